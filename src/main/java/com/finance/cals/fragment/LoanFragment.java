/*
 * Shows a six-row list whose rows carry no data of their own, and opens a fixed web page in
 * CurrencyWebActivity for each tapped row. A separate button opens a chat page the same way. The
 * view, adapter and listeners are set up on the first onCreateView, and the cached view is
 * returned afterwards.
 */
package com.finance.cals.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.finance.cals.R;
import com.xinbo.widget.ListView4ScrollView;
import com.yynet.currency.CurrencyWebActivity;

@SuppressLint("ValidFragment")
public class LoanFragment extends Fragment {
    /**
     * Null until the first onCreateView; then returned on every later call.
     */
    private View rootView;
    private ListView4ScrollView listView;

    private LoanAdapter adapter;
    /**
     * Saved for getView, which inflates rows after onCreateView returns.
     */
    private LayoutInflater inflater;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        // Wiring happens only here, so listeners are not set again when the view is reused.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_loan, container, false);
            initView();
        }
        return rootView;
    }

    private void initView() {
        listView = rootView.findViewById(R.id.listview);
        adapter = new LoanAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row index alone picks the page and label; cases 0 to 5 cover the six rows
                // getCount reports, so the default is never reached.
                switch (position) {
                    case 0:
                        CurrencyWebActivity.start(getActivity(), "https://www.ukuan.cn/channel/index?channel=ajq", "51零用钱-马上贷");
                        break;
                    case 1:
                        CurrencyWebActivity.start(getActivity(), "https://passport.xyqb.com/landing-1", "纷信信用");
                        break;
                    case 2:
                        CurrencyWebActivity.start(getActivity(), "http://yd.quannengjiekuan.com/landing/HQDLJ0A05.do", "开心钱包-应急贷");
                        break;
                    case 3:
                        CurrencyWebActivity.start(getActivity(), "http://channel.91jieqian.cn/act/light-loan-jq?invite_code=INVITE_CODE&user_from=242", "现金魔盒");
                        break;
                    case 4:
                        CurrencyWebActivity.start(getActivity(), "https://ka.niwodai.com/loans-mobile/product.do?method=index&nwd_ext_aid=AFFILIATE_ID&source_id=", "快闪现金");
                        break;
                    case 5:
                        CurrencyWebActivity.start(getActivity(), "https://risk.mo9.com/fastloan/login/loginIndex.do?loanMarket=293&mo9Channel=3&onlyDownload=true", "惠享借");
                        break;
                    default:
                        break;
                }
            }
        });
        // This button sits outside the list, so it is wired by id on rootView rather than through
        // the item click listener.
        rootView.findViewById(R.id.loan_mag).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CurrencyWebActivity.start(getActivity(), "http://admin.appkefu.com/AppKeFu/float/wap/chat.php?wg=demo_group&robot=false&history=true&hidenav=true", "客服");
            }
        });
    }


    /**
     * A fixed count of 6 sets the list length; getItem returns null and getItemId returns 0, and
     * the click handler uses only the position.
     */
    class LoanAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return 6;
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
            // Inflated with a null parent, then reused as is for later rows.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_list_home, null);
            }
            // Every row shows only what the item layout defines.
            return convertView;
        }
    }
}
