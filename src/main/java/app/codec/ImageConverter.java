/*
 * Converts a CameraImage to NV21 layout in a ByteBuffer: a full-resolution Y plane followed by V
 * and U bytes interleaved, V first, at half resolution in each direction. toNv21 picks its path
 * from the image's format code. A bitmap is converted pixel by pixel with integer RGB-to-YUV
 * formulas. A three-plane image is copied in bulk when its chroma buffers already hold interleaved
 * bytes, and is otherwise gathered plane by plane through copyPlane.
 */
package app.codec;

import android.graphics.Bitmap;
import android.media.Image;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Objects;

import errors.ImageException;
import vision.CameraImage;

public abstract class ImageConverter {
    public static ByteBuffer toNv21(CameraImage imageProxy) {
        try {
            switch (imageProxy.format) {
                case -1: {
                    Bitmap rgba = imageProxy.bitmap;
                    Objects.requireNonNull(rgba);
                    // getPixels cannot read a hardware bitmap, so its pixels are first copied into
                    // an ARGB_8888 bitmap.
                    if (rgba.getConfig() == Bitmap.Config.HARDWARE) {
                        rgba = rgba.copy(Bitmap.Config.ARGB_8888, rgba.isMutable());
                    }
                    int width = rgba.getWidth();
                    int height = rgba.getHeight();
                    int[] argb = new int[width * height];
                    rgba.getPixels(argb, 0, width, 0, 0, width, height);

                    int ySize = width * height;
                    // Chroma has one sample per 2x2 block, rounded up so odd sizes fit; a 5x3
                    // bitmap gives ySize 15, uvSize 3*2 = 6 and a 27-byte buffer.
                    int uvSize = (int) Math.ceil(width / 2.0) * (int) Math.ceil(height / 2.0);
                    ByteBuffer nv21 = ByteBuffer.allocateDirect(ySize + uvSize * 2);
                    int yIndex = 0;
                    int uvIndex = ySize;

                    int index = 0;
                    for (int j = 0; j < height; ++j) {
                        for (int i = 0; i < width; ++i) {
                            int r = (argb[index] & 0xff0000) >> 16;
                            int g = (argb[index] & 0xff00) >> 8;
                            int b = argb[index] & 0xff;

                            // Integer luma: white gives (56100 + 128) >> 8 = 219, plus 16 = 235,
                            // and black gives 16.
                            int Y = ((66 * r + 129 * g + 25 * b + 128) >> 8) + 16;
                            // Absolute puts leave the buffer position at 0, so the returned buffer
                            // reads from its start.
                            nv21.put(yIndex++, (byte) Math.min(255, Y));

                            // On even rows j*width is even, so index parity equals column parity
                            // for any width, and one chroma pair is written for each even column
                            // of each even row.
                            if (j % 2 == 0 && (index % 2 == 0)) {
                                // V is written before U; for any gray pixel both coefficient sums
                                // are 0, so V and U each come out as 128.
                                int V = ((112 * r + (-94 * g) + (-18 * b) + 128) >> 8) + 128;
                                nv21.put(uvIndex++, (byte) Math.min(255, V));

                                int U = (((-38) * r + (-74) * g + 112 * b + 128) >> 8) + 128;
                                nv21.put(uvIndex++, (byte) Math.min(255, U));
                            }
                            index++;
                        }
                    }
                    return nv21;
                }
                case 17:
                    Objects.requireNonNull(null);
                    throw null;
                case 35: {
                    Image.Plane[] planes = imageProxy.planes();
                    Objects.requireNonNull(planes);
                    int width = imageProxy.width;
                    int height = imageProxy.height;
                    int ySize = width * height;
                    int quarterSize = ySize / 4;

                    // 640x480 gives 307200 + 76800 + 76800 = 460800 bytes.
                    byte[] nv21Bytes = new byte[quarterSize + quarterSize + ySize];
                    ByteBuffer uBuffer = planes[1].getBuffer();
                    ByteBuffer vBuffer = planes[2].getBuffer();

                    int pos = vBuffer.position();
                    int limit = uBuffer.limit();

                    // Checks whether the V and U planes share one interleaved buffer.
                    ((Buffer) vBuffer).position(pos + 1);
                    ((Buffer) uBuffer).limit(limit - 1);
                    // uvSize is the combined V and U byte count, half of ySize. For 640x480 it is
                    // 153600, so an interleaved V buffer holds 153599 bytes and 153598 remain
                    // after the one-byte skip.
                    int uvSize = (ySize + ySize) / 4;
                    // compareTo compares the remaining contents, so equality means V from its
                    // second byte matches U without its last byte.
                    boolean contiguous =
                            vBuffer.remaining() == uvSize - 2 && vBuffer.compareTo(uBuffer) == 0;
                    ((Buffer) vBuffer).position(pos);
                    ((Buffer) uBuffer).limit(limit);

                    if (contiguous) {
                        // In this case U, read from its start, already holds U0 V1 U1 V2 and so
                        // on, so one V byte followed by uvSize - 1 U bytes produces the V-first
                        // sequence.
                        planes[0].getBuffer().get(nv21Bytes, 0, ySize);
                        ByteBuffer uPlaneBuffer = planes[1].getBuffer();
                        planes[2].getBuffer().get(nv21Bytes, ySize, 1);
                        uPlaneBuffer.get(nv21Bytes, ySize + 1, uvSize - 1);
                    } else {
                        // Y is gathered densely; V goes to even offsets from ySize and U to the
                        // odd offsets after it.
                        copyPlane(planes[0], width, height, nv21Bytes, 0, 1);
                        copyPlane(planes[1], width, height, nv21Bytes, ySize + 1, 2);
                        copyPlane(planes[2], width, height, nv21Bytes, ySize, 2);
                    }

                    return ByteBuffer.wrap(nv21Bytes);
                }
                case 842094169:
                    Objects.requireNonNull(null);
                    throw null;
                default:
                    throw new ImageException("Unsupported image format", 13);
            }
        } catch (Throwable thrown) {
            // Whatever is thrown inside, including the ImageException above, leaves unchanged
            // rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Copies one plane into data from startOffset, writing every pixelStride-th byte. It reads at
     * the plane's own pixel stride and skips row padding by stepping the row stride.
     */
    public static final void copyPlane(
            Image.Plane plane, int width, int height, byte[] data, int startOffset, int pixelStride) {
        int offset = startOffset;
        ByteBuffer buffer = plane.getBuffer();
        ((Buffer) buffer).rewind();
        int bufferSize = buffer.limit();

        int rowStride = plane.getRowStride();
        // Ceiling division also counts a last row that ends before its padding; an empty buffer
        // gives 0, and nothing is copied.
        int rowCount = (bufferSize + rowStride - 1) / rowStride;
        if (rowCount == 0) {
            return;
        }

        // height / rowCount is the vertical subsampling factor, and the same factor is applied
        // across. A 640x480 chroma plane with 240 rows gives factor 2 and 320 samples per row,
        // while a Y plane with 480 rows gives 640.
        int colCount = width / (height / rowCount);
        int rowOffset = 0;

        for (int row = 0; row < rowCount; row++) {
            int index = rowOffset;
            for (int col = 0; col < colCount; col++) {
                // Absolute get leaves the buffer position alone, so only the rewind above changes
                // it.
                data[offset] = buffer.get(index);
                offset += pixelStride;
                index += plane.getPixelStride();
            }
            rowOffset += plane.getRowStride();
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
