// Stand-in for Kawa's gnu.expr.ModuleBody (the Kawa 1.x API that page1$frame was compiled
// against; no registry serves it). Only the defaults that the frame's super calls reach.
package gnu.expr;

import gnu.mapping.CallContext;

/**
 * Body of a compiled module. A subclass runs its procedures by selector in applyN and checks their
 * calls in matchN; a selector that it does not know reaches these defaults.
 */
public abstract class ModuleBody
{
  /** Rejection code of matchN for a call that no procedure of the module takes. */
  public static final int NO_MATCH = -786432;

  public Object apply0(ModuleMethod proc) throws Throwable
  {
    throw unknown(proc, 0);
  }

  public Object apply1(ModuleMethod proc, Object arg1) throws Throwable
  {
    throw unknown(proc, 1);
  }

  public Object apply2(ModuleMethod proc, Object arg1, Object arg2) throws Throwable
  {
    throw unknown(proc, 2);
  }

  public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    throw unknown(proc, 4);
  }

  public int match0(ModuleMethod proc, CallContext ctx)
  {
    return NO_MATCH;
  }

  public int match1(ModuleMethod proc, Object arg1, CallContext ctx)
  {
    return NO_MATCH;
  }

  public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx)
  {
    return NO_MATCH;
  }

  public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx)
  {
    return NO_MATCH;
  }

  static IllegalArgumentException unknown(ModuleMethod proc, int argCount)
  {
    return new IllegalArgumentException("no procedure " + proc.name + " with selector " + proc.selector
        + " takes " + argCount + " arguments");
  }
}
