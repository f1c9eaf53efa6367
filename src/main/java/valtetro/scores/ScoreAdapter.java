package valtetro.scores;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.x;

import com.welnezo.valtetro.R;
import com.welnezo.valtetro.model.Score;

import databinding.ScoreItemBinding;

import f6.e_2;

/**
 * Adapter for score rows. Row identity and change detection come from ScoreDiffCallback.
 */
public final class ScoreAdapter extends x {

    public ScoreAdapter() {
        super(new ScoreDiffCallback());
    }

    @Override
    public RecyclerView.a0_2 d(ViewGroup parent, int viewType) {
        e_2.f(parent, "parent");
        var layoutInflater = LayoutInflater.from(parent.getContext());

        // score_row layout'unu inflate edip binding nesnesine bağlıyoruz.
        var holderCaptains = (ScoreItemBinding) f_2.a(ViewDataBinding.b(null),
                layoutInflater.inflate(R.layout.score_row, parent, false), R.layout.score_row);
        e_2.d(holderCaptains, "inflate(layoutInflater, parent, false)");
        return new ScoreViewHolder(holderCaptains);
    }

    @Override
    public void c(RecyclerView.a0_2 holder, int position) {

        // The cast holds because d only ever creates ScoreViewHolder instances.
        ScoreViewHolder holderScores = (ScoreViewHolder) holder;
        e_2.f(holderScores, "holderScores");
        final Score item = c.f.get(position);
        e_2.d(item, "item");

        holderScores.binding.setScore(item);

        var imageView = holderScores.binding.scoreImage;
        e_2.d(imageView, "binding.scoreImage");

        // İlk üç sıraya madalya, diğerlerine başarı ikonu.
        switch (position) {
            case 0:
                imageView.setImageResource(R.drawable.goldmedal);
                break;
            case 1:
                imageView.setImageResource(R.drawable.silvermedal);
                break;
            case 2:
                imageView.setImageResource(R.drawable.bronzemedal);
                break;
            default:
                imageView.setImageResource(R.drawable.success);
                break;
        }

        holderScores.binding.d();
    }

    public static final class ScoreViewHolder extends RecyclerView.a0_2 {

        public final ScoreItemBinding binding;

        public ScoreViewHolder(ScoreItemBinding binding) {
            super(binding.e);
            this.binding = binding;
        }
    }
}
