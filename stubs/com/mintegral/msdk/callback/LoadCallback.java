// Stand-in for the Mintegral SDK's load callback type (not served): handed along with a template load.
package com.mintegral.msdk.callback;

public interface LoadCallback {
}
