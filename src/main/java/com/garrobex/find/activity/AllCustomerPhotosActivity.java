/*
 * Shows every customer photo for one item in a three-column grid. onCreate reads ITEM_ID and TYPE
 * from the launching intent and wires a GetCustomerImagesPresenter to this activity. When the
 * device is online it asks the presenter for the images, and the presenter answers through
 * onCustomerImages. A 200 response fills a new gallery adapter and refreshes the static mGridData
 * copy. A 401 response shows the session-expired alert, and any other status shows the server
 * message as a toast.
 */
package com.garrobex.find.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.garrobex.find.Extra.BaseActivity;
import com.garrobex.find.Extra.NetworkAlertUtility;
import com.garrobex.find.Presenter.GetCustomerImagesPresenter;
import com.garrobex.find.R;
import com.garrobex.find.View.ICustomerImagesView;
import com.garrobex.find.adapter.GallaryAdapter;
import com.garrobex.find.databinding.ActivityAllCustomerPhotosBinding;
import com.garrobex.find.models.CustomerImagesOffset;
import com.garrobex.find.models.serviceDetails.CustomerPhoto;

import java.util.ArrayList;
import java.util.List;

public class AllCustomerPhotosActivity extends BaseActivity implements ICustomerImagesView {
    ActivityAllCustomerPhotosBinding binding;
    String ITEM_ID, TYPE;
    GetCustomerImagesPresenter getCustomerImagesPresenter;
    /**
     * Backing list handed to each GallaryAdapter built in onCustomerImages.
     */
    private List<CustomerPhoto> myPhotoData = new ArrayList<>();
    /**
     * Static, so it is shared by every instance of this screen and outlives it. It is rebuilt on
     * each 200 response by clear then addAll, so it holds only the latest photos and never grows
     * across loads.
     */
    public static ArrayList<CustomerPhoto> mGridData = new ArrayList<>();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarWhite(this);

        // The light status and navigation bar flags exist from API 23 (M), giving dark icons on
        // the white bars. Older versions skip this step.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
        // The binding must exist before setScreenToolbar, because the toolbar and header text are
        // read from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_all_customer_photos);
        binding.setActivity(this);
        setScreenToolbar();
        // Without extras, ITEM_ID and TYPE stay null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            ITEM_ID = extras.getString("ITEM_ID");
            TYPE = extras.getString("TYPE");
        }
        getCustomerImagesPresenter = new GetCustomerImagesPresenter();
        // The view is attached before the request so the presenter has somewhere to deliver its
        // answer.
        getCustomerImagesPresenter.setView(this);
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            // TYPE is sent lowercased, for example "Food" becomes "food".
            getCustomerImagesPresenter.getCustomerImagesList(this, ITEM_ID, TYPE.toLowerCase());
        } else {
            // Offline, no request is made, only the alert is shown, so the grid stays empty.
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }


    }


    /**
     * The action bar title is blanked because the header text view carries the screen title. The
     * navigation arrow behaves like the back button.
     */
    public void setScreenToolbar() {
        setSupportActionBar(binding.headerLayoutALA);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.textHeaderALA.setText(getResources().getString(R.string.all_customer_photos));
        binding.headerLayoutALA.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onCustomerImages(CustomerImagesOffset customerImageOffset) {
        try {
            if (customerImageOffset.getStatus() == 200) {
                // A new adapter is built for each successful response.
                GallaryAdapter gallaryAdapter = new GallaryAdapter(getApplicationContext(), myPhotoData, this, false);
                gallaryAdapter.addAll(customerImageOffset.getCustomerPhotos());
                binding.rcvGallery.setHasFixedSize(true);
                // Three photos per row.
                binding.rcvGallery.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
                binding.rcvGallery.setItemAnimator(new DefaultItemAnimator());
                binding.rcvGallery.setAdapter(gallaryAdapter);
                mGridData.clear();
                mGridData.addAll(customerImageOffset.getCustomerPhotos());

            } else if (customerImageOffset.getStatus() == 401) {
                sessionExpiredAlrt(this,this);
            } else {
                showToast(customerImageOffset.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Context getContext() {
        return null;
    }

}
