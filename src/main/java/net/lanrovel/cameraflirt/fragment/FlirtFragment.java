/*
 * Shows a photo file upright. The bitmap is decoded, its EXIF orientation tag is read, the image
 * is rotated by 90, 180 or 270 degrees when the tag says so, and the result goes into the bound
 * image view. The result is kept for getRotatedBitmap.
 */
package net.lanrovel.cameraflirt.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import java.io.IOException;

import net.lanrovel.cameraflirt.R;

public class FlirtFragment extends BaseFragment {

    @BindView(R.id.photoImageView)
    ImageView mImageView;

    /**
     * Set by setFilePath to either the rotated copy or the decoded bitmap itself.
     */
    private Bitmap mRotatedBitmap;

    public FlirtFragment() {
    }

    /**
     * Stays null until setFilePath() is called.
     */
    public Bitmap getRotatedBitmap() {
        return mRotatedBitmap;
    }

    /**
     * Must be called after the views are bound, because it sets mImageView. If EXIF reading throws
     * IOException, the bitmap is shown as decoded.
     */
    public void setFilePath(String filePath) {

        // decodeFile returns null when the file cannot be decoded.
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);

        ExifInterface ei;
        try {
            ei = new ExifInterface(filePath);
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED);

            // Example: a 4000x3000 photo tagged ROTATE_90 goes through rotateImage(bitmap, 90) and
            // becomes a 3000x4000 bitmap.
            switch (orientation) {

                case ExifInterface.ORIENTATION_ROTATE_90:
                    mRotatedBitmap = rotateImage(bitmap, 90);
                    break;

                case ExifInterface.ORIENTATION_ROTATE_180:
                    mRotatedBitmap = rotateImage(bitmap, 180);
                    break;

                case ExifInterface.ORIENTATION_ROTATE_270:
                    mRotatedBitmap = rotateImage(bitmap, 270);
                    break;

                case ExifInterface.ORIENTATION_NORMAL:
                // NORMAL, UNDEFINED (used when the tag is absent) and any other value, including
                // the flip tags, leave the bitmap as decoded.
                default:
                    mRotatedBitmap = bitmap;
            }

            mImageView.setImageBitmap(mRotatedBitmap);

        } catch (IOException e) {
            e.printStackTrace();
            // On IOException, the decoded bitmap is shown unrotated.
            mRotatedBitmap = bitmap;
            mImageView.setImageBitmap(mRotatedBitmap);
        }
    }

    @Override
    protected void onBind(View rootView) {
        super.onBind(rootView);


    }

    /**
     * postRotate turns by the angle in degrees about the origin, and createBitmap returns a new
     * bitmap sized to fit the rotated image. Passing true enables filtering, which smooths
     * non-right-angle rotations.
     */
    public static Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_flirt;
    }

}
