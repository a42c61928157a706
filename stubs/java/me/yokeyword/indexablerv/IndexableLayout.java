/*
 * Stand-in for indexablerecyclerview's IndexableLayout (no registry here serves it): nothing
 * calls it, so a plain FrameLayout that inflates from XML.
 */
package me.yokeyword.indexablerv;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class IndexableLayout extends FrameLayout {
    public IndexableLayout(Context context) {
        super(context);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
