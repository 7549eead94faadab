/*
 * Stand-in for the Greenfoot engine's Actor, which no registry here serves. Art is missing, so
 * every actor has the same blank placeholder image: a 40 by 40 box centred on its location.
 */
package greenfoot;

public class Actor
{
    static final int GROESSE = 40;

    World welt;
    int x;
    int y;

    public void act()
    {
    }

    public World getWorld()
    {
        return welt;
    }

    public int getX()
    {
        return x;
    }

    public int getY()
    {
        return y;
    }

    /**
     * Die Welt ist begrenzt: ein Ort jenseits des Randes wird auf den Rand gesetzt.
     */
    public void setLocation(int x, int y)
    {
        this.x = Math.max(0, Math.min(welt.breite - 1, x));
        this.y = Math.max(0, Math.min(welt.hoehe - 1, y));
    }

    protected boolean isTouching(Class<? extends Actor> cls)
    {
        return beruehrter(cls) != null;
    }

    protected void removeTouching(Class<? extends Actor> cls)
    {
        Actor anderer = beruehrter(cls);
        if (anderer != null)
        {
            welt.removeObject(anderer);
        }
    }

    /**
     * Liefert einen Actor der Klasse, dessen Box diese Box überlappt, oder null.
     */
    private Actor beruehrter(Class<? extends Actor> cls)
    {
        for (Actor anderer : welt.getObjects(cls))
        {
            if (anderer != this && Math.abs(anderer.x - x) < GROESSE && Math.abs(anderer.y - y) < GROESSE)
            {
                return anderer;
            }
        }
        return null;
    }
}
