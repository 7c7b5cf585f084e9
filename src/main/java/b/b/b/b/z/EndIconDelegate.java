/*
 * Shared base for the end icon delegates: the constructor captures the TextInputLayout, its
 * Context and its end icon button, and each subclass uses them in initialize to install its own
 * icon behaviour.
 */
package b.b.b.b.z;

import android.content.Context;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import com.dalvevan.preschool.R;

/**
 * Base of the end icon delegates {@link NoEndIconDelegate} and
 * {@link PasswordToggleEndIconDelegate}: holds the {@link TextInputLayout}, its
 * Context and its end icon view.
 */
public abstract class EndIconDelegate
{
    public final TextInputLayout textInputLayout;
    public final Context context;
    public final CheckableImageButton endIconView;

    public EndIconDelegate(final TextInputLayout textInputLayout)
    {
        this.textInputLayout = textInputLayout;
        context = textInputLayout.getContext();
        // Looked up once, at construction, so the delegate must be built after the layout holds
        // its end icon; findViewById yields null when no such view exists.
        endIconView = textInputLayout.findViewById(R.id.text_input_end_icon);
    }

    /**
     * Sets the delegate up on the {@link TextInputLayout}
     */
    public abstract void initialize();
}
