// Stand-in for AppCompat's AlertController: only its parameter holder AlertParams, which AlertDialog reads.
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.view.View;

public class AlertController {

    /** What the builder collects for the dialog. */
    public static class AlertParams {
        /** Title. */
        public CharSequence mTitle;
        /** Custom view. */
        public View mView;
        /** Custom view layout id, used when there is no view. */
        public int mViewLayoutResId;
        /** Whether view spacing was given (this stand-in has no spacing values). */
        public boolean mViewSpacingSpecified;
        /** Positive button text. */
        public CharSequence mPositiveButtonText;
        /** Positive button listener. */
        public DialogInterface.OnClickListener mPositiveButtonListener;
    }
}
