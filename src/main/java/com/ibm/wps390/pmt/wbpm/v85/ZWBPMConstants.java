/*
 * Holds shared string constants: the name of the BPM resource bundle and the argument keys that
 * the BPM wizard panels use.
 */
package com.ibm.wps390.pmt.wbpm.v85;

public class ZWBPMConstants
{
    //============================================================================
    //                          Constant Declarations
    //============================================================================

    public static final String S_LOMBARDI_RESOURCE_BUNDLE_NAME = "com.ibm.wps390.pmt.wbpm.v85.resourcebundle.ZWBPMResourceBundle";

    /**
     * The response file line that starts with this key is rewritten to point at the profile's own
     * properties file.
     */
    public static final String S_PROPERTIES_FILE_PATH_ARG = "bpmPropertiesFilePath";

    public static final String S_GENERATE_FROM_TEMPLATE_ARG = "bpmGenFromTemplate";

    public static final String S_BPM_PROFILE_NAME_ARG = "bpmProfileName";

}
