/*
 * Shows PartyLedger entries as party_ledger_row rows, each with date, voucher id, package id,
 * debit, credit and a running balance. The balance is recomputed on every bind by summing over the
 * list from its first row, so later rows parse more entries. The row background is chosen from the
 * entry's type. formatDate reshapes a timestamp string into a short month-and-day form.
 */
package taj.zub.pktrade.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import taj.zub.pktrade.R;
import taj.zub.pktrade.database.model.PartyLedger;

/**
 * Ledger rows, each showing the running balance: debit minus credit summed over the rows up to it.
 */
public class PartyLedgerAdapter extends RecyclerView.Adapter<PartyLedgerAdapter.MyViewHolderOrder> {
    private Context context;
    private List<PartyLedger> notesList;

    public PartyLedgerAdapter(Context context, List<PartyLedger> notesList) {
        this.context = context;
        this.notesList = notesList;
    }


    public class MyViewHolderOrder extends RecyclerView.ViewHolder {

        public TextView vdate, vID, pkgName, debit, credit,balance;
        public LinearLayout bgLayout;


        public MyViewHolderOrder(View view) {
            super(view);
            bgLayout=view.findViewById(R.id.bg_layout_ledger_row);
            vdate = view.findViewById(R.id.date_ledger_row);
            vID = view.findViewById(R.id.vID_ledger_row);
            pkgName = view.findViewById(R.id.package_ledger_row);
            debit = view.findViewById(R.id.debit_ledger_row);
            credit = view.findViewById(R.id.credit_ledger_row);
            balance = view.findViewById(R.id.balance_ledger_row);

        }
    }


    @NonNull
    @Override
    public MyViewHolderOrder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.party_ledger_row, parent, false);

        return new MyViewHolderOrder(itemView);

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolderOrder holder, int position) {
        final PartyLedger note = notesList.get(position);


        holder.vdate.setText(note.getInvdate());
        holder.vID.setText(note.getVoucherid());

        holder.pkgName.setText(note.getPackage_id());
        holder.debit.setText(note.getDebit());
        holder.credit.setText(note.getCredit());
        // running balance over rows 0..position, whatever order rows bind in. Debit and credit
        // must be numeric strings; an empty or non-numeric value throws NumberFormatException
        // during bind.
        float runningBalance = 0;
        // With rows (debit 100, credit 0), (0, 30) and (50, 20), the balances come out as 100, 70
        // and 100. Row 1 adds 0 - 30 to 100.
        for (int i = 0; i <= position; i++) {
            runningBalance = runningBalance + (Float.parseFloat(notesList.get(i).getDebit()) - Float.parseFloat(notesList.get(i).getCredit()));
        }
        // String.valueOf on a float always shows a decimal part, so 70 appears as "70.0".
        holder.balance.setText(String.valueOf(runningBalance));

           // The type must be non-null for equals. Any type other than "Sales" or "Vouchers" sets
           // no background.
           if (note.getTypee().equals("Sales")){
               // setBackgroundDrawable runs only from API 16 up. On older devices these rows keep
               // their existing background.
               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {


                   holder.bgLayout.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.squar_edittext_pink));
               }



           }else if (note.getTypee().equals("Vouchers")){
               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {


                   holder.bgLayout.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.square_edittext_light));

        }
           }


    }


    @Override
    public int getItemCount() {
        return notesList.size();
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" and reformats it as "MMM d", an abbreviated month name and an
     * unpadded day. Both formats use the default locale.
     */
    private String formatDate(String dateStr) {
        try {
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = fmt.parse(dateStr);
            SimpleDateFormat fmtOut = new SimpleDateFormat("MMM d");
            return fmtOut.format(date);
        } catch (ParseException e) {

        }

        // Reached only when parsing throws ParseException, and the caller then gets an empty
        // string.
        return "";
    }
}
