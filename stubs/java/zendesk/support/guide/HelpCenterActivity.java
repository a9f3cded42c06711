// Stand-in for the Zendesk Support SDK v2 (zendesk.*): the SDK is not served by the package registry here.
// The help centre is not rebuilt: init and identity state are kept, and each screen is a plain activity that shows
// what it was given (StandInScreen).
// Only the classes and members com/evdenor/fp_help/FPHelp.kt calls exist.
package zendesk.support.guide;

import android.content.Context;

import java.util.Arrays;

import zendesk.configurations.Configuration;
import zendesk.core.StandInScreen;

/** The help centre screen: shows the article categories it is limited to and the request configuration. */
public final class HelpCenterActivity extends StandInScreen {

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

        public void show(Context context, Configuration... configurations) {
            StandInScreen.open(context, HelpCenterActivity.class, "Help Center\nCategories: "
                    + (categoryIds.length == 0 ? "all" : Arrays.toString(categoryIds)) + "\n" + Arrays.toString(configurations));
        }
    }
}
