/*
 * Typed navigation arguments for the game-end screen, holding one required Score. fromBundle reads
 * the "score" entry that ActionGameEndToGame writes and rejects a missing key, a null value, or a
 * Score type that is neither Parcelable nor Serializable; equality and hash code use only the
 * score.
 */
package gameend.ui;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import com.welnezo.valtetro.model.Score;
import androidx.navigation.NavArgs;

import java.io.Serializable;

public final class GameEndFragmentArgs implements NavArgs {
    public final Score score;

    public GameEndFragmentArgs(Score score) {
        this.score = score;
    }

    public static final GameEndFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before reading so the bundle can rebuild the app's Score class
        // from its stored form.
        bundle.setClassLoader(GameEndFragmentArgs.class.getClassLoader());
        Score result = null;
        if (bundle.containsKey("score")) {
            // The key check comes first, so a missing key reports IllegalArgumentException even
            // when the type check would also fail.
            if (Parcelable.class.isAssignableFrom(Score.class) || Serializable.class.isAssignableFrom(Score.class)) {
                Score value = (Score) bundle.get("score");
                // An entry stored as null counts as present but is still rejected.
                if (value == null) {
                    throw new IllegalArgumentException("Argument \"score\" is marked as non-null but was passed a null value.");
                }
                result = value;
            } else {
                throw new UnsupportedOperationException(Score.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"score\" is missing and does not have an android:defaultValue");
        }
        return new GameEndFragmentArgs(result);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameEndFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.score, ((GameEndFragmentArgs) obj).score);
    }

    @Override
    public int hashCode() {
        return this.score.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("GameEndFragmentArgs(score=");
        builder.append(this.score);
        builder.append(')');
        return builder.toString();
    }
}
