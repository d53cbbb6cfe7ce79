/*
 * Binds the sub_fragment_login_verification layout to a PinInput view model and a
 * VerificationCodePresenter to show a four-slot code entry. Each tab text shows one character of
 * the input, the indicator under a tab is highlighted when maxLength equals its index, and focus
 * switches between a hint and a panel of SMS and voice buttons. Setters and property-change
 * callbacks each OR a bit into mDirtyFlags and request a rebind, and executeBindings takes a
 * snapshot of those bits and recomputes only the views whose mask they hit. The view model is
 * observed through local field 0 and the presenter is not, while button clicks reach the presenter
 * through _internalCallbackOnClick.
 */
package com.evvera.xyf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvera.xyf.R;
import com.evvera.xyf.presenter.VerificationCodePresenter;
import com.evvera.xyf.viewmodel.PinInput;

public class SubFragmentLoginVerificationBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Only these three views need ids. The other bound views are found by binding tags at
        // slots 1 to 13, and the root is at 0, which gives the 17 slots passed to mapBindings.
        viewsWithIds.put(R.id.input_view, 14);
        viewsWithIds.put(R.id.visual_input, 15);
        viewsWithIds.put(R.id.edit_input_source, 16);
    }
    
    // views
    public final EditText editInputSource;
    public final RelativeLayout inputView;
    private final RelativeLayout rootLayout;
    private final TextView hintText;
    private final LinearLayout panelLayout;
    private final TextView smsButton;
    private final TextView voiceButton;
    private final TextView tabText0;
    private final View tabIndicator0;
    private final TextView tabText1;
    private final View tabIndicator1;
    private final TextView tabText2;
    private final View tabIndicator2;
    private final TextView tabText3;
    private final View tabIndicator3;
    public final TextView sendHintText;
    public final LinearLayout visualInput;
    // variables
    private PinInput mViewModel;
    private VerificationCodePresenter mPresenter;
    /**
     * Bits: 0x1 new view model, 0x2 new presenter, 0x4, 0x10, 0x20 and 0x40 for charAt(0) to
     * charAt(3), 0x8 maxLength, 0x80 text, 0x100 focused, and 0x200 full rebind. The initial -1L
     * is replaced by 0x200 in the constructor.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback6;

    public SubFragmentLoginVerificationBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, which setViewModel fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 17, includes, viewsWithIds);
        this.editInputSource = (EditText) bindings[16];
        this.inputView = (RelativeLayout) bindings[14];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hintText = (TextView) bindings[10];
        this.hintText.setTag(null);
        this.panelLayout = (LinearLayout) bindings[11];
        this.panelLayout.setTag(null);
        this.smsButton = (TextView) bindings[12];
        this.smsButton.setTag(null);
        this.voiceButton = (TextView) bindings[13];
        this.voiceButton.setTag(null);
        this.tabText0 = (TextView) bindings[2];
        this.tabText0.setTag(null);
        this.tabIndicator0 = (View) bindings[3];
        this.tabIndicator0.setTag(null);
        this.tabText1 = (TextView) bindings[4];
        this.tabText1.setTag(null);
        this.tabIndicator1 = (View) bindings[5];
        this.tabIndicator1.setTag(null);
        this.tabText2 = (TextView) bindings[6];
        this.tabText2.setTag(null);
        this.tabIndicator2 = (View) bindings[7];
        this.tabIndicator2.setTag(null);
        this.tabText3 = (TextView) bindings[8];
        this.tabText3.setTag(null);
        this.tabIndicator3 = (View) bindings[9];
        this.tabIndicator3.setTag(null);
        this.sendHintText = (TextView) bindings[1];
        this.sendHintText.setTag(null);
        this.visualInput = (LinearLayout) bindings[15];
        this.setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 appears in every mask in executeBindings, so a full rebind recomputes
                // every view.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        // Local field 0 is the view model registered in setViewModel, and no other field is
        // registered.
        switch (mLocalFieldId) {
            case 0 :
                return onChangeViewModel((PinInput) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // 35 and 62 match the ids that setPresenter and setViewModel pass to
            // notifyPropertyChanged. Any other id returns false.
            case 35 :
                setPresenter((VerificationCodePresenter) variable);
                break;
            case 62 :
                setViewModel((PinInput) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPresenter(VerificationCodePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Only the send hint depends on this bit, together with the full-rebind bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public VerificationCodePresenter getPresenter() {
        return mPresenter;
    }

    public void setViewModel(PinInput ViewModel) {
        // Registration comes before storing. It moves the property listener to the new view model,
        // so its later changes arrive through onFieldChange with local id 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in every view-model mask, so a new view model refreshes every view that
            // depends on it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    public PinInput getViewModel() {
        return mViewModel;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives during this pass sets a
        // fresh bit and earns another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String textViewModelTabText2 = null;
        boolean viewModelFocused = false;
        int viewModelFocusedViewGONEViewVISIBLE = 0;
        int viewModelMaxLength = 0;
        String textViewModelTabText3 = null;
        String textPresenterPhoneJavaLangString = null;
        boolean viewModelMaxLengthJavaLangInt3 = false;
        String textViewModelText = null;
        boolean viewModelMaxLengthJavaLangInt0 = false;
        int viewModelFocusedViewVISIBLEViewGONE = 0;
        boolean viewModelMaxLengthJavaLangInt2 = false;
        int viewModelMaxLengthJavaLangInt3TextViewColorBrightBlueTextViewColorColorUnderline = 0;
        String textViewModelTabText1 = null;
        int viewModelMaxLengthJavaLangInt0TextViewColorBrightBlueTextViewColorColorUnderline = 0;
        String textViewModelTabText0 = null;
        String resourcesGetStringLoginVerificationSendHintPresenterPhone = null;
        boolean viewModelMaxLengthJavaLangInt1 = false;
        int viewModelMaxLengthJavaLangInt1TextViewColorBrightBlueTextViewColorColorUnderline = 0;
        // Each field is read into a local once, so the whole pass works from one view model and
        // one presenter.
        PinInput viewModel = mViewModel;
        int viewModelMaxLengthJavaLangInt2ViewModelMaxLengthJavaLangInt2TextViewColorBrightBlueTextViewColorColorUnderline = 0;
        VerificationCodePresenter presenter = mPresenter;
        // 0x205 means a full rebind, a change to charAt(0), or a new view model. Example: if only
        // charAt(2) changes, onChangeViewModel sets 0x20, which hits 0x221 but not 0x205, so only
        // tabText2 is rewritten.
        if ((dirtyFlags & 0x205L) != 0) {

                if (viewModel != null) {
                    // read viewModel.charAt(0)
                    textViewModelTabText0 = viewModel.charAt(0);
                }
        }
        // Depends only on the presenter bit or a full rebind. With a null presenter the string is
        // still formatted, using a null argument.
        if ((dirtyFlags & 0x202L) != 0) {

                if (presenter != null) {
                    // read presenter.phone
                    textPresenterPhoneJavaLangString = presenter.phone;
                }

                // read resources.getString(R.string.login_verification_send_hint, presenter.phone)
                resourcesGetStringLoginVerificationSendHintPresenterPhone = sendHintText.getResources().getString(R.string.login_verification_send_hint, textPresenterPhoneJavaLangString);
        }
        if ((dirtyFlags & 0x221L) != 0) {

                if (viewModel != null) {
                    // read viewModel.charAt(2)
                    textViewModelTabText2 = viewModel.charAt(2);
                }
        }
        if ((dirtyFlags & 0x241L) != 0) {

                if (viewModel != null) {
                    // read viewModel.charAt(3)
                    textViewModelTabText3 = viewModel.charAt(3);
                }
        }
        if ((dirtyFlags & 0x211L) != 0) {

                if (viewModel != null) {
                    // read viewModel.charAt(1)
                    textViewModelTabText1 = viewModel.charAt(1);
                }
        }
        // With a null view model, focused stays false, so the hint is shown and the panel is
        // hidden.
        if ((dirtyFlags & 0x301L) != 0) {

                if (viewModel != null) {
                    // read viewModel.focused
                    viewModelFocused = viewModel.focused;
                }
            // These branch bits go only into the local copy and never reach mDirtyFlags.
            if ((dirtyFlags & 0x301L) != 0) {
                if(viewModelFocused) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                } else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                }
            }


                // read viewModel.focused ? View.GONE : View.VISIBLE
                viewModelFocusedViewGONEViewVISIBLE = ((viewModelFocused) ? (View.GONE) : (View.VISIBLE));
                // read viewModel.focused ? View.VISIBLE : View.GONE
                viewModelFocusedViewVISIBLEViewGONE = ((viewModelFocused) ? (View.VISIBLE) : (View.GONE));
        }
        // Indicator k is brightBlue exactly when maxLength equals k. Example: maxLength 2 gives
        // blue on tabIndicator2 and colorUnderline on 0, 1 and 3. A value outside 0 to 3 leaves
        // all four underlined, and a null view model leaves maxLength at 0, which highlights
        // tabIndicator0.
        if ((dirtyFlags & 0x209L) != 0) {

                if (viewModel != null) {
                    // read viewModel.maxLength
                    viewModelMaxLength = viewModel.maxLength;
                }


                // read viewModel.maxLength == 3
                viewModelMaxLengthJavaLangInt3 = (viewModelMaxLength) == (3);
                // read viewModel.maxLength == 2
                viewModelMaxLengthJavaLangInt2 = (viewModelMaxLength) == (2);
                // read viewModel.maxLength == 1
                viewModelMaxLengthJavaLangInt1 = (viewModelMaxLength) == (1);
                // read viewModel.maxLength == 0
                viewModelMaxLengthJavaLangInt0 = (viewModelMaxLength) == (0);
            if((dirtyFlags & 0x209L) != 0) {
                if(viewModelMaxLengthJavaLangInt3) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x209L) != 0) {
                if(viewModelMaxLengthJavaLangInt2) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x209L) != 0) {
                if(viewModelMaxLengthJavaLangInt1) {
                        dirtyFlags |= 0x80000L;
                } else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x209L) != 0) {
                if(viewModelMaxLengthJavaLangInt0) {
                        dirtyFlags |= 0x20000L;
                } else {
                        dirtyFlags |= 0x10000L;
                }
            }if ((dirtyFlags & 0x209L) != 0) {
                // Each colour is looked up through its own indicator view, which supplies the
                // resources.
                viewModelMaxLengthJavaLangInt3TextViewColorBrightBlueTextViewColorColorUnderline = viewModelMaxLengthJavaLangInt3 ? getColorFromResource(this.tabIndicator3, R.color.brightBlue) : getColorFromResource(this.tabIndicator3, R.color.colorUnderline);
                viewModelMaxLengthJavaLangInt0TextViewColorBrightBlueTextViewColorColorUnderline = viewModelMaxLengthJavaLangInt0 ? getColorFromResource(this.tabIndicator0, R.color.brightBlue) : getColorFromResource(this.tabIndicator0, R.color.colorUnderline);
                viewModelMaxLengthJavaLangInt2ViewModelMaxLengthJavaLangInt2TextViewColorBrightBlueTextViewColorColorUnderline = viewModelMaxLengthJavaLangInt2 ? getColorFromResource(this.tabIndicator2, R.color.brightBlue) : getColorFromResource(this.tabIndicator2, R.color.colorUnderline);
                viewModelMaxLengthJavaLangInt1TextViewColorBrightBlueTextViewColorColorUnderline = viewModelMaxLengthJavaLangInt1 ? getColorFromResource(this.tabIndicator1, R.color.brightBlue) : getColorFromResource(this.tabIndicator1, R.color.colorUnderline);
            }
        }
        // The text is null when there is no view model, which clears hintText.
        if ((dirtyFlags & 0x281L) != 0) {

                if (viewModel != null) {
                    // read viewModel.text
                    textViewModelText = viewModel.text;
                }
        }
        if ((dirtyFlags & 0x281L) != 0) {
            TextViewBindingAdapter.setText(this.hintText, textViewModelText);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // hintText and panelLayout always get opposite visibility, so exactly one of them is
            // shown.
            this.hintText.setVisibility(viewModelFocusedViewGONEViewVISIBLE);
            this.panelLayout.setVisibility(viewModelFocusedViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full rebind. They read mPresenter at click time, so a
        // later setPresenter needs no reattachment.
        if ((dirtyFlags & 0x200L) != 0) {
            this.smsButton.setOnClickListener(mCallback6);
            this.voiceButton.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            TextViewBindingAdapter.setText(this.tabText0, textViewModelTabText0);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            // Each colour int is wrapped in a drawable before it becomes the background.
            ViewBindingAdapter.setBackground(this.tabIndicator0, Converters.convertColorToDrawable(viewModelMaxLengthJavaLangInt0TextViewColorBrightBlueTextViewColorColorUnderline));
            ViewBindingAdapter.setBackground(this.tabIndicator1, Converters.convertColorToDrawable(viewModelMaxLengthJavaLangInt1TextViewColorBrightBlueTextViewColorColorUnderline));
            ViewBindingAdapter.setBackground(this.tabIndicator2, Converters.convertColorToDrawable(viewModelMaxLengthJavaLangInt2ViewModelMaxLengthJavaLangInt2TextViewColorBrightBlueTextViewColorColorUnderline));
            ViewBindingAdapter.setBackground(this.tabIndicator3, Converters.convertColorToDrawable(viewModelMaxLengthJavaLangInt3TextViewColorBrightBlueTextViewColorColorUnderline));
        }
        if ((dirtyFlags & 0x211L) != 0) {
            TextViewBindingAdapter.setText(this.tabText1, textViewModelTabText1);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            TextViewBindingAdapter.setText(this.tabText2, textViewModelTabText2);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            TextViewBindingAdapter.setText(this.tabText3, textViewModelTabText3);
        }
        // Rewritten only when the presenter bit or the full-rebind bit is set.
        if ((dirtyFlags & 0x202L) != 0) {
            TextViewBindingAdapter.setText(this.sendHintText, resourcesGetStringLoginVerificationSendHintPresenterPhone);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source 1 is the SMS button and source 2 the voice button, as wired in executeBindings.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // presenter
                VerificationCodePresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // mPresenter is read once per click, so the check and the call see the same
                // object. Without a presenter, the tap does nothing.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.requestVerificationCode("voice");
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // presenter
                VerificationCodePresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // Uses the same single read and null guard as the voice case.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.requestVerificationCode("sms");
                }
                break;
            }
        }
    }

    // maps a changed view model property id to its dirty flag
    private boolean onChangeViewModel(PinInput viewModel, int fieldId) {
        // Each case ORs in the bit whose masks cover the views that depend on that property.
        // Returning true reports that the change matters, so the base class requests a rebind.
        switch (fieldId) {
            // Field id 0 sets the same bit as a new view model, so every view driven by the view
            // model is refreshed.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 7: { // text
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 9: { // maxLength
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 14: { // charAt(0)
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 16: { // charAt(3)
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 36: { // focused
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 41: { // charAt(1)
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 52: { // charAt(2)
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        // Property ids not listed above are ignored and cause no rebind.
        return false;
    }

    public static SubFragmentLoginVerificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SubFragmentLoginVerificationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.sub_fragment_login_verification, null, false), bindingComponent);
    }

    public static SubFragmentLoginVerificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SubFragmentLoginVerificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (SubFragmentLoginVerificationBinding)DataBindingUtil
            .inflate(inflater, R.layout.sub_fragment_login_verification, root, attachToRoot, bindingComponent);
    }

    public static SubFragmentLoginVerificationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SubFragmentLoginVerificationBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for a view from any other layout, or for a view with no tag.
        if (!"layout/sub_fragment_login_verification_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SubFragmentLoginVerificationBinding(bindingComponent, view);
    }
}
