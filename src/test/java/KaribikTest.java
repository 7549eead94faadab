/*
 * Tests of the six jobs: a new Karibik, the ship that it places, things added at the ship and
 * act() called as the engine calls it.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import greenfoot.Actor;
import greenfoot.Greenfoot;
import java.util.function.Supplier;
import org.junit.After;
import org.junit.Test;

/**
 * Each test gets a fresh Karibik and the Piratenschiff it placed, holds keys through the Greenfoot
 * stub and calls the ship's act() directly, then checks positions, object counts and the texts the
 * world shows. The held keys and the stop flag are static in the stub, so they outlive a test:
 * lasseTastenLos releases the keys after each test and the instance initializer clears the flag
 * before one. Only the ship acts unless a test calls another actor's act itself.
 */
public class KaribikTest
{
    private final Karibik welt = new Karibik();
    /**
     * The ship is read from the world right after construction, so every test relies on the
     * Karibik constructor having placed a Piratenschiff.
     */
    private final Piratenschiff schiff = welt.getObjects(Piratenschiff.class).get(0);

    {
        // Runs after both fields, as initializers run in text order; it clears a stop left by an
        // earlier test, such as the fourth coin's.
        Greenfoot.start();
    }

    @After
    public void lasseTastenLos()
    {
        // Must name every key any test holds, or a held key would carry over into the next test
        // through the static key set.
        for (String taste : new String[] {"w", "a", "s", "d", "space"})
        {
            Greenfoot.setzeTaste(taste, false);
        }
    }

    private void halte(String... tasten)
    {
        for (String taste : tasten)
        {
            Greenfoot.setzeTaste(taste, true);
        }
    }

    private void runden(int anzahl)
    {
        for (int i = 0; i < anzahl; i++)
        {
            schiff.act();
        }
    }

    /** Legt anzahl Dinge auf das Schiff und spielt anzahl Runden. */
    private void sammle(Supplier<Actor> ding, int anzahl)
    {
        for (int i = 0; i < anzahl; i++)
        {
            // Placed on the ship's own location, so the stub's box check (centres less than 40
            // apart on both axes) counts them as touching.
            welt.addObject(ding.get(), schiff.getX(), schiff.getY());
        }
        // One round per thing, as the ship takes at most one of each kind per round, which
        // sammelnZaehltJeArtEinesProRunde shows.
        runden(anzahl);
    }

    @Test
    public void spielstartPlatziertSchiffUndSechsundzwanzigDinge()
    {
        assertEquals(640, schiff.getX());
        assertEquals(400, schiff.getY());
        Class<?>[] arten = {Seekarte.class, Goldmuenze.class, Edelstein.class, Flaschenpost.class, Rettungsring.class};
        for (Class<?> art : arten)
        {
            assertEquals(5, welt.getObjects(art).size());
        }
        assertEquals(1, welt.getObjects(Pulverfass.class).size());
        // 27 = five kinds of five each (25), one powder keg and the ship.
        assertEquals(27, welt.getObjects(Actor.class).size());
        for (Actor ding : welt.getObjects(Actor.class))
        {
            int x = ding.getX();
            int y = ding.getY();
            // Every thing except the ship must lie within x 40 to 1239 and y 80 to 699 and at
            // least 200 pixels from the ship's start at (640, 400).
            assertTrue(ding == schiff || x >= 40 && x <= 1239 && y >= 80 && y <= 699 && Math.hypot(x - 640, y - 400) >= 200);
        }
        runden(1);
        assertEquals("Goldmuenzen: 0", welt.textBei(160, 20));
        assertEquals("Rettungsringe: 0", welt.textBei(1120, 20));
    }

    @Test
    public void steuernDiagonalGegenlaeufigUndBisZumRand()
    {
        halte("w", "d");
        runden(1);
        // Holding w and d moves the ship 3 right and 3 up in one round: 640 + 3 = 643, 400 - 3 =
        // 397.
        assertEquals(643, schiff.getX());
        assertEquals(397, schiff.getY());
        halte("a", "s");
        runden(1);
        // With all four keys held the ship stays at 643 and 397, so opposite keys cancel out.
        assertEquals(643, schiff.getX());
        assertEquals(397, schiff.getY());
        for (Actor ding : welt.getObjects(Actor.class))
        {
            if (ding != schiff)
            {
                // Clearing everything else keeps anything picked up on the way, such as a chart,
                // from changing the speed of the long drive.
                welt.removeObject(ding);
            }
        }
        lasseTastenLos();
        halte("s", "d");
        runden(300);
        // 300 rounds at 3 pixels would reach x 1543 and y 1297; the stub's setLocation clamps to
        // the world's last cell, which the test expects at 1279 and 719.
        assertEquals(1279, schiff.getX());
        assertEquals(719, schiff.getY());
    }

    @Test
    public void seekartenEineProRundeUndAbDerDrittenTempoSechs()
    {
        halte("w", "d");
        for (int i = 0; i < 5; i++)
        {
            welt.addObject(new Seekarte(), 640, 400);
        }
        // At speed 3 the first three rounds take three of the five charts: 640 + 9 = 649, 400 - 9
        // = 391, and 10 charts less 3 leave 7.
        runden(3);
        assertEquals(649, schiff.getX());
        assertEquals(391, schiff.getY());
        assertEquals(7, welt.getObjects(Seekarte.class).size());
        runden(3);
        // From the fourth round the ship moves 6 a round: 649 + 18 = 667, 391 - 18 = 373; the
        // count stops at 5 once all five placed charts are taken.
        assertEquals(667, schiff.getX());
        assertEquals(373, schiff.getY());
        assertEquals(5, welt.getObjects(Seekarte.class).size());
    }

    @Test
    public void sammelnZaehltJeArtEinesProRunde()
    {
        welt.addObject(new Goldmuenze(), 640, 400);
        welt.addObject(new Edelstein(), 640, 400);
        welt.addObject(new Flaschenpost(), 640, 400);
        welt.addObject(new Rettungsring(), 640, 400);
        // sammle adds a second coin and plays one round, which takes one thing of each of the four
        // kinds and leaves one coin behind.
        sammle(Goldmuenze::new, 1);
        assertEquals("Goldmuenzen: 1", welt.textBei(160, 20));
        assertEquals("Edelsteine: 1", welt.textBei(480, 20));
        assertEquals("Flaschenposten: 1", welt.textBei(800, 20));
        assertEquals("Rettungsringe: 1", welt.textBei(1120, 20));
        runden(1);
        // The leftover coin is taken in the next round.
        assertEquals("Goldmuenzen: 2", welt.textBei(160, 20));
    }

    @Test
    public void pulverGibtEineRauchwolkeDieNachVierzigRundenVergeht()
    {
        halte("space");
        runden(1);
        assertTrue(welt.getObjects(Kanonenrauch.class).isEmpty());
        sammle(Pulverfass::new, 1);
        // Space without powder gave no smoke; after the keg is taken, two rounds with space held
        // give exactly one cloud.
        runden(2);
        assertEquals(1, welt.getObjects(Kanonenrauch.class).size());
        Kanonenrauch rauch = welt.getObjects(Kanonenrauch.class).get(0);
        assertEquals(640, rauch.getX());
        // The cloud is still in the world after 39 of its own act calls and is removed by the
        // 40th.
        for (int i = 0; i < 39; i++)
        {
            rauch.act();
        }
        assertEquals(welt, rauch.getWorld());
        rauch.act();
        assertNull(rauch.getWorld());
    }

    @Test
    public void ahoiBeiVierFlaschenpostenOhneStopp()
    {
        sammle(Flaschenpost::new, 3);
        // Three posts show no message at (640, 100); the fourth shows it and, unlike the fourth
        // coin, does not stop the run.
        assertNull(welt.textBei(640, 100));
        sammle(Flaschenpost::new, 1);
        assertEquals("Ahoi!", welt.textBei(640, 100));
        assertFalse(Greenfoot.istGestoppt());
    }

    @Test
    public void ahoiBeiVierRettungsringen()
    {
        sammle(Rettungsring::new, 4);
        assertEquals("Ahoi!", welt.textBei(640, 100));
    }

    @Test
    public void vierteMuenzeStopptOhneSchatz()
    {
        sammle(Goldmuenze::new, 3);
        assertFalse(Greenfoot.istGestoppt());
        sammle(Goldmuenze::new, 1);
        assertTrue(Greenfoot.istGestoppt());
        // The fourth coin stops the run, yet no treasure text appears and the ship stays in the
        // world.
        assertNull(welt.textBei(640, 360));
        assertEquals(welt, schiff.getWorld());
    }

    @Test
    public void schatzKomplettBeiDreiMuenzenUndDreiEdelsteinen()
    {
        sammle(Goldmuenze::new, 3);
        sammle(Edelstein::new, 2);
        assertFalse(Greenfoot.istGestoppt());
        sammle(Edelstein::new, 1);
        // Three coins and three gems show the text, remove the ship and stop the run; two gems are
        // not yet enough.
        assertEquals("Schatz komplett!", welt.textBei(640, 360));
        assertNull(schiff.getWorld());
        assertTrue(Greenfoot.istGestoppt());
    }
}
