/*
 * Builds a 2001-entry arcsine table over -1 to 1 in steps of 0.001 once at class load; asin
 * interpolates between neighbouring entries.
 */
package tjk.utils;

/*
	PURPOSE: -A fast arcsine, looked up in a table computed once
	METHODS: asin(double x), arcsine in radians of x in [-1, 1], linearly interpolated between entries
*/

public class FastTrig {
	private static final int ASIN_DIVISIONS = 2000;
	private static final double[] ASIN_TABLE = new double[ASIN_DIVISIONS + 1];

	static {
		for (int i = 0; i <= ASIN_DIVISIONS; i++) {
			ASIN_TABLE[i] = Math.asin(2.0 * i / ASIN_DIVISIONS - 1);
		}
	}

	public static double asin(double x) {
		// Maps x to a table position: x = 0 gives 1000, where asin is 0.
		double index = (x + 1) * ASIN_DIVISIONS / 2;
		// x = 1 takes the last step at its end
		int i = Math.min((int) index, ASIN_DIVISIONS - 1);
		return ASIN_TABLE[i] + (index - i) * (ASIN_TABLE[i + 1] - ASIN_TABLE[i]);
	}
}
