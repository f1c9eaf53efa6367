/*
 * Typed arguments for the game screen. fromBundle reads a required, non-null Score under the key
 * "score" and wraps it. Equality, hashing and toString all go through that score.
 */
package game;

import android.os.Bundle;
import android.os.Parcelable;

import com.welnezo.valtetro.model.Score;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

public final class GameFragmentArgs implements NavArgs {
    public final Score score;

    public GameFragmentArgs(Score score) {
        this.score = score;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameFragmentArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.score, ((GameFragmentArgs) obj).score)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.score.hashCode();
    }

    @Override
    public String toString() {
        return "GameFragmentArgs(score=" + this.score + ')';
    }

    public static final GameFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set so that a Parcelable or Serializable Score stored in the bundle
        // can be rebuilt with the app's classes.
        bundle.setClassLoader(GameFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("score")) {
            // The check is on the Score class, not on the stored value, so it passes or fails the
            // same way for every bundle.
            if (!Parcelable.class.isAssignableFrom(Score.class) && !Serializable.class.isAssignableFrom(Score.class)) {
                throw new UnsupportedOperationException(Score.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A value of another type stored under "score" makes this cast throw
            // ClassCastException.
            Score score = (Score) bundle.get("score");
            if (score != null) {
                return new GameFragmentArgs(score);
            }
            // A missing key and a stored null each raise IllegalArgumentException, each with its
            // own message.
            throw new IllegalArgumentException("Argument \"score\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"score\" is missing and does not have an android:defaultValue");
    }
}
