/*
 * Field-free Environment implementation reachable only through its static instance.
 */
package environment;

public final class UnknownEnvironment implements Environment {

    public static final UnknownEnvironment instance = new UnknownEnvironment();
}
