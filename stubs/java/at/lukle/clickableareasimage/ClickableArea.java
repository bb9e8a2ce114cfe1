// Stand-in for the unserved clickable-areas library: a rectangle of the image, in the image's own
// pixels, with the item it stands for.
package at.lukle.clickableareasimage;

public class ClickableArea {

    final int x, y, w, h;
    final Object item;

    public ClickableArea(int x, int y, int w, int h, Object item) {
        this.x = x;
        this.y = y;
        this.w = w;
        this.h = h;
        this.item = item;
    }

    boolean holds(float px, float py) {
        return px >= x && px < x + w && py >= y && py < y + h;
    }
}
