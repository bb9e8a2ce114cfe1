/*
 * Pages through an array of image addresses, giving each page a zoomable PhotoView whose image
 * Picasso loads, or the taj_full drawable if the load fails. The pager adds each page in
 * instantiateItem and removes it in destroyItem. The returned view is itself the page key, so
 * isViewFromObject compares by identity.
 */
package taj.zub.pktrade.Adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Picasso;

import taj.zub.pktrade.R;

import uk.co.senab.photoview.PhotoView;

public class ViewPagerAdapter extends PagerAdapter {

    private Context context;
    private String[] imageUrls;
    /**
     * When true, images are fit and center-cropped to fill the view; when false, they are only fit
     * to its size.
     */
    private boolean isOffline=false;

    public ViewPagerAdapter(Context context, String[] imageUrls,boolean isOffline) {
        this.context = context;
        this.imageUrls = imageUrls;
        this.isOffline=isOffline;
    }

    @Override
    public int getCount() {
        return imageUrls.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        PhotoView photoView = new PhotoView(context);

        if(isOffline){
            Picasso.get().load(imageUrls[position]).fit().centerCrop().error(R.drawable.taj_full).into(photoView);
        }else{
            Picasso.get().load(imageUrls[position]).fit().error(R.drawable.taj_full).into(photoView);
        }

        container.addView(photoView);

        return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
