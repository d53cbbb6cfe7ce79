/*
 * Builds the About screen: it sets the toolbar title, inflates the data-bound about layout and
 * puts the app's version name from AppInfoUtils into the version text.
 */
package com.evvera.xyf.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.xyf.R;
import com.evvera.xyf.databinding.FragmentAboutBinding;
import com.evvera.xyf.utils.android.AppInfoUtils;

public class AboutFragment extends BaseFragment {

    /**
     * Left empty, since nothing is injected here; the screen reads only resources and
     * AppInfoUtils.
     */
    @Override
    protected final void injectDependencies() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getToolbar().setTitle(R.string.about_title);
        getToolbar().setupToolbar();
        // Inflated with attachToRoot false; the root is returned so the framework can attach it to
        // the container.
        FragmentAboutBinding binding = (FragmentAboutBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_about,
                container, false);
        binding.textVersion.setText(getString(R.string.about_version, AppInfoUtils.getVersionName(getContext())));
        return binding.getRoot();
    }
}
