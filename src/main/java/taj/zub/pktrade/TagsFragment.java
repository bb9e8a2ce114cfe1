/*
 * Shows item tags from the server as a horizontal list and opens AllItemsActivity for the tag that
 * is tapped. Each time the view is created it issues a Volley GET, parses the JSON array into
 * itemCatagoryArrayList and then builds the RecyclerView. Tapping a tag whose count is empty or
 * "0" only shows a toast.
 */
package taj.zub.pktrade;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import taj.zub.pktrade.Activities.AllItemsActivity;
import taj.zub.pktrade.Adapters.TagAdapter;
import taj.zub.pktrade.database.ItemCatagory;
import taj.zub.pktrade.utils.RecyclerTouchListener;

public class TagsFragment extends Fragment {

    private RecyclerView recyclerView;
    private TagAdapter mAdapter;
    private List<ItemCatagory> itemCatagoryArrayList = new ArrayList<>();
    /**
     * Rebuilt on every showpD call; hidepD dismisses only the latest dialog.
     */
    ProgressDialog pDialog;

    public TagsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v= inflater.inflate(R.layout.fragment_tags, container,false);

        // Must be assigned before the fetch, because the response callback builds the list on this
        // view.
        recyclerView=v.findViewById(R.id.recycler_view_tags);

        FetchItemsCategoryListDataTags();

        return v;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    private void showpD() {
        pDialog = new ProgressDialog(getActivity());
        pDialog.setTitle("Loading...");
        pDialog.setMessage("Waiting for Server Response...");
        pDialog.setCancelable(false);

        if (!pDialog.isShowing())
            pDialog.show();
    }

    private void hidepD() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    // _______Fetch item tags
    private void FetchItemsCategoryListDataTags() {
        showpD();
        pDialog.setMessage("Waiting for Next Item...");
        JsonArrayRequest request = new JsonArrayRequest("http://bookstore.example/crm_api/app_api.php?getItemTags=1&catalogid=3",
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        hidepD();
                        try {
                            //Parsing json array response
                            //a recreated view fetches again, so the earlier tags go first
                            itemCatagoryArrayList.clear();
                            //loop through each json object
                            for (int i = 0; i < response.length(); i++) {

                                JSONObject tagObject = (JSONObject) response.get(i);

                                ItemCatagory tag = new ItemCatagory();
                                tag.setName(tagObject.getString("name"));
                                tag.setIdcategorya(tagObject.getString("id"));
                                // The tag's item count is kept in the priority field, and the tap
                                // handler reads it from there.
                                tag.setPriority(tagObject.getString("count"));
                                // Joins two fields with an underscore; sbu "S1" and btitle "Books"
                                // give "S1_Books".
                                tag.setCategoryc( tagObject.getString("sbu")+"_"+tagObject.getString("btitle"));
                                itemCatagoryArrayList.add(tag);
                            }
                            initializeTAGSList();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(getContext(), "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The list is left untouched on a network error, so nothing new is shown.
                Toast.makeText(getContext(), "Connection Problem: Try Again", Toast.LENGTH_LONG).show();
                hidepD();
            }
        });
        VolleySingleton.getInstance(getContext()).addToRequestQueue(request);
    }

    /**
     * Binds the adapter to the shared list in a horizontal LinearLayoutManager and adds a touch
     * listener that reads that same list by position.
     */
    private void initializeTAGSList() {

        mAdapter = new TagAdapter(getContext(), itemCatagoryArrayList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getContext(), recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {

                try {
                    //Values are passing to activity & to fragment as well
                    String tagID = itemCatagoryArrayList.get(position).getIdcategorya();
                    String tagName = itemCatagoryArrayList.get(position).getName();
                    Intent intent;

                    // Only the exact strings "" and "0" count as empty; a count of "3" opens
                    // AllItemsActivity with the tag id, the tag name and the "is_tag" request
                    // type.
                    if (itemCatagoryArrayList.get(position).getPriority().equals("")||itemCatagoryArrayList.get(position).getPriority().equals("0")){
                        Toast.makeText(getContext(), "No Items " +itemCatagoryArrayList.get(position).getPriority(), Toast.LENGTH_SHORT).show();
                    }else {
                        intent = new Intent(getContext(),  AllItemsActivity.class);
                        intent.putExtra("CODE", tagID);
                        intent.putExtra("TITLE", tagName);
                        intent.putExtra("reqDataType", "is_tag");
                        startActivity(intent);
                    }

                }
                catch (Exception e){
                    Toast.makeText(getContext(), ""+e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onLongClick(View view, int position) {
                Toast.makeText(getContext(), "Long Clicked item on position: " + position, Toast.LENGTH_SHORT).show();
            }
        }));

    }

}
