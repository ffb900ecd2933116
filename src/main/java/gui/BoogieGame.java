package gui;

import app.BernsteinBoogieApplication;

import draw.PolygonReader;

import io.ResourceFinder;

import java.awt.Color;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.sound.sampled.Clip;

import resources.Marker;

import sprites.ArrowSprite;

import visual.VisualizationView;
import visual.dynamic.described.Stage;
import visual.statik.TransformableContent;
import visual.statik.described.Content;

/**
 * This class implements a game using a user keyboard input to move contents on a 
 * screen and gain points when the position input is in a certain position.
 *
 */
public class BoogieGame extends Stage implements KeyListener, MouseListener {

	private static final String LEFT_ARROW_FILE = "leftArrow.draw";
	private static final String RIGHT_ARROW_FILE = "rightArrow.draw";
	private static final String DOWN_ARROW_FILE = "downArrow.draw";
	private static final String UP_ARROW_FILE = "upArrow.draw";
	private static final String LEFT_ARROW_P = "permanentLeftArrow.draw";
	private static final String RIGHT_ARROW_P = "permanentRightArrow.draw";
	private static final String DOWN_ARROW_P = "permanentDownArrow.draw";
	private static final String UP_ARROW_P = "permanentUpArrow.draw";
	private static final Color GOLD = new Color (255, 204, 51);

	/**
	 * Added for a hit. A miss instead subtracts the sprite's whole-pixel distance from the target
	 * line.
	 */
	private static final int POINT_INC  = 500;

	private ArrowSprite leftArrowSprite, downArrowSprite, upArrowSprite, rightArrowSprite;
	
	private ResourceFinder jarFinder;
	
	private boolean isInsane;
	
	private Clip clip;
	
	/**
	 * Starts at 0 and has no lower bound.
	 */
	private int points;

	/**
	 * Constructor of BoogieGame. At time of construct, this calls other methods which
	 * do certain tasks, including setting up the view and reading from the resource
	 * finder.
	 * 
	 * @param isInsane - whether game is normal or insane
	 * @param clip - the song that is played when the game starts
	 */
	public BoogieGame (boolean isInsane, Clip clip) {
		
		super(10);
		this.isInsane = isInsane;
		this.clip = clip;
		
		VisualizationView view = getView();
		view.setBackground(BernsteinBoogieApplication.BACKGROUND_COLOR);
		
		jarFinder = ResourceFinder.createInstance(new Marker());
		// Create polygon reader for permanent arrows with jar resource finder
		PolygonReader reader = new PolygonReader(jarFinder);
		// Create content objects for permanent arrows with reader
		Content leftArrowContent = new Content (reader.read(LEFT_ARROW_P), GOLD, Color.white, null);
		Content downArrowContent = new Content (reader.read(DOWN_ARROW_P), GOLD, Color.white, null);
		Content upArrowContent = new Content (reader.read(UP_ARROW_P), GOLD, Color.white, null);
		Content rightArrowContent = new Content (reader.read(RIGHT_ARROW_P), GOLD, Color.white, null);
		
		// Add contents to this stage/ screen
		add(leftArrowContent);
		add(downArrowContent);
		add(upArrowContent);
		add(rightArrowContent);
		
		// Needs jarFinder and isInsane, which are set above.
		addSpriteArrows();
	}

	/**
	 * This method uses a PolygonReader to read from the given files and consequently
	 * to create sprites for the screen based on contents of the given files. It adds
	 * these sprites for the screen.
	 */	
	private void addSpriteArrows() {
		
		// Create polygon reader with jar resource finder for sprite arrows
		PolygonReader reader = new PolygonReader(jarFinder);
		// Create content objects for all the type of sprite arrows with reader
		TransformableContent leftArrowContent = new Content (reader.read(LEFT_ARROW_FILE), GOLD, Color.white, null);
		TransformableContent downArrowContent = new Content (reader.read(DOWN_ARROW_FILE), GOLD, Color.white, null);
		TransformableContent upArrowContent = new Content (reader.read(UP_ARROW_FILE), GOLD, Color.white, null);
		TransformableContent rightArrowContent = new Content (reader.read(RIGHT_ARROW_FILE), GOLD, Color.white, null);

		// Add sprites to this stage/ screen
		leftArrowSprite = new ArrowSprite (leftArrowContent, isInsane);
		add(leftArrowSprite);

		downArrowSprite = new ArrowSprite (downArrowContent, isInsane);
		add(downArrowSprite);
		
		upArrowSprite = new ArrowSprite (upArrowContent, isInsane);
		add(upArrowSprite);
		
		rightArrowSprite = new ArrowSprite (rightArrowContent, isInsane);
		add(rightArrowSprite);
		
		// Add this key and mouse listeners on stage
		addKeyListener(this);
		// The game only responds to these listeners; the stage starts on a mouse click, and only
		// arrow key releases are scored.
		addMouseListener(this);
	}

	/*
	 * @return The current amount of points
	 */
	public int getPoints() {
		return points;
	}


	/**
	 * Not used for this project.
	 */
	public void keyTyped(KeyEvent e) {}

	/**
	 * Not used for this project.
	 */
	public void keyPressed(KeyEvent e) {}

	/**
	 * Defines what happens when keys left, up, right and down are pressed.
	 * They increment points, if pressed when sprite inside of the permanent 
	 * arrow polygon, or lose points, if not in polygon.
	 */
	public void keyReleased(KeyEvent e) {
				
		// Each release is scored once. Holding a key scores nothing until it is let go, and other
		// keys are ignored.
		if (e.getKeyCode() == KeyEvent.VK_LEFT) {
			double y = leftArrowSprite.getY();
			
			// Left and right arrows target y = -610 and score only when y lies strictly between
			// -630 and -590, i.e. within 20 of the target.
			if (y < -590 && y > -630) {
				points += POINT_INC;
			} else {
				// The cast drops the fraction: y = -500.7 gives 109.3, so 109 points are lost.
				int distance = (int) Math.abs(-610-y);
				points -= distance;
			}
		} else if (e.getKeyCode() == KeyEvent.VK_UP) {
			double y = upArrowSprite.getY();
			
			// Up and down arrows target y = -675, with the same 20-unit window.
			if (y < -655 && y > -695) {
				points += POINT_INC;
			} else {
				int distance = (int) Math.abs(-675-y);
				points -= distance;
			}
		} else if (e.getKeyCode() == KeyEvent.VK_RIGHT) {
			double y = rightArrowSprite.getY();
			
			if (y < -590 && y > -630) {
				points += POINT_INC;
			} else {
				int distance = (int) Math.abs(-610-y);
				points -= distance;
			}
		} else if (e.getKeyCode() == KeyEvent.VK_DOWN) {
			double y = downArrowSprite.getY();

			if (y < -655 && y > -695) {
				points += POINT_INC;
			} else {
				int distance = (int) Math.abs(-675-y);
				points -= distance;
			}
		}
	}

	/**
	 * Defines what happens when mouse is clicked.
	 * To start the screen.
	 */
	public void mouseClicked(MouseEvent e) {
		start();
		// Every click calls both again; starting a clip that is already running does nothing, so
		// the song keeps its place. The clip is null when the song could not be loaded, and the
		// game then plays without it.
		if (clip != null) {
			clip.start();
		}
	}

	/**
	 * Not used for this project.
	 */
	public void mousePressed(MouseEvent e) {}

	/**
	 * Not used for this project.
	 */
	public void mouseReleased(MouseEvent e) {}

	/**
	 * Not used for this project.
	 */
	public void mouseEntered(MouseEvent e) {}

	/**
	 * Not used for this project.
	 */
	public void mouseExited(MouseEvent e) {}

}
