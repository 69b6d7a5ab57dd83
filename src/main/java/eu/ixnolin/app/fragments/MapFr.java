/*
 * Shows a grid of Model items that are passed in through fragment arguments. newInstance puts the
 * list into the argument Bundle. onCreateView reads it back, prefers the copy that
 * onSaveInstanceState wrote when the fragment is recreated, and binds it to a two-column
 * ModelAdapter. Model must be Parcelable for the list to travel through both Bundles.
 */
package eu.ixnolin.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.ixnolin.app.R;
import eu.ixnolin.app.other.Model;
import eu.ixnolin.app.other.ModelAdapter;

import java.util.ArrayList;

public class MapFr extends Fragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Stays null when neither saved state nor arguments hold a list; ModelAdapter then reports
     * zero items.
     */
    ArrayList<Model> items;

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Uses the same key as newInstance, so both restore paths read the list the same way.
        outState.putParcelableArrayList("items", items);
    }

    public static MapFr newInstance(ArrayList<Model> items) {

        Bundle args = new Bundle();
        args.putParcelableArrayList("items", items);

        MapFr fragment = new MapFr();
        fragment.setArguments(args);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fr_map, container, false);

        ButterKnife.bind(this, v);

        // Saved state wins over arguments, so a recreated fragment shows the list it held when it
        // was saved.
        if (savedInstanceState != null) {
            items = savedInstanceState.getParcelableArrayList("items");
        } else if (getArguments() != null) {
            items = getArguments().getParcelableArrayList("items");
        }

        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.setAdapter(new ModelAdapter(items));

        return v;
    }
}
