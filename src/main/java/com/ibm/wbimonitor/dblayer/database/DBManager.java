package com.ibm.wbimonitor.dblayer.database;

import com.ibm.wbimonitor.common.api.QueryBase;

/** Helpers shared by the database contexts. */
public class DBManager {

    private DBManager() {
    }

    /** Binds parameter srcIndex of one query as parameter dstIndex of another. */
    public static void copyParameter(int srcIndex, QueryBase src, int dstIndex, QueryBase dst) {
        // Both indexes pass through unchecked; each query decides what an out-of-range index does.
        dst.setParameter(dstIndex, src.getParameter(srcIndex));
    }
}
