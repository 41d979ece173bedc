/*
 * Click listener that closes the photo gallery activity that owns the pager adapter.
 */
package unnamed;

import android.view.View;

import com.belnevia.widget.gallery.PhotoActivity;

public class SamplePagerCloseListener implements View.OnClickListener {
  public final PhotoActivity.SamplePagerAdapter adapter;

  public SamplePagerCloseListener(PhotoActivity.SamplePagerAdapter samplePagerAdapter) {
    this.adapter = samplePagerAdapter;
  }

  @Override
  public void onClick(View view) {
    // The whole activity finishes, not just the pager.
    adapter.activity.finish();
  }
}
