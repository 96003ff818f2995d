// Stand-in for the Baidu ads SDK's native error codes.
package com.baidu.mobad.feeds;

public enum NativeErrorCode {
    LOAD_AD_FAILED
}
