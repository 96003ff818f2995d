package com.ads.mediation;

import java.net.HttpURLConnection;
import java.security.GeneralSecurityException;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

/**
 * Sets up HTTPS connections: a TLS socket factory from the platform's default trust.
 */
class SslHelper {

    static void configure(HttpURLConnection connection) throws GeneralSecurityException {
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, null, null);
        ((HttpsURLConnection) connection).setSSLSocketFactory(context.getSocketFactory());
    }
}
