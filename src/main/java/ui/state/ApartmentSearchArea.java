/*
 * An immutable UI state carrying one flag. Two instances are equal exactly when
 * isNavigatedFromLandingPage matches, and the hash is that flag's Boolean hash, so equal instances
 * always hash alike.
 */
package ui.state;

import de.brinolia.wl.ui.apartmentsearcharea.common.composables.ToStringHelper;

public final class ApartmentSearchArea implements UiState {

    /**
     * This is the only field, and it alone drives equals, hashCode and toString.
     */
    public final boolean isNavigatedFromLandingPage;

    public ApartmentSearchArea(boolean isNavigatedFromLandingPage) {
        this.isNavigatedFromLandingPage = isNavigatedFromLandingPage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ApartmentSearchArea)) {
            return false;
        } else {
            ApartmentSearchArea that = (ApartmentSearchArea)other;
            return this.isNavigatedFromLandingPage == that.isNavigatedFromLandingPage;
        }
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isNavigatedFromLandingPage);
    }

    @Override
    public final String toString() {
        return ToStringHelper.appendAndClose(new StringBuilder("ApartmentSearchArea(isNavigatedFromLandingPage="),
                this.isNavigatedFromLandingPage, ")");
    }
}
