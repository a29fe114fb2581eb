/*
 * Maps a value to one of five shades of red or green, darker for larger magnitudes.
 */
package com.obsalia.xttz.util;

public class ProfitColor {
    private final static int[] redColors = {0xffff6a7c, 0xffff4c62, 0xffff2e48, 0xfffe112f, 0xffdf0823};
    private final static int[] greenColors = {0xff3fda71, 0xff23cf5a, 0xff00cc42, 0xff0cb21c, 0xff009c0f};

    public static int getGreenColorByRange(double i) {
        // Scales by 50 and truncates toward zero: 0.03 gives 1.5 and index 1, a negative value
        // uses its absolute index, and 0.1 or more gives 5, clamped to the last shade.
        double range = 100.00 * i / 2;//范围区间
        int t = Math.abs((int)range);
        int result;
        if (t >= greenColors.length) result = greenColors[greenColors.length - 1];
        else
            result = greenColors[t];
        return result;
    }

    public static int getRedColorByRange(double i) {
        double range = 100.00 * i / 2;
        int t = Math.abs((int)range);
        int result;
        if (t >= redColors.length) result = redColors[redColors.length - 1];
        else
            result = redColors[t];
        return result;
    }
}
