/*
 * Moves an arrow upward by a random per-trip speed each tick and restarts it at zero with a new
 * speed once it passes -800; insane arrows draw faster speeds.
 */
package sprites;

import java.util.Random;

import visual.dynamic.described.RuleBasedSprite;
import visual.statik.TransformableContent;

public class ArrowSprite extends RuleBasedSprite {

	protected double speed;
	protected double y;
	
	protected Random r;
	
	private boolean isInsane;

	public ArrowSprite(TransformableContent content, boolean isInsane) {
		super(content);
		this.isInsane = isInsane;
		r = new Random();
		if (this.isInsane) {
			speed = 5 + 5 * r.nextDouble(); // range: 5 - 10
		} else {
			speed = 1 + 4 * r.nextDouble(); // range: 1 - 5
		}
		y = 0;
	}

	protected void updateLocation() {
		// Decreasing y moves the arrow up, e.g. speed 3 takes y from 0 to -3, then -6.
		y -= speed;
		if (y < -800) {
			if (isInsane) {
				speed = 5 + 5 * r.nextDouble(); // range: 5 - 10
			} else {
				speed = 1 + 4 * r.nextDouble(); // range: 1 - 5
			}
			y = 0;
		}
		setLocation(0, y);
	}

	public double getY() {
		return y;
	}

	/**
	 * One step per tick, so speed is distance per tick.
	 */
	public void handleTick(int tick) {
		updateLocation();
	}

}
