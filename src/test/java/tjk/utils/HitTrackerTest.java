/*
 * Checks HitTracker's weighted totals, the capacity of its three rolling windows and how a wave is
 * normalized and logged.
 */
package tjk.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import tjk.universe.Wave;

public class HitTrackerTest {
	private static final double EPSILON = 1e-6;

	private static void assertRollingRates(HitTracker tracker, double shortRate, double mediumRate, double longRate) {
		assertEquals(shortRate, tracker.rollingHitRateShort(), EPSILON);
		assertEquals(mediumRate, tracker.rollingHitRateMedium(), EPSILON);
		assertEquals(longRate, tracker.rollingHitRateLong(), EPSILON);
	}

	@Test
	public void tracksHitsAndCountsNonPositiveValuesAsMisses() {
		HitTracker tracker = new HitTracker();
		tracker.addHit(1);
		tracker.addHit(0.5);
		tracker.addHit(0);
		tracker.addHit(-1);
		tracker.addHit(-0.0);
		tracker.addMiss();
		// Hits sum to 1.5 and the four non-positive entries count as whole misses, so the total is
		// 1.5/5.5 while each rolling rate averages over six bullets.
		assertEquals(1.5 / 5.5, tracker.totalHitRate(), EPSILON);
		assertRollingRates(tracker, 1.5 / 6, 1.5 / 6, 1.5 / 6);
	}

	@Test
	public void capsEachRollingDepth() {
		HitTracker tracker = new HitTracker();
		for (int i = 0; i < 100; i++) {
			tracker.addHit(1);
		}
		tracker.addMiss();
		// With a miss as the newest of 101 bullets, the windows hold 20, 45 and 100 entries, each
		// holding one miss.
		assertRollingRates(tracker, 1 - 1 / 20.0, 1 - 1 / 45.0, 1 - 1 / 100.0);
	}

	@Test
	public void normalizesAWaveByRadiusAndEscapeAngles() {
		double escape = Math.asin(8.0 / 14);
		Wave wave = new Wave(14, 200, new double[] {escape, 0.3, escape / 2});
		// The side angles add to 1.5 times asin(8/14); the expected value is 200/400 times 1.5/2.
		assertEquals(200 / 400.0 * 1.5 / 2, HitTracker.normalizeHit(wave), 1e-4);
	}

	@Test
	public void logsAWaveAsAHit() {
		Wave wave = new Wave(14, 200, new double[] {0.6, 0.3, 0.3});
		double h = HitTracker.normalizeHit(wave);
		HitTracker tracker = new HitTracker();
		tracker.addHit(wave);
		tracker.addMiss();
		assertEquals(h / (h + 1), tracker.totalHitRate(), EPSILON);
		assertEquals(h / 2, tracker.rollingHitRateShort(), EPSILON);
	}
}
