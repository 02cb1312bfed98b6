/**
 * Diese Klasse beschreibt die KI für die Computergegner.
 */
public class KI {

    /**
     * KI-Stärke, Wie weit kann der Computer maximal denken (Spielzüge vorausschauen) ?
     *
     * @see	#maxZug
     */
    private int SKG = 2;

    /**
     * Konstruktor der KI-Klasse, welcher die Stärke der KI festlegt.
     * @param staerke  KI Stärke 1-8.
     */
    public KI(int staerke) {
        // No range check is done here. The OptKI slider limits the value to 1 to 8.
        SKG = staerke;
    }

    /**
     * Ermittelt den Absolutwert einer Zahl.
     * 
     * @param a Zahl deren Absolutwert zu ermitteln ist.
     * @return Absolutwert der eingegebenen Zahl.
     */
    public int abs(int a) {
        if (a < 0) return -a;
        return a;
    }

    /**
     * Ermittelt die beste Spalte für einen Spielzug.
     * 
     * @param spieler der Computergegner.
     * @param gegner der Gegner des Computergegners.
     * @return <code>SpaltenBestWert</code> Bewertung mal 100 plus beste Spalte, negativ bei einem Abwehrzug.
     */
    public int maxSpalte(Spieler spieler, Spieler gegner) {
        // The result encodes rating*100+column for an own move and rating*100-column for a block.
        // For example, rating 3 in column 4 gives 304, and blocking an opponent rating of 2 in
        // column 5 gives -205.
        Feldelement r = null;
        int SpaltenBestWert = 0;
        // The scan stops as soon as a rating of 4 or more is reached.
        for (int i = 0; i < VierGewinnt.Spiel.Feld.length && SpaltenBestWert < 400; i++) {
            Spieler tmpSpieler = new Spieler("", 0);
            r = tmpSpieler.setzeStein(i);
            // A null field means column i is skipped.
            if (r != null) {
                // The first usable column becomes the fallback, with rating 0.
                if (SpaltenBestWert == 0) {
                    SpaltenBestWert = i;
                }
                int CompVersuch = VierGewinnt.Spiel.ueberpruefeZugKI(r, spieler);
                int GegnVersuch = -VierGewinnt.Spiel.ueberpruefeZugKI(r, gegner);
                if (abs(SpaltenBestWert / 100) < CompVersuch) {
                    SpaltenBestWert = CompVersuch * 100 + i;
                }
                // When ratings are equal, an own move replaces a stored block.
                if (abs(SpaltenBestWert / 100) == CompVersuch) {
                    if (SpaltenBestWert < 0) {
                        SpaltenBestWert = CompVersuch * 100 + i;
                    }
                }
                // GegnVersuch is already negated. A block replaces the stored value only when the
                // opponent's rating is strictly higher, so ties keep the own move.
                if (abs(SpaltenBestWert / 100) < -GegnVersuch) {
                    SpaltenBestWert = GegnVersuch * 100 - i;
                }
            }
        }
        return SpaltenBestWert;
    }

    /**
     * Entscheidet welcher Wert der KI eingesetzt wird.
     * 
     * @param tiefe aktuelle Suchtiefe, 0 beim Aufruf von außen.
     * @param spieler der Computergegner.
     * @param gegner der Gegner des Computergegners.
     * @return der beste Spielzug: bei Tiefe 0 die Spalte, sonst Bewertung mal 100 plus Spalte.
     */
    public int maxZug(int tiefe, Spieler spieler, Spieler gegner) {
        int BesterZug = 0, Spalte = 0, backO = 0, spielBackt = 0;
        int SpaltenWert;
        
        Feldelement gegnerStein, r;
        
        if (tiefe == 0) {
            // abs(x % 100) recovers the column. For example, -205 % 100 is -5, giving column 5.
            return abs(maxZug(1, spieler, gegner) % 100);
        } else {
            SpaltenWert = maxSpalte(spieler, gegner);
            // Past the strength limit, the static rating is returned without any further
            // lookahead.
            if (tiefe > SKG) {
                return SpaltenWert;
            }
            if (SpaltenWert < 400) {
                Spalte = 0;
                while (Spalte < VierGewinnt.Spiel.Feld.length && SpaltenWert < 400) {
                    // Because of the post-increment, the column just tried is Spalte - 1 in the
                    // rest of the loop body.
                    r = spieler.setzeStein(Spalte++);
                    if (r != null) {
                        if (BesterZug == 0) {
                            BesterZug = SpaltenWert % 100;
                        }
                        // The opponent's best reply is played as a trial move, then the search
                        // recurses with both trial stones on the field.
                        spielBackt = maxSpalte(gegner, spieler);
                        if (spielBackt < 400) {
                            gegnerStein = gegner.setzeStein(abs(spielBackt % 100));
                            if (gegnerStein != null) {
                                // Dividing by 100 keeps only the rating of the deeper result and
                                // drops its column.
                                backO = maxZug(tiefe + 1, spieler, gegner) / 100;
                                if (abs(backO) > abs(BesterZug / 100)) {
                                    if (backO < 0) {
                                        BesterZug = backO * 100 - Spalte + 1;
                                    } else {
                                        BesterZug = backO * 100 + Spalte - 1;
                                    }
                                }
                                // On equal ratings, the column just tried wins if backO > 0 and it
                                // is not the last column, or if it is one of columns 0 to 2.
                                if (abs(backO) == abs(BesterZug / 100)) {
                                    if (backO > 0 && Spalte - 1 < VierGewinnt.Spiel.Feld.length - 1) {
                                        BesterZug = backO * 100 + Spalte - 1;
                                    }
                                    if (Spalte <= 3) {
                                        if (backO < 0) {
                                            BesterZug = backO * 100 - Spalte + 1;
                                        } else {
                                            BesterZug = backO * 100 + Spalte - 1;
                                        }
                                    }
                                }
                                // A zero rating that still points at this column is reduced to the
                                // bare column number.
                                if (backO == 0 && BesterZug % 100 == Spalte - 1 && BesterZug < 400) {
                                    BesterZug = BesterZug % 100;
                                }
                                // Probezug des Gegners zurücknehmen
                                gegnerStein.Typ = 0;
                            }
                        }
                        // eigenen Probezug zurücknehmen
                        r.Typ = 0;
                    }
                }
                SpaltenWert = BesterZug;
            }
            return SpaltenWert;
        }
    }
}
