/*
 * Keeps the user-data screen in step with a UserDataModel and sends taps on the clickable row to
 * the presenter. setViewModel registers the model in observable slot 0, so the model's property
 * changes reach onFieldChange, which turns field ids into dirty bits. Setters and callbacks only
 * OR bits and request a rebind. executeBindings later takes and clears the bits under the lock,
 * reads the model once, and rewrites only the view groups whose mask matches: texts and enabled
 * states, the avatar/hint visibilities, and the portrait load.
 */
package com.evvera.xyf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvera.xyf.R;
import com.evvera.xyf.core.ImageRequest;
import com.evvera.xyf.core.RequestManagerHolder;
import com.evvera.xyf.presenter.UserProfilePresenter;
import com.evvera.xyf.viewmodel.UserDataModel;

/**
 * Binds a UserDataModel to the user-data screen and sends the row click to a
 * UserProfilePresenter. Dirty bits: 1 is view model replaced or field 0 changed, 2 is presenter
 * set, 4 is view model field 34, 8 is view model field 32, 16 is full invalidate.
 */
public class FragmentUserDataBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    
    
    
    
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null because every view here is found through binding tags, not through an id table; that is
     * why each of the ten views below has its tag cleared.
     */
    private static final SparseIntArray sViewsWithIds = null;
    public final EditText editFieldA;
    public final EditText editFieldB;
    public final ImageView ivAvatar;
    private final FrameLayout layoutContainer;
    private final RelativeLayout rlClickable;
    private final TextView tvLabel;
    private final TextView tvHint;
    private final ImageView ivIcon;
    private final TextView tvSubtitle;
    private final TextView tvHelp;
    private final TextView tvValue;
    /**
     * A single listener with source id 1; it forwards clicks to _internalCallbackOnClick on this
     * binding.
     */
    private final View.OnClickListener onClickListener;
    private long mDirtyFlags = -1L;
    private UserProfilePresenter presenter;
    private UserDataModel viewModel;

    public FragmentUserDataBinding(DataBindingComponent bindingComponent, View root) {
        // 1 is the number of observable slots, matching the single slot 0 that setViewModel
        // registers.
        super(bindingComponent, root, 1);
        // 11 slots: root at 0 and ten bound views at 1 to 10. Each setTag(null) below removes the
        // binding tag that mapBindings used to find the view.
        Object[] bindings = mapBindings(bindingComponent, root, 11, includes, sViewsWithIds);
        this.editFieldA = (EditText) bindings[7];
        this.editFieldA.setTag(null);
        this.editFieldB = (EditText) bindings[5];
        this.editFieldB.setTag(null);
        this.ivAvatar = (ImageView) bindings[3];
        this.ivAvatar.setTag(null);
        this.layoutContainer = (FrameLayout) bindings[0];
        this.layoutContainer.setTag(null);
        this.rlClickable = (RelativeLayout) bindings[1];
        this.rlClickable.setTag(null);
        this.tvLabel = (TextView) bindings[10];
        this.tvLabel.setTag(null);
        this.tvHint = (TextView) bindings[2];
        this.tvHint.setTag(null);
        this.ivIcon = (ImageView) bindings[4];
        this.ivIcon.setTag(null);
        this.tvSubtitle = (TextView) bindings[6];
        this.tvSubtitle.setTag(null);
        this.tvHelp = (TextView) bindings[8];
        this.tvHelp.setTag(null);
        this.tvValue = (TextView) bindings[9];
        this.tvValue.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so the first pass, run with bit 16, has a listener to attach.
        this.onClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public UserDataModel getViewModel() {
        return this.viewModel;
    }

    public UserProfilePresenter getPresenter() {
        return this.presenter;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The masks 17, 21 and 29 in executeBindings all contain 16, so a full pass rewrites
            // every view. Only this bit attaches the click listener.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 62 and 35 are the same ids that setViewModel and setPresenter pass to
        // notifyPropertyChanged. Any other id returns false, so the caller knows this binding has
        // no such variable.
        boolean variableSet = true;
        switch (variableId) {
            case 62:
                setViewModel((UserDataModel) variable);
                break;
            case 35:
                setPresenter((UserProfilePresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(UserDataModel viewModel) {
        // Registers before the field is stored. This moves the slot-0 listener from the old model
        // to the new one, or drops it for null, so later changes on the new model arrive through
        // onChangeViewModel.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 alone matches masks 17, 21 and 29, so a new model refreshes texts, enabled
            // states, visibilities and the portrait.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    public void setPresenter(UserProfilePresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Bit 2 is in none of executeBindings' masks: the presenter is read only at click
            // time, so this rebind writes no view and just clears the bits.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((UserDataModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field 0 means every property changed, so it sets the same bit as replacing the model. Field
     * 32 sets bit 8, which only matches mask 29, so only the portrait reloads. Field 34 sets bit
     * 4, which matches masks 21 and 29: visibilities plus portrait. Returning false for any other
     * id tells the base class nothing changed, so no rebind follows.
     */
    private boolean onChangeViewModel(UserDataModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 32:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 34:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the bits under the lock means a change during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one model even if setViewModel runs
        // meanwhile.
        UserDataModel viewModel = this.viewModel;
        boolean viewModelPortraitChanged = false;
        CharSequence viewModelImageUrl = null;
        CharSequence viewModelValue = null;
        CharSequence viewModelFieldAText = null;
        CharSequence viewModelFieldBText = null;
        boolean fieldAEnabled = false;
        boolean fieldBEnabled = false;
        // 0 is View.VISIBLE and 8 is View.GONE. These defaults reach a view only when its block's
        // mask matches.
        int imageVisibility = 0;
        int hintVisibility = 0;
        int labelVisibility = 0;
        int subtitleVisibility = 0;
        int helpVisibility = 0;
        // 29 = 16|8|4|1. With a null model, portraitChanged stays false and the url stays null.
        if ((dirtyFlags & 29) != 0) {
            if (viewModel != null) {
                viewModelPortraitChanged = viewModel.portraitChanged;
                viewModelImageUrl = viewModel.portrait;
            }
            if ((dirtyFlags & 21) != 0) {
                // TextUtils.isEmpty is true for null or length 0. Example: portrait "" → avatar
                // and icon GONE, hint VISIBLE; a non-empty url → avatar and icon VISIBLE, hint
                // GONE.
                boolean isImageUrlEmpty = TextUtils.isEmpty(viewModelImageUrl);
                if ((dirtyFlags & 21) != 0) {
                    if (isImageUrlEmpty) {
                        dirtyFlags |= 1024;
                        dirtyFlags |= 4096;
                    } else {
                        dirtyFlags |= 512;
                        dirtyFlags |= 2048;
                    }
                }
                imageVisibility = isImageUrlEmpty ? 8 : 0;
                hintVisibility = isImageUrlEmpty ? 0 : 8;
            }
            // 17 = 16|1, so only a full invalidate, a new model or field 0 rereads the texts and
            // verified flags; changes to fields 32 or 34 skip this block.
            if ((dirtyFlags & 17) != 0) {
                boolean viewModelLabelVisible = false;
                boolean viewModelFieldBLocked = false;
                boolean viewModelFieldALocked = false;
                if (viewModel != null) {
                    viewModelLabelVisible = viewModel.mobileVerified;
                    viewModelFieldBLocked = viewModel.idCardVerified;
                    viewModelFieldBText = viewModel.idCardNumber;
                    viewModelFieldAText = viewModel.name;
                    viewModelValue = viewModel.mobile;
                    viewModelFieldALocked = viewModel.nameVerified;
                }
                if ((dirtyFlags & 17) != 0) {
                    if (viewModelLabelVisible) {
                        dirtyFlags |= 64;
                    } else {
                        dirtyFlags |= 32;
                    }
                }
                if ((dirtyFlags & 17) != 0) {
                    if (viewModelFieldBLocked) {
                        dirtyFlags |= 16384;
                    } else {
                        dirtyFlags |= 8192;
                    }
                }
                if ((dirtyFlags & 17) != 0) {
                    if (viewModelFieldALocked) {
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
                // Each verified flag locks its field. Example: nameVerified true → editFieldA
                // disabled and tvHelp VISIBLE; idCardVerified false → editFieldB enabled and
                // tvSubtitle GONE. mobileVerified shows or hides tvLabel the same way. With a null
                // model all flags are false: both edits enabled, all three labels GONE, texts set
                // to null.
                fieldBEnabled = !viewModelFieldBLocked;
                fieldAEnabled = !viewModelFieldALocked;
                helpVisibility = viewModelFieldALocked ? 0 : 8;
                subtitleVisibility = viewModelFieldBLocked ? 0 : 8;
                labelVisibility = viewModelLabelVisible ? 0 : 8;
            }
        }
        // Uses the same mask as the block that computed these values, so it writes the computed
        // values and not the defaults.
        if ((dirtyFlags & 17) != 0) {
            this.editFieldA.setEnabled(fieldAEnabled);
            TextViewBindingAdapter.setText(this.editFieldA, viewModelFieldAText);
            this.editFieldB.setEnabled(fieldBEnabled);
            TextViewBindingAdapter.setText(this.editFieldB, viewModelFieldBText);
            this.tvLabel.setVisibility(labelVisibility);
            this.tvSubtitle.setVisibility(subtitleVisibility);
            this.tvHelp.setVisibility(helpVisibility);
            TextViewBindingAdapter.setText(this.tvValue, viewModelValue);
        }
        if ((dirtyFlags & 21) != 0) {
            this.ivAvatar.setVisibility(imageVisibility);
            this.tvHint.setVisibility(hintVisibility);
            this.ivIcon.setVisibility(imageVisibility);
        }
        // Bits 4 and 8 also reach here, so a portrait change reloads the image without rewriting
        // the texts. A null url skips the load and leaves the avatar's current image.
        if ((dirtyFlags & 29) != 0) {
            ImageView imageView = this.ivAvatar;
            if (viewModelImageUrl != null) {
                ImageRequest request = RequestManagerHolder.get(imageView.getContext()).load(String.valueOf(viewModelImageUrl));
                // With portraitChanged set, the request skips the disk cache and animation; the
                // circle crop and fit-center scaling below apply in both cases.
                if (viewModelPortraitChanged) {
                    request.skipDiskCacheAndAnimation();
                }
                request.circleCrop();
                request.scaleToFitCenter();
                request.into(imageView);
            }
        }
        // Attached only on a full invalidate. The callback reads the presenter on each click, so a
        // presenter set later needs no new listener.
        if ((16 & dirtyFlags) != 0) {
            this.rlClickable.setOnClickListener(this.onClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        UserProfilePresenter presenter = this.presenter;
        // A click before setPresenter is dropped. The source id is not checked, so every click
        // from this binding's listener calls showPicChooser.
        boolean presencePresenter = presenter != null ? true : false;
        if (presencePresenter) {
            presenter.showPicChooser();
        }
    }

    public static FragmentUserDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentUserDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentUserDataBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_user_data, root, attachToRoot, bindingComponent);
    }

    public static FragmentUserDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentUserDataBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then sends the view through bind's tag check.
        return bind(inflater.inflate(R.layout.fragment_user_data, null, false), bindingComponent);
    }

    public static FragmentUserDataBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentUserDataBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag does not name this layout, including one already bound (its tag is
        // cleared in the constructor), throws here.
        if (!"layout/fragment_user_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUserDataBinding(bindingComponent, view);
    }
}
