package com.ibm.ws.pmt.wbis;

/**
 * Constants of the process server profile wizard.
 */
public class WBISPMTConstants {

	/** Common database types offered for a stand-alone server; the Microsoft driver twice (its two JDBC versions). */
	public static final String[] S_COMMON_DB_PRODUCT_LIST_DEFAULT = { "DERBY_EMBEDDED", "DB2_Universal", "DB2_DataServer",
			"DB2UDBOS390_V9_1", "DB2UDBISERIES_TOOLBOX", "DB2UDBISERIES_NATIVE", "INFORMIX", "MSSQLSERVER_MICROSOFT",
			"MSSQLSERVER_MICROSOFT", "MSSQLSERVER_DataDirect", "Oracle" };

	/** For a deployment manager: a database its nodes can reach, so the networked Derby. */
	public static final String[] S_COMMON_DB_PRODUCT_LIST_MANAGEMENT = { "DERBY_NETWORKSERVER", "DB2_Universal", "DB2_DataServer",
			"DB2UDBOS390_V9_1", "DB2UDBISERIES_TOOLBOX", "DB2UDBISERIES_NATIVE", "INFORMIX", "MSSQLSERVER_MICROSOFT",
			"MSSQLSERVER_MICROSOFT", "MSSQLSERVER_DataDirect", "Oracle" };

	/** For a deployment manager of a deployment environment: no Derby. */
	public static final String[] S_COMMON_DB_PRODUCT_LIST_MANAGEMENT_DE = { "DB2_Universal", "DB2_DataServer", "DB2UDBOS390_V9_1",
			"DB2UDBISERIES_TOOLBOX", "DB2UDBISERIES_NATIVE", "INFORMIX", "MSSQLSERVER_MICROSOFT", "MSSQLSERVER_MICROSOFT",
			"MSSQLSERVER_DataDirect", "Oracle" };

	/** For a managed node: the database of its deployment manager. */
	public static final String[] S_COMMON_DB_PRODUCT_LIST_MANAGED = S_COMMON_DB_PRODUCT_LIST_MANAGEMENT;
}
