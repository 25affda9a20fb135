package environment;

/**
 * A server environment the app can be pointed at, by its name and host.
 */
public class EnvironmentConfig extends BaseEnvironment {
    public EnvironmentConfig(String name, String host) {
        super(name, host);
    }

    @Override
    public ApiService getApiService() {
        return new ApiService(baseUrl);
    }

    @Override
    public String toString() {
        return name + " (" + host + ")";
    }
}
