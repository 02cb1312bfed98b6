/**
* Spielfeld.java
*/
public class Spielfeld{

public Feldelement[][] Feld;
public int Z;

public Spielfeld(int x, int y){

	Feld = new Feldelement[x][y];

	// All cells share one empty element. setzeStein replaces entries, so a cell must never be
	// changed in place.
	Feldelement neu = new Feldelement( x, y );
	//Spielfeldelemente: alle Felder mit demselben leeren Element belegen
	for(int i = 0; i <= x-1; i++)
			for(int j = 0; j <= y-1; j++)
				Feld[i][j] = neu;

	// For a 7 x 6 board, Z is 5.
	Z = y-1;
}



public int ueberpruefeZug(Feldelement st, Spieler p) {
  int a = p.istgerade( st );	//waagrechte und senkrechte
	int b = p.istdiagonal( st);	//diagonale

  if (a > b)
  	return a;
  else
  	return b;
}

// gibt die laengste fuer die KI verwertbare Reihe des Spielers p zurueck
public int ueberpruefeZugKI(Feldelement st, Spieler p) {
  int a1 = p.istgerade( st, 1 );	//waagrechte
  int a2 = p.istgerade( st, 0 );	//senkrechte

  int b = p.istdiagonal( st);		//diagonale

  if (((a1<a2) & (Z-st.n >= 4 - a2)))
  	a1 = a2;
  if (((a1<b) & (Z-st.n >= 4 - b)))
  	a1 = b;

  return a1;
}//


}
