/*
 * Holds a button's background settings and turns them into a drawable stack. The stack is a
 * RippleDrawable whose content is an InsetDrawable around a two-layer LayerDrawable (a stroke-only
 * back shape under the tinted front shape), and whose mask is a white shape. updateBackground
 * builds this stack and installs it on the button. The other methods find its layers again by
 * index to change shape, stroke or padding without rebuilding. Those lookups return null until
 * updateBackground has run.
 */
package ui.button;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import androidx.core.view.X_2;

import com.google.android.material.button.MaterialButton;

import java.util.WeakHashMap;

import q4.f_2;
import q4.g_2;
import q4.k_2;
import q4.u_2;

/** Builds and updates the layered background drawables of a {@link MaterialButton}. */
public final class MaterialButtonHelper {
  public final MaterialButton button;
  /**
   * This is the shape model used for every shape layer; setShapeAppearance keeps the existing
   * layers in step with it.
   */
  public k_2 shapeAppearance;

  /**
   * The InsetDrawable applies these insets around the layered content; updatePadding also shifts
   * the button's padding by any change in the top and bottom insets.
   */
  public int insetLeft;
  public int insetRight;
  public int insetTop;
  public int insetBottom;
  public int cornerRadius;
  public int strokeWidth;
  public int elevation;
  public PorterDuff.Mode backgroundTintMode;
  public ColorStateList backgroundTint;

  /**
   * Set by updateBackground and null before then, which makes the layer getters return null.
   */
  public RippleDrawable rippleDrawable;
  public g_2 maskDrawable;

  public ColorStateList strokeColor;
  public ColorStateList rippleColor;

  public boolean checked;
  public boolean useDefaultColor = false;
  public boolean paddingUpdated = false;

  public boolean checkable = false;

  public boolean enabled = true;

  public MaterialButtonHelper(MaterialButton button, k_2 shapeAppearanceModel) {
    this.button = button;
    this.shapeAppearance = shapeAppearanceModel;
  }

  /**
   * Returns layer 2 when the ripple has three or more layers, layer 1 when it has two, and null
   * otherwise. The ripple built by updateBackground has two layers (content and mask), so layer 1
   * is chosen.
   */
  public final u_2 getInnerLayer() {
    return rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 1
        ? (rippleDrawable.getNumberOfLayers() > 2
            ? (u_2) rippleDrawable.getDrawable(2)
            : (u_2) rippleDrawable.getDrawable(1))
        : null;
  }

  /**
   * Unwraps layer 0, the inset content, to reach the LayerDrawable. Index 1 is the tinted front
   * shape and index 0 is the stroke-only back shape built in updateBackground.
   */
  public final g_2 getMaterialShape(boolean forInnerMask) {
    if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 0) {
      int index = forInnerMask ? 0 : 1;
      return (g_2)
          ((LayerDrawable) ((InsetDrawable) rippleDrawable.getDrawable(0)).getDrawable())
              .getDrawable(index);
    }
    return null;
  }

  /**
   * The model is stored even when no background exists yet, so the next updateBackground uses it.
   */
  public final void setShapeAppearance(k_2 shapeAppearance) {
    this.shapeAppearance = shapeAppearance;
    if (getMaterialShape(false) != null) {
      getMaterialShape(false).setShapeAppearanceModel(shapeAppearance);
    }
    if (getMaterialShape(true) != null) {
      getMaterialShape(true).setShapeAppearanceModel(shapeAppearance);
    }
    if (getInnerLayer() != null) {
      getInnerLayer().setShapeAppearanceModel(shapeAppearance);
    }
  }

  /**
   * The old insets are read before they are overwritten, so the padding moves by the inset change.
   * For example, a top padding of 20 with an old insetTop of 6 and a new top of 10 becomes 20 + 10
   * - 6 = 24.
   */
  public final void updatePadding(int top, int bottom) {
    WeakHashMap viewMap = X_2.a;
    int paddingStart = button.getPaddingStart();
    int paddingTop = button.getPaddingTop();
    int paddingEnd = button.getPaddingEnd();
    int paddingBottom = button.getPaddingBottom();
    int initialInsetTop = insetTop;
    int initialInsetBottom = insetBottom;
    insetBottom = bottom;
    insetTop = top;

    // Rebuilds the background so the new insets take effect, unless paddingUpdated is set.
    if (!paddingUpdated) updateBackground();

    button.setPaddingRelative(
            paddingStart,
            paddingTop + top - initialInsetTop,
            paddingEnd,
            paddingBottom + bottom - initialInsetBottom);
  }

  public final void updateBackground() {
    g_2 frontDrawable = new g_2(shapeAppearance);
    frontDrawable.h(button.getContext());
    s0.a_2.h(frontDrawable, backgroundTint);
    if (backgroundTintMode != null) {
      s0.a_2.i(frontDrawable, backgroundTintMode);
    }
    // Stroke width and colour are written straight into the drawable's state object c, so
    // invalidateSelf and onStateChange are called by hand to refresh it.
    frontDrawable.c.j = strokeWidth;
    frontDrawable.invalidateSelf();
    f_2 frontState = frontDrawable.c;
    // The colour is reassigned and refreshed only when the reference differs.
    if (frontState.d != strokeColor) {
      frontState.d = strokeColor;
      frontDrawable.onStateChange(frontDrawable.getState());
    }

    g_2 backDrawable = new g_2(shapeAppearance);
    // The back shape has a transparent fill and draws only a stroke. The stroke uses a theme
    // colour looked up from the button when useDefaultColor is set, and is transparent otherwise.
    backDrawable.setTint(Color.TRANSPARENT);
    int backStrokeColor =
        useDefaultColor ? L7.a_2.H(button, 2130968871) : Color.TRANSPARENT;
    backDrawable.c.j = strokeWidth;
    backDrawable.invalidateSelf();
    ColorStateList backStrokeColors = ColorStateList.valueOf(backStrokeColor);
    f_2 backState = backDrawable.c;
    if (backState.d != backStrokeColors) {
      backState.d = backStrokeColors;
      backDrawable.onStateChange(backDrawable.getState());
    }
    // The white mask limits where the ripple draws to the shape's outline.
    maskDrawable = new g_2(shapeAppearance);
    s0.a_2.g(maskDrawable, Color.WHITE);

    ColorStateList rippleColorStateList = o4.a_2.a(rippleColor);
    LayerDrawable layerDrawable =
        new LayerDrawable(new Drawable[] {backDrawable, frontDrawable});
    // Only the content layers are inset; the mask is passed to the ripple unwrapped.
    InsetDrawable insetDrawable =
        new InsetDrawable(layerDrawable, insetLeft, insetTop, insetRight, insetBottom);
    rippleDrawable =
        new RippleDrawable(
            rippleColorStateList,
            insetDrawable,
            maskDrawable);
    button.setInternalBackground(rippleDrawable);

    // Elevation and the button's current drawable state are applied to the new front shape after
    // it is installed, because a fresh drawable starts from its default state.
    g_2 newMaterialShape = getMaterialShape(false);
    if (newMaterialShape != null) {
      newMaterialShape.i(elevation);

      newMaterialShape.setState(button.getDrawableState());
    }
  }

  /**
   * Immediately updates the button's background in a way that tries to avoid re-creating / setting
   * new drawables.
   */
  public final void updateColors() {
    // Reuses the existing front and back shapes; if no background has been built, both are null
    // and nothing changes.
    g_2 innerShapeDrawable = getMaterialShape(false);
    g_2 innerMaskShapeDrawable = getMaterialShape(true);
    if (innerShapeDrawable != null) {
      innerShapeDrawable.c.j = strokeWidth;
      innerShapeDrawable.invalidateSelf();
      f_2 innerState = innerShapeDrawable.c;
      if (innerState.d != strokeColor) {
        innerState.d = strokeColor;
        innerShapeDrawable.onStateChange(innerShapeDrawable.getState());
      }

      // The back shape is updated only when the front shape exists; it gets the same stroke width,
      // with the theme-or-transparent stroke colour.
      if (innerMaskShapeDrawable != null) {
        int maskStrokeColor =
            useDefaultColor
                ? L7.a_2.H(button, 2130968871)
                : Color.TRANSPARENT;
        innerMaskShapeDrawable.c.j = strokeWidth;
        innerMaskShapeDrawable.invalidateSelf();
        ColorStateList maskStrokeColors = ColorStateList.valueOf(maskStrokeColor);
        f_2 maskState = innerMaskShapeDrawable.c;
        if (maskState.d != maskStrokeColors) {
          maskState.d = maskStrokeColors;
          innerMaskShapeDrawable.onStateChange(innerMaskShapeDrawable.getState());
        }
      }
    }
  }
}
