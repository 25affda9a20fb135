package environment;

/**
 * The server environment the app talks to: valid (with its config), invalid or unknown.
 */
public interface Environment {
}
