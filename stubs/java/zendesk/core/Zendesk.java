// Stand-in for the Zendesk Support SDK v2 (zendesk.*): the SDK is not served by the package registry here.
// The help centre is not rebuilt: init and identity state are kept, and each screen is a plain activity that shows
// what it was given (StandInScreen).
// Only the classes and members com/evdenor/fp_help/FPHelp.kt calls exist.
package zendesk.core;

import android.content.Context;

/** The SDK's single instance: remembers the account it was initialised with and the identity last set. */
public enum Zendesk {
    INSTANCE;

    private String zendeskUrl;
    private String applicationId;
    private String oauthClientId;
    private AnonymousIdentity identity;

    public void init(Context context, String zendeskUrl, String applicationId, String oauthClientId) {
        this.zendeskUrl = zendeskUrl;
        this.applicationId = applicationId;
        this.oauthClientId = oauthClientId;
    }

    /** Replaces the identity requests would be filed as. */
    public void setIdentity(AnonymousIdentity identity) {
        this.identity = identity;
    }

    public AnonymousIdentity getIdentity() {
        return identity;
    }
}
