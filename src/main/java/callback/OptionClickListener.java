/*
 * Forwards a view click to the handler together with the sourceId fixed at construction, so one
 * handler can tell many listeners apart.
 */
package callback;

import android.view.View;

public final class OptionClickListener implements View.OnClickListener {
    final OptionClickHandler handler;
    final int sourceId;

    public OptionClickListener(OptionClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        handler._internalCallbackOnClick(sourceId, view);
    }

    public interface OptionClickHandler {
        void _internalCallbackOnClick(int sourceId, View view);
    }
}
