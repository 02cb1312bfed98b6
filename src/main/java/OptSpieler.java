/*
 * Lays out a 2x3 grid with a name field and a computer-opponent checkbox for each player. The
 * fields and boxes are filled from VierGewinnt.Player1 and Player2, and every edit is written
 * straight back to those objects. Checking one box sets that player's Typ to its computer value (2
 * or -2) and unchecks the other box. Unchecking a box restores the human value (1 or -1). The name
 * fields update Name on every caret change.
 */
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

/**
 * Setzt die Optionen, z.B. Namen der Spieler und Aktivierung Computergegner.
 */
public class OptSpieler extends JPanel implements ItemListener, CaretListener {

    private JCheckBox checkbox1;
    private JCheckBox checkbox2;
    private PTextField textfeld1;
    private PTextField textfeld2;

    /**
     * Konstruktor.
     */
    public OptSpieler() {

        TitledBorder tB = BorderFactory.createTitledBorder("Spieleroptionen");

        setLayout(new GridLayout(2, 3));

        setBorder(tB);
        setBackground(Color.white);

        checkbox1 = new JCheckBox("ComputerGegner 1");
        checkbox2 = new JCheckBox("ComputerGegner 2");
        checkbox1.addItemListener(this);
        checkbox2.addItemListener(this);

        checkbox1.setBackground(Color.white);
        checkbox2.setBackground(Color.white);

        // The listeners are attached already, so selecting a box here fires itemStateChanged. That
        // runs the same Typ changes and clears the other box.
        if (VierGewinnt.Player1.Typ == 1) {
            checkbox1.setSelected(false);
        } else {
            checkbox1.setSelected(true);
        }
        if (VierGewinnt.Player2.Typ == -1) {
            checkbox2.setSelected(false);
        } else {
            checkbox2.setSelected(true);
        }
        
        // The first argument is the number that caretUpdate checks to decide which player's name
        // the field edits.
        textfeld1 = new PTextField(1, VierGewinnt.Player1.Name, 10);
        textfeld2 = new PTextField(2, VierGewinnt.Player2.Name, 10);
        textfeld1.addCaretListener(this);
        textfeld2.addCaretListener(this);

        add(new JLabel("Name Spieler 1 (rot):"));
        add(textfeld1);
        add(checkbox1);
        add(new JLabel("Name Spieler 2 (gelb):"));
        add(textfeld2);
        add(checkbox2);

    }

    /**
     * Überwacht CheckBoxen.
     *
     * @param	e ItemEvent.
     * @see java.awt.event.ItemListener#itemStateChanged
     */
    public void itemStateChanged(ItemEvent e) {
        JCheckBox source = (JCheckBox) e.getSource();
        int state = e.getStateChange();
        String aus = "...";

        if (state == ItemEvent.SELECTED) {

            // The two boxes are told apart only by their label text, so the strings here must
            // match the labels given in the constructor.
            if (source.getText().equals("ComputerGegner 1")) {
                VierGewinnt.Player1.Typ = 2;
                // Clearing the other box fires a DESELECTED event for it, which sets the same
                // human Typ again.
                checkbox2.setSelected(false);
                VierGewinnt.Player2.Typ = -1;
            } else {
                if (source.getText().equals("ComputerGegner 2")) {
                    VierGewinnt.Player2.Typ = -2;
                    checkbox1.setSelected(false);
                    VierGewinnt.Player1.Typ = 1;
                }
            }
            aus = "aktiviert";
        } else {
            if (state == ItemEvent.DESELECTED) {
                if (source.getText().equals("ComputerGegner 1")) {
                    VierGewinnt.Player1.Typ = 1;
                } else {
                    if (source.getText().equals("ComputerGegner 2")) {
                        VierGewinnt.Player2.Typ = -1;
                    }
                }
                aus = "deaktiviert";
            }
        }

        // The frame check matters because the constructor can reach this method before
        // VierGewinnt.frame is set.
        if (!aus.equals("...")) {
            if (VierGewinnt.frame != null) {
                VierGewinnt.frame.setStatus(source.getText() + " wurde " + aus, 0);
            }
        }
    }

    /**
     * Überwacht Textfelder zur Namenseingabe.
     *
     * @param	e CaretEvent.
     * @see javax.swing.event.CaretListener#caretUpdate
     */
    public void caretUpdate(CaretEvent e) {

        PTextField source = (PTextField) e.getSource();
        // Any number other than 1 edits Player2.
        if (source.getNumber() == 1) {
            VierGewinnt.Player1.Name = source.getText();
        } else {
            VierGewinnt.Player2.Name = source.getText();
        }
    }
}
