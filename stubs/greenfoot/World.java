/*
 * Stand-in for the Greenfoot engine's World, which no registry here serves: a bounded area that
 * holds the actors and the texts shown at points. This stand-in draws one pixel per cell.
 */
package greenfoot;

import java.awt.Point;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class World
{
    final int breite;
    final int hoehe;
    final List<Actor> objekte = new ArrayList<>();
    final Map<Point, String> texte = new HashMap<>();

    public World(int breite, int hoehe, int zellgroesse)
    {
        this.breite = breite;
        this.hoehe = hoehe;
    }

    public void addObject(Actor objekt, int x, int y)
    {
        objekte.add(objekt);
        objekt.welt = this;
        objekt.setLocation(x, y);
    }

    public void removeObject(Actor objekt)
    {
        objekte.remove(objekt);
        objekt.welt = null;
    }

    /**
     * Zeigt den Text zentriert bei (x, y) und ersetzt den Text, der dort zuvor stand.
     */
    public void showText(String text, int x, int y)
    {
        texte.put(new Point(x, y), text);
    }

    public <A> List<A> getObjects(Class<A> cls)
    {
        List<A> liste = new ArrayList<>();
        for (Actor objekt : objekte)
        {
            if (cls.isInstance(objekt))
            {
                liste.add(cls.cast(objekt));
            }
        }
        return liste;
    }

    /**
     * Der bei (x, y) gezeigte Text, oder null.
     */
    public String textBei(int x, int y)
    {
        return texte.get(new Point(x, y));
    }
}
