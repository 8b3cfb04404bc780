/*
 * Reads a four-band resistor color code from four spinners and shows the resistance, in scaled
 * units, with its tolerance. Each spinner gets a listener object that receives this activity.
 * showBandColor paints a band image and its matching box. calculate reads the first two positions
 * as digits, the third as a power of ten and the fourth as an index into the tolerance texts, then
 * writes the result into topBox. The topBox text and the first spinner's position are kept in
 * shared preferences: they are saved on pause, destroy and configuration change, and read back in
 * onCreate and on resume.
 */
package brabedex.mamritat.mushikha.mrityur.Resistor_Capacitor_identify;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Locale;

public class Four_Bands extends AppCompatActivity {

    /**
     * calculate uses the selected positions directly as digits, exponent and tolerance index, so
     * the item order of each adapter's array is part of the arithmetic.
     */
    private Spinner digitSpinner1, digitSpinner2, multiplierSpinner, toleranceSpinner;
    /**
     * Holds the last message built by calculate; it is also set on the no-selection path, where
     * nothing is shown.
     */
    String resultText = "";

    ImageView band1, band2, band3, band4;
    private TextView topBox,box1, box2, box3, box4;
    private Animation tweenAnimation;
    Animation ghostinAnimation;
    private ArrayAdapter<String> bandAdapter;

    /**
     * Divides by 1000 only while the quotient stays at 1000 or more, then prints the largest
     * nonzero quotient to four decimals. For example, 4700 gives kiloValue 4.7 and megaValue 0, so
     * the result is "Resistance: 4.7000 KiloOHMS". A value of 0.47 never reaches 1000, so it
     * prints in OHMS.
     */
    private String formatResistance(Double fResistance) {
        String formattedResistance = "";
        // Exact zero gets its own message instead of reaching the ohms branch as 0.0000.
        if (fResistance == 0) {
            formattedResistance = "Zero Ohms - a Conductor";
        } else {
            double kiloValue = 0, megaValue = 0, gigaValue = 0, teraValue = 0, petaValue = 0;
            if (fResistance >= 1000) {
                kiloValue = fResistance / 1000;
                if (kiloValue >= 1000) {
                    megaValue = kiloValue / 1000;
                    if (megaValue >= 1000) {
                        gigaValue = megaValue / 1000;
                        if (gigaValue >= 1000) {
                            teraValue = gigaValue / 1000;
                            if (teraValue >= 1000) {
                                petaValue = teraValue / 1000;
                            }
                        }
                    }
                }
            }
            // The checks run from the smallest unit upward, and the first zero quotient marks
            // where the division stopped, so the unit one step below it is used. Only values of
            // 10^15 and above reach the last branch, which prints them as a count of 10^12-ohm
            // units.
            if (kiloValue == 0) {
                // show value in OHMs
                formattedResistance = String.format(Locale.ENGLISH,
                        "Resistance: %.4f", fResistance)
                        + " OHMS";
            } else if (megaValue == 0) {
                // in kiloOhms
                formattedResistance = String.format(Locale.ENGLISH,
                        "Resistance: %.4f", kiloValue)
                        + " KiloOHMS";
            } else if (gigaValue == 0) {
                // in megaOhms
                formattedResistance = String.format(Locale.ENGLISH,
                        "Resistance: %.4f", megaValue)
                        + " MegaOHMS";
            } else if (teraValue == 0) {
                // in gigaOhms
                formattedResistance = String.format(Locale.ENGLISH,
                        "Resistance: %.4f", gigaValue)
                        + " GigaOHMS";
            } else if (petaValue > 0) {
                // in teraOhms
                formattedResistance = String.format(Locale.ENGLISH,
                        "Resistance: %.4f", teraValue)
                        + " TerraOHMS";
            }
        }
        return formattedResistance;
    }

    /**
     * Saves state first, then sets the band image and its box to the HEX_COLORS entry for the
     * position. A band number other than 1 to 4 changes no color.
     */
    void showBandColor(int whichBand, int colorIndex) {
        //TODO Check if this saveState creates issues.
        saveState();
        switch (whichBand) {
            case 1:
                // Bands one to three paint the HEX_COLORS entry at the same index as the spinner
                // position.
                String strHexValue = CondenserColorTables.HEX_COLORS[colorIndex];
                band1.setBackgroundColor(Color.parseColor(strHexValue));
                box1.setBackgroundColor(Color.parseColor(strHexValue));
                break;

            case 2:
                strHexValue = CondenserColorTables.HEX_COLORS[colorIndex];
                band2.setBackgroundColor(Color.parseColor(strHexValue));
                box2.setBackgroundColor(Color.parseColor(strHexValue));
                break;

            case 3:
                strHexValue = CondenserColorTables.HEX_COLORS[colorIndex];
                band3.setBackgroundColor(Color.parseColor(strHexValue));
                box3.setBackgroundColor(Color.parseColor(strHexValue));
                break;

            case 4:
                // The tolerance band skips one table entry from position 9 upward: position 8
                // reads entry 8, but position 9 reads entry 10 and position 10 reads entry 11.
                if (colorIndex >= 9) {
                    strHexValue = CondenserColorTables.HEX_COLORS[colorIndex + 1];
                } else {
                    strHexValue = CondenserColorTables.HEX_COLORS[colorIndex];
                }
                band4.setBackgroundColor(Color.parseColor(strHexValue));
                box4.setBackgroundColor(Color.parseColor(strHexValue));
                break;
        }
    }

    /**
     * Any failure in this method, such as a digit string that does not parse or a position past
     * the end of the tolerance array, ends in the catch block, which toasts the exception text.
     */
    final void calculate() {
        try {
            double resistance;
            // The string resource joins the two digit positions into one number string, which is
            // then parsed as a double.
            String strDigits = String.format(Locale.ENGLISH, getResources().getString(R.string.band123format_two),
                    digitSpinner1.getSelectedItemPosition(), digitSpinner2.getSelectedItemPosition());
            // A "00" digit string counts as no selection. resultText gets a prompt, but nothing is
            // toasted, shown in topBox or saved.
            if (strDigits.equals("00")) {
                resultText = "Choose some values from Drop down list";
            } else {
                double fMultiplierIndex = multiplierSpinner.getSelectedItemPosition();
                // Multiplier positions 10 and 11 stand for exponents -1 and -2; positions 0 to 9
                // are the exponent itself. For example, digits "47" with position 11 give 47 ×
                // 10^-2 = 0.47 ohms.
                if (fMultiplierIndex == 10) {
                    fMultiplierIndex = -1;
                }
                if (fMultiplierIndex == 11) {
                    fMultiplierIndex = -2;
                }
                // The tolerance position indexes CondenserColorTables.BAND_TOLERANCE_PERCENTS for
                // the text shown after the value.
                int tolIndex = toleranceSpinner.getSelectedItemPosition();
                double result = Double.parseDouble(strDigits);
                // For example, digits "47" with multiplier position 2 give 47 × 100 = 4700, which
                // formatResistance shows as 4.7000 KiloOHMS.
                resistance = result * Math.pow(10, fMultiplierIndex);
                // call a method to format it and return a string
                String strResistance = formatResistance(resistance);
                // result_two takes the formatted value and then the tolerance text. This call uses
                // the default locale, unlike the Locale.ENGLISH formats above.
                resultText = String.format(getString(R.string.result_two), strResistance,
                        CondenserColorTables.BAND_TOLERANCE_PERCENTS[tolIndex]);
                Toast.makeText(this, resultText, Toast.LENGTH_LONG).show();
                // saveState runs after setText, so the new result is the text that gets stored.
                topBox.startAnimation(tweenAnimation);
                topBox.setText(resultText);
                saveState();
            }
        } catch (Exception e) {
            Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Writes the topBox text and the first digit spinner's position under keys used only by this
     * activity, in the shared "SANPreferences" file. Empty text is skipped, so an empty box never
     * overwrites a stored result. Only spinner one is stored, and any exception is swallowed.
     */
    private void saveState() {
        try {
            if (topBox.getText().length() > 0) {
                SharedPreferences mPrefs = getSharedPreferences("SANPreferences", MODE_PRIVATE);
                mPrefs.edit().putString("KSafe5112016", topBox.getText().toString())
                        .putInt("KSafe5112016Spinner1", digitSpinner1.getSelectedItemPosition()).apply();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Puts back the stored text, or a default banner if none is stored, restores spinner one's
     * position and repaints band one. It sets bandAdapter again before setSelection, so it needs
     * the adapter built in onCreate. Its call to showBandColor saves again, writing back the text
     * it has just restored.
     */
    private void restoreState() {
        int selectedBand = 0;
        try {
            SharedPreferences mPrefs = getSharedPreferences("SANPreferences", MODE_PRIVATE);
            topBox.setText(mPrefs.getString("KSafe5112016",
                    "==4 Band Resistor \n(1,2 Digit 3 Multiplier 4 Tolerance)=="));
            selectedBand = mPrefs.getInt("KSafe5112016Spinner1", 0);
            digitSpinner1.setAdapter(bandAdapter);
            digitSpinner1.setSelection(selectedBand);
            showBandColor(1, selectedBand);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Save the last state
        super.onConfigurationChanged(newConfig);
        // Keeps the stored state current when a configuration change is delivered to this activity
        // instead of recreating it.
        saveState();
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every view lookup below must come before the animation and adapter steps, which use the
        // views without null checks.
        setContentView(R.layout.activity_four__bands);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        FloatingActionButton fab = findViewById(R.id.fab);
        if (fab != null) {
            // The fab and the button are optional in the layout; each click handler gets this
            // activity and is attached only when its view exists.
            fab.setOnClickListener(new FourBandsActionClick1(this));
        }
        Button button = findViewById(R.id.button);
        if (button != null) {
            button.setOnClickListener(new FourBandsActionClick2(this));
        }
        // load the banner ad
        try {
            // The ad load and the back arrow share one try block, so a failure in the ad request
            // also skips the back-arrow setup.
            AdView adView = findViewById(R.id.adView2);
            AdRequest adRequest = new AdRequest
                    .Builder()
                    .setRequestAgent("android_studio:ad_template")
                    .build();
            if (adView != null) {
                adView.loadAd(adRequest);
            }
            // Appcompat back arrow
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        } catch (Exception ignored) {
        }
        band1 = findViewById(R.id.band1);
        band2 = findViewById(R.id.band2);
        band3 = findViewById(R.id.band3);
        band4 = findViewById(R.id.band4);
        topBox = findViewById(R.id.top_box);
        box1 = findViewById(R.id.box1);
        box2 = findViewById(R.id.box2);
        box3 = findViewById(R.id.box3);
        box4 = findViewById(R.id.box4);
        digitSpinner1 = findViewById(R.id.spinner1);
        digitSpinner2 = findViewById(R.id.spinner2);
        multiplierSpinner = findViewById(R.id.spinner3);
        toleranceSpinner = findViewById(R.id.spinner4);
        ghostinAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.ghostin);
        tweenAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.tween2);
        // One Animation instance is started on all nine views, so they run with the same timing.
        topBox.startAnimation(tweenAnimation);
        box1.startAnimation(tweenAnimation);
        box2.startAnimation(tweenAnimation);
        box3.startAnimation(tweenAnimation);
        box4.startAnimation(tweenAnimation);
        digitSpinner1.startAnimation(tweenAnimation);
        digitSpinner2.startAnimation(tweenAnimation);
        multiplierSpinner.startAnimation(tweenAnimation);
        toleranceSpinner.startAnimation(tweenAnimation);
        // Populate Band-1/2
        bandAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                android.R.id.text1, CondenserColorTables.BAND_COLORS_10);
        // Apply the adapter to the spinner
        digitSpinner1.setAdapter(bandAdapter);
        // Both digit spinners share one adapter, so the same position means the same digit in
        // either band.
        digitSpinner2.setAdapter(bandAdapter);
        // Band-3:
        ArrayAdapter<String> multiplierAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1, android.R.id.text1, CondenserColorTables.BAND_COLORS_12);
        multiplierSpinner.setAdapter(multiplierAdapter);
        // Band-4:
        ArrayAdapter<String> toleranceAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1, android.R.id.text1, CondenserColorTables.BAND_COLORS_NO_BAND);
        toleranceSpinner.setAdapter(toleranceAdapter);
        // The listeners are attached only after every spinner has its adapter.
        digitSpinner1.setOnItemSelectedListener(new FourBandsSpinner1Listener(this));
        digitSpinner2.setOnItemSelectedListener(new FourBandsSpinner2Listener(this));
        multiplierSpinner.setOnItemSelectedListener(new FourBandsSpinner3Listener(this));
        toleranceSpinner.setOnItemSelectedListener(new FourBandsSpinner4Listener(this));
        // try to show Snackbar
        try {
            if (findViewById(android.R.id.content) != null) {
                Snackbar.make(findViewById(android.R.id.content),
                        "Choose the bands and click Go! to find the Resistance.",
                        Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
            // restoreState runs last, once the views, bandAdapter and listeners exist.
            restoreState();
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // save the preferences
        saveState();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saving on pause and restoring on resume means spinner one and topBox come back from
        // preferences each time the activity returns to the foreground.
        saveState();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // reads the shared preference
        restoreState();
    }
}
