/*
 * Routes calls on Kawa procedure objects to the methods of a page1 screen. Each ModuleMethod
 * carries a selector number, and the applyN methods switch on it to call the page1 method that
 * takes N arguments. Before a call runs, the matchN methods check the arguments and store them in
 * a CallContext. The screen instance is kept in $main, and the apply methods read it before
 * switching. Arguments are cast to the parameter types, and a failed cast is rethrown as a
 * WrongType that names the procedure and the argument position. Selectors without a case here go
 * on to the ModuleBody superclass.
 */
package com.taltano.MATHS_FORMULA;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class page1$frame extends ModuleBody
{
  /**
   * The screen whose methods the selectors reach; nothing in this class assigns it. If it is null,
   * any case that calls an instance method throws NullPointerException, while the static lambdaN
   * calls in apply0 do not use it.
   */
  page1 $main;

  /**
   * Handles one-argument procedures. Selector 5 also has a case in apply2, so a one-argument call
   * reaches the one-parameter lookupInFormEnvironment overload and a two-argument call reaches the
   * overload that takes a second value.
   */
  public Object apply1(ModuleMethod proc, Object arg1) throws Throwable
  {
    page1 page = this.$main;
    Symbol symbol = null;
    switch (proc.selector)
    {
    case 3:
      page.androidLogForm(arg1);
      // A method with no result returns Values.empty, Kawa's empty multiple-value, rather than
      // null.
      return Values.empty;
    case 1:
      return page.getSimpleName(arg1);
    case 14:
      page.processException(arg1);
      return Values.empty;
    case 5:
      // The Symbol cast is checked explicitly so that a bad argument becomes a WrongType carrying
      // the procedure name and the 1-based position, here 1, instead of a bare ClassCastException.
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
      }
      return page.lookupInFormEnvironment(symbol);
    case 2:
      // The Bundle is cast before onCreate runs, so a wrong type reaches the caller as WrongType
      // position 1 and onCreate never starts.
      Bundle bundle = null;
      try
      {
        bundle = (Bundle)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "onCreate", 1, arg1);
      }
      page.onCreate(bundle);
      return Values.empty;
    case 7:
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
      }
      // The primitive result is turned into the shared Boolean.TRUE or Boolean.FALSE constant
      // because the method returns an Object.
      return page.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
    case 13:
      page.sendError(arg1);
      return Values.empty;
    case 12:
      page.addToFormDoAfterCreation(arg1);
      return Values.empty;
    }
    // Selectors with no case here are passed to the ModuleBody implementation.
    return super.apply1(proc, arg1);
  }

  /**
   * Checks a one-argument call before it runs. On success it stores the argument, the procedure
   * and the count 1 in ctx and returns 0; on a rejected argument it returns a nonzero code instead
   * of throwing.
   */
  public int match1(ModuleMethod proc, Object arg1, CallContext ctx)
  {
    switch (proc.selector)
    {
    case 3:
      ctx.value1 = arg1;
      ctx.proc = proc;
      ctx.pc = 1;
      return 0;
    case 1:
      ctx.value1 = arg1;
      ctx.proc = proc;
      ctx.pc = 1;
      return 0;
    case 14:
      // Only some selectors test the argument's type here. The rest accept any object and leave
      // type errors to the casts in apply1.
      if (arg1 instanceof page1)
      {
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;
      }
      // -786431 signals a rejected first argument; match4 uses -786430, -786429 and -786428 for
      // the second, third and fourth.
      return -786431;
    case 5:
      if (arg1 instanceof Symbol)
      {
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;
      }
      return -786431;
    case 2:
      if (arg1 instanceof page1)
      {
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;
      }
      return -786431;
    case 7:
      if (arg1 instanceof Symbol)
      {
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;
      }
      return -786431;
    case 13:
      ctx.value1 = arg1;
      ctx.proc = proc;
      ctx.pc = 1;
      return 0;
    case 12:
      ctx.value1 = arg1;
      ctx.proc = proc;
      ctx.pc = 1;
      return 0;
    }
    return super.match1(proc, arg1, ctx);
  }

  /**
   * Two-argument procedures. Cases 4, 5 and 8 cast only the first argument to Symbol and pass the
   * second on as any object; cases 9, 11 and 17 cast nothing.
   */
  public Object apply2(ModuleMethod proc, Object arg1, Object arg2) throws Throwable
  {
    page1 page = this.$main;
    Symbol symbol = null;
    switch (proc.selector)
    {
    case 11:
      page.addToGlobalVars(arg1, arg2);
      return Values.empty;
    case 5:
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
      }
      return page.lookupInFormEnvironment(symbol, arg2);
    case 17:
      // lookupHandler's result goes back as is, and it is the only case here besides selector 5
      // that returns a value rather than Values.empty.
      return page.lookupHandler(arg1, arg2);
    case 4:
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-form-environment", 1, arg1);
      }
      page.addToFormEnvironment(symbol, arg2);
      return Values.empty;
    case 8:
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
      }
      page.addToGlobalVarEnvironment(symbol, arg2);
      return Values.empty;
    case 9:
      page.addToEvents(arg1, arg2);
      return Values.empty;
    }
    return super.apply2(proc, arg1, arg2);
  }

  /**
   * Uses the same protocol as match1 with a count of 2. Only the Symbol-keyed selectors 4, 5 and 8
   * check arg1, and arg2 is never checked, so its type problems can only surface inside the called
   * method.
   */
  public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx)
  {
    switch (proc.selector)
    {
    case 11:
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = proc;
      ctx.pc = 2;
      return 0;
    case 5:
      if (arg1 instanceof Symbol)
      {
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;
      }
      return -786431;
    case 17:
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = proc;
      ctx.pc = 2;
      return 0;
    case 4:
      if (arg1 instanceof Symbol)
      {
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;
      }
      return -786431;
    case 8:
      if (arg1 instanceof Symbol)
      {
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;
      }
      return -786431;
    case 9:
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = proc;
      ctx.pc = 2;
      return 0;
    }
    return super.match2(proc, arg1, arg2, ctx);
  }

  /**
   * Four-argument procedures: two event dispatchers and addToComponents. Each cast failure reports
   * its own position; for example, a non-String third argument to selector 15 yields a WrongType
   * with position 3.
   */
  public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    page1 page = this.$main;
    Component component = null;
    String eventName = null;
    Object[] args = null;
    switch (proc.selector)
    {
    case 15:
      try
      {
        component = (Component)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 1, arg1);
      }
      String componentName = null;
      try
      {
        componentName = (String)arg2;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 2, arg2);
      }
      try
      {
        eventName = (String)arg3;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 3, arg3);
      }
      try
      {
        args = (Object[])arg4;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 4, arg4);
      }
      // The dispatch result is boxed to a Boolean constant so the caller can tell whether the
      // event was handled.
      return page.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
    case 16:
      try
      {
        component = (Component)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
      }
      try
      {
        eventName = (String)arg2;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
      }
      // Follows Scheme truth, where only Boolean.FALSE counts as false. Any other object, null
      // included, sets notAlreadyHandled to true; an Integer 0 also gives true.
      boolean notAlreadyHandled = arg3 != Boolean.FALSE;
      // Argument 3 is never cast, so position 3 never appears in a WrongType from this case.
      try
      {
        args = (Object[])arg4;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
      }
      page.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
      return Values.empty;
    case 10:
      // All four arguments are passed on uncast.
      page.addToComponents(arg1, arg2, arg3, arg4);
      return Values.empty;
    }
    return super.apply4(proc, arg1, arg2, arg3, arg4);
  }

  /**
   * Checks the arguments in order and stops at the first rejected one, returning a code that rises
   * by one per position: -786431 for the first up to -786428 for the fourth. Each accepted
   * argument is stored in ctx before the next one is tested, so a failure leaves ctx partly
   * filled.
   */
  public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx)
  {
    switch (proc.selector)
    {
    case 15:
      if (arg1 instanceof page1)
      {
        ctx.value1 = arg1;
        if (arg2 instanceof Component)
        {
          ctx.value2 = arg2;
          if (arg3 instanceof String)
          {
            ctx.value3 = arg3;
            if (arg4 instanceof String)
            {
              ctx.value4 = arg4;
              ctx.proc = proc;
              ctx.pc = 4;
              return 0;
            }
            return -786428;
          }
          return -786429;
        }
        return -786430;
      }
      return -786431;
    case 16:
      if (arg1 instanceof page1)
      {
        ctx.value1 = arg1;
        if (arg2 instanceof Component)
        {
          ctx.value2 = arg2;
          if (arg3 instanceof String)
          {
            ctx.value3 = arg3;
            // Selector 16 does not check its fourth argument, so it can fail at most at position
            // 3.
            ctx.value4 = arg4;
            ctx.proc = proc;
            ctx.pc = 4;
            return 0;
          }
          return -786429;
        }
        return -786430;
      }
      return -786431;
    // addToComponents takes plain objects, so selector 10 accepts any four arguments.
    case 10:
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.value3 = arg3;
      ctx.value4 = arg4;
      ctx.proc = proc;
      ctx.pc = 4;
      return 0;
    }
    return super.match4(proc, arg1, arg2, arg3, arg4, ctx);
  }

  /**
   * Zero-argument procedures: screen initialization, the back-press and button click handlers, a
   * banner's AdLoaded handler and the numbered lambdas. The handler cases call instance methods on
   * $main, while the lambdaN cases call static methods on page1.
   */
  public Object apply0(ModuleMethod proc) throws Throwable
  {
    page1 page = this.$main;
    switch (proc.selector)
    {
    case 21:
      // Reaches the screen's Initialize handler through the same dispatch as every other
      // zero-argument procedure.
      return page.page1$Initialize();
    case 37:
      return page1.lambda18();
    case 70:
      return page1.lambda44();
    case 43:
      return page1.lambda22();
    case 56:
      return page1.lambda33();
    case 36:
      return page1.lambda17();
    case 65:
      return page1.lambda40();
    case 50:
      return page1.lambda28();
    case 71:
      return page1.lambda45();
    case 44:
      return page1.lambda23();
    case 57:
      return page1.lambda34();
    case 78:
      return page1.lambda51();
    case 51:
      return page1.lambda29();
    case 24:
      return page1.lambda5();
    case 64:
      return page.Button4$Click();
    case 58:
      return page1.lambda35();
    case 79:
      return page1.lambda52();
    case 52:
      return page1.lambda30();
    case 20:
      return page1.lambda3();
    case 72:
      return page1.lambda46();
    case 76:
      return page1.lambda49();
    case 29:
      return page1.lambda10();
    case 22:
      return page.page1$BackPressed();
    case 54:
      return page.Button3$Click();
    case 23:
      return page1.lambda4();
    case 42:
      return page.Button6$Click();
    case 45:
      return page1.lambda24();
    case 18:
      return page1.lambda2();
    case 53:
      return page1.lambda31();
    case 61:
      return page1.lambda37();
    case 30:
      return page1.lambda11();
    case 46:
      return page1.lambda25();
    case 49:
      return page.Button1$Click();
    case 66:
      return page1.lambda41();
    case 39:
      return page.Button5$Click();
    case 59:
      return page.Button2$Click();
    case 31:
      return page1.lambda12();
    case 19:
      // $define returns nothing, so the case supplies Values.empty itself.
      page.$define();
      return Values.empty;
    case 77:
      return page1.lambda50();
    case 75:
      return page1.lambda48();
    case 40:
      return page1.lambda20();
    case 80:
      return page1.lambda53();
    case 38:
      return page1.lambda19();
    case 28:
      return page1.lambda9();
    case 34:
      return page1.lambda15();
    case 62:
      return page1.lambda38();
    case 69:
      return page.Button7$Click();
    case 74:
      return page.AdMob_Banner1$AdLoaded();
    case 47:
      return page1.lambda26();
    case 25:
      return page1.lambda6();
    case 33:
      return page1.lambda14();
    case 55:
      return page1.lambda32();
    case 73:
      return page1.lambda47();
    case 26:
      return page1.lambda7();
    case 35:
      return page1.lambda16();
    case 60:
      return page1.lambda36();
    case 41:
      return page1.lambda21();
    case 48:
      return page1.lambda27();
    case 27:
      return page1.lambda8();
    case 63:
      return page1.lambda39();
    case 32:
      return page1.lambda13();
    case 67:
      return page1.lambda42();
    case 68:
      return page1.lambda43();
    }
    // Selectors outside 18 to 80 reach the ModuleBody default.
    return super.apply0(proc);
  }

  /**
   * Accepts every selector from 18 to 80 without checks, since there are no arguments to test, and
   * stores only the procedure and the count 0. Each of these selectors has a case in apply0, so a
   * new zero-argument selector needs a case in both methods or the call falls through to
   * ModuleBody.
   */
  public int match0(ModuleMethod proc, CallContext ctx)
  {
    switch (proc.selector)
    {
    case 18:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 19:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 20:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 21:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 22:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 23:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 24:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 25:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 26:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 27:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 28:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 29:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 30:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 31:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 32:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 33:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 34:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 35:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 36:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 37:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 38:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 39:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 40:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 41:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 42:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 43:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 44:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 45:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 46:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 47:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 48:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 49:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 50:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 51:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 52:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 53:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 54:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 55:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 56:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 57:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 58:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 59:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 60:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 61:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 62:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 63:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 64:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 65:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 66:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 67:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 68:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 69:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 70:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 71:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 72:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 73:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 74:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 75:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 76:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 77:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 78:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 79:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 80:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    }
    // Any selector not listed above is left to the ModuleBody match0.
    return super.match0(proc, ctx);
  }
}
