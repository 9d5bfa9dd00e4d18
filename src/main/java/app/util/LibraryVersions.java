/*
 * Builds one version string from a set of LibraryVersion entries at construction and keeps it
 * beside a config holder; the string follows the set's iteration order.
 */
package app.util;

import java.util.Iterator;
import java.util.Set;

public final class LibraryVersions {

  public final String versionList;
  public final TaggedHolder config;

  public LibraryVersions(Set<LibraryVersion> libraries, TaggedHolder config) {
    versionList = joinVersions(libraries);
    this.config = config;
  }

  // a space-delimitted list, e.g. 'library1/v0.2.3 library2/v4.5.6'.
  public static String joinVersions(Set<LibraryVersion> libraries) {
    final StringBuilder builder = new StringBuilder();
    final Iterator<LibraryVersion> libIter = libraries.iterator();
    while (libIter.hasNext()) {
      final LibraryVersion library = libIter.next();
      builder.append(library.libraryName);
      builder.append('/').append(library.version);
      // The separator goes only between entries, so there is no trailing space and an empty set
      // gives an empty string.
      if (libIter.hasNext()) {
        builder.append(' ');
      }
    }
    return builder.toString();
  }
}
