/*
 * Click handler for the Resistor_Capacitor_identify activity: runs calculate() first so resultText
 * is current, then shows it in a long Snackbar with no action button.
 */
package brabedex.mamritat.mushikha.mrityur.Resistor_Capacitor_identify;

import android.support.design.widget.Snackbar;
import android.view.View;

class ResistorCapacitorActionClick implements View.OnClickListener {

    final Resistor_Capacitor_identify activity;

    ResistorCapacitorActionClick(Resistor_Capacitor_identify activity) {

        this.activity = activity;

    }

    @Override

    public void onClick(View view) {

        activity.calculate();

        Snackbar.make(view, activity.resultText, Snackbar.LENGTH_LONG).setAction("Action", null).show();

    }

}
