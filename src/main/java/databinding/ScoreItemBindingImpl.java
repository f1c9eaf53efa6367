/*
 * Fills one score row from a Score object. setScore stores the Score and raises bit 0x1, while the
 * constructor and invalidateAll raise 0x2. When either bit is set, executeBindings copies the
 * Score's three values into the date, score and username texts. The score image has no binding; it
 * is only looked up.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.welnezo.valtetro.BR;
import com.welnezo.valtetro.R;
import com.welnezo.valtetro.model.Score;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ScoreItemBindingImpl extends ScoreItemBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The image has no binding expression, so it is given slot 4 here for mapBindings, which
        // fills a five-slot array.
        sViewsWithIds.put(R.id.score_image, 4);
    }
    /**
     * Bit 0x1 means a new Score and 0x2 means the initial bind; the constructor replaces the -1
     * start value.
     */
    public long mDirtyFlags = -1L;

    public ScoreItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ScoreItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: Score is read as a plain object, so changes inside it raise no flag,
        // and onFieldChange() always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.date.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.scoreText.setTag(null);
        this.username.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // The initial-bind bit makes the first pass write the texts even before any Score has
            // been set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps a setScore made during the pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Score score = mScore;
        int scoreScore = 0;
        java.lang.String scoreDate = null;
        java.lang.String scoreUsername = null;
        java.lang.String scoreStringValueOfScoreScoreValue = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Without a Score the locals keep their defaults, so the row shows "0" and null
                // date and username.
                if (score != null) {
                    // read score.score
                    scoreScore = score.getScore();
                    // read score.date
                    scoreDate = score.getDate();
                    // read score.username
                    scoreUsername = score.getUsername();
                }


                    // read String.valueOf(score.score)
                    scoreStringValueOfScoreScoreValue = String.valueOf(scoreScore);
        }
        // This block tests the same mask as the read above, so values are never written without
        // being read first. A score of 42 is shown as the text "42".
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.date, scoreDate);
            TextViewBindingAdapter.setText(this.scoreText, scoreStringValueOfScoreScoreValue);
            TextViewBindingAdapter.setText(this.username, scoreUsername);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 is enough, since that bit alone passes the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the score variable is accepted; other ids return false and leave state unchanged.
        if (BR.score != variableId) {
            return false;
        }
        setScore((Score) variable);
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object item, int fieldId) {
        switch(localFieldId) {
        }
        return false;
    }
    @Override
    public void setScore(com.welnezo.valtetro.model.Score Score) {
        // Each call re-reads every Score field, because changes inside a Score that is already set
        // are not observed.
        this.mScore = Score;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.score);
        super.requestRebind();
    }

}
