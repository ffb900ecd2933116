// Stand-in for the outside animation library that the game imports (see README).
package visual.dynamic.sampled;

import java.util.ArrayList;
import java.util.List;

import visual.dynamic.Animation;
import visual.statik.SimpleContent;

/**
 * Stand-in for the outside animation library's sampled Screen: shows one frame at a time, the next
 * on each tick, and after the last the first again when repeating.
 */
public class Screen extends Animation {

	private final List<SimpleContent> frames = new ArrayList<>();
	private boolean repeating;
	private int current;

	public Screen(int timeStep) {
		super(timeStep);
		getView().add(g -> {
			if (!frames.isEmpty()) {
				frames.get(current).render(g);
			}
		});
	}

	public void add(SimpleContent frame) {
		frames.add(frame);
	}

	public void setRepeating(boolean repeating) {
		this.repeating = repeating;
	}

	@Override
	protected void handleTick(int tick) {
		if (current < frames.size() - 1) {
			current++;
		} else if (repeating) {
			current = 0;
		}
	}
}
