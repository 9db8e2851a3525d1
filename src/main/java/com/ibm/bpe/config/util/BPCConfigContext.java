package com.ibm.bpe.config.util;

import com.ibm.websphere.management.AdminClient;
import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.application.AppManagement;
import com.ibm.websphere.management.cmdframework.CommandMgr;
import com.ibm.websphere.management.cmdframework.CommandMgrInitException;
import com.ibm.websphere.management.configservice.ConfigService;

/**
 * Provides an general interface to the different Helper (Local, 
 * Server, Client) for BPC Config
 */
public interface BPCConfigContext
{
   /** Copyright for the source file */
   public static final String COPYRIGHT = "\n\n" + //$NON-NLS-1$
      "(C) Copyright IBM Corporation 2006, 2009" + //$NON-NLS-1$
      "\n\n"; //$NON-NLS-1$

   /**
    * Returns the ConfigService.
    * 
    * @return the ConfigService
    */
   public ConfigService getConfigService();
   
   /**
    * Returns the AdminClient.
    * 
    * @return the AdminClient
    */
   public AdminClient getAdminClient();
   
   /**
    * Returns the AdminService.
    * 
    * @return the AdminService
    */
   public AdminService getAdminService();
   
   /**
    * Returns the AppManagement.
    * 
    * @return the AppManagement
    */
   public AppManagement getAppManagement();
   
   /**
    * Returns the CommandMgr.
    * 
    * @return the CommandMgr
    */
   public CommandMgr getCommandMgr() throws CommandMgrInitException;
}
