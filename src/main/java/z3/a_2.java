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
import com.welnezo.valtetro.R;

import d.b_2;

import java.util.WeakHashMap;

import k0.u_2;
import k0.x;

import q4.f_2;
import q4.i_2;
import q4.m_2;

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
    public i_2 b;
    public boolean n = false;
    public boolean o = false;
    public boolean p = false;

    static {
        t = true;
        // u is true on API 22 and below. There e rebuilds the whole background instead of updating
        // the existing layers.
        u = Build.VERSION.SDK_INT <= 22;
    }

    public void e(i_2 shapeAppearanceModel) {
        this.b = shapeAppearanceModel;
        // Padding is captured before g replaces the background and reapplied afterwards, so the
        // rebuild leaves the button's padding unchanged.
        if (u && !this.o) {
            MaterialButton materialButton = this.a;
            WeakHashMap<View, x> weakHashMap = u_2.a;
            int paddingStart = u_2.e_2.f(materialButton);
            int paddingTop = this.a.getPaddingTop();
            int paddingEnd = u_2.e_2.e(this.a);
            int paddingBottom = this.a.getPaddingBottom();
            g();
            u_2.e_2.k(this.a, paddingStart, paddingTop, paddingEnd, paddingBottom);
            return;
        }
        if (b() != null) {
            f_2 backgroundDrawable = b();
            backgroundDrawable.j.a = shapeAppearanceModel;
            backgroundDrawable.invalidateSelf();
        }
        if (d() != null) {
            f_2 strokeDrawable = d();
            strokeDrawable.j.a = shapeAppearanceModel;
            strokeDrawable.invalidateSelf();
        }
        if (a() != null) {
            a().setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    public final void f(int topInset, int bottomInset) {
        MaterialButton materialButton = this.a;
        WeakHashMap<View, x> weakHashMap = u_2.a;
        int paddingStart = u_2.e_2.f(materialButton);
        int paddingTop = this.a.getPaddingTop();
        int paddingEnd = u_2.e_2.e(this.a);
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
        u_2.e_2.k(this.a, paddingStart, (paddingTop + topInset) - previousTop, paddingEnd, (paddingBottom + bottomInset) - previousBottom);
    }

    public final void g() {
        Drawable insetDrawable;
        f_2 background = new f_2(this.b);
        background.o(this.a.getContext());
        background.setTintList(this.j);
        PorterDuff.Mode mode = this.i;
        if (mode != null) {
            background.setTintMode(mode);
        }
        background.t(this.h, this.k);
        f_2 surfaceStroke = new f_2(this.b);
        surfaceStroke.setTint(0);
        // The stroke layer gets colorSurface only when n is set. Otherwise its stroke color is 0.
        surfaceStroke.s(this.h, this.n ? b_2.h(this.a, R.attr.colorSurface) : 0);
        // t is always true, so the RippleDrawable branch is the only one taken.
        if (t) {
            f_2 mask = new f_2(this.b);
            this.m = mask;
            mask.setTint(-1);
            // Layer order matters: c reads stroke at index 0 and fill at index 1 of the inner
            // LayerDrawable.
            RippleDrawable rippleDrawable = new RippleDrawable(o4.b_2.a(this.l), new InsetDrawable(new LayerDrawable(new Drawable[]{surfaceStroke, background}), this.c, this.e, this.d_4, this.f), this.m);
            insetDrawable = rippleDrawable;
            this.r = rippleDrawable;
        } else {
            o4.a_2 rippleMask = new o4.a_2(this.b);
            this.m = rippleMask;
            rippleMask.setTintList(o4.b_2.a(this.l));
            // Here the mask is the third layer, which is why a checks for index 2.
            LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{surfaceStroke, background, this.m});
            this.r = layerDrawable;
            insetDrawable = new InsetDrawable(layerDrawable, this.c, this.e, this.d_4, this.f);
        }
        this.a.setInternalBackground(insetDrawable);
        f_2 backgroundDrawable = b();
        if (backgroundDrawable != null) {
            backgroundDrawable.p(this.s);
        }
    }

    public a_2(MaterialButton materialButton, i_2 shapeAppearanceModel) {
        this.a = materialButton;
        this.b = shapeAppearanceModel;
    }

    /**
     * Returns the mask layer. A RippleDrawable with content and mask has two layers, so the mask
     * is index 1. The three-layer fallback keeps it at index 2. Returns null before g has run.
     */
    public m_2 a() {
        m_2 materialShape;
        if (this.r != null && this.r.getNumberOfLayers() > 1) {
            if (this.r.getNumberOfLayers() > 2) {
                materialShape = (m_2) this.r.getDrawable(2);
            } else {
                materialShape = (m_2) this.r.getDrawable(1);
            }
            return materialShape;
        }
        return null;
    }

    public f_2 b() {
        return c(false);
    }

    /**
     * When t is set, layer 0 of r is the InsetDrawable, so the inner LayerDrawable is unwrapped
     * first. Returns null before g has run.
     */
    public final f_2 c(boolean strokeLayer) {
        LayerDrawable layerDrawable = this.r;
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 0) {
            if (t) {
                layerDrawable = (LayerDrawable) ((InsetDrawable) this.r.getDrawable(0)).getDrawable();
            }
            return (f_2) layerDrawable.getDrawable(!strokeLayer ? 1 : 0);
        }
        return null;
    }

    public final f_2 d() {
        return c(true);
    }

    /**
     * Updates stroke width and color on the existing layers without a rebuild. The stroke layer is
     * only updated when a fill layer exists.
     */
    public final void h() {
        f_2 backgroundDrawable = b();
        f_2 strokeDrawable = d();
        if (backgroundDrawable != null) {
            backgroundDrawable.t(this.h, this.k);
            if (strokeDrawable != null) {
                strokeDrawable.s(this.h, this.n ? b_2.h(this.a, R.attr.colorSurface) : 0);
            }
        }
    }
}
