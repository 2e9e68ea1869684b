/*
 * Robolectric tests for MyFirebaseMessagingService. A local HTTP server serves a 12x7 PNG so that
 * a data message with an image URL can be checked end to end. That check covers the posted
 * notification's channel, title, text, pictures, auto-cancel flag and small icon, and the Splash
 * intent it opens. Further cases cover an unreachable image, which must fall back to a 48x48
 * picture, a message carrying only a sender, which posts nothing, and the log line from
 * onNewToken. Each test gets its own server, started before it and stopped after it.
 */
package com.hd.backgrounds.live.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;

import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    private HttpServer server;
    private String imageUrl;

    @Before
    public void serveImage() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // The image is deliberately not square, so the width and height checks would catch a
        // swapped or resized bitmap.
        ImageIO.write(new BufferedImage(12, 7, BufferedImage.TYPE_INT_RGB), "png", png);
        byte[] body = png.toByteArray();
        // Port 0 lets the OS pick a free port. imageUrl is built from the port actually bound
        // after start.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/push.png", exchange -> {
            // The content length is declared as the exact body size before writing.
            // Try-with-resources then closes the body, which completes the exchange.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        imageUrl = "http://localhost:" + server.getAddress().getPort() + "/push.png";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static MyFirebaseMessagingService deliver(Intent intent) {
        // Runs onCreate and then onStartCommand with startId 1, as the system would when
        // delivering the message. The notification is expected to be posted by the time this
        // returns.
        return Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().startCommand(0, 1).get();
    }

    private static Intent message(String image) {
        return new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("from", "/topics/HD_Wallpapers")
                .putExtra("title", "New wallpapers").putExtra("message", "Fresh Love wallpapers")
                .putExtra("image", image);
    }

    private static NotificationManager manager() {
        return RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
    }

    private static ShadowNotificationManager notifications() {
        return shadowOf(manager());
    }

    /**
     * Both the large icon and the big-picture bitmap must match. Comparing "WxH" strings shows
     * both numbers in one failure message.
     */
    private static void assertPictures(Notification notification, int width, int height) {
        Bitmap large = notification.getLargeIcon().getBitmap();
        Bitmap big = notification.extras.getParcelable(Notification.EXTRA_PICTURE, Bitmap.class);
        assertEquals(width + "x" + height, large.getWidth() + "x" + large.getHeight());
        assertEquals(width + "x" + height, big.getWidth() + "x" + big.getHeight());
    }

    @Test
    public void dataMessagePostsNotificationWithPictureThatOpensSplash() {
        MyFirebaseMessagingService service = deliver(message(imageUrl));

        Notification notification = notifications().getNotification(0);
        assertEquals("status_saver_id", notification.getChannelId());
        assertEquals("New wallpapers", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Fresh Love wallpapers", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertPictures(notification, 12, 7);
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertEquals(R.drawable.icon200, notification.getSmallIcon().getResId());
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(Splash.class.getName(), open.getComponent().getClassName());
        assertNotNull(manager().getNotificationChannel("status_saver_id"));

        service.onNewToken("token-123");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("MainActivity");
        // Only the last MainActivity-tagged entry is checked, since earlier entries under that tag
        // may come from message handling.
        assertEquals("Refreshed token: token-123", logs.get(logs.size() - 1).msg);
    }

    @Test
    public void unreachableImageFallsBackToIcon200() {
        // Only the path changes. No context matches "/missing.png", so the server answers 404 and
        // the service must use its fallback picture.
        deliver(message(imageUrl.replace("push.png", "missing.png")));
        assertPictures(notifications().getNotification(0), 48, 48);
    }

    @Test
    public void messageWithoutDataPostsNothing() {
        // Only the sender is set, so the intent carries no title, message or image.
        deliver(new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("from", "/topics/HD_Wallpapers"));
        assertEquals(0, notifications().size());
    }
}
