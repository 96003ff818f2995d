/*
 * Decrypts byte arrays with AES using a key and IV fixed at construction. The constructor only
 * checks sizes, rejecting keys other than 16, 24 or 32 bytes and IVs other than 16 bytes with an
 * IOException. The Cipher is built lazily by init on the first decrypt call and reused afterwards,
 * so callers need not call init themselves.
 */
package com.ads.mediation;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

class AesDecryptor {

    final byte[] key;
    final byte[] iv;
    Cipher cipher;

    public AesDecryptor(byte[] key, byte[] iv) throws IOException {
        this.key = key;
        this.iv = iv;
        if ((key.length != 16) && (key.length != 24) && (key.length != 32)) {
            throw new IOException();
        }
        if ((iv.length != 16)) {
            throw new IOException();
        }
    }

    void init() throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        if (cipher != null) {
            return;
        }
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, StringConstants2.AES_ALGORITHM);
        IvParameterSpec iv2 = new IvParameterSpec(iv);
        Cipher cipher2 = Cipher.getInstance(StringConstants2.AES_TRANSFORMATION);
        cipher2.init(Cipher.DECRYPT_MODE, secretKeySpec, iv2);
        // The field is assigned only after init succeeds, so a failed init leaves cipher null and
        // the next decrypt call tries again.
        cipher = cipher2;
    }

    public byte[] decrypt(byte[] data) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        init();
        // doFinal returns the cipher to its initialized state, so the same instance can decrypt
        // the next message with the same key and IV.
        byte[] buffer = cipher.doFinal(data);
        return buffer;
    }

}
