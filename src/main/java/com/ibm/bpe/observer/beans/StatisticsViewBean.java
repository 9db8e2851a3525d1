/*
 * Exposes audit-log statistics to the statistics page as formatted strings. getStatistics fetches
 * a WelcomeStatisticsBean from the session bean on first use and caches it in a field, so every
 * getter on one page shares a single fetch. showStatistics clears that cache before navigating, so
 * each visit loads fresh figures.
 */
package com.ibm.bpe.observer.beans;

import com.ibm.bpe.observer.model.beans.WelcomeStatisticsBean;
import com.ibm.bpe.observer.util.ConnectionFactory;
import com.ibm.bpe.observer.util.LocaleUtils;

/**
 * Backing bean for the statistics page responsible to advise
 * the application to navigate to the statistics page.
 * 
 * Also implements getters for statistics attributes.
 */
public class StatisticsViewBean  
{

   public final static String COPYRIGHT =
      "\n\n(C) Copyright Example Vendor 2005, 2006.\n\n";

   // navigation rule for statistics page; discards cached statistics
   public String showStatistics()
   {   
	   statistics = null;	 
      return "statistics";
   }

   // statistics attributes
   public String getFromDate() throws Exception
   {
  // Both date and time use the LONG style of java.text.DateFormat, localized by LocaleUtils.
  return LocaleUtils.getLocalizedDate(java.text.DateFormat.LONG, 
                 java.text.DateFormat.LONG, 
                 getStatistics().getFromDate());
   }

   public String getToDate() throws Exception
   {
      return LocaleUtils.getLocalizedDate(java.text.DateFormat.LONG, 
                 java.text.DateFormat.LONG, 
                 getStatistics().getToDate());
   }

   public String getTotalEvents() throws Exception
   {
      // NumberFormat.getInstance uses the default locale, so grouping follows it; for example,
      // 12345 may render as 12,345.
      return com.ibm.icu.text.NumberFormat.getInstance().format(getStatistics().getTotalEvents());
   }

   public String getTotalProcesses() throws Exception
   {
      return com.ibm.icu.text.NumberFormat.getInstance().format(getStatistics().getTotalProcesses());
   }

   public String getTotalActivities() throws Exception
   {
      return com.ibm.icu.text.NumberFormat.getInstance().format(getStatistics().getTotalActivities());
   }

   public String getTotalUsers() throws Exception
   {
      return com.ibm.icu.text.NumberFormat.getInstance().format(getStatistics().getTotalUsers());
   }
   
   // getter statistics detail model object	 
   public WelcomeStatisticsBean getStatistics() throws Exception
   {
      // A failed fetch propagates to the caller and leaves the cache null, so the next call tries
      // again.
      if (statistics == null)
      {
         statistics = ConnectionFactory.getSessionBean().getAuditLogStatistics();
      }
      return statistics;
   }
   
   private WelcomeStatisticsBean statistics = null;
   
}
