// Stand-in for the outside animation library that the game imports (see README).
package visual.statik.sampled;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

import visual.statik.SimpleContent;

/**
 * Stand-in for the outside animation library's sampled Content: an image drawn at the origin.
 */
public class Content implements SimpleContent {

	private final BufferedImage image;

	public Content(BufferedImage image) {
		this.image = image;
	}

	public void render(Graphics g) {
		g.drawImage(image, 0, 0, null);
	}
}
