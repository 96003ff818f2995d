/*
 * Holds a second set of constant strings. Each is produced at class load by resolving a hex string
 * with type tag 11 and code 0 through the SecondaryCipher2 singleton. As with BillingKeys, the
 * first access to any constant resolves all nine in declaration order, so SecondaryCipher2 must be
 * constructible by then. Only the resolved String is kept, so the work is done once per class
 * load.
 */
package com.ads.mediation;

public class SecondaryKeys {
    public static final String KEY_PREFS_NAME = new LazyDecryptedString("8410A4C241F3E63C65390C479FFC0F3E", (byte) 11, (short) 0, SecondaryCipher2.getInstance()).resolve();
    public static final String KEY_LAST_SYNC = new LazyDecryptedString("A4A51C31C799FE1E862A49C65B027CB3", (byte) 11, (short) 0, SecondaryCipher2.getInstance()).resolve();
    public static final String KEY_USER_ID = new LazyDecryptedString("C0BE0F36EFFA68E76DF74733564AD40E", (byte) 11, (short) 0, SecondaryCipher2.getInstance()).resolve();
    public static final String KEY_SESSION_TOKEN = new LazyDecryptedString("BEA34FD438BC6D1569FAA600E2D0D55E", (byte) 11, (short) 0, SecondaryCipher2.getInstance()).resolve();
    public static final String KEY_DEVICE_ID = new LazyDecryptedString("87EA60BBE566193BAD3A950D3A960AD8", (byte) 11, (short) 0, SecondaryCipher2.getInstance()).resolve();
    public static final String KEY_CONFIG_JSON = new LazyDecryptedString("FD23939B8CB15EFDABF50B2020B7ABBD3877B573F9E2C08B3E33330BEEDE46E4", (byte) 11, (short) 0, SecondaryCipher2.getInstance()).resolve();
    public static final String KEY_ENABLED_FLAG = new LazyDecryptedString("B3528CBFB6910FB3B5229F4DF61B1F78", (byte) 11, (short) 0, SecondaryCipher2.getInstance()).resolve();
    public static final String KEY_CACHE_EXPIRY = new LazyDecryptedString("5273CD2D107C1A4188387C04240F83A3E67E9A2F07D08326D0F645E4FD8AFC8B", (byte) 11, (short) 0, SecondaryCipher2.getInstance()).resolve();
    public static final String KEY_SERVER_URL = new LazyDecryptedString("5E273DAA431A561778049E5CA13DFF610B5E91DD2D9FD0990BCA5F5F9ECB6A5C", (byte) 11, (short) 0, SecondaryCipher2.getInstance()).resolve();
}
