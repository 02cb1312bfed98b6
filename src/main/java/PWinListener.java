/*
 * Ends the program immediately when the window is closed, with no confirmation dialog, unlike the
 * toolbar's quit button.
 */
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
* PWinListener.java
*/
public class PWinListener extends WindowAdapter
{

	public PWinListener ()
	{
		super();
	}

	public void windowClosing(WindowEvent e)
	{
		System.exit(0);
	}

}//End Class
