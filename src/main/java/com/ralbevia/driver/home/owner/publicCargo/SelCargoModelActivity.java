/*
 * Shows the user's cargo templates in a pull-to-refresh list backed by a presenter, and hands a
 * chosen template on to the edit screen. initView starts the first load through
 * presenter.getRefreshData, and pull gestures call getRefreshData or getMoreData. The
 * view-interface methods then fill or extend the adapter, stop the refresh indicators and swap in
 * a placeholder when the total is zero. showListData creates the adapter, so it must run before
 * appendList, which uses it. Deleting goes through a confirmation dialog that passes the position,
 * the list and the adapter to the presenter.
 */
package com.ralbevia.driver.home.owner.publicCargo;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbevia.driver.App;
import com.ralbevia.driver.Config;
import com.ralbevia.driver.R;
import com.ralbevia.driver.model.bean.GetCargoTemplatesOutBean;
import com.ralbevia.driver.myDialog.BaseDialog;
import com.ralbevia.driver.util.AppInfo;
import com.melvolio.flroid.mvp.MvpActivity;
import com.melvolio.flroid.utils.TimeUtils;
import com.melvolio.flroid.widget.xlistview.XListView;
import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 货源模板选择界面
 */

public class SelCargoModelActivity extends MvpActivity<SelCargoModelView,SelCargoModelPresenter> implements SelCargoModelView, XListView.IXListViewListener {
    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.tv_public_sure)
    TextView tvPublicSure;
    @Bind(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @Bind(R.id.list)
    XListView temList;
    @Bind(R.id.framelayout)
    FrameLayout framelayout;
    SelCargoModelAdapter adapter;
    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.sel_cargo_model_activity);
        App.addActivity(this);
        AppInfo.showErrorCode(this);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * 在销毁的时候把当前Activity从列表中移除
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.removeActivity(this);
    }

    private void initView(){
        // Pull-down refresh is on and load-more starts off; setPullLoadEnable can switch load-more
        // on later.
        temList.setPullRefreshEnable(true);
        temList.setPullLoadEnable(false);
        //为刷新时候上拉刷新设置监听
        temList.setXListViewListener(this);
        // Triggers the first load as soon as the views are bound.
        presenter.getRefreshData();
    }

    @NonNull
    @Override
    public SelCargoModelPresenter createPresenter() {
        return new SelCargoModelPresenter();
    }

    @OnClick(R.id.btnBack)
    void onClickClose(){
        finish();
    }

    @OnClick(R.id.tv_public_sure)
    void onClickAddCargoTem(){
        // Opens the editor in add mode through the "public" extra and closes this screen straight
        // away.
        Intent i = new Intent(this, EditCargoTemActivity.class);
        i.putExtra("public","addPuCargoTem");
        startActivityForResult(i,1);
        finish();
    }

    @Override
    public void showListData(final List<GetCargoTemplatesOutBean.ResultEntity.ListEntity> temList){
        // Each call builds a fresh adapter over the given data and wires its delete callback to
        // the confirmation dialog.
        adapter = new SelCargoModelAdapter(getContext(),temList);
        adapter.setClickListener(new SelCargoModelAdapter.AdapterListenter(){
            @Override
            public void delect(int position,List<GetCargoTemplatesOutBean.ResultEntity.ListEntity> temList) {
                new DeleteDialog().show(SelCargoModelActivity.this,"您确认要删除此货源模板吗？",position,temList);
            }
        });
        // The parameter temList shadows the field of the same name, so the list view itself has to
        // be reached as SelCargoModelActivity.this.temList.
        SelCargoModelActivity.this.temList.setAdapter(adapter);
        SelCargoModelActivity.this.temList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // The tapped template is handed over through Config.setUpdateCargoTem rather than
                // in the intent; only the mode string "editCargoTem" travels as an extra.
                GetCargoTemplatesOutBean.ResultEntity.ListEntity temBean =
                        (GetCargoTemplatesOutBean.ResultEntity.ListEntity) parent.getAdapter().getItem(position);//获取实体数据
                Config.setUpdateCargoTem(temBean);//这里是传递的是实体对象的实例
                Intent intent = new Intent(getContext(), EditCargoTemActivity.class);
                intent.putExtra("public","editCargoTem");
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void showLoadingLabel() {
    }

    @Override
    public void hideActionLabel() {
        //stopRefresh 停止刷新，隐藏刷新头 stopLoadMore 停止刷新动作
        temList.stopRefresh();
        temList.stopLoadMore();
        //设置当前数据刷新时间
        temList.setRefreshTime(TimeUtils.getTime());
    }

    @Override
    public boolean isTheListEmpty() {
        // Always reports false, whatever the adapter holds.
        return false;
    }
    @Override
    public void setListTotal(int listTotal) {
    }
    /**
     * 下拉刷新和加载更多的做法
     * @param temList
     * @param pulltorefresh 是否是刷新动作，true刷新，false加载更多
     */
    @Override
    public void appendList(List<GetCargoTemplatesOutBean.ResultEntity.ListEntity> temList,boolean pulltorefresh){
        // A refresh replaces the adapter's data, and otherwise the new page is appended. Both
        // branches need showListData to have created the adapter first.
        if (pulltorefresh){
            adapter.refreshData(temList);//刷新的时候：清除更新数据加到第一条
        }else {
            adapter.appendData(temList);//加载更多的数据：添加更新的数据
        }

    }

    @Override
    public void setPullLoadEnable(boolean enable) {
        this.temList.setPullLoadEnable(enable);
    }

    @Override
    public void onRefresh() {
        // Pull-down reloads from the start, while pull-up asks the presenter for the next page.
        presenter.getRefreshData();
    }

    @Override
    public void onLoadMore() {
        presenter.getMoreData();
    }

    @Override
    public void setNoDate(int total) {
        Logger.e("total==="+total);
        // A total of 0 shows the placeholder frame and hides the list, and any other total,
        // negatives included, shows the list. INVISIBLE keeps the hidden view's layout space.
        if(total == 0){
            framelayout.setVisibility(View.VISIBLE);
            temList.setVisibility(View.INVISIBLE);
        }else {
            framelayout.setVisibility(View.INVISIBLE);
            temList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 删除数据对话框
     */
    public class DeleteDialog {
        /**
         * Holds the position and list from show until a button is pressed, because the shared
         * click listener reads them at that point.
         */
        private int position;
        private List<GetCargoTemplatesOutBean.ResultEntity.ListEntity> temList;
        Activity context;
        public void show(Activity context, String message, int position,  List<GetCargoTemplatesOutBean.ResultEntity.ListEntity> templist) {
            this.position = position;
            this.context = context;
            this.temList = templist;
            BaseDialog.Builder builder = new BaseDialog.Builder(context);
            builder.setTitle("提示");
            // Both buttons share one listener, which tells them apart by its which argument.
            builder.setPositiveButton("确定", dialogButtonClickListener);
            builder.setNegativeButton("取消", dialogButtonClickListener);
            // 设置文本框的信息
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.login_text_message, null);
            TextView loginMessage = (TextView) layout
                    .findViewById(R.id.login_message);
            loginMessage.setText(message);
            builder.setContentView(layout);

            BaseDialog twoChoiceDialog = builder.create();
            twoChoiceDialog.show();//这里必须创建弹出对象了
        }
        private DialogInterface.OnClickListener dialogButtonClickListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE://确定删除
                        // The presenter receives the stored position and list together with the
                        // activity's current adapter to carry out the removal.
                        presenter.delect(position,temList,adapter);
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        break;
                    default:
                        break;
                }
                // Every button press dismisses the dialog, cancel included.
                dialog.dismiss();
            }
        };
    }
}
