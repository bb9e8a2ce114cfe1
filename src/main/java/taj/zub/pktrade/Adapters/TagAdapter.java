/*
 * Shows a list of ItemCatagory records in a RecyclerView, one tag_row per record, each labelled
 * with the record's name and priority. The adapter keeps the list it was given and reads it on
 * every count and bind, so changes to that list appear once the adapter is notified.
 */
package taj.zub.pktrade.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import taj.zub.pktrade.R;
import taj.zub.pktrade.database.ItemCatagory;

public class TagAdapter extends RecyclerView.Adapter<TagAdapter.MyViewHolder> {

    private Context context;
    private List<ItemCatagory> notesList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView Code;

        public MyViewHolder(View view) {
            super(view);
            Code = view.findViewById(R.id.item_code_tag);

        }
    }


    public TagAdapter(Context context, List<ItemCatagory> notesList) {
        this.context = context;
        this.notesList = notesList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.tag_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ItemCatagory note = notesList.get(position);
        // Keeps only the text before the first slash, then adds the priority in brackets: a name
        // of "AB12/Blue" with priority "3" gives "AB12(3)". A name without a slash is shown whole.
        String[] parts = note.getName().split("/");
        holder.Code.setText(parts[0]+"("+note.getPriority()+")");

    }

    @Override
    public int getItemCount() {
        return notesList.size();
    }
}
