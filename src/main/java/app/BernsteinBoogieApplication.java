package app;

import gui.BernsteinScreen;
import gui.BoogieGame;

import io.ResourceFinder;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Timer;
import java.util.TimerTask;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.UnsupportedAudioFileException;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

import resources.Marker;

/**
 * This class creates a boogie game using Bernstein and a song.
 *
 */
public class BernsteinBoogieApplication extends JApplication implements ActionListener {

	private BoogieGame gameComponent;

	/**
	 * Only insane is read in actionPerformed; normal is the default choice, and the ButtonGroup
	 * keeps the two exclusive.
	 */
	private JRadioButton normal, insane;

	/**
	 * Only song2 is read, so any state other than song2 selected plays song 1.
	 */
	private JRadioButton song1, song2;

	/**
	 * Kept as a field so addExit can put the same options panel back on the exit screen, letting
	 * the player pick again and press Start.
	 */
	private JPanel southPanel;
	
	public static final int WIDTH = 600;

	public static final int HEIGHT = 800;
	
	public static final String FONT = "Verdana";
	
	public static final Color BACKGROUND_COLOR = new Color(140, 100, 255);
	
	private static final String SONG_1 = "song1.wav";
	
	/**
	 * Seconds until the game ends; timer() turns 51 into 51000 ms.
	 */
	private static final int SONG_1_LENGTH = 51;
	
	private static final String SONG_2 = "song2.wav";
	
	private static final int SONG_2_LENGTH = 39;
	
	private Clip clip;
	
	private BernsteinScreen welcomeComponent;
	
	/**
	 * Set in actionPerformed before timer() reads it; 0 until Start is pressed.
	 */
	private int songLength;
	
	// =========================================================== 
	// Constructors
	// =========================================================== 

	public BernsteinBoogieApplication(String[] args) {
		super(args, WIDTH, HEIGHT);
		// Built here so init can take its view; the animation is already running when the view is
		// added.
		welcomeComponent = new BernsteinScreen();
	}

	// =========================================================== 
	// Applications 
	// =========================================================== 

	public static void main(String[] args) {
		JApplication app = new BernsteinBoogieApplication(args);
		invokeInEventDispatchThread(app);
	}

	// =========================================================== 
	// Method that create GUI elements and set default values
	// =========================================================== 
	
	public void init() {
		songLength = 0; // will be changed later on.
		Container mainPanel = getContentPane();
		mainPanel.setLayout(new BorderLayout());

		final JPanel northPanel = new JPanel();
		northPanel.setLayout(new BorderLayout());
		northPanel.setBackground(BACKGROUND_COLOR);
		northPanel.setPreferredSize(new Dimension (500, 200));
		
		southPanel = new JPanel();
		southPanel.setPreferredSize(new Dimension (500, 210));
		southPanel.setBackground(BACKGROUND_COLOR);
		
		addWelcome(northPanel);
		addGameOptions(southPanel);
		
		JComponent welcomeView = welcomeComponent.getView();
		welcomeView.setBackground(BACKGROUND_COLOR);
		welcomeView.setSize(WIDTH/3, HEIGHT/4);
		
		mainPanel.add(northPanel, BorderLayout.NORTH);
		mainPanel.add(welcomeView, BorderLayout.CENTER);
		mainPanel.add(southPanel, BorderLayout.SOUTH);
	}
	
	/**
	 * Method that is fired when Start button is clicked. When button is clicked, choices
	 * that are selected by the user make their way to the BoogieGame "stage" here
	 * 
	 * Timer will also be created, so that things happen after a specific amount of 
	 * time.
	 * 
	 */
	public void actionPerformed(ActionEvent e) {
		
		boolean isInsane = false;
		
		if (insane.isSelected()) {
			isInsane = true;
		}

		// setupAudio must run before the BoogieGame is built, because the new game is handed the
		// clip field. Each Start loads a new clip.
		if (song2.isSelected()) {
			setupAudio(false);
			songLength = SONG_2_LENGTH;
		} else {
			setupAudio(true);
			songLength = SONG_1_LENGTH;
		}
		
		gameComponent = new BoogieGame(isInsane, clip);
				
		Container mainPanel = getContentPane();
		// Clears the welcome or exit screen, including southPanel, which addExit adds back.
		mainPanel.removeAll();
		
		final JPanel northPanel = new JPanel();
		northPanel.setLayout(new BorderLayout());
		northPanel.setBackground(BACKGROUND_COLOR);
		northPanel.setPreferredSize(new Dimension (500, 25));
		
		JLabel clickLabel = new JLabel("Click anywhere to play Bernstein Boogie!");
		clickLabel.setHorizontalAlignment(JLabel.CENTER);
		clickLabel.setFont(new Font(FONT, Font.PLAIN, 20));
		clickLabel.setForeground(Color.WHITE);
		
		northPanel.add(clickLabel);
		
		mainPanel.add(northPanel, BorderLayout.NORTH);
		// With no constraint, BorderLayout places the game view in CENTER.
		mainPanel.add(gameComponent.getView());
		mainPanel.requestFocus();
		// Revalidate and repaint are needed after swapping children, or the old screen stays laid
		// out and drawn.
		mainPanel.revalidate();
		mainPanel.repaint();
		// The countdown starts at Start, not at the click that starts the music, so any wait
		// before clicking counts against the song length.
		timer();
	}
	
	/**
	 * Adds the welcome message to the panel, part of init of BoogieGame.
	 * 
	 * @param panel - The panel to add components to
	 */
	private void addWelcome(JPanel panel) {
		
		JLabel welcomeLabel = new JLabel("Welcome to Bernstein Boogie!");
		welcomeLabel.setHorizontalAlignment(JLabel.CENTER);
		
		JLabel welcomeLabel2 = new JLabel("Can you get down like the man himself?");
		welcomeLabel2.setHorizontalAlignment(JLabel.CENTER);

		welcomeLabel.setFont(new Font(FONT, Font.PLAIN, 37));
		welcomeLabel.setForeground(Color.WHITE);
		welcomeLabel2.setFont(new Font(FONT, Font.PLAIN, 28));
		welcomeLabel2.setForeground(Color.WHITE);

		panel.add(welcomeLabel, BorderLayout.NORTH);
		panel.add(welcomeLabel2, BorderLayout.CENTER);
	}

	/**
	 * Adds the game options to the panel, part of init of BoogieGame. These are all
	 * radio button choices and a start button that fires the actionPerformed of
	 * this class. The options are speed and song.
	 * 
	 * @param panel - The panel to add components to
	 */
	private void addGameOptions(JPanel panel) {
		
		JLabel speedLabel = new JLabel("Select a speed: ");
		speedLabel.setFont(new Font(FONT, Font.PLAIN, 24));
		speedLabel.setForeground(Color.WHITE);
		
		ButtonGroup speedGroup = new ButtonGroup();
		
		normal = new JRadioButton ("Normal", true);
		normal.setFont(new Font(FONT, Font.PLAIN, 24));
		normal.setForeground(Color.WHITE);
		insane = new JRadioButton ("Insane");
		insane.setFont(new Font(FONT, Font.PLAIN, 24));
		insane.setForeground(Color.WHITE);
		
		speedGroup.add(normal);
		speedGroup.add(insane);
		
		JLabel songLabel = new JLabel("Select a song: ");
		songLabel.setFont(new Font(FONT, Font.PLAIN, 24));
		songLabel.setForeground(Color.WHITE);
		
		ButtonGroup songGroup = new ButtonGroup();
		
		song1 = new JRadioButton ("Song 1", true);
		song1.setFont(new Font(FONT, Font.PLAIN, 24));
		song1.setForeground(Color.WHITE);
		song2 = new JRadioButton ("Song 2");
		song2.setFont(new Font(FONT, Font.PLAIN, 24));
		song2.setForeground(Color.WHITE);
		
		songGroup.add(song1);
		songGroup.add(song2);
		
		JLabel startLabel = new JLabel("Press Start to go to game screen! ");
		startLabel.setFont(new Font(FONT, Font.PLAIN, 24));
		startLabel.setForeground(Color.WHITE);
		
		JButton startButton = new JButton ("Start");
		startButton.addActionListener(this);
		
        panel.add(speedLabel);
        panel.add(normal);
        panel.add(insane);
        panel.add(songLabel);
        panel.add(song1);
        panel.add(song2);
        panel.add(startLabel);
        panel.add(startButton);
	}

	/**
	 * Sets up the audio of the song by using BufferedInputStream and audio classes.
	 * The default song is song 1, otherwise song 2 is used.
	 * 
	 * @param useDefaultSong - whether to load the default song
	 */
	private void setupAudio(boolean useDefaultSong) {
		String song = SONG_1;
		if (!useDefaultSong) {
			song = SONG_2;
		}
		
		// The song is looked up relative to the Marker class, so the wav files must sit beside it.
		ResourceFinder finder = ResourceFinder.createInstance(new Marker());
		InputStream is = finder.findInputStream(song);
		BufferedInputStream bis = new BufferedInputStream(is);

		// On any failure the trace is printed and clip keeps its previous value: null on the first
		// game, else the last game's clip, closed when that game ended. Both streams are closed.
		try (bis; AudioInputStream stream = AudioSystem.getAudioInputStream(bis)) {
			clip = AudioSystem.getClip();
			clip.open(stream);
		} catch (UnsupportedAudioFileException | IOException | LineUnavailableException
				| IllegalArgumentException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Method that displays the screen that comes up at the end of the game that
	 * happens after a specific amount of time.
	 * 
	 */
	private void addExit() {
		Container mainPanel = getContentPane();
		mainPanel.removeAll();
		
		final JPanel exitPanel = new JPanel();
		exitPanel.setLayout(new FlowLayout());
		exitPanel.setBackground(BACKGROUND_COLOR);
		exitPanel.setPreferredSize(new Dimension (500, 590));
		
		JLabel gameOverLabel = new JLabel ("Game Over!");
		gameOverLabel.setFont(new Font(FONT, Font.PLAIN, 40));
		gameOverLabel.setForeground(Color.WHITE);
		gameOverLabel.setHorizontalAlignment(JLabel.CENTER);
		exitPanel.add(gameOverLabel);
		
		// The score can be negative, because missed keys subtract points.
		JLabel pointsLabel = new JLabel ("Your Total Score: " + gameComponent.getPoints());
		pointsLabel.setFont(new Font(FONT, Font.PLAIN, 40));
		pointsLabel.setForeground(Color.WHITE);
		pointsLabel.setHorizontalAlignment(JLabel.CENTER);
		exitPanel.add(pointsLabel);
		
		JLabel replayLabel = new JLabel ("Do you want to play again?");
		replayLabel.setHorizontalAlignment(JLabel.CENTER);
		replayLabel.setFont(new Font(FONT, Font.PLAIN, 40));
		replayLabel.setForeground(Color.WHITE);
		exitPanel.add(replayLabel);
		
		mainPanel.add(exitPanel, BorderLayout.NORTH);
		// Re-adding the options panel lets Start call actionPerformed again and build a fresh
		// game.
		mainPanel.add(southPanel, BorderLayout.SOUTH);
		mainPanel.revalidate();
		mainPanel.repaint();
	}

	/**
	 * A timer is used here to determine when to stop the game (BoogieGame stage)
	 * represented by cancelling the Timer.
	 * 
	 */
	private void timer() {
		// One Timer per game. Cancelling it inside the task lets its thread end once the single
		// task has run.
		final Timer t = new Timer ();

		t.schedule(new TimerTask() {  // It takes an anonymous class as a parameter
			@Override
			public void run() {
				// Swing is changed on the event thread. The stage is stopped and the song's clip
				// closed before the view is replaced by the exit screen.
				SwingUtilities.invokeLater(() -> {
					gameComponent.stop();
					if (clip != null) {
						clip.close();
					}
					addExit();
				});
				t.cancel();
			}
		}, songLength * 1000);
	}
}
