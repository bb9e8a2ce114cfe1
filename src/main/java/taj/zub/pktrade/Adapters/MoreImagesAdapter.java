/*
 * Feeds one URL per cell to Picasso and falls back to a bundled drawable either when the download
 * fails or when Picasso rejects the URL outright. The cell count always equals the size of the URL
 * list.
 */
package taj.zub.pktrade.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

import taj.zub.pktrade.R;

/**
 * The item's extra pictures in the magnifier, one cell a URL.
 */
public class MoreImagesAdapter extends RecyclerView.Adapter<MoreImagesAdapter.MyViewHolder> {

    private Context context;
    private List<String> urls;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public MyViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.more_image_row);
        }
    }

    public MoreImagesAdapter(Context context, List<String> urls) {
        this.context = context;
        this.urls = urls;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.more_images_row, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // An item without extra pictures gives one empty URL, which Picasso refuses.
        try {
            // error() covers downloads that fail later; the catch covers a URL that load() refuses
            // at once.
            Picasso.get().load(urls.get(position)).error(R.drawable.taj_full).into(holder.image);
        } catch (IllegalArgumentException e) {
            holder.image.setImageResource(R.drawable.taj_full);
        }
    }

    @Override
    public int getItemCount() {
        // A list holding a single empty URL still gives one cell, which shows the fallback
        // picture.
        return urls.size();
    }
}
