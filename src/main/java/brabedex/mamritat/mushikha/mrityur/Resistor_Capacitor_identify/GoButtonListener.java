/*
 * Handles the Go! button: it runs the resistor calculate, then shows resultText in a long
 * Snackbar. For digits "000" that text is a prompt, and after a caught exception it keeps its
 * earlier value.
 */
package brabedex.mamritat.mushikha.mrityur.Resistor_Capacitor_identify;

import android.support.design.widget.Snackbar;
import android.view.View;

class GoButtonListener implements View.OnClickListener {
    final Resistor_Capacitor_identify activity;

    GoButtonListener(Resistor_Capacitor_identify activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.calculate();
        Snackbar.make(view, activity.resultText, Snackbar.LENGTH_LONG)
                .setAction("Action", null).show();
    }
}
