/*
 * Hosts a single TemplateFragment inside the container layout of a fragment-container screen.
 */
package com.belnevia.solrifen.plus.ui.template;

import android.os.Bundle;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpActivity;

public class TemplateActivity extends MvpActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_fragment_container);

    TemplateFragment fragment = (TemplateFragment) getSupportFragmentManager().findFragmentById(R.id.container);
    // On recreation the fragment manager restores the existing fragment into the container, so a
    // new one is added only the first time.
    if (fragment == null) {
      fragment = TemplateFragment.newInstance();

      getSupportFragmentManager().beginTransaction()
              .add(R.id.container, fragment)
              .commit();
    }
  }
}
