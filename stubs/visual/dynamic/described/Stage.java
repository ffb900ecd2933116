// Stand-in for the outside animation library that the game imports (see README).
package visual.dynamic.described;

import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;

import visual.dynamic.Animation;
import visual.statik.SimpleContent;

/**
 * Stand-in for the outside animation library's Stage: draws contents that never move and sprites
 * that are ticked.
 */
public class Stage extends Animation {

	private final List<RuleBasedSprite> sprites = new ArrayList<>();

	public Stage(int timeStep) {
		super(timeStep);
	}

	public void add(SimpleContent content) {
		getView().add(content);
	}

	public void add(RuleBasedSprite sprite) {
		sprites.add(sprite);
		getView().add(sprite);
	}

	@Override
	protected void handleTick(int tick) {
		for (RuleBasedSprite sprite : sprites) {
			sprite.handleTick(tick);
		}
	}

	public void addKeyListener(KeyListener listener) {
		getView().addKeyListener(listener);
	}

	public void addMouseListener(MouseListener listener) {
		getView().addMouseListener(listener);
	}
}
