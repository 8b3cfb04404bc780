package brabedex.mamritat.mushikha.mrityur.Resistor_Capacitor_identify;

import android.view.View;
import android.widget.AdapterView;

/**
 * Listener for the first band spinner; hands band number 1 and the chosen position to
 * setBandColor, then animates band1.
 */
class CondenserSpinner1Listener implements AdapterView.OnItemSelectedListener {

    final Condenser_color_code activity;

    CondenserSpinner1Listener(Condenser_color_code activity) {

        this.activity = activity;

    }

    @Override

    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {

        activity.setBandColor(1, position);

        activity.band1Image.startAnimation(activity.ghostIn);

    }

    /**
     * Empty on purpose: clearing the selection leaves the band showing its last colour.
     */
    @Override

    public void onNothingSelected(AdapterView<?> adapterView) { }

}
