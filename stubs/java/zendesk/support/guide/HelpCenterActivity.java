// Stand-in for the Zendesk Support SDK v2 (zendesk.*): the SDK is not served by the package registry here.
// The help centre is not rebuilt: init and identity state are kept, and the screens' builders start nothing.
// Only the classes and members com/evdenor/fp_help/FPHelp.kt calls exist.
package zendesk.support.guide;

import android.content.Context;

import zendesk.configurations.Configuration;

/** The help centre screen; not an Activity here, only its builder. */
public final class HelpCenterActivity {
    private HelpCenterActivity() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Long[] categoryIds = new Long[0];

        private Builder() {
        }

        /** Limits the articles shown to these categories. */
        public Builder withArticlesForCategoryIds(Long... categoryIds) {
            this.categoryIds = categoryIds == null ? new Long[0] : categoryIds.clone();
            return this;
        }

        /** Starts nothing: there is no help centre screen here. */
        public void show(Context context, Configuration... configurations) {
        }
    }
}
