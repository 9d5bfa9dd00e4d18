// Stand-in for Jetpack CustomView's Openable (a drawer that up navigation can open).
package androidx.customview.widget;

/**
 * Declares only open(), unlike the library's Openable, which also has isOpen() and close().
 */
public interface Openable {
    void open();
}
