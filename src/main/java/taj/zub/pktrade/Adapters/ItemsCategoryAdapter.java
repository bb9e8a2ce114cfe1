/*
 * Turns a list of ItemCatagory records into item_data_row rows, each with a code text and a count
 * text rendered from HTML as coloured spans. onBindViewHolder derives both texts from the record's
 * name, split on a slash, and from its priority. The adapter keeps the caller's list object
 * itself, so the list's contents at bind time decide what appears.
 */
package taj.zub.pktrade.Adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import taj.zub.pktrade.R;
import taj.zub.pktrade.database.ItemCatagory;

public class ItemsCategoryAdapter extends RecyclerView.Adapter<ItemsCategoryAdapter.MyViewHolder> {

    private Context context;
    private List<ItemCatagory> notesList;


    public ItemsCategoryAdapter(Context context, List<ItemCatagory> notesList) {
        this.context = context;
        this.notesList = notesList;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView itemCount;
        public TextView Code;

        public MyViewHolder(View view) {
            super(view);
            Code = view.findViewById(R.id.item_code);
            itemCount = view.findViewById(R.id.item_count);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_data_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The name must be non-null, since contains and split throw NullPointerException on null.
        ItemCatagory note = notesList.get(position);

        // A name with a slash is split; code[1] goes to the code view and code[0] above the
        // priority. A name like "A/" keeps its empty code[1].
        if (note.getName().contains("/")){
            // "A/B/C" gives three parts, and only the first two are shown.
            String code[]=note.getName().split("/", -1);
            holder.Code.setText(code[1]);
            // For "AB/12" with priority 3, this renders "AB" in white, a line break, then "(3)" in
            // green.
            String count ="<font color='white'>" +code[0]+"</font>"+"<font color='green'>"+"<br>"+"(" + note.getPriority() + ")"+"</font>";
            holder.itemCount.setText(Html.fromHtml(count), TextView.BufferType.SPANNABLE);
        }
        else {
            holder.Code.setText(note.getName());
            // The leading break leaves the first line blank, so the priority stays on the second
            // line, as in the slash case.
            String count ="<font color='green'>"+"<br>"+"(" + note.getPriority() + ")"+"</font>";
            holder.itemCount.setText(Html.fromHtml(count), TextView.BufferType.SPANNABLE);
        }


    }

    @Override
    public int getItemCount() {
        return notesList.size();
    }


}
