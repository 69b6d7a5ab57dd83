// Stand-in for the analytics SDK (not served by any registry here): it remembers what the app
// turned on and sends nothing.
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;

public final class YandexMetrica {

    public static YandexMetricaConfig activated;
    public static Application autoTracked;

    private YandexMetrica() {
    }

    public static void activate(Context context, YandexMetricaConfig config) {
        activated = config;
    }

    public static void enableActivityAutoTracking(Application application) {
        autoTracked = application;
    }
}
