/*
 * Powder keg with no behaviour; touching it lets the ship fire once.
 */
import greenfoot.Actor;

public class Pulverfass extends Actor
{
}
