/*
 * If a stored session exists, the screen skips its layout entirely and moves on. Otherwise it
 * checks both fields and POSTs them to the partner login URL. On a success reply, it stores a
 * UserInfo built from the reply's data object plus the typed password in SharedPrefManager, then
 * opens the items list. Server refusals and connection failures show as toasts, and the form stays
 * open.
 */
package taj.zub.pktrade;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import taj.zub.pktrade.Activities.AllItemsActivity;
import taj.zub.pktrade.database.model.URLs;

/**
 * Partner sign-in. A signed-in partner goes straight to the "All Items List".
 */
public class LoginActivity extends AppCompatActivity {

    EditText etEmail, etPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checked before setContentView, and followed by return, so a signed-in partner never has
        // the form inflated.
        if (SharedPrefManager.getmInstance(getApplicationContext()).isLoggedIn()) {
            gotoAllItems();
            return;
        }
        setContentView(R.layout.activity_login);
        etEmail = findViewById(R.id.email_login);
        etPassword = findViewById(R.id.password_login);
        Button btnLogin = findViewById(R.id.btn_login);
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                userLogin();
            }
        });
    }

    private void gotoAllItems() {
        startActivity(new Intent(this, AllItemsActivity.class));
        // Finishing removes the login screen from the back stack, so Back from the items list
        // leaves the app instead of returning here.
        finish();
    }

    private void userLogin() {
        // The email is trimmed but the password is not, so spaces typed around the password are
        // sent as part of it.
        final String email = etEmail.getText().toString().trim();
        final String password = etPassword.getText().toString();

        // Email is checked first, so with both fields empty only the email field shows its error
        // and takes focus. Nothing is sent until both fields are filled.
        if (TextUtils.isEmpty(email)) {
            etEmail.setError("Please enter your email");
            etEmail.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(password)) {
            etPassword.setError("Please enter your password");
            etPassword.requestFocus();
            return;
        }

        StringRequest stringRequest = new StringRequest(Request.Method.POST, URLs.URL_PARTNER_LOGIN,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject obj = new JSONObject(response);
                            // A reply whose status is not "success" shows the server's own
                            // message. A missing key, or a reply that is not JSON, lands in the
                            // catch below.
                            if (obj.getString("status").equals("success")) {
                                JSONObject data = obj.getJSONObject("data");
                                // All seven data keys must be present, or a JSONException is
                                // thrown and nothing is stored. The password kept is the one
                                // typed, not a value from the reply.
                                SharedPrefManager.getmInstance(getApplicationContext()).userLogin(new UserInfo(
                                        data.getString("user_name"), data.getString("email"), password,
                                        data.getString("phone_no"), data.getString("address"),
                                        data.getString("city"), data.getString("remarks"), data.getString("userid")));
                                // The session is stored first, so the next launch passes the
                                // isLoggedIn check straight away.
                                gotoAllItems();
                            } else {
                                Toast.makeText(getApplicationContext(), obj.getString("message"), Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            Toast.makeText(getApplicationContext(), "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Every Volley failure, whether no connection, a timeout or an HTTP error,
                        // gets this one message.
                        Toast.makeText(getApplicationContext(), "Connection Problem: Try Again", Toast.LENGTH_LONG).show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("email", email);
                params.put("password", password);
                return params;
            }
        };
        VolleySingleton.getInstance(this).addToRequestQueue(stringRequest);
    }
}
