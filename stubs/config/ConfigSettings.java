// Stand-in for Firebase Remote Config's settings: the minimum fetch interval in seconds.
package config;

public class ConfigSettings {
    public long interval;
}
