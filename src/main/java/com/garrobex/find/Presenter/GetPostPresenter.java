package com.garrobex.find.Presenter;

import android.app.Activity;

import com.pixplicity.easyprefs.library.Prefs;
import com.garrobex.find.MyApplication;
import com.garrobex.find.R;
import com.garrobex.find.View.ICommonView;
import com.garrobex.find.models.CommonOffset;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter which writes the user's own posts: uploads a post image or video, creates the post,
 * and deletes, edits, hides or shows a post and turns its comments on or off. Every reply goes to
 * the view's onGetData.
 */
public class GetPostPresenter extends BasePresenter<ICommonView> {

    /**
     * Uploads one image or video file; type is "IMAGE" or "VIDEO".
     */
    public void uploadPostImage(final Activity activity, File file, String type) {
        String mediaType = type.equals("VIDEO") ? "video/*" : "image/*";
        RequestBody requestFile = RequestBody.create(MediaType.parse(mediaType), file);
        // Videos also use the "post_image" part name, and the file's own name is sent as the
        // filename.
        MultipartBody.Part body = MultipartBody.Part.createFormData("post_image", file.getName(), requestFile);
        // type is sent again as its own field beside the file part.
        send(activity, MyApplication.getInstance().getApiService().addPostImage(body, type,
                Prefs.getString("userid", ""),
                Prefs.getString("token", ""),
                Prefs.getString("lang", "").trim()));
    }

    /**
     * Creates a post from uploaded files; imageIds is their comma-separated id list.
     */
    public void createPost(final Activity activity, String title, String description, String location, String latitude, String longitude, String imageIds, String interestId, String type) {
        // The post fields come first, then user id, token and language; this order must match the
        // addPost declaration.
        send(activity, MyApplication.getInstance().getApiService().addPost(title, description, location, latitude, longitude, imageIds, interestId, type,
                Prefs.getString("userid", ""),
                Prefs.getString("token", ""),
                Prefs.getString("lang", "").trim()));
    }

    public void deletePost(final Activity activity, String postId) {
        send(activity, MyApplication.getInstance().getApiService().deletePost(postId,
                Prefs.getString("userid", ""),
                Prefs.getString("token", ""),
                Prefs.getString("lang", "").trim()));
    }

    public void postEdit(final Activity activity, String postId, String description) {
        // description comes after the language here, unlike addPost, where the post fields come
        // before the Prefs values.
        send(activity, MyApplication.getInstance().getApiService().postEdit(postId,
                Prefs.getString("userid", ""),
                Prefs.getString("token", ""),
                Prefs.getString("lang", "").trim(), description));
    }

    /**
     * showStatus is the new visibility of the post (the public or private label).
     */
    public void updateShowStatus(final Activity activity, String postId, String showStatus) {
        send(activity, MyApplication.getInstance().getApiService().updateShowStatus(postId,
                Prefs.getString("userid", ""),
                Prefs.getString("token", ""),
                Prefs.getString("lang", "").trim(), showStatus));
    }

    /**
     * status "1" turns commenting on and "0" turns it off.
     */
    public void trunOnCommentStatus(final Activity activity, String postId, String status) {
        send(activity, MyApplication.getInstance().getApiService().trunOnCommentStatus(postId,
                Prefs.getString("userid", ""),
                Prefs.getString("token", ""),
                Prefs.getString("lang", "").trim(), status));
    }

    /**
     * Every write above goes through here: one loading bar, success to onGetData, failure to
     * onError(null). Only the body reaches the view, so it must track which action it started.
     */
    private void send(final Activity activity, Call<CommonOffset> call) {
        getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        call.enqueue(new Callback<CommonOffset>() {
            @Override
            public void onResponse(Call<CommonOffset> call, Response<CommonOffset> response) {
                getView().enableLoadingBar(activity, false, null);
                // Retrofit gives a null body for a non-2xx status, so onGetData must accept null.
                getView().onGetData(response.body());
            }

            @Override
            public void onFailure(Call<CommonOffset> call, Throwable t) {
                getView().enableLoadingBar(activity, false, null);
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
