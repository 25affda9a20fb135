/*
 * Marks the Id.a_2 providers whose results DoubleCheck.of can cache.
 */
package di.provider;

public interface ScopedProvider extends Id.a_2 {}
