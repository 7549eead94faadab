/*
 * Stand-in for the Greenfoot engine, which no registry here serves: random numbers, the keys held
 * and stopping, plus the engine's host part. main(weltklasse) creates the world, shows it in a
 * window and runs about 50 act rounds a second; each actor is drawn as a blank placeholder box.
 */
package greenfoot;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.Timer;

public class Greenfoot
{
    private static final Random ZUFALL = new Random();
    private static final Set<String> gehalteneTasten = new HashSet<>();
    private static boolean gestoppt = false;

    public static int getRandomNumber(int grenze)
    {
        return ZUFALL.nextInt(grenze);
    }

    public static boolean isKeyDown(String taste)
    {
        // Reads only the key set that setzeTaste fills, from the tests or from the window's key
        // listener in main, whereas Greenfoot itself asks the keyboard.
        return gehalteneTasten.contains(taste);
    }

    /**
     * Beendet den Lauf nach der laufenden Act-Runde.
     */
    public static void stop()
    {
        // Only sets a flag here, read by istGestoppt and by the timer in main before each round.
        gestoppt = true;
    }

    public static void start()
    {
        gestoppt = false;
    }

    public static boolean istGestoppt()
    {
        return gestoppt;
    }

    public static void setzeTaste(String taste, boolean gehalten)
    {
        if (gehalten)
        {
            gehalteneTasten.add(taste);
        }
        else
        {
            gehalteneTasten.remove(taste);
        }
    }

    /**
     * Der Name der Taste, wie isKeyDown ihn erwartet, unabhängig von der Sprache des Systems.
     */
    private static String tastenName(KeyEvent e)
    {
        if (e.getKeyCode() == KeyEvent.VK_SPACE)
        {
            return "space";
        }
        return String.valueOf(Character.toLowerCase((char) e.getKeyCode()));
    }

    public static void main(String[] args) throws Exception
    {
        World welt = (World) Class.forName(args[0]).getDeclaredConstructor().newInstance();
        JPanel bild = new JPanel()
        {
            protected void paintComponent(Graphics g)
            {
                super.paintComponent(g);
                int halb = Actor.GROESSE / 2;
                for (Actor objekt : welt.objekte)
                {
                    g.drawRect(objekt.x - halb, objekt.y - halb, Actor.GROESSE, Actor.GROESSE);
                }
                FontMetrics metrik = g.getFontMetrics();
                for (Map.Entry<Point, String> text : welt.texte.entrySet())
                {
                    Point p = text.getKey();
                    g.drawString(text.getValue(), p.x - metrik.stringWidth(text.getValue()) / 2, p.y + metrik.getAscent() / 2);
                }
            }
        };
        bild.setPreferredSize(new Dimension(welt.breite, welt.hoehe));
        JFrame fenster = new JFrame(args[0]);
        fenster.addKeyListener(new KeyAdapter()
        {
            public void keyPressed(KeyEvent e)
            {
                setzeTaste(tastenName(e), true);
            }

            public void keyReleased(KeyEvent e)
            {
                setzeTaste(tastenName(e), false);
            }
        });
        fenster.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        fenster.add(bild);
        fenster.pack();
        fenster.setVisible(true);
        new Timer(20, e ->
        {
            if (!gestoppt)
            {
                for (Actor objekt : welt.getObjects(Actor.class))
                {
                    if (objekt.welt == welt)
                    {
                        objekt.act();
                    }
                }
                bild.repaint();
            }
        }).start();
    }
}
