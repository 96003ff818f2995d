/*
 * Filters messages by a static level before writing them to Android Log under the "MRAID" tag. A
 * message is written when level's value is at most the threshold of the message's kind, so lower
 * values mean more output. The tagged variants put the tag in brackets ahead of the message.
 */
package com.ads.mediation;

import android.util.Log;

/**
 * Print the log to Android Log.
 */
public class MraidLog {
	/**
	 * No method here changes level, so this starting value decides the filtering for every call.
	 */
	private static LogLevel level = LogLevel.verbose;

	/** Returns the current log level */
	public static LogLevel getLevel() {
		return level;
	}

	// Default debug logging;
	public static void logDebug(String message) {
		if (level.getValue() <= LogLevel.debug.getValue())
			Log.d("MRAID", message);
	}

	public static void logDebugTagged(String tag, String message) {
		if (level.getValue() <= LogLevel.debug.getValue())
			Log.d("MRAID", "[" + tag + "] " + message);
	}

	public static void logWarning(String message) {
		if (level.getValue() <= LogLevel.warning.getValue())
			Log.w("MRAID", message);
	}

	public static void logInfoTagged(String tag, String message) {
		if (level.getValue() <= LogLevel.info.getValue())
			Log.i("MRAID", "[" + tag + "] " + message);
	}

	public static void logError(String message) {
		if (level.getValue() <= LogLevel.error.getValue())
			Log.e("MRAID", message);
	}

	public static void logErrorTagged(String tag, String message) {
		if (level.getValue() <= LogLevel.error.getValue())
			Log.e("MRAID", "[" + tag + "] " + message);
	}

	public static void logWarningTagged(String tag, String message) {
		if (level.getValue() <= LogLevel.warning.getValue())
			Log.w("MRAID", "[" + tag + "] " + message);
	}
}
