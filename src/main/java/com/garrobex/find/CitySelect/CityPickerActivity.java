package com.garrobex.find.CitySelect;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.garrobex.find.CitySelect.adapter.ResultListAdapter;
import com.garrobex.find.Extra.BaseActivity;
import com.garrobex.find.R;

import java.util.Arrays;
import java.util.List;

/**
 * Lets the user pick the city to search places in; the picked name is left in cityName, which the
 * calling screen reads when it comes back to the front.
 */
public class CityPickerActivity extends BaseActivity {

    /**
     * Null until a city is picked.
     */
    public static String cityName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarWhite(this);
        setContentView(R.layout.activity_city_picker);

        Toolbar toolbar = findViewById(R.id.headerLayoutALA);
        setSupportActionBar(toolbar);
        // Never null right after setSupportActionBar; the empty title keeps the activity label off
        // the bar.
        getSupportActionBar().setTitle("");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Row positions index this list directly, so the adapter must keep its order.
        final List<String> cities = Arrays.asList(getResources().getStringArray(R.array.explore_cities));
        ListView lvCities = findViewById(R.id.lvCities);
        lvCities.setAdapter(new ResultListAdapter(this, cities));
        lvCities.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stays set after this screen closes; leaving without a pick keeps the earlier
                // value.
                cityName = cities.get(position);
                // Closes at once; the caller reads cityName when it is back in front.
                finish();
            }
        });
    }
}
