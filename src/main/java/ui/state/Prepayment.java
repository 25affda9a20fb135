/*
 * A state with no fields: every instance equals every other, hashes as Boolean true, and prints a
 * fixed isNavigatedFromContactScreen=true.
 */
package ui.state;

public final class Prepayment implements UiState {

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Prepayment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true);
    }

    @Override
    public final String toString() {
        return "Prepayment(isNavigatedFromContactScreen=true)";
    }
}
