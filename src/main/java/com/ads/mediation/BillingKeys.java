/*
 * Holds the event names and JSON field names that the billing classes use when they report results
 * to the Unity side. Each constant is built by wrapping a hex string in a LazyDecryptedString with
 * type tag 11 and code 0. That wrapper is bound to the shared EncryptionCipher, and resolve() is
 * called on it once. The fields are static finals initialised in declaration order, so the first
 * touch of any constant resolves all of them and fetches the EncryptionCipher singleton. That
 * singleton must therefore be constructible before any billing event is sent.
 */
package com.ads.mediation;

/**
 * The EVENT_ constants are passed as event names to BillingFacade.reportEvent, except EVENT_LOG,
 * which is the first argument to UnityBridge.sendOrQueueMessage. The KEY_ constants are property
 * names in the JSON objects built with JsonHelper.put.
 */
public class BillingKeys {
    /**
     * Type tag 11 is the tag PurchaseInfo reads as a string field. Only the resolved String is
     * kept, not the wrapper, so later reads of the constant repeat no work.
     */
    public static final String EVENT_LOG = new LazyDecryptedString("30FE2762A7D56F838D208AE7D74B5483", (byte) 11, (short) 0, EncryptionCipher.getInstance()).resolve();
    public static final String EVENT_PURCHASES_UPDATED = new LazyDecryptedString("396797784454170A53EA5E8EBEAF7FB3A9DCBC82034969CCD324536E6792C896", (byte) 11, (short) 0, EncryptionCipher.getInstance()).resolve();
    public static final String EVENT_SETUP_FINISHED = new LazyDecryptedString("46059B769566A4646F6DE1FF315CBEFF8980378E2F754DFC7F288B25A50B4541", (byte) 11, (short) 0, EncryptionCipher.getInstance()).resolve();
    public static final String EVENT_DISCONNECTED = new LazyDecryptedString("194F7D3CC0998E3DEF768774824CC3D34530E5D36899B9F87033D7E1C0DFF097", (byte) 11, (short) 0, EncryptionCipher.getInstance()).resolve();
    public static final String KEY_CALLBACK_ID = new LazyDecryptedString("8DA5524288320CE0DDEB34B3E253306A", (byte) 11, (short) 0, EncryptionCipher.getInstance()).resolve();
    public static final String KEY_PRODUCT_TYPE_LIST = new LazyDecryptedString("02A89A2FC17E2B8461C42BC46D1FE528", (byte) 11, (short) 0, EncryptionCipher.getInstance()).resolve();
    public static final String KEY_REQUEST_TAG = new LazyDecryptedString("3483607D9D822AAC5A0929AE082F0FC6", (byte) 11, (short) 0, EncryptionCipher.getInstance()).resolve();
    public static final String KEY_PRODUCT_ID = new LazyDecryptedString("CD514A7A78A5D766E9D615F77E8D50B1", (byte) 11, (short) 0, EncryptionCipher.getInstance()).resolve();
    /**
     * EVENT_PURCHASE_STATE is reported by PurchaseStateTask and EVENT_PURCHASE_HISTORY by
     * PurchaseHistoryCallback. Both carry the request tag and the queried sku.
     */
    public static final String EVENT_PURCHASE_STATE = new LazyDecryptedString("EC7C05E8C0E8BF30D0ED83A50CAD3C5A4CC68857B1591D345251098A3C01581D", (byte) 11, (short) 0, EncryptionCipher.getInstance()).resolve();
    public static final String EVENT_PURCHASE_HISTORY = new LazyDecryptedString("448E5C5BCC18DCEE6BF1073EB56D03C6ACD9BDF9B83018449CFD4C9E29D082FB", (byte) 11, (short) 0, EncryptionCipher.getInstance()).resolve();
    public static final String KEY_PURCHASE_TOKEN = new LazyDecryptedString("29680B99B78DF8C3147D3EBD3B28ED11", (byte) 11, (short) 0, EncryptionCipher.getInstance()).resolve();
    public static final String KEY_SKU_LIST = new LazyDecryptedString("482B8A74658DAAEE28D22E123BCDCD11", (byte) 11, (short) 0, EncryptionCipher.getInstance()).resolve();
    public static final String KEY_PURCHASES = new LazyDecryptedString("D92C505395C9369D0ADF0A0C743CECB0", (byte) 11, (short) 0, EncryptionCipher.getInstance()).resolve();
    /**
     * EVENT_SKU_DETAILS_RESULT and EVENT_SKU_DETAILS_ERROR share their first 32 hex digits.
     * SkuDetailsCallback picks between them by whether the response code is zero.
     */
    public static final String EVENT_SKU_DETAILS_RESULT = new LazyDecryptedString("78E8787D8FF6D40776F9680CA4AAEE08494A1948A05E6C7E6043CBF75B5140DF", (byte) 11, (short) 0, EncryptionCipher.getInstance()).resolve();
    public static final String EVENT_SKU_DETAILS_ERROR = new LazyDecryptedString("78E8787D8FF6D40776F9680CA4AAEE08A3247423B9271AB2FA82D4BF7792C898", (byte) 11, (short) 0, EncryptionCipher.getInstance()).resolve();
    /**
     * PurchaseLaunchCallback uses EVENT_PURCHASE_LAUNCHED for every outcome except a purchase flow
     * that launches with code 0, which it reports as EVENT_PURCHASE_FLOW_OK.
     */
    public static final String EVENT_PURCHASE_LAUNCHED = new LazyDecryptedString("79C0297B12B4AE501FC7053C5D88233D", (byte) 11, (short) 0, EncryptionCipher.getInstance()).resolve();
    public static final String EVENT_PURCHASE_FLOW_OK = new LazyDecryptedString("7A82E9A7D6500B2CF513E5F10071233B", (byte) 11, (short) 0, EncryptionCipher.getInstance()).resolve();
    public static final String KEY_MESSAGE = new LazyDecryptedString("428A10D3EAEB81CECFF4EE0BF6ACF046", (byte) 11, (short) 0, EncryptionCipher.getInstance()).resolve();
    /**
     * ProductRequestCallback reports EVENT_CONSUME_OK for response code 0 and EVENT_CONSUME_ERROR
     * for any other code, with identical payloads.
     */
    public static final String EVENT_CONSUME_ERROR = new LazyDecryptedString("C07E831809483A440990BDDDA15D6468", (byte) 11, (short) 0, EncryptionCipher.getInstance()).resolve();
    public static final String EVENT_CONSUME_OK = new LazyDecryptedString("9599E74FA582FE8B7704DDEA47D39DE6", (byte) 11, (short) 0, EncryptionCipher.getInstance()).resolve();
    public static final String KEY_SUBSCRIPTION_TYPE = new LazyDecryptedString("8EE1DE4C105C8116F1F99FB1EE7D2FC31C311DABCCCBE89969BDBAC2F8780C77", (byte) 11, (short) 0, EncryptionCipher.getInstance()).resolve();
    public static final String KEY_PURCHASE_SIGNATURE = new LazyDecryptedString("8EE1DE4C105C8116F1F99FB1EE7D2FC39580E984A87F7140C927DA4DAA8A4A46E7E2F2CE7C35A573DE2C1525ED5BB103", (byte) 11, (short) 0, EncryptionCipher.getInstance()).resolve();
    public static final String KEY_SIGNATURE_ALGORITHM = new LazyDecryptedString("8C4D296C80DDA5E047CC531863F65D9BA55BDA834DD2506A1281EA66B4A57825", (byte) 11, (short) 0, EncryptionCipher.getInstance()).resolve();
    public static final String KEY_ORIGINAL_JSON = new LazyDecryptedString("F442B94BC61C8AB01E0AC8050F1CE3E194188D5985F381E5D8FAB77008BB8412", (byte) 11, (short) 0, EncryptionCipher.getInstance()).resolve();
    public static final String KEY_DEVELOPER_PAYLOAD = new LazyDecryptedString("FEC041C339A06436E62D157C3CAECD2CE70B479849ADA5B9ADD18BC0697AE39A", (byte) 11, (short) 0, EncryptionCipher.getInstance()).resolve();
    public static final String KEY_RESULT_CODE = new LazyDecryptedString("9A472E9811F4B9E4092BE4D6230B3473", (byte) 11, (short) 0, EncryptionCipher.getInstance()).resolve();
}
