/*
 * Shows the saved favourites as a two-column grid and keeps it in step with storage. onCreateView
 * loads the list once from Manager and hands that same ArrayList to a ModelAdapter. refresh later
 * clears and refills this list in place, so the adapter sees the new data after
 * notifyDataSetChanged. refresh runs on onStart and whenever the pager reports the page visible,
 * so likes toggled on other pages appear here. The empty-state layout is visible exactly when the
 * list has no items.
 */
package eu.ixnolin.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.ixnolin.app.R;
import eu.ixnolin.app.other.Manager;
import eu.ixnolin.app.other.Model;
import eu.ixnolin.app.other.ModelAdapter;
import eu.ixnolin.app.other.Typer;

import java.util.ArrayList;

public class FavFr extends Fragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.layout_none)
    LinearLayout layoutNone;

    /**
     * items is the adapter's backing list, so it must be changed in place and never reassigned, or
     * the adapter would keep showing the old list.
     */
    ModelAdapter adapter;
    ArrayList<Model> items;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fr_fav, container, false);

        ButterKnife.bind(this, v);

        // Without an attached activity there is no context to load the asset font from, so the
        // title keeps the typeface set in its layout.
        if (getActivity() != null)
            title.setTypeface(Typer.reg(getActivity()));

        items = Manager.getFavs(getActivity());
        adapter = new ModelAdapter(items);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.setAdapter(adapter);

        if (items.size() > 0) {
            layoutNone.setVisibility(View.GONE);
        } else {
            layoutNone.setVisibility(View.VISIBLE);
        }

        return v;
    }

    /**
     * The pager can call this before onCreateView, while items and adapter are still null; the
     * catch in refresh absorbs that case.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) refresh();
    }

    @Override
    public void onStart() {
        super.onStart();

        refresh();
    }

    private void refresh() {
        // Any exception, such as a call made before onCreateView has set items, is dropped and
        // leaves the grid and empty view as they were.
        try {
            items.clear();
            items.addAll(Manager.getFavs(getActivity()));
            adapter.notifyDataSetChanged();

            // Reads the count through the adapter, which reports 0 for a null list, so this check
            // cannot divide the empty and non-empty cases differently from what is drawn.
            if (adapter.getItemCount() > 0) {
                layoutNone.setVisibility(View.GONE);
            } else {
                layoutNone.setVisibility(View.VISIBLE);
            }
        } catch (Exception ignore) {

        }
    }
}
