/*
 * Robolectric tests for the capacitor marking screen. Each test starts the Capacitors activity,
 * lets the main looper settle, then picks positions on the three mark spinners and presses the
 * button through Screens.resultOf, reading Top_box. The three code spinners are checked on their
 * own, because their boxes change on selection alone, with no button press, and they must keep
 * their text across pause and resume.
 */
package brabedex.mamritat.mushikha.mrityur.Resistor_Capacitor_identify;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.ads.AdRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CapacitorsTest {
    /**
     * Position i passed to resultFor goes to MARKS[i]. The first two marks are digits and the
     * third steps the multiplier, as the cases in noMarksAndEachMultiplierStep show.
     */
    private static final int[] MARKS = {R.id.spinner_mark1, R.id.spinner_mark2, R.id.spinner_mark3};
    /**
     * Spinner position 11. As a second mark it leaves only the first digit (4, NO, 3 gives "4
     * pF"). As a third mark it gives the same as multiplier 0.
     */
    private static final int NO = 11;
    /**
     * Spinner position 12, used as the second mark: 4, R_K, 7 gives "4.7 pF".
     */
    private static final int R_K = 12;

    private static String resultFor(Capacitors activity, int... positions) {
        return Screens.resultOf(activity, MARKS, R.id.button2, R.id.Top_box, positions);
    }

    @Test
    public void markingsGiveTheCapacitanceAndTheCodesTheirMeaning() {
        ActivityController<Capacitors> controller = Robolectric.buildActivity(Capacitors.class).setup();
        Capacitors activity = controller.get();
        Screens.settle();
        // The AdRequest is read back from the ad view's tag, so a tag of any other type fails here
        // with a ClassCastException.
        AdRequest ad = (AdRequest) activity.findViewById(R.id.adView).getTag();
        assertEquals("android_studio:ad_template", ad.requestAgent);

        // Digits 4 and 7 with multiplier position 3 give 47 000 pF, which is shown as 47 nF. The
        // snackbar repeats the same text.
        assertEquals("47 nF", resultFor(activity, 4, 7, 3));
        assertEquals("47 nF", Screens.snackbarText(activity));
        assertEquals("4.7 pF", resultFor(activity, 4, R_K, 7));

        Screens.choose(activity, new int[] {R.id.spinner_1, R.id.spinner_2, R.id.spinner_3}, 2, 11, 4);
        assertEquals("+/- 10%", Screens.text(activity, R.id.Tolr_box));
        assertEquals("100 Volt DC", Screens.text(activity, R.id.Vol_box));
        assertEquals("Polypropylene Film", Screens.text(activity, R.id.Insulator));

        // After pause and resume, every box must still hold its text, including the last computed
        // 4.7 pF.
        controller.pause().resume();
        assertEquals("4.7 pF", Screens.text(activity, R.id.Top_box));
        assertEquals("+/- 10%", Screens.text(activity, R.id.Tolr_box));
        assertEquals("100 Volt DC", Screens.text(activity, R.id.Vol_box));
        assertEquals("Polypropylene Film", Screens.text(activity, R.id.Insulator));
    }

    @Test
    public void zeroFirstAndThirdMarksGiveThePrompt() {
        Capacitors activity = Robolectric.setupActivity(Capacitors.class);
        Screens.settle();
        // With 0, 5, 0 the button writes the prompt into Top_box in place of a capacitance.
        assertEquals("Please,Choose some number from the Drop-down List.", resultFor(activity, 0, 5, 0));
    }

    @Test
    public void noMarksAndEachMultiplierStep() {
        Capacitors activity = Robolectric.setupActivity(Capacitors.class);
        Screens.settle();
        // Worked steps for 4 and 7: multiplier 0 gives 47 pF, 1 gives 470 pF and 2 gives 4700 pF,
        // still in pF. 1, 0, 4 gives 100 000 pF, shown as 0.1 µF. Multiplier 9 gives 47×10^9 pF,
        // shown as 47000 µF.
        assertEquals("4 pF", resultFor(activity, 4, NO, 3));
        assertEquals("47 pF", resultFor(activity, 4, 7, NO));
        assertEquals("47 pF", resultFor(activity, 4, 7, 0));
        assertEquals("470 pF", resultFor(activity, 4, 7, 1));
        assertEquals("4700 pF", resultFor(activity, 4, 7, 2));
        assertEquals("0.1 µF", resultFor(activity, 1, 0, 4));
        assertEquals("4.7 µF", resultFor(activity, 4, 7, 5));
        assertEquals("47 µF", resultFor(activity, 4, 7, 6));
        assertEquals("47000 µF", resultFor(activity, 4, 7, 9));
    }
}
