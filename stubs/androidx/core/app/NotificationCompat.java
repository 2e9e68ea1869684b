// Stand-in for AndroidX NotificationCompat: its Builder builds a real Notification through Notification.Builder.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

public class NotificationCompat {

    public static class Builder {

        /** The notification under construction; the app sets its small icon (mNotification.icon). */
        public Notification mNotification = new Notification();
        public PendingIntent mContentIntent;

        private final Context context;
        private final String channelId;
        private CharSequence title;
        private CharSequence text;
        private Bitmap largeIcon;
        private boolean autoCancel;
        private Style style;
        private Uri sound;

        public Builder(Context context, String channelId) {
            this.context = context;
            this.channelId = channelId;
        }

        public Builder setContentTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setContentText(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder setLargeIcon(Bitmap largeIcon) {
            this.largeIcon = largeIcon;
            return this;
        }

        /**
         * Kept in its own field, unlike AndroidX, which sets FLAG_AUTO_CANCEL in
         * mNotification.flags.
         */
        public Builder setAutoCancel(boolean autoCancel) {
            this.autoCancel = autoCancel;
            return this;
        }

        public Builder setStyle(Style style) {
            this.style = style;
            return this;
        }

        public Builder setSound(Uri sound) {
            this.sound = sound;
            return this;
        }

        @SuppressWarnings("deprecation")
        public Notification build() {
            Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                    ? new Notification.Builder(context, channelId)
                    : new Notification.Builder(context);
            // Only when and icon are read from mNotification here, whereas AndroidX carries its
            // flags, defaults and other fields into the notification, so anything else set on it
            // is lost.
            builder.setContentTitle(title)
                    .setContentText(text)
                    .setLargeIcon(largeIcon)
                    .setAutoCancel(autoCancel)
                    .setSound(sound)
                    .setContentIntent(mContentIntent)
                    .setWhen(mNotification.when);
            if (mNotification.icon != 0) {
                builder.setSmallIcon(mNotification.icon);
            }
            if (style != null) {
                builder.setStyle(style.toPlatform());
            }
            return builder.build();
        }
    }

    /** Turns itself into a platform style. */
    public abstract static class Style {
        abstract Notification.Style toPlatform();
    }

    public static class BigPictureStyle extends Style {

        public Bitmap mPicture;

        @Override
        Notification.Style toPlatform() {
            return new Notification.BigPictureStyle().bigPicture(mPicture);
        }
    }
}
