import javax.swing.UIManager;

/**
* WindowUtilities.java
* Hilfsfunktionen fuer Fenster
*/
public class WindowUtilities
{
	//Setzt das plattformunabhaengige Java (Metal) Look and Feel
	public static void setJavaLookAndFeel()
	{
		try
		{
			UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
		}
		catch (Exception e)
		{
			// Bei einem Fehler laeuft das Programm mit dem bisherigen Look and Feel weiter.
			System.out.println("Fehler beim Setzen des Look and Feel: " + e);
		}
	}
}
