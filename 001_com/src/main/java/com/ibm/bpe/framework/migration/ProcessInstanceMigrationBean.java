/*
 * Migrates the instances of one process template version to a target version of the same template
 * through the local Business Flow Manager. migrateInstances sets up the message logger, looks up
 * the manager and checks administrator rights when server security is on. It then resolves the
 * target template ID and takes either the caller's instance list or a query of running and
 * suspended instances of the source version. migrateSlice migrates up to maxInstances of them and
 * returns the migrated, failed and still-pending instances. The messageLogger field is replaced on
 * each call, and the helpers log through it, so migrateInstances must run first.
 */
package com.ibm.bpe.framework.migration;

import com.ibm.bpe.api.ConfigurationProcessInstanceMigrationNotAuthorizedException;
import com.ibm.bpe.api.ConfigurationProcessInstanceMigrationTemplateNotFoundException;
import com.ibm.bpe.api.EngineInvalidMigrationTargetException;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineProcessCannotBeMigratedException;
import com.ibm.bpe.api.EngineProcessTemplateDoesNotExistException;
import com.ibm.bpe.api.EngineProcessWrongBuildVersionException;
import com.ibm.bpe.api.EngineScopeInitializationFailureException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.LocalBusinessFlowManager;
import com.ibm.bpe.api.LocalBusinessFlowManagerHome;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ProcessTemplateData;
import com.ibm.bpe.api.QueryResultSet;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.security.WSSecurityHelper;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class ProcessInstanceMigrationBean
  implements InstanceMigrationInterface, SessionBean
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2009.\n\n";
  
  private static final long serialVersionUID = 1L;
  
  /**
   * Created anew at the start of each migrateInstances call; lookupBFMEJB and migrateSlice use it
   * without checking for null.
   */
  private MessageLogger messageLogger;
  
  public ProcessInstanceMigrationBean() {}
  
  /**
   * Returns null when the manager lookup yields no handle. sourceValidFrom is used only when
   * instancesToMigrate is null, and a caller-supplied list is changed in place by migrateSlice.
   */
  public InstanceMigrationResult migrateInstances(final String processTemplateName, final String  sourceValidFrom,
                                                  final String targetValidFrom, final int maxInstances,
                                                  final List<PIID> instancesToMigrate) throws ProcessException
  {
    if (TraceLog.isTracing)
      TraceLog.entry(new Object[] { processTemplateName, sourceValidFrom,
                                    targetValidFrom, Integer.valueOf(maxInstances), instancesToMigrate });
    // Must come before lookupBFMEJB, which logs through this field when create fails.
    messageLogger = MessageLogger.newMessageLogger(getClass().getName());
    
    InstanceMigrationResult result = null;
    List<PIID> instances = null;
      
    LocalBusinessFlowManager blfmHandle = lookupBFMEJB();
    
    // A failed lookup skips all work, so the caller gets the null result, not an exception.
    if(null != blfmHandle)      
    {
      // The administrator check runs only when server security is enabled; otherwise any caller
      // may migrate.
      if( WSSecurityHelper.isServerSecurityEnabled() && !blfmHandle.isBusinessProcessAdministrator())
      {
        // The user isn't a BPC admin
        throw new ConfigurationProcessInstanceMigrationNotAuthorizedException(null);
      }
      // Resolving the target first means a missing target template throws before any instance is
      // queried or migrated.
      PTID targetPTID = getTargetPTID(processTemplateName, targetValidFrom, blfmHandle);
      if (instancesToMigrate == null)
      {
        // A null list selects every running or suspended top-level instance of the source version.
        instances = queryProcessInstances(blfmHandle, processTemplateName, sourceValidFrom);
      }
      else
      {
        instances = instancesToMigrate;
      }
      result = migrateSlice(blfmHandle, instances, targetPTID, maxInstances);
    }
    if (TraceLog.isTracing)
      TraceLog.exit(result);
    return result;
  }
  
  /**
   * Creates a local manager from the home found by JNDI; a CreateException is reported and logged,
   * and null is returned.
   */
  private LocalBusinessFlowManager lookupBFMEJB()
  {
    if (TraceLog.isTracing)
      TraceLog.entry(new Object[0]);
    
    //make a lookup
    LocalBusinessFlowManagerHome blfmHome = (LocalBusinessFlowManagerHome)Environment.defensiveJndiLookup("java:comp/env/ejb/local/BusinessFlowManagerHome");
      
    //get BFM handle
    LocalBusinessFlowManager blfmHandle = null;
      
    try    {
        blfmHandle = blfmHome.create();
    }
    catch (CreateException e)    {
        // The failure is filed under migrateInstances, the only caller of this lookup.
        FFDCFilter.processException(e, getClass().getName() + ".migrateInstances", "97", this, null);
        messageLogger.message( MessageLogger.TYPE_ERROR, "Configuration.ProcessInstanceMigrationError", new Object[]{ e.getMessage() } );
    }
    
    if (TraceLog.isTracing)
      TraceLog.exit(blfmHandle);
    return blfmHandle;
  }
  
/**
 * Migrates at most maxInstances of the given instances to the target template.
 * Every processed instance is removed from the given list, so the list keeps the rest.
 */
private InstanceMigrationResult migrateSlice(final LocalBusinessFlowManager blfmHandle, final List<PIID> instances, final PTID targetPTID, final int maxInstances)
{
    if (TraceLog.isTracing) {
        TraceLog.entry( new Object[]{ blfmHandle, instances, targetPTID, Integer.valueOf(maxInstances)});
    }
    InstanceMigrationResult result = new InstanceMigrationResult();
    
    List<PIID> migratedInstances = new ArrayList<PIID>();
    List<PIID> failedInstances = new ArrayList<PIID>();
    
    // Only successes count toward maxInstances. With maxInstances 2 and [a, b, c] where b is in
    // the wrong state, a migrates, b fails, c migrates, and the loop ends with the list empty.
    // With maxInstances 0 or less the loop never runs and the list is returned unchanged.
    int migratedCount = 0;
    Iterator<PIID> iter = instances.iterator();
    while(iter.hasNext() && migratedCount < maxInstances)
    {
        PIID piid = iter.next();
        
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "Migrating process instance: " + piid);
        }
        
        try
        {
          blfmHandle.migrate(piid, targetPTID);
          
          migratedInstances.add(piid);
          migratedCount++;
          // The continue still runs the finally block, so a migrated instance is removed from the
          // list.
          continue;
        }
        catch (EngineProcessTemplateDoesNotExistException e2)
        {
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.LEVEL_FINE,
                "Process Template was not found stop processing of this slice");
            
            TraceLog.trace(TraceLogger.LEVEL_FINE, e2);
          }
          failedInstances.add(piid);
          messageLogger.exception( MessageLogger.TYPE_ERROR, e2);
          break;
        }
        catch (ObjectDoesNotExistException e3)
        {
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.LEVEL_FINEST, "Process instance " + piid + " not found, might have been deleted before, continoue processing");
          }
          failedInstances.add(piid);
        }
        catch (EngineScopeInitializationFailureException e4)
        {
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.LEVEL_FINE,
                "EngineScopeInitializationFailureException stop processing of this slice");
            
            TraceLog.trace(TraceLogger.LEVEL_FINE, e4);
          }
          failedInstances.add(piid);
          messageLogger.exception( MessageLogger.TYPE_ERROR, e4);
          break;
        }
        catch (EngineWrongStateException e3)
        {
          if (TraceLog.isTracing)
          {
            TraceLog
                .trace(TraceLogger.LEVEL_FINE,
                    "Process Instance is in wrong state, continuoe with next instance");
            TraceLog.trace(TraceLogger.LEVEL_FINE, e3);
          }
          failedInstances.add(piid);
        }
        catch (EngineInvalidMigrationTargetException e4)
        {
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.LEVEL_FINE,
                "Invalid Migration Target, stop processing of slice");
            
            TraceLog.trace(TraceLogger.LEVEL_FINE, e4);
          }
          messageLogger.exception( MessageLogger.TYPE_ERROR, e4);
          break;
        }
        catch (EngineProcessWrongBuildVersionException e4)
        {
          if (TraceLog.isTracing)
          {
            TraceLog
              .trace(TraceLogger.LEVEL_FINE,
                  "Process is not a V7 or later process stop processing of this slice");
            
            TraceLog.trace(TraceLogger.LEVEL_FINE, e4);
          }
          messageLogger.exception( MessageLogger.TYPE_ERROR, e4);
          break;
        }
        catch (EngineNotAuthorizedException e5)
        {
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "User not authorized stop processing of this slice");
            
            TraceLog.trace(TraceLogger.LEVEL_FINE, e5);
          }
          failedInstances.add(piid);
          messageLogger.exception( MessageLogger.TYPE_ERROR, e5);
          break;
        }
        catch (EngineProcessCannotBeMigratedException e6)
        {
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.LEVEL_FINE,
                "Process Template was not found stop processing of this slice");
            
            TraceLog.trace(TraceLogger.LEVEL_FINE, e6);
          }
          failedInstances.add(piid);
          // Logged at info level rather than error, and the loop carries on with the next
          // instance.
          messageLogger.exception( MessageLogger.TYPE_INFO, e6);
        }
        catch (Exception e)
        {
          FFDCFilter.processException(e, "ProcessContainer.migrateProcessInstances", "2216", this);
    
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.LEVEL_FINE,
                "Fatal exception stop processing of this slice");
            
            TraceLog.trace(TraceLogger.LEVEL_FINE, e);
          }
          failedInstances.add(piid);          
          messageLogger.exception( MessageLogger.TYPE_ERROR, e);
          break;
      }
      finally
      {
        // Runs on every path, including break, so the instance being processed when the slice
        // stops is never left among the remaining instances.
        iter.remove();
      }
    }
    
    //set results            
    result.setMigratedInstances(migratedInstances);
    result.setFailedInstances(failedInstances);
    // The same list object the loop drained, so it holds only the instances not yet attempted.
    result.setInstancesToMigrate(instances); //here we pass the rest (if any)
 
    if (TraceLog.isTracing)
      TraceLog.exit(result );
    
    return result;    
  }

/**
 * With a validFrom, exactly one template must match the name and timestamp, and zero or several
 * matches throw. Without one, the template is fetched by name alone, and a null result throws.
 */
private PTID getTargetPTID(String processTemplateName, String validFrom, LocalBusinessFlowManager blfmHandle) throws ProcessException
{
    if (TraceLog.isTracing)
        TraceLog.entry( new Object[]{ processTemplateName, validFrom, blfmHandle});
    
    PTID targetPTID = null;
    if (validFrom != null)
    {
      ProcessTemplateData[] processTemplates = getProcessTemplates(processTemplateName, validFrom, blfmHandle);
      if (processTemplates.length != 1)
      {
          throw new ConfigurationProcessInstanceMigrationTemplateNotFoundException(new Object[]{ processTemplateName, validFrom } );          
      }
      targetPTID = processTemplates[0].getID();      
    }
    else
    {
      ProcessTemplateData templ;
      templ = blfmHandle.getProcessTemplate(processTemplateName);
      if (templ == null)
      {
          throw new ConfigurationProcessInstanceMigrationTemplateNotFoundException(new Object[]{ processTemplateName, null } );          
      }
      targetPTID = templ.getID();
    }
    if (TraceLog.isTracing)
        TraceLog.exit( targetPTID);
    
    return targetPTID;
}


/**
 * Finds the single template version named by name and validFrom and returns the distinct top-level
 * instance IDs in the running or suspended state. It throws when the template lookup does not give
 * exactly one match.
 */
private List<PIID> queryProcessInstances(LocalBusinessFlowManager blfmHandle, String processTemplateName, String validFrom) throws ProcessException
{
    if (TraceLog.isTracing)
        TraceLog.entry( new Object[]{ blfmHandle, processTemplateName, validFrom});
    
    QueryResultSet qrs = null;
    
    ProcessTemplateData[] processTemplates = getProcessTemplates(processTemplateName, validFrom, blfmHandle);
    if (processTemplates.length == 1)
    {
      // need process template id for query
      PTID ptid = processTemplates[0].getID();
      // The template ID's string form is embedded in an ID('...') literal, and the state filter
      // keeps only running or suspended instances.
      String queryText = "PROCESS_INSTANCE.PTID  = " + "ID(" + "'" + ptid + "')" + 
          " AND " 
          + "PROCESS_INSTANCE.STATE IN" + "(" + 
                     "PROCESS_INSTANCE.STATE.STATE_RUNNING"  + ", " + 
                     "PROCESS_INSTANCE.STATE.STATE_SUSPENDED" + 
                     ")";        

      // DISTINCT on the top-level instance ID lists each instance once; the trailing nulls pass no
      // ordering or extra limits.
      qrs = blfmHandle.queryAll(
          "DISTINCT PROCESS_INSTANCE.TOP_LEVEL_PIID",
        queryText,
          (String)null, // no order by
          null,
          null,
          null);
    }
    else
    {
        throw new ConfigurationProcessInstanceMigrationTemplateNotFoundException(new Object[]{ processTemplateName, validFrom } );          
    }
    
    List<PIID> instances = null;
    // A null result set becomes an empty list, so migrateSlice always gets a non-null list to
    // iterate.
    if(null != qrs)
    {
      instances = new ArrayList<PIID>( qrs.size() );
      while(qrs.next()) 
      {
        // get PIID from query result
        PIID piid = (PIID)qrs.getOID(1);
        instances.add(piid);
      }
    }
    else
    {
      instances = new ArrayList<PIID>();
    }
    if (TraceLog.isTracing)
        TraceLog.exit( );

    return instances;
}


/**
 * Builds a query filter on template name and exact valid-from timestamp, both quote-escaped, and
 * returns the matches ordered by valid-from.
 */
private ProcessTemplateData[] getProcessTemplates(String processTemplateName, String validFrom, LocalBusinessFlowManager blfmHandle) throws ProcessException
{
  if (TraceLog.isTracing)
    TraceLog.entry( new Object[]{ processTemplateName, validFrom, blfmHandle});
  
  String templateQuery = "PROCESS_TEMPLATE.NAME = " + "'"+ escapeQuotes(processTemplateName) + "'" + 
                          " AND " + 
                         "PROCESS_TEMPLATE.VALID_FROM = " + "TS('" + escapeQuotes(validFrom) + "')";
  ProcessTemplateData[] processTemplates = blfmHandle.queryProcessTemplates(
                                              templateQuery, 
                                              "PROCESS_TEMPLATE.VALID_FROM", 
                                              null, 
                                              null);
  if (TraceLog.isTracing)
    TraceLog.exit( );
  
  return processTemplates;
}

// doubles single quotes so the value stays inside its string literal in the query
private static String escapeQuotes(String value)
{
  // Doubling keeps the value one literal: O'Brien becomes O''Brien, so the quote cannot end the
  // literal inside the query text.
  return value == null ? null : value.replace("'", "''");
}

  
  //------------------------------------------------------------
  // Methods of SessionBean
  //------------------------------------------------------------
  public void ejbRemove() throws EJBException, RemoteException {}
  
  public void ejbActivate() throws EJBException, RemoteException {}
  
  public void ejbPassivate() throws EJBException, RemoteException {}
  
  /**
   * The context is dropped, so the bean never holds a SessionContext.
   */
  public void setSessionContext(SessionContext context) throws EJBException, RemoteException {}
  
  //------------------------------------------------------------
  // Methods of EJBObject
  //------------------------------------------------------------
  public EJBHome getEJBHome() throws RemoteException 
  {
    // These EJBObject methods return fixed values (null, or false for isIdentical) without
    // contacting a container.
    return null;
  }
  
  public Handle getHandle() throws RemoteException 
  {
    return null;
  }
  
  public Object getPrimaryKey() throws RemoteException 
  {
    return null;
  }
  
  public boolean isIdentical(EJBObject object) throws RemoteException 
  {
    return false;
  }
     
  public void remove() throws RemoteException, RemoveException {}
}
