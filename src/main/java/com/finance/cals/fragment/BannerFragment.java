/*
 * Shows one banner image chosen by position. When tapped, it opens BanActivity for position 0 or
 * DetailActivity for position 1.
 */
package com.finance.cals.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.finance.cals.R;
import com.finance.cals.main.BanActivity;
import com.finance.cals.main.DetailActivity;

/**
 * 首页banner页面
 */
@SuppressLint("ValidFragment")
public class BannerFragment extends Fragment {
    /**
     * The page this fragment shows, set by its host; 0 when built without one.
     */
    private int position;
    /**
     * Indexed by position, so position must be 0 or 1; any other value fails in onCreateView.
     */
    private int[] images = {R.mipmap.pic_banner, R.mipmap.banner3};

    /**
     * Leaves position at 0, so this shows the first image and opens BanActivity; HomeFragment
     * builds it this way.
     */
    public BannerFragment() {
    }

    public BannerFragment(int position) {
        this.position = position;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_banner, container, false);
        ImageView imageView = rootView.findViewById(R.id.home_banner);
        imageView.setImageResource(images[position]);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click reads the same position used for the image, so picture and target stay
                // paired: 0 gives pic_banner and BanActivity, 1 gives banner3 and DetailActivity.
                switch (position) {
                    case 0:
                        startActivity(new Intent(getActivity(), BanActivity.class));
                        break;
                    case 1:
                        startActivity(new Intent(getActivity(), DetailActivity.class));
                        break;
                    default:
                        break;
                }
            }
        });
        return rootView;
    }
}
