/*
 * Shows, for each cart note, its total against the minimum order amount as one coloured HTML line,
 * with how much more is needed. A note that falls short also calls senddOrderOff on the hosting
 * CartActivity. Tapping any line asks that activity to open the add-more screen for the note's
 * scheme package id. The adapter keeps the list it was given and reads that same list on every
 * bind and count.
 */
package taj.zub.pktrade.Adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import taj.zub.pktrade.Activities.CartActivity;
import taj.zub.pktrade.R;
import taj.zub.pktrade.database.Note;

public class AddMoreInCartAdapter extends RecyclerView.Adapter<AddMoreInCartAdapter.MyViewHolder> {

    private Context context;
    private List<Note> notesList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView Code;

        public MyViewHolder(View view) {
            super(view);

            Code = view.findViewById(R.id.add_more_title_cart);

        }
    }
    public AddMoreInCartAdapter(Context context, List<Note> notesList) {
        this.context = context;
        this.notesList = notesList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.add_more_in_cart, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final Note note = notesList.get(position);

        // The minimum is stored as text and parsed here, so a blank or non-numeric value throws
        // during bind. Example: minimum "500" and total 420 give addMoreTotal 80.0, and the short
        // branch shows Need More 80.0.
        float db_Min = Float.parseFloat(note.getTotal_min_amount());
        float addMoreTotal = db_Min - note.getTotal();
        String msg;
        // A total equal to or above the minimum takes the else branch. That branch shows zero and
        // leaves the send button alone; nothing in this adapter turns it back on.
        if(addMoreTotal>0){
            msg = "Min Ordr Amnt:"
                    +"<font color='green'>"+note.getTotal_min_amount()+"</font>"
                    +", Entered: "
                    +"<font color='yellow'>"+note.getTotal()+"</font>"
                    +", Need More: "
                    +"<font color='green'>"+String.valueOf(addMoreTotal)+"</font>";
            holder.Code.setText(Html.fromHtml(msg), TextView.BufferType.SPANNABLE);

            /*CODE FOR DISABLING SEND ORDER BUTTON*/
            if (context instanceof CartActivity) {
                ((CartActivity)context).senddOrderOff();
            }
        }else {
            msg = "Min Ordr Amnt:"
                    +"<font color='green'>"+note.getTotal_min_amount()+"</font>"
                    +", Entered: "
                    +"<font color='yellow'>"+note.getTotal()+"</font>"
                    +", Need More: "
                    +"<font color='green'>"+String.valueOf(0)+"</font>";
            holder.Code.setText(Html.fromHtml(msg), TextView.BufferType.SPANNABLE);
        }

        // Set on each bind so a recycled row opens the package of the note now bound to it.
        holder.Code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(context instanceof CartActivity){
                    ((CartActivity)context).openAddMore(note.getScheme_pkgid());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return notesList.size();
    }
}
