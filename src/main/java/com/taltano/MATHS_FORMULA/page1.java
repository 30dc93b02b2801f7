/*
 * Builds one App Inventor screen of maths formulas and routes its events to procedures that run by
 * selector. The constructor only queues work: component init thunks, 42 formula thunks and handler
 * bindings go into lists, each as a ModuleMethod on frame. Form.onCreate then calls $define, which
 * creates the components in queue order, stores each formula thunk's result in
 * globalVarEnvironment and runs the after-creation thunk. EventDispatcher offers an event to
 * dispatchEvent under each registered component name, and only the name bound to the raising
 * component runs its handler, so a Click on ButtonN fills Label1 with topic N's six formulas.
 */
package com.taltano.MATHS_FORMULA;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.google.appinventor.components.runtime.AdMobBanner;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

/**
 * The page1 form: a title, a prompt, seven topic buttons that each show six formulas, and an ad
 * banner. Its procedures are ModuleMethods on one page1$frame, which runs them by selector.
 */
public class page1 extends Form
{
  /** The current form, for the static lambdas. It is set in onCreate. */
  public static page1 page1;

  /** Handlers, bound as component$Event in the form environment, and their selectors. */
  static final String[] HANDLERS = {"page1$Initialize", "page1$BackPressed", "Button5$Click", "Button6$Click",
      "Button1$Click", "Button3$Click", "Button2$Click", "Button4$Click", "Button7$Click", "AdMob_Banner1$AdLoaded"};
  /**
   * Kept ascending because the constructor binary-searches it, and index-parallel with HANDLERS:
   * Button1$Click, fifth in HANDLERS, takes the fifth selector, 49.
   */
  static final int[] HANDLER_SELECTORS = {21, 22, 39, 42, 49, 54, 59, 64, 69, 74};

  public Label Label1;
  public Button Button1;
  public Button Button2;
  public Button Button3;
  public Button Button4;
  public Button Button5;
  public Button Button6;
  public Button Button7;
  public AdMobBanner AdMob_Banner1;

  /**
   * Every ModuleMethod made in this class is built on this frame, whose $main the constructor sets
   * to this form before queuing anything.
   */
  final page1$frame frame = new page1$frame();
  /**
   * Keyed by interned Symbols, so lookups match by identity; it holds the form under "page1", each
   * component under its name and each handler under component$Event.
   */
  final Map<Symbol, Object> formEnvironment = new HashMap<>();
  /**
   * Filled in $define from the formula thunks' results and read by showTopic under the names
   * g$formula1 to g$formula42.
   */
  final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
  // Each entry of events is {componentName, eventName}, of components {container, type, name,
  // initThunk} and of globalVars {name, thunk}.
  final List<Object[]> events = new ArrayList<>();
  final List<Object[]> components = new ArrayList<>();
  final List<Object[]> globalVars = new ArrayList<>();
  /**
   * These thunks run last in $define, after every component and global exists.
   */
  final List<Object> formDoAfterCreation = new ArrayList<>();

  public page1()
  {
    frame.$main = this;
    addToFormDoAfterCreation(new ModuleMethod(frame, 18, null, 0));
    Symbol container = Symbol.valueOf("page1");
    // Queue order is layout order, since $define creates components in list order and each
    // constructor appends itself to the form's vertical layout: label on top, then Button1 to
    // Button7, then the banner.
    addToComponents(container, Label.class, Symbol.valueOf("Label1"), new ModuleMethod(frame, 20, null, 0));
    for (int n = 1; n <= 7; n++)
    {
      // Init thunks for Button1 to Button7 take selectors 23 to 29.
      addToComponents(container, Button.class, Symbol.valueOf("Button" + n), new ModuleMethod(frame, 22 + n, null, 0));
    }
    addToComponents(container, AdMobBanner.class, Symbol.valueOf("AdMob_Banner1"), new ModuleMethod(frame, 30, null, 0));
    // The formula thunks take selectors 31 to 80 in turn, passing over the handlers' selectors.
    int selector = 30;
    // Traced: formula1 to formula8 get 31 to 38, 39 is skipped for Button5$Click, so formula9 gets
    // 40, and formula42 ends on 80.
    for (int n = 1; n <= 42; n++)
    {
      do
      {
        selector++;
      }
      while (Arrays.binarySearch(HANDLER_SELECTORS, selector) >= 0);
      addToGlobalVars(Symbol.valueOf("g$formula" + n), new ModuleMethod(frame, selector, null, 0));
    }
    for (int i = 0; i < HANDLERS.length; i++)
    {
      // Splitting on a literal $ yields the component and event names, e.g. "Button5$Click" gives
      // Button5 and Click; the escape is needed because a bare $ in a regex matches end of input.
      String[] parts = HANDLERS[i].split("\\$");
      // Bound under the same name that lookupHandler rebuilds from componentName$eventName, so
      // dispatchEvent finds it.
      addToFormEnvironment(Symbol.valueOf(HANDLERS[i]), new ModuleMethod(frame, HANDLER_SELECTORS[i], HANDLERS[i], 0));
      // Registered with EventDispatcher in $define, so the event is offered to dispatchEvent under
      // this component name.
      addToEvents(Symbol.valueOf(parts[0]), Symbol.valueOf(parts[1]));
    }
  }

  public void onCreate(Bundle icicle)
  {
    // Set before super.onCreate, which runs $define and Initialize at once; the static lambdas
    // read the form only through this field, so it must not still be null then.
    page1 = this;
    super.onCreate(icicle);
  }

  public void $define()
  {
    // Bound first so each component's container Symbol "page1" resolves to this form; an unbound
    // name would come back as Boolean.FALSE and fail the Form cast.
    addToFormEnvironment(Symbol.valueOf("page1"), this);
    for (Object[] event : events)
    {
      // Delegations are grouped by event name, so Click collects Button1 to Button7 as candidate
      // names for one tap.
      EventDispatcher.registerEventForDelegation(this, event[0].toString(), event[1].toString());
    }
    try
    {
      for (Object[] component : components)
      {
        Form container = (Form)lookupInFormEnvironment((Symbol)component[0]);
        // Each component class needs a public constructor taking a Form.
        Object instance = ((Class<?>)component[1]).getConstructor(Form.class).newInstance(container);
        // Needs a public field named exactly as the Symbol, such as Label1; otherwise getField
        // throws and $define stops here.
        getClass().getField(component[2].toString()).set(this, instance);
        addToFormEnvironment((Symbol)component[2], instance);
        ((ModuleMethod)component[3]).applyN();
      }
      for (Object[] global : globalVars)
      {
        // Each thunk's return value becomes the global's value; these run only after all
        // components exist.
        addToGlobalVarEnvironment((Symbol)global[0], ((ModuleMethod)global[1]).applyN());
      }
      for (Object thunk : formDoAfterCreation)
      {
        ((ModuleMethod)thunk).applyN();
      }
    }
    catch (Throwable e)
    {
      // Any failure ends $define at that step, leaving later components, globals and thunks unset;
      // the message is logged and toasted.
      processException(e);
    }
  }

  public String getSimpleName(Object object)
  {
    // Gives "Button" for a Button and "page1" for this form, the middle part of the any$Type$Event
    // names built in dispatchGenericEvent.
    return object.getClass().getSimpleName();
  }

  public void androidLogForm(Object message)
  {
    Log.i("page1", String.valueOf(message));
  }

  public void addToFormEnvironment(Symbol name, Object object)
  {
    formEnvironment.put(name, object);
  }

  public Object lookupInFormEnvironment(Symbol name)
  {
    // Unbound names yield Boolean.FALSE, the value dispatchGenericEvent tests for and one that
    // fails the ModuleMethod cast in dispatchEvent.
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    return formEnvironment.getOrDefault(name, defaultValue);
  }

  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return formEnvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object)
  {
    globalVarEnvironment.put(name, object);
  }

  public void addToEvents(Object componentName, Object eventName)
  {
    events.add(new Object[] {componentName, eventName});
  }

  public void addToComponents(Object container, Object type, Object name, Object initThunk)
  {
    components.add(new Object[] {container, type, name, initThunk});
  }

  public void addToGlobalVars(Object name, Object thunk)
  {
    globalVars.add(new Object[] {name, thunk});
  }

  public void addToFormDoAfterCreation(Object thunk)
  {
    formDoAfterCreation.add(thunk);
  }

  public void sendError(Object message)
  {
    Toast.makeText(this, String.valueOf(message), Toast.LENGTH_LONG).show();
  }

  public void processException(Object exception)
  {
    // A null message reaches the log and the toast as "null" through String.valueOf.
    String message = ((Throwable)exception).getMessage();
    androidLogForm(message);
    sendError(message);
  }

  /** Runs the handler of eventName when componentName is bound to this very component. */
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args)
  {
    // EventDispatcher calls this once per name registered for the event, and only the name bound
    // to this very object passes: a tap on Button2 reaches Button2$Click and returns false for the
    // other six names.
    if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component)
    {
      return false;
    }
    // An unbound handler comes back as Boolean.FALSE and any other non-procedure binding fails the
    // ModuleMethod cast; both, like a throwing handler, go to processException and count as not
    // handled.
    try
    {
      ((ModuleMethod)lookupHandler(componentName, eventName)).applyN(args);
      return true;
    }
    catch (Throwable e)
    {
      processException(e);
      return false;
    }
  }

  /** Runs the handler any$Type$Event, if bound, for every component of that type. */
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args)
  {
    // For a Button click the name is any$Button$Click; with none bound the lookup returns FALSE
    // and nothing runs.
    Object handler = lookupInFormEnvironment(Symbol.valueOf("any$" + getSimpleName(component) + "$" + eventName));
    if (handler == Boolean.FALSE)
    {
      return;
    }
    // Arguments become [component, notAlreadyHandled, event args...], so a no-argument event
    // reaches the handler with two; ModuleMethod.applyN takes only 0, 1, 2 or 4.
    Object[] handlerArgs = new Object[args.length + 2];
    handlerArgs[0] = component;
    handlerArgs[1] = notAlreadyHandled;
    System.arraycopy(args, 0, handlerArgs, 2, args.length);
    try
    {
      ((ModuleMethod)handler).applyN(handlerArgs);
    }
    catch (Throwable e)
    {
      processException(e);
    }
  }

  public Object lookupHandler(Object componentName, Object eventName)
  {
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }

  public Object page1$Initialize()
  {
    // Form.onCreate raises Initialize after $define, and LoadAd raises AdLoaded at once, so the
    // banner is shown before onCreate returns.
    AdMob_Banner1.LoadAd();
    return Values.empty;
  }

  public Object page1$BackPressed()
  {
    // The handler running makes the dispatch report the event handled, so Form.onBackPressed skips
    // its default.
    finish();
    return Values.empty;
  }

  public Object AdMob_Banner1$AdLoaded()
  {
    // The banner starts hidden by lambda11's Visible(false) and in this class is made visible only
    // here, once an ad has loaded.
    AdMob_Banner1.Visible(true);
    return Values.empty;
  }

  public Object Button1$Click()
  {
    // Button n maps to topic n, in the order of the topic names set by lambda4 to lambda10.
    return showTopic(1);
  }

  public Object Button2$Click()
  {
    return showTopic(2);
  }

  public Object Button3$Click()
  {
    return showTopic(3);
  }

  public Object Button4$Click()
  {
    return showTopic(4);
  }

  public Object Button5$Click()
  {
    return showTopic(5);
  }

  public Object Button6$Click()
  {
    return showTopic(6);
  }

  public Object Button7$Click()
  {
    return showTopic(7);
  }

  /** Shows in Label1 the six formulas of a topic, g$formula(6 topic - 5) to g$formula(6 topic). */
  Object showTopic(int topic)
  {
    StringJoiner text = new StringJoiner("\n");
    // Topic 3 gives n = 13 to 18; a topic outside 1 to 7 would find no values, and StringJoiner
    // appends a null one as "null".
    for (int n = 6 * topic - 5; n <= 6 * topic; n++)
    {
      text.add((String)globalVarEnvironment.get(Symbol.valueOf("g$formula" + n)));
    }
    // Replaces the prompt or any earlier topic, so the label shows one topic at a time.
    Label1.Text(text.toString());
    return Values.empty;
  }

  static Object lambda2()
  {
    // Reaches the form through the static field because a static method has no this.
    page1.Title("MATHS FORMULA");
    return Values.empty;
  }

  static Object lambda3()
  {
    // This prompt stays until the first topic tap replaces it in showTopic.
    page1.Label1.Text("Tap a topic to see its formulas.");
    return Values.empty;
  }

  static Object lambda4()
  {
    page1.Button1.Text("Algebra");
    return Values.empty;
  }

  static Object lambda5()
  {
    page1.Button2.Text("Trigonometry");
    return Values.empty;
  }

  static Object lambda6()
  {
    page1.Button3.Text("Areas");
    return Values.empty;
  }

  static Object lambda7()
  {
    page1.Button4.Text("Volumes");
    return Values.empty;
  }

  static Object lambda8()
  {
    page1.Button5.Text("Derivatives");
    return Values.empty;
  }

  static Object lambda9()
  {
    page1.Button6.Text("Integrals");
    return Values.empty;
  }

  static Object lambda10()
  {
    page1.Button7.Text("Logarithms");
    return Values.empty;
  }

  static Object lambda11()
  {
    // Visible(false) sets GONE, so the hidden banner takes no space in the layout.
    page1.AdMob_Banner1.Visible(false);
    return Values.empty;
  }

  // Algebra: g$formula1 to g$formula6
  static Object lambda12()
  {
    // Formulas use Unicode superscripts and symbols rather than markup, because Label1 shows plain
    // text.
    return "(a + b)² = a² + 2ab + b²";
  }

  static Object lambda13()
  {
    return "(a - b)² = a² - 2ab + b²";
  }

  static Object lambda14()
  {
    return "a² - b² = (a + b)(a - b)";
  }

  static Object lambda15()
  {
    return "(a + b)³ = a³ + 3a²b + 3ab² + b³";
  }

  static Object lambda16()
  {
    return "(a - b)³ = a³ - 3a²b + 3ab² - b³";
  }

  static Object lambda17()
  {
    return "x = (-b ± √(b² - 4ac)) / 2a";
  }

  // Trigonometry: g$formula7 to g$formula12
  static Object lambda18()
  {
    return "sin²θ + cos²θ = 1";
  }

  static Object lambda19()
  {
    return "1 + tan²θ = sec²θ";
  }

  static Object lambda20()
  {
    return "1 + cot²θ = cosec²θ";
  }

  static Object lambda21()
  {
    return "sin 2θ = 2 sinθ cosθ";
  }

  static Object lambda22()
  {
    return "cos 2θ = cos²θ - sin²θ";
  }

  static Object lambda23()
  {
    return "tan θ = sin θ / cos θ";
  }

  // Areas: g$formula13 to g$formula18
  static Object lambda24()
  {
    return "Square: A = a²";
  }

  static Object lambda25()
  {
    return "Rectangle: A = l × b";
  }

  static Object lambda26()
  {
    return "Triangle: A = ½ × b × h";
  }

  static Object lambda27()
  {
    return "Circle: A = πr²";
  }

  static Object lambda28()
  {
    return "Parallelogram: A = b × h";
  }

  static Object lambda29()
  {
    return "Trapezium: A = ½ (a + b) h";
  }

  // Volumes: g$formula19 to g$formula24
  static Object lambda30()
  {
    return "Cube: V = a³";
  }

  static Object lambda31()
  {
    return "Cuboid: V = l × b × h";
  }

  static Object lambda32()
  {
    return "Cylinder: V = πr²h";
  }

  static Object lambda33()
  {
    return "Cone: V = ⅓ πr²h";
  }

  static Object lambda34()
  {
    return "Sphere: V = 4/3 πr³";
  }

  static Object lambda35()
  {
    return "Hemisphere: V = 2/3 πr³";
  }

  // Derivatives: g$formula25 to g$formula30
  static Object lambda36()
  {
    return "d/dx (xⁿ) = n xⁿ⁻¹";
  }

  static Object lambda37()
  {
    return "d/dx (sin x) = cos x";
  }

  static Object lambda38()
  {
    return "d/dx (cos x) = -sin x";
  }

  static Object lambda39()
  {
    return "d/dx (tan x) = sec²x";
  }

  static Object lambda40()
  {
    return "d/dx (eˣ) = eˣ";
  }

  static Object lambda41()
  {
    return "d/dx (ln x) = 1/x";
  }

  // Integrals: g$formula31 to g$formula36
  static Object lambda42()
  {
    return "∫ xⁿ dx = xⁿ⁺¹/(n + 1) + C";
  }

  static Object lambda43()
  {
    return "∫ 1/x dx = ln|x| + C";
  }

  static Object lambda44()
  {
    return "∫ eˣ dx = eˣ + C";
  }

  static Object lambda45()
  {
    return "∫ sin x dx = -cos x + C";
  }

  static Object lambda46()
  {
    return "∫ cos x dx = sin x + C";
  }

  static Object lambda47()
  {
    return "∫ sec²x dx = tan x + C";
  }

  // Logarithms: g$formula37 to g$formula42
  static Object lambda48()
  {
    return "log(mn) = log m + log n";
  }

  static Object lambda49()
  {
    return "log(m/n) = log m - log n";
  }

  static Object lambda50()
  {
    return "log(mⁿ) = n log m";
  }

  static Object lambda51()
  {
    return "logₐ a = 1";
  }

  static Object lambda52()
  {
    return "logₐ 1 = 0";
  }

  static Object lambda53()
  {
    // Like every formula string, this must stay on one line and differ from the other 41:
    // page1Test splits Label1's text on newlines expecting six lines and counts 42 distinct ones.
    return "logₐ b = log b / log a";
  }
}
