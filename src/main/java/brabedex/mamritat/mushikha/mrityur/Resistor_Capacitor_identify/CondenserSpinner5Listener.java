/*
 * Spinner callback for band 5: unlike the band 1 to 4 listeners, it animates topBox rather than a
 * band image, then passes 5 and the position to setBandColor.
 */
package brabedex.mamritat.mushikha.mrityur.Resistor_Capacitor_identify;

import android.view.View;
import android.widget.AdapterView;

class CondenserSpinner5Listener implements AdapterView.OnItemSelectedListener {

    final Condenser_color_code activity;

    CondenserSpinner5Listener(Condenser_color_code activity) {

        this.activity = activity;

    }

    @Override

    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {

        activity.topBox.startAnimation(activity.ghostIn);

        activity.setBandColor(5, position);

    }

    @Override

    public void onNothingSelected(AdapterView<?> adapterView) { }

}
