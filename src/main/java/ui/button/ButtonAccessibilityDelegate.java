/*
 * Supplies accessibility event and node data for several Material widgets. The behaviour is chosen
 * from the type code fixed at construction, and owner is cast to the widget class that type
 * expects. Each node case first lets the wrapped platform delegate fill in the node with the
 * standard view data. It then adds collection position, hint, checkable or checked data read from
 * the owner.
 */
package ui.button;

import C0.l_2;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.datepicker.q;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

/**
 * Accessibility delegate whose behaviour depends on {@code type}: 0 toggle group buttons,
 * 1 date picker, 2 checkable image button, otherwise navigation menu item.
 */
public final class ButtonAccessibilityDelegate extends androidx.core.view.b_2 {
    /**
     * Chooses the branch in both e and f; owner must be of the class that this branch casts to.
     */
    public final int type;

    public final Object owner;

    public ButtonAccessibilityDelegate(Object owner, int type) {
        super();
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void e(View view, AccessibilityEvent accessibilityEvent) {
        switch (type) {
            case 2:
                super.e(view, accessibilityEvent);
                accessibilityEvent.setChecked(((CheckableImageButton)owner).w);
                return;
            default:
                super.e(view, accessibilityEvent);
        }
    }

    @Override
    public final void f(View view, l_2 accessibilityNodeInfoCompat) {
        // This is the platform delegate held by the superclass; it runs before the type-specific
        // fields are set so that they are added on top of its defaults.
        View.AccessibilityDelegate delegate = this.c;
        switch (type) {
            case 0:
                AccessibilityNodeInfo accessibilityNodeInfo = accessibilityNodeInfoCompat.a;
                delegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                int groupConstant = MaterialButtonToggleGroup.E;
                MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) this.owner;
                materialButtonToggleGroup.getClass();
                int i;
                // Counts the earlier MaterialButton children for which the group's c returns true,
                // giving the button's position among them. For example, if the view is the third
                // child and both earlier children pass c, the column index is 2.
                if (view instanceof MaterialButton) {
                    i = 0;
                    for (int i2 = 0; i2 < materialButtonToggleGroup.getChildCount(); i2++) {
                        if (materialButtonToggleGroup.getChildAt(i2) == view) {
                            accessibilityNodeInfo.setCollectionItemInfo(AccessibilityNodeInfo.CollectionItemInfo.obtain(0, 1, i, 1, false, ((MaterialButton) view).I));
                            return;
                        } else if ((materialButtonToggleGroup.getChildAt(i2) instanceof MaterialButton) && materialButtonToggleGroup.c(i2)) {
                            i++;
                        }
                    }
                }
                // This is reached when the view is not a MaterialButton or is not a child of the
                // group; a column of -1 reports no known position.
                i = -1;
                accessibilityNodeInfo.setCollectionItemInfo(AccessibilityNodeInfo.CollectionItemInfo.obtain(0, 1, i, 1, false, ((MaterialButton) view).I));
                return;
            case 1:
                AccessibilityNodeInfo accessibilityNodeInfo2 = accessibilityNodeInfoCompat.a;
                delegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo2);
                q qVar = (q) this.owner;
                // The hint string depends on whether the owner's G view is visible, since 0 is
                // View.VISIBLE.
                String string = qVar.G.getVisibility() == 0 ? qVar.getString(2131886897) : qVar.getString(2131886895);
                accessibilityNodeInfo2.setHintText(string);
                return;
            case 2:
                AccessibilityNodeInfo accessibilityNodeInfo3 = accessibilityNodeInfoCompat.a;
                delegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo3);
                CheckableImageButton checkableImageButton = (CheckableImageButton) this.owner;
                // Checkable comes from the x flag and checked from the w flag, so the node is
                // announced as a toggle only when x is set.
                accessibilityNodeInfo3.setCheckable(checkableImageButton.x);
                accessibilityNodeInfo3.setChecked(checkableImageButton.w);
                return;
            default:
                AccessibilityNodeInfo accessibilityNodeInfo4 = accessibilityNodeInfoCompat.a;
                delegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo4);
                // The navigation item case adds only checkability, read from its R flag.
                accessibilityNodeInfo4.setCheckable(((NavigationMenuItemView) this.owner).R);
        }
    }
}
