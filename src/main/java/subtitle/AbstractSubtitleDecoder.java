package subtitle;

import androidx.annotation.Nullable;

import decoder.BufferedDecoder;
import util.Checks;

import java.nio.ByteBuffer;

@Deprecated
public abstract class AbstractSubtitleDecoder extends BufferedDecoder<StartCameraClosure, Property, AudioTrackBean>
    implements OnClickClosure {

  public final String decoderName;

  public AbstractSubtitleDecoder(String name) {
    // Two input and two output buffer slots are handed to the base class.
    super(new StartCameraClosure[2], new Property[2]);
    decoderName = name;
    setInputBufferSize(1024);
  }

  @Override
  public final String getName() {
    return decoderName;
  }

  @Override
  public final StartCameraClosure createInputBuffer() {
    return new StartCameraClosure();
  }

  @Override
  @Nullable
  public final AudioTrackBean decode(StartCameraClosure inputBuffer, Property outputBuffer,
      boolean reset) {
    try {
      ByteBuffer inputData = Checks.checkNotNull(inputBuffer.data);
      // Only bytes up to the buffer's limit are decoded, since the backing array can be longer.
      // array() needs an array-backed buffer.
      Subtitle subtitle = decodeSubtitle(inputData.array(), inputData.limit(), reset);
      outputBuffer.setContent(inputBuffer.timeUs, subtitle,
          inputBuffer.subsampleOffsetUs);
      outputBuffer.clearFlag(Integer.MIN_VALUE);
      // Success is signalled by returning null. Decoder errors are returned rather than thrown.
      return null;
    } catch (AudioTrackBean e) {
      return e;
    }
  }

  /**
   * Position changes are ignored, since no state here depends on them.
   */
  @Override
  public void setPositionUs(long timeUs) {
    // Do nothing.
  }

  @Override
  public final AudioTrackBean createUnexpectedDecodeException(Throwable error) {
    return new AudioTrackBean("Unexpected decode error", error);
  }

  @Override
  public final Property createOutputBuffer() {
    return new Property() {
      @Override
      public void release() {
        // Releasing an output buffer hands it back through releaseOutput instead of dropping it.
        releaseOutput(this);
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
      throws AudioTrackBean;

}
