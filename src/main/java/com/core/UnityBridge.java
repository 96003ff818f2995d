package com.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.unity3d.player.UnityPlayer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The one way messages reach the game's C# side. A message is sent through
 * UnityPlayer.UnitySendMessage while a Unity player is there; before that, and after its activity
 * finishes, messages wait in order and go out when a player is there again.
 */
public class UnityBridge
{
    private static final List<String[]> pending = new ArrayList<>();
    /**
     * The activity whose player takes the messages. Weak, so a destroyed activity is not kept.
     */
    private static WeakReference<Activity> playerActivity = new WeakReference<>(null);

    public static synchronized void sendOrQueueMessage(String gameObject, String method, String message)
    {
        Activity activity = playerActivity.get();
        if (activity == null || activity.isDestroyed())
        {
            pending.add(new String[] {gameObject, method, message});
            return;
        }
        UnityPlayer.UnitySendMessage(gameObject, method, message);
    }

    /**
     * The first UnityPlayer in the activity's views, or null while it has none (before its
     * content is set).
     */
    public static UnityPlayer findUnityPlayer(Activity activity)
    {
        return activity.getWindow() == null ? null : findIn(activity.getWindow().peekDecorView());
    }

    private static UnityPlayer findIn(View view)
    {
        if (view instanceof UnityPlayer)
        {
            return (UnityPlayer) view;
        }
        if (view instanceof ViewGroup)
        {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++)
            {
                UnityPlayer player = findIn(group.getChildAt(i));
                if (player != null)
                {
                    return player;
                }
            }
        }
        return null;
    }

    public static boolean hasUnityPlayer(Activity activity)
    {
        return findUnityPlayer(activity) != null;
    }

    /**
     * The activity's player is there: it takes the messages, the waiting ones first.
     */
    public static synchronized void onResume(Activity activity)
    {
        playerActivity = new WeakReference<>(activity);
        for (String[] m : pending)
        {
            UnityPlayer.UnitySendMessage(m[0], m[1], m[2]);
        }
        pending.clear();
    }

    /**
     * Same as onResume.
     */
    public static void onStart(Activity activity)
    {
        onResume(activity);
    }

    /**
     * A paused or stopped player still takes messages (the game handles them when it runs
     * again); only a finishing activity gives its player up.
     */
    public static synchronized void onPause(Activity activity)
    {
        if (activity.isFinishing() && playerActivity.get() == activity)
        {
            playerActivity = new WeakReference<>(null);
        }
    }

    /**
     * Same as onPause.
     */
    public static void onStop(Activity activity)
    {
        onPause(activity);
    }
}
