package z3;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.ripple.RippleDrawableCompat;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;
import com.welnezo.valtetro.R;

import androidx.core.view.ViewCompat;

/**
 * Builds and updates a MaterialButton's background: a stroke layer, a fill layer and a ripple
 * mask, inset by c, e, d_4 and f.
 */
public class a_2 {
    public static final boolean t;
    public static final boolean u;
    public ColorStateList j;
    public int s = 0;
    public final MaterialButton a;
    public int g;
    public int f;
    public int c;
    public int d_4;
    public int e;
    public LayerDrawable r;
    public boolean q;
    public Drawable m;
    public PorterDuff.Mode i;
    public int h;
    public ColorStateList k;
    public ColorStateList l;
    public ShapeAppearanceModel b;
    public boolean n = false;
    public boolean o = false;
    public boolean p = false;

    static {
        t = true;
        // u is true on API 22 and below. There e rebuilds the whole background instead of updating
        // the existing layers.
        u = Build.VERSION.SDK_INT <= 22;
    }

    public void e(ShapeAppearanceModel shapeAppearanceModel) {
        this.b = shapeAppearanceModel;
        // Padding is captured before g replaces the background and reapplied afterwards, so the
        // rebuild leaves the button's padding unchanged.
        if (u && !this.o) {
            MaterialButton materialButton = this.a;
            int paddingStart = ViewCompat.getPaddingStart(materialButton);
            int paddingTop = this.a.getPaddingTop();
            int paddingEnd = ViewCompat.getPaddingEnd(this.a);
            int paddingBottom = this.a.getPaddingBottom();
            g();
            ViewCompat.setPaddingRelative(this.a, paddingStart, paddingTop, paddingEnd, paddingBottom);
            return;
        }
        if (b() != null) {
            MaterialShapeDrawable backgroundDrawable = b();
            backgroundDrawable.setShapeAppearanceModel(shapeAppearanceModel);
            backgroundDrawable.invalidateSelf();
        }
        if (d() != null) {
            MaterialShapeDrawable strokeDrawable = d();
            strokeDrawable.setShapeAppearanceModel(shapeAppearanceModel);
            strokeDrawable.invalidateSelf();
        }
        if (a() != null) {
            a().setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    public final void f(int topInset, int bottomInset) {
        MaterialButton materialButton = this.a;
        int paddingStart = ViewCompat.getPaddingStart(materialButton);
        int paddingTop = this.a.getPaddingTop();
        int paddingEnd = ViewCompat.getPaddingEnd(this.a);
        int paddingBottom = this.a.getPaddingBottom();
        // Padding shifts by the change in inset. With top padding 10, previous inset 4 and new
        // inset 6, top padding becomes 10 + 6 - 4 = 12.
        int previousTop = this.e;
        int previousBottom = this.f;
        this.f = bottomInset;
        this.e = topInset;
        // When o is set, only the padding is adjusted and the background is not rebuilt.
        if (!this.o) {
            g();
        }
        ViewCompat.setPaddingRelative(this.a, paddingStart, (paddingTop + topInset) - previousTop, paddingEnd, (paddingBottom + bottomInset) - previousBottom);
    }

    public final void g() {
        Drawable insetDrawable;
        MaterialShapeDrawable background = new MaterialShapeDrawable(this.b);
        background.initializeElevationOverlay(this.a.getContext());
        background.setTintList(this.j);
        PorterDuff.Mode mode = this.i;
        if (mode != null) {
            background.setTintMode(mode);
        }
        background.setStroke(this.h, this.k);
        MaterialShapeDrawable surfaceStroke = new MaterialShapeDrawable(this.b);
        surfaceStroke.setTint(0);
        // The stroke layer gets colorSurface only when n is set. Otherwise its stroke color is 0.
        surfaceStroke.setStroke(this.h, this.n ? MaterialColors.getColor(this.a, R.attr.colorSurface) : 0);
        // t is always true, so the RippleDrawable branch is the only one taken.
        if (t) {
            MaterialShapeDrawable mask = new MaterialShapeDrawable(this.b);
            this.m = mask;
            mask.setTint(-1);
            // Layer order matters: c reads stroke at index 0 and fill at index 1 of the inner
            // LayerDrawable.
            RippleDrawable rippleDrawable = new RippleDrawable(RippleUtils.sanitizeRippleDrawableColor(this.l), new InsetDrawable(new LayerDrawable(new Drawable[]{surfaceStroke, background}), this.c, this.e, this.d_4, this.f), this.m);
            insetDrawable = rippleDrawable;
            this.r = rippleDrawable;
        } else {
            RippleDrawableCompat rippleMask = new RippleDrawableCompat(this.b);
            this.m = rippleMask;
            rippleMask.setTintList(RippleUtils.sanitizeRippleDrawableColor(this.l));
            // Here the mask is the third layer, which is why a checks for index 2.
            LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{surfaceStroke, background, this.m});
            this.r = layerDrawable;
            insetDrawable = new InsetDrawable(layerDrawable, this.c, this.e, this.d_4, this.f);
        }
        this.a.setBackground(insetDrawable);
        MaterialShapeDrawable backgroundDrawable = b();
        if (backgroundDrawable != null) {
            backgroundDrawable.setElevation(this.s);
        }
    }

    public a_2(MaterialButton materialButton, ShapeAppearanceModel shapeAppearanceModel) {
        this.a = materialButton;
        this.b = shapeAppearanceModel;
    }

    /**
     * Returns the mask layer. A RippleDrawable with content and mask has two layers, so the mask
     * is index 1. The three-layer fallback keeps it at index 2. Returns null before g has run.
     */
    public Shapeable a() {
        Shapeable materialShape;
        if (this.r != null && this.r.getNumberOfLayers() > 1) {
            if (this.r.getNumberOfLayers() > 2) {
                materialShape = (Shapeable) this.r.getDrawable(2);
            } else {
                materialShape = (Shapeable) this.r.getDrawable(1);
            }
            return materialShape;
        }
        return null;
    }

    public MaterialShapeDrawable b() {
        return c(false);
    }

    /**
     * When t is set, layer 0 of r is the InsetDrawable, so the inner LayerDrawable is unwrapped
     * first. Returns null before g has run.
     */
    public final MaterialShapeDrawable c(boolean strokeLayer) {
        LayerDrawable layerDrawable = this.r;
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 0) {
            if (t) {
                layerDrawable = (LayerDrawable) ((InsetDrawable) this.r.getDrawable(0)).getDrawable();
            }
            return (MaterialShapeDrawable) layerDrawable.getDrawable(!strokeLayer ? 1 : 0);
        }
        return null;
    }

    public final MaterialShapeDrawable d() {
        return c(true);
    }

    /**
     * Updates stroke width and color on the existing layers without a rebuild. The stroke layer is
     * only updated when a fill layer exists.
     */
    public final void h() {
        MaterialShapeDrawable backgroundDrawable = b();
        MaterialShapeDrawable strokeDrawable = d();
        if (backgroundDrawable != null) {
            backgroundDrawable.setStroke(this.h, this.k);
            if (strokeDrawable != null) {
                strokeDrawable.setStroke(this.h, this.n ? MaterialColors.getColor(this.a, R.attr.colorSurface) : 0);
            }
        }
    }
}
