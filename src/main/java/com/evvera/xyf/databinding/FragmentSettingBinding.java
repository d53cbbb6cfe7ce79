/*
 * Binds the settings screen: a scroll view holding four included setting-item rows and a logout
 * button, with row clicks routed to a LogoutPresenter. The constructor maps views into slots,
 * attaches the four included bindings and creates one callback listener per row, each carrying a
 * source id from 1 to 4. executeBindings writes titles and listeners into the rows only after a
 * full invalidation, then lets each row run its own pending bindings on every pass. The presenter
 * is read at click time, so after setPresenter the next click uses it without any view being
 * rewritten.
 */
package com.evvera.xyf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.evvera.xyf.R;
import com.evvera.xyf.presenter.LogoutPresenter;

public class FragmentSettingBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

	/**
	 * Declares that slot 1, the container, holds the four included item layouts in slots 2 to 5;
	 * filled in the static block.
	 */
	private static final ViewDataBinding.IncludedLayouts bindingIncludes;
	/**
	 * Maps ids of views that have no binding expression to slots; here only the logout button,
	 * slot 6.
	 */
	private static final SparseIntArray sViewsWithIds;
	public final Button btnLogout;
	private final ScrollView scrollView;
	private final LinearLayout container;
	private final PatchSettingItemBinding itemAbout;
	private final PatchSettingItemBinding itemFeedback;
	private final View.OnClickListener feedbackClickListener;
	private final PatchSettingItemBinding itemScore;
	private final View.OnClickListener scoreClickListener;
	private final PatchSettingItemBinding itemSecureManager;
	private final View.OnClickListener secureClickListener;
	private final View.OnClickListener aboutClickListener;
	private LogoutPresenter presenter;
	/**
	 * Dirty bits: 1 means the presenter changed, 2 means everything must be rebound; -1 keeps
	 * every bit set until invalidateAll in the constructor replaces it with 2.
	 */
	private long dirtyFlags = -1L;

	public FragmentSettingBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		// Resolves the 7 views of the layout into an array: slot 0 is the root ScrollView, 1 the
		// LinearLayout, 2 to 5 the included item bindings, 6 the logout button.
		Object aobj[] = mapBindings(bindingComponent, root, 7, bindingIncludes, sViewsWithIds);
		btnLogout = (Button) aobj[6];
		scrollView = (ScrollView) aobj[0];
		scrollView.setTag(null);
		container = (LinearLayout) aobj[1];
		container.setTag(null);
		itemSecureManager = (PatchSettingItemBinding) aobj[2];
		// Registering each included binding as a child is what executeBindingsOn and the pending
		// checks below work on.
		setContainedBinding(itemSecureManager);
		itemAbout = (PatchSettingItemBinding) aobj[3];
		setContainedBinding(itemAbout);
		itemFeedback = (PatchSettingItemBinding) aobj[4];
		setContainedBinding(itemFeedback);
		itemScore = (PatchSettingItemBinding) aobj[5];
		setContainedBinding(itemScore);
		setRootTag(root);
		// Source ids 1 secure, 2 about, 3 feedback, 4 score must match the cases in
		// _internalCallbackOnClick; the listeners are built once and reused on every rebind.
		feedbackClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
		scoreClickListener = new android.databinding.generated.callback.OnClickListener(this, 4);
		secureClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
		aboutClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
		invalidateAll();
	}

	public static FragmentSettingBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static FragmentSettingBinding bind(View view, DataBindingComponent bindingComponent) {
		// Accepts only a root tagged for this layout; any other tag, including none, throws with
		// the actual tag appended, e.g. "view tag isn't correct on view:null".
		if ("layout/fragment_setting_0".equals(view.getTag()))
			return new FragmentSettingBinding(bindingComponent, view);
		else
			throw new RuntimeException((new StringBuilder("view tag isn't correct on view:")).append(view.getTag()).toString());
	}

	public static FragmentSettingBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static FragmentSettingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
		// Inflates without a parent and without attaching, then validates the root's tag through
		// bind.
		return bind(inflater.inflate(R.layout.fragment_setting, null, false), bindingComponent);
	}

	public static FragmentSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public static FragmentSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
		return (FragmentSettingBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_setting, root, attachToRoot, bindingComponent);
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId, View view) {
		boolean flag = true;
		// The presenter is read once per click; when it is null the click is ignored.
		LogoutPresenter presenter = this.presenter;
		// Source ids map 1 to toggleLoginState, 2 to openAbout, 3 to openFeedbackPage and 4 to
		// openMarketRating; any other id does nothing.
		switch (sourceId) {
		case 1:
			boolean flag1;
			if (presenter != null)
				flag1 = flag;
			else
				flag1 = false;
			if (flag1)
				presenter.toggleLoginState();
			break;
		case 3:
			boolean flag3;
			if (presenter != null)
				flag3 = flag;
			else
				flag3 = false;
			if (flag3)
				presenter.openFeedbackPage();
			break;
		case 4:
			boolean flag2;
			if (presenter != null)
				flag2 = flag;
			else
				flag2 = false;
			if (flag2)
				presenter.openMarketRating();
			break;
		case 2:
			boolean flag4;
			if (presenter != null)
				flag4 = flag;
			else
				flag4 = false;
			if (flag4)
				presenter.openAbout();
			break;
		default:
			break;
		}
	}

	@Override
	protected void executeBindings() {
		long l;
		synchronized (this) {
			// Flags are copied and cleared under the lock so a setter running during binding marks
			// the next pass dirty instead of being lost.
			l = dirtyFlags;
			dirtyFlags = 0L;
		}
		// Only the full-invalidation bit 2 rewrites the rows; a presenter change alone (bit 1)
		// leaves them untouched because the listeners look up the presenter on click.
		if ((l & 2L) != 0L) {
			itemSecureManager.setClick(secureClickListener);
			itemSecureManager.setTitle(getRoot().getResources().getString(R.string.setting_secure_manager));
			// The secure-manager and score rows hide their underline; the about and feedback rows
			// are not told to.
			itemSecureManager.setUnderlineHidden(true);
			itemAbout.setClick(aboutClickListener);
			itemAbout.setTitle(getRoot().getResources().getString(R.string.setting_about_xyf));
			itemFeedback.setTitle(getRoot().getResources().getString(R.string.setting_feedback));
			itemFeedback.setClick(feedbackClickListener);
			itemScore.setTitle(getRoot().getResources().getString(R.string.setting_score_to_xyf));
			itemScore.setClick(scoreClickListener);
			itemScore.setUnderlineHidden(true);
		}
		// Runs each row's own pending bindings on every pass, even when this binding had no dirty
		// bits, so row-level changes still reach the screen.
		executeBindingsOn(itemSecureManager);
		executeBindingsOn(itemAbout);
		executeBindingsOn(itemFeedback);
		executeBindingsOn(itemScore);
	}

	public LogoutPresenter getPresenter() {
		return presenter;
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {

			if (dirtyFlags != 0L)
				return true;
		}
		// Pending while this binding is dirty or any of the four rows still has work.
		if (!itemSecureManager.hasPendingBindings() && !itemAbout.hasPendingBindings()
				&& !itemFeedback.hasPendingBindings() && !itemScore.hasPendingBindings())
			return false;
		else
			return true;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, so a pending presenter bit is dropped; executeBindings
			// never reads that bit.
			dirtyFlags = 2L;
		}
		// Rows are invalidated too so their own bindings are recomputed on the next pass.
		itemSecureManager.invalidateAll();
		itemAbout.invalidateAll();
		itemFeedback.invalidateAll();
		itemScore.invalidateAll();
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object obj, int i) {
		return false;
	}

	public void setPresenter(LogoutPresenter presenter) {
		this.presenter = presenter;
		synchronized (this) {
			dirtyFlags = dirtyFlags | 1L;
		}
		// 35 is the id that setVariable routes to this setter.
		notifyPropertyChanged(35);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object value) {
		boolean flag = true;
		switch (variableId) {
		default:
			flag = false;
			break;
		// Only id 35 returns true; its value is cast to LogoutPresenter, so another type throws
		// ClassCastException, and every other id returns false.
		case 35:
			setPresenter((LogoutPresenter) value);
			break;
		}
		return flag;
	}

	static {
		bindingIncludes = new ViewDataBinding.IncludedLayouts(7);
		// All four included rows use patch_setting_item and sit inside slot 1.
		bindingIncludes.setIncludes(1, new String[] { "patch_setting_item", "patch_setting_item", "patch_setting_item",
				"patch_setting_item" }, new int[] { 2, 3, 4, 5 }, new int[] { R.layout.patch_setting_item,
				R.layout.patch_setting_item, R.layout.patch_setting_item, R.layout.patch_setting_item });
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.btn_logout, 6);
	}
}
