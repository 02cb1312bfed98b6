/*
 * Builds an icon-only button from three resource paths: the normal, rollover and pressed images.
 * It also sets a tooltip, drops the content fill and focus painting, and uses zero margins.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;

/**
 * Diese Klasse definiert in VierGewinnt verwendete Buttons.
 *
 */
public class PButton extends JButton {

    /**
     * One shared zero-inset object for all buttons, so the icon reaches the border.
     */
    private static final Insets margins = new Insets(0, 0, 0, 0);

    public PButton(String tooltip, String iconReference,
            String rolloverReference, String pressedReference) {

        // Resources resolve relative to the VierGewinnt class.
        URL ic = VierGewinnt.class.getResource(iconReference);
        URL ri = VierGewinnt.class.getResource(rolloverReference);
        URL pi = VierGewinnt.class.getResource(pressedReference);

        setIcon(new ImageIcon(ic));
        setPressedIcon(new ImageIcon(pi));
        setRolloverIcon(new ImageIcon(ri));
        setToolTipText(tooltip);
        setContentAreaFilled(false);
        setBorderPainted(true);
        setFocusPainted(false);
        // A layout manager may later override this fixed 40x30 size.
        setSize(new Dimension(40, 30));
        setBackground(Color.white);
        setMargin(margins);
        setEnabled(true);
    }
}
