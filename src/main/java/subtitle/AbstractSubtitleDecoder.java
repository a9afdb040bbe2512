/*
 * Adapts the pooled SimpleDecoder to subtitles: a subclass supplies only decodeSubtitle, and this
 * class feeds it bytes from input buffers and stores the resulting Subtitle in output buffers. The
 * class allocates two input and two output buffers, and the inputs start at 1024 bytes. Decode
 * failures are returned rather than thrown so that the base decoder can report them. Output
 * buffers return themselves to the pool when they are released.
 */
package subtitle;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.decoder.SimpleDecoder;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.text.SubtitleDecoder;
import com.google.android.exoplayer2.text.SubtitleDecoderException;
import com.google.android.exoplayer2.text.SubtitleInputBuffer;
import com.google.android.exoplayer2.text.SubtitleOutputBuffer;
import com.google.android.exoplayer2.util.Assertions;

import java.nio.ByteBuffer;

@Deprecated
public abstract class AbstractSubtitleDecoder extends SimpleDecoder<SubtitleInputBuffer, SubtitleOutputBuffer, SubtitleDecoderException>
    implements SubtitleDecoder {

  public final String decoderName;

  public AbstractSubtitleDecoder(String name) {
    super(new SubtitleInputBuffer[2], new SubtitleOutputBuffer[2]);
    decoderName = name;
    setInitialInputBufferSize(1024);
  }

  @Override
  public final String getName() {
    return decoderName;
  }

  @Override
  public final SubtitleInputBuffer createInputBuffer() {
    return new SubtitleInputBuffer();
  }

  @Override
  @Nullable
  public final SubtitleDecoderException decode(SubtitleInputBuffer inputBuffer, SubtitleOutputBuffer outputBuffer,
      boolean reset) {
    try {
      ByteBuffer inputData = Assertions.checkNotNull(inputBuffer.data);
      // Passes the backing array with limit as the size, so bytes past the limit are ignored;
      // array() requires an array-backed buffer.
      Subtitle subtitle = decodeSubtitle(inputData.array(), inputData.limit(), reset);
      // The output keeps the input's timestamp and subsample offset alongside the decoded
      // subtitle.
      outputBuffer.setContent(inputBuffer.timeUs, subtitle,
          inputBuffer.subsampleOffsetUs);
      outputBuffer.clearFlag(Integer.MIN_VALUE);
      return null;
    } catch (SubtitleDecoderException e) {
      return e;
    }
  }

  @Override
  public void setPositionUs(long timeUs) {
    // Do nothing.
  }

  @Override
  public final SubtitleDecoderException createUnexpectedDecodeException(Throwable error) {
    return new SubtitleDecoderException("Unexpected decode error", error);
  }

  @Override
  public final SubtitleOutputBuffer createOutputBuffer() {
    return new SubtitleOutputBuffer() {
      @Override
      public void release() {
        releaseOutputBuffer(this);
      }
    };
  }

  /**
   * Decodes a subtitle.
   *
   * @param data The data to decode.
   * @param size The size of {@code data}.
   * @param reset Whether the decoder must be reset before decoding.
   * @return The result of the decoding.
   * @throws AudioTrackBean A decoder error has occurred.
   */
  public abstract Subtitle decodeSubtitle(byte[] data, int size, boolean reset)
      throws SubtitleDecoderException;

}
