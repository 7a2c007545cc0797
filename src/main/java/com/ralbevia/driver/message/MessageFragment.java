/*
 * Hosts a two-page ViewPager of system and customer-service message lists, with two radio-button
 * tabs kept in step with the pager. Clicking a tab moves the pager through onClick, and a page
 * change fires onPageSelected, which checks the matching button. Selecting the second page also
 * broadcasts a read flag and hides the customer-service red dot. Views are bound in onCreateView
 * before initView runs in onViewCreated, and onDestroyView unbinds them.
 */
package com.ralbevia.driver.message;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbevia.driver.R;
import com.melvolio.flroid.mvp.MvpFragment;

/**
 * 消息fragment
 */
public class MessageFragment extends MvpFragment<MessageView, MessagePresenter>
        implements MessageView {

    @Bind(R.id.message_system)
    RadioButton messageSystem;
    @Bind(R.id.sys_red_point)
    TextView sysRedPoint;
    @Bind(R.id.message_customer)
    RadioButton messageCustomer;
    @Bind(R.id.kefu_red_point)
    TextView kefuRedPoint;
    @Bind(R.id.message_rg)
    LinearLayout messageRg;
    @Bind(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @Bind(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Hold the latest instances made by the pager adapter; getItem reassigns them on each call and
     * nothing else here reads them.
     */
    SysMessageFragment systemMessageFragment;
    KeFuMessageFragment keFuMessageFragment;
    /**
     * Its length fixes the page count at two, and each index must match the page that getItem
     * returns for the same position.
     */
    String[] titles = new String[]{"系统消息", "客服消息"};


    @Override
    public MessagePresenter createPresenter() {
        return new MessagePresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.message_fragment, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        // The child fragment manager makes the page fragments belong to this fragment rather than
        // to the activity.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls getItem only when it has no stored fragment for a
                // position, so each call builds a new instance; any position other than 0 or 1
                // falls back to a system page.
                switch (position) {
                    case 0:
                        systemMessageFragment = new SysMessageFragment();
                        return systemMessageFragment;
                    case 1:
                        keFuMessageFragment = new KeFuMessageFragment();
                        return keFuMessageFragment;
                    default:
                        systemMessageFragment = new SysMessageFragment();
                        return systemMessageFragment;
                }
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Indexes titles directly, so position must lie between 0 and titles.length - 1.
                return titles[position];
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 is the system tab and every other position counts as customer service.
                if (position == 0) {
                    messageSystem.setChecked(true);
                    messageCustomer.setChecked(false);
                } else {
                    messageSystem.setChecked(false);
                    messageCustomer.setChecked(true);
                    // Broadcasts action message_isRead with isRead set to true; the broadcast and
                    // hiding the red dot both depend on an attached activity, so either both
                    // happen or neither does.
                    Intent intent = new Intent("message_isRead");
                    intent.putExtra("isRead", true);
                    if (getActivity() != null) {
                        getActivity().sendBroadcast(intent);
                        kefuRedPoint.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Maps each tab button to its page; when the page actually changes, setCurrentItem fires
     * onPageSelected, which updates the checked states.
     */
    @OnClick({R.id.message_system, R.id.message_customer})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.message_system:
                viewPager.setCurrentItem(0);
                break;
            case R.id.message_customer:
                viewPager.setCurrentItem(1);
                break;
        }
    }

    /**
     * Clears the bound fields once the view is gone; a later onCreateView binds new ones.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
