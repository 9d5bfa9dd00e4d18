// Stand-in for a settable future: completed with a value or a failure by its producer.
package app.dispatch;

import java.util.concurrent.CompletableFuture;

public class b_2 extends CompletableFuture<Object> {
}
