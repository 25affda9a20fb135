package environment;

/**
 * Where an environment's API is reached.
 */
public final class ApiService {
    public final String baseUrl;

    public ApiService(String baseUrl) {
        this.baseUrl = baseUrl;
    }
}
