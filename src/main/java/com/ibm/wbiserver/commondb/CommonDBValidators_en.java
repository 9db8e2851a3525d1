/*
 * Supplies the English text for the CommonDB profile validators as a ListResourceBundle, found by
 * ResourceBundle lookup under the CommonDBValidators base name with an English locale. getContents
 * returns a static table of key and message pairs, and the JDK builds its keyed map from that
 * table on first use. Keys that start with DbConnectionValidator or Validator hold error and
 * information texts with numbered {n} slots. Keys that end in .help hold one-line descriptions of
 * profile parameters. The German bundle beside this one has the same key set and the same message
 * codes, so a validator can pass one argument list and get the right text whichever locale
 * resolves.
 */
package com.ibm.wbiserver.commondb;

import java.util.ListResourceBundle;

/** Message beans for WBI profile CommonDB CMN and WPS validators */
public class CommonDBValidators_en extends ListResourceBundle
{
	/* (non-Javadoc)
	 * @see java.util.ListResourceBundle#getContents()
	 */
	public Object[][] getContents()
	{
		// The bundle reads this array once, on the first key lookup, and answers every later
		// lookup from the map it built at that point. A message added to the table is therefore
		// picked up only by a bundle that has not done its first lookup yet.
		return resources;
	}

	/**
	 * Rows are {key, message}, and the key is what validators pass to getString or getObject. A
	 * missing key is searched for in the parent bundles, and if none has it,
	 * MissingResourceException is thrown. The trailing comma after the last row is allowed by Java
	 * and adds no empty row. Argument numbers must stay aligned with the German table:
	 * Validator.dbType.managed uses {0} for this profile's database type and {1} for the
	 * deployment manager's, and Validator.fileNotFound fills {0}, {1} and {2} in that order. For
	 * example, the arguments ("Path", "/opt/jdbc", "db2jcc.jar") read as Path "/opt/jdbc" does not
	 * contain valid database driver files "db2jcc.jar". Validator.dbDriverType.dbType takes {1}
	 * before {0} in the sentence.
	 */
	private static final Object[][] resources = 
	{

	    { "DbConnectionValidator.classNotFound", "CWLDB0564E: The JDBC driver is not found." },

	    { "DbConnectionValidator.dbExists", "CWLDB0565E: The database already exists." },

	    { "DbConnectionValidator.dbNotAvailable", "CWLDB0566E: Cannot connect to database." },

	    { "DbConnectionValidator.invalidParams", "CWLDB0568E: The database parameters are not valid for validating the database connection." },

	    { "DbConnectionValidator.invalidUserPwd", "CWLDB0567E: The user or password is not valid." },

	    { "Validator.MSSQLSERVER_Embedded.deprecation", "CWLDB0592I: The WebSphere Application Server Connect JDBC driver is deprecated." },

	    { "Validator.dbAlreadyConfigured", "CWLDB0569E: Database Configuration  not performed for Websphere Process Server. Because dbAlreadyConfigured Parameter set incorrectly or it has been configured  already." },

	    { "Validator.dbCommonForME.dbType", "CWLDB0575E: Messaging Engines configuration does not support \"{0}\" as its datastore." },

	    { "Validator.dbCreateNew", "CWLDB0557E: The \"{0}\" database type does not support creating a new database." },

	    { "Validator.dbCreateNew.derby", "CWLDB0570E: The database type \"{0}\" does not support the option of \"using an existing database\" when creating a profile." },

	    { "Validator.dbDelayConfig.noExecuteForNonISeries", "CWLDB0589E: Profile must exist on an iSeries system to execute database scripts for an iSeries database." },

	    { "Validator.dbDriverType", "CWLDB0560E: The database driver type \"{0}\" is not supported." },

	    { "Validator.dbDriverType.dbType", "CWLDB0573E: The driver type \"{1}\" for database type \"{0}\" does not support creating a new database during profile creation." },

	    { "Validator.dbHostName", "CWLDB0562E: The database host name \"{0}\" is not valid." },

	    { "Validator.dbHostName.noRemoteDBExecution", "CWLDB0590E: Creating new database on a remote host is not supported during profile creation when delay execution of database scripts is not selected." },


	 	{ "Validator.dbHostName.noRemoteDBExecutionND", "CWLDB0591E: Creating new database on a remote host is not supported during profile creation." },

	    { "Validator.dbInstance", "CWLDB0563E: The database instance name is not valid." },

	    { "Validator.dbName", "CWLDB0561E: The database name \"{0}\" is not valid." },

	    { "Validator.dbName.maxLength", "CWLDB0572E: {0} with more than {1} chars is not supported." },

	    { "Validator.dbSchemaName", "CWLDB0594E: {0} parameter deprecated, set either dbSchemaName or cdbSchemaName but not both." },

	    { "Validator.dbType", "CWLDB0558E: The \"{0}\" database type is not supported." },

	    { "Validator.dbType.ND", "CWLDB0559E: The \"{0}\" database type is not supported for network deployment." },

	    { "Validator.dbType.managed", "CWLDB0571E: The database type \"{0}\" is inconsistent with database type \"{1}\" of deployment manager profile." },

	    { "Validator.fileNotFound", "CWLDB0556E: {0} \"{1}\" does not contain valid database driver files \"{2}\"." },

	    { "Validator.fileStoreForME", "CWLDB0574E: Messaging Engines configuration does not support both fileStoreForME parameter value of \"{0}\" and dbCommonForME parameter value of \"{1}\"." },

	    { "Validator.hasSpace", "CWLDB0552E: {0} must not contain a space." },

	    { "Validator.invalidChars", "CWLDB0554E: \"{0}\" contains one or more characters that are not valid." },

	    { "Validator.invalidDir", "CWLDB0555E: {0}  \"{1}\" do not exists or not valid." },

	    { "Validator.isNull", "CWLDB0551E: {0}  can not be empty or null." },

	    { "Validator.notEmpty", "CWLDB0588E: {0} can not be set when dbPassword is set for oracle."},

	    { "Validator.notNumeric", "CWLDB0553E: \"{0}\" contains one or more characters that are not numeric." },

	    { "cdbSchemaName.help", "CWLDB0593I: The Common database schema name"},

	    { "dbAlreadyConfigured.help", "CWLDB0547I: Websphere Process Server database configuration flag for WESB to WPS augmentation" },

	    { "dbAppMePassword.help", "CWLDB0583I: The Oracle database password for SCA SYS ME Database objects" },

	    { "dbAppMeUserId.help", "CWLDB0582I: The Oracle database schema or user name for SCA APP ME Database objects" },

	    { "dbCeiMePassword.help", "CWLDB0585I: The Oracle database password for CEI ME Database objects" },

	    { "dbCeiMeUserId.help", "CWLDB0584I: The Oracle database schema or user name for CEI ME Database objects" },

	    { "dbCeiPassword.help", "CWLDB0587I: The Oracle database password for CEI Database objects" },

	    { "dbCeiUserId.help", "CWLDB0586I: The Oracle database schema or user name for CEI Database objects" },

	    { "dbCommonForME.help", "CWLDB0549I: Flag to indicate if the Messaging Engines should use common database for datastore." },

	    { "dbCommonPassword.help", "CWLDB0579I: The Oracle database password for Common Database objects" },

	    { "dbCommonUserId.help", "CWLDB0578I: The Oracle database schema or user name for Common Database objects" },

	    { "dbConnectionLocation.help", "CWLDB0545I: The database location name" },

	    { "dbCreateNew.help", "CWLDB0532I: Whether to create a new database" },

	    { "dbDelayConfig.help", "CWLDB0533I: Should table create and insert be delayed ?" },

	    { "dbDriverType.help", "CWLDB0535I: The database driver type" },

	    { "dbHostName.help", "CWLDB0539I: The database server host name" },

	    { "dbInstance.help", "CWLDB0542I: The database instance name" },

	    { "dbJDBCClasspath.help", "CWLDB0543I: The location of JDBC driver files" },

	    { "dbLocation.help", "CWLDB0541I: The database installation location" },

	    { "dbName.help", "CWLDB0536I: The database name" },

	    { "dbPassword.help", "CWLDB0538I: The database password" },

	    { "dbSchemaName.help", "CWLDB0544I: The database schema name" },

	    { "dbSchemaNameValidator.deprecation", "DEPRECATION: The \"dbSchemaName\" parameter is deprecated, use \"cdbSchemaName\"." },

	    { "dbServerPort.help", "CWLDB0540I: The database server port" },

	    { "dbStorageGroup.help", "CWLDB0546I: The database storage group name" },

	    { "dbSysMePassword.help", "CWLDB0581I: The Oracle database password for SCA SYS ME Database objects" },

	    { "dbSysMeUserId.help", "CWLDB0580I: The Oracle database schema or user name for SCA SYS ME Database objects" },

	    { "dbSysPassword.help", "CWLDB0577I: The Oracle database sysdba password" },

	    { "dbSysUserId.help", "CWLDB0576I: The Oracle database sysdba user" },

	    { "dbType.help", "CWLDB0534I: The database product type" },

	    { "dbUserId.help", "CWLDB0537I: The database user name" },

	    { "fileStoreForME.help", "CWLDB0550I: Flag to indicate if the Messaging Engines should use files for filestore." },
	   
	};

	
}
