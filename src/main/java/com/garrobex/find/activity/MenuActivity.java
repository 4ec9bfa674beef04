/*
 * Profile menu page hosted by MainActivity's pager. It shows the stored user's name, email and
 * photo, loads post and follower counts through GetPostDetailPresenter each time the page becomes
 * visible, and sends each menu tap to its own screen. onCreateView inflates the binding and
 * creates the presenter that setUserVisibleHint later uses, and the presenter answers through
 * onPostDetail. The share row saves the QR image to the public Downloads folder and hands a
 * FileProvider Uri to any app that accepts ACTION_SEND.
 */
package com.garrobex.find.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.pixplicity.easyprefs.library.Prefs;
import com.squareup.picasso.Picasso;
import com.garrobex.find.Extra.BaseFragment;
import com.garrobex.find.Extra.NetworkAlertUtility;
import com.garrobex.find.Presenter.GetPostDetailPresenter;
import com.garrobex.find.R;
import com.garrobex.find.View.IPostDetail;
import com.garrobex.find.databinding.ActivityMenuBinding;
import com.garrobex.find.models.post.PostDataOffset;

import java.io.File;
import java.io.FileOutputStream;

public class MenuActivity extends BaseFragment implements View.OnClickListener, IPostDetail
{
   /**
    * Created in onCreateView; every other method reads its views through it, so those methods must
    * run after the view exists.
    */
   ActivityMenuBinding binding;
   /**
    * Created and bound to this fragment in onCreateView; setUserVisibleHint calls it, so a visible
    * hint reaches the server only after the view has been created.
    */
   GetPostDetailPresenter getPostDetailPresenter;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser)
        {

            // Counts are fetched again on every switch to this page while online, using the user
            // id saved in Prefs. Offline, only the alert is shown and the counts keep their last
            // values.
            if (NetworkAlertUtility.isConnectingToInternet(getActivity()))
            {
                getPostDetailPresenter.getProfileDetail(getActivity(), Prefs.getString("userid", ""), false);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(getActivity());
            }
        }
    }

    public MenuActivity() {
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_menu, container, false);
        View rootView = binding.getRoot();

        // Must follow the inflate, since it reads views from binding.
        setScreenToolbar();

        // All ten views share this fragment as their listener, and onClick tells them apart by
        // view id.
        binding.ctvOrder.setOnClickListener(this);
        binding.ctvCart.setOnClickListener(this);
        binding.ctvNotifications.setOnClickListener(this);
        binding.ctvCoupons.setOnClickListener(this);
        binding.ctvChangeLanguage.setOnClickListener(this);
        binding.textHeaderALA.setOnClickListener(this);
        binding.ctvSettings.setOnClickListener(this);
        binding.ctvCustomerSupport.setOnClickListener(this);
        binding.ivUser.setOnClickListener(this);
        binding.rlShare.setOnClickListener(this);

        // setView routes the presenter's results back to onPostDetail on this fragment.
        getPostDetailPresenter = new GetPostDetailPresenter();
        getPostDetailPresenter.setView(this);

        return rootView;
    }

    /**
     * Detaching and attaching in one transaction destroys this fragment's view and runs
     * onCreateView again, which rebuilds the binding and the presenter.
     */
    private void refreshFragment()
    {
        androidx.fragment.app.Fragment fragment = this;
        androidx.fragment.app.FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();
        fragTransaction.detach(fragment);
        fragTransaction.attach(fragment);
        fragTransaction.commit();


    }

    /**
     * Casts the host to MainActivity, so this fragment must only be attached there. The action bar
     * title is blanked so that only textHeaderALA shows the heading.
     */
    private void setScreenToolbar()
    {
        ((MainActivity)getActivity()).setSupportActionBar(binding.headerLayoutALA);
        ((MainActivity)getActivity()).getSupportActionBar().setTitle("");
        binding.textHeaderALA.setText(getResources().getString(R.string.profile));

    }

    @Override
    public void onClick(View v) {
        // Each menu entry starts its screen with the CLEAR_TOP and CLEAR_TASK flags. The header
        // text doubles as the link to profile editing.
        switch (v.getId()) {

            case R.id.ctvOrder:
                Intent i = new Intent(getActivity(), MyOrderActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                break;

            case R.id.ctvCart:
                Intent cart = new Intent(getActivity(), OrderReviewActivity.class);
                cart.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(cart);
                break;

            case R.id.ctvNotifications:
                Intent notification = new Intent(getActivity(), NotificationActivity.class);
                notification.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(notification);
                break;

            case R.id.ctvCoupons:
                Intent coupons = new Intent(getActivity(), CouponActivity.class);
                coupons.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(coupons);
                break;

            case R.id.ctvChangeLanguage:
                Intent language = new Intent(getActivity(), LanguageActivity.class);
                language.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(language);
                break;

            case R.id.textHeaderALA:
                Intent editProfile = new Intent(getActivity(), EditProfileActivity.class);
                editProfile.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(editProfile);
                break;

            case R.id.ctvSettings:
                Intent settings = new Intent(getActivity(), SettingActivity.class);
                settings.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(settings);
                break;

            case R.id.ctvCustomerSupport:
                Intent customerSupport = new Intent(getActivity(), HelpActivity.class);
                customerSupport.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(customerSupport);
                break;

            case R.id.rlShare:
                // Write access is checked because the image is saved to public external storage
                // before it is shared.
                int permissionCheck = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);

                if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                    String pack = getActivity().getPackageName();
                    // Null here means the image view holds no bitmap or saving failed, and in that
                    // case nothing is sent.
                    Uri uri = getLocalBitmapUri(binding.imgQr);

                    if (uri != null) {
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "Scan QR code and visit our app");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                        shareIntent.setType("image/*");
                        startActivity(shareIntent); }


                } else {

                    // Asks for read and write storage access with request code 1; this tap ends
                    // here without sharing.
                    ActivityCompat.requestPermissions(getActivity(),
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                            1);

                }

                break;

            case R.id.ivUser:

                break;

        }
    }



    /**
     * Turns the bitmap shown in imageView into a content Uri that other apps can read. Returns
     * null when the drawable is not a BitmapDrawable, for example while nothing is loaded, or when
     * any step of writing the file throws.
     */
    public Uri getLocalBitmapUri(ImageView imageView) {
        Drawable drawable = imageView.getDrawable();
        Bitmap bmp = null;

        if (drawable instanceof BitmapDrawable){
            bmp = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
        } else {
            return null;
        }

        Uri bmpUri = null;
        try {
            // A millisecond timestamp in the name gives every share its own file, such as
            // share_image_<millis>.png, and earlier files stay in Downloads.
            File file =  new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS), "share_image_" + System.currentTimeMillis() + ".png");
            // Creates the Downloads folder if it is absent so that the stream can open.
            file.getParentFile().mkdirs();
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so Android ignores the quality value of 90.
            bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.close();
            // The authority must match the one declared for the FileProvider in the manifest.
            // Otherwise getUriForFile throws, and the method returns null.
            bmpUri = FileProvider.getUriForFile (getActivity(), getActivity().getApplicationContext().getPackageName() + ".my.package.name.provider", file);
        } catch (Exception e) {
            e.printStackTrace();
        }


        return bmpUri;
    }



    @Override
    public void onStart() {
        super.onStart();
        // Rereading Prefs on every start lets a name, email or photo edited in other screens
        // appear when the user returns.
        setUserDetail();
    }

    private void setUserDetail() {
        try {
            binding.ctvFullName.setText(Prefs.getString("fname","")+" "+Prefs.getString("lname",""));
            binding.ctvEmail.setText(Prefs.getString("email",""));
            // Picasso loads the photo asynchronously into ivUser. Any exception from the binding
            // or the load is only printed.
            Picasso.get().load(Prefs.getString("photo","")).into(binding.ivUser);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onPostDetail(PostDataOffset postDataOffset) {
        try {
            // Only status 200 fills the counts; any other status leaves the previous numbers on
            // screen.
            if (postDataOffset.getStatus() == 200) {
                binding.ctvNumPosts.setText(postDataOffset.getData().getPost());
                binding.ctvNumFollowing.setText(postDataOffset.getData().getFollowers());
                binding.ctvNumFollowers.setText(postDataOffset.getData().getFollow());

            }
            else {
                // A 401 raises the session-expired alert only when MainActivity's pager is on item
                // 4, so the alert appears only while that pager item is showing.
                if (postDataOffset.getStatus() == 401 && ((MainActivity) getActivity()).viewPager1.getCurrentItem() == 4)
                {
                    sessionExpiredAlrt(getActivity(), getActivity());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
