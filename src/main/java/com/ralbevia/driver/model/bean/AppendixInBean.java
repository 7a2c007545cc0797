/*
 * Request without annotations, so field names are the JSON keys; it carries load and discharge
 * rows, accident image names, and detail, waybill and memo strings.
 */
package com.ralbevia.driver.model.bean;

import java.util.List;

/**
 * "appendix_list": [
 * {"appendix_id": "1",  (id为空时，新增，id不为空时，修改)
 * "load_num": "1111",
 * "load_imgs": "1.jpg,2.jpg,3.jpg",
 * "discharge_num": "2222",
 * "discharge_imgs": "4.jpg,5.jpg,6.jpg"}],
 * "accident_imgs": ["aaaa.jpg","bb.jpg","cccc.jpg"]
 */
public class AppendixInBean {
    public List<ListBean> appendix_list;
    public List<String> accident_imgs;
    public String detail_id;
    /**
     * Sits beside the lists at top level, not inside each row.
     */
    public String waybill_id;
    public String memo;

    public static class ListBean {
        public String appendix_id;
        public String load_num;
        public String load_imgs;
        public String discharge_num;
        public String discharge_imgs;
    }
}
