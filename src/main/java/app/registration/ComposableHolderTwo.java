/*
 * Holds one f_2, built once at class load around RegistrationLambdas.secondContent with a fixed
 * key and a false flag.
 */
package app.registration;

public abstract class ComposableHolderTwo {
    public static final androidx.compose.runtime.internal.f_2 lambda;

    static {
        RegistrationLambdas content = RegistrationLambdas.secondContent;
        lambda = new androidx.compose.runtime.internal.f_2(-1570282903, content, false);
    }
}
