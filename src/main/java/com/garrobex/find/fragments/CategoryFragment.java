/*
 * Shows a category grid and a live search box inside MainActivity, with voice input that can fill
 * the search box. onCreateView wires two presenters to this fragment, requests the category list
 * once and attaches listeners; the presenters answer through onGetCat and onSearch, which fill the
 * grid and the search list. Typing any non-empty text sends a search, and clearing the box hides
 * the results. A spoken result reaches the same text watcher by setting the field's text. One
 * SpeechRecognizer is held in a field and released when the view is destroyed, and pull-to-refresh
 * rebuilds the whole view by detaching and reattaching the fragment.
 */
package com.garrobex.find.fragments;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garrobex.find.Extra.BaseFragment;
import com.garrobex.find.Extra.NetworkAlertUtility;
import com.garrobex.find.Presenter.GetCategoryPresenter;
import com.garrobex.find.Presenter.GetSearchPresenter;
import com.garrobex.find.R;
import com.garrobex.find.View.ICategoryView;
import com.garrobex.find.View.ISearchView;
import com.garrobex.find.activity.MainActivity;
import com.garrobex.find.activity.ServiceDetailsActivity;
import com.garrobex.find.activity.ServicesActivity;
import com.garrobex.find.activity.SubCatActivity;
import com.garrobex.find.adapter.CatDetailAdapter1;
import com.garrobex.find.adapter.SearchAdapter;
import com.garrobex.find.databinding.FragmentCategoryBinding;
import com.garrobex.find.models.category.CategoryDatum;
import com.garrobex.find.models.category.CategoryOffset;
import com.garrobex.find.models.search.SearchOffset;
import com.garrobex.find.models.search.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class CategoryFragment extends BaseFragment implements ICategoryView, ISearchView {

    FragmentCategoryBinding binding;

    GetCategoryPresenter getCategoryPresenter;
    public CatDetailAdapter1 adapter;
    /**
     * Reset in onCreateView so a rebuilt view starts empty; each new CatDetailAdapter1 is handed
     * this same list.
     */
    public List<CategoryDatum> categoryList = new ArrayList<>();

    GetSearchPresenter getSearchPresenter;
    SearchAdapter searchAdapter;
    /**
     * Handed to every SearchAdapter created in onSearch, so all search adapters share one backing
     * list.
     */
    List<SearchResult> searchList = new ArrayList<>();
    /**
     * Holds the last trimmed query, or stays empty until the first non-empty edit.
     */
    public String searchText = "";

    SpeechRecognizer speechRecognizer;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // On API 23 and up, setSystemUiVisibility replaces all UI flags with the light-status-bar
        // flag alone, so the status bar icons are drawn dark on the white bar.
        if (isVisibleToUser) {
            setStatusBarWhite(getActivity());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_category, container, false);
        View view = binding.getRoot();
        // Casts the host to MainActivity, so this fragment must only be attached to that activity.
        setScreenToolbar();
        getCategoryPresenter = new GetCategoryPresenter();
        getCategoryPresenter.setView(this);

        getSearchPresenter = new GetSearchPresenter();
        getSearchPresenter.setView(this);

        categoryList = new ArrayList<>();

        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            // Only this call loads the grid; its reply arrives in onGetCat.
            getCategoryPresenter.getNotificationList(getActivity(), "1000000", "1");
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(getActivity());
        }

        binding.cetSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so typing "ab" one key at a time sends two searches, one
                // for "a" and one for "ab".
                if (s.length() > 0) {
                    binding.rcvSearch.setVisibility(View.VISIBLE);
                    searchText = binding.cetSearch.getText().toString().trim();
                    if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                        // The query is trimmed but not checked again, so text made only of spaces
                        // still sends a search with an empty string.
                        getSearchPresenter.getSearchList(getActivity(), binding.cetSearch.getText().toString().trim(), HomeFragment.CITY_ID);
                    } else {
                        NetworkAlertUtility.showNetworkFailureAlert(getActivity());
                    }
                } else {
                    // Hides the list at once; a reply that arrives later is hidden again by the
                    // empty-field check at the end of onSearch.
                    binding.rcvSearch.setVisibility(View.GONE);
                }
            }
        });

        binding.swiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshFragment();
            }
        });

        // Sets the microphone icon and the default hint before any voice session exists.
        isListningIcon(false);
        // Each tap starts a new session, even while the cancel icon shows, because speechToText
        // destroys the current recognizer first.
        binding.ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speechToText();
            }
        });

        return view;
    }

    /**
     * Passing true swaps only the icon and leaves the hint to the caller; passing false also
     * restores the default search hint.
     */
    private void isListningIcon(boolean b) {
        if (b) {
            binding.ivVoice.setImageDrawable(getResources().getDrawable(R.drawable.ic_cancel_black));
        } else {
            binding.ivVoice.setImageDrawable(getResources().getDrawable(R.drawable.ic_voice_mice));
            binding.cetSearch.setHint(getResources().getString(R.string.search_hint));
        }
    }

    private void speechToText() {
        final Intent speechRecognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, "com.garrobex.find");
        // Destroying the old recognizer before creating a new one keeps at most one session and
        // one listener alive.
        if (speechRecognizer != null) {
            speechRecognizer.destroy();
        }
        // Built from the application context, so the recognizer does not hold the activity; its
        // lifetime is still managed by hand here and in onDestroyView.
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(getActivity().getApplicationContext());

        RecognitionListener listener = new RecognitionListener() {
            @Override
            public void onResults(Bundle results) {
                ArrayList<String> voiceResults = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                // A missing result list only skips filling the field; the icon and hint are still
                // reset below.
                if (voiceResults == null) {
                    System.out.println("No voice results");
                } else {
                    System.out.println("Printing matches: ");
                    // The first, most likely match fills the field. Its setText fires
                    // afterTextChanged, which sends one search.
                    for (String match : voiceResults) {
                        System.out.println(match);
                    }
                    if (!voiceResults.isEmpty()) {
                        binding.cetSearch.setText(voiceResults.get(0));
                    }
                }

                binding.cetSearch.setHint(getResources().getString(R.string.search_hint));
                isListningIcon(false);
            }

            @Override
            public void onReadyForSpeech(Bundle params) {
                System.out.println("Ready for speech");
                binding.cetSearch.setHint(getResources().getString(R.string.ready_for_speech));
                isListningIcon(true);
            }

            // The numeric error code is only printed; any error returns the icon to the microphone
            // and restores the default hint.
            @Override
            public void onError(int error) {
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

            // The icon goes back to the microphone here, before onResults fills the field.
            @Override
            public void onEndOfSpeech() {
                System.out.println("Speech end");
                isListningIcon(false);
            }

            @Override
            public void onRmsChanged(float rmsdB) {

            }

            @Override
            public void onPartialResults(Bundle partialResults) {

            }

            @Override
            public void onEvent(int eventType, Bundle params) {

            }
        };
        speechRecognizer.setRecognitionListener(listener);
        speechRecognizer.startListening(speechRecognizerIntent);

    }

    @Override
    public void onDestroyView() {
        // Destroying the recognizer before super releases it while the binding can still be
        // reached; nulling the field stops speechToText from destroying it a second time.
        if (speechRecognizer != null) {
            speechRecognizer.destroy();
            speechRecognizer = null;
        }
        super.onDestroyView();
    }

    /**
     * Detaching and reattaching in one transaction destroys and recreates the view, so
     * onCreateView runs again, resets the category list, reloads categories and clears the search
     * state.
     */
    private void refreshFragment() {
        getFragmentManager()
                .beginTransaction()
                .detach(this)
                .attach(this)
                .commit();
    }

    private void setScreenToolbar() {
        ((MainActivity) getActivity()).setSupportActionBar(binding.headerLayoutALA);
        ((MainActivity) getActivity()).getSupportActionBar().setTitle("");
        ((MainActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
        ((MainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The Toolbar is set as the support action bar with an empty title, so the header text
        // view is the only visible title.
        binding.textHeaderALA.setText(getResources().getString(R.string.category));

        binding.headerLayoutALA.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).onBackPressed();
            }
        });
    }

    @Override
    public void onSearch(SearchOffset offset) {
        try {
            if (offset.getStatus() == 200) {

                // A new adapter over the shared searchList is built for every reply, and the "CAT"
                // argument is passed unchanged.
                searchAdapter = new SearchAdapter(getActivity(), searchList, this, "CAT");

                if (offset.getSearchResult().size() > 0) {
                    binding.rcvSearch.setVisibility(View.VISIBLE);
                    searchAdapter.clear();
                    searchAdapter.addAll(offset.getSearchResult());
                    // Setting fixed size to true and then to false leaves the list as not fixed
                    // size.
                    binding.rcvSearch.setHasFixedSize(true);
                    binding.rcvSearch.setHasFixedSize(false);

                    // A new vertical LinearLayoutManager and the new adapter are attached on each
                    // non-empty reply.
                    binding.rcvSearch.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                    binding.rcvSearch.setAdapter(searchAdapter);
                } else {
                    searchAdapter.clear();
                    searchAdapter.notifyDataSetChanged();
                    showToast("No result found!");
                    binding.rcvSearch.setVisibility(View.GONE);
                }
            } else if (offset.getStatus() == 401) {
                // The session-expired alert appears only when MainActivity's viewPager1 is on page
                // 2; on any other page a 401 is silently ignored.
                if (((MainActivity) getActivity()).viewPager1.getCurrentItem() == 2) {
                    sessionExpiredAlrt(getActivity(), getActivity());
                }
            } else {
                showToast(offset.getMessage());
            }


            // Runs after every status, so a reply that lands after the user has cleared the field
            // never leaves the list showing.
            if (binding.cetSearch.getText().toString().trim().equalsIgnoreCase("")) {
                binding.rcvSearch.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void search(String type, String id, String vendor_id, String name) {
        // The type is upper-cased and then trimmed, so " sub_category " matches the SUB_CATEGORY
        // branch; a null type throws before any branch is taken.
        if (type.toUpperCase().trim().equals("CATEGORY")) {
            Intent CatIntent = new Intent(getActivity(), SubCatActivity.class);
            CatIntent.putExtra("CAT_ID", id);
            CatIntent.putExtra("CAT_NAME", name);
            CatIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(CatIntent);
        } else if (type.toUpperCase().trim().equals("SUB_CATEGORY")) {
            Intent SubIntent = new Intent(getActivity(), ServicesActivity.class);
            SubIntent.putExtra("SUBCAT_ID", id);
            SubIntent.putExtra("SUBCAT_NAME", name);
            SubIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(SubIntent);
        } else {
            // Any other type, including an empty one, opens the details screen; the name argument
            // is not passed on in this branch.
            Intent SubIntent = new Intent(getActivity(), ServiceDetailsActivity.class);
            SubIntent.putExtra("ITEM_ID", id);
            SubIntent.putExtra("TYPE", type);
            SubIntent.putExtra("VENDOR_ID", vendor_id);
            SubIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(SubIntent);
        }
    }

    @Override
    public void onGetCat(CategoryOffset offset) {

        try {
            if (offset.getStatus() == 200) {
                if (offset.getCategoryData().size() > 0) {
                    // A new adapter over categoryList is built on every successful reply and
                    // replaces whatever the grid held before.
                    adapter = new CatDetailAdapter1(getActivity(), categoryList, this);
                    adapter.clear();
                    adapter.addAll(offset.getCategoryData());
                    // The first category from the reply is dropped, so a reply with 5 entries
                    // shows 4 tiles, laid out as one row of 3 and a second row of 1 in the
                    // three-column grid.
                    adapter.remove(offset.getCategoryData().get(0));
                    binding.rcvCat.setHasFixedSize(true);
                    binding.rcvCat.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                    binding.rcvCat.setAdapter(adapter);

                } else {
                    // With a successful but empty reply, the adapter from the previous load is
                    // emptied rather than replaced.
                    adapter.clear();
                    adapter.notifyDataSetChanged();
                }

            } else if (offset.getStatus() == 401) {
                if (((MainActivity) getActivity()).viewPager1.getCurrentItem() == 2) {
                    sessionExpiredAlrt(getActivity(), getActivity());
                }
            } else {
                showToast(offset.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
