// Stand-in for Firebase Remote Config's realtime update: the keys that changed.
package b2;

import java.util.Set;

public class a_2 {
    public final Set<String> a;

    public a_2(Set<String> updatedKeys) {
        this.a = updatedKeys;
    }
}
