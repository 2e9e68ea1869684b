// Stand-in for AppCompat's AlertDialog and its Builder: a plain dialog with title, custom view and positive button.
package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AlertDialog extends Dialog {

    /**
     * Lays out the title, custom view and positive button by hand; mViewSpacingSpecified is never
     * read here, unlike AppCompat, which pads the custom view with the given spacing.
     */
    private AlertDialog(Context context, AlertController.AlertParams params) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        if (params.mTitle != null) {
            TextView title = new TextView(context);
            title.setText(params.mTitle);
            title.setTextSize(20);
            title.setPadding(padding, padding, padding, padding);
            root.addView(title);
        }
        View view = params.mView;
        if (view == null && params.mViewLayoutResId != 0) {
            view = LayoutInflater.from(context).inflate(params.mViewLayoutResId, root, false);
        }
        if (view != null) {
            root.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        }
        if (params.mPositiveButtonText != null) {
            final DialogInterface.OnClickListener listener = params.mPositiveButtonListener;
            Button positive = new Button(context);
            positive.setId(android.R.id.button1);
            positive.setText(params.mPositiveButtonText);
            positive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(AlertDialog.this, DialogInterface.BUTTON_POSITIVE);
                    }
                    dismiss();
                }
            });
            LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            buttonParams.gravity = android.view.Gravity.END;
            root.addView(positive, buttonParams);
        }
        setContentView(root);
    }

    /** P holds the parameters, create() makes the dialog. */
    public static class Builder {

        public final AlertController.AlertParams P = new AlertController.AlertParams();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public AlertDialog create() {
            return new AlertDialog(context, P);
        }
    }
}
