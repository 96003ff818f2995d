/*
 * Holds the string constants shared by the notification and logging code: the logger tag, the
 * intent and JSON key names, the event-name prefix and the action and suffix names. Each value is
 * resolved once, at class load, from a CipherString that uses the SecondaryCipher instance, and
 * after that it stays fixed for the process.
 */
package com.ads.mediation;

public class NotificationKeys {
	public static final String LOG_TAG;
	public static final String CONFIG_KEY;
	public static final String ID_KEY_NAME;
	public static final String DELETE_EVENT_NAME;
	public static final String ACTION_KEY_NAME;
	public static final String TITLE_KEY_NAME;
	public static final String SUBTITLE_KEY_NAME;
	public static final String DELAY_KEY_NAME;
	public static final String CALLBACK_KEY_NAME;
	public static final String REQUEST_PREFIX;
	public static final String RECEIVED_SUFFIX;
	public static final String CANCEL_SUFFIX;
	public static final String DELETE_ACTION;
	public static final String SHOW_ACTION;
	public static final String CLICK_SUFFIX;
	public static final String RECEIVED_JSON_SUFFIX;
	static {
		// Every entry is built with type byte 11 and field code 0 and is resolved at once, so only
		// the resulting strings are kept.
		LOG_TAG = new CipherString("DC64C2D1D0B4285B8B6AC61ADEEE7CAE40A4B7509061BC55801186ABE07A5061", (byte) 11, (short)0, SecondaryCipher.getInstance()).resolve();
		CONFIG_KEY = new CipherString("FD2E720D02ADBE89DA3D29F3309CF5C02836BE052CCD7BF5C7A3796929C77903", (byte) 11, (short)0, SecondaryCipher.getInstance()).resolve();
		// The five key names from here through CALLBACK_KEY_NAME are used both as intent extra
		// keys and as analytics parameter names, so changing one changes both.
		ID_KEY_NAME = new CipherString("DDC6F612B28205BA4E02193341CCCFA6", (byte) 11, (short)0, SecondaryCipher.getInstance()).resolve();
		DELETE_EVENT_NAME = new CipherString("16B5AE3DE780F8094C842FA8C6F8FD96", (byte) 11, (short)0, SecondaryCipher.getInstance()).resolve();
		ACTION_KEY_NAME = new CipherString("A7A457D90F377E49150AF2398B15DC7A", (byte) 11, (short)0, SecondaryCipher.getInstance()).resolve();
		TITLE_KEY_NAME = new CipherString("CBCEA2ED6975C05DB3FE347C15B29CF1", (byte) 11, (short)0, SecondaryCipher.getInstance()).resolve();
		SUBTITLE_KEY_NAME = new CipherString("8CC6BE2C63A51E87B217E8CC652C2FDD", (byte) 11, (short)0, SecondaryCipher.getInstance()).resolve();
		DELAY_KEY_NAME = new CipherString("30EA85C99BDDC1A0216C10ECA8A0DCEF", (byte) 11, (short)0, SecondaryCipher.getInstance()).resolve();
		CALLBACK_KEY_NAME = new CipherString("78349157E8824EAE993078142F4CDFB7", (byte) 11, (short)0, SecondaryCipher.getInstance()).resolve();
		// REQUEST_PREFIX and the suffixes below form every notification event name, so changing
		// them renames those events.
		REQUEST_PREFIX = new CipherString("F5099385F3D9A6043461F38CB2DC2CD77A9DAE7C184DBB0FA6F26112C45A5EBB", (byte) 11, (short)0, SecondaryCipher.getInstance()).resolve();
		RECEIVED_SUFFIX = new CipherString("CDBCA5B6A871147D61D24A483EA63006", (byte) 11, (short)0, SecondaryCipher.getInstance()).resolve();
		CANCEL_SUFFIX = new CipherString("24C010EE8E619BA4E2A87D0F423E0F35", (byte) 11, (short)0, SecondaryCipher.getInstance()).resolve();
		DELETE_ACTION = new CipherString("0F0648CA0A0109FB041D10A4A2E371C7", (byte) 11, (short)0, SecondaryCipher.getInstance()).resolve();
		SHOW_ACTION = new CipherString("DFF4A1CBE67D1B6F23C442B1A311CB5A", (byte) 11, (short)0, SecondaryCipher.getInstance()).resolve();
		CLICK_SUFFIX = new CipherString("D1A0CDA18EA144A0189E833CA1B868A4", (byte) 11, (short)0, SecondaryCipher.getInstance()).resolve();
		RECEIVED_JSON_SUFFIX = new CipherString("9D0C0F3CBD3DDFBB48696D347EAC2285", (byte) 11, (short)0, SecondaryCipher.getInstance()).resolve();
	}
}
