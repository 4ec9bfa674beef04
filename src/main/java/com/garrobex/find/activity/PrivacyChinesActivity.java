/*
 * Displays the static layout activity_privacy_chines and adds no behavior of its own.
 */
package com.garrobex.find.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.garrobex.find.R;

public class PrivacyChinesActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_chines);
    }
}
