package com.ads.mediation;

/**
 * Levels of {@link MraidLog}, ordered by value: a message prints when the current level's value
 * is at most the message level's value.
 */
public enum LogLevel {
	verbose(1), debug(2), info(3), warning(4), error(5);

	private final int value;

	LogLevel(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
