package eu.ixnolin.app.screen;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationViewPager;

import eu.ixnolin.app.Data;
import eu.ixnolin.app.R;
import eu.ixnolin.app.other.FrAdapter;
import eu.ixnolin.app.other.Model;
import eu.ixnolin.app.other.Typer;

import java.util.ArrayList;

public class PagerScreen extends AppCompatActivity implements AHBottomNavigation.OnTabSelectedListener {
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.pager) AHBottomNavigationViewPager pager;
    @BindView(R.id.navigation) AHBottomNavigation navigation;
    @BindView(R.id.toolbar_title) TextView toolbarTitle;

    ArrayList<Model> items;
    boolean tab = false;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList("items", items);
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        if (bundle != null) {
            items = bundle.getParcelableArrayList("items");
        } else {
            items = Data.data(this);
        }
        setContentView(R.layout.pager);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        toolbarTitle.setTypeface(Typer.reg(this));
        navigation.setTitleTypeface(Typer.reg(this));
        navigation.addItem(new AHBottomNavigationItem(R.string.menu1, R.drawable.nav_online, R.color.colorAccent));
        navigation.addItem(new AHBottomNavigationItem(R.string.menu2, R.drawable.nav_sms, R.color.colorAccent));
        navigation.addItem(new AHBottomNavigationItem(R.string.menu3, R.drawable.nav_friends, R.color.colorAccent));
        navigation.addItem(new AHBottomNavigationItem(R.string.menu4, R.drawable.nav_favs, R.color.colorAccent));
        navigation.setDefaultBackgroundColor(Color.parseColor("#FEFEFE"));
        navigation.setAccentColor(ContextCompat.getColor(this, R.color.colorAccent));
        navigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
        navigation.setOnTabSelectedListener(this);
        pager.setAdapter(new FrAdapter(getSupportFragmentManager(), items));
        if (items.size() > 0) {
            navigation.setNotification(String.valueOf(items.size()), 0);
        }
        SharedPreferences prefs = this.getSharedPreferences("PREFS", Context.MODE_PRIVATE);
        navigation.setCurrentItem(prefs.getInt("pager", 0));
    }

    @Override
    public boolean onTabSelected(int position, boolean wasSelected) {
        if (tab && position == 0) {
            navigation.setNotification("", 0);
        } else {
            tab = true;
        }
        pager.setCurrentItem(position);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SharedPreferences.Editor editor = this.getSharedPreferences("PREFS", Context.MODE_PRIVATE).edit();
        editor.putInt("pager", pager.getCurrentItem()).apply();
    }
}
