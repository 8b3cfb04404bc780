package brabedex.mamritat.mushikha.mrityur.Resistor_Capacitor_identify;

import android.view.View;
import android.widget.AdapterView;

class VoltageSelectListener implements AdapterView.OnItemSelectedListener {
    final Capacitors activity;

    VoltageSelectListener(Capacitors activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.voltageBox.startAnimation(activity.animation);
        // VOLTAGE_RATINGS must have an entry for every position of the spinner this listener is
        // attached to.
        activity.voltageBox.setText(CondenserColorTables.VOLTAGE_RATINGS[position]);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
