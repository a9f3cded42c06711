// Stand-in for the Zendesk Support SDK v2 (zendesk.*): the SDK is not served by the package registry here.
// The help centre is not rebuilt: init and identity state are kept, and each screen is a plain activity that shows
// what it was given (StandInScreen).
// Only the classes and members com/evdenor/fp_help/FPHelp.kt calls exist.
package zendesk.core;

/** An identity with an optional name and email; plain anonymous when both are null. */
public class AnonymousIdentity {
    private final String name;
    private final String email;

    public AnonymousIdentity() {
        this(null, null);
    }

    private AnonymousIdentity(String name, String email) {
        this.name = name;
        this.email = email;
    }

    @Override
    public String toString() {
        return email == null ? "anonymous" : name + " <" + email + ">";
    }

    public static class Builder {
        private String name;
        private String email;

        public Builder() {
        }

        public Builder withNameIdentifier(String name) {
            this.name = name;
            return this;
        }

        public Builder withEmailIdentifier(String email) {
            this.email = email;
            return this;
        }

        public AnonymousIdentity build() {
            return new AnonymousIdentity(name, email);
        }
    }
}
