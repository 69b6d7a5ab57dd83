/*
 * Before each test, starts a MockWebServer on localhost port 8765, and shuts it down afterwards.
 * Each test queues responses, runs Start.splash and checks which screen Splash opens and which
 * request it sent. The analytics test only reads what the YandexMetrica stub recorded when
 * Robolectric created the application.
 */
package eu.ixnolin.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Intent;

import com.yandex.metrica.YandexMetrica;

import java.net.InetAddress;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import eu.ixnolin.app.screen.PagerScreen;
import eu.ixnolin.app.screen.UrlScreen;

/** App's analytics and Splash's routing, against a config server where R.string.full_domain points. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        // A fixed port, so the test fails to start if another process already holds 8765.
        server.start(InetAddress.getByName("localhost"), 8765);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void appActivatesAnalyticsWithTheKey() {
        Application app = RuntimeEnvironment.getApplication();
        // The application's startup already ran when Robolectric created it, so the stub holds the
        // config and the application passed to it.
        assertEquals(app.getString(R.string.metrica), YandexMetrica.activated.apiKey);
        assertSame(app, YandexMetrica.autoTracked);
    }

    @Test
    public void linkOpensUrlScreenWithTheLink() throws Exception {
        // A body holding a URL sends Splash to UrlScreen with that URL as the "link" extra,
        // fetched from /config.
        server.enqueue(new MockResponse().setBody("https://example.org/page"));
        Intent next = Start.splash();
        assertEquals(UrlScreen.class.getName(), next.getComponent().getClassName());
        assertEquals("https://example.org/page", next.getStringExtra("link"));
        assertEquals("/config", server.takeRequest().getPath());
    }

    @Test
    public void anythingElseOpensPagerScreen() throws Exception {
        // Three cases all end on PagerScreen: a body that is not a link, a 500 response even with
        // a link in its body, and, after shutdown, no server at all.
        server.enqueue(new MockResponse().setBody("no link"));
        server.enqueue(new MockResponse().setResponseCode(500).setBody("https://example.org/page"));
        assertEquals(PagerScreen.class.getName(), Start.splash().getComponent().getClassName());
        assertEquals(PagerScreen.class.getName(), Start.splash().getComponent().getClassName());
        // takeRequest returns the first recorded request; its User-Agent must equal the http.agent
        // property that Start.splash set.
        assertEquals(System.getProperty("http.agent"), server.takeRequest().getHeader("User-Agent"));
        server.shutdown();
        assertEquals(PagerScreen.class.getName(), Start.splash().getComponent().getClassName());
    }
}
