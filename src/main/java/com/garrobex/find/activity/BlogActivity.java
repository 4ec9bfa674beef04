/*
 * Lists blog entries in a vertical list. onCreate attaches a GetBlogPresenter and requests the
 * blog list when the device is online. The presenter answers through onGetBlog. A non-empty list
 * builds a new BlogAdapter over serviceList, and an empty list clears the adapter already shown.
 * Any status other than 200 shows the server message as a toast.
 */
package com.garrobex.find.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garrobex.find.Extra.BaseActivity;
import com.garrobex.find.Extra.NetworkAlertUtility;
import com.garrobex.find.Presenter.GetBlogPresenter;
import com.garrobex.find.R;
import com.garrobex.find.View.IBlogView;
import com.garrobex.find.adapter.BlogAdapter;
import com.garrobex.find.databinding.ActivityBlogBinding;
import com.garrobex.find.models.blog.BlogOffset;
import com.garrobex.find.models.blog.BlogsList;

import java.util.ArrayList;
import java.util.List;

public class BlogActivity extends BaseActivity implements IBlogView {
    ActivityBlogBinding binding;
    /**
     * This is the backing list for the adapter. It is public along with the adapter, so code
     * outside the class can reach both.
     */
    public List<BlogsList> serviceList = new ArrayList<>();
    public BlogAdapter adapter;
    GetBlogPresenter getBlogPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarWhite(this);


        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_blog);
        binding.setActivity(this);
        setScreenToolbar();
        getBlogPresenter = new GetBlogPresenter();
        getBlogPresenter.setView(this);
        // onCreate replaces the field's initial list with a fresh empty one.
        serviceList = new ArrayList<>();
        // Offline, no request is sent and only the alert is shown.
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            getBlogPresenter.getBlogList(this);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    public void setScreenToolbar() {
        setSupportActionBar(binding.headerLayoutALA);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.textHeaderALA.setText(getResources().getString(R.string.blog));
        binding.headerLayoutALA.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onGetBlog(BlogOffset blogOffset) {
        try {
            if (blogOffset.getStatus() == 200) {
                // Each non-empty response builds a new adapter, cleared first so only this
                // response's entries are listed.
                if (blogOffset.getBlogsList().size() > 0) {
                    adapter = new BlogAdapter(getApplicationContext(), serviceList, this);
                    adapter.clear();
                    adapter.addAll(blogOffset.getBlogsList());
                    binding.recyclerView.setHasFixedSize(true);
                    // This second call replaces the previous one, so the list is set as not
                    // fixed-size.
                    binding.recyclerView.setHasFixedSize(false);
                    binding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                    binding.recyclerView.setAdapter(adapter);
                } else {
                    // For an empty list, the adapter from an earlier response is cleared and
                    // redrawn, so old entries disappear.
                    adapter.clear();
                    adapter.notifyDataSetChanged();
                }
            } else {
                // There is no separate 401 branch here, unlike the other screens. Every non-200
                // status, 401 included, only shows the message.
                showToast(blogOffset.getMessage());
            }
        } catch (Exception e) {
            // An exception while handling the response is printed, and the list stays as it was.
            e.printStackTrace();
        }
    }

    @Override
    public Context getContext() {
        return null;
    }
}
