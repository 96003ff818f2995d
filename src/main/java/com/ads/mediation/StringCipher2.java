/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, exchanging ciphertext as
 * uppercase hex. The key comes from ByteScrambler applied to a fixed 16-byte array, and the IV
 * from ByteScrambler applied to a decoded Base64 constant. Both are rebuilt on every call, so
 * encrypt and decrypt use matching values. Failures are never thrown; both public methods return
 * null instead.
 */
package com.ads.mediation;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class StringCipher2 {
    public StringCipher2() {
    }

    /**
     * Text bytes use the platform default charset. A null input or any cipher failure leaves
     * encrypted null, and null is returned. Example: 5 bytes of text pad to one 16-byte block,
     * giving 32 hex characters.
     */
    public static String encrypt(String plainText) {
        Object result = null;
        byte[] encrypted = null;

        try {
            encrypted = encryptAes(getKey(), plainText.getBytes());
        } catch (Exception e) {
        }

        if (encrypted != null) {
            result = toHex(encrypted);
        }

        return (String) result;
    }

    /**
     * Writes two characters per byte, high nibble first, so the output is exactly twice the input
     * length; a null array gives an empty string.
     */
    private static String toHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        } else {
            StringBuffer buffer = new StringBuffer(bytes.length * 2);

            for (int i = 0; i < bytes.length; ++i) {
                appendHexByte(buffer, bytes[i]);
            }

            return buffer.toString();
        }
    }

    private static void appendHexByte(StringBuffer buffer, byte value) {
        byte mask = 15;
        // The mask after the shift drops sign-extended bits of negative bytes; byte -1 gives 15
        // for both nibbles, producing FF.
        buffer.append("0123456789ABCDEF".charAt(value >> 4 & mask));
        buffer.append("0123456789ABCDEF".charAt(value & mask));
    }

    private static byte[] getKey() {
        return ByteScrambler.unscramble(new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});
    }

    private static byte[] encryptAes(byte[] key, byte[] data) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Mode 1 is Cipher.ENCRYPT_MODE; decryptAes passes 2, which is DECRYPT_MODE.
        cipher.init(1, keySpec, new IvParameterSpec(getIv()));
        return cipher.doFinal(data);
    }

    /**
     * Reads two characters per byte and drops an odd trailing character. A non-hex pair throws
     * NumberFormatException, which decrypt turns into null. byteValue maps a pair such as FF (255)
     * to -1.
     */
    private static byte[] fromHex(String hex) {
        int length = hex.length() / 2;
        byte[] bytes = new byte[length];

        for (int i = 0; i < length; ++i) {
            int offset = i * 2;
            bytes[i] = Integer.valueOf(hex.substring(offset, offset + 2), 16).byteValue();
        }

        return bytes;
    }

    /**
     * Any failure, whether bad hex, a length that is not a multiple of 16, or bad padding, returns
     * null. The plaintext is built with the platform default charset.
     */
    public static String decrypt(String hex) {
        try {
            byte[] decrypted = decryptAes(getKey(), fromHex(hex));
            return new String(decrypted);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Falls back to a fresh 16-byte array when decoding returns null or throws, so the cipher
     * always receives a 16-byte IV.
     */
    private static byte[] getIv() {
        byte[] iv = new byte[16];

        try {
            iv = Base64Codec.decode("IUQSvE6r1TfFPdPEjfklLw==".getBytes("UTF-8"), 2);
            if (iv == null) {
                iv = new byte[16];
            } else {
                iv = ByteScrambler.unscramble(iv);
            }
        } catch (Exception e) {
            iv = new byte[16];
        }

        return iv;
    }

    private static byte[] decryptAes(byte[] key, byte[] data) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(2, keySpec, new IvParameterSpec(getIv()));
        return cipher.doFinal(data);
    }
}
