/*
 * Binds SmsFr's title field to the TextView with id R.id.title under the given source view; the
 * lookup throws when that view is missing or has another type. unbind nulls the field once.
 */
package eu.ixnolin.app.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ixnolin.app.R;

public class SmsFr_ViewBinding implements Unbinder {
    private SmsFr target;

    @UiThread
    public SmsFr_ViewBinding(SmsFr target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SmsFr target = this.target;
        // The first unbind nulled this.target, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
    }
}
