/*
 * Tells DiffUtil how to compare scores: two rows are the same item when their ids match, and
 * unchanged when the scores are equal.
 */
package valtetro.scores;

import androidx.recyclerview.widget.DiffUtil;

import com.welnezo.valtetro.model.Score;

import kotlin.jvm.internal.Intrinsics;

public final class ScoreDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Contents are compared with equals, so any changed field triggers a rebind.
        return Intrinsics.areEqual((Score) oldItem, (Score) newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Ids are compared with ==, so this relies on getId returning a primitive.
        return ((Score) oldItem).getId() == ((Score) newItem).getId();
    }

}
