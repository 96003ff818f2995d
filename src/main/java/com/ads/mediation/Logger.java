/*
 * Each method maps straight onto one android.util.Log call, with no filtering or buffering. log
 * and debug both go to Log.d, and trace goes to Log.v. The Throwable overloads pass the error on
 * to Log, so its stack trace is printed with the message.
 */
package com.ads.mediation;

import android.util.Log;

/**
 * The project's logger: an instance writes to the Android log under its name, and the static
 * members write under the tag they are given. Every level is enabled.
 */
public class Logger {
    private final String name;

    public Logger(String name) {
        this.name = name;
    }

    /**
     * These checks are constant true, so any caller that guards message building with them always
     * builds the message.
     */
    public boolean isDebugEnabled() {
        return true;
    }

    public boolean isWarnEnabled() {
        return true;
    }

    public boolean isErrorEnabled() {
        return true;
    }

    public boolean isLoggable() {
        return true;
    }

    /**
     * Behaves exactly like debug: both write at debug level under the instance name.
     */
    public void log(String message) {
        Log.d(name, message);
    }

    public void debug(String message) {
        Log.d(name, message);
    }

    public void info(String message) {
        Log.i(name, message);
    }

    public void warn(String message) {
        Log.w(name, message);
    }

    public void warn(String message, Throwable error) {
        Log.w(name, message, error);
    }

    public void error(String message) {
        Log.e(name, message);
    }

    public void error(String message, Throwable error) {
        Log.e(name, message, error);
    }

    /**
     * The static log duplicates the static debug, since both write at debug level under the given
     * tag.
     */
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void trace(String tag, String message) {
        Log.v(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
