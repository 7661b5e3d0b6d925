/*
 * Holds a bullet wave's speed, travelled radius and escape-angle array, fixed at construction;
 * there are no setters.
 */
package tjk.universe;

/*
	PURPOSE: -A bullet wave, with what HitTracker reads of it
	METHODS: getVelocity(), the bullet's speed, pixels per tick
	         getRadius()  , how far the wave has travelled from where it was fired, pixels
	         getMCM()     , [0] and [2] are the escape angles, radians, the enemy had on each side
*/

public class Wave {
	private double velocity;
	private double radius;
	private double[] mcm;

	public Wave(double velocity, double radius, double[] mcm) {
		this.velocity = velocity;
		this.radius = radius;
		// The array is kept by reference, so later changes by the caller show through getMCM.
		this.mcm = mcm;
	}

	public double getVelocity() {
		return velocity;
	}

	public double getRadius() {
		return radius;
	}

	public double[] getMCM() {
		return mcm;
	}
}
