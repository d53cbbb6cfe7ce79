/*
 * Binds the award evaluation screen, a ScrollView holding a result hint, a progress area with a
 * progress text and an AwardView, and exposes those views as fields. It declares no variables, so
 * setVariable rejects every id and executeBindings only clears the dirty flag that invalidateAll
 * sets. Its work is limited to resolving the views once, through bind or one of the inflate
 * overloads.
 */
package com.evvera.xyf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evvera.xyf.R;
import com.evvera.xyf.view.widget.AwardView;

public class FragmentSmallAwardEvaluationBinding extends ViewDataBinding {

	private static final ViewDataBinding.IncludedLayouts bindingIncludes;
	/**
	 * Four id-only views mapped to slots 1 to 4; slot 0 is the root.
	 */
	private static final SparseIntArray sViewsWithIds;
	public final AwardView awardView;
	public final RelativeLayout progressLayout;
	public final TextView progressText;
	public final TextView resultHint;
	private final ScrollView scrollView;
	/**
	 * Single dirty bit 1; -1 marks everything until invalidateAll in the constructor sets it to 1.
	 */
	private long dirtyFlags = -1L;

	static {
		bindingIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tv_result_hint, 1);
		sViewsWithIds.put(R.id.rl_progress, 2);
		sViewsWithIds.put(R.id.pb_progress, 3);
		sViewsWithIds.put(R.id.tv_progress, 4);
	}

	public FragmentSmallAwardEvaluationBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		// Resolves 5 views; only the root ScrollView is a bound view, and its tag is cleared
		// below.
		Object aobj[] = mapBindings(bindingComponent, root, 5, bindingIncludes, sViewsWithIds);
		scrollView = (ScrollView) aobj[0];
		scrollView.setTag(null);
		// The AwardView is the view with id pb_progress, held in slot 3.
		awardView = (AwardView) aobj[3];
		progressLayout = (RelativeLayout) aobj[2];
		progressText = (TextView) aobj[4];
		resultHint = (TextView) aobj[1];
		setRootTag(root);
		invalidateAll();
	}

	public static FragmentSmallAwardEvaluationBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static FragmentSmallAwardEvaluationBinding bind(View view, DataBindingComponent bindingComponent) {
		// The root must carry this layout's tag; otherwise, including when it has none, a
		// RuntimeException reports the actual tag.
		if ("layout/fragment_small_award_evaluation_0".equals(view.getTag()))
			return new FragmentSmallAwardEvaluationBinding(bindingComponent, view);
		else
			throw new RuntimeException((new StringBuilder("view tag isn't correct on view:")).append(view.getTag())
					.toString());
	}

	public static FragmentSmallAwardEvaluationBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static FragmentSmallAwardEvaluationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
		// Inflates without a parent or attaching, then validates the tag through bind.
		return bind(inflater.inflate(R.layout.fragment_small_award_evaluation, null, false), bindingComponent);
	}

	public static FragmentSmallAwardEvaluationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public static FragmentSmallAwardEvaluationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
			DataBindingComponent bindingComponent) {
		return (FragmentSmallAwardEvaluationBinding) DataBindingUtil.inflate(inflater,
				R.layout.fragment_small_award_evaluation, root, attachToRoot, bindingComponent);
	}

	@Override
	protected void executeBindings() {
		// Nothing is bound, so a pass only clears the flag, after which hasPendingBindings returns
		// false.
		synchronized (this) {
			dirtyFlags = 0L;
			return;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L)
				return true;
			else {
				return false;
			}
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Setting bit 1 and requesting a rebind leads to an executeBindings pass that writes
			// nothing.
			dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object obj, int i) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object value) {
		// No variables exist, so every id is reported as unknown.
		return false;
	}
}
