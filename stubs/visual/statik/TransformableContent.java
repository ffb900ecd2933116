// Stand-in for the outside animation library that the game imports (see README).
package visual.statik;

/**
 * Stand-in for the outside animation library's TransformableContent: content that can be placed.
 */
public interface TransformableContent extends SimpleContent {

	void setLocation(double x, double y);
}
