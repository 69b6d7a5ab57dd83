/*
 * Tests UrlScreen started with a "link" extra. Each test gets a new activity already through
 * setup. The tests reach the web view by R.id.link_view. They play page events by calling the
 * WebViewClient and WebChromeClient that UrlScreen registered, read back through Robolectric's
 * shadow.
 */
package eu.ixnolin.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import eu.ixnolin.app.screen.PagerScreen;
import eu.ixnolin.app.screen.UrlScreen;

@RunWith(RobolectricTestRunner.class)
public class UrlScreenTest {

    private static final String LINK = "https://example.org/";

    /**
     * JUnit makes a new instance for every test method, so this field gives each test its own
     * freshly set-up activity.
     */
    private final ActivityController<UrlScreen> controller =
            Robolectric.buildActivity(UrlScreen.class, new Intent().putExtra("link", LINK)).setup();

    private WebView linkView() {
        return controller.get().findViewById(R.id.link_view);
    }

    @Test
    public void loadsTheLinkAndRevealsItWhenFinished() {
        WebView view = linkView();
        assertEquals(LINK, shadowOf(view).getLastLoadedUrl());
        assertTrue(view.getSettings().getJavaScriptEnabled());
        assertTrue(view.getSettings().getDomStorageEnabled());
        assertTrue(CookieManager.getInstance().acceptCookie());
        // The view stays INVISIBLE until the page-finished event arrives.
        assertEquals(View.INVISIBLE, view.getVisibility());
        shadowOf(view).getWebViewClient().onPageFinished(view, LINK);
        assertEquals(View.VISIBLE, view.getVisibility());
    }

    @Test
    public void pageErrorLeavesForPagerScreen() {
        // Any load error (here -2) makes UrlScreen start PagerScreen and finish itself.
        shadowOf(linkView()).getWebViewClient().onReceivedError(linkView(), -2, "no host", LINK);
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(PagerScreen.class.getName(), next.getComponent().getClassName());
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void backGoesBackThroughHistoryAndStateSurvivesRecreation() {
        shadowOf(linkView()).pushEntryToHistory(LINK);
        shadowOf(linkView()).pushEntryToHistory(LINK + "next");
        shadowOf(linkView()).pushEntryToHistory(LINK + "last");
        // After recreation the view must show the last history entry, so the web view state is
        // saved and restored across the new activity.
        controller.recreate();
        assertEquals(LINK + "last", linkView().getUrl());
        shadowOf(linkView()).getWebViewClient().onPageFinished(linkView(), LINK + "last");
        // Each back press steps one entry back: last, then next, then LINK. The third press finds
        // no history and finishes the activity.
        controller.get().onBackPressed();
        assertEquals(LINK + "next", linkView().getUrl());
        controller.get().onBackPressed();
        assertEquals(LINK, linkView().getUrl());
        controller.get().onBackPressed();
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void activityResultGoesToTheFileChooser() {
        // A one-slot array lets the anonymous callback store the chosen Uris where the test can
        // read them.
        final Uri[][] chosen = new Uri[1][];
        shadowOf(linkView()).getWebChromeClient().onShowFileChooser(linkView(), new ValueCallback<Uri[]>() {
            @Override
            public void onReceiveValue(Uri[] value) {
                chosen[0] = value;
            }
        }, new WebChromeClient.FileChooserParams() {
            // Minimal chooser parameters; only createIntent matters, since its ACTION_GET_CONTENT
            // intent is what gets started for a result.
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return new String[0]; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT); }
        });
        Intent request = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        Uri file = Uri.parse("content://files/1");
        // Delivering the result with the request's own code must pass through the activity to the
        // web view, so chosen becomes {file}.
        shadowOf(controller.get()).receiveResult(request, Activity.RESULT_OK, new Intent().setData(file));
        assertArrayEquals(new Uri[] {file}, chosen[0]);
    }
}
