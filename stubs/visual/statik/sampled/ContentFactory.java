// Stand-in for the outside animation library that the game imports (see README).
package visual.statik.sampled;

import io.ResourceFinder;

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
	 * @param channels - the game asks for 4; the images keep the channels and transparency they
	 *                  are stored with
	 */
	public Content[] createContents(String[] names, int channels) {
		Content[] contents = new Content[names.length];
		for (int i = 0; i < names.length; i++) {
			try (InputStream in = finder.findInputStream(names[i])) {
				contents[i] = new Content(ImageIO.read(in));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return contents;
	}
}
