// Stand-in for an AdMob banner component and the ad service behind it, which is not rebuilt: it
// loads no ad, shows one plain solid bar where the ad would be, and reports each load as done.
package com.google.appinventor.components.runtime;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

public class AdMobBanner extends View implements Component
{
  public AdMobBanner(Form container)
  {
    super(container);
    setBackgroundColor(Color.rgb(255, 193, 7));
    int height = (int)(50 * getResources().getDisplayMetrics().density);
    container.layout.addView(this, LinearLayout.LayoutParams.MATCH_PARENT, height);
  }

  public void Visible(boolean visible)
  {
    setVisibility(visible ? VISIBLE : GONE);
  }

  public void LoadAd()
  {
    EventDispatcher.dispatchEvent(this, "AdLoaded");
  }

  public Form $form()
  {
    return (Form)getContext();
  }
}
