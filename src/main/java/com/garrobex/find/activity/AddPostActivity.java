/*
 * Builds a new post from a title, a description, an interest, an optional place chosen on
 * SearchLoactionActivity, and either picked images or one picked video. Publishing is a chain
 * driven by server replies. publish fills uploadList, and uploadNext copies the next file into the
 * cache and uploads it. Each 200 upload reply in onGetData stores the returned id and calls
 * uploadNext again; once every file is sent, createPost goes out with the ids. isCreating tells
 * onGetData whether a reply answers an upload or the post. The place arrives through static fields
 * that onCreate clears and onResume reads.
 */
package com.garrobex.find.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.garrobex.find.Extra.BaseActivity;
import com.garrobex.find.Extra.NetworkAlertUtility;
import com.garrobex.find.Presenter.GetInterestPresenter;
import com.garrobex.find.Presenter.GetPostPresenter;
import com.garrobex.find.R;
import com.garrobex.find.View.ICommonView;
import com.garrobex.find.View.IGetInterests;
import com.garrobex.find.adapter.AddIntrestAdapter;
import com.garrobex.find.adapter.AddPostImageAdapter;
import com.garrobex.find.databinding.ActivityAddPostBinding;
import com.garrobex.find.models.AddImageModel;
import com.garrobex.find.models.CommonOffset;
import com.garrobex.find.models.getintrests.IntrestDataOffset;
import com.garrobex.find.models.getintrests.InterestDatum;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes a new post: title, description, interest, a place found by search, and several images or
 * one video. Publishing uploads the files one by one, then creates the post with their ids.
 */
public class AddPostActivity extends BaseActivity implements IGetInterests, ICommonView {

    /**
     * Request code that onActivityResult checks to recognise the picker's reply.
     */
    private static final int PICK_MEDIA = 301;

    ActivityAddPostBinding binding;
    GetInterestPresenter interestPresenter;
    GetPostPresenter getPostPresenter;
    AddPostImageAdapter imageAdapter;
    AddIntrestAdapter intrestAdapter;
    /**
     * Picked images shared with the grid adapter; each entry holds the content URI as a string.
     */
    ArrayList<AddImageModel> imageList = new ArrayList<>();
    /**
     * Filled by onIGetInterests; spinner positions index into it, so it should change only
     * together with notifyDataSetChanged.
     */
    ArrayList<InterestDatum> interestList = new ArrayList<>();
    /**
     * The picked video; a post has either images or this one video.
     */
    Uri videoUri;
    /**
     * Stay empty until onResume takes a place; an empty latitude makes uploadNext send no location
     * text.
     */
    String latitude = "", longitude = "";

    /**
     * Publishing state: the files to send, the ids the server gave the ones sent so far, and
     * whether the last request was the post itself.
     */
    List<Uri> uploadList = new ArrayList<>();
    /**
     * Its size is also the index of the next file in uploadList, so ids must be added in upload
     * order.
     */
    List<String> uploadedIds = new ArrayList<>();
    /**
     * Either VIDEO or IMAGE, set by publish; it picks the cache file extension and is sent with
     * every upload and with the post.
     */
    String uploadType;
    /**
     * True only while the createPost request is pending, so that its 200 reply finishes the screen
     * instead of being stored as an id.
     */
    boolean isCreating = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarWhite(this);
        // Dark system bar icons are requested only on API 23 and up, where the light status bar
        // flag exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_post);
        binding.setActivity(this);
        setScreenToolbar();

        // A new post starts without a place; the search screen leaves its last pick in these.
        SearchLoactionActivity.ADDRESS = "";
        SearchLoactionActivity.LATI = "";
        SearchLoactionActivity.LONGI = "";

        imageAdapter = new AddPostImageAdapter(this, this, imageList);
        binding.rcvPost.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rcvPost.setAdapter(imageAdapter);

        intrestAdapter = new AddIntrestAdapter(this, R.layout.intrest_items_row, interestList, this);
        binding.spinner.setAdapter(intrestAdapter);

        getPostPresenter = new GetPostPresenter();
        getPostPresenter.setView(this);
        interestPresenter = new GetInterestPresenter();
        interestPresenter.setView(this);
        // Interests load once at start; offline, the spinner stays empty and uploadNext later
        // sends an empty interest id.
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            interestPresenter.getInterestList(this);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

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

    /**
     * The place picked on the search screen is taken over when this screen comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // ADDRESS stays blank until a place is picked; after that, every resume reapplies the
        // latest pick.
        if (!SearchLoactionActivity.ADDRESS.trim().equals("")) {
            binding.ctvLocation.setText(SearchLoactionActivity.ADDRESS);
            latitude = SearchLoactionActivity.LATI;
            longitude = SearchLoactionActivity.LONGI;
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ctvLocation:
                startActivity(new Intent(this, SearchLoactionActivity.class));
                break;
            case R.id.ivRemoveVideo:
                removeVideo();
                break;
            case R.id.cbPost:
                publish();
                break;
        }
    }

    /**
     * Opens the picker for one image or video; called by the add cell of the image grid.
     */
    public void selectImage() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // The wildcard type together with EXTRA_MIME_TYPES lets one picker offer both images and
        // videos.
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(intent, PICK_MEDIA);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and replies without a URI are ignored.
        if (requestCode == PICK_MEDIA && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            // The resolver's MIME type decides the kind: only video/ types count as video, and a
            // null or any other type is added as an image.
            String type = getContentResolver().getType(uri);
            if (type != null && type.startsWith("video/")) {
                // A video replaces the picked images.
                imageList.clear();
                imageAdapter.notifyDataSetChanged();
                videoUri = uri;
                binding.rcvPost.setVisibility(View.GONE);
                binding.rlVideo.setVisibility(View.VISIBLE);
                binding.vv.setVideoURI(uri);
                binding.vv.start();
            } else {
                // Images are appended without a duplicate check, so picking the same file twice
                // lists it twice.
                AddImageModel imageModel = new AddImageModel();
                imageModel.setImage(uri.toString());
                imageList.add(imageModel);
                imageAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Clearing the video makes publish use the image list, which onActivityResult emptied when the
     * video was picked.
     */
    private void removeVideo() {
        videoUri = null;
        binding.vv.stopPlayback();
        binding.rlVideo.setVisibility(View.GONE);
        binding.rcvPost.setVisibility(View.VISIBLE);
    }

    private void publish() {
        // Only the title is required; description, place, interest and media may all be empty.
        if (TextUtils.isEmpty(binding.cetTitle.getText().toString().trim())) {
            binding.cetTitle.setError(getString(R.string.enter_title));
            binding.cetTitle.requestFocus();
            return;
        }
        if (!NetworkAlertUtility.isConnectingToInternet(this)) {
            NetworkAlertUtility.showNetworkFailureAlert(this);
            return;
        }
        // State from an earlier attempt is reset, so a retry after a failure uploads every file
        // again from the first.
        uploadList.clear();
        uploadedIds.clear();
        isCreating = false;
        // With three images, uploadList holds three URIs and uploadNext runs four times: three
        // uploads, then createPost. With no media, it goes straight to createPost with an empty id
        // string.
        if (videoUri != null) {
            uploadType = "VIDEO";
            uploadList.add(videoUri);
        } else {
            uploadType = "IMAGE";
            for (AddImageModel imageModel : imageList) {
                uploadList.add(Uri.parse(imageModel.getImage()));
            }
        }
        uploadNext();
    }

    /**
     * Sends the next file not yet uploaded, or the post once all of them are.
     */
    private void uploadNext() {
        if (uploadedIds.size() < uploadList.size()) {
            // The index is the count of ids received: after two successes, the URI at index 2 is
            // sent.
            File file = copyToCache(uploadList.get(uploadedIds.size()));
            if (file == null) {
                // The chain stops here, and the ids gathered so far are kept until the next
                // publish clears them.
                showToast(getString(R.string.explore_file_unreadable));
                return;
            }
            getPostPresenter.uploadPostImage(this, file, uploadType);
        } else {
            // An empty interest list gives an empty id; otherwise the spinner's selected position
            // picks the interest.
            String interestId = interestList.isEmpty() ? ""
                    : interestList.get(binding.spinner.getSelectedItemPosition()).getInterestId();
            // Without a picked place, the location is sent empty even if the view shows text.
            String location = latitude.equals("") ? "" : binding.ctvLocation.getText().toString();
            // Set before the call, so the next onGetData reply is read as the post's.
            isCreating = true;
            getPostPresenter.createPost(this, binding.cetTitle.getText().toString().trim(),
                    binding.cetDesc.getText().toString().trim(), location, latitude, longitude,
                    TextUtils.join(",", uploadedIds), interestId, uploadType);
        }
    }

    /**
     * Copies a picked file into the cache so it can be sent; null when it cannot be read.
     */
    private File copyToCache(Uri uri) {
        // The name carries the current time in milliseconds; the extension follows uploadType, not
        // the picked file's real format.
        File file = new File(getCacheDir(), "post_" + System.currentTimeMillis()
                + (uploadType.equals("VIDEO") ? ".mp4" : ".jpg"));
        // Any open, read or write failure returns null so that uploadNext can stop with a message.
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end of the stream; the loop copies in chunks of 8192 bytes.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onGetData(CommonOffset commonOffset) {
        try {
            // A 200 to an upload stores its id and continues the chain; a 200 to the post closes
            // the screen.
            if (commonOffset.getStatus() == 200) {
                if (isCreating) {
                    isCreating = false;
                    showToast(getString(R.string.explore_post_published));
                    finish();
                } else {
                    // This reply's id belongs to the file at index uploadedIds.size() before the
                    // add.
                    uploadedIds.add(commonOffset.getPostImageId());
                    uploadNext();
                }
            } else if (commonOffset.getStatus() == 401) {
                // A 401 hands over to sessionExpiredAlrt, and the chain goes no further.
                sessionExpiredAlrt(this, this);
            } else {
                // Any other status stops the chain and shows the server's message; publish can
                // then be tried again.
                isCreating = false;
                showToast(commonOffset.getMessage());
            }
        } catch (Exception e) {
            // A null reply throws above and is only logged, leaving the chain stopped.
            e.printStackTrace();
        }
    }

    @Override
    public void onIGetInterests(IntrestDataOffset intrestDataOffset) {
        try {
            // equals(200) matches only an Integer status of 200; a null status throws and is
            // logged.
            if (intrestDataOffset.getStatus().equals(200)) {
                // The list is refilled in place rather than reassigned, because the adapter was
                // built with this list object.
                interestList.clear();
                interestList.addAll(intrestDataOffset.getInterestData());
                intrestAdapter.notifyDataSetChanged();
            } else if (intrestDataOffset.getStatus().equals(401)) {
                sessionExpiredAlrt(this, this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
