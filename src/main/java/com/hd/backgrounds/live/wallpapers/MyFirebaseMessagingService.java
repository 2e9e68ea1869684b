/*
 * Turns incoming data messages into a system notification. onMessageReceived reads title, message
 * and image from the data map, and sendNotification builds a notification with those values. It
 * fetches the image over HTTP through getBitmapfromUrl and falls back to a bundled drawable when
 * the fetch gives nothing. Tapping the notification opens Splash, and onNewToken only logs the new
 * token.
 */
package com.hd.backgrounds.live.wallpapers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Shared by both log calls in this service.
     */
    public static final String TAG = "MainActivity";


    @Override
    public void onNewToken(String token) {
        Log.e(TAG, "Refreshed token: " + token);
    }

    private void sendRegistrationToServer(String token) {

    }


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // Only data payloads are handled; a message with an empty data map posts nothing. A
        // missing key gives null for that value, and a null image URL leads to the bundled icon.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());

            String title = remoteMessage.getData().get("title");
            String message = remoteMessage.getData().get("message");
            String icon_url = remoteMessage.getData().get("image");

            sendNotification(title, message,icon_url);
        }

    }

    /**
     * The image is downloaded inline, so the notification is posted only after the fetch finishes
     * or fails.
     */
    private void sendNotification(String title, String messageBody, String icon_url) {
        Intent intent = new Intent(this, Splash.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_ONE_SHOT, so this pending intent can be sent only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);

        Bitmap iconOfNotification=  getBitmapfromUrl(icon_url);

        if (iconOfNotification==null){
            iconOfNotification =  BitmapFactory.decodeResource(getResources(), R.drawable.icon200);
        }

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // This service creates and posts to its own channel id, separate from the one HomeActivity
        // creates from resources.
        String channelId = "status_saver_id";
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId);
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(messageBody);
        notificationBuilder.setLargeIcon(iconOfNotification);
        notificationBuilder.setAutoCancel(true);
        NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
        // The same bitmap is used as the large icon and the big picture, so the expanded view
        // shows the downloaded image or the fallback.
        bigPictureStyle.mPicture = iconOfNotification;
        notificationBuilder.setStyle(bigPictureStyle);
        notificationBuilder.setSound(defaultSoundUri);
        notificationBuilder.mNotification.icon = R.drawable.icon200;
        notificationBuilder.mContentIntent = pendingIntent;
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    "status_saver_name",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }
        // Every post uses id 0, so a new message replaces one that is still shown instead of
        // adding another.
        notificationManager.notify(0, notificationBuilder.build());
    }

    /**
     * Returns null on any exception, such as a null or malformed URL or a connection error. It can
     * also return null when decodeStream cannot decode the data. sendNotification treats null as
     * "use the bundled icon".
     */
    public Bitmap getBitmapfromUrl(String imageUrl) {
        try {
            URL url = new URL(imageUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            input.close();
            connection.disconnect();
            return bitmap;

        } catch (Exception e) {
            e.printStackTrace();
            return null;

        }
    }
}
