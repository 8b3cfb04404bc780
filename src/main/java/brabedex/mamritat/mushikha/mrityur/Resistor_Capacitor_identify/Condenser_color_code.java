/*
 * Decodes a capacitor colour code from five spinners: a temperature coefficient, two digits, a
 * multiplier with two extra positions for 10^-1 and 10^-2, and a tolerance. onCreate binds each
 * spinner to a CondenserColorTables array and gives each spinner, the floating button and the Go
 * button a listener built with this activity. calculate turns the selected positions into a
 * picofarad value, and formatCapacitance scales it to pico, nano or micro units for the top box
 * and a Toast. setBandColor paints one band image and its matching box from HEX_COLORS. The top
 * text and the temperature position persist in "SANPreferences" and are saved on pause,
 * configuration change, destroy, each result and each setBandColor call, then restored in onCreate
 * and on every resume.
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

public class Condenser_color_code extends AppCompatActivity {
    /**
     * setBandColor paints these images for bands 1 to 5 in this order: rightImage for band 1, then
     * band1Image to band4Image for bands 2 to 5.
     */
    ImageView rightImage;
    ImageView band1Image;
    ImageView band2Image;
    ImageView band3Image;
    ImageView band4Image;

    TextView topBox;
    /**
     * box1 to box5 get the same colours as the images, with box n for band n.
     */
    private TextView box1;
    private TextView box2;
    private TextView box3;
    private TextView box4;
    private TextView box5;

    private Spinner temperatureSpinner;
    private Spinner digit1Spinner;
    private Spinner digit2Spinner;
    private Spinner multiplierSpinner;
    private Spinner toleranceSpinner;

    Animation ghostIn ;
    private Animation tweenAnimation;
    /**
     * Kept as a field so restoreState can set it on the temperature spinner again before it
     * restores the selection.
     */
    private ArrayAdapter<String> temperatureAdapter;

    /**
     * Takes picofarads and divides by 1000 once or twice by size: 470 stays "470.0000
     * Pico-Farads", 4700 becomes 4.7000 Nano-Farads, and 2200000 becomes 2.2000 Micro-Farads.
     * Locale.ENGLISH keeps the decimal separator a dot on every device.
     */
    private String formatCapacitance(Double value){
        String result="";
            if(value==0.0) {
                result="Zero Farads";
            }else{  double nanoValue=0.0,microValue=0.0;
                if(value>=1000) nanoValue = value / 1000;
                // microValue stays 0.0 while the nanofarad value is under 1000, and the second
                // test below uses that to choose nanofarads.
                if(nanoValue>=1000) microValue = nanoValue / 1000;
                // nanoValue stays 0.0 only when the value is below 1000, and that selects the
                // picofarad branch.
                if(nanoValue==0.0){
                    result = String.format(Locale.ENGLISH,"Capacitance: %.4f", value) +" Pico-Farads";
                } else if(microValue==0.0){
                    result = String.format(Locale.ENGLISH,"Capacitance: %.4f", nanoValue) +"Nano-Farads";
                }else{
                    result = String.format(Locale.ENGLISH,"Capacitance: %.4f", microValue) + "Micro-Farads";
                }
            }
        return result;
    }
    /**
     * Holds the last result text, or the prompt when the formatted digit pair reads "00".
     */
    String resultText="";

    /**
     * Saves the state first, then parses the colour string at the given index with
     * Color.parseColor, which throws for an unknown string. An index past the table end also
     * throws; neither is caught here. A band number outside 1 to 5 changes nothing.
     */
    void setBandColor(int band, int index){
        saveState();
        switch (band){
            case 1: {
                String colorString1=CondenserColorTables.HEX_COLORS[index];
                rightImage.setBackgroundColor(Color.parseColor(colorString1));
                box1.setBackgroundColor(Color.parseColor(colorString1));
                break;}
            case 2:{
                String colorString2=CondenserColorTables.HEX_COLORS[index];
                band1Image.setBackgroundColor(Color.parseColor(colorString2));
                box2.setBackgroundColor(Color.parseColor(colorString2));
                break;
            }case 3:{
                String colorString3=CondenserColorTables.HEX_COLORS[index];
                band2Image.setBackgroundColor(Color.parseColor(colorString3));
                box3.setBackgroundColor(Color.parseColor(colorString3));
                break;}
            case 4: {
                String colorString4=CondenserColorTables.HEX_COLORS[index];
                band3Image.setBackgroundColor(Color.parseColor(colorString4));
                box4.setBackgroundColor(Color.parseColor(colorString4));
                break;}
            case 5: {
                String colorString5=CondenserColorTables.HEX_COLORS[index];
                band4Image.setBackgroundColor(Color.parseColor(colorString5));
                box5.setBackgroundColor(Color.parseColor(colorString5));
                break;
            }
        }
    }

    final void calculate(){
        try {
            int  tolerancePosition, temperaturePosition,multiplierExponent;
            String digits;
            // The two digit spinners' positions are passed to the band123format_two resource as
            // the digit values themselves.
            digits = String.format(Locale.ENGLISH, this.getResources().getString(R.string.band123format_two), digit1Spinner.getSelectedItemPosition(), digit2Spinner.getSelectedItemPosition());
            // A "00" pair stops here without touching the top box; only resultText receives the
            // prompt.
            if(!digits.equals("00")) {
                multiplierExponent=multiplierSpinner.getSelectedItemPosition();
                // Positions 0 to 9 are used directly as the power of ten, and positions 10 and 11
                // become the exponents -1 and -2.
                if(multiplierExponent==10)multiplierExponent=-1;
                if(multiplierExponent==11)multiplierExponent=-2;
                temperaturePosition= temperatureSpinner.getSelectedItemPosition();
                tolerancePosition=toleranceSpinner.getSelectedItemPosition();
                // Digits 47 with multiplier position 2 give 4700 pF, which formatCapacitance
                // renders as 4.7000 Nano-Farads; position 10 gives 4.7 pF.
                double capacitance = Double.parseDouble(digits) * Math.pow(10,multiplierExponent);
                // Both lookups index the same arrays that back the tolerance and temperature
                // spinners, so each position maps to the text the user picked.
                String tolerance=CondenserColorTables.BAND_TOLERANCES_12[tolerancePosition];
                String temperatureCoefficient= CondenserColorTables.TEMP_COEFF_PPM[temperaturePosition];
                resultText = String.format(getString(R.string.result_three), formatCapacitance(capacitance),tolerance,temperatureCoefficient);
                Toast.makeText(this, resultText, Toast.LENGTH_LONG).show();
                topBox.startAnimation(tweenAnimation);
                topBox.setText(resultText);
                // Saving after the text is set ensures the non-empty check in saveState passes.
                saveState();
            }else{
                resultText="Choose some values from Drop down list";
            }
        }catch (Exception e){Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();}
    }
    private void saveState(){
        try{
            // Nothing is written while the top box is empty; otherwise the text and the
            // temperature spinner position are committed together in one apply.
            if((topBox.getText().length()>0)) {
                SharedPreferences sp =getSharedPreferences("SANPreferences", MODE_PRIVATE);
                sp.edit().putString("KSafe5122016",topBox.getText().toString())
                        .putInt("KSafe5122016Spinner1", temperatureSpinner.getSelectedItemPosition() ).apply();
            }} catch (Exception ignored){}
    }
    /**
     * Restores the top text and the saved temperature position, defaulting to position 0, and
     * resets the adapter before setSelection. Any failure is swallowed and leaves the views as
     * they were.
     */
    private void restoreState(){
        try{
            SharedPreferences sp =getSharedPreferences("SANPreferences", MODE_PRIVATE);
            topBox.setText(sp.getString("KSafe5122016", "==4 Band Resistor \n(1,2 Digit 3 Multiplier 4 Tolerance)=="));
            int index1=sp.getInt("KSafe5122016Spinner1",0);
            temperatureSpinner.setAdapter(temperatureAdapter);
            temperatureSpinner.setSelection(index1);
            // Paints band 1 with the colour at the temperature position, so that index must also
            // be valid in HEX_COLORS. setBandColor saves first, which writes the restored values
            // straight back.
            setBandColor(1, index1);
        } catch (Exception ignored){}
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        saveState();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_condenser_color_code);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        FloatingActionButton fab = findViewById(R.id.fab);
        // The floating button and the Go button are skipped when the layout lacks them; the
        // images, boxes and spinners found below are used without checks.
        if(fab!=null) fab.setOnClickListener(new CondenserFabClickListener(this));
        Button goButton = findViewById(R.id.button);
        if (goButton != null) goButton.setOnClickListener(new CondenserButtonClickListener(Condenser_color_code.this));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        rightImage = findViewById(R.id.Right_image);
        band1Image = findViewById(R.id.band1);
        band2Image = findViewById(R.id.band2);
        band3Image = findViewById(R.id.band3);
        band4Image = findViewById(R.id.band4);
        topBox = findViewById(R.id.top_box);
        box1 = findViewById(R.id.box1);
        box2= findViewById(R.id.box2);
        box3 = findViewById(R.id.box3);
        box4= findViewById(R.id.box4);
        box5 = findViewById(R.id.box5);
        temperatureSpinner = findViewById(R.id.spinner1);
        digit1Spinner = findViewById(R.id.spinner2);
        digit2Spinner= findViewById(R.id.spinner3);
        multiplierSpinner = findViewById(R.id.spinner4);
        toleranceSpinner= findViewById(R.id.spinner5);
        ghostIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.ghostin);
        tweenAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.tween2);
        topBox.startAnimation(tweenAnimation);
        box1.startAnimation(tweenAnimation);
        box2.startAnimation(tweenAnimation);
        box3.startAnimation(tweenAnimation);
        box4.startAnimation(tweenAnimation);
        temperatureSpinner.startAnimation(tweenAnimation);
        digit1Spinner.startAnimation(tweenAnimation);
        digit2Spinner.startAnimation(tweenAnimation);
        multiplierSpinner.startAnimation(tweenAnimation);
        temperatureAdapter= new ArrayAdapter<>(this,android.R.layout.simple_list_item_1,  android.R.id.text1, CondenserColorTables.TEMP_COEFF_PPM);
        temperatureSpinner.setAdapter(temperatureAdapter);
        ArrayAdapter<String> adapterNormalBand= new ArrayAdapter<>(this,android.R.layout.simple_list_item_1,   android.R.id.text1, CondenserColorTables.BAND_COLORS_10);
        // Both digit spinners share a single adapter over BAND_COLORS_10.
        digit1Spinner.setAdapter(adapterNormalBand);
        digit2Spinner.setAdapter(adapterNormalBand);
        ArrayAdapter<String> adapterMultiplierBand= new ArrayAdapter<>(this,android.R.layout.simple_list_item_1,   android.R.id.text1, CondenserColorTables.BAND_COLORS_12);
        multiplierSpinner.setAdapter(adapterMultiplierBand);
        ArrayAdapter<String> adapterToleranceBand= new ArrayAdapter<>(this,android.R.layout.simple_list_item_1,   android.R.id.text1, CondenserColorTables.BAND_TOLERANCES_12);
        toleranceSpinner.setAdapter(adapterToleranceBand);
        // Each spinner gets its own listener class, and every one is built with this activity.
        temperatureSpinner.setOnItemSelectedListener(new CondenserSpinner1Listener(this));
        digit1Spinner.setOnItemSelectedListener(new CondenserSpinner2Listener(this));
        digit2Spinner.setOnItemSelectedListener(new CondenserSpinner3Listener(this));
        multiplierSpinner.setOnItemSelectedListener(new CondenserSpinner4Listener(this));
        toleranceSpinner.setOnItemSelectedListener(new CondenserSpinner5Listener(this));
        // The hint Snackbar and restoreState share one try, so if showing the hint fails the
        // restore is skipped until onResume runs.
        try {
            View view=findViewById(android.R.id.content);
            if(view!=null) Snackbar.make(view, "Choose the bands and click Go! to find the Capacitance.",
                    Snackbar.LENGTH_LONG).setAction("Action", null).show();
            restoreState();
        } catch (Exception ignored){}
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        saveState();
    }
    @Override
    protected void onPause() {
        super.onPause();
        saveState();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Also runs right after onCreate, so a fresh start restores twice; each pass repaints band
        // 1 and saves through setBandColor.
        restoreState();
    }
}
