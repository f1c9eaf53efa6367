package dynamite.util;

import android.database.Cursor;

import marker.ConstructorMarker;

/**
 * A mutable slot for a cursor. It holds null until a caller assigns one.
 */
public final class CursorHolder {
    public Cursor cursor;

    public CursorHolder() {}

    public CursorHolder(ConstructorMarker marker) {}
}
