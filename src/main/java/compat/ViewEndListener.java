/*
 * Callback receiving the view whose end is reported.
 */
package compat;

import android.view.View;

public interface ViewEndListener {
    void onEnd(View view);
}
