/*
 * A white panel that shows one image, loaded as a class resource relative to VierGewinnt, in a
 * centred label.
 */
import java.awt.Color;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
* PGreeting.java
* Gruß und Bildanzeige
*/
public class PGreeting extends JPanel
{
	public PGreeting(String pfad)
	{
		URL url = VierGewinnt.class.getResource(pfad);

		ImageIcon icon = new ImageIcon(url);
		add(new JLabel(icon, JLabel.CENTER));
		this.setBackground(Color.white);
	}
}
