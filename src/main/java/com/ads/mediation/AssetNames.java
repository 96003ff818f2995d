package com.ads.mediation;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Names and keys of encrypted assets: an encrypted asset is stored under the MD5 hex of its
 * logical name and encrypted with the MD5 of its key text.
 */
class AssetNames {

    static String toAssetName(String name) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        StringBuilder hex = new StringBuilder();
        for (byte b : md5(name)) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }

    static byte[] deriveKey(String text) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        return md5(text);
    }

    private static byte[] md5(String text) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        return MessageDigest.getInstance("MD5").digest(text.getBytes(StringConstants.CHARSET));
    }
}
