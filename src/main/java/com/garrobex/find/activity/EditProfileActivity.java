/*
 * Lets the signed-in user change first and last name, email, mobile number, address and profile
 * photo. The form starts from the values stored in Prefs. The photo is picked from the gallery
 * after the storage permission is granted and is held in profileImageUri until saving. On Done the
 * fields are checked in order and sent trimmed through RegisterPresenter; when the server answers
 * 200, onRegister stores the same trimmed values back in Prefs and closes the screen.
 */
package com.garrobex.find.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.pixplicity.easyprefs.library.Prefs;
import com.squareup.picasso.Picasso;
import com.garrobex.find.Extra.BaseActivity;
import com.garrobex.find.Extra.NetworkAlertUtility;
import com.garrobex.find.Extra.Utils;
import com.garrobex.find.Extra.image_picker.RunTimePermission;
import com.garrobex.find.Presenter.RegisterPresenter;
import com.garrobex.find.R;
import com.garrobex.find.View.IRegisterView;
import com.garrobex.find.databinding.ActivityEditProfileBinding;
import com.garrobex.find.models.RegisterModel;

/**
 * Edits the signed-in user's names, email, number, address and photo; the create-account call
 * saves them on the server.
 */
public class EditProfileActivity extends BaseActivity implements IRegisterView {
    /**
     * Request code for the gallery pick; onActivityResult accepts only results that carry it.
     */
    private static final int PICK_IMAGE = 101;
    ActivityEditProfileBinding binding;
    RegisterPresenter registerPresenter;
    /**
     * Permission helper bound to this activity and used before the gallery is opened.
     */
    RunTimePermission runTimePermission;
    /**
     * The photo picked from the gallery; null keeps the current one.
     */
    Uri profileImageUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarWhite(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile);
        binding.setActivity(this);
        setScreenToolbar();

        registerPresenter = new RegisterPresenter();
        registerPresenter.setView(this);
        runTimePermission = new RunTimePermission(this);

        // The fields start from the same Prefs keys that onRegister writes, so a saved edit shows
        // here the next time the screen opens.
        binding.cetFirstName.setText(Prefs.getString("fname", ""));
        binding.cetLastName.setText(Prefs.getString("lname", ""));
        binding.cetEmail.setText(Prefs.getString("email", ""));
        binding.cetNumber.setText(Prefs.getString("mobile", ""));
        binding.cetAddress.setText(Prefs.getString("address", ""));
        // A stored photo address that cannot be loaded must not stop the screen, so a failed load
        // is only printed.
        try {
            Picasso.get().load(Prefs.getString("photo", "")).into(binding.profileImg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setScreenToolbar() {
        setSupportActionBar(binding.headerLayoutALA);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.textHeaderALA.setText(getResources().getString(R.string.edit_profile_title));
        binding.headerLayoutALA.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.profileImg:
            case R.id.editProfileImg:
                // Reading images from the gallery needs the storage permission; if it is denied
                // nothing happens and the current photo stays.
                String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
                runTimePermission.requestPermission(permissions, new RunTimePermission.RunTimePermissionListener() {
                    @Override
                    public void permissionGranted() {
                        // ACTION_PICK on external media images opens a gallery picker, and the
                        // chosen image comes back in onActivityResult.
                        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_IMAGE);
                    }

                    @Override
                    public void permissionDenied() {
                    }
                });
                break;

            // Fields are checked in on-screen order; only the first invalid one gets the error.
            case R.id.ctvDone:
                // The request is sent only after all five fields pass. The network check comes
                // last, so an offline user still sees field errors first.
                if (!Utils.validateString(binding.cetFirstName.getText().toString())) {
                    binding.cetFirstName.setError(getResources().getString(R.string.enter_firstname));
                    binding.cetFirstName.requestFocus();
                } else if (!Utils.validateString(binding.cetLastName.getText().toString())) {
                    binding.cetLastName.setError(getResources().getString(R.string.enter_lastname));
                    binding.cetLastName.requestFocus();
                } else if (!Utils.validMail(binding.cetEmail.getText().toString())) {
                    binding.cetEmail.setError(getResources().getString(R.string.enter_valid_email));
                    binding.cetEmail.requestFocus();
                } else if (!Utils.validateString(binding.cetNumber.getText().toString())) {
                    binding.cetNumber.setError(getResources().getString(R.string.enter_mobile));
                    binding.cetNumber.requestFocus();
                } else if (!Utils.validateString(binding.cetAddress.getText().toString())) {
                    binding.cetAddress.setError(getResources().getString(R.string.enter_address));
                    binding.cetAddress.requestFocus();
                } else if (NetworkAlertUtility.isConnectingToInternet(this)) {
                    // getRegister passes its arguments on by position: first and last name, email,
                    // number, address, photo, user id, bio.
                    registerPresenter.getRegister(this, binding.cetFirstName.getText().toString().trim(),
                            binding.cetLastName.getText().toString().trim(), binding.cetEmail.getText().toString().trim(),
                            binding.cetNumber.getText().toString().trim(), binding.cetAddress.getText().toString().trim(),
                            profileImageUri, Prefs.getString("userid", ""), "");
                } else {
                    NetworkAlertUtility.showNetworkFailureAlert(this);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled pick, or one that returns no data, leaves profileImageUri unchanged, so an
        // earlier choice made during this visit is kept.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && intent != null) {
            profileImageUri = intent.getData();
            // The picked image is shown from its local Uri right away; it is sent to the server
            // only when Done is tapped.
            binding.profileImg.setImageURI(profileImageUri);
        }
    }

    /**
     * A saved profile is kept in Prefs, where the profile tab reads it.
     */
    @Override
    public void onRegister(RegisterModel model) {
        try {
            // Prefs receive the trimmed form values, not values from the reply. The photo address
            // is replaced only when the reply has a user detail with a valid image address;
            // otherwise the old address stays.
            if (model.getStatus() == 200) {
                Prefs.putString("fname", binding.cetFirstName.getText().toString().trim());
                Prefs.putString("lname", binding.cetLastName.getText().toString().trim());
                Prefs.putString("email", binding.cetEmail.getText().toString().trim());
                Prefs.putString("mobile", binding.cetNumber.getText().toString().trim());
                Prefs.putString("address", binding.cetAddress.getText().toString().trim());
                if (model.getUserdetail() != null && Utils.validateString(model.getUserdetail().getProfileimage())) {
                    Prefs.putString("photo", model.getUserdetail().getProfileimage());
                }
                showToast(model.getMessage());
                // Closing returns to the screen that opened this one, such as the profile screen,
                // whose onResume then reloads its data.
                finish();
            } else if (model.getStatus() == 401) {
                sessionExpiredAlrt(this, this);
            } else {
                showToast(model.getMessage());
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
