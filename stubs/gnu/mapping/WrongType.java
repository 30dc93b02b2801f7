// Stand-in for Kawa's gnu.mapping.WrongType (the Kawa 1.x API that page1$frame was compiled
// against; no registry serves it).
package gnu.mapping;

/** A procedure was given an argument of the wrong type at a 1-based position. */
public class WrongType extends RuntimeException
{
  public WrongType(ClassCastException cause, String procname, int number, Object argValue)
  {
    super("argument " + number + " to " + procname + " has the wrong type: " + argValue, cause);
  }
}
