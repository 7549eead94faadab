/*
 * Sea chart with no behaviour; three collected double the ship's speed.
 */
import greenfoot.Actor;

public class Seekarte extends Actor
{
}
