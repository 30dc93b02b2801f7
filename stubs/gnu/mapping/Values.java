// Stand-in for Kawa's gnu.mapping.Values (the Kawa 1.x API that page1$frame was compiled
// against; no registry serves it): only the empty result of a procedure that returns nothing.
package gnu.mapping;

public final class Values
{
  public static final Values empty = new Values();

  private Values()
  {
  }
}
