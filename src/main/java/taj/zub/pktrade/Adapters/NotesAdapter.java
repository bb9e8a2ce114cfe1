/*
 * Shows cart entries, one Note per cart_item_row row, with code, minimum order note, applied
 * price, quantity, total and discount. The Note's remarks value sets the row's mode. "0" shows the
 * edit icon and the scheme discount, and any other value shows the multi-buy panel and a zero
 * discount. Edit and delete taps are handed to the hosting CartActivity's incItem and delItem,
 * together with the bound position and Note.
 */
package taj.zub.pktrade.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import taj.zub.pktrade.Activities.CartActivity;
import taj.zub.pktrade.R;
import taj.zub.pktrade.database.Note;

public class NotesAdapter extends RecyclerView.Adapter<NotesAdapter.MyViewHolder> {

    private Context context;
    private List<Note> notesList;

    public NotesAdapter(Context context, List<Note> notesList) {
        this.context = context;
        this.notesList = notesList;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView nameCartItem,discount,total,schemeCartItem,priceCartItem,qtyCartItem;
        public ImageView edit,del;
        public LinearLayout multiBuyPanel;

        public MyViewHolder(View view) {
            super(view);
            nameCartItem = view.findViewById(R.id.item_name_cart_row);
            schemeCartItem = view.findViewById(R.id.item_scheme_cart_row);
            priceCartItem = view.findViewById(R.id.price_cart_row);
            qtyCartItem = view.findViewById(R.id.qty_cart_row);
            discount = view.findViewById(R.id.discount_cart_row);
            total = view.findViewById(R.id.total_cart_row);
            edit = view.findViewById(R.id.inc_itemCart);
            del = view.findViewById(R.id.delete_itemCart);
            multiBuyPanel=view.findViewById(R.id.multiPayPanel_cart);
        }
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cart_item_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        final Note note = notesList.get(position);


        // The name view shows the Note's code.
        holder.nameCartItem.setText(note.getCode());

        // "0" marks no minimum. The text is cleared rather than left alone because a recycled row
        // may still carry the previous Note's message.
        if (note.getTotal_min_amount().equals("0")){
            holder.schemeCartItem.setText("");
        }else {
            // A minimum of "500" renders as green "Min Order Amnt: 500".
            String scheme ="<font color='green'>"+ "Min Order Amnt: "+note.getTotal_min_amount()+"</font>";
            holder.schemeCartItem.setText(Html.fromHtml(scheme), TextView.BufferType.SPANNABLE);
        }


        holder.priceCartItem.setText(note.getApplied_price());
        holder.qtyCartItem.setText(note.getQty());

        holder.total.setText(String.valueOf(note.getTotal()));


        // Both branches set the edit icon, the panel and the discount, so a recycled row never
        // keeps the other mode's state.
        if (note.getRemarks().equals("0")){
            holder.edit.setVisibility(View.VISIBLE);
            holder.multiBuyPanel.setVisibility(View.GONE);
            holder.discount.setText(note.getScheme_discount());
        }
        else {
            holder.edit.setVisibility(View.GONE);
            holder.multiBuyPanel.setVisibility(View.VISIBLE);
            holder.discount.setText("0");
        }

        // The listener captures the position and Note from this bind, and they stay the same until
        // the row is bound again.
        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If any other Context hosts the adapter, the tap does nothing.
                if (context instanceof CartActivity)
                {
                    ((CartActivity)context).incItem(position,note.getScheme_id(),note);
                }

            }
        });

        // Delete passes the same captured position and Note to delItem, again only when the host
        // is a CartActivity.
        holder.del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (context instanceof CartActivity)
                {
                    ((CartActivity)context).delItem(position,note);

                }
            }
        });


    }


    @Override
    public int getItemCount() {
        return notesList.size();
    }

}
