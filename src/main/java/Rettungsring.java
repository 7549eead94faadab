/*
 * Life ring with no behaviour; the ship collects and counts it.
 */
import greenfoot.Actor;

public class Rettungsring extends Actor
{
}
