package com.ibm.wbimonitor.common.api;

/**
 * Sets the given columns of the rows that meet the condition; parameter i is the new value of
 * column i.
 */
public class UpdateQuery extends QueryBase {

    /**
     * Parameter i is the new value of column i, and the condition's ? follow: with two columns,
     * parameter 2 is the condition's first.
     */
    public UpdateQuery(String object, Column[] columns, String condition) {
        super(object, columns, condition);
    }
}
