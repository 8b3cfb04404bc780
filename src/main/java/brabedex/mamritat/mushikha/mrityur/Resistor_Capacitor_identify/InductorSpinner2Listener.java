/*
 * Inductor spinner callback for band 2: calls showBandColor with 2 and the zero-based position,
 * then plays ghostinAnimation on band2; an empty selection does nothing.
 */
package brabedex.mamritat.mushikha.mrityur.Resistor_Capacitor_identify;

import android.view.View;
import android.widget.AdapterView;

class InductorSpinner2Listener implements AdapterView.OnItemSelectedListener {

    final Inductor activity;

    InductorSpinner2Listener(Inductor activity) {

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
