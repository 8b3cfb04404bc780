/*
 * Click handler for the Inductor activity: recomputes through calculate() and shows resultText in
 * a long Snackbar. The null listener given to setAction leaves the bar without an action button.
 */
package brabedex.mamritat.mushikha.mrityur.Resistor_Capacitor_identify;

import android.support.design.widget.Snackbar;
import android.view.View;

class InductorActionClick2 implements View.OnClickListener {

    final Inductor activity;

    InductorActionClick2(Inductor activity) {

        this.activity = activity;

    }

    @Override

    public void onClick(View view) {

        // Calculate before building the Snackbar, which reads resultText as it stands.
        activity.calculate();

        Snackbar.make(view, activity.resultText, Snackbar.LENGTH_LONG).setAction("Action", null).show();

    }

}
