// Stand-in for the outside animation library that the game imports (see README).
package visual.statik;

import java.awt.Graphics;

/**
 * Stand-in for the outside animation library's SimpleContent: something that renders itself.
 */
public interface SimpleContent {

	void render(Graphics g);
}
