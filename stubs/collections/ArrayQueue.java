// Stand-in for the Kotlin standard library's ArrayDeque, as the navigation back stack.
package collections;

import java.util.ArrayDeque;

public class ArrayQueue<E> extends ArrayDeque<E> {
    /** The last element; NoSuchElementException when empty. */
    public E last() {
        return getLast();
    }
}
