/*
 * Shows the evaluations for one product. After the view is created, it asks EvaluationPresenter
 * for the evaluations of productId. The presenter then calls setevaluationInfo with the list,
 * followed by setNoDate with the list's size. Each row shows the customer name, the content, the
 * time, and a spec line built from the row's goodsSpec JSON. The product id arrives through a
 * constructor with an argument, which is why the lint check for fragments is suppressed.
 */
package com.ralbevia.driver.mall.goodsDetails.productAndEvaluation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralbevia.driver.R;
import com.ralbevia.driver.base.listview.ListView4ScrollView;
import com.ralbevia.driver.mall.goodsDetails.jsonDate.GoodsSpec;
import com.ralbevia.driver.model.bean.GetGoodsEvaluationOutBean;
import com.ralbevia.driver.util.AppInfo;
import com.ralbevia.driver.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.melvolio.flroid.mvp.ListDataAdapter;
import com.melvolio.flroid.mvp.MvpFragment;

import java.lang.reflect.Type;
import java.util.List;

@SuppressLint("ValidFragment")
public class EvaluationFragment extends MvpFragment<EvaluationView, EvaluationPresenter> implements EvaluationView {
    /**
     * A value of 0 means no evaluation request is made.
     */
    private final int productId;
    evaluationAdapter adapter;
    GoodsSpec goodsSpec = new GoodsSpec();

    @Bind(R.id.list)
    ListView4ScrollView list;
    public EvaluationFragment(int productId) {
        this.productId = productId;
    }
    @Bind(R.id.framelayout)
    FrameLayout framelayout;
    @Override
    public EvaluationPresenter createPresenter() {
        return new EvaluationPresenter();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // 将视图布局加载进来.
        View view = inflater.inflate(R.layout.evaluation_fragment,
                container, false);
        AppInfo.showErrorCode(getContext());
        // Fills list and framelayout. This must happen before the presenter's callbacks touch
        // those fields.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The request starts only after binding, so the callbacks find bound views.
        initView();
    }

    private void initView() {
        if (productId != 0) {
            presenter.getGoodsEvaluation(productId);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void setevaluationInfo(List<GetGoodsEvaluationOutBean.ResultEntity.GeListEntity> goodsInfo)
    {
        // Each result replaces the list's adapter, so earlier rows are dropped rather than
        // appended to.
        adapter = new evaluationAdapter(getActivity(),goodsInfo);
        list.setAdapter(adapter);
    }

    @Override
    public void setNoDate(int size) {
        // A size of 0 shows framelayout as the empty-state panel; any other size hides it.
        if (size==0){
            framelayout.setVisibility(View.VISIBLE);
        }else {
            framelayout.setVisibility(View.GONE);
        }
    }

    class  evaluationAdapter extends ListDataAdapter<GetGoodsEvaluationOutBean.ResultEntity.GeListEntity>
    {
        /**
         * Shared by every getView call; it holds the holder of the row bound most recently.
         */
        evaluationAdapter.ViewHolder viewHolder;

        public evaluationAdapter(Context context, List<GetGoodsEvaluationOutBean.ResultEntity.GeListEntity> data) {
            super(context, data);
        }

        @Override
        public View getView(int position, View convertView,ViewGroup parent) {
            // A new row is inflated and given a holder only when no recycled view is offered. A
            // recycled view gets its holder back from the tag set here.
            if (convertView == null) {
                // Inflated without a parent, so layout parameters from the row XML's root are not
                // applied.
                convertView = LayoutInflater.from(context).inflate(R.layout.evaluation_listitem, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (evaluationAdapter.ViewHolder) convertView.getTag();
            }

            GetGoodsEvaluationOutBean.ResultEntity.GeListEntity listEntity = (GetGoodsEvaluationOutBean.ResultEntity.GeListEntity) getItem(position);

            viewHolder.setDate(context, listEntity,position);

            return convertView;
        }


        class ViewHolder {
            @Bind(R.id.user_image)
            ImageView userImage;
            @Bind(R.id.user_name)
            TextView userName;
            @Bind(R.id.content)
            TextView content;
            @Bind(R.id.time)
            TextView time;
            @Bind(R.id.type)
            TextView type;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
            /**
             * A null entry leaves the row's views as they were, which for a recycled row means the
             * previous item's text.
             */
            public void setDate(Context context, GetGoodsEvaluationOutBean.ResultEntity.GeListEntity date,final int position) {
                if (date!=null){
                    userName.setText(date.custName);
                    content.setText(date.content);
                    time.setText(date.dateTime);

                    // Rows with an empty or unparseable goodsSpec show an empty type text.
                    type.setText("");
                    // For example, a goodsSpec array holding color:red and size:L becomes the text
                    // "color:red / size:L".
                    if (!TextUtils.isEmpty(date.goodsSpec)){
                        GoodsSpec goodsSpec = new GoodsSpec();
                        if (!TextUtils.isEmpty(date.goodsSpec)) {
                            try {
                                Type tyep = new TypeToken<List<GoodsSpec.GoodsSpecEntity>>() {
                                }.getType();
                                // Any parse exception is swallowed and leaves goodsSpec.goodsSpec
                                // null, so the type text stays empty.
                                goodsSpec.goodsSpec = (List) GsonUtils.parseJSONArray(date.goodsSpec, tyep);
                            } catch (Exception e) {
                            }

                            if (goodsSpec.goodsSpec != null) {
                                StringBuffer strb = new StringBuffer();
                                for (int j = 0; j < goodsSpec.goodsSpec.size(); j++) {
                                    String tempStr = goodsSpec.goodsSpec.get(j).specName + ":" + goodsSpec.goodsSpec.get(j).specValue;
                                    strb.append(tempStr);
                                    // The separator is skipped after the last entry, so a single
                                    // spec shows no trailing " / ".
                                    if (j != goodsSpec.goodsSpec.size() - 1) {
                                        strb.append(" / ");
                                    }
                                }
                                type.setText(strb);

                            }
                        }
                    }
                    // This refers to the fragment's adapter field, and it runs each time a
                    // non-null row is bound.
                    adapter.notifyDataSetChanged();

                }
            }
        }
    }
}
