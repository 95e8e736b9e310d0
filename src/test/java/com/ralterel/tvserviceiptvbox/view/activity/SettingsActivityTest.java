/*
 * Drives SettingsActivity through Robolectric: binding fills every view field, a card and its row
 * toast the same label, only the first of two quick clicks answers, and destroying the activity
 * unbinds it. tap clicks a view, runs the main looper and returns the latest toast text.
 */
package com.ralterel.tvserviceiptvbox.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * setup takes the activity through create, start and resume, so the fields are bound before
     * any test runs.
     */
    private final ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
    private final SettingsActivity activity = controller.get();

    private List<Object> boundFields() throws IllegalAccessException {
        List<Object> values = new ArrayList<>();
        // Reflection collects each declared field whose type is a View, which leaves out the
        // Unbinder field.
        for (Field field : SettingsActivity.class.getDeclaredFields()) {
            if (View.class.isAssignableFrom(field.getType())) values.add(field.get(activity));
        }
        return values;
    }

    private CharSequence tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void opensWithEveryFieldBound() throws Exception {
        // 52 is the count of view fields the activity declares: one toolbar, 16 cards, 16 rows, 2
        // texts and 17 images.
        assertEquals(52, boundFields().size());
        for (Object value : boundFields()) assertNotNull(value);
        assertFalse(activity.date.getText().toString().isEmpty());
        assertFalse(activity.time.getText().toString().isEmpty());
        assertNotNull(activity.logo.getDrawable());
    }

    @Test
    public void cardAndRowNameTheSameSettingAndRowsDiffer() {
        assertEquals("Parental control", tap(activity.rlParentalCard).toString());
        assertEquals("Parental control", tap(activity.rlParental).toString());
        assertNotEquals("Parental control", tap(activity.ll_vpn).toString());
        // A view reached by id rather than by a field also answers, with its own label.
        assertEquals("Subtitle track", tap(activity.findViewById(com.zihanetv.zihanetviptvbox.R.id.rl_subtitle_track)).toString());
    }

    @Test
    public void twoQuickTapsDeliverOne() {
        // Neither click is followed by idling the looper; the test expects a single toast, from
        // the first click.
        activity.cv_vpn.performClick();
        activity.speedtest.performClick();
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("VPN", ShadowToast.getTextOfLatestToast().toString());
    }

    @Test
    public void destroyUnbinds() throws Exception {
        // References are taken first because unbinding sets the fields to null.
        View card = activity.rlParentalCard;
        View subtitle = activity.findViewById(com.zihanetv.zihanetviptvbox.R.id.rl_subtitle_track);
        controller.pause().stop().destroy();
        for (Object value : boundFields()) assertNull(value);
        assertFalse(card.hasOnClickListeners());
        assertFalse(subtitle.hasOnClickListeners());
        assertThrows(IllegalStateException.class, activity.unbinder::unbind);
    }
}
