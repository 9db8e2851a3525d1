/*
 * Declares the search settings a list bean reads to build a query: sort order, start and end
 * timestamps, and how many results to skip and return.
 */
package com.ibm.bpe.observer.beans;

import java.sql.Timestamp;

public interface SearchContext
{
 
   static final String COPYRIGHT =
      "\n\n(C) Copyright Example Vendor 2005, 2006.\n\n";
   
   public boolean isAscending();
   
   public void setAscending(boolean ascending);
   
   public Timestamp getStartTime();
   
   public Timestamp getEndTime();
   
   public void setStartTime(Timestamp startTime);
   
   public void setNumberOfResults(int numberOfResults); 
   
   public void setNumberOfSkips(int numberOfSkips);
   
   public int getNumberOfResults();
   
   public int getNumberOfSkips();
 
}
