/*
 * A state with two flags; two instances are equal only when both isTenantArea and
 * isNavigatedFromLandingPage match.
 */
package ui.state;

import de.brinolia.wl.ui.apartmentsearcharea.common.composables.ToStringHelper;

public final class Onboarding implements UiState {
    public final boolean isTenantArea;
    public final boolean isNavigatedFromLandingPage;

    public Onboarding(boolean isTenantArea, boolean isNavigatedFromLandingPage) {
        this.isTenantArea = isTenantArea;
        this.isNavigatedFromLandingPage = isNavigatedFromLandingPage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Onboarding)) {
            return false;
        } else {
            Onboarding that = (Onboarding)other;
            if (this.isTenantArea != that.isTenantArea) {
                return false;
            } else if (this.isNavigatedFromLandingPage != that.isNavigatedFromLandingPage) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.isTenantArea);
        // Combining the hashes as 31 times the first plus the second keeps swapped flags apart.
        // Boolean.hashCode is 1231 for true and 1237 for false, so (true, false) gives
        // 1231*31+1237 = 39398 while (false, true) gives 1237*31+1231 = 39578.
        return result * 31 + Boolean.hashCode(this.isNavigatedFromLandingPage);
    }

    @Override
    public final String toString() {
        // The first flag is appended directly, and the second goes to appendAndClose together with
        // the closing parenthesis.
        return ToStringHelper.appendAndClose(new StringBuilder("Onboarding(isTenantArea=")
                .append(this.isTenantArea).append(", isNavigatedFromLandingPage="), this.isNavigatedFromLandingPage, ")");
    }
}
