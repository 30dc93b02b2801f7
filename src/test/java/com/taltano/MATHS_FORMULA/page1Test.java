/*
 * Checks page1 on Robolectric, each test starting from a fully created screen. Besides tapping the
 * real buttons, it drives the frame's procedures directly by selector through method(), checking
 * the environment calls, event dispatch and matchN rejection codes behind them.
 */
package com.taltano.MATHS_FORMULA;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.View;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.EventDispatcher;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class page1Test
{
  /**
   * Index n holds the expected text of Button(n+1).
   */
  static final String[] TOPICS = {"Algebra", "Trigonometry", "Areas", "Volumes", "Derivatives", "Integrals", "Logarithms"};

  page1 page;

  @Before
  public void start()
  {
    // setup runs onCreate, so $define, Initialize and the ad load have all happened before each
    // test.
    page = Robolectric.buildActivity(page1.class).setup().get();
  }

  ModuleMethod method(int selector)
  {
    // A fresh ModuleMethod with a queued selector reaches the same frame procedure as page1's own,
    // since applyN dispatches by selector alone.
    return new ModuleMethod(page.frame, selector, null, 0);
  }

  @Test
  public void opensTheScreen()
  {
    assertEquals("MATHS FORMULA", page.getTitle());
    assertEquals("Tap a topic to see its formulas.", page.Label1.getText().toString());
    Button[] buttons = {page.Button1, page.Button2, page.Button3, page.Button4, page.Button5, page.Button6, page.Button7};
    for (int n = 0; n < 7; n++)
    {
      assertEquals(TOPICS[n], buttons[n].getText().toString());
    }
  }

  @Test
  public void eachTopicButtonShowsItsSixFormulas()
  {
    Set<String> seen = new HashSet<>();
    for (int n = 1; n <= 7; n++)
    {
      ((View)page.lookupInFormEnvironment(Symbol.valueOf("Button" + n))).performClick();
      String[] lines = page.Label1.getText().toString().split("\n");
      assertEquals(6, lines.length);
      for (int i = 0; i < 6; i++)
      {
        // Button n shows g$formula(6n-5+i) on line i; for n = 2 that is g$formula7 to g$formula12.
        assertEquals(page.globalVarEnvironment.get(Symbol.valueOf("g$formula" + (6 * n - 5 + i))), lines[i]);
        seen.add(lines[i]);
      }
    }
    // All 42 strings must differ, which catches a topic showing another topic's formula.
    assertEquals(42, seen.size());
    page.Button3.performClick();
    assertTrue(page.Label1.getText().toString().startsWith("Square"));
  }

  @Test
  public void bannerShowsWhenTheAdLoads() throws Throwable
  {
    // Already visible because setup's Initialize loaded the ad; selector 30, the banner's init
    // thunk, hides it again.
    assertEquals(View.VISIBLE, page.AdMob_Banner1.getVisibility());
    method(30).applyN();
    assertEquals(View.GONE, page.AdMob_Banner1.getVisibility());
    page.AdMob_Banner1.LoadAd();
    assertEquals(View.VISIBLE, page.AdMob_Banner1.getVisibility());
  }

  @Test
  public void backClosesTheApp()
  {
    // Raised on the form itself, whose name page1 is registered for BackPressed, so its handler
    // runs and true comes back.
    assertTrue(EventDispatcher.dispatchEvent(page, "BackPressed"));
    assertTrue(page.isFinishing());
  }

  @Test
  public void aFailingHandlerShowsItsErrorAndTheAppGoesOn()
  {
    // The String fails the ModuleMethod cast in dispatchEvent; the ClassCastException's message
    // names java.lang.String and is toasted, and Button2 still works afterwards.
    page.addToFormEnvironment(Symbol.valueOf("Button1$Click"), "not a procedure");
    page.Button1.performClick();
    assertTrue(ShadowToast.getTextOfLatestToast().contains("java.lang.String"));
    page.Button2.performClick();
    assertTrue(page.Label1.getText().toString().startsWith("sin²θ"));
    assertFalse(page.isFinishing());
  }

  @Test
  public void proceduresBySelector() throws Throwable
  {
    Symbol name = Symbol.valueOf("x");
    // Selectors below 18 reach the form's own procedures: 1 simple name, 3 log, 4 bind, 5 look up,
    // 7 bound test, 8 global, 13 error toast, 14 exception, 15 and 16 dispatch, 17 handler lookup.
    assertEquals("page1", method(1).applyN(page));
    assertSame(Values.empty, method(3).applyN("logged"));
    assertSame(Boolean.FALSE, method(7).applyN(name));
    assertSame(Boolean.FALSE, method(5).applyN(name));
    assertEquals("default", method(5).applyN(name, "default"));
    method(4).applyN(name, "value");
    assertSame(Boolean.TRUE, method(7).applyN(name));
    assertEquals("value", method(5).applyN(name));
    method(8).applyN(name, 7);
    assertEquals(7, page.globalVarEnvironment.get(name));
    method(13).applyN("shown");
    assertEquals("shown", ShadowToast.getTextOfLatestToast());
    method(14).applyN(new RuntimeException("failed"));
    assertEquals("failed", ShadowToast.getTextOfLatestToast());
    // 49 is Button1$Click's entry in HANDLER_SELECTORS.
    assertEquals(49, ((ModuleMethod)method(17).applyN("Button1", "Click")).selector);

    // dispatchEvent runs a handler only for the component bound under the name given.
    assertSame(Boolean.TRUE, method(15).applyN(page.Button2, "Button2", "Click", new Object[0]));
    assertTrue(page.Label1.getText().toString().startsWith("sin²θ"));
    // Button1 offered under the name Button2 fails the identity check, so the label keeps
    // Button2's formulas.
    assertSame(Boolean.FALSE, method(15).applyN(page.Button1, "Button2", "Click", new Object[0]));
    assertTrue(page.Label1.getText().toString().startsWith("sin²θ"));

    // A generic handler any$Button$Click gets the component and whether no other handler took it.
    page.addToFormEnvironment(Symbol.valueOf("any$Button$Click"), method(9));
    // With no event arguments the handler, selector 9 (addToEvents), gets just (Button1, false)
    // and appends them to events.
    method(16).applyN(page.Button1, "Click", Boolean.FALSE, new Object[0]);
    Object[] event = page.events.get(page.events.size() - 1);
    assertSame(page.Button1, event[0]);
    assertEquals(false, event[1]);

    CallContext ctx = new CallContext();
    // match2 accepts selector 4's two arguments with 0 and leaves pc at 2.
    assertEquals(0, page.frame.match2(method(4), name, "value", ctx));
    assertEquals(2, ctx.pc);
    // Rejections are NO_MATCH plus an argument position: -786431 is NO_MATCH + 1 for the String
    // "x" where a Symbol is wanted, and -786429 below is NO_MATCH + 3.
    assertEquals(-786431, page.frame.match1(method(5), "x", ctx));
    assertEquals(-786429, page.frame.match4(method(15), page, page.Button1, 3, "", ctx));
    // Selector 81 is one past the last formula thunk, so no procedure takes it.
    assertEquals(ModuleBody.NO_MATCH, page.frame.match0(method(81), ctx));
    try
    {
      method(5).applyN("x");
      fail();
    }
    catch (WrongType e)
    {
      assertTrue(e.getMessage().startsWith("argument 1 to lookup-in-form-environment"));
    }
    try
    {
      method(81).applyN();
      fail();
    }
    catch (IllegalArgumentException e)
    {
      // The message is built by ModuleBody.unknown from the selector and argument count.
      assertTrue(e.getMessage().contains("selector 81"));
    }
  }
}
