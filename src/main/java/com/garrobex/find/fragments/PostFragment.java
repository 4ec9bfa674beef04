/*
 * Inflates the post screen layout and builds a fixed array of nine image entries from bundled
 * drawables; the inflated view is returned as is, and nothing in this class binds those entries to
 * it.
 */
package com.garrobex.find.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.garrobex.find.Extra.BaseFragment;
import com.garrobex.find.R;
import com.garrobex.find.databinding.FragmentPostBinding;
import com.garrobex.find.models.AllCustomOffset;

public class PostFragment extends BaseFragment {

    FragmentPostBinding binding;
    AllCustomOffset[] myPackageData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FragmentPostBinding)
                DataBindingUtil.inflate(inflater, R.layout.fragment_post, container, false);
        View view = binding.getRoot();

        // The array is rebuilt on every view creation and holds drawable resource ids in order,
        // with a3 appearing twice, third and last.
        myPackageData = new AllCustomOffset[]{
                new AllCustomOffset(R.drawable.a2),
                new AllCustomOffset(R.drawable.a1),
                new AllCustomOffset(R.drawable.a3),
                new AllCustomOffset(R.drawable.a4),
                new AllCustomOffset(R.drawable.a5),
                new AllCustomOffset(R.drawable.a6),
                new AllCustomOffset(R.drawable.a7),
                new AllCustomOffset(R.drawable.detail_img),
                new AllCustomOffset(R.drawable.a3)
        };

        return view;
    }
}
