// Stand-in for the GDT SDK's (com.qq.e) global settings: the app's distribution channel.
package com.qq.e.comm.managers.setting;

public class GlobalSetting {
    private static int channel;

    public static void setChannel(int value) {
        channel = value;
    }
}
