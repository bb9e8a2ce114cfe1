/*
 * Shows one OrderDetail per order_detail_row row, with its book name, price, quantity, getCommperc
 * value and total. Each bind copies the getter values straight into the five TextViews, with no
 * formatting and no placeholder. The list passed in is read by position on every bind.
 */
package taj.zub.pktrade.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import taj.zub.pktrade.R;
import taj.zub.pktrade.database.OrderDetail;

public class OrderDetailsAdapter extends RecyclerView.Adapter<OrderDetailsAdapter.MyViewHolder> {

    private Context context;
    /**
     * Backing list. Its size is the row count, and each position indexes it directly.
     */
    private List<OrderDetail> notesList;

    public OrderDetailsAdapter(Context context, List<OrderDetail> notesList) {
        this.context = context;
        this.notesList = notesList;
    }

    /**
     * Finds the five TextViews of order_detail_row once per inflated row, so rebinding needs no
     * further lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView nameCartItem, totalCartItem, priceCartItem,percentCartItem,qtyCartItem;


        public MyViewHolder(View view) {
            super(view);
            nameCartItem = view.findViewById(R.id.item_name_od_row);
            priceCartItem = view.findViewById(R.id.price_od_row);
            qtyCartItem = view.findViewById(R.id.qty_od_row);
            percentCartItem = view.findViewById(R.id.percent_od_row);
            totalCartItem = view.findViewById(R.id.total_od_row);

        }
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.order_detail_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final OrderDetail note = notesList.get(position);

        // getBookname fills the name view and getCommperc fills the percent view. The other
        // getters go to the views of matching name.
        holder.nameCartItem.setText(note.getBookname());
        holder.priceCartItem.setText(note.getPrice());
        holder.qtyCartItem.setText(note.getQuantity());
        holder.percentCartItem.setText(note.getCommperc());
        holder.totalCartItem.setText(note.getTotal());

    }

    @Override
    public int getItemCount() {
        return notesList.size();
    }


}
