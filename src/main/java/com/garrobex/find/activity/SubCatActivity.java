/*
 * Shows one category: a grid of its subcategories, a horizontal strip of trending places, and a
 * paged two-column list of services for the chosen subcategory, with a text and voice search box
 * on top. onCreate reads the category from the intent, attaches three presenters whose callbacks
 * (onGetSubCat, onSearch, onService) fill the views, reads location into MainActivity's static
 * coordinates, and requests the subcategories. The first subcategory becomes SUBCAT_ID, and
 * callGetService loads page 1 of its services after a one-second delay. Scrolling to the bottom
 * loads later pages, guarded by isLoading and isLastPage. The static filter fields go with every
 * service request, and isFilter makes onResume reload page 1.
 */
package com.garrobex.find.activity;

import android.Manifest;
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
import com.garrobex.find.Presenter.GetSearchPresenter;
import com.garrobex.find.Presenter.GetServicePresenter;
import com.garrobex.find.Presenter.GetSubCatPresenter;
import com.garrobex.find.R;
import com.garrobex.find.View.ISearchView;
import com.garrobex.find.View.IServiceView;
import com.garrobex.find.View.ISubCatView;
import com.garrobex.find.adapter.SearchAdapter;
import com.garrobex.find.adapter.SubCatAdapter;
import com.garrobex.find.adapter.TrendingRestraAdapter;
import com.garrobex.find.adapter.WishlistAdapter;
import com.garrobex.find.databinding.ActivitySubCatBinding;
import com.garrobex.find.fragments.HomeFragment;
import com.garrobex.find.models.category.subcat.SubCategoriesList;
import com.garrobex.find.models.category.subcat.SubCategoryOffset;
import com.garrobex.find.models.category.subcat.TrendingRestra;
import com.garrobex.find.models.search.SearchOffset;
import com.garrobex.find.models.search.SearchResult;
import com.garrobex.find.models.service.ProductCouponList;
import com.garrobex.find.models.service.ServiceOffset;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class SubCatActivity extends BaseActivity implements ISubCatView, ISearchView, IServiceView {

    public static final String ACTIVTY_TAG = MainActivity.class.getSimpleName();
    LinearLayoutManager linearLayoutManager;
    String CAT_ID, CAT_NAME;
    /**
     * Held in a static field, so one adapter is shared by every instance of this screen;
     * onGetSubCat replaces it each time a non-empty subcategory list arrives.
     */
    public static SubCatAdapter adapter;
    public WishlistAdapter wishlistAdapter;
    public TrendingRestraAdapter trendingRestraAdapter;
    ActivitySubCatBinding binding;
    GetSubCatPresenter getSubCatPresenter;
    GetSearchPresenter getSearchPresenter;
    GetServicePresenter getServicePresenter;
    SearchAdapter searchAdapter;
    public static final String TAG = MyApplication.class.getSimpleName();
    /**
     * Request code passed to EasyPermissions for the location permission request in onCreate.
     */
    private static final int RC_CAM_CONT_PHONE_STOTAGE_PERM = 124;
    /**
     * Backing lists handed to the adapters below; the adapters fill them through clear and addAll.
     */
    public List<SubCategoriesList> subCatList = new ArrayList<>();
    public List<TrendingRestra> trendingRestrasList = new ArrayList<>();
    public List<ProductCouponList> serviceList = new ArrayList<>();
    List<SearchResult> searchList = new ArrayList<>();
    /**
     * SUBCAT_ID starts empty and is set either from the first subcategory returned or to CAT_ID
     * for the "delivery" category; it selects which services are requested.
     */
    public String searchText = "", SUBCAT_ID = "", SUBCAT_NAME = "";
    private Menu collapsedMenu;
    private boolean appBarExpanded = true;
    /**
     * Filter values, empty by default, passed unchanged into every getServicesList call; being
     * static, they keep their values across instances of this screen.
     */
    public static String SHOPSTATUS = "", SORT = "", RATING = "", PRICE_MIN = "", PRICE_MAX = "";
    public static boolean isFilter = false;
    private static final int PAGE_START = 1;
    /**
     * Paging state: isLoading blocks a second scroll-triggered request until onService answers,
     * and isLastPage stops paging once an empty page comes back.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    private int TOTAL_PAGES = 4;
    private static final int COUNT = 1;
    /**
     * Advanced by the scroll listener before loadNextPage runs, and reset to PAGE_START by
     * loadFirstPage.
     */
    private int currentPage = PAGE_START;
    private TrackGPS trackGPS;
    /**
     * Current voice recognizer, replaced on each tap of the mic icon and released in onDestroy.
     */
    private SpeechRecognizer speech;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setStatusBarWhite(this);

        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23, so older devices keep the default
        // bar icons.
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sub_cat);
        binding.setActivity(this);
        Bundle webBundle = getIntent().getExtras();
        // Without extras, CAT_ID and CAT_NAME stay null; both the subcategory request and the
        // "delivery" check below then use that null value.
        if (webBundle != null) {
            CAT_ID = webBundle.getString("CAT_ID");
            CAT_NAME = webBundle.getString("CAT_NAME");

        }
        // Runs after the extras are read because it puts CAT_NAME into the header text.
        setScreenToolbar();
        // Each presenter gets this activity as its view before any request is sent, so its
        // response reaches the matching on* callback here.
        getSubCatPresenter = new GetSubCatPresenter();
        getSubCatPresenter.setView(this);
        getSearchPresenter = new GetSearchPresenter();
        getSearchPresenter.setView(this);
        getServicePresenter = new GetServicePresenter();
        getServicePresenter.setView(this);

        binding.cetSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit that leaves text sends a fresh search. For example, typing "pizza"
                // sends five requests, one for each prefix, and each response redraws the list in
                // onSearch.
                if (s.length() > 0) {
                    binding.rcvSearch.setVisibility(View.VISIBLE);
                    searchText = binding.cetSearch.getText().toString().trim();
                    if (NetworkAlertUtility.isConnectingToInternet(getApplicationContext())) {
                        // Results are scoped by HomeFragment.CITY_ID rather than by this screen's
                        // coordinates.
                        getSearchPresenter.getSearchList(SubCatActivity.this, binding.cetSearch.getText().toString().trim(), HomeFragment.CITY_ID);
                    } else {
                        NetworkAlertUtility.showNetworkFailureAlert(getApplicationContext());
                    }


                } else {
                    // Clearing the box hides the results at once; onSearch hides them again if a
                    // late response arrives while the box is still empty.
                    binding.rcvSearch.setVisibility(View.GONE);

                }
            }

        });

        trackGPS = new TrackGPS(this);

        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        };
        // Location is read only when both permissions are already granted; otherwise a request is
        // shown, and the subcategory call below uses whatever coordinates MainActivity already
        // holds.
        if (EasyPermissions.hasPermissions(this, perms)) {
            if (trackGPS.canGetLocation()) {
                MainActivity.longitude = trackGPS.getLongitude();
                MainActivity.latitude = trackGPS.getLatitude();
                Log.d("LAT_LNG", "Longitude:" + Double.toString(MainActivity.longitude) + "\nLatitude:" + Double.toString(MainActivity.latitude));

            } else {
                trackGPS.showSettingsAlert();
            }
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_location),
                    RC_CAM_CONT_PHONE_STOTAGE_PERM, perms);
        }
        // Reset before the request so the subcategory adapter starts from an empty backing list.
        subCatList = new ArrayList<>();
        // The coordinates sent here are the ones stored just above, converted to strings.
        if (NetworkAlertUtility.isConnectingToInternet(this))
            getSubCatPresenter.getSubCatList(this, CAT_ID, String.valueOf(MainActivity.latitude), String.valueOf(MainActivity.longitude));
        else
            NetworkAlertUtility.showNetworkFailureAlert(this);

        // Pull to refresh restarts the whole screen instead of reloading lists in place.
        binding.swiperefresh.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        refreshFragment();
                    }
                }
        );
        // Made once, before any service request, because loadFirstPage clears it and onService
        // appends each page to it.
        wishlistAdapter = new WishlistAdapter(getApplicationContext(), serviceList, this, false);

        binding.nestedScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // Fires when the scroll reaches the very bottom, that is, when scrollY equals the
                // content height minus the viewport height. While a page is loading or after the
                // last page was reached nothing happens; otherwise currentPage moves forward and
                // another page is asked for after one second.
                if (!isLoading && !isLastPage && scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    //load more items
                    isLoading = true;
                    // The page number moves forward before the delayed request, so loadNextPage
                    // asks for this new value. For example, after page 1 the first bottom scroll
                    // sets currentPage to 2.
                    currentPage = currentPage + 1;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            System.out.println("load items>>>>>>>>>>");
                            loadNextPage();
                        }
                    }, 1000);

                }
            }
        });
        // The "delivery" category uses its own id as the subcategory and starts loading services
        // straight away. If the subcategory response is non-empty, onGetSubCat then overwrites
        // SUBCAT_ID and loads page 1 again.
        if (CAT_ID.equalsIgnoreCase("delivery")) {
            SUBCAT_ID = CAT_ID;
            callGetService();
        }
        // Sets the mic icon and the normal search hint before any voice input.
        isListningIcon(false);

        //speech to text
        binding.ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speechToText();
            }
        });

    }

    /**
     * Shows the cancel icon while listening and the mic icon otherwise; only the idle state also
     * restores the normal search hint.
     */
    private void isListningIcon(boolean isListening) {
        if (isListening){
            binding.ivVoice.setImageDrawable(getResources().getDrawable(R.drawable.ic_cancel_black));
        }else {
            binding.ivVoice.setImageDrawable(getResources().getDrawable(R.drawable.ic_voice_mice));
            binding.cetSearch.setHint(getResources().getString(R.string.search_hint));
        }
    }

    /**
     * Starts a free-form voice recognition run whose outcome comes back through the listener below
     * rather than through an activity result.
     */
    private void speechToText() {
        Intent intent1 = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent1.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, "free_form");
        intent1.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, "com.garrobex.find");


        // A new recognizer is made on every tap; the previous one is destroyed first, and the
        // last one is destroyed with the activity.
        if (speech != null) {
            speech.destroy();
        }
        speech = SpeechRecognizer.createSpeechRecognizer(getApplicationContext());

        speech.setRecognitionListener(new RecognitionListener() {


            @Override

            public void onResults(Bundle results) {

                ArrayList<String> matches = results

                        .getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);

                if (matches == null) {
                    System.out.println("No voice results");
                } else {
                    System.out.println("Printing matches: ");
                    // Only the first, most likely match goes into the box, so the TextWatcher
                    // sends a single search.
                    for (String match : matches) {
                        System.out.println(match);
                    }
                    if (!matches.isEmpty()) {
                        // setText fires the TextWatcher, which sends the search request.
                        binding.cetSearch.setText(matches.get(0));
                    }
                }
                binding.cetSearch.setHint(getResources().getString(R.string.search_hint));
                isListningIcon(false);
            }



            @Override

            public void onReadyForSpeech(Bundle params) {

                System.out.println("Ready for speech");
                // The hint tells the user the recognizer is ready, and the icon switches to
                // cancel.
                binding.cetSearch.setHint(getResources().getString(R.string.ready_for_speech));
                isListningIcon(true);

            }



            @Override

            public void onError(int error) {

                // On any error the icon and hint return to the idle state, and the search text is
                // left as it was.
                System.err.println("Error listening for speech: " + error);
                isListningIcon(false);

            }



            @Override

            public void onBeginningOfSpeech() {

                System.out.println("Speech starting");
                binding.cetSearch.setHint(getResources().getString(R.string.say_something_im_listening));
                isListningIcon(true);

            }



            @Override

            public void onBufferReceived(byte[] buffer) {

            }



            @Override

            public void onEndOfSpeech() {

                System.out.println("Speech end");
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

        });

        // Listening starts only after the listener is attached, so no callback is missed.
        speech.startListening(intent1);

    }



    /**
     * Relaunches this screen with its own intent. Under CLEAR_TOP a standard activity that is
     * already on top is finished and created again, so onCreate refetches everything. The zero
     * transitions before and after stop the reload from animating.
     */
    private void refreshFragment() {
        Intent in = getIntent();

        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);

        overridePendingTransition(0, 0);

        startActivity(in);

        overridePendingTransition(0, 0);

    }

/**
 * Restarts paging. It swaps in a new serviceList, empties the adapter, and, when online, resets
 * the flags and requests page 1 with the final argument true, which loadNextPage sends as false.
 */
public void loadFirstPage() {
        Log.d(TAG, "loadFirstPage: ");
        serviceList = new ArrayList<>();

        wishlistAdapter.clear();
        wishlistAdapter.notifyDataSetChanged();

        if (NetworkAlertUtility.isConnectingToInternet(getApplicationContext())) {
            isLastPage = false;isLoading = false;currentPage=PAGE_START;
            getServicePresenter.getServicesList(this, SUBCAT_ID, String.valueOf(MainActivity.latitude), String.valueOf(MainActivity.longitude),String.valueOf(currentPage), PRICE_MIN, PRICE_MAX, SHOPSTATUS, SORT, RATING,true);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(getApplicationContext());
        }
    }

    /**
     * Requests the page already stored in currentPage and adds the results after the existing ones
     * through onService.
     */
    private void loadNextPage() {

        Log.d(TAG, "loadNextPage: "+currentPage);

        if (NetworkAlertUtility.isConnectingToInternet(getApplicationContext())) {
            getServicePresenter.getServicesList(this, SUBCAT_ID, String.valueOf(MainActivity.latitude), String.valueOf(MainActivity.longitude), String.valueOf(currentPage), PRICE_MIN, PRICE_MAX, SHOPSTATUS, SORT, RATING,false);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(getApplicationContext());
        }
    }

    /**
     * Uses the layout toolbar as the action bar, shows CAT_NAME in the custom header instead of
     * the action bar title, and makes the back arrow behave like the system back button.
     */
    public void setScreenToolbar() {
        setSupportActionBar(binding.headerLayoutALA);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.textHeaderALA.setText(CAT_NAME);
        // Toolbar Click
        binding.headerLayoutALA.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        if (collapsedMenu != null && appBarExpanded) {
            collapsedMenu.size();
        }

        return super.onPrepareOptionsMenu(collapsedMenu);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.filter, menu);
        // The inflated menu is kept so onPrepareOptionsMenu can refer to it later.
        collapsedMenu = menu;

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Opens the filter screen; when the user comes back, onResume reloads page 1 if isFilter
        // has been set.
        if (id == R.id.action_filter) {
            Intent actInt = new Intent(getApplicationContext(), FilterActivity.class);
            actInt.putExtra("FILTER_ACTIVITY", "SUB_CAT");
            actInt.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(actInt);
            return true;

        } else if (item.getTitle() == "Add") {
            Toast.makeText(this, "clicked add", Toast.LENGTH_SHORT).show();
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Shows the chosen subcategory name right away and loads page 1 one second later on the main
     * thread.
     */
    public void callGetService() {
        binding.ctvSubCat.setText(SUBCAT_NAME);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadFirstPage();
            }
        }, 1000);

    }


    /**
     * Status 200 fills the subcategory grid and trending strip, 401 shows the session-expired
     * alert, and any other status shows the server message with the no-data view. Any exception
     * thrown here is caught and printed, so a failure while binding leaves the screen as it was.
     */
    @Override
    public void onGetSubCat(SubCategoryOffset offset) {
        try {
            if (offset.getStatus() == 200) {

                if (offset.getSubCategoriesList().size() > 0) {
                    binding.ctvNoData.setVisibility(View.GONE);
                    // The first subcategory is the default selection, and its services are loaded
                    // by callGetService below.
                    SUBCAT_ID = offset.getSubCategoriesList().get(0).getSubCategoryId().trim();
                    SUBCAT_NAME = offset.getSubCategoriesList().get(0).getSubCategoryName().trim();
                    // A new adapter is built on each response over subCatList, then emptied and
                    // filled from the response.
                    adapter = new SubCatAdapter(getApplicationContext(), subCatList, this);
                    adapter.clear();
                    adapter.addAll(offset.getSubCategoriesList());
                    binding.rcvSubCat.setHasFixedSize(true);
                    // Five subcategories per row.
                    binding.rcvSubCat.setLayoutManager(new GridLayoutManager(getApplicationContext(), 5));
                    binding.rcvSubCat.setAdapter(adapter);
                    callGetService();
                } else {

                    if (adapter != null) {
                        adapter.clear();
                        adapter.notifyDataSetChanged();
                    }

                }

                // The trending strip is filled independently of the subcategory result, so it can
                // show even when there are no subcategories.
                if (offset.getTrendingRestra().size() > 0) {
                    trendingRestraAdapter = new TrendingRestraAdapter(getApplicationContext(), trendingRestrasList, this);
                    trendingRestraAdapter.clear();
                    trendingRestraAdapter.addAll(offset.getTrendingRestra());
                    binding.rcvRestro.setHasFixedSize(true);
                    binding.rcvRestro.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
                    binding.rcvRestro.setAdapter(trendingRestraAdapter);

                } else {
                    trendingRestraAdapter.clear();
                    trendingRestraAdapter.notifyDataSetChanged();
                }

            } else if (offset.getStatus()==401){
                sessionExpiredAlrt(this, this);
            }else {
                showToast(offset.getMessage());
                binding.ctvNoData.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A non-empty page is appended to the service list. An empty page sets isLastPage and clears
     * isLoading, so later scrolls to the bottom send no more requests. For example, if pages 1 and
     * 2 have items and page 3 is empty, paging stops after the third request.
     */
    @Override
    public void onService(ServiceOffset offset) {
        try {
            if (offset.getStatus() == 200) {

                if (offset.getProductCouponList().size() > 0) {
                    Log.d("Response>>", String.valueOf(offset.getError()));
                    Log.d("Response>>>", String.valueOf(offset.getProductCouponList()));
                    if (offset.getStatus() == 200) {

                        // This branch can never run, because the outer check already requires a
                        // non-empty list. isLastPage is set true only by the empty-page branch below.
                        if (offset.getProductCouponList().size() == 0) {
                            showSOUT(String.valueOf(offset.getProductCouponList().size()));

                            isLastPage = true;
                            currentPage=PAGE_START;

                        } else {
                            binding.rcvService.setVisibility(View.VISIBLE);
                            isLoading = false;
                            isLastPage = false;

                        }
                        binding.ctvNoData.setVisibility(View.GONE);
                        binding.rcvService.setVisibility(View.VISIBLE);
                        // addAll appends, so the list grows page by page until loadFirstPage
                        // clears it.
                        wishlistAdapter.addAll(offset.getProductCouponList());
                        binding.rcvService.setHasFixedSize(true);
                        linearLayoutManager = new LinearLayoutManager(getApplicationContext());
                        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        // Services are shown in a two-column grid.
                        binding.rcvService.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
                        binding.rcvService.setItemAnimator(new DefaultItemAnimator());
                        // The adapter is attached again for each page, and notifyDataSetChanged
                        // redraws every row.
                        binding.rcvService.setAdapter(wishlistAdapter);
                        wishlistAdapter.notifyDataSetChanged();

                    }
                } else {
                    // An empty page also shows the no-data text, whichever page number it was.
                    binding.ctvNoData.setVisibility(View.VISIBLE);
                    isLastPage = true;
                    isLoading = false;

                }

            }else if (offset.getStatus()==401){
                sessionExpiredAlrt(this, this);
            } else {
                binding.ctvNoData.setVisibility(View.VISIBLE);

            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Status 200 rebuilds the search list from the response or, with no results, shows a toast and
     * hides it. Status 401 shows the session-expired alert, and other statuses show the server
     * message.
     */
    @Override
    public void onSearch(SearchOffset offset) {
        try {
            if (offset.getStatus() == 200) {
                // A new adapter is built on each response over the shared searchList field.
                searchAdapter = new SearchAdapter(getApplicationContext(), searchList, this, "SUB_CAT");
                if (offset.getSearchResult().size() > 0) {
                    binding.rcvSearch.setVisibility(View.VISIBLE);
                    searchAdapter.clear();
                    searchAdapter.addAll(offset.getSearchResult());
                    binding.rcvSearch.setHasFixedSize(true);
                    binding.rcvSearch.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
                    binding.rcvSearch.setAdapter(searchAdapter);
                } else {
                    searchAdapter.clear();
                    searchAdapter.notifyDataSetChanged();
                    showToast("No result found!");
                    binding.rcvSearch.setVisibility(View.GONE);

                }

            } else if (offset.getStatus()==401){
                sessionExpiredAlrt(this, this);
            }else {
                showToast(offset.getMessage());

            }
            // If the box was cleared while this request was in flight, the late results stay
            // hidden.
            if (binding.cetSearch.getText().toString().trim().equalsIgnoreCase("")) {
                binding.rcvSearch.setVisibility(View.GONE);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes a tapped search result by its type, compared after trimming and upper-casing.
     * CATEGORY opens another copy of this screen, SUB_CATEGORY opens the services list, and any
     * other type opens the item details with its vendor id.
     */
    public void search(String type, String id, String vendorId, String catName) {
        if (type.toUpperCase().trim().equals("CATEGORY")) {
            Intent actInt = new Intent(getApplicationContext(), SubCatActivity.class);
            actInt.putExtra("CAT_ID", id);
            actInt.putExtra("CAT_NAME", catName);
            actInt.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(actInt);
        } else if (type.toUpperCase().trim().equals("SUB_CATEGORY")) {
            Intent actInt = new Intent(getApplicationContext(), ServicesActivity.class);
            actInt.putExtra("SUBCAT_ID", id);
            actInt.putExtra("SUBCAT_NAME", catName);
            actInt.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(actInt);

        } else {
            Intent actInt = new Intent(getApplicationContext(), ServiceDetailsActivity.class);
            actInt.putExtra("ITEM_ID", id);
            actInt.putExtra("TYPE", type);
            actInt.putExtra("VENDOR_ID", vendorId);
            actInt.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(actInt);

        }

    }
    /**
     * Only the trending "see all" view is handled here; it sends the stored coordinates as strings
     * along with the type "normal".
     */
    public void onClick(View v) {
        if (v.getId() == R.id.cetTrendingSeeAll) {
            Intent actInt = new Intent(getApplicationContext(), TrendingRestraActivity.class);
            actInt.putExtra("LAT", String.valueOf(MainActivity.latitude));
            actInt.putExtra("LNG", String.valueOf(MainActivity.longitude));
            actInt.putExtra("type", "normal");
            actInt.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(actInt);
        }

    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared after use, so each filter change reloads page 1 only once.
        if (isFilter) {
            callGetService();
            isFilter = false;
        }

    }

    @Override
    protected void onDestroy() {
        // The recognizer is released before the activity goes away, and the field is cleared so it
        // is not destroyed twice.
        if (speech != null) {
            speech.destroy();
            speech = null;
        }
        super.onDestroy();
    }
}
