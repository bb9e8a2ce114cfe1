/*
 * Lists books with a title, a cover image and two tappable price labels, one for the digital app
 * and one for the hard copy. A tap passes the book to BookSellingDashboardActivity.userInputData
 * together with a type code, that edition's book id and price, and the label text. The code is "1"
 * for the digital app and "2" for the hard copy. Outside that activity the taps do nothing.
 */
package taj.zub.pktrade.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

import taj.zub.pktrade.Activities.BookSellingDashboardActivity;
import taj.zub.pktrade.R;
import taj.zub.pktrade.database.model.BookModel;

public class BooksAdapter extends RecyclerView.Adapter<BooksAdapter.MyViewHolder> {

    private Context context;
    private List<BookModel> notesList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView title;
        public TextView d_price, h_price;

        public MyViewHolder(View view) {
            super(view);

            imageView = view.findViewById(R.id.ivBook);
            title = view.findViewById(R.id.bookItemTitle);
            d_price = view.findViewById(R.id.d_bookItemPrice);
            h_price = view.findViewById(R.id.h_bookItemPrice);

        }

    }

    public BooksAdapter(Context context, List<BookModel> notesList) {
        this.context = context;
        this.notesList = notesList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_book_dashobaord, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final BookModel note = notesList.get(position);
        holder.title.setText(note.getBookName());
        // The same label strings are built again in the click handlers below for userInputData;
        // editing one copy without the other makes the passed text differ from what is shown.
        holder.d_price.setText("Digital App\n Price: " + note.getD_price() + "/-");
        holder.h_price.setText("Hard Book\n (With Free Digital app)\n price: " + note.getH_price() + "/-");

        // Loads the file name directly as the image source, with no error image set.
        Picasso.get().load(note.getFileName()).into(holder.imageView);

        // Listeners are replaced on each bind, so a recycled row passes the book now bound to it.
        holder.d_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (context instanceof BookSellingDashboardActivity) {
                    ((BookSellingDashboardActivity) context).userInputData(note, "1", note.getD_bookid(), note.getD_price(), "Digital App\n Price: " + note.getD_price()+"/-");
                }
            }
        });

        holder.h_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The hard-copy tap sends that edition's own id and price from the same book, not
                // the digital ones.
                if (context instanceof BookSellingDashboardActivity) {
                    ((BookSellingDashboardActivity) context).userInputData(note, "2", note.getH_bookid(), note.getH_price(), "Hard Book\n (With Free Digital app)\n price: " + note.getH_price()+"/-");

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return notesList.size();
    }
}
