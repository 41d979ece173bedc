/*
 * Receives the result of loading one large image for the maker detail fragment. It hands that
 * result to the fragment's fixed-width filler, together with the image URL, the child view and the
 * fixed width for the same index.
 */
package unnamed;

import com.bumptech.glide.request.target.SimpleTarget;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.transition.Transition;
import com.belnevia.solrifen.plus.ui.todaytao.makerdetail.MakerDetailFragment;

/**
 * 大图
 * 使用Glide等加载图片回调
 *
 */
public class MakerDetailImageTarget3 extends SimpleTarget<Drawable>
{
	public final MakerDetailFragment detailFragment;
	/**
	 * Index into both the big image URL array and the children of the first image container, so
	 * the two must line up.
	 */
	public final int index;

	public MakerDetailImageTarget3(MakerDetailFragment detailFragment, int index)
	{
		this.detailFragment = detailFragment;
		this.index = index;
	}

	@Override
	public void onResourceReady(Drawable resource, @Nullable Transition<? super Drawable> transition)
	{
		detailFragment.fillFixedWidthImg(detailFragment.mBigImgUrls[index],
				resource,
				detailFragment.llImgContainer1.getChildAt(index),
				detailFragment.fixedWidth1,
				index);
	}

	@Override
	public void onLoadFailed(@Nullable Drawable errorDrawable)
	{
		// 加载错误调用
		detailFragment.fillFixedWidthImg(detailFragment.mBigImgUrls[index],
				null,
				detailFragment.llImgContainer1.getChildAt(index),
				detailFragment.fixedWidth1,
				index);
	}
}
