/*
 * Binds catalogue items into rows with a regular price, a rounded retail price for discounted
 * items, an image and up to three payment-scheme choices, each with a nested list of its options.
 * Taps on the multi-buy icon, the image, the cart button or a scheme choice call back into
 * AllItemsActivity with the item. The chosen scheme is stored on the item as a code string, so it
 * survives row recycling. The cart button checks that code before opening the multi-buy dialog.
 * Filtering goes through a CustomFilter built lazily over the list the adapter was created with.
 */
package taj.zub.pktrade.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

import taj.zub.pktrade.Activities.AllItemsActivity;
import taj.zub.pktrade.R;
import taj.zub.pktrade.database.ItemData;

public class AllItemsListAdapter extends RecyclerView.Adapter<AllItemsListAdapter.MyViewHolder> implements Filterable {

    /**
     * Every callback casts this to AllItemsActivity after an instanceof check, so in any other
     * host the taps and scheme choices do nothing.
     */
    private Context context;
    /**
     * The list that rows are bound from and counted by.
     */
    List<ItemData> notesList;
    /**
     * Starts as the same list object as notesList and is what CustomFilter receives.
     */
    List<ItemData> filterList;
    /**
     * Null until getFilter first runs.
     */
    private CustomFilter filter;
    /**
     * Reassigned on every bind for each visible scheme list, so it ends up holding only the most
     * recent nested adapter; each nested RecyclerView keeps its own.
     */
    OptionsAllItemsListAdapter mAdapter;
    /**
     * Holds the views of all_items_row, including one radio button, label and nested list per
     * scheme.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView image,multiBuy;
        public TextView price,discount;
        public Button btnCart;
        public LinearLayout radioTvLayout;
        public RadioGroup radioGroup;
        public TextView tv1M, tv3M,tvAdv;
        public RadioButton radioButton3M,radioButton1M,radioButtonAdv;
        public RecyclerView recyclerView3instalments,recyclerViewAdvancePayment,recyclerView1instalments;

        public MyViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.allitem_title_image);
            multiBuy = view.findViewById(R.id.allitem_multiBuy);
            price = view.findViewById(R.id.allitem_price);
            discount = view.findViewById(R.id.allitem_discount);
            btnCart = view.findViewById(R.id.allitem_BtnCart);

            radioGroup = view.findViewById(R.id.radio_group_item_row);
            radioButton3M = view.findViewById(R.id.radio_3instalments_item_row);
            radioButton1M = view.findViewById(R.id.radio_1instalments_item_row);
            radioButtonAdv = view.findViewById(R.id.radio_advance_payment_item_row);

            tv3M = view.findViewById(R.id.tv_3instalments_item_row);
            tv1M = view.findViewById(R.id.tv_1instalments_item_row);
            tvAdv = view.findViewById(R.id.tv_advance_payment_item_row);
            radioTvLayout = view.findViewById(R.id.radio_tv_layout_item_row);


            recyclerView3instalments = view.findViewById(R.id.recycler_view_3instalments_item_row);
            recyclerView1instalments = view.findViewById(R.id.recycler_view_1instalments_item_row);
            recyclerViewAdvancePayment = view.findViewById(R.id.recycler_view_advance_payment_item_row);

        }
    }
    public AllItemsListAdapter(Context context, List<ItemData> notesList) {
        this.context = context;
        this.notesList = notesList;
        filterList = notesList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.all_items_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final ItemData note = notesList.get(position);
        // MultiBuy is compared as text, where "0" means none. This hides the discount label, but
        // the discount check below sets its visibility again, so a multi-buy item with a non-"0"
        // discount still shows it.
        if(!note.getMultiBuy().equals("0")) {
            holder.multiBuy.setVisibility(View.VISIBLE);
            holder.discount.setVisibility(View.GONE);
        }
        else {
            holder.multiBuy.setVisibility(View.GONE);
            holder.discount.setVisibility(View.VISIBLE);
        }
        // The regular price is shown as stored, with no parsing.
        String msg="Regular Rs: "+note.getPrice();
        holder.price.setText(msg);
        if(!note.getDiscount().equals("0")){
            // Retail price is price times 1.25, rounded up to the next multiple of 5. Example:
            // price "99" gives 123.75, remainder 3.75, plus 1.25 makes 125.0, shown as "Retail Rs:
            // 125.0". Price "100" gives 125.0 with no remainder and stays.
            float costPrice = Float.parseFloat(note.getPrice())*1.25f;
            float remainder = costPrice % 5;
            if (remainder != 0){
                costPrice = costPrice + (5 - remainder);
            }
            String finalPrice =String.valueOf(costPrice) ;
            msg = "Retail Rs: "+finalPrice;
            holder.discount.setText(msg);
            holder.discount.setVisibility(View.VISIBLE);
        }
        else
            holder.discount.setVisibility(View.GONE);

        // The icon opens the multi-buy dialog directly, without the scheme check the cart button
        // applies.
        holder.multiBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (context instanceof AllItemsActivity) {
                    ((AllItemsActivity)context).multiBuyDialog(note);
                }
            }
        });


        // An empty URL makes Picasso throw while setting up the load; the row then shows the logo.
        try {
            Picasso.get().load(note.getImageUrl()).
                    error(R.drawable.logo)
                    .into(holder.image);
        } catch (IllegalArgumentException e) {
            holder.image.setImageResource(R.drawable.logo);
        }
        // Passes the main image URL and the extra images to the activity's magnifier.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (context instanceof AllItemsActivity){
                    ((AllItemsActivity)context).itemMagnifier(note.getImageUrl(),note.getMoreImages());
                }
            }
        });
        // An empty selected scheme means nothing was chosen, either by a radio tap or by the
        // single-scheme preset below, so a toast asks for one instead.
        holder.btnCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (context instanceof AllItemsActivity) {

                    if(note.getSelectedScheme().equals(""))
                        Toast.makeText(context, " Please Select Scheme ", Toast.LENGTH_SHORT).show();
                    else
                        ((AllItemsActivity)context).multiBuyDialog(note);
                }

            }
        });
        holder.btnCart.setText("Add Cart: "+note.getTitle());

        // Any exception in the scheme setup is shown as a toast with its message. Views changed
        // before it keep their new state, and the rest keep whatever the recycled row had.
        try {

            // An empty schemes string hides the radio group and its label layout and skips the
            // per-scheme checks.
            if(note.getSchemes().equals("")){
                holder.radioGroup.setVisibility(View.GONE);
                holder.radioTvLayout.setVisibility(View.GONE);

            }else {
                holder.radioGroup.setVisibility(View.VISIBLE);
                holder.radioTvLayout.setVisibility(View.VISIBLE);


                if(note.getInstalment3Scheme().equals("")){
                    holder.radioButton3M.setVisibility(View.GONE);
                    holder.tv3M.setVisibility(View.GONE);
                    holder.recyclerView3instalments.setVisibility(View.GONE);
                }
                else{
                    holder.radioButton3M.setVisibility(View.VISIBLE);
                    holder.tv3M.setVisibility(View.VISIBLE);
                    holder.recyclerView3instalments.setVisibility(View.VISIBLE);


                    // Each visible scheme gets a fresh nested adapter and layout manager on every
                    // bind, built from that scheme's option list on the item.
                    mAdapter = new OptionsAllItemsListAdapter(context, note.getOptionsItemsListData3Inst() );
                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
                    holder.recyclerView3instalments.setLayoutManager(mLayoutManager);
                    holder.recyclerView3instalments.setItemAnimator(new DefaultItemAnimator());
                    holder.recyclerView3instalments.setAdapter(mAdapter);

                    // When three instalments is the only scheme, it is preset as code "0" so the
                    // cart button works without a tap; the radio button itself is not checked
                    // here.
                    if(note.getInstalment1Scheme().equals("") && note.getAdvScheme().equals("")){
                        note.setSelectedScheme("0");

                    }

                }
                // The one-instalment and advance checks run whether or not the three-instalment
                // scheme exists; each hides or shows its own radio button, label and nested list.
                if(note.getInstalment1Scheme().equals("") ){
                    holder.radioButton1M.setVisibility(View.GONE);
                    holder.tv1M.setVisibility(View.GONE);
                    holder.recyclerView1instalments.setVisibility(View.GONE);
                }
                else{
                    holder.radioButton1M.setVisibility(View.VISIBLE);
                    holder.tv1M.setVisibility(View.VISIBLE);
                    holder.recyclerView1instalments.setVisibility(View.VISIBLE);

                    mAdapter = new OptionsAllItemsListAdapter(context, note.getOptionsItemsListData1Inst() );
                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
                    holder.recyclerView1instalments.setLayoutManager(mLayoutManager);
                    holder.recyclerView1instalments.setItemAnimator(new DefaultItemAnimator());
                    holder.recyclerView1instalments.setAdapter(mAdapter);


                }

                if(note.getAdvScheme().equals("")){
                    holder.radioButtonAdv.setVisibility(View.GONE);
                    holder.tvAdv.setVisibility(View.GONE);
                    holder.recyclerViewAdvancePayment.setVisibility(View.GONE);
                }
                else {
                    holder.radioButtonAdv.setVisibility(View.VISIBLE);
                    holder.tvAdv.setVisibility(View.VISIBLE);
                    holder.recyclerViewAdvancePayment.setVisibility(View.VISIBLE);


                    mAdapter = new OptionsAllItemsListAdapter(context, note.getOptionsItemsListDataAdv() );
                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
                    holder.recyclerViewAdvancePayment.setLayoutManager(mLayoutManager);
                    holder.recyclerViewAdvancePayment.setItemAnimator(new DefaultItemAnimator());
                    holder.recyclerViewAdvancePayment.setAdapter(mAdapter);

                }
            }
        }catch (Exception e){
            Toast.makeText(context, "in Items Adptr "+e.getMessage(), Toast.LENGTH_SHORT).show();
        }




        // Scheme codes are "0" for three instalments, "1" for one instalment and "2" for advance
        // payment. Each choice opens the multi-buy dialog at once. The listener is replaced on
        // each bind. An item with no scheme chosen clears the check a recycled row kept (the old
        // listener ignores the cleared id), so tapping its option fires.
        if (note.getSelectedScheme().equals(""))
            holder.radioGroup.clearCheck();
        holder.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {

                switch(checkedId)
                {
                    case R.id.radio_1instalments_item_row:
                        // The code is stored on the item before the dialog opens, so the dialog
                        // and later cart-button taps both see the choice.
                        note.setSelectedScheme("1");
                        if (context instanceof AllItemsActivity) {
                            if(note.getSelectedScheme().equals(""))
                                Toast.makeText(context, " Please Select Scheme ", Toast.LENGTH_SHORT).show();
                            else
                                ((AllItemsActivity)context).multiBuyDialog(note);
                        }
                        break;
                    // Three instalments store code "0", the same code the single-scheme preset
                    // uses.
                    case R.id.radio_3instalments_item_row:
                        note.setSelectedScheme("0");
                        if (context instanceof AllItemsActivity) {
                            if(note.getSelectedScheme().equals(""))
                                Toast.makeText(context, " Please Select Scheme ", Toast.LENGTH_SHORT).show();
                            else
                                ((AllItemsActivity)context).multiBuyDialog(note);
                        }
                        break;
                    case R.id.radio_advance_payment_item_row:
                        note.setSelectedScheme("2");
                        if (context instanceof AllItemsActivity) {
                            if(note.getSelectedScheme().equals(""))
                                Toast.makeText(context, " Please Select Scheme ", Toast.LENGTH_SHORT).show();
                            else
                                ((AllItemsActivity)context).multiBuyDialog(note);
                        }
                        break;
                    default:  break;
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return notesList.size();
    }

    @Override
    public Filter getFilter() {
        // Created once, on first request, and reused afterwards with the list and adapter it was
        // built with.
        if (filter == null){
            filter = new CustomFilter(filterList, this);
        }
        return filter;
    }
}
