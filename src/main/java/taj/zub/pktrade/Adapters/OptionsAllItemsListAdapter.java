/*
 * Shows one OptionsItemsListData per options_all_items_row row, with minimum and maximum quantity,
 * minimum and maximum amount, a remarks column and the price. Each limit shows "-" when unset. An
 * unset quantity is an empty string, while an unset amount is "0". The remarks column is derived
 * from the remarks value together with all four limits.
 */
package taj.zub.pktrade.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import taj.zub.pktrade.R;
import taj.zub.pktrade.database.model.OptionsItemsListData;

public class OptionsAllItemsListAdapter extends RecyclerView.Adapter<OptionsAllItemsListAdapter.MyViewHolder> {
    private Context context;
    List<OptionsItemsListData> notesList;

    public OptionsAllItemsListAdapter(Context context, List<OptionsItemsListData> notesList) {
        this.context = context;
        this.notesList = notesList;

    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView minQty, maxQty, minAmnt, maxAmnt, remarks, price;


        public MyViewHolder(View view) {
            super(view);
            minQty = view.findViewById(R.id.min_qty_optionsAllItemsRow);
            maxQty = view.findViewById(R.id.max_qty_optionsAllItemsRow);
            minAmnt = view.findViewById(R.id.min_amnt_optionsAllItemsRow);
            maxAmnt = view.findViewById(R.id.max_amnt_optionsAllItemsRow);
            price = view.findViewById(R.id.price_optionsAllItemsRow);
            remarks = view.findViewById(R.id.remarks_optionsAllItemsRow);
        }
    }


    @NonNull
    @Override
    public OptionsAllItemsListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.options_all_items_row, parent, false);
        return new OptionsAllItemsListAdapter.MyViewHolder(itemView);

    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull final OptionsAllItemsListAdapter.MyViewHolder holder, final int position) {
        // Every getter read below must return non-null, since each result is compared with equals
        // and a null would throw NullPointerException.
        final OptionsItemsListData note = notesList.get(position);


        // An empty quantity means no limit, so min "" and max "10" show "-" and "10".
        if (note.getMinQty().equals("")){
            holder.minQty.setText("-");
        }
            else {
            holder.minQty.setText(note.getMinQty());

        }

        if (note.getMaxQty().equals("")){
            holder.maxQty.setText("-");
        }
            else {
            holder.maxQty.setText(note.getMaxQty());

        }

        // Amounts use "0", not the empty string, to mean no limit.
        if (note.getMinAmnt().equals("0")){
            holder.minAmnt.setText("-");
        }
            else {
            holder.minAmnt.setText(note.getMinAmnt());

        }

        if (note.getMaxAmnt().equals("0")){
            holder.maxAmnt.setText("-");
        }
            else {
            holder.maxAmnt.setText(note.getMaxAmnt());

        }




        // Remarks "0" with all four limits unset gives "Trade". Remarks "0" with any limit set
        // gives "-".
        if (note.getRemarks().equals("0")) {
           if (note.getMinQty().equals("") && note.getMaxQty().equals("")
                   && note.getMinAmnt().equals("0") && note.getMaxAmnt().equals("0")){

               holder.remarks.setText("Trade");
           }
           else {
               holder.remarks.setText("-");
           }

        } else {
            // Any other remarks value is wrapped, so "1000" shows "Min Spend(1000)".
            holder.remarks.setText("Min Spend("+note.getRemarks()+")");
        }

        // The price is shown as received, with no placeholder when it is empty.
        holder.price.setText( note.getPrice());


    }


    @Override
    public int getItemCount() {
        return notesList.size();
    }


}
