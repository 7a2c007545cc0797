/*
 * Holds two ints, goodsIs and num, with a getter and setter for each and no other behaviour.
 */
package com.ralbevia.driver.mall;

public class goodsOrder {
    private int goodsIs;
    private int num;

    public int getGoodsIs() {
        return goodsIs;
    }

    public void setGoodsIs(int goodsIs) {
        this.goodsIs = goodsIs;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
