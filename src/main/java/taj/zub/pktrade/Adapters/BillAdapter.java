/*
 * Renders each party bill line, showing its id, code, name, quantity, price and discount as
 * stored, plus a line total worked out from them. The total is quantity times price less the
 * percentage discount. The discount is rounded to a whole amount, and the result is printed
 * without a trailing decimal point.
 */
package taj.zub.pktrade.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.DecimalFormat;
import java.util.List;

import taj.zub.pktrade.R;
import taj.zub.pktrade.database.model.PartyBill;

public class BillAdapter extends RecyclerView.Adapter<BillAdapter.MyViewHolderOrder> {

    private Context context;
    private List<PartyBill> notesList;

    public BillAdapter(Context context, List<PartyBill> notesList) {
        this.context = context;
        this.notesList = notesList;
    }

    @Override
    public MyViewHolderOrder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.bill_row, parent, false);

        return new MyViewHolderOrder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolderOrder holder, final int position) {
        // Built on each bind with the default locale's pattern; hiding the separator prints 855.0
        // as "855".
        DecimalFormat myFormatter = new DecimalFormat();
        myFormatter.setDecimalSeparatorAlwaysShown(false);

        PartyBill note = notesList.get(position);

        // The serial number is the bill's id, not the row position.
        holder.srNoTv.setText(String.valueOf(note.getId()));
        holder.codeTv.setText(note.getCode());
        holder.nameTv.setText(note.getName());
        holder.qtyTv.setText(note.getQty());
        holder.priceTv.setText(note.getPrice());
        holder.discTv.setText(note.getDiscount());
        // Quantity, price and discount arrive as text and are parsed here, so a blank or
        // non-numeric one throws during bind.
        float discount = Float.parseFloat(note.getDiscount());
        float qty = Float.parseFloat(note.getQty());
        float total = qty * Float.parseFloat(note.getPrice());
        // Example: quantity 2, price 475 and discount 10 give 950, a discount of 95.0 and a total
        // of 855. A discount of 2.5 gives 23.75, rounded to 24, so the total is 926.
        float discTotal = discount * total / 100;
        total = total - Math.round(discTotal);
        holder.totalTv.setText(myFormatter.format(total));

    }

    @Override
    public int getItemCount() {
        return notesList.size();
    }

    public class MyViewHolderOrder extends RecyclerView.ViewHolder {
        public TextView srNoTv,codeTv,nameTv,qtyTv,priceTv,discTv,totalTv;
        public MyViewHolderOrder(View view) {
            super(view);
            srNoTv = view.findViewById(R.id.sr_no_bill_row);
            codeTv = view.findViewById(R.id.code_bill_row);
            nameTv = view.findViewById(R.id.name_bill_row);
            qtyTv = view.findViewById(R.id.qty_bill_row);
            priceTv = view.findViewById(R.id.price_bill_row);
            discTv = view.findViewById(R.id.discount_bill_row);
            totalTv = view.findViewById(R.id.total_bill_row);
        }
    }
}
