/*
 * Autocomplete field meant to sit inside a TextInputLayout. The constructor reads attributes from
 * the theme-wrapped context, makes the field read-only for a TYPE_NULL input type, and builds a
 * second ListPopupWindow that setAdapter keeps on the field's adapter. showDropDown uses that
 * popup under touch exploration and the superclass dropdown otherwise. A click in the popup goes
 * through PopupItemClickListener, which writes the item back with setSelectedItemText. onMeasure
 * widens an AT_MOST width to fit up to 15 items plus popup padding and the end icon, and getHint
 * defers to the layout's hint found by findTextInputLayoutAncestor.
 */
package b.b.b.b.z;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Filterable;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.ListPopupWindow;

import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;
import com.dalvevan.preschool.R;

import java.util.Locale;

// AutoCompleteTextView whose dropdown is sized to fit inside its parent TextInputLayout
public class MaterialAutoCompleteTextView extends AppCompatAutoCompleteTextView {
    public final AccessibilityManager accessibilityManager;
    /**
     * Created once in the constructor; onMeasure reads its showing state, selection and
     * background, and PopupItemClickListener reads its selection and dismisses it.
     */
    public final ListPopupWindow popup;
    /**
     * Scratch rect reused by onMeasure; it is not read anywhere else.
     */
    public final Rect tempRect = new Rect();

    public MaterialAutoCompleteTextView(Context context, AttributeSet attributeSet) {
        // The theme overlay wraps the context before the superclass reads any attributes, so both
        // read from the wrapped theme.
        super(MaterialThemeOverlay.wrap(context, attributeSet, R.attr.autoCompleteTextViewStyle, 0), attributeSet, R.attr.autoCompleteTextViewStyle);
        // Re-read from the view so the lookups below use the wrapped context, not the caller's.
        context = getContext();
        TypedArray attributes = ThemeEnforcement.obtainStyledAttributes(context, attributeSet,
                R.styleable.MaterialAutoCompleteTextView,
                R.attr.autoCompleteTextViewStyle, R.style.Widget_AppCompat_AutoCompleteTextView);

        // TYPE_NULL is 0, the same as the getInt default, so without this check a field with no
        // inputType attribute at all would also become read-only.
        if (attributes.hasValue(R.styleable.MaterialAutoCompleteTextView_android_inputType)) {
            // An input type of TYPE_NULL makes the field read-only
            if (attributes.getInt(R.styleable.MaterialAutoCompleteTextView_android_inputType, 0) == InputType.TYPE_NULL) {
                // With no key listener the field takes no typed input, while a dropdown pick can
                // still set its text.
                setKeyListener(null);
            }
        }

        // May be null. showDropDown checks for that before it uses the value.
        accessibilityManager =
                (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);

        // Built from the wrapped context, so the popup is styled with the same theme overlay as
        // the field.
        popup = new ListPopupWindow(context, null, R.attr.listPopupWindowStyle, 0);
        popup.setModal(true);
        popup.setAnchorView(this);
        // INPUT_METHOD_NOT_NEEDED means the popup does not interact with the soft keyboard, so it
        // may be placed over it.
        popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        // The popup starts with the same adapter as the field, and setAdapter keeps the two in
        // step afterwards.
        popup.setAdapter(getAdapter());
        // The listener holds this field and reads its popup and adapter on every click.
        popup.setOnItemClickListener(new PopupItemClickListener(this));

        // Recycled only after the last attribute read, because no value can be read from it
        // afterwards.
        attributes.recycle();
    }

    // Puts the selected item's text into the field; before API 17 the adapter is detached meanwhile
    public static void setSelectedItemText(MaterialAutoCompleteTextView view, Object selectedItem) {
        // setText(CharSequence, boolean) exists from API 17, and false keeps the new text from
        // starting a filter pass.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // convertSelectionToString turns the chosen item into the text that the field shows.
            view.setText(view.convertSelectionToString(selectedItem), false);
        } else {
            ListAdapter adapter = view.getAdapter();
            // With no adapter there is no filter, so setText cannot reopen the dropdown. The same
            // adapter is set back afterwards.
            view.setAdapter(null);
            view.setText(view.convertSelectionToString(selectedItem));
            // The cast only meets setAdapter's generic bound; the adapter set back is exactly the
            // one read above, null included.
            view.setAdapter((ListAdapter & Filterable) adapter);
        }
    }

    @Override
    public <T extends ListAdapter & Filterable> void setAdapter(T adapter) {
        super.setAdapter(adapter);
        // getAdapter() is read after super, so the popup gets the adapter the field actually
        // holds.
        popup.setAdapter(getAdapter());
    }

    @Override
    public CharSequence getHint() {
        // The ancestor is searched on every call rather than cached, so the hint follows whichever
        // layout currently holds the field.
        TextInputLayout textInputLayout = findTextInputLayoutAncestor();
        // Return the hint of the parent TextInputLayout while it shows the hint
        return textInputLayout != null && textInputLayout.isProvidingHint() ? textInputLayout.getHint() : super.getHint();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // super.getHint() is used below because getHint() here may return the layout's hint
        // instead of this field's own.
        TextInputLayout textInputLayout = findTextInputLayoutAncestor();
        // On Meizu devices, set an empty hint when the parent TextInputLayout shows the hint and
        // this field has none of its own
        if (textInputLayout != null && textInputLayout.isProvidingHint() && super.getHint() == null
                && Build.MANUFACTURER.toLowerCase(Locale.ENGLISH).equals("meizu")) {
            setHint("");
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Only an AT_MOST width is widened to fit the items, while EXACTLY and UNSPECIFIED keep
        // the superclass size. With no adapter or no parent TextInputLayout, dropDownWidth stays 0
        // and the measured width is only capped.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
            // Taken from the superclass measure and kept as the lower bound of the final width.
            int measuredWidth = getMeasuredWidth();
            ListAdapter adapter = getAdapter();
            TextInputLayout textInputLayout = findTextInputLayoutAncestor();
            int dropDownWidth = 0;

            if (adapter != null && textInputLayout != null) {
                int width = 0;
                View itemView = null;
                int itemType = 0;
                // UNSPECIFIED lets each item report its natural width instead of being held to the
                // field's width.
                int itemWidthMeasureSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.UNSPECIFIED);
                int itemHeightMeasureSpec =
                        MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.UNSPECIFIED);

                // Measure at most 15 items, ending 15 items after the current selection (or less if
                // the adapter is smaller). The range [start, end) holds these items' indices.
                final int start;
                // When the popup is not showing, the position is INVALID_POSITION (-1), which max
                // turns into 0, so the first 15 items are measured.
                final int end =
                        Math.min(adapter.getCount(), Math.max(0, !popup.isShowing()
                                ? ListView.INVALID_POSITION : popup.getSelectedItemPosition()) + 15);

                // Example with 40 items: selection 20 gives [20, 35). Selection 30 gives end
                // min(40, 45) = 40 and start 25. With 10 items the range is [0, 10).
                start = Math.max(0, end - 15);

                // Only items in this range are measured, so a wider item outside it does not widen
                // the field.
                for (int i = start; i < end; i++) {
                    int positionType = adapter.getItemViewType(i);
                    // A recycled view is passed back only for the same view type. A type change
                    // drops it, so getView builds a fresh one.
                    if (positionType != itemType) {
                        itemType = positionType;
                        itemView = null;
                    }

                    // The layout is passed as parent so the adapter can inflate items with layout
                    // params for that parent.
                    itemView = adapter.getView(i, itemView, textInputLayout);
                    // measure() needs layout params, so items without them are treated as
                    // WRAP_CONTENT.
                    if (itemView.getLayoutParams() == null) {
                        itemView.setLayoutParams(
                                new ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }

                    itemView.measure(itemWidthMeasureSpec, itemHeightMeasureSpec);
                    // Keeps the widest item seen, or 0 if the range is empty; items 180, 260 and
                    // 220 wide give 260.
                    width = Math.max(width, itemView.getMeasuredWidth());
                }

                // Add background padding to measured width
                Drawable popupBackground = popup.getBackground();
                if (popupBackground != null) {
                    // tempRect is reused on every measure instead of allocating a Rect, and getPadding
                    // fills it in place.
                    popupBackground.getPadding(tempRect);
                    width += tempRect.left + tempRect.right;
                }

                // Add the width of the trailing icon
                width += textInputLayout.findViewById(R.id.text_input_end_icon).getMeasuredWidth();
                dropDownWidth = width;
            }

            // Example: field 200, items 320, spec size 300 gives 300. Items 150 gives 200, because
            // the field never shrinks below its own measure.
            setMeasuredDimension(
                    // measuredWidth might be as big as the screen
                    Math.min(Math.max(measuredWidth, dropDownWidth), MeasureSpec.getSize(widthMeasureSpec)), getMeasuredHeight());
        }
    }

    @Override
    public void showDropDown() {
        // Both branches list the same items, since the popup shares the field's adapter.
        if (accessibilityManager != null && accessibilityManager.isTouchExplorationEnabled()) {
            // With touch exploration enabled, show the popup directly
            popup.show();
        } else {
            super.showDropDown();
        }
    }

    // Returns the nearest TextInputLayout among this view's parents, or null
    public final TextInputLayout findTextInputLayoutAncestor() {
        // Climbs through every ancestor, so the layout need not be the direct parent; the loop
        // ends at the first parent whose getParent returns null.
        ViewParent parent = getParent();
        while (parent != null) {
            if (parent instanceof TextInputLayout) {
                return (TextInputLayout) parent;
            }
            parent = parent.getParent();
        }
        return null;
    }
}
