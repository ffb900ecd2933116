// Stand-in for the outside animation library that the game imports (see README).
package app;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Stand-in for the outside animation library's JApplication: a window of a set size whose
 * content is built by init() on the Swing event thread.
 */
public abstract class JApplication extends JFrame {

	private final int width, height;

	public JApplication(String[] args, int width, int height) {
		this.width = width;
		this.height = height;
	}

	public abstract void init();

	/**
	 * Sizes the window, makes closing it end the program, builds it with init() and shows it,
	 * all on the Swing event thread.
	 */
	public static void invokeInEventDispatchThread(JApplication app) {
		SwingUtilities.invokeLater(() -> {
			app.setSize(app.width, app.height);
			app.setDefaultCloseOperation(EXIT_ON_CLOSE);
			app.init();
			app.setVisible(true);
		});
	}
}
