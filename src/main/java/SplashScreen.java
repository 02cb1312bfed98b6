import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JWindow;
import javax.swing.border.BevelBorder;
import javax.swing.border.CompoundBorder;

/**
* SplashScreen.java
*/
public class SplashScreen extends JWindow
{
	public SplashScreen(String producer, String pfad, String copyright)
	{
		super();
		URL url = VierGewinnt.class.getResource(pfad);
		ImageIcon icon = new ImageIcon(url);
  	JLabel imgLabel = new JLabel(icon, JLabel.CENTER);

  	//Set Border
  	getContentPane().setBackground(Color.white);
  	getContentPane().setLayout(new BorderLayout());
  	CompoundBorder border = BorderFactory.createCompoundBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED), BorderFactory.createEtchedBorder());
  	((JPanel) getContentPane()).setBorder(border);

  	// The string constraints are BorderLayout's region names.
  	getContentPane().add("North", new JLabel(producer, JLabel.CENTER));
  	getContentPane().add("Center", imgLabel);
  	getContentPane().add("South",new JLabel(copyright, JLabel.CENTER));
	}

	public void showFor(int msecs)
	{
		Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
  	// A third of each screen dimension as offset and as size centres the window; a 1920x1080
  	// screen gives 640x360 at (640, 360).
  	setLocation(dimension.width/3, dimension.height/3);
  	setSize(dimension.width/3, dimension.height/3);
  	setVisible(true);
  	
  	try
  	{
  		Thread.sleep(msecs);
    }	catch(InterruptedException x)
    {
    }
    setVisible(false);
	}
}
