/*
 * Shows the OCR and face FAQ page: it injects dependencies through the fragment component, sets
 * the toolbar title and inflates a fixed layout with no presenter, listeners or state.
 */
package com.evvera.xyf.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.xyf.R;
import com.evvera.xyf.databinding.FragmentActiveOcrFaceFaqBinding;
import com.evvera.xyf.component.DaggerFragmentComponent;

public class ActiveFaceOcrFaqFragment extends BaseFragment {

    @Override
    protected final void injectDependencies() {
        DaggerFragmentComponent.builder()
                .activityComponent(getActivityComponent())
                .fragmentModule(createFragmentModule())
                .build().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        getToolbar().setTitle(R.string.text_ocr_face_faq);
        getToolbar().setupToolbar();
        // The binding is used only for its root view; no variables are set on it.
        FragmentActiveOcrFaceFaqBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_active_ocr_face_faq, container, false);
        return binding.getRoot();
    }
}
