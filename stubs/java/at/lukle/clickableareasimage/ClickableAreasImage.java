// Stand-in for the unserved clickable-areas library: a tap on the attached image, taken in the
// image's own pixels, calls the listener with the item of the area that holds the point.
package at.lukle.clickableareasimage;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoViewAttacher;

public class ClickableAreasImage implements PhotoViewAttacher.OnPhotoTapListener {

    private final PhotoViewAttacher attacher;
    private final OnClickableAreaClickedListener listener;
    private List<ClickableArea> clickableAreas = new ArrayList<>();

    public ClickableAreasImage(PhotoViewAttacher attacher, OnClickableAreaClickedListener listener) {
        this.attacher = attacher;
        this.listener = listener;
        attacher.setOnPhotoTapListener(this);
    }

    public void setClickableAreas(List<ClickableArea> clickableAreas) {
        this.clickableAreas = clickableAreas;
    }

    /** x and y arrive as fractions of the shown picture; the areas are in its pixels. */
    @Override
    public void onPhotoTap(View view, float x, float y) {
        Drawable picture = attacher.getImageView().getDrawable();
        if (picture == null) {
            return;
        }
        float px = x * picture.getIntrinsicWidth();
        float py = y * picture.getIntrinsicHeight();
        for (ClickableArea area : clickableAreas) {
            if (area.holds(px, py)) {
                listener.onClickableAreaTouched(area.item);
                return;
            }
        }
    }
}
