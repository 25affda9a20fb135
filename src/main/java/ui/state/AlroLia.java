/*
 * A state with no fields whose instances all compare equal and share one hash code; toString
 * reports a fixed showCloseButton=false.
 */
package ui.state;

public final class AlroLia implements StateData {

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AlroLia)) {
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
        return "AlroLia(showCloseButton=false)";
    }
}
