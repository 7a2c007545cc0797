/*
 * Empty request body. Gson writes an instance of it as {}, so no parameters are sent.
 */
package com.ralbevia.driver.model.bean;

public class QueryRoutesInBean {
}
