/*
 * Shows one job opening passed in through intent extras, with no network call. The title goes to
 * the header and a title view, and JOB_DETAIL is rendered as HTML in the description view.
 */
package com.garrobex.find.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.garrobex.find.Extra.BaseActivity;
import com.garrobex.find.R;
import com.garrobex.find.databinding.ActivityCareerDetailBinding;

public class CareerDetailActivity extends BaseActivity {
    ActivityCareerDetailBinding binding;
    String CAREER_ID;
    String JOB_TITLE;
    String JOB_DETAIL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarWhite(CareerDetailActivity.this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
        binding = DataBindingUtil.setContentView(CareerDetailActivity.this, R.layout.activity_career_detail);
        binding.setActivity(this);
        Bundle bundle = getIntent().getExtras();
        // Without extras the three fields stay null.
        if (bundle != null) {
            CAREER_ID = bundle.getString("CAREER_ID");
            JOB_TITLE = bundle.getString("JOB_TITLE");
            JOB_DETAIL = bundle.getString("JOB_DETAIL");
        }
        // Runs only after the extras are read, because the header text is JOB_TITLE and would
        // otherwise be null.
        setScreenToolbar();
        binding.ctvTitle.setText(JOB_TITLE);
        // FROM_HTML_MODE_COMPACT exists only from API 24, so older devices fall back to the
        // single-argument fromHtml.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.ctvDesc.setText(Html.fromHtml(JOB_DETAIL, Html.FROM_HTML_MODE_COMPACT));
        } else binding.ctvDesc.setText(Html.fromHtml(JOB_DETAIL));
    }

    public void setScreenToolbar() {
        setSupportActionBar(binding.headerLayoutALA);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.textHeaderALA.setText(JOB_TITLE);
        binding.headerLayoutALA.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    public void onClick(View view) {
        switch (view.getId()) {
        }
    }
}
