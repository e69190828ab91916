/*
 * Robolectric tests for ImageConverter.toNv21, which turns a CameraImage built from a bitmap or
 * from a YUV_420_888 Image into an NV21 buffer. The buffer holds the luma bytes row by row,
 * followed by V and U bytes in turn. yuv and plane build fixed 4 by 2 images from hand-made
 * planes, and bytes copies a result buffer so it can be compared.
 */
package app.codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.Image;
import errors.ImageException;
import java.nio.ByteBuffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import vision.CameraImage;

@RunWith(RobolectricTestRunner.class)
public class ImageConverterTest {

  private static Image.Plane plane(ByteBuffer buffer, int rowStride, int pixelStride) {
    return new Image.Plane() {
      @Override public int getRowStride() { return rowStride; }
      @Override public int getPixelStride() { return pixelStride; }
      @Override public ByteBuffer getBuffer() { return buffer; }
    };
  }

  private static Image yuv(int format, Image.Plane... planes) {
    return new Image() {
      @Override public int getFormat() { return format; }
      @Override public int getWidth() { return 4; }
      @Override public int getHeight() { return 2; }
      @Override public long getTimestamp() { return 0; }
      @Override public int getTransform() { return 0; }
      @Override public int getScalingMode() { return 0; }
      @Override public Image.Plane[] getPlanes() { return planes; }
      @Override public void close() {}
    };
  }

  private static byte[] bytes(ByteBuffer buffer) {
    // Absolute gets up to the limit read the whole buffer without moving its position.
    byte[] out = new byte[buffer.limit()];
    for (int i = 0; i < out.length; i++) {
      out[i] = buffer.get(i);
    }
    return out;
  }

  /**
   * One luma byte for each pixel of the 4 by 2 test image; each test clones it so no two buffers
   * share the array.
   */
  private static final byte[] Y = {1, 2, 3, 4, 5, 6, 7, 8};

  @Test
  public void bitmapBecomesLumaThenOneVuPairPerTwoByTwoBlock() {
    Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
    bitmap.setPixel(0, 0, Color.RED);
    bitmap.setPixel(1, 0, Color.BLACK);
    bitmap.setPixel(0, 1, Color.BLACK);
    bitmap.setPixel(1, 1, Color.WHITE);
    ByteBuffer nv21 = ImageConverter.toNv21(new CameraImage(bitmap));
    // Four luma bytes for red, black, black and white, then one V byte and one U byte for the
    // single 2 by 2 block: 2 × 2 × 3 / 2 = 6 bytes.
    assertArrayEquals(new byte[] {82, 16, 16, (byte) 235, (byte) 240, 90}, bytes(nv21));
  }

  @Test
  public void separateChromaPlanesAreInterleavedVFirst() {
    Image image = yuv(ImageFormat.YUV_420_888,
        plane(ByteBuffer.wrap(Y.clone()), 4, 1),
        plane(ByteBuffer.wrap(new byte[] {20, 21}), 2, 1),
        plane(ByteBuffer.wrap(new byte[] {30, 31}), 2, 1));
    // The 4 by 2 image has two 2 by 2 blocks. Two V values from the third plane and two U values
    // from the second are interleaved, V first, after the eight luma bytes.
    assertArrayEquals(new byte[] {1, 2, 3, 4, 5, 6, 7, 8, 30, 20, 31, 21},
        bytes(ImageConverter.toNv21(new CameraImage(image))));
  }

  @Test
  public void sharedVuBufferIsCopiedAsIs() {
    byte[] vu = {30, 20, 31, 21};
    // Both chroma planes view the one vu array with a pixel stride of 2. The U plane starts at 20
    // and the V plane at 30, so together they already hold the interleaved VU bytes.
    Image image = yuv(ImageFormat.YUV_420_888,
        plane(ByteBuffer.wrap(Y.clone()), 4, 1),
        plane(ByteBuffer.wrap(vu, 1, 3).slice(), 4, 2),
        plane(ByteBuffer.wrap(vu, 0, 3).slice(), 4, 2));
    assertArrayEquals(new byte[] {1, 2, 3, 4, 5, 6, 7, 8, 30, 20, 31, 21},
        bytes(ImageConverter.toNv21(new CameraImage(image))));
  }

  @Test
  public void otherFormatsAreRefused() {
    ImageException e = assertThrows(ImageException.class,
        () -> ImageConverter.toNv21(new CameraImage(yuv(ImageFormat.JPEG))));
    assertEquals(13, e.code);
  }
}
