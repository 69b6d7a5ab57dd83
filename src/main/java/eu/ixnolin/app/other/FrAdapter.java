/*
 * Supplies the four pager pages: the MapFr grid at position 0, then SmsFr, FrFr and FavFr.
 * FragmentStatePagerAdapter calls getItem whenever it needs a fresh page, so each call builds a
 * new fragment.
 */
package eu.ixnolin.app.other;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import eu.ixnolin.app.fragments.FavFr;
import eu.ixnolin.app.fragments.FrFr;
import eu.ixnolin.app.fragments.MapFr;
import eu.ixnolin.app.fragments.SmsFr;

import java.util.ArrayList;

public class FrAdapter extends FragmentStatePagerAdapter {

    private ArrayList<Model> items;

    public FrAdapter(FragmentManager supportFragmentManager, ArrayList<Model> items) {
        super(supportFragmentManager);

        this.items = items;
    }

    @Override
    public Fragment getItem(int position) {

        switch (position) {
            case 1: return new SmsFr();
            case 2: return new FrFr();
            case 3: return new FavFr();
        }

        // Position 0, and any position outside 1 to 3, falls through to the map page. That page
        // receives the list given to the constructor.
        return MapFr.newInstance(items);
    }

    @Override
    public int getCount() {
        return 4;
    }
}
