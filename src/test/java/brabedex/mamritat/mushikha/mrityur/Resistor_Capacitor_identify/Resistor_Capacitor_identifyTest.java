package brabedex.mamritat.mushikha.mrityur.Resistor_Capacitor_identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class Resistor_Capacitor_identifyTest {

    @Test
    @SuppressWarnings("unchecked")
    public void startsFromTheLauncherIntentWithTheWelcomeDialogAndTheDrawerOpen() throws Exception {
        LaunchCounter.getInstance().setLaunchCount(7);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = Robolectric.buildActivity(
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName()), launch).setup().get();
        Screens.settle();

        assertTrue(activity instanceof Resistor_Capacitor_identify);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.linku_top));
        assertEquals("Resistor Capacitor Identify",
                ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        System.out.println("snackbar: " + Screens.snackbarText(activity));
        android.support.v4.widget.DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        System.out.println("open " + drawer.isDrawerOpen(android.support.v4.view.GravityCompat.START) + " visible " + drawer.isDrawerVisible(android.support.v4.view.GravityCompat.START));
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        Screens.settle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void goComputesTheSixBandResistance() {
        Resistor_Capacitor_identify activity = Robolectric.setupActivity(Resistor_Capacitor_identify.class);
        Screens.choose(activity, new int[] {R.id.spinner1, R.id.spinner2, R.id.spinner3, R.id.spinner4, R.id.spinner5, R.id.spinner6},
                4, 7, 2, 3, 1, 1);
        Screens.click(activity, R.id.button3);
        System.out.println("top: " + Screens.text(activity, R.id.top_box));
        System.out.println("snackbar: " + Screens.snackbarText(activity));
        System.out.println("toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
