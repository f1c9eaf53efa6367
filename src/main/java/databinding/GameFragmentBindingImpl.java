/*
 * Binds a GameViewModel to the game screen. Four LiveData fields drive the timer text, the
 * correct-count text and progress, the four answer texts and the logo image, and taps on the four
 * answer boxes are passed back to the view model. onFieldChange, setModel and invalidateAll each
 * raise bits in mDirtyFlags and lead to a rebind. executeBindings then copies and clears those
 * bits under the lock, refreshes only the views whose bits are set, and re-registers each LiveData
 * it reads so that later changes are still observed.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.welnezo.valtetro.BR;
import com.welnezo.valtetro.R;
import com.welnezo.valtetro.ui.game.GameViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.OptionClickListener;
import quiz.model.Question;

import java.util.List;

public class GameFragmentBindingImpl extends GameFragmentBinding implements OptionClickListener.OptionClickHandler {

    /**
     * Views with no binding expression, given array slots 13 to 18 so that mapBindings still hands
     * them to the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.health_images, 13);
        sViewsWithIds.put(R.id.progress_bar_layout, 14);
        sViewsWithIds.put(R.id.option_a, 15);
        sViewsWithIds.put(R.id.option_b, 16);
        sViewsWithIds.put(R.id.option_c, 17);
        sViewsWithIds.put(R.id.option_d, 18);
    }
    /**
     * Bit set of pending updates, laid out in the flag mapping at the end of the class. Every read
     * and write of it happens under the lock on this object, and the constructor replaces the -1
     * start value with 0x20.
     */
    public long mDirtyFlags = -1L;
    public final android.widget.TextView progressText;
    /**
     * The four click callbacks are built once and reused. Each carries the answer id that
     * _internalCallbackOnClick passes to the view model.
     */
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback1;

    public GameFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // An array size of 19 covers slots 0 to 18, which is the bound views plus the six extra
        // slots listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private GameFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed LiveData fields, matching slots 0 to 3 used in executeBindings() and the cases in onFieldChange().
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // Each mapped view's layout tag is cleared, and the root's tag then holds this binding
        // under R.id.dataBinding so the binding can be found from the root view.
        this.logoImage.setTag(null);
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        this.progressText = (android.widget.TextView) bindings[4];
        this.progressText.setTag(null);
        this.optionBoxD.setTag(null);
        this.optionBoxA.setTag(null);
        this.optionBoxC.setTag(null);
        this.optionBoxB.setTag(null);
        this.progressBar.setTag(null);
        this.timeText.setTag(null);
        this.optionATFour.setTag(null);
        this.optionATOne.setTag(null);
        this.optionATThree.setTag(null);
        this.optionATTwo.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.mCallback4 = new OptionClickListener(this, 4);
        // Ids run A to D: executeBindings() attaches 1 to box A, 2 to B, 3 to C and 4 to D.
        this.mCallback2 = new OptionClickListener(this, 2);
        this.mCallback3 = new OptionClickListener(this, 3);
        this.mCallback1 = new OptionClickListener(this, 1);
        // Setting only the initial-bind bit is enough, because every block mask in executeBindings
        // includes 0x20. The first pass therefore reads all four LiveData and attaches the click
        // listeners.
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means a change raised during this pass
        // stays set for the next one instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once into a local makes the whole pass use a single view model.
        GameViewModel viewModel = mViewModel;
        java.lang.String timerTextValue = null;
        java.lang.String correctCountText = null;
        int correctCountInt = 0;
        java.lang.String optionOneText = null;
        java.lang.String optionTwoText = null;
        java.lang.String optionThreeText = null;
        java.lang.String optionFourText = null;
        java.lang.String currentItemImage = null;
        boolean currentItemImageNull = false;

        // 0x3f covers bits 0 to 5. When none of them is set, no LiveData is read, and because each
        // later block tests a subset of these bits, no view is touched.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 means a timerText change, a new view model or the initial bind. A timer tick
            // raises only 0x1, so of the four reads only this one runs; setModel raises 0x10,
            // which is in all four masks.
            if ((dirtyFlags & 0x31L) != 0) {
                    LiveData<java.lang.String> timerText = null;

                    if (viewModel != null) {
                        // read viewModel.timerText
                        timerText = viewModel.timerText;
                    }
                    // Points slot 0 at the current LiveData, so that later timer changes reach
                    // onFieldChange with id 0.
                    updateLiveDataRegistration(0, timerText);


                    if (timerText != null) {
                        // read viewModel.timerText.getValue()
                        timerTextValue = timerText.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    LiveData viewModelCorrectCount = null;
                    java.lang.Integer viewModelCorrectCountGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.correctCount
                        viewModelCorrectCount = viewModel.correctCount;
                    }
                    // Slot 1 follows correctCount the same way, so a count change raises only 0x2.
                    updateLiveDataRegistration(1, viewModelCorrectCount);


                    if (viewModelCorrectCount != null) {
                        // read viewModel.correctCount.getValue()
                        viewModelCorrectCountGetValue = (java.lang.Integer) viewModelCorrectCount.getValue();
                    }
                    // The count is placed before a fixed "/76" suffix, so a count of 12 gives
                    // "12/76". A null count gives "null/76" through string concatenation, while
                    // the progress stays at 0.
                    correctCountText = viewModelCorrectCountGetValue + "/76";
                    if (viewModelCorrectCountGetValue != null) {
                        // Unboxing happens only after the null check, so a null count cannot throw
                        // here.
                        correctCountInt = viewModelCorrectCountGetValue;
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    LiveData viewModelOptions = null;
                    List viewModelOptionsGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.options
                        viewModelOptions = viewModel.options;
                    }
                    updateLiveDataRegistration(2, viewModelOptions);


                    if (viewModelOptions != null) {
                        // read viewModel.options.getValue()
                        viewModelOptionsGetValue = (List) viewModelOptions.getValue();
                    }


                    // A non-null list needs at least four entries, read at indexes 0 to 3 for the
                    // first to fourth answer texts; a shorter list throws
                    // IndexOutOfBoundsException. A null list leaves all four texts null.
                    if (viewModelOptionsGetValue != null) {
                        optionThreeText = (java.lang.String) viewModelOptionsGetValue.get(2);
                        optionTwoText = (java.lang.String) viewModelOptionsGetValue.get(1);
                        optionOneText = (java.lang.String) viewModelOptionsGetValue.get(0);
                        optionFourText = (java.lang.String) viewModelOptionsGetValue.get(3);
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    LiveData viewModelCurrentItem = null;
                    Question viewModelCurrentItemGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.currentItem
                        viewModelCurrentItem = viewModel.currentItem;
                    }
                    updateLiveDataRegistration(3, viewModelCurrentItem);


                    if (viewModelCurrentItem != null) {
                        // read viewModel.currentItem.getValue()
                        viewModelCurrentItemGetValue = (Question) viewModelCurrentItem.getValue();
                    }


                    if (viewModelCurrentItemGetValue != null) {
                        currentItemImage = viewModelCurrentItemGetValue.imageId;
                    }
                    // A missing Question and a Question without an image name both end up here as
                    // null.
                    currentItemImageNull = currentItemImage == null;
                // Bits 0x40 and 0x80 record which of the two cases applied, following the flag
                // mapping below.
                if((dirtyFlags & 0x38L) != 0) {
                    if(currentItemImageNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        // This stays null when currentItem did not change, and a null name becomes an empty
        // string. For example, an imageId of "logo_x" gives "logo_x", and a Question with no image
        // gives "".
        java.lang.String logoResource = ((dirtyFlags & 0x38L) != 0) ? (currentItemImageNull ? "" : currentItemImage) : null;
        if ((dirtyFlags & 0x38L) != 0) {
            // look the drawable up by its resource name
            ImageView logoImageView = this.logoImage;
            // An empty name leaves the current image in place. Any other name is resolved at bind
            // time as a drawable in the app's own package.
            if (logoResource.length() > 0) {
                logoImageView.setImageResource(logoImageView.getResources().getIdentifier(logoResource, "drawable", logoImageView.getContext().getPackageName()));
            }
        }
        // The text and the progress are set from the same count, so they always change together.
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.progressText, correctCountText);
            this.progressBar.setProgress(correctCountInt);
        }
        // Listeners are attached only on the initial bind or after invalidateAll, because the
        // callbacks never change. setModel alone raises 0x10 and does not reattach them.
        if ((dirtyFlags & 0x20L) != 0) {
            this.optionBoxD.setOnClickListener(mCallback4);
            this.optionBoxA.setOnClickListener(mCallback1);
            this.optionBoxC.setOnClickListener(mCallback3);
            this.optionBoxB.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, timerTextValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.optionATFour, optionFourText);
            TextViewBindingAdapter.setText(this.optionATOne, optionOneText);
            TextViewBindingAdapter.setText(this.optionATThree, optionThreeText);
            TextViewBindingAdapter.setText(this.optionATTwo, optionTwoText);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial 0x20.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object item, int fieldId) {
        // localFieldId is the observed slot, matching the slot numbers used in executeBindings(); unknown slots are
        // ignored.
        switch(localFieldId) {
            case 0 :
                return onChangeViewModelTimerText((LiveData) item, fieldId);
            case 1 :
                return onChangeViewModelCorrectCount((LiveData) item, fieldId);
            case 2 :
                return onChangeViewModelOptions((LiveData) item, fieldId);
            case 3 :
                return onChangeViewModelCurrentItem((LiveData) item, fieldId);
        }
        return false;
    }
    /**
     * Each of the four change handlers marks only its own bit, and only when fieldId is BR._all,
     * which is treated as a whole-value change. Any other id returns false and raises nothing.
     */
    private boolean onChangeViewModelTimerText(LiveData original, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOptions(LiveData original, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCorrectCount(LiveData original, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentItem(LiveData original, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setModel(com.welnezo.valtetro.ui.game.GameViewModel Model) {
        // Storing the model and raising 0x10 makes the next pass re-read and re-register all four
        // LiveData, which moves observation from the old model to the new one.
        this.mViewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Observers of this binding's model variable are told of the change before the rebind is
        // requested.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x20 instead of OR-ing it in loses nothing, because 0x20 alone triggers
            // every block.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the model variable is accepted; any other id returns false and leaves state
        // unchanged. A value that is not a GameViewModel fails the cast below.
        if (BR.model != variableId) {
            return false;
        }
        setModel((GameViewModel) variable);
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the number given to OptionClickListener, which is 1 to 4 for boxes A to D. A
        // tap before setModel, or while the model is null, is dropped.
        GameViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onOptionClicked(sourceId);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.timerText
        flag 1 (0x2L): viewModel.correctCount
        flag 2 (0x4L): viewModel.options
        flag 3 (0x8L): viewModel.currentItem
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): initial bind
        flag 6 (0x40L): currentItem image name != null
        flag 7 (0x80L): currentItem image name == null
    flag mapping end*/
}
