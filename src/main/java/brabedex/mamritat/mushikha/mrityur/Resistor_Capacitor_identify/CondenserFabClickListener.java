/*
 * Floating-button handler for the condenser screen. It runs calculate, then shows the activity's
 * resultText in a long Snackbar anchored to the clicked button.
 */
package brabedex.mamritat.mushikha.mrityur.Resistor_Capacitor_identify;

import android.support.design.widget.Snackbar;
import android.view.View;

class CondenserFabClickListener implements View.OnClickListener {
    final Condenser_color_code activity;

    CondenserFabClickListener(Condenser_color_code activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.calculate();
        Snackbar.make(view, activity.resultText, Snackbar.LENGTH_LONG)
                .setAction("Action", null).show();
    }
}
