/*
 * Fills the five @BindView fields of a ModelAdapter.Holder from an inflated item view and clears
 * them again. ButterKnife.bind in the Holder constructor builds this object before the click
 * listeners are attached, so the fields are set by the time the listeners are registered. unbind
 * nulls the fields and the stored target.
 */
package eu.ixnolin.app.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ixnolin.app.R;

public class ModelAdapter$Holder_ViewBinding implements Unbinder {
    private ModelAdapter.Holder target;

    @UiThread
    public ModelAdapter$Holder_ViewBinding(ModelAdapter.Holder target, View source) {
        this.target = target;

        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        // The card_add_friend, card_send_sms and card_set_like ids map to the three action icons
        // that Holder wires to click handlers; a missing id makes the lookup fail with an error
        // naming the field.
        target.addFriend = Utils.findRequiredViewAsType(source, R.id.card_add_friend, "field 'addFriend'", ImageView.class);
        target.sendSms = Utils.findRequiredViewAsType(source, R.id.card_send_sms, "field 'sendSms'", ImageView.class);
        target.setLike = Utils.findRequiredViewAsType(source, R.id.card_set_like, "field 'setLike'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ModelAdapter.Holder target = this.target;
        // Once target has been cleared, a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img = null;
        target.name = null;
        target.addFriend = null;
        target.sendSms = null;
        target.setLike = null;
    }
}
