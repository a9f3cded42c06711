// Stand-in for the Zendesk Support SDK v2 (zendesk.*): the SDK is not served by the package registry here.
// Not an SDK class: the plain screen that the stand-in's help centre, article and request screens share.
package zendesk.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

/** Shows, as plain text, what the screen was opened with and who the requests would be filed as. */
public abstract class StandInScreen extends Activity {
    public static void open(Context context, Class<? extends StandInScreen> screen, String shown) {
        Intent intent = new Intent(context, screen).putExtra("shown", shown + "\nIdentity: " + Zendesk.INSTANCE.getIdentity());
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(getIntent().getStringExtra("shown"));
        setContentView(text);
    }
}
