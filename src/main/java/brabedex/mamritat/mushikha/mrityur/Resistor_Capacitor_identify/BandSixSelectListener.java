/*
 * Attached to the temperature spinner in onCreate. Each pick replays ghostAnimation on band6Image,
 * then recolours band 6 and box 6 through applyBandColor.
 */
package brabedex.mamritat.mushikha.mrityur.Resistor_Capacitor_identify;

import android.view.View;
import android.widget.AdapterView;

class BandSixSelectListener implements AdapterView.OnItemSelectedListener {
    final Resistor_Capacitor_identify activity;

    BandSixSelectListener(Resistor_Capacitor_identify activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.band6Image.startAnimation(activity.ghostAnimation);
        // Band 6 reads HEX_COLORS one entry past the position, e.g. position 0 uses entry 1.
        Resistor_Capacitor_identify.applyBandColor(activity, 6, position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
