// Stand-in for a seekable byte source.
package io;

import java.io.IOException;

public interface SeekableSource {
    int read(int length, byte[] buffer) throws IOException;

    long position() throws IOException;

    void setPosition(long position) throws IOException;

    void close() throws IOException;
}
