// Stands in for the profile tool's process server wizard constants.
package com.ibm.ws.pmt.lombardi;

public class LombardiPMTConstants
{
  /** Database types a stand-alone process server profile can use. */
  public static final String[] S_LOMBARDI_DB_PRODUCT_LIST_DEFAULT = {"DB2_DATASERVER", "DB2UDBOS390", "ORACLE", "MSSQLSERVER_MICROSOFT"};
}
