// Stand-in for Umeng push's PushAgent (outside code): one agent per app that counts the app starts it is told of.
package com.umeng.message;

import android.content.Context;
import android.util.Log;

public class PushAgent {
    private static PushAgent instance;
    private final Context context;
    private int appStarts;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    /** An app start, which the push service counts for the app's package. */
    public void onAppStart() {
        appStarts++;
        Log.i("PushAgent", "onAppStart " + context.getPackageName() + " #" + appStarts);
    }
}
