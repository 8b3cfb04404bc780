/*
 * Inductor spinner callback for band 4: starts ghostinAnimation on band4 before calling
 * showBandColor with 4 and the zero-based position; an empty selection does nothing.
 */
package brabedex.mamritat.mushikha.mrityur.Resistor_Capacitor_identify;

import android.view.View;
import android.widget.AdapterView;

class InductorSpinner4Listener implements AdapterView.OnItemSelectedListener {

    final Inductor activity;

    InductorSpinner4Listener(Inductor activity) {

        this.activity = activity;

    }

    @Override

    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {

        activity.band4.startAnimation(activity.ghostinAnimation);

        activity.showBandColor(4, position);

    }

    @Override

    public void onNothingSelected(AdapterView<?> adapterView) { }

}
