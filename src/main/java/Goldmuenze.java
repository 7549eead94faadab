/*
 * Gold coin with no behaviour; the ship collects and counts it.
 */
import greenfoot.Actor;

public class Goldmuenze extends Actor
{
}
