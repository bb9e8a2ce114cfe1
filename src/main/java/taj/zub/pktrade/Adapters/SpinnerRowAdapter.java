/*
 * Supplies string rows to an adapter view. Each row is inflated from the search_row layout, and
 * its text view is set to the list entry at that position. The position also serves as the row's
 * id.
 */
package taj.zub.pktrade.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import taj.zub.pktrade.R;

public class SpinnerRowAdapter extends ArrayAdapter<String> {

    Context context;
    ArrayList<String> itemsNames;

    public SpinnerRowAdapter(Context context, int resourceId,
                             ArrayList<String> items) {
        super(context, resourceId, items);
        this.context = context;
        this.itemsNames = items;
    }

    public int getCount() {
        return itemsNames.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
            String row_string = itemsNames.get(position);
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates a fresh row with no parent on every call, so any convertView passed in is
        // replaced rather than reused.
        convertView = mInflater.inflate(R.layout.search_row, null);

        TextView tv = convertView.findViewById(R.id.search_row_tv);
        tv.setText(row_string);

        return convertView;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }
}
