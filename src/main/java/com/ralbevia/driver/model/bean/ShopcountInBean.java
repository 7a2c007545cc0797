/*
 * Request body carrying a token and a list of goodsId/num items.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShopcountInBean {

    @SerializedName("token")
    public String token;

    @SerializedName("items")
    public List<ItemsEntity> items;


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ShopcountInBean that = (ShopcountInBean) o;

        // Both token and items must be non-null on this object. ItemsEntity keeps Object.equals,
        // so two lists match only when they hold the same entry instances in the same order.
        return token.equals(that.token) && items.equals(that.items);

    }

    @Override
    public int hashCode() {
        // With token "a" (hash 97) and an empty items list (hash 1), the result is 31*97+1 = 3008.
        int result = token.hashCode();
        result = 31 * result + items.hashCode();
        return result;
    }

    public static class ItemsEntity {
        @SerializedName("goodsId")
        public int goodsId;
        @SerializedName("num")
        public int num;


    }
}
