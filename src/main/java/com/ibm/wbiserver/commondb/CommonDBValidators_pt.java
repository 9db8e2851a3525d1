/*
 * Supplies the message table that java.util.ResourceBundle.getBundle selects for the pt locale
 * suffix of the CommonDBValidators base name. It has the same keys as the Polish bundle, so either
 * can answer any validator or help lookup. A lookup by key reaches getContents, after which the
 * base class serves keys from its own map, and a key not listed here goes on to the parent bundle
 * when one is set. Keys under Validator and DbConnectionValidator name error texts, and keys
 * ending in .help name parameter descriptions. The last, deprecation, key carries a text with no
 * numbered code prefix.
 */
package com.ibm.wbiserver.commondb;

import java.util.ListResourceBundle;

/**
 * Rows are key-then-message pairs in the shape ListResourceBundle requires. Literal double quotes
 * inside the texts are written as \" so that a value such as "{0}" in Validator.notNumeric shows
 * between quotes once formatted. With the argument abc12x that entry reads "abc12x" contains one
 * or more characters that are not numeric. Placeholder numbers go by argument position, not by
 * where they sit in the sentence. Validator.dbDriverType.dbType prints {1}, the driver type,
 * before {0}, the database type, so the database type must still be the first argument.
 */
public class CommonDBValidators_pt extends ListResourceBundle {

	/*
	 *  (non-Javadoc)
	 * @see java.util.ListResourceBundle#getContents()
	 */
	public Object[][] getContents() {
		// Hands back the same static array each time without copying it; the base class reads it
		// when it first builds its lookup map. Validator.fileNotFound expects three arguments for
		// its three placeholders, while Validator.dbInstance and the DbConnectionValidator keys
		// contain no placeholder at all. If the texts pass through java.text.MessageFormat, a
		// single apostrophe in any future wording must be doubled, or the placeholders after it
		// stop being replaced.
		return resources;
	}
	/** Language resources */
	private static final Object[][] resources = { 
		{"Validator.isNull",								"CWLDB0551E: {0}  can not be empty or null."},
		{"Validator.notEmpty",							"CWLDB0588E: {0} can not be set when dbPassword is set for oracle."},
		{"Validator.hasSpace",							"CWLDB0552E: {0} must not contain a space."},
		{"Validator.notNumeric",						"CWLDB0553E: \"{0}\" contains one or more characters that are not numeric."},
		{"Validator.invalidChars",							"CWLDB0554E: \"{0}\" contains one or more characters that are not valid."},
		{"Validator.invalidDir",							"CWLDB0555E: {0}  \"{1}\" do not exists or not valid."},
		{"Validator.fileNotFound",						"CWLDB0556E: {0} \"{1}\" does not contain valid database driver files \"{2}\"."},
		{"Validator.dbCreateNew",							"CWLDB0557E: The \"{0}\" database type does not support creating a new database."},
		{"Validator.dbCreateNew.derby",					"CWLDB0570E: The database type \"{0}\" does not support the option of \"using an existing database\" when creating a profile."},
		{"Validator.dbType",								"CWLDB0558E: The \"{0}\" database type is not supported."},
		{"Validator.dbType.ND",							"CWLDB0559E: The \"{0}\" database type is not supported for network deployment."},
		{"Validator.dbType.managed",						"CWLDB0571E: The database type \"{0}\" is inconsistent with database type \"{1}\" of deployment manager profile."},
		{"Validator.dbDriverType",						"CWLDB0560E: The database driver type \"{0}\" is not supported."},
		{"Validator.dbDriverType.dbType",					"CWLDB0573E: The driver type \"{1}\" for database type \"{0}\" does not support creating a new database during profile creation."},
		{"Validator.dbName",								"CWLDB0561E: The database name \"{0}\" is not valid."},
		{"Validator.dbName.maxLength",						"CWLDB0572E: {0} with more than {1} chars is not supported."},
		{"Validator.dbHostName",							"CWLDB0562E: The database host name \"{0}\" is not valid."},
		{"Validator.dbInstance",							"CWLDB0563E: The database instance name is not valid."},
		{"DbConnectionValidator.classNotFound",			"CWLDB0564E: The JDBC driver is not found."},
		{"DbConnectionValidator.dbNotAvailable",			"CWLDB0566E: Cannot connect to database."},
		{"DbConnectionValidator.invalidUserPwd",			"CWLDB0567E: The user or password is not valid."},	
		{"DbConnectionValidator.invalidParams",			"CWLDB0568E: The database parameters are not valid for validating the database connection."},
		{"DbConnectionValidator.dbExists",					"CWLDB0565E: The database already exists."},
		{"dbAlreadyConfigured.help",						"CWLDB0547I: Websphere Process Server database configuration flag for WESB to WPS augmentation"},
		{"Validator.dbAlreadyConfigured",					"CWLDB0569E: Database Configuration  not performed for Websphere Process Server. Because dbAlreadyConfigured Parameter set incorrectly or it has been configured  already."},	
		{"dbCommonForME.help",							"CWLDB0549I: Flag to indicate if the Messaging Engines should use common database for datastore."},
		{"fileStoreForME.help",							"CWLDB0550I: Flag to indicate if the Messaging Engines should use files for filestore."},
		{"Validator.fileStoreForME",						"CWLDB0574E: Messaging Engines configuration does not support both fileStoreForME parameter value of \"{0}\" and dbCommonForME parameter value of \"{1}\"."},
		{"Validator.dbCommonForME.dbType",					"CWLDB0575E: Messaging Engines configuration does not support \"{0}\" as its datastore."},
		{"dbName.help",									"CWLDB0536I: The database name"},
		{"dbUserId.help",									"CWLDB0537I: The database user name"},
		{"dbPassword.help",								"CWLDB0538I: The database password"},
		{"dbHostName.help",								"CWLDB0539I: The database server host name"},
		{"dbServerPort.help",								"CWLDB0540I: The database server port"},
		{"dbLocation.help",								"CWLDB0541I: The database installation location"},
		{"dbInstance.help",								"CWLDB0542I: The database instance name"},
		{"dbJDBCClasspath.help",							"CWLDB0543I: The location of JDBC driver files"},
		{"dbSchemaName.help",								"CWLDB0544I: The database schema name"},
		{"dbConnectionLocation.help",						"CWLDB0545I: The database location name"},
		{"dbStorageGroup.help",							"CWLDB0546I: The database storage group name"},		
		{"dbDelayConfig.help",							"CWLDB0533I: Should table create and insert be delayed ?"},		
		{"Validator.dbDelayConfig.noExecuteForNonISeries",	"CWLDB0589E: Profile must exist on an iSeries system to execute database scripts for an iSeries database."},
		{"dbCreateNew.help",								"CWLDB0532I: Whether to create a new database"},
		{"dbDriverType.help",								"CWLDB0535I: The database driver type"},
		{"dbType.help",									"CWLDB0534I: The database product type"},
		{"Validator.dbHostName.noRemoteDBExecution",		"CWLDB0590E: Creating new database on a remote host is not supported during profile creation when delay execution of database scripts is not selected."},
		{"Validator.dbHostName.noRemoteDBExecutionND",		"CWLDB0591E: Creating new database on a remote host is not supported during profile creation."},
		{"dbSysUserId.help",								"CWLDB0576I: The Oracle database sysdba user"},
		{"dbSysPassword.help",								"CWLDB0577I: The Oracle database sysdba password"},
		{"dbSysMeUserId.help",								"CWLDB0580I: The Oracle database schema or user name for SCA SYS ME Database objects"},
		{"dbSysMePassword.help",							"CWLDB0581I: The Oracle database password for SCA SYS ME Database objects"},
		{"dbAppMeUserId.help",								"CWLDB0582I: The Oracle database schema or user name for SCA APP ME Database objects"},
		{"dbAppMePassword.help",							"CWLDB0583I: The Oracle database password for SCA SYS ME Database objects"},
		{"dbCommonUserId.help",							"CWLDB0578I: The Oracle database schema or user name for Common Database objects"},
		{"dbCommonPassword.help",							"CWLDB0579I: The Oracle database password for Common Database objects"},
		{"dbCeiUserId.help",								"CWLDB0586I: The Oracle database schema or user name for CEI Database objects"},
		{"dbCeiPassword.help",								"CWLDB0587I: The Oracle database password for CEI Database objects"},
		{"dbCeiMeUserId.help",								"CWLDB0584I: The Oracle database schema or user name for CEI ME Database objects"},
		{"dbCeiMePassword.help",							"CWLDB0585I: The Oracle database password for CEI ME Database objects"},
		{"Validator.MSSQLSERVER_Embedded.deprecation",	"CWLDB0592I: The WebSphere Application Server Connect JDBC driver is deprecated." },
		{"cdbSchemaName.help",								"CWLDB0593I: The Common database schema name"},
		{"Validator.dbSchemaName",						"CWLDB0594E: {0} parameter deprecated, set either dbSchemaName or cdbSchemaName but not both."},		
		{"dbSchemaNameValidator.deprecation", 			"DEPRECATION: The \"dbSchemaName\" parameter is deprecated, use \"cdbSchemaName\"."}};
	
}
