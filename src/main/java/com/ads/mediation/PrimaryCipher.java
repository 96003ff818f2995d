/*
 * Process-wide CipherBase instance made from two fixed hex strings, created lazily on the first
 * getInstance call.
 */
package com.ads.mediation;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

public class PrimaryCipher extends CipherBase
{
	private static PrimaryCipher instance;

	public static PrimaryCipher getInstance() {
		// The first check avoids taking the lock once the instance exists; the second, inside the
		// lock, stops two threads from both constructing one.
		if (PrimaryCipher.instance != null) {
			return PrimaryCipher.instance;
		}
		synchronized (PrimaryCipher.class) {
			if (PrimaryCipher.instance != null) {
				return PrimaryCipher.instance;
			}
			try {
				PrimaryCipher.instance = new PrimaryCipher();
			}
			catch (Exception e) {
				// If construction throws, the trace is printed and null is returned, and the next
				// call tries again.
				e.printStackTrace();
			}
			return PrimaryCipher.instance;
		}
	}

	public PrimaryCipher() throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
			NoSuchPaddingException {
		super("C756650B1AFACD0EAABFA73519E504FA", "919F8A11F6BB2CFF9FC3202B523FD0EE");
	}
}
