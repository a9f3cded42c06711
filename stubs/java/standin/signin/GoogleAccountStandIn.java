/*
 * Stands in for the device's Google account behind the platform's credential service, which this
 * machine does not have: a CredentialManager (the system service Credential Manager asks) whose
 * sign-in answers at once with a Google ID token credential for one e-mail, the token made up as
 * "google:<e-mail>" (what the stand-in server's api/external-login reads). Nothing else is served.
 */
package standin.signin;

import android.content.Context;
import android.credentials.Credential;
import android.credentials.CredentialManager;
import android.credentials.GetCredentialResponse;
import android.credentials.ICredentialManager;
import android.credentials.IGetCredentialCallback;

import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;

import java.lang.reflect.Proxy;

public final class GoogleAccountStandIn {
    private GoogleAccountStandIn() {}

    /** A credential service signed in to Google as [email]; register it as Context.CREDENTIAL_SERVICE. */
    public static CredentialManager credentialManager(Context context, String email) {
        ICredentialManager service = (ICredentialManager) Proxy.newProxyInstance(ICredentialManager.class.getClassLoader(),
                new Class<?>[]{ICredentialManager.class}, (proxy, method, args) -> {
                    if (!method.getName().equals("executeGetCredential")) {
                        throw new UnsupportedOperationException(method.getName());
                    }
                    GoogleIdTokenCredential google = new GoogleIdTokenCredential.Builder().setId(email).setIdToken("google:" + email).build();
                    ((IGetCredentialCallback) args[1]).onResponse(
                            new GetCredentialResponse(new Credential(GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, google.getData())));
                    return null;
                });
        return new CredentialManager(context, service);
    }
}
