/*
 * Wraps a list of DataBean entries, each with a state, a code and a list of one-character letters;
 * the sample list repeats some letters.
 */
package com.ralbevia.driver.model.bean;

import java.util.List;

public class PlateBean {


    /**
     * state : 1.0
     * code : 00
     * letters : ["粤","浙","苏","鲁","沪","川","贵","云","津","皖","闽","赣","辽","吉","京","渝","贵","豫","鄂","蒙","湘","桂","陕","甘","琼","黑","青","津","使","军","青"]
     */

    public List<DataBean> data;

    public static class DataBean {
        public String state;
        public String code;
        public List<String> letters;
    }
}
