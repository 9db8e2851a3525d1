package com.ibm.bpe.query.load;

/**
 * A query table descriptor for tables contributed through the extension registry, adding
 * visibility, template and relation flags.
 */
public interface BuiltInQueryTableInfo extends QueryTableInfo
{
  public final static String COPYRIGHT ="\n\n" +
  "(C) Copyright IBM Corporation 2008, 2009.\n\n";
  
  /**
   * Returns an array of names of query tables that relate to this one.
   * @return names of related query tables. Could be null.
   */
  public String[] getAttachedQueryTableNames();
  
  /**
   * Returns whether this QueryTable is visible to be displayed to users. 
   * 
   * @return true, if this QueryTable is visible to the user
   */
  public boolean isVisible();
  
  /**
   * Returns whether this QueryTable is a template (e.g. with variable
   * placeholders) and therefore not to be used directly.
   * 
   */
  public boolean isTemplate();
}
