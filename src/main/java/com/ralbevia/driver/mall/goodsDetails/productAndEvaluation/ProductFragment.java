/*
 * Shows a product's attributes, passed in through the constructor, as one TextView per name/value
 * pair inside addGoodDes. The rows are built in onViewCreated after Butter Knife has bound
 * addGoodDes. With the no-argument constructor, attrJson stays null and no rows are added.
 */
package com.ralbevia.driver.mall.goodsDetails.productAndEvaluation;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralbevia.driver.R;
import com.ralbevia.driver.mall.goodsDetails.jsonDate.GoodDetail_AttrJson;
import com.ralbevia.driver.util.AppInfo;

import java.util.List;

@SuppressLint("ValidFragment")
public class ProductFragment extends Fragment {

    private List<GoodDetail_AttrJson.AttrJsonEntity> attrJson;
    @Bind(R.id.add_good_des)
    LinearLayout addGoodDes;

    public ProductFragment() {
    }
    @SuppressLint("ValidFragment")
    public ProductFragment(List<GoodDetail_AttrJson.AttrJsonEntity> attrJson) {
        this.attrJson = attrJson;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // 将视图布局加载进来.
        View view = inflater.inflate(R.layout.product_fragment,
                container, false);
        AppInfo.showErrorCode(getContext());
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (attrJson!=null){
            // Clears any children the layout already contains, so only the attribute rows remain.
            addGoodDes.removeAllViews();
            for (int i=0;i<attrJson.size();i++){
                TextView textView = new TextView(getActivity());
                // For example, the pair name "Weight" and value "2kg" displays as "Weight : 2kg".
                textView.setText(attrJson.get(i).name+" : "+attrJson.get(i).value);
                // Adds 10 pixels below each row to separate it from the next; the other sides get
                // no padding.
                textView.setPadding(0,0,0,10);
                textView.setTextSize(16);
                addGoodDes.addView(textView);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
