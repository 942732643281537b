// Stand-in for the native ad template view, which no registry serves: a plain view, no ads.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * An empty FrameLayout, whereas the library's view displays a native ad.
 */
public class TemplateView extends FrameLayout {
    public TemplateView(Context context) {
        super(context);
    }
}
