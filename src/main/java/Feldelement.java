/**
 * Diese Klasse beschreibt das Feldelement, das von den Spielsteinen belegt werden kann. 
 */
public class Feldelement {

    /** Erste Koordinate des Felds. */
    public int m;
    /** Zweite Koordinate des Felds. */
    public int n;
    /** Typ des Felds. */
    public int Typ;

    /**
     * Konstruktor 1, setzt den Typ des Felds auf 0.
     */
    public Feldelement(int x, int y) {
        m = x;
        n = y;
        // Typ 0 marks a free field. KI sets Typ back to 0 to take back its trial moves.
        Typ = 0;
    }

    /**
     * Konstruktor 2, Konstruktor mit zugewiesenem Typ.
     */
    public Feldelement(int x, int y, int t) {
        m = x;
        n = y;
        Typ = t;
    }
}
