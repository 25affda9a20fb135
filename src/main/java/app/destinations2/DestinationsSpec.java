/*
 * Marker interface extending compose-destinations' TypedDestinationSpec for argument type T,
 * adding no members.
 */
package app.destinations2;

public interface DestinationsSpec<T> extends com.ramcosta.composedestinations.spec.TypedDestinationSpec<T> { }
