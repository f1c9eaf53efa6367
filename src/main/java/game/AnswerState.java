/*
 * Question states that AnswerStateObserver dispatches on by ordinal.
 */
package game;

public enum AnswerState {
    RESET,
    CORRECT,
    WRONG,
    TIME_IS_UP,
    FINISHED
}
