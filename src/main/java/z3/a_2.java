package z3;

import android.content.res.ColorStateList;
import android.graphics.Color;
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
 * mask, inset by insetLeft, insetTop, insetRight and insetBottom.
 */
public class a_2 {
    public static final boolean IS_MIN_LOLLIPOP;
    public static final boolean IS_LOLLIPOP;
    public ColorStateList backgroundTint;
    public int elevation = 0;
    public final MaterialButton materialButton;
    public int cornerRadius;
    public int insetBottom;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public LayerDrawable rippleDrawable;
    public boolean checkable;
    public Drawable maskDrawable;
    public PorterDuff.Mode backgroundTintMode;
    public int strokeWidth;
    public ColorStateList strokeColor;
    public ColorStateList rippleColor;
    public ShapeAppearanceModel shapeAppearanceModel;
    public boolean shouldDrawSurfaceColorStroke = false;
    public boolean backgroundOverwritten = false;
    public boolean cornerRadiusSet = false;

    static {
        IS_MIN_LOLLIPOP = true;
        // IS_LOLLIPOP is true on API 22 and below. There setShapeAppearanceModel rebuilds the whole background instead of updating
        // the existing layers.
        IS_LOLLIPOP = Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    public void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearanceModel = shapeAppearanceModel;
        // Padding is captured before updateBackground replaces the background and reapplied afterwards, so the
        // rebuild leaves the button's padding unchanged.
        if (IS_LOLLIPOP && !this.backgroundOverwritten) {
            int paddingStart = ViewCompat.getPaddingStart(this.materialButton);
            int paddingTop = this.materialButton.getPaddingTop();
            int paddingEnd = ViewCompat.getPaddingEnd(this.materialButton);
            int paddingBottom = this.materialButton.getPaddingBottom();
            updateBackground();
            ViewCompat.setPaddingRelative(this.materialButton, paddingStart, paddingTop, paddingEnd, paddingBottom);
            return;
        }
        if (getMaterialShapeDrawable() != null) {
            MaterialShapeDrawable backgroundDrawable = getMaterialShapeDrawable();
            backgroundDrawable.setShapeAppearanceModel(shapeAppearanceModel);
            backgroundDrawable.invalidateSelf();
        }
        if (getSurfaceColorStrokeDrawable() != null) {
            MaterialShapeDrawable strokeDrawable = getSurfaceColorStrokeDrawable();
            strokeDrawable.setShapeAppearanceModel(shapeAppearanceModel);
            strokeDrawable.invalidateSelf();
        }
        if (getMaskDrawable() != null) {
            getMaskDrawable().setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    public final void setVerticalInsets(int topInset, int bottomInset) {
        int paddingStart = ViewCompat.getPaddingStart(this.materialButton);
        int paddingTop = this.materialButton.getPaddingTop();
        int paddingEnd = ViewCompat.getPaddingEnd(this.materialButton);
        int paddingBottom = this.materialButton.getPaddingBottom();
        // Padding shifts by the change in inset. With top padding 10, previous inset 4 and new
        // inset 6, top padding becomes 10 + 6 - 4 = 12.
        int previousTop = this.insetTop;
        int previousBottom = this.insetBottom;
        this.insetBottom = bottomInset;
        this.insetTop = topInset;
        // When backgroundOverwritten is set, only the padding is adjusted and the background is not rebuilt.
        if (!this.backgroundOverwritten) {
            updateBackground();
        }
        ViewCompat.setPaddingRelative(this.materialButton, paddingStart, (paddingTop + topInset) - previousTop, paddingEnd, (paddingBottom + bottomInset) - previousBottom);
    }

    public final void updateBackground() {
        Drawable insetDrawable;
        MaterialShapeDrawable background = new MaterialShapeDrawable(this.shapeAppearanceModel);
        background.initializeElevationOverlay(this.materialButton.getContext());
        background.setTintList(this.backgroundTint);
        PorterDuff.Mode mode = this.backgroundTintMode;
        if (mode != null) {
            background.setTintMode(mode);
        }
        background.setStroke(this.strokeWidth, this.strokeColor);
        MaterialShapeDrawable surfaceStroke = new MaterialShapeDrawable(this.shapeAppearanceModel);
        surfaceStroke.setTint(Color.TRANSPARENT);
        // The stroke layer gets colorSurface only when shouldDrawSurfaceColorStroke is set. Otherwise its stroke color is 0.
        surfaceStroke.setStroke(this.strokeWidth, this.shouldDrawSurfaceColorStroke ? MaterialColors.getColor(this.materialButton, R.attr.colorSurface) : Color.TRANSPARENT);
        // IS_MIN_LOLLIPOP is always true, so the RippleDrawable branch is the only one taken.
        if (IS_MIN_LOLLIPOP) {
            MaterialShapeDrawable mask = new MaterialShapeDrawable(this.shapeAppearanceModel);
            this.maskDrawable = mask;
            mask.setTint(Color.WHITE);
            // Layer order matters: getMaterialShapeDrawable reads stroke at index 0 and fill at index 1 of the inner
            // LayerDrawable.
            RippleDrawable rippleDrawable = new RippleDrawable(RippleUtils.sanitizeRippleDrawableColor(this.rippleColor), new InsetDrawable(new LayerDrawable(new Drawable[]{surfaceStroke, background}), this.insetLeft, this.insetTop, this.insetRight, this.insetBottom), this.maskDrawable);
            insetDrawable = rippleDrawable;
            this.rippleDrawable = rippleDrawable;
        } else {
            RippleDrawableCompat rippleMask = new RippleDrawableCompat(this.shapeAppearanceModel);
            this.maskDrawable = rippleMask;
            rippleMask.setTintList(RippleUtils.sanitizeRippleDrawableColor(this.rippleColor));
            // Here the mask is the third layer, which is why getMaskDrawable checks for index 2.
            LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{surfaceStroke, background, this.maskDrawable});
            this.rippleDrawable = layerDrawable;
            insetDrawable = new InsetDrawable(layerDrawable, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
        }
        this.materialButton.setBackground(insetDrawable);
        MaterialShapeDrawable backgroundDrawable = getMaterialShapeDrawable();
        if (backgroundDrawable != null) {
            backgroundDrawable.setElevation(this.elevation);
        }
    }

    public a_2(MaterialButton materialButton, ShapeAppearanceModel shapeAppearanceModel) {
        this.materialButton = materialButton;
        this.shapeAppearanceModel = shapeAppearanceModel;
    }

    /**
     * Returns the mask layer. A RippleDrawable with content and mask has two layers, so the mask
     * is index 1. The three-layer fallback keeps it at index 2. Returns null before updateBackground has run.
     */
    public Shapeable getMaskDrawable() {
        Shapeable materialShape;
        if (this.rippleDrawable != null && this.rippleDrawable.getNumberOfLayers() > 1) {
            if (this.rippleDrawable.getNumberOfLayers() > 2) {
                materialShape = (Shapeable) this.rippleDrawable.getDrawable(2);
            } else {
                materialShape = (Shapeable) this.rippleDrawable.getDrawable(1);
            }
            return materialShape;
        }
        return null;
    }

    public MaterialShapeDrawable getMaterialShapeDrawable() {
        return getMaterialShapeDrawable(false);
    }

    /**
     * When IS_MIN_LOLLIPOP is set, layer 0 of rippleDrawable is the InsetDrawable, so the inner LayerDrawable is unwrapped
     * first. Returns null before updateBackground has run.
     */
    public final MaterialShapeDrawable getMaterialShapeDrawable(boolean strokeLayer) {
        LayerDrawable layerDrawable = this.rippleDrawable;
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 0) {
            if (IS_MIN_LOLLIPOP) {
                layerDrawable = (LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable();
            }
            return (MaterialShapeDrawable) layerDrawable.getDrawable(!strokeLayer ? 1 : 0);
        }
        return null;
    }

    public final MaterialShapeDrawable getSurfaceColorStrokeDrawable() {
        return getMaterialShapeDrawable(true);
    }

    /**
     * Updates stroke width and color on the existing layers without a rebuild. The stroke layer is
     * only updated when a fill layer exists.
     */
    public final void updateStroke() {
        MaterialShapeDrawable backgroundDrawable = getMaterialShapeDrawable();
        MaterialShapeDrawable strokeDrawable = getSurfaceColorStrokeDrawable();
        if (backgroundDrawable != null) {
            backgroundDrawable.setStroke(this.strokeWidth, this.strokeColor);
            if (strokeDrawable != null) {
                strokeDrawable.setStroke(this.strokeWidth, this.shouldDrawSurfaceColorStroke ? MaterialColors.getColor(this.materialButton, R.attr.colorSurface) : Color.TRANSPARENT);
            }
        }
    }
}
