/*
 * Turns the TextInputLayout's end icon into a show/hide password toggle. initialize sets the eye
 * drawable, the content description and a click listener that swaps the EditText's transformation
 * method between PasswordTransformationMethod and null, then registers two layout listeners. The
 * attach listener shows the icon, makes it checkable and adds the TextWatcher, which re-syncs the
 * checked state before each edit. The end-icon-changed listener masks the text again and removes
 * the watcher once the layout leaves password-toggle mode. Every state check goes through
 * hasPasswordTransformation, which reads the layout's current EditText.
 */
package b.b.b.b.z;

import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.material.internal.TextWatcherAdapter;
import com.google.android.material.textfield.TextInputLayout;
import com.dalvevan.preschool.R;

/**
 * Provides a password show/hide button in the {@link TextInputLayout}'s End Icon area
 */
public class PasswordToggleEndIconDelegate extends EndIconDelegate
{
    /**
     * Keeps the End Icon's checked state in line with the {@link EditText}'s
     * Transformation Method while the text changes
     */
    public final TextWatcher textWatcher = new TextWatcherAdapter() {
        // Runs before every edit, so the checked state follows the transformation method even when
        // something other than the icon changed it; checked means the text is shown.
        @Override
        public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after)
        {
            // Update our EndIcon's state to ensure that it displays correctly
            endIconView.setChecked(!hasPasswordTransformation(PasswordToggleEndIconDelegate.this));
        }
    };

    /**
     * Sets up the End Icon and the {@link TextWatcher} once an {@link EditText} is attached
     */
    public final TextInputLayout.OnEditTextAttachedListener onEditTextAttachedListener = new TextInputLayout.OnEditTextAttachedListener() {
        @Override
        public void onEditTextAttached(final TextInputLayout view)
        {
            final EditText editText = view.getEditText();

            // Show our End Icon
            view.setEndIconVisible(true);

            // Make our End Icon checkable
            view.setEndIconCheckable(true);

            // Ensure that the End Icon's state matches the current Transformation Method
            endIconView.setChecked(!hasPasswordTransformation(PasswordToggleEndIconDelegate.this));

            // Ensure there remains only a single TextWatcher
            editText.removeTextChangedListener(textWatcher);
            editText.addTextChangedListener(textWatcher);
        }
    };

    /**
     * Restores the hidden password and removes the {@link TextWatcher} when the
     * End Icon mode changes away from the password toggle
     */
    public final TextInputLayout.OnEndIconChangedListener onEndIconChangedListener = new TextInputLayout.OnEndIconChangedListener() {
        @Override
        public void onEndIconChanged(TextInputLayout layout, final int previousIcon) {
            final EditText editText = layout.getEditText();

            // Only a switch away from END_ICON_PASSWORD_TOGGLE undoes the toggle's effects; any
            // other mode change leaves the EditText untouched.
            if (editText != null && previousIcon == TextInputLayout.END_ICON_PASSWORD_TOGGLE)
            {
                // Hide the password again
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());

                // The watcher is removed on a later pass of the view's message queue, after this
                // callback has returned.
                editText.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // Stop our TextWatcher
                        editText.removeTextChangedListener(textWatcher);
                    }
                });
            }
        }
    };

    public PasswordToggleEndIconDelegate(final TextInputLayout textInputLayout)
    {
        super(textInputLayout);
    }

    @Override
    public void initialize()
    {
        // Setup our own Password Toggle Drawable
        textInputLayout.setEndIconDrawable(AppCompatResources.getDrawable(context, R.drawable.design_password_eye));

        // Ensures that a ContentDescription can be read by our layout for accessibility purposes
        textInputLayout.setEndIconContentDescription(textInputLayout.getResources()
                .getText(R.string.password_toggle_content_description));

        // Setup our own Password Toggles onClickListener
        textInputLayout.setEndIconOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Fetched at click time, so the toggle acts on whichever EditText is attached when
                // the icon is pressed.
                final EditText editText = textInputLayout.getEditText();

                // We should never perform this operation on a null EditText
                if (editText == null) return;

                // Retain our selection in case it moves while changing the EditText
                final int selection = editText.getSelectionEnd();

                // Toggle between hidden and visible password
                editText.setTransformationMethod(hasPasswordTransformation(PasswordToggleEndIconDelegate.this) ? null : PasswordTransformationMethod.getInstance());

                // If it's valid, restore the selection
                if (selection >= 0) editText.setSelection(selection);

                textInputLayout.refreshEndIconDrawableState();
            }
        });

        // Setup our internal TextInputLayout Callbacks
        textInputLayout.addOnEditTextAttachedListener(onEditTextAttachedListener);
        textInputLayout.addOnEndIconChangedListener(onEndIconChangedListener);

        // make sure password is hidden for password input types
        final EditText editText = textInputLayout.getEditText();

        // Each test compares the whole input type for equality with one variation constant. The
        // masking is applied only here, so an EditText attached later is not masked by this step.
        if (editText != null && (editText.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD ||
                editText.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD ||
                editText.getInputType() == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD ||
                editText.getInputType() == InputType.TYPE_NUMBER_VARIATION_PASSWORD))
        {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    /**
     * Returns true when the EditText currently hides its text as a password.
     */
    public static boolean hasPasswordTransformation(final PasswordToggleEndIconDelegate delegate)
    {
        // With no EditText attached the result is false, which callers treat as text that is
        // shown.
        final EditText editText = delegate.textInputLayout.getEditText();
        return editText != null && editText.getTransformationMethod() instanceof PasswordTransformationMethod;
    }
}
