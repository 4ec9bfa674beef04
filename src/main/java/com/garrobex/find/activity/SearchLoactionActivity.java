/*
 * Lets the user pick a place by typing. A non-empty edit, or an Enter press while the field holds
 * text, sends a Baidu suggestion request for the typed keyword in the current city. The same
 * action starts a Baidu POI city search on a fixed city and keyword; its results are only logged
 * and followed by a detail lookup. listener keeps each suggestion reply in resl and fills the list
 * view with one label per suggestion. Tapping a row copies that suggestion's address and
 * coordinates into the public static ADDRESS, LATI and LONGI and closes the screen, and onClick
 * opens CityPickerActivity, whose cityName onResume reads back into city.
 */
package com.garrobex.find.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchOption;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.garrobex.find.CitySelect.CityPickerActivity;
import com.garrobex.find.CitySelect.adapter.ResultListAdapter;
import com.garrobex.find.Extra.BaseActivity;
import com.garrobex.find.R;
import com.garrobex.find.databinding.ActivitySearchLoactionBinding;
import com.garrobex.find.fragments.HomeFragment;

import java.util.ArrayList;
import java.util.List;

public class SearchLoactionActivity extends BaseActivity {
    ActivitySearchLoactionBinding binding;
    SuggestionSearch mSuggestionSearch;
    PoiSearch mPoiSearch;
    PoiNearbySearchOption nearbySearchOption;
    /**
     * City sent with every suggestion request, while the header label starts from
     * HomeFragment.CITY_NAME; onResume overwrites it whenever CityPickerActivity.cityName is
     * non-null, so a picked city wins from then on.
     */
    String city="北京";
    /**
     * Suggestions from the latest reply, null until the first one arrives. The list rows are built
     * from it in the same order, so a tapped row's position indexes straight into it in
     * onItemClick.
     */
    List<SuggestionResult.SuggestionInfo> resl;
    /**
     * These three are static so the tapped suggestion outlives this activity after finish(); LATI
     * and LONGI are empty strings when the suggestion had no point.
     */
    public static String LATI="";
    public static String LONGI="";
    public static String ADDRESS="";
    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so a city picked earlier in the process
        // replaces the HomeFragment.CITY_NAME label at once.
        if(CityPickerActivity.cityName!=null)
        {
            city=CityPickerActivity.cityName;
            binding.ctvBeijing.setText(city);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_search_loaction);
        binding.setActivity(this);
        binding.ctvBeijing.setText(HomeFragment.CITY_NAME);

        binding.cetSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An edit that empties the field (length 0) sends nothing, so the previous
                // suggestions stay on screen.
                if(s.length()>0) {
                    // A fresh SuggestionSearch and PoiSearch are created on every edit and the
                    // fields keep only the newest; the keyword is read from the EditText again,
                    // which holds the same text as s here.
                    mSuggestionSearch = SuggestionSearch.newInstance();
                    mSuggestionSearch.setOnGetSuggestionResultListener(listener);
                    mSuggestionSearch.requestSuggestion(new SuggestionSearchOption()
                            .keyword(binding.cetSearch.getText().toString())
                            .city(city));
                    mPoiSearch = PoiSearch.newInstance();
                    mPoiSearch.setOnGetPoiSearchResultListener(PoiResultListener);
                    mPoiSearch.searchInCity(new PoiCitySearchOption()
                            .city("北京")
                            .keyword("美食").pageNum(0));

                }
            }
        });

        binding.cetSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of Enter acts, so one press sends one pair of requests
                // rather than two.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if(!binding.cetSearch.getText().toString().isEmpty()) {
                        mSuggestionSearch = SuggestionSearch.newInstance();
                        mSuggestionSearch.setOnGetSuggestionResultListener(listener);
                        mSuggestionSearch.requestSuggestion(new SuggestionSearchOption()
                                .keyword(binding.cetSearch.getText().toString())
                                .city(city));
                        mPoiSearch = PoiSearch.newInstance();
                        mPoiSearch.setOnGetPoiSearchResultListener(PoiResultListener);
                        mPoiSearch.searchInCity(new PoiCitySearchOption()
                                .city("北京")
                                .keyword("美食").pageNum(0));
                    }
                    else
                    {
                        Toast.makeText(SearchLoactionActivity.this, getResources().getString(R.string.input_cannot_be_empty), Toast.LENGTH_SHORT).show();
                    }
                }

                // Returning false leaves the key event unconsumed, so the EditText still gets its
                // normal Enter handling.
                return false;
            }
        });
        binding.recycler.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.e("TAG", "onItemClick: "+resl.get(position)+""+resl.get(position).getPt());
                // The address joins city, district and key with single spaces, e.g. city "A",
                // district "B", key "C" give "A B C".
                ADDRESS = resl.get(position).getCity()+" "+resl.get(position).getDistrict()+" "+resl.get(position).getKey();
                // getPt() can be null for some suggestions; the coordinates are then left empty.
                LatLng pt=resl.get(position).getPt();
                LATI=pt!=null?String.valueOf(pt.latitude):"";
                LONGI=pt!=null?String.valueOf(pt.longitude):"";
                // finish() only schedules the close, so the keyboard is still hidden below using
                // the tapped row's window token.
                finish();
                if (getCurrentFocus() != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        });
    }

    /**
     * 发起检索
     */
    private void nearSearch() {

        LatLng ptCenter = new LatLng(32.022849, 118.856066);
        //发起周边检索
        nearbySearchOption.location(ptCenter);
        nearbySearchOption.radius(30000);//检索半径，单位是米
        nearbySearchOption.keyword("bak");//检索关键字
        nearbySearchOption.pageCapacity(10);//每页10条
        nearbySearchOption.pageNum(0);//分页编号
        mPoiSearch.searchNearby(nearbySearchOption);
    }
    OnGetSuggestionResultListener listener = new OnGetSuggestionResultListener() {

        public void onGetSuggestionResult(SuggestionResult res) {
            // A null reply or a null suggestion list leaves resl and the shown rows unchanged.
            if (res == null || res.getAllSuggestions() == null) {
                return;
            }
            resl=res.getAllSuggestions();
            for (int i=0;i<resl.size();i++)
            {
                Log.i("result: ", "city"+ resl.get(i).getPt()+" dis "+ resl.get(i).district+"key "+resl.get(i).key);
                List<String> list = new ArrayList<>();
                for (SuggestionResult.SuggestionInfo info:resl)
                {
                    // Row labels join city, district and key with no separator, unlike the spaced
                    // ADDRESS built on tap.
                    list.add(info.getCity()+  info.getDistrict()+ info.getKey());
                }
                ResultListAdapter adapter=new ResultListAdapter(SearchLoactionActivity.this,list);
                binding.recycler.setAdapter(adapter);

            }
        }
    };
    OnGetPoiSearchResultListener PoiResultListener = new OnGetPoiSearchResultListener() {
        public void onGetPoiResult(PoiResult result) {
            // A null reply or null POI list does nothing; otherwise each POI's address and
            // location are logged and a detail search starts for the first POI only, whose reply
            // lands in the empty detail handlers below.
            if (result == null || result.getAllPoi() == null) {

            } else {

                for (int i = 0; i <result.getAllPoi().size() ; i++) {
                    Log.e("address",result.getAllPoi().get(i).address);
                    Log.e("location",""+result.getAllPoi().get(i).getLocation());
                }

                PoiInfo info=result.getAllPoi().get(0);
                mPoiSearch.searchPoiDetail((new PoiDetailSearchOption().poiUids(info.uid)));


            }
        }

        public void onGetPoiDetailResult(PoiDetailResult result) {
         }

        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

        }

        public void onGetPoiIndoorResult(PoiIndoorResult result) {
        }
    };
    /**
     * Click handler that reacts only to llSearch, opening the city picker whose choice onResume
     * reads back into city and the header label.
     */
    public void onClick(View view)
    {
        if(view.getId()==R.id.llSearch)
        {
            Intent i=new Intent(SearchLoactionActivity.this, CityPickerActivity.class);
            startActivity(i);
        }
    }

}
