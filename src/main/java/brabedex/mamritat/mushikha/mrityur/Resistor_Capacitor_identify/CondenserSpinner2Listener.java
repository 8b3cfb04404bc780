/*
 * Spinner callback for the second band: passes band number 2 and the chosen position to the
 * activity's setBandColor, then plays ghostIn on band2Image; clearing the selection does nothing.
 */
package brabedex.mamritat.mushikha.mrityur.Resistor_Capacitor_identify;

import android.view.View;
import android.widget.AdapterView;

class CondenserSpinner2Listener implements AdapterView.OnItemSelectedListener {

    final Condenser_color_code activity;

    CondenserSpinner2Listener(Condenser_color_code activity) {

        this.activity = activity;

    }

    @Override

    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {

        activity.setBandColor(2, position);

        activity.band2Image.startAnimation(activity.ghostIn);

    }

    @Override

    public void onNothingSelected(AdapterView<?> adapterView) { }

}
