/*
 * Tests the Widget provider through Robolectric's widget manager shadow, extended by HomeScreen so
 * that provider-wide updates reach each widget. One test checks that the button's click broadcasts
 * to Widget with no action. The other sends that broadcast and checks that it opens FP_BT_Main in
 * a new task and rebuilds the widget's views.
 */
package com.galnerex.fever.scanner.prank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RemoteViews;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WidgetTest.HomeScreen.class)
public class WidgetTest {

    /** The home screen's part of an update by provider, which Robolectric leaves out: it updates each widget. */
    @Implements(AppWidgetManager.class)
    public static class HomeScreen extends ShadowAppWidgetManager {
        @Implementation
        protected void updateAppWidget(ComponentName provider, RemoteViews views) {
            // This collects every widget id bound to the provider and hands them to the per-id
            // overload, which the shadow does implement.
            updateAppWidget(getAppWidgetIds(provider), views);
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

    @Test
    public void updateGivesTheButtonItsClick() {
        // createWidget allocates an id, inflates the layout and calls the provider's onUpdate,
        // which is where the button gets its click intent.
        int id = widgets.createWidget(Widget.class, R.layout.widget_button_layout);
        widgets.getViewFor(id).findViewById(R.id.widget_button).performClick();
        // Index 0 is the first broadcast recorded, here the one fired by the click.
        Intent click = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals(Widget.class.getName(), click.getComponent().getClassName());
        // With no action set, the broadcast is identified only by its target component.
        assertNull(click.getAction());
    }

    @Test
    public void clickOpensTheMainScreenAndRefreshesTheWidget() {
        int id = widgets.createWidget(Widget.class, R.layout.widget_button_layout);
        // Each update now inflates fresh views instead of reapplying onto the old ones, so the
        // assertNotSame at the end can only pass if an update ran.
        widgets.setAlwaysRecreateViewsDuringUpdate(true);
        View before = widgets.getViewFor(id);

        app.sendBroadcast(new Intent(app, Widget.class));
        // The broadcast is queued on the main looper, so onReceive only runs when it idles.
        shadowOf(Looper.getMainLooper()).idle();

        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(FP_BT_Main.class.getName(), main.getComponent().getClassName());
        // Only the NEW_TASK bit is compared, because other flags may be set. That bit is needed
        // because the start comes from a receiver rather than an activity.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, main.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        assertNotSame(before, widgets.getViewFor(id));
    }
}
