/*
 * Opens the game window through the stub frame on the Swing event thread, checks the welcome
 * screen with its default choices, then plays song 2 through to the game-over screen and starts
 * again. The helpers walk the content pane's component tree to find labels and buttons by their
 * text. They read the CENTER slot of the pane's BorderLayout to see which view is showing. Each
 * test calls open() for a window of its own.
 */
package app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import visual.VisualizationView;

class BernsteinBoogieApplicationTest {

	@Test
	void welcomeShowsLabelsDefaultOptionsScreenAndStart() throws Exception {
		BernsteinBoogieApplication app = open();

		assertEquals(new Dimension(600, 800), app.getSize());
		assertTrue(labels(app).containsAll(List.of("Welcome to Bernstein Boogie!",
				"Can you get down like the man himself?", "Select a speed: ", "Select a song: ")));
		assertTrue(button(app, "Normal").isSelected() && !button(app, "Insane").isSelected());
		assertTrue(button(app, "Song 1").isSelected() && !button(app, "Song 2").isSelected());
		assertTrue(center(app) instanceof VisualizationView);
		assertTrue(button(app, "Start").isShowing());
	}

	@Test
	void startPlaysSongTwoForItsLengthThenGameOverAndStartAgain() throws Exception {
		BernsteinBoogieApplication app = open();
		// Both clicks run inside invokeAndWait, so their handlers have finished on the event
		// thread before the labels are read.
		SwingUtilities.invokeAndWait(() -> {
			button(app, "Song 2").doClick();
			button(app, "Start").doClick();
		});
		assertTrue(labels(app).contains("Click anywhere to play Bernstein Boogie!"));
		Component firstGame = center(app);
		assertTrue(firstGame instanceof VisualizationView);

		// The two sleeps bracket the song's end: no game over after 37 s but game over by 41 s. No
		// key is pressed, so the score stays 0.
		Thread.sleep(37_000);
		assertFalse(labels(app).contains("Game Over!"));
		Thread.sleep(4_000);
		assertTrue(labels(app).containsAll(List.of("Game Over!", "Your Total Score: 0",
				"Do you want to play again?", "Select a song: ")));

		SwingUtilities.invokeAndWait(() -> button(app, "Start").doClick());
		assertTrue(labels(app).contains("Click anywhere to play Bernstein Boogie!"));
		// A restart must put a new view in the centre, not the first game's one.
		assertNotSame(firstGame, center(app));
	}

	private static BernsteinBoogieApplication open() throws Exception {
		BernsteinBoogieApplication app = new BernsteinBoogieApplication(new String[0]);
		JApplication.invokeInEventDispatchThread(app);
		// invokeInEventDispatchThread only queues the setup with invokeLater, so waiting for an
		// empty task queued behind it ensures init() has run and the window is built.
		SwingUtilities.invokeAndWait(() -> {});
		return app;
	}

	private static Component center(BernsteinBoogieApplication app) {
		return ((BorderLayout) app.getContentPane().getLayout()).getLayoutComponent(BorderLayout.CENTER);
	}

	private static List<String> labels(BernsteinBoogieApplication app) throws Exception {
		List<String> texts = new ArrayList<>();
		// The tree is read on the event thread, and the texts list is filled there before
		// invokeAndWait returns.
		SwingUtilities.invokeAndWait(() -> {
			for (Component c : components(app.getContentPane(), new ArrayList<>())) {
				if (c instanceof JLabel) {
					texts.add(((JLabel) c).getText());
				}
			}
		});
		return texts;
	}

	/**
	 * Returns the first button in depth-first order whose text matches exactly, or fails the test
	 * by naming the missing caption.
	 */
	private static AbstractButton button(BernsteinBoogieApplication app, String text) {
		for (Component c : components(app.getContentPane(), new ArrayList<>())) {
			if (c instanceof AbstractButton && ((AbstractButton) c).getText().equals(text)) {
				return (AbstractButton) c;
			}
		}
		throw new AssertionError("no button " + text);
	}

	/**
	 * A pre-order, depth-first walk that appends every descendant to found and recurses into each
	 * Container, which covers every Swing component.
	 */
	private static List<Component> components(Container container, List<Component> found) {
		for (Component c : container.getComponents()) {
			found.add(c);
			if (c instanceof Container) {
				components((Container) c, found);
			}
		}
		return found;
	}
}
