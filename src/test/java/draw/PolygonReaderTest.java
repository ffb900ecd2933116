/*
 * Tests PolygonReader in two ways. It reads a small file written to a temporary folder, and it
 * reads the packaged arrow shapes located through a ResourceFinder anchored on Marker.
 */
package draw;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.ResourceFinder;

import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.PathIterator;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import resources.Marker;

class PolygonReaderTest {

	@Test
	void fileLinesOfTypeFourMoveAndOthersDrawThenThePathCloses(@TempDir Path dir) throws Exception {
		Path file = dir.resolve("shape.draw");
		// Each line is type,x,y. Type 4 gives a moveTo (segment 0) and any other type a lineTo
		// (segment 1), so "4,20,20" starts a second subpath. Only one close follows, at the very
		// end.
		Files.writeString(file, "4,0,0\n1,10,0\n2,10,10\n4,20,20\n1,30,20\n");
		PathIterator it = new PolygonReader().read(file.toString()).getPathIterator(null);
		List<String> segments = new ArrayList<>();
		// The coordinate array is reused for every segment; moves and lines fill only c[0] and
		// c[1].
		for (float[] c = new float[6]; !it.isDone(); it.next()) {
			int type = it.currentSegment(c);
			segments.add(type == PathIterator.SEG_CLOSE ? "close" : type + ":" + c[0] + "," + c[1]);
		}
		assertEquals(List.of("0:0.0,0.0", "1:10.0,0.0", "1:10.0,10.0", "0:20.0,20.0", "1:30.0,20.0", "close"),
				segments);
	}

	@Test
	void eachPackagedSpriteMovedByItsScoringOffsetCoversItsTarget() {
		PolygonReader reader = new PolygonReader(ResourceFinder.createInstance(new Marker()));
		// Moving each sprite up by its offset must land it on its permanent target's bounds. These
		// offsets are the same amounts BoogieGameTest expects a miss to cost.
		String[][] arrows = {{"left", "Left", "-610"}, {"right", "Right", "-610"}, {"up", "Up", "-675"},
				{"down", "Down", "-675"}};
		for (String[] arrow : arrows) {
			Shape sprite = AffineTransform.getTranslateInstance(0, Double.parseDouble(arrow[2]))
					.createTransformedShape(reader.read(arrow[0] + "Arrow.draw"));
			Shape target = reader.read("permanent" + arrow[1] + "Arrow.draw");
			assertEquals(target.getBounds2D(), sprite.getBounds2D(), arrow[0]);
		}
	}
}
