/*
 * Gives the English texts for the default profile's name and descriptions and for the help of each
 * configuration parameter, keyed the same way as the root bundle. ResourceBundle.getBundle returns
 * this class for locales whose language is en, with the unsuffixed class as its parent. Its 27
 * rows carry the same keys and the same texts as the root, so an English lookup yields exactly
 * what the root would.
 */
package com.ibm.bspace.admin;

import java.util.ListResourceBundle;

/**
 * Lookup finds the class by its name plus the "_en" suffix, so it must keep this exact name and
 * stay in this package for getBundle to reach it.
 */
public class BSpaceDefaultProfileResourceBundle_en extends ListResourceBundle {

    /**
     * Supplies the key/value rows that ListResourceBundle loads into its map on first use; later
     * lookups read that map.
     */
    public Object[][] getContents()
    {
        // Each call returns the same shared static array.
        return contents;
    }

    /**
     * Unlike the other tables, this one has no trailing comma after the last row; Java accepts an
     * array initializer with or without one, so both forms stay valid when rows are added. A row
     * that repeats an earlier key silently replaces it in the lookup map. A null in either column
     * makes the first lookup throw NullPointerException.
     */
    private static final Object[][] contents = new Object[][] {
        //Default
        {"Default.longDescription", "A stand-alone Business Space powered by WebSphere environment runs your enterprise applications.  Business Space powered by WebSphere is managed from its own administrative console and functions independently from all other servers."},
        {"Default.name", "Business Space powered by WebSphere"},
        {"Default.shortDescription","Stand-alone Business Space powered by WebSphere "},
        //
        {"bspaceAlreadyConfigured.help", "The configuration option, if set to true, indicates that WebSphere Business Space " +
        								 "has previously been configured.  The default value is true."},
        {"bspaceAlreadyDeployed.help", "The configuration option, if set to true, indicates that WebSphere Business Space " +
        							   "has previously been deployed.  The default value is false."},
        {"bspaceSchemaName.help",  "Specifies the WebSphere Business Space schema name to use during the database configuration.  " +
        						   "For most database types, the default is IBMBUSSP."},
        {"bspacedbDesign.help", "Specifies the path to the WebSphere Busienss Space database design file."},
        {"configureBSpace.help", "The configuration option, if set to true, will configure WebSphere Business Space.  " +
        								"The default value is true."},
        {"dbConnectionLocation.help", "Specifies the driver connection location of the database product that WebSphere Business Space will be configured with."},
        {"dbDelayConfig.help", "The configuration option, if set to true, specifies to delay the execution of the WebSphere " +
        					   "Business Space database scripts.  The default is false."},
        {"dbDriverType.help", "Specifies the driver type of the database product that WebSphere Business Space will be configured with."},
        {"dbDriverVersion.help", "Specifies the driver version of the database product that WebSphere Business Space will be configured with."},
        {"dbHostName.help", "Specifies the host name of the database product that WebSphere Business Space will be configured with."},
        {"dbJDBCClasspath.help", "Specifies the path to the JDBC driver of the database product that WebSphere Business Space will be configured with."},
        {"dbName.help", "Specifies the name of the WebSphere Business Space database.  The default is BSPACE."},
        {"dbOutputScriptDir.help", "Specifies the directory location to output the WebSphere Business Space database scripts."},
        {"dbPassword.help", "Specifies the database password for WebSphere Business Space."},
        {"dbServerPort.help", "Specifies the server port of the database product that WebSphere Business Space will be configured with."},
        {"dbStorageGroup.help", "Specifies the storage group of the database product that WebSphere Business Space will be configured with."},
        {"dbSubsystem.help", "Specifies the subsystem name of the database product that WebSphere Business Space will be configured with."},
        {"dbSysPassword.help", "Specifies the database system password for WebSphere Business Space."},
        {"dbSysUserId.help", "Specifies the database system user name for WebSphere Business Space."},
        {"dbType.help", "Specifies the database product for WebSphere Business Space to use.  The default is Derby."},
        {"dbUserId.help", "Specifies the database user name for WebSphere Business Space."},
   		{"webFormConfig.help", "The configuration option, if set to true, will configure WebSphere Business Space to for use with IBM Forms Server."},
   		{"webFormHTTP.help", "Specifies the HTTP path to the IBM Forms Server. "},
   		{"webFormInstallRoot.help", "Specifies the install location of IBM Forms Server."}      
    };
}
