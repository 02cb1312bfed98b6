/**
* Spieler.java
*/
public class Spieler{

	public Feldelement neuerStein;

	/**
	 * This is a copy of the board's value, so it must be refreshed through updateZ whenever
	 * VierGewinnt.Spiel is replaced.
	 */
	public int z;	//hoechster Zeilenindex des Spielfelds
	public int Typ;
	public String Name;


	//Konstruktor
	public Spieler(String name, int type){

			Name = name;
			Typ = type;

			//Zeilen an Spielfeld anpassen
			z = VierGewinnt.Spiel.Z;
	}

	//Hole den hoechsten Zeilenindex des aktuellen Spielfelds
	public void updateZ() {
  	z = VierGewinnt.Spiel.Z;
	}


	//Erstellt Spielstein in angegebener Spalte
	public Feldelement setzeStein (int x)
	{
		// y counts occupied cells upward from array index z, the bottom. With z = 5 and cells 5
		// and 4 taken, index 3 is free and i becomes 2; a full column leaves i at -1 and the
		// method returns null.
		int y = 0;
		int i = -2;

		while (i == -2)
		{
			if (VierGewinnt.Spiel.Feld [x][(z-y)].Typ != 0)
			{
				y += 1;
			}
			else
			{
				i = y;
			}

			if (y > z)
			{
				i = -1;
			}
		}

		if (i < 0)
		{
			return null;
		}

		// The stone's n is the row counted from the bottom, so array index z - n holds it.
		neuerStein = new Feldelement(x, i, Typ);
		VierGewinnt.Spiel.Feld[x][z-i] = neuerStein;

		return neuerStein;
	}//End setzeStein


	/**
	 * Runs two passes: faktor 1 for one diagonal and -1 for the other; the update moves 1 to -1
	 * and then to 0, which ends the loop. Each pass counts its own stones in both directions and
	 * keeps the longest run.
	 */
	public int istdiagonal(Feldelement stein)
	{
		int highest = 0;
		int faktor = 1;

		int anz1;
		int anz2;

		for (; faktor != 0; faktor = (faktor == 1)?-1:0)
		{
			// The edge test comes first, so the short-circuit stops the walk before the index
			// leaves the board.
			for (anz1 = 1; (!isRandDiagonal (stein, anz1, 0, faktor) && (VierGewinnt.Spiel.Feld [stein.m + anz1 * faktor][z - (stein.n + anz1)].Typ == Typ)); anz1++)
			{

			}

			for (anz2 = 1; (!isRandDiagonal (stein, 0, anz2, faktor) && (VierGewinnt.Spiel.Feld [stein.m - anz2 * faktor][z - (stein.n - anz2)].Typ == Typ)); anz2++)
			{

			}

			// Both counters stop one past the last match and the stone itself is counted once, so
			// one own stone above and none below gives 2 + 1 - 1 = 2.
			if ((anz1 + anz2 - 1) > highest)
			{
				highest = anz1 + anz2 - 1;
			}
		}

		return highest;
	}//End istdiagonal


	/**
	 * faktor 1 walks the row by changing m, and faktor 0 walks the column by changing n; the
	 * update moves 1 to 0 and then to -1, which ends the loop after both passes.
	 */
	public int istgerade(Feldelement stein)
	{
		int highest = 0;
		int faktor = 1; //1: waagrecht, 0: senkrecht

		int anz1;
		int anz2;

		for (; faktor != -1; faktor = (faktor == 1)?0:-1)
		{
			for (anz1 = 1; !isRandGerade (stein, anz1, 0, faktor) && (VierGewinnt.Spiel.Feld [stein.m + anz1 * faktor][z - (stein.n + anz1 * (1 - faktor))].Typ == Typ); anz1++)
			{

			}

			for (anz2 = 1; !isRandGerade (stein, 0, anz2, faktor) && (VierGewinnt.Spiel.Feld  [stein.m - anz2 * faktor][z - (stein.n - anz2 * (1 - faktor))].Typ == Typ); anz2++)
			{

			}

			if ((anz1 + anz2 - 1) > highest)
			{
				highest = anz1 + anz2 - 1;
			}
		}

		return highest;
	}

//Unterfunktion für KI
public int istgerade(Feldelement stein, int faktor)
{
		int anz1 = 1;
		int anz2 = 1;

		for (anz1 = 1; !isRandGerade (stein, anz1, 0, faktor) && (VierGewinnt.Spiel.Feld [stein.m + anz1 * faktor][z - (stein.n + anz1 * (1 - faktor))].Typ == Typ); anz1++)
		{

		}

		for (anz2 = 1; !isRandGerade (stein, 0, anz2, faktor) && (VierGewinnt.Spiel.Feld  [stein.m - anz2 * faktor][z - (stein.n - anz2 * (1 - faktor))].Typ == Typ); anz2++)
		{

		}

		return (anz1 + anz2 - 1);
}

// Gibt true zurück, wenn der Stein am Spielfeldrand steht
	public boolean isRandDiagonal(Feldelement stein, int a, int b, int faktor)
	{
		if (faktor == 1)
		{
			if ((stein.m + (a-1) < VierGewinnt.Spiel.Feld.length-1) && ((stein.m - (b-1)) > 0) &&
			 ((stein.n + (a-1)) != z) && ((stein.n - (b-1)) != 0))
			{
					return false;
			}
		}
		else
		{
			if ((stein.m + (b-1) < VierGewinnt.Spiel.Feld.length-1) && ((stein.m - (a-1)) > 0) &&
			 ((stein.n + (a-1)) != z) && ((stein.n - (b-1)) != 0))
			{
					return false;
			}
		}
		return true;
	}


	/**
	 * With faktor 1, columns are checked against the array width; otherwise rows are checked
	 * against z and the bottom row 0.
	 */
	public boolean isRandGerade(Feldelement stein, int a, int b, int faktor)
	{
		if (faktor == 1)
		{
			if ((stein.m + (a-1) < VierGewinnt.Spiel.Feld.length-1) && ((stein.m - (b-1)) > 0))
			{
					return false;
			}
		}
		else
		{
			if ((stein.n + (a-1) < z) && ((stein.n - (b-1)) > 0))
			{
					return false;
			}
		}

		return true;
	}
}// End_Spieler
