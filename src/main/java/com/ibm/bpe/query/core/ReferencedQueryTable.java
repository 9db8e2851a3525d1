package com.ibm.bpe.query.core;

import com.ibm.bpe.query.api.QueryTableException;
import com.ibm.bpe.query.parser.ParseTree;

/**
 * A query table referenced by a BPC managed query table.
 */
interface ReferencedQueryTable
{

   public static final String COPYRIGHT =
      "\n\n(C) Copyright Example Corporation 2008, 2012.\n\n";

   /**
    * Returns the name of this referenced query table.
    * 
    * @return the name of this referenced query table
    */
   String getName();

   /**
    * Returns the reference id. Together with the name, it identifies the reference for equality.
    */
   String getId();

   boolean isPrimaryQueryTable();

   /**
    * This is a one-way flag with no way to clear it.
    */
   void setPrimaryQueryTable();
   
   /**
    * Sets the optional filter condition for the referenced query table. It may be
    * <code>null</code> if there is no local condition.
    * 
    * @param condition the condition from the referenced query table to set.
    */
   void setCondition(String condition);

   /**
    * Gets the filter condition for the referenced query table. It may be
    * <code>null</code>.
    * 
    * @return the filter condition for this referenced query table or <code>null</code>
    *         if not set.
    */
   String getCondition();

   /**
    * Gets the parsed condition for this referenced query table.
    * 
    * @return the parsed condition or <code>null</code> in case of no condition is set.
    * 
    * @throws QueryTableException
    *            if internal parsing of the condition fails.
    */
   ParseTree getParsedCondition() throws QueryTableException;
   
   /**
    * This is a one-way flag, set when the reference is used as a filter.
    */
   void setOptimizeForFiltering();

   boolean doOptimizeForFiltering();
   
   /**
    * Returns null until complete() has run.
    */
   QueryTableInfo getQueryTable();
   
   /**
    * Resolves the referenced query table through the callback.
    */
   boolean complete(final MgrCallback callback) throws QueryTableException;
   
}
