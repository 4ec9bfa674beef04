/*
 * Lets the user pick or type a delivery address for the order review screen. The addresses shown
 * come from the static OrderReviewActivity.addressesList and are copied into this screen's adapter
 * on create. Tapping done with both title and address filled writes them into
 * OrderReviewActivity's static delivery fields and closes. Leaving by back instead puts the typed
 * title and address into a result intent.
 */
package com.garrobex.find.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garrobex.find.Extra.BaseActivity;
import com.garrobex.find.R;
import com.garrobex.find.adapter.AddressesAdapter;
import com.garrobex.find.databinding.ActivityChooseAddressBinding;
import com.garrobex.find.models.order.UserAddresses;

import java.util.ArrayList;
import java.util.List;

public class ChooseAddressActivity extends BaseActivity {
    ActivityChooseAddressBinding binding;
    /**
     * Static, so it outlives the activity; onCreate clears it before handing it to the adapter, so
     * entries from an earlier visit are not shown twice.
     */
    public static List<UserAddresses> addressesList = new ArrayList<>();
    public AddressesAdapter addressesAdapter;
    String deliveryAddressID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarWhite(ChooseAddressActivity.this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
        binding = DataBindingUtil.setContentView(ChooseAddressActivity.this, R.layout.activity_choose_address);
        binding.setActivity(this);
        setScreenToolbar();
        addressesList.clear();
        addressesAdapter = new AddressesAdapter(getApplicationContext(), addressesList, ChooseAddressActivity.this);
        // Debug print of the source list before it is copied.
        showSOUT("ADDRESS>>>" + OrderReviewActivity.addressesList);
        addressesAdapter.addAll(OrderReviewActivity.addressesList);
        binding.rcvAddress.setHasFixedSize(true);
        binding.rcvAddress.setHasFixedSize(false);
        binding.rcvAddress.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        binding.rcvAddress.setAdapter(addressesAdapter);
    }

    public void setScreenToolbar() {
        setSupportActionBar(binding.headerLayoutALA);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.textHeaderALA.setText(getResources().getString(R.string.select_address));
        binding.headerLayoutALA.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ctvDone:
                // The title is checked first, so with both fields empty only the title gets an
                // error. Empty means exactly "", so a title made only of spaces passes.
                if (binding.cetAddressTitle.getText().toString().equals("")) {
                    binding.cetAddressTitle.setError(getResources().getString(R.string.enter_title));
                    binding.cetAddressTitle.setFocusable(true);
                } else if (binding.cetAddress.getText().toString().equals("")) {
                    binding.cetAddress.setError(getResources().getString(R.string.enter_address));
                    binding.cetAddress.setFocusable(true);
                } else {
                    // The ID is reset to empty, so only the typed name and address describe the
                    // delivery address on the review screen.
                    OrderReviewActivity.DELIVERY_ADDRESS_ID = "";
                    OrderReviewActivity.DELIVERY_ADDRESS_NAME = binding.cetAddressTitle.getText().toString();
                    OrderReviewActivity.DELIVERY_ADDRESS = binding.cetAddress.getText().toString();
                    ChooseAddressActivity.this.finish();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The typed text is stored under the keys title and address as the Editable itself, a
        // CharSequence, which is empty if nothing was typed.
        Intent returnIntent = new Intent();
        returnIntent.putExtra("title", binding.cetAddressTitle.getText());
        returnIntent.putExtra("address", binding.cetAddress.getText());
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }
}
