/*
 * Ticks an ArrowSprite 2000 times at each speed and checks its rise per tick, its limit of -800,
 * and its restarts at 0.
 */
package sprites;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Rectangle;

import org.junit.jupiter.api.Test;

import visual.statik.described.Content;

class ArrowSpriteTest {

	@Test
	void normalArrowRisesOneToFiveATickAndRestartsPastMinus800() {
		assertRisesAndRestarts(false, 1, 5);
	}

	@Test
	void insaneArrowRisesFiveToTenATick() {
		assertRisesAndRestarts(true, 5, 10);
	}

	private static void assertRisesAndRestarts(boolean isInsane, double min, double max) {
		ArrowSprite sprite = new ArrowSprite(new Content(new Rectangle(10, 10), Color.BLACK, Color.WHITE, null), isInsane);
		double speed = 0;
		int restarts = 0;
		for (int tick = 1; tick <= 2000; tick++) {
			double before = sprite.getY();
			sprite.handleTick(tick);
			// A y of 0 counts as a restart, and repeating the previous step from before must have
			// carried the sprite past -800.
			if (sprite.getY() == 0) {
				assertTrue(before - speed < -800, "restarted at " + before);
				restarts++;
			} else {
				// y falls as the sprite rises, so before minus the new y is the positive rise for
				// this tick.
				speed = before - sprite.getY();
				assertTrue(speed >= min && speed <= max && sprite.getY() >= -800, "moved by " + speed);
			}
		}
		// Even at the slowest rise of 1 per tick, 2000 ticks cover 2000 pixels, which is more than
		// two 800-pixel trips.
		assertTrue(restarts >= 2);
	}
}
