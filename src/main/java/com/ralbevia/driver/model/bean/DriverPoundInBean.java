/*
 * Request carrying a cargo id and a detail id, with field names spelled as the snake_case keys.
 */
package com.ralbevia.driver.model.bean;

public class DriverPoundInBean {
    public String cargo_id ;
    public String detail_id ;
}
