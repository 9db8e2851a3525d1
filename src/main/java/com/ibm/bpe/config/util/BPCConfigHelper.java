package com.ibm.bpe.config.util;

import com.ibm.bpe.util.TraceLog;
import com.ibm.websphere.management.AdminClient;
import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.management.application.AppManagement;
import com.ibm.websphere.management.cmdframework.CommandMgr;
import com.ibm.websphere.management.cmdframework.CommandMgrInitException;
import com.ibm.websphere.management.configservice.ConfigService;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Locale;

/**
 * Helper class for accessing AdminService or AdminClient, and ConfigService and AppManagement.
 * Also ensures the getConfigService() and getAppManagement() operate on the same instance
 * of the AdminService or AdminClient.
 */
public class BPCConfigHelper
{
  /** Copyright for the source file */
  public static final String COPYRIGHT = "\n\n" + //$NON-NLS-1$
    "(C) Copyright IBM Corporation 2007, 2009." + //$NON-NLS-1$
    "\n\n"; //$NON-NLS-1$

  /**
   * Chosen once at construction and never replaced, so every getter of one helper instance reads
   * from the same context.
   */
  private BPCConfigContext helper;
  private Locale locale;
  
  /**
   * Constructs a BPCConfigHelper instance.
   */
  private BPCConfigHelper()
  {
    if (TraceLog.isTracing) { TraceLog.entry(); }

    // Fetched inside a privileged block so the lookup runs with this code's permissions instead of
    // the callers' on the stack.
    final AdminService service = (AdminService)AccessController
        .doPrivileged(new PrivilegedAction() {
            public Object run() {
                return AdminServiceFactory.getAdminService();
            }}
            );
    
    // check if we are in a server or client context
    // we are in server context if the AdminService is available
    if( service != null )
    {
      // A non-null AdminService is taken to mean this code is running inside a server process.
      this.helper = new ServerBPCConfigContext();
    }
    else
    {
      // otherwise use a local context
      this.helper = new LocalBPCConfigContext();
    }

    if (TraceLog.isTracing) { TraceLog.exit(); }
  }

  /**
   * Constructs a BPCConfigHelper instance.
   */
  private BPCConfigHelper(AdminClient client)
  {
    if (TraceLog.isTracing) { TraceLog.entry(new Object[] { client }); }
    // The client is passed through without a null check; a null client only shows up later, when
    // the context's getters are called.
    this.helper = new ClientBPCConfigContext(client);
    if (TraceLog.isTracing) { TraceLog.exit(); }
  }

  /**
   * Returns a BPCConfigHelper instance.
   * 
   * @return a BPCConfigHelper instance
   */
  public static BPCConfigHelper getInstance()
  {
    if (TraceLog.isTracing) { TraceLog.entry(); }
    // Every call builds a new helper, and with it a new context, so a locale set on one instance
    // does not carry over to another.
    BPCConfigHelper result = new BPCConfigHelper();
    if (TraceLog.isTracing) { TraceLog.exit(result); }
    return result;
  }
  
  /**
   * Returns a BPCConfigHelper instance for a client.
   * 
   * @return a BPCConfigHelper instance
   */
  public static BPCConfigHelper getClientInstance(AdminClient client)
  {
    if (TraceLog.isTracing) { TraceLog.entry(new Object[] { client }); }
    BPCConfigHelper result = new BPCConfigHelper(client);
    if (TraceLog.isTracing) { TraceLog.exit(result); }
    return result;
  }
  
  /**
   * Returns the ConfigService.
   * 
   * @return the ConfigService
   */
  public ConfigService getConfigService()
  {
      return this.helper.getConfigService();
  }
  
  /**
   * Returns the AdminClient.
   * 
   * @return the AdminClient
   */
  public AdminClient getAdminClient()
  {
      return this.helper.getAdminClient();
  }
  
  /**
   * Returns the AdminService.
   * 
   * @return the AdminService
   */
  public AdminService getAdminService()
  {
      return this.helper.getAdminService();
  }
  
  /**
   * Returns the AppManagement.
   * 
   * @return the AppManagement
   */
  public AppManagement getAppManagement()
  {
      return this.helper.getAppManagement();
  }
  
  /**
   * Returns the CommandMgr.
   * 
   * @return the CommandMgr
   */
  public CommandMgr getCommandMgr() throws CommandMgrInitException
  {
      return this.helper.getCommandMgr();
  }  
  
  /**
   * Checks if an AdminClient or an AdminService is available
   * 
   * @return true if an AdminClient or an AdminService is available, false otherwise.
   */
  public boolean isConnected()
  {
    if (TraceLog.isTracing) { TraceLog.entry(); }
    // In local mode both getters may return null, and then this reports false.
    boolean connected = (
      getAdminClient() != null ||
      getAdminService() != null
      );
    if( TraceLog.isTracing ) { TraceLog.exit( new Boolean( connected ) ); }
    return connected;
  }
  
  /**
   * Return the current user locale, will default
   * to {@link java.util.Locale#getDefault()} unless
   * {@link #setLocale(Locale)} was called.
   * 
   * @return Locale for current user
   */
  public Locale getLocale()
  {
    // A null locale, whether never set or set back to null, falls back to the JVM default at the
    // moment of each call.
    return (this.locale != null) ? this.locale : Locale.getDefault();
  }
  
  /**
   * Set Locale for current User.
   * 
   * @param locale the Locale object
   */
  public void setLocale(Locale locale)
  {  
    this.locale = locale;
  }
}
