/*
 * Holds string constants that are each resolved during class initialization by passing a hex
 * string, byte 11, short 0 and the shared StringCipher to CipherString and calling resolve.
 * Because these are static finals, the first access to any field resolves all of them in
 * declaration order, with one getInstance call per field. In the code shown, constant35 to
 * constant38 are preference and event key prefixes, constant44 to constant47 name lifecycle
 * events, constant01, constant04 and constant05 build Unity messages, and constant03 names
 * UnityRecorder's logger.
 */
package com.ads.mediation;

/**
 * 加密的字符串常量，类加载时解密
 */
public class ConfigKeys {
    /**
     * The first argument of each Unity message that ActivityLifecycleTracker sends on resume and
     * on pause.
     */
    public static final String constant01 = new CipherString("28D29A6F90B8F3EA36023C9D015B51EF", (byte) 11, (short) 0, StringCipher.getInstance()).resolve();
    public static final String constant02 = new CipherString("435AC071574576E7F28B73124500B06AF5A44946D81CB5EAFDC21C5D68D31D3E", (byte) 11, (short) 0, StringCipher.getInstance()).resolve();
    /**
     * Logger name for UnityRecorder.
     */
    public static final String constant03 = new CipherString("78382879CB6188DDBFB908122365511E", (byte) 11, (short) 0, StringCipher.getInstance()).resolve();
    /**
     * The second argument of the Unity message sent when a Unity-hosting activity resumes.
     */
    public static final String constant04 = new CipherString("23A28850A89959730CB4CCC94C5CFD23", (byte) 11, (short) 0, StringCipher.getInstance()).resolve();
    /**
     * The second argument of the Unity message sent when a Unity-hosting activity pauses.
     */
    public static final String constant05 = new CipherString("24BC1681EF113F290070C4C7147AB103", (byte) 11, (short) 0, StringCipher.getInstance()).resolve();
    public static final String constant06 = new CipherString("20CAD0DCFC89098ACF9A2C73BFCA0918", (byte) 11, (short) 0, StringCipher.getInstance()).resolve();
    public static final String constant07 = new CipherString("36164F09717431A692613F93A62C60016023EEA3C755567487DA66FA1D11AE95", (byte) 11, (short) 0, StringCipher.getInstance()).resolve();
    public static final String constant08 = new CipherString("7A5DD0263A1DD285F8C0F68C9CAA94EE4D0895FDF95A0F9DC62E601436B38DCF", (byte) 11, (short) 0, StringCipher.getInstance()).resolve();
    public static final String constant09 = new CipherString("EB4D0989AE0D168033E01D7B96D70258", (byte) 11, (short) 0, StringCipher.getInstance()).resolve();
    public static final String constant10 = new CipherString("D1411F1954D87FB2C12BBDD08D59DD08AF074F9C0F4341CC24D7A58C7F8DAE2E", (byte) 11, (short) 0, StringCipher.getInstance()).resolve();
    public static final String constant11 = new CipherString("D1411F1954D87FB2C12BBDD08D59DD08B3D0A41DD123BA3FC6B491CD4DD94501", (byte) 11, (short) 0, StringCipher.getInstance()).resolve();
    public static final String constant12 = new CipherString("194D357993A2632FB424B6A7A25B53B7", (byte) 11, (short) 0, StringCipher.getInstance()).resolve();
    public static final String constant13 = new CipherString("1A8EA5CEFD11A8B01D965E4DF1AB0664D4492686E70557F84E378212A0460351", (byte) 11, (short) 0, StringCipher.getInstance()).resolve();
    public static final String constant14 = new CipherString("1A8EA5CEFD11A8B01D965E4DF1AB0664D154A068055B37626BC83E420ECB465A", (byte) 11, (short) 0, StringCipher.getInstance()).resolve();
    public static final String constant15 = new CipherString("EB1EEA908379EB3696C380EBD77A19A5", (byte) 11, (short) 0, StringCipher.getInstance()).resolve();
    public static final String constant16 = new CipherString("21261D906951BA8B1F231AEE03D98BB1", (byte) 11, (short) 0, StringCipher.getInstance()).resolve();
    public static final String constant17 = new CipherString("503E6C2567DC94F6B3FE67BDA4E91F0AFC5392C6AC6235685C1F58014DE8E3F2", (byte) 11, (short) 0, StringCipher.getInstance()).resolve();
    public static final String constant18 = new CipherString("E903A652FD430F14B26ABEFC35B84396", (byte) 11, (short) 0, StringCipher.getInstance()).resolve();
    public static final String constant19 = new CipherString("3E9C4AF3618BD1EC504F55F549E22628C1D9E52D24374A2FD83E7AD429CA82B7", (byte) 11, (short) 0, StringCipher.getInstance()).resolve();
    public static final String constant20 = new CipherString("48557BC59385CF689EA84A4D0FA6B74EF35E42A678B3FAE25BACCB498D9827B0", (byte) 11, (short) 0, StringCipher.getInstance()).resolve();
    public static final String constant21 = new CipherString("48557BC59385CF689EA84A4D0FA6B74E2A81A5347F0DF7EFC6FD0AFDA7FEC421", (byte) 11, (short) 0, StringCipher.getInstance()).resolve();
    public static final String constant22 = new CipherString("4481516993EF62A39D72E896A6965304CAF1A63D772D2B01300F28E81062BC26", (byte) 11, (short) 0, StringCipher.getInstance()).resolve();
    public static final String constant23 = new CipherString("3C400CE9CC00646D6F5BEFF0908233129AD91072CAFA948A6F06C73D9F3A2B7B", (byte) 11, (short) 0, StringCipher.getInstance()).resolve();
    public static final String constant24 = new CipherString("C58821D7E71CB6174AE1266608D9CDF0", (byte) 11, (short) 0, StringCipher.getInstance()).resolve();
    public static final String constant25 = new CipherString("E2540356F3663E8FCC30B3C10D5232C9", (byte) 11, (short) 0, StringCipher.getInstance()).resolve();
    public static final String constant26 = new CipherString("3B4A43D05B078EF1FC9D766405FD11A7F97FAA470D3CAC9CAEBD7AB5D00F178D", (byte) 11, (short) 0, StringCipher.getInstance()).resolve();
    public static final String constant27 = new CipherString("708F66F5359808CF706C4C67732B55E4", (byte) 11, (short) 0, StringCipher.getInstance()).resolve();
    public static final String constant28 = new CipherString("EC76BDAF333F2055511070E3AE35BE02", (byte) 11, (short) 0, StringCipher.getInstance()).resolve();
    public static final String constant29 = new CipherString("C99F82AA764B727558077A8252D67B17", (byte) 11, (short) 0, StringCipher.getInstance()).resolve();
    public static final String constant30 = new CipherString("E0B0C0A733E8944564AD1AE28066246E", (byte) 11, (short) 0, StringCipher.getInstance()).resolve();
    public static final String constant31 = new CipherString("193C5D08E5BCBE5EEA69C46AF03A2E1D838E65168E296833758E93E267B813F9", (byte) 11, (short) 0, StringCipher.getInstance()).resolve();
    public static final String constant32 = new CipherString("17187CA7695101AA4036C0BF498E7EB2", (byte) 11, (short) 0, StringCipher.getInstance()).resolve();
    public static final String constant33 = new CipherString("300330CAEC8A2E508F6C4402C94E5AA4", (byte) 11, (short) 0, StringCipher.getInstance()).resolve();
    public static final String constant34 = new CipherString("BF23E98B41FC9BC3814CE7C1D36A42E8", (byte) 11, (short) 0, StringCipher.getInstance()).resolve();
    /**
     * Prefix for day-since-install keys; recordDailyUsage appends a day number from 0 to 7, so up
     * to eight keys are built from it.
     */
    public static final String constant35 = new CipherString("47001FE0CC1F0421092F65D96D4A7379747CA3A04E6E9204B84F53D844C3829A", (byte) 11, (short) 0, StringCipher.getInstance()).resolve();
    /**
     * Preference key for the first-launch timestamp in milliseconds. It is written once when
     * absent and read by both first-launch sections of recordDailyUsage.
     */
    public static final String constant36 = new CipherString("127DBD234261A06CB738652556C39A07E7D04607FFD7C796938231FC65B92DCD", (byte) 11, (short) 0, StringCipher.getInstance()).resolve();
    /**
     * Prefix for day-since-first-launch keys, with the suffix 0 to 7.
     */
    public static final String constant37 = new CipherString("5AA290286455C6F784729C3610143FCA81D7AA7EAD8B4AAE2F8386D5530B2D48", (byte) 11, (short) 0, StringCipher.getInstance()).resolve();
    /**
     * Prefix for hour-threshold keys; the suffixes are the sampleRates entries already reached, so
     * which keys exist depends on that array.
     */
    public static final String constant38 = new CipherString("5AA290286455C6F784729C3610143FCA10696C0FA86465094A42E70AB276DA9E", (byte) 11, (short) 0, StringCipher.getInstance()).resolve();
    public static final String constant39 = new CipherString("F07BC60023950180F212935D40C71EB142744F2D0DD9A00F0E3C02511AA25195139C45C8D660430B30C34F6C0700AA43", (byte) 11, (short) 0, StringCipher.getInstance()).resolve();
    public static final String constant40 = new CipherString("F07BC60023950180F212935D40C71EB159F0283719255DD1E6577A66188DF09A2E8D196B0145E10A9A03AA75C41F919E", (byte) 11, (short) 0, StringCipher.getInstance()).resolve();
    public static final String constant41 = new CipherString("EC8BE6273481A118CE1409CF84642ABBBD21481EACD21CFB1DFDDD08299663A4925E813A943B117706612AD93C49D375", (byte) 11, (short) 0, StringCipher.getInstance()).resolve();
    public static final String constant42 = new CipherString("63D1931947DE3D978209191B9BB965259A493C69B1D66EA3C66470D37F0896A3DA98C07022CAAB08F0A5B404622995ED", (byte) 11, (short) 0, StringCipher.getInstance()).resolve();
    public static final String constant43 = new CipherString("B69E45FDC8F7426C84A8B548A5FC1B0284C184F7453AA340531974A5EFEB200F", (byte) 11, (short) 0, StringCipher.getInstance()).resolve();
    /**
     * Event name reported by onActivityCreated.
     */
    public static final String constant44 = new CipherString("FC0E6D7627FADD7ACF3388DCD988FDC1D1C2949ABE747FECC8C6FB907FD92101", (byte) 11, (short) 0, StringCipher.getInstance()).resolve();
    /**
     * Event name reported by onActivityResumed.
     */
    public static final String constant45 = new CipherString("FC0E6D7627FADD7ACF3388DCD988FDC1859154CC03867E97B508224F904E544C", (byte) 11, (short) 0, StringCipher.getInstance()).resolve();
    /**
     * Event name reported by onActivityPaused.
     */
    public static final String constant46 = new CipherString("FC0E6D7627FADD7ACF3388DCD988FDC1B73E7844BC989AB8E2D7C194B00370E0", (byte) 11, (short) 0, StringCipher.getInstance()).resolve();
    /**
     * Event name reported by onActivityDestroyed.
     */
    public static final String constant47 = new CipherString("FC0E6D7627FADD7ACF3388DCD988FDC1014FE4DF056EF06461E8048305DAC1FE", (byte) 11, (short) 0, StringCipher.getInstance()).resolve();
    public static final String constant48 = new CipherString("CCAB1C7BFCB6FDFC17053F1C45B50F94", (byte) 11, (short) 0, StringCipher.getInstance()).resolve();
    public static final String constant49 = new CipherString("761FCA1088E0F1AD1B5A638942F72701", (byte) 11, (short) 0, StringCipher.getInstance()).resolve();
    public static final String constant50 = new CipherString("812AA89AD86B13B1F5101A1C2ECE4321", (byte) 11, (short) 0, StringCipher.getInstance()).resolve();
    public static final String constant51 = new CipherString("91361A38435DB61B5851B6AD3E421EB0", (byte) 11, (short) 0, StringCipher.getInstance()).resolve();
    public static final String constant52 = new CipherString("AC58A8FA07C4F710A7C52ED4F7FA5D2A", (byte) 11, (short) 0, StringCipher.getInstance()).resolve();
    public static final String constant53 = new CipherString("B5E26BE28BBF43FDB325E26F42741D1D", (byte) 11, (short) 0, StringCipher.getInstance()).resolve();
    public static final String constant54 = new CipherString("A126D7ADFDD7C2CD75B065A78A6C0731", (byte) 11, (short) 0, StringCipher.getInstance()).resolve();
    public static final String constant55 = new CipherString("39A3A80B23EF23C2A4AF0C43C05CD846", (byte) 11, (short) 0, StringCipher.getInstance()).resolve();
    public static final String constant56 = new CipherString("27A88E3D2777019DA825D15CF68C0856", (byte) 11, (short) 0, StringCipher.getInstance()).resolve();
    public static final String constant57 = new CipherString("12D31FCAB1616AE1F83A3354B4DBBFAE", (byte) 11, (short) 0, StringCipher.getInstance()).resolve();
    public static final String constant58 = new CipherString("8E2E510358787BEEF33696C9A8DE0A373FD64F88B5CB9169FD06176EE9813D08", (byte) 11, (short) 0, StringCipher.getInstance()).resolve();
    public static final String constant59 = new CipherString("B2F866EAA68B4C61447533EFD31232BAF1F12BC6A187B84EF1EBE743C9AFD4F8897C8ACC445C74EF6F134264993EB5DCFB7729A51A0B86B5AF7913BDBA8F7BC85B297ADC86224DE0F9055CB01773B01C9C0A75D3AD02A0C5B9E216AE61C1CB9139F226B0E32957105A72031A901868E6EE29437B8C1BFF76E6714E706E5BEF0486B00F14467F37020243D1A3770DCE9828695B486D94A8CD9ADA65E0F803115470A0918CC8BB9FC03C32D41D4EF36C4E", (byte) 11, (short) 0, StringCipher.getInstance()).resolve();
    public static final String constant60 = new CipherString("6377866D90347E349163F5AED1848E4FEEAE06AD85B7DA91C3EAFBE1700280F191EA546F0A2DF908E9F265BB3E3575F166447D735AD023B9EA6612FBE239D8F091C1B9416AA1A7A3725A40D1FDDB2D7D4DFB721AFE2F978196917573DF3E32F65C2554CBAE8EA8BF36DAD21544C8ADDAA0F9EA5DEB2953DA6D86BA469830D986A2927C8EC57B9CCDDDCC6BD2F0BA39D8B0E4CC24B97B38C79A824D22A75EA860D9FFD3C2AC68F7249102AF52B81F38A59488E1B10B2C482AB44B4F342951EE8A", (byte) 11, (short) 0, StringCipher.getInstance()).resolve();
}
