/*
 * Sets a white status bar, inflates the reviews layout through data binding and sets up the
 * toolbar with a back arrow and the all-customer-reviews title.
 */
package com.garrobex.find.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.garrobex.find.Extra.BaseActivity;
import com.garrobex.find.R;
import com.garrobex.find.databinding.ActivityUserCustomerReviewsBinding;

/**
 * The customer reviews layout with its toolbar; nothing opens it or fills its lists.
 */
public class UserCustomerReviewsActivity extends BaseActivity {
    ActivityUserCustomerReviewsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarWhite(this);
        // The binding has to exist before setScreenToolbar reads its toolbar and header views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_customer_reviews);
        binding.setActivity(this);
        setScreenToolbar();
    }

    public void setScreenToolbar() {
        setSupportActionBar(binding.headerLayoutALA);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.textHeaderALA.setText(getResources().getString(R.string.all_customer_reviews));
        binding.headerLayoutALA.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar's back arrow acts like the system back button.
                onBackPressed();
            }
        });
    }
}
