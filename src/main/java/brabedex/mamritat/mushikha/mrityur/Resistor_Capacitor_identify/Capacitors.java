/*
 * Turns a capacitor's printed number marking into a capacitance text in pico-, nano- or
 * microfarads. It reads three marking spinners: two digits and a multiplier, with "NO" and "R/K"
 * as special second markings. The result goes to the top box and a Snackbar. Three further
 * spinners get CondenserColorTables lists and listener objects built with this activity. The four
 * box texts persist in the "SANPreferences" shared preferences: they are saved after each result
 * and on pause, configuration change and destroy, and restored at the end of onCreate and on every
 * resume.
 */
package brabedex.mamritat.mushikha.mrityur.Resistor_Capacitor_identify;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class Capacitors extends AppCompatActivity{
    private Spinner markSpinner1;
    private Spinner markSpinner2;
    private Spinner markSpinner3;
    private TextView topBox;
    /**
     * These three boxes are package-visible, unlike the fields above, and saveState and
     * restoreState store and reload them alongside the result box.
     */
    TextView tolerBox;
    TextView voltageBox;
    TextView insulatorBox;
    /**
     * One tween instance is shared by every view animated in onCreate, and calculate replays it on
     * the result box.
     */
    Animation animation;
    /**
     * Works on the displayed text of each selection rather than its position, so every test
     * compares strings; a missing selection or any other exception ends in a Snackbar showing the
     * exception text.
     */
    void calculate(final View view){
        try {
            String mark1,mark2,mark3;
            mark1=  markSpinner1.getSelectedItem().toString();
            mark2=  markSpinner2.getSelectedItem().toString();
            mark3=  markSpinner3.getSelectedItem().toString();
            // Only a first marking of "0" together with a third marking of "0" is refused; a "0"
            // first digit with any other third marking is decoded below.
            if(mark1.equals("0")&&mark3.equals("0")){
                showResult( view, "Please,Choose some number from the Drop-down List.");
            }else {
                int val1;
                topBox.startAnimation(animation);
                // A "NO" second marking shows the first digit alone in picofarads, whatever the
                // third marking is.
                if(mark2.equals("NO")) {
                    showResult(view, String.format(getString(R.string.picoF2), mark1));
                }else if(mark2.equals("R/K")){
                    mark1=mark1+"."+mark3;
                    showResult(view, String.format(getString(R.string.picoF2), mark1));
                }else{
                    // Joining two single digits as text and parsing gives 0 to 99, so none of the
                    // products below can overflow an int; 4 and 7 give 47.
                    mark1=mark1+mark2;
                    val1=Integer.parseInt(mark1);
                    // The third marking is the power of ten in picofarads, and the cases regroup
                    // the units: 47 with 3 is 47000 pF, shown as 47 nF, and 4 and above are
                    // divided by a million into microfarads.
                    switch (mark3){
                        case "NO":{
                            showResult(view, String.format(getString(R.string.picoF2), mark1));
                            break;}
                        // Multiplier "0" is 10^0, so the digits stay as they are: 47 gives "47".
                        case "0":{
                            showResult(view, String.format(getString(R.string.picoF2),mark1));
                            break;}
                        case "1":    showResult(view,String.format(getString(R.string.picoF),val1*10));
                            break;
                        case "2":    showResult(view,String.format(getString(R.string.picoF),val1*100));
                            break;
                        case "3":    showResult(view,String.format(getString(R.string.nanoF),val1));
                            break;
                        // BigDecimal.valueOf(47, 2) is 0.47, since 47 x 10^4 pF is 0.47 uF;
                        // stripTrailingZeros turns 10 into 0.1 rather than 0.10.
                        case "4":    showResult(view,String.format(getString(R.string.microF),BigDecimal.valueOf(val1,2).stripTrailingZeros()));
                            break;
                        // Scale 1 shifts one place, so 47 x 10^5 pF reads 4.7 uF.
                        case "5":    showResult(view,String.format(getString(R.string.microF),BigDecimal.valueOf(val1,1).stripTrailingZeros()));
                            break;
                        // Six zeros make exactly a million picofarads, so the digits are already
                        // microfarads.
                        case "6":    showResult(view,String.format(getString(R.string.microF),val1));
                            break;
                        case "7":    showResult(view,String.format(getString(R.string.microF),val1*10));
                            break;
                        case "8":    showResult(view,String.format(getString(R.string.microF),val1*100));
                            break;
                        case "9":    showResult(view,String.format(getString(R.string.microF),val1*1000));
                            break;
                    }}
            }} catch (Exception e) {
            Snackbar.make(view, e.toString(), Snackbar.LENGTH_LONG)
                    .setAction("Action", null).show();
        }}
    /**
     * Sets the text first so saveState sees a non-empty box and writes it, then echoes the same
     * text in a Snackbar anchored to the given view.
     */
    private void showResult(View view, String res){
        topBox.setText(res);
        saveState();
        Snackbar.make(view, res, Snackbar.LENGTH_LONG)
                .setAction("Action", null).show();
    }
    private void saveState(){
        try{
            // An empty result box skips the write and leaves the last saved values; the four
            // strings go into one editor and are committed together by the single apply.
            if((topBox.getText().length()>0)) {
                SharedPreferences sp =getSharedPreferences("SANPreferences", MODE_PRIVATE);
                SharedPreferences.Editor spe =sp.edit();
                spe.putString("KSafe51120161005_1", topBox.getText().toString());
                spe.putString("KSafe51120161005_2", tolerBox.getText().toString());
                spe.putString("KSafe51120161005_3", voltageBox.getText().toString());
                spe.putString("KSafe51120161005_4", insulatorBox.getText().toString()).apply();
            }} catch (Exception ignored){}
    }
    /**
     * Each box falls back to its own placeholder when its key has never been saved; any failure is
     * ignored and leaves the boxes as they were.
     */
    private void restoreState(){
        try{
            SharedPreferences sp =getSharedPreferences("SANPreferences", MODE_PRIVATE);
            topBox.setText(sp.getString("KSafe51120161005_1", "=Result:Capacitor markings\n in pF pico-Farads 10-12="));
            tolerBox.setText(sp.getString("KSafe51120161005_2", "=Tolerance="));
            voltageBox.setText(sp.getString("KSafe51120161005_3", "=Volatge="));
            insulatorBox.setText(sp.getString("KSafe51120161005_4", "=Dielectric="));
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
        setContentView(R.layout.activity_capacitors);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Ad loading and the up button share their own try, so a failure there does not stop the
        // rest of the setup.
        try{
            AdView mAdView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder()
                    .setRequestAgent("android_studio:ad_template").build();
            if (mAdView != null) {
                mAdView.loadAd(adRequest);
            }
            if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }catch (Exception ignored){}
        markSpinner1 = findViewById(R.id.spinner_mark1);
        markSpinner2 = findViewById(R.id.spinner_mark2);
        markSpinner3 = findViewById(R.id.spinner_mark3);
        Button goButton= findViewById(R.id.button2);
        Spinner toleranceSpinner=findViewById(R.id.spinner_1);
        Spinner voltageSpinner=findViewById(R.id.spinner_2);
        Spinner insulatorSpinner=findViewById(R.id.spinner_3);
        topBox = findViewById(R.id.Top_box);
        tolerBox = findViewById(R.id.Tolr_box);
        voltageBox = findViewById(R.id.Vol_box);
        insulatorBox = findViewById(R.id.Insulator);
        animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.tween);
        markSpinner1.startAnimation(animation);
        markSpinner2.startAnimation(animation);
        markSpinner3.startAnimation(animation);
        // The three extra spinners are null-checked here and below, while the marking spinners and
        // the four boxes are used directly, so the layout must provide them.
        if(toleranceSpinner!=null) toleranceSpinner.startAnimation(animation);
        if(voltageSpinner!=null) voltageSpinner.startAnimation(animation);
        if(insulatorSpinner!=null)  insulatorSpinner.startAnimation(animation);
        topBox.startAnimation(animation);
        tolerBox.startAnimation(animation);
        voltageBox.startAnimation(animation);
        insulatorBox.startAnimation(animation);
        // The choice lists are built as strings because calculate compares the selected text, not
        // the position.
        List<String> mark1 = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            mark1.add(Integer.toString(i));
        }
        mark1.add("0") ;
        List<String> mark2 = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            mark2.add(Integer.toString(i));
        }
        mark2.add("0") ;
        mark2.add("NO") ;
        List<String> mark3 = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            mark3.add(Integer.toString(i));
        }
        mark3.add("0") ;mark3.add("NO") ;mark3.add("R/K") ;
        ArrayAdapter<String> adapterM1 = new ArrayAdapter<>(this,android.R.layout.simple_list_item_1, android.R.id.text1, mark1);
        markSpinner1.setAdapter(adapterM1);
        // The list named mark3, which ends in "NO" and "R/K", goes to the second spinner, whose
        // value calculate tests against those words. The list named mark2, ending in "NO", goes to
        // the third spinner, whose value the switch handles.
        ArrayAdapter<String> adapterM2 = new ArrayAdapter<>(this,android.R.layout.simple_list_item_1, android.R.id.text1, mark3);
        markSpinner2.setAdapter(adapterM2);
        ArrayAdapter<String> adapterM3 = new ArrayAdapter<>(this,android.R.layout.simple_list_item_1, android.R.id.text1, mark2);
        markSpinner3.setAdapter(adapterM3);
        ArrayAdapter<String> adapterTolerance= new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1, android.R.id.text1, CondenserColorTables.TOLERANCE_LETTERS);
        if(toleranceSpinner!=null) toleranceSpinner.setAdapter(adapterTolerance);
        ArrayAdapter<String> adapterVoltage= new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1, android.R.id.text1, CondenserColorTables.VOLTAGE_CODES);
        if(voltageSpinner!=null) voltageSpinner.setAdapter(adapterVoltage);
        ArrayAdapter<String> adapterIn= new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1, android.R.id.text1, CondenserColorTables.DIELECTRIC_CODES);
        if(insulatorSpinner!=null) insulatorSpinner.setAdapter(adapterIn);
        if(toleranceSpinner!=null) toleranceSpinner.setOnItemSelectedListener(new ToleranceSelectListener(this));
        if(voltageSpinner!=null)voltageSpinner.setOnItemSelectedListener(new VoltageSelectListener(this));
        if(insulatorSpinner!=null)insulatorSpinner.setOnItemSelectedListener(new DielectricSelectListener(this));
        try{
            if(goButton!=null) goButton.setOnClickListener(new CapacitorsClickListener(this));
        }catch (Exception ignored){}
        // Runs after every view is bound; onResume then restores again on the same start.
        restoreState();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        saveState();
    }
    @Override
    protected void onPause() {
        super.onPause();
        // onPause always runs before onDestroy, so the later save rewrites the same values unless
        // the boxes changed in between.
        saveState();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume puts the saved texts back into the four boxes.
        restoreState();
    }
}
