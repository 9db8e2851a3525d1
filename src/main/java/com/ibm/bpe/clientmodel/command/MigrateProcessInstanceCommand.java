/*
 * Migrates each selected process instance to another process template by supplying the
 * per-instance step that ProcessInstanceCommand.execute calls for every selected bean. For each
 * instance, executeBFMCommand reads the target PTID from a MigrateProcessInstanceContext and
 * rejects instances that are already on that template. It then hands the engine call to
 * executeCommand, which subclasses can override to pass different parameters. Engine migration
 * failures are turned into client-model exceptions whose message parameters depend on whether a
 * specific target was given or null was passed for the currently valid version. Those exceptions
 * go back to the base loop, which records a failure per instance.
 */
package com.ibm.bpe.clientmodel.command;

import com.ibm.bpc.clientcore.util.LocaleUtils;
import com.ibm.bpe.api.BusinessFlowManagerService;
import com.ibm.bpe.api.EngineInvalidMigrationTargetException;
import com.ibm.bpe.api.EngineProcessCannotBeMigratedException;
import com.ibm.bpe.api.EngineProcessWrongStateException;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ProcessInstanceData;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.bean.ProcessInstanceBean;
import com.ibm.bpe.clientmodel.exception.ProcessInstanceCannotBeMigratedException;
import com.ibm.bpe.clientmodel.exception.ProcessInstanceCannotBeMigratedToTargetException;
import com.ibm.bpe.clientmodel.exception.ProcessInstanceMigrationTargetCurrentException;
import com.ibm.bpe.clientmodel.exception.ProcessInstanceMigrationTargetException;
import com.ibm.bpe.clientmodel.exception.ProcessStateException;
import com.ibm.bpe.util.TraceLogger;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Migrate process instances
 * 
 * 
 */
public class MigrateProcessInstanceCommand extends ProcessInstanceCommand {

  public static final String COPYRIGHT =
    "\n\n" + "(C) Copyright IBM Corporation 2009, 2011.\n\n"; //$NON-NLS-1$
  
  /**
   * Create new command.
   */
  public MigrateProcessInstanceCommand() {
    // Uses "migrate" as the trace name and null as the success view, so execute returns null
    // unless setSuccessView is called later.
    super("migrate", null);    
  }
  /**
   * Create new command.
   * @param apiCallName4Trace Name of API call to be used in tracing.
   * @param successView successView Name of a view to navigate after execution was successful.
   */
  public MigrateProcessInstanceCommand(String apiCallName4Trace, String successView) {
    super(apiCallName4Trace, successView);
  }

  /** 
   * @see com.ibm.bpe.clientmodel.command.ProcessInstanceCommand#executeBFMCommand( BusinessFlowManagerService, com.ibm.bpe.clientmodel.bean.ProcessInstanceBean).
   */
  protected void executeBFMCommand(BusinessFlowManagerService service, 
                                   ProcessInstanceBean process) 
                               throws ProcessException, RemoteException, javax.ejb.EJBException {
    if (BPCClientTrace.isTracing)
      BPCClientTrace.trace(TraceLogger.TYPE_EVENT, "Process " + process.getName());

    // getContext(Class) throws ContextNotSetException when no context is set and
    // InvalidContextException when it has the wrong type, so this cast is only reached with a
    // matching context.
    MigrateProcessInstanceContext context = (MigrateProcessInstanceContext)  this.getContext(MigrateProcessInstanceContext.class);
    PTID migrationTargetId = context.getMigrationTargetId();
    // An instance already on the requested template is rejected with its name and template display
    // name before any engine call is made.
    if (process.getProcessTemplateID().equals(migrationTargetId)) {
      if (BPCClientTrace.isTracing)
        BPCClientTrace.trace(TraceLogger.TYPE_EVENT, "The process instance is already an instance of process template " + process.getProcessTemplateDisplayName());
      throw new ProcessInstanceMigrationTargetCurrentException(new Object[] {process.getName(), process.getProcessTemplateDisplayName()});
    }

    if (BPCClientTrace.isTracing) {
      if (migrationTargetId != null)
        BPCClientTrace.trace(TraceLogger.TYPE_EVENT, "Migration Target: " + migrationTargetId.toString());
      else
        BPCClientTrace.trace(TraceLogger.TYPE_EVENT, "Migration Target: the currently valid version");
    }     
    
    // The engine's migrated flag is only traced; a false result is not reported as an error.
    boolean result = false;
    try {
      result = executeCommand(service, process, migrationTargetId);      
    } 
    catch (EngineInvalidMigrationTargetException e) {
      // With a null target, the engine's complaint is rewrapped with the instance name, the
      // template name and its valid-from time, formatted with the context's locale and time zone.
      // With an explicit target, the engine exception is rethrown unchanged for the caller to map.
      if (migrationTargetId == null)
        throw new ProcessInstanceMigrationTargetException(new Object[] {process.getName(), 
                                                                        process.getProcessTemplateDisplayName(), 
                                                                        LocaleUtils.getLocalizedDate(0, 0, process.getValidFromTime(), context.getLocale(), context.getTimeZone())}, e);
      else
        throw e;
    } 
    catch (EngineProcessCannotBeMigratedException e) {
    // A null target yields a message with only the instance name; an explicit target adds the
    // template display name.
    if (migrationTargetId == null)
      throw new ProcessInstanceCannotBeMigratedException(new Object[] {process.getName()}, e);
    else 
      throw new ProcessInstanceCannotBeMigratedToTargetException(new Object[] {process.getName(), 
                                                                               process.getProcessTemplateDisplayName()}, e);
  }
  catch (EngineProcessWrongStateException e) {
    // Mapped here, so the base loop's own wrong-state mapping, which adds the localized execution
    // state, is not used for migrate.
    throw new ProcessStateException(new Object[] {process.getName()}, e);
  }

  if (BPCClientTrace.isTracing)
    BPCClientTrace.trace(TraceLogger.TYPE_EVENT, "Process " + process.getName() + ": " + result);    

}

    
  
  /**
   * this operation invokes the actual API call for migrate, to be overwritten by subclasses
   * if different parameters than migrationTargetId are needed.
   * @param service business flow manager service
   * @param processId process instance to migrate
   * @param migrationTargetId migration target, or null for the currently valid version
   * @return migration successful yes/no
   * @throws ProcessException
   * @throws RemoteException
   */
  protected boolean executeCommand(
            BusinessFlowManagerService service,
            ProcessInstanceBean processId, 
            PTID migrationTargetId) 
            throws ProcessException, RemoteException {
    
    if (BPCClientTrace.isTracing)
        BPCClientTrace.entry("Call " + "migrate" + " for Process " +processId.getName() + ", " + "migrationTargetId" + "=" + migrationTargetId);

    // Passes the instance ID and the target, which may be null for the currently valid version,
    // and reduces the engine's returned instance data to its migrated flag.
    ProcessInstanceData returnVal = service.migrate(processId.getID(), migrationTargetId);

    if (BPCClientTrace.isTracing)
      BPCClientTrace.exit("Process " + processId.getName() + " migrated:" + returnVal.isMigrated());    
    
    return returnVal.isMigrated();
  }

}
