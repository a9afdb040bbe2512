/*
 * Decodes an animated WebP into a single pooled Bitmap resource for Glide. The canDecode checks
 * read the WebP header, from a stream with help from the array pool or directly from a buffer, and
 * decline whenever the disableBitmap option is set. decodeStream reads the whole stream into a
 * byte array and passes it on to decodeBuffer. decodeBuffer builds a WebpImage, works out a sample
 * size from the image size and the requested size, and takes one frame from a frame decoder that
 * uses the same bitmap and array pools.
 */
package image.webp.decoder;

import com.bumptech.glide.load.engine.Resource;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.integration.webp.WebpImage;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class AnimatedWebpDecoder {
  // When set, this decoder declines every source
  public static final com.bumptech.glide.load.Option<Boolean> disableBitmap =
          com.bumptech.glide.load.Option.memory("com.bumptech.glide.integration.webp.decoder.AnimatedWebpBitmapDecoder.DisableBitmap", false);
  public final com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool arrayPool;
  public final com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool;
  /**
   * Built in the constructor from the same two pools, so frame bitmaps are drawn from the pools
   * this decoder was given.
   */
  public final com.bumptech.glide.load.resource.gif.GifBitmapProvider animationDecoder;
  public AnimatedWebpDecoder(com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool arrayPool,
                                              com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool) {
    this.arrayPool = arrayPool;
    this.bitmapPool = bitmapPool;
    this.animationDecoder = new com.bumptech.glide.load.resource.gif.GifBitmapProvider(bitmapPool, arrayPool);
  }

  public boolean canDecodeStream(InputStream inputStream, @NonNull com.bumptech.glide.load.Options options) throws IOException {
    // The option defaults to false, so the header check runs unless a caller turns the option on.
    if (options.get(disableBitmap)) {
      return false;
    }
    return com.bumptech.glide.integration.webp.WebpHeaderParser.isAnimatedWebpType(com.bumptech.glide.integration.webp.WebpHeaderParser.getType(inputStream, arrayPool));
  }

  public boolean canDecodeBuffer(ByteBuffer source, @NonNull com.bumptech.glide.load.Options options) throws IOException {
    if (options.get(disableBitmap)) {
      return false;
    }
    return com.bumptech.glide.integration.webp.WebpHeaderParser.isAnimatedWebpType(com.bumptech.glide.integration.webp.WebpHeaderParser.getType(source));
  }

  public Resource<Bitmap> decodeBuffer(ByteBuffer source, int width, int height, com.bumptech.glide.load.Options options) throws IOException {
    // Copies only the bytes between position and limit, and moves the buffer's position to its
    // limit.
    final int sourceLen = source.remaining();
    final byte[] bytes = new byte[sourceLen];
    source.get(bytes, 0, sourceLen);

    final WebpImage webpImage = WebpImage.create(bytes);
    final int sampleSize = ColorAdjustBean.calculateSampleSize(webpImage.getWidth(), webpImage.getHeight(), width, height);
    final OnClickClosure gifDecoder = new OnClickClosure(animationDecoder, webpImage, source, sampleSize);

    // The finally block clears the frame decoder even when prepare, getNextFrame or obtain throws;
    // the returned resource keeps the bitmap itself.
    try {
      gifDecoder.prepare();
      // Glide's BitmapResource.obtain returns null when it is given a null bitmap, so a missing
      // frame gives a null result.
      return com.bumptech.glide.load.resource.bitmap.BitmapResource.obtain(gifDecoder.getNextFrame(), bitmapPool);
    } finally {
      gifDecoder.clear();
    }
  }

  public Resource<Bitmap> decodeStream(InputStream inputStream, int width, int height, com.bumptech.glide.load.Options options) throws IOException {
    final byte[] bytes = ColorAdjustBean.readBytes(inputStream);
    // A null byte array ends the decode with a null resource instead of an exception.
    if (bytes == null) {
      return null;
    }

    ByteBuffer byteBuffer = ByteBuffer.wrap(bytes);
    return decodeBuffer(byteBuffer, width, height, options);
  }
}
