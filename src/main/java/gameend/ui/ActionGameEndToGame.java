/*
 * Navigation direction from the game-end screen to the game screen that carries one Score. The
 * action id is fixed at construction, getArguments packs the score under the key "score", and
 * equality and hash code look only at the score, since every instance shares the same action id.
 */
package gameend.ui;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import com.welnezo.valtetro.R;
import com.welnezo.valtetro.model.Score;
import androidx.navigation.NavDirections;

import java.io.Serializable;

public final class ActionGameEndToGame implements NavDirections {
    public final int actionId;
    public final Score score;

    public ActionGameEndToGame(Score score) {
        this.score = score;
        this.actionId = R.id.action_gameEndFragment_to_gameFragment;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionGameEndToGame)) {
            return false;
        }
        return Intrinsics.areEqual(this.score, ((ActionGameEndToGame) obj).score);
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Parcelable is checked before Serializable, so a Score implementing both is stored as a
        // Parcelable; GameEndFragmentArgs.fromBundle reads the same "score" key back.
        if (Parcelable.class.isAssignableFrom(Score.class)) {
            bundle.putParcelable("score", this.score);
        } else if (Serializable.class.isAssignableFrom(Score.class)) {
            bundle.putSerializable("score", (Serializable) (Object) this.score);
        } else {
            throw new UnsupportedOperationException(Score.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    @Override
    public int hashCode() {
        return this.score.hashCode();
    }

    @Override
    public String toString() {
        // The text names the navigation action, not this class.
        StringBuilder builder = new StringBuilder("ActionGameEndFragmentToGameFragment(score=");
        builder.append(this.score);
        builder.append(')');
        return builder.toString();
    }
}
