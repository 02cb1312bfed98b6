/*
 * Options panel with the AI options on the west and, in the centre, a one-column grid holding the
 * player options and two board-size sliders. The sliders range from 5 to 10 and start at PFrame's
 * static sizes. When a drag ends, stateChanged writes the new size back to those statics, asks the
 * arena to update its table, and posts a status message. The board itself is rebuilt only later,
 * when ToggleArena runs.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
* Spieleinstellungen
*/
public class SpielOptionen extends JPanel implements ChangeListener
{
	private int ArenaHeight = 5;
	private JSlider width;
  private JSlider height;
  private JPanel panel;
  private OptKI KIOpt;
  private int ArenaWidth = 5;
  private int laf_count = 0;

	public SpielOptionen()
	{
		super();
   	this.setBorder(BorderFactory.createTitledBorder("Optionen"));
   	this.setBackground(Color.white);
    setLayout(new BorderLayout());

   	KIOpt = new OptKI();

   	panel = new JPanel();
    // Zero rows with one column lets the grid take any number of rows, so the player options,
    // width slider and height slider stack vertically in the order they are added.
    panel.setLayout(new GridLayout(0, 1));

    //Default-Optionen fuer den Spieler
    OptSpieler optspieler = new OptSpieler();

    panel.add(optspieler);

    panel.validate();

    add(KIOpt, BorderLayout.WEST);	//KI-Optionen
   	
    // This must follow the creation of panel, because addSliders adds both sliders to it.
    addSliders();	//Spielgroessenauswahl
   	add(panel, BorderLayout.CENTER);
	}

	//Optionen fuer Spielfeldgroesse
	public void addSliders()
	{
		TitledBorder spaltentitel = BorderFactory.createTitledBorder("Spaltenanzahl");
   	TitledBorder zeilentitel = BorderFactory.createTitledBorder("Zeilenanzahl");

   	//Spaltensteller
	  width = new JSlider (JSlider.HORIZONTAL, 5, 10, PFrame.sizeX);
	  // Ticks every 1 with snapping limit the slider to whole counts from 5 to 10; a starting size
	  // outside that range would make the JSlider constructor throw.
	  width.setMajorTickSpacing (1);
	  width.setMinorTickSpacing (1);
	  width.setPaintTicks (true);
	  width.setPaintLabels (true);
	  width.setSnapToTicks (true);
	  width.addChangeListener(this);
   	width.setBorder(spaltentitel);

    //Zeilensteller
	  height = new JSlider (JSlider.HORIZONTAL, 5, 10, PFrame.sizeY);
	  height.setMajorTickSpacing (1);
	  height.setMinorTickSpacing (1);
	  height.setPaintTicks (true);
	  height.setPaintLabels (true);
	  height.setSnapToTicks (true);
	  height.addChangeListener(this);
   	height.setBorder(zeilentitel);

	  width.setBackground(Color.white);
	  height.setBackground(Color.white);

		panel.add(width);
		panel.add(height);
	}

	//Wird nach Aenderung der Spielfeldgroesse aufgerufen
	// und setzt diese neu
  public void stateChanged (ChangeEvent e)
  {
  	// Starting from the current sizes means only the moved slider's dimension changes; with 7x6,
  	// moving the width slider to 8 gives 8x6.
  	int w = PFrame.sizeX;
  	int h = PFrame.sizeY;
    JSlider source = (JSlider)e.getSource ();
    if (source == height)
    {
    	h = source.getValue ();
    }
    else
    {
    	w = source.getValue ();
    }

    // While the knob is being dragged, getValueIsAdjusting is true, so only the released value is
    // committed.
    if(!source.getValueIsAdjusting()){
	    PFrame.sizeX = w;
	    PFrame.sizeY = h;
	    VierGewinnt.frame.GameArena.UpdateTableDimensions();

	    VierGewinnt.frame.setStatus("Spielfeldgroesse auf " + w + " x " + h + " Steine gesetzt.", 0);
		}
  }
}
