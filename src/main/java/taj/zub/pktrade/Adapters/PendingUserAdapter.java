/*
 * Lists PendingUserDetail records, one per pending_user_row row, with name, app id, email and
 * phone number. Each row's verify button hands its record to the hosting PendingRequestsActivity
 * through doneZub. The adapter must therefore be built with that activity as its Context.
 */
package taj.zub.pktrade.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import taj.zub.pktrade.PendingRequestsActivity;
import taj.zub.pktrade.R;
import taj.zub.pktrade.database.model.PendingUserDetail;

public class PendingUserAdapter extends RecyclerView.Adapter<PendingUserAdapter.MyViewHolderOrder> {
    private Context context;
    /**
     * Backing list, read by position on every bind and sized by getItemCount.
     */
    private List<PendingUserDetail> notesList;
    float inc;

    public PendingUserAdapter(Context context, List<PendingUserDetail> notesList) {
        this.context = context;
        this.notesList = notesList;
    }

    /**
     * Looks up the name, fetherName, email and phone views and the verify button once per inflated
     * row.
     */
    public class MyViewHolderOrder extends RecyclerView.ViewHolder {

        public TextView name,createdAt,city,fetherName,email,phoneNo,appId;
        public Button verifyBtn;

        public MyViewHolderOrder(View view) {
            super(view);
            name = view.findViewById(R.id.user_name_pending_row);
            fetherName = view.findViewById(R.id.father_name_pending_row);
            email = view.findViewById(R.id.email_pending_row);
            phoneNo = view.findViewById(R.id.ph_no_pending_row);
            verifyBtn = view.findViewById(R.id.verify_btn_pending_row);

        }
    }


    @NonNull
    @Override
    public MyViewHolderOrder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pending_user_row, parent, false);

        return new MyViewHolderOrder(itemView);

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolderOrder holder, int position) {
        final PendingUserDetail note = notesList.get(position);

        holder.name.setText(note.getUser_name());
        // The fetherName view shows the record's app id.
        holder.fetherName.setText(note.getApp_id());
        holder.email.setText(note.getUser_email());
        holder.phoneNo.setText(note.getUser_phone_no());
        // Each bind sets a new listener, which replaces the old one and captures this row's
        // record. The cast inside is unchecked, so a Context that is not a PendingRequestsActivity
        // throws ClassCastException on tap.
        holder.verifyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((PendingRequestsActivity) context).doneZub(note);

            }
        });


    }


    @Override
    public int getItemCount() {
        return notesList.size();
    }

}
