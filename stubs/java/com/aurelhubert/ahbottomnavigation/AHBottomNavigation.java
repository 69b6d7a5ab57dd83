// Stand-in for AHBottomNavigation (the AndroidX library is not served by any registry here): a
// bottom bar of tabs, each its icon over its title with a badge; a tap or setCurrentItem selects a
// tab and tells the listener.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AHBottomNavigation extends LinearLayout {

    /** Titles are always shown: the one state the app uses. */
    public enum TitleState {
        ALWAYS_SHOW
    }

    public interface OnTabSelectedListener {
        boolean onTabSelected(int position, boolean wasSelected);
    }

    private OnTabSelectedListener listener;
    private Typeface titleTypeface;
    private int accentColor = Color.BLACK;
    private int currentItem = 0;

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addItem(AHBottomNavigationItem item) {
        FrameLayout tab = new FrameLayout(getContext());
        TextView title = new TextView(getContext());
        title.setText(item.titleRes);
        title.setGravity(Gravity.CENTER);
        title.setCompoundDrawablesWithIntrinsicBounds(0, item.drawableRes, 0, 0);
        tab.addView(title, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        TextView badge = new TextView(getContext());
        badge.setTextColor(Color.WHITE);
        badge.setBackgroundColor(Color.RED);
        badge.setVisibility(GONE);
        tab.addView(badge, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.END));
        final int position = getChildCount();
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurrentItem(position);
            }
        });
        addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        updateItems();
    }

    public void setTitleTypeface(Typeface typeface) {
        titleTypeface = typeface;
        updateItems();
    }

    public void setDefaultBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    public void setAccentColor(int color) {
        accentColor = color;
        updateItems();
    }

    /**
     * The body is empty in this stub, so the state is ignored; in the library, the title state
     * decides when tab titles are shown.
     */
    public void setTitleState(TitleState titleState) {
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    /** Shows the text as a badge on the tab at position; "" hides it. */
    public void setNotification(String title, int position) {
        TextView badge = (TextView) ((FrameLayout) getChildAt(position)).getChildAt(1);
        badge.setText(title);
        badge.setVisibility(title.isEmpty() ? GONE : VISIBLE);
    }

    /** Selects the tab at position and tells the listener, as a tap does. */
    public void setCurrentItem(int position) {
        boolean wasSelected = position == currentItem;
        currentItem = position;
        updateItems();
        if (listener != null) {
            listener.onTabSelected(position, wasSelected);
        }
    }

    private void updateItems() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView title = (TextView) ((FrameLayout) getChildAt(i)).getChildAt(0);
            int color = i == currentItem ? accentColor : Color.GRAY;
            title.setTypeface(titleTypeface);
            title.setTextColor(color);
            title.getCompoundDrawables()[1].mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }
}
