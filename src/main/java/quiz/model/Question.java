/*
 * Holds one quiz question as five strings: the answer, an image id and three choices. The
 * constructor requires all five to be non-null, and equals, hashCode and toString are built from
 * them alone.
 */
package quiz.model;

import app.util.HashUtil;
import kotlin.jvm.internal.Intrinsics;

/**
 * 這個物件存著這題題目和答案的資料
 */
public final class Question {
    public String answer;
    public String imageId;
    public String firstChoice;
    public String secondChoice;
    public String thirdChoice;


    /**
     * Kotlin's checkNotNullParameter throws for a null argument and names it in the message. This
     * means every field is non-null when construction finishes, which is what lets hashCode call
     * hashCode on the fields directly.
     */
    public Question(String answer, String imageId, String firstChoice, String secondChoice, String thirdChoice) {
        Intrinsics.checkNotNullParameter(answer, "answer");
        Intrinsics.checkNotNullParameter(imageId, "imageId");
        Intrinsics.checkNotNullParameter(firstChoice, "firstChoice");
        Intrinsics.checkNotNullParameter(secondChoice, "secondChoice");
        Intrinsics.checkNotNullParameter(thirdChoice, "thirdChoice");
        this.answer = answer;
        this.imageId = imageId;
        this.firstChoice = firstChoice;
        this.secondChoice = secondChoice;
        this.thirdChoice = thirdChoice;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof Question)) {
            return false;
        }

        Question question = (Question)other;

        // Intrinsics.areEqual tolerates nulls on either side. The fields are compared in
        // declaration order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(answer, question.answer)) {
            return false;
        }

        if (!Intrinsics.areEqual(imageId, question.imageId)) {
            return false;
        }

        if (!Intrinsics.areEqual(firstChoice, question.firstChoice)) {
            return false;
        }

        if (!Intrinsics.areEqual(secondChoice, question.secondChoice)) {
            return false;
        }

        if (!Intrinsics.areEqual(thirdChoice, question.thirdChoice)) {
            return false;
        }

        return true;
    }


    /**
     * id defaults to 0 and is left out of equals, hashCode and toString. Two questions with the
     * same five strings are therefore equal even when their ids differ.
     */
    public int id;

    @Override
    public int hashCode() {

        // answer's hash is multiplied by 31 up front. Each HashUtil.combine call then receives the
        // running result and 31, and thirdChoice's hash is added at the end with no further
        // multiply.
        int res = answer.hashCode() * 31;

        res = HashUtil.combine(imageId, res, 31);
        res = HashUtil.combine(firstChoice, res, 31);
        res = HashUtil.combine(secondChoice, res, 31);

        return thirdChoice.hashCode() + res;
    }

    @Override
    public String toString() {
        return "Question(answer=" + answer +
                ", imageId=" + imageId +
                ", firstChoice=" + firstChoice +
                ", secondChoice=" + secondChoice +
                ", thirdChoice=" + thirdChoice +
                ')';
    }
}
