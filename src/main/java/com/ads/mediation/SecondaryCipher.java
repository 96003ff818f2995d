/*
 * Process-wide CipherBase instance made from a second pair of fixed hex strings, created lazily on
 * first use; NotificationKeys resolves all of its strings through it.
 */
package com.ads.mediation;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

public class SecondaryCipher extends CipherBase
{
	private static SecondaryCipher instance;

	public static SecondaryCipher getInstance() {
		if (SecondaryCipher.instance != null) {
			return SecondaryCipher.instance;
		}
		synchronized (SecondaryCipher.class) {
			// Checked again under the lock so only one thread builds the instance.
			if (SecondaryCipher.instance != null) {
				return SecondaryCipher.instance;
			}
			try {
				SecondaryCipher.instance = new SecondaryCipher();
			}
			catch (Exception e) {
				// On failure getInstance returns null, and a later call retries construction.
				e.printStackTrace();
			}
			return SecondaryCipher.instance;
		}
	}

	public SecondaryCipher() throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
			NoSuchPaddingException {
		super("5F4CB7E072F38B76BFC6A033E7A15063", "BBD20189BD67B14144587957044C5F2E");
	}
}
