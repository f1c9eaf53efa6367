/*
 * Mutable holder for one Cursor; both constructors leave the field null.
 */
package dynamite.util;

import android.database.Cursor;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CursorHolder {
    public Cursor cursor;

    public CursorHolder() {}

    public CursorHolder(DefaultConstructorMarker marker) {}
}
