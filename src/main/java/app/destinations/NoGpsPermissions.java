/*
 * A destination carrying one flag that says whether the permission rationale dialog is shown.
 * Equality, hash and text form all depend only on that flag, so two instances with the same flag
 * are interchangeable.
 */
package app.destinations;

import de.brinolia.wl.ui.apartmentsearcharea.common.composables.ToStringHelper;

public final class NoGpsPermissions implements Destination {
    public final boolean showPermissionRationalDialog;

    public NoGpsPermissions(boolean showPermissionRationalDialog) {
        this.showPermissionRationalDialog = showPermissionRationalDialog;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Also rejects null, since instanceof is false for null.
        if (!(o instanceof NoGpsPermissions)) {
            return false;
        }
        NoGpsPermissions other = (NoGpsPermissions) o;
        return showPermissionRationalDialog == other.showPermissionRationalDialog;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode yields 1231 for true and 1237 for false, which keeps hashing consistent
        // with equals.
        return Boolean.hashCode(showPermissionRationalDialog);
    }

    @Override
    public final String toString() {
        return ToStringHelper.append(new StringBuilder("NoGpsPermissions(showPermissionRationalDialog="), showPermissionRationalDialog, ")");
    }
}
