// Stand-in for the outside animation library that the game imports (see README).
package visual;

import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

import visual.statik.SimpleContent;

/**
 * Stand-in for the outside animation library's VisualizationView: paints its background colour,
 * then each content in the order it was added. A click gives it the keyboard focus.
 */
public class VisualizationView extends JComponent {

	private final List<SimpleContent> contents = new ArrayList<>();

	public VisualizationView() {
		addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				requestFocusInWindow();
			}
		});
	}

	public void add(SimpleContent content) {
		contents.add(content);
	}

	@Override
	protected void paintComponent(Graphics g) {
		g.setColor(getBackground());
		g.fillRect(0, 0, getWidth(), getHeight());
		for (SimpleContent content : contents) {
			content.render(g);
		}
	}
}
