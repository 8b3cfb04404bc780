/*
 * Spinner callback for the first band: calls showBandColor with band 1 and the zero-based
 * position, then plays ghostinAnimation on band1; clearing the selection is ignored.
 */
package brabedex.mamritat.mushikha.mrityur.Resistor_Capacitor_identify;

import android.view.View;
import android.widget.AdapterView;

class FourBandsSpinner1Listener implements AdapterView.OnItemSelectedListener {

    final Four_Bands activity;

    FourBandsSpinner1Listener(Four_Bands activity) {

        this.activity = activity;

    }

    @Override

    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {

        activity.showBandColor(1, position);

        activity.band1.startAnimation(activity.ghostinAnimation);

    }

    @Override

    public void onNothingSelected(AdapterView<?> adapterView) { }

}
