/*
 * Robolectric tests for the five-band capacitor colour screen. Choosing spinner positions repaints
 * the band and box views at once. Go (R.id.button) or the fab then writes a result whose first
 * line is the capacitance, and that same text also appears in top_box, a toast and a snackbar. The
 * tests cover colours, the blank prompt, the fa locale, the multiplier steps and keeping the
 * result across pause and resume.
 */
package brabedex.mamritat.mushikha.mrityur.Resistor_Capacitor_identify;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Condenser_color_codeTest {
    /**
     * The spinners are in band order, as the assertions show: temperature coefficient, two digits,
     * multiplier, tolerance. capacitanceFor may pass fewer positions, and any spinner it skips
     * keeps its selection.
     */
    private static final int[] SPINNERS = {R.id.spinner1, R.id.spinner2, R.id.spinner3, R.id.spinner4,
            R.id.spinner5};

    private static String capacitanceFor(Condenser_color_code activity, int... positions) {
        // Only the first line, the capacitance, is returned, so the tolerance and temperature
        // lines never affect the multiplier checks.
        return Screens.resultOf(activity, SPINNERS, R.id.button, R.id.top_box, positions).split("\n")[0];
    }

    @Test
    public void bandsGiveCapacitanceToleranceAndTemperatureCoefficient() {
        ActivityController<Condenser_color_code> controller =
                Robolectric.buildActivity(Condenser_color_code.class).setup();
        Condenser_color_code activity = controller.get();
        Screens.settle();
        // The colours are checked before any click, so selection alone has to paint them.
        Screens.choose(activity, SPINNERS, 3, 4, 7, 3, 5);
        assertEquals(Color.parseColor("#FF4500"), Screens.color(activity, R.id.Right_image));
        assertEquals(Color.parseColor("#FFD800"), Screens.color(activity, R.id.band1));
        assertEquals(Color.parseColor("#B200FF"), Screens.color(activity, R.id.box3));
        assertEquals(Color.parseColor("#FF4500"), Screens.color(activity, R.id.band3));
        assertEquals(Color.parseColor("#4CFF00"), Screens.color(activity, R.id.band4));

        // The second and third spinners, 4 and 7, with multiplier position 3 give 47 000 pF,
        // written as 47.0000 with the unit joined to it without a space. Fifth-spinner position 5
        // gives the Green tolerance, and first-spinner position 3 gives the -150 PPM Orange line.
        String expected = "Capacitance: 47.0000Nano-Farads\nTolerance: 5% Green\nTemperature coefficient: -150 PPM Orange";
        Screens.click(activity, R.id.button);
        assertEquals(expected, Screens.text(activity, R.id.top_box));
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
        assertEquals(expected, Screens.snackbarText(activity));

        // Only four positions are passed, so the fifth spinner keeps 5. Multiplier 2 gives 4700
        // pF, which is 4.7 nF, and the fab computes the same as Go.
        Screens.choose(activity, SPINNERS, 3, 4, 7, 2);
        Screens.click(activity, R.id.fab);
        assertEquals("Capacitance: 4.7000Nano-Farads", Screens.text(activity, R.id.top_box).split("\n")[0]);

        controller.pause().resume();
        assertEquals("Capacitance: 4.7000Nano-Farads", Screens.text(activity, R.id.top_box).split("\n")[0]);
    }

    @Test
    @Config(qualifiers = "fa")
    public void aLanguageWithOtherDigitsStillGivesTheCapacitance() {
        Condenser_color_code activity = Robolectric.setupActivity(Condenser_color_code.class);
        Screens.settle();
        // Under the fa qualifier the text is still asserted with the same digits and decimal point
        // as in the default locale.
        assertEquals("Capacitance: 47.0000 Pico-Farads", capacitanceFor(activity, 0, 4, 7, 0));
    }

    @Test
    public void blackBlackGivesThePromptAndLeavesTheTopBox() {
        Condenser_color_code activity = Robolectric.setupActivity(Condenser_color_code.class);
        Screens.settle();
        // At the starting positions, Go only shows the prompt snackbar, and top_box keeps whatever
        // it held before.
        String before = Screens.text(activity, R.id.top_box);
        Screens.click(activity, R.id.button);
        assertEquals("Choose some values from Drop down list", Screens.snackbarText(activity));
        assertEquals(before, Screens.text(activity, R.id.top_box));
    }

    @Test
    public void picoNanoMicroStepsAndGoldAndSilverMultipliers() {
        Condenser_color_code activity = Robolectric.setupActivity(Condenser_color_code.class);
        Screens.settle();
        // Multiplier 0 stays in pico, with a space before the unit, and 5 gives 47×10^5 pF, which
        // is 4.7 micro. Positions 10 and 11 divide by 10 and by 100, giving 4.7 and 0.47 pico.
        assertEquals("Capacitance: 47.0000 Pico-Farads", capacitanceFor(activity, 0, 4, 7, 0));
        assertEquals("Capacitance: 4.7000Micro-Farads", capacitanceFor(activity, 0, 4, 7, 5));
        assertEquals("Capacitance: 4.7000 Pico-Farads", capacitanceFor(activity, 0, 4, 7, 10));
        assertEquals("Capacitance: 0.4700 Pico-Farads", capacitanceFor(activity, 0, 4, 7, 11));
    }
}
