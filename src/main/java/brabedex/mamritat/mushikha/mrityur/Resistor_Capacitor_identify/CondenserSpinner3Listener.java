/*
 * Spinner callback for the third band: starts the ghostIn animation on band3Image before calling
 * setBandColor with band 3 and the chosen position; an empty selection is ignored.
 */
package brabedex.mamritat.mushikha.mrityur.Resistor_Capacitor_identify;

import android.view.View;
import android.widget.AdapterView;

class CondenserSpinner3Listener implements AdapterView.OnItemSelectedListener {

    final Condenser_color_code activity;

    CondenserSpinner3Listener(Condenser_color_code activity) {

        this.activity = activity;

    }

    @Override

    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {

        activity.band3Image.startAnimation(activity.ghostIn);

        activity.setBandColor(3, position);

    }

    @Override

    public void onNothingSelected(AdapterView<?> adapterView) { }

}
