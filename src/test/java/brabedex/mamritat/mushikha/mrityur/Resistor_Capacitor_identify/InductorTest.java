/*
 * Robolectric tests for the inductor colour screen, which uses four spinners starting at spinner2.
 * Selecting positions paints the bands, and Go or the fab writes inductance and tolerance into
 * top_box, a toast and a snackbar. A GOLD position in a digit spinner acts as a decimal point, and
 * a second one brings an error snackbar in place of a value. Some choices give the plain prompt,
 * and the result has to survive pause and resume.
 */
package brabedex.mamritat.mushikha.mrityur.Resistor_Capacitor_identify;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InductorTest {
    /**
     * Order is first digit, second digit, multiplier, tolerance. spinner1 is never touched by
     * these tests.
     */
    private static final int[] SPINNERS = {R.id.spinner2, R.id.spinner3, R.id.spinner4, R.id.spinner5};
    /**
     * Position 10. In a digit spinner it places a decimal point, so 3, GOLD, 3 gives 3.3.
     */
    private static final int GOLD = 10;

    private static String inductanceFor(Inductor activity, int... positions) {
        return Screens.resultOf(activity, SPINNERS, R.id.button, R.id.top_box, positions).split("\n")[0];
    }

    @Test
    public void bandsGiveInductanceAndToleranceAndTheResultSurvivesPauseResume() {
        ActivityController<Inductor> controller = Robolectric.buildActivity(Inductor.class).setup();
        Inductor activity = controller.get();
        Screens.settle();
        // The band and box colours are asserted before any click, so selection alone has to paint
        // them.
        Screens.choose(activity, SPINNERS, 4, 7, 2, 11);
        assertEquals(Color.parseColor("#FFD800"), Screens.color(activity, R.id.band1));
        assertEquals(Color.parseColor("#FFD800"), Screens.color(activity, R.id.box2));
        assertEquals(Color.parseColor("#B200FF"), Screens.color(activity, R.id.band2));
        assertEquals(Color.parseColor("#FF0000"), Screens.color(activity, R.id.box4));
        assertEquals(Color.parseColor("#C0C0C0"), Screens.color(activity, R.id.band4));

        // The base unit is the microhenry: 47 with multiplier 2 gives 4700 µH, shown as 4.7000
        // Milli-Henries. Tolerance 11 gives 10% Silver.
        String expected = "Inductance: 4.7000 Milli-Henries\nTolerance: 10% Silver";
        Screens.click(activity, R.id.button);
        assertEquals(expected, Screens.text(activity, R.id.top_box));
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
        assertEquals(expected, Screens.snackbarText(activity));

        // A gold first spinner puts the decimal point before 4 and 3, giving 0.43. That branch
        // prints two decimals and writes MicroHenries without a hyphen, and the tolerance spinner
        // keeps 11.
        Screens.choose(activity, SPINNERS, GOLD, 4, 3);
        Screens.click(activity, R.id.fab);
        assertEquals("Inductance: 0.43 MicroHenries\nTolerance: 10% Silver", Screens.text(activity, R.id.top_box));

        controller.pause().resume();
        assertEquals("Inductance: 0.43 MicroHenries\nTolerance: 10% Silver", Screens.text(activity, R.id.top_box));
    }

    @Test
    public void twoDecimalPointsOrBlackBlackLeaveTheTopBox() {
        Inductor activity = Robolectric.setupActivity(Inductor.class);
        Screens.settle();
        String before = Screens.text(activity, R.id.top_box);
        // Two GOLD digits give the two-decimals snackbar, and top_box keeps its earlier text.
        Screens.choose(activity, SPINNERS, GOLD, GOLD);
        Screens.click(activity, R.id.button);
        assertEquals("Error:2 Decimals(0.0.0)There can be ONLY one Gold/Silver band.", Screens.snackbarText(activity));
        assertEquals(before, Screens.text(activity, R.id.top_box));

        // Only the two digit spinners change. With both at 0, the fab shows the prompt and top_box
        // still stays untouched.
        Screens.choose(activity, SPINNERS, 0, 0);
        Screens.click(activity, R.id.fab);
        assertEquals("Choose some values from Drop down list", Screens.snackbarText(activity));
        assertEquals(before, Screens.text(activity, R.id.top_box));
    }

    @Test
    public void decimalPointBranchesAndUnitSteps() {
        Inductor activity = Robolectric.setupActivity(Inductor.class);
        Screens.settle();
        assertEquals("Inductance: 3.3 MicroHenries", inductanceFor(activity, 3, GOLD, 3));
        // A gold first spinner with multiplier position 5 also ends in the two-decimals snackbar.
        Screens.choose(activity, SPINNERS, GOLD, 4, 5);
        Screens.click(activity, R.id.button);
        assertEquals("Error:2 Decimals(0.0.0)There can be ONLY one Gold/Silver band.", Screens.snackbarText(activity));
        assertEquals(Color.parseColor("#DAA520"), Screens.color(activity, R.id.band3));

        // 4 and 7 with multiplier 0 give 47 µH, and 4 gives 470 000 µH, shown as 470 mH. Position
        // 6 gives 0.47 µH, which is 47 divided by 100.
        assertEquals("Inductance: 47.0000 Micro-Henries", inductanceFor(activity, 4, 7, 0));
        assertEquals("Inductance: 470.0000 Milli-Henries", inductanceFor(activity, 4, 7, 4));
        assertEquals("Inductance: 0.4700 Micro-Henries", inductanceFor(activity, 4, 7, 6));
    }
}
