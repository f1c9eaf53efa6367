package elevation;

import android.content.Context;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;
import com.welnezo.valtetro.R;

/**
 * Reads the theme values once, at construction. Later theme changes are not picked up.
 */
public class ElevationOverlayProvider {
    public static final int DEFAULT_DENSITY_SCALE = (int) Math.round(5.1000000000000005);
    public final int accentColor;
    public final float density;
    public final boolean overlayEnabled;
    public final int overlayColor;
    public final int surfaceColor;

    public ElevationOverlayProvider(Context context) {
        // If the theme lacks these attributes, the overlay stays disabled and the colors fall back
        // to 0.
        boolean resolveBoolean = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        int color = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
        int color2 = MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
        int color3 = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        // Display density in pixels per dp.
        float f = context.getResources().getDisplayMetrics().density;
        this.overlayEnabled = resolveBoolean;
        this.overlayColor = color;
        this.accentColor = color2;
        this.surfaceColor = color3;
        this.density = f;
    }
}
