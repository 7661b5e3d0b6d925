/*
 * Replays bullets from the command line into one HitTracker, logging plain values directly and
 * building a Wave for five-number arguments, then prints the overall and three rolling hit rates.
 */
import java.util.Arrays;
import tjk.universe.Wave;
import tjk.utils.HitTracker;

// Each argument is one bullet: a hit value (0 or less is a miss), or a wave as
// velocity,radius,mcm0,mcm1,mcm2, whose normalized hit is printed and logged.
public class HitTrackerExample {
	public static void main(String[] args) {
		HitTracker tracker = new HitTracker();
		for (String arg : args) {
			double[] v = Arrays.stream(arg.split(",")).mapToDouble(Double::parseDouble).toArray();
			// A lone number is logged as is, so "0.5" adds half a hit.
			if (v.length == 1) {
				tracker.addHit(v[0]);
				continue;
			}
			Wave wave = new Wave(v[0], v[1], new double[] {v[2], v[3], v[4]});
			System.out.printf("%s: normalized hit %.4f%n", arg, HitTracker.normalizeHit(wave));
			tracker.addHit(wave);
		}
		System.out.printf("total hit rate %.4f%nrolling hit rate short %.4f, medium %.4f, long %.4f%n",
			tracker.totalHitRate(), tracker.rollingHitRateShort(),
			tracker.rollingHitRateMedium(), tracker.rollingHitRateLong());
	}
}
