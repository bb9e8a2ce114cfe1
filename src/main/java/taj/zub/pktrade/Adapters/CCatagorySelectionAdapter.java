/*
 * Shows each item category as a title plus a coloured second line holding its priority. Names with
 * a slash are split, and the part before the slash is shown in white above the priority. Other
 * names keep the full name as the title and show the priority in brackets.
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

import taj.zub.pktrade.R;
import taj.zub.pktrade.database.ItemCatagory;

public class CCatagorySelectionAdapter extends RecyclerView.Adapter<CCatagorySelectionAdapter.MyViewHolder> {

    private Context context;
    private List<ItemCatagory> notesList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView Code;
        public TextView itemCount;

        public MyViewHolder(View view) {
            super(view);

            Code = view.findViewById(R.id.item_code_c);
            itemCount = view.findViewById(R.id.item_count_c);
        }
    }

    public CCatagorySelectionAdapter (Context context, List<ItemCatagory> notesList) {
        this.context = context;
        this.notesList = notesList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.c_catagory_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final ItemCatagory note = notesList.get(position);
        // For a name like "A/B", B becomes the title and A is shown above the priority. A name
        // ending in the slash, such as "A/", keeps its empty title.
        if(note.getName().contains("/")) {
            // The -1 limit keeps trailing empty parts, so "A/" gives ["A", ""] and index 1 exists.
            // "A/B/C" gives three parts, and C is not shown.
            String[] nameParts = note.getName().split("/", -1);
            holder.Code.setText(nameParts[1]);
            // Html.fromHtml turns the font tags into colour spans and the br into a line break.
            String msg = "<font color='white'>" + nameParts[0] + "</font>"
                    + "<font color='green'>" + "<br>" + note.getPriority() + "</font>";
            holder.itemCount.setText(Html.fromHtml(msg), TextView.BufferType.SPANNABLE);
        }else{
            holder.Code.setText(note.getName());
            // The leading br puts the bracketed priority on a line below an empty first line.
            String msg =
                    "<font color='green'>" +"<br>"+"(" + note.getPriority() +")" + "</font>";
            holder.itemCount.setText(Html.fromHtml(msg), TextView.BufferType.SPANNABLE);

        }
    }

    @Override
    public int getItemCount() {
        return notesList.size();
    }
}
