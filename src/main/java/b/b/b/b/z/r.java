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
public class r extends m
{
    /**
     * Keeps the End Icon's checked state in line with the {@link EditText}'s
     * Transformation Method while the text changes
     */
    public final TextWatcher d = new TextWatcherAdapter() {
        @Override
        public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after)
        {
            // Update our EndIcon's state to ensure that it displays correctly
            r.this.c.setChecked(!r.d(r.this));
        }
    };

    /**
     * Sets up the End Icon and the {@link TextWatcher} once an {@link EditText} is attached
     */
    public final TextInputLayout.OnEditTextAttachedListener e = new TextInputLayout.OnEditTextAttachedListener() {
        @Override
        public void onEditTextAttached(final TextInputLayout view)
        {
            final EditText editText = view.getEditText();

            // Show our End Icon
            view.setEndIconVisible(true);

            // Make our End Icon checkable
            view.setEndIconCheckable(true);

            // Ensure that the End Icon's state matches the current Transformation Method
            r.this.c.setChecked(!r.d(r.this));

            // Ensure there remains only a single TextWatcher
            editText.removeTextChangedListener(r.this.d);
            editText.addTextChangedListener(r.this.d);
        }
    };

    /**
     * Restores the hidden password and removes the {@link TextWatcher} when the
     * End Icon mode changes away from the password toggle
     */
    public final TextInputLayout.OnEndIconChangedListener f = new TextInputLayout.OnEndIconChangedListener() {
        @Override
        public void onEndIconChanged(TextInputLayout layout, final int previousIcon) {
            final EditText editText = layout.getEditText();

            if (editText != null && previousIcon == 1)
            {
                // Hide the password again
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());

                editText.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // Stop our TextWatcher
                        editText.removeTextChangedListener(r.this.d);
                    }
                });
            }
        }
    };

    public r(final TextInputLayout textInputLayout)
    {
        super(textInputLayout);
    }

    @Override
    public void a()
    {
        // Setup our own Password Toggle Drawable
        a_5.setEndIconDrawable(AppCompatResources.getDrawable(b_4, R.drawable.design_password_eye));

        // Ensures that a ContentDescription can be read by our layout for accessibility purposes
        a_5.setEndIconContentDescription(a_5.getResources()
                .getText(R.string.password_toggle_content_description));

        // Setup our own Password Toggles onClickListener
        a_5.setEndIconOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                final EditText editText = r.this.a_5.getEditText();

                // We should never perform this operation on a null EditText
                if (editText == null) return;

                // Retain our selection in case it moves while changing the EditText
                final int selection = editText.getSelectionEnd();

                // Toggle between hidden and visible password
                editText.setTransformationMethod(r.d(r.this) ? null : PasswordTransformationMethod.getInstance());

                // If it's valid, restore the selection
                if (selection >= 0) editText.setSelection(selection);

                r.this.a_5.refreshEndIconDrawableState();
            }
        });

        // Setup our internal TextInputLayout Callbacks
        a_5.addOnEditTextAttachedListener(e);
        a_5.addOnEndIconChangedListener(f);

        // make sure password is hidden for password input types
        final EditText editText = a_5.getEditText();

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
    public static boolean d(final r delegate)
    {
        final EditText editText = delegate.a_5.getEditText();
        return editText != null && editText.getTransformationMethod() instanceof PasswordTransformationMethod;
    }
}
