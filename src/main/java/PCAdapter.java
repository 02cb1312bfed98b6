import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * Diese Klasse erbt von java.awt.event.ComponentAdapter.
 *
 */
public class PCAdapter extends ComponentAdapter {

    /**
     * Aktualisiert die Komponente.
     *
     * @param	e ComponentEvent Event
     * @see	java.awt.event.ComponentListener#componentMoved
     */
    public void componentMoved(ComponentEvent e) {
        // Validating before repainting means the repaint uses the updated layout. The same pair
        // runs for moved, resized, shown and hidden events.
        e.getComponent().validate();
        e.getComponent().repaint();
    }

    /**
     * Aktualisiert die Komponente.
     *
     * @param	e ComponentEvent Event
     * @see	java.awt.event.ComponentListener#componentResized
     */
    public void componentResized(ComponentEvent e) {
        e.getComponent().validate();
        e.getComponent().repaint();
    }

    /**
     * Aktualisiert die Komponente.
     *
     * @param	e ComponentEvent Event
     * @see	java.awt.event.ComponentListener#componentShown
     */
    public void componentShown(ComponentEvent e) {
        e.getComponent().validate();
        e.getComponent().repaint();
    }

    /**
     * Aktualisiert die Komponente.
     *
     * @param	e ComponentEvent Event
     * @see	java.awt.event.ComponentListener#componentHidden
     */
    public void componentHidden(ComponentEvent e) {
        e.getComponent().validate();
        e.getComponent().repaint();
    }
}
