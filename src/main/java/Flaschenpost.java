/*
 * Message bottle with no behaviour; the ship collects and counts it.
 */
import greenfoot.Actor;

public class Flaschenpost extends Actor
{
}
