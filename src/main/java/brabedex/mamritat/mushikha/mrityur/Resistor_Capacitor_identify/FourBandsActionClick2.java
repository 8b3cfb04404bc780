/*
 * Click handler for the Four_Bands activity: recomputes through calculate() and shows resultText
 * in a long Snackbar. The null listener given to setAction leaves the bar without an action
 * button.
 */
package brabedex.mamritat.mushikha.mrityur.Resistor_Capacitor_identify;

import android.support.design.widget.Snackbar;
import android.view.View;

class FourBandsActionClick2 implements View.OnClickListener {

    final Four_Bands activity;

    FourBandsActionClick2(Four_Bands activity) {

        this.activity = activity;

    }

    @Override

    public void onClick(View view) {

        // Calculate first; the Snackbar shows whatever resultText holds at that moment.
        activity.calculate();

        Snackbar.make(view, activity.resultText, Snackbar.LENGTH_LONG).setAction("Action", null).show();

    }

}
