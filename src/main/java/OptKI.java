/*
 * Shows a vertical slider from 1 to 8 that starts at VierGewinnt.Strength. When the user lets go
 * of the slider, the chosen value is written back to VierGewinnt.Strength, and VierGewinnt.Comp is
 * replaced by a new KI built with that strength.
 */
import java.awt.Color;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Diese Klasse enthält die Optionen für Computergegner und erbt von javax.swing.JPanel.
 */
public class OptKI extends JPanel implements ChangeListener {

    private JSlider Strength;

    public OptKI() {

        TitledBorder tB = BorderFactory.createTitledBorder("KI");
        Strength = new JSlider(JSlider.VERTICAL, 1, 8, VierGewinnt.Strength);
        Strength.setMajorTickSpacing(1);
        Strength.setMinorTickSpacing(1);
        Strength.setPaintTicks(true);
        Strength.setPaintLabels(true);
        Strength.setSnapToTicks(true);
        Strength.addChangeListener(this);
        Strength.setBorder(tB);
        Strength.setBackground(Color.white);

        setLayout(new GridLayout(0, 1));
        setBackground(Color.white);
        add(Strength);


    }

    /**
     * Überwacht die Veränderung der KI-Stärke per Slider und stellt den neuen Wert ein.
     *
     * @param	e ChangeEvent
     * @see javax.swing.event.ChangeListener#stateChanged
     */
    public void stateChanged(ChangeEvent e) {

        int strengthCurrent = VierGewinnt.Strength;
        JSlider source = (JSlider) e.getSource();

        // Any other source leaves strengthCurrent at the stored strength, so the code below
        // rebuilds KI with the same value.
        if (source == Strength) {
            strengthCurrent = source.getValue();
        }

        // While the knob is being dragged, getValueIsAdjusting is true, so the in-between values
        // never create a KI.
        if (!source.getValueIsAdjusting()) {
            VierGewinnt.Strength = strengthCurrent;
            VierGewinnt.Comp = new KI(VierGewinnt.Strength);
        }
    }
}
