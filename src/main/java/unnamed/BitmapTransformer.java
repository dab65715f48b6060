/*
 * Turns one bitmap into another, such as a resized copy.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapTransformer {
    Bitmap resizeBitmap(Bitmap bitmap);
}
