package com.finance.cals.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.finance.cals.R;
import com.finance.cals.main.AboutActivity;

@SuppressLint("ValidFragment")
public class MineFragment extends Fragment {

    private View rootView;
    private LayoutInflater inflater;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_mine, container, false);

            rootView.findViewById(R.id.logman).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(getContext(), "登录功能正在路上(￣▽￣)／", Toast.LENGTH_SHORT).show();
                }
            });
            rootView.findViewById(R.id.mine_msg).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(getContext(), "无最近消息(Ｔ▽Ｔ)", Toast.LENGTH_SHORT).show();
                }
            });

            rootView.findViewById(R.id.about).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), AboutActivity.class));
                }
            });
        }
        return rootView;
    }
}
