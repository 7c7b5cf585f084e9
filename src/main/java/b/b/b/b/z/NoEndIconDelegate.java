/*
 * End icon delegate whose initialize strips the layout's end icon of click handling, drawable and
 * content description; the constructor only hands the layout to EndIconDelegate, which looks up
 * the icon view.
 */
package b.b.b.b.z;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Removes the end icon of the {@link TextInputLayout}.
 *
 * @see PasswordToggleEndIconDelegate
 */
public class NoEndIconDelegate extends EndIconDelegate
{
    public NoEndIconDelegate(final TextInputLayout textInputLayout)
    {
        super(textInputLayout);
    }

    /**
     * Unsets the End Icon's OnClickListener, Drawable and content description
     */
    @Override
    public void initialize()
    {
        // Nulls each end-icon setting so nothing from the previous mode stays on the layout.
        textInputLayout.setEndIconOnClickListener(null);
        textInputLayout.setEndIconDrawable(null);
        textInputLayout.setEndIconContentDescription(null);
    }
}
