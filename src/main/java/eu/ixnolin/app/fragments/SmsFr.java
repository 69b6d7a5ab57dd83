/*
 * Inflates the fr_sms page and gives its title the regular Ubuntu font from Typer; the page has no
 * other state or behaviour.
 */
package eu.ixnolin.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.ixnolin.app.R;
import eu.ixnolin.app.other.Typer;

public class SmsFr extends Fragment {

    @BindView(R.id.title)
    TextView title;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fr_sms, container, false);

        ButterKnife.bind(this, v);

        // Loading the font needs the activity's assets, so the title keeps its layout typeface
        // while the fragment is detached.
        if (getActivity() != null)
            title.setTypeface(Typer.reg(getActivity()));

        return v;
    }
}
