/*
 * Toolbar whose factory methods build the quit, start and options buttons and wire their actions
 * to the shared frame in VierGewinnt. Start switches to the arena and re-enables Options. Options
 * asks for confirmation, switches to the options panel and disables itself, so it can only be used
 * again after Start. The toolbar listens to its own property changes, but only reacts to the
 * orientation property.
 */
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
	 * The start button's listener uses optionsButton, so makeOptionsButton must have run before
	 * Start is first clicked.
	 */
	public PButton quitButton;
	public PButton startButton;
	public PButton optionsButton;

	//Konstruktor
	public PToolBar()
	{
		super();

		setRollover(true);
		setLayout (new FlowLayout());
		setBackground(Color.white);
		this.addPropertyChangeListener(this);
   	setFloatable(false);
	}
//Fabrikmethode für Schaltflächen

	//Quit
	public PButton makeQuitButton (String tooltip, String iconReference, String rolloverReference, String pressedReference)
	{
			quitButton = new PButton(tooltip, iconReference, rolloverReference, pressedReference);
			quitButton.addActionListener(new ActionListener ()
			{
				public void actionPerformed(ActionEvent e)
				{
					// Only an explicit Yes ends the program; No or closing the dialog leaves
					// everything unchanged.
					int dlgResult = JOptionPane.showConfirmDialog(null, "Wollen Sie das Programm wirklich beenden?\n", "Vier Gewinnt - SYSTEMMELDUNG", JOptionPane.YES_NO_OPTION);
					if (dlgResult == JOptionPane.YES_OPTION)
					{
				   	System.exit(0);
				 	}
				}
			});
		return quitButton;
	}

	//Start
	public PButton makeStartButton (String tooltip, String iconReference, String rolloverReference, String pressedReference)
	{
			startButton = new PButton(tooltip, iconReference, rolloverReference, pressedReference);
			startButton.addActionListener(new ActionListener ()
			{
				public void actionPerformed(ActionEvent e)
				{
					VierGewinnt.frame.ToggleArena();

					// Re-enables Options, which its own handler switched off while the options
					// panel was shown.
					if(!optionsButton.isEnabled())
					{
						//aktivieren
						optionsButton.setEnabled(true);
					}
				}
			});
		return startButton;
	}

	//Optionen
	public PButton makeOptionsButton (String tooltip, String iconReference, String rolloverReference, String pressedReference)
	{
			optionsButton = new PButton(tooltip, iconReference, rolloverReference, pressedReference);
			optionsButton.addActionListener(new ActionListener ()
			{
				public void actionPerformed(ActionEvent e)
				{
					// The warning is shown because ToggleArena later rebuilds the board, so a
					// running game is lost.
					int dlgResult = JOptionPane.showConfirmDialog(null, "Wollen Sie wirklich die Spieleinstellungen ver\u00e4ndern?\n Aktuelle Spieldaten k\u00f6nnten dabei verloren gehen.", "Vier Gewinnt - SYSTEMMELDUNG", JOptionPane.YES_NO_OPTION);
					if (dlgResult == JOptionPane.YES_OPTION)
					{
				   	VierGewinnt.frame.ToggleOptions();
				   	// Disabling Options here stops the options panel from being reopened until
				   	// Start runs again.
				   	if(optionsButton.isEnabled())
						{
							//deaktivieren
							optionsButton.setEnabled(false);
						}
				 	}
				}
			});
		return optionsButton;
	}

	//Eventhandler für Orientierung
	public void propertyChange(PropertyChangeEvent p)
	{
		if ("orientation".equals (p.getPropertyName()))
		{
			Integer neu = (Integer) p.getNewValue();

			if (neu.intValue() == SwingConstants.HORIZONTAL)
			{

			}


		}
	}
}
