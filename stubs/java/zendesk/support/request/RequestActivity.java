// Stand-in for the Zendesk Support SDK v2 (zendesk.*): the SDK is not served by the package registry here.
// The help centre is not rebuilt: init and identity state are kept, and each screen is a plain activity that shows
// what it was given (StandInScreen).
// Only the classes and members com/evdenor/fp_help/FPHelp.kt calls exist.
package zendesk.support.request;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import zendesk.configurations.Configuration;
import zendesk.core.StandInScreen;
import zendesk.support.CustomField;

/** The "create a request" screen: shows the request's subject and fields. */
public final class RequestActivity extends StandInScreen {

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String subject;
        private List<CustomField> customFields = new ArrayList<>();

        private Builder() {
        }

        public Builder withRequestSubject(String subject) {
            this.subject = subject;
            return this;
        }

        public Builder withCustomFields(List<CustomField> customFields) {
            this.customFields = customFields == null ? new ArrayList<>() : new ArrayList<>(customFields);
            return this;
        }

        /** The request screen's configuration, as the other screens take it. */
        public Configuration config() {
            return new RequestConfiguration(subject, customFields);
        }

        public void show(Context context) {
            StandInScreen.open(context, RequestActivity.class, "Request\n" + config());
        }
    }

    private static final class RequestConfiguration implements Configuration {
        private final String subject;
        private final List<CustomField> customFields;

        RequestConfiguration(String subject, List<CustomField> customFields) {
            this.subject = subject;
            this.customFields = customFields;
        }

        @Override
        public String toString() {
            return "Subject: " + subject + "\nFields: " + customFields;
        }
    }
}
