/*
 * Binds MapFr's recyclerView field to the RecyclerView with id R.id.recycler_view under the given
 * source view; the lookup throws when that view is missing or has another type. unbind nulls the
 * field once.
 */
package eu.ixnolin.app.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ixnolin.app.R;

public class MapFr_ViewBinding implements Unbinder {
    private MapFr target;

    @UiThread
    public MapFr_ViewBinding(MapFr target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MapFr target = this.target;
        // The first unbind nulled this.target, so a second call throws here instead of clearing
        // the field again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
