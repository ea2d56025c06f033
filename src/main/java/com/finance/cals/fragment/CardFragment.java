/*
 * Shows a fixed list of eight news rows and opens ContentActivity with the tapped row's index. The
 * view and its adapter are built on the first onCreateView and kept in rootView, so later calls
 * return the same view instead of rebuilding it. Row contents are hard-coded per index in the
 * adapter, and indexes 0 to 7 follow the same article order as HomeReuseFragment's two sets
 * combined.
 */
package com.finance.cals.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.finance.cals.R;
import com.finance.cals.main.ContentActivity;
import com.xinbo.widget.ListView4ScrollView;

@SuppressLint("ValidFragment")
public class CardFragment extends Fragment {
    /**
     * Holds the inflated layout across onCreateView calls; null until the first one.
     */
    private View rootView;
    private ListView4ScrollView listView;

    /**
     * Kept so the adapter's getView can inflate rows after onCreateView returns.
     */
    private LayoutInflater inflater;
    private CardAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        // Only the first call inflates and wires the list; later calls skip this and return the
        // cached view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_card, container, false);
            initView();
        }
        return rootView;
    }

    private void initView() {
        listView = rootView.findViewById(R.id.listview);
        adapter = new CardAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), ContentActivity.class);
                // Sent as a String, not an int: row 4 gives "4", the same position
                // HomeReuseFragment sends for type 1, row 0.
                intent.putExtra("position", "" + position);
                startActivity(intent);
            }
        });
    }


    /**
     * Rows are identified by index only: the count is a fixed 8, and getItem returns null and
     * getItemId returns 0 for every row.
     */
    class CardAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return 8;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            // A recycled row is reused; each index below resets the image, title and subtitle, so
            // no old text stays.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_list_home, null);
            }
            ImageView imageView = convertView.findViewById(R.id.list_img);
            TextView title = convertView.findViewById(R.id.content_title);
            TextView subTitle = convertView.findViewById(R.id.content_subtitle);

            // Each case from 0 to 7 fills one article, and the default is never reached while
            // getCount returns 8. Adding a row needs both a higher count and a new case.
            switch (i) {
                case 0:
                    imageView.setImageResource(R.mipmap.pic_1);
                    title.setText("专访吴晓波：银行业移动化变局 飞贷金融科技助力同发展");
                    subTitle.setText("来源：91.com  | 2017-10-26 17:56:05");
                    break;
                case 1:
                    imageView.setImageResource(R.mipmap.pic_2);
                    title.setText("卖得多贷得多 天猫双11商家首次享受“边卖边贷”服务");
                    subTitle.setText("来源：环球网  | 2017-10-26 17:49:31");
                    break;
                case 2:
                    imageView.setImageResource(R.mipmap.pic_3);
                    title.setText("金融科技这杆大旗，已沦为校园贷的一块遮羞布");
                    subTitle.setText("来源：蓝鲸TMT  | 2017-10-25 17:39:36");
                    break;
                case 3:
                    imageView.setImageResource(R.mipmap.pic_4);
                    title.setText("央行表示前三季度个人住房贷款余额21.1万亿");
                    subTitle.setText("来源：人民网  | 2017-10-24 17:17:27");
                    break;
                case 4:
                    imageView.setImageResource(R.mipmap.pic_a);
                    title.setText("筛查消费贷须警惕 警惕“消费造假”违规投资");
                    subTitle.setText("来源：长江日报,  | 2017-09-29 16:32:55");
                    break;
                case 5:
                    imageView.setImageResource(R.mipmap.pic_b);
                    title.setText("深圳个人消费贷监管趋严 曲线买房行不通了");
                    subTitle.setText("来源：经济观察网  | 2017-09-14 14:21:11");
                    break;
                case 6:
                    imageView.setImageResource(R.mipmap.pic_c);
                    title.setText("谨防“首付贷”换马甲卷土重来");
                    subTitle.setText("来源：中国经济网  | 2017-09-06 16:14:20");
                    break;
                case 7:
                    imageView.setImageResource(R.mipmap.pic_d);
                    title.setText("河南上半年小额扶贫贷款增长逾50%");
                    subTitle.setText("来源：河南日报  | 2017-08-09 15:14:48");
                    break;
                default:
                    break;
            }
            return convertView;
        }
    }
}
