/*
 * Shows Model entries as cards in a RecyclerView, each with a photo, a name-and-age line and three
 * action icons. The adapter keeps a reference to the caller's list, so changes made to that list
 * and announced with notifyDataSetChanged appear on the next bind. Like state is read from Manager
 * on each bind and flipped in storage when tapped; the other two icons only show an error toast.
 */
package eu.ixnolin.app.other;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import eu.ixnolin.app.R;

import java.util.ArrayList;

public class ModelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null, because MapFr can pass a null list; getItemCount treats that as empty.
     */
    private ArrayList<Model> items;

    public ModelAdapter(ArrayList<Model> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item, parent, false);

        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Model m = items.get(position);
        Holder h = (Holder) holder;

        // For name Ann and age 25, the label reads Ann, 25.
        h.name.setText(m.name + ", " + m.age);
        h.name.setTypeface(Typer.ita(h.img.getContext()));
        Glide.with(h.img.getContext()).load(m.img).into(h.img);

        // Each bind parses the stored favourites again, so the icon shows storage as it is at bind
        // time, including changes made from other pages.
        if (Manager.isFav(h.img.getContext(), m)) {
            Glide.with(h.img.getContext()).load(R.drawable.card_like).into(h.setLike);
        } else {
            Glide.with(h.img.getContext()).load(R.drawable.card_unlike).into(h.setLike);
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Non-static so that the like handler can read the adapter's items at the holder's current
     * position.
     */
    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.card_add_friend)
        ImageView addFriend;
        @BindView(R.id.card_send_sms)
        ImageView sendSms;
        @BindView(R.id.card_set_like)
        ImageView setLike;

        public Holder(View itemView) {
            super(itemView);

            // Binding must come before the listener calls below, because it fills the view fields
            // they use.
            ButterKnife.bind(this, itemView);

            addFriend.setOnClickListener(this);
            sendSms.setOnClickListener(this);
            setLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // No position between a refill and the next layout: the tap is ignored.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    // The favourite state stored before the tap decides the direction; the icon is
                    // swapped first and storage is updated after.
                    if (Manager.isFav(v.getContext(), items.get(getAdapterPosition()))) {
                        Glide.with(v.getContext()).load(R.drawable.card_unlike).into(setLike);
                        Manager.removeFav(v.getContext(), items.get(getAdapterPosition()));
                    }

                    else {
                        Glide.with(v.getContext()).load(R.drawable.card_like).into(setLike);
                        Manager.addFav(v.getContext(), items.get(getAdapterPosition()));
                    }
                }
            });
        }

        /**
         * Shared by the add-friend and send-sms icons; both only show the error string.
         */
        @Override
        public void onClick(View v) {
            Toast.makeText(v.getContext(), v.getContext().getString(R.string.error), Toast.LENGTH_SHORT).show();
        }
    }
}
