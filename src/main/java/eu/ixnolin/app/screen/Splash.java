package eu.ixnolin.app.screen;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import eu.ixnolin.app.R;

import java.io.IOException;
import java.security.MessageDigest;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Url;

public class Splash extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(),
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d("Hash", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (Exception e) {
            Log.e("Hash", "Error:" + e.getMessage());
        }
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new UAInterceptor(System.getProperty("http.agent")))
                .build();
        Retrofit retro = new Retrofit.Builder()
                .baseUrl(getString(R.string.base_domain))
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(client)
                .build();
        Retro service = retro.create(Retro.class);
        service.config(getString(R.string.full_domain)).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful() && response.body() != null &&
                        response.body().startsWith("http")) {
                    last(response.body());
                } else {
                    next();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                next();
            }
        });
    }

    public void last(String link) {
        Intent intent = new Intent(this, UrlScreen.class);
        intent.putExtra("link", link);
        startActivity(intent);
        finish();
        overridePendingTransition(0, 0);
    }

    public void next() {
        startActivity(new Intent(this, PagerScreen.class));
        finish();
        overridePendingTransition(0, 0);
    }

    public interface Retro {
        @GET
        Call<String> config(@Url String url);
    }

    public class UAInterceptor implements Interceptor {
        String UA;

        UAInterceptor(String ua) {
            this.UA = ua;
        }

        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            return chain.proceed(chain.request()
                    .newBuilder()
                    .header("User-Agent", UA)
                    .build()
            );
        }
    }
}
