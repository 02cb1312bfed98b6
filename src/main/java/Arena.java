import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

/**
 * Diese Klasse visualisiert die Arena und erbt von javax.swing.JPanel.
 */
public class Arena extends JPanel implements MouseListener, Runnable {

    /**
     * Breite der Arena.
     *
     * @see	#setPanelSize
     */
    private int Twidth = 400;
    /**
     * Höhe der Arena.
     *
     * @see	#setPanelSize
     */
    private int Theight = 400;
    /**
     * Zug-Nummer.
     *
     * @see	#checkGewonnen
     */
    private int ZugNummer = 2;
    /**
     * Zell-Höhe der Tabelle, 40 Pixel default, können geändert werden.
     *
     * @see #setCellDimension
     * @see #getCellHeight
     */
    private int CellHeight = 40;
    /**
     * Zell-Breite der Tabelle, 40 Pixel default, können geändert werden.
     *
     * @see #setCellDimension
     */
    private int CellWidth = 40;
    /**
     * Farbe des Spielfelds.
     */
    private Color tableColor = new Color(0, 53, 108);
    /**
     * Referenz auf Arena-Table-Daten ArenaData.
     *
     * @see ArenaData
     */
    private ArenaData m_data;
    /**
     * Spielfeld-JTable table. 
     */
    private JTable table;
    /**
     * aktueller Spieler.
     */
    private Spieler AktSpieler;
    /**
     * gegnerischer Spieler.
     */
    private Spieler GSpieler;
    /**
     * letzter von aktuellem Spieler gewählter Zug.
     */
    private Feldelement aktS = null;

    /**
     * Konstruktor der Arena-Klasse, legt die Eigenschaften der JTable fest.
     *
     * @param	spalten	Anzahl der Spalten des Spielfeldes
     * @param	zeilen	Anzahl der Zeilen des Spielfeldes
     */
    public Arena(int spalten, int zeilen) {

        // The titled border goes on the scroll pane created below, not on the table.
        TitledBorder tB = BorderFactory.createTitledBorder("Spielfeld");

        // ArenaData keeps its column count in a static field, so creating this model also changes
        // the column count of any other ArenaData instance.
        m_data = new ArenaData(spalten);
        table = new JTable(m_data);

        this.setLayout(new BorderLayout());

        // The row height is read only once, here. Later setCellDimension calls do not change the
        // table's row height.
        table.setRowHeight(getCellHeight());

        table.setGridColor(tableColor);
        table.setBackground(tableColor);
        // With no header, the "1".."n" column names from ArenaData are never shown.
        table.setTableHeader(null);
        // Selection and focus are switched off so a click only places a stone through
        // mouseReleased and never highlights a cell.
        table.setCellSelectionEnabled(false);
        table.setColumnSelectionAllowed(false);
        table.setRowSelectionAllowed(false);
        table.setFocusable(false);

        // cellEditable is static in ArenaData, so this setting applies to every ArenaData
        // instance.
        m_data.setCellEditable(false);

        // Each call adds an empty row of spalten cells at index i, so rows run 0..zeilen-1 from top
        // to bottom.
        for (int i = 0; i < zeilen; i++) {
            m_data.addRow(i);
        }

        // This must run after the rows exist, because the viewport height is computed from
        // getRowCount().
        UpdateTableDimensions();

        JScrollPane extable = new JScrollPane(table);
        extable.setBackground(Color.white);
        extable.setBorder(tB);
        add(extable, BorderLayout.CENTER);
    }

    /**
     * Setzt die X- und Y- Dimension des Spielfelds.
     *
     * @param	spalten	Breite des Spielfelds.
     * @param	zeilen	Höhe des Spielfelds.
     */
    public void setTSize(int spalten, int zeilen) {
        // The order matters: setWidth changes the column count that addRow uses for each new row's
        // array. Rows added before setWidth would keep the old width.
        m_data.clearTable();
        m_data.setWidth(spalten);
        for (int i = 0; i < zeilen; i++) {
            m_data.addRow(i);
        }
        UpdateTableDimensions();
    }

    /**
     * Liefert die Zell-Höhe.
     *
     * @return CellHeight
     */
    public int getCellHeight() {
        return CellHeight;
    }

    /**
     * Aktualisiert die Dimension der Tabelle.
     */
    public void UpdateTableDimensions() {
        // The size uses a fixed 40 pixels per cell, not CellWidth or CellHeight. For example, 7
        // columns by 6 rows gives 280 by 240.
        table.setPreferredScrollableViewportSize(new Dimension(m_data.getColumnCount() * 40,
                m_data.getRowCount() * 40));
    }

    /**
     * Setzt die Dimension der SpielSteine.
     *
     * @param	h	Höhe des SpielSteins.
     * @param	w	Breite des SpielSteins.
     */
    public void setCellDimension(int h, int w) {
        CellHeight = h;
        CellWidth = w;
    }

    /**
     * Setzt die Dimension des Spielfelds.
     *
     * @param	width	Breite des Spielfelds.
     * @param	height	Höhe des Spielfelds.
     */
    public void setPanelSize(int width, int height) {
        // Preferred, minimum and maximum sizes are all set to the same value so that layout
        // managers keep the panel at exactly this size.
        Theight = height;
        Twidth = width;
        Dimension dim = new Dimension(Twidth, Theight);
        setPreferredSize(dim);
        setMaximumSize(dim);
        setMinimumSize(dim);
        setSize(dim);
        revalidate();
        this.repaint();
    }

    /**
     * Startet das Spiel und legt fest, welcher Spieler beginnt.
     */
    public void startGame() {
        // The listener is removed first so that restarting a game never registers it twice, which
        // would handle every click twice.
        table.removeMouseListener(this);

        // The flag is toggled on each start, so red and yellow take turns opening successive
        // games.
        if (VierGewinnt.frame.rotBeginnt) {
            rotBeginnt();
            VierGewinnt.frame.rotBeginnt = false;
        } else {
            gelbBeginnt();
            VierGewinnt.frame.rotBeginnt = true;

        }
        // ZugNummer starts at 2 so that ZugNummer / 2 shows round 1 for the first two moves (2 and
        // 3), round 2 for the next two, and so on.
        ZugNummer = 2;

        // A Typ of magnitude above 1 (2 or -2) is a computer player. A computer gets no mouse
        // listener and moves on its own thread.
        if (abs(AktSpieler.Typ) > 1) {
            istdranComp();
        } else {
            table.addMouseListener(this);
        }
    }

    /**
     * Aktiviert den Thread für die KI.
     */
    public void istdranComp() {
        // Each computer move gets its own thread. run() therefore executes off the Swing event
        // thread while maxZug searches.
        Thread runner = new Thread(this);
        runner.start();
    }

    /**
     * Führt den Thread für die KI aus.
     *
     * @see java.lang.Runnable#run
     */
    public void run() {
        // startButton stays disabled while the search runs and is re-enabled before the win
        // check. Only the search runs on this thread; Swing, the table model, the players and the
        // listener list are changed on the event thread.
        SwingUtilities.invokeLater(() -> {
            VierGewinnt.frame.toolBar.startButton.setEnabled(false);
            VierGewinnt.frame.setStatus(AktSpieler.Name + " denkt über den nächsten Zug nach...", 0);
        });

        // At depth 0, maxZug returns a plain column index.
        int Spalte = VierGewinnt.Comp.maxZug(0, AktSpieler, GSpieler);

        SwingUtilities.invokeLater(() -> {
            // aktS holds the field just placed. checkGewonnen passes it to ueberpruefeZug.
            aktS = AktSpieler.setzeStein(Spalte);

            // The table model is separate from the game field, so its lowest free row still reflects
            // the state before this move.
            int nextRow = m_data.getFreeRow(Spalte);

            // Negative types belong to player 2 and get the yellow state "2". Positive types get the
            // red state "1".
            if (AktSpieler.Typ == -2) {
                table.setValueAt("2", nextRow, Spalte);
            } else {
                table.setValueAt("1", nextRow, Spalte);
            }

            VierGewinnt.frame.toolBar.startButton.setEnabled(true);
            // On a win or a draw, checkGewonnen has already removed the listener and it stays removed.
            // Otherwise the human opponent gets mouse input back.
            if (checkGewonnen() == false) {
                changePlayer();
                table.addMouseListener(this);
            }
        });

    }

    /**
     * Ermittelt den Absolutwert einer Zahl.
     * 
     * @return Absolutwert der eingegebenen Zahl.
     */
    public int abs(int a) {
        if (a < 0) return -a;
        return a;
    }

    /**
     * Überprüft, ob ein Zug zum Sieg oder zum Unentschieden führt.
     * 
     * @return true bei Sieg des aktuellen Spielers oder Unentschieden, sonst false.
     */
    public boolean checkGewonnen() {

        // A result above 3 from ueberpruefeZug counts as a win for the player who just moved.
        if (VierGewinnt.Spiel.ueberpruefeZug(aktS, AktSpieler) > 3) {
            VierGewinnt.frame.setStatus("Gewonnen: " + AktSpieler.Name + ", in der " + ZugNummer / 2 + ". Runde", 1);
            table.removeMouseListener(this);
            return true;
        }

        // After move k, ZugNummer is k+1. On a 7x6 board, move 42 sees 43 > 42 and the game is
        // declared a draw.
        if (ZugNummer > m_data.getColumnCount() * m_data.getRowCount()) {
            VierGewinnt.frame.setStatus("Unentschieden, in der " + ZugNummer / 2 + ". Runde", 1);
            table.removeMouseListener(this);
            return true;
        }

        return false;
    }

    /**
     * Tauscht aktuellen Spieler mit dem Gegner.
     */
    public void changePlayer() {

        Spieler tempS = AktSpieler;
        AktSpieler = GSpieler;
        GSpieler = tempS;
        // ZugNummer only advances when play passes to the other player, never after a deciding
        // move.
        ZugNummer++;

        VierGewinnt.frame.setStatus(ZugNummer / 2 + ". Runde : " + AktSpieler.Name + " ist am Zug", 0);

    }

    /**
     * Aktiviert die Option, dass Rot vor Gelb beginnt.
     */
    public void rotBeginnt() {
        AktSpieler = VierGewinnt.Player1;
        GSpieler = VierGewinnt.Player2;
    }

    /**
     * Aktiviert die Option, dass Gelb vor Rot beginnt.
     */
    public void gelbBeginnt() {
        AktSpieler = VierGewinnt.Player2;
        GSpieler = VierGewinnt.Player1;
    }

    /**
     * MouseListener, Aktion falls eine Maustaste gedrückt wird. Hier nicht implementiert
     *
     * @see java.awt.event.MouseListener#mousePressed
     */
    public void mousePressed(MouseEvent e) {

    }

    /**
     * MouseListener, Aktion wenn ein Mouse-Klick erfasst wird. Hier nicht implementiert
     *
     * @see java.awt.event.MouseListener#mouseClicked
     */
    public void mouseClicked(MouseEvent e) {

    }

    /**
     * MouseListener, Ereignis wenn Mauszeiger die JTable betritt. Aktualisiert die Statusmeldung.
     *
     * @see java.awt.event.MouseListener#mouseEntered
     */
    public void mouseEntered(MouseEvent e) {

        VierGewinnt.frame.setStatus(ZugNummer / 2 + ". Runde : " + AktSpieler.Name + " ist am Zug", 0);

    }

    /**
     * MouseListener, Ereignis wenn Mauszeiger die JTable verlässt. Aktualisiert die Statusmeldung.
     *
     * @see java.awt.event.MouseListener#mouseExited
     */
    public void mouseExited(MouseEvent e) {

        VierGewinnt.frame.setStatus(ZugNummer / 2 + ". Runde : " + AktSpieler.Name + " ist am Zug", 0);

    }

    /**
     * MouseListener, führt beim Loslassen der Maustaste die Spieleraktion aus, sprich setzt einen
     * Stein in die gewählte Spalte des Spielfelds.
     *
     * @param	e	MouseEvent
     * @see MouseListener#mouseReleased
     */
    public void mouseReleased(MouseEvent e) {

        int col = table.getColumnModel().getColumnIndexAtX(e.getX());
        int coln = table.convertColumnIndexToModel(col);
        int nextRow = m_data.getFreeRow(coln);
        // A full column returns -1. The click is then ignored and the same player stays on turn.
        if (nextRow != -1) {

            // Human types are 1 (red, state "1") and -1 (yellow, state "2").
            if (AktSpieler.Typ == -1) {
                table.setValueAt("2", nextRow, coln);
            } else {
                table.setValueAt("1", nextRow, coln);
            }

            aktS = AktSpieler.setzeStein(coln);

            if (checkGewonnen() == false) {
                changePlayer();

                // The listener is removed before the computer thread starts, so clicks during the
                // search are not handled.
                if (abs(AktSpieler.Typ) > 1) {
                    table.removeMouseListener(this);
                    istdranComp();
                }
            }
        }
    }
}
