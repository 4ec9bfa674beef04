/*
 * Runs the settings screen. It opens the information screens, toggles the user's notification
 * setting and logs the user out. The toggle and logout requests both go through one presenter, and
 * both results come back to onGetData. The isNoti flag is set in onClick just before each request
 * so the shared callback knows which action it is answering. The stored "notistatus" value drives
 * the switch both when the screen opens and after each toggle response.
 */
package com.garrobex.find.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.pixplicity.easyprefs.library.Prefs;
import com.garrobex.find.Extra.BaseActivity;
import com.garrobex.find.Extra.NetworkAlertUtility;
import com.garrobex.find.Presenter.GetCommonDataPresenter;
import com.garrobex.find.R;
import com.garrobex.find.View.ICommonView;
import com.garrobex.find.databinding.ActivitySettingBinding;
import com.garrobex.find.models.CommonOffset;

public class SettingActivity extends BaseActivity implements ICommonView{
    ActivitySettingBinding binding;
    GetCommonDataPresenter getCommonDataPresenter;
    private static final String CHECK_OP_NO_THROW = "checkOpNoThrow";
    private static final String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";
    /**
     * Set to true for a notification toggle and false for logout, just before each request;
     * onGetData reads it to choose how to treat the response.
     */
    private boolean isNoti=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setStatusBarWhite(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
        binding= DataBindingUtil.setContentView(this, R.layout.activity_setting);
        // Gives the layout this activity as its binding variable, so the layout can call back into
        // it.
        binding.setActivity(this);

        getCommonDataPresenter=new GetCommonDataPresenter();
        // The view must be attached before any request, or results cannot reach onGetData.
        getCommonDataPresenter.setView(this);

        // Only a stored "0" shows the switch off; "1", any other value, or an empty string because
        // nothing is stored yet all show it on.
        if (Prefs.getString("notistatus", "").trim().equals("0")){
            binding.ivNotiDetail.setChecked(false);
        }else{
            binding.ivNotiDetail.setChecked(true);
        }
        setScreenToolbar();
    }
    public void setScreenToolbar() {
        setSupportActionBar(binding.headerLayoutALA);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.textHeaderALA.setText(getResources().getString(R.string.settings));

        // The toolbar's up arrow behaves the same as the system back button.
        binding.headerLayoutALA.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
    /**
     * Routes clicks by view id. The information screens are started without finishing this
     * activity, while logout and the notification toggle start network requests only when a
     * connection is available.
     */
    public void onClick(View view){
        switch (view.getId()){
            case R.id.rlCareer:
                Intent careerActivity=new Intent(getApplicationContext(),CareerActivity.class);
                careerActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(careerActivity);
                break;
            case R.id.rlBlog:
                Intent blogActivity=new Intent(getApplicationContext(),BlogActivity.class);
                blogActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(blogActivity);
                break;
            case R.id.rlFaq:
                Intent helpActivity=new Intent(getApplicationContext(),HelpActivity.class);
                helpActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(helpActivity);
                break;
            case R.id.rlPrivacy:
                Intent intent1=new Intent(getApplicationContext(),PrivacyPolicyActivity.class);
                intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent1);
                break;
            case R.id.rlSeller:
                Intent intent2=new Intent(getApplicationContext(),BecomeSellerActivity.class);
                intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent2);
                break;
            case R.id.rlTermsCondition:
                Intent intent3=new Intent(getApplicationContext(),TermsConditionActivity.class);
                intent3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent3);
                break;
            case R.id.rlLogout:
                // Marks this request as a logout before sending it, so onGetData takes the logout
                // branch.
                isNoti=false;
                if(NetworkAlertUtility.isConnectingToInternet(SettingActivity.this)) {
                    getCommonDataPresenter.getLogout(SettingActivity.this);
                }else{
                    NetworkAlertUtility.showNetworkFailureAlert(SettingActivity.this);
                }
                break;
            case R.id.rlNoti:
                isNoti=true;
                // Computes the opposite of the stored value: "0" becomes "1", and anything else,
                // including "" or "1", becomes "0". The preference itself is not changed here; it
                // is written only after the server answers.
                String noti = Prefs.getString("notistatus","").trim();
                String setNoti;
                if (noti.equals("0")){
                    setNoti = "1";
                }else{
                    setNoti = "0";
                }
                if(NetworkAlertUtility.isConnectingToInternet(SettingActivity.this)) {
                    getCommonDataPresenter.getNotiOnOff(SettingActivity.this, setNoti);
                }else{
                    NetworkAlertUtility.showNetworkFailureAlert(SettingActivity.this);
                }        break;


        }
    }
    /**
     * Handles responses for both actions. Status 200 either saves the new notification state or
     * ends the session. Status 401 shows the session-expired alert. Any other status shows the
     * server message and, for logout only, still ends the session locally.
     */
    @Override
    public void onGetData(CommonOffset body) {
        try{
            if (body.getStatus() == 200){
                if (isNoti){
                    // Stores the status returned by the server rather than the value that was
                    // sent, so the switch shows what the server accepted.
                    Prefs.putString("notistatus",body.getUser_notification_status());
                    if (Prefs.getString("notistatus","").trim().equals("0")){
                        binding.ivNotiDetail.setChecked(false);
                    }else{
                        binding.ivNotiDetail.setChecked(true);
                    }
                }else{
                    // Clearing every preference also removes "userid" and "lang". The splash
                    // screen will therefore route to the welcome screen and fall back to "zh".
                    // finishAffinity closes the rest of this task's activities.
                    Prefs.clear();
                    Intent i = new Intent(this, SplashScreenActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    finishAffinity();

                }

            }else if(body.getStatus()==401){
                sessionExpiredAlrt(this,SettingActivity.this);
            }else{
                showToast(body.getMessage());
                // A failed logout still clears local data and restarts, so the user ends up signed
                // out either way.
                if (!isNoti){
                    Prefs.clear();
                    Intent i = new Intent(this,SplashScreenActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    finishAffinity();
                }
            }
        }catch (Exception e){
            // Any exception, such as a null body, is only logged, and the screen is left
            // unchanged.
            e.printStackTrace();
        }
    }

    @Override
    public Context getContext() {
        return null;
    }


}
