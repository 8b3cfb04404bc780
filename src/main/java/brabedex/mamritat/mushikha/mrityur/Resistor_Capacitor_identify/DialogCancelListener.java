/*
 * Button handler for the start-up dialog built in Resistor_Capacitor_identify.onCreate. Pressing
 * the button cancels that dialog.
 */
package brabedex.mamritat.mushikha.mrityur.Resistor_Capacitor_identify;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {
    final Resistor_Capacitor_identify activity;

    DialogCancelListener(Resistor_Capacitor_identify activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
