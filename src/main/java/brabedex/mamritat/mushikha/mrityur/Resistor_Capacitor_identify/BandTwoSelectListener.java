/*
 * Attached to the second digit spinner. Each pick replays ghostAnimation on band2Image, then
 * recolours band 2 and box 2 through applyBandColor.
 */
package brabedex.mamritat.mushikha.mrityur.Resistor_Capacitor_identify;

import android.view.View;
import android.widget.AdapterView;

class BandTwoSelectListener implements AdapterView.OnItemSelectedListener {
    final Resistor_Capacitor_identify activity;

    BandTwoSelectListener(Resistor_Capacitor_identify activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.band2Image.startAnimation(activity.ghostAnimation);
        // The position is both the HEX_COLORS index here and, in calculate, the middle digit.
        Resistor_Capacitor_identify.applyBandColor(activity, 2, position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
