/*
 * Lets a driver view and edit the pound records of one waybill detail. initView reads ids from the
 * launching intent and asks the presenter for the detail; setData then fills the memo, the totals
 * panel, the accident images and one row of load and discharge photos per appendix entry. Each
 * row's two image views are kept in viewList and its data in poundList, both in row order, and the
 * rows sit in count_layout before its last child. Tapping an empty image opens a one-photo picker,
 * tapping a filled one opens a preview, and onActivityResult puts the chosen local file on the
 * view held in vi. On commit, local photos are uploaded first if any were edited; setResultPhotos
 * maps the returned URLs back onto the views, and commit validates every row before sending the
 * built request.
 */
package com.ralbevia.driver.home.myWaybill.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbevia.driver.App;
import com.ralbevia.driver.Config;
import com.ralbevia.driver.R;
import com.ralbevia.driver.base.activity.PhotoViewActivity;
import com.ralbevia.driver.base.widget.ExpandImageShow;
import com.ralbevia.driver.base.widget.ExpandImageView;
import com.ralbevia.driver.home.myWaybill.mvpview.DriverPoundView;
import com.ralbevia.driver.home.myWaybill.presenter.DriverPoundPresenter;
import com.ralbevia.driver.model.bean.AppendixInBean;
import com.ralbevia.driver.myDialog.CallPhoneDialog;
import com.ralbevia.driver.util.StringUtil;
import com.ralbevia.driver.util.ToastUtil;
import com.ralbevia.driver.util.ViewUtil;
import com.melvolio.flroid.mvp.MvpActivity;
import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.iwf.photopicker.utils.PhotoPickerIntent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DriverPoundActivity extends MvpActivity<DriverPoundView, DriverPoundPresenter> implements DriverPoundView {

    @Bind(R.id.accidentImg)
    ExpandImageShow accidentImg;

    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.addItem)
    Button addItem;
    @Bind(R.id.tv_rmark)
    EditText tvRmark;
    @Bind(R.id.commitBtn)
    Button commitBtn;
    @Bind(R.id.rlInfo)
    RelativeLayout rlInfo;
    @Bind(R.id.callBtn)
    ImageView callBtn;


    private String detail_id;
    private String waybill_id;//运单id
    private String cargo_id;//订单ID
    private String phone_num;
    /**
     * Accident image addresses as returned by presenter.getImg for display. setResultPhotos later
     * refills this list with the uploaded URLs.
     */
    private List<String> accidentList = new ArrayList<>();
    /**
     * Raw accident image values from the server, in the same order as accidentList.
     */
    private List<String> saveAccidentList = new ArrayList<>();
    /**
     * Local paths to upload, rebuilt on each call to upPhotos: the pound-row temp paths in
     * viewList order, followed by the accident photos.
     */
    private List<String> tempUrlList = new ArrayList<>();
    /**
     * Values from the intent's "map" extra. setData adds the three totals to it before it is
     * rendered into rlInfo.
     */
    private Map<String, Object> map;
    private int identity;
    private String status;
    /**
     * True when status marks the record as closed. setData and setNewData then hide the commit and
     * add controls and disable the memo.
     */
    private boolean closeChild;
    private ExpandImageView vi;//标记当前操作的
    private boolean ifEditPhoto;//标记是否进行了图片编辑
    private boolean ifAddNew;//标记是否是新增
    @Bind(R.id.count_layout)
    LinearLayout count_layout;
    /**
     * Holds two image views per row, load first and then discharge, in row order. upPhotos and
     * setResultPhotos walk it in the same order so the uploaded URLs line up with their views.
     */
    private List<View> viewList = new ArrayList<>();
    /**
     * One map per row. Rows from the server carry appendix_id plus the image and number keys,
     * while rows added locally start as empty maps.
     */
    List<Map<String, String>> poundList = new ArrayList();
    private boolean ifCommit;
    /**
     * Number shown on the next row, starting at 1 and increased once per row added by either add
     * method.
     */
    private int count = 1;
    /**
     * Read position in the uploaded URL list during setResultPhotos.
     */
    int tag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.driver_pound_activity);
        // Views must be bound before initView, because initView and the data callbacks use the
        // bound fields.
        ButterKnife.bind(this);
        App.addActivity(this);
        initView();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with App.addActivity in onCreate.
        App.removeActivity(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng analytics page tracking; this call is paired with the one in onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @NonNull
    @Override
    public DriverPoundPresenter createPresenter() {
        return new DriverPoundPresenter();
    }

    private void initView() {
        // The launching intent must carry a "map" extra with cargo_id, detail_id, waybill_id and
        // phone_num, and a non-null "status" string extra.
        map = (Map<String, Object>) getIntent().getExtras().get("map");

        cargo_id = (String) map.get("cargo_id");
        detail_id = (String) map.get("detail_id");
        waybill_id = (String) map.get("waybill_id");
        phone_num = (String) map.get("phone_num");
        accidentImg.setAddBtnVisibility(View.GONE, 1);
        presenter.getData(cargo_id, detail_id);
        accidentImg.setAddBtnVisibility(View.VISIBLE, 2);
        status = getIntent().getStringExtra("status");
        // The literal text status and the codes "4" through "7" all count as closed.
        if (status.equals("已了结") || status.equals("4") || status.equals("5") || status.equals("6") || status.equals("7")) {

            closeChild = true;
        }


    }

    @Override
    public void setData(JSONObject json) {
        // Expects the response under "result". Any missing key makes getString throw, which skips
        // the rest of this parse.
        Logger.e(json.toString());
        try {
            JSONObject result = json.getJSONObject("result");
            String memo = StringUtil.removeNull(result.getString("memo"));//备注

            tvRmark.setText(memo);
            map.put("total_real_load_num", StringUtil.removeNull(result.getString("total_real_load_num")));
            map.put("total_real_discharge_num", StringUtil.removeNull(result.getString("total_real_discharge_num")));
            map.put("goods_unit_name", StringUtil.removeNull(result.getString("goods_unit_name")));
            ViewUtil.fillOMapingPage(rlInfo, map);
            JSONArray accidentArr = result.getJSONArray("accident_imgs");
            // Copying stops at the first empty entry, so ["a","","b"] keeps only "a".
            if (accidentArr.length() > 0) {
                for (int i = 0; i < accidentArr.length(); i++) {
                    if (!accidentArr.get(i).toString().equals("")) {
                        saveAccidentList.add(accidentArr.get(i).toString());
                        accidentList.add(presenter.getImg(accidentArr.get(i).toString()));
                    } else {
                        break;
                    }
                }
            }
            accidentImg.setBitmap(accidentList);
            accidentImg.setPhotoList(saveAccidentList);
            JSONArray appendix_list = result.getJSONArray("appendix_list");
            for (int i = 0; i < appendix_list.length(); i++) {
                // Every appendix object must have all five keys. Each becomes one poundList entry,
                // and fillPage builds a row for each entry.
                JSONObject jsonObject = (JSONObject) appendix_list.get(i);
                Map<String, String> map = new HashMap<>();
                map.put("appendix_id", jsonObject.getString("appendix_id"));
                map.put("load_imgs", jsonObject.getString("load_imgs"));
                map.put("load_num", jsonObject.getString("load_num"));
                map.put("discharge_imgs", jsonObject.getString("discharge_imgs"));
                map.put("discharge_num", jsonObject.getString("discharge_num"));
                poundList.add(map);
            }
            fillPage(poundList);

        } catch (JSONException e) {
            // After a parse error the page is only partly filled, but the locking step below still
            // runs.
            e.printStackTrace();
        }
        if (closeChild) {
            commitBtn.setVisibility(View.GONE);
            addItem.setVisibility(View.GONE);
            accidentImg.setAddBtnVisibility(View.GONE, 1);
            tvRmark.setEnabled(false);
        } else {
            identity = Config.getCarrierType();
            // For carrier type 3 the totals panel is hidden. If the server returned no rows, one
            // blank editable row is added so there is something to fill.
            if (identity == 3) {
                rlInfo.setVisibility(View.GONE);

                if (poundList.size() == 0) {
                    addNewPhotoItem();
                }

            }
        }
    }

    @Override
    public void setNewData(JSONObject json) {
        Logger.e(json.toString());
        try {
            JSONObject result = json.getJSONObject("result");
            String memo = StringUtil.removeNull(result.getString("memo"));//备注
            tvRmark.setText(memo);
            map.put("total_real_load_num", StringUtil.removeNull(result.getString("total_real_load_num")));
            map.put("total_real_discharge_num", StringUtil.removeNull(result.getString("total_real_discharge_num")));
            map.put("goods_unit_name", StringUtil.removeNull(result.getString("goods_unit_name")));
            ViewUtil.fillOMapingPage(rlInfo, map);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (closeChild) {
            commitBtn.setVisibility(View.GONE);
            addItem.setVisibility(View.GONE);
            accidentImg.setAddBtnVisibility(View.GONE, 1);
            tvRmark.setEnabled(false);
        }
    }

    @Override
    public void setResultPhoto(List<String> list) {
        // Takes the first uploaded URL for the view last tapped. The data is written into the last
        // poundList entry, which is the row most recently added by addNewPhotoItem, and the key is
        // chosen by the tag set in ImgClickListener; an "edit" tag matches neither branch, so
        // nothing is recorded.
        vi.setUrl(list.get(0));
        if (vi.getTag().equals("load")) {
            poundList.get(poundList.size() - 1).put("load_imgs", list.get(0));
        } else if (vi.getTag().equals("discharge")) {

            poundList.get(poundList.size() - 1).put("discharge_imgs", list.get(0));
        }

    }

    @Override
    public void setResultPhotos(List<String> list) {
        // uploaded URLs come back in upload order: pound images first, then accident images
        tag = 0;
        // Only views holding a local temp path were uploaded. For example, with four views of
        // which the first and third have temp paths and five returned URLs, those two views get
        // list[0] and list[1], and tag ends at 2.
        for (int i = 0; i < viewList.size(); i++) {
            ExpandImageView view = (ExpandImageView) viewList.get(i);
            if (!view.getTempUrl().equals("")) {
                view.setUrl(list.get(tag));
                tag++;
            }
        }

        accidentList.clear();
        // Everything from tag onward belongs to the accident images, so in the example above
        // list[2] through list[4] become the accident photos.
        for (int m = tag; m < list.size(); m++) {
            String s = list.get(m);

            accidentList.add(s);
        }

        accidentImg.setPhotoList(accidentList);
        // commit runs only after the URLs are in place, so getPage reads uploaded URLs instead of
        // local paths.
        commit();

    }

    @Override
    public void refreshData() {
        finish();
    }

    /**
     * Opens the picker limited to one photo, with the camera available, under request code 1. It
     * stores the tapped view in vi and tags it "load" or "discharge" so that onActivityResult and
     * setResultPhoto know where the result goes.
     */
    class ImgClickListener implements View.OnClickListener {
        String tag;

        ImgClickListener(String tag) {
            this.tag = tag;
        }

        @Override
        public void onClick(View v) {
            PhotoPickerIntent intent = new PhotoPickerIntent(DriverPoundActivity.this);
            intent.setPhotoCount(1);
            intent.setShowCamera(true);
            startActivityForResult(intent, 1);
            vi = (ExpandImageView) v;
            vi.setTag(tag);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Null data means nothing was selected, so the page stays unchanged.
        if (data == null) {
            return;

        } else { //拿到选中图片的URL集合
            ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            // A picked photo becomes the tapped view's local image and marks the page as edited.
            // It also clears ifAddNew, which allows another row to be added.
            if (requestCode == 1) {
                if (photos.size() > 0) {
                    ifEditPhoto = true;
                    vi.setImgBitmap(photos.get(0));
                    ifAddNew = false;
                }
            } else if (requestCode == 2) {
                if (photos.size() > 0) {
                    ifEditPhoto = true;
                    accidentImg.clearPhotos();
                    accidentImg.setImgBitmap(photos);
                    accidentImg.setPhotoList(photos);
                }
            } else if (resultCode == 33) {//在preview修改了图片
                if (vi.getTag().equals("edit")) {
                    ifEditPhoto = true;
                    vi.setImgBitmap(photos.get(0));
                }
            }

        }
    }

    /**
     * Builds a row for data that already exists, so both images open the preview; fillPage later
     * swaps in the picker listener where an image is empty.
     */
    private void addPhotoItem() {
        LinearLayout convertView = (LinearLayout) getLayoutInflater().inflate(R.layout.pound_item, null);
        TextView tv_count = (TextView) convertView.findViewById(R.id.tv_count);
        tv_count.setText(count + "");
        ExpandImageView loadPoundImg = (ExpandImageView) convertView.findViewById(R.id.loadPoundImg);
        ExpandImageView dischargeImg = (ExpandImageView) convertView.findViewById(R.id.dischargePoundImg);


        loadPoundImg.setErrPic(R.drawable.common_picture_upload);
        dischargeImg.setErrPic(R.drawable.common_picture_upload);

        loadPoundImg.setOnClickListener(new PreViewClickListener());
        dischargeImg.setOnClickListener(new PreViewClickListener());
        viewList.add(loadPoundImg);
        viewList.add(dischargeImg);
        // Inserting at getChildCount() - 1 keeps count_layout's last child at the end. With only
        // that child present, the first row goes to index 0 and the next to index 1.
        count_layout.addView(convertView, count_layout.getChildCount() - 1);

        count++;


    }


    private void addNewPhotoItem() {
        // Only one new row may be unfinished at a time: ifAddNew stays true until a photo is
        // picked under request code 1.
        if (ifAddNew) {//如果上一个照片还没上传，先上传
            ToastUtil.show(this, "请先上传照片");
        } else {
            ifAddNew = true;
            LinearLayout convertView = (LinearLayout) getLayoutInflater().inflate(R.layout.pound_item, null);
            TextView tv_count = (TextView) convertView.findViewById(R.id.tv_count);
            tv_count.setText(count + "");
            ExpandImageView loadPoundImg = (ExpandImageView) convertView.findViewById(R.id.loadPoundImg);
            ExpandImageView dischargeImg = (ExpandImageView) convertView.findViewById(R.id.dischargePoundImg);


            loadPoundImg.setOnClickListener(new ImgClickListener("load"));
            dischargeImg.setOnClickListener(new ImgClickListener("discharge"));
            // An empty map is added so poundList stays aligned with the rows; getPage then sends
            // this row without an appendix_id.
            poundList.add(new HashMap<String, String>());
            count_layout.addView(convertView, count_layout.getChildCount() - 1);
            viewList.add(loadPoundImg);
            viewList.add(dischargeImg);
            count++;
        }
    }

    /**
     * Works in two passes: first it adds one row per entry, then it reads row i as child i of
     * count_layout. The parameter hides the field of the same name.
     */
    private void fillPage(List<Map<String, String>> poundList) {
        Map<String, String> map;
        LinearLayout content;
        for (int i = 0; i < poundList.size(); i++) {
            addPhotoItem();
        }
        for (int i = 0; i < poundList.size(); i++) {
            View convertView = count_layout.getChildAt(i);
            // Each row's images sit inside LinearLayouts nested in viewLayout, so the walk goes
            // two levels deep and matches the views by id.
            content = (LinearLayout) convertView.findViewById(R.id.viewLayout);
            map = poundList.get(i);
            for (int j = 0; j < content.getChildCount(); j++) {
                View child = content.getChildAt(j);
                if (child instanceof LinearLayout) {
                    LinearLayout childLayout = (LinearLayout) child;
                    for (int n = 0; n < childLayout.getChildCount(); n++) {
                        View v = childLayout.getChildAt(n);
                        if (v instanceof ExpandImageView) {

                            if (v.getId() == R.id.loadPoundImg) {

                                // An empty image gets the picker listener in place of the preview
                                // one. A filled image gets its URL, its bitmap from
                                // presenter.getImg and its number shown.
                                if (map.get("load_imgs").equals("")) {
                                    v.setOnClickListener(new ImgClickListener("load"));
                                } else {
                                    ((ExpandImageView) v).setUrl(map.get("load_imgs"));
                                    ((ExpandImageView) v).setBitmap(presenter.getImg(map.get("load_imgs")));
                                    ((ExpandImageView) v).setNumText(map.get("load_num"));
                                    v.setOnClickListener(new PreViewClickListener());
                                }
                            } else if (v.getId() == R.id.dischargePoundImg) {
                                if (map.get("discharge_imgs").equals("")) {
                                    v.setOnClickListener(new ImgClickListener("discharge"));
                                } else {
                                    ((ExpandImageView) v).setUrl(map.get("discharge_imgs"));
                                    ((ExpandImageView) v).setBitmap(presenter.getImg(map.get("discharge_imgs")));
                                    ((ExpandImageView) v).setNumText(map.get("discharge_num"));
                                    v.setOnClickListener(new PreViewClickListener());
                                }
                            }

                        }

                    }
                }
            }
        }

    }

    /**
     * Previews a single image at index 0. The "over" flag is sent only for the literal closed
     * status, not for the numeric ones. Tagging vi "edit" lets the resultCode 33 branch in
     * onActivityResult apply an edited photo.
     */
    class PreViewClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(DriverPoundActivity.this, PhotoViewActivity.class);
            intent.putExtra("index", 0);

            JSONArray urls = new JSONArray();
            urls.put(presenter.getImg(((ExpandImageView) v).getUrl()));
            intent.putExtra(PhotoViewActivity.URL_LIST, urls.toString());
            if (status.equals("已了结")) {
                intent.putExtra("over", true);
            }
            vi = (ExpandImageView) v;
            vi.setTag("edit");
            startActivityForResult(intent, 3);

        }
    }

    /**
     * Builds the request from what the row views currently show, taking only appendix_id from
     * poundList. It reads row i as child i, as fillPage does, and rows without an appendix_id are
     * sent without one.
     */
    private AppendixInBean getPage() {
        AppendixInBean in = new AppendixInBean();
        in.waybill_id = waybill_id;
        in.detail_id = detail_id;
        in.memo = tvRmark.getText().toString();
        in.accident_imgs = accidentImg.getPhotoList();
        List<AppendixInBean.ListBean> appendixBeans = new ArrayList<>();
        for (int i = 0; i < poundList.size(); i++) {
            View convertView = count_layout.getChildAt(i);
            LinearLayout content = (LinearLayout) convertView.findViewById(R.id.viewLayout);
            AppendixInBean.ListBean bean = new AppendixInBean.ListBean();
            for (int j = 0; j < content.getChildCount(); j++) {
                View child = content.getChildAt(j);
                if (child instanceof LinearLayout) {
                    LinearLayout childLayout = (LinearLayout) child;
                    for (int n = 0; n < childLayout.getChildCount(); n++) {
                        View v = childLayout.getChildAt(n);
                        if (v instanceof ExpandImageView) {
                            if (v.getId() == R.id.loadPoundImg) {
                                bean.load_imgs = ((ExpandImageView) v).getUrl();
                                bean.load_num = ((ExpandImageView) v).getNumText();
                            } else if (v.getId() == R.id.dischargePoundImg) {
                                bean.discharge_imgs = ((ExpandImageView) v).getUrl();
                                bean.discharge_num = ((ExpandImageView) v).getNumText();
                            }
                        }
                    }
                }
            }
            if (poundList.get(i).containsKey("appendix_id")) {
                bean.appendix_id = poundList.get(i).get("appendix_id");
            }

            appendixBeans.add(bean);

        }
        in.appendix_list = appendixBeans;
        return in;
    }


    @OnClick(R.id.btnBack)
    public void backClick() {
        finish();
    }

    @OnClick(R.id.addItem)
    public void addItemClick() {
        addNewPhotoItem();
    }

    private void upPhotos() {
        tempUrlList.clear();
        // Views without a temp path are skipped. This order, rows first and then accident photos,
        // is the order setResultPhotos assumes when it splits the returned URLs.
        for (int i = 0; i < viewList.size(); i++) {
            ExpandImageView view = (ExpandImageView) viewList.get(i);
            if (!view.getTempUrl().equals("")) {
                tempUrlList.add(view.getTempUrl());
            }
        }
        List<String> photoList = accidentImg.getPhotoList();
        if (photoList.size() > 0) {
            tempUrlList.addAll(photoList);
        }


        presenter.uploadMulImg(tempUrlList);

    }

    @OnClick(R.id.commitBtn)
    public void commitClick() {
        // When a photo was edited, the upload runs first and setResultPhotos calls commit once the
        // URLs come back; otherwise the page is submitted directly.
        if (ifEditPhoto) {
            upPhotos();
        } else {
            commit();
        }
    }

    private void commit() {
        AppendixInBean in = getPage();
        List<AppendixInBean.ListBean> appendixBeans = in.appendix_list;
        // Each row needs a load image and a load number, and its discharge image and number must
        // be given together or left out together. The first failing row shows a toast and stops
        // the check.
        for (int i = 0; i < appendixBeans.size(); i++) {
            AppendixInBean.ListBean listBean = appendixBeans.get(i);
            if (listBean.load_imgs.equals("")) {
                ToastUtil.show(this, "请选择装货照片");
                ifCommit = false;
                break;

            } else if (listBean.load_num.equals("")) {
                ToastUtil.show(this, "请填写装货数量");
                ifCommit = false;
                break;

            } else if (!listBean.discharge_imgs.equals("") && listBean.discharge_num.equals("")) {
                ToastUtil.show(this, "请选填写卸货数量");
                ifCommit = false;
                break;

            } else if (!listBean.discharge_num.equals("") && listBean.discharge_imgs.equals("")) {
                ToastUtil.show(this, "请选择卸货照片");
                ifCommit = false;
                break;

            } else {
                ifCommit = true;
            }

        }
        Logger.e(in.appendix_list.toString());
        // With no rows the loop never runs, so ifCommit keeps its previous value, which starts as
        // false.
        if (ifCommit) {
            presenter.updateDetailAppendix(in);
        }
    }

    @OnClick(R.id.callBtn)
    public void callListener() {
        // Opens the call dialog for the phone number read from the intent in initView.
        new CallPhoneDialog().show(this, "呼叫", phone_num);
    }
}
