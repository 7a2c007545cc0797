/*
 * Shows the weighing (pound) images of one waybill. initView resolves the waybill id from the
 * launching intent and asks the presenter for its data. setData, the PoundView callback, receives
 * a JSON object and fills the load and discharge image widgets and totals, then inflates one item
 * per accident record under accidentLayout. The fields list and textList are shared buffers,
 * filled and cleared once per section. listToString is a standalone helper that joins strings with
 * commas.
 */
package com.ralbevia.driver.home.myWaybill.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbevia.driver.App;
import com.ralbevia.driver.R;
import com.ralbevia.driver.base.widget.ExpandImageShow;
import com.ralbevia.driver.home.myWaybill.adapter.AccidentsListAdapter;
import com.ralbevia.driver.home.myWaybill.mvpview.PoundView;
import com.ralbevia.driver.home.myWaybill.presenter.PoundPresenter;
import com.ralbevia.driver.message.extraParam.TwoExtraParam;
import com.ralbevia.driver.util.GsonUtils;
import com.ralbevia.driver.util.StringUtil;
import com.melvolio.flroid.mvp.MvpActivity;
import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PoundActivity extends MvpActivity<PoundView, PoundPresenter> implements PoundView {


    @Bind(R.id.btnBack)
    ImageView btnBack;

    @Bind(R.id.loadPoundImg)
    ExpandImageShow loadPoundImg;

    @Bind(R.id.dischargeImg)
    ExpandImageShow dischargeImg;


    @Bind(R.id.accident_Layout)
    LinearLayout accidentLayout;

    @Bind(R.id.total_real_load_num)
    TextView totalRealLoadNum;     //实际装货总数量
    @Bind(R.id.total_real_discharge_num)
    TextView totalRealDischargeNum;     //实际卸货总数量
    @Bind(R.id.goods_unit_name)
    TextView goodsUnitName;     //货物单位名称
    @Bind(R.id.good_unit_name)
    TextView good_unit_name;     //货物单位名称
    private LayoutInflater inflater;


    @Bind(R.id.linearLayout9)
    LinearLayout linearLayout9;

    private int LOAD = 1;      //装载相关

    private int DISHARGE = 2;    //卸载相关

    private int ACCIDENT = 3;     //上传事故图片

    private String waybill_id;

    private List<String> list;
    private List<String> textList;
    private AccidentsListAdapter adapter;


    private List<Map<String, String>> listData = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weighing_list_picture_activity);
        // Binding must follow setContentView so the views exist, and must precede initView, which
        // uses loadPoundImg and dischargeImg.
        ButterKnife.bind(this);
        // Registered here and removed in onDestroy, so App's activity list matches this activity's
        // lifetime.
        App.addActivity(this);
        inflater = (LayoutInflater) getSystemService(this.LAYOUT_INFLATER_SERVICE);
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
        // The Umeng analytics onResume and onPause calls are paired so the library sees when this
        // activity becomes active and inactive.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


    @NonNull
    @Override
    public PoundPresenter createPresenter() {
        return new PoundPresenter();
    }

    private void initView() {

        // The id can come from a push message's msg_param JSON, parsed into TwoExtraParam; a plain
        // "waybill_id" extra checked afterwards overrides it when both are present.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String msg_param = bundle.getString("msg_param");
            if (msg_param != null) {
                TwoExtraParam msgParamEntity = GsonUtils.parseJSON(msg_param, TwoExtraParam.class);
                Logger.e("推送参数："+msgParamEntity.waybillId);
                waybill_id=msgParamEntity.waybillId+"";

            }
        }

        if (getIntent().hasExtra("waybill_id")) {
            waybill_id = getIntent().getStringExtra("waybill_id");
        }

        // No request is made when neither source gave an id, leaving the screen empty.
        if (!TextUtils.isEmpty(waybill_id)) {
            presenter.getData(waybill_id);
        }

        list = new ArrayList<>();
        textList = new ArrayList<>();

        // Both image widgets hide their add button because this screen only displays images; the
        // constants LOAD (1) and DISHARGE (2) go along as the second argument.
        loadPoundImg.setAddBtnVisibility(View.GONE, LOAD);
        dischargeImg.setAddBtnVisibility(View.GONE, DISHARGE);

    }

    @Override
    public void setData(JSONObject json) {
        Logger.e(json.toString());
        try {
            // Every field below is read with a throwing getter, so any missing key ends setData at
            // that point: views filled before it keep their values and the later sections stay
            // empty.
            JSONObject result = json.getJSONObject("result");

            JSONArray loadArr = result.getJSONArray("load_imgs");
            JSONArray dischargeArr = result.getJSONArray("discharge_imgs");

            totalRealLoadNum.setText(StringUtil.removeNull(result.getString("total_real_load_num")));
            totalRealDischargeNum.setText(StringUtil.removeNull(result.getString("total_real_discharge_num")));
            goodsUnitName.setText(StringUtil.removeNull(result.getString("goods_unit_name")));
            good_unit_name.setText(StringUtil.removeNull(result.getString("goods_unit_name")));

            // Each load entry adds one image, resolved from image_path through presenter.getImg,
            // and one goods_num caption, so list and textList stay index-aligned; for example, two
            // entries give two images and two captions.
            for (int i = 0; i < loadArr.length(); i++) {
                JSONObject jsonObject = loadArr.getJSONObject(i);
                Logger.e("~~~"+ jsonObject.getString("image_path"));

                list.add(presenter.getImg(jsonObject.getString("image_path")));

                textList.add(jsonObject.getString("goods_num"));


            }

            loadPoundImg.setBitmap(list);
            loadPoundImg.setExText(textList);
            // Clearing lets the same lists be refilled for discharge; without it the discharge
            // widget would receive the load entries ahead of its own.
            list.clear();
            textList.clear();
            for (int i = 0; i < dischargeArr.length(); i++) {

                JSONObject jsonObject = dischargeArr.getJSONObject(i);
                list.add(presenter.getImg(jsonObject.getString("image_path")));
                textList.add(jsonObject.getString("goods_num"));


            }

            dischargeImg.setBitmap(list);
            dischargeImg.setExText(textList);
            list.clear();
            textList.clear();



            //显示事故图片和备忘录
            JSONArray accidents = result.getJSONArray("accidents");

            // With no accident records, accidentLayout keeps its layout-defined visibility and
            // gets no children.
            if (accidents.length() > 0) {
                accidentLayout.setVisibility(View.VISIBLE);
                for (int i = 0; i < accidents.length(); i++) {

                    JSONObject jsonObject = (JSONObject) accidents.get(i);
                    // Each accident gets a freshly inflated item with its own image widget and
                    // memo field; adding at getChildCount appends it after earlier items, so
                    // records appear in array order.
                    View inflateView = inflater.inflate(R.layout.weighing_list_item, null);
                    ExpandImageShow show = (ExpandImageShow) inflateView.findViewById(R.id.accidentImg);
                    show.setAddBtnVisibility(View.GONE);

                    EditText memoEdit = (EditText) inflateView.findViewById(R.id.edit_memo);
                    memoEdit.setText(StringUtil.removeNull(jsonObject.getString("accident_memo")));

                    JSONArray accidentArr = jsonObject.getJSONArray("accident_imgs");

                    List<String> pLists = new ArrayList<>();
                    for (int n = 0; n < accidentArr.length(); n++) {
                        JSONObject object = (JSONObject) accidentArr.get(n);
                        // Accident image paths pass through removeNull before getImg, unlike the
                        // load and discharge paths.
                        pLists.add(presenter.getImg(StringUtil.removeNull(object.getString("image_path"))));
                    }

                    show.setBitmap(pLists);
                    accidentLayout.addView(inflateView, accidentLayout.getChildCount());


                }

            }

        } catch (JSONException e) {
            // The exception is only printed; the user sees whatever was filled before the failure.
            e.printStackTrace();
        }
    }


    /**
     * List转换为string 逗号分隔
     */
    public static String listToString(List<String> list) {
        // A null list yields null, while an empty list yields an empty string.
        if (list == null) {
            return null;
        }
        StringBuilder result = new StringBuilder();
        // first turns true after the first element, so commas go only between elements: [a, b, c]
        // gives a,b,c.
        boolean first = false;
        //第一个前面不拼接","
        for (String string : list) {
            if (first) {
                result.append(",");
            } else {
                first = true;
            }
            result.append(string);
        }
        return result.toString();
    }

    @OnClick({R.id.btnBack})
    public void backClick() {
        // Reached through the ViewBinder's debounced listener on btnBack.
        finish();
    }
}
