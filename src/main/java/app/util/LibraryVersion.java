/*
 * Immutable pair of library name and version with value equality; only version is null-checked,
 * and equals, hashCode and toString all use both fields.
 */
package app.util;

public final class LibraryVersion {

  public final String libraryName;
  public final String version;

  public LibraryVersion(String libraryName, String version) {
    this.libraryName = libraryName;
    if (version == null) {
      throw new NullPointerException("Null version");
    } else {
      this.version = version;
    }
  }

  @Override
  public final boolean equals(Object o) {
    boolean val;
    if (o == this) {
      val = true;
    } else {
      val = false;
      if (o instanceof LibraryVersion) {
        LibraryVersion v = (LibraryVersion) o;
        if (libraryName.equals(v.libraryName)
            && version.equals(v.version)) {
          val = true;
        }
      }
    }

    return val;
  }

  @Override
  public final int hashCode() {
    // Both fields feed the hash, matching equals: the name hash is XORed with a constant,
    // multiplied by 1000003, then XORed with the version hash.
    return ((libraryName.hashCode() ^ 0xF4243) * 1000003) ^ version.hashCode();
  }

  @Override
  public final String toString() {
    return "LibraryVersion{libraryName=" + libraryName + ", version=" + version + "}";
  }
}
