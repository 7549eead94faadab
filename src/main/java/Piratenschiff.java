/*
 * Player ship that moves on W/A/S/D, collects the objects it touches and ends the game when set
 * totals are reached. Each act call runs keyboard movement, the six pickup checks, the score
 * display and the end check in that order. The counters are written only by the pickup checks and
 * read by the display and the end check. The speed field is raised by the chart pickup and read by
 * the four move methods.
 */
import greenfoot.Actor;
import greenfoot.Greenfoot;
import greenfoot.World;

public class Piratenschiff extends Actor
{

    /**
     * Pixels moved per key per act call; starts at 3 and becomes 6 once three sea charts are
     * taken.
     */
    private int geschwindigkeit = 3;

    // Anzahl der eingesammelten Gegenstände des Spielers.
    // Der Wert wird +1 pro eingesammeltem Gegenstand.
    private int anzahlSeekarten = 0;
    // Der Wert ob Pulver vorhanden ist (true oder false).
    private boolean hatPulver = false;
    private int anzahlMuenzen = 0;
    private int anzahlEdelsteine = 0;
    private int anzahlFlaschenposten = 0;
    private int anzahlRettungsringe = 0;

    public void act()
    {
        tastaturSteuerung();

        checkSeekartenberuehrung();
        checkMuenzberuehrung();
        checkEdelsteinberuehrung();
        checkFlaschenpostberuehrung();
        checkRettungsringberuehrung();
        checkPulverfassberuehrung();
        // The display runs before the end check, so the counts shown already include this frame's
        // pickups. The end check runs last because it may remove the ship from the world.
        beuteAnzeigen();
        pruefeBeute();
    }

    /**
     * Prüft die gesammelte Beute und beendet das Spiel,
     * wenn die Bedingungen erfüllt sind.
     */
    public void pruefeBeute(){
        // Shows the greeting near the top centre whenever either counter reaches 4; this alone
        // does not stop the game.
        if (anzahlFlaschenposten >= 4 || this.anzahlRettungsringe >= 4){
            this.getWorld().showText("Ahoi!", 640, 100);
        }
        if (this.anzahlMuenzen > 3){
            Greenfoot.stop();
        }
        // When coins and gems both reach 3, the text appears at the world centre, the ship leaves
        // the world and the game stops.
        if (this.anzahlMuenzen >= 3 && this.anzahlEdelsteine >= 3){
            this.getWorld().showText("Schatz komplett!", 640, 360);
            this.getWorld().removeObject(this);
            Greenfoot.stop();
        }
    }

    /**
     * Prüft ob Seekarten in der Nähe sind.
     * Diese können eingesammelt werden.
     */
    public void checkSeekartenberuehrung()
    {
        if (isTouching(Seekarte.class)){
            // removeTouching takes away one touching chart per call, so two overlapping charts
            // need two act calls to be counted.
            removeTouching(Seekarte.class);
            anzahlSeekarten += 1 ;
            // The speed changes only when the count is exactly 3; a fourth or fifth chart leaves
            // it at 6.
            if (anzahlSeekarten == 3) {
                geschwindigkeit = 6;
            }
        }
    }

    /**
     * Prüft ob ein Goldmünze am Schiff ist.
     * Dafür gibt es Punkte.
     */
    public void checkMuenzberuehrung()
    {
        if (isTouching(Goldmuenze.class)){
            removeTouching(Goldmuenze.class);
            anzahlMuenzen++ ;
        }
    }
    /**
     * Prüft ob ein Edelstein in der Nähe ist.
     * Dafür gibt es Punkte.
     */
    public void checkEdelsteinberuehrung()
    {
        if (isTouching(Edelstein.class)){
            removeTouching(Edelstein.class);
            anzahlEdelsteine++ ;
        }
    }
    /**
     * Prüft ob eine Flaschenpost in der Nähe ist.
     * Von jeder müssen 4 gesammelt werden.
     */
    public void checkFlaschenpostberuehrung()
    {
        if (isTouching(Flaschenpost.class)){
            removeTouching(Flaschenpost.class);
            anzahlFlaschenposten++ ;
        }
    }

    /**
     * Prüft ob ein Rettungsring in der Nähe ist.
     * Von jedem muessen 4 gesammelt werden.
     */
    public void checkRettungsringberuehrung()
    {
        if (isTouching(Rettungsring.class)){
            removeTouching(Rettungsring.class);
            anzahlRettungsringe++ ;
        }
    }

    /**
     * Prüft ob ein Pulverfass in der Naehe ist.
     * Das Pulver kann mit der Leertaste abgefeuert werden.
     */
    public void checkPulverfassberuehrung()
    {
        if (isTouching(Pulverfass.class)){
            removeTouching(Pulverfass.class);
            hatPulver = true;
        }
    }

    /**
     * Zeigt die Anzahl der eingesammelten Gegenstände des Spielers
     * auf dem Bildschirm. Es werden Münzen, Edelsteine, Flaschenposten
     * und Rettungsringe angezeigt.
     */
    public void beuteAnzeigen()
    {
        World welt = getWorld();
        // Labels sit on row y=20, 320 pixels apart; sea charts and powder are not shown.
        welt.showText("Goldmuenzen: " + anzahlMuenzen, 160, 20);
        welt.showText("Edelsteine: " + anzahlEdelsteine, 480, 20);
        welt.showText("Flaschenposten: " + anzahlFlaschenposten, 800, 20);
        welt.showText("Rettungsringe: " + anzahlRettungsringe, 1120, 20);
    }

    /**
     * Die Methode liest die W/A/S/D Tastatureingabe des Nutzers
     * und führt die jeweilige Bewegung des Schiffs durch. Bei
     * Druck auf die Leertaste wird, wenn das Schiff Pulver hat, 
     * eine Rauchwolke erstellt.
     */
    public void tastaturSteuerung()
    {

        // Firing clears the flag, so holding space produces one smoke cloud per keg taken, placed
        // at the ship's current position.
        if (Greenfoot.isKeyDown("space") && hatPulver)
        {
            Kanonenrauch rauch = new Kanonenrauch();
            getWorld().addObject(rauch, getX(), getY());
            hatPulver= false;
        }
        
        // The four keys are checked independently, so two keys move the ship diagonally and
        // opposite keys cancel out.
        if(Greenfoot.isKeyDown("w"))
        {
            bewegeHoch();
        }
        if (Greenfoot.isKeyDown("s"))
        {
            bewegeRunter();
        }
        if (Greenfoot.isKeyDown("a"))
        {
            bewegeLinks();
        }
        if (Greenfoot.isKeyDown("d"))
        {
            bewegeRechts();
        }
    }

    // Code für die Bewegungen des Spielers
    
    public void bewegeHoch()
    {
        setLocation(getX(), getY() - geschwindigkeit);
    }

    public void bewegeRunter()
    {
        setLocation(getX(), getY() + geschwindigkeit);
    }

    public void bewegeLinks()
    {
        setLocation(getX() - geschwindigkeit, getY());
    }

    public void bewegeRechts()
    {
        setLocation(getX() + geschwindigkeit, getY());
    }
}
