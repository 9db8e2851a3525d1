package com.ibm.ws.al;

import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.wsspi.al.ArtifactLoader;

/**
 * ArtifactLoader factory.
 * @ibm-api
 */
public class ArtifactLoaderFactory {
    /**
     * Part of the public API, so the constant stays even though nothing in this file reads it.
     */
    public static final String COPYRIGHT = 
    	"(C) Copyright IBM Corporation 2005, 2006."; 	    

    /**
     * Creates a new instance of an ArtifactLoader by reflectively loading
     * the adapter implementation. Returns null if the implementation cannot
     * be instantiated.
     * @ibm-api
     */
    public static ArtifactLoader create() {
        ArtifactLoader al = null;
        try {
            // The adapter is loaded by name so this class has no compile-time link to it; any
            // failure here yields null.
            al = (ArtifactLoader)Class.forName("com.ibm.ws.al.ArtifactLoaderAdapter").newInstance();
        } catch (Exception e) {
            // The last argument is a probe id passed to FFDC as a plain string, not checked
            // against the source.
            FFDCFilter.processException(e, "com.ibm.ws.al.ArtifactLoaderFactory.create" ,"28");
            e.printStackTrace();
        } 
        return al;
    }
}
