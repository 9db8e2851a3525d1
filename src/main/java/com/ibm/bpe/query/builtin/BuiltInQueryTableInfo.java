package com.ibm.bpe.query.builtin;

import org.eclipse.emf.common.util.URI;

/**
 * Common interface definition of BuiltInQueryTable information. The BuiltIn QueryTables
 * are registered via extension point "builtin-query-table".
 * 
 */
public interface BuiltInQueryTableInfo {

	public final static String COPYRIGHT =
			"\n\n(C) Copyright IBM Corporation 2008, 2009.\n\n";

	public String getName();

	public URI getURI();
	
	public boolean isVisible();
	
	public boolean isTemplate();
	
	public boolean isSupportPack();

  /**
   * May return null when the table resource could not be read.
   */
  public byte[] getContent();
  
  /**
   * Never null for entries created by the locator's registry scan, where it may be an empty array.
   */
  public String[] getAttachedQueryTableNames();
}
