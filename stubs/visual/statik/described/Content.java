// Stand-in for the outside animation library that the game imports (see README).
package visual.statik.described;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.Stroke;

import visual.statik.TransformableContent;

/**
 * Stand-in for the outside animation library's described Content: a shape filled with paint and
 * outlined with color, drawn at its location.
 */
public class Content implements TransformableContent {

	private final Shape shape;
	private final Color color, paint;
	private final Stroke stroke;
	private double x, y;

	public Content(Shape shape, Color color, Color paint, Stroke stroke) {
		this.shape = shape;
		this.color = color;
		this.paint = paint;
		this.stroke = stroke;
	}

	public void setLocation(double x, double y) {
		this.x = x;
		this.y = y;
	}

	public void render(Graphics g) {
		Graphics2D g2 = (Graphics2D) g.create();
		g2.translate(x, y);
		g2.setColor(paint);
		g2.fill(shape);
		if (stroke != null) {
			g2.setStroke(stroke);
		}
		g2.setColor(color);
		g2.draw(shape);
		g2.dispose();
	}
}
