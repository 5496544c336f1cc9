/*
 * Provides TLS setup backed by Conscrypt when that library is present. createIfAvailable returns
 * an instance only after the class is found and reports itself available. The socket methods act
 * only on Conscrypt sockets and factories and leave others untouched. createSslContext builds a
 * context on a fresh Conscrypt provider for each call.
 */
package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import org.conscrypt.Conscrypt;

public final class ConscryptProvider extends Logger {

    // returns null when Conscrypt is missing or unavailable
    public static ConscryptProvider createIfAvailable() {
        try {
            // Probing by name first turns a missing library into a caught ClassNotFoundException
            // instead of a failure on the Conscrypt call below.
            Class.forName("org.conscrypt.Conscrypt");
            boolean available = Conscrypt.isAvailable();
            if (available)
                return new ConscryptProvider();
            return null;
        } catch (ClassNotFoundException cnfe) {
            return null;
        }
    }

    @Override
    public final void enableEngineSocket(SSLSocketFactory sslSocketFactory) {
        boolean conscrypt = Conscrypt.isConscrypt(sslSocketFactory);
        if (conscrypt)
            Conscrypt.setUseEngineSocket(sslSocketFactory, true);
    }

    @Override
    public final void configureSocket(SSLSocket sslSocket, String host, List protocols) {
        boolean conscrypt = Conscrypt.isConscrypt(sslSocket);
        if (conscrypt) {
            // Session tickets and hostname are set only for a non-null host. The protocol list is
            // applied either way, and an empty list sets an empty array.
            if (host != null) {
                Conscrypt.setUseSessionTickets(sslSocket, true);
                Conscrypt.setHostname(sslSocket, host);
            }
            String[] strings = new String[0];
            List<String> names = Logger.protocolNames(protocols);
            strings = names.toArray(strings);
            Conscrypt.setApplicationProtocols(sslSocket, strings);
        }
    }

    @Override
    public final SSLContext createSslContext() {
        try {
            // Tries TLSv1.3 first and falls back to TLS. If both fail, the exception thrown
            // carries the TLSv1.3 failure as its cause.
            return SSLContext.getInstance("TLSv1.3", newProvider());
        } catch (NoSuchAlgorithmException nsae0) {
            try {
                return SSLContext.getInstance("TLS", newProvider());
            } catch (NoSuchAlgorithmException nsae1) {
                throw new IllegalStateException("No TLS provider", nsae0);
            }
        }
    }

    @Override
    public final String getApplicationProtocol(SSLSocket sslSocket) {
        boolean conscrypt = Conscrypt.isConscrypt(sslSocket);
        if (conscrypt)
            return Conscrypt.getApplicationProtocol(sslSocket);
        return null;
    }

    public static Provider newProvider() {
        return Conscrypt.newProviderBuilder().provideTrustManager().build();
    }
}
