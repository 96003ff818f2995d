package com.ads.mediation;

/**
 * Cipher of the record field names. Its key is not in the tree, so it is built without one; the
 * four accessors return the one instance.
 */
public class ConfigSchema extends CipherBase {
    private static ConfigSchema instance;

    public ConfigSchema() {
        super(null, null);
    }

    public static synchronized ConfigSchema instance() {
        if (instance == null) {
            instance = new ConfigSchema();
        }
        return instance;
    }

    public static ConfigSchema getDefault() {
        return instance();
    }

    public static ConfigSchema getName() {
        return instance();
    }

    public static ConfigSchema getSchema() {
        return instance();
    }
}
