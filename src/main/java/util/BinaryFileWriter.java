/*
 * Keeps the FileOutputStream under the DataOutputStream so callers can reach its channel and seek.
 */
package util;

import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

/**
 * Writes bytes, ints and longs (high byte first) to a new file at the position of the file's
 * channel: moving the channel moves where the next write lands (CafEncoder writes its header and
 * frame table that way).
 */
public class BinaryFileWriter extends DataOutputStream {
    private final FileOutputStream file;

    public BinaryFileWriter(String path) throws IOException {
        this(new FileOutputStream(path));
    }

    private BinaryFileWriter(FileOutputStream file) {
        // DataOutputStream adds no buffer, so each write reaches the file at once and the channel
        // position stays in step with it.
        super(file);
        this.file = file;
    }

    public FileChannel getChannel() {
        return file.getChannel();
    }
}
