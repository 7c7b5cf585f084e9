package b.b.b.b.z;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Removes the end icon of the {@link TextInputLayout}.
 *
 * @see r
 */
public class q extends m
{
    public q(final TextInputLayout textInputLayout)
    {
        super(textInputLayout);
    }

    /**
     * Unsets the End Icon's OnClickListener, Drawable and content description
     */
    @Override
    public void a()
    {
        // Nulls each end-icon setting so nothing from the previous mode stays on the layout.
        a_5.setEndIconOnClickListener(null);
        a_5.setEndIconDrawable(null);
        a_5.setEndIconContentDescription(null);
    }
}
