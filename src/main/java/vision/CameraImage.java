package vision;

import android.graphics.Bitmap;
import android.media.Image;

/**
 * An image to run detection on: a bitmap (format -1) or a camera Image, whose format (35 for
 * YUV_420_888) and planes are read from it.
 */
public final class CameraImage {
    public final int format;
    public final Bitmap bitmap;
    public final int width;
    public final int height;
    private final Image image;

    public CameraImage(Bitmap bitmap) {
        this.format = -1;
        this.bitmap = bitmap;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.image = null;
    }

    public CameraImage(Image image) {
        this.format = image.getFormat();
        this.bitmap = null;
        this.width = image.getWidth();
        this.height = image.getHeight();
        this.image = image;
    }

    public Image.Plane[] planes() {
        return image == null ? null : image.getPlanes();
    }
}
