/*
 * Fills the three @BindView fields of FavFr from an inflated layout and clears them again. The
 * constructor looks up each view by id in source and casts it to the field's type. unbind nulls
 * those fields and the stored target.
 */
package eu.ixnolin.app.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ixnolin.app.R;

public class FavFr_ViewBinding implements Unbinder {
    private FavFr target;

    @UiThread
    public FavFr_ViewBinding(FavFr target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an error naming the field when the id is absent from
        // the layout or the view has a different type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.layoutNone = Utils.findRequiredViewAsType(source, R.id.layout_none, "field 'layoutNone'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FavFr target = this.target;
        // Clearing target first makes a second unbind call throw instead of repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.title = null;
        target.layoutNone = null;
    }
}
