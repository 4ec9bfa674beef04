/*
 * Registers a user by one of two requests, with the result going to onRegister, or to
 * onError(null) on failure. getRegister first turns an optional profile picture Uri into a
 * multipart part. It tries a filesystem path from MediaStore first and otherwise streams the
 * content. It then shows the loading bar and sends the form fields, that part, the caller's token
 * and the stored token and language. getRegister1 sends only text fields, with open_id in the slot
 * the caller's token takes in getRegister.
 */
package com.garrobex.find.Presenter;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.pixplicity.easyprefs.library.Prefs;
import com.garrobex.find.MyApplication;
import com.garrobex.find.R;
import com.garrobex.find.View.IRegisterView;
import com.garrobex.find.models.RegisterModel;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Okio;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterPresenter extends BasePresenter<IRegisterView> {
    public void getRegister(final Activity act, String name, String email, String mobile, String address, String gender, Uri profileImagePath, String token, String refferal_code) {
        // A profileimage part is sent: the chosen file when there is one, otherwise an empty
        // text/plain part. A chosen picture that can't be read sends none.
        MultipartBody.Part body1 = null;
        if (profileImagePath != null) {
            String[] filePath = {MediaStore.Images.Media.DATA};
            // This resolves the content Uri to a filesystem path through the MediaStore DATA
            // column. A Uri without that column or path (a document, or scoped storage) is read
            // through the content resolver instead.
            Cursor c1 = act.getContentResolver().query(profileImagePath, filePath, null, null, null);
            // columnIndex is -1 when the cursor is null or lacks the DATA column. Checking it
            // before moveToFirst keeps getString from being called with an invalid index.
            int columnIndex = c1 == null ? -1 : c1.getColumnIndex(filePath[0]);
            // An empty cursor makes moveToFirst false. That also leaves imagePath null and sends
            // the request down the stream branch.
            String imagePath = columnIndex >= 0 && c1.moveToFirst() ? c1.getString(columnIndex) : null;
            // The cursor is closed before the path is used, so it is released on both branches.
            if (c1 != null) {
                c1.close();
            }
            if (imagePath != null) {
                File file = new File(imagePath);
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                // The part's filename is the whole path string ("" + file), not only the file's
                // own name.
                body1 = MultipartBody.Part.createFormData("profileimage", "" + file, requestFile);
            } else {
                // try-with-resources closes the stream whether reading succeeds or throws.
                try (InputStream in = act.getContentResolver().openInputStream(profileImagePath)) {
                    // The whole image is read into a byte array in memory, on the calling thread,
                    // before any request is built.
                    RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), Okio.buffer(Okio.source(in)).readByteArray());
                    // The Uri's last path segment becomes the part's filename. For a content Uri
                    // this is often an id rather than a real file name.
                    body1 = MultipartBody.Part.createFormData("profileimage", profileImagePath.getLastPathSegment(), requestFile);
                } catch (IOException e) {
                    // Execution continues after this point: the loading bar and the registration
                    // request below still run.
                    e.printStackTrace();
                }
            }
        } else {
            RequestBody requestFile = RequestBody.create(MediaType.parse("text/plain"), "");
            body1 = MultipartBody.Part.createFormData("profileimage", "", requestFile);
        }
        // The bar appears only after the picture has been read, so the time spent reading a large
        // file shows no progress.
        getView().enableLoadingBar(act, true, act.getResources().getString(R.string.loading));
        // Two tokens go out: the caller's token after address, and the stored Prefs token after
        // refferal_code.
        Call<RegisterModel> call = MyApplication.getInstance().getApiService().registerCall(name, email, mobile, address, token, body1, gender, refferal_code, Prefs.getString("token", ""), Prefs.getString("lang", "").trim());
        call.enqueue(new Callback<RegisterModel>() {
            @Override
            public void onResponse(Call<RegisterModel> call, Response<RegisterModel> response) {
                getView().enableLoadingBar(act, false, "");
                getView().onRegister(response.body());
            }
            @Override
            public void onFailure(Call<RegisterModel> call, Throwable t) {
                getView().enableLoadingBar(act, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getView().onError(null);
            }
        });
    }

    /**
     * No image part is built. This path always shows the loading bar at once and sends an empty
     * string after r_code.
     */
    public void getRegister1(final Activity act, String name, String email, String mobile, String address, String r_code, String gender, String open_id) {
        getView().enableLoadingBar(act, true, act.getResources().getString(R.string.loading));
        Call<RegisterModel> call = MyApplication.getInstance().getApiService().registerCall1(name, email, mobile, address, open_id, gender, r_code, "", Prefs.getString("token", ""), Prefs.getString("lang", "").trim());
        call.enqueue(new Callback<RegisterModel>() {
            @Override
            public void onResponse(Call<RegisterModel> call, Response<RegisterModel> response) {
                getView().enableLoadingBar(act, false, "");
                getView().onRegister(response.body());
            }

            @Override
            public void onFailure(Call<RegisterModel> call, Throwable t) {
                getView().enableLoadingBar(act, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getView().onError(null);
            }
        });
    }
}
