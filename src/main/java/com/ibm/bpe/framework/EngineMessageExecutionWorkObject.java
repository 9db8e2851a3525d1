package com.ibm.bpe.framework;

import com.ibm.bpe.api.CreateFailedException;
import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessError;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.database.ProcessContext;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.BpelDeleteProcessEngineMessage;
import com.ibm.bpe.engine.BpelEngineMessage;
import com.ibm.bpe.engine.BpelMessageContainerEngineMessage;
import com.ibm.bpe.engine.BpelReplyMessage;
import com.ibm.bpe.engine.ProcessEngine;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.horizontaltrace.HorizontalTraceHandler;
import com.ibm.bpe.plugins.HumanTaskManagerPlugin;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.asynchbeans.Work;
import com.ibm.websphere.security.auth.WSSubject;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.PrivilegedExceptionAction;

import javax.naming.NamingException;
import javax.security.auth.Subject;

/**
 * this WorkObject will be used to process an engine message later
 *
 */
public class EngineMessageExecutionWorkObject implements ProcessWorkObject, Work
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2003, 2010.\n\n";

  /**
   * set true if we have a rollback
   */
  private boolean _rollbackRequired;
  /**
   * the engine message associated with this work object
   */
  private BpelEngineMessage _engineMessage;
  /**
   * the process engine which processes the message
   */
  private ProcessEngine _engine;
  /**
   * the classloader of the BPE infrastructure (and not the BFM specific one)
   */
  private ClassLoader _parentClassLoader;
  /**
   * the verb to decide which method will be used
   */
  private int _verb;

  /**
   * expiration timestamp of the process starter
   */
  private transient UTCDate _starterExpires;

  /**
   * creates a work object for a single V6 engine message
   * @param msg the message to process
   * @param engine the engine object to use for processing
   * @param starterExpires starterExpires timestamp for process instance update
   * @param horizontaltraceAction the horizontal trace action to perform
   */
  public EngineMessageExecutionWorkObject(BpelEngineMessage msg, ProcessEngine engine, UTCDate starterExpires, int horizontaltraceAction)
  {
    Assert.assertion(!(msg instanceof BpelDeleteProcessEngineMessage), "! (msg instanceof BpelDeleteProcessEngineMessage)");
    Assert.assertion(!(msg instanceof BpelMessageContainerEngineMessage), "!(msg instanceof BpelMessageContainerEngineMessage)");

    _engineMessage = msg;
    _engine = engine;
    _rollbackRequired = false;
    _parentClassLoader = null;
    _verb = EXECUTE_ONE_MESSAGE_AND_RESTORE_EAR_CONTEXT_V6;
    _starterExpires = starterExpires;
    _horizontaltraceAction = horizontaltraceAction;
  }


  /** creates a work object for a single V5.1 engine message
   *
   * @param message
   * @param process
   * @param engine
   * @param starterExpires
   * @param horizontaltraceAction
   */
  public EngineMessageExecutionWorkObject(BpelEngineMessage message, ProcessInstanceB process, ProcessEngine engine, UTCDate starterExpires, int horizontaltraceAction)
  {
    Assert.assertion(!(message instanceof BpelDeleteProcessEngineMessage), "! (message instanceof BpelDeleteProcessEngineMessage)");
    Assert.assertion(!(message instanceof BpelMessageContainerEngineMessage), "!(message instanceof BpelMessageContainerEngineMessage)");

    _engineMessage = message;
    _engine = engine;
    _parentClassLoader = null;
    _rollbackRequired = false;
    _verb = EXECUTE_ONE_MESSAGE_AND_RESTORE_EAR_CONTEXT_V51;
    _starterExpires = starterExpires;
    _horizontaltraceAction = horizontaltraceAction;
  }

  /**
   * a convenience constructor which executes all internal messages
   * on the given engine object
   *
   * @param engine the engine to process the messages
   */
  public EngineMessageExecutionWorkObject(ProcessEngine engine, UTCDate starterExpires, int horizontaltraceAction)
  {
    _engine = engine;
    _rollbackRequired = false;
    _parentClassLoader = null;
    _verb = EXECUTE_ALL_MESSAGES_ON_GIVEN_ENGINE_OBJECT;
    _starterExpires = starterExpires;
    _horizontaltraceAction = horizontaltraceAction;
  }

  /**
   * the run method which will do the job
   */
  public void run()
  {
    try
    {
      if (TraceLog.isTracing) TraceLog.entry();
      // do horizontaltrace action
      doHorizontalTraceAction();

      switch (_verb) {
        case EXECUTE_ONE_MESSAGE_AND_RESTORE_EAR_CONTEXT_V51:
        case EXECUTE_ONE_MESSAGE_AND_RESTORE_EAR_CONTEXT_V6: {
          Tom tom = _engine.getTom();

          // obtain the application name to be able to reset the ear classloader to a specific one
          String applicationName = _engineMessage.getApplicationName(tom);
          // reset to the BFM classloader; save the parent classloader to restore it
          _parentClassLoader = ApplicationClassLoaders.setBFMApplicationClassLoader(applicationName);

          // we want to process this single message using the common bpc_onMessage() signature
          // Firstly, we need to obtain a matching GenericAPIServices instance

          // lock the process instance in the database if the starter has expired
          PIID piid = _engineMessage.getPiid();
          UTCDate now = new UTCDate();

          // The row is X-locked only once the starter has expired (now at or after starterExpires)
          // and the message is not a delete or reply, so the starter update below runs under the
          // lock.
          if (_starterExpires != null && !now.before(_starterExpires)
               && !(_engineMessage instanceof BpelDeleteProcessEngineMessage)
               && !(_engineMessage instanceof BpelReplyMessage)
             )
          {
            ProcessContext.getXLockOnDb(tom, piid);
          }

          ProcessInstanceB process = tom.getProcessInstanceB(_engineMessage.getPiid(), false);

          // nothing to process if the process instance does not exist
          if (process == null) {
              // With no process instance there is nothing to do; the finally block still restores
              // the classloader that was saved above.
              break;
          }

          ProcessTemplateB procTempl = tom.getProcessTemplateB(process.getPTID());

          // If we have reached this point and still have messages to process,
          // update process.starterExpires and ProcessContext, and service context (run as subject) 
          if (_starterExpires != null && !now.before(_starterExpires)
              && !(_engineMessage instanceof BpelDeleteProcessEngineMessage)
              && !(_engineMessage instanceof BpelReplyMessage)
            )
          {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Updating starterExpires for process " + piid);

            // Get staff expiration timstamp and subject for 'run as -s' user
            HumanTaskManagerPlugin htmPlugin = ProcessEngine.getHumanTaskManagerPluginForAPI();

            // Now update the ProcessContext object and service context    	  
            ProcessContext processContext = tom.getProcessContext(piid, true);
            processContext.setStarterExpires(htmPlugin.getStaffExpirationTimestamp());

            Subject subject = htmPlugin.refreshCurrentSubject();

            // With no refreshed subject the message runs under the current identity, and the
            // service context is left as it is.
            if (subject == null) {
              processV6EngineMessage( procTempl );
              break;
            }

            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Updating service context for process " + piid);
           
            // A final copy is needed because the anonymous action below can only read final
            // locals.
            final ProcessContext finalProcessContext = processContext;     
            
            // The service context is created and the message processed as the refreshed subject,
            // so the message runs with that identity.
            WSSubject.doAsPrivileged(subject, new PrivilegedExceptionAction()
            {
              public Object run() throws NamingException, UnexpectedFailureException
              {

                ProcessExecutionContext serviceContext = ProcessExecutionContext.newInstance();
                finalProcessContext.setServiceContext(serviceContext);
                processV6EngineMessage( procTempl );

                return null;                            
              }
            }, AccessController.getContext());
        }
        else {
            processV6EngineMessage( procTempl );        	
        }
          break;
        }
        case EXECUTE_ALL_MESSAGES_ON_GIVEN_ENGINE_OBJECT : {
          processAllEngineMessages();
          break;
        }
        default: Assert.assertion(false, "Invalid Branch");
      }
    }
    catch (RuntimeException e)
    {
      // The rollback flag is set before the exception is rethrown so the finally block can enforce
      // the rollback on the engine.
      FFDCFilter.processException(e,"com.ibm.bpe.framework.EngineMessageExecutionWorkObject.run","223",this);
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,e);
      _rollbackRequired = true;
      throw e;
    }
    catch (Throwable e)
    {
      FFDCFilter.processException(e,"com.ibm.bpe.framework.EngineMessageExecutionWorkObject.run","232",this);
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,e);
      _rollbackRequired = true;
      // Checked exceptions and errors are wrapped into ProcessError so run, which declares no
      // checked exceptions, can still pass them on.
      throw new ProcessError(e);
    }
    finally
    {
      if (_rollbackRequired) _engine.setEnforceRollback(true);

      // Only the V6 path sets _parentClassLoader, so the other verbs never restore the classloader
      // here, and the exit trace is written only on this branch.
      if (_parentClassLoader != null)
      {
        // should be called in an inner finally block but this would soak processError into an Exception which would break the common API
        // it de does not matter whether it is there or in the outer finally - the classloader will be restored
        final ClassLoader parentLoader = _parentClassLoader;
        // Setting the context classloader may need permission, so the restore runs privileged.
        AccessController.doPrivileged(
          new PrivilegedAction()
          {
            public Object run()
            {
              // reset classloader to parent
              Thread.currentThread().setContextClassLoader(parentLoader);
              return null;
            }
          }
        );
        if (TraceLog.isTracing) TraceLog.exit(new Boolean(_rollbackRequired));
      }
    } // end finally
  } // end run

  /**
   * determines if rollback is required
   *
   * @return true if rollback is required
   */
  public boolean rollbackRequired() { return _rollbackRequired; }

  /**
   * just to fulfill an interface - release is not used here
   */
  public void release () {} // nothing to be done here

  /**
   * processes the engine message using a GenericAPIServices instance
   * for a v6 process model (BOM & WSDL).
   * 
   * @throws UnexpectedFailureException 
   * 
   */
  private void processV6EngineMessage(ProcessTemplateB processTemplate) throws UnexpectedFailureException
  {
    if (TraceLog.isTracing) TraceLog.entry();

    GenericAPIServices genericAPIServices;
    try
    {
      genericAPIServices = GenericAPIServicesFactory.getInstance().getGenericAPIServices(processTemplate, _engine.getTransactionalContext());
    }
    catch (IdWrongFormatException e)
    {
      FFDCFilter.processException(e,EngineMessageExecutionWorkObject.class.getName()+".processV6EngineMessage()","282",processTemplate);
      throw new UnexpectedFailureException(null, e);
    }
    catch (ObjectDoesNotExistException e)
    {
      FFDCFilter.processException(e,EngineMessageExecutionWorkObject.class.getName()+".processV6EngineMessage()","285",processTemplate);
      throw new UnexpectedFailureException(null, e);
    }
    catch (CreateFailedException e)
    {
      FFDCFilter.processException(e,EngineMessageExecutionWorkObject.class.getName()+".processV6EngineMessage()","288",processTemplate);
      throw new UnexpectedFailureException(null, e);
    }

    try
    {
      String processTemplateName = processTemplate.getName();
      // The template's validFrom timestamp, in XSD form, is used as its version string.
      String processTemplateVersion = processTemplate.getValidFrom().toXsdString();
      genericAPIServices.bpc_onMessage( processTemplateName, processTemplateVersion, _engineMessage, _engine);
    }
    catch (AbstractMethodError err) {
      // Fall back to the old method signature
      genericAPIServices.bpc_onMessage( _engineMessage, _engine );
    }
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Invoked bpc_onMessage() on the session bean");

    if (TraceLog.isTracing) TraceLog.exit();
  }

  /**
   * execute the engine messages at any engine object
   * 
   */
  protected void processAllEngineMessages()
  {
	  if (TraceLog.isTracing) TraceLog.entry();
	  // run all internal messages on a particular engine object
	  _engine.processInternalMessages();
	  
      if (TraceLog.isTracing) TraceLog.exit();

  }
  
  /**
   * execute the appropriate horizontal trace action
   * 
   */
  protected void doHorizontalTraceAction() {
      
      // Only 1330, 1331 and 1332 are accepted here; any other value fails the assertion before the
      // message is processed.
      switch (_horizontaltraceAction) {
          case 1330: break; // no horizontal trace action
          case 1331: {    	
        	  HorizontalTraceHandler.asyncServiceReplied();
        	  break;
          }
          case 1332: {
        	  HorizontalTraceHandler.messageReceivedAndContinued();
        	  break;
          }
          default: Assert.assertion(false, "invalid branch");
      }
  }

  /*
   * (non-Javadoc)
   * @see java.lang.Object#toString()
   */
  public String toString() {
    StringBuffer buf = new StringBuffer(300);
    buf.append(super.toString());
    buf.append(" _verb: ").append(_verb);
    buf.append(", _rollbackRequired: ").append(_rollbackRequired);
    buf.append(", _engineMessage: ").append(_engineMessage);
    return buf.toString();
  }
  
  /** constant to determine the verb, V6 type with given EAR app name for classloading of custom ext. operation code
   * 
   */
  public static final int EXECUTE_ONE_MESSAGE_AND_RESTORE_EAR_CONTEXT_V6 = 956;

  
  /** constant to determine the verb, V5.1 type (wihout any specific EAR classloader)
   * 
   */
  public static final int EXECUTE_ONE_MESSAGE_AND_RESTORE_EAR_CONTEXT_V51 = 1535;
  
  /** constant to determine verb, load all messages (execute all messages at any engine)
   * 
   */
  public static final int EXECUTE_ALL_MESSAGES_ON_GIVEN_ENGINE_OBJECT = 1534;

  /**
   * Defaults to no trace action, but every constructor overwrites it with its argument.
   */
  private int _horizontaltraceAction = 1330;
}
