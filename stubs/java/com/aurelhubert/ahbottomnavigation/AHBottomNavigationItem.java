// Stand-in for AHBottomNavigation's tab item (the AndroidX library is not served by any registry
// here): a tab's title and icon.
package com.aurelhubert.ahbottomnavigation;

public class AHBottomNavigationItem {

    final int titleRes;
    final int drawableRes;

    /** colorRes tints the bar in the library's coloured mode, which this stand-in doesn't have. */
    public AHBottomNavigationItem(int titleRes, int drawableRes, int colorRes) {
        this.titleRes = titleRes;
        this.drawableRes = drawableRes;
    }
}
