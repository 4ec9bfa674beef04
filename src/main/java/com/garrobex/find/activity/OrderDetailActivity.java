/*
 * Shows one order's details, fetched by order id and device position, and lets the user cancel
 * with a refund, call the vendor, open directions, track a delivery and write a review with
 * uploaded photos. onCreate reads ORDER_STATUS, ORDER_ID and TYPE from the launching intent, wires
 * each presenter to this activity as its view, and requests the detail, which comes back through
 * onOrderDetails to fill the views, map marker, adapters and QR code. The vendor coordinates,
 * payment type and payable amount saved there are read later by the refund calls, the directions
 * link and the tracking screen, so those actions rely on the detail having loaded. Review, image
 * upload and image delete share the dialog, list and imageId fields, and the isAddReview flag
 * tells onGetData which request it is answering.
 */
package com.garrobex.find.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.FileUriExposedException;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.garrobex.find.Extra.BaseActivity;
import com.garrobex.find.Extra.Constants;
import com.garrobex.find.Extra.NetworkAlertUtility;
import com.garrobex.find.Extra.TrackGPS;
import com.garrobex.find.Extra.Utils;
import com.garrobex.find.Extra.image_picker.RunTimePermission;
import com.garrobex.find.Extra.image_picker.TakeImages;
import com.garrobex.find.Extra.image_picker.TakeImagesCamera;
import com.garrobex.find.Presenter.GetAddImagesPresenter;
import com.garrobex.find.Presenter.GetAlipayPresenter;
import com.garrobex.find.Presenter.GetCommonDataPresenter;
import com.garrobex.find.Presenter.GetDeleteImagePresenter;
import com.garrobex.find.Presenter.GetOrderDetailPresenter;
import com.garrobex.find.R;
import com.garrobex.find.View.IAddImage;
import com.garrobex.find.View.IAlipayView;
import com.garrobex.find.View.ICommonView;
import com.garrobex.find.View.IDeleteImage;
import com.garrobex.find.View.IOrderDetailView;
import com.garrobex.find.adapter.AddImagesAdapter;
import com.garrobex.find.adapter.FacilitiesAdapter;
import com.garrobex.find.adapter.OrderDetailAdapter;
import com.garrobex.find.api.ApiService;
import com.garrobex.find.api.CustomInterceptor;
import com.garrobex.find.custom.CustomButton;
import com.garrobex.find.custom.CustomEditText;
import com.garrobex.find.custom.CustomTextView;
import com.garrobex.find.databinding.ActivityOrderDetailBinding;
import com.garrobex.find.fragments.order.AllorderFragment;
import com.garrobex.find.models.AliPayPlaceRefund;
import com.garrobex.find.models.AlipayOffset;
import com.garrobex.find.models.CommonOffset;
import com.garrobex.find.models.WechatRefund;
import com.garrobex.find.models.addImage.AddImagesList;
import com.garrobex.find.models.addImage.DeleteImagesList;
import com.garrobex.find.models.addImage.ImageModal;
import com.garrobex.find.models.order.detail.FacilitiesList;
import com.garrobex.find.models.order.detail.OrderDetailOffset;
import com.garrobex.find.models.order.detail.ProductCouponList;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class OrderDetailActivity extends BaseActivity implements IOrderDetailView, IAlipayView, EasyPermissions.PermissionCallbacks, ICommonView, IAddImage, IDeleteImage {
    /**
     * Log tag for the permission callbacks; it is built from MainActivity's simple name, so these
     * log lines appear under that name.
     */
    public static final String ACTIVTY_TAG = MainActivity.class.getSimpleName();

    ActivityOrderDetailBinding binding;
    GetOrderDetailPresenter getOrderDetailPresenter;
    GetCommonDataPresenter getCommonDataPresenter;
    public OrderDetailAdapter adapter;
    public FacilitiesAdapter facilitiesAdapter;
    public List<ProductCouponList> orderDetailList = new ArrayList<>();
    public List<FacilitiesList> facilitiesLists = new ArrayList<>();
    private TrackGPS trackGPS;
    /**
     * Request code for the CALL_PHONE request; appPermissionTask is annotated with it, so
     * EasyPermissions reruns that method once this code is granted.
     */
    private static final int RC_CAM_CONT_PHONE_STOTAGE_PERM = 124;
    /**
     * Request code for the location request made in onCreate; a grant under this code only reaches
     * onPermissionsGranted, which logs it.
     */
    private static final int RC_LOCATION_PERM = 125;
    /**
     * Read from the intent extras in onCreate; TYPE picks the coupon or product layout and is also
     * sent with the review and placed in the QR payload.
     */
    public String ORDER_STATUS, ORDER_ID, TYPE;
    /**
     * Copied from the detail response in onOrderDetails and null until that succeeds; the refund
     * calls, the directions link and the tracking screen read them.
     */
    public String LATI, LONGI, SHOP_NAME, PAYMENT_TYPE, PAYABLE_AMOUNT, VENDOR_ID;
    /**
     * Set false by the cancel confirmation and true by the review submit so that onGetData, which
     * answers both, knows which follow-up to run.
     */
    boolean isAddReview = false;
    AMap aMap;
    /**
     * The MapView needs the activity lifecycle forwarded to it, which onCreate, onResume, onPause,
     * onDestroy and onSaveInstanceState do.
     */
    MapView mapView;
    TakeImagesCamera takeImagesCamera;
    private File file;
    /**
     * Only its presence in the saved state is tested: the image list is created fresh when the
     * state is absent or lacks this key.
     */
    private final String KEY_POST_ITEMS = "#postitems";

    @Override
    public Context getContext() {
        return null;
    }
    private static final int REQUEST_DIALOG_ID_FOR_UPDATE = 165;
    /**
     * Request code for the camera capture started from the review dialog; onActivityResult only
     * acts on this code with RESULT_OK.
     */
    private int IMAGE_REQUEST = 1;

    /**
     * Picks the base folder for captured photos: the external storage root when its state reads
     * mounted, otherwise the app's internal files folder. dir is appended as it is, with no
     * separator added, so it must begin with its own separator.
     */
    public String getStorageDirectory(String dir) {
        String path = "";
        if (Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {
            if (!Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED_READ_ONLY)) {
                path = Environment.getExternalStorageDirectory().getAbsolutePath();
            } else {
                path = getFilesDir().getAbsolutePath();
            }
        } else {
            path = getFilesDir().getAbsolutePath();
        }
        return path + dir;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarWhite(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            OrderDetailActivity.this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_detail);
        binding.setActivity(this);
        setScreenToolbar();
        addImagesAdapter = new AddImagesAdapter(this);
        // On first launch the image list starts empty; it collects every photo uploaded for the
        // review.
        if (savedInstanceState == null || !savedInstanceState.containsKey(KEY_POST_ITEMS)) {
            list = new ArrayList<>();
        }
        takeImagesCamera = new TakeImagesCamera();
        // mediaPath is the folder getOutputMediaFile writes camera captures into; that method
        // creates it again if it is missing.
        mediaPath = getStorageDirectory(TakeImages.IMAGE_PATH);
        File file = new File(mediaPath);
        if (!file.exists()) {
            file.mkdirs();
        } else {
            file.delete();
        }
        // Used by the add-image button to ask for camera and storage access before the camera
        // opens.
        runTimePermission = new RunTimePermission(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            ORDER_STATUS = bundle.getString("ORDER_STATUS");
            ORDER_ID = bundle.getString("ORDER_ID");
            TYPE = bundle.getString("TYPE");
        }

        // Coupon orders hide the dashed section, the QR image and the booking id; the comparison
        // is upper-cased and trimmed, so " coupon" also matches.
        if (TYPE.toUpperCase().trim().equals("COUPON")) {
            binding.rlDash.setVisibility(View.GONE);
            binding.imageView.setVisibility(View.GONE);
            binding.ctvBookingId.setVisibility(View.GONE);
        } else {
            binding.rlDash.setVisibility(View.VISIBLE);
            binding.imageView.setVisibility(View.VISIBLE);
            binding.ctvBookingId.setVisibility(View.VISIBLE);
        }
        // Each presenter reports back through the matching interface method on this activity, so
        // setView must run before that presenter sends any request.
        getOrderDetailPresenter = new GetOrderDetailPresenter();
        getOrderDetailPresenter.setView(this);

        getCommonDataPresenter = new GetCommonDataPresenter();
        getCommonDataPresenter.setView(this);

        getAddImagesPresenter = new GetAddImagesPresenter();
        getAddImagesPresenter.setView(this);

        imagePresenter = new GetDeleteImagePresenter();
        imagePresenter.setView(this);

        trackGPS = new TrackGPS(this);

        String[] gpsPermission = new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,};

        // The position is read here only when location is already granted; on a fresh request the
        // detail call below still goes out with whatever MainActivity.latitude and longitude hold
        // at that moment.
        if (EasyPermissions.hasPermissions(OrderDetailActivity.this, gpsPermission)) {
            if (trackGPS.canGetLocation()) {
                MainActivity.longitude = trackGPS.getLongitude();
                MainActivity.latitude = trackGPS.getLatitude();
                Log.d("LAT_LNG", "Longitude:" + Double.toString(MainActivity.longitude) + "\n" + "Latitude:" + Double.toString(MainActivity.latitude));
            } else {
                trackGPS.showSettingsAlert();
            }
        } else {
            EasyPermissions.requestPermissions(OrderDetailActivity.this, getString(R.string.rationale_location),
                    RC_LOCATION_PERM, gpsPermission);
        }
        orderDetailList = new ArrayList<>();
        if (NetworkAlertUtility.isConnectingToInternet(OrderDetailActivity.this)) {
            // The reply arrives in onOrderDetails; without a connection only the alert is shown
            // and the screen keeps its layout defaults.
            getOrderDetailPresenter.getOrderDetailList(OrderDetailActivity.this, ORDER_ID, String.valueOf(MainActivity.latitude), String.valueOf(MainActivity.longitude));
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(OrderDetailActivity.this);
        }

        mapView = (MapView) findViewById(R.id.map);
        // mapView.onCreate must receive the saved state before getMap is called, so the map is set
        // up last here.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        aMap.setTrafficEnabled(true);//显示实时交通状况
        //地图模式可选类型：MAP_TYPE_NORMAL,MAP_TYPE_SATELLITE,MAP_TYPE_NIGHT
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);

    }

    /**
     * Dials the number shown in ctvMobile with ACTION_CALL. Without CALL_PHONE it goes through
     * appPermissionTask, which asks for it and calls back into this method once it is granted.
     */
    private void call() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {

            appPermissionTask();

        } else {
            try {
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                // The number is read from the view text, so it is empty until onOrderDetails has
                // filled ctvMobile.
                callIntent.setData(Uri.parse("tel:" + binding.ctvMobile.getText().toString().trim()));
                startActivity(callIntent);
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * EasyPermissions calls this again after the request code is granted. The location request
     * in onCreate uses its own code, so granting location alone does not re-enter here.
     */
    @AfterPermissionGranted(RC_CAM_CONT_PHONE_STOTAGE_PERM)
    public void appPermissionTask() {
        String[] perms = {
                Manifest.permission.CALL_PHONE};
        // When the permission is held this calls call(), whose own check now passes and places the
        // call.
        if (EasyPermissions.hasPermissions(this, perms)) {
            call();

        } else {
            //If permission is not present request for the same.
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_location), RC_CAM_CONT_PHONE_STOTAGE_PERM, perms);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied and reruns the method annotated for a granted code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Log.d(ACTIVTY_TAG, "onPermissionsGranted:" + requestCode + ":" + perms.size());
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Log.d(ACTIVTY_TAG, "onPermissionsDenied:" + requestCode + ":" + perms.size());

        // The settings dialog is offered when any denied permission, such as CALL_PHONE, was
        // permanently denied.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).setRationale(getResources().getString(R.string.go_application_setting_and_enable_permission)).build().show();
        }
    }

    /**
     * Uses the header layout as the action bar with an empty title and a back arrow; the arrow
     * acts like the system back button.
     */
    public void setScreenToolbar() {
        setSupportActionBar(binding.headerLayoutALA);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.headerLayoutALA.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    //开始添加marker
    private void addMarkersToMap(double latti, double longi) {
        // Hue 210 tints the default marker, and the camera centres on it at zoom 13. Each call
        // adds one more marker, and none are removed.
        LatLng latLng = new LatLng(latti, longi);
        MarkerOptions markerOptions = new MarkerOptions()
                .icon(BitmapDescriptorFactory.defaultMarker(210.0F))
                .position(latLng)
                .draggable(true);
        aMap.addMarker(markerOptions);
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13));
    }

    /**
     * Asks for confirmation before cancelling. Yes starts a refund through the channel matching
     * PAYMENT_TYPE, and No or the close icon only dismiss. Touching outside the dialog does not
     * close it.
     */
    public void orderCancelAlrt(Context context, Activity activity) {
        final Dialog dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.cancel_order_window);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.show();

        CustomTextView ctvYes = (CustomTextView) dialog.findViewById(R.id.ctvYes);
        ctvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetworkAlertUtility.isConnectingToInternet(OrderDetailActivity.this)) {
                    isAddReview = false;
                    // PAYMENT_TYPE is already upper-cased and trimmed in onOrderDetails; any value
                    // other than ALIPAY, including a WeChat one, goes to wechatRefund.
                    if (PAYMENT_TYPE.toUpperCase().trim().equals("ALIPAY")) {
                        AliPayPlaceRefund();
                    } else {
                        wechatRefund();
                    }
                } else {
                    NetworkAlertUtility.showNetworkFailureAlert(OrderDetailActivity.this);
                }
                // The dialog closes whether or not a refund was sent; the refund result later
                // arrives as a toast.
                dialog.cancel();
            }
        });
        CustomTextView ctvNo = (CustomTextView) dialog.findViewById(R.id.ctvNo);
        ctvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        ImageView close = (ImageView) dialog.findViewById(R.id.close);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Handles clicks by view id for the directions, cancel, phone and track controls; any other id
     * falls through and does nothing.
     */
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.llDirection:
                Intent intent = new Intent();
                // Launches Baidu Maps directions for riding from the device position to the
                // vendor. The coordinates are sent as bd09ll, as they are stored. Nothing is
                // launched if no app handles the scheme.
                intent.setData(Uri.parse("baidumap://map/direction?region=beijing"
                        + "&origin=" + MainActivity.latitude + "," + MainActivity.longitude
                        + "&destination=" + LATI + "," + LONGI
                        + "&coord_type=bd09ll&mode=riding"
                        + "&src=andr.baidu.openAPIdemo"));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;

            // The cancel control is only visible when the detail reports that a refund is allowed.
            case R.id.ctvCancelOrder:
                orderCancelAlrt(this, this);

                break;
            case R.id.llMobile:
                call();
                break;
            // The track control is only visible for product orders served by delivery.
            case R.id.ctvTrack:
                callOrderDetails();
                break;
        }
    }

    /**
     * Fills the screen from the detail response. Only a status of 200 with at least one product or
     * coupon fills views; a 200 with none clears the adapter, 401 shows the session-expired alert,
     * and other statuses toast the message. Any exception, for example a blank amount string that
     * parseDouble rejects, is caught and stops the filling at that step.
     */
    @Override
    public void onOrderDetails(OrderDetailOffset response) {
        Bitmap bitmap = null;
        try {
            if (response.getStatus() == HttpURLConnection.HTTP_OK) {
                if (response.getProductCouponList().size() > 0) {
                    binding.ctvPriceTitle.setText(getResources().getString(R.string.price) + " (" + response.getTotalItems() + " " + getResources().getString(R.string.items) + ")");
                    // Amounts arrive as strings, go through Double.parseDouble and
                    // Utils.roundToHalf, and are shown after the currency symbol; savings get a
                    // leading minus.
                    binding.ctvPrice.setText(getResources().getString(R.string.currency) + Utils.roundToHalf(Double.parseDouble(response.getNetAmount())));
                    binding.ctvSavingPrice.setText("-" + getResources().getString(R.string.currency) + Utils.roundToHalf(Double.parseDouble(response.getTotalSaving())));

                    // Only a product order with DELIVERY service shows tracking and the OTP and
                    // hides the QR code; every other case shows the QR code with a delivery charge
                    // of 0.
                    if (TYPE.equalsIgnoreCase("PRODUCT")) {
                        if (response.getOrderServiceType().equalsIgnoreCase("DELIVERY")) {
                            binding.ctvTrack.setVisibility(View.VISIBLE);
                            binding.imageView.setVisibility(View.GONE);
                            binding.ctvOTP.setVisibility(View.VISIBLE);
                            binding.ctvOTP.setText(getResources().getString(R.string.otp) + ": " + response.getOtpCode());
                            binding.ctvDeliveryCharge.setText(getResources().getString(R.string.currency) + Utils.roundToHalf(Double.parseDouble(response.getDeliveryCharges())));
                        } else {
                            binding.ctvTrack.setVisibility(View.GONE);
                            binding.imageView.setVisibility(View.VISIBLE);
                            binding.ctvOTP.setVisibility(View.GONE);
                            binding.ctvDeliveryCharge.setText(getResources().getString(R.string.currency) + "0");
                        }
                    } else {
                        binding.ctvTrack.setVisibility(View.GONE);
                        binding.imageView.setVisibility(View.VISIBLE);
                        binding.ctvOTP.setVisibility(View.GONE);
                        binding.ctvDeliveryCharge.setText(getResources().getString(R.string.currency) + "0");
                    }
                    binding.ctvDelivery.setText(response.getOrderServiceType());
                    binding.ctvTotalPrice.setText(getResources().getString(R.string.currency) + Utils.roundToHalf(Double.parseDouble(response.getPayableAmount())));
                    binding.ctvTitleName.setText(response.getShopname());
                    binding.ctvBookingId.setText(getResources().getString(R.string.booking_id) + " " + response.getTransactionId());
                    binding.textHeaderALA.setText(getResources().getString(R.string.order_id) + " " + response.getTransactionId());
                    binding.ctvDateTime.setText(Utils.parseDateToddMMyyyy(response.getOrderTime()));
                    binding.ctvMobile.setText(response.getContactNumber());
                    LATI = response.getVendorLatitude();
                    LONGI = response.getVendorLongitude();
                    VENDOR_ID = response.getVendorId();
                    SHOP_NAME = response.getShopname();
                    PAYMENT_TYPE = response.getPaymentType().toUpperCase().trim();
                    PAYABLE_AMOUNT = response.getPayableAmount().trim();

                    // The cancel control is shown only when isRefundAllowed is exactly "1"; "0",
                    // "true" or any other value hides it.
                    if (response.getIsRefundAllowed().equals("1")) {
                        binding.ctvCancelOrder.setVisibility(View.VISIBLE);
                    } else {
                        binding.ctvCancelOrder.setVisibility(View.GONE);
                    }

                    // Both coordinates blank become 0.0,0.0. If only one is blank, parseDouble
                    // below throws, the outer catch ends the method, and the adapters and QR code
                    // are not set.
                    if (LATI.equals("") && LONGI.equals("")) {
                        LATI = "0.0";
                        LONGI = "0.0";
                    }

                    // Places the vendor on the map; addMarkersToMap also moves the camera there.
                    addMarkersToMap(Double.parseDouble(LATI), Double.parseDouble(LONGI));

                    // The facilities adapter is built here and later handed to the review dialog,
                    // so addReview must follow a successful detail load.
                    facilitiesAdapter = new FacilitiesAdapter(getApplicationContext(), facilitiesLists, this);
                    facilitiesAdapter.clear();
                    facilitiesAdapter.addAll(response.getFacilitiesList());

                    // Rebuilt on each response and filled from the product and coupon list; the
                    // empty-list branch below clears this same adapter.
                    adapter = new OrderDetailAdapter(getApplicationContext(), orderDetailList, this);
                    adapter.clear();
                    adapter.addAll(response.getProductCouponList());

                    // The second call overrides the first, so the list ends up without a fixed
                    // size.
                    binding.rcvOrderDetail.setHasFixedSize(true);
                    binding.rcvOrderDetail.setHasFixedSize(false);
                    binding.rcvOrderDetail.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                    binding.rcvOrderDetail.setAdapter(adapter);

                    // QR code payload identifying this order
                    JSONObject object = new JSONObject();
                    // The QR payload is this JSON object; its keys orderId, type and venderId are
                    // spelled as written here.
                    object.put("orderId", response.getOrderId());
                    object.put("type", TYPE);
                    object.put("venderId", response.getVendorId());
                    try {
                        BarcodeEncoder encoder = new BarcodeEncoder();
                        // Encodes the JSON text as a 400 by 400 QR bitmap; an encoding failure is
                        // swallowed and the image stays empty.
                        bitmap = encoder.encodeBitmap(String.valueOf(object), BarcodeFormat.QR_CODE, 400, 400);
                        binding.imageView.setImageBitmap(bitmap);
                    } catch (Exception e) {
                    }
                } else {
                    // Reached only when a previous response created the adapter; otherwise adapter
                    // is null and the outer catch absorbs the exception.
                    adapter.clear();
                    adapter.notifyDataSetChanged();
                }
            } else if (response.getStatus() == HttpURLConnection.HTTP_UNAUTHORIZED) {//If Unauthorized access found
                sessionExpiredAlrt(this, this);
            } else {
                showToast(response.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared answer for the cancel and review requests. Success toasts the message, then either
     * marks the order list for refresh through AllorderFragment.isCancel or closes the review
     * dialog and resets the flag.
     */
    @Override
    public void onGetData(CommonOffset response) {
        try {
            if (response.getStatus() == HttpURLConnection.HTTP_OK) {
                showToast(response.getMessage());
                if (!isAddReview) {
                    AllorderFragment.isCancel = true;
                } else {
                    isAddReview = false;
                    // dialog is the review sheet opened in addReview, so this dismiss ends the
                    // review flow after the server accepts it.
                    dialog.dismiss();
                }
            } else if (response.getStatus() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                sessionExpiredAlrt(OrderDetailActivity.this, this);
            } else {
                showToast(response.getMessage());
                // A failed review resets the flag but leaves its dialog open so the user can try
                // again.
                if (!isAddReview) {
                    AllorderFragment.isCancel = false;
                } else {
                    isAddReview = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the bottom review sheet showing the item image, title and location, with a rating bar,
     * text box, facility grid and photo upload. Its dialog is stored in the shared field so
     * onGetImages can find the photo list and onGetData can close it.
     */
    public void addReview(String image, String title, String location, String id) {
        dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.activity_rate_us);
        dialog.setTitle("Title...");
        dialog.setCanceledOnTouchOutside(false);
        final ViewGroup rootView = (ViewGroup) dialog.getWindow().getDecorView();
        final Animation animSlideDown = AnimationUtils.loadAnimation(this, R.anim.slide_in_bottom);
        // Slides the content in from the bottom; the content view is the first child of the window
        // decor.
        rootView.getChildAt(0).startAnimation(animSlideDown);


        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.gravity = Gravity.BOTTOM;

        dialog.show();

        RoundedImageView ivSubCatItem = (RoundedImageView) dialog.findViewById(R.id.ivSubCatItem);
        CustomTextView ctvTitle = (CustomTextView) dialog.findViewById(R.id.ctvTitle);
        CustomTextView ctvLocation = (CustomTextView) dialog.findViewById(R.id.ctvLocation);
        CustomEditText ctvDesc = (CustomEditText) dialog.findViewById(R.id.ctvDesc);
        RatingBar rating = (RatingBar) dialog.findViewById(R.id.rating);
        CustomTextView ctvContinue = (CustomTextView) dialog.findViewById(R.id.ctvContinue);
        CustomButton cbAddImage = (CustomButton) dialog.findViewById(R.id.cbAddImage);
        RecyclerView rcvFacility = dialog.findViewById(R.id.rcvFacility);

        // Picasso shows the launcher icon while loading and when the image URL fails.
        Picasso.get().load(image).error(R.mipmap.ic_launcher)
                .placeholder(R.mipmap.ic_launcher).into(ivSubCatItem);
        ctvTitle.setText(title);
        ctvLocation.setText(location);
        rcvFacility.setHasFixedSize(true);
        rcvFacility.setHasFixedSize(false);
        rcvFacility.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        // Reuses the adapter filled in onOrderDetails; its facilities field is what the submit
        // sends as the chosen facilities.
        rcvFacility.setAdapter(facilitiesAdapter);

        ctvContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Animation animSlideDown = AnimationUtils.loadAnimation(OrderDetailActivity.this, R.anim.slid_out_down);
                ((ViewGroup) dialog.getWindow().getDecorView()).getChildAt(0).startAnimation(animSlideDown);

                if (NetworkAlertUtility.isConnectingToInternet(OrderDetailActivity.this)) {
                    isAddReview = true;
                    // Rating is sent as its float text, for example "4.0", and facilities and
                    // photo ids as their string forms; imageId stays null until a photo uploads,
                    // and String.valueOf then gives "null".
                    getCommonDataPresenter.getAddReview(OrderDetailActivity.this, TYPE, id, String.valueOf(rating.getRating()),
                            ctvDesc.getText().toString(), String.valueOf(facilitiesAdapter.facilities), VENDOR_ID, ORDER_ID, String.valueOf(imageId));
                    Log.d("ReviewResponce", String.valueOf(imageId));
                } else {
                    NetworkAlertUtility.showNetworkFailureAlert(OrderDetailActivity.this);
                }

            }
        });
        cbAddImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Camera plus storage read and write are requested together, and the capture
                // starts only once all are granted.
                String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                runTimePermission.requestPermission(permissions, new RunTimePermission
                        .RunTimePermissionListener() {
                    @Override
                    @RequiresApi(api = Build.VERSION_CODES.N)
                    public void permissionGranted() {
                        try {
                            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                            // The capture goes to a new FileProvider URI, kept in a field so
                            // onActivityResult can read the photo; the camera returns no image
                            // data of its own.
                            mCapturedImageURI = getOutputMediaFileUri();

                            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI);

                            // The result arrives in onActivityResult under IMAGE_REQUEST.
                            startActivityForResult(cameraIntent, IMAGE_REQUEST);

                        } catch (FileUriExposedException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void permissionDenied() {

                    }
                });
            }
        });


    }

    /**
     * Wraps the next capture file in a content URI. The authority is the package name plus a fixed
     * suffix and must match a FileProvider declared for the app, or getUriForFile throws
     * IllegalArgumentException.
     */
    public Uri getOutputMediaFileUri() {
        return FileProvider.getUriForFile(
                getApplicationContext(),
                getApplicationContext().getPackageName() + ".my.package.name.provider", getOutputMediaFile());
    }

    /**
     * Returns a file in mediaPath named IMG_ plus the current local time as yyyyMMdd_HHmmss plus
     * .jpg; two captures within the same second get the same name. Creating the folder here covers
     * it having been removed.
     */
    private File getOutputMediaFile() {
        File mediaStorageDir = new File(mediaPath);

        if (!mediaStorageDir.exists())
            mediaStorageDir.mkdirs();

        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());

        String mImageName = "IMG_" + timeStamp + ".jpg";

        return new File(mediaStorageDir.getPath() + File.separator + mImageName);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    /**
     * Saves the capture URI so that, if the activity is recreated while the camera is open,
     * onActivityResult can still find the photo.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
        outState.putParcelable("file_uri", mCapturedImageURI);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {

        super.onRestoreInstanceState(savedInstanceState);

        // Restores the capture URI saved above before onActivityResult can run.
        mCapturedImageURI = savedInstanceState.getParcelable("file_uri");

    }

    /**
     * Bitmap holds the latest decoded capture; mCapturedImageURI points at the file the camera
     * writes; mediaPath is the capture folder from onCreate.
     */
    RunTimePermission runTimePermission;
    Bitmap bitmap;
    File destination;
    private Uri mCapturedImageURI;
    private String mediaPath;

    /**
     * After a successful capture, decodes the photo from its URI, shrinks it, encodes it and sends
     * it to the upload presenter; onGetImages receives the result. A cancelled capture returns a
     * result other than RESULT_OK and is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultcode, Intent intent) {
        super.onActivityResult(requestCode, resultcode, intent);
        if (requestCode == IMAGE_REQUEST && resultcode == RESULT_OK) {
            Uri uriImage = mCapturedImageURI;
            try {
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uriImage);
                Log.d("ok>>>>", bitmap.toString());
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            // The upload goes ahead only when getBitmap succeeded.
            Bitmap resizedBitmap = Utils.getResizedBitmap(bitmap, 300);
            // Utils.getResizedBitmap is given 300 as its size argument. PNG is lossless, so the
            // quality of 100 has no effect, and Base64.DEFAULT puts line breaks into the encoded
            // text.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            resizedBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            byte[] imageBytes = baos.toByteArray();
            String encodedImage = Base64.encodeToString(imageBytes, Base64.DEFAULT);
            Log.d("coded", encodedImage);

            getAddImagesPresenter.getAddImgesList(OrderDetailActivity.this, encodedImage);
        }
    }

    /**
     * Scales so the longer side equals maxSize and the ratio is kept. With maxSize 300, 1200x800
     * has ratio 1.5 and becomes 300x200, 800x1200 becomes 200x300, and a square takes the else
     * branch and becomes 300x300.
     */
    public Bitmap getResizedBitmap(Bitmap image, int maxSize) {
        int width = image.getWidth();
        int height = image.getHeight();

        float bitmapRatio = (float) width / (float) height;
        if (bitmapRatio > 1) {
            width = maxSize;
            height = (int) (width / bitmapRatio);
        } else {
            height = maxSize;
            width = (int) (height * bitmapRatio);
        }
        return Bitmap.createScaledBitmap(image, width, height, true);
    }

    GetAddImagesPresenter getAddImagesPresenter;
    AddImagesAdapter addImagesAdapter;
    /**
     * Photos uploaded during this review, in upload order; deleteImage positions are indexes into
     * this order.
     */
    List<ImageModal> list;
    Dialog dialog;

    /**
     * Server ids of the uploaded photos; it stays null until the first upload succeeds and is sent
     * with the review.
     */
    ArrayList<String> imageId;

    /**
     * Adds the uploaded photo to the review sheet. On 200 the new id and URL are appended to list,
     * a new horizontal adapter is set on the sheet's photo row, and imageId is rebuilt from every
     * entry of list. 401 shows the session alert; other statuses are ignored.
     */
    @Override
    public void onGetImages(AddImagesList response) {
        try {
            Log.d("RESPONSE111>>> ", String.valueOf(response));
            if (response.getStatus() == HttpURLConnection.HTTP_OK) {
                // Looks up the photo row in the review dialog, so this answer relies on addReview
                // having opened it; otherwise the catch absorbs the null dialog.
                RecyclerView rcvImages = dialog.findViewById(R.id.rcvImages);
                ImageModal modal = new ImageModal();
                modal.setId(response.getCustomerPhotoId());
                modal.setImgUrl(response.getImage());
                list.add(modal);
                AddImagesAdapter addImagesAdapter = new AddImagesAdapter(OrderDetailActivity.this, list, this);
                rcvImages.setLayoutManager(new LinearLayoutManager(OrderDetailActivity.this, RecyclerView.HORIZONTAL, false));
                rcvImages.setAdapter(addImagesAdapter);

                // Rebuilding the id list from list each time keeps both in the same order, so one
                // position picks the same photo in each.
                imageId = new ArrayList<>();
                for (ImageModal imodal : list) {
                    imageId.add(imodal.getId());
                }
                Log.d("myResponce", imageId.toString());
                Log.d("myResponce", list.toString());

            } else if (response.getStatus() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                sessionExpiredAlrt(this, this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    GetDeleteImagePresenter imagePresenter;
    int imgPOS;

    /**
     * Stores the position before the request, because the delete answer carries no position; one
     * delete should be pending at a time, since a second call overwrites imgPOS.
     */
    public void deleteImage(String id, int pos) {
        this.imgPOS = pos;
        imagePresenter.getDeleteImgesList(OrderDetailActivity.this, id);
    }

    @Override
    public void onDeleteImages(DeleteImagesList response) {
        try {
            Log.d("RESPONSE111>>> ", String.valueOf(response));
            if (response.getStatus() == HttpURLConnection.HTTP_OK) {
                // Removes the id at the stored position from imageId so the review no longer sends
                // it; a position out of range throws and is caught below.
                imageId.remove(imgPOS);
                Log.d("myResponceafter", imageId.toString());
                Log.d("myResponceafter", list.toString());

            } else if (response.getStatus() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                sessionExpiredAlrt(this, this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    GetAlipayPresenter getAlipayPresenter;

    /**
     * Asks the server to refund a WeChat payment for ORDER_ID and shows a loading bar until the
     * reply. Its own Retrofit client is built for each call, with CustomInterceptor given the
     * device language and "1.0".
     */
    private void wechatRefund() {
        enableLoadingBar(OrderDetailActivity.this, true, getResources().getString(R.string.loading));
        OkHttpClient httpClient = new OkHttpClient.Builder().addInterceptor(new CustomInterceptor(this, Locale.getDefault().getLanguage(), "1.0")).build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.TEST_URL)
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        ApiService service = retrofit.create(ApiService.class);

        // The refund amount is PAYABLE_AMOUNT from the detail response, passed through
        // Utils.roundToHalf and sent as text.
        Call<WechatRefund> call = service.wechatRefund(ORDER_ID, String.valueOf(Utils.roundToHalf(Double.parseDouble(PAYABLE_AMOUNT))));
        call.enqueue(new retrofit2.Callback<WechatRefund>() {
            @Override
            public void onResponse(Call<WechatRefund> call, Response<WechatRefund> response) {
                enableLoadingBar(OrderDetailActivity.this, false, null);
                WechatRefund wechatRefund = response.body();
                // Status 403 carries its message in msg. Any other status reads the data block. A
                // null body, such as from an HTTP error, leaves the cancel button visible.
                if (wechatRefund == null) {
                    return;
                }
                if (response.body().getStatus() == 403) {
                    Toast.makeText(OrderDetailActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(OrderDetailActivity.this, response.body().getData().getReturn_msg(), Toast.LENGTH_SHORT).show();
                    AllorderFragment.isCancel = true;
                }
                // Any non-null reply, a 403 included, hides the cancel control so no second refund
                // is started from this screen.
                binding.ctvCancelOrder.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<WechatRefund> call, Throwable t) {
                // A network failure only removes the loading bar; no message is shown and the
                // cancel control stays.
                enableLoadingBar(OrderDetailActivity.this, false, null);
            }
        });
    }

    /**
     * Same flow as wechatRefund, for Alipay payments; on success the message comes from the
     * alipay_trade_refund_response part of the reply.
     */
    private void AliPayPlaceRefund() {
        enableLoadingBar(OrderDetailActivity.this, true, getResources().getString(R.string.loading));
        OkHttpClient httpClient = new OkHttpClient.Builder().addInterceptor(new CustomInterceptor(this, Locale.getDefault().getLanguage(), "1.0")).build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.TEST_URL)
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        ApiService service = retrofit.create(ApiService.class);

        Call<AliPayPlaceRefund> call = service.AliPayPlaceRefund(ORDER_ID, String.valueOf(Utils.roundToHalf(Double.parseDouble(PAYABLE_AMOUNT))));
        call.enqueue(new retrofit2.Callback<AliPayPlaceRefund>() {
            @Override
            public void onResponse(Call<AliPayPlaceRefund> call, Response<AliPayPlaceRefund> response) {
                enableLoadingBar(OrderDetailActivity.this, false, null);
                // A null body, such as from an HTTP error, leaves the cancel button visible.
                if (response.body() == null) {
                    return;
                }
                if (response.body().getStatus() == 403) {
                    showToast(String.valueOf(response.body().getMsg()));
                } else {
                    showToast(String.valueOf(response.body().getData().getAlipay_trade_refund_response().getMsg()));
                    AllorderFragment.isCancel = true;
                }
                // As with WeChat, a 403 also hides the cancel control.
                binding.ctvCancelOrder.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<AliPayPlaceRefund> call, Throwable t) {
                enableLoadingBar(OrderDetailActivity.this, false, null);
            }
        });
    }

    /**
     * Runs the Alipay SDK pay call on a new thread, since it blocks until the payment screen
     * returns, then posts the result string to aliPayHandle with what set to 1.
     */
    public void AliPay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask aliPay = new PayTask(OrderDetailActivity.this);
                String result = aliPay.pay(orderInfo, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                aliPayHandle.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created with the no-argument constructor while the activity is built, so it uses the main
     * thread's looper and handleMessage may show dialogs and toasts. It ignores msg.what.
     */
    @SuppressLint("HandlerLeak")
    private Handler aliPayHandle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String result = (String) msg.obj;
            // Strips the braces and the resultStatus=, memo= and result= labels and keeps the text
            // before the first semicolon. For example, "resultStatus={9000};memo={};result={}"
            // becomes "9000;;" and the code is "9000".
            result = result.replace("{", "");
            result = result.replace("}", "");
            result = result.replace("resultStatus=", "");
            result = result.replace("memo=", "");
            result = result.replace("result=", "");

            String[] parts = result.split(";");

            String code = parts[0];
            showPayDialog(code);
        }
    };

    /**
     * Maps the status code to a message resource and shows it as a short toast: 9000 success, 8000
     * and 6004 result unknown, 4000 order failed, 5000 repeated request, 6001 cancelled, 6002
     * network error, and any other code the generic failure message.
     */
    private void showPayDialog(String code) {
        String message;
        switch (code) {
            case "9000":
                message = getResources().getString(R.string.payment_successful);
                break;

            case "8000":
                message = getResources().getString(R.string.the_payment_result_is_unknown_please_contact_customer_service);
                break;

            case "4000":
                message = getResources().getString(R.string.order_payment_failed);
                break;

            case "5000":
                message = getResources().getString(R.string.repeat_request);
                break;

            case "6001":
                message = getResources().getString(R.string.cancelled_payment);
                break;

            case "6002":
                message = getResources().getString(R.string.network_connection_error);
                break;

            case "6004":
                message = getResources().getString(R.string.the_payment_result_is_unknown_please_contact_customer_service);
                break;

            default:
                message = getResources().getString(R.string.payment_failed_please_contact_customer_service);
        }

        Toast.makeText(OrderDetailActivity.this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the Alipay response's string form as a toast and logs it; nothing in it is parsed.
     */
    @Override
    public void onGetAlipay(AlipayOffset response) {
        try {
            Log.d("RESPONSE>>> ", String.valueOf(response));
            showToast(String.valueOf(response));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a full-screen sheet that slides in from the bottom; its view-detail control opens
     * TrackOrderActivity for this order and closes the sheet.
     */
    private void callOrderDetails() {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.order_detail_window);
        dialog.setTitle("Title...");
        dialog.setCanceledOnTouchOutside(false);
        final ViewGroup rootView = (ViewGroup) dialog.getWindow().getDecorView();
        final Animation animSlideDown = AnimationUtils.loadAnimation(this, R.anim.slide_in_bottom);
        rootView.getChildAt(0).startAnimation(animSlideDown);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // setLayout with MATCH_PARENT in both directions makes the sheet fill the screen.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        wlp.gravity = Gravity.BOTTOM;
        dialog.show();

        CustomTextView ctvViewDetail = dialog.findViewById(R.id.ctvViewDetail);
        ctvViewDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OrderDetailActivity.this, TrackOrderActivity.class);
                intent.putExtra("ORDER_ID", ORDER_ID);
                // TRANS_ID is the header text, so it holds the order_id label, a space and the
                // transaction id, not the bare id; LATI and LONGI are the vendor coordinates after
                // any 0.0 default.
                intent.putExtra("TRANS_ID", binding.textHeaderALA.getText().toString());
                intent.putExtra("MOBILE", binding.ctvMobile.getText().toString());
                intent.putExtra("LATI", LATI);
                intent.putExtra("LONGI", LONGI);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                dialog.dismiss();
            }
        });
    }

}
