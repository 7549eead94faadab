/*
 * Smoke cloud that removes itself from the world after 40 act calls.
 */
import greenfoot.Actor;

public class Kanonenrauch extends Actor
{
    private int countdown = 40;

    public void act()
    {
        countdown--;
        if (countdown <= 0)
        {
            getWorld().removeObject(this);
        }
    }
}
