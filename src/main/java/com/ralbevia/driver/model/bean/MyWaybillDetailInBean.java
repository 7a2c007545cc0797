/*
 * Request body with one unannotated field, sent under the key cargo_id.
 */
package com.ralbevia.driver.model.bean;

public class MyWaybillDetailInBean {
        public String cargo_id;
}
