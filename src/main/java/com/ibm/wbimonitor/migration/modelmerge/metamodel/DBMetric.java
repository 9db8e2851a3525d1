/*
 * Describes an operand whose value comes from a SQL expression run against a named data source,
 * with its type supplied by the caller. Equality depends only on the operand name, not on the data
 * source or the SQL text.
 */
package com.ibm.wbimonitor.migration.modelmerge.metamodel;

/**
 * Class that represents data base query (DB Metric)
 */
public class DBMetric extends Operand {
	static public final String COPYRIGHT =
			"Licensed Material - Property of IBM "
			+ "5724-D40,5724-M24 "
			+ "(c) Copyright IBM Corp. 1998, 2007.  " 
			+ "All rights reserved.  "
			+ "US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted "
			+ "by GSA ADP Schedule Contract with IBM Corp.";

	private String  fDataSourceName;
	private String  fSQLExpression;
	
	public DBMetric (String name, Type type, String dsName, String sqlExp) {
		// The data source name and SQL text are stored as given; null is accepted for both.
		super (name);			
		setType(type);
		fDataSourceName = dsName;
		fSQLExpression = sqlExp;
	}
    
    public String getDataSourceName () {
        return fDataSourceName;
	}
    
	public void setDataSourceName (String value) {
		fDataSourceName = value;
	}   

	public String getSQLExpression() {
		return fSQLExpression;
	}
	
	public void setSQLExpression(String expr) {
		fSQLExpression = expr;
	}
	
	public boolean equals(Object o) {
		if (o == null)
			return false;
		
		if (! (o instanceof DBMetric))
			return false;
		
		// Two metrics with the same name but different SQL compare equal here.
		if (this.getName().equals(((DBMetric)o).getName()))
			return true;
		else
			return false;
	}	
}
