/*
 * Screen for editing four page-filter percentages and a dark-mode flag, all stored as strings in
 * the "MyPref" shared preferences. onCreate loads each value, writes a default for a missing
 * filter key, shows it in a seek bar and text label, then wires the controls. Seek-bar listeners
 * update the shown number live but copy it into the int fields only when a drag ends. Apply and
 * Reset read those fields to build a JavaScript snippet that adds a CSS filter rule to a
 * document's head, and save it with the values. The dark-mode flag recolours this screen between
 * black and white but does not change the script.
 */
package com.app.writecream;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Every view and value field is filled in onCreate, and the anonymous listeners created there read
 * and write the same fields, so they share state with it.
 */
public class SettingsActivity extends AppCompatActivity {

    /**
     * One bar per filter; progress is set from the loaded values in onCreate and, on Reset, to the
     * defaults 100, 100, 100 and 0.
     */
    public SeekBar contrastSeekBar;
    public SeekBar saturationSeekBar;
    public SeekBar brightnessSeekBar;
    public SeekBar grayscaleSeekBar;
    public Switch darkModeSwitch;
    /**
     * Background container whose colour switches between black and white together with the ten
     * labels.
     */
    public ScrollView scrollView;
    public Button applyButton;
    public Button resetButton;
    public TextView contrastTitleLabel;
    public TextView darkModeTitleLabel;
    /**
     * Value labels show each bar's current number; they change on every progress change, not only
     * when a drag ends.
     */
    public TextView contrastValueText;
    public TextView darkModeTitleAlt;
    public TextView saturationValueText;
    public TextView brightnessValueText;
    public TextView grayscaleValueText;
    public TextView grayscaleTitleLabel;
    public TextView saturationTitleLabel;
    public TextView brightnessTitleLabel;
    /**
     * Filter percentages used to build the script: loaded in onCreate, replaced when a drag ends
     * or on Reset. Apply reads these fields, not the bars, so a value counts only once its drag
     * has finished.
     */
    public int contrastValue;
    public int saturationValue;
    public int brightnessValue;
    public int grayscaleValue;
    /**
     * Raw preference strings; "NULL" is the default passed to getString and stands for a key that
     * has not been saved yet.
     */
    public String darkModeState="";
    public String contrastPref="";
    public String saturationPref="";
    public String brightnessPref="";
    public String grayscalePref="";
    /**
     * Holds the script text loaded from "darkModeJS"; Apply and Reset each rebuild it from the
     * four int fields and save it again.
     */
    public String darkModeScript="";

    @Override
    public void onCreate (Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById calls below, which would otherwise find
        // no views.
        setContentView(R.layout.app_bar_settings);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The action bar exists here because the toolbar was installed as the support action bar
        // on the previous line.
        getSupportActionBar().setTitle("Advanced Settings");
        final Window window = getWindow();
        // setStatusBarColor only shows when the status bar is not translucent and the window draws
        // system bar backgrounds, hence the two flag changes first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        // Shows the up arrow; its press reaches onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        /*
         * we are creating objects to all the elements in the layout
         * */
        scrollView = findViewById(R.id.ScrollView01);
        darkModeSwitch = findViewById(R.id.simpleSwitch1);
        darkModeTitleLabel = findViewById(R.id.textview01);
        darkModeTitleAlt = findViewById(R.id.textview02);
        contrastTitleLabel = findViewById(R.id.textview03);
        saturationTitleLabel = findViewById(R.id.textview04);
        brightnessTitleLabel = findViewById(R.id.textview05);
        // The ids do not follow field order: textview1 is the grayscale title, and textview2 to
        // textview5 are the four value labels.
        grayscaleTitleLabel = findViewById(R.id.textview1);
        contrastValueText = findViewById(R.id.textview2);
        saturationValueText = findViewById(R.id.textview3);
        brightnessValueText = findViewById(R.id.textview4);
        grayscaleValueText = findViewById(R.id.textview5);
        contrastSeekBar = findViewById(R.id.simpleSeekBar2);
        saturationSeekBar = findViewById(R.id.simpleSeekBar3);
        brightnessSeekBar = findViewById(R.id.simpleSeekBar4);
        grayscaleSeekBar = findViewById(R.id.simpleSeekBar5);
        applyButton = findViewById(R.id.applyButton);
        resetButton = findViewById(R.id.resetButton);
        // the saved settings are kept in the "MyPref" preferences
        SharedPreferences pref = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        //is dark mode on?
        darkModeState = pref.getString("isDarkModeOn", "NULL");
        // Each key is read with "NULL" as default so an absent key can be told apart from a saved
        // value; every value is kept as a string.
        contrastPref = pref.getString("contrast", "NULL");
        saturationPref = pref.getString("saturation", "NULL");
        brightnessPref = pref.getString("brightness", "NULL");
        grayscalePref = pref.getString("grayscale", "NULL");
        darkModeScript = pref.getString("darkModeJS", "NULL");
        //is dark mode on or off? the code above fetches its last set value
        if (darkModeState == "NULL") {
            Log.e("BSDK", "tuti1");
            // The default is written back at once so the key exists on later reads.
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("isDarkModeOn", "no");
            editor.apply();
            darkModeState = "no";
            darkModeSwitch.setChecked(false);
        } else {
            // Only "yes" and "no" change the switch; any other stored text leaves it in its layout
            // state.
            if (darkModeState.equals("yes")) {
                darkModeSwitch.setChecked(true);
            } else {
                if (darkModeState.equals("no")) {
                    darkModeSwitch.setChecked(false);
                }
            }
        }
        // First run for this key: saves "100" so the next launch takes the parse branch, and shows
        // 100 on the bar and label.
        if (contrastPref.equals("NULL")) {
            Log.e("BSDK", "tuti1");
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("contrast", "100");
            editor.apply();
            contrastPref = "no";
            contrastSeekBar.setProgress(100);
            contrastValue = 100;
            contrastValueText.setText("" + contrastValue);
        } else {
            // Integer.parseInt throws NumberFormatException for text that is not a decimal
            // integer; this class only stores the defaults or String.valueOf of an int.
            contrastValue = Integer.parseInt(contrastPref);
            contrastSeekBar.setProgress(contrastValue);
            contrastValueText.setText("" + contrastValue);
        }
        // Saturation follows the contrast pattern, with default 100.
        if (saturationPref.equals("NULL")) {
            Log.e("BSDK", "tuti1");
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("saturation", "100");
            editor.apply();
            saturationPref = "no";
            saturationSeekBar.setProgress(100);
            saturationValue = 100;
            saturationValueText.setText("" + saturationValue);
        } else {
            saturationValue = Integer.parseInt(saturationPref);
            saturationSeekBar.setProgress(saturationValue);
            saturationValueText.setText("" + saturationValue);
        }
        // Brightness follows the same pattern, with default 100.
        if (brightnessPref.equals("NULL")) {
            Log.e("BSDK", "tuti1");
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("brightness", "100");
            editor.apply();
            brightnessPref = "no";
            brightnessSeekBar.setProgress(100);
            brightnessValue = 100;
            brightnessValueText.setText("" + brightnessValue);
        } else {
            brightnessValue = Integer.parseInt(brightnessPref);
            brightnessSeekBar.setProgress(brightnessValue);
            brightnessValueText.setText("" + brightnessValue);
        }
        // Grayscale is the one filter whose default is 0, which the script turns into
        // grayscale(0%).
        if (grayscalePref.equals("NULL")) {
            Log.e("BSDK", "tuti1");
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("grayscale", "0");
            editor.apply();
            grayscalePref = "no";
            grayscaleSeekBar.setProgress(0);
            grayscaleValue = 0;
            grayscaleValueText.setText("" + grayscaleValue);
        } else {
            grayscaleValue = Integer.parseInt(grayscalePref);
            grayscaleSeekBar.setProgress(grayscaleValue);
            grayscaleValueText.setText("" + grayscaleValue);
        }
        /*
         * creating an onclick listener for the button
         * */
        applyButton.setOnClickListener(new View.OnClickListener() {
            // Apply saves the four int fields as they stand; a bar still being dragged is not
            // included until its drag ends.
            @Override
            public void onClick(View v) {
                // if the switch is on
                if (darkModeSwitch.isChecked()) {
                    /*
                     * we are setting the background of the layout to black,
                     * means of darkMode
                     * */
                    scrollView.setBackgroundColor(Color.BLACK);
                    // The ten labels are recoloured one by one; a label added to the layout needs
                    // a line here and in each of the other four colour blocks.
                    grayscaleTitleLabel.setTextColor(Color.WHITE);
                    darkModeTitleLabel.setTextColor(Color.WHITE);
                    contrastValueText.setTextColor(Color.WHITE);
                    darkModeTitleAlt.setTextColor(Color.WHITE);
                    saturationValueText.setTextColor(Color.WHITE);
                    contrastTitleLabel.setTextColor(Color.WHITE);
                    brightnessValueText.setTextColor(Color.WHITE);
                    saturationTitleLabel.setTextColor(Color.WHITE);
                    grayscaleValueText.setTextColor(Color.WHITE);
                    brightnessTitleLabel.setTextColor(Color.WHITE);
                    darkModeSwitch.getTextOn().toString();
                    // Stored as "yes" or "no", the same strings onCreate checks when the screen is
                    // opened again.
                    darkModeState = "yes";
                    // Builds a javascript: URL whose code creates a style element holding one html
                    // rule with the filter under four vendor prefixes, using cssText when the
                    // element exposes styleSheet and a text node otherwise. With defaults the
                    // filter reads saturate(100%) grayscale(0%) brightness(100%) contrast(100%)
                    // hue-rotate(0deg); a contrast of 150 changes only the part contrast(150%).
                    darkModeScript =
                            "javascript:" +
                                    "var css = 'html {" +
                                    "-webkit-filter: saturate(" + saturationValue + "%) grayscale(" + grayscaleValue + "%) brightness(" + brightnessValue + "%) contrast(" + contrastValue + "%) hue-rotate(0deg); " +
                                    " -moz-filter: saturate(" + saturationValue + "%) grayscale(" + grayscaleValue + "%) brightness(" + brightnessValue + "%) contrast(" + contrastValue + "%) hue-rotate(0deg); " +
                                    " -o-filter: saturate(" + saturationValue + "%) grayscale(" + grayscaleValue + "%) brightness(" + brightnessValue + "%) contrast(" + contrastValue + "%) hue-rotate(0deg); " +
                                    " -ms-filter: saturate(" + saturationValue + "%) grayscale(" + grayscaleValue + "%) brightness(" + brightnessValue + "%) contrast(" + contrastValue + "%) hue-rotate(0deg); }';" +
                                    "head = document.getElementsByTagName('head')[0];" +
                                    "style = document.createElement('style');" +
                                    "style.type = 'text/css';" +
                                    "if (style.styleSheet){" +
                                    "style.styleSheet.cssText = css;" +
                                    "} else {" +
                                    "style.appendChild(document.createTextNode(css));" +
                                    "}" +
                                    "head.appendChild(style);";
                    Log.e("BSDK", darkModeScript);
                    // All seven keys go through one editor and a single apply(), so the in-memory
                    // preferences change together while the disk write happens in the background.
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putString("isDarkModeOn", darkModeState);
                    editor.putString("contrast", String.valueOf(contrastValue));
                    editor.putString("saturation", String.valueOf(saturationValue));
                    editor.putString("brightness", String.valueOf(brightnessValue));
                    editor.putString("grayscale", String.valueOf(grayscaleValue));
                    editor.putString("darkModeJS", darkModeScript);
                    // Set to "true" on every Apply and Reset; this class never reads or clears it.
                    editor.putString("returnFromAdvancedSettings", "true");
                    editor.apply();
                }
                // if the switch is not on
                else {
                    /*
                     * we are setting the background of the layout
                     * white ie normal
                     * */
                    darkModeSwitch.getTextOff().toString();
                    // Light branch: the same script and keys as the dark branch, except
                    // isDarkModeOn is "no" and the colours are inverted.
                    darkModeState = "no";
                    scrollView.setBackgroundColor(Color.WHITE);
                    grayscaleTitleLabel.setTextColor(Color.BLACK);
                    darkModeTitleLabel.setTextColor(Color.BLACK);
                    contrastValueText.setTextColor(Color.BLACK);
                    darkModeTitleAlt.setTextColor(Color.BLACK);
                    saturationValueText.setTextColor(Color.BLACK);
                    contrastTitleLabel.setTextColor(Color.BLACK);
                    brightnessValueText.setTextColor(Color.BLACK);
                    saturationTitleLabel.setTextColor(Color.BLACK);
                    grayscaleValueText.setTextColor(Color.BLACK);
                    brightnessTitleLabel.setTextColor(Color.BLACK);
                    darkModeScript =
                            "javascript:" +
                                    "var css = 'html {" +
                                    "-webkit-filter: saturate(" + saturationValue + "%) grayscale(" + grayscaleValue + "%) brightness(" + brightnessValue + "%) contrast(" + contrastValue + "%) hue-rotate(0deg); " +
                                    " -moz-filter: saturate(" + saturationValue + "%) grayscale(" + grayscaleValue + "%) brightness(" + brightnessValue + "%) contrast(" + contrastValue + "%) hue-rotate(0deg); " +
                                    " -o-filter: saturate(" + saturationValue + "%) grayscale(" + grayscaleValue + "%) brightness(" + brightnessValue + "%) contrast(" + contrastValue + "%) hue-rotate(0deg); " +
                                    " -ms-filter: saturate(" + saturationValue + "%) grayscale(" + grayscaleValue + "%) brightness(" + brightnessValue + "%) contrast(" + contrastValue + "%) hue-rotate(0deg); }';" +
                                    "head = document.getElementsByTagName('head')[0];" +
                                    "style = document.createElement('style');" +
                                    "style.type = 'text/css';" +
                                    "if (style.styleSheet){" +
                                    "style.styleSheet.cssText = css;" +
                                    "} else {" +
                                    "style.appendChild(document.createTextNode(css));" +
                                    "}" +
                                    "head.appendChild(style);";
                    Log.e("BSDK", darkModeScript);
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putString("isDarkModeOn", darkModeState);
                    editor.putString("contrast", String.valueOf(contrastValue));
                    editor.putString("saturation", String.valueOf(saturationValue));
                    editor.putString("brightness", String.valueOf(brightnessValue));
                    editor.putString("grayscale", String.valueOf(grayscaleValue));
                    editor.putString("darkModeJS", darkModeScript);
                    editor.putString("returnFromAdvancedSettings", "true");
                    editor.apply();
                }
            }
        });
        // Reset restores the defaults in the fields, saves them itself without needing Apply, and
        // then moves the controls to match.
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                darkModeState = "no";
                scrollView.setBackgroundColor(Color.WHITE);
                grayscaleTitleLabel.setTextColor(Color.BLACK);
                darkModeTitleLabel.setTextColor(Color.BLACK);
                contrastValueText.setTextColor(Color.BLACK);
                darkModeTitleAlt.setTextColor(Color.BLACK);
                saturationValueText.setTextColor(Color.BLACK);
                contrastTitleLabel.setTextColor(Color.BLACK);
                brightnessValueText.setTextColor(Color.BLACK);
                saturationTitleLabel.setTextColor(Color.BLACK);
                grayscaleValueText.setTextColor(Color.BLACK);
                brightnessTitleLabel.setTextColor(Color.BLACK);
                // back to the default filter values
                contrastValue = 100;
                saturationValue = 100;
                brightnessValue = 100;
                grayscaleValue = 0;
                // The fields are reset before this point because the script is built from them, so
                // here it always carries the default filter values.
                darkModeScript =
                        "javascript:" +
                                "var css = 'html {" +
                                "-webkit-filter: saturate(" + saturationValue + "%) grayscale(" + grayscaleValue + "%) brightness(" + brightnessValue + "%) contrast(" + contrastValue + "%) hue-rotate(0deg); " +
                                " -moz-filter: saturate(" + saturationValue + "%) grayscale(" + grayscaleValue + "%) brightness(" + brightnessValue + "%) contrast(" + contrastValue + "%) hue-rotate(0deg); " +
                                " -o-filter: saturate(" + saturationValue + "%) grayscale(" + grayscaleValue + "%) brightness(" + brightnessValue + "%) contrast(" + contrastValue + "%) hue-rotate(0deg); " +
                                " -ms-filter: saturate(" + saturationValue + "%) grayscale(" + grayscaleValue + "%) brightness(" + brightnessValue + "%) contrast(" + contrastValue + "%) hue-rotate(0deg); }';" +
                                "head = document.getElementsByTagName('head')[0];" +
                                "style = document.createElement('style');" +
                                "style.type = 'text/css';" +
                                "if (style.styleSheet){" +
                                "style.styleSheet.cssText = css;" +
                                "} else {" +
                                "style.appendChild(document.createTextNode(css));" +
                                "}" +
                                "head.appendChild(style);";
                Log.e("BSDK", darkModeScript);
                SharedPreferences.Editor editor = pref.edit();
                editor.putString("isDarkModeOn", darkModeState);
                editor.putString("contrast", String.valueOf(contrastValue));
                editor.putString("saturation", String.valueOf(saturationValue));
                editor.putString("brightness", String.valueOf(brightnessValue));
                editor.putString("grayscale", String.valueOf(grayscaleValue));
                editor.putString("darkModeJS", darkModeScript);
                editor.putString("returnFromAdvancedSettings", "true");
                editor.apply();
                // The switch has no listener, so unchecking only changes its state. Each
                // setProgress that changes a bar fires onProgressChanged, which rewrites the label
                // and lastProgress but leaves the int fields, already at the defaults.
                darkModeSwitch.setChecked(false);
                contrastSeekBar.setProgress(100);
                contrastValueText.setText("100");
                saturationSeekBar.setProgress(100);
                saturationValueText.setText("100");
                brightnessSeekBar.setProgress(100);
                brightnessValueText.setText("100");
                grayscaleSeekBar.setProgress(0);
                grayscaleValueText.setText("0");
            }
        });
        // Attached after the bars were set from preferences, so the setProgress calls made while
        // loading never reach these listeners.
        contrastSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Holds the latest progress, including changes made by setProgress. It is copied into
            // contrastValue only when a drag ends, so Apply uses the result of the last finished
            // drag. It starts at the loaded value, so a touch that moves nothing keeps it.
            public int lastProgress = contrastValue;
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Runs for user drags and for setProgress calls alike, so the label follows the
                // bar in both cases.
                contrastValueText.setText("" + progress);
                lastProgress = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seek) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seek) {
                // The only place a finished contrast drag reaches contrastValue.
                contrastValue = lastProgress;
            }
        });
        // The saturation, brightness and grayscale bars repeat the contrast listener, each with
        // its own lastProgress and field.
        saturationSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public int lastProgress = saturationValue;
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                saturationValueText.setText("" + progress);
                lastProgress = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seek) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seek) {
                saturationValue = lastProgress;
            }
        });
        brightnessSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public int lastProgress = brightnessValue;
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                brightnessValueText.setText("" + progress);
                lastProgress = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seek) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seek) {
                brightnessValue = lastProgress;
            }
        });
        grayscaleSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Starts at the loaded grayscale value, which is 0 on a first run.
            public int lastProgress = grayscaleValue;
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                grayscaleValueText.setText("" + progress);
                lastProgress = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seek) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seek) {
                grayscaleValue = lastProgress;
            }
        });
        // reading the saved dark mode state again to colour the layout
        String savedDarkMode = pref.getString("isDarkModeOn", "NULL");
        if (savedDarkMode == "NULL") {
            Log.e("BSDK", "tuti1");
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("isDarkModeOn", "no");
            editor.apply();
            savedDarkMode = "no";
        }
        // Writes the same value back, then colours the screen: "no" gives a white background with
        // black text.
        if (savedDarkMode.equals("no")) {
            Log.e("BSDK", "tuti2");
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("isDarkModeOn", "no");
            editor.apply();
            scrollView.setBackgroundColor(Color.WHITE);
            grayscaleTitleLabel.setTextColor(Color.BLACK);
            darkModeTitleLabel.setTextColor(Color.BLACK);
            contrastValueText.setTextColor(Color.BLACK);
            darkModeTitleAlt.setTextColor(Color.BLACK);
            saturationValueText.setTextColor(Color.BLACK);
            contrastTitleLabel.setTextColor(Color.BLACK);
            brightnessValueText.setTextColor(Color.BLACK);
            saturationTitleLabel.setTextColor(Color.BLACK);
            grayscaleValueText.setTextColor(Color.BLACK);
            brightnessTitleLabel.setTextColor(Color.BLACK);
        } else {
            // "yes" gives a black background with white text; any other stored text leaves the
            // layout's own colours.
            if (savedDarkMode.equals("yes")) {
                Log.e("BSDK", "tuti3");
                SharedPreferences.Editor editor = pref.edit();
                editor.putString("isDarkModeOn", "yes");
                editor.apply();
                scrollView.setBackgroundColor(Color.BLACK);
                grayscaleTitleLabel.setTextColor(Color.WHITE);
                darkModeTitleLabel.setTextColor(Color.WHITE);
                contrastValueText.setTextColor(Color.WHITE);
                darkModeTitleAlt.setTextColor(Color.WHITE);
                saturationValueText.setTextColor(Color.WHITE);
                contrastTitleLabel.setTextColor(Color.WHITE);
                brightnessValueText.setTextColor(Color.WHITE);
                saturationTitleLabel.setTextColor(Color.WHITE);
                grayscaleValueText.setTextColor(Color.WHITE);
                brightnessTitleLabel.setTextColor(Color.WHITE);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the up arrow enabled in onCreate is handled; it closes this screen and returns true
        // to mark the event consumed.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        // Any other item goes to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
