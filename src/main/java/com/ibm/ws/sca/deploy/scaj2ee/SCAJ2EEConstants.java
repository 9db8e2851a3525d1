/*
 * Shared keys, file names and update codes for the deploy commands. They cover the build-kind
 * property name, the configuration file at the module project root, four descriptor paths inside
 * the EJB project, and the codes that select which side augment updates.
 */
package com.ibm.ws.sca.deploy.scaj2ee;

public interface SCAJ2EEConstants {

    public static final String WBIT_BUILD_KIND = "wbit.build.kind";

    public static final String SCAJ2EE_FILE = "ibm-deploy.scaj2ee";

    public static final String WEBSERVICES_BND_FILE_PATH = "ejbModule/META-INF/ibm-webservices-bnd.xmi";

    public static final String WEBSERVICES_EXT_FILE_PATH = "ejbModule/META-INF/ibm-webservices-ext.xmi";

    public static final String WEBSERVICESCLIENT_BND_FILE_PATH = "ejbModule/META-INF/ibm-webservicesclient-bnd.xmi";

    public static final String WEBSERVICESCLIENT_EXT_FILE_PATH = "ejbModule/META-INF/ibm-webservicesclient-ext.xmi";
    
    public static final int IMPORT = 0; 
    public static final int EXPORT = 1; 
    public static final int IMPORT_EXPORT = 2; 
}
