/*
 * Observer that turns the list of saved scores into the player's leaderboard place and shows it as
 * text. Each update stores the list on the fragment, scans it for the first score lower than the
 * player's, derives a 1-based place from that index, and writes a sentence into placementText in
 * English, Spanish or Turkish depending on the default locale's display language. A null update
 * does nothing, and an unset score or placementText ends in an exception.
 */
package gameend.ui;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import com.welnezo.valtetro.model.Score;
import com.welnezo.valtetro.ui.gameend.GameEndFragment;

import java.util.List;
import java.util.Locale;

public final class PlacementObserver implements Observer {
    public final GameEndFragment fragment;

    public PlacementObserver(GameEndFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // A null value skips all work, leaving the previous list and text in place.
        List<Score> list = (List) value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (list != null) {
            // The list is stored first because the scan below reads fragment.scores, not the
            // local.
            fragment.scores = list;
            int foundIndex = -1;
            // Stays at the last index when no lower score exists, giving place = size: with [90,
            // 70, 50] and an own score of 50, place is 3; an empty list gives place 0.
            int lastIndex = list.size() - 1;
            int count = fragment.scores.size();
            int index = 0;
            // Stops at the first entry strictly lower than the player's, so equal scores rank
            // ahead. For example, with [80, 60, 60, 40] and an own score of 60, index 3 is found
            // and the place is 3: the list holds the player's own saved 60 at index 2.
            while (index < count) {
                int next = index + 1;
                // Compares raw score values only; username and the other Score fields play no
                // part.
                int score = fragment.scores.get(index).getScore();
                Score ownScore = fragment.score;
                if (ownScore == null) {
                    // Only reached when the list is non-empty and the fragment's score was never
                    // set.
                    Intrinsics.throwUninitializedPropertyAccessException("score");
                    throw null;
                } else if (score < ownScore.getScore()) {
                    foundIndex = index;
                    break;
                } else {
                    index = next;
                }
            }
            if (foundIndex != -1) {
                // Place equals the count of entries before the first lower one: when that entry is
                // at index 0, lastIndex is -1 and place is 1.
                lastIndex = foundIndex - 1;
            }
            // The player's own saved score stands just before the first listed score lower than
            // theirs, else in the last place.
            int place = lastIndex + 1;
            String displayLanguage = Locale.getDefault().getDisplayLanguage();
            // languageCode is used only in the non-English branch below.
            int languageCode = 2;
            // 1 is English and the fallback for any display language other than these two names.
            int language = Intrinsics.areEqual(displayLanguage, "Türkçe") ? 2 : Intrinsics.areEqual(displayLanguage, "español") ? 3 : 1;
            // Default suffix, kept for 11 to 13 and for last digits other than 1, 2 and 3.
            String suffix = "th place";
            if (language == 1) {
                // 11, 12 and 13 are matched before the last-digit rule, so 11 reads "11th place"
                // rather than "11st place".
                if (place == 11) {
                    TextView textView = fragment.placementText;
                    if (textView != null) {
                        StringBuilder builder = new StringBuilder();
                        builder.append("You are in ");
                        builder.append(place);
                        builder.append(suffix);
                        textView.setText(builder.toString());
                        return;
                    }
                    // Throws when the fragment's placementText was never set; every branch below
                    // ends the same way.
                    Intrinsics.throwUninitializedPropertyAccessException("placementText");
                    throw null;
                } else if (place == 12) {
                    TextView textView = fragment.placementText;
                    if (textView != null) {
                        StringBuilder builder = new StringBuilder();
                        builder.append("You are in ");
                        builder.append(place);
                        builder.append(suffix);
                        textView.setText(builder.toString());
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("placementText");
                    throw null;
                } else if (place == 13) {
                    TextView textView = fragment.placementText;
                    if (textView != null) {
                        StringBuilder builder = new StringBuilder();
                        builder.append("You are in ");
                        builder.append(place);
                        builder.append(suffix);
                        textView.setText(builder.toString());
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("placementText");
                    throw null;
                } else {
                    // The last digit picks the suffix: 21 gives "21st place", 22 gives "22nd
                    // place", 23 gives "23rd place", 40 gives "40th place".
                    int lastDigit = place % 10;
                    if (lastDigit == 1) {
                        TextView textView = fragment.placementText;
                        if (textView != null) {
                            StringBuilder builder = new StringBuilder("You are in ").append(place);
                            suffix = "st place";
                            builder.append(suffix);
                            textView.setText(builder.toString());
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("placementText");
                            throw null;
                        }
                    } else if (lastDigit == 2) {
                        TextView textView = fragment.placementText;
                        if (textView != null) {
                            StringBuilder builder = new StringBuilder("You are in ").append(place);
                            suffix = "nd place";
                            builder.append(suffix);
                            textView.setText(builder.toString());
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("placementText");
                            throw null;
                        }
                    } else if (lastDigit == 3) {
                        TextView textView = fragment.placementText;
                        if (textView != null) {
                            StringBuilder builder = new StringBuilder("You are in ").append(place);
                            suffix = "rd place";
                            builder.append(suffix);
                            textView.setText(builder.toString());
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("placementText");
                            throw null;
                        }
                    } else {
                        TextView textView = fragment.placementText;
                        if (textView != null) {
                            StringBuilder builder = new StringBuilder();
                            builder.append("You are in ");
                            builder.append(place);
                            builder.append(suffix);
                            textView.setText(builder.toString());
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("placementText");
                        throw null;
                    }
                }
            } else {
                // The display language is read again here; because languageCode starts at 2,
                // anything other than "español" on this second read gets the Turkish text.
                String displayLanguage2 = Locale.getDefault().getDisplayLanguage();
                if (Intrinsics.areEqual(displayLanguage2, "Türkçe")) {
                    languageCode = 2;
                } else if (Intrinsics.areEqual(displayLanguage2, "español")) {
                    languageCode = 3;
                }
                if (languageCode == 3) {
                    TextView textView = fragment.placementText;
                    if (textView != null) {
                        // Spanish form, for example place 3 becomes "Estas en el 3 lugar".
                        StringBuilder builder = new StringBuilder("Estas en el ").append(place);
                        builder.append(" lugar");
                        textView.setText(builder.toString());
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("placementText");
                    throw null;
                }
                TextView textView = fragment.placementText;
                if (textView != null) {
                    // Turkish form with an ordinal dot, for example place 3 becomes "En iyilerde
                    // 3. sıradasınız".
                    StringBuilder builder = new StringBuilder("En iyilerde ").append(place);
                    builder.append(". sıradasınız");
                    textView.setText(builder.toString());
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("placementText");
                throw null;
            }
        }
    }
}
