import javax.swing.JTextField;

public class PTextField extends JTextField
{
	private int number;

	/**
	 * text is the initial text and laenge the column count.
	 */
	public PTextField (int number, String text, int laenge)
	{
		super(text, laenge);
		this.number = number;
	}

	//Gibt die Nummer des Feldes zurück
	public int getNumber()
	{
		return number;
	}
}
