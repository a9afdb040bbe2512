package image.webp.decoder;

import HwyPPHjjE.jP5HyHH_2;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.integration.webp.WebpImage;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Decodes a WebP source into one Bitmap resource, taking the frame returned by getNextFrame after
 * prepare.
 */
public class AnimatedWebpDecoder {
  // When set, this decoder declines every source
  public static final Pwy5PHH.yjPyHPHH_2<Boolean> disableBitmap =
          Pwy5PHH.yjPyHPHH_2.EjP0jH0yj("com.bumptech.glide.integration.webp.decoder.AnimatedWebpBitmapDecoder.DisableBitmap", false);
  public final w0Hy0Pw.PwyE0Hw0H0 arrayPool;
  public final w0Hy0Pw.j5EwHH0Pw_2 bitmapPool;
  public final Hy0HEPHPH.PwyE0Hw0H0 animationDecoder;
  public AnimatedWebpDecoder(w0Hy0Pw.PwyE0Hw0H0 arrayPool,
                                              w0Hy0Pw.j5EwHH0Pw_2 bitmapPool) {
    this.arrayPool = arrayPool;
    this.bitmapPool = bitmapPool;
    this.animationDecoder = new Hy0HEPHPH.PwyE0Hw0H0(bitmapPool, arrayPool);
  }

  public boolean canDecodeStream(InputStream inputStream, @NonNull Pwy5PHH.PjEEPwwjyE_2 options) throws IOException {
    // Checked before the header is read, so a disabled decoder never consumes the stream.
    if (options.H0yHP(disableBitmap)) {
      return false;
    }
    return com.bumptech.glide.integration.webp.WebpHeaderParser.yEwEHPP0(com.bumptech.glide.integration.webp.WebpHeaderParser.getType(inputStream, arrayPool));
  }

  public boolean canDecodeBuffer(ByteBuffer source, @NonNull Pwy5PHH.PjEEPwwjyE_2 options) throws IOException {
    if (options.H0yHP(disableBitmap)) {
      return false;
    }
    return com.bumptech.glide.integration.webp.WebpHeaderParser.yEwEHPP0(com.bumptech.glide.integration.webp.WebpHeaderParser.getType(source));
  }

  public jP5HyHH_2<Bitmap> decodeBuffer(ByteBuffer source, int width, int height, Pwy5PHH.PjEEPwwjyE_2 options) throws IOException {
    // Copies only the bytes between position and limit; the get call leaves source's position at
    // its limit.
    final int sourceLen = source.remaining();
    final byte[] bytes = new byte[sourceLen];
    source.get(bytes, 0, sourceLen);

    final WebpImage webpImage = WebpImage.create(bytes);
    final int sampleSize = ColorAdjustBean.calculateSampleSize(webpImage.getWidth(), webpImage.getHeight(), width, height);
    final OnClickClosure gifDecoder = new OnClickClosure(animationDecoder, webpImage, source, sampleSize);

    try {
      gifDecoder.prepare();
      return wPjEH.EjP0jH0yj_2.H0yHP(gifDecoder.getNextFrame(), bitmapPool);
    } finally {
      gifDecoder.clear();
    }
  }

  public jP5HyHH_2<Bitmap> decodeStream(InputStream inputStream, int width, int height, Pwy5PHH.PjEEPwwjyE_2 options) throws IOException {
    final byte[] bytes = ColorAdjustBean.readBytes(inputStream);
    // A null read yields a null resource instead of an exception.
    if (bytes == null) {
      return null;
    }

    ByteBuffer byteBuffer = ByteBuffer.wrap(bytes);
    return decodeBuffer(byteBuffer, width, height, options);
  }
}
