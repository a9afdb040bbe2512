/*
 * Reads a UTF-8 string stored at the end of a file, laid out as the string bytes, then a two-byte
 * little-endian length, then MAGIC as the final bytes. readTrailerString checks the marker with
 * magicIsEqual, reads the length with readShortLE, then seeks back to the string. It returns an
 * empty string when the marker is absent or the length is not positive, and null on any exception.
 */
package app.io;

import java.io.DataInput;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 提供读取文件尾部字符串的功能
 * 该类用于从RandomAccessFile中提取尾部的元数据信息
 */
public class FileTrailerReader {
    /**
     * 文件末尾的固定标识
     */
    public static final byte[] MAGIC = {108, 116, 108, 111, 118, 101, 122, 104};

    /**
     * 判断byte[]数组和变量MAGIC是否相等
     */
    public static boolean magicIsEqual(byte[] body) {
        // A length mismatch returns false before the loop runs, so the loop never indexes past
        // body.
        if (body.length != MAGIC.length) {
            return false;
        }
        for (int i = 0; i < MAGIC.length; i++) {
            if (body[i] != MAGIC[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * 读取一个小端序short数据
     */
    public static short readShortLE(DataInput dataInput) throws IOException {
        byte[] buffer = new byte[2];
        dataInput.readFully(buffer);
        // The low byte comes first, so 0x05, 0x00 gives 5.
        return ByteBuffer.wrap(buffer).order(ByteOrder.LITTLE_ENDIAN).getShort(0);
    }

    /**
     * 读取文件尾部附加的字符串
     *
     * @param zipFile zipFile
     * @return 尾部字符串；无标识或长度不大于0时为空串，出错时为null
     */
    public static String readTrailerString(File zipFile) {
        String trailer = null;
        RandomAccessFile file = null;
        try {
            file = new RandomAccessFile(zipFile, "r");
            long curFileLength = file.length();
            // For a 100-byte file the marker is read from offset 92. A file shorter than the
            // marker makes the offset negative, seek throws, and the method returns null.
            long archivePos = curFileLength - MAGIC.length;
            byte[] bytes = new byte[MAGIC.length];
            file.seek(archivePos);
            file.readFully(bytes);
            if (magicIsEqual(bytes)) {
                archivePos -= Short.BYTES;
                file.seek(archivePos);
                short comLen = readShortLE(file);
                if (comLen > 0) {
                    // With the length stored at 90 and comLen 5, the string occupies offsets 85 to
                    // 89. A stored value of 0x8000 or more reads as negative and yields an empty
                    // string.
                    file.seek(archivePos - comLen);
                    byte[] commentBytes = new byte[comLen];
                    file.readFully(commentBytes);
                    trailer = new String(commentBytes, "UTF-8");
                } else {
                    trailer = "";
                }
            } else {
                trailer = "";
            }

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (file != null) {
                try {
                    file.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return trailer;
    }

}
