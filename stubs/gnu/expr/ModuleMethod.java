// Stand-in for Kawa's gnu.expr.ModuleMethod (the Kawa 1.x API that page1$frame was compiled
// against; no registry serves it).
package gnu.expr;

/**
 * A procedure of a ModuleBody, known to it by its selector. Applying it hands the call to the
 * module's applyN for the number of arguments given.
 */
public class ModuleMethod
{
  public final ModuleBody module;
  public final int selector;
  public final Object name;
  public final int numArgs;

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs)
  {
    this.module = module;
    this.selector = selector;
    this.name = name;
    this.numArgs = numArgs;
  }

  public Object applyN(Object... args) throws Throwable
  {
    switch (args.length)
    {
    case 0:
      return module.apply0(this);
    case 1:
      return module.apply1(this, args[0]);
    case 2:
      return module.apply2(this, args[0], args[1]);
    case 4:
      return module.apply4(this, args[0], args[1], args[2], args[3]);
    }
    throw ModuleBody.unknown(this, args.length);
  }
}
