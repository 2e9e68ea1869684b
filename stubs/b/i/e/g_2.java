// Stand-in for NotificationCompat.BigPictureStyle (renamed): c is the picture.
package b.i.e;

import android.app.Notification;
import android.graphics.Bitmap;

public class g_2 extends Style {

    public Bitmap c;

    @Override
    Notification.Style toPlatform() {
        return new Notification.BigPictureStyle().bigPicture(c);
    }
}
