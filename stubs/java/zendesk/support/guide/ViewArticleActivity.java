// Stand-in for the Zendesk Support SDK v2 (zendesk.*): the SDK is not served by the package registry here.
// The help centre is not rebuilt: init and identity state are kept, and each screen is a plain activity that shows
// what it was given (StandInScreen).
// Only the classes and members com/evdenor/fp_help/FPHelp.kt calls exist.
package zendesk.support.guide;

import android.content.Context;

import java.util.Arrays;

import zendesk.configurations.Configuration;
import zendesk.core.StandInScreen;

/** The article screen: shows the article id and the request configuration. */
public final class ViewArticleActivity extends StandInScreen {

    public static Builder builder(long articleId) {
        return new Builder(articleId);
    }

    public static final class Builder {
        private final long articleId;

        private Builder(long articleId) {
            this.articleId = articleId;
        }

        public void show(Context context, Configuration... configurations) {
            StandInScreen.open(context, ViewArticleActivity.class, "Article " + articleId + "\n" + Arrays.toString(configurations));
        }
    }
}
