// Stand-in for the unserved clickable-areas library: told which area's item a tap hit.
package at.lukle.clickableareasimage;

public interface OnClickableAreaClickedListener {
    void onClickableAreaTouched(Object item);
}
