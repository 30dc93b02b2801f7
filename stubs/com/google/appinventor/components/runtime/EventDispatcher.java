// Stand-in for the App Inventor component runtime's EventDispatcher (no registry serves the
// runtime): hands a component's events to the handlers its form registered.
package com.google.appinventor.components.runtime;

import java.util.Collections;
import java.util.LinkedHashSet;

public final class EventDispatcher
{
  private EventDispatcher()
  {
  }

  public static void registerEventForDelegation(Form form, String componentName, String eventName)
  {
    form.delegations.computeIfAbsent(eventName, event -> new LinkedHashSet<>()).add(componentName);
  }

  /**
   * Offers the event to the form under each component name registered for it, then as a generic
   * event. Returns whether a handler ran.
   */
  public static boolean dispatchEvent(Component component, String eventName, Object... args)
  {
    Form form = component.$form();
    boolean handled = false;
    for (String componentName : form.delegations.getOrDefault(eventName, Collections.emptySet()))
    {
      handled |= form.dispatchEvent(component, componentName, eventName, args);
    }
    form.dispatchGenericEvent(component, eventName, !handled, args);
    return handled;
  }
}
