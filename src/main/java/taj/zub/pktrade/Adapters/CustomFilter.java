/*
 * Filters the list of an AllItemsListAdapter by item code. filterList keeps the full list
 * untouched, so each query starts again from every item rather than from the last result.
 * performFiltering builds the matches and publishResults swaps them into the adapter, as Android's
 * Filter calls them in that order.
 */
package taj.zub.pktrade.Adapters;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

import taj.zub.pktrade.database.ItemData;

/**
 * Keeps the items whose code contains the query, case aside; an empty query gives the full list.
 */
public class CustomFilter extends Filter {

    private List<ItemData> filterList;
    private AllItemsListAdapter adapter;

    public CustomFilter(List<ItemData> filterList, AllItemsListAdapter adapter) {
        this.filterList = filterList;
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults results = new FilterResults();
        List<ItemData> found = new ArrayList<>();
        // A null query becomes "", and since every code contains "", all items are kept. Matching
        // is case-insensitive, so "ab" matches "XAB12".
        String query = constraint == null ? "" : constraint.toString().toUpperCase();
        for (ItemData item : filterList) {
            if (item.getCode().toUpperCase().contains(query)) {
                found.add(item);
            }
        }
        results.count = found.size();
        results.values = found;
        return results;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // Only the adapter's shown list is replaced; the full list stays in filterList for later
        // queries.
        adapter.notesList = (List<ItemData>) results.values;
        adapter.notifyDataSetChanged();
    }
}
