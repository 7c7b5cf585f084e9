package b.b.b.b.z;

import android.content.Context;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import com.dalvevan.preschool.R;

/**
 * Base of the end icon delegates {@link q} and {@link r}: holds the {@link TextInputLayout}, its
 * Context and its end icon view.
 */
public abstract class m
{
    public final TextInputLayout a_5;
    public final Context b_4;
    public final CheckableImageButton c;

    public m(final TextInputLayout textInputLayout)
    {
        a_5 = textInputLayout;
        b_4 = textInputLayout.getContext();
        c = textInputLayout.findViewById(R.id.text_input_end_icon);
    }

    /**
     * Sets the delegate up on the {@link TextInputLayout}
     */
    public abstract void a();
}
