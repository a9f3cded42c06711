// Stand-in for the Zendesk SDK v1 feedback configuration (com.zendesk.sdk.feedback.BaseZendeskFeedbackConfiguration):
// the old v1 SDK is not served by the package registry here. Only what
// myplaybook/customobjects/FPFeedbackConfiguration.java extends and overrides exists: a base class supplying a
// request's subject, tags and additional text. Nothing here sends a request.
package com.zendesk.sdk.feedback;

import java.util.Collections;
import java.util.List;

public abstract class BaseZendeskFeedbackConfiguration {

    /** The subject of a feedback request. */
    public abstract String getRequestSubject();

    /** Tags for a feedback request; none by default. */
    public List<String> getTags() {
        return Collections.emptyList();
    }

    /** Text appended to a feedback request; none by default. */
    public String getAdditionalInfo() {
        return null;
    }
}
