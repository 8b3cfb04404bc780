package brabedex.mamritat.mushikha.mrityur.Resistor_Capacitor_identify;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import java.time.Duration;

/** What the screen tests share: choosing on spinners, clicking, and reading the snackbar. */
final class Screens {
    private Screens() {
    }

    /** Selects each position on the spinner with the same index, as a person would. */
    static void choose(Activity activity, int[] spinnerIds, int... positions) {
        for (int i = 0; i < positions.length; i++) {
            ((Spinner) activity.findViewById(spinnerIds[i])).setSelection(positions[i]);
            settle();
        }
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        settle();
    }

    /** Lets posted work, layouts and animations run. */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Chooses the positions, clicks the button and reads the result box. */
    static String resultOf(Activity activity, int[] spinnerIds, int buttonId, int boxId, int... positions) {
        choose(activity, spinnerIds, positions);
        click(activity, buttonId);
        return text(activity, boxId);
    }

    static int color(Activity activity, int id) {
        return ((ColorDrawable) activity.findViewById(id).getBackground()).getColor();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the snackbar shown last, or null when none is shown. */
    static String snackbarText(Activity activity) {
        TextView found = find(activity.getWindow().getDecorView(), android.support.design.R.id.snackbar_text);
        return found == null ? null : found.getText().toString();
    }

    private static TextView find(View view, int id) {
        TextView found = view.getId() == id ? (TextView) view : null;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView inChild = find(group.getChildAt(i), id);
                if (inChild != null) {
                    found = inChild;
                }
            }
        }
        return found;
    }
}
