/*
 * Wraps a ScopedProvider so that its get result is computed at most once and then cached. Caching
 * uses double-checked locking on the volatile instance field, with the UNINITIALIZED sentinel
 * standing for "not yet computed".
 */
package di.provider;

public final class DoubleCheck implements Id.a_2 {
    public static final Object UNINITIALIZED = new Object();
    public volatile ScopedProvider provider;
    public volatile Object instance;

    /**
     * An argument that is already a DoubleCheck is returned as is, so wrapping twice adds no
     * second layer.
     */
    public static Id.a_2 of(ScopedProvider provider) {
        if ((Object) provider instanceof DoubleCheck) {
            return provider;
        }
        DoubleCheck checkedProvider = new DoubleCheck();
        checkedProvider.instance = UNINITIALIZED;
        checkedProvider.provider = provider;
        return checkedProvider;
    }

    @Override
    public final Object get() {
        Object result = instance;
        // This fast path takes no lock, and the volatile read makes a published instance fully
        // visible.
        if (result != UNINITIALIZED) return result;
        synchronized(this) {
            Object currentResult1 = instance;
            if (currentResult1 == UNINITIALIZED) {
                currentResult1 = provider.get();
                Object currentResult2 = instance;
                // A recursive get inside provider.get may already have stored a value; the call
                // goes on only if that value is the very same object, and otherwise a circular
                // dependency is reported.
                if (currentResult2 == UNINITIALIZED || currentResult2 == currentResult1) {
                    instance = currentResult1;
                    // Dropping the provider lets it be collected; later calls never reach it
                    // because instance has left the sentinel.
                    provider = null;
                } else {
                    throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + currentResult2 + " & " + currentResult1 + ". This is likely due to a circular dependency.");
                }
            }
            return currentResult1;
        }
    }
}
