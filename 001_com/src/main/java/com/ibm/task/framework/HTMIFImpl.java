/*
 * Adapts the human-task manager service to the SCA HTMIF interface. Each operation turns its SCA
 * arguments (SDO DataObjects, strings, boxed numbers) into the form TaskManagerServiceImpl
 * expects, calls that service with the instance's shared CallContext, and converts the result back
 * into a DataObject, a string or the plain message object. Many operations first call
 * prepareContext with the task identifier or template name, so the service is set up for that
 * target before the real call. Every failure goes through handleException, which always throws:
 * known task exceptions become ServiceBusinessException faults and anything else becomes a
 * ServiceRuntimeException. dispatchToTargetMethod maps an operation name and argument array onto
 * these methods, and the overridden hooks let the base class prepare or reset the context and look
 * up message definitions.
 */
package com.ibm.task.framework;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.engine.BpelVariableHandler;
import com.ibm.bpe.framework.infrastructure.InfrastructureServices;
import com.ibm.bpe.framework.infrastructure.InfrastructureServicesFactory;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Iso8601ToJavaConverter;
import com.ibm.bpe.util.SCADataMapping;
import com.ibm.bpe.util.SCAHelper;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.ClientObjectWrapper;
import com.ibm.task.api.FaultReplyException;
import com.ibm.task.api.IdWrongFormatException;
import com.ibm.task.api.IdWrongTypeException;
import com.ibm.task.api.InvalidAssignmentReasonException;
import com.ibm.task.api.InvalidParameterException;
import com.ibm.task.api.InvalidStoredQueryParametersException;
import com.ibm.task.api.MethodNotApplicableException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.ParameterNullException;
import com.ibm.task.api.QueryCannotJoinException;
import com.ibm.task.api.QueryInvalidOperandException;
import com.ibm.task.api.QueryInvalidTimestampException;
import com.ibm.task.api.QueryUndefinedParameterException;
import com.ibm.task.api.QueryUnknownColumnException;
import com.ibm.task.api.QueryUnknownOperatorException;
import com.ibm.task.api.QueryUnknownTableException;
import com.ibm.task.api.ReplyHandlerWrapper;
import com.ibm.task.api.StoredQuery;
import com.ibm.task.api.StoredQueryProperty;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.Task;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.TaskTemplate;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.api.sca.HTMIF;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;
import com.ibm.websphere.sca.ServiceBusinessException;
import com.ibm.websphere.sca.ServiceRuntimeException;

import commonj.sdo.DataObject;
import commonj.sdo.Property;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/** Implementation of the HTM SCA interface
 */
public class HTMIFImpl extends HTMIFSyncLazyAware implements HTMIF {

    public static final String COPYRIGHT = 
        "\n\n(C) Copyright Example Corporation 2006, 2010.\n\n";

    /**
     * Builds the call context once, at construction. If that fails, the checked
     * UnexpectedFailureException is recorded and rethrown as an unchecked RuntimeException, so
     * construction fails outright and no instance is left with a null _context.
     */
    public HTMIFImpl(){
        super();
        try {
            _context = createCallContext();        
        } catch (UnexpectedFailureException ufxcpt) {
            FFDCFilter.processException(ufxcpt, this.getClass().getName() + "<init>", "89");       
            throw new RuntimeException(ufxcpt);
        }
    }

    
    private static final long serialVersionUID = 1L;
    
    /**
     * Each adapter instance owns its own service object, and every interface method below
     * delegates to it.
     */
    TaskManagerServiceImpl _taskService = new TaskManagerServiceImpl();
    
    /**
     * Shared by every call made on this instance. It is filled only in the constructor, so the
     * principal and the administrator and monitor flags it holds are those read when the instance
     * was created, not re-read on each call.
     */
    CallContext _context = null;
    
    // interface methods
    @Override
    public Object callTask(String tkiid, Object input) throws com.ibm.websphere.sca.ServiceBusinessException {
        
        if (TraceLog.isTracing) {
            TraceLog.entry("tkiid: " + tkiid);
        }
        
        try {
            // Prepares the service context for this task and operation code before the call
            // itself. Other methods pass their own codes, and the order matters because the
            // service call relies on the prepared context.
            _taskService.prepareContext(tkiid, 3029, _context);
            // The input is always wrapped, even when it is null, unlike createTask and
            // createAndStartTask, which pass a null wrapper for null input.
            ClientObjectWrapper output = _taskService.callTask(tkiid, new ClientObjectWrapper(input), _context);
            
            if (TraceLog.isTracing) {
                // Message DataObjects are traced in the readable message format, and any other
                // result is traced through its toString.
                if (output.getObject() instanceof DataObject) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "callTask = " + BpelVariableHandler.messageToTraceString((DataObject)output.getObject()));
                } else {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "callTask = " + output);
                }
            }
            
            return output.getObject();
        } catch (Exception xcpt) {
            handleException(xcpt);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
        
        // Never reached. Every path in handleException ends in a throw and the try block returns
        // on success, so the return null only satisfies the compiler.
        Assert.assertion(false, "Error: handleException() must throw an exception!!!");
        return null;
    }
    
    public void cancelClaim(String tkiid, boolean deleteOutput) throws com.ibm.websphere.sca.ServiceBusinessException {
        if (TraceLog.isTracing) {
            TraceLog.entry("tkiid: " + tkiid);
        }
        
        try {
            // Unlike claim and complete, this goes straight to the service without a
            // prepareContext step. deleteOutput is passed through unchanged.
            _taskService.cancelClaim(tkiid, deleteOutput, _context);        
        } catch (Exception xcpt) {
            handleException(xcpt);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }
    
    public Object claim(String tkiid) throws com.ibm.websphere.sca.ServiceBusinessException {
        
        if (TraceLog.isTracing) {
            TraceLog.entry("tkiid: " + tkiid);
        }
        
        try {
            // Sets up the context for the claim before the service selects and claims the task.
            _taskService.prepareContext(tkiid, 3000, _context);
            ClientObjectWrapper claimedTask = _taskService.claim(tkiid, _context);
            
            if (TraceLog.isTracing) {
                if (claimedTask.getObject() instanceof DataObject) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "claim = " + BpelVariableHandler.messageToTraceString((DataObject)claimedTask.getObject()));
                } else {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "claim = " + claimedTask);
                }
            }
            
            // Returns the unwrapped message object, which may be a DataObject or any other type
            // the wrapper holds.
            return claimedTask.getObject();
        } catch (Exception xcpt) {
            handleException(xcpt);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
        
        Assert.assertion(false, "Error: handleException() must throw an exception!!!");
        return null;
    }
    
    public DataObject claimByQuery(String whereClause, String orderByClause, String timeZone) throws com.ibm.websphere.sca.ServiceBusinessException {

    	if (TraceLog.isTracing) {
    		TraceLog.entry("whereClause: " + whereClause + ", orderByClause: " + orderByClause + ", timeZone: " + timeZone);
    	}
    	try {
    		// A null time zone defaults to GMT. TimeZone.getTimeZone also returns GMT for an ID it
    		// does not recognise, so a mistyped zone silently behaves like GMT.
    		if (timeZone == null) {
    			timeZone = "GMT";
    		}
    		// The service returns a task object. copyToDataObject turns it into the SDO form
    		// returned to SCA callers, which is why the result is cast to DataObject below.
    		Object claimedTask = SCADataMapping.copyToDataObject(_taskService.claim(whereClause, orderByClause, TimeZone.getTimeZone(timeZone), _context));

    		if (TraceLog.isTracing) {
    			TraceLog.trace(TraceLogger.TYPE_DEBUG, "claim = " + BpelVariableHandler.messageToTraceString((DataObject)claimedTask));
    		}

    		return  (DataObject)claimedTask;

    	} catch (Exception xcpt) {
    		handleException(xcpt);
    	} finally {
    		if (TraceLog.isTracing) {
    			TraceLog.exit();
    		}
    	}

    	Assert.assertion(false, "Error: handleException() must throw an exception!!!");
    	return null;
    }

    public void complete(String tkiid) throws com.ibm.websphere.sca.ServiceBusinessException {

        if (TraceLog.isTracing) {
            TraceLog.entry("tkiid: " + tkiid);
        }
        
        try {
            // Plain completion, with no output or fault argument. The three completion variants
            // below share the same operation code and differ only in the complete overload they
            // call.
            _taskService.prepareContext(tkiid, 3001, _context);
            _taskService.complete(tkiid, _context); 
        } catch (Exception xcpt) {
            handleException(xcpt);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }
    
    @Override
    public void completeWithOutput(String tkiid, Object output) throws com.ibm.websphere.sca.ServiceBusinessException {

        if (TraceLog.isTracing) {
            TraceLog.entry("tkiid: " + tkiid);
        }
        
        try {
            _taskService.prepareContext(tkiid, 3001, _context);
            // Completes the task with the wrapped output message.
            _taskService.complete(tkiid, new ClientObjectWrapper(output), _context); 
        } catch (Exception xcpt) {
            handleException(xcpt);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }
    
    @Override
    public void completeWithFault(String tkiid, String faultName, Object faultMessage) throws com.ibm.websphere.sca.ServiceBusinessException {

        if (TraceLog.isTracing) {
            TraceLog.entry("tkiid: " + tkiid);
        }

        try {
            _taskService.prepareContext(tkiid, 3001, _context);
            // Completes the task with a named fault and a wrapped fault message instead of an
            // output message.
            _taskService.complete(tkiid, faultName, new ClientObjectWrapper(faultMessage), _context);
        } catch (Exception xcpt) {
            handleException(xcpt);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }
    
    @Override
    public void completeWithFollowOnTask(String tkiid, String followOnID, Object followOnTaskInput) throws com.ibm.websphere.sca.ServiceBusinessException {

        if (TraceLog.isTracing) {
            TraceLog.entry("tkiid: " + tkiid + ", followOnID: " + followOnID);
        }

        try {
            // Follow-on completion uses the same operation code as completeWithNewFollowOnTask,
            // whether it hands over to an existing task identified by followOnID or to a new one.
            _taskService.prepareContext(tkiid, 3055, _context);
            _taskService.completeWithFollowOnTask(tkiid, followOnID, new ClientObjectWrapper(followOnTaskInput), _context);
        } catch (Exception xcpt) {
            handleException(xcpt);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }
    
    @Override
    public void completeWithNewFollowOnTask(String tkiid, String followOnTaskName, String followOnTaskNamespace, Object followOnTaskInput) throws com.ibm.websphere.sca.ServiceBusinessException {

        if (TraceLog.isTracing) {
            TraceLog.entry("tkiid: " + tkiid);
        }

        try {
            _taskService.prepareContext(tkiid, 3055, _context);
            // Creates the follow-on task from a template given by name and namespace, rather than
            // by ID.
            _taskService.completeWithNewFollowOnTask(tkiid, followOnTaskName, followOnTaskNamespace, new ClientObjectWrapper(followOnTaskInput), _context);
        } catch (Exception xcpt) {
            handleException(xcpt);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }
 
    @Override
    public Object createAndCallTask(String taskTemplateName, String taskTemplateNamespace, Object input) throws com.ibm.websphere.sca.ServiceBusinessException {
        
        if (TraceLog.isTracing) {
            TraceLog.entry("taskTemplate= {" + taskTemplateNamespace + "}" + taskTemplateName);
        }
        
        try {
            // Template-based operations prepare the context by template name and namespace,
            // because no task instance exists yet.
            _taskService.prepareContext(taskTemplateName, taskTemplateNamespace, _context);
            // Creates the task, runs it synchronously and returns the unwrapped reply. A fault
            // reply arrives as a FaultReplyException and is handled by the next catch.
            return _taskService.createAndCallTask(taskTemplateName, taskTemplateNamespace, new ClientObjectWrapper(input), _context).getObject();
        } catch (FaultReplyException xcpt) { 
        	
        	// get fault data object                                               
        	DataObject faultData = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/6.0", "BusinessFaultType");
            // A fault reply becomes a BusinessFaultType object that carries the fault name. This
            // handler sits before catch(Exception), so fault replies never reach handleException.
            // An exception thrown inside this handler, for example by the definition lookup, is
            // not caught by the later catch clause and propagates unchanged.
            faultData.setString("name", xcpt.getFaultName());

            // get fault message definition                                               
            DeployedSDOMessageType deployedFaultMessage = _taskService.getFaultMessageDefinition(
            		taskTemplateName, taskTemplateNamespace, xcpt.getFaultName(), _context);

            // Without a deployed fault message definition, the fault object carries only the name
            // and no message content.
            if (deployedFaultMessage != null) {
                // determine corresponding fault message
                Property businessFaultMessage = SCAHelper.searchProperty(deployedFaultMessage.getXSDElementNamespace(), 
                		xcpt.getFaultMessage());
                // The fault message is appended to the fault object's sequence under the property
                // found in the definition's XSD element namespace, so the SCA caller receives the
                // typed fault payload.
                faultData.getSequence().add(businessFaultMessage, xcpt.getFaultMessage());
            }
            
            // wrap fault data in a service business exception
            ServiceBusinessException sbxcpt = new ServiceBusinessException(faultData);
            // The fault is logged and traced just as handleException does for business faults,
            // then thrown to the SCA caller.
            SCADataMapping.writeLogAndTraceEntry(sbxcpt);
            throw sbxcpt;       
        } catch (Exception xcpt) {
            handleException(xcpt);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
        
        Assert.assertion(false, "Error: handleException() must throw an exception!!!");
        return null;
    }
    
    @Override
    public String createAndStartTask(String taskTemplateName, String taskTemplateNamespace, Object input) throws com.ibm.websphere.sca.ServiceBusinessException {
        
        if (TraceLog.isTracing) {
            TraceLog.entry("name: {" + taskTemplateNamespace + "}" + taskTemplateName);
        }
        
        try {
            _taskService.prepareContext(taskTemplateName, taskTemplateNamespace, _context);
            // Null input stays null rather than being wrapped in an empty ClientObjectWrapper.
            ClientObjectWrapper inputWrapper = null;
            if (input != null) {
                inputWrapper = new ClientObjectWrapper(input);
            }
            // Passing null as the reply handler starts the task with no reply target. callAsync
            // passes a ReplyHandlerWrapper in the same position.
            TKIID tkiid = _taskService.createAndStartTask(taskTemplateName, taskTemplateNamespace, inputWrapper, null, _context);
            
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "createAndStartTask = " + tkiid);
            }
            
            // A null ID from the service is returned as null instead of failing on toString.
            if (tkiid == null) {
                return null;
            }
            
            return tkiid.toString();
        } catch (Exception xcpt) {
            handleException(xcpt);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
        
        Assert.assertion(false, "Error: handleException() must throw an exception!!!");
        return null;
    }
    
    @Override
    public String createAndStartTaskAsSubTask(String taskTemplateName, String taskTemplateNamespace, String superTaskID, Object input) throws com.ibm.websphere.sca.ServiceBusinessException {
        
        if (TraceLog.isTracing) {
            TraceLog.entry("name: " + taskTemplateName);
        }
        
        try {
            _taskService.prepareContext(taskTemplateName, taskTemplateNamespace, _context);
            ClientObjectWrapper inputWrapper = null;
            if (input != null) {
                inputWrapper = new ClientObjectWrapper(input);
            }
            // The super task is passed as its string ID. The service links the new task to it as a
            // subtask and returns the new task's ID.
            TKIID subTaskID = _taskService.createAndStartTaskAsSubTask(taskTemplateName, taskTemplateNamespace, superTaskID, inputWrapper, _context);
            
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "createAndStartTaskAsSubTask = " + subTaskID);
            }
            
            // Same null rule as createAndStartTask: no ID comes back as null rather than as the
            // string "null".
            if (subTaskID == null) {
                return null;
            }
            
            return subTaskID.toString();
        } catch (Exception xcpt) {
            handleException(xcpt);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
        
        Assert.assertion(false, "Error: handleException() must throw an exception!!!");
        return null;

    }
    
    @Override
    public String createTask(String taskTemplateName, String taskTemplateNamespace, Object input) throws com.ibm.websphere.sca.ServiceBusinessException {
        
        if (TraceLog.isTracing) {
            TraceLog.entry("name: " + taskTemplateName + ", namespace: " + taskTemplateNamespace);
        }
        
        try {
            _taskService.prepareContext(taskTemplateName, taskTemplateNamespace, _context);
            ClientObjectWrapper inputWrapper = null;
            if (input != null) {
                inputWrapper = new ClientObjectWrapper(input);
            }
            // Creates the task without starting it. The string form of its TKIID is what SCA
            // callers use as the identifier in later calls.
            TKIID tkiid = _taskService.createTask(taskTemplateName, taskTemplateNamespace, inputWrapper, _context);
            
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "createTask = " + tkiid);
            }
            
            if (tkiid == null) {
                return null;
            }
            
            return tkiid.toString();
        } catch (Exception xcpt) {
            handleException(xcpt);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
        
        Assert.assertion(false, "Error: handleException() must throw an exception!!!");
        return null;
    }
    
    public void createStoredQuery(DataObject storedQuery) throws com.ibm.websphere.sca.ServiceBusinessException {
        
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        
        try {
        	// sca namespace set TimeZone to GMT
        	String timeZone="GMT";
        	
        	// sca namespace set Locale to null
        	String strLocale=null;
            // The stored query's time zone is always GMT and its locale is always null, whatever
            // the caller sends. Each storedQueryProperty entry is turned into a
            // StoredQueryProperty built from its name and value strings.
            List storedQueryPropertiesList = new ArrayList();
            
            List props = storedQuery.getList("storedQueryProperty");
            // A missing property list leaves the properties empty instead of failing.
            if (props != null) {
                Iterator itProperties = props.iterator();
                while (itProperties.hasNext()) {
                    DataObject property = (DataObject)itProperties.next();
                    storedQueryPropertiesList.add(new StoredQueryProperty(property.getString("name"), property.getString("value")));
                }
            }
            
            // Determination of data for owner and ownerGroup
            String strOwnerData = null;
            // The kind decides the owner. With KIND_PRIVATE and no userID the owner is the
            // caller's principal, with KIND_PRIVATE and userID "userA" it is "userA", and with
            // KIND_PUBLIC it is null.
            String strKind = storedQuery.getString("kind");
            String strOwnerGroupData = null;
            
            if (strKind != null && strKind.equals("KIND_PRIVATE") && 
            		storedQuery.getString("userID") == null) {
            	strOwnerData = _context.getPrincipal();
            } else if (strKind != null && strKind.equals("KIND_PRIVATE")) {
            	strOwnerData = storedQuery.getString("userID");
            } else if (strKind != null && strKind.equals("KIND_PUBLIC")) {
            	strOwnerData = null;
            } else {
            	// Any other kind, including null, is rejected with InvalidParameterException,
            	// which handleException turns into a business fault.
            	throw new InvalidParameterException(new Object[] {"kind: " + strKind});
            }
            
            // perform check only for system administrators
            if (_context.isSystemAdministrator() && strKind != null && strOwnerData != null && 
                    strKind.equals("KIND_PRIVATE") && strOwnerData.equals(_context.getPrincipal()) == false) {
                // Applies only when the caller is a system administrator. A private query whose
                // owner differs from the principal is refused, so an administrator passing userID
                // "userA" while logged in as someone else gets MethodNotApplicableException.
                throw new MethodNotApplicableException(new Object[] {"createStoredQuery", "private, on behalf of others"});
            }
            
            // Threshold is boxed from the data object's int, and the owner is null for public
            // queries.
            _taskService.createStoredQuery(
                    strOwnerData, // owner of the stored query
            		storedQuery.getString("name"), // name of the stored query
                    storedQuery.getString("selectClause"), // selectClause
                    storedQuery.getString("whereClause"), // whereClause
                    storedQuery.getString("orderByClause"), // orderByClause
                    new Integer(storedQuery.getInt("threshold")), // threshold
                    TimeZone.getTimeZone(timeZone), // timeZone
                    storedQueryPropertiesList, // properties
                    strLocale, // Locale
                    _context // Current state
                    );
        } catch (Exception xcpt) {
            handleException(xcpt);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }
    
    public void createWorkItem(String identifier, Integer assignmentReason, String user) throws com.ibm.websphere.sca.ServiceBusinessException {
        
        if (TraceLog.isTracing) {
            TraceLog.entry("identifier: " + identifier);
        }
        
        try {
            // Checked before unboxing. Without this check intValue would raise a
            // NullPointerException, which handleException would report as a runtime failure
            // instead of a ParameterNullException business fault.
            if (assignmentReason == null) {
                throw new ParameterNullException(new Object[] {"assignmentReason", "createWorkItem"});
            }
            _taskService.createWorkItem(identifier, assignmentReason.intValue(), user, _context);  
        } catch (Exception xcpt) {
            handleException(xcpt);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }
    
    public void deleteTask(String identifier) throws ServiceBusinessException {
        
        if (TraceLog.isTracing) {
            TraceLog.entry("TKIID: " + identifier);
        }
        
        try {
            // The identifier is passed as given. Format and type problems surface as
            // IdWrongFormatException or IdWrongTypeException, which map to business faults.
            _taskService.delete(identifier, _context);
        } catch (Exception xcpt) {
            handleException(xcpt);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }
    
    public void deleteStoredQuery(String name) throws ServiceBusinessException {
        
        if (TraceLog.isTracing) {
            TraceLog.entry("storedQueryName: " + name);
        }
        
        try {
            // For system administrators, the query is first looked up by name so it can be deleted
            // through the owner-specific overload.
            if (_context.isSystemAdministrator()) {
                String strOwnerData = null;
                StoredQuery storedQuery = null;
                try {
                    // If no query by that name exists, ObjectDoesNotExistException is swallowed
                    // here and execution continues with the name-only delete below.
                    storedQuery = _taskService.getStoredQuery(name, _context);
                    strOwnerData = storedQuery.getOwner();
                    _taskService.deleteStoredQuery(strOwnerData, name, _context);
                } catch (ObjectDoesNotExistException oxcpt) {}
            } 
            // Runs for every caller, including administrators after the owner-specific delete
            // above.
            _taskService.deleteStoredQuery(name, _context);
        } catch (Exception xcpt) {
            handleException(xcpt);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }
    
    public void deleteWorkItem(String identifier, Integer assignmentReason, String user) throws ServiceBusinessException {
        
        if (TraceLog.isTracing) {
            TraceLog.entry("identifier: " + identifier);
        }
        
        try {
            if (assignmentReason == null) {
                throw new ParameterNullException(new Object[] {"assignmentReason", "deleteWorkItem"});
            }
            _taskService.deleteWorkItem(identifier, assignmentReason.intValue(), user, _context);  
        } catch (Exception xcpt) {
            handleException(xcpt);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }
    
    public Boolean getAbsence(String userID) throws com.ibm.websphere.sca.ServiceBusinessException {
        
        if (TraceLog.isTracing) {
            TraceLog.entry("userID: " + userID);
        }
        
        try {
            boolean result = _taskService.getAbsence(userID, _context);
            // The primitive result is boxed because the SCA interface returns a Boolean.
            return new Boolean(result);
        } catch (Exception xcpt) {
            handleException(xcpt);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
        
        Assert.assertion(false, "Error: handleException() must throw an exception!!!");
        return null;
    }

    public void setAbsence(String userID, boolean isAbsent) throws com.ibm.websphere.sca.ServiceBusinessException {
        
        if (TraceLog.isTracing) {
            TraceLog.entry("userID: " + userID + ", absence: " + isAbsent);
        }
        
        try {
            
            // Passes userID and the flag unchanged. Any rules about whose absence may be set are
            // left to the service.
            _taskService.setAbsence(userID, isAbsent, _context);
            
        } catch (Exception xcpt) {
            handleException(xcpt);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }

    public DataObject getSubstitutes(String userID) throws com.ibm.websphere.sca.ServiceBusinessException {
        
        if (TraceLog.isTracing) {
            TraceLog.entry("userID: " + userID);
        }
        
        try {
            // The substitutes come back as a list that is added as-is to the response's first list
            // property.
            List result = _taskService.getSubstitutes(userID, _context);
            // Builds the response element from the human-task services namespace. getList(0) below
            // addresses its first property.
            DataObject msg_do = _boFactory.createByElement(
                    "http://www.ibm.com/xmlns/prod/websphere/human-task/services/6.0",
                    "getSubstitutesResponse");
            // If the response object cannot be created, the method returns null and only traces
            // the failure, with no exception.
            if (msg_do == null) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: getSubstitutesResponse");
                }
               
                return msg_do;
            }
            
            // A null or empty substitute list yields an empty but valid response object.
            if (result == null || result.size() == 0) {
                return msg_do;
            }
            
            msg_do.getList(0).addAll(result);
            
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "getSubstitutes = " + BpelVariableHandler.messageToTraceString(msg_do));
            }
            
            return msg_do;
        } catch (Exception xcpt) {
            handleException(xcpt);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
        
        Assert.assertion(false, "Error: handleException() must throw an exception!!!");
        return null;
    }

    public void setSubstitutes(String userID, String[] substitutes) throws com.ibm.websphere.sca.ServiceBusinessException {
        
        if (TraceLog.isTracing) {
            TraceLog.entry("userID: " + userID);
        }
        
        try {
            // A null array is rejected up front. An empty array is allowed and is passed on as an
            // empty list.
            if (substitutes == null) {
                throw new ParameterNullException(new Object[] {"substitutes", "setSubstitutes"});
            }
            
            // Copies the array element by element into a list, since the service takes a List.
            List substitutesAsList = new ArrayList();
            for (int i=0; i<substitutes.length; i++) {
                substitutesAsList.add(substitutes[i]);
            }
            
            // A null userID selects the overload without a user argument. A non-null one names the
            // user whose substitutes are set.
            if (userID == null) {
                _taskService.setSubstitutes(substitutesAsList, _context);
            } else {
                _taskService.setSubstitutes(userID, substitutesAsList, _context);
            }
            
        } catch (Exception xcpt) {
            handleException(xcpt);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }

    public DataObject getCustomPropertiesForTaskTemplate(String identifier) throws com.ibm.websphere.sca.ServiceBusinessException {
        
        if (TraceLog.isTracing) {
            TraceLog.entry("tktid: " + identifier);
        }
        
        try {
            // The same getCustomProperties service call serves both the template and the instance
            // variant. Only the second argument to copyToDataObject differs: 10 here and 11 in
            // getCustomPropertiesForTaskInstance.
            Object result = SCADataMapping.copyToDataObject(_taskService.getCustomProperties(identifier, _context), 10);
            
          if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "getCustomProperties = " + BpelVariableHandler.messageToTraceString((DataObject)result));
          }              
            
          return (DataObject)result;
            
        } catch (Exception xcpt) {
            handleException(xcpt);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
        
        Assert.assertion(false, "Error: handleException() must throw an exception!!!");
        return null;
    }
    
    public DataObject getCustomPropertiesForTaskInstance(String identifier) throws com.ibm.websphere.sca.ServiceBusinessException {
        
        if (TraceLog.isTracing) {
            TraceLog.entry("tkiid: " + identifier);
        }
        
        try {
            // Same call as for templates, converted with 11 instead of 10.
            Object result = SCADataMapping.copyToDataObject(_taskService.getCustomProperties(identifier, _context), 11);
            
          if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "getCustomProperties = " + BpelVariableHandler.messageToTraceString((DataObject)result));
          }              
            
          return (DataObject)result;
            
        } catch (Exception xcpt) {
            handleException(xcpt);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
        
        Assert.assertion(false, "Error: handleException() must throw an exception!!!");
        return null;
    }

    public DataObject getEscalation(String identifier) throws com.ibm.websphere.sca.ServiceBusinessException {

        if (TraceLog.isTracing) {
            TraceLog.entry("esiid: " + identifier);
        } 
        
        try {
           // The escalation object from the service is converted to its SDO form before being
           // returned.
           Object result = SCADataMapping.copyToDataObject(_taskService.getEscalation(identifier, _context));
           
           if (TraceLog.isTracing) {
               TraceLog.trace(TraceLogger.TYPE_DEBUG, "getEscalation = " + BpelVariableHandler.messageToTraceString((DataObject)result));
           }
           
           return (DataObject)result;
           
        } catch (Exception xcpt) {            
            handleException(xcpt);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
        
        Assert.assertion(false, "Error: handleException() must throw an exception!!!");
        return null;
    }
    
    public DataObject getEscalationTemplate(String identifier) throws com.ibm.websphere.sca.ServiceBusinessException {

        if (TraceLog.isTracing) {
            TraceLog.entry("estid: " + identifier);
        } 
        
        try {
           // Same conversion as getEscalation, applied to the escalation template.
           Object result = SCADataMapping.copyToDataObject(_taskService.getEscalationTemplate(identifier, _context));
           
           if (TraceLog.isTracing) {
               TraceLog.trace(TraceLogger.TYPE_DEBUG, "getEscalationTemplate = " + BpelVariableHandler.messageToTraceString((DataObject)result));
           }
           
           return (DataObject)result;
            
        } catch (Exception xcpt) {            
            handleException(xcpt);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
        
        Assert.assertion(false, "Error: handleException() must throw an exception!!!");
        return null;
    }

    public Object getFaultMessage(String tkiid) throws com.ibm.websphere.sca.ServiceBusinessException {
                
        if (TraceLog.isTracing) {
            TraceLog.entry("tkiid: " + tkiid);
        }        
        
        try {
            // Prepares the context before the fault message is read. The result is unwrapped just
            // as in getInputMessage and getOutputMessage.
            _taskService.prepareContext(tkiid, 3010, _context);
            ClientObjectWrapper taskFaultMessage =_taskService.getFaultMessage(tkiid, _context);
            
            if (TraceLog.isTracing) {
                if (taskFaultMessage.getObject() instanceof DataObject) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "getFaultMessage = " + BpelVariableHandler.messageToTraceString((DataObject)taskFaultMessage.getObject()));
                } else {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "getFaultMessage = " + taskFaultMessage);
                }
            }
            
            return taskFaultMessage.getObject();
        } catch (Exception xcpt) {
            handleException(xcpt);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
        
        Assert.assertion(false, "Error: handleException() must throw an exception!!!");
        return null;
    }

    public DataObject getHtmConfiguration() throws com.ibm.websphere.sca.ServiceBusinessException {
        
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }  
        
        try {
            // Reads the configuration through the shared context and converts it to a DataObject.
            Object result = (DataObject)SCADataMapping.copyToDataObject(_taskService.getHtmConfiguration(_context));
            
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "getHtmConfiguration = " + BpelVariableHandler.messageToTraceString((DataObject)result));
            }
            
            return (DataObject)result;
        } catch (Exception xcpt) {
            handleException(xcpt);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
        
        Assert.assertion(false, "Error: handleException() must throw an exception!!!");
        return null;
    }
    
    public Object getInputMessage(String tkiid) throws com.ibm.websphere.sca.ServiceBusinessException {
        
        if (TraceLog.isTracing) {
            TraceLog.entry("tkiid: " + tkiid);
        }        
        
        try {
            // Uses this operation's code to prepare the context for reading the input message.
            _taskService.prepareContext(tkiid, 3009, _context);
            ClientObjectWrapper taskInputMessage =_taskService.getInputMessage(tkiid, _context);
            
            if (TraceLog.isTracing) {
                
                if (taskInputMessage.getObject() instanceof DataObject) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "getInputMessage = " + BpelVariableHandler.messageToTraceString((DataObject)taskInputMessage.getObject()));
                } else {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "getInputMessage = " + taskInputMessage);
                }
            }
            
            return taskInputMessage.getObject();
        } catch (Exception xcpt) {
            handleException(xcpt);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
        
        Assert.assertion(false, "Error: handleException() must throw an exception!!!");
        return null;
    }

    public String getMessageTextOfException(String locale, String messageKey, Object[] messageVariables) throws com.ibm.websphere.sca.ServiceBusinessException {
                
        if (TraceLog.isTracing) {
            TraceLog.entry("locale: " + locale);
        }        
        
        try {
            // The locale string becomes a Locale via new Locale(locale). A null locale throws
            // NullPointerException there, which handleException turns into a runtime exception.
            String result =_taskService.getMessageTextOfException(new Locale(locale), messageKey, messageVariables, _context);
            
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "getMessageTextOfException = " + result);
            }
            
            return result;
        } catch (Exception xcpt) {
            handleException(xcpt);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
        
        Assert.assertion(false, "Error: handleException() must throw an exception!!!");
        return null;
    }

    public Object getOutputMessage(String tkiid) throws com.ibm.websphere.sca.ServiceBusinessException {
        
        if (TraceLog.isTracing) {
            TraceLog.entry("tkiid: " + tkiid);
        }        
        
        try {
            // Prepares the context for reading the output message. This method and getInputMessage
            // differ only in the operation code and the service getter they call.
            _taskService.prepareContext(tkiid, 3008, _context);
            ClientObjectWrapper taskOutputMessage =_taskService.getOutputMessage(tkiid, _context);
            
            if (TraceLog.isTracing) {
                
                if (taskOutputMessage.getObject() instanceof DataObject) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "getOutputMessage = " + BpelVariableHandler.messageToTraceString((DataObject)taskOutputMessage.getObject()));
                } else {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "getOutputMessage = " + taskOutputMessage);
                }
            }
            
            return taskOutputMessage.getObject();
        } catch (Exception xcpt) {
            handleException(xcpt);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
        
        Assert.assertion(false, "Error: handleException() must throw an exception!!!");
        return null;
    }
    
    public DataObject getStoredQuery(String name) throws com.ibm.websphere.sca.ServiceBusinessException {
        
        if (TraceLog.isTracing) {
            TraceLog.entry("storedQueryName: " + name);
        }    
        
        try {
            // The stored query is fetched by name only and converted to a DataObject.
            Object result = SCADataMapping.copyToDataObject(_taskService.getStoredQuery(name, _context));
            
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "getStoredQuery = " + BpelVariableHandler.messageToTraceString((DataObject)result));
            }
            
            return (DataObject)result;
        } catch (Exception xcpt) {
            handleException(xcpt);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
        
        Assert.assertion(false, "Error: handleException() must throw an exception!!!");
        return null;
    }
    
    public DataObject getStoredQueryNames() throws com.ibm.websphere.sca.ServiceBusinessException {
        
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }    
        
        String[] result;
        
        try {
            // The names come back as a plain array, and each is wrapped in its own StringParameter
            // object below.
            result = _taskService.getStoredQueryNames(_context);
            DataObject msg_do = _boFactory.createByElement(
                    "http://www.ibm.com/xmlns/prod/websphere/human-task/services/6.0",
                    "getStoredQueryNamesResponse");
            // If the response cannot be created, null is returned, as in getSubstitutes.
            if (msg_do == null) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: getStoredQueryNamesResponse");
                }
               
                return msg_do;
            }
            
            // A null or empty array returns the empty response object instead of failing.
            if (result != null && result.length != 0) { 
                for (int i=0; i<result.length; i++) {
                  // StringParameterType
                  DataObject stringParam_do = _boFactory.createByElement(
                          "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/6.0",
                          "StringParameter");
                  // A failed StringParameter creation stops the loop and returns what has been
                  // built so far. With three names and a failure on the second, the response holds
                  // one entry.
                  if (stringParam_do == null) {
                      if (TraceLog.isTracing) {
                          TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: StringParameter");
                      }
                     
                      return msg_do;
                  }
                  stringParam_do.setString("parameter", result[i]);
                  // Each name is set by property name and appended to the response's first list.
                  msg_do.getList(0).add(stringParam_do);
                }
       
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "getStoredQueryNames = " + BpelVariableHandler.messageToTraceString(msg_do));
                }
                
                return msg_do;
            } else {
                // result is null or empty array
                return msg_do;
           }
        } catch (com.ibm.task.api.UnexpectedFailureException imxcpt) {
            // Wrap this special exception into a ServiceRuntimeException
            SCADataMapping.writeLogAndTraceEntry(imxcpt);
            // Handled here, ahead of the generic catch, so the unexpected failure is logged and
            // wrapped directly. The outcome matches handleException's mapping for this exception
            // type.
            throw new ServiceRuntimeException(imxcpt);
        } catch (Exception xcpt) {
            handleException(xcpt);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
        
        Assert.assertion(false, "Error: handleException() must throw an exception!!!");
        return null;
    }
    
    public DataObject getSubTaskIDs(String superTaskID) throws com.ibm.websphere.sca.ServiceBusinessException {
        
        if (TraceLog.isTracing) {
            TraceLog.entry("tkiid: " + superTaskID);
        }
        
        try {
          // Each element is cast to TKIID and its string form wrapped in a StringParameter.
          List result = _taskService.getSubTaskIDs(superTaskID, _context);
          DataObject msg_do = _boFactory.createByElement(
                  "http://www.ibm.com/xmlns/prod/websphere/human-task/services/6.0",
                  "getSubTaskIDsResponse");
          
          // array of strings
          Iterator it = result.iterator();
          while (it.hasNext()) {
              TKIID subTaskID = (TKIID) it.next();
              // StringParameterType
              DataObject stringParam_do = _boFactory.createByElement(
                      "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/6.0",
                      "StringParameter");
              // Sets the string by property index 0, whereas getStoredQueryNames sets it by the
              // name "parameter".
              stringParam_do.set(0, subTaskID.toString());
              
              msg_do.getList(0).add(stringParam_do);
          }
         
          if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "getSubTaskIDs = " + BpelVariableHandler.messageToTraceString(msg_do));
          } 
  		  
          return msg_do;
        } catch (Exception xcpt) {            
            handleException(xcpt);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
        
        Assert.assertion(false, "Error: handleException() must throw an exception!!!");
        return null;
    }
    
    public DataObject getTask(String identifier) throws com.ibm.websphere.sca.ServiceBusinessException {

        if (TraceLog.isTracing) {
            TraceLog.entry("tkiid: " + identifier);
        } 
        
        try {
           // Reads the task by identifier and returns its SDO conversion.
           Object result = SCADataMapping.copyToDataObject(_taskService.getTask(identifier, _context));
           
           if (TraceLog.isTracing) {
               TraceLog.trace(TraceLogger.TYPE_DEBUG, "getTask = " + BpelVariableHandler.messageToTraceString((DataObject)result));
           }
           
           return (DataObject)result;
        } catch (Exception xcpt) {
            handleException(xcpt);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
        
        Assert.assertion(false, "Error: handleException() must throw an exception!!!");
        return null;
    }
    
    public DataObject getTaskTemplate(String tktid) throws com.ibm.websphere.sca.ServiceBusinessException {

        if (TraceLog.isTracing) {
            TraceLog.entry("tktid: " + tktid);
        } 
        
        try {
           // Same pattern as getTask, for the task template identifier.
           Object result = SCADataMapping.copyToDataObject(_taskService.getTaskTemplate(tktid, _context));
           
           if (TraceLog.isTracing) {
               TraceLog.trace(TraceLogger.TYPE_DEBUG, "getTaskTemplate = " + BpelVariableHandler.messageToTraceString((DataObject)result));
           }
           
           return (DataObject)result;
        } catch (Exception xcpt) {
            handleException(xcpt);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
        
        Assert.assertion(false, "Error: handleException() must throw an exception!!!");
        return null;
    }

    public String getActivityID(String identifier) throws com.ibm.websphere.sca.ServiceBusinessException {
        
        if (TraceLog.isTracing) {
            TraceLog.entry("tkiid: " + identifier);
        }
        
        try {
            AIID aiid = _taskService.getActivityID(identifier, _context);
            
            // A task without an associated activity yields null here rather than a failure.
            if (aiid == null) {
                return null;
            }
            
            return aiid.toString();
        } catch (Exception xcpt) {
            handleException(xcpt);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
        
        Assert.assertion(false, "Error: handleException() must throw an exception!!!");
        return null;
    }
    
    public String getProcessID(String identifier) throws com.ibm.websphere.sca.ServiceBusinessException {
        
        if (TraceLog.isTracing) {
            TraceLog.entry("tkiid: " + identifier);
        }
        
        try {
            PIID piid = _taskService.getProcessID(identifier, _context);
            
            // As with getActivityID, a missing process ID is returned as null.
            if (piid == null) {
                return null;
            }
            
            return piid.toString();
        } catch (Exception xcpt) {
            handleException(xcpt);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
        
        Assert.assertion(false, "Error: handleException() must throw an exception!!!");
        return null;
    }
    
    public DataObject getUsersInRole(String identifier, String role) throws com.ibm.websphere.sca.ServiceBusinessException {

        if (TraceLog.isTracing) {
            TraceLog.entry("tkiid: " + identifier + ", role: " + role);
        } 
        
        try {
            // The role string is required, because it has to be mapped to the int role constant
            // below.
            if (role == null) {
                throw new ParameterNullException(new Object[] {"role", "getUsersInRole"});
            }
            // SCADataMapping translates the role name into the service's int code. An unknown name
            // is reported by that mapping.
            int roleInt = SCADataMapping.getUserRoleForTaskAsInt(role);
            
            Object result = SCADataMapping.copyToDataObject(_taskService.getUsersInRole(identifier, roleInt, _context));
            
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "StaffResultSet = " + BpelVariableHandler.messageToTraceString((DataObject)result));
            }
           
            return (DataObject)result;
        } catch (Exception xcpt) {        
            handleException(xcpt);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
        
        Assert.assertion(false, "Error: handleException() must throw an exception!!!");
        return null;
    }
    
    public DataObject query(String selectClause, String whereClause, String orderByClause, Integer threshold, 
            Integer maxBatchSize, String timeZone) throws com.ibm.websphere.sca.ServiceBusinessException {

        if (TraceLog.isTracing) {
            TraceLog.entry("selectClause: " + selectClause);
        } 
        
        try {
        	if (timeZone == null) {
                timeZone = "GMT";
            }
        	// A null time zone defaults to GMT. The select clause is passed to copyToDataObject
        	// together with the result set, so the conversion can refer to the selected columns.
        	Object result = SCADataMapping.copyToDataObject(selectClause, _taskService.query(selectClause, 
            		whereClause, orderByClause, threshold, maxBatchSize, TimeZone.getTimeZone(timeZone), _context)); 
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "query = " + BpelVariableHandler.messageToTraceString((DataObject)result));
            }
           
            return (DataObject)result;
        } catch (Exception xcpt) {
            handleException(xcpt);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
        
        Assert.assertion(false, "Error: handleException() must throw an exception!!!");
        return null;
    }
    
    public DataObject executeStoredQuery(String storedQueryName, Integer threshold, Integer maxBatchSize, 
            List storedQueryParameters) throws com.ibm.websphere.sca.ServiceBusinessException {

        if (TraceLog.isTracing) {
            TraceLog.entry("storedQueryName: " + storedQueryName);
        } 
        
        try {
            // Each parameter is a StringParameter data object, and only its "parameter" string is
            // forwarded, in the same order.
            List arguments = new ArrayList();
            Iterator it = storedQueryParameters.iterator();
            while (it.hasNext()) {
                DataObject argument = (DataObject)it.next(); // StringParameterType
                arguments.add(argument.getString("parameter"));
            }
            
            // The stored query name takes the place of the select clause in the conversion, since
            // the query text comes from the stored definition.
            Object result = SCADataMapping.copyToDataObject(storedQueryName, _taskService.query(storedQueryName, 
                    threshold, maxBatchSize, arguments, _context));
            
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "query = " + BpelVariableHandler.messageToTraceString((DataObject)result));
            }
            
            return (DataObject)result;
        } catch (Exception xcpt) {
            handleException(xcpt);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
        
        Assert.assertion(false, "Error: handleException() must throw an exception!!!");
        return null;
    }

    public DataObject queryAll(String selectClause, String whereClause, String orderByClause, Integer threshold, Integer maxBatchSize, String timeZone) throws com.ibm.websphere.sca.ServiceBusinessException {

        if (TraceLog.isTracing) {
            TraceLog.entry("selectClause: " + selectClause);
        } 
        
        try {
        	if (timeZone == null) {
                timeZone = "GMT";
            }
        	
        	// Same flow as query, except that it calls the service's queryAll.
        	Object result =SCADataMapping.copyToDataObject(selectClause, _taskService.queryAll(selectClause, whereClause, 
            		orderByClause, threshold, maxBatchSize, TimeZone.getTimeZone(timeZone), _context));
            
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "queryAll = " + BpelVariableHandler.messageToTraceString((DataObject)result));
            }
            return (DataObject) result;
        } catch (Exception xcpt) {
            handleException(xcpt);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
        
        Assert.assertion(false, "Error: handleException() must throw an exception!!!");
        return null;
    }

    public DataObject queryTaskTemplates(String whereClause, String orderByClause, Integer threshold, String timeZone) 
    throws ServiceBusinessException {

        if (TraceLog.isTracing) {
            TraceLog.entry("whereClause: " + whereClause);
        } 
        
        try {
        	if (timeZone == null) {
                timeZone = "GMT";
            }
            // Templates come back as an array, and each is converted and appended to the
            // response's TaskTemplate list.
            TaskTemplate[] taskTemplates = _taskService.queryTaskTemplates(whereClause, orderByClause, threshold, 
            		TimeZone.getTimeZone(timeZone), _context);
             
            DataObject msg_do = _boFactory.createByElement(
                    "http://www.ibm.com/xmlns/prod/websphere/human-task/services/6.0",
                    "queryTaskTemplatesResponse");
            
            // Unlike getSubstitutes, a failed response creation is treated as an assertion failure
            // rather than being returned as null.
            Assert.assertion(msg_do != null, "queryTaskTemplatesResponse!=null");
            
            // An empty array produces a response with an empty TaskTemplate list.
            for (int i=0; i<taskTemplates.length; i++) {
                DataObject taskTemplate = SCADataMapping.copyToDataObject(taskTemplates[i]);
                msg_do.getList("TaskTemplate").add(taskTemplate);
            }
            
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "queryTaskTemplates = " + BpelVariableHandler.messageToTraceString(msg_do));
            }
            return msg_do;
            
        } catch (Exception xcpt) {
            handleException(xcpt);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
        
        Assert.assertion(false, "Error: handleException() must throw an exception!!!");
        return null;
    }
    
    public DataObject resolveStaffQuery(String parameterizedPeopleAssignmentCriteria, String jndiNameOfStaffPluginProvider,
            String substitutionPolicy, DataObject contextVariables) 
    	throws com.ibm.websphere.sca.ServiceBusinessException {
        
        if (TraceLog.isTracing) {
            TraceLog.entry("parameterizedPeopleAssignmentCriteria: " + parameterizedPeopleAssignmentCriteria
            		+ ", jndiNameOfStaffPluginProvider: " + jndiNameOfStaffPluginProvider + ", substitutionPolicy: " + substitutionPolicy);
            TraceLog.trace(TraceLogger.TYPE_DEBUG, ", contextVariables: " + BpelVariableHandler.messageToTraceString(contextVariables));
        } 
        
        try {
        	int substitutionPolicyAsInt;
        	// substitutionPolicy is required because it has to be mapped to an int. Any other
        	// policy validation is done by SCADataMapping.
        	if (substitutionPolicy == null) {
        		throw new ParameterNullException(new Object[] {"substitutionPolicy", "resolveStaffQuery"});
        	} else {
        		substitutionPolicyAsInt = SCADataMapping.getSubstitutionPolicyAsInt(substitutionPolicy);
        	}
        	
        	// Converts the ContextVariable list into a map from variable name to String array, the
        	// form the service expects.
        	Map contextVariablesAsMap = new HashMap();
        	String name; List valueList; String[] valueAsArray;
        	Iterator contextVariablesIterator; DataObject context_var;
        	
        	if (null != contextVariables) {
        		List contextVariableList = contextVariables.getList("ContextVariable");
        		if (null != contextVariableList ) {
        			for (contextVariablesIterator = contextVariableList.iterator(); contextVariablesIterator.hasNext();) {
        				context_var = (DataObject)contextVariablesIterator.next();
        				name = context_var.getString("name");
        				valueList = context_var.getList("value");
        				// Variables with a null or empty value list are left out of the map
        				// entirely.
        				if (null != valueList && valueList.size() > 0) {
	        				valueAsArray = new String[valueList.size()];
	        				valueList.toArray(valueAsArray);
	        				// A repeated name overwrites the earlier entry. Two variables named
	        				// "x" with values [a] and then [b] leave x mapped to [b].
	        				contextVariablesAsMap.put(name, valueAsArray);
        				}
        			}
        		}
        	}
        	
        	if (TraceLog.isTracing) {
                TraceLog.entry("contextVariablesAsMap: = " + contextVariablesAsMap);
        	}
        	
            // The resolved staff result is converted to a DataObject for the SCA caller.
            Object result = SCADataMapping.copyToDataObject(_taskService.resolveStaffQuery(parameterizedPeopleAssignmentCriteria, jndiNameOfStaffPluginProvider,
                substitutionPolicyAsInt, contextVariablesAsMap, _context)); 
            
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "resolveStaffQuery = " + BpelVariableHandler.messageToTraceString((DataObject)result));
            }
           
            return (DataObject)result;
            
        } catch (Exception xcpt) {
            handleException(xcpt);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
        
        Assert.assertion(false, "Error: handleException() must throw an exception!!!");
        return null;
    }

    public void resume(String tkiid) throws com.ibm.websphere.sca.ServiceBusinessException {

        if (TraceLog.isTracing) {
            TraceLog.entry("tkiid: " + tkiid);
        } 

        try {
            // Resume needs no prepareContext step, and the identifier goes straight to the
            // service.
            _taskService.resume(tkiid, _context);
        } catch (Exception xcpt) {
           handleException(xcpt);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }
    
    public void setCustomPropertiesForTaskInstance(String tkiid, String name, String value) throws com.ibm.websphere.sca.ServiceBusinessException {
        
        if (TraceLog.isTracing) {
            TraceLog.entry("tkiid: "+tkiid);
        } 
        
        try {
            // Sets one named custom property on the task instance. name and value are passed
            // unchanged.
            _taskService.setCustomProperty(tkiid, name, value, _context);
            
        } catch (Exception xcpt) {
            handleException(xcpt);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }
    
    @Override
    public void setFaultMessage(String tkiid, String faultName, Object faultMessage) throws com.ibm.websphere.sca.ServiceBusinessException {
               
        if (TraceLog.isTracing) {
            TraceLog.entry("tkiid: " + tkiid);
        }        

        try {
            // Prepares the context before storing the fault. The fault message is always wrapped,
            // even when null.
            _taskService.prepareContext(tkiid, 3015, _context);
            _taskService.setFaultMessage(tkiid, faultName, new ClientObjectWrapper(faultMessage), _context);
        } catch (Exception xcpt) {
            handleException(xcpt);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }
    
    @Override
    public void setOutputMessage(String tkiid, Object outputMessage) throws com.ibm.websphere.sca.ServiceBusinessException {

        if (TraceLog.isTracing) {
            TraceLog.entry("tkiid: " + tkiid);
        }        
        
        try {
            // Same pattern as setFaultMessage, with its own operation code and the output message.
            _taskService.prepareContext(tkiid, 3003, _context);
            _taskService.setOutputMessage(tkiid, new ClientObjectWrapper(outputMessage), _context);
        } catch (Exception xcpt) {
            handleException(xcpt);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }
    
    @Override
    public void startTaskAsSubTask(String subTaskID, String superTaskID, Object input) throws com.ibm.websphere.sca.ServiceBusinessException {
        
        if (TraceLog.isTracing) {
            TraceLog.entry("tkiid: " + subTaskID +", parentTaskID: " + superTaskID);
        } 
        
        try {
            // The context is prepared for the subtask's ID, not the super task's, because the
            // subtask is the one being started.
            _taskService.prepareContext(subTaskID, 3056, _context);
            _taskService.startTaskAsSubTask(subTaskID, superTaskID, new ClientObjectWrapper(input), _context);
            
        } catch (Exception xcpt) {
            handleException(xcpt);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }

    public void suspend(String identifier) throws com.ibm.websphere.sca.ServiceBusinessException {
        
        if (TraceLog.isTracing) {
            TraceLog.entry("tkiid: " + identifier);
        } 
        
        try {
            // Suspends with no time limit. suspendUntil and suspendFor call other overloads of the
            // same service method.
            _taskService.suspend(identifier, _context);
        } catch (Exception xcpt) {
            handleException(xcpt);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }

    public void suspendUntil(String identifier, Calendar expiration) throws com.ibm.websphere.sca.ServiceBusinessException {

        if (TraceLog.isTracing) {
            TraceLog.entry("tkiid: " + identifier + ", deadline: " + expiration);
        } 
        
        try {
            // The Calendar deadline is passed through unchanged.
            _taskService.suspend(identifier, expiration, _context);
        } catch (Exception xcpt) {
            handleException(xcpt);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }
    
    public void suspendUntilAndCancelClaim(String identifier, Calendar expiration, boolean deleteOutput) 
    		throws com.ibm.websphere.sca.ServiceBusinessException {

    	if (TraceLog.isTracing) {
    		TraceLog.entry("tkiid: " + identifier + ", deadline: " + expiration + ", keepTaskData: " + deleteOutput);
    	} 

    	try {
            // Suspends until the deadline and cancels the claim in one service call. deleteOutput
            // is passed through unchanged.
            _taskService.suspendAndCancelClaim(identifier, expiration, deleteOutput, _context);
        } catch (Exception xcpt) {
            handleException(xcpt);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }
    
    public void suspendFor(String identifier, String duration) throws com.ibm.websphere.sca.ServiceBusinessException {

        if (TraceLog.isTracing) {
            TraceLog.entry("tkiid: " + identifier + ", duration: " + duration);
        } 
        
        try {
            // A null duration is rejected before it is parsed.
            if (duration == null) {
                throw new ParameterNullException(new Object[] {"duration", "suspendFor"});
            }
            
            // A string that is not an ISO 8601 duration raises IllegalArgumentException. Because
            // that is not a TaskException, it reaches the caller as a ServiceRuntimeException, not
            // as a business fault.
            if (Iso8601ToJavaConverter.isDuration(duration) == false) {
                throw new IllegalArgumentException(duration);
            }
            
            // Milliseconds are divided by 1000 and cast to int, dropping any remainder. 90000 ms
            // gives 90 seconds and 1500 ms gives 1.
            int seconds = (int) (Iso8601ToJavaConverter.duration2Millis(duration)/1000);
            
            // The int-seconds overload of suspend is used, in contrast to the Calendar overload in
            // suspendUntil.
            _taskService.suspend(identifier, seconds, _context);
            
        } catch (Exception xcpt) {
            handleException(xcpt);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }

    public void suspendForAndCancelClaim(String identifier, String duration, boolean deleteOutput) 
    		throws com.ibm.websphere.sca.ServiceBusinessException {

    	if (TraceLog.isTracing) {
    		TraceLog.entry("tkiid: " + identifier + ", duration: " + duration + ", keepTaskData: " + deleteOutput);
    	} 

    	try {
    		if (duration == null) {
    			throw new ParameterNullException(new Object[] {"duration", "suspendFor"});
    		}

    		if (Iso8601ToJavaConverter.isDuration(duration) == false) {
    			throw new IllegalArgumentException(duration);
    		}

    		// Converted to whole seconds exactly as in suspendFor, then passed to the
    		// suspend-and-cancel-claim call.
    		int seconds = (int) (Iso8601ToJavaConverter.duration2Millis(duration)/1000);

    		_taskService.suspendAndCancelClaim(identifier, seconds, deleteOutput, _context);

    	} catch (Exception xcpt) {
    		handleException(xcpt);
    	} finally {
    		if (TraceLog.isTracing) {
    			TraceLog.exit();
    		}
    	}
    }
    
    public void terminate(String identifier) throws com.ibm.websphere.sca.ServiceBusinessException {

        if (TraceLog.isTracing) {
            TraceLog.entry("tkiid: " + identifier);
        } 
        
        try {
            // Terminate is passed straight to the service.
            _taskService.terminate(identifier, _context);
        } catch (Exception xcpt) {
            handleException(xcpt);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }
    
    public void transferWorkItem(String identifier, Integer assignmentReason, String fromUser, String toUser) throws com.ibm.websphere.sca.ServiceBusinessException {
        
        if (TraceLog.isTracing) {
            TraceLog.entry("identifier: " + identifier);
        }
        
        try {
            // Same unboxing guard as createWorkItem and deleteWorkItem.
            if (assignmentReason == null) {
                throw new ParameterNullException(new Object[] {"assignmentReason", "transferWorkItem"});
            }
            _taskService.transferWorkItem(identifier, assignmentReason.intValue(), fromUser, toUser, _context);  
        } catch (Exception xcpt) {
            handleException(xcpt);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }
    
    public void update(DataObject task) throws com.ibm.websphere.sca.ServiceBusinessException {
        
        if (TraceLog.isTracing) {
        	if (task != null) {
        		// The entry trace reads the tkiid, so it is written only for a non-null task.
        		TraceLog.entry("identifier: " + task.getString("tkiid"));
        	}
        }
                
        try {
            if (task == null) {
                throw new ParameterNullException(new Object[] {"task", "update"});
            }
            
            // Reads the current task entity. The fields below are copied onto it only where they
            // differ, and the whole entity is then submitted with _taskService.update.
            Task taskEntity = _taskService.getTask(task.getString("tkiid"), _context);
            if (taskEntity == null) {
                throw new ObjectDoesNotExistException(new Object[] {task.getString("tkiid")});
            }
            
            Locale locale = null;
            String text = null;
            // LocalizedText
            DataObject localizedText_do = null; 
            
            // check all given displayName/@locale against the associated texts
            DataObject displayName_do = task.getDataObject("displayName");
            
            // For each LocalizedText entry, the text stored for that locale is compared with the
            // new one and replaced only when they differ.
            if (displayName_do != null) {
                List list = displayName_do.getList("LocalizedText");
                for (int i = 0; i < list.size(); i++) {
                    localizedText_do = (DataObject)list.get(i);
                    if (localizedText_do != null) {
                        locale = new Locale(localizedText_do.getString("locale"));
                        text   = (String)localizedText_do.getString("text");
                        String oldText = taskEntity.getDisplayName(locale); 
                        // A change is either a differing non-null old text or a new text where
                        // none existed. An old "Review" with a null new text counts as a change
                        // and sets null.
                        if (oldText != null && oldText.equals(text) == false || 
                                oldText == null && text != null) {
                            // change display name in current locale
                            taskEntity.setDisplayName(text, locale);
                        }
                    }
                }    
            }
            
            DataObject description_do = task.getDataObject("description");
            
            // Descriptions follow the same per-locale comparison as display names.
            if (description_do != null) {
                List list = description_do.getList("LocalizedText");
                for (int i = 0; i < list.size(); i++) {
                    localizedText_do = (DataObject)list.get(i);
                    if (localizedText_do != null) {
                        locale = new Locale(localizedText_do.getString("locale"));
                        text   = (String)localizedText_do.getString("text");
                        String oldText = taskEntity.getDescription(locale); 
                        if (oldText != null && oldText.equals(text) == false || 
                                oldText == null && text != null) {
                            // change description in current locale
                            taskEntity.setDescription(text, locale);
                        }
                    }
                }
            }
            
            boolean oldBoolean;
            boolean newBoolean;
                       
            oldBoolean = taskEntity.supportsClaimIfSuspended();
            newBoolean = task.getBoolean("supportsClaimIfSuspended");
            
            // True only when the two flags differ, so the setter runs only on a real change.
            if (oldBoolean == !newBoolean) {
                // support for claim if suspend changed
                taskEntity.setSupportsClaimIfSuspended(task.getBoolean("supportsClaimIfSuspended"));
            }
            
            int oldInt; 
            oldInt = taskEntity.getContextAuthorizationOfOwner();
            String newStr = task.getString("contextAuthorizationOfOwner");
        
            // AUTH_NONE maps to 0 and AUTH_READER to 3. Any other string leaves the owner's
            // context authorization unchanged.
            if (newStr.equals("AUTH_NONE") && oldInt != 0) {
                // new authorization level is NONE
                taskEntity.setContextAuthorizationOfOwner(0);
            } else if (newStr.equals("AUTH_READER") && oldInt != 3) {
                // new authorization level is READER
                taskEntity.setContextAuthorizationOfOwner(3);
            }

            String oldValue;
            String valueString; 
            
            oldValue = taskEntity.getName();
            valueString = task.getString("name");
            
            // When the old name is null, a new name is applied only if it is not blank, so "  " is
            // ignored. When an old name exists, any differing value is set, including blank or
            // null.
            if (oldValue != null && oldValue.equals(valueString) == false || 
                  oldValue == null && valueString != null && valueString.trim().length() > 0) {
                // task query: name changed
                taskEntity.setName(valueString);
            }
            
            oldValue = taskEntity.getNamespace();
            valueString = task.getString("namespaceName");
            
            if (oldValue != null && oldValue.equals(valueString) == false || 
                  oldValue == null && valueString != null && valueString.trim().length() > 0) {
              // task query: namespace changed
                taskEntity.setNamespace(valueString);
            }
            
            oldValue = taskEntity.getDurationUntilDue();
            valueString = task.getString("durationUntilDue");
            
            // Unlike name and namespace, a blank duration still counts as a change when the old
            // value was null.
            if (oldValue != null && oldValue.equals(valueString) == false || 
                  oldValue == null && valueString != null) {
              // task query: duration until due changed
                taskEntity.setDurationUntilDue(valueString);
            }
            
            oldValue = taskEntity.getDurationUntilDeleted();
            valueString = task.getString("durationUntilDeleted");
            
            if (oldValue != null && oldValue.equals(valueString) == false || 
                  oldValue == null && valueString != null) {
            	taskEntity.setDurationUntilDeleted(valueString);
            }

    		// The priority from the data object is boxed and compared by value, and set only when
    		// it differs.
    		Integer oldInteger = taskEntity.getPriority();
    		Integer newInteger = new Integer(task.getInt("priority"));
    		if (oldInteger.equals(newInteger) == false) {
    			taskEntity.setPriority(newInteger);
    		}

            oldValue = taskEntity.getType();
            valueString = task.getString("type");
            
            if (oldValue != null && oldValue.equals(valueString) == false || 
                  oldValue == null && valueString != null) {
                taskEntity.setType(task.getString("type"));
            } 
            
            
            oldBoolean = taskEntity.supportsDelegation();
            newBoolean = task.getBoolean("supportsDelegation");
            
            // The same differ test as for supportsClaimIfSuspended, applied to delegation,
            // subtasks and business relevance.
            if (oldBoolean == !newBoolean) {
                taskEntity.setSupportsDelegation(task.getBoolean("supportsDelegation"));
            }
            
            oldBoolean = taskEntity.supportsSubTasks();
            newBoolean = task.getBoolean("supportsSubTasks");
             
            if (oldBoolean == !newBoolean) {
                taskEntity.setSupportsSubTasks(task.getBoolean("supportsSubTasks"));
            }
           
            oldBoolean = taskEntity.isBusinessRelevant();
            newBoolean = task.getBoolean("isBusinessRelevant");
             
            if (oldBoolean == !newBoolean) {
                taskEntity.setBusinessRelevance(task.getBoolean("isBusinessRelevant"));
            }
            
            oldValue = taskEntity.getEventHandlerName();
            valueString = task.getString("eventHandlerName");
            
            if (oldValue != null && oldValue.equals(valueString) == false || 
                  oldValue == null && valueString != null) {
                // task query: event handler name changed
                taskEntity.setEventHandlerName(task.getString("eventHandlerName"));
            }
            
            OID oldId;
            OID contextID;
            contextID = IdHelper.newOID(task.getString("parentContextID"));
            oldId = taskEntity.getParentContextID();
             
            // The IDs are compared through their string forms. The parent context is set when they
            // differ or when exactly one of them is null.
            if (oldId != null && contextID != null && oldId.toString().equals(contextID.toString()) == false || 
                  oldId == null && contextID != null || oldId != null && contextID == null) {
              taskEntity.setParentContextID(contextID);
            }
                       
            // submit updated task
            _taskService.update(taskEntity, _context);
            
        } catch (Exception xcpt) {
            handleException(xcpt);          
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }
    

    // HTMIFSyncLazyAware methods

    @Override
    public void callAsync(String taskTemplateName, String taskTemplateNamespace, Object input, DataObject onTaskComplete) throws com.ibm.websphere.sca.ServiceBusinessException {
        
        if (TraceLog.isTracing) {
            TraceLog.entry("name: " + taskTemplateName + ", namespace: " + taskTemplateNamespace);
        }
        
        try {
            // Prepares the context by template, then starts the task with a reply handler built
            // from _replyContext, so completion is reported asynchronously instead of being
            // returned here.
            _taskService.prepareContext(taskTemplateName, taskTemplateNamespace, _context);
            TKIID tkiid = _taskService.createAndStartTask(taskTemplateName, taskTemplateNamespace, new ClientObjectWrapper(input), new ReplyHandlerWrapper(_replyContext), _context);
            // A successful start is expected to produce a task ID. A null ID fails this assertion.
            Assert.assertion(tkiid != null, "tkiid != null");
        } catch (Exception xcpt) {
            handleException(xcpt);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }

    @Override
    protected void resetContext() {
        // Hook for the base class: clears whatever context the service holds from the previous
        // prepareContext.
        _taskService.resetContext();
    }
    
    @Override
    protected void setContextTKIID(String tkiid, int operationCode) throws Exception {
        try {
            // Hook that lets the base class prepare the context for a task ID and operation code.
            // Failures are converted by handleException, like the public methods.
            _taskService.prepareContext(tkiid, operationCode, _context);
        } catch (Exception xcpt) {
            handleException(xcpt);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }    
    }
    
    @Override
    protected void setContextTaskTemplateName(String taskTemplateName, String taskTemplateNamespace) throws Exception {
        try {
            // Template-name variant of the hook above.
            _taskService.prepareContext(taskTemplateName, taskTemplateNamespace, _context);
        } catch (Exception xcpt) {
            handleException(xcpt);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }
    
    protected static final CallContext createCallContext() throws UnexpectedFailureException {
    	
        // The factory result is cast to CallContextImpl because the setters used below are on the
        // implementation class.
        CallContextImpl callContext = (CallContextImpl)CallContextFactory.getInstance().createCallContextWithoutTomAndWIM();
        
        // The principal and the four role flags are copied once from the infrastructure service
        // obtained with argument 2 and fixed in the context from then on.
        InfrastructureServices infrastructureService = InfrastructureServicesFactory.getInstance().getInfrastructureService(2);
        callContext.setUserInformation(infrastructureService.getCallerPrincipal());
        callContext.setSystemAdministrator(infrastructureService.isSystemAdministrator());
        callContext.setSystemMonitor(infrastructureService.isSystemMonitor());
        callContext.setBusinessCategorySystemAdministrator(infrastructureService.isBusinessCategorySystemAdministrator());
        callContext.setWorkBasketSystemAdministrator(infrastructureService.isWorkBasketSystemAdministrator());
        
        return callContext;
    }
    
    private void handleException(Exception xcpt) throws ServiceBusinessException {
        // Always ends in a throw: each branch below logs and then throws, so callers can rely on
        // it never returning normally.
        Assert.assertion(xcpt != null, "xcpt is null");
        
        // The given exception xcpt must be wrapped in a ServiceBusinessException or a ServiceRuntimeException.
        if (xcpt instanceof TaskException) {
            // ServiceBusinessException
            if (xcpt instanceof ApplicationVetoException               || 
                xcpt instanceof IdWrongFormatException                 ||
                xcpt instanceof IdWrongTypeException                   ||
                xcpt instanceof InvalidAssignmentReasonException       ||
                xcpt instanceof InvalidStoredQueryParametersException  ||
                xcpt instanceof MethodNotApplicableException           ||
                xcpt instanceof NotAuthorizedException                 ||
                xcpt instanceof ObjectDoesNotExistException            ||
                xcpt instanceof ParameterNullException                 ||
                xcpt instanceof QueryCannotJoinException               ||
                xcpt instanceof QueryInvalidOperandException           ||
                xcpt instanceof QueryInvalidTimestampException         ||
                xcpt instanceof QueryUndefinedParameterException       ||
                xcpt instanceof QueryUnknownColumnException            ||
                xcpt instanceof QueryUnknownOperatorException          ||
                xcpt instanceof QueryUnknownTableException             ||
                xcpt instanceof WrongKindException                     ||
                xcpt instanceof WrongStateException
               ) {
                // Listed task exceptions become business faults whose data is the exception
                // converted to a DataObject. A ParameterNullException from createWorkItem, for
                // example, reaches the SCA caller as a ServiceBusinessException.
                DataObject faultData = SCADataMapping.copyToDataObject(xcpt, true);
                
                ServiceBusinessException sbxcpt = new ServiceBusinessException(faultData);
                SCADataMapping.writeLogAndTraceEntry(sbxcpt);
                throw sbxcpt;

            } else if (xcpt instanceof com.ibm.task.api.UnexpectedFailureException) { 
                // ServiceRuntimeException
                SCADataMapping.writeLogAndTraceEntry(xcpt);
                // Unexpected failures are surfaced as runtime exceptions, not as business faults.
                throw new ServiceRuntimeException(xcpt);

            } else {                 
                // ServiceRuntimeException
                SCADataMapping.writeLogAndTraceEntry(xcpt);
                // Any other TaskException subtype not listed above is also treated as a runtime
                // failure.
                throw new ServiceRuntimeException(xcpt);
            }
        } else {
            // ServiceRuntimeException
            SCADataMapping.writeLogAndTraceEntry(xcpt);
            // Exceptions outside the TaskException hierarchy, such as the IllegalArgumentException
            // from suspendFor, become ServiceRuntimeException.
            throw new ServiceRuntimeException(xcpt);
        }
    }
    
    /**
     * @param identifier
     *           a String representation of the OID of the task
     * @return
     *           the deployed input message definition
     */
    @Override
    protected DeployedSDOMessageType getInputMessageDefinition(String identifier) throws Exception {
    	
    	if (TraceLog.isTracing) {
    		TraceLog.entry("identifier: " + identifier);
    	}
    	// Initialised to null so the exit trace in finally logs null when the lookup throws.
    	DeployedSDOMessageType deployedMessage = null;
    	try {
    		deployedMessage = _taskService.getInputMessageDefinition(identifier, _context);
			return deployedMessage;
    	} catch (Exception xcpt) {
    		handleException(xcpt);
    	} finally {
    		if (TraceLog.isTracing) {
    			TraceLog.exit(deployedMessage);
    		}
    	}

    	Assert.assertion(false, "Error: handleException() must throw an exception!!!");
    	return null;
    }

    /**
     * @param identifier
     *           a String representation of the OID of the task
     * @return
     *           the deployed output message definition
     */    
    @Override
    protected DeployedSDOMessageType getOutputMessageDefinition(String identifier) throws Exception {
    	
    	if (TraceLog.isTracing) {
    		TraceLog.entry("identifier: " + identifier);
    	} 
    	DeployedSDOMessageType deployedMessage = null;
    	try {
    		// Looks up the output message definition by task identifier, tracing and converting
    		// errors the same way as the input variant.
    		deployedMessage = _taskService.getOutputMessageDefinition(identifier, _context);
			return deployedMessage;
    	} catch (Exception xcpt) {
    		handleException(xcpt);
    	} finally {
    		if (TraceLog.isTracing) {
    			TraceLog.exit(deployedMessage);
    		}
    	}
    	
    	Assert.assertion(false, "Error: handleException() must throw an exception!!!");
    	return null;
    }

    @Override
    protected DeployedSDOMessageType getOutputMessageDefinition(String name, String namespace) throws Exception {
    	
    	if (TraceLog.isTracing) {
    		TraceLog.entry(name + ";" + namespace);
    	} 
    	DeployedSDOMessageType deployedMessage = null;
    	try {
    		// Template overload: the output definition is found by template name and namespace
    		// rather than by task ID.
    		deployedMessage = _taskService.getOutputMessageDefinition(name, namespace, _context);
			return deployedMessage;
    	} catch (Exception xcpt) {
    		handleException(xcpt);
    	} finally {
    		if (TraceLog.isTracing) {
    			TraceLog.exit(deployedMessage);
    		}
    	}
    	
    	Assert.assertion(false, "Error: handleException() must throw an exception!!!");
    	return null;
    }
    
    /**
     * @param identifier
     *           a String representation of the OID of the task
     * @return
     *           the deployed fault message definition
     */    
    @Override
    protected DeployedSDOMessageType getFaultMessageDefinition(String identifier) throws ServiceBusinessException {
    	
    	if (TraceLog.isTracing) {
    		TraceLog.entry("identifier: " + identifier);
    	} 
    	DeployedSDOMessageType deployedMessage = null;
    	try {
    		// Declares ServiceBusinessException rather than Exception, which still covers
    		// everything handleException throws, since ServiceRuntimeException is unchecked.
    		deployedMessage = _taskService.getFaultMessageDefinition(identifier, _context);
    		return deployedMessage;
    	} catch (Exception xcpt) {
    		handleException(xcpt);
    	} finally {
    		if (TraceLog.isTracing) {
    			TraceLog.exit(deployedMessage);
    		}
    	}
    	
    	Assert.assertion(false, "Error: handleException() must throw an exception!!!");
    	return null;
    }
        
    /**
     * Dispatches the invocation of a SCA client interface method to the corresponding methods
     * of the HTM interface.
     * @see HTMIFSyncLazyAware#dispatchToTargetMethod
     * @param operation
     *          the name of the SCA client interface method
     * @param args
     *          arguments of the method as an array of objects.
     * @exception ServiceBusinessException 
     */    
    @Override
    protected Object dispatchToTargetMethod(String operation, Object[] args) throws Exception {
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "dispatching to method: " + operation + "(...)");
        }
        
        // Stays null for operations whose result is not assigned below.
        Object result = null;
        
        // Operation names are matched by string comparison in a fixed chain. Arguments are cast by
        // position, and Boolean arguments are unboxed, so a null there raises NullPointerException
        // before the target method runs.
        if ("cancelClaim".equals(operation)) {
            cancelClaim((String)args[0], ((Boolean)args[1]).booleanValue());
        } else if ("claim".equals(operation)) {
            result = claim((String)args[0]);
        } else if ("claimByQuery".equals(operation)) {
            result = claimByQuery((String)args[0], (String)args[1], (String)args[2]);
        } else if ("complete".equals(operation)) {
            complete((String)args[0]);
        } else if ("createStoredQuery".equals(operation)) {
            createStoredQuery((DataObject)args[0]);
        } else if ("createWorkItem".equals(operation)) {
            createWorkItem((String)args[0], (Integer)args[1], (String)args[2]);
        } else if ("deleteTask".equals(operation)) {
            deleteTask((String)args[0]);
        } else if ("deleteStoredQuery".equals(operation)) {
            deleteStoredQuery((String)args[0]);
        } else if ("deleteWorkItem".equals(operation)) {
            deleteWorkItem((String)args[0], (Integer)args[1], (String)args[2]);
        } else if ("getAbsence".equals(operation)) {
            result = getAbsence((String)args[0]);
        } else if ("getCustomPropertiesForTaskInstance".equals(operation)) {
            result = getCustomPropertiesForTaskInstance((String)args[0]);
        } else if ("getCustomPropertiesForTaskTemplate".equals(operation)) {
            result = getCustomPropertiesForTaskTemplate((String)args[0]);
        } else if ("getEscalation".equals(operation)) {
            result = getEscalation((String)args[0]);
        } else if ("getEscalationTemplate".equals(operation)) {
            result = getEscalationTemplate((String)args[0]);
        } else if ("getFaultMessage".equals(operation)) {
            result = getFaultMessage((String)args[0]);
        } else if ("getHtmConfiguration".equals(operation)) {
            result = getHtmConfiguration();
        } else if ("getInputMessage".equals(operation)) {
            result = getInputMessage((String)args[0]);
        } else if ("getMessageTextOfException".equals(operation)) {
            result = getMessageTextOfException((String)args[0], (String)args[1], (Object[])args[2]);
        } else if ("getOutputMessage".equals(operation)) {
            result = getOutputMessage((String)args[0]);
        } else if ("getStoredQuery".equals(operation)) {
            result = getStoredQuery((String)args[0]);
        } else if ("getStoredQueryNames".equals(operation)) {
            result = getStoredQueryNames();
        } else if ("getSubstitutes".equals(operation)) {
            result = getSubstitutes((String)args[0]);
        } else if ("getSubTaskIDs".equals(operation)) {
            result = getSubTaskIDs((String)args[0]);
        } else if ("getTask".equals(operation)) {
            result = getTask((String)args[0]);
        } else if ("getTaskTemplate".equals(operation)) {
            result = getTaskTemplate((String)args[0]);
        } else if ("getActivityID".equals(operation)) {
            result = getActivityID((String)args[0]);
        } else if ("getProcessID".equals(operation)) {
            result = getProcessID((String)args[0]);
        } else if ("getUsersInRole".equals(operation)) {
            result = getUsersInRole((String)args[0], (String)args[1]);
        } else if ("query".equals(operation)) {
            result = query((String)args[0], (String)args[1], (String)args[2], (Integer)args[3], (Integer)args[4], (String)args[5]);
        } else if ("executeStoredQuery".equals(operation)) {
            result = executeStoredQuery((String)args[0], (Integer)args[1], (Integer)args[2], (List)args[3]);
        } else if ("queryAll".equals(operation)) {
            result = queryAll((String)args[0], (String)args[1], (String)args[2], (Integer)args[3], (Integer)args[4], (String)args[5]);
        } else if ("queryTaskTemplates".equals(operation)) {
            result = queryTaskTemplates((String)args[0], (String)args[1], (Integer)args[2], (String)args[3]);
        } else if ("resolveStaffQuery".equals(operation)) {
            result = resolveStaffQuery((String)args[0], (String)args[1], (String)args[2], (DataObject)args[3]);
        } else if ("resume".equals(operation)) {
            resume((String)args[0]);
        } else if ("setAbsence".equals(operation)) {
            setAbsence((String)args[0], ((Boolean)args[1]).booleanValue());
        } else if ("setCustomPropertiesForTaskInstance".equals(operation)) {
            setCustomPropertiesForTaskInstance((String)args[0], (String)args[1], (String)args[2]);      
        } else if ("setSubstitutes".equals(operation)) {
            setSubstitutes((String)args[0], (String[])args[1]);
        } else if ("suspend".equals(operation)) {
            suspend((String)args[0]);
        } else if ("suspendUntil".equals(operation)) {
            suspendUntil((String)args[0], (Calendar)args[1]);
        } else if ("suspendUntilAndCancelClaim".equals(operation)) {
            suspendUntilAndCancelClaim((String)args[0], (Calendar)args[1], ((Boolean)args[2]).booleanValue());
        } else if ("suspendFor".equals(operation)) {
            suspendFor((String)args[0], (String)args[1]);
        } else if ("suspendForAndCancelClaim".equals(operation)) {
            suspendForAndCancelClaim((String)args[0], (String)args[1], ((Boolean)args[2]).booleanValue());
        } else if ("terminate".equals(operation)) {
            terminate((String)args[0]);
        } else if ("transferWorkItem".equals(operation)) {
            transferWorkItem((String)args[0], (Integer)args[1], (String)args[2], (String)args[3]);
        } else if ("update".equals(operation)) {
            update((DataObject)args[0]);
        } else if ("callAsync".equals(operation)) {
            callAsync((String)args[0], (String)args[1], args[2], (DataObject)args[3]);
        } else if ("callTask".equals(operation)) {
            callTask((String)args[0], args[1]);
        } else if ("completeWithOutput".equals(operation)) {
            completeWithOutput((String)args[0], args[1]);
        } else if ("completeWithFault".equals(operation)) {
            completeWithFault((String)args[0], (String)args[1], args[2]);
        } else if ("completeWithFollowOnTask".equals(operation)) {
            completeWithFollowOnTask((String)args[0], (String)args[1], args[2]);
        } else if ("completeWithNewFollowOnTask".equals(operation)) {
            completeWithNewFollowOnTask((String)args[0], (String)args[1], (String)args[2], args[3]);
        } else if ("createAndCallTask".equals(operation)) {
            createAndCallTask((String)args[0], (String)args[1], args[2]);
        } else if ("createAndStartTask".equals(operation)) {
            createAndStartTask((String)args[0], (String)args[1], args[2]);
        } else if ("createAndStartTaskAsSubTask".equals(operation)) {
            createAndStartTaskAsSubTask((String)args[0], (String)args[1], (String)args[2], args[3]);
        } else if ("startTaskAsSubTask".equals(operation)) {
            startTaskAsSubTask((String)args[0], (String)args[1], args[2]);
        } else if ("createTask".equals(operation)) {
            createTask((String) args[0], (String) args[1], args[2]);
        } else if ("setFaultMessage".equals(operation)) {
            setFaultMessage((String)args[0], (String)args[1], args[2]);
        } else if ("setOutputMessage".equals(operation)) {
            setOutputMessage((String)args[0], args[1]);
        } else {
            // An unrecognised operation name fails the assertion, and no method is called.
            Assert.assertion(false, "unknown operation: " + operation);
        }
        
        // The target method's result, or null for the void operations.
        return result;
    }
}
