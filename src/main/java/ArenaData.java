import java.net.URL;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.table.AbstractTableModel;

/**
 * Diese Klasse enthält die Daten für die JTable Arena.
 *
 * @see        VierGewinnt
 */
public class ArenaData extends AbstractTableModel {

    /**
     * columnCount, headColumn and cellEditable are static and shared by all instances. The most
     * recent constructor or setWidth call determines them.
     */
    private static int columnCount;
    /**
     * Each element is a SpielStein[] whose length is the columnCount in effect when the row was
     * added.
     */
    protected Vector rows = new Vector();
    private static String[] headColumn;
    /**
     * Resources resolve relative to the VierGewinnt class.
     */
    private static URL emptyCell =
            VierGewinnt.class.getResource("pics/ball_none.gif");
    private static URL redCell =
            VierGewinnt.class.getResource("pics/ball_red.gif");
    private static URL yellowCell =
            VierGewinnt.class.getResource("pics/ball_yellow.gif");
    private static boolean cellEditable = true;

    /**
     * Konstruktor.
     *
     *@param  nColumn	Anzahl der Spalten.
     */
    public ArenaData(int nColumn) {
        int i;
        headColumn = new String[nColumn];

        for (i = 0; i < nColumn; i++) {
            headColumn[i] = Integer.toString(i + 1);
        }
        columnCount = nColumn;
    }

    /**
     * Konstruktor.
     *
     *@param  headColumn	Spaltenbezeichner.
     */
    public ArenaData(String[] headColumn) {
        // The delegated constructor creates the default labels first. They are then replaced by
        // the given array, which is kept by reference.
        this(headColumn.length);
        ArenaData.headColumn = headColumn;
    }

    /**
     * Fügt eine neue Zeile mit Nummer an der Stelle des int rowIndex ein.
     *
     *@param  rowIndex Zeilennummer.
     */
    public void addRow(int rowIndex) {
        // Every new cell starts with the empty icon and state 0.
        SpielStein[] value = new SpielStein[columnCount];
        for (int k = 0; k < columnCount; k++) {
            value[k] = new SpielStein(new ImageIcon(emptyCell), 40, 0);
        }
        // rowIndex must lie between 0 and rows.size(), otherwise Vector throws.
        rows.insertElementAt(value, rowIndex);
        fireTableRowsInserted(rowIndex, rowIndex);
    }

    /**
     * Fügt eine neue Zeile mit Inhalt in <code>value</code> an der Stelle des int rowIndex ein.
     *
     *@param  rowIndex Zeilennummer.
     *@param  value Zeileninhaltreferenz SpielSteine
     */
    public void addRow(int rowIndex, SpielStein[] value) {
        // The array is stored as given, so its length should match columnCount.
        rows.insertElementAt(value, rowIndex);
        fireTableRowsInserted(rowIndex, rowIndex);
    }

    /**
     * Löscht eine Tabellenzeile an der Stelle des int rowIndex.
     *
     *@param  rowIndex Zeilennummer.
     *@see	  #clearTable
     */
    public void deleteRow(int rowIndex) {
        rows.remove(rowIndex);
        fireTableRowsDeleted(rowIndex, rowIndex);
    }

    /**
     * Löscht die gesamten Tabellenzeilen.
     */
    public void clearTable() {
        // Deletion events are sent from the last row upward while rows still holds the old data.
        // The vector is replaced only afterwards.
        for (int k = rows.size() - 1; k >= 0; k--) {
            fireTableRowsDeleted(k, k);
        }
        rows = new Vector();
    }

    /**
     * Gibt den Namen der Spalte zurück.
     *
     *@param  column	Spaltennummer.
     */
    public String getColumnName(int column) {
        return headColumn[column];
    }

    /**
     * Liefert die aktuelle Zelle, d.h. den Wert des aktuell gewählten Objekts.
     *
     * @param	row		Zeile.
     * @param	column      Spalte die zu einem SpielStein gehört.
     */
    public Object getValueAt(int row, int column) {
        SpielStein[] tmp = (SpielStein[]) rows.get(row);
        return tmp[column].m_icon;
    }

    /**
     * Liefert den Status der aktuellen Zelle, d.h. den Feldstatus des aktuell gewählten Objekts.
     *
     * @param	row		Zeile.
     * @param	column      Spalte die zu einem SpielStein gehört.
     * @return m_state Status eines SpielSteins einer Spalte und Zeile.
     */
    public int getStateValueAt(int row, int column) {
        SpielStein[] tmp = (SpielStein[]) rows.get(row);
        return tmp[column].m_state;
    }

    /**
     * Liefert die Anzahl der Spalten.
     *
     * @return Anzahl der Spalten (int)
     */
    public int getColumnCount() {
        return columnCount;
    }

    /**
     * Liefert die Anzahl der Zeilen.
     *
     * @return Anzahl der Zeilen (int)
     */
    public int getRowCount() {
        return rows.size();
    }

    /**
     * Überprüft ob Zelle <code>editable</code> ist.
     *
     *@param  row Zeilennummer
     *@param  column	Spaltennummer.
     *@return boolean Zelle editierbar oder nicht.
     *@see  #setCellEditable
     */
    public boolean isCellEditable(int row, int column) {
        return cellEditable;
    }

    /**
     * Liefert die Klasse der Werte einer Spalte.
     *
     *@param  column	Spaltennummer.
     *@return Klasse des Werts in der ersten Zeile der Spalte.
     */
    public Class getColumnClass(int column) {
        // Row 0 must exist. The cells hold ImageIcon, so JTable uses its icon renderer.
        return getValueAt(0, column).getClass();
    }

    /**
     * Aktualisiert den Inhalt des Spielfelds.
     *
     * @param	icon		Referenz auf ImageIcon oder Zustand als String.
     * @param	row		Zeile.
     * @param	column      Spalte die zu einem SpielStein gehört.
     */
    public void setValueAt(Object icon, int row, int column) {

        URL t;
        int state = 0;

        // The class names are compared exactly, so an ImageIcon subclass falls through to the
        // final else branch and becomes an empty cell with state 0.
        if (icon.getClass().toString().equals("class javax.swing.ImageIcon")) {

            t = VierGewinnt.class.getResource(icon.toString());
            if (redCell.equals(t)) {
                state = 1;
            }
            if (yellowCell.equals(t)) {
                state = 2;
            }

        } else {
            if (icon.getClass().toString().equals("class java.lang.String")) {
                // A string that is not an integer throws NumberFormatException. A value outside 0
                // to 2 shows the empty icon but keeps its number. For example, "5" stores state 5,
                // and getFreeRow then treats the cell as occupied.
                state = Integer.parseInt(icon.toString());

                switch (state) {
                    case 0:
                        t = emptyCell;
                        break;
                    case 1:
                        t = redCell;
                        break;
                    case 2:
                        t = yellowCell;
                        break;
                    default:
                        t = emptyCell;
                }
            } else {
                t = emptyCell;
            }
        }
        SpielStein[] tmp = (SpielStein[]) rows.get(row);
        tmp[column].m_icon = new ImageIcon(t);
        tmp[column].m_state = state;
        fireTableCellUpdated(row, column);
    }

    /**
     * Setzt die Zelle <code>editable</code>.
     *
     *@param  editable	Objekt ist editierbar.
     */
    public void setCellEditable(boolean editable) {
        cellEditable = editable;
    }

    /**
     * Liefert die unterste freie Zeile der Spalte, -1 wenn die Spalte voll ist.
     */
    public int getFreeRow(int Col) {
        // The scan starts at the last row, which is the bottom of the display. In an empty column
        // of 6 rows it returns 5. In a full column it returns -1.
        for (int i = rows.size() - 1; i >= 0; i--) {
            SpielStein[] SRow = (SpielStein[]) rows.get(i);
            if (SRow[Col].m_state == 0) {
                return i;

            }
        }

        return -1;
    }

    /**
     * This changes only the column count and labels; existing rows keep their old array length.
     * setTSize therefore clears the table before calling it.
     */
    public void setWidth(int d) {
        columnCount = d;
        headColumn = new String[columnCount];
        for (int k = 0; k < columnCount; k++) {
            headColumn[k] = Integer.toString(k + 1);
        }
        // The structure event makes JTable rebuild its columns for the new count.
        fireTableStructureChanged();
    }
}
