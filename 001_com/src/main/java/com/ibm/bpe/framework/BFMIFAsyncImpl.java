/*
 * Starts a process instance from a template for an SCA caller without waiting for its result.
 * call() builds an engine context and checks an optional instance name for uniqueness and syntax.
 * It then hands the request to BusinessProcessServiceImpl together with an AsyncReplyContext that
 * later delivers the reply or fault, and itself returns null. The start path depends on whether a
 * correlation set, traced as port type, is given. ProcessException failures are logged, then
 * thrown either as ServiceBusinessException with a business-object payload or as
 * ServiceRuntimeException.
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
import com.ibm.bpe.api.ProcessInstanceNotUniqueException;
import com.ibm.bpe.api.QueryInvalidOperandException;
import com.ibm.bpe.api.QueryInvalidTimestampException;
import com.ibm.bpe.api.QueryUndefinedParameterException;
import com.ibm.bpe.api.QueryUnknownColumnException;
import com.ibm.bpe.api.QueryUnknownOperatorException;
import com.ibm.bpe.api.QueryUnknownTableException;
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
 * The BFMIFAsyncImpl supports asynchronous invocation of a process template.
 * The process instance is started with an AsyncReplyContext which sends the
 * response back to the caller later; the call itself returns null.
 * <p> If the user specifies a process instance name, it is checked for 
 * uniqueness and, when a port type is given, made persistent for the 
 * started process instance.
 */
public class BFMIFAsyncImpl extends BFMIFImpl implements BFMIF {
  /** required to identify object after deserialization - update when class changes */
  private static final long serialVersionUID = 1L;

  public static final String COPYRIGHT = "\n\n"
                                         + "(C) Copyright Sample Vendor 2006, 2007." 
                                         + "\n\n";

  /**
   * Constructor
   */
  public BFMIFAsyncImpl() {    
    // Only entry is traced here; the constructor has no matching exit trace.
    if (TraceLog.isTracing)
      TraceLog.entry();
    //do not exit withi constructor
  } // constructor

  /**
   * @see com.ibm.bpe.api.sca.BFMIF#call (String,String,String,Object,String)
   */
  public Object call(String procTemplateName, String correlationSet, String bfmID,
      Object request, String processInstanceName) throws ServiceBusinessException {
    if (TraceLog.isTracing)
      TraceLog.entry("processTemplateName: " + procTemplateName + ", portType: "
          + correlationSet + ", operation: " + bfmID + ", processInstanceName: "
          + processInstanceName);

    Object dSDO_request = null;

    EngineContext context = null;
    try {
      // The context is created first because every businessProcess call below takes it; if
      // creation fails, the error is logged and rethrown unchecked as ServiceRuntimeException, so
      // the caller gets a runtime fault rather than a business fault.
      context = createAndSetContext();
    } catch (UnexpectedFailureException e) {
      SCADataMapping.writeLogAndTraceEntry(e);
      throw new ServiceRuntimeException(e);
    }

    BusinessProcessServiceImpl businessProcess = getBusinessProcessService();

    // check if user provided name is unique if passed by user
    if (processInstanceName != null && processInstanceName.length() > 0) {
      // The uniqueness check runs only for a non-null, non-empty name; with no name the call goes
      // straight on to the syntax check.
      try {
        // A non-null result means an instance already carries this name, so the start is refused
        // before anything is created.
        if (businessProcess.getProcessInstance(processInstanceName, context) != null) { // process instance name already used
          throw new EngineProcessInstanceNameNotUniqueException(new String[] { processInstanceName });
        }
      } catch (ObjectDoesNotExistException e) {
        // nothing to do here
      } catch (ProcessException ex) {
        // Lookup failures other than ObjectDoesNotExistException, which just means the name is
        // free, are turned into a business object and reach the caller as a logged
        // ServiceBusinessException.
        DataObject dObj = SCADataMapping.copyToDataObject(ex);
        ServiceBusinessException bizExc = new ServiceBusinessException(dObj);
        SCADataMapping.writeLogAndTraceEntry(bizExc);
        throw bizExc;
      }
    }
    try {

      // check syntax of passed process instance name
      if (!businessProcess.processInstanceNameSyntaxCheck(processInstanceName)) {
        // A name the syntax check rejects stops the call here, before any process instance is
        // started.
        throw new InvalidParameterException(
            new Object[] { "processInstanceName: " + processInstanceName});
      }
      
      Object dSDO_response = null;
      
      // reply context used to send response back to caller
      AsyncReplyContext rc = new AsyncReplyContext(procTemplateName,getScaMessage());

      // Without a correlation set the instance is started by template and name directly, and the
      // name is passed in at start so no later step is needed.
      if (correlationSet == null) {
        // start new asynchrone process instance via engine layer of BPE
        businessProcess.callWithReplyContext(procTemplateName, processInstanceName,
            new ClientObjectWrapper(request),
            new ReplyContextWrapper(rc), 0, null, context);
      } else {

        // The correlation set string is split into two parts, which are passed as elements 0 and 1
        // together with bfmID to the overload that starts the instance through that operation.
        String[] correlationSetAndOperation = splitAndValidatePortType(correlationSet);
        
        // start new asynchrone process instance via engine layer of BPE
        PIID aPIID = businessProcess.callWithReplyContext(procTemplateName, 
            correlationSetAndOperation[0],
            correlationSetAndOperation[1],
            bfmID,
            new ClientObjectWrapper(request),
            new ReplyContextWrapper(rc), context);
 
        // This overload takes no instance name, so a user-supplied name is attached afterwards,
        // and only when a PIID came back and the name is non-empty.
        if (aPIID != null && processInstanceName != null && processInstanceName.length() > 0) {
          businessProcess.makeProcessInstanceNamePersistent(aPIID, processInstanceName, context);
        }

      }

      // send reply to caller via reply context (callback manager)
      return null;
     
    } // try
    catch (UnexpectedFailureException e) {
      // UnexpectedFailureException is caught before the general ProcessException handler and
      // always becomes a ServiceRuntimeException after logging.
      SCADataMapping.writeLogAndTraceEntry(e);
      throw new ServiceRuntimeException(e);
    } catch (ProcessException e) {
      // Exceptions in this list are mapped with copyToDataObject(e, true) into a business object
      // and thrown as ServiceBusinessException, so the caller receives them as a declared fault
      // with data rather than a runtime error.
      if (e instanceof ActivityNameNotUniqueException
          || e instanceof EngineAmbiguousActivityException
          || e instanceof EngineCannotRunSynchronousException
          || e instanceof EngineEverybodyWorkItemException
          || e instanceof EngineLastAdminWorkItemException
          || e instanceof EngineNotAuthorizedException
          || e instanceof EngineParameterNullException
          || e instanceof EngineProcessModelDoesNotExistException
          || e instanceof EngineProcessModelStoppedException
          || e instanceof EngineProcessReaderWorkItemException
          || e instanceof EngineUnknownActivityException
          || e instanceof EngineVariableDoesNotExistException
          || e instanceof EngineWrongKindException
          || e instanceof EngineWrongMessageTypeException
          || e instanceof EngineWrongStateException
          || e instanceof FaultReplyException
          || e instanceof FaultReplyException2
          || e instanceof IdAndCorrelationSetMismatchException
          || e instanceof IdWrongFormatException
          || e instanceof InvalidObjectNameException
          || (Object) e instanceof InvalidStoredQueryParametersException
          || e instanceof ObjectDoesNotExistException
          || e instanceof ProcessInstanceNotUniqueException
          || e instanceof QueryInvalidOperandException
          || e instanceof QueryInvalidTimestampException
          || e instanceof QueryUndefinedParameterException
          || e instanceof QueryUnknownColumnException
          || e instanceof QueryUnknownOperatorException
          || e instanceof QueryUnknownTableException
          || e instanceof ServiceNotUniqueException
          || e instanceof StoredQueryNameNotUniqueException
          || e instanceof IdWrongTypeException) {
        DataObject dObj = SCADataMapping.copyToDataObject(e,true);
        ServiceBusinessException bizExc = new ServiceBusinessException(dObj);
        SCADataMapping.writeLogAndTraceEntry(bizExc);
        throw bizExc;
        // mapping to ServiceRuntimeException
      } else if (e instanceof CreateFailedException || e instanceof DataHandlingException
          || e instanceof EngineAdministratorCannotBeResolvedException
          || e instanceof EngineCannotCreateWorkItemException
          || e instanceof EngineCannotInitializeVariableException
          || e instanceof EngineCannotOpenCompensationSphereException
          || (Object) e instanceof EngineMissingReplyException || e instanceof InvalidLengthException
          || e instanceof UnexpectedFailureException || e instanceof UserRegistryException
          || e instanceof WorkItemManagerException || e instanceof HumanTaskManagerException) {
        // Every ProcessException not in the first list ends as a logged ServiceRuntimeException,
        // whether or not it is named in this second list.
        SCADataMapping.writeLogAndTraceEntry(e);
        throw new ServiceRuntimeException(e);
      } else {
        SCADataMapping.writeLogAndTraceEntry(e);
        throw new ServiceRuntimeException(e);
      }
    } finally {
      // Runs on every path out of the main block, including the thrown exceptions, so the exit
      // trace always pairs with the entry trace.
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  } // call

}
