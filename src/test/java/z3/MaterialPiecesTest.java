/*
 * Robolectric checks of three Material pieces under real themes, with themed() wrapping the
 * application so each view reads the given theme. The button helper a_2 puts the shape inside an
 * inset drawable within a ripple, moves vertical padding by the change in insets, and shares one
 * shape model across its shape, surface-stroke and mask drawables. The chip outline provider
 * copies the chip drawable's bounds, or goes transparent when there is none.
 * ElevationOverlayProvider reads its overlay flag and colors from the theme.
 */
package z3;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.ContextThemeWrapper;
import org.robolectric.RuntimeEnvironment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.welnezo.valtetro.R;
import elevation.ElevationOverlayProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import ui.chip.outline.ChipOutlineProvider;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MaterialPiecesTest {
    private Context themed(int theme) {
        return new ContextThemeWrapper(RuntimeEnvironment.getApplication(), theme);
    }

    @Test
    public void buttonHelperBuildsLayersInsideInsetsKeepsPaddingAndUpdates() {
        MaterialButton button = new MaterialButton(themed(R.style.Theme_MaterialComponents_Light));
        button.setPaddingRelative(5, 10, 7, 20);
        a_2 helper = new a_2(button, new ShapeAppearanceModel());
        helper.insetLeft = 1; helper.insetRight = 2; helper.insetTop = 4; helper.insetBottom = 3; helper.strokeWidth = 2;
        helper.strokeColor = ColorStateList.valueOf(Color.RED);
        // Padding moves by the inset change: top becomes 10 + (6 - 4) = 12 and bottom 20 + (8 - 3)
        // = 25, while start and end stay at 5 and 7.
        helper.setVerticalInsets(6, 8);

        assertEquals(5, button.getPaddingStart());
        assertEquals(12, button.getPaddingTop());
        assertEquals(7, button.getPaddingEnd());
        assertEquals(25, button.getPaddingBottom());
        RippleDrawable ripple = (RippleDrawable) button.getBackground();
        Rect insets = new Rect();
        ((InsetDrawable) ripple.getDrawable(0)).getPadding(insets);
        assertEquals(new Rect(1, 6, 2, 8), insets);
        assertSame(ripple.getDrawable(1), helper.getMaskDrawable());
        assertEquals(2f, helper.getMaterialShapeDrawable().getStrokeWidth(), 0f);
        assertEquals(ColorStateList.valueOf(Color.RED), helper.getMaterialShapeDrawable().getStrokeColor());
        // The surface-color stroke drawable gets a transparent stroke color, unlike the main
        // drawable's red.
        assertEquals(ColorStateList.valueOf(0), helper.getSurfaceColorStrokeDrawable().getStrokeColor());

        ShapeAppearanceModel rounded = new ShapeAppearanceModel().withCornerSize(9f);
        helper.setShapeAppearanceModel(rounded);
        helper.strokeWidth = 4;
        // After the new model and updateStroke, all three drawables share the same rounded
        // instance, and the surface stroke drawable carries the new width of 4.
        helper.updateStroke();
        assertSame(rounded, helper.getMaterialShapeDrawable().getShapeAppearanceModel());
        assertSame(rounded, helper.getSurfaceColorStrokeDrawable().getShapeAppearanceModel());
        assertSame(rounded, helper.getMaskDrawable().getShapeAppearanceModel());
        assertEquals(4f, helper.getSurfaceColorStrokeDrawable().getStrokeWidth(), 0f);
    }

    @Test
    public void chipOutlineFollowsChipDrawableOrIsTransparent() {
        Chip chip = new Chip(themed(R.style.Theme_MaterialComponents_Light));
        chip.getChipDrawable().setBounds(0, 0, 100, 40);
        Outline outline = new Outline();
        // Alpha starts at 1 so that the final check for 0 can only pass if the provider cleared
        // it.
        outline.setAlpha(1f);
        new ChipOutlineProvider(chip).getOutline(chip, outline);
        Rect rect = new Rect();
        // getRect succeeds only for a rectangle outline, here the chip drawable's bounds of 0, 0,
        // 100, 40.
        assertTrue(outline.getRect(rect));
        assertEquals(new Rect(0, 0, 100, 40), rect);

        // Returning null from getChipDrawable drives the provider's no-drawable branch.
        Chip bare = new Chip(themed(R.style.Theme_MaterialComponents_Light)) {
            @Override
            public Drawable getChipDrawable() {
                return null;
            }
        };
        new ChipOutlineProvider(bare).getOutline(bare, outline);
        assertEquals(0f, outline.getAlpha(), 0f);
    }

    @Test
    public void overlayProviderReadsTheTheme() {
        ElevationOverlayProvider dark = new ElevationOverlayProvider(themed(R.style.Theme_MaterialComponents));
        assertTrue(dark.overlayEnabled);
        // The dark theme enables elevation overlays with a 0xFF121212 surface and a white overlay.
        // The light theme disables them, with a white surface, accent 0 and density 1.
        assertEquals(0xFF121212, dark.surfaceColor);
        assertEquals(Color.WHITE, dark.overlayColor);
        ElevationOverlayProvider light = new ElevationOverlayProvider(themed(R.style.Theme_MaterialComponents_Light));
        assertFalse(light.overlayEnabled);
        assertEquals(Color.WHITE, light.surfaceColor);
        assertEquals(0, light.accentColor);
        assertEquals(1f, light.density, 0f);
    }
}
