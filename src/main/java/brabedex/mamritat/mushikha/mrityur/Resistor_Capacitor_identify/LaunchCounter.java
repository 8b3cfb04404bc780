/*
 * Process-wide counter kept in a static field that starts at 7. The resistor screen shows its
 * start-up dialog only while the counter reads 7, then sets it to 0.
 */
package brabedex.mamritat.mushikha.mrityur.Resistor_Capacitor_identify;

public class LaunchCounter {
    private static final LaunchCounter instance = new LaunchCounter();
    private static int launchCount = 7;

    private LaunchCounter() {
    }

    public static LaunchCounter getInstance() {
        return instance;
    }

    public static int getLaunchCount() {
        return launchCount;
    }

    public void setLaunchCount(int n) {
        launchCount = n;
    }
}
