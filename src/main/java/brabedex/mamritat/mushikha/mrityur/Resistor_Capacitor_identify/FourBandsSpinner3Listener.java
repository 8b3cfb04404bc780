/*
 * Spinner callback for the third band: starts ghostinAnimation on band3 first, then calls
 * showBandColor with band 3 and the zero-based position; clearing the selection is ignored.
 */
package brabedex.mamritat.mushikha.mrityur.Resistor_Capacitor_identify;

import android.view.View;
import android.widget.AdapterView;

class FourBandsSpinner3Listener implements AdapterView.OnItemSelectedListener {

    final Four_Bands activity;

    FourBandsSpinner3Listener(Four_Bands activity) {

        this.activity = activity;

    }

    @Override

    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {

        activity.band3.startAnimation(activity.ghostinAnimation);

        activity.showBandColor(3, position);

    }

    @Override

    public void onNothingSelected(AdapterView<?> adapterView) { }

}
