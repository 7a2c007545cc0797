/*
 * Request body with no fields, which Gson writes as an empty JSON object.
 */
package com.ralbevia.driver.model.bean;

public class GetDefaultInBean {
}
