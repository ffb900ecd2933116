// Stand-in for the outside animation library that the game imports (see README).
package visual.dynamic;

import javax.swing.Timer;

import visual.VisualizationView;

/**
 * Stand-in for the outside animation library: the view and the timer that Stage and Screen share.
 * Between start() and stop() each tick calls handleTick, then repaints the view.
 */
public abstract class Animation {

	private final VisualizationView view = new VisualizationView();
	private final Timer timer;
	private int tick;

	protected Animation(int timeStep) {
		timer = new Timer(timeStep, e -> {
			handleTick(++tick);
			view.repaint();
		});
	}

	protected abstract void handleTick(int tick);

	public void start() {
		timer.start();
	}

	public void stop() {
		timer.stop();
	}

	public VisualizationView getView() {
		return view;
	}
}
