/*
 * Plays Vier Gewinnt end to end through the window that VierGewinnt.main builds. It starts the
 * program once, then presses toolbar buttons and sends mouse releases to the arena table on the
 * event dispatch thread, and reads results back from the status label and the table model. All
 * tests share one frame and static game settings, so neuesSpiel resets size, starting colour and
 * player types before each game. Order(1) runs the start-screen check before any unordered test
 * starts a game, and warteBis polls for results that arrive later, such as computer moves or
 * dialogs.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Label;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JSlider;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * Spielt Vier Gewinnt ueber die Oberflaeche, die VierGewinnt.main aufbaut.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class VierGewinntTest
{
	@BeforeAll
	static void programmStarten() throws Exception
	{
		// The window appears asynchronously, so the setup waits until the frame is showing before
		// any test touches it.
		VierGewinnt.main(new String[0]);
		warteBis(() -> VierGewinnt.frame.isShowing());
	}

	@Test
	@Order(1)
	void startZeigtSplashUndHauptfenster()
	{
		assertTrue(Arrays.stream(Window.getWindows()).anyMatch(w -> w instanceof SplashScreen));
		assertEquals("Vier Gewinnt", VierGewinnt.frame.getTitle());
		assertEquals(3, finde(VierGewinnt.frame.toolBar, PButton.class).size());
		assertEquals(1, finde(VierGewinnt.frame.getContentPane(), PGreeting.class).size());
		// This is the initial status text, before any game has been started.
		assertEquals("--ooOo-{ *,* }-oOoo--", status());
	}

	@Test
	void beendenMitNeinLaesstProgrammLaufen() throws Exception
	{
		// Answer 1 presses the dialog's second button, "Nein", so the frame must stay open.
		klickeMitAntwort(VierGewinnt.frame.toolBar.quitButton, 1);
		assertTrue(VierGewinnt.frame.isShowing());
	}

	@Test
	void startZeigtLeeresFeldUndRotGelbBeginnenAbwechselnd() throws Exception
	{
		neuesSpiel(7, 6, 1, -1);
		klicke(0);
		assertEquals(1, daten().getStateValueAt(5, 0));
		// A start click without neuesSpiel leaves rotBeginnt as the last game left it, so the
		// starting colour alternates: the first game opened with a red stone (1), and this one
		// opens with yellow (2).
		SwingUtilities.invokeAndWait(VierGewinnt.frame.toolBar.startButton::doClick);
		assertEquals("Los gehts", status());
		assertEquals(VierGewinnt.frame.getContentPane(), VierGewinnt.frame.GameArena.getParent());
		assertEquals(7, daten().getColumnCount());
		assertEquals(6, daten().getRowCount());
		assertEquals(0, steine(1) + steine(2));
		klicke(0);
		assertEquals(2, daten().getStateValueAt(5, 0));
	}

	@Test
	void zugFaelltNachUntenUndWechseltSpieler() throws Exception
	{
		neuesSpiel(7, 6, 1, -1);
		klicke(3);
		// Row 5 is the bottom of a 6-row table, so a stone dropped into an empty column lands
		// there and the next one lands in row 4.
		assertEquals(1, daten().getStateValueAt(5, 3));
		assertEquals("1. Runde : " + VierGewinnt.Player2.Name + " ist am Zug", status());
		klicke(3);
		assertEquals(2, daten().getStateValueAt(4, 3));
		assertEquals("2. Runde : " + VierGewinnt.Player1.Name + " ist am Zug", status());
		// Four more stones bring column 3 to its six-stone height.
		for (int i = 0; i < 4; i++)
		{
			klicke(3);
		}
		// volle Spalte: nichts aendert sich, Rot bleibt am Zug
		String vorher = status();
		klicke(3);
		assertEquals(vorher, status());
		assertEquals(6, steine(1) + steine(2));
		// After the ignored click red is still to move, so a 1 lands in column 0.
		klicke(0);
		assertEquals(1, daten().getStateValueAt(5, 0));
	}

	@Test
	void vierInEinerReiheGewinntUndVollesFeldIstUnentschieden() throws Exception
	{
		// Moves alternate with red first, so red plays the even indices; in the first game red
		// fills row 5 at columns 0, 1 and 3, then closes the gap at 2.
		int[][] partien = {
			{0, 0, 1, 1, 3, 3, 2},				// waagrecht, letzter Stein in der Mitte
			{0, 1, 0, 1, 0, 1, 0},				// senkrecht
			{0, 1, 1, 2, 3, 2, 2, 3, 6, 3, 3},	// diagonal steigend
			{6, 5, 5, 4, 3, 4, 4, 3, 0, 3, 3}};	// diagonal fallend
		for (int[] partie : partien)
		{
			neuesSpiel(7, 6, 1, -1);
			for (int spalte : partie)
			{
				klicke(spalte);
			}
			// The round is (moves + 1) / 2, for example 7 moves give round 4 and 11 moves give
			// round 6.
			String gewonnen = "Gewonnen: " + VierGewinnt.Player1.Name + ", in der " + (partie.length + 1) / 2 + ". Runde";
			assertEquals(gewonnen, status());
			// A click after the win must neither place a stone nor change the status.
			klicke(5);
			assertEquals(partie.length, steine(1) + steine(2));
			assertEquals(gewonnen, status());
		}
		// 5 x 5 Feld ohne vier in einer Reihe: Zeilen RRGGR und GGRRG im Wechsel
		neuesSpiel(5, 5, 1, -1);
		for (int i = 0; i < 25; i++)
		{
			// Columns 0, 2, 1, 3, 4 give red, yellow, red, yellow, red, so the row reads RRGGR;
			// the next five start with yellow, so the row reads GGRRG. 25 moves give round (25 +
			// 1) / 2 = 13.
			klicke(new int[] {0, 2, 1, 3, 4}[i % 5]);
		}
		assertEquals("Unentschieden, in der 13. Runde", status());
	}

	@Test
	void computerAntwortetMitSteinSeinerFarbe() throws Exception
	{
		neuesSpiel(7, 6, 1, -2);
		AtomicBoolean ausserhalbDesEreignisThreads = new AtomicBoolean();
		// compareAndSet only acts while the flag is false, so once any model change arrives off
		// the event thread the flag stays true.
		daten().addTableModelListener(e -> ausserhalbDesEreignisThreads.compareAndSet(false, !SwingUtilities.isEventDispatchThread()));
		for (int runde = 2; runde <= 3; runde++)
		{
			String amZug = runde + ". Runde : " + VierGewinnt.Player1.Name + " ist am Zug";
			klicke(3);
			// The computer's reply comes later, so the test polls until red is to move in the next
			// round.
			warteBis(() -> status().equals(amZug));
			assertEquals(runde - 1, steine(1));
			assertEquals(runde - 1, steine(2));
		}
		// Computer als Rot beginnt selbst
		neuesSpiel(7, 6, 2, -1);
		// A type of 2 makes red the computer, so it places the first stone with no click.
		warteBis(() -> status().equals("1. Runde : " + VierGewinnt.Player2.Name + " ist am Zug"));
		assertEquals(1, steine(1));
		assertEquals(0, steine(2));
		assertFalse(ausserhalbDesEreignisThreads.get());
	}

	@Test
	void kiNimmtGewinnVorAbwehrUndWehrtEinzigeDrohungAb()
	{
		// Yellow can complete column 4 and red can complete column 1, and the winning move must
		// come first; in the second case red's bottom row 1 to 3 is blocked at 0, so only column 4
		// has to be defended.
		assertEquals(4, kiZug(new int[] {1, 1, 1, 6}, new int[] {4, 4, 4}));
		assertEquals(4, kiZug(new int[] {1, 2, 3}, new int[] {0, 6}));
	}

	@Test
	void optionenSetzenNamenGegnerStaerkeUndGroesse() throws Exception
	{
		PToolBar leiste = VierGewinnt.frame.toolBar;
		klickeMitAntwort(leiste.optionsButton, 0);
		// The options button stays disabled while the options panel is shown.
		assertFalse(leiste.optionsButton.isEnabled());
		SpielOptionen optionen = finde(VierGewinnt.frame.getContentPane(), SpielOptionen.class).get(0);
		List<JCheckBox> boxen = finde(optionen, JCheckBox.class);
		List<JSlider> regler = finde(optionen, JSlider.class);
		KI alteKI = VierGewinnt.Comp;
		SwingUtilities.invokeAndWait(() -> {
			finde(optionen, PTextField.class).get(1).setText("Berta");
			boxen.get(1).setSelected(true);
			boxen.get(0).doClick();
		});
		assertFalse(boxen.get(1).isSelected());
		assertEquals(2, VierGewinnt.Player1.Typ);
		assertEquals(-1, VierGewinnt.Player2.Typ);
		SwingUtilities.invokeAndWait(() -> {
			boxen.get(0).doClick();
			regler.get(0).setValue(5);
			regler.get(2).setValue(5);
			regler.get(1).setValue(8);
		});
		assertEquals(5, VierGewinnt.Strength);
		assertNotSame(alteKI, VierGewinnt.Comp);
		assertEquals("Spielfeldgroesse auf 8 x 5 Steine gesetzt.", status());

		// Set again so that red, who is human once more, makes the first move in the new 8 x 5
		// game.
		PFrame.rotBeginnt = true;
		SwingUtilities.invokeAndWait(leiste.startButton::doClick);
		assertTrue(leiste.optionsButton.isEnabled());
		assertEquals(8, daten().getColumnCount());
		assertEquals(5, daten().getRowCount());
		assertEquals(8, VierGewinnt.Spiel.Feld.length);
		assertEquals(5, VierGewinnt.Spiel.Feld[0].length);
		klicke(7);
		assertEquals("1. Runde : Berta ist am Zug", status());
		klicke(7);
		// With five rows the second stone in column 7 lands in row 3.
		assertEquals(2, daten().getStateValueAt(3, 7));
	}

	/** Zug der KI als Gelb, nachdem die Steine in die Spalten gefallen sind. */
	private static int kiZug(int[] rot, int[] gelb)
	{
		// A fresh 7 x 6 board is installed as VierGewinnt.Spiel before the stones are dropped.
		VierGewinnt.Spiel = new Spielfeld(7, 6);
		Spieler mensch = new Spieler("Rot", 1);
		Spieler computer = new Spieler("Gelb", -2);
		for (int spalte : rot)
		{
			mensch.setzeStein(spalte);
		}
		for (int spalte : gelb)
		{
			computer.setzeStein(spalte);
		}
		return VierGewinnt.Comp.maxZug(0, computer, mensch);
	}

	private static void neuesSpiel(int breite, int hoehe, int typ1, int typ2) throws Exception
	{
		PFrame.sizeX = breite;
		PFrame.sizeY = hoehe;
		PFrame.rotBeginnt = true;
		VierGewinnt.Player1.Typ = typ1;
		VierGewinnt.Player2.Typ = typ2;
		SwingUtilities.invokeAndWait(VierGewinnt.frame.toolBar.startButton::doClick);
	}

	/** Loslassen der Maustaste ueber der Spalte, wie Arena es auf seiner Tabelle erhaelt. */
	private static void klicke(int spalte) throws Exception
	{
		SwingUtilities.invokeAndWait(() -> {
			JTable tabelle = tabelle();
			// Row 0 is enough, because the stone falls to the lowest free cell of the column
			// anyway.
			Rectangle zelle = tabelle.getCellRect(0, spalte, true);
			tabelle.dispatchEvent(new MouseEvent(tabelle, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(), 0,
					zelle.x + zelle.width / 2, zelle.y + zelle.height / 2, 1, false, MouseEvent.BUTTON1));
		});
	}

	/** Klickt den Knopf; ein anderer Thread beantwortet die Rueckfrage (0 = Ja, 1 = Nein). */
	private static void klickeMitAntwort(JButton knopf, int antwort) throws Exception
	{
		// invokeAndWait blocks while the confirmation dialog runs on the event thread, so a second
		// thread waits for the dialog and queues the button press with invokeLater.
		Thread antworter = new Thread(() -> {
			try
			{
				warteBis(() -> dialog() != null);
				SwingUtilities.invokeLater(() -> finde(dialog(), JButton.class).get(antwort).doClick());
			}
			catch (InterruptedException e)
			{
			}
		});
		antworter.start();
		SwingUtilities.invokeAndWait(knopf::doClick);
		// Joining ensures that the dialog has been answered before the assertions run.
		antworter.join();
	}

	private static JDialog dialog()
	{
		for (Window w : Window.getWindows())
		{
			if (w instanceof JDialog && w.isShowing())
			{
				return (JDialog) w;
			}
		}
		return null;
	}

	private static JTable tabelle()
	{
		return finde(VierGewinnt.frame.GameArena, JTable.class).get(0);
	}

	private static ArenaData daten()
	{
		return (ArenaData) tabelle().getModel();
	}

	private static int steine(int farbe)
	{
		ArenaData feld = daten();
		int anzahl = 0;
		for (int zeile = 0; zeile < feld.getRowCount(); zeile++)
		{
			for (int spalte = 0; spalte < feld.getColumnCount(); spalte++)
			{
				anzahl += feld.getStateValueAt(zeile, spalte) == farbe ? 1 : 0;
			}
		}
		return anzahl;
	}

	private static String status()
	{
		// The status line is the first Label found in the depth-first search.
		return finde(VierGewinnt.frame.getContentPane(), Label.class).get(0).getText();
	}

	/**
	 * Searches depth-first through all nested containers and returns the matches in component
	 * order.
	 */
	private static <T> List<T> finde(Container behaelter, Class<T> art)
	{
		List<T> gefunden = new ArrayList<>();
		for (Component k : behaelter.getComponents())
		{
			if (art.isInstance(k))
			{
				gefunden.add(art.cast(k));
			}
			if (k instanceof Container)
			{
				gefunden.addAll(finde((Container) k, art));
			}
		}
		return gefunden;
	}

	private static void warteBis(BooleanSupplier bedingung) throws InterruptedException
	{
		// Polls every 20 ms for up to 30 seconds, and the assertion fails the test once that limit
		// has passed.
		long ende = System.currentTimeMillis() + 30000;
		while (!bedingung.getAsBoolean())
		{
			assertTrue(System.currentTimeMillis() < ende, "Zeitlimit ueberschritten");
			Thread.sleep(20);
		}
	}
}
