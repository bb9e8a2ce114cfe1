/*
 * Shows the contact layout under a toolbar whose Up arrow finishes the screen. It hides the
 * toolbar's cart icon and counter, since this screen has no cart to show.
 */
package taj.zub.pktrade.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import taj.zub.pktrade.R;

/**
 * The firm's contact lines; the layout reads them from string resources.
 */
public class ContactUsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);

        Toolbar toolbar = findViewById(R.id.toolbar_zub);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Contact Us");
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.toolbar_title)).setText("Contact Us");
        // Both views are hidden with GONE, so they take no space in the toolbar.
        findViewById(R.id.toolbar_cart).setVisibility(View.GONE);
        findViewById(R.id.toolbar_cart_counter).setVisibility(View.GONE);
    }
}
