/*
 * Entry point that creates the shared static board, AI and players, shows the splash screen, and
 * then opens the main frame. The board must exist before the players, because the Spieler
 * constructor reads its top row index.
 */
import java.awt.Dimension;

/**
* VierGewinnt.java
* Programm Einstiegspunkt
*/
public class VierGewinnt
{
	public static Spielfeld Spiel;
	public static Spieler Player1;
	public static Spieler Player2;
	public static KI Comp;
	public static PFrame frame;


	public static int Strength = 3;	//KI-Staerke


	public static void main(String[] args)
	{
		//default Spielfeld, standard: 7x6
  	Spiel = new Spielfeld( 7, 6 );

  	Comp = new KI(Strength);
  	//default Spieler
  	Player1 = new Spieler("DefPlayer1", 1);
  	Player2 = new Spieler("DefPlayer2", -2);

  	SplashScreen spl = new SplashScreen("Vier Gewinnt", "pics/intro.gif", "by Max Beispiel / Erika Muster / Hans Probe");
  	// The main thread is blocked for 2300 ms, so the frame appears only after the splash screen
  	// has closed.
  	spl.showFor(2300);

  	//Haupt PFrame
  	frame = new PFrame(7,6);
		Dimension screenSize = frame.getToolkit().getScreenSize();
		frame.setSize(new Dimension(400, 600));
		frame.addWindowListener(new PWinListener());
		frame.addComponentListener(new PCAdapter());

		WindowUtilities.setJavaLookAndFeel();
		// pack replaces the 400x600 size with the preferred size, and the centring below uses that
		// packed size.
		frame.pack();
		frame.setLocation(screenSize.width/2 - frame.getWidth()/2, screenSize.height/2 - frame.getHeight()/2);
		frame.setVisible(true);
	}
}
