package valtetro.scores;

import androidx.recyclerview.widget.r_2;

import com.welnezo.valtetro.model.Score;

import f6.e_2;

public final class ScoreDiffCallback extends r_2.d_2 {

    @Override
    public boolean a(Object oldItem, Object newItem) {
        return e_2.b((Score) oldItem, (Score) newItem);
    }

    /**
     * Two scores count as the same row when their ids match, even if their other fields differ.
     */
    @Override
    public boolean b(Object oldItem, Object newItem) {
        return ((Score) oldItem).getId() == ((Score) newItem).getId();
    }

}
