/*
 * Holds one f_2, built once at class load around RegistrationLambdas.firstContent with a fixed key
 * and a false flag.
 */
package app.registration;

public abstract class ComposableHolderOne {
    public static final androidx.compose.runtime.internal.f_2 lambda;

    static {
        RegistrationLambdas content = RegistrationLambdas.firstContent;
        lambda = new androidx.compose.runtime.internal.f_2(-1301723574, content, false);
    }
}
