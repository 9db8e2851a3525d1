/*
 * Supplies the default English text for messages raised while database parameters are validated,
 * and the help text for each parameter, as a resource bundle looked up by key.
 * ResourceBundle.getBundle finds this class by its base name. Locale classes with the same base
 * name plus a suffix, such as the Czech one, are tried first, and they fall back to this class for
 * any key they lack. The table is a static constant built when the class is initialized.
 */
package com.ibm.wbiserver.commondb;

import java.util.ListResourceBundle;

public class CommonDBValidators extends ListResourceBundle {
	/**
	 * ListResourceBundle calls this when it first needs its lookup table and copies the pairs into
	 * its own map, so the array is read once per bundle instance. A null key or value would raise
	 * a NullPointerException at that point, and if a key were listed twice, the later pair would
	 * replace the earlier one.
	 */
	public Object[][] getContents() {
		// Hands back the same static array on every call rather than a copy, so callers must not
		// change its rows or they would alter the text for later bundle loads.
		return resources;
	}

	/**
	 * Each row is a {key, message} pair. Numbered placeholders are filled by whatever formats the
	 * message, by argument position rather than by the order they appear in the text. For example,
	 * Validator.dbDriverType.dbType takes the database type as argument 0 and the driver type as
	 * argument 1, even though {1} comes first, so the arguments ("DB2", "X") produce: The driver
	 * type "X" for database type "DB2" ... . A key missing from a locale bundle resolves to the
	 * English text here, so new keys show up untranslated until they are added there too.
	 */
	private static final Object[][] resources = {
		{"DbConnectionValidator.classNotFound",
				"CWLDB0564E: The JDBC driver is not found."},
		{"DbConnectionValidator.dbExists",
				"CWLDB0565E: The database already exists."},
		{"DbConnectionValidator.dbNotAvailable",
				"CWLDB0566E: Cannot connect to database."},
		{"DbConnectionValidator.invalidParams",
				"CWLDB0568E: The database parameters are not valid for validating the database connection."},
		{"DbConnectionValidator.invalidUserPwd",
				"CWLDB0567E: The user or password is not valid."},
		{"Validator.MSSQLSERVER_Embedded.deprecation",
				"CWLDB0592I: The WebSphere Application Server Connect JDBC driver is deprecated."},
		{"Validator.dbAlreadyConfigured",
				"CWLDB0569E: Database Configuration  not performed for Websphere Process Server. Because dbAlreadyConfigured Parameter set incorrectly or it has been configured  already."},
		{"Validator.dbCommonForME.dbType",
				"CWLDB0575E: Messaging Engines configuration does not support \"{0}\" as its datastore."},
		{"Validator.dbCreateNew",
				"CWLDB0557E: The \"{0}\" database type does not support creating a new database."},
		{"Validator.dbCreateNew.derby",
				"CWLDB0570E: The database type \"{0}\" does not support the option of \"using an existing database\" when creating a profile."},
		{"Validator.dbDelayConfig.noExecuteForNonISeries",
				"CWLDB0589E: Profile must exist on an iSeries system to execute database scripts for an iSeries database."},
		{"Validator.dbDriverType",
				"CWLDB0560E: The database driver type \"{0}\" is not supported."},
		{"Validator.dbDriverType.dbType",
				"CWLDB0573E: The driver type \"{1}\" for database type \"{0}\" does not support creating a new database during profile creation."},
		{"Validator.dbHostName",
				"CWLDB0562E: The database host name \"{0}\" is not valid."},
		{"Validator.dbHostName.noRemoteDBExecution",
				"CWLDB0590E: Creating new database on a remote host is not supported during profile creation when delay execution of database scripts is not selected."},
		{"Validator.dbHostName.noRemoteDBExecutionND",
				"CWLDB0591E: Creating new database on a remote host is not supported during profile creation."},
		{"Validator.dbInstance",
				"CWLDB0563E: The database instance name is not valid."},
		{"Validator.dbName",
				"CWLDB0561E: The database name \"{0}\" is not valid."},
		{"Validator.dbName.maxLength",
				"CWLDB0572E: {0} with more than {1} chars is not supported."},
		{"Validator.dbSchemaName",
				"CWLDB0594E: {0} parameter deprecated, set either dbSchemaName or cdbSchemaName but not both."},
		{"Validator.dbType",
				"CWLDB0558E: The \"{0}\" database type is not supported."},
		{"Validator.dbType.ND",
				"CWLDB0559E: The \"{0}\" database type is not supported for network deployment."},
		{"Validator.dbType.managed",
				"CWLDB0571E: The database type \"{0}\" is inconsistent with database type \"{1}\" of deployment manager profile."},
		{"Validator.fileNotFound",
				"CWLDB0556E: {0} \"{1}\" does not contain valid database driver files \"{2}\"."},
		{"Validator.fileStoreForME",
				"CWLDB0574E: Messaging Engines configuration does not support both fileStoreForME parameter value of \"{0}\" and dbCommonForME parameter value of \"{1}\"."},
		{"Validator.hasSpace",
				"CWLDB0552E: {0} must not contain a space."},
		{"Validator.invalidChars",
				"CWLDB0554E: \"{0}\" contains one or more characters that are not valid."},
		{"Validator.invalidDir",
				"CWLDB0555E: {0}  \"{1}\" do not exists or not valid."},
		{"Validator.isNull",
				"CWLDB0551E: {0}  can not be empty or null."},
		{"Validator.notEmpty",
				"CWLDB0588E: {0} can not be set when dbPassword is set for oracle."},
		{"Validator.notNumeric",
				"CWLDB0553E: \"{0}\" contains one or more characters that are not numeric."},
		{"cdbSchemaName.help",
				"CWLDB0593I: The Common database schema name"},
		{"dbAlreadyConfigured.help",
				"CWLDB0547I: Websphere Process Server database configuration flag for WESB to WPS augmentation"},
		{"dbAppMePassword.help",
				"CWLDB0583I: The Oracle database password for SCA SYS ME Database objects"},
		{"dbAppMeUserId.help",
				"CWLDB0582I: The Oracle database schema or user name for SCA APP ME Database objects"},
		{"dbCeiMePassword.help",
				"CWLDB0585I: The Oracle database password for CEI ME Database objects"},
		{"dbCeiMeUserId.help",
				"CWLDB0584I: The Oracle database schema or user name for CEI ME Database objects"},
		{"dbCeiPassword.help",
				"CWLDB0587I: The Oracle database password for CEI Database objects"},
		{"dbCeiUserId.help",
				"CWLDB0586I: The Oracle database schema or user name for CEI Database objects"},
		{"dbCommonForME.help",
				"CWLDB0549I: Flag to indicate if the Messaging Engines should use common database for datastore."},
		{"dbCommonPassword.help",
				"CWLDB0579I: The Oracle database password for Common Database objects"},
		{"dbCommonUserId.help",
				"CWLDB0578I: The Oracle database schema or user name for Common Database objects"},
		{"dbConnectionLocation.help",
				"CWLDB0545I: The database location name"},
		{"dbCreateNew.help",
				"CWLDB0532I: Whether to create a new database"},
		{"dbDelayConfig.help",
				"CWLDB0533I: Should table create and insert be delayed ?"},
		{"dbDriverType.help",
				"CWLDB0535I: The database driver type"},
		{"dbHostName.help",
				"CWLDB0539I: The database server host name"},
		{"dbInstance.help",
				"CWLDB0542I: The database instance name"},
		{"dbJDBCClasspath.help",
				"CWLDB0543I: The location of JDBC driver files"},
		{"dbLocation.help",
				"CWLDB0541I: The database installation location"},
		{"dbName.help",
				"CWLDB0536I: The database name"},
		{"dbPassword.help",
				"CWLDB0538I: The database password"},
		{"dbSchemaName.help",
				"CWLDB0544I: The database schema name"},
		{"dbSchemaNameValidator.deprecation",
				"DEPRECATION: The \"dbSchemaName\" parameter is deprecated, use \"cdbSchemaName\"."},
		{"dbServerPort.help",
				"CWLDB0540I: The database server port"},
		{"dbStorageGroup.help",
				"CWLDB0546I: The database storage group name"},
		{"dbSysMePassword.help",
				"CWLDB0581I: The Oracle database password for SCA SYS ME Database objects"},
		{"dbSysMeUserId.help",
				"CWLDB0580I: The Oracle database schema or user name for SCA SYS ME Database objects"},
		{"dbSysPassword.help",
				"CWLDB0577I: The Oracle database sysdba password"},
		{"dbSysUserId.help",
				"CWLDB0576I: The Oracle database sysdba user"},
		{"dbType.help",
				"CWLDB0534I: The database product type"},
		{"dbUserId.help",
				"CWLDB0537I: The database user name"},
		{"fileStoreForME.help",
				"CWLDB0550I: Flag to indicate if the Messaging Engines should use files for filestore."}
	};
}
