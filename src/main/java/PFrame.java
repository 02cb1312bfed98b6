/*
 * Builds the main game window: a greeting image in the centre, a white status label at the bottom
 * and a toolbar at the top. ToggleOptions and ToggleArena swap the centre content between the
 * options panel and the game arena. ToggleArena also rebuilds the shared board VierGewinnt.Spiel
 * from the static sizeX/sizeY and refreshes both players' row index before it adds the arena and
 * starts the game. The static sizes are shared with SpielOptionen, whose sliders write them.
 * setStatus writes into the label that makeStatus creates, so the constructor must call makeStatus
 * before anything posts a status.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Label;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

/**
* PFrame.java
* Hauptfenster
*/
public class PFrame extends JFrame
{

	/**
	 * Static, so the options sliders and ToggleArena read the same size; the 7x6 default is
	 * overwritten by every constructor call.
	 */
	public static int sizeX = 7;	//Größe des Feldes
	public static int sizeY = 6;
	public static boolean rotBeginnt = true;

	public Arena GameArena;

	public PToolBar toolBar;

	private SpielOptionen optionField;
	private JPanel contentPane;
	private PGreeting greeting;
	private Label statusleiste;

	public PFrame(int x, int y) {
		super ("Vier Gewinnt");

		// These are set before optionField is built, so its sliders start at the constructor's
		// sizes.
		sizeX = x;
		sizeY = y;
		GameArena = new Arena(sizeX, sizeY);
		greeting = new PGreeting("pics/greeting.gif");
		optionField = new SpielOptionen();
		contentPane = (JPanel) getContentPane();
		contentPane.setLayout(new BorderLayout());

		// Bilddarstellung
    contentPane.add(greeting, BorderLayout.CENTER);

		//Statusleiste (Label)
		contentPane.add(makeStatus(), BorderLayout.SOUTH);
		// makeToolBar also fills the public toolBar field as a side effect.
		contentPane.add(makeToolBar(), BorderLayout.NORTH);

		validate();

		pack();
	}

	//Toolleiste
	private JToolBar makeToolBar ()
	{
		toolBar = new PToolBar();
		toolBar.add(toolBar.makeQuitButton("Programm beenden", "pics/beenden.gif", "pics/beenden_hi.gif", "pics/beenden_clk.gif"));
		toolBar.add(toolBar.makeStartButton("Spiel starten", "pics/start.gif", "pics/start_hi.gif", "pics/start_clk.gif"));
		toolBar.add(toolBar.makeOptionsButton("Optionen", "pics/options.gif", "pics/options_hi.gif", "pics/options_clk.gif"));
		return toolBar;
	}

	//Fabrikmethode für Statusleiste
	public Label makeStatus ()
	{
		statusleiste = new Label("--ooOo-{ *,* }-oOoo--", Label.CENTER);
		statusleiste.setBackground(Color.white);
		statusleiste.setFont(new Font("Arial", Font.PLAIN, 12));
		return statusleiste;
	}

	/**
	 * Level 1 shows the text in red; any other level, such as 0, shows it in blue.
	 */
	public void setStatus(String status, int level)
	{
		switch (level)
		{
			case (1):
			{
				statusleiste.setForeground(Color.red);
				break;
			}
			default:
			{
					statusleiste.setForeground(Color.blue);
			}
		}
		statusleiste.setText(status);
	}

	//Aufruf nach Änderung, um die Größe, etc. anzupassen
	public void UpdateFrame()
	{
		SwingUtilities.updateComponentTreeUI(this);
		validate();
		repaint();
	}

	// Optionen

	public void ToggleOptions()
	{
		// Removing a component that is not currently shown has no effect, so this works whichever
		// view was visible; the add with no constraint lands in BorderLayout's centre.
		this.getContentPane().remove(greeting);
		this.getContentPane().remove(GameArena);
		this.getContentPane().add(optionField);
		setStatus("Optionen", 0);
		validate();
		repaint();
		pack();
	}

	//Arena
	public void ToggleArena()
	{
		this.getContentPane().remove(greeting);
		this.getContentPane().remove(optionField);
	  // The board must be replaced before updateZ, because updateZ reads the new board's top row
	  // index; with stale z, stones would be placed by the old row count.
	  GameArena.setTSize(sizeX, sizeY);
  	VierGewinnt.Spiel = new Spielfeld(sizeX, sizeY);
  	VierGewinnt.Player1.updateZ();
  	VierGewinnt.Player2.updateZ();
		this.getContentPane().add(GameArena);
		setStatus("Los gehts", 0);
		validate();
		repaint();
		pack();
		// The game starts only after pack, so the arena already has its final size.
		GameArena.startGame();
	}
}
