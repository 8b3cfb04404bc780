/*
 * Robolectric tests for the main six-band resistor screen, which is also the launcher activity.
 * Spinner choices paint the bands, and Go (button3) or the fab writes resistance, tolerance and
 * temperature coefficient into top_box, a toast and a snackbar. The navigation drawer switches
 * between five and six bands by finishing and restarting the activity, and it opens the other
 * screens, with Info getting a page number. The tests also cover the welcome dialog, the header
 * mail chooser, back with an open drawer, and the result and selections surviving a destroy and
 * new start.
 */
package brabedex.mamritat.mushikha.mrityur.Resistor_Capacitor_identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Resistor_Capacitor_identifyTest {
    /**
     * Order is three digits, multiplier, tolerance, temperature coefficient.
     */
    private static final int[] SPINNERS = {R.id.spinner1, R.id.spinner2, R.id.spinner3, R.id.spinner4,
            R.id.spinner5, R.id.spinner6};
    /**
     * Digits 4, 7 and 2 with multiplier position 3 give 472 000 Ω, shown as 472.0000 KiloOHMS.
     * Tolerance position 1 gives 1.0%, and temperature position 1 gives Red 50ppm/K.
     */
    private static final String RESULT_472K = "Resistance: 472.0000 KiloOHMS\nTolerance: +/- 1.0%\n"
            + "Temperature coefficient: Red 50ppm/K";

    /**
     * The looper is idled after setup so that posted work, such as the snackbar, has run before
     * the test reads the screen.
     */
    private static Resistor_Capacitor_identify start() {
        Resistor_Capacitor_identify activity = Robolectric.setupActivity(Resistor_Capacitor_identify.class);
        Screens.settle();
        return activity;
    }

    /**
     * performIdentifierAction runs the menu item as a tap would, so the navigation listener
     * reacts. Settling then lets the started work finish.
     */
    private static void drawerItem(Activity activity, int id) {
        NavigationView navigation = activity.findViewById(R.id.nav_view);
        navigation.getMenu().performIdentifierAction(id, 0);
        Screens.settle();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void startsFromTheLauncherIntentWithTheWelcomeDialogAndTheDrawerOpen() throws Exception {
        // The launch count is set before the activity starts. With this count the welcome dialog
        // is asserted to show.
        LaunchCounter.getInstance().setLaunchCount(7);
        // Resolving the launcher intent from the package manager checks that the manifest makes
        // Resistor_Capacitor_identify the launch screen.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = Robolectric.buildActivity(
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName()), launch).setup().get();
        Screens.settle();

        assertTrue(activity instanceof Resistor_Capacitor_identify);
        assertNotNull(activity.findViewById(R.id.toolbar));
        assertEquals("Choose the bands and click Go! to find the Resistance.", Screens.snackbarText(activity));
        assertTrue(((DrawerLayout) activity.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START));
        // The welcome dialog is an AlertDialog that contains the linku_top view and has the app
        // name as its title. Its positive button dismisses it.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.linku_top));
        assertEquals(activity.getString(R.string.app_name),
                ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        Screens.settle();
        assertFalse(dialog.isShowing());

        // A second start brings no new dialog, so the latest dialog is still the one from the
        // first start.
        Robolectric.setupActivity(Resistor_Capacitor_identify.class);
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void goAndTheFabComputeTheSixBandResistanceAndPaintTheBands() {
        Resistor_Capacitor_identify activity = start();
        // Selection alone paints both the bands and the boxes, so the colours are checked before
        // any click.
        Screens.choose(activity, SPINNERS, 4, 7, 2, 3, 1, 1);

        assertEquals(Color.parseColor("#FFD800"), Screens.color(activity, R.id.band1));
        assertEquals(Color.parseColor("#FFD800"), Screens.color(activity, R.id.box1));
        assertEquals(Color.parseColor("#B200FF"), Screens.color(activity, R.id.band2));
        assertEquals(Color.parseColor("#FF0000"), Screens.color(activity, R.id.band3));
        assertEquals(Color.parseColor("#FF4500"), Screens.color(activity, R.id.box4));
        assertEquals(Color.parseColor("#A0522D"), Screens.color(activity, R.id.band5));
        assertEquals(Color.parseColor("#FF0000"), Screens.color(activity, R.id.band6));
        assertEquals(Color.parseColor("#FF0000"), Screens.color(activity, R.id.box6));

        // Go writes the same text to top_box, the toast and the snackbar.
        Screens.click(activity, R.id.button3);
        assertEquals(RESULT_472K, Screens.text(activity, R.id.top_box));
        assertEquals(RESULT_472K, ShadowToast.getTextOfLatestToast());
        assertEquals(RESULT_472K, Screens.snackbarText(activity));

        // Only four positions are passed, so tolerance and temperature keep 1. Multiplier 10
        // divides 472 by 10 to give 47.2 Ω, and the fab runs the same computation.
        Screens.choose(activity, SPINNERS, 4, 7, 2, 10);
        Screens.click(activity, R.id.fab);
        assertTrue(Screens.text(activity, R.id.top_box).startsWith("Resistance: 47.2000 OHMS\n"));
    }

    @Test
    @Config(qualifiers = "fa")
    public void aLanguageWithOtherDigitsStillGivesTheResistance() {
        // Under the fa qualifier the full three-line result must match the default-locale text
        // exactly.
        assertEquals(RESULT_472K, Screens.resultOf(start(), SPINNERS, R.id.button3, R.id.top_box, 4, 7, 2, 3, 1, 1));
    }

    @Test
    public void threeBlackDigitsGiveThePromptAndKeepTheResult() {
        Resistor_Capacitor_identify activity = start();
        // The starting positions leave all three digits at zero. Go then shows only the prompt,
        // and top_box keeps its earlier text.
        String before = Screens.text(activity, R.id.top_box);
        Screens.click(activity, R.id.button3);
        assertEquals("Choose some values from Drop down list", Screens.snackbarText(activity));
        assertEquals(before, Screens.text(activity, R.id.top_box));
    }

    @Test
    public void resistanceUnitsAndTheShiftedToleranceAndTemperatureColours() {
        Resistor_Capacitor_identify activity = start();
        // 1, 0, 0 gives 100. Multiplier 0 gives 100 Ω, 6 gives 100×10^6 Ω (100 MΩ) and 9 gives 100
        // GΩ.
        Screens.choose(activity, SPINNERS, 1, 0, 0, 0);
        Screens.click(activity, R.id.button3);
        assertTrue(Screens.text(activity, R.id.top_box).startsWith("Resistance: 100.0000 OHMS\n"));
        Screens.choose(activity, SPINNERS, 1, 0, 0, 6);
        Screens.click(activity, R.id.button3);
        assertTrue(Screens.text(activity, R.id.top_box).startsWith("Resistance: 100.0000 MegaOHMS\n"));
        Screens.choose(activity, SPINNERS, 1, 0, 0, 9);
        Screens.click(activity, R.id.button3);
        assertTrue(Screens.text(activity, R.id.top_box).startsWith("Resistance: 100.0000 GigaOHMS\n"));
        // All six spinners are set. Digits 0, 0, 1 with multiplier 11 give 1/100 = 0.01 Ω,
        // tolerance 9 gives 5.0%, and temperature 0 gives Brown 100ppm/K.
        Screens.choose(activity, SPINNERS, 0, 0, 1, 11, 9, 0);
        Screens.click(activity, R.id.button3);
        assertEquals("Resistance: 0.0100 OHMS\nTolerance: +/- 5.0%\nTemperature coefficient: Brown 100ppm/K",
                Screens.text(activity, R.id.top_box));

        // These colours come from the last choice: tolerance 9 for band5 and temperature 0 for
        // band6. Tolerance 8 then paints band5 differently, per the shifted colours in the test
        // name.
        assertEquals(Color.parseColor("#DAA520"), Screens.color(activity, R.id.band5));
        assertEquals(Color.parseColor("#A0522D"), Screens.color(activity, R.id.band6));
        Screens.choose(activity, SPINNERS, 0, 0, 1, 11, 8);
        assertEquals(Color.parseColor("#808080"), Screens.color(activity, R.id.band5));
    }

    @Test
    public void theFiveBandItemTogglesTheSixthBandAway() {
        Resistor_Capacitor_identify activity = start();
        // The first tap of the five-band item hides the sixth band's image, box and spinner and
        // sets band6 to the img3 drawable, all without a restart.
        drawerItem(activity, R.id.nav_5banda);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.Left_image).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.box6).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.spinner6).getVisibility());
        assertEquals(R.drawable.img3,
                shadowOf(((ImageView) activity.findViewById(R.id.band6)).getDrawable()).getCreatedFromResId());

        // A second tap finishes the activity and starts it again. Building the new activity from
        // that intent shows the sixth band once more, and the six-band item restarts the screen
        // the same way.
        drawerItem(activity, R.id.nav_5banda);
        assertTrue(activity.isFinishing());
        Intent again = shadowOf(activity).getNextStartedActivity();
        assertEquals(Resistor_Capacitor_identify.class.getName(), again.getComponent().getClassName());
        Resistor_Capacitor_identify sixBands = Robolectric.buildActivity(Resistor_Capacitor_identify.class, again)
                .setup().get();
        assertEquals(View.VISIBLE, sixBands.findViewById(R.id.Left_image).getVisibility());

        drawerItem(sixBands, R.id.nav_6banda);
        assertTrue(sixBands.isFinishing());
        assertEquals(Resistor_Capacitor_identify.class.getName(),
                shadowOf(sixBands).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachDrawerItemOpensItsScreen() {
        Resistor_Capacitor_identify activity = start();
        // items and screens are index-aligned. The resistor info item (index 4) must pass
        // page_needed 1, and the condenser info item must pass 2.
        int[] items = {R.id.nav_4banda, R.id.nav_condenser, R.id.nav_condenser_color_code,
                R.id.nav_inductor_color_code, R.id.nav_resistor_info, R.id.nav_condenser_info};
        Class<?>[] screens = {Four_Bands.class, Capacitors.class, Condenser_color_code.class, Inductor.class,
                Info.class, Info.class};
        for (int i = 0; i < items.length; i++) {
            drawerItem(activity, items[i]);
            // getNextStartedActivity removes the intent it returns, so each loop pass sees only
            // the intent from its own tap.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            if (screens[i] == Info.class) {
                assertEquals(i == 4 ? 1 : 2, started.getIntExtra("page_needed", 0));
            }
        }
    }

    @Test
    public void theDrawerHeaderEmailsTheAuthor() {
        Resistor_Capacitor_identify activity = start();
        NavigationView navigation = activity.findViewById(R.id.nav_view);
        // A tap on the header starts a chooser that wraps an ACTION_SENDTO intent with a mailto
        // URI. The address itself is not checked.
        navigation.getHeaderView(0).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
    }

    @Test
    public void backClosesAnOpenDrawerBeforeLeaving() {
        Resistor_Capacitor_identify activity = start();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // The drawer opens without animation, so its state is set at once. Back first only closes
        // the drawer, and a second back with the drawer closed finishes the activity.
        drawer.openDrawer(GravityCompat.START, false);
        activity.onBackPressed();
        Screens.settle();
        assertFalse(activity.isFinishing());
        drawer.closeDrawer(GravityCompat.START, false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theResultSurvivesPauseResumeAndANewStart() {
        ActivityController<Resistor_Capacitor_identify> controller =
                Robolectric.buildActivity(Resistor_Capacitor_identify.class).setup();
        Resistor_Capacitor_identify activity = controller.get();
        Screens.choose(activity, SPINNERS, 4, 7, 2, 3, 1, 1);
        Screens.click(activity, R.id.button3);
        controller.pause().resume();
        assertEquals(RESULT_472K, Screens.text(activity, R.id.top_box));
        // After a full destroy, a fresh activity still shows the last result and has spinner1 at
        // position 4, so both survive beyond the destroyed instance.
        controller.pause().stop().destroy();
        Resistor_Capacitor_identify again = start();
        assertEquals(RESULT_472K, Screens.text(again, R.id.top_box));
        assertEquals(4, ((android.widget.Spinner) again.findViewById(R.id.spinner1)).getSelectedItemPosition());
    }
}
