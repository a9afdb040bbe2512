/*
 * Builds one file from a sequence of bitmaps: a 64-byte header, a frame index table, and each
 * frame compressed as JPEG or PNG. The constructor opens the output and moves the channel past the
 * header plus a reserved block. addFrame then appends each compressed frame at a 16-byte boundary
 * and records its offset and size. writeHeader decides where the index goes and writes the header
 * at the start, and finish writes the index there and closes the file. Calls must follow this
 * order, because finish writes at dataStart, which only writeHeader sets from the frames already
 * added.
 */
package image.caf;

import static image.caf.CafConstants.*;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

import animation.decoder.FrameIndexRecord;
import util.BinaryFileWriter;
import util.ImageUtil;

/**
 * CAF格式编码器类，用于将图像序列编码为CAF格式文件
 */
public class CafEncoder {
    public final String tag = "NvCafEncoder";
    /**
     * Comes from fileStream, so moving its position decides where the next fileStream write lands;
     * the header, frames and index are all placed through it.
     */
    public FileChannel channel;
    public BinaryFileWriter fileStream;

    public String filePath; // CAF文件输出路径
    public int inputWidth;
    public int inputHeight;
    public Bitmap scaledBitmap;

    public int format = IMG_FORMAT_PNG; // 图像格式，0:JPEG 1:PNG
    public int firstKeyBits = 15; // 第一组索引位数
    public int firstKeyCount = 1; // 第一组索引数量
    public int secondKeyBits = 1; // 第二组索引位数
    public int secondKeyCount = 1; // 第二组索引数量
    /**
     * Holds 15 until writeHeader replaces it with the number of frames added.
     */
    public int frameCount = 15; // 帧图像总数量
    public int compression = 1; // 压缩方式
    public int quality = 90; // 图像质量，默认为90
    public int alignment = 0; // 数据对齐字节数
    public int headerEnd = 0; // 头部结束位置
    /**
     * Stays 0 until writeHeader runs; finish writes the index table at this position.
     */
    public int dataStart = 0; // 帧索引表写入位置
    /**
     * Space kept free after the header for the index; at 16 bytes per entry it holds blockSize /
     * alignment = 4096 / 16 = 256 entries.
     */
    public long blockSize = 4096; // 块大小，默认4096字节
    public CafHeader header; // CAF头部信息
    public List<FrameIndexEntry> frameIndex = new ArrayList<FrameIndexEntry>(); // 帧索引表
    /**
     * CAF编码器构造函数
     * 
     * @param ctx              Android上下文
     * @param outputFile       输出CAF文件路径
     * @param inputWidth       输入图像宽度，如果不大于0则使用第一帧的宽度
     * @param inputHeight      输入图像高度，如果不大于0则使用第一帧的高度
     * @param format           图像格式 0:JPEG, 1:PNG
     * @param firstKeyFrames   第一组索引信息
     * @param secondKeyFrames  第二组索引信息
     * @param compression      压缩方式
     */
    public CafEncoder(Context ctx, String outputFile, int inputWidth, int inputHeight, int format,
                      FrameIndexRecord firstKeyFrames, FrameIndexRecord secondKeyFrames, int compression) {
        // Returning here leaves channel and fileStream null, so writeHeader, addFrame and finish
        // all return false.
        if (ctx == null || outputFile == null || outputFile.isEmpty())
            return;

        this.filePath = outputFile;
        this.inputWidth = inputWidth;
        this.inputHeight = inputHeight;
        this.format = format;

        if (firstKeyFrames != null) {
            this.firstKeyBits = firstKeyFrames.num;
            this.firstKeyCount = firstKeyFrames.den;
        }

        if (secondKeyFrames != null) {
            this.secondKeyBits = secondKeyFrames.num;
            this.secondKeyCount = secondKeyFrames.den;
        }

        this.compression = compression;
        try {
            File file = new File(filePath);
            if (!file.exists())
                file.createNewFile();
            else
                file.delete();
            // If opening fails, channel stays null, and the positioning below throws inside its
            // own try, which catches it.
            this.fileStream = new BinaryFileWriter(filePath);
            this.channel = fileStream.getChannel();
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.alignment = 16;
        // With alignment 16, headerEnd is HEADER_SIZE brought to a multiple of 16, which is 64
        // itself if align rounds up.
        headerEnd = ImageUtil.align(HEADER_SIZE, this.alignment);
        // 在头部之后预留帧索引表的空间
        try {
            // Frames start after headerEnd + blockSize (64 + 4096 = 4160 when headerEnd is 64),
            // leaving the gap between for the index table.
            this.channel.position(headerEnd + blockSize);
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.header = new CafHeader();
    }

    /**
     * 写入文件头部信息
     * @return 写入成功返回true，否则返回false
     */
    public boolean writeHeader() {
        dataStart = 0;
        // The count is taken from the recorded frames, so this must run after the last addFrame.
        frameCount = frameIndex.size();
        // 预留空间放得下索引表时紧接头部写入，否则写在最后一帧之后
        if (frameCount <= blockSize / alignment) {
            dataStart = headerEnd;
        } else {
            // Only reached with more than 256 frames, so the list is not empty. Example: a last
            // frame at offset 10000 with size 500 ends at 10500, and the index starts at 10512 if
            // align rounds up.
            long offset = frameIndex.get(frameIndex.size() - 1).offset;
            int reserveSize = frameIndex.get(frameIndex.size() - 1).size;
            dataStart = ImageUtil.align((int) (offset + reserveSize), 16);
        }

        header.magic = MAGIC;
        header.version = VERSION;
        header.headerSize = HEADER_SIZE;
        // Any format value other than IMG_FORMAT_JPEG gets the PNG tag, matching addFrame's choice
        // of encoder.
        header.format = (format == IMG_FORMAT_JPEG)? FMT_JPEG : FMT_PNG;
        header.flags = 0;
        header.width = inputWidth;
        header.height = inputHeight;
        header.firstKeyBits = firstKeyBits;
        header.firstKeyCount = firstKeyCount;
        header.secondKeyBits = secondKeyBits;
        header.secondKeyCount = secondKeyCount;
        header.frameCount = frameCount;
        // Compression values 1, 2 and 3 are kept; any other value is stored as 0.
        switch (compression) {
            case 1:
                header.compression = 1;
                break;
            case COMPRESSION_MODE_TWO:
                header.compression = COMPRESSION_MODE_TWO;
                break;
            case COMPRESSION_MODE_THREE:
                header.compression = COMPRESSION_MODE_THREE;
                break;
            default:
                header.compression = 0;
                break;
        }

        header.reserved = 0;
        header.dataOffset = dataStart;

        if ((channel != null) && (fileStream != null)) {
            try {
                // Rewinds to the file start, since the constructor skipped over the header area
                // without writing it.
                channel.position(0);
                // With four-byte ints and an eight-byte long, these writes fill exactly 64 bytes:
                // two four-byte tags, twelve ints and the offset.
                fileStream.write(header.magic.getBytes());
                fileStream.writeInt(header.version);
                fileStream.writeInt(header.headerSize);
                fileStream.write(header.format.getBytes());
                fileStream.writeInt(header.flags);
                fileStream.writeInt(header.width);
                fileStream.writeInt(header.height);
                // The second-key pair is written before the first-key pair, so a reader must take
                // them in this order.
                fileStream.writeInt(header.secondKeyBits);
                fileStream.writeInt(header.secondKeyCount);
                fileStream.writeInt(header.firstKeyBits);
                fileStream.writeInt(header.firstKeyCount);
                fileStream.writeInt(header.frameCount);
                fileStream.writeInt(header.compression);
                fileStream.writeInt(header.reserved);
                fileStream.writeLong(header.dataOffset);
                fileStream.flush();
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        } else {
            return false;
        }

        return true;
    }

    /**
     * 向CAF文件添加一帧图像
     * @param bitmap 要添加的图像
     * @param quality 图像质量 0-100
     * @return 添加成功返回true，否则返回false
     */
    public boolean addFrame(Bitmap bitmap, int quality) {
        if (bitmap == null) {
            return false;
        }

        if ((channel == null) || (fileStream == null)) {
            return false;
        }

        this.quality = quality;
        try {
            byte[] pixelsBuffer = null;
            // The current position is just past the previous frame, or past the reserved block for
            // the first frame.
            long offset = channel.position();
            // 帧数据按16字节对齐
            long croodinate = offset & 0xf;
            if (croodinate > 0) {
                offset = ImageUtil.align((int) offset, 16);
                channel.position(offset);
            }

            int bmpWidth = bitmap.getWidth();
            int bmpHeight = bitmap.getHeight();

            // Non-positive dimensions are taken from the first frame, and every later frame is
            // then scaled to that size.
            if ((inputWidth <= 0) || (inputHeight <= 0)) {
                inputWidth = bmpWidth;
                inputHeight = bmpHeight;
            }

            if ((bmpWidth != inputWidth) || (bmpHeight != inputHeight))
                scaledBitmap = ImageUtil.scale(bitmap, inputWidth, inputHeight);
            else
                scaledBitmap = bitmap;

            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Android's PNG compression is lossless and ignores the quality value, which only
            // affects JPEG.
            scaledBitmap.compress((format == IMG_FORMAT_JPEG) ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG, this.quality, out);
            pixelsBuffer = out.toByteArray();

            fileStream.write(pixelsBuffer);
            fileStream.flush();

            FrameIndexEntry frameItem = new FrameIndexEntry();
            frameItem.size = pixelsBuffer.length;
            // Stores the aligned offset, so the index points at the frame's first byte.
            frameItem.offset = offset;
            frameItem.flags = 0;
            frameIndex.add(frameItem);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 完成编码，写入帧索引表并关闭文件
     * @return 完成成功返回true，否则返回false
     */
    public boolean finish() {
        if ((channel == null) || (fileStream == null)) {
            return false;
        }
        try {
            // Entries are written in addFrame order, each as an eight-byte offset followed by size
            // and flags.
            channel.position(dataStart);
            int indexSize = frameIndex.size();
            for (int index = 0; index < indexSize; index++) {
                FrameIndexEntry item = frameIndex.get(index);

                fileStream.writeLong(item.offset);
                fileStream.writeInt(item.size);
                fileStream.writeInt(item.flags);
            }

            fileStream.flush();
            // After this close, no method reopens the file, so the encoder cannot write further
            // frames.
            fileStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 获取当前编码器中的帧数量
     * @return 帧数量
     */
    public int getFrameCount() {
        // Returns 15 until writeHeader has counted the frames.
        return frameCount;
    }
}
