package com.ralbevia.driver.model.bean;

public class BillListInBean {
    //    {"offsetid": "5","count": "5"}
    public String count;
    public String offsetid;
    /**
     * userid is an int, so it is always sent, 0 when unset.
     */
    public int userid;
    /**
     * The account detail tab: "0" all, "1" expenses, "2" income.
     */
    public String type;
}
