/*
 * Shows a list of Score objects in a RecyclerView, one data-bound row per score. Identity and
 * content checks come from ScoreDiffCallback, and each bind sets the score and then picks an icon
 * from the row's position alone. Any change to the list rebinds every row, so the icons keep
 * matching the new order.
 */
package valtetro.scores;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welnezo.valtetro.R;
import com.welnezo.valtetro.model.Score;

import databinding.ScoreItemBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * List updates go through ListAdapter, which diffs old and new lists off the caller's hand and
 * then calls onCurrentListChanged.
 */
public final class ScoreAdapter extends ListAdapter<Score, RecyclerView.ViewHolder> {

    public ScoreAdapter() {
        super(new ScoreDiffCallback());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        var layoutInflater = LayoutInflater.from(parent.getContext());

        // score_row layout'unu inflate edip binding nesnesine bağlıyoruz.
        var binding = (ScoreItemBinding) DataBindingUtil.bind(
                layoutInflater.inflate(R.layout.score_row, parent, false));
        // The row is inflated without attaching it to the parent, since RecyclerView attaches it
        // itself.
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
        return new ScoreViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only ever creates ScoreViewHolder instances.
        ScoreViewHolder scoreHolder = (ScoreViewHolder) holder;
        Intrinsics.checkNotNullParameter(scoreHolder, "scoreHolder");
        // getItem reads from the list most recently submitted to the adapter.
        final Score item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "item");

        // Setting the score variable lets the layout's binding expressions fill the row's text.
        scoreHolder.binding.setScore(item);

        var imageView = scoreHolder.binding.scoreImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.scoreImage");

        // İlk üç sıraya madalya, diğerlerine başarı ikonu.
        switch (position) {
            // Example: the third score, at position 2, gets the bronze medal, and position 3
            // onward gets the success icon.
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

        // Bindings are applied now rather than on the next frame, so the row shows its new score
        // before RecyclerView measures it.
        scoreHolder.binding.executePendingBindings();
    }

    /**
     * The rebind covers the whole range, for example rows 0 to 4 when five scores are shown, not
     * only the rows the diff reported.
     */
    @Override
    public void onCurrentListChanged(List<Score> previousList, List<Score> currentList) {
        // Medals follow the position, so rows that moved are bound again.
        notifyItemRangeChanged(0, currentList.size());
    }

    /**
     * Holds the row's binding so each bind reuses it instead of looking views up again.
     */
    public static final class ScoreViewHolder extends RecyclerView.ViewHolder {

        public final ScoreItemBinding binding;

        public ScoreViewHolder(ScoreItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
