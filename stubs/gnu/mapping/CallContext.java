// Stand-in for Kawa's gnu.mapping.CallContext (the Kawa 1.x API that page1$frame was compiled
// against; no registry serves it): where a matchN call leaves the checked call.
package gnu.mapping;

import gnu.expr.ModuleMethod;

public class CallContext
{
  public Object value1;
  public Object value2;
  public Object value3;
  public Object value4;
  public ModuleMethod proc;
  public int pc;
}
