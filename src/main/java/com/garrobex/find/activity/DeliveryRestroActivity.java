/*
 * Shows a paged list of delivery restaurants with a row of trending ones, and a search box fed by
 * typing or by voice. onCreate gives both presenters this activity as their view, reads the device
 * location into MainActivity's static coordinates, and posts the first load one second later. The
 * list presenter answers in onService, which appends each page, and the search presenter answers
 * in onSearch. Scrolling to the bottom asks for the next page, guarded by isLoading and
 * isLastPage. Static filter fields are sent with every list request, and onResume reloads the list
 * once whenever isFilter is true.
 */
package com.garrobex.find.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garrobex.find.Extra.BaseActivity;
import com.garrobex.find.Extra.NetworkAlertUtility;
import com.garrobex.find.Extra.TrackGPS;
import com.garrobex.find.MyApplication;
import com.garrobex.find.Presenter.GetDeliveryRestroPresenter;
import com.garrobex.find.Presenter.GetSearchPresenter;
import com.garrobex.find.R;
import com.garrobex.find.View.IDeliveryRestroView;
import com.garrobex.find.View.ISearchView;
import com.garrobex.find.adapter.DeliveryRestraAdapter;
import com.garrobex.find.adapter.DeliveryTrendingRestraAdapter;
import com.garrobex.find.adapter.SearchAdapter;
import com.garrobex.find.adapter.SubCatAdapter;
import com.garrobex.find.databinding.ActivityDeliveryRestroBinding;
import com.garrobex.find.fragments.HomeFragment;
import com.garrobex.find.models.deliveryRestro.DeliveryRestroOffset;
import com.garrobex.find.models.deliveryRestro.NewRestaurant;
import com.garrobex.find.models.deliveryRestro.TrendingRestaurant;
import com.garrobex.find.models.search.SearchOffset;
import com.garrobex.find.models.search.SearchResult;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class DeliveryRestroActivity extends BaseActivity implements ISearchView, IDeliveryRestroView {
    public static final String ACTIVTY_TAG = MainActivity.class.getSimpleName();
    /**
     * Ids that onResume turns into CUISINES with String.valueOf, so a list holding 3 and 7 becomes
     * the text "[3, 7]" and an empty list becomes "".
     */
    public static List<Integer> facilities = new ArrayList();
    public static final String TAG = MyApplication.class.getSimpleName();
    /**
     * Span count for the grid layout of the restaurant list; 1 puts one restaurant on each row.
     */
    private static final int COUNT = 1;

    /**
     * First page number sent to the server; loadFirstPage puts currentPage back to it before each
     * fresh load.
     */
    private static final int PAGE_START = 1;
    /**
     * Request code handed to EasyPermissions when asking for the location permissions.
     */
    private static final int RC_CAM_CONT_PHONE_STOTAGE_PERM = 124;
    public static SubCatAdapter adapter;
    /**
     * These static filter values outlive any single instance and are sent as they stand, in this
     * order, with every list request from loadFirstPage and loadNextPage.
     */
    public static String SHOPSTATUS = "";
    public static String SORT = "";
    public static String RATING = "";
    public static String PRICE_MIN = "";
    public static String PRICE_MAX = "";
    public static String CUISINES = "";
    public static String TRENDING_RESTRA = "";
    public static String NEAR_ME = "";
    /**
     * onResume reloads only while this is true and then sets it back to false, so each time it is
     * set gives one reload.
     */
    public static boolean isFilter = false;
    ActivityDeliveryRestroBinding binding;
    private Menu collapsedMenu;
    private TrackGPS trackGPS;
    LinearLayoutManager linearLayoutManager;
    GetDeliveryRestroPresenter getDeliveryRestroPresenter;
    GetSearchPresenter getSearchPresenter;
    public DeliveryRestraAdapter deliveryRestraAdapter;
    SearchAdapter searchAdapter;

    public List<TrendingRestaurant> trendingRestrasList = new ArrayList<>();
    public List<NewRestaurant> serviceList = new ArrayList<>();
    List<SearchResult> searchList = new ArrayList<>();
    public String searchText = "";
    /**
     * Sent as the first filter of every list request; it starts empty.
     */
    public String SUBCAT_ID = "";
    public String SUBCAT_NAME = "";
    private boolean appBarExpanded = true;
    /**
     * True from a bottom hit until onService runs or an offline next-page attempt is rolled back;
     * it blocks further page requests meanwhile.
     */
    private boolean isLoading = false;
    /**
     * Set once a page comes back empty, which stops scroll paging until loadFirstPage clears it.
     */
    private boolean isLastPage = false;
    private int TOTAL_PAGES = 4;
    /**
     * Page number of the latest request; the scroll listener raises it before loadNextPage sends
     * it.
     */
    private int currentPage = PAGE_START;
    private SpeechRecognizer recognizer;

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarGradiantGreen(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            // Because & binds tighter than |, this is (flags & ~LIGHT_STATUS_BAR) |
            // LIGHT_NAVIGATION_BAR: it clears the light status bar flag, keeps every other flag
            // and sets the light navigation bar flag.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
        // The binding must exist before setScreenToolbar, which reads the toolbar views from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_delivery_restro);
        binding.setActivity(this);
        setScreenToolbar();

        // Each presenter gets this activity as its view, so search results come back through
        // onSearch and list pages through onService.
        getSearchPresenter = new GetSearchPresenter();
        getSearchPresenter.setView(this);

        getDeliveryRestroPresenter = new GetDeliveryRestroPresenter();
        getDeliveryRestroPresenter.setView(this);

        binding.cetSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the box hides the results and sends no request.
                if (editable.length() > 0) {
                    binding.rcvSearch.setVisibility(View.VISIBLE);
                    searchText = binding.cetSearch.getText().toString().trim();
                    if (NetworkAlertUtility.isConnectingToInternet(getApplicationContext())) {
                        // Each edit sends one request with the trimmed text and
                        // HomeFragment.CITY_ID, so typing "pizza" one letter at a time sends five
                        // requests.
                        getSearchPresenter.getSearchList(DeliveryRestroActivity.this, binding.cetSearch.getText().toString().trim(), HomeFragment.CITY_ID);
                    } else {
                        NetworkAlertUtility.showNetworkFailureAlert(getApplicationContext());
                    }
                } else {
                    binding.rcvSearch.setVisibility(View.GONE);
                }
            }
        });

        // The coordinates are refreshed only when permission is held and a provider is available;
        // otherwise MainActivity keeps whatever coordinates it held before, and those go out with
        // the first load.
        trackGPS = new TrackGPS(this);
        String[] params = {android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest
                .permission.ACCESS_COARSE_LOCATION};

        if (EasyPermissions.hasPermissions(this, params)) {
            if (trackGPS.canGetLocation()) {
                MainActivity.longitude = trackGPS.getLongitude();
                MainActivity.latitude = trackGPS.getLatitude();
                Log.d("LAT_LNG", "Longitude:" + Double.toString(MainActivity.longitude) + "\nLatitude:" + Double.toString(MainActivity.latitude));
            } else {
                // Can't get location.
                // GPS or network is not enabled.
                // Ask user to enable GPS/network in settings.
                trackGPS.showSettingsAlert();
            }

        } else {
            // When permission is missing, this asks for it, and this pass leaves the coordinates
            // unchanged.
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_location),
                    RC_CAM_CONT_PHONE_STOTAGE_PERM, params);
        }

        binding.swiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull to refresh restarts the screen instead of reloading the list in place.
                refreshFragment();
            }
        });

        // The adapter is built before the scroll listener and before callGetService, because
        // loadFirstPage calls clear on it and onService adds to it.
        deliveryRestraAdapter = new DeliveryRestraAdapter(getApplicationContext(), serviceList, this);
        binding.nestedScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // if diff is zero, then the bottom has been reached
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()
                        && !isLoading && !isLastPage) {
                    // The page number goes up before the delayed load runs, so loadNextPage
                    // requests the new page. A hit of the bottom adds one more page only when no
                    // load is running and the last page has not been reached.
                    isLoading = true;
                    currentPage += 1;
                    // With a content child 3000 px tall in a 1200 px view, this fires only at
                    // scrollY exactly 1800. The one second delay holds off the request while
                    // isLoading already blocks repeat hits.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            System.out.println("load items>>>>>>>>>>");
                            loadNextPage();
                        }
                    }, 1000);

                }
            }
        });

        // Posts the first page load; it runs one second later on this thread's handler.
        callGetService();
        // Starts with the microphone icon and the default search hint.
        isListningIcon(false);
        binding.ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                speechToText();
            }
        });
    }

    /**
     * Starts one free-form speech recognition pass. The listener switches the icon and hint as the
     * recognizer moves through its states, and the final match goes into the search box.
     */
    private void speechToText() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // Passes the app's package to the recognizer as the calling package.
        intent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, "com.garrobex.find");

        // A new recognizer is created for each tap on the microphone icon; the previous one is
        // destroyed first, and the last one with the activity.
        if (recognizer != null) {
            recognizer.destroy();
        }
        recognizer = SpeechRecognizer.createSpeechRecognizer(getApplicationContext());
        RecognitionListener listener = new RecognitionListener() {
            @Override
            public void onResults(Bundle results) {
                // May be null, which is handled separately from an empty list; both leave the box
                // unchanged.
                ArrayList<String> voiceResults = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                if (voiceResults == null) {
                    System.out.println("No voice results");
                } else {
                    System.out.println("Printing matches: ");
                    for (String match : voiceResults) {
                        System.out.println(match);
                    }
                    // The first, most likely match is written into the search box, which triggers
                    // the text watcher and one search request.
                    if (!voiceResults.isEmpty()) {
                        binding.cetSearch.setText(voiceResults.get(0));
                    }
                }
                // Puts back the normal hint whether or not a match was found.
                binding.cetSearch.setHint(getResources().getString(R.string.search_hint));
                isListningIcon(false);
            }

            @Override
            public void onReadyForSpeech(Bundle params) {
                System.out.println("Ready for speech");
                // The hint tells the user that the recognizer is ready; the icon changes to
                // cancel.
                binding.cetSearch.setHint(getResources().getString(R.string.ready_for_speech));
                isListningIcon(true);
            }

            @Override
            public void onError(int error) {
                // Only the numeric error code is printed; the icon and hint go back to their idle
                // state.
                System.err.println("Error listening for speech: " + error);
                isListningIcon(false);
            }

            @Override
            public void onBeginningOfSpeech() {
                System.out.println("Speech starting");
                // The hint changes while speech is being heard.
                binding.cetSearch.setHint(getResources().getString(R.string.say_something_im_listening));
                isListningIcon(true);
            }


            @Override
            public void onBufferReceived(byte[] buffer) {

            }

            @Override
            public void onEndOfSpeech() {
                System.out.println("Speech end");
                // When speech ends, the icon goes back to the microphone before the results
                // arrive.
                isListningIcon(false);
            }

            @Override
            public void onEvent(int eventType, Bundle params) {
            }

            @Override
            public void onPartialResults(Bundle partialResults) {

            }

            @Override
            public void onRmsChanged(float rmsdB) {

            }
        };
        // The listener has to be attached before startListening so that no callback is missed.
        recognizer.setRecognitionListener(listener);
        recognizer.startListening(intent);
    }

    /**
     * Passing true shows the cancel icon; passing false shows the microphone and also restores the
     * default hint.
     */
    private void isListningIcon(boolean isOn) {
        if (isOn) {
            binding.ivVoice.setImageDrawable(getResources().getDrawable(R.drawable.ic_cancel_white));
        } else {
            binding.ivVoice.setImageDrawable(getResources().getDrawable(R.drawable.ic_microphone_white));
            binding.cetSearch.setHint(getResources().getString(R.string.search_hint));
        }
    }


    /**
     * Re-sends the intent that started this activity, with CLEAR_TOP and no animation. The zero
     * transitions before and after startActivity keep the restart from showing an animation.
     */
    private void refreshFragment() {
        Intent intent = getIntent();
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        overridePendingTransition(0, 0);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    /**
     * Starts a fresh list: it empties the adapter, resets paging and asks for page 1 with the
     * final flag set to true, whereas loadNextPage passes false.
     */
    public void loadFirstPage() {
        Log.d(TAG, "loadFirstPage: ");

        serviceList = new ArrayList<>();
        deliveryRestraAdapter.clear();
        deliveryRestraAdapter.notifyDataSetChanged();

        if (NetworkAlertUtility.isConnectingToInternet(getApplicationContext())) {
            isLastPage = false;
            // Resetting before the request makes a reload after a filter change start again at
            // page 1.
            currentPage = PAGE_START;
            getDeliveryRestroPresenter.getDeliveryRestroList(DeliveryRestroActivity.this, SUBCAT_ID,
                    String.valueOf(MainActivity.latitude), String.valueOf(MainActivity.longitude), String.valueOf(currentPage),
                    PRICE_MIN, PRICE_MAX, SHOPSTATUS, SORT, RATING, TRENDING_RESTRA, "delivery", CUISINES, NEAR_ME, true);
        } else {
            // When offline, the list stays empty and the paging fields keep their old values.
            NetworkAlertUtility.showNetworkFailureAlert(getApplicationContext());
        }

    }

    /**
     * Sends currentPage as it stands, because the scroll listener has already raised it.
     */
    private void loadNextPage() {
        Log.d(TAG, "loadNextPage: " + currentPage);
        if (NetworkAlertUtility.isConnectingToInternet(getApplicationContext())) {
            getDeliveryRestroPresenter.getDeliveryRestroList(DeliveryRestroActivity.this, SUBCAT_ID,
                    String.valueOf(MainActivity.latitude), String.valueOf(MainActivity.longitude), String.valueOf(currentPage),
                    PRICE_MIN, PRICE_MAX, SHOPSTATUS, SORT, RATING, TRENDING_RESTRA, "delivery", CUISINES, NEAR_ME, false);
        } else {
            // Rolls back the page the scroll listener raised and frees the guard, so the next
            // bottom hit asks for the same page again: page 3 tried offline falls back to 2, and
            // the next hit asks for 3.
            currentPage -= 1;
            isLoading = false;
            NetworkAlertUtility.showNetworkFailureAlert(getApplicationContext());
        }

    }


    public void setScreenToolbar() {
        // The toolbar comes from the binding, so setContentView must already have run.
        setSupportActionBar(binding.headerLayoutALA);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_white);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The action bar title is blank, and the screen name shows in the layout's own header text
        // view instead.
        binding.textHeaderALA.setText("Delivery");

        binding.headerLayoutALA.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The navigation icon acts like the back button.
                onBackPressed();
            }
        });
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (collapsedMenu != null
                && appBarExpanded) {
            collapsedMenu.size();
        }
        return super.onPrepareOptionsMenu(collapsedMenu);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.filter_dark, menu);
        // Keeps the inflated menu for onPrepareOptionsMenu.
        collapsedMenu = menu;
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.action_filter:
                // Opens the filter screen and marks the caller with "SUB_CAT".
                Intent intent = new Intent(getApplicationContext(), DeliveryFilterActivity.class);
                intent.putExtra("FILTER_ACTIVITY", "SUB_CAT");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);

                // Returning true here means the filter tap does not reach super.
                return true;

            default:
                if (item.getTitle() == "Add") {
                    Toast.makeText(this, "clicked add", Toast.LENGTH_SHORT).show();
                }
                break;
        }


        return super.onOptionsItemSelected(item);
    }

    /**
     * Posts loadFirstPage one second later. Each call posts its own load, so two calls close
     * together give two loads.
     */
    public void callGetService() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                loadFirstPage();
            }
        }, 1000);
    }


    @Override
    public void onService(DeliveryRestroOffset deliveryRestroOffset) {
        try {
            // Clearing the guard first, inside the try, lets paging resume even if a later step
            // throws.
            isLoading = false;

            // Status 200 with restaurants appends the page. Status 200 with an empty list ends
            // paging and shows the no data label. Status 401 raises the session-expired alert, and
            // any other status shows the no data label.
            if (deliveryRestroOffset.getStatus() == 200) {
                if (deliveryRestroOffset.getNewRestaurant().size() > 0) {
                    Log.d("Response>>", String.valueOf(deliveryRestroOffset.getError()));
                    Log.d("Response>>>", String.valueOf(deliveryRestroOffset.getNewRestaurant()));
                    if (deliveryRestroOffset.getStatus() == 200) {
                        //load last/first page
                        if (deliveryRestroOffset.getNewRestaurant().size() == 0) {
                            showSOUT(String.valueOf(deliveryRestroOffset.getNewRestaurant().size()));
                            isLastPage = true;
                            currentPage = PAGE_START;
                        } else {
                            binding.rcvService.setVisibility(View.VISIBLE);
                            isLoading = false;
                            isLastPage = false;
                        }
                        binding.ctvNoData.setVisibility(View.GONE);
                        binding.rcvService.setVisibility(View.VISIBLE);
                        // addAll appends, so pages build up one after another; only loadFirstPage
                        // empties the adapter.
                        deliveryRestraAdapter.addAll(deliveryRestroOffset.getNewRestaurant());
                        binding.rcvService.setHasFixedSize(true);
                        linearLayoutManager = new LinearLayoutManager(getApplicationContext());
                        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        // The layout manager, animator and adapter are set again on every page,
                        // and the grid with COUNT 1 lays out one item per row.
                        binding.rcvService.setLayoutManager(new GridLayoutManager(getApplicationContext(), COUNT));
                        binding.rcvService.setItemAnimator(new DefaultItemAnimator());
                        binding.rcvService.setAdapter(deliveryRestraAdapter);
                        deliveryRestraAdapter.notifyDataSetChanged();
                    }
                    // The trending row is filled only for responses while currentPage is 1 or 2,
                    // so page 1 fills it and page 3 leaves it alone. Each time a new adapter
                    // replaces the row.
                    if (deliveryRestroOffset.getTrendingRestaurant().size() > 0 && currentPage <= 2) {
                        showSOUT("TrendingRestro>>>>>> " + deliveryRestroOffset.getTrendingRestaurant());
                        DeliveryTrendingRestraAdapter restroAdapter = new DeliveryTrendingRestraAdapter(getApplicationContext(), trendingRestrasList, this);
                        restroAdapter.clear();
                        restroAdapter.addAll(deliveryRestroOffset.getTrendingRestaurant());
                        binding.rcvRestro.setHasFixedSize(true);
                        binding.rcvRestro.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
                        binding.rcvRestro.setAdapter(restroAdapter);
                    }
                } else {
                    // An empty page stops further scroll loads and shows the no data label, even
                    // after earlier pages were shown.
                    isLastPage = true;
                    binding.ctvNoData.setVisibility(View.VISIBLE);
                }

            } else if (deliveryRestroOffset.getStatus() == 401) {
                sessionExpiredAlrt(DeliveryRestroActivity.this, this);
            } else {
                binding.ctvNoData.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // Any exception in handling, such as a null list, is printed and the response is
            // dropped.
            e.printStackTrace();
        }
    }

    @Override
    public void onSearch(SearchOffset searchOffset) {
        try {
            if (searchOffset.getStatus() == 200) {
                searchAdapter = new SearchAdapter(getApplicationContext(), searchList, this, "DELIVERY_CAT");
                if (searchOffset.getSearchResult().size() > 0) {
                    binding.rcvSearch.setVisibility(View.VISIBLE);
                    searchAdapter.clear();
                    searchAdapter.addAll(searchOffset.getSearchResult());
                    binding.rcvSearch.setHasFixedSize(true);
                    binding.rcvSearch.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
                    binding.rcvSearch.setAdapter(searchAdapter);
                } else {
                    searchAdapter.clear();
                    searchAdapter.notifyDataSetChanged();
                    showToast("No result found!");
                    binding.rcvSearch.setVisibility(View.GONE);
                }
            } else if (searchOffset.getStatus() == 401) {
                sessionExpiredAlrt(DeliveryRestroActivity.this, this);
            } else {
                showToast(searchOffset.getMessage());
            }
            // A response can arrive after the box was cleared, so the list is hidden again
            // whenever the box is empty at that moment.
            if (binding.cetSearch.getText().toString().trim().equalsIgnoreCase("")) {
                binding.rcvSearch.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes a tapped search result by its type after uppercasing and trimming, so "Category "
     * matches the first branch. Category ids open SubCatActivity and subcategory ids open
     * ServicesActivity; any other type opens ServiceDetailsActivity with the vendor id.
     */
    public void search(String type, String itemId, String vendorId, String catName) {
        if (type.toUpperCase().trim().equals("CATEGORY")) {
            Intent intent = new Intent(getApplicationContext(), SubCatActivity.class);
            intent.putExtra("CAT_ID", itemId);
            intent.putExtra("CAT_NAME", catName);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else if (type.toUpperCase().trim().equals("SUB_CATEGORY")) {
            Intent intent = new Intent(getApplicationContext(), ServicesActivity.class);
            intent.putExtra("SUBCAT_ID", itemId);
            intent.putExtra("SUBCAT_NAME", catName);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getApplicationContext(), ServiceDetailsActivity.class);
            intent.putExtra("ITEM_ID", itemId);
            intent.putExtra("TYPE", type);
            intent.putExtra("VENDOR_ID", vendorId);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }


    /**
     * The "see all" trending tap passes the current coordinates as strings together with the type
     * "delivery".
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cetTrendingSeeAll:
                Intent intent = new Intent(getApplicationContext(), TrendingRestraActivity.class);
                intent.putExtra("LAT", String.valueOf(MainActivity.latitude));
                intent.putExtra("LNG", String.valueOf(MainActivity.longitude));
                intent.putExtra("type", "delivery");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            default:
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After a filter change, the cuisine ids are turned into text (the list 2 and 5 becomes
        // "[2, 5]", an empty list becomes "") and one fresh load is posted; the flag is then
        // cleared.
        if (isFilter) {
            if (facilities.size() > 0) {
                CUISINES = String.valueOf(facilities);
            } else {
                CUISINES = "";
            }
            callGetService();
            isFilter = false;
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the last recognizer created by speechToText before the activity goes away.
        if (recognizer != null) {
            recognizer.destroy();
        }
        super.onDestroy();
    }
}
