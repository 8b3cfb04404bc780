/*
 * Robolectric tests for the four-band resistor screen. Positions chosen on the four spinners paint
 * the bands. Go or the fab writes a two-line result, resistance then tolerance, into top_box, and
 * Go also shows it in a snackbar. The tests cover the ad request tag, the fa locale, the
 * zero-digit prompt, each unit step of the multiplier, the dividing positions and the tolerance
 * colours, and they check that the result survives pause and resume.
 */
package brabedex.mamritat.mushikha.mrityur.Resistor_Capacitor_identify;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;

import com.google.android.gms.ads.AdRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class Four_BandsTest {
    /**
     * Order is first digit, second digit, multiplier, tolerance. Calls that pass fewer positions
     * leave the later spinners as they were.
     */
    private static final int[] SPINNERS = {R.id.spinner1, R.id.spinner2, R.id.spinner3, R.id.spinner4};

    private static String resultFor(Four_Bands activity, int... positions) {
        return Screens.resultOf(activity, SPINNERS, R.id.button, R.id.top_box, positions);
    }

    @Test
    public void goAndTheFabShowResistanceAndToleranceAndTheResultSurvivesPauseResume() {
        ActivityController<Four_Bands> controller = Robolectric.buildActivity(Four_Bands.class).setup();
        Four_Bands activity = controller.get();
        Screens.settle();
        // This screen's ad view is adView2, and its tag has to hold the AdRequest.
        AdRequest ad = (AdRequest) activity.findViewById(R.id.adView2).getTag();
        assertEquals("android_studio:ad_template", ad.requestAgent);

        // 4 and 7 with multiplier position 2 give 4700 Ω, shown as 4.7000 KiloOHMS. Tolerance
        // position 9 gives +/- 5.0%.
        String expected = "Resistance: 4.7000 KiloOHMS\nTolerance: +/- 5.0%";
        assertEquals(expected, resultFor(activity, 4, 7, 2, 9));
        assertEquals(expected, Screens.snackbarText(activity));
        assertEquals(Color.parseColor("#FFD800"), Screens.color(activity, R.id.band1));
        assertEquals(Color.parseColor("#B200FF"), Screens.color(activity, R.id.box2));
        assertEquals(Color.parseColor("#FF0000"), Screens.color(activity, R.id.band3));

        // The tolerance spinner keeps position 9, so the second line stays the same. Multiplier 3
        // gives 47 000 Ω, which is 47 kΩ.
        Screens.choose(activity, SPINNERS, 4, 7, 3);
        Screens.click(activity, R.id.fab);
        assertEquals("Resistance: 47.0000 KiloOHMS\nTolerance: +/- 5.0%", Screens.text(activity, R.id.top_box));

        controller.pause().resume();
        assertEquals("Resistance: 47.0000 KiloOHMS\nTolerance: +/- 5.0%", Screens.text(activity, R.id.top_box));
    }

    @Test
    @Config(qualifiers = "fa")
    public void aLanguageWithOtherDigitsStillGivesTheResistance() {
        Four_Bands activity = Robolectric.setupActivity(Four_Bands.class);
        Screens.settle();
        assertEquals("Resistance: 4.7000 KiloOHMS\nTolerance: +/- 5.0%", resultFor(activity, 4, 7, 2, 9));
    }

    @Test
    public void blackBlackGivesThePromptAndLeavesTheTopBox() {
        Four_Bands activity = Robolectric.setupActivity(Four_Bands.class);
        Screens.settle();
        String before = Screens.text(activity, R.id.top_box);
        // Digits 0 and 0 with multiplier 3 leave top_box unchanged, so resultFor returns the old
        // text, and the snackbar shows the prompt.
        assertEquals(before, resultFor(activity, 0, 0, 3));
        assertEquals("Choose some values from Drop down list", Screens.snackbarText(activity));
    }

    @Test
    public void resistanceStepsThroughItsUnitsAndGoldAndSilverDivide() {
        Four_Bands activity = Robolectric.setupActivity(Four_Bands.class);
        Screens.settle();
        // Multiplier 0 gives 47 Ω, 5 gives 47×10^5 Ω (4.7 MΩ) and 9 gives 47 GΩ. Position 10
        // divides by 10 to give 4.7 Ω, and 11 divides by 100 to give 0.47 Ω. Tolerance position 0
        // gives 0.0% and position 10 gives 10.0%.
        assertEquals("Resistance: 47.0000 OHMS\nTolerance: +/- 0.0%", resultFor(activity, 4, 7, 0, 0));
        assertEquals("Resistance: 4.7000 MegaOHMS\nTolerance: +/- 0.0%", resultFor(activity, 4, 7, 5, 0));
        assertEquals("Resistance: 47.0000 GigaOHMS\nTolerance: +/- 0.0%", resultFor(activity, 4, 7, 9, 0));
        assertEquals("Resistance: 4.7000 OHMS\nTolerance: +/- 0.0%", resultFor(activity, 4, 7, 10, 0));
        assertEquals("Resistance: 0.4700 OHMS\nTolerance: +/- 10.0%", resultFor(activity, 4, 7, 11, 10));
    }

    @Test
    public void toleranceColoursFromGoldOnAreShiftedOneStep() {
        Four_Bands activity = Robolectric.setupActivity(Four_Bands.class);
        Screens.settle();
        Screens.choose(activity, SPINNERS, 0, 0, 0, 8);
        assertEquals(Color.parseColor("#808080"), Screens.color(activity, R.id.band4));
        Screens.choose(activity, SPINNERS, 0, 0, 0, 9);
        assertEquals(Color.parseColor("#DAA520"), Screens.color(activity, R.id.band4));
        Screens.choose(activity, SPINNERS, 0, 0, 0, 11);
        assertEquals(Color.parseColor("#FF006E"), Screens.color(activity, R.id.box4));
    }
}
