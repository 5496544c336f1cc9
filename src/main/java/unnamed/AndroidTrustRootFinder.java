/*
 * Looks up the trusted root certificate for a given certificate by reflectively calling a lookup
 * method on an X509TrustManager. The method and the trust manager are fixed at construction.
 * equals and hashCode both use the pair, so two finders built over the same manager and method
 * compare equal and hash alike.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

import okhttp3.internal.tls.TrustRootIndex;

public final class AndroidTrustRootFinder implements TrustRootIndex {
    public final Method method;
    public final X509TrustManager trustManager;

    public AndroidTrustRootFinder(X509TrustManager x509TrustManager, Method method) {
        this.method = method;
        this.trustManager = x509TrustManager;
    }

    @Override
    public final X509Certificate findByIssuerAndSignature(X509Certificate x509Certificate) {
        try {
            // The reflected method is called on the trust manager with the certificate as its only
            // argument. Its result is cast to TrustAnchor, and a null anchor gives null.
            TrustAnchor trustAnchor = (TrustAnchor) this.method.invoke(this.trustManager, new Object[]{x509Certificate});
            return trustAnchor != null ? trustAnchor.getTrustedCert() : null;
        } catch (IllegalAccessException e) {
            throw new AssertionError("unable to get issues and signature", e);
        } catch (InvocationTargetException e) {
            return null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AndroidTrustRootFinder)) {
            return false;
        }
        AndroidTrustRootFinder androidTrustRootFinder = (AndroidTrustRootFinder) obj;
        return this.trustManager.equals(androidTrustRootFinder.trustManager) && this.method.equals(androidTrustRootFinder.method);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes with the usual factor of 31, over the same fields that equals
        // compares.
        return (this.trustManager.hashCode() * 31) + this.method.hashCode();
    }
}
