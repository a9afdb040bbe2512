package image.caf;

/**
 * CAF文件头部结构体，包含所有图像元数据字段
 */
public class CafHeader {
    /**
     * writeHeader writes these in a different order from their declaration here. The second-key
     * pair comes before the first-key pair on disk, and dataOffset takes 8 bytes.
     */
    public String magic;              // 魔数，固定为".CAF"
    public int version;              // CAF格式版本号
    public int headerSize;           // 头部大小，固定为64字节
    public String format;            // 图像格式标识，"JPEG"或"PNG "
    public int flags;                // 标志位字段
    public int width;                // 宽度
    public int height;               // 高度
    public int firstKeyBits;         // 第一组索引位数
    public int secondKeyCount;       // 第二组索引数量
    public int secondKeyBits;        // 第二组索引位数
    public int firstKeyCount;        // 第一组索引数量
    public int frameCount;           // 帧图像总数量
    public int compression;          // 压缩方式
    public int reserved;             // 保留字段
    public long dataOffset;          // 帧索引表偏移量
}
