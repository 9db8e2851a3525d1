/*
 * Starts a process instance for an asynchronous SCA request and attaches a reply context built
 * from the current SCA message, so the answer is delivered later instead of being returned. The
 * call method first creates an engine context. If a non-empty instance name is given, it rejects a
 * name that already exists, and it then checks the name's syntax. Next it passes the input message
 * and the reply context to the business process service. Engine failures are sorted by type: a
 * fixed set of ProcessException subclasses become a ServiceBusinessException carrying a data
 * object, and every other one is logged and rethrown as a ServiceRuntimeException.
 */
package com.ibm.bpe.framework;

import com.ibm.bpe.api.ActivityNameNotUniqueException;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.CreateFailedException;
import com.ibm.bpe.api.DataHandlingException;
import com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException;
import com.ibm.bpe.api.EngineAmbiguousActivityException;
import com.ibm.bpe.api.EngineCannotCreateWorkItemException;
import com.ibm.bpe.api.EngineCannotInitializeVariableException;
import com.ibm.bpe.api.EngineCannotOpenCompensationSphereException;
import com.ibm.bpe.api.EngineCannotRunSynchronousException;
import com.ibm.bpe.api.EngineEverybodyWorkItemException;
import com.ibm.bpe.api.EngineLastAdminWorkItemException;
import com.ibm.bpe.api.EngineMissingReplyException;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineParameterNullException;
import com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException;
import com.ibm.bpe.api.EngineProcessModelDoesNotExistException;
import com.ibm.bpe.api.EngineProcessModelStoppedException;
import com.ibm.bpe.api.EngineProcessReaderWorkItemException;
import com.ibm.bpe.api.EngineUnknownActivityException;
import com.ibm.bpe.api.EngineVariableDoesNotExistException;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EngineWrongMessageTypeException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.FaultReplyException;
import com.ibm.bpe.api.FaultReplyException2;
import com.ibm.bpe.api.HumanTaskManagerException;
import com.ibm.bpe.api.IdAndCorrelationSetMismatchException;
import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.IdWrongTypeException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.InvalidObjectNameException;
import com.ibm.bpe.api.InvalidParameterException;
import com.ibm.bpe.api.InvalidStoredQueryParametersException;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ProcessInstanceData;
import com.ibm.bpe.api.ProcessInstanceNotUniqueException;
import com.ibm.bpe.api.QueryInvalidOperandException;
import com.ibm.bpe.api.QueryInvalidTimestampException;
import com.ibm.bpe.api.QueryUndefinedParameterException;
import com.ibm.bpe.api.QueryUnknownColumnException;
import com.ibm.bpe.api.QueryUnknownOperatorException;
import com.ibm.bpe.api.QueryUnknownTableException;
import com.ibm.bpe.api.ReplyContext;
import com.ibm.bpe.api.ReplyContextWrapper;
import com.ibm.bpe.api.ServiceNotUniqueException;
import com.ibm.bpe.api.StoredQueryNameNotUniqueException;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.api.UserRegistryException;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.api.sca.BFMIF;
import com.ibm.bpe.engine.EngineContext;
import com.ibm.bpe.util.SCADataMapping;
import com.ibm.bpe.util.TraceLog;
import com.ibm.websphere.sca.ServiceBusinessException;
import com.ibm.websphere.sca.ServiceRuntimeException;

import commonj.sdo.DataObject;

/**
 * Only call is overridden here, so every other BFMIF operation keeps the synchronous behaviour
 * inherited from BFMIFImpl.
 */
public class BFMIFAsyncImpl extends BFMIFImpl implements BFMIF {

  public static final String COPYRIGHT =
    "\n\n(C) Copyright Sample Works 2006, 2010.\n\n";
  
  /**
   * Serial version UID.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Default constructor of the class BFMIFAsyncImpl.java. The constructor does
   * nothing. It just supports tracing.
   */
  public BFMIFAsyncImpl() {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
  }

  @Override
  public ClientObjectWrapper call(String processTemplateName,
      String portType, String operation, Object inputMessage,
      String processInstanceName)
    throws ServiceBusinessException {
    
    if (TraceLog.isTracing) {
      TraceLog.entry("processTemplateName: " + processTemplateName
          + ", portType: " + portType + ", operation: " + operation
          + ", processInstanceName: " + processInstanceName);
    }
    
    EngineContext ctx = null;

    try {
      // Failure to create the engine context is an infrastructure problem, so it is logged and
      // surfaced as a runtime exception rather than a business fault.
      ctx = createAndSetContext();
    }
    catch (UnexpectedFailureException xcpt) {
      SCADataMapping.writeLogAndTraceEntry(xcpt);
      throw new ServiceRuntimeException(xcpt);
    }

    // Get the business process service.
    BusinessProcessServiceImpl businessProcess = getBusinessProcessService();

    /*
     * Check the uniqueness of the process instance name.
     */
    if (processInstanceName != null && processInstanceName.length() > 0) {
      // Looking up the instance by name is how uniqueness is tested: a found instance means the
      // name is taken, and ObjectDoesNotExistException is the expected result for a fresh name.
      try {
        ProcessInstanceData processInstance = businessProcess.getProcessInstance(
            processInstanceName, ctx);
        // A non-null result means an instance with this name already exists, so the call is
        // refused before anything is created.
        if (processInstance != null) {
          {
            // If we arrive here then the process instance name is not unique for
            // the given process template.
            throw new EngineProcessInstanceNameNotUniqueException(
              new String[] {processInstanceName});
          }
        }
      }
      catch (ObjectDoesNotExistException xcpt) {
        // No action required; valid case.
      }
      catch (ProcessException xcpt) {
        /*
         * Use the common method to map the BFM-exception.
         */
        DataObject xcptObj = SCADataMapping.copyToDataObject(xcpt);
        // Other engine errors from the lookup become business exceptions, and this mapping keeps
        // the stack trace, unlike the mapping used after the call below.
        ServiceBusinessException xcptSBE = new ServiceBusinessException(xcptObj);
        SCADataMapping.writeLogAndTraceEntry(xcptSBE);
        throw xcptSBE;
      }
    }

    // The syntax check runs for every name, including null or empty ones, so whether a missing
    // name passes is decided by processInstanceNameSyntaxCheck.
    try {

      /*
       * Validate the syntax of the process instance name.
       */
      boolean check = businessProcess.processInstanceNameSyntaxCheck(processInstanceName);
      if (!check) {
        throw new InvalidParameterException(
          new Object[] {"processInstanceName: " + processInstanceName});
      }

      ReplyContext replyContext = null;
      PIID piid = null;

      // The reply context keeps the template name and the current SCA message so the engine can
      // answer the asynchronous caller later; that is why this method returns null rather than a
      // result.
      replyContext = new AsyncReplyContext(
        processTemplateName, getScaMessage());

      // Without a port type, the template-based overload is used with 0 and null for its extra
      // arguments, and the instance name is passed straight in, so no separate persist step
      // follows on this path.
      if (portType == null) {
        businessProcess.callWithReplyContext(processTemplateName,
          processInstanceName, new ClientObjectWrapper(
            inputMessage), new ReplyContextWrapper(
            replyContext), 0, null, ctx);
      }
      else {
        // The port type is split into two parts, and the first and second elements are passed as
        // separate arguments to the port-type based overload.
        String[] pt = splitAndValidatePortType(portType);

        piid = businessProcess.callWithReplyContext(processTemplateName, pt[0],
          pt[1], operation, new ClientObjectWrapper(inputMessage),
          new ReplyContextWrapper(replyContext), ctx);

        /*
         * If a processInstanceName is provided in the API call persist it here.
         */

        if (piid != null && processInstanceName != null && processInstanceName.length() > 0) {
          // The name is persisted only when the engine returned a PIID and a non-empty name was
          // supplied; with a null or empty name the instance stays unnamed.
          businessProcess.makeProcessInstanceNamePersistent(piid, processInstanceName, ctx);
        }
      }
    }
    catch (UnexpectedFailureException xcpt) {
      // This handler comes ahead of the general ProcessException handler, so an unexpected failure
      // from the call is always logged and rethrown as a runtime exception.
      SCADataMapping.writeLogAndTraceEntry(xcpt);
      throw new ServiceRuntimeException(xcpt);
    }
    catch (ProcessException xcpt) {
      /*
       * The exceptions listed in the first condition are returned as business
       * exceptions; all other exceptions are returned as runtime exceptions.
       */
      if (xcpt instanceof ActivityNameNotUniqueException
          || xcpt instanceof EngineAmbiguousActivityException
          || xcpt instanceof EngineCannotRunSynchronousException
          || xcpt instanceof EngineEverybodyWorkItemException
          || xcpt instanceof EngineLastAdminWorkItemException
          || xcpt instanceof EngineNotAuthorizedException
          || xcpt instanceof EngineParameterNullException
          || xcpt instanceof EngineProcessModelDoesNotExistException
          || xcpt instanceof EngineProcessModelStoppedException
          || xcpt instanceof EngineProcessReaderWorkItemException
          || xcpt instanceof EngineUnknownActivityException
          || xcpt instanceof EngineVariableDoesNotExistException
          || xcpt instanceof EngineWrongKindException
          || xcpt instanceof EngineWrongMessageTypeException
          || xcpt instanceof EngineWrongStateException
          || xcpt instanceof FaultReplyException
          || xcpt instanceof FaultReplyException2
          || xcpt instanceof IdAndCorrelationSetMismatchException
          || xcpt instanceof IdWrongFormatException
          || xcpt instanceof InvalidObjectNameException
          || xcpt instanceof InvalidStoredQueryParametersException
          || xcpt instanceof ObjectDoesNotExistException
          || xcpt instanceof ProcessInstanceNotUniqueException
          || xcpt instanceof QueryInvalidOperandException
          || xcpt instanceof QueryInvalidTimestampException
          || xcpt instanceof QueryUndefinedParameterException
          || xcpt instanceof QueryUnknownColumnException
          || xcpt instanceof QueryUnknownOperatorException
          || xcpt instanceof QueryUnknownTableException
          || xcpt instanceof ServiceNotUniqueException
          || xcpt instanceof StoredQueryNameNotUniqueException
          || xcpt instanceof IdWrongTypeException) {
        /*
         * Use the common method to map the BFM-exception. Omit the stack trace.
         */
        boolean withoutStacktrace = true;
        // With the stack trace left out, the fault data returned to the caller holds only the
        // exception's mapped content.
        DataObject xcptObj = SCADataMapping.copyToDataObject(xcpt, withoutStacktrace);
        // These listed exceptions describe caller-side problems such as bad ids, unknown
        // activities, wrong states or missing authority, so they are returned as declared business
        // faults.
        ServiceBusinessException xcptSBE = new ServiceBusinessException(xcptObj);
        SCADataMapping.writeLogAndTraceEntry(xcptSBE);
        throw xcptSBE;
      }
      else if (xcpt instanceof CreateFailedException
          || xcpt instanceof DataHandlingException
          || xcpt instanceof EngineAdministratorCannotBeResolvedException
          || xcpt instanceof EngineCannotCreateWorkItemException
          || xcpt instanceof EngineCannotInitializeVariableException
          || xcpt instanceof EngineCannotOpenCompensationSphereException
          || xcpt instanceof EngineMissingReplyException
          || xcpt instanceof InvalidLengthException
          || xcpt instanceof UnexpectedFailureException
          || xcpt instanceof UserRegistryException
          || xcpt instanceof WorkItemManagerException
          || xcpt instanceof HumanTaskManagerException) {
        // This group and the final else are handled the same way: the exception is logged, then
        // wrapped unchanged in a ServiceRuntimeException.
        SCADataMapping.writeLogAndTraceEntry(xcpt);
        throw new ServiceRuntimeException(xcpt);
      }
      else {
        SCADataMapping.writeLogAndTraceEntry(xcpt);
        throw new ServiceRuntimeException(xcpt);
      }
    }
    finally {
      // The trace exit is written on success and on every exception thrown from the try block;
      // failures before that block write no exit.
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    } // finally

    // This is reached only on success; the real response goes back to the caller through the reply
    // context.
    return null;

  } // method call

}
