/*
 * Shows the order review step before checkout: it loads the cart, shows items, prices, any promo
 * discount and the delivery address, and then starts payment through Alipay or WeChat Pay.
 * onCreate restores the last delivery address from Prefs, resolves the location and asks
 * GetServicePresenter for the cart. The presenter answers in onService, which fills the adapter
 * and the static order fields such as TOTAL_PAYABLE_AMOUNT and DELIVERY_TYPE. The pay button calls
 * getAliPay or getWeChat, which create the order on the backend through Retrofit and pass the
 * returned payload to the payment SDK. Alipay results come back through aliPayHandle into
 * showPayDialog, while a WeChat result is picked up in onResume through the static isWePaySuccess
 * flag.
 */
package com.garrobex.find.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.pixplicity.easyprefs.library.Prefs;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.garrobex.find.Extra.BaseActivity;
import com.garrobex.find.Extra.Constants;
import com.garrobex.find.Extra.NetworkAlertUtility;
import com.garrobex.find.Extra.TrackGPS;
import com.garrobex.find.Extra.Utils;
import com.garrobex.find.MyApplication;
import com.garrobex.find.Presenter.GetServicePresenter;
import com.garrobex.find.R;
import com.garrobex.find.View.IServiceView;
import com.garrobex.find.adapter.OrderReviewAdapter;
import com.garrobex.find.api.ApiService;
import com.garrobex.find.api.CustomInterceptor;
import com.garrobex.find.custom.CustomTextView;
import com.garrobex.find.databinding.ActivityOrderReviewBinding;
import com.garrobex.find.models.AliPayPlaceRefund;
import com.garrobex.find.models.AlipayModel;
import com.garrobex.find.models.WeChatModel;
import com.garrobex.find.models.WechatRefund;
import com.garrobex.find.models.order.UserAddresses;
import com.garrobex.find.models.service.ProductCouponList;
import com.garrobex.find.models.service.ServiceOffset;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.OkHttpClient;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Implements IServiceView so that GetServicePresenter can deliver the cart response to onService.
 */
public class OrderReviewActivity extends BaseActivity implements IServiceView {
    /**
     * Assigned in onCreate by DataBindingUtil, and every later view update goes through it, so no
     * method that touches views may run before onCreate.
     */
    ActivityOrderReviewBinding binding;
    boolean isFirstStep = true;
    /*alipay*/
    public static final String APPID = "YOUR_ALIPAY_APP_ID";
    public static final String PID = "YOUR_ALIPAY_PID";
    public static final String TARGET_ID = "YOUR_ALIPAY_APP_ID";
    public static final String RSA_PRIVATE = "";
    public static final String RSA2_PRIVATE = "YOUR_RSA2_PRIVATE_KEY";

    public static final String TAG = MyApplication.class.getSimpleName();
    /**
     * Being static, any code can set this without holding this activity. onResume resets it to
     * false and closes the screen when it finds it true.
     */
    public static boolean isWePaySuccess = false;

    /**
     * Request code passed to EasyPermissions when onCreate asks for the two location permissions.
     */
    private static final int RC_CAM_CONT_PHONE_STOTAGE_PERM = 124;
    /**
     * Used as msg.what on the message that carries the Alipay result to aliPayHandle. The handler
     * does not read what, so each message it gets is parsed as a pay result.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * Created in onCreate. Its itemIds list is cleared on each successful cart load and again
     * after a successful Alipay payment.
     */
    public OrderReviewAdapter adapter;
    /**
     * Sent as the VENDOR_ID extra when the promo code screen opens.
     */
    public String VENDOR_ID;
    /**
     * Static, so it outlives this activity. onService clears it before each 200 response and
     * refills it only when that response has a non-empty address list.
     */
    public static List<UserAddresses> addressesList = new ArrayList<>();
    /**
     * These statics keep their values across activity instances. The four that start as empty
     * strings are read with equals and trim before any response arrives. The others stay null
     * until onService or a payment callback assigns them. TOTAL_PAYABLE_AMOUNT holds the rounded
     * and, with a promo, discounted total, and every payment call parses it again.
     */
    public static String DELIVERY_TYPE = "", DELIVERY_ADDRESS_NAME = "", DELIVERY_ADDRESS = "", DELIVERY_ADDRESS_ID = "",
            TOTAL_PAYABLE_AMOUNT, TRANSACTION_ID, ORDER_ID, PAYMENT_SUCCESS = "", ORDER_STATUS, ORDER_TYPE, LATI, LONGI, CONTACT_NUMBER;

    GetServicePresenter getServicePresenter;

    private TrackGPS trackGPS;

    /**
     * Handed to the adapter's constructor. onClick treats an empty list as an empty cart and
     * refuses to pay or open the promo screen.
     */
    public List<ProductCouponList> serviceList = new ArrayList<>();

    /**
     * Starts as true to match the orange border that onCreate gives btnAliPay. The two pay buttons
     * in onClick switch it, and it decides which backend call ctvPayment makes.
     */
    private boolean isAlipay = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStatusBarWhite(this);
        // The light status bar and light navigation bar flags need API 23, so older devices keep
        // the default bar colours.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
        // The binding must exist before any view access. setActivity hands this activity to the
        // layout as its variable.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_review);
        binding.setActivity(this);
        setScreenToolbar();

        // Restores the address that the last successful order request saved. The payment callbacks
        // write these same three Prefs keys back.
        DELIVERY_ADDRESS_NAME = Prefs.getString("address_title", "");
        DELIVERY_ADDRESS = Prefs.getString("Delivery_address", "");
        DELIVERY_ADDRESS_ID = Prefs.getString("Delivery_addressID", "");

        // The starting highlight has to agree with isAlipay being true, or the selected button
        // would not match the payment actually used.
        binding.btnAliPay.setBackground(getApplicationContext().getDrawable(R.drawable.rounded_bg_border_orange));
        binding.weChatPay.setBackground(getApplicationContext().getDrawable(R.drawable.rounded_bg_border));

        getServicePresenter = new GetServicePresenter();
        // The view must be set before getCartList is called, so that the response can reach
        // onService.
        getServicePresenter.setView(this);
        trackGPS = new TrackGPS(this);
        String[] perms = {android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION};
        // hasPermissions is true only when both fine and coarse location are granted. If the
        // location cannot be read, the settings alert is shown and MainActivity keeps its earlier
        // coordinates for the cart request below.
        if (EasyPermissions.hasPermissions(this, perms)) {
            if (trackGPS.canGetLocation()) {
                MainActivity.longitude = trackGPS.getLongitude();
                MainActivity.latitude = trackGPS.getLatitude();
                Log.d("LAT_LNG", "Longitude:" + Double.toString(MainActivity.longitude) + "\nLatitude:" + Double.toString(MainActivity.latitude));
            } else {
                trackGPS.showSettingsAlert();
            }
        } else {
            // The request is asynchronous, so the cart load further down still runs with whatever
            // coordinates MainActivity already holds.
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_location), RC_CAM_CONT_PHONE_STOTAGE_PERM, perms);
        }

        // A fresh list is made just before the adapter is built, so the adapter receives this
        // instance and not the field initializer's list.
        serviceList = new ArrayList<>();
        adapter = new OrderReviewAdapter((Context) getApplicationContext(), serviceList, this);

        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            // Coordinates are sent as strings from String.valueOf(double). The result arrives in
            // onService.
            getServicePresenter.getCartList(this, String.valueOf(MainActivity.latitude), String.valueOf(MainActivity.longitude));
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    /**
     * Built in a field initializer, so it binds to the looper of the thread that creates the
     * activity, which is the main thread. Its handleMessage can therefore update views even though
     * the Alipay call runs on a background thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler aliPayHandle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String resultInfo = (String) msg.obj;
            // Removes the braces and the three field labels so that the status code is left at the
            // head of the string. For example, "{resultStatus=9000};memo={};result={x}" becomes
            // "9000;;x".
            resultInfo = resultInfo.replace("{", "");
            resultInfo = resultInfo.replace("}", "");
            resultInfo = resultInfo.replace("resultStatus=", "");
            resultInfo = resultInfo.replace("memo=", "");
            resultInfo = resultInfo.replace("result=", "");
            Log.d("PAYMENT>>>>>>>>", String.valueOf(msg));
            // 判断resultStatus 为9000则代表支付成功
            String resultStatus = "";
            // split always returns at least one element, so index 0 exists even when there is no
            // semicolon. In the example above it gives "9000", which selects the success case in
            // showPayDialog.
            resultStatus = resultInfo.split(";")[0];
            showPayDialog(resultStatus);
        }
    };

    /**
     * Uses the layout's own toolbar as the action bar with an empty title. The header text view
     * carries the screen title instead.
     */
    public void setScreenToolbar() {
        setSupportActionBar(binding.headerLayoutALA);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.textHeaderALA.setText(getResources().getString(R.string.review_your_order));

        // The back arrow behaves like the system back button.
        binding.headerLayoutALA.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Dispatches on the clicked view's id. Views whose ids are not listed fall through to default
     * and do nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            // Request code 121 has no case in onActivityResult. The address shown is refreshed
            // from the static delivery fields when onResume runs on return.
            case R.id.changeAddress:
                Intent intent3 = new Intent(OrderReviewActivity.this, ChooseAddressActivity.class);
                intent3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivityForResult(intent3, 121);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;

            case R.id.ctvApplyCoupon:
                // Acts as a toggle. With no promo id stored it opens the promo picker, whose
                // result onActivityResult handles under request 0. With a promo id stored it
                // clears the three promo keys and reloads the cart, so onService recomputes totals
                // without the discount.
                if (serviceList.size() > 0) {
                    if (Prefs.getString("promoid", "").trim().equals("")) {
                        Intent intent1 = new Intent(getApplicationContext(), PromocodeActivity.class);
                        intent1.putExtra("VENDOR_ID", VENDOR_ID);
                        startActivityForResult(intent1, 0);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    } else {
                        Prefs.putString("promoid", "");
                        Prefs.putString("promo", "");
                        Prefs.putString("promoPrice", "");
                        binding.ctvApplyCoupon.setText(getResources().getString(R.string.apply_promocode));
                        binding.rlCoupon.setVisibility(View.GONE);
                        if (NetworkAlertUtility.isConnectingToInternet(this)) {
                            getServicePresenter.getCartList(this, String.valueOf(MainActivity.latitude), String.valueOf(MainActivity.longitude));
                        } else {
                            NetworkAlertUtility.showNetworkFailureAlert(this);
                        }
                    }
                } else {
                    showToast(getResources().getString(R.string.please_add_item_in_cart));
                }
                break;

            case R.id.tvTerms:
                Intent intent = new Intent(OrderReviewActivity.this, TermsConditionActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivityForResult(intent, 121);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;

            // Only changes the highlight and the flag. No payment starts until ctvPayment is
            // pressed.
            case R.id.weChatPay:
                binding.weChatPay.setBackground(getApplicationContext().getDrawable(R.drawable.rounded_bg_border_orange));
                binding.btnAliPay.setBackground(getApplicationContext().getDrawable(R.drawable.rounded_bg_border));
                isAlipay = false;
                break;

            case R.id.btnAliPay:
                binding.btnAliPay.setBackground(getApplicationContext().getDrawable(R.drawable.rounded_bg_border_orange));
                binding.weChatPay.setBackground(getApplicationContext().getDrawable(R.drawable.rounded_bg_border));
                isAlipay = true;
                break;

            case R.id.ctvPayment:
                try {
                    // There are four outcomes for each provider. If both the address text and its
                    // id are blank, a pickup order clears the address fields and pays, while a
                    // delivery order opens the address chooser instead. If an address exists, a
                    // pickup order still has its address fields cleared, and then payment starts.
                    if (isAlipay) {
                        if (serviceList.size() > 0) {
                            showSOUT(String.valueOf(adapter.itemIds));
                            if (DELIVERY_ADDRESS.trim().equals("") && DELIVERY_ADDRESS_ID.trim().equals("")) {
                                if (DELIVERY_TYPE.toUpperCase().equals("PICKUP")) {
                                    // Clearing the fields makes getAliPay take its no-id branch,
                                    // so it sends an empty name, address and id for pickup orders.
                                    DELIVERY_ADDRESS = "";
                                    DELIVERY_ADDRESS_NAME = "";
                                    DELIVERY_ADDRESS_ID = "";
                                    getAliPay();
                                } else {
                                    Intent intent2 = new Intent(OrderReviewActivity.this, ChooseAddressActivity.class);
                                    intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivityForResult(intent2, 121);
                                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                }
                            } else {
                                if (DELIVERY_TYPE.toUpperCase().equals("PICKUP")) {
                                    DELIVERY_ADDRESS = "";
                                    DELIVERY_ADDRESS_NAME = "";
                                    DELIVERY_ADDRESS_ID = "";
                                }
                                getAliPay();
                            }
                        } else {
                            showToast(getResources().getString(R.string.please_add_item_in_cart));
                        }
                    } else {
                        // Follows the same rules as the Alipay branch, but ends in getWeChat.
                        if (serviceList.size() > 0) {
                            if (DELIVERY_ADDRESS.trim().equals("") && DELIVERY_ADDRESS_ID.trim().equals("")) {
                                if (DELIVERY_TYPE.toUpperCase().equals("PICKUP")) {
                                    DELIVERY_ADDRESS = "";
                                    DELIVERY_ADDRESS_NAME = "";
                                    DELIVERY_ADDRESS_ID = "";
                                    getWeChat();
                                } else {
                                    Intent intent2 = new Intent(OrderReviewActivity.this, ChooseAddressActivity.class);
                                    intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivityForResult(intent2, 121);
                                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                }
                            } else {
                                if (DELIVERY_TYPE.toUpperCase().equals("PICKUP")) {
                                    DELIVERY_ADDRESS = "";
                                    DELIVERY_ADDRESS_NAME = "";
                                    DELIVERY_ADDRESS_ID = "";
                                }
                                getWeChat();
                            }
                        } else {
                            showToast(getResources().getString(R.string.please_add_item_in_cart));
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Handles the cart response. A 200 with items refreshes the list, prices, promo and address
     * views. A 200 with no items resets the cart display and the cart-related Prefs. A 401 shows
     * the session-expired alert, and any other status shows the server message.
     */
    @Override
    public void onService(ServiceOffset responseStatus) {
        try {
            if (responseStatus.getStatus() == 200) {
                // Cleared before the refill so that ids from an earlier load are not kept.
                adapter.itemIds.clear();
                addressesList.clear();
                if (responseStatus.getUserAddresses() != null) {
                    if (responseStatus.getUserAddresses().size() > 0) {
                        addressesList.addAll(responseStatus.getUserAddresses());
                    }
                }
                if (responseStatus.getProductCouponList().size() > 0) {
                    // The payable amount arrives as a string and is parsed, then passed through
                    // Utils.roundToHalf. A value that cannot be parsed throws here, and the catch
                    // below skips all the remaining UI updates.
                    TOTAL_PAYABLE_AMOUNT = String.valueOf(Utils.roundToHalf(Double.parseDouble(responseStatus.getPayableAmount())));
                    LATI = responseStatus.getLatitude();
                    LONGI = responseStatus.getLongitude();
                    CONTACT_NUMBER = responseStatus.getContactNumber();
                    // Stores the raw payable amount, not the rounded one.
                    Prefs.putString("cartTotal", responseStatus.getPayableAmount());
                    adapter.clear();
                    adapter.addAll(responseStatus.getProductCouponList());
                    // The second call overrides the first, so the list ends up without a fixed
                    // size.
                    binding.rcvCartItem.setHasFixedSize(true);
                    binding.rcvCartItem.setHasFixedSize(false);
                    binding.rcvCartItem.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                    binding.rcvCartItem.setAdapter(adapter);

                    // An empty promo id means no coupon. In that case the coupon and total rows
                    // are hidden and the server's payable amount is shown as it is.
                    if (Prefs.getString("promoid", "").trim().equals("")) {
                        binding.ctvApplyCoupon.setText(getResources().getString(R.string.apply_promocode));
                        binding.rlCoupon.setVisibility(View.GONE);
                        binding.rlTotal.setVisibility(View.GONE);
                        setCartPrice(responseStatus.getTotalItems(), responseStatus.getNetAmount(), responseStatus.getTotalSaving(),
                                TOTAL_PAYABLE_AMOUNT);
                    } else {
                        binding.ctvApplyCoupon.setText(getResources().getString(R.string.remove_promocode));
                        binding.rlCoupon.setVisibility(View.VISIBLE);
                        binding.rlTotal.setVisibility(View.VISIBLE);

                        binding.ctvTotal.setText(getResources().getString(R.string.currency) + "" + Utils.roundToHalf(Double.parseDouble(TOTAL_PAYABLE_AMOUNT)));

                        binding.ctvCouponTitle.setText(getResources().getString(R.string.applied_coupon) + " (" + Prefs.getString("promo", "") + ")");
                        // The discount is a percentage of the rounded total. For example, a total
                        // of 200 with promoPrice "10" gives 200 * (10 / 100) = 20. An empty
                        // promoPrice throws NumberFormatException, and the outer catch stops the
                        // rest of the update.
                        Double promoPrice = Double.parseDouble(TOTAL_PAYABLE_AMOUNT) * (Double.parseDouble(Prefs.getString("promoPrice", "")) / 100);
                        binding.ctvCouponPrice.setText("-" + getResources().getString(R.string.currency) + "" + Utils.roundToHalf(promoPrice));
                        // The discount is subtracted from the raw payable amount and the result is
                        // rounded again, so in the example the new total is roundToHalf(200 - 20).
                        // The ctvTotal line above still shows the pre-discount figure.
                        TOTAL_PAYABLE_AMOUNT = String.valueOf(Utils.roundToHalf(Double.parseDouble(responseStatus.getPayableAmount()) - promoPrice));
                        setCartPrice(responseStatus.getTotalItems(), responseStatus.getNetAmount(), responseStatus.getTotalSaving(),
                                TOTAL_PAYABLE_AMOUNT);
                    }
                    binding.ctvDelivery.setText(responseStatus.getDeliveryType());
                    // Shows the server's delivery charge. A pickup order overwrites it with zero
                    // below, but only on screen, because TOTAL_PAYABLE_AMOUNT is not changed.
                    binding.ctvDeliveryCharge.setText(getResources().getString(R.string.currency) + Utils.roundToHalf(Double.parseDouble(responseStatus.getDeliveryCharges())));

                    // Saved for onClick, onResume and the payment calls, which all compare it with
                    // "PICKUP" ignoring case.
                    DELIVERY_TYPE = responseStatus.getDeliveryType();
                    // Pickup hides every address control and labels the button with the proceed
                    // text.
                    if (DELIVERY_TYPE.toUpperCase().equals("PICKUP")) {
                        binding.addressTitle.setVisibility(View.GONE);
                        binding.address.setVisibility(View.GONE);
                        binding.changeAddress.setVisibility(View.GONE);
                        binding.cb.setVisibility(View.GONE);
                        binding.ctvPayment.setText(getResources().getString(R.string.procced));
                        binding.ctvDeliveryCharge.setText(getResources().getString(R.string.currency) + "0");
                    } else {
                        // The two branches here have the same effect, so the address is shown
                        // whenever DELIVERY_ADDRESS is not blank, whatever DELIVERY_ADDRESS_ID
                        // holds.
                        if (!DELIVERY_ADDRESS.trim().equals("") && !DELIVERY_ADDRESS_ID.trim().equals("")) {
                            binding.addressTitle.setVisibility(View.VISIBLE);
                            binding.address.setVisibility(View.VISIBLE);
                            binding.changeAddress.setVisibility(View.VISIBLE);
                            binding.cb.setVisibility(View.VISIBLE);
                            binding.address.setText(DELIVERY_ADDRESS_NAME + "\n" + DELIVERY_ADDRESS);
                            binding.ctvPayment.setText(getResources().getString(R.string.payment));
                        } else {
                            if (!DELIVERY_ADDRESS.trim().equals("") && DELIVERY_ADDRESS_ID.trim().equals("")) {
                                binding.addressTitle.setVisibility(View.VISIBLE);
                                binding.address.setVisibility(View.VISIBLE);
                                binding.changeAddress.setVisibility(View.VISIBLE);
                                binding.cb.setVisibility(View.VISIBLE);
                                binding.address.setText(DELIVERY_ADDRESS_NAME + "\n" + DELIVERY_ADDRESS);
                                binding.ctvPayment.setText(getResources().getString(R.string.payment));
                            } else {
                                binding.addressTitle.setVisibility(View.GONE);
                                binding.address.setVisibility(View.GONE);
                                binding.changeAddress.setVisibility(View.GONE);
                                binding.cb.setVisibility(View.GONE);
                                binding.ctvPayment.setText(getResources().getString(R.string.procced));
                            }
                        }
                    }
                } else {
                    adapter.clear();
                    adapter.notifyDataSetChanged();
                    // The totals are shown as zero, and the cart and pickup markers in Prefs are
                    // cleared. The static total and delivery fields keep their earlier values.
                    setCartPrice("0", "0", "0", "0");
                    Prefs.putString("is_cart", "");
                    Prefs.putString("cartTotal", "");
                    Prefs.putString("is_product", "");
                    Prefs.putString("is_pickup", "");
                }
            } else if (responseStatus.getStatus() == 401) {
                // A 401 means the session has ended, and the shared alert from BaseActivity
                // handles it.
                sessionExpiredAlrt(this, this);
            } else {
                showToast(responseStatus.getMessage());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only request 0, the promo picker, is handled here, and only when it returns RESULT_OK. The
     * three extras are stored under the same keys that onService reads.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        switch (requestCode) {
            case 0:
                if (resultCode == RESULT_OK) {
                    Prefs.putString("promo", result.getStringExtra("PROMO"));
                    Prefs.putString("promoid", result.getStringExtra("PROMO_ID"));
                    Prefs.putString("promoPrice", result.getStringExtra("PROMO_PRICE"));
                    if (NetworkAlertUtility.isConnectingToInternet(this)) {
                        // Reloads the cart so that onService applies the new promo to the totals.
                        getServicePresenter.getCartList(this, String.valueOf(MainActivity.latitude), String.valueOf(MainActivity.longitude));
                    } else {
                        NetworkAlertUtility.showNetworkFailureAlert(this);
                    }
                }
                break;
        }
    }

    /**
     * Repeats the address visibility rules of onService, because returns from the address chooser
     * are not handled in onActivityResult. DELIVERY_TYPE is static, so on a fresh visit it may
     * still hold the previous cart's type until the new response arrives.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // An empty delivery type means no cart response has set it yet. The address views stay
        // hidden and the button shows the proceed label.
        if (!DELIVERY_TYPE.equals("")) {
            if (DELIVERY_TYPE.toUpperCase().equals("PICKUP")) {
                binding.addressTitle.setVisibility(View.GONE);
                binding.address.setVisibility(View.GONE);
                binding.changeAddress.setVisibility(View.GONE);
                binding.cb.setVisibility(View.GONE);
                binding.ctvPayment.setText(getResources().getString(R.string.procced));
            } else {
                if (!DELIVERY_ADDRESS.trim().equals("") && !DELIVERY_ADDRESS_ID.trim().equals("")) {
                    binding.addressTitle.setVisibility(View.VISIBLE);
                    binding.address.setVisibility(View.VISIBLE);
                    binding.changeAddress.setVisibility(View.VISIBLE);
                    binding.cb.setVisibility(View.VISIBLE);
                    binding.address.setText(DELIVERY_ADDRESS_NAME + "\n" + DELIVERY_ADDRESS);
                    binding.ctvPayment.setText(getResources().getString(R.string.payment));
                } else if (!DELIVERY_ADDRESS.trim().equals("") && DELIVERY_ADDRESS_ID.trim().equals("")) {
                    binding.addressTitle.setVisibility(View.VISIBLE);
                    binding.address.setVisibility(View.VISIBLE);
                    binding.changeAddress.setVisibility(View.VISIBLE);
                    binding.cb.setVisibility(View.VISIBLE);
                    binding.address.setText(DELIVERY_ADDRESS_NAME + "\n" + DELIVERY_ADDRESS);
                    binding.ctvPayment.setText(getResources().getString(R.string.payment));
                } else {
                    binding.addressTitle.setVisibility(View.GONE);
                    binding.address.setVisibility(View.GONE);
                    binding.changeAddress.setVisibility(View.GONE);
                    binding.cb.setVisibility(View.GONE);
                    binding.ctvPayment.setText(getResources().getString(R.string.procced));
                }
            }
        } else {
            binding.addressTitle.setVisibility(View.GONE);
            binding.address.setVisibility(View.GONE);
            binding.changeAddress.setVisibility(View.GONE);
            binding.cb.setVisibility(View.GONE);
            binding.ctvPayment.setText(getResources().getString(R.string.procced));
        }

        // The flag is cleared before finishing, so a later instance of this screen is not closed
        // by the same value.
        if (isWePaySuccess) {
            isWePaySuccess = false;
            finish();
        }
    }

    @Override
    public Context getContext() {
        return null;
    }

    /**
     * Fills the price summary. netAmount, totalSaving and payableAmount must each parse as
     * doubles, which is why the empty-cart path passes "0" and never an empty string. The saving
     * is shown with a leading minus sign.
     */
    public void setCartPrice(String totalIterms, String netAmount, String totalSaving, String payableAmount) {
        binding.ctvPriceTitle.setText(getResources().getString(R.string.price) + " (" + totalIterms + " " + getResources().getString(R.string.items) + ")");
        binding.ctvPrice.setText(getResources().getString(R.string.currency) + Utils.roundToHalf(Double.parseDouble(netAmount)));
        binding.ctvSavingPrice.setText("-" + getResources().getString(R.string.currency) + Utils.roundToHalf(Double.parseDouble(totalSaving)));
        binding.ctvTotalPrice.setText(getResources().getString(R.string.currency) + Utils.roundToHalf(Double.parseDouble(payableAmount)));
    }

    /**
     * Builds a WeChat PayReq from the prepay data the backend returned and sends it to the WeChat
     * app. The app is registered again on every call before the request is sent. The outcome is
     * not returned to this method, and onResume reacts to isWePaySuccess instead.
     */
    public void WxPay(String partnerId, String prepayId, String nonceStr, String timeStamp, String sign) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp("YOUR_WECHAT_APP_ID");
        PayReq request = new PayReq();
        request.appId = "YOUR_WECHAT_APP_ID";
        request.partnerId = partnerId;
        request.prepayId = prepayId;
        request.nonceStr = nonceStr;
        request.timeStamp = timeStamp;
        // WeChat's app payment expects this fixed package value. The backend's signature covers it
        // along with the other fields.
        request.packageValue = "Sign=WXPay";
        request.sign = sign;
        api.sendReq(request);
    }

    /**
     * Creates the order on the backend for a WeChat payment. The two branches differ only in how
     * the address is sent: a saved address goes by its id with empty name and text, and any other
     * address goes as name and text with an empty id. A new OkHttp client and Retrofit instance
     * are built on each call, with CustomInterceptor given the device language and "1.0".
     */
    private void getWeChat() {
        if (!DELIVERY_ADDRESS_ID.equals("")) {
            final OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new CustomInterceptor(this, Locale.getDefault().getLanguage(), "1.0"))
                    .build();

            Retrofit retrofit = new Retrofit.Builder().baseUrl(Constants.TEST_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            ApiService apiInterface = retrofit.create(ApiService.class);

            // The arguments are, in order: user id, amount, delivery type, address name, address
            // text, latitude, longitude, address id, language and promo id. The amount is rounded
            // again from the static total.
            apiInterface.getWeChat(
                    Prefs.getString("userid", ""), String.valueOf(Utils.roundToHalf(Double.parseDouble(TOTAL_PAYABLE_AMOUNT))),
                    DELIVERY_TYPE, "",
                    "", String.valueOf(MainActivity.latitude), String.valueOf(MainActivity.longitude), DELIVERY_ADDRESS_ID, Prefs.getString("lang", ""), Prefs.getString("promoid", ""))
                    .enqueue(new Callback<WeChatModel>() {
                        @Override
                        public void onResponse(Call<WeChatModel> call, Response<WeChatModel> response) {
                            WeChatModel resource = response.body();
                            // Retrofit gives a null body for unsuccessful HTTP responses, so those
                            // end here without any feedback to the user.
                            if (resource == null) {
                                return;
                            }
                            // The order fields are kept in statics so that the success screen and
                            // the tracking dialog can read them later.
                            ORDER_ID = resource.getData().getOrder_id();
                            TRANSACTION_ID = resource.getData().getTransaction_id();
                            ORDER_STATUS = resource.getData().getOrder_status();
                            ORDER_TYPE = resource.getData().getOrder_type();
                            // Saves the address used for this order so that the next onCreate
                            // starts with it.
                            Prefs.putString("address_title", DELIVERY_ADDRESS_NAME);
                            Prefs.putString("Delivery_address", DELIVERY_ADDRESS);
                            Prefs.putString("Delivery_addressID", DELIVERY_ADDRESS_ID);
                            // The order number is kept in binding.edit, and both refund calls read
                            // it from there.
                            binding.edit.setText("" + resource.getData().getOrder_number());
                            // The timestamp is turned into a string by concatenation before it
                            // goes into the PayReq.
                            WxPay(resource.getData().getPartnerid(), resource.getData().getPrepayid(),
                                    resource.getData().getNoncestr(), resource.getData().getTimestamp() + "", resource.getData().getSign());
                        }

                        @Override
                        public void onFailure(Call<WeChatModel> call, Throwable t) {
                        }
                    });
        } else {
            final OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new CustomInterceptor(this, Locale.getDefault().getLanguage(), "1.0"))
                    .build();

            Retrofit retrofit = new Retrofit.Builder().baseUrl(Constants.TEST_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            ApiService apiInterface = retrofit.create(ApiService.class);

            // This is the branch for a typed address and for pickup, where the payment click
            // cleared the address fields first, so every address argument is empty.
            apiInterface.getWeChat(
                    Prefs.getString("userid", ""), String.valueOf(Utils.roundToHalf(Double.parseDouble(TOTAL_PAYABLE_AMOUNT))),
                    DELIVERY_TYPE, DELIVERY_ADDRESS_NAME,
                    DELIVERY_ADDRESS, String.valueOf(MainActivity.latitude), String.valueOf(MainActivity.longitude), "", Prefs.getString("lang", ""), Prefs.getString("promoid", ""))
                    .enqueue(new Callback<WeChatModel>() {
                        @Override
                        public void onResponse(Call<WeChatModel> call, Response<WeChatModel> response) {
                            WeChatModel resource = response.body();
                            if (resource == null) {
                                return;
                            }
                            ORDER_ID = resource.getData().getOrder_id();
                            TRANSACTION_ID = resource.getData().getTransaction_id();
                            ORDER_STATUS = resource.getData().getOrder_status();
                            ORDER_TYPE = resource.getData().getOrder_type();
                            Prefs.putString("address_title", DELIVERY_ADDRESS_NAME);
                            Prefs.putString("Delivery_address", DELIVERY_ADDRESS);
                            Prefs.putString("Delivery_addressID", DELIVERY_ADDRESS_ID);
                            binding.edit.setText("" + resource.getData().getOrder_number());
                            WxPay(resource.getData().getPartnerid(), resource.getData().getPrepayid(),
                                    resource.getData().getNoncestr(), resource.getData().getTimestamp() + "", resource.getData().getSign());
                        }

                        @Override
                        public void onFailure(Call<WeChatModel> call, Throwable t) {
                        }
                    });
        }
    }

    /**
     * Creates the order on the backend for an Alipay payment. It splits into the same two branches
     * and uses the same argument order as getWeChat, then passes the signed order string from the
     * response to AliPay.
     */
    private void getAliPay() {
        if (!DELIVERY_ADDRESS_ID.equals("")) {
            // Logs the amount that is about to be sent.
            showSOUT(String.valueOf(Utils.roundToHalf(Double.parseDouble(TOTAL_PAYABLE_AMOUNT))));
            final OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new CustomInterceptor(this, Locale.getDefault().getLanguage(), "1.0"))
                    .build();

            Retrofit retrofit = new Retrofit.Builder().baseUrl(Constants.TEST_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            ApiService apiInterface = retrofit.create(ApiService.class);

            apiInterface.getAliPay(
                    Prefs.getString("userid", ""), String.valueOf(Utils.roundToHalf(Double.parseDouble(TOTAL_PAYABLE_AMOUNT))),
                    DELIVERY_TYPE, "",
                    "", String.valueOf(MainActivity.latitude), String.valueOf(MainActivity.longitude), DELIVERY_ADDRESS_ID, Prefs.getString("lang", ""), Prefs.getString("promoid", ""))
                    .enqueue(new Callback<AlipayModel>() {
                        @Override
                        public void onResponse(Call<AlipayModel> call, Response<AlipayModel> response) {
                            AlipayModel resource = response.body();
                            if (resource == null) {
                                return;
                            }
                            ORDER_ID = resource.getData().getOrder_id();
                            TRANSACTION_ID = resource.getData().getTransaction_id();
                            ORDER_STATUS = resource.getData().getOrder_status();
                            ORDER_TYPE = resource.getData().getOrder_type();
                            Prefs.putString("address_title", DELIVERY_ADDRESS_NAME);
                            Prefs.putString("Delivery_address", DELIVERY_ADDRESS);
                            Prefs.putString("Delivery_addressID", DELIVERY_ADDRESS_ID);
                            binding.edit.setText("" + resource.getData().getOrder_number());
                            // The response field holds the order string that PayTask expects.
                            AliPay(resource.getData().getResponse());
                        }

                        @Override
                        public void onFailure(Call<AlipayModel> call, Throwable t) {
                        }
                    });
        } else {
            showSOUT(String.valueOf(Utils.roundToHalf(Double.parseDouble(TOTAL_PAYABLE_AMOUNT))));
            final OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new CustomInterceptor(this, Locale.getDefault().getLanguage(), "1.0"))
                    .build();

            Retrofit retrofit = new Retrofit.Builder().baseUrl(Constants.TEST_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            ApiService apiInterface = retrofit.create(ApiService.class);

            // Sends the address name and text with an empty id, which also covers pickup orders
            // with cleared fields.
            apiInterface.getAliPay(
                    Prefs.getString("userid", ""), String.valueOf(Utils.roundToHalf(Double.parseDouble(TOTAL_PAYABLE_AMOUNT))),
                    DELIVERY_TYPE, DELIVERY_ADDRESS_NAME,
                    DELIVERY_ADDRESS, String.valueOf(MainActivity.latitude), String.valueOf(MainActivity.longitude), "", Prefs.getString("lang", ""), Prefs.getString("promoid", ""))
                    .enqueue(new Callback<AlipayModel>() {
                        @Override
                        public void onResponse(Call<AlipayModel> call, Response<AlipayModel> response) {
                            AlipayModel resource = response.body();
                            if (resource == null) {
                                return;
                            }
                            ORDER_ID = resource.getData().getOrder_id();
                            TRANSACTION_ID = resource.getData().getTransaction_id();
                            ORDER_STATUS = resource.getData().getOrder_status();
                            ORDER_TYPE = resource.getData().getOrder_type();
                            Prefs.putString("address_title", DELIVERY_ADDRESS_NAME);
                            Prefs.putString("Delivery_address", DELIVERY_ADDRESS);
                            Prefs.putString("Delivery_addressID", DELIVERY_ADDRESS_ID);
                            binding.edit.setText("" + resource.getData().getOrder_number());
                            AliPay(resource.getData().getResponse());
                        }

                        @Override
                        public void onFailure(Call<AlipayModel> call, Throwable t) {
                        }
                    });
        }
    }

    /**
     * Sends a WeChat refund request for the order number shown in binding.edit and the current
     * rounded total, then shows the server's return message as a toast.
     */
    private void wechatRefund() {
        final OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new CustomInterceptor(this, Locale.getDefault().getLanguage(), "1.0"))
                .build();

        Retrofit retrofit = new Retrofit.Builder().baseUrl(Constants.TEST_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        ApiService apiInterface = retrofit.create(ApiService.class);

        apiInterface.wechatRefund(binding.edit.getText().toString(), String.valueOf(Utils.roundToHalf(Double.parseDouble(TOTAL_PAYABLE_AMOUNT)))).enqueue(new Callback<WechatRefund>() {
            @Override
            public void onResponse(Call<WechatRefund> call, Response<WechatRefund> response) {
                WechatRefund resource = response.body();
                Toast.makeText(OrderReviewActivity.this, resource.getData().getReturn_msg(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<WechatRefund> call, Throwable t) {
            }
        });
    }

    /**
     * Sends an Alipay refund request for the order number in binding.edit and the current rounded
     * total, then shows the message from the refund response as a toast.
     */
    private void AliPayPlaceRefund() {
        final OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new CustomInterceptor(this, Locale.getDefault().getLanguage(), "1.0"))
                .build();

        Retrofit retrofit = new Retrofit.Builder().baseUrl(Constants.TEST_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        ApiService apiInterface = retrofit.create(ApiService.class);

        apiInterface.AliPayPlaceRefund(binding.edit.getText().toString(), String.valueOf(Utils.roundToHalf(Double.parseDouble(TOTAL_PAYABLE_AMOUNT)))).enqueue(new Callback<AliPayPlaceRefund>() {
            @Override
            public void onResponse(Call<AliPayPlaceRefund> call, Response<AliPayPlaceRefund> response) {
                AliPayPlaceRefund resource = response.body();
                Toast.makeText(OrderReviewActivity.this, resource.getData().getAlipay_trade_refund_response().getMsg(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<AliPayPlaceRefund> call, Throwable t) {
            }
        });
    }

    /**
     * PayTask.pay blocks until the Alipay flow ends, so it runs on a new thread and not on the
     * main thread. The true argument asks the SDK to show its own loading view. The result string
     * is posted to aliPayHandle, which parses it on the main thread.
     */
    public void AliPay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(OrderReviewActivity.this);
                String result = alipay.pay(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                aliPayHandle.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Receives the status code that aliPayHandle extracted. Only "9000" changes anything, by
     * clearing the cart and promo state and moving on to a success screen. Every other code leaves
     * the cart and the screen unchanged.
     */
    private void showPayDialog(String returnResult) {
        switch (returnResult) {
            case "9000":
                getResources().getString(R.string.payment_successful);
                adapter.clear();
                adapter.itemIds.clear();
                adapter.notifyDataSetChanged();
                // Clears the cart and promo keys so that the next cart load starts empty and
                // without a discount.
                Prefs.putString("is_cart", "");
                Prefs.putString("cartTotal", "");
                Prefs.putString("is_product", "");
                Prefs.putString("promoid", "");
                Prefs.putString("promo", "");
                Prefs.putString("promoPrice", "");
                // The comparison ignores case. A pickup order goes straight to
                // PaymentSuccessActivity, and any other order gets the in-place success dialog.
                // is_pickup is cleared on both paths.
                if (Prefs.getString("is_pickup", "").equalsIgnoreCase("pickup")) {
                    Prefs.putString("is_pickup", "");
                    Intent intent = new Intent(getApplicationContext(), PaymentSuccessActivity.class);
                    // The success screen gets the rounded total and the order fields stored by the
                    // order request callback.
                    intent.putExtra("TOTAL_PRICE", String.valueOf(Utils.roundToHalf(Double.parseDouble(TOTAL_PAYABLE_AMOUNT))));
                    intent.putExtra("ORDER_ID", ORDER_ID);
                    intent.putExtra("PAYMENT_STATUS", "SUCCESS");
                    intent.putExtra("ORDER_STATUS", ORDER_STATUS);
                    intent.putExtra("TYPE", ORDER_TYPE);
                    intent.putExtra("ORDER_TID", TRANSACTION_ID);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    finish();
                } else {
                    Prefs.putString("is_pickup", "");
                    orderSuccessAlrt(this, this);
                }
                break;

            case "8000":
                getResources().getString(R.string.the_payment_result_is_unknown_please_contact_customer_service);
                break;

            case "4000":
                getResources().getString(R.string.order_payment_failed);
                break;

            case "5000":
                getResources().getString(R.string.repeat_request);
                break;

            case "6001":
                getResources().getString(R.string.cancelled_payment);
                break;

            case "6002":
                getResources().getString(R.string.network_connection_error);
                break;

            case "6004":
                getResources().getString(R.string.the_payment_result_is_unknown_please_contact_customer_service);
                break;

            default:
                getResources().getString(R.string.payment_failed_please_contact_customer_service);
                break;
        }
    }

    /**
     * Opens the success screen with the current rounded total and order type, and with fixed
     * order, status and transaction values, then closes this screen.
     */
    public void paymentSuccess() {
        Intent intent = new Intent(getApplicationContext(), PaymentSuccessActivity.class);
        intent.putExtra("TOTAL_PRICE", String.valueOf(Utils.roundToHalf(Double.parseDouble(TOTAL_PAYABLE_AMOUNT))));
        intent.putExtra("ORDER_ID", "332");
        intent.putExtra("PAYMENT_STATUS", "SUCCESS");
        intent.putExtra("ORDER_STATUS", "SUCCESS");
        intent.putExtra("TYPE", ORDER_TYPE);
        intent.putExtra("ORDER_TID", "RY7000332");
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        finish();
    }

    /**
     * Shows a centred success dialog with a transparent window background that a touch outside
     * cannot dismiss. It offers three controls: track, go to orders, or close.
     */
    public void orderSuccessAlrt(Context context, final Activity activity) {
        final Dialog dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.order_success_window);
        dialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        wmlp.gravity = Gravity.CENTER;
        dialog.show();

        CustomTextView ctvTrack = dialog.findViewById(R.id.ctvTrack);
        ctvTrack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Passes the stored order, transaction, contact and coordinates to the tracking
                // screen. The flags clear the task, so back does not return to this screen.
                Intent i = new Intent(OrderReviewActivity.this, TrackOrderActivity.class);
                i.putExtra("ORDER_ID", ORDER_ID);
                i.putExtra("TRANS_ID", TRANSACTION_ID);
                i.putExtra("MOBILE", CONTACT_NUMBER);
                i.putExtra("LATI", LATI);
                i.putExtra("LONGI", LONGI);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                finish();
            }
        });

        CustomTextView ctvOrder = dialog.findViewById(R.id.ctvOrder);
        ctvOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes both the dialog and this screen.
                dialog.dismiss();
                finish();
            }
        });

        ImageView close = dialog.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    private void refreshFragment() {

    }

}
