/*
 * Groups seven environment settings: three development endpoint sets, three test credential sets
 * and one production config. It makes them one value with field-wise equality, hashing and text.
 */
package environment;

public final class WhitelabelEnvironments {
    public final EnvironmentEndpoints environmentDev1;
    public final EnvironmentEndpoints environmentDev2;
    public final EnvironmentEndpoints environmentDev3;
    public final EnvironmentCredentials environmentTest1;
    public final EnvironmentCredentials environmentTest2;
    public final EnvironmentCredentials environmentTest3;
    public final EnvironmentConfig environmentProd;

    public WhitelabelEnvironments(
            EnvironmentEndpoints environmentDev1,
            EnvironmentEndpoints environmentDev2,
            EnvironmentEndpoints environmentDev3,
            EnvironmentCredentials environmentTest1,
            EnvironmentCredentials environmentTest2,
            EnvironmentCredentials environmentTest3,
            EnvironmentConfig environmentProd
    ) {
        this.environmentDev1 = environmentDev1;
        this.environmentDev2 = environmentDev2;
        this.environmentDev3 = environmentDev3;
        this.environmentTest1 = environmentTest1;
        this.environmentTest2 = environmentTest2;
        this.environmentTest3 = environmentTest3;
        this.environmentProd = environmentProd;
    }

    /**
     * Fields are compared in declaration order and the check stops at the first mismatch; every
     * field of this object must be non-null, since its equals is called directly.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WhitelabelEnvironments)) return false;

        WhitelabelEnvironments other = (WhitelabelEnvironments) o;

        if (!this.environmentDev1.equals(other.environmentDev1)) return false;
        if (!this.environmentDev2.equals(other.environmentDev2)) return false;
        if (!this.environmentDev3.equals(other.environmentDev3)) return false;
        if (!this.environmentTest1.equals(other.environmentTest1)) return false;
        if (!this.environmentTest2.equals(other.environmentTest2)) return false;
        if (!this.environmentTest3.equals(other.environmentTest3)) return false;
        if (!this.environmentProd.equals(other.environmentProd)) return false;

        return true;
    }

    /**
     * Folds the seven field hashes with multiplier 31 in declaration order, dev1 first and prod
     * last: ((((((dev1·31+dev2)·31+dev3)·31+test1)·31+test2)·31+test3)·31+prod. With every field
     * hash 1 this gives 917087137, larger hashes wrap in int arithmetic, and a null field throws
     * NullPointerException.
     */
    @Override
    public final int hashCode() {
        return this.environmentProd.hashCode()
                + (this.environmentTest3.hashCode()
                + (this.environmentTest2.hashCode()
                + (this.environmentTest1.hashCode()
                + (this.environmentDev3.hashCode()
                + (this.environmentDev2.hashCode()
                + this.environmentDev1.hashCode() * 31) * 31) * 31) * 31) * 31) * 31;
    }

    /**
     * Fields appear by name in declaration order using their own toString; string concatenation
     * prints a null field as null.
     */
    @Override
    public final String toString() {
        return "WhitelabelEnvironments(environmentDev1=" + this.environmentDev1 + ", environmentDev2=" + this.environmentDev2 + ", environmentDev3=" + this.environmentDev3 + ", environmentTest1=" + this.environmentTest1 + ", environmentTest2=" + this.environmentTest2 + ", environmentTest3=" + this.environmentTest3 + ", environmentProd=" + this.environmentProd + ")";
    }
}
