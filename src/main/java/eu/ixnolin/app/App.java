/*
 * Activates Yandex Metrica with a key from string resources when the application starts, and turns
 * on automatic activity tracking.
 */
package eu.ixnolin.app;

import android.app.Application;

import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Any failure here is swallowed, so the app keeps running without analytics.
        try {
            YandexMetricaConfig.Builder configBuilder = YandexMetricaConfig.newConfigBuilder(getString(R.string.metrica));
            YandexMetrica.activate(getApplicationContext(), configBuilder.build());
            YandexMetrica.enableActivityAutoTracking(this);
        } catch (Exception ignored) {
        }
    }

}
