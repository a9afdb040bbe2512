/*
 * A plain Dialog built in code: a vertical, centred layout with a horizontal progress bar above a
 * percentage label. setProgress keeps the bar and the label in step, and getProgress reads the bar
 * back.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The cut-same preview's download progress dialog: a bar and the percentage, not cancelable while
 * the template downloads. Written from its caller.
 */
public class AppState extends Dialog {
    private final ProgressBar bar;
    private final TextView text;

    public AppState(Context context) {
        super(context);
        setCancelable(false);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // 24 dp of padding turned into pixels at the screen density. For example, density 2.0
        // gives 48 px on each side.
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // A maximum of 100 makes the progress value a percentage, which matches the label's "%"
        // text.
        bar.setMax(100);
        text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        layout.addView(bar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.addView(text);
        setContentView(layout);
        // Starts the label at "0%" instead of leaving it empty.
        setProgress(0);
    }

    public void setProgress(int progress) {
        bar.setProgress(progress);
        text.setText(progress + "%");
    }

    public int getProgress() {
        return bar.getProgress();
    }
}
