// Stand-in for Firebase Remote Config's component: the app's one remote config client.
package config;

public class ConfigComponent {
    private final RemoteConfigClient client = new RemoteConfigClient();

    public RemoteConfigClient get() {
        return client;
    }
}
