/*
 * Reads an inductor color code from four spinners and shows the inductance, starting from
 * micro-henries, with a tolerance. The flow follows the resistor screen: each band listener
 * receives this activity, showBandColor paints a band image and its box, calculate builds the
 * value and writes it into topBox, and saveState and restoreState keep the topBox text and first
 * spinner position in shared preferences across the lifecycle. Here, a digit position of 10 acts
 * as a decimal point. The multiplier band also has its own position-to-exponent mapping and color
 * offset.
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

import java.util.Locale;

public class Inductor extends AppCompatActivity {

    private Spinner digitSpinner1, digitSpinner2, multiplierSpinner, toleranceSpinner;
    /**
     * Holds the last message from calculate, including the prompt and error texts that are never
     * shown.
     */
    String resultText = "";

    ImageView band1, band2, band3, band4;
    private TextView topBox, box1, box2, box3, box4;
    private Animation tweenAnimation;
    Animation ghostinAnimation;
    private ArrayAdapter<String> bandAdapter;

    /**
     * Input is in micro-henries and is scaled by 1000 up to milli-henries and then henries. For
     * example, 4700 gives milliValue 4.7 and "Inductance: 4.7000 Milli-Henries". Values of 1000000
     * and above are always shown in henries.
     */
    private String formatInductance(Double fInductance) {
        String formattedInductance;
        // Exact zero gets its own text instead of reaching the micro-henry branch as 0.0000.
        if (fInductance == 0) {
            formattedInductance = "Zero Henry";
        } else {
            double milliValue = 0, henryValue = 0;
            if (fInductance >= 1000) {
                milliValue = fInductance / 1000;
                if (milliValue >= 1000) {
                    henryValue = milliValue / 1000;
                }
            }
            // The first zero quotient picks the unit. For example, 470 never reaches 1000, so it
            // prints as "Inductance: 470.0000 Micro-Henries".
            if (milliValue == 0) {
                // show value in microHenries
                formattedInductance = String.format(Locale.ENGLISH,
                        "Inductance: %.4f", fInductance)
                        + " Micro-Henries";
            } else if (henryValue == 0) {
                // in milliHenries
                formattedInductance = String.format(Locale.ENGLISH,
                        "Inductance: %.4f", milliValue)
                        + " Milli-Henries";
            } else {
                // in Henries
                formattedInductance = String.format(Locale.ENGLISH,
                        "Inductance: %.4f", henryValue)
                        + " Henries";
            }
        }
        return formattedInductance;
    }

    /**
     * Saves state, then paints the band image and its box. A band number other than 1 to 4 changes
     * no color.
     */
    void showBandColor(int whichBand, int colorIndex) {
        String strHexValue;
        saveState();
        switch (whichBand) {
            case 1:
                strHexValue = CondenserColorTables.HEX_COLORS[colorIndex];
                band1.setBackgroundColor(Color.parseColor(strHexValue));
                box1.setBackgroundColor(Color.parseColor(strHexValue));
                break;

            case 2:
                strHexValue = CondenserColorTables.HEX_COLORS[colorIndex];
                band2.setBackgroundColor(Color.parseColor(strHexValue));
                box2.setBackgroundColor(Color.parseColor(strHexValue));
                break;

            case 3:
                // Multiplier positions from 5 upward skip five table entries, so positions 5 and 6
                // read HEX_COLORS entries 10 and 11. These are the entries the resistor screen
                // uses for its exponent -1 and -2 positions, and here too they stand for -1 and -2
                // in calculate.
                if (colorIndex >= 5) {
                    strHexValue = CondenserColorTables.HEX_COLORS[colorIndex + 5];
                } else {
                    strHexValue = CondenserColorTables.HEX_COLORS[colorIndex];
                }
                band3.setBackgroundColor(Color.parseColor(strHexValue));
                box3.setBackgroundColor(Color.parseColor(strHexValue));
                break;

            case 4:
                // The tolerance band indexes the table directly, with no skipped entry.
                strHexValue = CondenserColorTables.HEX_COLORS[colorIndex];
                band4.setBackgroundColor(Color.parseColor(strHexValue));
                box4.setBackgroundColor(Color.parseColor(strHexValue));
                break;
        }
    }

    /**
     * Builds the inductance text on one of three paths, depending on which digit band, if any, is
     * at position 10. It then adds the tolerance label and shows the result. Any exception is
     * toasted.
     */
    final void calculate() {
        try {
            double inductance;
            int firstIndex = digitSpinner1.getSelectedItemPosition();
            int secondIndex = digitSpinner2.getSelectedItemPosition();

            double fMultiplierIndex = multiplierSpinner.getSelectedItemPosition();
            // Both digits at position 0 count as no selection; resultText gets a prompt and
            // nothing is shown.
            if (firstIndex == 0 && secondIndex == 0) {
                resultText = "Choose some values from Drop down list";
            } else {
                String strInductance = "";
                // a digit band at index 10 is read as a decimal point
                if (firstIndex == 10) {
                    // With the first band as the decimal point, the value is "0.<second
                    // position><multiplier position>". For example, second 4 and multiplier 2 give
                    // "0.42". Two decimal-point bands, or a multiplier above 4, are rejected.
                    if (secondIndex != 10 && fMultiplierIndex <= 4) {
                        // On this path the multiplier position is used as a digit, not an
                        // exponent. The text also skips formatInductance, so it is never scaled to
                        // larger units.
                        String strDigits = String.format(Locale.ENGLISH,
                                "0.%d%d",
                                secondIndex, multiplierSpinner.getSelectedItemPosition());
                        strInductance = String.format(Locale.ENGLISH,
                                "Inductance: %s MicroHenries",
                                strDigits);
                    } else {
                        // The error paths return from inside the try after setting resultText. As
                        // a result, no toast, topBox update or save happens.
                        resultText = "Error:2 Decimals(0.0.0)There can be ONLY one Gold/Silver band.";
                        return;
                    }
                } else if (secondIndex == 10) {
                    // With the second band as the decimal point, the value is "<first>.<multiplier
                    // position>". For example, first 3 and multiplier 3 give "3.3". A multiplier
                    // position above 4 is a second Gold/Silver band and is rejected.
                    if (fMultiplierIndex > 4) {
                        resultText = "Error:2 Decimals(0.0.0)There can be ONLY one Gold/Silver band.";
                        return;
                    }
                    String strDigits = String.format(Locale.ENGLISH,
                            "%d.%d",
                            firstIndex, multiplierSpinner.getSelectedItemPosition());
                    strInductance = String.format(Locale.ENGLISH,
                            "Inductance: %s MicroHenries",
                            strDigits);
                } else {
                    // Neither band is the decimal point, so the two positions form a two-digit
                    // number, as on the resistor screen.
                    String strDigits = String.format(Locale.ENGLISH,
                            getResources().getString(R.string.band123format_two),
                            firstIndex, secondIndex);
                    // Multiplier positions 5 and 6 stand for exponents -1 and -2; positions 0 to 4
                    // are used as is. For example, digits "10" with position 5 give 10 × 10^-1 =
                    // 1.0, shown as "Inductance: 1.0000 Micro-Henries".
                    if (fMultiplierIndex == 5) {
                        fMultiplierIndex = -1;
                    }
                    if (fMultiplierIndex == 6) {
                        fMultiplierIndex = -2;
                    }
                    double result = Double.parseDouble(strDigits);
                    inductance = result * Math.pow(10, fMultiplierIndex);
                    // call a method to format it and return a string
                    strInductance = formatInductance(inductance);
                }
                // BAND_TOLERANCES_ALT both fills the tolerance spinner and supplies this text, so
                // the selected position picks the label the user sees in the list.
                int tolIndex = toleranceSpinner.getSelectedItemPosition();
                // result_four takes the inductance text and then the tolerance label.
                resultText = String.format(Locale.ENGLISH, getString(R.string.result_four),
                        strInductance, CondenserColorTables.BAND_TOLERANCES_ALT[tolIndex]);
                Toast.makeText(this, resultText, Toast.LENGTH_LONG).show();
                topBox.startAnimation(tweenAnimation);
                topBox.setText(resultText);
                saveState();
            }
        } catch (Exception e) {
            // Shows the exception text, for example when a position falls outside a color or
            // tolerance array.
            Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Uses its own keys in the same "SANPreferences" file, so this screen and the resistor screen
     * keep separate results. Empty topBox text is never written, and errors are swallowed.
     */
    private void saveState() {
        try {
            if (topBox.getText().length() > 0) {
                SharedPreferences mPrefs = getSharedPreferences("SANPreferences", MODE_PRIVATE);
                mPrefs.edit().putString("KSafe5172016", topBox.getText().toString())
                        .putInt("KSafe5172016Spinner1", digitSpinner1.getSelectedItemPosition()).apply();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Restores the stored text, or the default banner if none is stored, and spinner one's
     * position, then repaints band one. This needs bandAdapter from onCreate, and its
     * showBandColor call saves the restored text again.
     */
    private void restoreState() {
        int selectedBand;
        try {
            SharedPreferences mPrefs = getSharedPreferences("SANPreferences", MODE_PRIVATE);
            topBox.setText(mPrefs.getString("KSafe5172016",
                    "==4 Band Resistor \n(1,2 Digit 3 Multiplier 4 Tolerance)=="));
            selectedBand = mPrefs.getInt("KSafe5172016Spinner1", 0);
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
        // Keeps the stored state current when a configuration change is delivered here instead of
        // recreating the activity.
        saveState();
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inductor);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Appcompat back arrow
        try {
            // getSupportActionBar can return null; the try swallows the resulting exception so the
            // rest of setup still runs.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception ignored) {
        }
        FloatingActionButton fab = findViewById(R.id.fab);
        Button button = findViewById(R.id.button);
        if (fab != null) {
            fab.setOnClickListener(new InductorActionClick1(this));
        }
        if (button != null) {
            button.setOnClickListener(new InductorActionClick2(this));
        }
        band1 = findViewById(R.id.band1);
        band2 = findViewById(R.id.band2);
        band3 = findViewById(R.id.band3);
        band4 = findViewById(R.id.band4);
        topBox = findViewById(R.id.top_box);
        // The field names lag the layout ids by one: box0 is box1, box1 to box4 hold box2 to box5,
        // and the four spinners are spinner2 to spinner5. box0 is not kept; it is only animated,
        // and only when the layout has it.
        TextView box0 = findViewById(R.id.box1);
        box1 = findViewById(R.id.box2);
        box2 = findViewById(R.id.box3);
        box3 = findViewById(R.id.box4);
        box4 = findViewById(R.id.box5);
        digitSpinner1 = findViewById(R.id.spinner2);
        digitSpinner2 = findViewById(R.id.spinner3);
        multiplierSpinner = findViewById(R.id.spinner4);
        toleranceSpinner = findViewById(R.id.spinner5);
        ghostinAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.ghostin);
        tweenAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.tween2);
        // One Animation instance is shared by every view started here, so they run with the same
        // timing.
        topBox.startAnimation(tweenAnimation);
        box1.startAnimation(tweenAnimation);
        box2.startAnimation(tweenAnimation);
        box3.startAnimation(tweenAnimation);
        box4.startAnimation(tweenAnimation);
        if (box0 != null) {
            box0.startAnimation(tweenAnimation);
        }
        digitSpinner1.startAnimation(tweenAnimation);
        digitSpinner2.startAnimation(tweenAnimation);
        multiplierSpinner.startAnimation(tweenAnimation);
        toleranceSpinner.startAnimation(tweenAnimation);
        // Populate Band-1/2
        bandAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                android.R.id.text1, CondenserColorTables.BAND_COLORS_GOLD);
        // Apply the adapter to the spinner
        digitSpinner1.setAdapter(bandAdapter);
        // Both digit spinners share this adapter, so position 10 is read as the decimal point in
        // either band.
        digitSpinner2.setAdapter(bandAdapter);
        // Band-3:
        ArrayAdapter<String> multiplierAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1, android.R.id.text1, CondenserColorTables.BAND_COLORS_7);
        // The multiplier positions drive both the exponent mapping in calculate and the color
        // offset in showBandColor.
        multiplierSpinner.setAdapter(multiplierAdapter);
        // Band-4:
        ArrayAdapter<String> toleranceAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1, android.R.id.text1, CondenserColorTables.BAND_TOLERANCES_ALT);
        toleranceSpinner.setAdapter(toleranceAdapter);
        digitSpinner1.setOnItemSelectedListener(new InductorSpinner1Listener(this));
        digitSpinner2.setOnItemSelectedListener(new InductorSpinner2Listener(this));
        multiplierSpinner.setOnItemSelectedListener(new InductorSpinner3Listener(this));
        toleranceSpinner.setOnItemSelectedListener(new InductorSpinner4Listener(this));
        // try to show Snackbar
        try {
            if (findViewById(android.R.id.content) != null) {
                Snackbar.make(findViewById(android.R.id.content),
                        "Choose the bands and click Go! to find the Inductance in Micro-Henries.",
                        Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
            // restoreState runs last, after the views, adapters and listeners are set up.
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
        // preferences each time the screen returns.
        saveState();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // reads the shared preference
        restoreState();
    }
}
