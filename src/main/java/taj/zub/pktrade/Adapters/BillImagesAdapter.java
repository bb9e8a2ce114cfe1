/*
 * Shows each invoice image by appending its stored image name to a fixed upload URL and loading it
 * with Picasso into the row, falling back to the logo when loading fails.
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
import taj.zub.pktrade.database.model.PartyInvoiceImages;

public class BillImagesAdapter extends RecyclerView.Adapter<BillImagesAdapter.MyViewHolder> {

    private Context context;
    List<PartyInvoiceImages> notesList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView ledger_image;
        public MyViewHolder(View view) {
            super(view);
            ledger_image = view.findViewById(R.id.ledger_image);
        }
    }
    public BillImagesAdapter(Context context, List<PartyInvoiceImages> notesList) {
        this.context = context;
        this.notesList = notesList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ledger_bilty_images_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        PartyInvoiceImages note = notesList.get(position);
        // The name is appended exactly as stored, with no encoding applied.
        String imageUrl = "https://trade-server.example/images/upload/images/" + note.getImageName();
        // Picasso loads in the background. When into is called again on a recycled view, it drops
        // that view's earlier request, so an older load does not land in a row now showing another
        // image.
        Picasso.get().load(imageUrl).error(R.drawable.logo).into(holder.ledger_image);
    }

    @Override
    public int getItemCount() {
        return notesList.size();
    }
}
