/*
 * Wraps a data source model object so that equality and hashing depend only on its JNDI name,
 * letting distinct objects that name the same JNDI source count as one key in hash-based
 * collections.
 */
package com.ibm.bpe.customactivities.dma;

import com.ibm.bpe.customactivities.dma.model.TDataSource;

/**
 * Wrapper class which compares data sources by their JNDI name
 */
public class DataSourceModelWrapper {

	public static final String COPYRIGHT =
		"\n\n(C) Copyright Example Vendor 2005.\n\n"; //$NON-NLS-1$
	
	private TDataSource dataSource;
	
	public DataSourceModelWrapper (TDataSource ds) {
		this.dataSource = ds;
	}

	@Override
	public boolean equals (Object inObj) {
		if (inObj == this) {
			return true;
		}
		if (!(inObj instanceof DataSourceModelWrapper)) {
			return false;
		}
		DataSourceModelWrapper castInObj = (DataSourceModelWrapper) inObj;
		// Reads the JNDI name of both wrapped data sources, so a null data source or a null name
		// throws NullPointerException instead of returning false.
		if (castInObj.dataSource.getJndiName().equals(this.dataSource.getJndiName())) {
			return true;
		}
		return false;
	}
	
   @Override
   public int hashCode() {
   	// Hashes the same JNDI name that equals compares, so equal wrappers always produce equal hash
   	// codes.
   	String thisHash = this.dataSource.getJndiName().toString();
   	return thisHash.hashCode();
   }
	
}
