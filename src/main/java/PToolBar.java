import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JOptionPane;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;

/**
* PToolBar.java
*/
public class PToolBar extends JToolBar implements PropertyChangeListener
{
	/**
	 * The start button's listener uses button3, so makeOptionsButton must have run before Start is
	 * first clicked.
	 */
	public PButton button;
	public PButton button2;
	public PButton button3;

	//Konstruktor
	public PToolBar()
	{
		super();

		setRollover(true);
		setLayout (new FlowLayout());
		setBackground(Color.white);
		this.addPropertyChangeListener(this);
   	// The toolbar cannot be dragged out and stays at the north edge of the frame.
   	setFloatable(false);
	}
//Fabrikmethode für Schaltflächen

	//Quit
	public PButton makeQuitButton (String name, String ico, String ico1, String ico2)
	{
			button = new PButton(name, ico, ico1, ico2);
			button.addActionListener(new ActionListener ()
			{
				public void actionPerformed(ActionEvent e)
				{
					int dlgResult = JOptionPane.showConfirmDialog(null, "Wollen Sie das Programm wirklich beenden?\n", "Vier Gewinnt - SYSTEMMELDUNG", JOptionPane.YES_NO_OPTION);
					// Only YES exits; NO or closing the dialog keeps the program running.
					if (dlgResult == JOptionPane.YES_OPTION)
					{
				   	System.exit(0);
				 	}
				}
			});
		return button;
	}

	//Start
	public PButton makeStartButton (String name, String ico, String ico1, String ico2)
	{
			button2 = new PButton(name, ico, ico1, ico2);
			button2.addActionListener(new ActionListener ()
			{
				public void actionPerformed(ActionEvent e)
				{
					VierGewinnt.frame.ToggleArena();

					// Opening the options disables their button, so starting a game enables it
					// again.
					if(!button3.isEnabled())
					{
						//aktivieren
						button3.setEnabled(true);
					}
				}
			});
		return button2;
	}

	//Optionen
	public PButton makeOptionsButton (String name, String ico, String ico1, String ico2)
	{
			button3 = new PButton(name, ico, ico1, ico2);
			button3.addActionListener(new ActionListener ()
			{
				public void actionPerformed(ActionEvent e)
				{
					int dlgResult = JOptionPane.showConfirmDialog(null, "Wollen Sie wirklich die Spieleinstellungen ver\u00e4ndern?\n Aktuelle Spieldaten k\u00f6nnten dabei verloren gehen.", "Vier Gewinnt - SYSTEMMELDUNG", JOptionPane.YES_NO_OPTION);
					if (dlgResult == JOptionPane.YES_OPTION)
					{
				   	VierGewinnt.frame.ToggleOptions();
				   	// Stays disabled until Start is clicked, so the options view cannot be opened
				   	// twice in a row.
				   	if(button3.isEnabled())
						{
							//deaktivieren
							button3.setEnabled(false);
						}
				 	}
				}
			});
		return button3;
	}

	//Eventhandler für Orientierung
	public void propertyChange(PropertyChangeEvent p)
	{
		// Orientation values arrive boxed as Integer.
		if ("orientation".equals (p.getPropertyName()))
		{
			Integer neu = (Integer) p.getNewValue();

			if (neu.intValue() == SwingConstants.HORIZONTAL)
			{

			}


		}
	}
}
