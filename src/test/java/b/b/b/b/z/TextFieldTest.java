/*
 * Robolectric tests for the Material text field classes in this package, each built on a bare
 * Activity that uses the app theme and has a fresh TextInputLayout as its whole content. The
 * dropdown tests place a MaterialAutoCompleteTextView backed by an ArrayAdapter inside the layout
 * and check its popup, measuring, hint and read-only behaviour. The password tests place an
 * EditText inside the layout, initialize an end-icon delegate by hand, and check how the icon
 * changes the field's transformation method, selection, check state, drawable and listener.
 */
package b.b.b.b.z;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.accessibility.AccessibilityManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import com.dalvevan.preschool.R;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TextFieldTest {
    private Activity activity;
    private TextInputLayout layout;

    @Before
    public void openScreen() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class);
        // The theme is set on the activity before setup() runs create, start and resume, so it is
        // already in place when the Material views are built.
        controller.get().setTheme(R.style.AppTheme);
        activity = controller.setup().get();
        layout = new TextInputLayout(activity);
        activity.setContentView(layout);
    }

    @Test
    public void choosingAPopupItemPutsItsTextInTheFieldAndClosesThePopup() {
        // With touch exploration on, showDropDown shows the field's own popup, whose item clicks
        // PopupItemClickListener handles.
        shadowOf(activity.getSystemService(AccessibilityManager.class)).setTouchExplorationEnabled(true);
        MaterialAutoCompleteTextView field = dropdown("Apple", "Banana");
        field.showDropDown();
        assertTrue(field.popup.isShowing());
        // performItemClick(1) picks the zero-based second item, so the expected text is Banana,
        // not Apple.
        field.popup.performItemClick(1);
        assertEquals("Banana", field.getText().toString());
        assertFalse(field.popup.isShowing());
    }

    @Test
    public void atMostMeasureWidensToTheItemsCappedByTheSpec() {
        MaterialAutoCompleteTextView field = dropdown("An item far wider than the empty field is");
        View item = field.getAdapter().getView(0, null, layout);
        // Measured with no constraint, the item reports its natural width, which is the lower
        // bound the field must reach under a roomy AT_MOST limit.
        item.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        field.measure(MeasureSpec.makeMeasureSpec(5000, MeasureSpec.AT_MOST), MeasureSpec.UNSPECIFIED);
        assertTrue(field.getMeasuredWidth() >= item.getMeasuredWidth());
        // With AT_MOST 40 the spec wins over the wider item, so the width is capped at exactly 40
        // pixels.
        field.measure(MeasureSpec.makeMeasureSpec(40, MeasureSpec.AT_MOST), MeasureSpec.UNSPECIFIED);
        assertEquals(40, field.getMeasuredWidth());
    }

    @Test
    public void hintComesFromTheLayoutAndInputTypeNoneMakesTheFieldReadOnly() {
        MaterialAutoCompleteTextView field = dropdown("Apple");
        // dropdown() has already added the field to the layout, so the layout's hint is expected
        // to appear on the field.
        layout.setHint("Fruit");
        assertEquals("Fruit", field.getHint().toString());
        assertNotNull(field.getKeyListener());
        // A field built from attributes with inputType none is expected to have no key listener
        // and so cannot be typed into, while the default field above keeps one.
        assertNull(new MaterialAutoCompleteTextView(activity, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.inputType, "none").build()).getKeyListener());
    }

    @Test
    public void passwordToggleShowsAndHidesThePasswordKeepingTheCursor() {
        EditText password = passwordField();
        // Custom mode is chosen first and the toggle delegate is then initialized directly, so the
        // test exercises the delegate itself.
        layout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
        new PasswordToggleEndIconDelegate(layout).initialize();
        CheckableImageButton icon = layout.findViewById(R.id.text_input_end_icon);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        // In secret, offset 3 sits between sec and ret; the toggle must keep the cursor there when
        // it swaps the transformation method.
        password.setSelection(3);

        icon.performClick();
        assertNull(password.getTransformationMethod());
        assertEquals(3, password.getSelectionEnd());
        // Editing the text after each toggle checks that the icon's checked state still matches
        // whether the password is shown.
        password.getText().insert(3, "x");
        assertTrue(icon.isChecked());

        icon.performClick();
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        password.getText().insert(0, "y");
        assertFalse(icon.isChecked());
    }

    @Test
    public void leavingThePasswordToggleModeHidesThePasswordAgain() {
        EditText password = passwordField();
        layout.setEndIconMode(TextInputLayout.END_ICON_PASSWORD_TOGGLE);
        new PasswordToggleEndIconDelegate(layout).initialize();
        layout.findViewById(R.id.text_input_end_icon).performClick();
        assertNull(password.getTransformationMethod());
        // Switching to END_ICON_NONE is expected to restore PasswordTransformationMethod, so a
        // shown password does not stay visible.
        layout.setEndIconMode(TextInputLayout.END_ICON_NONE);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void removingTheEndIconLeavesNoDrawableDescriptionOrListener() {
        passwordField();
        layout.setEndIconMode(TextInputLayout.END_ICON_PASSWORD_TOGGLE);
        // NoEndIconDelegate, initialized over the password-toggle mode, must clear the drawable,
        // content description and click listener.
        new NoEndIconDelegate(layout).initialize();
        assertNull(layout.getEndIconDrawable());
        assertNull(layout.getEndIconContentDescription());
        assertFalse(layout.findViewById(R.id.text_input_end_icon).hasOnClickListeners());
    }

    private MaterialAutoCompleteTextView dropdown(String... items) {
        MaterialAutoCompleteTextView field = new MaterialAutoCompleteTextView(activity, null);
        layout.addView(field);
        field.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, items));
        return field;
    }

    private EditText passwordField() {
        EditText password = new EditText(activity);
        password.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
        password.setText("secret");
        layout.addView(password);
        return password;
    }
}
