// Stand-in for SimpleArcLoader (com.leo.simplearcloader.SimpleArcDialog): the library is not served by the package
// registry here. The app only uses it as a field type and calls Dialog's own members on it (dismiss, isShowing,
// setCancelable), so this is a plain Dialog showing a progress spinner and a "Loading…" text.
package com.leo.simplearcloader;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class SimpleArcDialog extends Dialog {

    public SimpleArcDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                context.getResources().getDisplayMetrics());

        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);

        ProgressBar spinner = new ProgressBar(context);
        spinner.setIndeterminate(true);
        box.addView(spinner, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        TextView text = new TextView(context);
        text.setText("Loading\u2026");
        text.setGravity(Gravity.CENTER);
        text.setPadding(0, pad / 2, 0, 0);
        box.addView(text, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        setContentView(box);
    }
}
