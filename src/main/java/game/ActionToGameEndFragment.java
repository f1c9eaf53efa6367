/*
 * Navigation action that carries a Score from the game screen to the end screen. getActionId gives
 * the fixed action id, and getArguments packs the score into a Bundle under "score", the same key
 * GameFragmentArgs.fromBundle reads. Equality and hashing go by the score alone.
 */
package game;

import android.os.Bundle;
import android.os.Parcelable;

import com.welnezo.valtetro.R;
import com.welnezo.valtetro.model.Score;

import java.io.Serializable;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class ActionToGameEndFragment implements NavDirections {
    public final int actionId;
    public final Score score;

    public ActionToGameEndFragment(Score score) {
        this.score = score;
        this.actionId = R.id.action_gameFragment_to_gameEndFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Parcelable is tried first. The check is on the Score class, not the value, so a Score
        // that is neither Parcelable nor Serializable makes every call throw.
        if (!Parcelable.class.isAssignableFrom(Score.class)) {
            if (Serializable.class.isAssignableFrom(Score.class)) {
                bundle.putSerializable("score", (Serializable) (Object) this.score);
            } else {
                throw new UnsupportedOperationException(Score.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            bundle.putParcelable("score", this.score);
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionToGameEndFragment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.score, ((ActionToGameEndFragment) obj).score)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null score makes this throw NullPointerException, while equals still treats two null
        // scores as equal.
        return this.score.hashCode();
    }

    @Override
    public String toString() {
        return "ActionGameFragmentToGameEndFragment(score=" + this.score + ')';
    }
}
