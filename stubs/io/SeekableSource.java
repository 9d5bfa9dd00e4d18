// Stand-in for a seekable byte source: reads, seeks, tells its position and closes.
package io;

import java.io.IOException;

public interface SeekableSource {
    int read(int length, byte[] buffer) throws IOException;

    long position() throws IOException;

    void setPosition(long position) throws IOException;

    void close() throws IOException;
}
