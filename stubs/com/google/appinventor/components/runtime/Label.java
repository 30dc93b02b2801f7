// Stand-in for the App Inventor component runtime's Label (no registry serves the runtime).
package com.google.appinventor.components.runtime;

import android.widget.TextView;

public class Label extends TextView implements Component
{
  public Label(Form container)
  {
    super(container);
    container.layout.addView(this);
  }

  public void Text(String text)
  {
    setText(text);
  }

  public Form $form()
  {
    return (Form)getContext();
  }
}
