package tjk.utils;

import tjk.universe.Wave;

/*
	PURPOSE: -A rolling average of enemy hits
	         -Add 1 for every hit computer makes, 0 otherwise
	METHODS: addHit(double)     , a value <= 0 counts as a miss, otherwise it is added to stats
	         normalizeHit(Wave w), returns hit value for the wave
	         addHit(Wave w)     , gets the mcm of the wave, assumes hit and adds to stats
*/

public class HitTracker {
	private double enemyHits;
	private double enemyMisses;
	private double rollingHitRateShort;
    private double rollingHitRateMedium;
    private double rollingHitRateLong;

	private static final double ROLLING_DEPTH_SHORT = 20.0;
    private static final double ROLLING_DEPTH_MEDIUM = 45.0;
    private static final double ROLLING_DEPTH_LONG = 100.0;
	
	private double bulletsSeen;

	public HitTracker() {
		enemyHits = 0.0;
		// The tiny miss count keeps totalHitRate at 0 instead of 0/0 before any bullet is logged.
		enemyMisses = 1e-8;

        // initial rolling hit rates
        rollingHitRateShort = .05;
        rollingHitRateMedium = .05;
        rollingHitRateLong = .05;

		// Starts just above zero so the first logHit gives a depth of about 1 and the first value
		// almost fully replaces the 0.05 seeds. Until a depth cap is reached each rate is a plain
		// mean of all values.
		bulletsSeen = 1e-13;
	}

	public double totalHitRate() {
		return enemyHits / (enemyHits + enemyMisses);
	}

	public double rollingHitRateShort() {
		return rollingHitRateShort;
	}

    public double rollingHitRateMedium() {
		return rollingHitRateMedium;
	}

    public double rollingHitRateLong() {
		return rollingHitRateLong;
	}
	
	public void addMiss() {
		enemyMisses++;
		logHit(0);
	}

	public void addHit(double hit) {
		// Zero and negative values, including -0.0, count as misses. Positive values add
		// fractional hits.
		if (Double.compare(hit, 0) <= 0) {
			addMiss();
			return;
		}
		
		enemyHits += hit;
		logHit(hit);
	}

	public void addHit(Wave w) {
		addHit(
			normalizeHit(w)
		);
	}

	public static double normalizeHit(Wave w) {
		double[] mcm = w.getMCM();

		return   w.getRadius() / 400 
				* (mcm[0] + mcm[2]) / (2 * FastTrig.asin(8.0 / w.getVelocity()));
	}

	private void logHit(double hitSize) {
		bulletsSeen++;
		
        logHitShort(hitSize);
        logHitMedium(hitSize);
        logHitLong(hitSize);
	}

    private void logHitShort(double hitSize) {
        // the max depth is used in order to weight newer hits more heavily
        double roll_depth = Math.min(bulletsSeen, ROLLING_DEPTH_SHORT);

        // Once capped at 20, a new value weighs 1/20 and the old rate 19/20.
        rollingHitRateShort = (hitSize + rollingHitRateShort * (roll_depth - 1)) / roll_depth;
    }

    private void logHitMedium(double hitSize) {
        // the max depth is used in order to weight newer hits more heavily
        double roll_depth = Math.min(bulletsSeen, ROLLING_DEPTH_MEDIUM);

        rollingHitRateMedium = (hitSize + rollingHitRateMedium * (roll_depth - 1)) / roll_depth;
    }

    private void logHitLong(double hitSize) {
        // the max depth is used in order to weight newer hits more heavily
        double roll_depth = Math.min(bulletsSeen, ROLLING_DEPTH_LONG);

        rollingHitRateLong = (hitSize + rollingHitRateLong * (roll_depth - 1)) / roll_depth;
    }
}
