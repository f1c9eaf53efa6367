/*
 * Callback receiving the view whose start is reported.
 */
package common;

import android.view.View;

public interface ViewStartListener {
    void onStart(View view);
}
