package com.ads.mediation;

/**
 * Makes the loggers, named by a tag or by a class.
 */
public class LoggerFactory {

    public static Logger getLogger(String name) {
        return new Logger(name);
    }

    public static Logger getLogger(Class<?> type) {
        return new Logger(type.getSimpleName());
    }
}
