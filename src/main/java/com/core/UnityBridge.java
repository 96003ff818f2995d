package com.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * The one way messages reach the game's C# side. A message is sent through
 * UnityPlayer.UnitySendMessage while a Unity player is there (the engine's current activity is
 * alive and not finishing); before that, messages wait and go out in order once it is.
 */
public class UnityBridge
{
    private static final List<String[]> pending = new ArrayList<>();

    public static synchronized void sendOrQueueMessage(String gameObject, String method, String message)
    {
        if (!isPlayerThere())
        {
            pending.add(new String[] {gameObject, method, message});
            return;
        }
        flush();
        UnityPlayer.UnitySendMessage(gameObject, method, message);
    }

    private static boolean isPlayerThere()
    {
        Activity activity = UnityPlayer.currentActivity;
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    private static synchronized void flush()
    {
        if (!isPlayerThere())
        {
            return;
        }
        for (String[] m : pending)
        {
            UnityPlayer.UnitySendMessage(m[0], m[1], m[2]);
        }
        pending.clear();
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
     * The player's activity comes up: the waiting messages go out.
     */
    public static void onResume(Activity activity)
    {
        flush();
    }

    /**
     * Same as onResume.
     */
    public static void onStart(Activity activity)
    {
        flush();
    }

    /**
     * A paused player still takes messages (the game handles them when it runs again): nothing
     * changes.
     */
    public static void onPause(Activity activity)
    {
    }

    /**
     * Same as onPause.
     */
    public static void onStop(Activity activity)
    {
    }
}
