/*
 * Builds a NavigationBar under Robolectric with two text actions, clicks the second action's view
 * and then the back button, and checks what the listener receives and in which order.
 */
package com.synera.supermarketpos.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.view.ContextThemeWrapper;

import org.robolectric.RuntimeEnvironment;

import com.synera.supermarketpos.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Screens tell their title-bar actions apart by the action each clicked view carries. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NavigationBarTest {

    @Test
    public void actionClicksCarryTheirActionAndBackGoesToOnBack() {
        NavigationBar bar = new NavigationBar(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar));
        // The second argument is the action's tag; the assertions later read edit's tag back as 1.
        NavigationBar.TextAction sale = new NavigationBar.TextAction("开单", 0);
        NavigationBar.TextAction edit = new NavigationBar.TextAction("编辑", 1);
        bar.addAction(sale);
        bar.addAction(edit);
        List<Object> events = new ArrayList<>();
        bar.setListener(new NavigationBar.INavigationBarOnClickListener() {
            @Override
            public void onBack() {
                events.add("back");
            }

            @Override
            public void performAction(View view) {
                // The assertions expect this tag to be the TextAction object itself, so each
                // action's view carries its action as its tag.
                events.add(view.getTag());
            }
        });

        ViewGroup actions = bar.findViewById(R.id.nav_action_layout);
        // Child 1 of the action layout is edit's view, because actions are laid out in the order
        // they were added.
        actions.getChildAt(1).performClick();
        bar.findViewById(R.id.nav_back_btn).performClick();

        // Exactly two events, one per click, in click order.
        assertEquals(2, events.size());
        assertSame(edit, events.get(0));
        assertEquals(1, edit.getTag());
        assertEquals("back", events.get(1));
    }
}
