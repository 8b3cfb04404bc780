/*
 * Spinner callback for the second band: calls showBandColor with band 2 and the zero-based
 * position, then plays ghostinAnimation on band2; an empty selection does nothing.
 */
package brabedex.mamritat.mushikha.mrityur.Resistor_Capacitor_identify;

import android.view.View;
import android.widget.AdapterView;

class FourBandsSpinner2Listener implements AdapterView.OnItemSelectedListener {

    final Four_Bands activity;

    FourBandsSpinner2Listener(Four_Bands activity) {

        this.activity = activity;

    }

    @Override

    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {

        activity.showBandColor(2, position);

        activity.band2.startAnimation(activity.ghostinAnimation);

    }

    @Override

    public void onNothingSelected(AdapterView<?> adapterView) { }

}
