/*
 * Shows a chat list built from a fixed in-memory array of ChatUserOffset entries in a
 * RecyclerView, under a toolbar installed as the hosting MainActivity's action bar. onCreateView
 * inflates the binding first, then sets up the toolbar and list, both of which read that binding.
 * When the page becomes visible to the user, the status bar is restyled.
 */
package com.garrobex.find.fragments;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garrobex.find.Extra.BaseFragment;
import com.garrobex.find.R;
import com.garrobex.find.activity.MainActivity;
import com.garrobex.find.adapter.ChatUserAdapter;
import com.garrobex.find.databinding.FragmentChatsBinding;
import com.garrobex.find.models.ChatUserOffset;

import java.util.Arrays;

public class ChatsFragment extends BaseFragment {

    FragmentChatsBinding binding;
    ChatUserOffset[] myListData;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            setStatusBarWhite(getActivity());
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so older devices keep the
            // default icon colour.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Dark status bar icons on the white status bar
                View decor = getActivity().getWindow().getDecorView();
                decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chats, container, false);
        View root = binding.getRoot();
        // Must run after the binding is assigned, since it reads the toolbar and header views from
        // it.
        setScreenToolbar();
        myListData = new ChatUserOffset[] {
                new ChatUserOffset("Alice Brook", "8:18 PM", "Shall we meet today?", "3", R.drawable.profile_pic),
                new ChatUserOffset("Ben Carter", "8:02 PM", "I did not like this item.", "2", R.drawable.user),
                new ChatUserOffset("Clara Stone", "7:01 PM", "Take a romantic break in a boutique …", "1", R.drawable.logo_gray),
                new ChatUserOffset("Oliver Grant", "5:18 PM", "Haha.", "2", R.drawable.profile_img),
                new ChatUserOffset("Emma Wells", "3:18 PM", "Look at you!", "0", R.drawable.profile_img),
                new ChatUserOffset("Frank Miles", "9:18 AM", "Refund Initiated for the Order Numb…", "0", R.drawable.profile_pic),
                new ChatUserOffset("George Lane", "Yesterday", "Thanks!", "0", R.drawable.profile_img),
                new ChatUserOffset("Sam", "Yesterday", "Oliver Grant", "0", R.drawable.profile_img),
        };
        // Arrays.asList gives a fixed-size list backed by the array, so adding or removing items
        // through it throws UnsupportedOperationException.
        ChatUserAdapter adapter = new ChatUserAdapter(getActivity(),Arrays.asList(myListData), this);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter( adapter);
        return root;
    }

    /**
     * Detaching and re-attaching destroys and recreates the view, so onCreateView runs again and
     * rebuilds the list and toolbar.
     */
    private void refreshFragment() {
        FragmentManager fragmentManager = getFragmentManager();
        fragmentManager.beginTransaction().detach(this).attach(this).commit();

    }

    /**
     * Each cast assumes the host is a MainActivity; any other host throws ClassCastException. The
     * action bar title is blanked so only the header text view shows the screen name.
     */
    private void setScreenToolbar() {
        ((MainActivity)getActivity()).setSupportActionBar(binding.headerLayoutALA);
        ((MainActivity)getActivity()).getSupportActionBar().setTitle("");
        ((MainActivity)getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
        ((MainActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.textHeaderALA.setText(getResources().getString(R.string.chats));
        // The up arrow is routed to the activity's back handling rather than to an options-menu
        // callback.
        binding.headerLayoutALA.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity)getActivity()).onBackPressed();
            }
        });
    }
}
