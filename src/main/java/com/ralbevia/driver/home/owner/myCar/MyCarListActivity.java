/*
 * Shows the carriers the owner follows as a pull-to-refresh list that can be filtered by start
 * place, destination, vehicle model and count. The four filter values live in fields. Each picker
 * screen is started for a result; onActivityResult updates the matching label and field and then
 * asks the presenter to reload with all four values. The presenter answers through the view
 * callbacks: showListData installs a fresh adapter, appendList replaces or extends its rows,
 * setNoDate toggles the empty-state frame, and hideActionLabel ends the pull gestures. Removing a
 * row goes through a confirmation dialog and the presenter's delete call, then removedateChange,
 * which collapses the row view before dropping its item.
 */
package com.ralbevia.driver.home.owner.myCar;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ralbevia.driver.App;
import com.ralbevia.driver.Config;
import com.ralbevia.driver.R;
import com.ralbevia.driver.custom.RoundImageView;
import com.ralbevia.driver.home.auth.AuthActivity;
import com.ralbevia.driver.home.carrier.findCargo.ImageActivity;
import com.ralbevia.driver.home.owner.myCar.carInfo.CarInfoActivity;
import com.ralbevia.driver.home.owner.myCar.driver.DriverInfoActivity;
import com.ralbevia.driver.home.owner.myCar.route.RouteActivity;
import com.ralbevia.driver.home.owner.onlineCar.listModel.InputNumActivity;
import com.ralbevia.driver.home.owner.onlineCar.listModel.OnlineCarListActivity;
import com.ralbevia.driver.home.owner.publicCargo.CtitySelectActivity;
import com.ralbevia.driver.home.owner.publicCargo.ModelAndLongActivity;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.QueryFocusCarriersOutBean;
import com.ralbevia.driver.myDialog.BaseDialog;
import com.ralbevia.driver.myDialog.CallPhoneDialog;
import com.ralbevia.driver.myDialog.TipDialog;
import com.ralbevia.driver.util.AddrUtil;
import com.ralbevia.driver.util.AppInfo;
import com.ralbevia.driver.util.WidgetUtils;
import com.melvolio.flroid.mvp.ListDataAdapter;
import com.melvolio.flroid.mvp.MvpActivity;
import com.melvolio.flroid.utils.TimeUtils;
import com.melvolio.flroid.widget.xlistview.XListView;
import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * The activity is both the presenter's view and the list's refresh listener, so the presenter's
 * callbacks and the list's pull gestures both arrive here.
 */
public class MyCarListActivity extends MvpActivity<MyCarListView, MyCarListPresenter> implements MyCarListView, XListView.IXListViewListener {

    @Bind(R.id.btnBack)
    ImageView btnBack;

    @Bind(R.id.tv_selectmodel)
    TextView tvSelectmodel;
    @Bind(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @Bind(R.id.tv_city_left)
    TextView tvCityLeft;
    @Bind(R.id.textView27)
    TextView textView27;
    @Bind(R.id.tv_city_right)
    TextView tvCityRight;
    @Bind(R.id.tv_cargo_model)
    TextView tvCargoModel;
    @Bind(R.id.tv_nums)
    TextView tvNums;
    @Bind(R.id.linearLayout10)
    LinearLayout linearLayout10;
    @Bind(R.id.list)
    XListView list;
    @Bind(R.id.tishi)
    TextView tishi;
    @Bind(R.id.framelayout)
    FrameLayout framelayout;



    /**
     * These are the current filter values sent with every load: the start and end place codes, the
     * model text and the count text. They start at the defaults set in initView and change only in
     * onActivityResult.
     */
    private String satrCity, endCity;
    private String model;
    private String muns;

    /**
     * dataList is the list handed to the current adapter's constructor, and deleteCell removes
     * rows from it by index.
     */
    private List<QueryFocusCarriersOutBean.ResultEntity.ListEntity> dataList;
    MyCarListAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_car_list_activity);
        // Binding must come after setContentView, because the views it looks up exist only once
        // the layout is inflated.
        ButterKnife.bind(this);
        // The activity registers with App here and is removed in onDestroy, so the registration
        // spans the activity's lifetime.
        App.addActivity(this);
        AppInfo.showErrorCode(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.removeActivity(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This also runs in onCreate, so it runs both at start and on every return to the screen.
        AppInfo.showErrorCode(this);
        // Paired with the analytics call in onPause, so each visible period is opened and closed.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public MyCarListPresenter createPresenter() {
        return new MyCarListPresenter();
    }

    /**
     * Turns on pull-to-refresh but leaves load-more off until the presenter calls
     * setPullLoadEnable, then requests data with the default filters.
     */
    private void initView() {
        list.setPullRefreshEnable(true);
        list.setPullLoadEnable(false);
        list.setXListViewListener(this);

        // Both places start from the value WidgetUtils finds for "全国" in the province/city array,
        // so both ends of the route begin at the same default entry.
        satrCity = WidgetUtils.getValueFromText(MyCarListActivity.this, R.array.array_provice_city, "全国");
        endCity = WidgetUtils.getValueFromText(MyCarListActivity.this, R.array.array_provice_city, "全国");
        // The model and count filters default to "不限", which is also the text onActivityResult
        // falls back to.
        model = "不限";
        muns = "不限";
        // The first load uses the same refresh request as a pull-down gesture.
        presenter.getRefreshData(satrCity, endCity, model, muns);
    }

    @OnClick(R.id.btnBack)
    void onClickBack() {
        finish();
    }

    @Override
    public void onRefresh() {
        // A pull-down gesture re-requests data with whatever filters are set at that moment.
        presenter.getRefreshData(satrCity, endCity, model, muns);
    }

    @Override
    public void onLoadMore() {
        // This can only be reached after the presenter enables pull-load. It asks for more data
        // with the same four filters.
        presenter.getMoreData(satrCity, endCity, model, muns);
    }

    @Override
    public void showListData(final List<QueryFocusCarriersOutBean.ResultEntity.ListEntity> list) {
        dataList = list;
        adapter = new MyCarListAdapter(activity, dataList);
        this.list.setAdapter(adapter);

        this.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });

    }

    @Override
    public void showLoadingLabel() {
    }

    @Override
    public void hideActionLabel() {
        // Stops both the refresh and load-more indicators whichever one was active, and stamps the
        // refresh time with the current time.
        list.stopRefresh();
        list.stopLoadMore();
        list.setRefreshTime(TimeUtils.getTime());
    }

    @Override
    public boolean isTheListEmpty() {
        return false;
    }

    @Override
    public void setListTotal(int total) {


    }

    @Override
    public void appendList(List<QueryFocusCarriersOutBean.ResultEntity.ListEntity> list, boolean pulltorefresh) {
        if (pulltorefresh) {
            adapter.refreshData(list);
        } else {
            adapter.appendData(list);
        }
    }

    @Override
    public void setPullLoadEnable(boolean enable) {
        // The presenter decides whether more data can be loaded and turns load-more on or off
        // through this method.
        list.setPullLoadEnable(enable);
    }

    @OnClick(R.id.tv_nums)
    void onClickNums() {
        // Request code 100 marks the count picker's result. onActivityResult keeps only the text
        // before the first '-' in the value it returns.
        Intent intent = new Intent(this, InputNumActivity.class);
        //取出空车的数量
        intent.putExtra("myCargo", "选择车的数量");
        startActivityForResult(intent, 100);
    }

    @OnClick(R.id.tv_cargo_model)
    void onClickModel() {
        // Request code 3 sends the model picker's comma-separated result to the model branch of
        // onActivityResult.
        Intent i = new Intent(this, ModelAndLongActivity.class);
        startActivityForResult(i, 3);
    }

    @OnClick(R.id.tv_city_left)
    void onClickStartPlace() {
        // The start and destination pickers share one screen and differ only in the prompt and in
        // request codes 6 and 7, which decide which label and field the result updates.
        Intent i = new Intent(this, CtitySelectActivity.class);
        i.putExtra("place", "选择出发地");
        i.putExtra("type", "0");
        startActivityForResult(i, 6);
    }

    @OnClick(R.id.tv_city_right)
    void onClickEndPlace() {
        Intent i = new Intent(this, CtitySelectActivity.class);
        i.putExtra("place", "选择目的地");
        i.putExtra("type", "0");
        startActivityForResult(i, 7);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            String stringExtra = data.getStringExtra("return");
            Logger.e(stringExtra);
            if (requestCode == 100) {
                //数量
                if (TextUtils.isEmpty(stringExtra)) {
                    tvNums.setText("不限");
                    muns = "不限";
                } else {
                    String[] split = stringExtra.split("-");
                    tvNums.setText(split[0]);
                    muns = split[0];
                }
            } else if (requestCode == 3) {
                //车型车长选择
                String[] split = stringExtra.split(",");
                if ("null".equals(split[1])) {
                    tvCargoModel.setText(split[0] + ",不限");
                    model = split[0] + ",不限";
                } else if ("null".equals(split[0])) {
                    tvCargoModel.setText("不限" + "," + split[1]);
                    model = "不限" + "," + split[1];
                } else {
                    tvCargoModel.setText(split[0] + "," + split[1]);
                    model = split[0] + "," + split[1];
                }
            } else if (requestCode == 6) {
                //出发地
                String startStr = data.getStringExtra("returnCode");
                AddrUtil addrUtil = AddrUtil.getInstance();
                addrUtil.initProvinceDatas(this, startStr);
                String province = addrUtil.getProvince();
                String city = addrUtil.getCity();
                String district = addrUtil.getDistrict();
                tvCityLeft.setText(city);
                satrCity = startStr;
                if (TextUtils.isEmpty(city)) {
                    tvCityLeft.setText(province);
                }
            } else if (requestCode == 7) {
                //目的地
                String endStr = data.getStringExtra("returnCode");
                AddrUtil addrUtil = AddrUtil.getInstance();
                addrUtil.initProvinceDatas(this, endStr);
                String province = addrUtil.getProvince();
                String city = addrUtil.getCity();
                String district = addrUtil.getDistrict();
                tvCityRight.setText(city);
                endCity = endStr;
                if (TextUtils.isEmpty(city)) {
                    tvCityRight.setText(province);
                }
            }
            // Runs after whichever branch matched, so the reload always sends the four current
            // filters.
            presenter.getRefreshData(satrCity, endCity, model, muns);
        }
    }


    @Override
    public void refreshData() {
        // Lets the presenter trigger the same reload as a pull-down gesture.
        onRefresh();
    }

    @Override
    public void dateChange() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void removedateChange(List<QueryFocusCarriersOutBean.ResultEntity.ListEntity> carList, int position, View view) {
        // Ignores carList and only collapses the given row; the item itself leaves dataList once
        // the animation ends.
        deleteCell(view, position);
    }

    @Override
    public void setNoDate(int total) {
        // Shows the empty-state frame only when total is exactly zero; any other value hides it.
        if (total == 0) {
            framelayout.setVisibility(View.VISIBLE);
        } else {
            framelayout.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.tv_selectmodel)
    public void onClickOnlineCar() {
        startActivity(new Intent(this, OnlineCarListActivity.class));
    }

    /**
     * Builds the car rows and reuses recycled row views, except for a row that deleteCell has
     * collapsed. That row is left hidden at zero height, so a new one must be inflated in its
     * place.
     */
    public class MyCarListAdapter extends ListDataAdapter<QueryFocusCarriersOutBean.ResultEntity.ListEntity> {

        private LayoutInflater mInflater;

        /**
         * Keeps the list passed in, so the delete dialog can hand it to the presenter together
         * with the row's position.
         */
        private final List<QueryFocusCarriersOutBean.ResultEntity.ListEntity> carList;

        /**
         * Holds only the holder of the most recently built row, since each getView call overwrites
         * it.
         */
        ViewHolder viewHolder;

        public MyCarListAdapter(Context context, List<QueryFocusCarriersOutBean.ResultEntity.ListEntity> list) {
            super(context, list);
            this.carList = list;
            mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            QueryFocusCarriersOutBean.ResultEntity.ListEntity date = (QueryFocusCarriersOutBean.ResultEntity.ListEntity) getItem(position);
            if (convertView == null)// 当convertView为null的时候从布局中取出并创建View对象
            {
                convertView = mInflater.inflate(R.layout.carrierinfo_list_item, parent, false);
                setViewHolder(convertView);

            } else {
                // deleteCell flags a recycled view after its collapse animation has shrunk it
                // away, so this view is replaced by a newly inflated row instead of being reused.
                if (((ViewHolder) convertView.getTag()).needInflate)// 需要重新setView
                {
                    convertView = mInflater.inflate(R.layout.carrierinfo_list_item, parent, false);
                    setViewHolder(convertView);

                }
            }
            // The tag is a holder at this point, because both inflate branches go through
            // setViewHolder.
            viewHolder = (ViewHolder) convertView.getTag();

            //赋值数据
            viewHolder.setDate(context, date, position, convertView);
            return convertView;
        }

        private void setViewHolder(View view) {
            // Attaches a fresh holder with needInflate cleared, which marks the view as reusable
            // until a delete collapses it.
            ViewHolder vh = new ViewHolder(view);
            vh.needInflate = false;
            view.setTag(vh);
        }

        /**
         * Caches one row's views. For a non-null item, setDate refills them and sets new listeners
         * on the phone, icon and action views, so a recycled row does not keep the previous item's
         * handlers.
         */
        class ViewHolder {
            @Bind(R.id.imgIcon)
            RoundImageView imgIcon;
            @Bind(R.id.me_tvName)
            TextView meTvName;
            @Bind(R.id.imageView4)
            ImageView imageView4;
            @Bind(R.id.imageView5)
            ImageView imageView5;
            @Bind(R.id.imageView6)
            ImageView imageView6;
            @Bind(R.id.linearLayout6)
            LinearLayout linearLayout6;
            @Bind(R.id.praise)
            TextView praise;
            @Bind(R.id.rbPerson)
            RatingBar rbPerson;
            @Bind(R.id.tvNum)
            TextView tvNum;
            @Bind(R.id.imgPhone)
            ImageView imgPhone;
            @Bind(R.id.rlInfo)
            RelativeLayout rlInfo;
            @Bind(R.id.tvStartPro)
            TextView tvStartPro;
            @Bind(R.id.tvStartArea)
            TextView tvStartArea;
            @Bind(R.id.tvStartDes)
            TextView tvStartDes;
            @Bind(R.id.tvEndPro)
            TextView tvEndPro;
            @Bind(R.id.tvEndArea)
            TextView tvEndArea;
            @Bind(R.id.tvEndDes)
            TextView tvEndDes;
            @Bind(R.id.tvCarNum)
            TextView tvCarNum;
            @Bind(R.id.btnQuDriver)
            TextView btnQuDriver;
            @Bind(R.id.btnQuVehicle)
            TextView btnQuVehicle;
            @Bind(R.id.btnDel)
            TextView btnDel;
            @Bind(R.id.btnroute)
            TextView btnroute;
            /**
             * deleteCell sets this to true after the row collapses, which tells getView not to
             * reuse the view.
             */
            public boolean needInflate;


            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            public void setDate(final Context context, final QueryFocusCarriersOutBean.ResultEntity.ListEntity date, final int position, final View view) {
                // A null item changes nothing, so the row keeps whatever the recycled view showed
                // before.
                if (date != null) {
                    //1.车主名字
                    meTvName.setText(date.carrierName);
                    //4.打电话
                    imgPhone.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Calls are allowed only for an authenticated owner. Otherwise a tip
                            // dialog appears whose button opens the auth screen; an authenticated
                            // owner is offered the carrier's phone number in a call dialog.
                            if (!Config.ifOwnerAuth()) {
                                new TipDialog(getActivity(), "提示", "您尚未认证，请认证成功后再来哦~!", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        startActivity(new Intent(getActivity(), AuthActivity.class));
                                        dialog.dismiss();
                                    }
                                });
                            } else {
                                CallPhoneDialog callPhoneDialog = new CallPhoneDialog();
                                callPhoneDialog.show(context, "联系承运人", date.carrierPhone);
                            }
                        }
                    });
                    //实名认证
                    if ("0".equals(date.personal_auth_statu)) {
                        //未认证
                        imageView5.setVisibility(View.GONE);
                    } else if ("1".equals(date.personal_auth_statu) || "2".equals(date.personal_auth_statu)) {
                        // Personal status "0" hides the badge, "1" or "2" shows the default badge,
                        // and "3" shows the real-name badge. Any other value leaves the badge as
                        // the recycled row had it.
                        imageView5.setVisibility(View.VISIBLE);
                        imageView5.setImageResource(R.drawable.defaultauth);
                    } else if ("3".equals(date.personal_auth_statu)) {
                        //认证完成
                        imageView5.setVisibility(View.VISIBLE);
                        imageView5.setImageResource(R.drawable.real_name_auth);
                    }
                    //企业认证
                    if ("0".equals(date.enterprise_auth_stat)) {
                        //未认证
                        imageView6.setVisibility(View.GONE);
                    } else if ("1".equals(date.enterprise_auth_stat) || "2".equals(date.enterprise_auth_stat)) {
                        // The enterprise badge follows the same mapping, except that status "3"
                        // also hides the personal badge, so a fully certified enterprise shows
                        // only the enterprise badge.
                        imageView6.setVisibility(View.VISIBLE);
                        imageView6.setImageResource(R.drawable.defaultauth);
                    } else if ("3".equals(date.enterprise_auth_stat)) {
                        //认证完成
                        imageView6.setVisibility(View.VISIBLE);
                        imageView6.setImageResource(R.drawable.enterprise_auth);
                        imageView5.setVisibility(View.GONE);
                    }
                    //5.好评率
                    tvNum.setText(date.totalWaybill);
                    // goodCommentRate must parse as an integer, and parseInt throws on null or
                    // non-numeric text. The parsed value sets how many stars are drawn, not the
                    // rating shown.
                    rbPerson.setNumStars(Integer.parseInt(date.goodCommentRate));

                    //车牌
                    tvCarNum.setText(date.vehicleNum);

                    //头像
                    final String headImg = date.headImg;
                    // Glide shows the default head image if loading fails. The viewer click is
                    // attached only when headImg is non-empty and is cleared otherwise, so a
                    // recycled row does not open the previous item's picture.
                    Glide.with(context).load(RalbeviaApi.getImg(headImg)).error(R.drawable.setting_head_default).into(imgIcon);
                    if (!TextUtils.isEmpty(headImg)) {
                        imgIcon.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(getActivity(), ImageActivity.class);
                                intent.putExtra("url", RalbeviaApi.getImg(headImg));
                                startActivity(intent);
                            }
                        });
                    } else {
                        imgIcon.setOnClickListener(null);
                    }


                    //删除
                    btnDel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The adapter's list, this row's position and its row view are carried
                            // through the dialog to presenter.deleteCarrier.
                            new DeleteDialog().show(MyCarListActivity.this, "您确定要取消关注此车源吗？", carList, position, view);
                        }
                    });
                    //查看驾驶员
                    btnQuDriver.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The driver, vehicle and route screens all receive the same
                            // carrier_id extra and differ only in the activity they open.
                            Intent intent = new Intent(context, DriverInfoActivity.class);
                            intent.putExtra("carrier_id", date.carrierId);
                            context.startActivity(intent);
                        }
                    });
                    //查看车辆
                    btnQuVehicle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, CarInfoActivity.class);
                            intent.putExtra("carrier_id", date.carrierId);
                            context.startActivity(intent);
                        }
                    });
                    btnroute.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, RouteActivity.class);
                            intent.putExtra("carrier_id", date.carrierId);
                            context.startActivity(intent);
                        }
                    });
                }
            }
        }
    }


    /**
     * Stores the target row's list, position and view between show and the button click, because
     * the shared button listener reads them from these fields.
     */
    public class DeleteDialog {
        private List<QueryFocusCarriersOutBean.ResultEntity.ListEntity> carList;
        Context context;
        private int position;
        private View view;

        public void show(Context context, String message, List<QueryFocusCarriersOutBean.ResultEntity.ListEntity> carList, int position, View v) {
            this.context = context;
            this.carList = carList;
            this.position = position;
            this.view = v;
            BaseDialog.Builder builder = new BaseDialog.Builder(context);
            builder.setTitle("提示");
            builder.setPositiveButton("确定", dialogButtonClickListener);
            builder.setNegativeButton("取消", dialogButtonClickListener);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The message goes into a separately inflated layout that serves as the dialog body.
            View view = inflater.inflate(R.layout.login_text_message, null);
            TextView loginMessage = (TextView) view.findViewById(R.id.login_message);
            loginMessage.setText(message);
            builder.setContentView(view);
            builder.create().show();
        }

        private DialogInterface.OnClickListener dialogButtonClickListener = new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the positive button deletes, but both buttons dismiss the dialog.
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        presenter.deleteCarrier(carList, position, view);
                        break;
                    default:
                        break;
                }
                dialog.dismiss();
            }
        };

    }

    /**
     * Runs the collapse first and changes the data only when it ends, so the row visibly shrinks
     * before the list redraws without it.
     */
    public void deleteCell(final View v, final int index) {

        Animation.AnimationListener al = new Animation.AnimationListener() {

            @Override
            public void onAnimationEnd(Animation arg0) {
                // index is the position captured when the row was bound. Removing that item and
                // then passing the new size shows the empty frame once the last row is gone.
                dataList.remove(index);
                setNoDate(dataList.size());
                // Flags the collapsed view so that getView inflates a new row instead of reusing a
                // view left hidden at zero height.
                MyCarListAdapter.ViewHolder holder = (MyCarListAdapter.ViewHolder) v.getTag();
                holder.needInflate = true;
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        };

        collapse(v, al);
    }

    //逐渐收起列表项的高度直至隐藏
    private void collapse(final View view, Animation.AnimationListener al) {
        // Uses the height measured at the start. Each frame sets the height to initialHeight minus
        // that fraction of it, so 120 px at time 0.25 gives 90 px; at time 1 the view is hidden
        // instead.
        final int initialHeight = view.getMeasuredHeight();

        Animation anim = new Animation() {

            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                } else {
                    //动画隐藏列表
                    view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                // Tells the framework that this animation changes layout bounds, as the height
                // changes here do.
                return true;
            }
        };

        if (al != null) {
            anim.setAnimationListener(al);
        }
        // The collapse lasts 200 ms.
        anim.setDuration(200);
        view.startAnimation(anim);
    }

}
