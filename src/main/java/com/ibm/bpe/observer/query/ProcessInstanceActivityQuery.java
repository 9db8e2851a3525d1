/*
 * Query type whose execute and getColumnInfoList both return null without contacting the audit
 * facade or reading the stored definition.
 */
package com.ibm.bpe.observer.query;

import com.ibm.bpc.clientcore.ClientException;

import java.util.List;

public class ProcessInstanceActivityQuery extends ObserverQuery {

    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2005, 2006.\n\n";
    
    public List execute() throws ClientException {
        return null;
    }

    public List getColumnInfoList() {
        return null;
    }
}
