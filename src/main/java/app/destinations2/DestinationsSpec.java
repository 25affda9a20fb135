package app.destinations2;

/**
 * Adds no members of its own to the extended spec interface.
 */
public interface DestinationsSpec extends com.ramcosta.composedestinations.spec.a_2 { }
