package brabedex.mamritat.mushikha.mrityur.Resistor_Capacitor_identify;

import android.support.design.widget.Snackbar;
import android.view.View;

class InductorActionClick1 implements View.OnClickListener {

    final Inductor activity;

    InductorActionClick1(Inductor activity) {

        this.activity = activity;

    }

    @Override

    public void onClick(View view) {

        // calculate() must run first so resultText holds the new result for the Snackbar.
        activity.calculate();

        Snackbar.make(view, activity.resultText, Snackbar.LENGTH_LONG).setAction("Action", null).show();

    }

}
