// Stand-in for NotificationCompat.Style (name free in the app): turns itself into a platform style.
package b.i.e;

import android.app.Notification;

public abstract class Style {
    abstract Notification.Style toPlatform();
}
