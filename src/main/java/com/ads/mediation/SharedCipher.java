package com.ads.mediation;

/**
 * Shared cipher of the hidden strings in the ad adapters. Its key is not in the tree, so it is
 * built without one.
 */
public class SharedCipher extends CipherBase {
    private static SharedCipher instance;

    public SharedCipher() {
        super(null, null);
    }

    public static synchronized SharedCipher getInstance() {
        if (instance == null) {
            instance = new SharedCipher();
        }
        return instance;
    }
}
