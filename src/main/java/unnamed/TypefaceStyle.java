/*
 * Mutable pair of a typeface, null until set, and a style flag that starts as normal.
 */
package unnamed;

import android.graphics.Typeface;

public class TypefaceStyle
{
	public Typeface typeface = null;
	public int style = Typeface.NORMAL;

}
