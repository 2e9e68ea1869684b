// Stand-in for AppCompat's AlertDialog (renamed) and its Builder a_2: a plain dialog with title, custom view and positive button.
package b.b.k;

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

import androidx.appcompat.app.AlertController;

public class g_2 extends Dialog {

    private g_2(Context context, AlertController.b_2 params) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        if (params.f != null) {
            TextView title = new TextView(context);
            title.setText(params.f);
            title.setTextSize(20);
            title.setPadding(padding, padding, padding, padding);
            root.addView(title);
        }
        View view = params.q;
        if (view == null && params.p != 0) {
            view = LayoutInflater.from(context).inflate(params.p, root, false);
        }
        if (view != null) {
            root.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        }
        if (params.h != null) {
            final DialogInterface.OnClickListener listener = params.i;
            Button positive = new Button(context);
            positive.setId(android.R.id.button1);
            positive.setText(params.h);
            positive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(g_2.this, DialogInterface.BUTTON_POSITIVE);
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

    /** Builder: a holds the parameters, a() creates the dialog. */
    public static class a_2 {

        public final AlertController.b_2 a = new AlertController.b_2();
        private final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        public g_2 a() {
            return new g_2(context, a);
        }
    }
}
