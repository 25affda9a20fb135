/*
 * A location state holding latitude and longitude, compared field by field and hashed from both
 * coordinates.
 */
package ui.state;

public final class RentableObjectLocation implements UiState {
    public final double latitude;
    public final double longitude;

    public RentableObjectLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RentableObjectLocation)) {
            return false;
        } else {
            RentableObjectLocation that = (RentableObjectLocation)other;
            // Double.compare is used rather than ==, so NaN equals NaN and 0.0 differs from -0.0.
            // This matches Double.hashCode and keeps the hashes of equal objects equal.
            if (Double.compare(this.latitude, that.latitude) != 0) {
                return false;
            } else if (Double.compare(this.longitude, that.longitude) != 0) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = Double.hashCode(this.latitude);
        return result * 31 + Double.hashCode(this.longitude);
    }

    @Override
    public final String toString() {
        // String concatenation prints each double in Java's default decimal form.
        return "RentableObjectLocation(latitude=" + latitude + ", longitude=" + longitude + ")";
    }
}
