/*
 * Spinner callback for the fourth band: each selection animates band4Image and hands the position
 * to setBandColor unchanged. AdapterView positions start at 0 for the first item.
 * onNothingSelected leaves everything as it was.
 */
package brabedex.mamritat.mushikha.mrityur.Resistor_Capacitor_identify;

import android.view.View;
import android.widget.AdapterView;

class CondenserSpinner4Listener implements AdapterView.OnItemSelectedListener {

    final Condenser_color_code activity;

    CondenserSpinner4Listener(Condenser_color_code activity) {

        this.activity = activity;

    }

    @Override

    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {

        // Animation starts before setBandColor, as for band 3; the band number passed is 4.
        activity.band4Image.startAnimation(activity.ghostIn);

        activity.setBandColor(4, position);

    }

    @Override

    public void onNothingSelected(AdapterView<?> adapterView) { }

}
