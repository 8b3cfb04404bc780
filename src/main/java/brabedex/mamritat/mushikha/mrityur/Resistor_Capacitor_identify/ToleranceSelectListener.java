package brabedex.mamritat.mushikha.mrityur.Resistor_Capacitor_identify;

import android.view.View;
import android.widget.AdapterView;

/**
 * Shows the tolerance text for the chosen position. TOLERANCE_PERCENT needs an entry for every
 * position of the attached spinner.
 */
class ToleranceSelectListener implements AdapterView.OnItemSelectedListener {
    final Capacitors activity;

    ToleranceSelectListener(Capacitors activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.tolerBox.startAnimation(activity.animation);
        activity.tolerBox.setText(CondenserColorTables.TOLERANCE_PERCENT[position]);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
