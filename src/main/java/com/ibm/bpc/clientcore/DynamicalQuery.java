package com.ibm.bpc.clientcore;

import java.util.List;

/**
 * DynamicalQuery - defines all methods need for a dynamical query.
 */
public interface DynamicalQuery extends Query {

    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2006, 2008.\n\n";//$NON-NLS-1$  
    

    /**
     * get all known columnInfos. If no default columns are loaded these can
     * be the columns defined on the query-interceptor, otherwise they
     * are the server values returned by the server during executing the query.
     * 
     * @return list of all known columnInfos
     */
    public List getColumnInfoList();

    /**
     * returns the name of the xml resource bundle where to resolve
     * resource properties.
     * Syntax is:
     *  (workspace:/|pfs:/|)[Bundle name[;locale=<locale>]]+
     * 
     * @return resource bundle names
     */
    public String getBundleName();
}
