// Stand-in for the App Inventor component runtime's Component (no registry serves the runtime).
package com.google.appinventor.components.runtime;

/** A part of a form that can raise events. */
public interface Component
{
  /** The form whose handlers take this component's events. */
  Form $form();
}
