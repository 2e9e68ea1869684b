/*
 * Robolectric tests for SampleApplication start-up with Firebase Remote Config. Lazy application
 * loading means a test's first RuntimeEnvironment.getApplication call creates the app. That lets a
 * test set the remoteconfig.file property before onCreate runs. The tests check the stored fetch
 * settings and defaults, that a failed fetch activates nothing, that fetched values decide only
 * the next onCreate, and that a defaults entry without a value is skipped. reset runs both before
 * and after each test to clear the property and the static appOpenManager, which onCreate sets
 * according to Wall_AppOpenAD.
 */
package com.hd.backgrounds.live.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Looper;
import android.util.Xml;

import c.d.e.b0.l.f_2;

import java.io.File;
import java.io.StringReader;
import java.lang.reflect.Proxy;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowLog;
import org.xmlpull.v1.XmlPullParser;

/** Start-up configuration. The Application is created lazily, when a test first asks for it. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class SampleApplicationTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    @After
    public void reset() {
        System.clearProperty("remoteconfig.file");
        SampleApplication.appOpenManager = null;
    }

    private static SampleApplication start() {
        // The first call here creates the application, which is a SampleApplication or the
        // DefaultsWithoutValue subclass chosen by @Config.
        SampleApplication app = (SampleApplication) RuntimeEnvironment.getApplication();
        // Idling runs the asynchronous fetch callbacks, so the fetch outcome is logged and any
        // fetched values are active before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
        return app;
    }

    /**
     * Matches by prefix under the FirebaseRemoteConfig tag, because logged messages may carry
     * detail after the expected text.
     */
    private static boolean logged(String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseRemoteConfig")) {
            if (item.msg.startsWith(message)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void startStoresSettingsAndDefaultsAndCreatesAppOpenManager() throws Exception {
        SampleApplication app = start();

        SharedPreferences settings = app.firebaseRemoteConfig.i.a;
        assertTrue(settings.getBoolean("is_developer_mode_enabled", false));
        // The timeout is 60 s and the minimum fetch interval is 43200 s, which is 12 hours.
        assertEquals(60L, settings.getLong("fetch_timeout_in_seconds", 0));
        assertEquals(43200L, settings.getLong("minimum_fetch_interval_in_seconds", 0));
        assertEquals("true", app.firebaseRemoteConfig.h.b.c().b.getString("Wall_AppOpenAD"));
        // No Remote Config file: the fetch fails and nothing becomes active.
        assertTrue(logged("Fetch failed"));
        assertNull(app.firebaseRemoteConfig.h.a.c());
        // With Wall_AppOpenAD at its default "true", onCreate creates the app-open manager.
        assertNotNull(SampleApplication.appOpenManager);
    }

    @Test
    public void fetchedValuesBecomeActiveAndDecideTheNextStart() throws Exception {
        File server = folder.newFile("remoteconfig.json");
        // The served value differs from the default "true", so the second onCreate below shows
        // which of the two was read.
        Files.write(server.toPath(), "{\"Wall_AppOpenAD\": \"FALSE\"}".getBytes("UTF-8"));
        System.setProperty("remoteconfig.file", server.getPath());

        // The value is read before the fetch ends: this start still goes by the defaults.
        SampleApplication app = start();
        assertNotNull(SampleApplication.appOpenManager);
        f_2 active = app.firebaseRemoteConfig.h.a.c();
        assertEquals("FALSE", active.b.getString("Wall_AppOpenAD"));

        // The manager is cleared by hand so the second onCreate's result can be seen. That run
        // reads the now active "FALSE" and must leave the manager null.
        SampleApplication.appOpenManager = null;
        app.onCreate();
        assertNull(SampleApplication.appOpenManager);
    }

    @Test
    @Config(application = DefaultsWithoutValue.class)
    public void defaultsEntryWithoutValueIsSkipped() throws Exception {
        SampleApplication app = start();

        f_2 defaults = app.firebaseRemoteConfig.h.b.c();
        assertEquals("true", defaults.b.getString("Wall_AppOpenAD"));
        assertFalse(defaults.b.has("Banner"));
        assertTrue(logged("An entry in the defaults XML has an invalid key and/or value tag."));
    }

    /** The app, with R.xml.default_strings holding an entry that has no value. */
    public static class DefaultsWithoutValue extends SampleApplication {
        /**
         * The first entry has a key but no value element, and the second is complete. Only the
         * second may end up in the defaults.
         */
        private static final String XML = "<defaultsMap>"
                + "<entry><key>Banner</key></entry>"
                + "<entry><key>Wall_AppOpenAD</key><value>true</value></entry>"
                + "</defaultsMap>";

        @Override
        @SuppressWarnings("deprecation")
        public Resources getResources() {
            Resources real = super.getResources();
            return new Resources(real.getAssets(), real.getDisplayMetrics(), real.getConfiguration()) {
                @Override
                public XmlResourceParser getXml(int id) {
                    // Every XML id other than the defaults resource goes to the real resources.
                    if (id != R.xml.default_strings) {
                        return super.getXml(id);
                    }
                    try {
                        XmlPullParser parser = Xml.newPullParser();
                        parser.setInput(new StringReader(XML));
                        // The pull parser is not an XmlResourceParser, so a dynamic proxy forwards
                        // each call to it by reflection. The defaults reader must therefore call
                        // only methods the parser's own class provides.
                        return (XmlResourceParser) Proxy.newProxyInstance(XmlResourceParser.class.getClassLoader(),
                                new Class<?>[] {XmlResourceParser.class},
                                (proxy, method, args) -> method.invoke(parser, args));
                    } catch (Exception e) {
                        // setInput throws checked exceptions, and getXml declares none, so any
                        // failure is rethrown unchecked.
                        throw new RuntimeException(e);
                    }
                }
            };
        }
    }
}
