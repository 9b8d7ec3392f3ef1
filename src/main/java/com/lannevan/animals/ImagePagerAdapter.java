/*
 * Hands a fixed list of prebuilt ImageViews to a pager: each requested page attaches the view at
 * that index to the container and returns it as the page's key, and destroying a page detaches
 * that same view so it can be attached again.
 */
package com.lannevan.animals;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * Shows the given image views in a ViewPager, one page each, in list order.
 */
public class ImagePagerAdapter extends PagerAdapter {

	private List<ImageView> images;

	public ImagePagerAdapter(List<ImageView> images) {
		this.images = images;
	}

	@Override
	public int getCount() {
		return images.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView imageView = images.get(position);
		container.addView(imageView);
		return imageView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
