/*
 * Shows the outcome of a payment using order details passed in the launching intent's extras. The
 * payment status text selects either a success or a failure presentation. Both show the rounded
 * total with the currency prefix. Only success shows the transaction reference in bold, a done
 * icon and the button that opens the order details. That button forwards the order status, id and
 * type to OrderDetailActivity, and the toolbar's navigation icon acts like the back button.
 */
package com.garrobex.find.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.squareup.picasso.Picasso;
import com.garrobex.find.Extra.BaseActivity;
import com.garrobex.find.Extra.Utils;
import com.garrobex.find.R;
import com.garrobex.find.databinding.ActivityCouponPayStatusBinding;

public class PaymentSuccessActivity extends BaseActivity {

    ActivityCouponPayStatusBinding binding;
    /**
     * Copied from the intent extras in onCreate and left null when no extras arrive; ORDER_STATUS,
     * ORDER_ID and TYPE are only forwarded to the detail screen, while TOTAL_PRICE, PAYMENT_STATUS
     * and ORDER_TID decide what is displayed here.
     */
    public String ORDER_STATUS, ORDER_ID, TYPE,TOTAL_PRICE,PAYMENT_STATUS,ORDER_TID;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarWhite(PaymentSuccessActivity.this);
        // From API 23 the light-bar flags draw dark status and navigation icons, matching the
        // white status bar set just above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PaymentSuccessActivity.this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
        // Inflates the layout and keeps the generated binding; setActivity passes this instance to
        // the layout's activity variable.
        binding = DataBindingUtil.setContentView(PaymentSuccessActivity.this, R.layout.activity_coupon_pay_status);
        binding.setActivity(PaymentSuccessActivity.this);

        // Must run after the binding exists, because the toolbar setup reads views from it.
        setScreenToolbar();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            ORDER_STATUS = bundle.getString("ORDER_STATUS");
            ORDER_ID = bundle.getString("ORDER_ID");
            TYPE = bundle.getString("TYPE");
            TOTAL_PRICE = bundle.getString("TOTAL_PRICE");
            PAYMENT_STATUS=bundle.getString("PAYMENT_STATUS");
            ORDER_TID=bundle.getString("ORDER_TID");
        }

        // The check ignores case and surrounding spaces, so " success" and "Success" both count as
        // success; any other text, such as "FAILED" or "PENDING", takes the failure branch.
        if (PAYMENT_STATUS.toUpperCase().trim().equals("SUCCESS")) {
            // TOTAL_PRICE has to parse as a double; the value from Utils.roundToHalf is appended
            // directly after the localized currency string.
            binding.ctvPrice.setText(getResources().getString(R.string.currency) + Utils.roundToHalf(Double.parseDouble(TOTAL_PRICE)));
            binding.ctvStatus.setText(getResources().getString(R.string.payment_complete));
            // The two-argument Html.fromHtml exists from API 24; older versions use the
            // one-argument form. The b tag makes the transaction id bold after the localized
            // thank-you text.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.ctvId.setText(Html.fromHtml(PaymentSuccessActivity.this.getResources().getString(R.string.thank_you_your_payment_has_been_successful_your_order_id_is) + " <b>" + ORDER_TID + "</b>", Html.FROM_HTML_MODE_COMPACT));
            } else {
                binding.ctvId.setText(Html.fromHtml(PaymentSuccessActivity.this.getResources().getString(R.string.thank_you_your_payment_has_been_successful_your_order_id_is) + " <b>" + ORDER_TID + "</b>"));
            }
            // The same local drawable serves as image, placeholder and error image, so the icon
            // looks the same whatever Picasso reports.
            Picasso.get().load(R.drawable.done_circel).error(R.drawable.done_circel)
                    .placeholder(R.drawable.done_circel)
                    .into(binding.ivStatus);
            // Only a successful payment offers the path to the order details.
            binding.ctvViewCoupon.setVisibility(View.VISIBLE);
        }else{
            binding.ctvPrice.setText(getResources().getString(R.string.currency) + Utils.roundToHalf(Double.parseDouble(TOTAL_PRICE)));
            binding.ctvStatus.setText(getResources().getString(R.string.payment_failed));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.ctvId.setText(Html.fromHtml(PaymentSuccessActivity.this.getResources().getString(R.string.sorry_payment_failed), Html.FROM_HTML_MODE_COMPACT));
            } else {
                binding.ctvId.setText(Html.fromHtml(PaymentSuccessActivity.this.getResources().getString(R.string.sorry_payment_failed)));
            }
            Picasso.get().load(R.drawable.img_failed).error(R.drawable.img_failed)
                    .placeholder(R.drawable.img_failed)
                    .into(binding.ivStatus);
            binding.ctvViewCoupon.setVisibility(View.GONE);
        }
    }

    //Screen Toolbar set here

    public void setScreenToolbar() {
        setSupportActionBar(binding.headerLayoutALA);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.textHeaderALA.setText("");
        // The toolbar's up arrow behaves like the hardware back button.
        binding.headerLayoutALA.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ctvViewCoupon:
                // Passes on the three values read from this screen's extras, unchanged and under
                // the same keys.
                Intent intent = new Intent(PaymentSuccessActivity.this, OrderDetailActivity.class);
                intent.putExtra("ORDER_STATUS", ORDER_STATUS);
                intent.putExtra("ORDER_ID", ORDER_ID);
                intent.putExtra("TYPE", TYPE);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;

        }
    }

}
