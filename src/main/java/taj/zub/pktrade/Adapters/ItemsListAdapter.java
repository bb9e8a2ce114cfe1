/*
 * Fills item_list_row rows from a list of ItemData records, one row per element, showing title,
 * code, a price line and an image loaded with Picasso. Picasso fetches each image off the main
 * thread and sets it into the row's ImageView when it arrives. Each bind reads the list directly
 * by position.
 */
package taj.zub.pktrade.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

import taj.zub.pktrade.R;
import taj.zub.pktrade.database.ItemData;

public class ItemsListAdapter extends RecyclerView.Adapter<ItemsListAdapter.MyViewHolder> {

    private Context context;
    private List<ItemData> notesList;

    public ItemsListAdapter(Context context, List<ItemData> notesList) {
        this.context = context;
        this.notesList = notesList;
    }


    /**
     * Holds the four row views, found once per inflated row and reused whenever RecyclerView
     * rebinds that row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView Title;
        public TextView Code;
        public TextView price;
        public ImageView imageView;
        public MyViewHolder(View view) {
            super(view);
            Title =view.findViewById(R.id.item_list_title);
            Code =view.findViewById(R.id.item_list_code);
            price =view.findViewById(R.id.item_list_price);
            imageView = view.findViewById(R.id.item_list_title_image_);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ItemData note = notesList.get(position);

        holder.Title.setText(note.getTitle());
        holder.Code.setText(note.getCode());
        // The price is appended without formatting, so a price of 12.5 shows as "Price : $12.5".
        holder.price.setText("Price : $"+note.getPrice());


        // A failed or empty image load falls back to the logo drawable, also when setting up the
        // request throws, as it does for an empty URL.
        try {
            // fit() scales the image to the ImageView's measured size. A new request into a
            // recycled ImageView replaces any earlier pending load for that view.
            Picasso.get().load(note.getImageUrl()).fit().error(R.drawable.logo).into(holder.imageView);
        } catch (Exception e) {
            holder.imageView.setImageResource(R.drawable.logo);

        }




    }

    @Override
    public int getItemCount() {
        return notesList.size();
    }


}
