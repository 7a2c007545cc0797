/*
 * Loads the shopping cart page by page, groups the cart items by shop and deletes items from the
 * cart, driving a ShopingCarView that shows the list, the total and the pull-to-load state.
 * getRefreshData and getMoreData set the paging fields and both end in getData. Its callback
 * updates pos, the load-more flag and the shown list, and Delect reloads through getRefreshData
 * after a successful delete. The grouped order from the first load is kept in Config and reused
 * while later replies hold the same number of items. sorting returns the items grouped by shop and
 * sets each item's isVisibility to mark where a shop group starts.
 */
package com.ralbevia.driver.mall.presenter;

import com.ralbevia.driver.Config;
import com.ralbevia.driver.mall.mvpview.ShopingCarView;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.DelFromCartInBean;
import com.ralbevia.driver.model.bean.DelFromCartOutBean;
import com.ralbevia.driver.model.bean.GetCartGoodsListInBean;
import com.ralbevia.driver.model.bean.GetCartGoodsListOutBean;
import com.google.gson.Gson;
import com.melvolio.flroid.mvp.MvpBasePresenter;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ShopingCarPresenter extends MvpBasePresenter<ShopingCarView> {

    /**
     * The page size requested on every load.
     */
    int size = 20;
    /**
     * Number of items received since the last refresh, summed from each reply's result.size. It is
     * compared with total to decide whether more can be loaded.
     */
    int pos = 0;
    /**
     * Page counter sent unchanged as the request offset. getMoreData raises it before the call,
     * and a failed load-more lowers it again.
     */
    int page = 0;
    /**
     * Item total taken from the most recent successful reply that had a view attached.
     */
    int total;
    /**
     * Parsed and raised by 20 after every successful reply with a non-zero total: "20", then "40",
     * then "60". It is not part of the request built in getData.
     */
    String offsetid = "20";
    /**
     * Only used to clear the view when a refresh finds the cart empty.
     */
    List<GetCartGoodsListOutBean.ResultEntity.CartListEntity> list = new ArrayList<>();
    /**
     * Stays false until the first successful reply with a view attached. That reply always
     * re-sorts the network list and overwrites the copy stored in Config.
     */
    boolean isFrist;
    /**
     * 下拉刷新数据
     */
    public void getRefreshData(){
        page = 0;
        pos = 0;
        getData(true);
    }

    /**
     * 加载更多
     */
    public void getMoreData(){
        page++;
        getData(false);
    }

    /**
     * pulltorefresh decides whether the reply replaces the shown list or is appended to it. It
     * also decides, in the failure path, whether page is rolled back. No loading message is shown
     * here; only the pull labels are hidden afterwards.
     */
    public void getData(final boolean pulltorefresh){
        GetCartGoodsListInBean in = new GetCartGoodsListInBean();
        in.limit = size;
        in.offset = page;
        RalbeviaApi.getRalbeviaGoodsServiceApi().getCartGoodsList(in, new Callback<GetCartGoodsListOutBean>() {
            @Override
            public void success(GetCartGoodsListOutBean getCartGoodsListOutBean, Response response) {
                if(getCartGoodsListOutBean.success){
                    if(getView() != null){
                        // Starts from the stored grouped list. It is replaced below only on the
                        // first load, when nothing is stored, or when the stored count differs
                        // from the reply's count.
                        List<GetCartGoodsListOutBean.ResultEntity.CartListEntity> result = Config.getCarList();
                        if(!isFrist){
                            //第一次加载就从网络重新排序并存储到配置了，并且重置第一次加载的状态
                            result = sorting(getCartGoodsListOutBean.result.cartList);
                            Config.setCarList(result);
                            isFrist = true;
                        }else{
                         // Only the counts are compared, so a reply with the same number of items
                         // but different items keeps the stored order. For example, 5 stored and 5
                         // received reuses the stored list as it is.
                         if(result == null) {
                             //如果是第二次以上的加载，配置文件为空就从网络排序并存储
                             result = sorting(getCartGoodsListOutBean.result.cartList);
                             Config.setCarList(result);
                         }else if(result.size() != getCartGoodsListOutBean.result.cartList.size()){
                             //如果是第二次以上的加载，配置文件和网络数据数量不一致，就重新排序并存储；一致则直接用之前的数据
                             result = sorting(getCartGoodsListOutBean.result.cartList);
                             Config.setCarList(result);
                            }
                        }
                        Logger.e("排列好的商品2："+new Gson().toJson(result));
                        total = getCartGoodsListOutBean.result.total;
                        getView().setNoTotal(total);
                        int totalconunt = total;
                        getView().setListTotal(total);
                        // An empty cart turns off load-more. On a refresh, the view is also given
                        // the cleared list so old items disappear.
                        if(totalconunt == 0){
                            if(pulltorefresh){
                                list.clear();
                                getView().showListData(list);
                                getView().setPullLoadEnable(false);
                            }else{
                                getView().setPullLoadEnable(false);
                            }
                        }else{
                            if(getCartGoodsListOutBean.result == null){
                                getView().hideActionLabel();
                                getView().setPullLoadEnable(false);
                                return;
                            }
                            int count = getCartGoodsListOutBean.result.size;
                            //如果已加载的数量加上本次的数量不小于总数，就设置不能加载更多
                            if(count+pos >= totalconunt){
                                getView().setPullLoadEnable(false);
                            }else{
                                getView().setPullLoadEnable(true);
                            }
                            pos = pos+count;
                            Logger.v("pos", "pos:" + pos);
                            int temp = Integer.parseInt(offsetid);
                            offsetid = String.valueOf(temp+20);
                            // A refresh shows the whole stored or freshly grouped list. Load-more
                            // appends only this page, grouped on its own without the earlier
                            // pages.
                            if(pulltorefresh){
                                //下拉刷新调用的方法
                                getView().showListData(result);
                            }else{
                                //加载更多
                                getView().appendList(sorting(getCartGoodsListOutBean.result.cartList), pulltorefresh);
                            }
                        }
                    }
                }else{
                    if(getView() != null){
                        getView().showError(getCartGoodsListOutBean.errorCode, getCartGoodsListOutBean.message);
                    }
                }
                //获取数据之后隐藏上拉下拉
                if(getView() != null){
                    // Runs after both the success and the server-error branch, so the pull labels
                    // do not stay visible.
                    getView().hideActionLabel();
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                // Undoes the increment made by getMoreData so the next attempt requests the same
                // page again. The page > 0 guard keeps the counter from going negative.
                if(!pulltorefresh && page > 0){
                    page--;
                }
                if(getView() != null){
                    getView().hideLoading();
                    getView().hideActionLabel();
                    if(retrofitError.toString().contains("retrofit.RetrofitError")){
                        getView().showError("网络不给力，请稍后重试");
                    }
                }
            }
        });
    }
    /**
     * 排序
     */
    private List<GetCartGoodsListOutBean.ResultEntity.CartListEntity> sorting(List<GetCartGoodsListOutBean.ResultEntity.CartListEntity> datas) {
        // Works in two passes. The first orders items into shop groups in the order each shop
        // first appears; the second sets isVisibility to true only where a group starts.
        List<GetCartGoodsListOutBean.ResultEntity.CartListEntity> listShop = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {//循环次数等于数据数
            int shopId = datas.get(i).goods.shop.shopId;//取对比值
            // The duplicate check below compares this outer item's goodsId, not the inner one's,
            // against listShop. Since listShop does not change inside the inner loop, a shop's
            // items are either all added together or all skipped. Example: A(shop 1, goods 1),
            // B(shop 2, goods 2), C(shop 1, goods 3) gives A, C after i=0 and A, C, B after i=1.
            // At i=2 nothing is added, because goods 3 is already present.
            int goodsId = datas.get(i).goods.goodsId;
            List<GetCartGoodsListOutBean.ResultEntity.CartListEntity> list = new ArrayList<GetCartGoodsListOutBean.ResultEntity.CartListEntity>();
            for (int j = 0; j < datas.size(); j++) {
                int shopId1 = datas.get(j).goods.shop.shopId;
                if (shopId == shopId1) {//取需要比较的值，进行比较
                    //防止商品重复添加
                    boolean isRepeat = false;
                        for(int g = 0;g<listShop.size();g++) {
                            int goodsId1 = listShop.get(g).goods.goodsId;
                            if (goodsId == goodsId1) {
                                isRepeat = true;
                            }
                        }
                    if(!isRepeat) {
                        //改变是商家名否显示的状态
                        datas.get(j).isVisibility = true;
                        list.add(datas.get(j));
                    }
                }
            }
            if (list.size() > 0) {
                for (int k = 0; k < list.size(); k++) {
                    listShop.add(list.get(k));
                }
            }
        }
        // Maps a listShop index to the shopId of the first item of each shop. The loop below looks
        // up keys 0 to size-1 and ignores a value of 0, so every item with shopId 0 counts as the
        // start of a new group.
        HashMap<Integer,Integer> sameShopid = new HashMap<>();
        for(int k = 0;k<listShop.size();k++){
            GetCartGoodsListOutBean.ResultEntity.CartListEntity data = listShop.get(k);
            int shopId = data.goods.shop.shopId;//取对比值
            //现在取出有key的Map里的value，进行比较
            boolean isSame = false;
            if(sameShopid.size()>0){
                for(int i = 0;i<listShop.size();i++){
                   int shopid = sameShopid.get(i) == null ? 0 : sameShopid.get(i);
                    if(shopid != 0) {
                        if(shopId == shopid){
                            isSame = true;
                        }
                    }
                }
            }
            // Continuing the example: A (index 0, shop 1) is stored and visible. C (shop 1) finds
            // 1 already stored and is hidden. B (index 2, shop 2) finds no match, so it is stored
            // and visible.
            if(!isSame){
                sameShopid.put(k, shopId);
                listShop.get(k).isVisibility = true;
            }else{
                listShop.get(k).isVisibility = false;
            }
        }
        Logger.e("排列好的商品："+new Gson().toJson(listShop));
        return  listShop;
    }

    /**
     * Sends all the given items for removal in a single request. On success the view gets the
     * server message and setNoDate before the cart is reloaded.
     */
    public  void  Delect(List<DelFromCartInBean.ItemsEntity> list){
        DelFromCartInBean in = new DelFromCartInBean();
        in.items = list;
        if(getView() != null){
            getView().showLoading("删除商品中...");
        }
        RalbeviaApi.getRalbeviaGoodsServiceApi().delFromCart(in, new Callback<DelFromCartOutBean>() {
            @Override
            public void success(DelFromCartOutBean delFromCartOutBean, Response response) {
                if(delFromCartOutBean.success){
                    if(getView() != null){
                        getView().hideLoading();
                        getView().success(delFromCartOutBean.message);
                        getView().setNoDate();
                    }
                    // Reloads through getRefreshData, so page and pos are reset. This runs even
                    // when no view is attached.
                    getRefreshData();
                }else{
                    if(getView() != null){
                        getView().hideLoading();
                        getView().showError(delFromCartOutBean.errorCode,delFromCartOutBean.message);
                    }
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                if(getView() != null){
                    getView().hideLoading();
                    if(retrofitError.toString().contains("retrofit.RetrofitError")){
                        getView().showError("网络不给力，请稍后重试");
                    }
                }
            }
        });
    }
}
