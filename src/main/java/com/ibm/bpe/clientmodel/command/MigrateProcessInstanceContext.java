package com.ibm.bpe.clientmodel.command;

import com.ibm.bpc.clientcore.CommandContext;
import com.ibm.bpe.api.PTID;
import com.ibm.icu.util.TimeZone;

/**
 * Context Object for MigrateProcessInstanceCommand
 * 
 * 
 */
public interface MigrateProcessInstanceContext extends CommandContext {
  
  /**
   * Only the time zone and target are added; the locale used for dates comes from CommandContext.
   */
  public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2009, 2011.\n\n";
  
  /**
   * Return currently active TimeZone
   * @return time zone
   */
  public TimeZone getTimeZone(); 
  
  /**
   * Get migration target id
   * @return migration target id
   */
  public PTID getMigrationTargetId();

}
