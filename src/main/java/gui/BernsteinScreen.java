/*
 * Loads the images named in bernstein.txt as frames, in list order, and starts a repeating
 * animation of them as soon as it is constructed.
 */
package gui;

import io.ResourceFinder;

import resources.Marker;

import visual.dynamic.sampled.Screen;
import visual.statik.sampled.Content;
import visual.statik.sampled.ContentFactory;

/**
 * An animated screen that repeatedly cycles through the images listed in
 * bernstein.txt.
 *
 */
public class BernsteinScreen extends Screen {

	private ResourceFinder jarFinder;

	public BernsteinScreen() {

		super(12);
		
		jarFinder = ResourceFinder.createInstance(new Marker());
		String[] names = jarFinder.loadResourceNames("bernstein.txt");
		
		ContentFactory factory = new ContentFactory(jarFinder);
		Content[] contents = factory.createContents(names, 4);
		
		setRepeating(true);

		for (int i = 0; i < contents.length; i++) {
			add(contents[i]);
			
		}

		// Starting here means the view is already animating when the application adds it to the
		// welcome screen.
		start();
	}

}
