/*
 * Lists UserOrders records, one per order_status_row row, showing order id, status, remarks, date
 * and total. Bind copies each getter value unchanged into its TextView. Nothing is parsed or
 * formatted, so the date and total appear exactly as UserOrders holds them.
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
import taj.zub.pktrade.UserOrders;

public class OrderStatusAdapter extends RecyclerView.Adapter<OrderStatusAdapter.MyViewHolder> {

    private Context context;
    /**
     * Backing list, held as passed in. getItemCount and every bind read it directly, so it must
     * not change without notifying the adapter.
     */
    private List<UserOrders> notesList;

    public OrderStatusAdapter(Context context, List<UserOrders> notesList) {
        this.context = context;
        this.notesList = notesList;
    }

    /**
     * Finds the five TextViews once per inflated row. Rebinding a recycled row only replaces their
     * text.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView orderid, orderStatus, remarks, orderDate, orderTotal;


        public MyViewHolder(View view) {
            super(view);
            orderid = view.findViewById(R.id.orderStatus_orderid_row);
            orderStatus = view.findViewById(R.id.orderStatus_orderStatus_row);
            remarks = view.findViewById(R.id.orderStatus_orderRemarks_row);
            orderDate = view.findViewById(R.id.orderStatus_orderDate_row);
            orderTotal = view.findViewById(R.id.orderStatus_orderTotal_row);

        }
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.order_status_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        final UserOrders note = notesList.get(position);

        holder.orderid.setText(note.getOrderID());
        holder.orderStatus.setText(note.getOrderStatus());
        holder.remarks.setText(note.getRemarks());
        // getoDate and getoTotal fill the date and total views.
        holder.orderDate.setText(note.getoDate());
        holder.orderTotal.setText(note.getoTotal());


    }

    @Override
    public int getItemCount() {
        return notesList.size();
    }


}
