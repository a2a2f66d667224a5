/*
 * Creates cryptographic engine instances through an EngineWrapper, with policy choosing which JCA
 * providers to try and in what order. In the two-argument form, policy 1 tries the caller's
 * providers first; other policies ignore the list. Every path of that form can end in the
 * one-argument form. There, policy 0 tries two preferred providers and then a null provider, and
 * policy 1 goes straight to the null provider. Any other policy tries three preferred providers
 * and throws if none succeeds.
 */
package unnamed;

import com.google.crypto.tink.subtle.EngineFactory;
import com.google.crypto.tink.subtle.EngineWrapper;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.util.Iterator;
import java.util.List;

public final class EngineInstanceFactory {
    // Selects how providers are tried when creating an engine instance.
    public final int policy;
    public final EngineWrapper engineWrapper;

    public EngineInstanceFactory(EngineWrapper engineWrapper, int i) {
        policy = i;
        this.engineWrapper = engineWrapper;
    }

    public final Object getInstance(String str, List<Provider> list) throws GeneralSecurityException {
        switch (policy) {
            case 0:
                return getInstance(str);
            case 1:
                // Errors from each listed provider are swallowed. An empty list, or a list where
                // every provider fails, falls through to getInstance(str), which for policy 1
                // calls the wrapper with a null provider.
                Iterator<Provider> iterator = list.iterator();
                while (iterator.hasNext()) {
                    Provider provider = iterator.next();
                    try {
                        return this.engineWrapper.getInstance(str, provider);
                    } catch (Exception unused) {
                    }
                }
                return getInstance(str);
            default:
                return getInstance(str);
        }
    }

    public final Object getInstance(String str) throws GeneralSecurityException {
        switch (policy) {
            case 0:
                // Providers are tried in the listed order, and the first instance created is
                // returned at once.
                Iterator<Provider> iterator = EngineFactory.toProviderList("GmsCore_OpenSSL", "AndroidOpenSSL").iterator();
                Exception exception = null;
                while (iterator.hasNext()) {
                    Provider provider = iterator.next();
                    try {
                        return this.engineWrapper.getInstance(str, provider);
                    } catch (Exception e) {
                        if (exception == null) {
                            exception = e;
                        }
                    }
                }
                // Once neither named provider has produced an instance, the wrapper is called with
                // a null provider; any exception from this call is the one the caller sees.
                return this.engineWrapper.getInstance(str, null);
            case 1:
                return this.engineWrapper.getInstance(str, null);
            default:
                Exception exception2 = null;
                // Conscrypt joins the candidates here. Only the first failure is kept as the
                // cause: with three failures, the thrown exception carries the first provider's
                // error, and with no providers it has no cause.
                for (Provider provider2 : EngineFactory.toProviderList("GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt")) {
                    try {
                        return this.engineWrapper.getInstance(str, provider2);
                    } catch (Exception exception3) {
                        if (exception2 == null) {
                            exception2 = exception3;
                        }
                    }
                }
                throw new GeneralSecurityException("No good Provider found.", exception2);
        }
    }
}
