/*
 * Carries one file name and a list of lines between Android components as a Parcelable.
 * writeToParcel writes the name and then the list, and CREATOR.createFromParcel reads them back in
 * that same order into a new instance, so the two must change together. Two instances are equal
 * when their file names match.
 */
package com.solvelor.hyrun.entity;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ParcelCreator")
public class HYFileTraversal implements Parcelable
{

	public String       filename;
	public List<String> filecontent = new ArrayList<String>();

	@Override
	public boolean equals(Object o)
	{
		// Only filename is compared, so two instances with the same name but different filecontent
		// are equal; for any other type, Object identity is used, which returns false.
		if (o instanceof HYFileTraversal)
		{
			HYFileTraversal temp = (HYFileTraversal) o;
			return this.filename.equals(temp.filename);
		}
		else
		{
			return super.equals(o);
		}
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(filename);
		dest.writeList(filecontent);
	}

	public static final Creator<HYFileTraversal> CREATOR = new Creator<HYFileTraversal>()
														 {

															 @Override
															 public HYFileTraversal[] newArray(int size)
															 {
																 return null;
															 }

															 @Override
															 public HYFileTraversal createFromParcel(Parcel source)
															 {
																 HYFileTraversal traversal = new HYFileTraversal();
																 traversal.filename = source.readString();
																 // The list read from the parcel replaces the empty
																 // ArrayList set by the field initializer.
																 traversal.filecontent = source.readArrayList(HYFileTraversal.class.getClassLoader());
																 return traversal;
															 }
														 };

}
