// Stand-in for Firebase's app instance: hands out its components, here the remote config one.
package core;

import config.ConfigComponent;

public class AppInstance {
    /** The app's one instance; null until first asked for. */
    public static AppInstance instance;

    public final ConfigComponent configComponent = new ConfigComponent();

    public static synchronized AppInstance getInstance() {
        // Created on demand; FirebaseApp throws before its default app is initialized.
        if (instance == null) {
            instance = new AppInstance();
        }
        return instance;
    }

    public Object get(Class<?> type) {
        if (type != ConfigComponent.class) {
            throw new IllegalArgumentException("No component " + type.getName());
        }
        return configComponent;
    }
}
