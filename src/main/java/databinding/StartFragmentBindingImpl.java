package databinding;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.welnezo.valtetro.R;

public class StartFragmentBindingImpl extends StartFragmentBaseBinding  {

    /**
     * Slots 3 to 6 of the bindings array are found by id; slot 0 is the root, slots 1 and 2 the
     * description and title.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.start_image, 4);
        sViewsWithIds.put(R.id.user_name_edit_text, 5);
        sViewsWithIds.put(R.id.start_button, 6);
    }
    public long mDirtyFlags = -1L;

    public StartFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the bindings array size, one slot for each index 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private StartFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[5]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // init startTitle
        startTitle.setTag(null);
        // init startDescription
        startDescription.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Setting the only flag makes the first executeBindings() pass build both styled texts.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the same lock hasPendingBindings() uses, so a flag raised while
        // binding is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            // "<first> <second>" with the second part in bold
            Context context = getRoot().getContext();
            String totalQuestion = context.getString(R.string.total_question);
            String brandCount = context.getString(R.string.car_brand_count);
            SpannableString descriptionText = new SpannableString(totalQuestion + " " + brandCount);
            // Bold (style 1) runs from the end of the first string to the end of the text, so it
            // also covers the separating space. With "ab" and "xyz" the text is "ab xyz" and the
            // span is 2 to 6.
            descriptionText.setSpan(new StyleSpan(Typeface.BOLD), totalQuestion.length(),
                    brandCount.length() + totalQuestion.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            startDescription.setText(descriptionText);

            String time = context.getString(R.string.time);
            String perQuestion = context.getString(R.string.per_question);
            SpannableString titleText = new SpannableString(time + " " + perQuestion);
            titleText.setSpan(new StyleSpan(Typeface.BOLD), time.length(),
                    perQuestion.length() + time.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            startTitle.setText(titleText);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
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
    public boolean onFieldChange(int localFieldId, Object item, int fieldId) {
        // There are no observed fields, so a change notice never marks anything dirty.
        return false;
    }

}
