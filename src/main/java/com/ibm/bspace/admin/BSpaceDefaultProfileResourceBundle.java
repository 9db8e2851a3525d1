package com.ibm.bspace.admin;

import java.util.ListResourceBundle;

/**
 * No constructor is declared, so ResourceBundle can create the class by reflection during lookup
 * through the implicit public no-argument constructor.
 */
public class BSpaceDefaultProfileResourceBundle extends ListResourceBundle {

    /**
     * ListResourceBundle calls this once, the first time a key is looked up or the keys are
     * enumerated, and copies each row into a hash map keyed by the first column; later lookups
     * read that map and never call this again.
     */
    public Object[][] getContents()
    {
        // Every call and every instance gets the same static array, so the rows are shared rather
        // than rebuilt.
        return contents;
    }

    /**
     * Each row is a two-element {key, value} pair; building the lookup map throws
     * NullPointerException on a null key or value, and a repeated key keeps the later row. Row
     * order has no effect on lookup, which is why this table can group entries differently from
     * the suffixed bundles. Values come back verbatim, so the trailing spaces in the short
     * description and the HTTP path text reach the caller, and strings split with + are joined at
     * compile time into one value.
     */
    private static final Object[][] contents = new Object[][] {
        //Default
        {"Default.longDescription", "A stand-alone Business Space powered by WebSphere environment runs your enterprise applications.  Business Space powered by WebSphere is managed from its own administrative console and functions independently from all other servers."},
        {"Default.name", "Business Space powered by WebSphere"},
        {"Default.shortDescription","Stand-alone Business Space powered by WebSphere "},
        //
        // Parameter-specific resource bundle
        {"configureBSpace.help", "The configuration option, if set to true, will configure WebSphere Business Space.  "+
				         		 "The default value is true."},
        {"dbType.help", "Specifies the database product for WebSphere Business Space to use.  " +
        		 		"The default is Derby."},
        {"dbHostName.help", "Specifies the host name of the database product that WebSphere Business Space will be configured with."},
        {"dbConnectionLocation.help", "Specifies the driver connection location of the database product that WebSphere Business Space will be configured with."},
        {"dbUserId.help", "Specifies the database user name for WebSphere Business Space."},
        {"dbPassword.help", "Specifies the database password for WebSphere Business Space."},
        {"bspacedbDesign.help", "Specifies the path to the WebSphere Busienss Space database design file."},
        {"bspaceSchemaName.help", "Specifies the WebSphere Business Space schema name to use during the database configuration.  " +
								  "For most database types, the default is IBMBUSSP."},
        {"dbName.help", "Specifies the name of the WebSphere Business Space database.  The default is BSPACE."},
        {"dbServerPort.help", "Specifies the server port of the database product that WebSphere Business Space will be configured with."},
        {"dbSysUserId.help", "Specifies the database system user name for WebSphere Business Space."},
        {"dbSysPassword.help", "Specifies the database system password for WebSphere Business Space."},
        {"dbSubsystem.help", "Specifies the subsystem name of the database product that WebSphere Business Space will be configured with."},
        {"dbStorageGroup.help", "Specifies the storage group of the database product that WebSphere Business Space will be configured with."},
        {"dbDriverType.help", "Specifies the driver type of the database product that WebSphere Business Space will be configured with."},
        {"dbDriverVersion.help", "Specifies the driver version of the database product that WebSphere Business Space will be configured with."},
        {"dbJDBCClasspath.help", "Specifies the path to the JDBC driver of the database product that WebSphere Business Space will be configured with."},
        {"dbOutputScriptDir.help", "Specifies the directory location to output the WebSphere Business Space database scripts."},
        {"dbDelayConfig.help", "The configuration option, if set to true, specifies to delay the execution of the WebSphere " +
         					   "Business Space database scripts.  The default is false."},
        {"bspaceAlreadyConfigured.help", "The configuration option, if set to true, indicates that WebSphere Business Space " +
        								 "has previously been configured.  The default value is true."},
        {"bspaceAlreadyDeployed.help", "The configuration option, if set to true, indicates that WebSphere Business Space " +
        							   "has previously been deployed.  The default value is false."},
   		{"webFormConfig.help", "The configuration option, if set to true, will configure WebSphere Business Space to for use with IBM Forms Server."},
   		{"webFormHTTP.help", "Specifies the HTTP path to the IBM Forms Server. "},
   		{"webFormInstallRoot.help", "Specifies the install location of IBM Forms Server."},
    };
}
