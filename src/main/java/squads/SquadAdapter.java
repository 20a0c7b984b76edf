package squads;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import app.databinding.ProgressFrameBinding;

import ta.talive.ipl.score.R;

/** The loading dialog shown while a series' squads are fetched (the loader layout). */
public final class SquadAdapter extends Dialog {

    public SquadAdapter(Context context) {
        super(context);
        ProgressFrameBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.loader, null, false);
        setContentView(binding.getRoot());
    }
}
