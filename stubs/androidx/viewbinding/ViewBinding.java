// Stand-in for Jetpack ViewBinding's marker interface.
package androidx.viewbinding;

/**
 * Declares no getRoot(), unlike the library's ViewBinding.
 */
public interface ViewBinding {
}
