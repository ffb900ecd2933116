// Stand-in for the outside animation library that the game imports (see README).
package visual.statik.sampled;

import io.ResourceFinder;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

/**
 * Stand-in for the outside animation library's ContentFactory: reads images through a
 * ResourceFinder.
 */
public class ContentFactory {

	private final ResourceFinder finder;

	public ContentFactory(ResourceFinder finder) {
		this.finder = finder;
	}

	/**
	 * @param channels - 4 keeps the images' transparency, otherwise they are made opaque
	 */
	public Content[] createContents(String[] names, int channels) {
		Content[] contents = new Content[names.length];
		for (int i = 0; i < names.length; i++) {
			try (InputStream in = finder.findInputStream(names[i])) {
				BufferedImage read = ImageIO.read(in);
				BufferedImage image = new BufferedImage(read.getWidth(), read.getHeight(),
						channels == 4 ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
				Graphics g = image.getGraphics();
				g.drawImage(read, 0, 0, null);
				g.dispose();
				contents[i] = new Content(image);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return contents;
	}
}
