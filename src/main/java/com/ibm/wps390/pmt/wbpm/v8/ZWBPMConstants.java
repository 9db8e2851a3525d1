package com.ibm.wps390.pmt.wbpm.v8;

import com.ibm.ws.pmt.lombardi.LombardiPMTConstants;

/**
 * Constants which are referenced by multiple elements 
 * within the WBPM plugin.
 * 
 */
public class ZWBPMConstants extends LombardiPMTConstants {

    /* EXTERNAL PROPERTY/VARIABLE RELATED CONSTANTS ===================================================== */
    
    /** plugin resource bundle name */
    public static final String S_LOMBARDI_RESOURCE_BUNDLE_NAME =
        "com.ibm.wps390.pmt.wbpm.v8.resourcebundle.ZWBPMResourceBundle";
    
}
