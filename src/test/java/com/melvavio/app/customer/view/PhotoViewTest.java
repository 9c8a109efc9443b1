/*
 * Builds a PhotoView from an empty attribute set and walks one photo tile: the delete button shows
 * only while an image is set, a delete clears the image, a URI also counts as an image, taps on
 * the image reach the registered listener, and the caption text can be set.
 */
package com.melvavio.app.customer.view;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.melvavio.app.customer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class PhotoViewTest {

    /**
     * After a delete this returns a null bitmap without failing, so the cleared view still holds a
     * BitmapDrawable.
     */
    private static Bitmap shownBitmap(PhotoView view) {
        return ((BitmapDrawable) view.getPhotoImageView().getDrawable()).getBitmap();
    }

    @Test
    public void photoTileShowsDeletesAndReportsTaps() {
        PhotoView view = new PhotoView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build());
        View delete = view.findViewById(R.id.btn_photo_del);
        assertEquals(View.GONE, delete.getVisibility());

        Bitmap photo = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        view.setPhoto(photo);
        assertSame(photo, shownBitmap(view));
        assertEquals(View.VISIBLE, delete.getVisibility());

        delete.performClick();
        assertNull(shownBitmap(view));
        assertEquals(View.GONE, delete.getVisibility());

        view.setImageURI(Uri.parse("file:///sdcard/eby/image/vin.jpg"));
        assertEquals(View.VISIBLE, delete.getVisibility());

        // A one-element array lets the lambda record its argument, since captured locals must be
        // effectively final.
        final PhotoView[] clicked = new PhotoView[1];
        view.setOnPhotoImageViewClickListner(photoView -> clicked[0] = photoView);
        view.getPhotoImageView().performClick();
        assertSame(view, clicked[0]);

        view.setPhotoName("Front");
        assertEquals("Front", ((TextView) view.findViewById(R.id.text_photo_name)).getText().toString());
    }
}
