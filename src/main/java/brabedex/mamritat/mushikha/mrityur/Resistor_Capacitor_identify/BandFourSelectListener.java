/*
 * Attached to the multiplier spinner in onCreate. Each pick replays ghostAnimation on band4Image,
 * then recolours band 4 and box 4 through applyBandColor.
 */
package brabedex.mamritat.mushikha.mrityur.Resistor_Capacitor_identify;

import android.view.View;
import android.widget.AdapterView;

class BandFourSelectListener implements AdapterView.OnItemSelectedListener {
    final Resistor_Capacitor_identify activity;

    BandFourSelectListener(Resistor_Capacitor_identify activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.band4Image.startAnimation(activity.ghostAnimation);
        // Band 4 uses the position directly as the HEX_COLORS index, so multiplier positions 10
        // and 11 need entries there too.
        Resistor_Capacitor_identify.applyBandColor(activity, 4, position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
