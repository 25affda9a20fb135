/*
 * Holds an environment's name and host, derives the API base URL from the host, and leaves the
 * ApiService to subclasses.
 */
package environment;

public abstract class BaseEnvironment {
    public final String name;
    public final String host;
    public final String baseUrl;

    public BaseEnvironment(
            String name,
            String host
    ) {
        this.name = name;
        this.host = host;
        this.baseUrl =  "https://" + host + "/api/v8/";
    }

    public abstract ApiService getApiService();
}
