package eu.ixnolin.app.screen;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.ixnolin.app.R;

import im.delight.android.webview.AdvancedWebView;

public class UrlScreen extends AppCompatActivity implements AdvancedWebView.Listener {
    @BindView(R.id.link_view) AdvancedWebView linkView;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        linkView.saveState(outState);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.url);
        ButterKnife.bind(this);
        CookieManager.getInstance().setAcceptCookie(true);
        linkView.setCookiesEnabled(true);
        linkView.getSettings().setAllowContentAccess(true);
        linkView.getSettings().setJavaScriptEnabled(true);
        linkView.getSettings().setDomStorageEnabled(true);
        linkView.setListener(this, this);
        if (savedInstanceState != null) {
            linkView.restoreState(savedInstanceState);
        } else if (getIntent() != null) {
            linkView.loadUrl(getIntent().getStringExtra("link"));
        }
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {
    }

    @Override
    public void onPageFinished(String url) {
        linkView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {
        startActivity(new Intent(this, PagerScreen.class));
        finish();
    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType,
                                    long contentLength, String contentDisposition,
                                    String userAgent) {
    }

    @Override
    public void onExternalPageRequest(String url) {
    }

    @Override
    public void onBackPressed() {
        if (linkView.getVisibility() == View.VISIBLE) {
            if (linkView.onBackPressed()) {
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onDestroy() {
        linkView.destroy();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        linkView.onActivityResult(requestCode, resultCode, intent);
    }
}
