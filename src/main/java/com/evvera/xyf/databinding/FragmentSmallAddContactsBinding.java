/*
 * Binds a DialogViewModel and a DialogViewModel.DialogCallback to an add-contacts form with four
 * EditTexts, two hint TextViews and four clear icons. Setting the view model raises dirty bit 1,
 * setting the callback bit 2, and invalidateAll bit 4; executeBindings writes the view model's
 * texts when bit 1 or 4 is set and rewires clicks whenever any bit is set. Four small listener
 * classes each forward a click to one callback method and are cached in fields, so a rebind only
 * swaps the callback they hold. Each text's emptiness also decides whether a field is editable or
 * a view is clickable.
 */
package com.evvera.xyf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvera.xyf.R;
import com.evvera.xyf.viewmodel.DialogViewModel;
import com.evvera.xyf.viewmodel.ViewBindingAdapters;

public class FragmentSmallAddContactsBinding extends ViewDataBinding {

	private static final ViewDataBinding.IncludedLayouts bindingIncludes;
	/**
	 * Slots 11 to 21 hold the views found by id, which have no binding expressions; slots 0 to 10
	 * are the views that do.
	 */
	private static final SparseIntArray sViewsWithIds;
	public final Button btnConfirm;
	public final View divisionView1;
	public final View divisionView2;
	public final EditText editKinsfolkName;
	public final EditText editFriendName;
	public final EditText editKinsfolkPhone;
	public final EditText editFriendPhone;
	public final ImageView clearFriendNameIcon;
	public final ImageView clearKinsfolkNameIcon;
	public final ImageView clearKinsfolkPhoneIcon;
	public final ImageView clearFriendPhoneIcon;
	private final LinearLayout container;
	public final TextView textContactFriendsPrompt;
	public final TextView textContactRelationPrompt;
	public final TextView textFriendName;
	public final TextView textFriendPhone;
	public final TextView textFriendNameHint;
	public final TextView textKinsfolkName;
	public final TextView textKinsfolkPhone;
	public final TextView textKinsfolkNameHint;
	public final View underline1;
	public final View underline2;
	/**
	 * Cached listener instances, created on the first pass with a non-null callback and reused
	 * afterwards.
	 */
	private ClickListenerD mClickListenerD;
	private ClickListenerB mClickListenerB;
	private ClickListenerA mClickListenerA;
	private ClickListenerC mClickListenerC;
	private DialogViewModel viewModel;
	private DialogViewModel.DialogCallback handler;
	/**
	 * Dirty bits: 1 view model, 2 callback, 4 full invalidation; -1 keeps every bit set until
	 * invalidateAll in the constructor replaces it with 4.
	 */
	private long dirtyFlags = -1L;

	static {
		bindingIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.text_contact_relation_prompt, 11);
		sViewsWithIds.put(R.id.text_kinsfolk_name, 12);
		sViewsWithIds.put(R.id.underline_1, 13);
		sViewsWithIds.put(R.id.division_1, 14);
		sViewsWithIds.put(R.id.text_kinsfolk_phone, 15);
		sViewsWithIds.put(R.id.text_contact_friends_prompt, 16);
		sViewsWithIds.put(R.id.text_friend_name, 17);
		sViewsWithIds.put(R.id.underline_2, 18);
		sViewsWithIds.put(R.id.division_2, 19);
		sViewsWithIds.put(R.id.text_friend_phone, 20);
		sViewsWithIds.put(R.id.btn_confirm, 21);
	}

	public FragmentSmallAddContactsBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		// Resolves 22 views: slot 0 is the root LinearLayout, 1 to 10 the views with bindings, 11
		// to 21 the id-only views listed in the static block.
		Object aobj[] = mapBindings(bindingComponent, root, 22, bindingIncludes, sViewsWithIds);
		btnConfirm = (Button) aobj[21];
		divisionView1 = (View) aobj[14];
		divisionView2 = (View) aobj[19];
		editKinsfolkName = (EditText) aobj[8];
		// Each bound view has its tag cleared once it has been mapped.
		editKinsfolkName.setTag(null);
		editFriendName = (EditText) aobj[10];
		editFriendName.setTag(null);
		editKinsfolkPhone = (EditText) aobj[3];
		editKinsfolkPhone.setTag(null);
		editFriendPhone = (EditText) aobj[5];
		editFriendPhone.setTag(null);
		clearFriendNameIcon = (ImageView) aobj[9];
		clearFriendNameIcon.setTag(null);
		clearKinsfolkNameIcon = (ImageView) aobj[4];
		clearKinsfolkNameIcon.setTag(null);
		clearKinsfolkPhoneIcon = (ImageView) aobj[1];
		clearKinsfolkPhoneIcon.setTag(null);
		clearFriendPhoneIcon = (ImageView) aobj[6];
		clearFriendPhoneIcon.setTag(null);
		container = (LinearLayout) aobj[0];
		container.setTag(null);
		textContactFriendsPrompt = (TextView) aobj[16];
		textContactRelationPrompt = (TextView) aobj[11];
		textFriendName = (TextView) aobj[17];
		textFriendPhone = (TextView) aobj[20];
		textFriendNameHint = (TextView) aobj[7];
		textFriendNameHint.setTag(null);
		textKinsfolkName = (TextView) aobj[12];
		textKinsfolkPhone = (TextView) aobj[15];
		textKinsfolkNameHint = (TextView) aobj[2];
		textKinsfolkNameHint.setTag(null);
		underline1 = (View) aobj[13];
		underline2 = (View) aobj[18];
		setRootTag(root);
		invalidateAll();
	}

	public static FragmentSmallAddContactsBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static FragmentSmallAddContactsBinding bind(View view, DataBindingComponent bindingComponent) {
		// Only a root tagged for this layout is accepted; anything else, null included, throws
		// with the tag in the message.
		if ("layout/fragment_small_add_contacts_0".equals(view.getTag()))
			return new FragmentSmallAddContactsBinding(bindingComponent, view);
		else
			throw new RuntimeException((new StringBuilder("view tag isn't correct on view:")).append(view.getTag())
					.toString());
	}

	public static FragmentSmallAddContactsBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static FragmentSmallAddContactsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(R.layout.fragment_small_add_contacts, null, false), bindingComponent);
	}

	public static FragmentSmallAddContactsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public static FragmentSmallAddContactsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
			DataBindingComponent bindingComponent) {
		return (FragmentSmallAddContactsBinding) DataBindingUtil.inflate(inflater,
				R.layout.fragment_small_add_contacts, root, attachToRoot, bindingComponent);
	}

	@Override
	protected void executeBindings() {
		long l2;
		synchronized (this) {
			// Snapshot and clear the bits under the lock so a setter called during binding marks
			// the next pass dirty instead of being lost.
			l2 = dirtyFlags;
			dirtyFlags = 0L;
		}
		CharSequence friendName = null;
		DialogViewModel viewModel = this.viewModel;
		boolean kinsfolkNameHintEmpty = false;
		CharSequence friendNameHint = null;
		boolean friendNameEmpty = false;
		CharSequence friendPhone = null;
		DialogViewModel.DialogCallback handler = this.handler;
		boolean friendNameHintEmpty = false;
		boolean kinsfolkNameEmpty = false;
		ClickListenerA clickListenerA = null;
		CharSequence kinsfolkName = null;
		CharSequence kinsfolkNameHint = null;
		CharSequence kinsfolkPhone = null;
		ClickListenerB clickListenerB = null;
		ClickListenerC clickListenerC = null;
		ClickListenerD clickListenerD = null;
		boolean friendPhoneEmpty;
		boolean kinsfolkPhoneEmpty;
		// Mask 7 means any change; with only the callback changed (flags 2) this block still runs
		// and reads the view model texts for the click flags, while the later mask-5 block skips
		// writing texts.
		if ((l2 & 7L) != 0L) {
			if (viewModel != null) {
				// editFriendName gets rightButtonText, textFriendNameHint leftButtonText,
				// editFriendPhone footerText and textKinsfolkNameHint titleText; a null view model
				// leaves them all null.
				friendName = viewModel.rightButtonText;
				friendNameHint = viewModel.leftButtonText;
				friendPhone = viewModel.footerText;
				kinsfolkNameHint = viewModel.titleText;
			}
			// With a null callback the listener locals stay null, so the views below receive null
			// listeners.
			if (handler != null) {
				// Each listener is created once and kept; later passes only replace the callback
				// it forwards to.
				if (mClickListenerA == null) {
					clickListenerA = new ClickListenerA();
					mClickListenerA = clickListenerA;
				} else {
					clickListenerA = mClickListenerA;
				}
				clickListenerA.handler = handler;
				if (handler == null)
					clickListenerA = null;
				if (mClickListenerB == null) {
					clickListenerB = new ClickListenerB();
					mClickListenerB = clickListenerB;
				} else {
					clickListenerB = mClickListenerB;
				}
				clickListenerB.handler = handler;
				if (handler == null)
					clickListenerB = null;
				if (mClickListenerC == null) {
					clickListenerC = new ClickListenerC();
					mClickListenerC = clickListenerC;
				} else {
					clickListenerC = mClickListenerC;
				}
				clickListenerC.handler = handler;
				if (handler == null)
					clickListenerC = null;
				if (mClickListenerD == null) {
					clickListenerD = new ClickListenerD();
					mClickListenerD = clickListenerD;
				} else {
					clickListenerD = mClickListenerD;
				}
				clickListenerD.handler = handler;
				if (handler == null)
					clickListenerD = null;
			}
			// TextUtils.isEmpty treats null and "" alike, so a missing view model makes every one
			// of these flags true.
			friendNameEmpty = TextUtils.isEmpty(friendName);
			friendNameHintEmpty = TextUtils.isEmpty(friendNameHint);
			friendPhoneEmpty = TextUtils.isEmpty(friendPhone);
			kinsfolkNameHintEmpty = TextUtils.isEmpty(kinsfolkNameHint);
			// Mask 5 means the view model changed or everything was invalidated; a callback-only
			// change leaves kinsfolkName and kinsfolkPhone unread.
			if ((5L & l2) != 0L) {
				if (viewModel != null) {
					// editKinsfolkName gets messageText and editKinsfolkPhone extraText.
					kinsfolkName = viewModel.messageText;
					kinsfolkPhone = viewModel.extraText;
				}
				kinsfolkNameEmpty = TextUtils.isEmpty(kinsfolkName);
				kinsfolkPhoneEmpty = TextUtils.isEmpty(kinsfolkPhone);
			} else {
				// These defaults go unused, because the mask-5 write block below is skipped on the
				// same condition.
				kinsfolkPhoneEmpty = false;
				kinsfolkName = null;
				kinsfolkPhone = null;
			}
		} else {
			// Reached only when no bit is set, in which case neither write block below runs and
			// the defaults are discarded.
			kinsfolkNameHint = null;
			clickListenerA = null;
			friendPhoneEmpty = false;
			kinsfolkPhoneEmpty = false;
			kinsfolkName = null;
			kinsfolkPhone = null;
		}
		if ((5L & l2) != 0L) {
			// Each field gets its text plus whether that text is empty, which
			// ViewBindingAdapters.bindCanEdit receives to set editability.
			TextViewBindingAdapter.setText(editKinsfolkName, kinsfolkName);
			ViewBindingAdapters.bindCanEdit(editKinsfolkName, kinsfolkNameEmpty);
			TextViewBindingAdapter.setText(editFriendName, friendName);
			ViewBindingAdapters.bindCanEdit(editFriendName, friendNameEmpty);
			TextViewBindingAdapter.setText(editKinsfolkPhone, kinsfolkPhone);
			ViewBindingAdapters.bindCanEdit(editKinsfolkPhone, kinsfolkPhoneEmpty);
			TextViewBindingAdapter.setText(editFriendPhone, friendPhone);
			ViewBindingAdapters.bindCanEdit(editFriendPhone, friendPhoneEmpty);
			TextViewBindingAdapter.setText(textFriendNameHint, friendNameHint);
			TextViewBindingAdapter.setText(textKinsfolkNameHint, kinsfolkNameHint);
		}
		if ((l2 & 7L) != 0L) {
			// ViewBindingAdapter.setClickListener sets the listener and the view's clickable state
			// from the third argument; e.g. with leftButtonText empty, the friend-phone icon and
			// friend hint both become clickable.
			ViewBindingAdapter.setClickListener(clearFriendNameIcon, clickListenerD, friendNameEmpty);
			ViewBindingAdapter.setClickListener(clearKinsfolkNameIcon, clickListenerA, friendPhoneEmpty);
			ViewBindingAdapter.setClickListener(clearKinsfolkPhoneIcon, clickListenerB, kinsfolkNameHintEmpty);
			ViewBindingAdapter.setClickListener(clearFriendPhoneIcon, clickListenerC, friendNameHintEmpty);
			// The hint TextViews share listeners C and B with two of the icons, so a tap on either
			// view reaches the same callback method.
			ViewBindingAdapter.setClickListener(textFriendNameHint, clickListenerC, friendNameHintEmpty);
			ViewBindingAdapter.setClickListener(textKinsfolkNameHint, clickListenerB, kinsfolkNameHintEmpty);
		}
	}

	public DialogViewModel.DialogCallback getHandler() {
		return handler;
	}

	public DialogViewModel getVm() {
		return viewModel;
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// No included layouts, so pending state is only this binding's own bits.
			if (dirtyFlags != 0L)
				return true;
			else
				return false;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 4 passes both the mask-5 and mask-7 checks, so the next pass rewrites texts and
			// listeners.
			dirtyFlags = 4L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object obj, int i) {
		return false;
	}

	public void setHandler(DialogViewModel.DialogCallback handler) {
		this.handler = handler;
		synchronized (this) {
			// Bit 2 alone triggers only the listener and clickable pass, not the text writes.
			dirtyFlags = dirtyFlags | 2L;
		}
		// 17 is the id that setVariable routes to setHandler.
		notifyPropertyChanged(17);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object value) {
		boolean flag = true;
		// Ids 17 (callback) and 64 (view model) return true after casting, so a value of the wrong
		// type throws ClassCastException; other ids return false.
		switch (variableId) {
		default:
			flag = false;
			break;
		case 17:
			setHandler((DialogViewModel.DialogCallback) value);
			break;
		case 64:
			setVm((DialogViewModel) value);
			break;
		}
		return flag;
	}

	public void setVm(DialogViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			// Bit 1 triggers both text writing and listener rewiring on the next pass.
			dirtyFlags = dirtyFlags | 1L;
		}
		// 64 is the id that setVariable routes to setVm.
		notifyPropertyChanged(64);
		super.requestRebind();
	}

	public static final class ClickListenerD implements android.view.View.OnClickListener {

		/**
		 * Assigned in executeBindings before the listener is attached to any view.
		 */
		DialogViewModel.DialogCallback handler;

		@Override
		public final void onClick(View view) {
			// Forwards to onFourthClick; this listener is attached to the friend-name clear icon.
			handler.onFourthClick();
		}
	}

	public static final class ClickListenerC implements android.view.View.OnClickListener {

		DialogViewModel.DialogCallback handler;

		@Override
		public final void onClick(View view) {
			// Forwards to onThirdClick; attached to the friend-phone clear icon and the friend
			// hint text.
			handler.onThirdClick();
		}
	}

	public static final class ClickListenerB implements android.view.View.OnClickListener {

		DialogViewModel.DialogCallback handler;

		@Override
		public final void onClick(View view) {
			// Forwards to onSecondClick; attached to the kinsfolk-phone clear icon and the
			// kinsfolk hint text.
			handler.onSecondClick();
		}
	}

	public static final class ClickListenerA implements android.view.View.OnClickListener {

		DialogViewModel.DialogCallback handler;

		@Override
		public final void onClick(View view) {
			// Forwards to onFirstClick; attached to the kinsfolk-name clear icon.
			handler.onFirstClick();
		}
	}

}
