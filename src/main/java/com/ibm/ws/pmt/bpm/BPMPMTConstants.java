/*
 * Holds the resource bundle name and the argument keys that BPM wizard code looks up in the
 * collected wizard data.
 */
package com.ibm.ws.pmt.bpm;

import com.ibm.ws.pmt.PMTConstants;

/**
 * BPM PMT Constants
 */
public class BPMPMTConstants extends PMTConstants
{
    /**
     * BPMUIUtilities passes this name to getResourceBundleLocaleString to look up product names.
     */
    public static final String S_PMT_BPM_RESOURCE_BUNDLE_NAME = "com.ibm.ws.pmt.bpm.resourcebundle.BPMPMTPIINonMessages";
    /**
     * Treated as a deployment environment only when the collected value equals "true", ignoring
     * case.
     */
    public static final String S_ND_TOPOLOGY_ARG = "ndtopology";
    
    //bspace arg
    public static final String S_BSPACE_ENABLE_ARG = "configureBSpace";
    public static final String S_BSPACE_AlREADY_CONFIGURED_ARG = "bspaceAlreadyConfigured";
    public static final String S_BSPACE_WEBFORM_CONFIGURE_ARG = "webFormConfig";
    public static final String S_BSPACE_WEBFORM_HTTP_ARG = "webFormHTTP";
    public static final String S_BSPACE_WEBFORM_INSTALLROOT_ARG = "webFormInstallRoot";
    
    //db design arg
    public static final String S_DBDESIGN_ARG = "wbidbDesign";
    public static final String S_DBDESIGN_ENABLE_ARG = "dbDesignEnabled";
    /**
     * Read through WSProfileUtilities.getDefaultValue, and counts as configured only for "true",
     * ignoring case.
     */
    public static final String S_COMMON_DB_ALREADY_CONFIGURED_ARG = "dbAlreadyConfigured";
    public static final String S_COMMON_DB_DELAYCONFIG_ARG = "dbDelayConfig";
    
    public static final String COPYRIGHT = "\ufffd Copyright IBM Corporation 2009.";
}
