/*
 * Checks what the launcher start shows, and how the generated view bindings inflate their layouts
 * and fail on a root that lacks their views.
 */
package com.alvolor.free.it.translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alvolor.free.it.translator.databinding.ActivityIntroBinding;
import com.alvolor.free.it.translator.databinding.ActivityMain2Binding;

import org.junit.Test;

public class StartTest extends AppTest {
    @Test
    public void launcherOpensMainActivityOnActivityMain2() {
        MainActivity activity = start();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The first child of the content frame is the inflated layout's root, and its id is load.
        assertEquals(R.id.load, content.getChildAt(0).getId());
        // A fresh start detects the source language and translates into English.
        assertEquals("Detect Language Automatically", text(activity, R.id.status));
        assertEquals("English", text(activity, R.id.target_lan_tv));
    }

    @Test
    public void bindingsInflateTheirLayoutsAndNameAMissingView() {
        LayoutInflater inflater = start().getLayoutInflater();
        ActivityMain2Binding main = ActivityMain2Binding.inflate(inflater);
        assertEquals(R.id.target_lan_tv, main.targetLanTv.getId());
        ActivityIntroBinding intro = ActivityIntroBinding.inflate(inflater);
        assertEquals(R.id.viewPager, intro.viewPager.getId());

        // Binding one layout's root with the other layout's binding throws a NullPointerException
        // that names a required view it cannot find, as a full resource name.
        NullPointerException missing = assertThrows(NullPointerException.class,
                () -> ActivityMain2Binding.bind(intro.getRoot()));
        assertEquals("Missing required view with ID: com.alvolor.free.it.translator:id/EditText_Result",
                missing.getMessage());
        missing = assertThrows(NullPointerException.class, () -> ActivityIntroBinding.bind(main.getRoot()));
        assertEquals("Missing required view with ID: com.alvolor.free.it.translator:id/btnNext",
                missing.getMessage());
    }
}
