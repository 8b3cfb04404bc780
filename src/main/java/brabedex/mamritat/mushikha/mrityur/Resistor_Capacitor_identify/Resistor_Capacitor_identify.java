/*
 * Drives the 5/6-band resistor colour-code screen: six spinners pick band colours, and each pick
 * recolours its band image and text box through applyBandColor. The Go! button runs calculate,
 * which joins the first three positions into a number and scales it by a power of ten from the
 * multiplier spinner. calculate then formats the value with a metric prefix and writes it to the
 * top box, a Toast and resultText. saveState and restoreState keep the top-box text and the first
 * band's position in private shared preferences across pauses, resumes and restarts. A navigation
 * drawer opens other screens, switches five-band mode and shows a start-up dialog once per
 * process.
 */
package brabedex.mamritat.mushikha.mrityur.Resistor_Capacitor_identify;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.design.widget.Snackbar;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Locale;

public class Resistor_Capacitor_identify extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    private Animation tweenAnimation;
    /**
     * Holds the last message built by calculate. GoButtonListener reads it for its Snackbar right
     * after calculate returns.
     */
    String resultText = "";
    /**
     * Package-visible, like the band images, so the band spinner listeners can replay it on the
     * band they recolour.
     */
    Animation ghostAnimation;
    /**
     * Addressed by band number 1 to 6 in applyBandColor. Bands 4, 5 and 6 follow the multiplier,
     * tolerance and temperature spinners wired in onCreate.
     */
    ImageView band1Image;
    ImageView band2Image;
    ImageView band3Image;
    ImageView band4Image;
    ImageView band5Image;
    ImageView band6Image;
    /**
     * Shows the result. saveState persists its text and restoreState puts it back.
     */
    private TextView topBox;
    /**
     * Each of boxes 1 to 6 is recoloured together with the band image of the same number.
     */
    private TextView box1Text;
    private TextView box2Text;
    private TextView box3Text;
    private TextView box4Text;
    private TextView box5Text;
    private TextView box6Text;
    /**
     * Positions carry the meaning. The digit spinners give digit values, the multiplier position
     * gives the power of ten, and the tolerance position indexes BAND_TOLERANCE_PERCENTS.
     */
    private Spinner bandSpinner1;
    private Spinner bandSpinner2;
    private Spinner bandSpinner3;
    private Spinner multiplierSpinner;
    private Spinner toleranceSpinner;
    private Spinner temperatureSpinner;
    /**
     * Shared by the three digit spinners and kept as a field so restoreState can set it on the
     * first spinner again.
     */
    private ArrayAdapter<String> digitAdapter;

    /**
     * Picks a metric prefix by dividing by 1000 in a chain, each step only when the previous
     * quotient reached 1000. E.g. 47200 gives kiloValue 47.2 and megaValue 0, so the result is
     * "Resistance: 47.2000 KiloOHMS".
     */
    private String formatResistance(Double resistanceValue) {
        double kiloValue = 0, megaValue = 0, gigaValue = 0, teraValue = 0, petaValue = 0;
        String resultString;

        // A zero value gets its own wording and skips the prefix chain.
        if (resistanceValue == 0) {
            resultString = "Zero Ohms - a Conductor";
        } else {
            if (resistanceValue >= 1000) {
                kiloValue = resistanceValue / 1000;
            }
            if (kiloValue >= 1000) {
                megaValue = kiloValue / 1000;
            }
            if (megaValue >= 1000) {
                gigaValue = megaValue / 1000;
            }
            if (gigaValue >= 1000) {
                teraValue = gigaValue / 1000;
            }
            if (teraValue >= 1000) {
                petaValue = teraValue / 1000;
            }

            // The first unit whose next larger quotient stayed 0 is chosen; e.g. 999 stays in
            // ohms, since kiloValue is only set from 1000 up.
            if (kiloValue == 0) {
                resultString = (String.format(Locale.ENGLISH, "Resistance: %.4f", resistanceValue) + " OHMS");
            } else if (megaValue == 0) {
                resultString = (String.format(Locale.ENGLISH, "Resistance: %.4f", kiloValue) + " KiloOHMS"
                );
            } else if (gigaValue == 0) {
                resultString = (String.format(Locale.ENGLISH, "Resistance: %.4f", megaValue) + " MegaOHMS"
                );
            } else if (teraValue == 0) {
                resultString = (String.format(Locale.ENGLISH, "Resistance: %.4f", gigaValue) + " GigaOHMS"
                );
            } else if (petaValue > 0) {
                resultString = (String.format(Locale.ENGLISH, "Resistance: %.4f", teraValue) + " TerraOHMS"
                );
            } else {
                resultString = "";
            }
        }

        return resultString;
    }

    // Colours the image and the text box of the given band with the selected colour
    static void applyBandColor(Resistor_Capacitor_identify activity, int band,
                               int selectedIndex) {
        // Static so the listeners can call it with their activity. Positions index HEX_COLORS, and
        // Color.parseColor throws on a string it cannot parse, so every entry reached must be a
        // valid colour string.
        String hexColor;

        // Saves the top-box text and the first spinner position before recolouring, so every band
        // pick also persists state.
        activity.saveState();
        // A band number outside 1 to 6 matches no case and changes nothing.
        switch (band) {
            case 1:
                hexColor = CondenserColorTables.HEX_COLORS[selectedIndex];
                activity.band1Image.setBackgroundColor(Color.parseColor(hexColor));
                activity.box1Text.setBackgroundColor(Color.parseColor(hexColor));
                break;
            case 2:
                hexColor = CondenserColorTables.HEX_COLORS[selectedIndex];
                activity.band2Image.setBackgroundColor(Color.parseColor(hexColor));
                activity.box2Text.setBackgroundColor(Color.parseColor(hexColor));
                break;
            case 3:
                hexColor = CondenserColorTables.HEX_COLORS[selectedIndex];
                activity.band3Image.setBackgroundColor(Color.parseColor(hexColor));
                activity.box3Text.setBackgroundColor(Color.parseColor(hexColor));
                break;
            case 4:
                hexColor = CondenserColorTables.HEX_COLORS[selectedIndex];
                activity.band4Image.setBackgroundColor(Color.parseColor(hexColor));
                activity.box4Text.setBackgroundColor(Color.parseColor(hexColor));
                break;
            case 5:
                // The fifth band skips entry 9 of HEX_COLORS: position 8 uses entry 8, position 9
                // uses entry 10, and position 10 uses entry 11.
                if (selectedIndex >= 9) {
                    hexColor = CondenserColorTables.HEX_COLORS[selectedIndex + 1];
                } else {
                    hexColor = CondenserColorTables.HEX_COLORS[selectedIndex];
                }
                activity.band5Image.setBackgroundColor(Color.parseColor(hexColor));
                activity.box5Text.setBackgroundColor(Color.parseColor(hexColor));
                break;
            case 6:
                // Every position reads one entry further on, so HEX_COLORS must be at least one
                // entry longer than the temperature list.
                hexColor = CondenserColorTables.HEX_COLORS[selectedIndex + 1];
                activity.band6Image.setBackgroundColor(Color.parseColor(hexColor));
                activity.box6Text.setBackgroundColor(Color.parseColor(hexColor));
                break;
        }
    }

    /**
     * Reads all six spinners, so it can only run after onCreate has found and filled them. Any
     * exception, such as a null view or an index past the end of a table, is caught and shown as a
     * Toast.
     */
    final void calculate() {
        try {
            double multiplierExponent, baseValue;
            String resistanceText;
            double multiplierFactor = 0;
            double resistance = 0;
            int tolerancePosition;
            String temperatureCoefficient;
            String digits;

            // The three digit positions are joined into one string, compared with "000" and parsed
            // as a number, so the format resource must yield digits only. E.g. positions 4, 7, 2
            // give "472". Locale.ENGLISH keeps them ASCII digits whatever the device language.
            digits = String.format(Locale.ENGLISH, getResources().getString(R.string.band123format),
                    bandSpinner1.getSelectedItemPosition(), bandSpinner2.getSelectedItemPosition(),
                    bandSpinner3.getSelectedItemPosition());

            // All three digit spinners at position 0 count as nothing chosen. Only a prompt goes
            // into resultText, and the top box keeps its old text and is just animated.
            if (digits.equals("000")) {
                resultText = "Choose some values from Drop down list";
                saveState();
                topBox.startAnimation(tweenAnimation);
            } else {

                // Multiplier positions 0 to 9 serve directly as the power of ten; positions 10 and
                // 11 stand for 10^-1 and 10^-2. E.g. position 11 turns 472 into 4.72 ohms.
                multiplierExponent = multiplierSpinner.getSelectedItemPosition();
                if (multiplierExponent == 10) {
                    multiplierExponent = -1;
                }
                if (multiplierExponent == 11) {
                    multiplierExponent = -2;
                }
                tolerancePosition = toleranceSpinner.getSelectedItemPosition();
                // The item's own text, not its position, goes into the result.
                temperatureCoefficient = temperatureSpinner.getSelectedItem().toString();

                // Leading zeros parse away, e.g. "047" gives 47.
                baseValue = Double.parseDouble(digits);

                multiplierFactor = Math.pow(10, multiplierExponent);

                // E.g. digits 472 with multiplier position 2 give 472 x 100 = 47200 ohms.
                resistance = baseValue * multiplierFactor;

                resistanceText = formatResistance(resistance);

                // The tolerance position indexes CondenserColorTables.BAND_TOLERANCE_PERCENTS, so
                // that table needs an entry for every tolerance spinner position.
                resultText = String.format(getString(R.string.result), resistanceText,
                        CondenserColorTables.BAND_TOLERANCE_PERCENTS[tolerancePosition], temperatureCoefficient);

                Toast.makeText(this, resultText, Toast.LENGTH_LONG).show();

                topBox.startAnimation(tweenAnimation);
                topBox.setText(resultText);
                // Called after setText because saveState persists what the top box currently
                // shows.
                saveState();
            }
        } catch (Exception e) {
            Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Writes only when the top box has text, storing that text and the first digit spinner's
     * position. apply() writes in the background, and any failure is swallowed because this runs
     * on every band pick and lifecycle change.
     */
    private void saveState() {
        try {

            if (topBox.getText().length() > 0) {
                SharedPreferences.Editor sp = getSharedPreferences("SANPreferences", MODE_PRIVATE).edit();
                sp.putString("KSafe3", topBox.getText().toString()).putInt("KSafeSpinner1",
                        bandSpinner1.getSelectedItemPosition()).apply();

            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Runs from onCreate and again from every onResume. Only the top-box text and the first
     * spinner are restored; the other spinners are left as they are.
     */
    private void restoreState() {
        try {
            SharedPreferences sp = getSharedPreferences("SANPreferences", MODE_PRIVATE);
            // On a first run, with nothing stored, the top box shows this heading instead.
            topBox.setText(sp.getString("KSafe3", "==5/6 Band Resistor (6th Band is Temperature)=="));
            int pos1 = sp.getInt("KSafeSpinner1", 0);
            bandSpinner1.setAdapter(digitAdapter);
            bandSpinner1.setSelection(pos1);
            // Recolours band 1 straight from the saved position. applyBandColor calls saveState,
            // which writes the values just read back again.
            applyBandColor(this, 1, pos1);
        } catch (Exception e) {
            Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Saves state, then opens a chooser for a mail app with a prefilled subject and body. Any
     * exception from starting it is shown as a Toast.
     */
    public void Email_me(View view) {
        try {
            saveState();
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:feedback@mail.example"));
            intent.putExtra(Intent.EXTRA_SUBJECT, "Subject:");
            intent.putExtra(Intent.EXTRA_TEXT, "Fill in, Comments or Suggestions or Bug report");
            startActivity(Intent.createChooser(intent, "I would love to hear from you, Email the author?"));
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Branches that do not return on their own fall through to closing the drawer at the end.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Opens the four-band screen on top of this one without finishing this activity.
        if (id == R.id.nav_4banda) {
            saveState();
            Intent returnIntent = new Intent(this, Four_Bands.class);
            startActivity(returnIntent);
            return true;
        } else if (id == R.id.nav_5banda) {
            saveState();
            // The visibility of Left_image serves as the mode flag: visible means six bands are
            // showing.
            ImageView toHide = findViewById(R.id.Left_image);
            DrawerLayout dr = findViewById(R.id.drawer_layout);
            if (toHide != null) {
                try {
                    // Switching to five bands hides the sixth band's box and spinner and swaps its
                    // image. calculate still reads the temperature spinner.
                    if (toHide.getVisibility() == View.VISIBLE) {
                        toHide.setVisibility(View.INVISIBLE);
                        band6Image.setImageResource(R.drawable.img3);
                        box6Text.setVisibility(View.INVISIBLE);
                        temperatureSpinner.setVisibility(View.INVISIBLE);
                        if (dr != null) {
                            dr.closeDrawer(GravityCompat.START);
                        }
                        return true;
                    } else {
                        // Picking five bands while already in five-band mode restarts the activity
                        // from its own intent, so the layout is built again from scratch.
                        saveState();
                        Intent intent = getIntent();
                        finish();
                        startActivity(intent);
                        return true;
                    }
                } catch (NullPointerException e) {
                }
            }

        } else if (id == R.id.nav_6banda) {
            // Six-band mode comes back the same way, by saving state, finishing and restarting
            // this activity.
            saveState();
            Intent intent = getIntent();
            finish();
            startActivity(intent);
            return true;

        } else if (id == R.id.nav_condenser) {
            saveState();
            Intent returnIntent = new Intent(this, Capacitors.class);
            startActivity(returnIntent);
            return true;

        } else if (id == R.id.nav_exit) {
            saveState();
            finish();
            // System.exit ends the process, so the static LaunchCounter is back at 7 on the next
            // start and the start-up dialog shows again.
            System.exit(0);

        } else if (id == R.id.nav_resistor_info) {
            // The page_needed extra is 1 here and 2 for the condenser info entry below.
            Intent mintent = new Intent(getApplicationContext(), Info.class);
            mintent.putExtra("page_needed", 1);
            startActivity(mintent);
            return true;
        } else if (id == R.id.nav_condenser_info) {
            Intent mintent = new Intent(getApplicationContext(), Info.class);
            mintent.putExtra("page_needed", 2);
            startActivity(mintent);
            return true;
        } else if (id == R.id.nav_condenser_color_code) {
            Intent returnIntent = new Intent(this, Condenser_color_code.class);
            startActivity(returnIntent);
            return true;
        } else if (id == R.id.nav_inductor_color_code) {
            Intent returnIntent = new Intent(this, Inductor.class);
            startActivity(returnIntent);
            return true;
        }

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer != null) {
            drawer.closeDrawer(GravityCompat.START);
        }
        return true;
    }

    /**
     * Saves state before the drawer check. If there is no drawer view, back does nothing; an open
     * drawer is closed instead of leaving the screen.
     */
    @Override
    public void onBackPressed() {
        saveState();
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer != null) {
            if (drawer.isDrawerOpen(GravityCompat.START)) {
                drawer.closeDrawer(GravityCompat.START);
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * Only saves state; the views are not rebuilt here.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        saveState();
    }

    /**
     * Order matters: views must be found and adapters set before the listeners are attached and
     * before restoreState sets the first spinner's selection.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resistor__capacitor_identify);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Missing buttons are skipped, and the floating button and Go! each get their own
        // listener.
        try {
            FloatingActionButton fab = findViewById(R.id.fab);
            if (fab != null) {
                fab.setOnClickListener(new ResistorCapacitorActionClick(this));
            }
            Button calculateButton = findViewById(R.id.button3);
            if (calculateButton != null) {
                calculateButton.setOnClickListener(new GoButtonListener(this));
            }

        } catch (NullPointerException e) {
            Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
        }
        DrawerLayout drawer = findViewById(R.id.drawer_layout);

        // Any failure while setting up the drawer toggle or the navigation view is swallowed, and
        // onCreate carries on.
        try {
            ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                    this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
            if (drawer != null) {
                drawer.setDrawerListener(toggle);
            }
            toggle.syncState();
            NavigationView navigationView = findViewById(R.id.nav_view);
            if (navigationView != null) {
                navigationView.setNavigationItemSelectedListener(this);
            }
        } catch (Exception ignored) {
        }

        band1Image = findViewById(R.id.band1);
        band2Image = findViewById(R.id.band2);
        band3Image = findViewById(R.id.band3);
        band4Image = findViewById(R.id.band4);
        band5Image = findViewById(R.id.band5);
        band6Image = findViewById(R.id.band6);
        topBox = findViewById(R.id.top_box);
        box1Text = findViewById(R.id.box1);
        box2Text = findViewById(R.id.box2);
        box3Text = findViewById(R.id.box3);
        box4Text = findViewById(R.id.box4);
        box5Text = findViewById(R.id.box5);
        box6Text = findViewById(R.id.box6);
        bandSpinner1 = findViewById(R.id.spinner1);
        bandSpinner2 = findViewById(R.id.spinner2);
        bandSpinner3 = findViewById(R.id.spinner3);
        multiplierSpinner = findViewById(R.id.spinner4);
        toleranceSpinner = findViewById(R.id.spinner5);
        temperatureSpinner = findViewById(R.id.spinner6);

        // Both animations are loaded once and shared: ghostAnimation by the band listeners,
        // tweenAnimation by calculate and these boxes.
        ghostAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.ghostin);
        tweenAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.tween);

        box1Text.startAnimation(tweenAnimation);
        box2Text.startAnimation(tweenAnimation);
        box3Text.startAnimation(tweenAnimation);
        box4Text.startAnimation(tweenAnimation);
        box5Text.startAnimation(tweenAnimation);
        box6Text.startAnimation(tweenAnimation);


        // A digit spinner's position is the digit value that calculate joins, so the order of this
        // list fixes the digits.
        digitAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                android.R.id.text1, CondenserColorTables.BAND_COLORS_10);
        bandSpinner1.setAdapter(digitAdapter);
        bandSpinner2.setAdapter(digitAdapter);
        bandSpinner3.setAdapter(digitAdapter);

        // calculate treats positions 10 and 11 of this list as negative powers of ten.
        ArrayAdapter<String> multiplierAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                android.R.id.text1, CondenserColorTables.BAND_COLORS_12);
        multiplierSpinner.setAdapter(multiplierAdapter);

        // The tolerance position later indexes BAND_TOLERANCE_PERCENTS and, through band 5 in
        // applyBandColor, HEX_COLORS with the skip at 9.
        ArrayAdapter<String> toleranceAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                android.R.id.text1, CondenserColorTables.BAND_COLORS_NO_BAND);
        toleranceSpinner.setAdapter(toleranceAdapter);

        // The selected text of this list goes into the result, and its position picks band 6's
        // colour one entry further on.
        ArrayAdapter<String> temperatureAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                android.R.id.text1, CondenserColorTables.TEMP_COEFF_BANDS);
        temperatureSpinner.setAdapter(temperatureAdapter);

        // A Spinner reports its current selection to a new listener once laid out, so each band is
        // coloured at start-up without a user pick.
        bandSpinner1.setOnItemSelectedListener(new BandOneSelectListener(this));

        bandSpinner2.setOnItemSelectedListener(new BandTwoSelectListener(this));

        bandSpinner3.setOnItemSelectedListener(new BandThreeSelectListener(this));

        multiplierSpinner.setOnItemSelectedListener(new BandFourSelectListener(this));

        toleranceSpinner.setOnItemSelectedListener(new BandFiveSelectListener(this));

        temperatureSpinner.setOnItemSelectedListener(new BandSixSelectListener(this));

        // The hint Snackbar, restoreState and the start-up dialog share one try, so an exception
        // in one silently skips those after it.
        try {
            if (findViewById(android.R.id.content) != null) {
                Snackbar.make(findViewById(android.R.id.content),
                        "Choose the bands and click Go! to find the Resistance.", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
            restoreState();
            // The static count lasts for the life of the process, so the dialog shows only on the
            // first creation after the process starts. Setting it to 0 keeps restarts and new
            // instances from showing it again.
            if (LaunchCounter.getLaunchCount() == 7) {
                LaunchCounter.getInstance().setLaunchCount(0);
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // The dialog's content is inflated from the linku layout, and its OK button
                // cancels it through DialogCancelListener.
                builder.setView((getLayoutInflater().inflate(R.layout.linku, findViewById(R.id.linku_top))));
                builder.setTitle(getString(R.string.app_name));
                builder.setCancelable(true);
                builder.setPositiveButton("       OK      ", new DialogCancelListener(this));
                AlertDialog alert = builder.create();
                alert.show();
                // On that first launch the drawer is opened next to the dialog.
                if (drawer != null) {
                    drawer.openDrawer(GravityCompat.START);
                }
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        saveState();
    }

    /**
     * Every pause saves the top-box text and the first band position, so leaving the screen keeps
     * them.
     */
    @Override
    protected void onPause() {
        super.onPause();
        saveState();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume reloads them, setting the first spinner back to the last saved position.
        restoreState();
    }
}
