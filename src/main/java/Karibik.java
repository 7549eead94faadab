/*
 * Builds a 1280 by 720 world with one-pixel cells and places the ship at a fixed start point. It
 * then scatters 26 collectables at random positions, each at least 200 pixels from that start
 * point.
 */
import greenfoot.Actor;
import greenfoot.Greenfoot;
import greenfoot.World;

/**
 * Karibik ist die Spielwelt. Sie erstellt bei Spielstart das Schiff
 * und verteilt alle Objekte zufällig auf der Karte.
 */
public class Karibik extends World
{
    private static final int SCHIFF_X = 640;
    private static final int SCHIFF_Y = 400;
    /**
     * Minimum distance in pixels between any randomly placed object and the ship's start point.
     */
    private static final int SICHERHEITSABSTAND = 200;

    public Karibik()
    {
        super(1280, 720, 1);

        fuelleWelt();
    }

    /**
     * Setzt das Schiff an seine Startposition und verteilt die
     * übrigen Objekte zufällig auf der Karte.
     */
    public void fuelleWelt()
    {
        Piratenschiff schiff = new Piratenschiff();
        addObject(schiff, SCHIFF_X, SCHIFF_Y);
        // Alle anderen Objektarten werden mit der For-Schleife mehrfach erzeugt.
        for (int i = 0; i < 5; i = i + 1) {
            // Each pass places one object of every kind, so the loop yields five of each.
            platziereZufaellig(new Seekarte());
            platziereZufaellig(new Goldmuenze());
            platziereZufaellig(new Edelstein());
            platziereZufaellig(new Flaschenpost());
            platziereZufaellig(new Rettungsring());
        }

        // Pulverfass kommt nur 1 Mal vor
        platziereZufaellig(new Pulverfass());
    }

    /**
     * Platziert ein Objekt an einer zufälligen Position, die nicht
     * zu nah am Startschiff liegt.
     */
    private void platziereZufaellig(Actor objekt)
    {
        int x;
        int y;
        do {
            // x falls in 40 to 1239 and y in 80 to 699; for example (700, 450) lies about 78
            // pixels from the start, so it is rejected and drawn again.
            x = Greenfoot.getRandomNumber(1200) + 40;
            y = Greenfoot.getRandomNumber(620) + 80;
        } while (istZuNahAmSchiff(x, y));

        addObject(objekt, x, y);
    }

    /**
     * Prüft ob eine Position zu nah am Startschiff liegt.
     */
    private boolean istZuNahAmSchiff(int x, int y)
    {
        int dx = x - SCHIFF_X;
        int dy = y - SCHIFF_Y;
        return Math.sqrt(dx * dx + dy * dy) < SICHERHEITSABSTAND;
    }
}
