package com.ibm.bpc.clientcore;

import java.util.Map;

/**
 * query interceptor for simple tasks
 */
public class SimpleBPCQueryAttributes extends BPCQueryAttributes {

    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2007, 2009.\n\n"; // $NON-NLS-1$

    /**
     * creates the attributes without select clause and order columns
     */
    public SimpleBPCQueryAttributes() {
        // Null is passed for both the select clause and the order columns, matching the overrides
        // below.
        super("SimpleBPCQueryAttributes", null, null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected BPCQueryAttributes getNewInstance(){
        return new SimpleBPCQueryAttributes();
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    protected String getSelectClauseDefault() {

        // needed to select ALL columns
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected Map<String, String> getOrderColumnsMap() {

        // no order by clause needed
        return null;
    }
}
