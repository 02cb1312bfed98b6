/*
 * Plain holder pairing an icon with a width and a state value; it has no behaviour of its own.
 */
import javax.swing.ImageIcon;

/**
* Spielstein.java
*/
public class SpielStein
{
	public ImageIcon m_icon;
	public int m_width;
	public int m_state;

	public SpielStein(ImageIcon icon, int width, int state)
	{
			m_icon = icon;
			m_width = width;
			m_state = state;
	}
}
