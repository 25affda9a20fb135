/*
 * A state with no fields whose instances are all equal and hash as Boolean false; toString always
 * reports isSettings=false as fixed text.
 */
package ui.state;

public final class DigitalContracts implements UiState {

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DigitalContracts)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(false);
    }

    @Override
    public final String toString() {
        return "DigitalContracts(isSettings=false)";
    }
}
