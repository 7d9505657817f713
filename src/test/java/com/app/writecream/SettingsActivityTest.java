/*
 * Robolectric tests for SettingsActivity, which keeps dark mode and four filter values (contrast,
 * saturation, brightness, grayscale) as strings in the "MyPref" shared preferences. A test may
 * seed the preferences with store before open builds the activity, because the values are read
 * while the activity is set up. Each test then drives clicks or touch drags. The helpers stored,
 * shown and colours flatten preferences, widgets and colours into single strings, so one
 * assertEquals checks them all together.
 */
package com.app.writecream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * These are the same preferences the activity reads and writes, which reopenShowsStoredValues
     * confirms.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
    }

    private static void store(String darkMode, String contrast, String saturation, String brightness, String grayscale) {
        // commit() writes synchronously, so the values are in place before the activity is built;
        // every value is stored as a string, not a number.
        prefs().edit().putString("isDarkModeOn", darkMode).putString("contrast", contrast).putString("saturation", saturation)
                .putString("brightness", brightness).putString("grayscale", grayscale).commit();
    }

    private static String stored() {
        SharedPreferences p = prefs();
        // A missing key shows up as the word "null" in the joined string, so any absent value
        // makes the comparison fail.
        return p.getString("contrast", null) + " " + p.getString("saturation", null) + " " + p.getString("brightness", null)
                + " " + p.getString("grayscale", null);
    }

    /** The four value labels, then the four seek bars' progress. */
    private static String shown(SettingsActivity a) {
        return a.contrastValueText.getText() + " " + a.saturationValueText.getText() + " " + a.brightnessValueText.getText()
                + " " + a.grayscaleValueText.getText() + " / " + a.contrastSeekBar.getProgress() + " "
                + a.saturationSeekBar.getProgress() + " " + a.brightnessSeekBar.getProgress() + " " + a.grayscaleSeekBar.getProgress();
    }

    /** Background, then one label's text colour. */
    private static String colours(SettingsActivity a) {
        // The cast needs the background to be a ColorDrawable; when dark mode has an unknown value
        // the background stays null, which is why that test checks getBackground directly.
        return ((ColorDrawable) a.scrollView.getBackground()).getColor() + " " + a.grayscaleTitleLabel.getCurrentTextColor();
    }

    /** Stored and shown: 100/100/100/0 and dark mode off. */
    private static void assertDefaults(SettingsActivity a) {
        assertEquals("100 100 100 0", stored());
        assertEquals("no", prefs().getString("isDarkModeOn", null));
        assertEquals("100 100 100 0 / 100 100 100 0", shown(a));
        assertFalse(a.darkModeSwitch.isChecked());
        // A white background with black label text is the light layout.
        assertEquals(Color.WHITE + " " + Color.BLACK, colours(a));
    }

    private static void drag(SeekBar bar, float from, float to) {
        float y = bar.getHeight() / 2f;
        // Positions are fractions of the bar's width; the up event repeats the move position so
        // the gesture ends where it stopped.
        float[] xs = {from * bar.getWidth(), to * bar.getWidth(), to * bar.getWidth()};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 3; i++) {
            // All events share down time 0, and their event times are 0, 10 and 20 ms in order.
            MotionEvent event = MotionEvent.obtain(0, 10 * i, actions[i], xs[i], y, 0);
            bar.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    private static SettingsActivity open() {
        // setup() takes the activity through create, start, resume and becoming visible, so the
        // seek bars are laid out with a real width before any drag.
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    @Test
    public void firstRunStoresAndShowsDefaults() {
        SettingsActivity a = open();
        ActionBar bar = a.getSupportActionBar();
        assertEquals("Advanced Settings", bar.getTitle());
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertEquals(a.getResources().getColor(R.color.colorPrimaryDark), a.getWindow().getStatusBarColor());
        assertDefaults(a);
    }

    @Test
    public void reopenShowsStoredValues() {
        store("yes", "150", "120", "80", "30");
        SettingsActivity a = open();
        assertEquals("150 120 80 30 / 150 120 80 30", shown(a));
        assertTrue(a.darkModeSwitch.isChecked());
        assertEquals(Color.BLACK + " " + Color.WHITE, colours(a));
    }

    @Test
    public void dragUpdatesLabelAndCommitsOnlyWhenItEnds() {
        SettingsActivity a = open();
        drag(a.contrastSeekBar, 0.5f, 0.8f);
        int dragged = a.contrastSeekBar.getProgress();
        // The drag must move the value away from the default of 100; otherwise the commit
        // assertion below would prove nothing.
        assertNotEquals(100, dragged);
        assertEquals("" + dragged, a.contrastValueText.getText().toString());
        // Setting the progress in code still updates the label, but it is not the value that apply
        // stores.
        a.contrastSeekBar.setProgress(20);
        assertEquals("20", a.contrastValueText.getText().toString());
        a.applyButton.performClick();
        // Apply stores the value from the end of the drag, not the 20 set in code.
        assertEquals(dragged + " 100 100 0", stored());
    }

    @Test
    public void touchWithoutMovingKeepsTheLoadedValues() {
        store("no", "150", "120", "80", "30");
        SettingsActivity a = open();
        for (SeekBar bar : new SeekBar[] {a.contrastSeekBar, a.saturationSeekBar, a.brightnessSeekBar, a.grayscaleSeekBar}) {
            // This is the thumb centre as a fraction of the width. For example, width 200, padding
            // 10 on each side and progress 150 of max 200 give (10 + 180 × 0.75) / 200 = 0.725.
            float thumb = (bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight())
                    * bar.getProgress() / (float) bar.getMax()) / bar.getWidth();
            // Touching exactly at the thumb without moving must not round the loaded value to a
            // new position.
            drag(bar, thumb, thumb);
        }
        a.applyButton.performClick();
        assertEquals("150 120 80 30", stored());
    }

    @Test
    public void applyStoresSettingsScriptAndColours() {
        store("no", "150", "120", "80", "30");
        SettingsActivity a = open();
        a.darkModeSwitch.performClick();
        a.applyButton.performClick();
        String script = prefs().getString("darkModeJS", null);
        // The script lists the filters in a different order from the stored ones: saturation 120,
        // grayscale 30, brightness 80, contrast 150.
        assertTrue(script, script.startsWith("javascript:var css = 'html {-webkit-filter: saturate(120%) grayscale(30%) "
                + "brightness(80%) contrast(150%) hue-rotate(0deg);  -moz-filter: "));
        assertEquals("yes", prefs().getString("isDarkModeOn", null));
        assertEquals("true", prefs().getString("returnFromAdvancedSettings", null));
        assertEquals("150 120 80 30", stored());
        assertEquals(Color.BLACK + " " + Color.WHITE, colours(a));

        // Turning dark mode back off and applying again must keep the earlier script and switch
        // the colours back to light.
        a.darkModeSwitch.performClick();
        a.applyButton.performClick();
        assertEquals("no", prefs().getString("isDarkModeOn", null));
        assertEquals(script, prefs().getString("darkModeJS", null));
        assertEquals(Color.WHITE + " " + Color.BLACK, colours(a));
    }

    @Test
    public void resetRestoresDefaults() {
        store("yes", "150", "120", "80", "30");
        SettingsActivity a = open();
        a.resetButton.performClick();
        // After reset, the script holds the defaults: 100% for saturation, brightness and
        // contrast, and 0% for grayscale.
        assertTrue(prefs().getString("darkModeJS", null).contains(
                "-ms-filter: saturate(100%) grayscale(0%) brightness(100%) contrast(100%) hue-rotate(0deg); }"));
        assertEquals("true", prefs().getString("returnFromAdvancedSettings", null));
        assertDefaults(a);
    }

    @Test
    public void upClosesTheScreen() {
        SettingsActivity a = open();
        Toolbar toolbar = a.findViewById(R.id.toolbar);
        // The up arrow is the toolbar's only ImageButton child, so clicking every ImageButton
        // clicks it.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton) {
                child.performClick();
            }
        }
        assertTrue(a.isFinishing());
    }

    @Test
    public void storedNullIsTakenAsMissing() {
        // The literal text "NULL" counts as a missing value: grayscale falls back to its default
        // of 0, and that 0 is written back.
        store("no", "150", "120", "80", "NULL");
        SettingsActivity a = open();
        assertEquals("150 120 80 0", stored());
        assertEquals("150 120 80 0 / 150 120 80 0", shown(a));
    }

    @Test
    public void unknownDarkModeLeavesTheLayoutAsItIs() {
        // A value that is neither "yes" nor "no" leaves the switch off, sets no background and
        // stays stored as it was.
        store("maybe", "150", "120", "80", "30");
        SettingsActivity a = open();
        assertFalse(a.darkModeSwitch.isChecked());
        assertNull(a.scrollView.getBackground());
        assertEquals("maybe", prefs().getString("isDarkModeOn", null));
    }
}
