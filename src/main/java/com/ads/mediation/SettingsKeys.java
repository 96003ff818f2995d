/*
 * Five string constants, each resolved once at class load from a CipherString that uses the
 * PrimaryCipher instance, with type byte 11 and field code 0.
 */
package com.ads.mediation;

public class SettingsKeys {
	/**
	 * Resolution runs in the static initializer, so the first use of any of these constants
	 * triggers PrimaryCipher.getInstance.
	 */
	public static final String KEY_ALPHA = new CipherString("A8F85E330D169B01BBEB9259EFBD9EE0", (byte) 11, (short)0, PrimaryCipher.getInstance()).resolve();
	public static final String KEY_BRAVO = new CipherString("9FBEC6500ABD347D3B245075F595C7CB", (byte) 11, (short)0, PrimaryCipher.getInstance()).resolve();
	public static final String KEY_CHARLIE = new CipherString("79447C82DC20A6100D15A6037FCB15F1", (byte) 11, (short)0, PrimaryCipher.getInstance()).resolve();
	public static final String KEY_DELTA = new CipherString("8995F4C3D3979866F8E9AB141AEAECC0", (byte) 11, (short)0, PrimaryCipher.getInstance()).resolve();
	public static final String KEY_ECHO = new CipherString("33F932CC6C2AA2C095CD0865FFCD2810", (byte) 11, (short)0, PrimaryCipher.getInstance()).resolve();
}
