import javax.swing.JTextField;

public class PTextField extends JTextField
{
	private int number;

	/**
	 * maxChars is passed as the initial text and laenge as the column count.
	 */
	public PTextField (int number, String maxChars, int laenge)
	{
		super(maxChars, laenge);
		this.number = number;
	}

	//Gibt die Nummer des Feldes zurück
	public int getNumber()
	{
		return number;
	}
}
