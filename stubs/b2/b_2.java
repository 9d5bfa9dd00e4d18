// Stand-in for Firebase Remote Config's realtime update listener.
package b2;

public interface b_2 {
    void a(g error);

    void b(a_2 update);
}
