/*
 * Pages through the image strings from the "images" extra, one ImageView per page created by the
 * adapter and loaded through ac.setImage. A text indicator is set once for the opening page and
 * updated on each page change.
 */
package com.zenmeto.egold.ui.common;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseActivity;

import java.util.ArrayList;

import uk.co.senab.photoview.HackyViewPager;

/**
 * Full-screen image pager. Extras: "images" (list of image URLs or server paths) and "index" (the
 * page to open). The indicator shows "page/total"; nothing opens this screen yet, and the bound
 * checkbox stays hidden.
 */
public class ImageViewerActivity extends BaseActivity {
    @BindView(R.id.pager)
    HackyViewPager pager;
    @BindView(R.id.indicator)
    TextView indicator_tv;
    @BindView(R.id.checkbox)
    CheckBox checkbox;

    private ArrayList<String> images;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_viewer);
        ButterKnife.bind(this);
        images = getIntent().getStringArrayListExtra("images");
        // A missing extra becomes an empty list, so the adapter count and the indicator still
        // work.
        if (images == null) {
            images = new ArrayList<>();
        }

        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is the ImageView itself, since instantiateItem returns
                // it.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(_activity);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ac.setImage(imageView, images.get(position));
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Drops the view when the pager releases that page.
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // position is 0-based: the third of five pages shows "3/5".
                indicator_tv.setText((position + 1) + "/" + images.size());
            }
        });
        int index = getIntent().getIntExtra("index", 0);
        pager.setCurrentItem(index);
        // The opening text is set here; with no images it reads "0/0" instead of "1/0".
        indicator_tv.setText((images.isEmpty() ? 0 : index + 1) + "/" + images.size());
    }
}
