// Stand-in for the outside animation library that the game imports (see README).
package visual.dynamic.described;

import java.awt.Graphics;

import visual.statik.SimpleContent;
import visual.statik.TransformableContent;

/**
 * Stand-in for the outside animation library's RuleBasedSprite: content that a subclass moves on
 * each tick of its Stage.
 */
public abstract class RuleBasedSprite implements SimpleContent {

	private final TransformableContent content;

	public RuleBasedSprite(TransformableContent content) {
		this.content = content;
	}

	public abstract void handleTick(int tick);

	public void setLocation(double x, double y) {
		content.setLocation(x, y);
	}

	public void render(Graphics g) {
		content.render(g);
	}
}
