package com.ibm.bpc.clientcore;

import java.util.List;

/**
 * DynamicalCommandQuery - defines all methods need for a dynamical command query.
 */
public interface DynamicalCommandQuery extends DynamicalQuery {

    /**
     * get all known commandInfos. If no default commands are loaded these can be
     * the ones defined on the query-interceptor, otherwise they are the server values
     * returned by the server during executing the query.
     * 
     * @return list of all known commandInfos
     */
    public List getCommandInfoList();

    /**
     * returns if the query uses the default command set defined on the query interceptor.
     *
     * @return true, if default command set is used
     */
    public boolean isDefaultCommandSetUsed();

}
