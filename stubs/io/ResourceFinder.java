// Stand-in for the outside animation library that the game imports (see README).
package io;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the outside animation library's ResourceFinder: finds resources beside the class
 * of the object it was created for, in the jar or in the class folder.
 */
public class ResourceFinder {

	private final Class<?> anchor;

	private ResourceFinder(Class<?> anchor) {
		this.anchor = anchor;
	}

	public static ResourceFinder createInstance(Object object) {
		return new ResourceFinder(object.getClass());
	}

	public InputStream findInputStream(String name) {
		return anchor.getResourceAsStream(name);
	}

	/**
	 * @return the non-blank lines of the named text resource
	 */
	public String[] loadResourceNames(String name) {
		try (BufferedReader reader = new BufferedReader(
				new InputStreamReader(findInputStream(name), StandardCharsets.UTF_8))) {
			return reader.lines().map(String::trim).filter(line -> !line.isEmpty()).toArray(String[]::new);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
