package com.ralbevia.driver.model.bean;

/**
 * Paging goes as strings, e.g. offsetid "0" and count "10".
 */
public class AssignsInBean {

    /**
     * count : string
     * offsetid : string
     */

    public String count;
    public String offsetid;
}
