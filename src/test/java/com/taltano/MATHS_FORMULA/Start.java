package com.taltano.MATHS_FORMULA;

import android.view.View;
import android.widget.TextView;

import gnu.mapping.Symbol;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts page1 on Robolectric, the Android host here, performs the taps named in -Dtap (component
 * names such as Button3, or back), and prints what a user would see. It is the start, not a test:
 * mvn -q test -Dtest=Start -Dtap=Button3,back
 */
@RunWith(RobolectricTestRunner.class)
public class Start
{
  @Test
  public void start()
  {
    page1 page = Robolectric.buildActivity(page1.class).setup().get();
    for (String tap : System.getProperty("tap", "").split(","))
    {
      if (tap.equals("back"))
      {
        page.onBackPressed();
      }
      else if (!tap.isEmpty())
      {
        ((View)page.lookupInFormEnvironment(Symbol.valueOf(tap))).performClick();
      }
      System.out.println(tap.isEmpty() ? "Started" : "Tapped " + tap);
    }
    System.out.println("Title: " + page.getTitle());
    for (Object[] component : page.components)
    {
      View view = (View)page.lookupInFormEnvironment((Symbol)component[2]);
      String text = view instanceof TextView ? ((TextView)view).getText().toString() : "(ad banner)";
      System.out.println(component[2] + (view.getVisibility() == View.VISIBLE ? "" : " [hidden]") + ": " + text);
    }
    System.out.println("Latest toast: " + ShadowToast.getTextOfLatestToast());
    System.out.println("App closed: " + page.isFinishing());
  }
}
