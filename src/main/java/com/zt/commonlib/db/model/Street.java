/*
 * Plain data holder for a street: numeric id, code and name.
 */
package com.zt.commonlib.db.model;

public class Street {
    public Long id;
    public String code;
    public String name;
}
