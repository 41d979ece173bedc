package com.belnevia.solrifen.plus.ui.template;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;

/**
 * The template screen's page: like its contract, it adds nothing to the base view.
 */
public class TemplateFragment extends MvpFragment implements TemplateContract.View {

  public static TemplateFragment newInstance() {
    return new TemplateFragment();
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_template;
  }

  @Override
  public void inject() {
  }
}
