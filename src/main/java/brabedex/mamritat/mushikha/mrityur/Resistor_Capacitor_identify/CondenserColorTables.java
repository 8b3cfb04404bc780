/*
 * Constant lookup arrays for capacitor identification: display colours, band colour names,
 * tolerance, temperature coefficient, dielectric and voltage labels. There are no methods; every
 * field is a public static final array read by position, so arrays read with one shared index must
 * keep equal lengths and matching order.
 */
package brabedex.mamritat.mushikha.mrityur.Resistor_Capacitor_identify;

class CondenserColorTables {

    /**
     * Thirteen #RRGGBB strings, one more than the twelve-name colour lists, so any index 0 to 11
     * from those lists stays in range here.
     */
    public static final String[] HEX_COLORS = {

            "#000000", "#A0522D", "#FF0000", "#FF4500", "#FFD800",

            "#4CFF00", "#0026FF", "#B200FF", "#808080", "#F0FFFF",

            "#DAA520", "#C0C0C0", "#FF006E"

    };

    /**
     * Twelve values not in ascending order: index 4 gives 4.0 and index 5 gives 0.5, so lookups go
     * by position.
     */
    public static final double[] BAND_TOLERANCE_PERCENTS = { 0.0, 1.0, 2.0, 3.0, 4.0, 0.5, 0.25, 0.1, 0.05, 5.0, 10.0, 20.0 };

    /**
     * Six codes, the same length as DIELECTRIC_NAMES; index 0 gives MKT here and Metallised
     * Polyester there.
     */
    public static final String[] DIELECTRIC_CODES = { "MKT", "MKC", "KT", "KS", "KP", "MKP" };

    public static final String[] DIELECTRIC_NAMES = { "Metallised Polyester", "Metallised Polycarbonate", "Polyester Film",
            "Polystyrene Film ", "Polypropylene Film", "Metallised Polypropylene" };

    /**
     * Twenty-three entries, not sorted by voltage; VOLTAGE_CODES also holds 23, so keep both
     * lengths equal if one index reads both.
     */
    public static final String[] VOLTAGE_RATINGS = { "4 Volt DC", "6.3 Volt DC", "5.5 Volt DC", "10 Volt DC", "16 Volt DC",
            "25 Volt DC", "50 Volt DC", "35 Volt DC", "2.5 Volt DC", "63 Volt DC", "80 Volt DC", "100 Volt DC", "110 Volt DC",
            "125 Volt DC", "160 Volt DC", "180 Volt DC", "200 Volt DC", "220 Volt DC", "250 Volt DC", "315 Volt DC",
            "350 Volt DC", "400 Volt DC", "240 Volt DC" };

    public static final String[] VOLTAGE_CODES = { "G/0G", "J/0J", "L/0L", "A/1A", "4C/1C", "E/1E", "H/1H", "V", "e", "1J",
            "0K", "2A", "2Q", "2B", "2C", "2Z", "2D", "2P", "2E", "2F", "2V", "2G", "2W" };

    /**
     * Nine letters, the same length as TOLERANCE_PERCENT; index 2 reads K here and +/- 10% there.
     */
    public static final String[] TOLERANCE_LETTERS = { "Z", "M", "K", "J", "G", "F", "D", "C", "B" };

    public static final String[] TOLERANCE_PERCENT = { "+80 to -20%", "+/- 20%", "+/- 10%", "+/- 5%", "+/- 2%", "+/- 1%",
            "+/- 0.5%", "+/- 0.25%", "+/- 0.1%" };

    public static final String[] BAND_COLORS_10 = { "Black", "Brown", "Red", "Orange", "Yellow", "Green", "Blue", "Violet",
            "Grey", "White" };

    public static final String[] BAND_COLORS_12 = { "Black", "Brown", "Red", "Orange", "Yellow", "Green", "Blue", "Violet", "Grey",
            "White", "Gold", "Silver" };

    /**
     * Twelve names like BAND_COLORS_12 but without White, so they differ from index 9 on: index 9
     * is Gold here and White there.
     */
    public static final String[] BAND_COLORS_NO_BAND = { "Black", "Brown", "Red", "Orange", "Yellow", "Green", "Blue", "Violet",
            "Grey", "Gold", "Silver", "No band" };

    public static final String[] TEMP_COEFF_BANDS = { "Brown 100ppm/K", "Red 50ppm/K", "Orange 15ppm/K", "Yellow 25/ppm/K" };

    /**
     * Differs from BAND_TOLERANCES_ALT only at indices 0, 10 and 11, for example 10% Gold here
     * against 5% Gold there.
     */
    public static final String[] BAND_TOLERANCES_12 = { "20% Black", "1% Brown", "2% Red", "3% Orange", "4% Yellow", "5% Green",
            "6% Blue", "7% Violet", "8% Gray", "9% White", "10% Gold", "20% Silver" };

    /**
     * Twelve entries whose colour words follow BAND_COLORS_12 order, Black at 0 through Silver at
     * 11.
     */
    public static final String[] TEMP_COEFF_PPM = { "0 PPM Black", "-30 PPM Brown", "-80 PPM Red", "-150 PPM Orange",
            "-220 PPM Yellow", "-330 PPM Green", "-470 PPM Blue", "-550 PPM Violet", "+30 PPM Grey", "+120 to -750 PPM White",
            "Bypass/coupling Gold", "Bypass/coupling Silver" };

    public static final String[] BAND_COLORS_7 = { "Black", "Brown", "Red", "Orange", "Yellow", "Gold", "Silver" };

    public static final String[] BAND_TOLERANCES_ALT = { "20% Black/No 5th band", "1% Brown", "2% Red", "3% Orange", "4% Yellow",
            "5% Green", "6% Blue", "7% Violet", "8% Gray", "9% White", "5% Gold", "10% Silver" };

    /**
     * Eleven entries, with the last labelled . or Gold and no Silver.
     */
    public static final String[] BAND_COLORS_GOLD = { "Black", "Brown", "Red", "Orange", "Yellow", "Green", "Blue", "Violet",
            "Grey", "White", ". or Gold" };

}
