/*
 * Gem with no behaviour of its own; the ship collects it.
 */
import greenfoot.Actor;

public class Edelstein extends Actor
{
}
