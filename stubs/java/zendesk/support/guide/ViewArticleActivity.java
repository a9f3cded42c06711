// Stand-in for the Zendesk Support SDK v2 (zendesk.*): the SDK is not served by the package registry here.
// The help centre is not rebuilt: init and identity state are kept, and the screens' builders start nothing.
// Only the classes and members com/evdenor/fp_help/FPHelp.kt calls exist.
package zendesk.support.guide;

import android.content.Context;

import zendesk.configurations.Configuration;

/** The article screen; not an Activity here, only its builder. */
public final class ViewArticleActivity {
    private ViewArticleActivity() {
    }

    public static Builder builder(long articleId) {
        return new Builder(articleId);
    }

    public static final class Builder {
        private final long articleId;

        private Builder(long articleId) {
            this.articleId = articleId;
        }

        /** Starts nothing: there is no article screen here. */
        public void show(Context context, Configuration... configurations) {
        }
    }
}
