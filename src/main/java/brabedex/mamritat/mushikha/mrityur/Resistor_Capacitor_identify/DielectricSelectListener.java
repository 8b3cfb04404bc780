/*
 * Replays the Capacitors activity's animation on its insulator box. It then writes the dielectric
 * name for the chosen spinner position there.
 */
package brabedex.mamritat.mushikha.mrityur.Resistor_Capacitor_identify;

import android.view.View;
import android.widget.AdapterView;

class DielectricSelectListener implements AdapterView.OnItemSelectedListener {
    final Capacitors activity;

    DielectricSelectListener(Capacitors activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.insulatorBox.startAnimation(activity.animation);
        // The position indexes DIELECTRIC_NAMES directly, so that table needs an entry for every
        // item in the spinner.
        activity.insulatorBox.setText(CondenserColorTables.DIELECTRIC_NAMES[position]);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
