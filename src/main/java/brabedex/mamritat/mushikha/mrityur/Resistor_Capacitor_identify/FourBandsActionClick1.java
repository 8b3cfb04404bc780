package brabedex.mamritat.mushikha.mrityur.Resistor_Capacitor_identify;

import android.support.design.widget.Snackbar;
import android.view.View;

class FourBandsActionClick1 implements View.OnClickListener {

    final Four_Bands activity;

    FourBandsActionClick1(Four_Bands activity) {

        this.activity = activity;

    }

    @Override

    public void onClick(View view) {

        // calculate() runs first so resultText holds the fresh result when the Snackbar reads
        // it.
        activity.calculate();

        Snackbar.make(view, activity.resultText, Snackbar.LENGTH_LONG).setAction("Action", null).show();

    }

}
