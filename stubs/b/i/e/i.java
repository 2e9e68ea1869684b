// Stand-in for NotificationCompat.Builder (renamed): a() builds a real Notification through Notification.Builder.
package b.i.e;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

public class i {

    /** The notification under construction; the app sets its small icon (u.icon). */
    public Notification u = new Notification();
    /** Content intent. */
    public PendingIntent f;

    private final Context context;
    private final String channelId;
    private CharSequence title;
    private CharSequence text;
    private Bitmap largeIcon;
    private boolean autoCancel;
    private Style style;
    private Uri sound;

    public i(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public i e(CharSequence title) {
        this.title = title;
        return this;
    }

    public i d(CharSequence text) {
        this.text = text;
        return this;
    }

    public i f(Bitmap largeIcon) {
        this.largeIcon = largeIcon;
        return this;
    }

    public i c(boolean autoCancel) {
        this.autoCancel = autoCancel;
        return this;
    }

    public i h(Style style) {
        this.style = style;
        return this;
    }

    public i g(Uri sound) {
        this.sound = sound;
        return this;
    }

    @SuppressWarnings("deprecation")
    public Notification a() {
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(context, channelId)
                : new Notification.Builder(context);
        builder.setContentTitle(title)
                .setContentText(text)
                .setLargeIcon(largeIcon)
                .setAutoCancel(autoCancel)
                .setSound(sound)
                .setContentIntent(f)
                .setWhen(u.when);
        if (u.icon != 0) {
            builder.setSmallIcon(u.icon);
        }
        if (style != null) {
            builder.setStyle(style.toPlatform());
        }
        return builder.build();
    }
}
