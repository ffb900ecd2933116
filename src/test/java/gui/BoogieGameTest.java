/*
 * Checks how releasing keys changes a fresh non-insane game's points, before any tick and then
 * after one arrow is moved into range.
 */
package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.event.KeyEvent;
import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

import sprites.ArrowSprite;

class BoogieGameTest {

	@Test
	void arrowReleasesAddForAHitAndSubtractTheDistanceOtherwise() throws Exception {
		BoogieGame game = new BoogieGame(false, null);

		// Unmoved arrows miss and cost their full offset: -610 for left, then -675 for up, giving
		// -1285. VK_A is ignored.
		release(game, KeyEvent.VK_LEFT);
		assertEquals(-610, game.getPoints());
		release(game, KeyEvent.VK_UP);
		assertEquals(-1285, game.getPoints());
		release(game, KeyEvent.VK_A);
		assertEquals(-1285, game.getPoints());

		Field field = BoogieGame.class.getDeclaredField("downArrowSprite");
		field.setAccessible(true);
		ArrowSprite down = (ArrowSprite) field.get(game);
		// Ticks until the down arrow is strictly between -695 and -655. At 1 to 5 per tick it
		// cannot skip that 40-pixel window. The hit then adds 500: -1285 + 500 = -785.
		for (int tick = 1; down.getY() >= -655 || down.getY() <= -695; tick++) {
			down.handleTick(tick);
		}
		release(game, KeyEvent.VK_DOWN);
		assertEquals(-785, game.getPoints());
	}

	private static void release(BoogieGame game, int keyCode) {
		game.keyReleased(new KeyEvent(game.getView(), KeyEvent.KEY_RELEASED, 0, 0, keyCode,
				KeyEvent.CHAR_UNDEFINED));
	}
}
