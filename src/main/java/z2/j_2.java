package z2;

import com.google.android.gms.common.Feature;

public final class j_2 extends UnsupportedOperationException {
    public final Feature j;

    public j_2(Feature feature) {
        this.j = feature;
    }

    @Override
    public final String getMessage() {
        String valueOf = String.valueOf(this.j);
        // A null feature yields "Missing null". A feature whose text is empty yields just "Missing
        // ".
        return valueOf.length() != 0 ? "Missing ".concat(valueOf) : new String("Missing ");
    }
}
