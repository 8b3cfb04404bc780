/*
 * Click handler that passes each click on its view, together with the clicked view, to the
 * Capacitors activity.
 */
package brabedex.mamritat.mushikha.mrityur.Resistor_Capacitor_identify;

import android.view.View;

class CapacitorsClickListener implements View.OnClickListener {
    final Capacitors activity;

    CapacitorsClickListener(Capacitors activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only forwards the click to Capacitors.calculate.
        activity.calculate(view);
    }
}
