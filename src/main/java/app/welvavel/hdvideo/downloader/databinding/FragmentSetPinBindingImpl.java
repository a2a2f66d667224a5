/*
 * Colours four PIN dots by how many characters the view model's passWord LiveData holds, and
 * drives the included set-email binding. Setting the view model, a LiveData change, a set-email
 * change or invalidateAll each sets a bit in mDirtyFlags and leads to a rebind. executeBindings
 * then takes and clears those bits under the instance lock. When any of the bits 0x2, 0x4 or 0x8
 * is set, it reads the string length and tints dot n with passWordInput if the length is at least
 * n, else with passWordOutput. The included set-email binding is invalidated, given the lifecycle
 * owner and executed together with this one.
 */
package app.welvavel.hdvideo.downloader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.welvavel.hdvideo.downloader.R;
import app.welvavel.hdvideo.downloader.vault.password.PasswordViewModel;

public class FragmentSetPinBindingImpl extends FragmentSetPinBinding {

    /**
     * Describes the included layout: slot 0, the root, contains view_set_email, whose root view
     * lands at index 6 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their index in the bindings array; the four dots at indices 1 to 4 and the
     * root at 0 are not listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View passWordDot1;
    @NonNull
    private final android.view.View passWordDot2;
    @NonNull
    private final android.view.View passWordDot3;
    @NonNull
    private final android.view.View passWordDot4;
    /**
     * Bit set of pending work: 0x1 set-email changed, 0x2 passWord LiveData changed, 0x4 view
     * model replaced, 0x8 full invalidation; it starts with every bit set.
     */
    private long mDirtyFlags = -1L;

    static {
        // 14 equals the size of the bindings array, indices 0 to 13, matching the count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[] { "view_set_email" },
                new int[] { 6 },
                new int[] { R.layout.view_set_email });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewKeyboard, 5);
        sViewsWithIds.put(R.id.viewToolbar, 7);
        sViewsWithIds.put(R.id.ivBack, 8);
        sViewsWithIds.put(R.id.tvTitleToolbar, 9);
        sViewsWithIds.put(R.id.tvTitle, 10);
        sViewsWithIds.put(R.id.viewPassWord, 11);
        sViewsWithIds.put(R.id.tvWrongPin, 12);
        sViewsWithIds.put(R.id.tvForgotPin, 13);
    }

    public FragmentSetPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 14-slot array by the indices fixed in
        // the static block, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSetPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local observed slots: slot 0 for the set-email binding and slot 1 for the passWord
        // LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.obroria.designsystem.view.CustomTextView) bindings[13]
            , (com.obroria.designsystem.view.CustomTextView) bindings[10]
            , (com.obroria.designsystem.view.CustomTextView) bindings[9]
            , (com.obroria.designsystem.view.CustomTextView) bindings[12]
            , (bindings[5] != null) ? app.welvavel.hdvideo.downloader.databinding.NumericKeypadBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.LinearLayout) bindings[11]
            , (app.welvavel.hdvideo.downloader.databinding.ViewSetEmailBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag left on the root during view mapping, so the view keeps no marker from
        // that pass; the same is done for each dot below.
        this.rootLayout.setTag(null);
        this.passWordDot1 = (android.view.View) bindings[1];
        this.passWordDot1.setTag(null);
        this.passWordDot2 = (android.view.View) bindings[2];
        this.passWordDot2.setTag(null);
        this.passWordDot3 = (android.view.View) bindings[3];
        this.passWordDot3.setTag(null);
        this.passWordDot4 = (android.view.View) bindings[4];
        this.passWordDot4.setTag(null);
        // Links the included set-email binding to this one as its container.
        setContainedBinding(this.viewSetEmail);
        // Tags the root with this binding so that it can be looked up again from the view.
        setRootTag(root);
        // Runs last, once every field is assigned, to schedule the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs: after this call only 0x8 is pending, which falls inside the
        // 0xe mask, so the next pass recomputes all four dots.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated as well, since its state is not covered by this object's flags.
        viewSetEmail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending while any own flag bit is set or while the set-email binding still has work of
        // its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewSetEmail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the passWordViewModel variable, the same id notified in
        // setPassWordViewModel; any other id returns false so the caller can see the value was not
        // taken.
        if (2 == variableId) {
            setPassWordViewModel((PasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPassWordViewModel(@Nullable PasswordViewModel PassWordViewModel) {
        // Stored before the flag is set, so a pass triggered by the flag always sees the new
        // model; a null model makes the next pass treat the password as empty.
        this.mPassWordViewModel = PassWordViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners of property 2 about the change before the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so LiveData bound inside the set-email binding follows the same
        // lifecycle as this one.
        viewSetEmail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local observed slot; returning true tells the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewSetEmail((app.welvavel.hdvideo.downloader.databinding.ViewSetEmailBinding) object, fieldId);
            case 1 :
                return onChangePassWordViewModelPassWord((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewSetEmail(app.welvavel.hdvideo.downloader.databinding.ViewSetEmailBinding ViewSetEmail, int fieldId) {
        // Only fieldId 0 counts as a change here; bit 0x1 is outside the 0xe mask, so it triggers
        // a pass that runs the child bindings but leaves the dots as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePassWordViewModelPassWord(androidx.lifecycle.MutableLiveData<java.lang.String> PassWordViewModelPassWord, int fieldId) {
        // Bit 0x2 lies inside 0xe, so a new password value recolours the dots on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits for the following pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so the whole pass works on one model even if the
        // setter runs meanwhile.
        PasswordViewModel PassWordViewModel = mPassWordViewModel;
        int PassWordViewModelPassWord3PassWordInputViewPassWordPassWordOutput = 0;
        int PassWordViewModelPassWord1PassWordInputViewPassWordPassWordOutput = 0;
        int PassWordViewModelPassWord4PassWordInputViewPassWordPassWordOutput = 0;
        int PassWordViewModelPassWord1 = 0;
        java.lang.String passWordGetValue = null;
        int PassWordViewModelPassWordLength = 0;
        androidx.lifecycle.LiveData<java.lang.String> PassWordViewModelPassWord = null;
        int PassWordViewModelPassWord3 = 0;
        int PassWordViewModelPassWord4 = 0;
        boolean passWordGetValueBoolean1Boolean0Boolean0Boolean0 = false;
        int viewPassWordDot2PassWordInputViewPassWordPassWordOutput = 0;

        // 0xe combines the LiveData, view-model and invalidate bits; a set-email change alone
        // skips all dot work.
        if ((dirtyFlags & 0xeL) != 0) {



                if (PassWordViewModel != null) {
                    // read PassWordViewModel.passWord
                    PassWordViewModelPassWord = PassWordViewModel.getPassWord();
                }
                // Observes the current LiveData in slot 1 and drops any earlier one; with a null
                // model this passes null and stops observing, so replacing the model moves the
                // observation.
                updateLiveDataRegistration(1, PassWordViewModelPassWord);


                if (PassWordViewModelPassWord != null) {
                    // read PassWordViewModel.passWord.getValue()
                    passWordGetValue = PassWordViewModelPassWord.getValue();
                }
                // A null model, LiveData or value leaves the length at 0, so every dot gets
                // passWordOutput; for "12", the length is 2, dots 1 and 2 get passWordInput and
                // dots 3 and 4 get passWordOutput.
                if (passWordGetValue != null) {
                    // read PassWordViewModel.passWord.getValue().length()
                    PassWordViewModelPassWordLength = passWordGetValue.length();
                }


                // read PassWordViewModel.passWord.getValue().length() >= 3
                passWordGetValueBoolean1Boolean0Boolean0Boolean0 = (PassWordViewModelPassWordLength) >= (3);
                // read PassWordViewModel.passWord.getValue().length() >= 1
                PassWordViewModelPassWord1 = ((PassWordViewModelPassWordLength) >= (1)) ? 1 : 0;
                // read PassWordViewModel.passWord.getValue().length() >= 4
                PassWordViewModelPassWord4 = ((PassWordViewModelPassWordLength) >= (4)) ? 1 : 0;
                // read PassWordViewModel.passWord.getValue().length() >= 2
                PassWordViewModelPassWord3 = ((PassWordViewModelPassWordLength) >= (2)) ? 1 : 0;
            // Each of these blocks records in the local copy of dirtyFlags which outcome of one
            // length test was taken: 0x200 or 0x100 for at least 3, 0x800 or 0x400 for at least 1,
            // 0x80 or 0x40 for at least 4, 0x20 or 0x10 for at least 2; mDirtyFlags is not
            // touched.
            if((dirtyFlags & 0xeL) != 0) {
                if(passWordGetValueBoolean1Boolean0Boolean0Boolean0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(PassWordViewModelPassWord1 != 0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(PassWordViewModelPassWord4 != 0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(PassWordViewModelPassWord3 != 0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read PassWordViewModel.passWord.getValue().length() >= 3 ? @color/passWordInput : @color/passWordOutput
                PassWordViewModelPassWord3PassWordInputViewPassWordPassWordOutput = ((PassWordViewModelPassWordLength) >= (3) ? getColorFromResource(passWordDot3, R.color.passWordInput) : getColorFromResource(passWordDot3, R.color.passWordOutput));
                // read PassWordViewModel.passWord.getValue().length() >= 1 ? @color/passWordInput : @color/passWordOutput
                PassWordViewModelPassWord1PassWordInputViewPassWordPassWordOutput = ((PassWordViewModelPassWordLength) >= (1) ? getColorFromResource(passWordDot1, R.color.passWordInput) : getColorFromResource(passWordDot1, R.color.passWordOutput));
                // read PassWordViewModel.passWord.getValue().length() >= 4 ? @color/passWordInput : @color/passWordOutput
                PassWordViewModelPassWord4PassWordInputViewPassWordPassWordOutput = ((PassWordViewModelPassWordLength) >= (4) ? getColorFromResource(passWordDot4, R.color.passWordInput) : getColorFromResource(passWordDot4, R.color.passWordOutput));
                // read PassWordViewModel.passWord.getValue().length() >= 2 ? @color/passWordInput : @color/passWordOutput
                viewPassWordDot2PassWordInputViewPassWordPassWordOutput = ((PassWordViewModelPassWordLength) >= (2) ? getColorFromResource(passWordDot2, R.color.passWordInput) : getColorFromResource(passWordDot2, R.color.passWordOutput));

        }
        // The colours are applied only when the 0xe bits were set, and only on API 21 or later,
        // where View.setBackgroundTintList exists; older devices keep the dots' layout tint.
        if ((dirtyFlags & 0xeL) != 0) {

                // api target 21
                if (getBuildSdkInt() >= 21) {

                    // Converters.convertColorToColorStateList wraps the single resolved colour so
                    // that it applies in every view state.
                    this.passWordDot1.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(PassWordViewModelPassWord1PassWordInputViewPassWordPassWordOutput));
                    this.passWordDot2.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewPassWordDot2PassWordInputViewPassWordPassWordOutput));
                    this.passWordDot3.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(PassWordViewModelPassWord3PassWordInputViewPassWordPassWordOutput));
                    this.passWordDot4.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(PassWordViewModelPassWord4PassWordInputViewPassWordPassWordOutput));
                }
        }
        // Runs on every pass, whatever the own flags were, so pending work in the set-email
        // binding is done here.
        executeBindingsOn(viewSetEmail);
    }
}
