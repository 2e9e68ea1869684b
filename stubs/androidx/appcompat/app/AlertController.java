// Stand-in for AppCompat's AlertController: only its parameter holder b_2, which b.b.k.g_2 reads.
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.view.View;

public class AlertController {

    /** AlertParams: what the builder collects for the dialog. */
    public static class b_2 {
        /** Title. */
        public CharSequence f;
        /** Custom view. */
        public View q;
        /** Custom view layout id, used when there is no view. */
        public int p;
        /** Whether view spacing was given (this stand-in has no spacing values). */
        public boolean r;
        /** Positive button text. */
        public CharSequence h;
        /** Positive button listener. */
        public DialogInterface.OnClickListener i;
    }
}
