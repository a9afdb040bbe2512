package image.caf;

/**
 * 帧索引条目类，存储单帧的偏移量、大小和标志
 */
public class FrameIndexEntry {
    /**
     * finish writes each entry as 16 bytes: an 8-byte offset, then size and flags as 4-byte ints.
     */
    public long offset; // 帧数据偏移量
    public int size; // 帧数据大小
    public int flags; // 帧标志位
}
