package draw;

import io.ResourceFinder;

import java.awt.Shape;
import java.awt.geom.Path2D;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.Scanner;

import javax.swing.JOptionPane;

/**
 * An instance of this class reads files of a certain format and uses 
 * the information in the file to create a Path2D.Float object.
 *
 */
public class PolygonReader {

	/**
	 * When null, read treats names as file system paths instead of resources.
	 */
	private ResourceFinder finder;

	/**
	 * The constructor of PolygonReader.
	 */
	public PolygonReader() {
		finder = null;
	}
	
	/**
	 * This constructor to find the ResourceFinder.
	 * 
	 * @param finder
	 */
	public PolygonReader(ResourceFinder finder) {
		this.finder = finder;
	}

	/**
	 * This method does the following:
	 * 1) Finds the file.
	 * 2) Scans and parses the file.
	 * 3) Uses the segment type and (x,y) coordinates to create Path2D shape.
	 * 4) Closes scanner.
	 * 5) Returns Path2D shape.
	 * 
	 * @param name - name of the file to be read
	 * @return Path2D polygon
	 */
	public Shape read(String name) {

		Scanner scanner = null; 
		Path2D polygon = new Path2D.Float();

		if (finder != null) {
			scanner = new Scanner(finder.findInputStream(name));	
		} else {
			File f = new File(name);
			try {
				scanner = new Scanner(f);
			} catch (FileNotFoundException e) {
				String message = "File " + name + " not found.";
				JOptionPane.showMessageDialog(null, message, "Error", JOptionPane.ERROR_MESSAGE);
			}
		}

		// Each line is "type,x,y". Type "4" starts a new subpath; any other type draws a line to
		// the point. If the file was not found, scanner is null, the loop is skipped and the shape
		// comes back empty after the dialog.
		while (scanner != null && scanner.hasNextLine()) {

			String s = scanner.nextLine();
			String[] split = s.split(",");

			if (split[0].equals("4")) {
				polygon.moveTo(Double.parseDouble(split[1]), Double.parseDouble(split[2]));
			} else {
				polygon.lineTo(Double.parseDouble(split[1]), Double.parseDouble(split[2]));
			}
		}
		// Joins the last subpath back to its starting point.
		polygon.closePath();
		
		if (scanner != null) {
			scanner.close();
		}
		
		return polygon;
	} 
}
