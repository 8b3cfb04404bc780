/*
 * Attached to the tolerance spinner in onCreate. Each pick replays ghostAnimation on band5Image,
 * then recolours band 5 and box 5 through applyBandColor.
 */
package brabedex.mamritat.mushikha.mrityur.Resistor_Capacitor_identify;

import android.view.View;
import android.widget.AdapterView;

class BandFiveSelectListener implements AdapterView.OnItemSelectedListener {
    final Resistor_Capacitor_identify activity;

    BandFiveSelectListener(Resistor_Capacitor_identify activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.band5Image.startAnimation(activity.ghostAnimation);
        // Positions 9 and above take the colour one table entry further on, e.g. position 9 uses
        // HEX_COLORS entry 10.
        Resistor_Capacitor_identify.applyBandColor(activity, 5, position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
