/*
 * Checks that joinVersions writes each library as name/version separated by single spaces, in the
 * set's iteration order, which LinkedHashSet keeps as inserted.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import java.util.LinkedHashSet;
import java.util.List;

import org.junit.Test;

public class LibraryVersionsTest {
    @Test
    public void joinsNameSlashVersionWithSpaces() {
        assertEquals("fire/1.2 ads/3", LibraryVersions.joinVersions(new LinkedHashSet<>(
                List.of(new LibraryVersion("fire", "1.2"), new LibraryVersion("ads", "3")))));
    }
}
