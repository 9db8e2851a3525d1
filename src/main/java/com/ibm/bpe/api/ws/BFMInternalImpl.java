/*
 * Serves the business flow web-service port: each public operation turns its request into calls on
 * a fresh BusinessProcessServiceImpl and turns the results back into the generated JAXB response
 * types. Every operation traces its arguments, packages the work as an anonymous
 * InfrastructureRunnableWithException and runs it through
 * runInCScopeTxClassLoaderContextsWithException on getInfrastructureService(1). Inside the
 * runnable, an EngineContext is built from getTransactionalContext(), the engine is called, and
 * results are mapped through SCADataMapping7, BFMJAXWSConverter or BFMJAXWSHelper. Failures inside
 * the runnable go to helper.handleException, which is expected to throw; the outer method unwraps
 * the resulting InfrastructureRunnableException and rethrows its cause as the declared fault.
 * Operations that move message payloads save the thread's context class loader first and put it
 * back on both the failure path and the normal exit.
 */
package com.ibm.bpe.api.ws;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ActivityInstanceData;
import com.ibm.bpe.api.ActivityServiceTemplateData;
import com.ibm.bpe.api.AdminAuthorizationOptions;
import com.ibm.bpe.api.AuthorizationOptions;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.CompleteAndClaimSuccessorResult;
import com.ibm.bpe.api.EntityResultSet;
import com.ibm.bpe.api.EventHandlerTemplateData;
import com.ibm.bpe.api.FaultReplyException;
import com.ibm.bpe.api.FilterOptions;
import com.ibm.bpe.api.InitiateAndClaimFirstResult;
import com.ibm.bpe.api.InvalidParameterException;
import com.ibm.bpe.api.MetaDataOptions;
import com.ibm.bpe.api.MethodNotApplicableException;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.Parameter;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ProcessInstanceData;
import com.ibm.bpe.api.ProcessTemplateData;
import com.ibm.bpe.api.QueryResultSet;
import com.ibm.bpe.api.QueryTableMetaData;
import com.ibm.bpe.api.ReplyContextWrapper;
import com.ibm.bpe.api.StoredQueryData;
import com.ibm.bpe.api.StoredQueryProperty;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.api.jaxws.BFMJAXWSConverter;
import com.ibm.bpe.api.jaxws.BFMJAXWSHelper;
import com.ibm.bpe.api.jaxws.BFMJAXWSReplyContext;
import com.ibm.bpe.engine.EngineContext;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.BusinessProcessServiceImpl;
import com.ibm.bpe.framework.CustomPropertyImpl;
import com.ibm.bpe.framework.infrastructure.InfrastructureRunnableException;
import com.ibm.bpe.framework.infrastructure.InfrastructureRunnableWithException;
import com.ibm.bpe.framework.infrastructure.InfrastructureServicesFactory;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.BPCJAXWSConverter;
import com.ibm.bpe.util.BPCJAXWSHelper;
import com.ibm.bpe.util.Iso8601ToJavaConverter;
import com.ibm.bpe.util.SCADataMapping7;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKIID;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.AdminAuthorizationOptionsType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.AuthorizationOptionsType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.CustomPropertiesType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.EntityResultSetType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.FaultsType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.FilterOptionsType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.MessageParametersType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.MetaDataOptionsType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.ParametersType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.QueryResultSetType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.QueryTableMetaDataSetType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.QueryTableMetaDataType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.QueryTableParameterType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.QueryTableParametersType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.ReplyToType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.SeparatorType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.StoredQueryNamesType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.StoredQueryPropertyType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.StoredQueryType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.UserDataType;
import com.ibm.xmlns.prod.websphere.business_process.services._7_0.binding.BFMJAXWSPortType;
import com.ibm.xmlns.prod.websphere.business_process.services._7_0.binding.BusinessFaultMsg;
import com.ibm.xmlns.prod.websphere.business_process.services._7_0.binding.ProcessFaultMsg;
import com.ibm.xmlns.prod.websphere.business_process.types._7.ActivityInstanceType;
import com.ibm.xmlns.prod.websphere.business_process.types._7.CompleteAndClaimSuccessorResultType;
import com.ibm.xmlns.prod.websphere.business_process.types._7.InboundOperationTemplateType;
import com.ibm.xmlns.prod.websphere.business_process.types._7.InboundOperationTemplatesType;
import com.ibm.xmlns.prod.websphere.business_process.types._7.InitiateAndClaimFirstResultType;
import com.ibm.xmlns.prod.websphere.business_process.types._7.ProcessInstanceType;
import com.ibm.xmlns.prod.websphere.business_process.types._7.ProcessTemplateType;
import com.ibm.xmlns.prod.websphere.business_process.types._7.ProcessTemplatesType;
import com.ibm.xmlns.prod.websphere.business_process.types._7.QueryPropertiesType;
import com.ibm.xmlns.prod.websphere.business_process.types._7.VariableDataType;

import commonj.sdo.DataObject;

import java.math.BigInteger;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.jws.WebService;
import javax.xml.datatype.Duration;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

/**
 * Publishes this class as the implementation of BFMJAXWSPortType; the service name, port name and
 * target namespace given here are what clients bind to, so changing any of them changes the
 * published contract of every operation below.
 */
@WebService(endpointInterface = "com.ibm.xmlns.prod.websphere.business_process.services._7_0.binding.BFMJAXWSPortType", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0/Binding", serviceName = "BFMJAXWSService", portName = "BFMJAXWSPort")
public class BFMInternalImpl implements BFMJAXWSPortType {

  public static final String COPYRIGHT = "\n\nCopyright Sample Vendor 2012.\n\n";

  /**
   * Shared instance used by every operation to build EngineContext objects, to convert between
   * UserDataType and SDO DataObject, and to map exceptions to faults. Each caller relies on its
   * handleException throwing, which the assertion placed after every such call checks.
   */
  private static BFMJAXWSHelper helper = BFMJAXWSHelper.getInstance();
  /**
   * Shared instance that turns SDO DataObjects and engine API results into the generated JAXB
   * response types; it is fetched once when the class loads and reused by every request thread.
   */
  private static BFMJAXWSConverter converter = BFMJAXWSConverter.getInstance();


  /**
   * Returns the process templates matching the where clause, each with its input and output
   * message types attached. A null timeZone becomes GMT and a null threshold is forwarded as null.
   * BigInteger values are narrowed with intValue, which keeps only the low 32 bits, so 4294967301
   * arrives as 5.
   */
  public ProcessTemplatesType queryProcessTemplates(final String whereClause, final String orderByClause, final BigInteger threshold, final String timeZone) throws ProcessFaultMsg {
    // The guard keeps the trace strings from being built when tracing is off; the intValue calls
    // here feed only the trace text, not the query.
    if (TraceLog.isTracing) {
      TraceLog.entry("whereClause: "+whereClause);
      TraceLog.entry("orderByClause: "+orderByClause);
      TraceLog.entry("threshold: "+(threshold==null?null:threshold.intValue()));
      TraceLog.entry("timeZone: "+timeZone);
    }
    
    // The engine work is packaged as a runnable so the infrastructure service can run it inside
    // the context it sets up; a ProcessFaultMsg thrown from run reaches the outer code wrapped in
    // an InfrastructureRunnableException.
    InfrastructureRunnableWithException<ProcessTemplatesType> runnable = 
    	new InfrastructureRunnableWithException<ProcessTemplatesType>() {
    	  @Override
		public ProcessTemplatesType run() throws ProcessFaultMsg {
    		if(TraceLog.isTracing) TraceLog.entry();
            try {
              // A new service object is created for each request, so no engine state is carried
              // between calls through this class.
              BusinessProcessServiceImpl bfm = new BusinessProcessServiceImpl();
              // The EngineContext binds the engine call to the transactional context that the
              // runnable exposes through getTransactionalContext.
              EngineContext ctx = helper.createEngineContext(getTransactionalContext());
              // TimeZone.getTimeZone returns GMT for an ID it does not recognise, so an unknown
              // zone name such as "Mars/Base" also ends up as GMT rather than failing.
              String iTimeZone = (timeZone==null?"GMT":timeZone);
              Integer iThreshold = (threshold==null?null:Integer.valueOf(threshold.intValue()));
              
              // The engine returns an array; an empty array leads to an empty ProcessTemplatesType
              // below, not to null.
              ProcessTemplateData[] r = bfm.queryProcessTemplates(whereClause, orderByClause, iThreshold, TimeZone.getTimeZone(iTimeZone), ctx);
              ProcessTemplatesType rv = new ProcessTemplatesType();
              // For each template the input and output QNames are fetched, copied with the
              // template data into one DataObject by SCADataMapping7, converted to JAXB and
              // appended in the order the engine returned them.
              for (int i=0;i<r.length;++i) {
                  // Each type lookup in this loop builds its own EngineContext from the same
                  // transactional context, whereas getProcessTemplate reuses a single context for
                  // both lookups.
                  QName inputType = bfm.getInputType(r[i], helper.createEngineContext(getTransactionalContext()));
                  QName outputType = bfm.getOutputType(r[i], helper.createEngineContext(getTransactionalContext()));
                  DataObject processTemplate = SCADataMapping7.copyToDataObject(r[i], inputType, outputType);
                  ProcessTemplateType pt = (ProcessTemplateType)converter.getJAXBInstance(processTemplate);
                  // The endOfV7000 separator element is set on each template before it is added to
                  // the list, as most single-object getters in this class also do.
                  pt.setEndOfV7000(new SeparatorType());
                  rv.getProcessTemplate().add(pt);
              }
              return rv;
            } 
            catch (Exception e) {
              // handleException is expected to turn e into a thrown fault; the assertion and the
              // null return below are reached only if it returns normally.
              helper.handleException(e, getTransactionalContext());
              Assert.assertion(false, "Error: handleException() must throw an exception!!!");
              return null;
            }
            finally {
      		  // The finally block runs on both the success and the fault path, so every trace
      		  // entry made in run is paired with an exit.
      		  if(TraceLog.isTracing) TraceLog.exit();
            }
    	  }
    };
    	    	
    ProcessTemplatesType returnValue = null;    	
    try {
        // The null first argument and the runnable are handed to the infrastructure service;
        // whatever run returns becomes the operation's response.
        returnValue = InfrastructureServicesFactory.getInstance().getInfrastructureService(1).runInCScopeTxClassLoaderContextsWithException(null, runnable);
      } catch (UnexpectedFailureException e) {
          // This catch covers failures raised by the infrastructure call itself rather than by
          // run, so there is no runnable transactional context to pass and null is given instead.
          helper.handleException(e, null);        
      }
      catch (InfrastructureRunnableException e) {
        // The cause is cast to ProcessFaultMsg because that is the only checked exception run
        // declares; the exit trace records it before it is rethrown to the web-service layer.
        if (TraceLog.isTracing) TraceLog.exit((ProcessFaultMsg)e.getCause());
        throw (ProcessFaultMsg)e.getCause(); 
      }        
    	    
    // Reached only on success; returnValue holds the mapped templates here.
    if(TraceLog.isTracing) TraceLog.exit(returnValue);          
    return returnValue;
  }
  
  /**
   * Runs an ad hoc query from select, where and order-by clauses and maps the rows to a
   * QueryResultSetType. skipTuples and threshold are narrowed to Integer, keeping null as null,
   * and a null timeZone defaults to GMT.
   */
  public QueryResultSetType query(final String selectClause, final String whereClause, final String orderByClause, final BigInteger skipTuples, final BigInteger threshold, final String timeZone) throws ProcessFaultMsg {
    if (TraceLog.isTracing) {
      TraceLog.entry("selectClause: "+selectClause);
      TraceLog.entry("whereClause: "+whereClause);
      TraceLog.entry("orderByClause: "+orderByClause);
      TraceLog.entry("skipTuples: "+(skipTuples==null?null:skipTuples.intValue()));
      TraceLog.entry("threshold: "+(threshold==null?null:threshold.intValue()));
      TraceLog.entry("timeZone: "+timeZone);
    }
    
    // Same packaging as every other operation: the query and its mapping run inside the runnable
    // so that faults come back through the wrapped-exception path handled below.
    InfrastructureRunnableWithException<QueryResultSetType> runnable = 
    	new InfrastructureRunnableWithException<QueryResultSetType> () {
    	
    	  @Override
		public QueryResultSetType run() throws ProcessFaultMsg {
    		if(TraceLog.isTracing) TraceLog.entry();
    		
            try {
              BusinessProcessServiceImpl bfm = new BusinessProcessServiceImpl();
              EngineContext ctx = helper.createEngineContext(getTransactionalContext());
              String iTimeZone = (timeZone==null?"GMT":timeZone);
              // Example: skipTuples 20 and threshold 10 reach the engine as Integer 20 and Integer
              // 10; either one left null is forwarded as null.
              Integer iSkipTuples = (skipTuples==null?null:Integer.valueOf(skipTuples.intValue()));
              Integer iThreshold = (threshold==null?null:Integer.valueOf(threshold.intValue()));
              
              // The time zone object is built from the string on every call; only the ID text is
              // taken from the request.
              QueryResultSet r = bfm.query(selectClause, whereClause, orderByClause, iSkipTuples, iThreshold,  TimeZone.getTimeZone(iTimeZone), ctx);
              // The same selectClause that was sent to the engine is handed to the mapping
              // together with the result set, so the mapped columns are described by that clause.
              DataObject dataObject = SCADataMapping7.copyToDataObject(selectClause, r);
              QueryResultSetType rv = (QueryResultSetType)converter.getJAXBInstance(dataObject);
              // Sets the endOfV7000 separator element on the converted result before it is
              // returned.
              rv.setEndOfV7000(new SeparatorType());
              return rv;
            } 
            catch (Exception e) {
              // Any exception from the engine, the mapping or the conversion is routed to
              // handleException here.
              helper.handleException(e, getTransactionalContext());
              Assert.assertion(false, "Error: handleException() must throw an exception!!!");
              return null;
            }
            finally {
      		  if(TraceLog.isTracing) TraceLog.exit();
            }
    	}
    };
    	    	
    QueryResultSetType returnValue = null;    	
    try {
        // The query runs inside the context established by the infrastructure service; the mapped
        // result set is returned from run.
        returnValue = InfrastructureServicesFactory.getInstance().getInfrastructureService(1).runInCScopeTxClassLoaderContextsWithException(null, runnable);
      } catch (UnexpectedFailureException e) {
          helper.handleException(e, null);        
      }
      catch (InfrastructureRunnableException e) {
        // Unwraps the fault thrown inside run so the caller sees the ProcessFaultMsg itself rather
        // than the infrastructure wrapper.
        if (TraceLog.isTracing) TraceLog.exit((ProcessFaultMsg)e.getCause());
        throw (ProcessFaultMsg)e.getCause(); 
      }        
    	    
    if(TraceLog.isTracing) TraceLog.exit(returnValue);          
    return returnValue;    
  }
  
  /**
   * Identical in inputs and mapping to query, but the rows come from bfm.queryAll instead of
   * bfm.query; the select clause is again reused to map the result set.
   */
  public QueryResultSetType queryAll(final String selectClause, final String whereClause, final String orderByClause, final BigInteger skipTuples, final BigInteger threshold, final String timeZone) throws ProcessFaultMsg {
	  
	if(TraceLog.isTracing){
		TraceLog.entry("selectClause: "+selectClause);
		TraceLog.entry("whereClause: "+whereClause);
		TraceLog.entry("orderByClause: "+orderByClause);
		TraceLog.entry("skipTuples: "+(skipTuples==null?null:skipTuples.intValue()));
		TraceLog.entry("threshold: "+(threshold==null?null:threshold.intValue()));
		TraceLog.entry("timeZone: "+timeZone);
	}
      
    // The runnable differs from the one in query only in the engine method it calls.
    InfrastructureRunnableWithException<QueryResultSetType> runnable = 
    	new InfrastructureRunnableWithException<QueryResultSetType>() {
    	  
    	  @Override
		public QueryResultSetType run() throws ProcessFaultMsg {
    		if(TraceLog.isTracing) TraceLog.entry();
            try {
              BusinessProcessServiceImpl bfm = new BusinessProcessServiceImpl();
              EngineContext ctx = helper.createEngineContext(getTransactionalContext());
              String iTimeZone = (timeZone==null?"GMT":timeZone);
              Integer iSkipTuples = (skipTuples==null?null:Integer.valueOf(skipTuples.intValue()));
              Integer iThreshold = (threshold==null?null:Integer.valueOf(threshold.intValue()));
              
              // queryAll takes the same argument list as query, including the GMT default for a
              // missing time zone.
              QueryResultSet r = bfm.queryAll(selectClause, whereClause, orderByClause, iSkipTuples, iThreshold, TimeZone.getTimeZone(iTimeZone), ctx);
              // The mapping reads the result through the caller's selectClause, as in query.
              DataObject dataObject = SCADataMapping7.copyToDataObject(selectClause, r);
              QueryResultSetType rv = (QueryResultSetType)converter.getJAXBInstance(dataObject);
              rv.setEndOfV7000(new SeparatorType());
              return rv;
            } 
            catch (Exception e) {
              helper.handleException(e, getTransactionalContext());
              Assert.assertion(false, "Error: handleException() must throw an exception!!!");
              return null;
            }
            finally {
      		  if(TraceLog.isTracing) TraceLog.exit();
            }
    	}
    };
    	    	
    QueryResultSetType returnValue = null;    	
    try {
        // Runs the queryAll work; a null return is only possible if the fault path did not throw.
        returnValue = InfrastructureServicesFactory.getInstance().getInfrastructureService(1).runInCScopeTxClassLoaderContextsWithException(null, runnable);
      } catch (UnexpectedFailureException e) {
          helper.handleException(e, null);        
      }
      catch (InfrastructureRunnableException e) {
        if (TraceLog.isTracing) TraceLog.exit((ProcessFaultMsg)e.getCause());
        throw (ProcessFaultMsg)e.getCause(); 
      }        
    	    
    if(TraceLog.isTracing) TraceLog.exit(returnValue);          
    return returnValue;    
  }

  /**
   * Loads one activity instance by its id string and attaches its input type, output type and
   * fault QName table before mapping it to ActivityInstanceType.
   */
  public ActivityInstanceType getActivityInstance(final String aiid) throws ProcessFaultMsg {
	if(TraceLog.isTracing) TraceLog.entry("aiid: "+aiid);  
	  
    // All four engine calls happen inside this runnable and therefore inside the same
    // infrastructure-managed context.
    InfrastructureRunnableWithException<ActivityInstanceType> runnable = 
    	new InfrastructureRunnableWithException<ActivityInstanceType>() {
    	  
    	  @Override
		public ActivityInstanceType run() throws ProcessFaultMsg {
      		if(TraceLog.isTracing) TraceLog.entry();
            try {
              BusinessProcessServiceImpl bfm = new BusinessProcessServiceImpl();
              EngineContext ctx = helper.createEngineContext(getTransactionalContext());
              
              // The instance is read with ctx; the three lookups that follow each build a fresh
              // EngineContext from the same transactional context instead.
              ActivityInstanceData aid = bfm.getActivityInstance(aiid, ctx);
              
              QName inputType = bfm.getInputType(aid, helper.createEngineContext(getTransactionalContext()));
              QName outputType = bfm.getOutputType(aid, helper.createEngineContext(getTransactionalContext()));
              // getFaults yields a two-dimensional QName array that SCADataMapping7 copies into
              // the DataObject alongside the instance data and both message types.
              QName[][] faults = bfm.getFaults(aid, helper.createEngineContext(getTransactionalContext()));
              DataObject dataObject = SCADataMapping7.copyToDataObject(aid, inputType, outputType, faults);
              // The converter returns a JAXB object that is cast to ActivityInstanceType; the cast
              // holds only if the DataObject produced above maps to that type.
              ActivityInstanceType rv = (ActivityInstanceType)converter.getJAXBInstance(dataObject);
              rv.setEndOfV7000(new SeparatorType());
              return rv;
            } 
            catch (Exception e) {
              // Failures from any of the four engine calls are mapped the same way; none is
              // handled on its own.
              helper.handleException(e, getTransactionalContext());
              Assert.assertion(false, "Error: handleException() must throw an exception!!!");
              return null;
            }
            finally {
      		  if(TraceLog.isTracing) TraceLog.exit();
            }	
    	}
    };
    	    	
    ActivityInstanceType returnValue = null;    	
    try {
        // The mapped activity instance is produced entirely inside run.
        returnValue = InfrastructureServicesFactory.getInstance().getInfrastructureService(1).runInCScopeTxClassLoaderContextsWithException(null, runnable);
      } catch (UnexpectedFailureException e) {
          helper.handleException(e, null);        
      }
      catch (InfrastructureRunnableException e) {
        if (TraceLog.isTracing) TraceLog.exit((ProcessFaultMsg)e.getCause());
        throw (ProcessFaultMsg)e.getCause(); 
      }        
    	    
    if(TraceLog.isTracing) TraceLog.exit(returnValue);          
    return returnValue;
  }
  
  /**
   * Returns the id of the task that participates in an activity instance as a string; when the
   * engine reports no TKIID, the response is null rather than a fault.
   */
  public String getParticipatingTaskID(final String aiid) throws ProcessFaultMsg {
 	if(TraceLog.isTracing) TraceLog.entry("aiid: "+aiid);  
	  
    InfrastructureRunnableWithException<String> runnable = 
    	new InfrastructureRunnableWithException<String>() {
    	  
    	  @Override
		public String run() throws ProcessFaultMsg {
		  if (TraceLog.isTracing) TraceLog.entry(); 
          try {
            BusinessProcessServiceImpl bfm = new BusinessProcessServiceImpl();
            EngineContext ctx = helper.createEngineContext(getTransactionalContext());
            // The TKIID is converted with toString; no SCADataMapping7 step is needed for a plain
            // id.
            TKIID tkiid = bfm.getParticipatingTaskID(aiid, ctx);
        
            // Example: a TKIID whose toString is "_TKI:a1" is returned as that text; a null TKIID
            // is returned as null.
            return (tkiid==null?null:tkiid.toString());
          } 
          catch (Exception e) {
            helper.handleException(e, getTransactionalContext());
            Assert.assertion(false, "Error: handleException() must throw an exception!!!");
            return null;
          }
          finally {
		    if(TraceLog.isTracing) TraceLog.exit();
          }
   	}
    };
    	    	
    String returnValue = null;    	
    try {
        // The string id or null comes back from run unchanged.
        returnValue = InfrastructureServicesFactory.getInstance().getInfrastructureService(1).runInCScopeTxClassLoaderContextsWithException(null, runnable);
      } catch (UnexpectedFailureException e) {
          helper.handleException(e, null);        
      }
      catch (InfrastructureRunnableException e) {
        if (TraceLog.isTracing) TraceLog.exit((ProcessFaultMsg)e.getCause());
        throw (ProcessFaultMsg)e.getCause(); 
      }        
    	    
    if(TraceLog.isTracing) TraceLog.exit(returnValue);          
    return returnValue;           
  }  
  
  /**
   * Fetches one process template by the identifier given in the request and maps it, with its
   * input and output types, to ProcessTemplateType.
   */
  public ProcessTemplateType getProcessTemplate(final String identifier) throws ProcessFaultMsg {
	if(TraceLog.isTracing) TraceLog.entry("identifier: "+identifier);  
	  
    InfrastructureRunnableWithException<ProcessTemplateType> runnable = 
    	new InfrastructureRunnableWithException<ProcessTemplateType>() {
    	  
    	  @Override
		public ProcessTemplateType run() throws ProcessFaultMsg {
          if (TraceLog.isTracing) TraceLog.entry(); 
          try {
            BusinessProcessServiceImpl bfm = new BusinessProcessServiceImpl();
            EngineContext ctx = helper.createEngineContext(getTransactionalContext());
            // identifier is forwarded as received; any interpretation of it is left to
            // bfm.getProcessTemplate.
            ProcessTemplateData r = bfm.getProcessTemplate(identifier, ctx);
            // Both type lookups reuse ctx, the same EngineContext used to read the template.
            QName inputType = bfm.getInputType(r, ctx);
            QName outputType = bfm.getOutputType(r, ctx);
            DataObject dataObject = SCADataMapping7.copyToDataObject(r, inputType, outputType);
            ProcessTemplateType rv = (ProcessTemplateType)converter.getJAXBInstance(dataObject);
            // Sets the endOfV7000 separator element on the template before returning it.
            rv.setEndOfV7000(new SeparatorType());
            return rv;
          } 
          catch (Exception e) {
            helper.handleException(e, getTransactionalContext());
            Assert.assertion(false, "Error: handleException() must throw an exception!!!");
            return null;
          }
          finally {
		    if (TraceLog.isTracing) TraceLog.exit();
          }
    	}
    };
    	    	
    ProcessTemplateType returnValue = null;    	
    try {
        // The template lookup and mapping run inside the infrastructure context; the mapped
        // template is returned from run.
        returnValue = InfrastructureServicesFactory.getInstance().getInfrastructureService(1).runInCScopeTxClassLoaderContextsWithException(null, runnable);
      } catch (UnexpectedFailureException e) {
          helper.handleException(e, null);        
      }
      catch (InfrastructureRunnableException e) {
        if (TraceLog.isTracing) TraceLog.exit((ProcessFaultMsg)e.getCause());
        throw (ProcessFaultMsg)e.getCause(); 
      }        
    	    
    if(TraceLog.isTracing) TraceLog.exit(returnValue);          
    return returnValue;  
  }  
  
  /**
   * Fetches the query properties declared for a process template id and maps the raw List through
   * SCADataMapping7; unlike most getters in this class, no endOfV7000 separator is set on the
   * result.
   */
  public QueryPropertiesType getQueryProperties(final String ptid) throws ProcessFaultMsg {
	if(TraceLog.isTracing) TraceLog.entry("ptid: "+ptid);  
	  
    InfrastructureRunnableWithException<QueryPropertiesType> runnable = 
    	new InfrastructureRunnableWithException<QueryPropertiesType>() {
    	  
    	  @Override
		public QueryPropertiesType run() throws ProcessFaultMsg {
		  if (TraceLog.isTracing) TraceLog.entry(); 
          try {
            BusinessProcessServiceImpl bfm = new BusinessProcessServiceImpl();
            EngineContext ctx = helper.createEngineContext(getTransactionalContext());
            // The raw List is passed straight to the mapping without element conversion in this
            // method.
            List r = bfm.getQueryProperties(ptid, ctx);
            DataObject dataObject = SCADataMapping7.copyToDataObject(r);
            // The JAXB conversion is cast to QueryPropertiesType and returned as is.
            QueryPropertiesType rv = (QueryPropertiesType)converter.getJAXBInstance(dataObject);
            return rv;
          } 
          catch (Exception e) {
            helper.handleException(e, getTransactionalContext());
            Assert.assertion(false, "Error: handleException() must throw an exception!!!");
            return null;
          }
          finally {
          if (TraceLog.isTracing) TraceLog.exit();
          }
    	}
    };
    	    	
    QueryPropertiesType returnValue = null;    	
    try {
        // Runs the property lookup; the converted list comes back from run.
        returnValue = InfrastructureServicesFactory.getInstance().getInfrastructureService(1).runInCScopeTxClassLoaderContextsWithException(null, runnable);
      } catch (UnexpectedFailureException e) {
          helper.handleException(e, null);        
      }
      catch (InfrastructureRunnableException e) {
        if (TraceLog.isTracing) TraceLog.exit((ProcessFaultMsg)e.getCause());
        throw (ProcessFaultMsg)e.getCause(); 
      }        
    	    
    if(TraceLog.isTracing) TraceLog.exit(returnValue);          
    return returnValue;  
  }
  
  
  /**
   * Maps a process instance together with its input type, output type and the single fault QName
   * reported by getFaultQName; all three lookups share ctx.
   */
  public ProcessInstanceType getProcessInstance(final String piid) throws ProcessFaultMsg {
	if(TraceLog.isTracing) TraceLog.entry("piid: "+piid);  
	  
    InfrastructureRunnableWithException<ProcessInstanceType> runnable = 
    	new InfrastructureRunnableWithException<ProcessInstanceType>() {
    	  
    	  @Override
		public ProcessInstanceType run() throws ProcessFaultMsg {
		  if (TraceLog.isTracing) TraceLog.entry();
          try {
            BusinessProcessServiceImpl bfm = new BusinessProcessServiceImpl();
            EngineContext ctx = helper.createEngineContext(getTransactionalContext());
            // piid is forwarded as the request's string; the engine resolves it.
            ProcessInstanceData r = bfm.getProcessInstance(piid, ctx);
            QName inputType = bfm.getInputType(r, ctx);
            QName outputType = bfm.getOutputType(r, ctx);
            // Only one fault QName is read for a process instance, whereas activity instances read
            // a two-dimensional fault table.
            QName faultName = bfm.getFaultQName(r, ctx);
            DataObject dataObject = SCADataMapping7.copyToDataObject(r, inputType, outputType, faultName);
            ProcessInstanceType rv = (ProcessInstanceType)converter.getJAXBInstance(dataObject);
            // Sets the endOfV7000 separator element on the instance before returning it.
            rv.setEndOfV7000(new SeparatorType());
            return rv;
          } 
          catch (Exception e) {
            helper.handleException(e, getTransactionalContext());
            Assert.assertion(false, "Error: handleException() must throw an exception!!!");
            return null;
          }
          finally {
          if (TraceLog.isTracing) TraceLog.exit();
          }
    	}
    };
    	    	
    ProcessInstanceType returnValue = null;    	
    try {
        // The mapped process instance is produced inside run and returned from here.
        returnValue = InfrastructureServicesFactory.getInstance().getInfrastructureService(1).runInCScopeTxClassLoaderContextsWithException(null, runnable);
      } catch (UnexpectedFailureException e) {
          helper.handleException(e, null);        
      }
      catch (InfrastructureRunnableException e) {
        if (TraceLog.isTracing) TraceLog.exit((ProcessFaultMsg)e.getCause());
        throw (ProcessFaultMsg)e.getCause(); 
      }        
    	    
    if(TraceLog.isTracing) TraceLog.exit(returnValue);          
    return returnValue;  
  }  
  
  /**
   * Returns the input message of a process instance as UserDataType, pairing the SDO value with
   * its deployed message definition so helper.getUserDataType can render it.
   */
  public UserDataType getInputMessageForProcessInstance(final String piid) throws ProcessFaultMsg {
	if(TraceLog.isTracing) TraceLog.entry("piid: "+piid);  
	  
    InfrastructureRunnableWithException<UserDataType> runnable = 
    	new InfrastructureRunnableWithException<UserDataType>() {
    	  
    	  @Override
		public UserDataType run() throws ProcessFaultMsg    	
    	{
			if (TraceLog.isTracing) TraceLog.entry();
	        // Captures the thread's context class loader before any engine or SDO work, so the
	        // same loader can be put back whether the read succeeds or fails.
	        final ClassLoader cl = (ClassLoader) AccessController.doPrivileged(new PrivilegedAction() {
	            public Object run() {
	                return Thread.currentThread().getContextClassLoader();
	            }
	        });
	        
	        try {
	          BusinessProcessServiceImpl bfm = new BusinessProcessServiceImpl();
	          EngineContext ctx = helper.createEngineContext(getTransactionalContext());
	          // setContextPIID receives the instance id and a fixed numeric code before the
	          // message is read; each operation in this class passes its own code, so keep a code
	          // with its operation when moving calls around.
	          bfm.setContextPIID(piid, 2001);
	          // The message and its definition are two lookups on the same instance; a null
	          // wrapper here would raise a NullPointerException at getObject, which the catch
	          // below passes to handleException.
	          ClientObjectWrapper r = bfm.getInputMessage(piid, ctx);
	          DeployedSDOMessageType dSDOmt = bfm.getInputMessageDefinition(piid, ctx);
	          return helper.getUserDataType(r.getObject(),dSDOmt);
	        } catch (Exception e) {
              // The loader is restored before handleException so that exception mapping runs under
              // the loader the request started with.
              AccessController.doPrivileged(new PrivilegedAction() {
                  public Object run() {
                      Thread.currentThread().setContextClassLoader(cl);
                      return null;
                  }
              });
	          
	          helper.handleException(e, getTransactionalContext());
	          Assert.assertion(false, "Error: handleException() must throw an exception!!!");
	          return null;
	        } finally {
	          // The finally block restores the loader again on every exit, including after the
	          // catch block has already done so.
	          AccessController.doPrivileged(new PrivilegedAction() {
	            public Object run() {
	                Thread.currentThread().setContextClassLoader(cl);
	                return null;
	            }
	          });
	          if (TraceLog.isTracing) TraceLog.exit();
	        }
    	}
    };
    	    	
    UserDataType returnValue = null;    	
    try {
        // Runs the input-message read; the UserDataType built inside run is returned from here.
        returnValue = InfrastructureServicesFactory.getInstance().getInfrastructureService(1).runInCScopeTxClassLoaderContextsWithException(null, runnable);
      } catch (UnexpectedFailureException e) {
          helper.handleException(e, null);        
      }
      catch (InfrastructureRunnableException e) {
        if (TraceLog.isTracing) TraceLog.exit((ProcessFaultMsg)e.getCause());
        throw (ProcessFaultMsg)e.getCause(); 
      }        
    	    
    if(TraceLog.isTracing) TraceLog.exit(returnValue);          
    return returnValue;  
  }

  /**
   * Activity variant of the input-message read: the same save, read and restore sequence, keyed by
   * aiid and using setContextAIID instead of setContextPIID.
   */
  public UserDataType getInputMessageForActivityInstance(final String aiid) throws ProcessFaultMsg {
	if(TraceLog.isTracing) TraceLog.entry("aiid: "+aiid);  
	  
    InfrastructureRunnableWithException<UserDataType> runnable = 
    	new InfrastructureRunnableWithException<UserDataType>() {
    	  
    	  @Override
		public UserDataType run() throws ProcessFaultMsg {
    		if (TraceLog.isTracing) TraceLog.entry();

    		// The loader is saved before the service is created so that anything the engine or the
    		// SDO conversion sets on the thread is undone afterwards.
    		final ClassLoader cl = (ClassLoader) AccessController.doPrivileged(new PrivilegedAction() {
              public Object run() {
                  return Thread.currentThread().getContextClassLoader();
              }
    		});
    		
    		try {
    			BusinessProcessServiceImpl bfm = new BusinessProcessServiceImpl();
    			EngineContext ctx = helper.createEngineContext(getTransactionalContext());
    			// setContextAIID is given the activity id and this operation's own fixed code
    			// before the engine is called.
    			bfm.setContextAIID(aiid, 3009);
    			ClientObjectWrapper r = bfm.getInputMessage(aiid, ctx);
    			// The definition is looked up by the same aiid, so the rendered message matches
    			// the activity's declared input.
    			DeployedSDOMessageType dSDOmt = bfm.getInputMessageDefinition(aiid, ctx);
    			return helper.getUserDataType(r.getObject(),dSDOmt);
    		} catch (Exception e) {
    			// Restored here first so handleException sees the original loader; the finally
    			// block repeats the restore.
    			AccessController.doPrivileged(new PrivilegedAction() {
    				public Object run() {
    					Thread.currentThread().setContextClassLoader(cl);
    					return null;
    				}
    			});
    			helper.handleException(e, getTransactionalContext());
    			Assert.assertion(false, "Error: handleException() must throw an exception!!!");
    			return null;
    		} finally {
    			AccessController.doPrivileged(new PrivilegedAction() {
    				public Object run() {
    					Thread.currentThread().setContextClassLoader(cl);
    					return null;
    				}
    			});
    			if (TraceLog.isTracing) TraceLog.exit();
    		}
    	}
    };
    	    	
    UserDataType returnValue = null;    	
    try {
        // The rendered input message is returned from run.
        returnValue = InfrastructureServicesFactory.getInstance().getInfrastructureService(1).runInCScopeTxClassLoaderContextsWithException(null, runnable);
      } catch (UnexpectedFailureException e) {
          helper.handleException(e, null);        
      }
      catch (InfrastructureRunnableException e) {
        if (TraceLog.isTracing) TraceLog.exit((ProcessFaultMsg)e.getCause());
        throw (ProcessFaultMsg)e.getCause(); 
      }        
    	    
    if(TraceLog.isTracing) TraceLog.exit(returnValue);          
    return returnValue;  
  }
  
  /**
   * Returns the output message of a process instance rendered with its output message definition;
   * the class-loader handling matches the input-message readers.
   */
  public UserDataType getOutputMessageForProcessInstance(final String piid) throws ProcessFaultMsg {
	  if(TraceLog.isTracing) TraceLog.entry("piid: "+piid);  

	  InfrastructureRunnableWithException<UserDataType> runnable = 
		  new InfrastructureRunnableWithException<UserDataType>() {
		  
		  @Override
		public UserDataType run() throws ProcessFaultMsg    	
		{
			  if (TraceLog.isTracing) TraceLog.entry();

			  // Saves the current context class loader for the restores in the catch and finally
			  // blocks.
			  final ClassLoader cl = (ClassLoader) AccessController.doPrivileged(new PrivilegedAction() {
				  public Object run() {
					  return Thread.currentThread().getContextClassLoader();
				  }
			  });

			  try {
				  BusinessProcessServiceImpl bfm = new BusinessProcessServiceImpl();
				  EngineContext ctx = helper.createEngineContext(getTransactionalContext());
				  // The code passed to setContextPIID differs from the one used by the
				  // input-message read of the same instance.
				  bfm.setContextPIID(piid, 2002);
				  // getOutputMessage and getOutputMessageDefinition are both keyed by piid and use
				  // ctx.
				  ClientObjectWrapper r = bfm.getOutputMessage(piid, ctx);
				  DeployedSDOMessageType dSDOmt = bfm.getOutputMessageDefinition(piid, ctx);
				  return helper.getUserDataType(r.getObject(),dSDOmt);
			  } catch (Exception e) {
	              // Restores the loader before the fault is mapped.
	              AccessController.doPrivileged(new PrivilegedAction() {
	                  public Object run() {
	                      Thread.currentThread().setContextClassLoader(cl);
	                      return null;
	                  }
	              });
				  
				  helper.handleException(e, getTransactionalContext());
				  Assert.assertion(false, "Error: handleException() must throw an exception!!!");
				  return null;
			  } finally {
				  AccessController.doPrivileged(new PrivilegedAction() {
					  public Object run() {
						  Thread.currentThread().setContextClassLoader(cl);
						  return null;
					  }
				  });
				  if (TraceLog.isTracing) TraceLog.exit();
			  }
		  }
	  };

	  UserDataType returnValue = null;    	
	  try {
		  // The output message is produced inside run and returned from here.
		  returnValue = InfrastructureServicesFactory.getInstance().getInfrastructureService(1).runInCScopeTxClassLoaderContextsWithException(null, runnable);
	  } catch (UnexpectedFailureException e) {
		  helper.handleException(e, null);        
	  }
	  catch (InfrastructureRunnableException e) {
		  if (TraceLog.isTracing) TraceLog.exit((ProcessFaultMsg)e.getCause());
		  throw (ProcessFaultMsg)e.getCause(); 
	  }        

	  if(TraceLog.isTracing) TraceLog.exit(returnValue);          
	  return returnValue;  
  }

  /**
   * Activity variant of the output-message read, keyed by aiid, with the same save, read and
   * restore sequence.
   */
  public UserDataType getOutputMessageForActivityInstance(final String aiid) throws ProcessFaultMsg {
	  if(TraceLog.isTracing) TraceLog.entry("aiid: "+aiid);  

	  InfrastructureRunnableWithException<UserDataType> runnable = 
		  new InfrastructureRunnableWithException<UserDataType>() {
		  
		  @Override
		public UserDataType run() throws ProcessFaultMsg {
			  if (TraceLog.isTracing) TraceLog.entry();

			  // Saves the loader so it can be reinstated after the SDO work, on both exits.
			  final ClassLoader cl = (ClassLoader) AccessController.doPrivileged(new PrivilegedAction() {
				  public Object run() {
					  return Thread.currentThread().getContextClassLoader();
				  }
			  });

			  try {
				  BusinessProcessServiceImpl bfm = new BusinessProcessServiceImpl();
				  EngineContext ctx = helper.createEngineContext(getTransactionalContext());
				  // Uses this operation's own code with setContextAIID before reading the output
				  // message.
				  bfm.setContextAIID(aiid, 3008);
				  ClientObjectWrapper r = bfm.getOutputMessage(aiid, ctx);
				  // Output definition for the same activity, used to render r's object as
				  // UserDataType.
				  DeployedSDOMessageType dSDOmt = bfm.getOutputMessageDefinition(aiid, ctx);
				  return helper.getUserDataType(r.getObject(),dSDOmt);
			  } catch (Exception e) {
				  AccessController.doPrivileged(new PrivilegedAction() {
					  public Object run() {
						  Thread.currentThread().setContextClassLoader(cl);
						  return null;
					  }
				  });
				  helper.handleException(e, getTransactionalContext());
				  Assert.assertion(false, "Error: handleException() must throw an exception!!!");
				  return null;
			  } finally {
				  AccessController.doPrivileged(new PrivilegedAction() {
					  public Object run() {
						  Thread.currentThread().setContextClassLoader(cl);
						  return null;
					  }
				  });
				  if (TraceLog.isTracing) TraceLog.exit();
			  }
		  }
	  };

	  UserDataType returnValue = null;    	
	  try {
		  // Returns the rendered output message of the activity.
		  returnValue = InfrastructureServicesFactory.getInstance().getInfrastructureService(1).runInCScopeTxClassLoaderContextsWithException(null, runnable);
	  } catch (UnexpectedFailureException e) {
		  helper.handleException(e, null);        
	  }
	  catch (InfrastructureRunnableException e) {
		  if (TraceLog.isTracing) TraceLog.exit((ProcessFaultMsg)e.getCause());
		  throw (ProcessFaultMsg)e.getCause(); 
	  }        

	  if(TraceLog.isTracing) TraceLog.exit(returnValue);          
	  return returnValue;  
  }
  
  /**
   * Returns the fault names declared for an activity instance; the QName[][] from the engine is
   * copied to a DataObject and converted to FaultsType, with no separator element set.
   */
  public FaultsType getFaults(final String aiid) throws ProcessFaultMsg {
	if(TraceLog.isTracing) TraceLog.entry("aiid: "+aiid);  
	  
    InfrastructureRunnableWithException<FaultsType> runnable = 
    	new InfrastructureRunnableWithException<FaultsType>() {
    	  
    	  @Override
		public FaultsType run() throws ProcessFaultMsg {
          if (TraceLog.isTracing) TraceLog.entry();
          try {
            BusinessProcessServiceImpl bfm = new BusinessProcessServiceImpl();
            EngineContext ctx = helper.createEngineContext(getTransactionalContext());
            // The two-dimensional array is passed to the mapping as it is; its shape is defined by
            // bfm.getFaults.
            QName[][] r = bfm.getFaults(aiid, ctx);
            DataObject dataObject = SCADataMapping7.copyToDataObject(r);
            // The conversion result is cast and returned directly.
            return (FaultsType)converter.getJAXBInstance(dataObject);
          } 
          catch (Exception e) {
            helper.handleException(e, getTransactionalContext());
            Assert.assertion(false, "Error: handleException() must throw an exception!!!");
            return null;
          }
          finally {
		    if (TraceLog.isTracing) TraceLog.exit();
          }
    	}
    };
    	    	
    FaultsType returnValue = null;    	
    try {
        // Runs the fault lookup and returns the converted FaultsType.
        returnValue = InfrastructureServicesFactory.getInstance().getInfrastructureService(1).runInCScopeTxClassLoaderContextsWithException(null, runnable);
      } catch (UnexpectedFailureException e) {
          helper.handleException(e, null);        
      }
      catch (InfrastructureRunnableException e) {
        if (TraceLog.isTracing) TraceLog.exit((ProcessFaultMsg)e.getCause());
        throw (ProcessFaultMsg)e.getCause(); 
      }        
    	    
    if(TraceLog.isTracing) TraceLog.exit(returnValue);          
    return returnValue;  
    
  }
  
  /**
   * Reads the fault message stored for a process instance with its definition and renders it as
   * UserDataType, under the same class-loader save and restore as the other message readers.
   */
  public UserDataType getFaultMessageForProcessInstance(final String piid) throws ProcessFaultMsg {
	if(TraceLog.isTracing) TraceLog.entry("piid: "+piid);  
	  
    InfrastructureRunnableWithException<UserDataType> runnable = 
    	new InfrastructureRunnableWithException<UserDataType>() {
    	  
    	  @Override
		public UserDataType run() throws ProcessFaultMsg {

		  if(TraceLog.isTracing) TraceLog.entry();
    		 	
	      // Captures the loader before the engine call.
	      final ClassLoader cl = (ClassLoader) AccessController.doPrivileged(new PrivilegedAction() {
	          public Object run() {
	              return Thread.currentThread().getContextClassLoader();
	          }
	      });
	        	
	      try {
	        BusinessProcessServiceImpl bfm = new BusinessProcessServiceImpl();
	        EngineContext ctx = helper.createEngineContext(getTransactionalContext());
	        // Another fixed code is given to setContextPIID here, distinct from the input and
	        // output readers.
	        bfm.setContextPIID(piid, 2003);
	        ClientObjectWrapper r = bfm.getFaultMessage(piid, ctx);
            // The fault message definition is looked up separately from the message itself, by the
            // same piid.
            DeployedSDOMessageType dSDOmt = bfm.getFaultMessageDefinition(piid, ctx);
	        return helper.getUserDataType(r.getObject(), dSDOmt);
	      } catch (Exception e) {
              // Restores the loader before handleException maps the failure.
              AccessController.doPrivileged(new PrivilegedAction() {
                  public Object run() {
                      Thread.currentThread().setContextClassLoader(cl);
                      return null;
                  }
              });
	        
	        helper.handleException(e, getTransactionalContext());
	        Assert.assertion(false, "Error: handleException() must throw an exception!!!");
	        return null;
	      } finally {
	        AccessController.doPrivileged(new PrivilegedAction() {
	            public Object run() {
	                Thread.currentThread().setContextClassLoader(cl);
	                return null;
	            }
	        });
		    if (TraceLog.isTracing) TraceLog.exit();  
	      }
    	}
    };
    	    	
    UserDataType returnValue = null;    	
    try {
        // The fault message is rendered inside run and returned here.
        returnValue = InfrastructureServicesFactory.getInstance().getInfrastructureService(1).runInCScopeTxClassLoaderContextsWithException(null, runnable);
      } catch (UnexpectedFailureException e) {
          helper.handleException(e, null);        
      }
      catch (InfrastructureRunnableException e) {
        if (TraceLog.isTracing) TraceLog.exit((ProcessFaultMsg)e.getCause());
        throw (ProcessFaultMsg)e.getCause(); 
      }        
    	    
    if(TraceLog.isTracing) TraceLog.exit(returnValue);          
    return returnValue;  

  }
  
  /**
   * Activity variant of the fault-message read, keyed by aiid with setContextAIID and its own
   * code.
   */
  public UserDataType getFaultMessageForActivityInstance(final String aiid) throws ProcessFaultMsg {
	if(TraceLog.isTracing) TraceLog.entry("aiid: "+aiid);  
	  
    InfrastructureRunnableWithException<UserDataType> runnable = 
    	new InfrastructureRunnableWithException<UserDataType>() {
		
    	  @Override
		public UserDataType run() throws ProcessFaultMsg    	
    	{

	      if (TraceLog.isTracing) TraceLog.entry();
	      // Captures the loader before the engine and SDO work.
	      final ClassLoader cl = (ClassLoader) AccessController.doPrivileged(new PrivilegedAction() {
	          public Object run() {
	              return Thread.currentThread().getContextClassLoader();
	          }
	      });
	        
	      try {
	        BusinessProcessServiceImpl bfm = new BusinessProcessServiceImpl();
	        EngineContext ctx = helper.createEngineContext(getTransactionalContext());
	        // setContextAIID is called before the fault message is read, with a code distinct from
	        // the input and output readers.
	        bfm.setContextAIID(aiid, 3010);
	        ClientObjectWrapper r = bfm.getFaultMessage(aiid, ctx);
            // The fault definition comes from the same aiid so the rendering uses the activity's
            // declared fault type.
            DeployedSDOMessageType dSDOmt = bfm.getFaultMessageDefinition(aiid, ctx);
	        return helper.getUserDataType(r.getObject(),dSDOmt);
	      } catch (Exception e) {
	          
		      // Restored before the exception is mapped, then again in finally.
		      AccessController.doPrivileged(new PrivilegedAction() {
		          public Object run() {
		              Thread.currentThread().setContextClassLoader(cl);
		              return null;
		          }
		      });
	        
	        helper.handleException(e, getTransactionalContext());
	        Assert.assertion(false, "Error: handleException() must throw an exception!!!");
	        return null;
	      } finally {
	        AccessController.doPrivileged(new PrivilegedAction() {
	            public Object run() {
	                Thread.currentThread().setContextClassLoader(cl);
	                return null;
	            }
	        });
		    if (TraceLog.isTracing) TraceLog.exit();  
	      }
    	}
    };
    	    	
    UserDataType returnValue = null;    	
    try {
        // Returns the activity's fault message rendered as UserDataType.
        returnValue = InfrastructureServicesFactory.getInstance().getInfrastructureService(1).runInCScopeTxClassLoaderContextsWithException(null, runnable);
      } catch (UnexpectedFailureException e) {
          helper.handleException(e, null);        
      }
      catch (InfrastructureRunnableException e) {
        if (TraceLog.isTracing) TraceLog.exit((ProcessFaultMsg)e.getCause());
        throw (ProcessFaultMsg)e.getCause(); 
      }        
    	    
    if(TraceLog.isTracing) TraceLog.exit(returnValue);          
    return returnValue;  
       
  }
  
  /**
   * Reads a named variable of a process instance. Unlike the message readers it neither saves the
   * class loader nor calls setContextPIID, and it renders through converter.getVariableDataType
   * instead of helper.getUserDataType.
   */
  public VariableDataType getVariableOfProcessInstance(final String piid, final String variableName) throws ProcessFaultMsg {
	if(TraceLog.isTracing) TraceLog.entry("piid: "+piid + " - variableName: "+variableName);  
	  
    InfrastructureRunnableWithException<VariableDataType> runnable = 
    	new InfrastructureRunnableWithException<VariableDataType>() {
    	  
    	  @Override
		public VariableDataType run() throws ProcessFaultMsg {      		
		  if (TraceLog.isTracing) TraceLog.entry();
          try {
            BusinessProcessServiceImpl bfm = new BusinessProcessServiceImpl();
            EngineContext ctx = helper.createEngineContext(getTransactionalContext());
            // The variable is read with ctx; a null wrapper would fail at getObject and go through
            // handleException.
            ClientObjectWrapper r = bfm.getVariable(piid, variableName, ctx);
            // getVariableDefinition takes no EngineContext, unlike getVariable on the line above.
            DeployedSDOMessageType dSDOmt = bfm.getVariableDefinition(piid, variableName);
            return converter.getVariableDataType(r.getObject(), dSDOmt);
          } 
          catch (Exception e) {
            helper.handleException(e, getTransactionalContext());
            Assert.assertion(false, "Error: handleException() must throw an exception!!!");
            return null;
          }
          finally {
	        if (TraceLog.isTracing) TraceLog.exit();  
          }
    	}
    };
    	    	
    VariableDataType returnValue = null;    	
    try {
        // The variable data is produced inside run and returned here.
        returnValue = InfrastructureServicesFactory.getInstance().getInfrastructureService(1).runInCScopeTxClassLoaderContextsWithException(null, runnable);
      } catch (UnexpectedFailureException e) {
          helper.handleException(e, null);        
      }
      catch (InfrastructureRunnableException e) {
        if (TraceLog.isTracing) TraceLog.exit((ProcessFaultMsg)e.getCause());
        throw (ProcessFaultMsg)e.getCause(); 
      }        
    	    
    if(TraceLog.isTracing) TraceLog.exit(returnValue);          
    return returnValue;  
    
  }  
  
  /**
   * Activity variant of the variable read: the same two calls, keyed by aiid instead of piid.
   */
  public VariableDataType getVariableOfActivityInstance(final String aiid, final String variableName) throws ProcessFaultMsg {
	if(TraceLog.isTracing) TraceLog.entry("aiid: "+aiid + " - variableName: "+variableName);  
	  
    InfrastructureRunnableWithException<VariableDataType> runnable = 
    	new InfrastructureRunnableWithException<VariableDataType>() {
    	  
    	  @Override
		public VariableDataType run() throws ProcessFaultMsg {      	
          if (TraceLog.isTracing) TraceLog.entry(); 
          try {
            BusinessProcessServiceImpl bfm = new BusinessProcessServiceImpl();
            EngineContext ctx = helper.createEngineContext(getTransactionalContext());
            // Same getVariable call as for a process instance; only the id string differs.
            ClientObjectWrapper r = bfm.getVariable(aiid, variableName, ctx);
            // Definition lookup without an EngineContext, as in the process-instance variant.
            DeployedSDOMessageType dSDOmt = bfm.getVariableDefinition(aiid, variableName);
            return converter.getVariableDataType(r.getObject(), dSDOmt);
          } 
          catch (Exception e) {
            helper.handleException(e, getTransactionalContext());
            Assert.assertion(false, "Error: handleException() must throw an exception!!!");
            return null;
          }
          finally {
		    if (TraceLog.isTracing) TraceLog.exit();
          }
    	}
    };
    	    	
    VariableDataType returnValue = null;    	
    try {
        // Runs the read and returns the converted variable data.
        returnValue = InfrastructureServicesFactory.getInstance().getInfrastructureService(1).runInCScopeTxClassLoaderContextsWithException(null, runnable);
      } catch (UnexpectedFailureException e) {
          helper.handleException(e, null);        
      }
      catch (InfrastructureRunnableException e) {
        if (TraceLog.isTracing) TraceLog.exit((ProcessFaultMsg)e.getCause());
        throw (ProcessFaultMsg)e.getCause(); 
      }        
    	    
    if(TraceLog.isTracing) TraceLog.exit(returnValue);          
    return returnValue;  
    
  }
  
  /**
   * Writes a process variable from a VariableDataType that carries either a tValue or an eValue;
   * tValue takes priority when both are present. Returns nothing, and a failure surfaces only as a
   * ProcessFaultMsg.
   */
  public void setVariableForProcessInstance(final String piid, final String variableName, final VariableDataType variableData) throws ProcessFaultMsg {
	if(TraceLog.isTracing) TraceLog.entry("piid: "+piid + " - variableName: "+variableName);  
	  
    InfrastructureRunnableWithException<Void> runnable = 
    	new InfrastructureRunnableWithException<Void>() {
    	  
    	  @Override
		public Void run() throws ProcessFaultMsg {      		
		  if (TraceLog.isTracing) TraceLog.entry(); 
		  
		  // The loader is saved because helper.getDataObject and the engine write run SDO code on
		  // this thread.
		  final ClassLoader cl = (ClassLoader) AccessController.doPrivileged(new PrivilegedAction() {
	          public Object run() {
	              return Thread.currentThread().getContextClassLoader();
	          }
	      });
		  
          try {
            BusinessProcessServiceImpl bfm = new BusinessProcessServiceImpl();
            EngineContext ctx = helper.createEngineContext(getTransactionalContext());
            
            // setContextPIID receives this operation's code before the value is converted and
            // written.
            bfm.setContextPIID(piid, 2018);

            DataObject variableValue = null;
  		  	// Example: a request with both tValue and eValue set is converted from tValue only;
  		  	// one with just eValue uses eValue; one with neither reaches the assertion below.
  		  	if (variableData.getTValue() != null) {
  		  	      if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "tValue");
  		  		  variableValue = helper.getDataObject(variableData.getTValue());
  		  	}
  		  	else if (variableData.getEValue() != null){     
  		  	      if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "eValue");
  		  		  variableValue = helper.getDataObject(variableData.getEValue());
  		  	}
		  	else {
		  		Assert.assertion(false, "Either eValue or tValue must be set!");
		  	}

            // The converted DataObject is wrapped in ClientObjectWrapper, the form bfm.setVariable
            // accepts.
            bfm.setVariable(piid, variableName, new ClientObjectWrapper(variableValue), ctx);
            
          } 
          catch (Exception xcpt) {
              // Restores the loader before the failure is mapped.
              AccessController.doPrivileged(new PrivilegedAction() {
                  public Object run() {
                      Thread.currentThread().setContextClassLoader(cl);
                      return null;
                  }
              });
            helper.handleException(xcpt, getTransactionalContext());
            Assert.assertion(false, "Error: handleException() must throw an exception!!!");
            return null;
          }
          finally {
              AccessController.doPrivileged(new PrivilegedAction() {
                  public Object run() {
                      Thread.currentThread().setContextClassLoader(cl);
                      return null;
                  }
              });
            
		    if (TraceLog.isTracing) TraceLog.exit();
          }
          // Reached only on success; Void operations return null to satisfy the runnable's type.
          return null;
    	}
    };
    	    	   	
    try {
        // The result of run is discarded because the operation returns nothing.
        InfrastructureServicesFactory.getInstance().getInfrastructureService(1).runInCScopeTxClassLoaderContextsWithException(null, runnable);
      } catch (UnexpectedFailureException e) {
          helper.handleException(e, null);        
      }
      catch (InfrastructureRunnableException e) {
        if (TraceLog.isTracing) TraceLog.exit((ProcessFaultMsg)e.getCause());
        throw (ProcessFaultMsg)e.getCause(); 
      }        
    	    
    if(TraceLog.isTracing) TraceLog.exit();                   
  }
    
  /**
   * Activity variant of the variable write, keyed by aiid with setContextAIID, using the same
   * tValue-before-eValue rule.
   */
  public void setVariableForActivityInstance(final String aiid, final String variableName, final VariableDataType variableData) throws ProcessFaultMsg {
	if(TraceLog.isTracing) TraceLog.entry("aiid: "+aiid + " - variableName: "+variableName);  
	  
    InfrastructureRunnableWithException<Void> runnable = 
    	new InfrastructureRunnableWithException<Void>() {
    	  
    	  @Override
		public Void run() throws ProcessFaultMsg {
		  if (TraceLog.isTracing) TraceLog.entry();
		  // Saves the loader before the conversion and write.
		  final ClassLoader cl = (ClassLoader) AccessController.doPrivileged(new PrivilegedAction() {
	          public Object run() {
	              return Thread.currentThread().getContextClassLoader();
	          }
	      });
          try {
            BusinessProcessServiceImpl bfm = new BusinessProcessServiceImpl();
            EngineContext ctx = helper.createEngineContext(getTransactionalContext());
            
            // This operation's code is given to setContextAIID before the value is converted.
            bfm.setContextAIID(aiid, 3029);

            DataObject variableValue = null;
  		  	// tValue is checked first; eValue is only consulted when tValue is null.
  		  	if (variableData.getTValue() != null) {
  		  	  if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "tValue");
  		  	  variableValue = helper.getDataObject(variableData.getTValue());
  		  	}
  		  	else if (variableData.getEValue() != null){     
  		  		if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "eValue");
  		  		variableValue = helper.getDataObject(variableData.getEValue());
  		  	}
		  	else {
		  		Assert.assertion(false, "Either eValue or tValue must be set!");
		  	}
            
            // Writes the wrapped value under variableName for the activity.
            bfm.setVariable(aiid, variableName, new ClientObjectWrapper(variableValue), ctx);
            
          } 
          catch (Exception xcpt) {
              // Loader restored before handleException, then again in finally.
              AccessController.doPrivileged(new PrivilegedAction() {
                  public Object run() {
                      Thread.currentThread().setContextClassLoader(cl);
                      return null;
                  }
              });
            helper.handleException(xcpt, getTransactionalContext());
            Assert.assertion(false, "Error: handleException() must throw an exception!!!");
            return null;
          }
          finally {
              AccessController.doPrivileged(new PrivilegedAction() {
                  public Object run() {
                      Thread.currentThread().setContextClassLoader(cl);
                      return null;
                  }
              });
		    if (TraceLog.isTracing) TraceLog.exit();
          }
          return null;
    	}
    };
    	    	
    try {
        // Runs the write; there is no result to return.
        InfrastructureServicesFactory.getInstance().getInfrastructureService(1).runInCScopeTxClassLoaderContextsWithException(null, runnable);
      } catch (UnexpectedFailureException e) {
          helper.handleException(e, null);        
      }
      catch (InfrastructureRunnableException e) {
        if (TraceLog.isTracing) TraceLog.exit((ProcessFaultMsg)e.getCause());
        throw (ProcessFaultMsg)e.getCause(); 
      }        
    	    
    if(TraceLog.isTracing) TraceLog.exit();                   

   
  }
  
  /**
   * Resolves an exception message key to text in the requested locale, substituting the supplied
   * message parameters. A null locale or null parameter list is forwarded as null.
   */
  public String getMessageTextOfException(final String locale, final String messageKey, final MessageParametersType messageParameters) throws ProcessFaultMsg {
	if(TraceLog.isTracing) TraceLog.entry("locale: "+locale + " - messageKey"+messageKey);  
	  
    InfrastructureRunnableWithException<String> runnable = 
    	new InfrastructureRunnableWithException<String>() {
    	  
    	  @Override
		public String run() throws ProcessFaultMsg {      		  
    	    if (TraceLog.isTracing) TraceLog.entry();
    	    
    	    try {
    	      BusinessProcessServiceImpl bfm = new BusinessProcessServiceImpl();
    	      EngineContext ctx = helper.createEngineContext(getTransactionalContext());
    	      // The Locale(String) constructor takes the whole string as the language, so "de"
    	      // becomes Locale("de") and "de_DE" is not split into language and country.
    	      Locale iLocale = (locale==null?null:new Locale(locale));
    	      // The parameter list is turned into an Object array in list order; an empty list
    	      // gives an empty array, not null.
    	      Object[] iMessageParameters = (messageParameters==null?null:messageParameters.getMessageParameter().toArray());
    	      return bfm.getMessageTextOfException(iLocale, messageKey, iMessageParameters, ctx);
    	    } 
    	    catch (Exception e) {
    	      helper.handleException(e, getTransactionalContext());
    	      Assert.assertion(false, "Error: handleException() must throw an exception!!!");
    	      return null;
    	    }
    	    finally {
    		  if (TraceLog.isTracing) TraceLog.exit();
    	    }
  	   }
    };
    	    	
    String returnValue = null;    	
    try {
        // The resolved text is returned from run.
        returnValue = InfrastructureServicesFactory.getInstance().getInfrastructureService(1).runInCScopeTxClassLoaderContextsWithException(null, runnable);
      } catch (UnexpectedFailureException e) {
          helper.handleException(e, null);        
      }
      catch (InfrastructureRunnableException e) {
        if (TraceLog.isTracing) TraceLog.exit((ProcessFaultMsg)e.getCause());
        throw (ProcessFaultMsg)e.getCause(); 
      }        
    	    
    if(TraceLog.isTracing) TraceLog.exit(returnValue);          
    return returnValue;           
  }
  
  /**
   * Returns the custom properties of a process template. The template, process-instance and
   * activity-instance operations all call the same bfm.getCustomProperties and differ only in
   * which id string they pass.
   */
  public CustomPropertiesType getCustomPropertiesOfProcessTemplate(final String ptid) throws ProcessFaultMsg {
	if(TraceLog.isTracing) TraceLog.entry("ptid: "+ptid);  
	  
	  InfrastructureRunnableWithException<CustomPropertiesType> runnable = 
    	new InfrastructureRunnableWithException<CustomPropertiesType>() {
    	  
    	  @Override
		public CustomPropertiesType run() throws ProcessFaultMsg {      	
		    if (TraceLog.isTracing) TraceLog.entry();
	        try {
	          BusinessProcessServiceImpl bfm = new BusinessProcessServiceImpl();
	          EngineContext ctx = helper.createEngineContext(getTransactionalContext());
	          // The typed list of CustomPropertyImpl is converted as a whole by the shared
	          // converter.
	          List<CustomPropertyImpl> r = bfm.getCustomProperties(ptid, ctx);
	          return converter.getCustomPropertiesType(r);
	        } 
	        catch (Exception e) {
	          helper.handleException(e, getTransactionalContext());
	          Assert.assertion(false, "Error: handleException() must throw an exception!!!");
	          return null;
	        }
	        finally {
			    if (TraceLog.isTracing) TraceLog.exit();
	        }
    	}
    };
    	    	
    CustomPropertiesType returnValue = null;    	
    try {
        // Returns the converted properties.
        returnValue = InfrastructureServicesFactory.getInstance().getInfrastructureService(1).runInCScopeTxClassLoaderContextsWithException(null, runnable);
      } catch (UnexpectedFailureException e) {
          helper.handleException(e, null);        
      }
      catch (InfrastructureRunnableException e) {
        if (TraceLog.isTracing) TraceLog.exit((ProcessFaultMsg)e.getCause());
        throw (ProcessFaultMsg)e.getCause(); 
      }        
    	    
    if(TraceLog.isTracing) TraceLog.exit(returnValue);          
    return returnValue;           
    
  }
  
  /**
   * Process-instance variant: the same getCustomProperties call with a piid.
   */
  public CustomPropertiesType getCustomPropertiesOfProcessInstance(final String piid) throws ProcessFaultMsg {
	if(TraceLog.isTracing) TraceLog.entry("piid: "+piid);  
	  
	  InfrastructureRunnableWithException<CustomPropertiesType> runnable = 
    	new InfrastructureRunnableWithException<CustomPropertiesType>() {
    	  
    	  @Override
		public CustomPropertiesType run() throws ProcessFaultMsg {
		    if (TraceLog.isTracing) TraceLog.entry();
	        try {
	          BusinessProcessServiceImpl bfm = new BusinessProcessServiceImpl();
	          EngineContext ctx = helper.createEngineContext(getTransactionalContext());
	          // Only the id string changes compared with the template variant.
	          List<CustomPropertyImpl> r = bfm.getCustomProperties(piid, ctx);
	          return converter.getCustomPropertiesType(r);
	        } 
	        catch (Exception e) {
	          helper.handleException(e, getTransactionalContext());
	          Assert.assertion(false, "Error: handleException() must throw an exception!!!");
	          return null;
	        }   
	        finally {
			  if (TraceLog.isTracing) TraceLog.exit();
	        }
    	}
    };
    	    	
    CustomPropertiesType returnValue = null;    	
    try {
        returnValue = InfrastructureServicesFactory.getInstance().getInfrastructureService(1).runInCScopeTxClassLoaderContextsWithException(null, runnable);
      } catch (UnexpectedFailureException e) {
          helper.handleException(e, null);        
      }
      catch (InfrastructureRunnableException e) {
        if (TraceLog.isTracing) TraceLog.exit((ProcessFaultMsg)e.getCause());
        throw (ProcessFaultMsg)e.getCause(); 
      }        
    	    
    if(TraceLog.isTracing) TraceLog.exit(returnValue);          
    return returnValue;           
    
  }  
  
  /**
   * Activity-instance variant: the same getCustomProperties call with an aiid.
   */
  public CustomPropertiesType getCustomPropertiesOfActivityInstance(final String aiid) throws ProcessFaultMsg {
	if(TraceLog.isTracing) TraceLog.entry("aiid: "+aiid);  
	  
	  InfrastructureRunnableWithException<CustomPropertiesType> runnable = 
    	new InfrastructureRunnableWithException<CustomPropertiesType>() {
    	  
    	  @Override
		public CustomPropertiesType run() throws ProcessFaultMsg {      	
    		  if (TraceLog.isTracing) TraceLog.entry();
	        try {
	          BusinessProcessServiceImpl bfm = new BusinessProcessServiceImpl();
	          EngineContext ctx = helper.createEngineContext(getTransactionalContext());
	          // The aiid is passed where the other variants pass a ptid or piid.
	          List<CustomPropertyImpl> r = bfm.getCustomProperties(aiid, ctx);
	          return converter.getCustomPropertiesType(r);
	        } 
	        catch (Exception e) {
	          helper.handleException(e, getTransactionalContext());
	          Assert.assertion(false, "Error: handleException() must throw an exception!!!");
	          return null;
	        }  
	        finally {
			  if (TraceLog.isTracing) TraceLog.exit();
	        }
    	}
    };
    	    	
    CustomPropertiesType returnValue = null;    	
    try {
        returnValue = InfrastructureServicesFactory.getInstance().getInfrastructureService(1).runInCScopeTxClassLoaderContextsWithException(null, runnable);
      } catch (UnexpectedFailureException e) {
          helper.handleException(e, null);        
      }
      catch (InfrastructureRunnableException e) {
        if (TraceLog.isTracing) TraceLog.exit((ProcessFaultMsg)e.getCause());
        throw (ProcessFaultMsg)e.getCause(); 
      }        
    	    
    if(TraceLog.isTracing) TraceLog.exit(returnValue);          
    return returnValue;           
  }  
  
  /**
   * Starts a process from a template and claims its first activity in one call; the result is
   * rendered with the input message definition of the claimed activity, or with none when no
   * activity was claimed.
   */
  public InitiateAndClaimFirstResultType initiateAndClaimFirst(final String processTemplateName, final String processInstanceName, final UserDataType input) throws ProcessFaultMsg {
	if(TraceLog.isTracing) TraceLog.entry("processTemplateName: "+processTemplateName, "processInstanceName"+processInstanceName);
	  
    InfrastructureRunnableWithException<InitiateAndClaimFirstResultType> runnable = 
    	new InfrastructureRunnableWithException<InitiateAndClaimFirstResultType>() {
    	  
    	  @Override
		public InitiateAndClaimFirstResultType run() throws ProcessFaultMsg 
    	{
    		if(TraceLog.isTracing) TraceLog.entry();
    		// Saves the loader because the input conversion and the engine call run SDO code on
    		// this thread.
    		final ClassLoader cl = (ClassLoader) AccessController.doPrivileged(new PrivilegedAction() {
                public Object run() {
                    return Thread.currentThread().getContextClassLoader();
                }
            });

            try {
              BusinessProcessServiceImpl bfm = new BusinessProcessServiceImpl();
              EngineContext ctx = helper.createEngineContext(getTransactionalContext());
              // setContextPTName records the template name on the service before the input is
              // converted, as the other template-based starters here also do.
              bfm.setContextPTName(processTemplateName);
              DataObject inputMessage = helper.getDataObject(input);
              // A null input DataObject is passed as a null wrapper rather than as a wrapper
              // around null.
              ClientObjectWrapper iClientObjectWrapper = (inputMessage==null?null:new ClientObjectWrapper(inputMessage));
              InitiateAndClaimFirstResult r = bfm.initiateAndClaimFirst(processTemplateName, processInstanceName, iClientObjectWrapper, ctx);
              AIID aiid = r.getAIID();
              // Example: when r carries an AIID, its string form selects the claimed activity's
              // input definition; when getAIID returns null, dSDOmt stays null and the converter
              // receives no definition.
              DeployedSDOMessageType dSDOmt = (aiid==null?null :bfm.getInputMessageDefinition(aiid.toString(), ctx));
              return converter.getInitiateAndClaimFirstResultType(r, dSDOmt);
            } 
            catch (Exception e) {
              // Restores the loader before mapping the failure.
              AccessController.doPrivileged(new PrivilegedAction() {
                public Object run() {
                    Thread.currentThread().setContextClassLoader(cl);
                    return null;
                }
              });	            
              helper.handleException(e, getTransactionalContext());
              Assert.assertion(false, "Error: handleException() must throw an exception!!!");
              return null;
            }
            finally {
              AccessController.doPrivileged(new PrivilegedAction() {
                public Object run() {
                    Thread.currentThread().setContextClassLoader(cl);
                    return null;
                }
              });	            
              if(TraceLog.isTracing) TraceLog.exit();
              
            }
    	}
    };
    	    	
    InitiateAndClaimFirstResultType returnValue = null;    	
    try {
        // Returns the start-and-claim result built inside run.
        returnValue = InfrastructureServicesFactory.getInstance().getInfrastructureService(1).runInCScopeTxClassLoaderContextsWithException(null, runnable);
      } catch (UnexpectedFailureException e) {
          helper.handleException(e, null);        
      }
      catch (InfrastructureRunnableException e) {
        if (TraceLog.isTracing) TraceLog.exit((ProcessFaultMsg)e.getCause());
        throw (ProcessFaultMsg)e.getCause(); 
      }        
    	    
    if(TraceLog.isTracing) TraceLog.exit(returnValue);          
    return returnValue;           
    
  }
  
  /**
   * Sets one custom property on a process instance; the value is written as given and a failure
   * surfaces only as a ProcessFaultMsg.
   */
  public void setCustomPropertyForProcessInstance(final String piid, final String propertyName, final String propertyValue) throws ProcessFaultMsg {
	if(TraceLog.isTracing) TraceLog.entry("piid: "+piid + " - propertyName: "+propertyName + " - propertyValue: "+propertyValue);
	  
    InfrastructureRunnableWithException<Void> runnable = 
    	new InfrastructureRunnableWithException<Void>() {
    	  
    	  @Override
		public Void run() throws ProcessFaultMsg {
    		if (TraceLog.isTracing) TraceLog.entry();
	        try {
	          BusinessProcessServiceImpl bfm = new BusinessProcessServiceImpl();
	          EngineContext ctx = helper.createEngineContext(getTransactionalContext());
	          // Uses the three-string setCustomProperty overload keyed by piid.
	          bfm.setCustomProperty(piid, propertyName, propertyValue, ctx);
	        } 
	        catch (Exception xcpt) {
	          helper.handleException(xcpt, getTransactionalContext());
	          Assert.assertion(false, "Error: handleException() must throw an exception!!!");
	          return null;
	        }
	        finally {
	          if (TraceLog.isTracing) TraceLog.exit();
	        }
	        // Reached on success; the Void runnable returns null.
	        return null;
    	}
    };

    try {
        // Runs the write; nothing is returned to the caller.
        InfrastructureServicesFactory.getInstance().getInfrastructureService(1).runInCScopeTxClassLoaderContextsWithException(null, runnable);
      } catch (UnexpectedFailureException e) {
          helper.handleException(e, null);        
      }
      catch (InfrastructureRunnableException e) {
        if (TraceLog.isTracing) TraceLog.exit((ProcessFaultMsg)e.getCause());
        throw (ProcessFaultMsg)e.getCause(); 
      }        
    	    
    if(TraceLog.isTracing) TraceLog.exit();   
    
  }
  
  /**
   * Same setCustomProperty call as the process-instance variant, with an aiid in place of the
   * piid.
   */
  public void setCustomPropertyForActivityInstance(final String aiid, final String propertyName, final String propertyValue) throws ProcessFaultMsg {
	if(TraceLog.isTracing) TraceLog.entry("aiid: "+aiid + " - propertyName: "+propertyName + " - propertyValue: "+propertyValue);  
	  
    InfrastructureRunnableWithException<Void> runnable = 
    	new InfrastructureRunnableWithException<Void>() {
    	  
    	  @Override
		public Void run() throws ProcessFaultMsg {
    		if (TraceLog.isTracing) TraceLog.entry();
	        try {
	          BusinessProcessServiceImpl bfm = new BusinessProcessServiceImpl();
	          EngineContext ctx = helper.createEngineContext(getTransactionalContext());
	          // Only the id string differs from the process-instance write.
	          bfm.setCustomProperty(aiid, propertyName, propertyValue, ctx);
	        } 
	        catch (Exception xcpt) {
	          helper.handleException(xcpt, getTransactionalContext());
	          Assert.assertion(false, "Error: handleException() must throw an exception!!!");
	          return null;
	        }
	        finally {
	          if (TraceLog.isTracing) TraceLog.exit();
	        }
	        return null; 		
    	}
    };

    try {
        InfrastructureServicesFactory.getInstance().getInfrastructureService(1).runInCScopeTxClassLoaderContextsWithException(null, runnable);
      } catch (UnexpectedFailureException e) {
          helper.handleException(e, null);        
      }
      catch (InfrastructureRunnableException e) {
        if (TraceLog.isTracing) TraceLog.exit((ProcessFaultMsg)e.getCause());
        throw (ProcessFaultMsg)e.getCause(); 
      }        
    	    
    if(TraceLog.isTracing) TraceLog.exit();             
  }
  
  /**
   * Addresses the activity by process instance id plus activity name instead of by aiid, using the
   * four-string setCustomProperty overload.
   */
  public void setCustomPropertyUsingActivityName(final String piid, final String activityName, final String propertyName, final String propertyValue) throws ProcessFaultMsg {
	if(TraceLog.isTracing) TraceLog.entry("piid: "+piid + " - activityName: "+activityName + " - propertyName: "+propertyName + " - propertyValue: "+propertyValue);  
	  
  InfrastructureRunnableWithException<Void> runnable = 
  	new InfrastructureRunnableWithException<Void>() {
  	  
  	  @Override
	public Void run() throws ProcessFaultMsg {
  		if (TraceLog.isTracing) TraceLog.entry();
	        try {
	          BusinessProcessServiceImpl bfm = new BusinessProcessServiceImpl();
	          EngineContext ctx = helper.createEngineContext(getTransactionalContext());
	          // The activity is resolved from piid and activityName by the engine; an unmatched
	          // name comes back as an exception and is mapped by handleException.
	          bfm.setCustomProperty(piid, activityName, propertyName, propertyValue, ctx);
	        } 
	        catch (Exception xcpt) {
	          helper.handleException(xcpt, getTransactionalContext());
	          Assert.assertion(false, "Error: handleException() must throw an exception!!!");
	          return null;
	        }
	        finally {
		      if (TraceLog.isTracing) TraceLog.exit();
	        }
	        return null;
  	}
  };

      	    
  try {
      // Runs the write; no value is returned.
      InfrastructureServicesFactory.getInstance().getInfrastructureService(1).runInCScopeTxClassLoaderContextsWithException(null, runnable);
    } catch (UnexpectedFailureException e) {
        helper.handleException(e, null);        
    }
    catch (InfrastructureRunnableException e) {
      if (TraceLog.isTracing) TraceLog.exit((ProcessFaultMsg)e.getCause());
      throw (ProcessFaultMsg)e.getCause(); 
    }        
  	    
  if(TraceLog.isTracing) TraceLog.exit();     
  
  }
  
  /**
   * Completes an activity and claims the next one. The input definition is looked up by the
   * successor's aiid after completion, and is used to type the successor's message in the result.
   */
  public CompleteAndClaimSuccessorResultType completeAndClaimSuccessor(final String aiid, final UserDataType output) throws ProcessFaultMsg {
	// Only the aiid is traced; the output payload is not written to the trace.
	if(TraceLog.isTracing) TraceLog.entry("aiid: "+aiid);
	  
    InfrastructureRunnableWithException<CompleteAndClaimSuccessorResultType> runnable = 
    	new InfrastructureRunnableWithException<CompleteAndClaimSuccessorResultType>() {
    	  
    	  @Override
		public CompleteAndClaimSuccessorResultType run() throws ProcessFaultMsg 
    	{
	      if (TraceLog.isTracing) TraceLog.entry();
	      // Saves the loader before the output conversion and the engine call.
	      final ClassLoader cl = (ClassLoader) AccessController.doPrivileged(new PrivilegedAction() {
	          public Object run() {
	              return Thread.currentThread().getContextClassLoader();
	          }
	      });
	        	
	      try {
	        BusinessProcessServiceImpl bfm = new BusinessProcessServiceImpl();
	        EngineContext ctx = helper.createEngineContext(getTransactionalContext());
	        // setContextAIID receives the completed activity's id and this operation's code before
	        // the output is converted.
	        bfm.setContextAIID(aiid, 3001);
	        DataObject outputMessage = helper.getDataObject(output);
	        // A null output DataObject is passed as a null wrapper.
	        ClientObjectWrapper iClientObjectWrapper = (outputMessage==null?null:new ClientObjectWrapper(outputMessage));
	        CompleteAndClaimSuccessorResult r = bfm.completeAndClaimSuccessor(aiid, iClientObjectWrapper, ctx);
            // Looked up only after completeAndClaimSuccessor succeeds. The lookup uses the aiid of
            // the claimed successor, or the completed activity's aiid when none was claimed.
            AIID successorAiid = r.getAIID();
            DeployedSDOMessageType dSDOmt = bfm.getInputMessageDefinition((successorAiid==null?aiid:successorAiid.toString()), ctx);
	        // The converter combines the engine result with the definition chosen above.
	        return converter.getCompleteAndClaimSuccessorResultType(r, dSDOmt);
	      } catch (Exception e) {
              // Restores the loader before mapping the failure.
              AccessController.doPrivileged(new PrivilegedAction() {
                  public Object run() {
                      Thread.currentThread().setContextClassLoader(cl);
                      return null;
                  }
              });
	        
	        helper.handleException(e, getTransactionalContext());
	        Assert.assertion(false, "Error: handleException() must throw an exception!!!");
	        return null;
	      } finally {
	        AccessController.doPrivileged(new PrivilegedAction() {
	            public Object run() {
	                Thread.currentThread().setContextClassLoader(cl);
	                return null;
	            }
	        });
	        if (TraceLog.isTracing) TraceLog.exit();
	      }
    	}
    };
    	    	
    CompleteAndClaimSuccessorResultType returnValue = null;    	
    try {
        // Returns the complete-and-claim result built inside run.
        returnValue = InfrastructureServicesFactory.getInstance().getInfrastructureService(1).runInCScopeTxClassLoaderContextsWithException(null, runnable);
      } catch (UnexpectedFailureException e) {
          helper.handleException(e, null);        
      }
      catch (InfrastructureRunnableException e) {
        if (TraceLog.isTracing) TraceLog.exit((ProcessFaultMsg)e.getCause());
        throw (ProcessFaultMsg)e.getCause(); 
      }        
    	    
    if(TraceLog.isTracing) TraceLog.exit(returnValue);          
    return returnValue;
  }

  /**
   * Synchronous request-response invocation of a process template. Unlike most operations it also
   * declares BusinessFaultMsg, which is thrown when the process replies with a fault.
   */
  public UserDataType call(final String processTemplateName, final QName portType, final String operation, final UserDataType input, final String processInstanceName) throws BusinessFaultMsg, ProcessFaultMsg {
	if(TraceLog.isTracing) TraceLog.entry("processTemplateName: "+processTemplateName+", portType: "+portType+", operation: "+operation+", processInstanceName: "+processInstanceName);
	  
    InfrastructureRunnableWithException<UserDataType> runnable = 
        new InfrastructureRunnableWithException<UserDataType>() {

          @Override
		public UserDataType run() throws ProcessFaultMsg, BusinessFaultMsg {
          	if (TraceLog.isTracing) TraceLog.entry();
          	
            // Saves the loader because the input and output conversions run SDO code on this
            // thread.
            final ClassLoader cl = (ClassLoader) AccessController.doPrivileged(new PrivilegedAction() {
                public Object run() {
                    return Thread.currentThread().getContextClassLoader();
                }
            });
            
            // ctx is declared outside the try because the FaultReplyException handler passes it to
            // handleBusinessFault.
            EngineContext ctx = null;
            try {
              BusinessProcessServiceImpl bfm = new BusinessProcessServiceImpl();
              ctx = helper.createEngineContext(getTransactionalContext());
              // The template name is recorded on the service before the input is converted.
              bfm.setContextPTName(processTemplateName);
              DataObject inputMessage = helper.getDataObject(input);
              ClientObjectWrapper iClientObjectWrapper = (inputMessage==null?null:new ClientObjectWrapper(inputMessage));
              // A null portType yields null namespace and local part; these are used only when an
              // operation is also given.
              String iNamespace = (portType==null?null:portType.getNamespaceURI());
              String iLocalPart = (portType==null?null:portType.getLocalPart());
              ClientObjectWrapper r = null;
              DeployedSDOMessageType dSDOmt = null;
              // Example: portType {urn:example}OrderPT with operation submit uses the
              // operation-specific call and output definition; if either portType or operation is
              // null, the template's default call and definition are used and an operation given
              // alone is ignored.
              if (portType!=null && operation!=null) {
                r = bfm.call(processTemplateName, iNamespace, iLocalPart, operation, iClientObjectWrapper, ctx);
                dSDOmt = bfm.getOutputMessageDefinition(processTemplateName, iNamespace, iLocalPart, operation, ctx);               

              }
              else {
                r = bfm.call(processTemplateName, iClientObjectWrapper, ctx);
                dSDOmt = bfm.getOutputMessageDefinition(processTemplateName, ctx);               
                
              }
              // The reply object is rendered with the output definition picked by the same branch
              // that made the call.
              return helper.getUserDataType(r.getObject(), dSDOmt);
            } catch (FaultReplyException xcpt) {
                AccessController.doPrivileged(new PrivilegedAction() {
                    public Object run() {
                        Thread.currentThread().setContextClassLoader(cl);
                        return null;
                    }
                });
              helper.handleBusinessFault(processTemplateName, xcpt, ctx, getTransactionalContext());
              Assert.assertion(false, "Error: handleBusinessFault() must throw an exception!!!");
              return null;
            } catch (Exception e) {
                // All other failures, including a null reply at getObject, go through
                // handleException after the loader is restored.
                AccessController.doPrivileged(new PrivilegedAction() {
                    public Object run() {
                        Thread.currentThread().setContextClassLoader(cl);
                        return null;
                    }
                });

              helper.handleException(e, getTransactionalContext());
              Assert.assertion(false, "Error: handleException() must throw an exception!!!");
              return null;
            } finally {
          		AccessController.doPrivileged(new PrivilegedAction() {
          			public Object run() {
          				Thread.currentThread().setContextClassLoader(cl);
          				return null;
          			}
          		});  

          		if (TraceLog.isTracing) TraceLog.exit();
            }
          }
        };

        UserDataType returnValue = null;
        try {
          // Runs the call; the rendered reply comes back from run.
          returnValue = InfrastructureServicesFactory.getInstance().getInfrastructureService(1).runInCScopeTxClassLoaderContextsWithException(null, runnable);
        } catch (UnexpectedFailureException e) {
          helper.handleException(e, null);        
        }
        catch (InfrastructureRunnableException e) {
          // run can fail with either declared fault, so the cause is tested by type before it is
          // cast and rethrown.
          if (e.getCause() instanceof ProcessFaultMsg) { 
            if (TraceLog.isTracing) TraceLog.exit((ProcessFaultMsg)e.getCause());
            throw (ProcessFaultMsg)e.getCause(); 
          }
          else if (e.getCause() instanceof BusinessFaultMsg) { 
            if (TraceLog.isTracing) TraceLog.exit((BusinessFaultMsg)e.getCause());
            throw (BusinessFaultMsg)e.getCause(); 
          }
          else {
            FFDCFilter.processException(e,"com.ibm.bpe.jaxws.BFMInternalImpl", "88", BFMInternalImpl.class, new Object[]{e.getCause()});
            Assert.assertion(false, "Invalid path");
          }
        }      
          	    
        if(TraceLog.isTracing) TraceLog.exit(returnValue);          
        return returnValue; 
  }

  /**
   * Force-terminates a process instance. A null invokeCompensation becomes -1; otherwise its int
   * value is passed, so a request value of 1 arrives as 1.
   */
  public void forceTerminate(final String piid, final BigInteger invokeCompensation) throws ProcessFaultMsg {
	if(TraceLog.isTracing) TraceLog.entry("piid: "+piid);  
	  
    InfrastructureRunnableWithException<Void> runnable = 
    	new InfrastructureRunnableWithException<Void>() {
    	  
    	  @Override
		public Void run() throws ProcessFaultMsg {
            if (TraceLog.isTracing) TraceLog.entry();
            try {
              BusinessProcessServiceImpl bfm = new BusinessProcessServiceImpl();
              EngineContext ctx = helper.createEngineContext(getTransactionalContext());
              // -1 is the value forwarded when the request leaves the flag out.
              int iInvokeCompensation = (invokeCompensation==null?-1:invokeCompensation.intValue());
              bfm.forceTerminate(piid, iInvokeCompensation, ctx);
            } 
            catch (Exception xcpt) {
              helper.handleException(xcpt, getTransactionalContext());
              Assert.assertion(false, "Error: handleException() must throw an exception!!!");
              return null;
            }   
            finally {
          	  if (TraceLog.isTracing) TraceLog.exit();
            }
            return null;
    	}
    };

    try {
        // Runs the termination; nothing is returned.
        InfrastructureServicesFactory.getInstance().getInfrastructureService(1).runInCScopeTxClassLoaderContextsWithException(null, runnable);
      } catch (UnexpectedFailureException e) {
          helper.handleException(e, null);        
      }
      catch (InfrastructureRunnableException e) {
        if (TraceLog.isTracing) TraceLog.exit((ProcessFaultMsg)e.getCause());
        throw (ProcessFaultMsg)e.getCause(); 
      }        
    	    
    if(TraceLog.isTracing) TraceLog.exit();        
  }

  /**
   * Deletes a process instance by id; the engine decides whether the instance is in a state that
   * allows deletion, and a refusal comes back as a fault.
   */
  public void delete(final String piid) throws ProcessFaultMsg {
	if(TraceLog.isTracing) TraceLog.entry("piid: "+piid);  
	  
    InfrastructureRunnableWithException<Void> runnable = 
    	new InfrastructureRunnableWithException<Void>() {
    	  
    	  @Override
		public Void run() throws ProcessFaultMsg {
            if (TraceLog.isTracing) TraceLog.entry();
            try {
              BusinessProcessServiceImpl bfm = new BusinessProcessServiceImpl();
              EngineContext ctx = helper.createEngineContext(getTransactionalContext());
              // The piid string is forwarded without checks in this method.
              bfm.delete(piid, ctx);
            } 
            catch (Exception xcpt) {
              helper.handleException(xcpt, getTransactionalContext());
              Assert.assertion(false, "Error: handleException() must throw an exception!!!");
              return null;
            }   
            finally {
          	  if (TraceLog.isTracing) TraceLog.exit();
            }
            return null;
    	}
    };

    try {
        InfrastructureServicesFactory.getInstance().getInfrastructureService(1).runInCScopeTxClassLoaderContextsWithException(null, runnable);
      } catch (UnexpectedFailureException e) {
          helper.handleException(e, null);        
      }
      catch (InfrastructureRunnableException e) {
        if (TraceLog.isTracing) TraceLog.exit((ProcessFaultMsg)e.getCause());
        throw (ProcessFaultMsg)e.getCause(); 
      }        
    	    
    if(TraceLog.isTracing) TraceLog.exit();        
  }

  /**
   * Restarts a process instance by id; no payload is involved, so no class loader is saved.
   */
  public void restart(final String piid) throws ProcessFaultMsg {
	if(TraceLog.isTracing) TraceLog.entry("piid: "+piid);  
	  
    InfrastructureRunnableWithException<Void> runnable = 
    	new InfrastructureRunnableWithException<Void>() {
    	  
    	  @Override
		public Void run() throws ProcessFaultMsg {
            if (TraceLog.isTracing) TraceLog.entry();
            try {
              BusinessProcessServiceImpl bfm = new BusinessProcessServiceImpl();
              EngineContext ctx = helper.createEngineContext(getTransactionalContext());
              // Any engine refusal is mapped by handleException below.
              bfm.restart(piid, ctx);
            } 
            catch (Exception xcpt) {
              helper.handleException(xcpt, getTransactionalContext());
              Assert.assertion(false, "Error: handleException() must throw an exception!!!");
              return null;
            }   
            finally {
          	  if (TraceLog.isTracing) TraceLog.exit();
            }
            return null;
    	}
    };

    try {
        InfrastructureServicesFactory.getInstance().getInfrastructureService(1).runInCScopeTxClassLoaderContextsWithException(null, runnable);
      } catch (UnexpectedFailureException e) {
          helper.handleException(e, null);        
      }
      catch (InfrastructureRunnableException e) {
        if (TraceLog.isTracing) TraceLog.exit((ProcessFaultMsg)e.getCause());
        throw (ProcessFaultMsg)e.getCause(); 
      }        
    	    
    if(TraceLog.isTracing) TraceLog.exit();        
  }
  
  /**
   * Resumes a process instance by id through bfm.resume.
   */
  public void resume(final String piid) throws ProcessFaultMsg {
	if(TraceLog.isTracing) TraceLog.entry("piid: "+piid);  
	  
    InfrastructureRunnableWithException<Void> runnable = 
    	new InfrastructureRunnableWithException<Void>() {
    	  
    	  @Override
		public Void run() throws ProcessFaultMsg {
    	    if (TraceLog.isTracing) TraceLog.entry();
            try {
              BusinessProcessServiceImpl bfm = new BusinessProcessServiceImpl();
              EngineContext ctx = helper.createEngineContext(getTransactionalContext());
              // A single engine call with no conversion of input or output.
              bfm.resume (piid, ctx);
            } 
            catch (Exception xcpt) {
              helper.handleException(xcpt, getTransactionalContext());
              Assert.assertion(false, "Error: handleException() must throw an exception!!!");
              return null;
            }   
            finally {
          	  if (TraceLog.isTracing) TraceLog.exit();
            }
            return null;
    	}
    };

    try {
        InfrastructureServicesFactory.getInstance().getInfrastructureService(1).runInCScopeTxClassLoaderContextsWithException(null, runnable);
      } catch (UnexpectedFailureException e) {
          helper.handleException(e, null);        
      }
      catch (InfrastructureRunnableException e) {
        if (TraceLog.isTracing) TraceLog.exit((ProcessFaultMsg)e.getCause());
        throw (ProcessFaultMsg)e.getCause(); 
      }        
    	    
    if(TraceLog.isTracing) TraceLog.exit();
  }
  
  /**
   * Suspends a process instance by id with no time limit given.
   */
  public void suspend(final String piid) throws ProcessFaultMsg {
	if(TraceLog.isTracing) TraceLog.entry("piid: "+piid);
	  
    InfrastructureRunnableWithException<Void> runnable = 
    	new InfrastructureRunnableWithException<Void>() {
    	  
    	  @Override
		public Void run() throws ProcessFaultMsg {
    	    if (TraceLog.isTracing) TraceLog.entry();
            try {
              BusinessProcessServiceImpl bfm = new BusinessProcessServiceImpl();
              EngineContext ctx = helper.createEngineContext(getTransactionalContext());
              // Uses the two-argument suspend overload; suspendFor and suspendUntil use the
              // overloads that take a duration or a deadline.
              bfm.suspend (piid, ctx);
            } 
            catch (Exception xcpt) {
              helper.handleException(xcpt, getTransactionalContext());
              Assert.assertion(false, "Error: handleException() must throw an exception!!!");
              return null;
            }   
            finally {
          	  if (TraceLog.isTracing) TraceLog.exit();
            }
            return null;
    	}
    };

    try {
        InfrastructureServicesFactory.getInstance().getInfrastructureService(1).runInCScopeTxClassLoaderContextsWithException(null, runnable);
      } catch (UnexpectedFailureException e) {
          helper.handleException(e, null);        
      }
      catch (InfrastructureRunnableException e) {
        if (TraceLog.isTracing) TraceLog.exit((ProcessFaultMsg)e.getCause());
        throw (ProcessFaultMsg)e.getCause(); 
      }        
    	    
    if(TraceLog.isTracing) TraceLog.exit();
  }
  
  /**
   * Suspends a process instance for a duration; the XML duration is converted through its string
   * form into whole seconds.
   */
  public void suspendFor(final String piid, final Duration duration) throws ProcessFaultMsg {
	if(TraceLog.isTracing) TraceLog.entry("piid: "+piid);
	  
    InfrastructureRunnableWithException<Void> runnable = 
    	new InfrastructureRunnableWithException<Void>() {
    	  
    	  @Override
		public Void run() throws ProcessFaultMsg {
    	    if (TraceLog.isTracing) TraceLog.entry();
            try {
              BusinessProcessServiceImpl bfm = new BusinessProcessServiceImpl();
              EngineContext ctx = helper.createEngineContext(getTransactionalContext());
              // A null duration is sent as -1; otherwise the value from duration2Millis is divided
              // by 1000 and cast to int, so 90500 becomes 90 and any fraction of a second is
              // dropped.
              int iDuration = (duration==null?-1:(int)(Iso8601ToJavaConverter.duration2Millis(duration.toString())/1000));
              // The int overload of suspend receives the seconds value computed above.
              bfm.suspend (piid, iDuration, ctx);
            } 
            catch (Exception xcpt) {
              helper.handleException(xcpt, getTransactionalContext());
              Assert.assertion(false, "Error: handleException() must throw an exception!!!");
              return null;
            }   
            finally {
          	  if (TraceLog.isTracing) TraceLog.exit();
            }
            return null;
    	}
    };

    try {
        InfrastructureServicesFactory.getInstance().getInfrastructureService(1).runInCScopeTxClassLoaderContextsWithException(null, runnable);
      } catch (UnexpectedFailureException e) {
          helper.handleException(e, null);        
      }
      catch (InfrastructureRunnableException e) {
        if (TraceLog.isTracing) TraceLog.exit((ProcessFaultMsg)e.getCause());
        throw (ProcessFaultMsg)e.getCause(); 
      }        
    	    
    if(TraceLog.isTracing) TraceLog.exit();    
  }
  
  /**
   * Suspends a process instance until a deadline given as an XML calendar value.
   */
  public void suspendUntil(final String piid, final XMLGregorianCalendar deadline) throws ProcessFaultMsg {
	if(TraceLog.isTracing) TraceLog.entry("piid: "+piid);  
	  
    InfrastructureRunnableWithException<Void> runnable = 
    	new InfrastructureRunnableWithException<Void>() {
    	  
    	  @Override
		public Void run() throws ProcessFaultMsg {
    	    if (TraceLog.isTracing) TraceLog.entry();
            try {
              BusinessProcessServiceImpl bfm = new BusinessProcessServiceImpl();
              EngineContext ctx = helper.createEngineContext(getTransactionalContext());
              // toGregorianCalendar keeps the zone carried by the XML value; a value without a
              // zone is interpreted in the JVM's default zone. A null deadline is forwarded as
              // null.
              Calendar iDeadline = (deadline==null?null:deadline.toGregorianCalendar());
              // The Calendar overload of suspend receives the converted deadline.
              bfm.suspend (piid, iDeadline, ctx);
            } 
            catch (Exception xcpt) {
              helper.handleException(xcpt, getTransactionalContext());
              Assert.assertion(false, "Error: handleException() must throw an exception!!!");
              return null;
            }   
            finally {
          	  if (TraceLog.isTracing) TraceLog.exit();
            }
            return null;
    	}
    };

    try {
        InfrastructureServicesFactory.getInstance().getInfrastructureService(1).runInCScopeTxClassLoaderContextsWithException(null, runnable);
      } catch (UnexpectedFailureException e) {
          helper.handleException(e, null);        
      }
      catch (InfrastructureRunnableException e) {
        if (TraceLog.isTracing) TraceLog.exit((ProcessFaultMsg)e.getCause());
        throw (ProcessFaultMsg)e.getCause(); 
      }        
    	    
    if(TraceLog.isTracing) TraceLog.exit();    
  }
  
  /**
   * Creates a stored query from the request. The kind decides the owning user id, and a caller who
   * is not a system administrator may create a private query only for themselves.
   */
  public void createStoredQuery(final StoredQueryType storedQuery) throws ProcessFaultMsg {
	if(TraceLog.isTracing) TraceLog.entry("StoredQueryType: "+(storedQuery==null?null:storedQuery.toString()));
	  
    InfrastructureRunnableWithException<Void> runnable = 
    	new InfrastructureRunnableWithException<Void>() {
    	  
    	  @Override
		public Void run() throws ProcessFaultMsg {
    	    if (TraceLog.isTracing) TraceLog.entry();
            try {
              BusinessProcessServiceImpl bfm = new BusinessProcessServiceImpl();
              EngineContext ctx = helper.createEngineContext(getTransactionalContext());
              
              // clientType stays null throughout this method; the other fields stay null when
              // storedQuery itself is null, which then fails the kind check below.
              String clientType = null;
              String iKind = null;
              String iName = null;
              String iSelectClause = null;
              String iWhereClause = null;
              String iOrderByClause = null;
              Integer iThreshold = null;
              List<StoredQueryProperty> iStoredQueryProperties = null;
              String iUserid = null;
              if (storedQuery!=null) {
                iKind = storedQuery.getKind();
                iName = storedQuery.getName();
                iSelectClause = storedQuery.getSelectClause();
                iWhereClause = storedQuery.getWhereClause();
                iOrderByClause = storedQuery.getOrderByClause();
                iThreshold = storedQuery.getThreshold();
                // Each StoredQueryPropertyType is copied into an API StoredQueryProperty by name
                // and value, keeping list order.
                iStoredQueryProperties = new ArrayList<StoredQueryProperty>();
                List<StoredQueryPropertyType> list = storedQuery.getStoredQueryProperty();
                for (StoredQueryPropertyType element : list) {
                  StoredQueryProperty storedQueryProperty = new StoredQueryProperty(element.getName(), element.getValue());
                  iStoredQueryProperties.add(storedQueryProperty);
                }
              }
              // Example: KIND_PRIVATE with no userID gives the caller's principal; KIND_PRIVATE
              // with userID "anna" gives "anna"; KIND_PUBLIC gives null; any other kind, including
              // null, raises InvalidParameterException.
              if (iKind!=null && iKind.equals("KIND_PRIVATE") && storedQuery.getUserID()==null) {
                iUserid = ctx.getPrincipal();
              }
              else if (iKind!=null && iKind.equals("KIND_PRIVATE")) {
                iUserid = (storedQuery==null?null:storedQuery.getUserID());
              }
              else if (iKind!=null && iKind.equals("KIND_PUBLIC")) {
                iUserid = null;
              }
              else {
                throw new InvalidParameterException(new Object[]{"kind: "+iKind});
              }
              // Only the private case with an explicit user can reach this test with a different
              // id; a caller whose principal is "bob" creating a private query for "anna" gets
              // MethodNotApplicableException unless ctx reports a system administrator.
              if (ctx.isSystemAdministrator()==false && iKind!=null && iUserid!=null && iKind.equals("KIND_PRIVATE") && !iUserid.equals(ctx.getPrincipal())) {
                throw new MethodNotApplicableException(new Object[]{"createStoredQuery"});
              }
              // This operation always passes GMT as the query's time zone; the request carries no
              // time zone for stored queries.
              bfm.createStoredQuery(iUserid, iName, iSelectClause, iWhereClause, iOrderByClause, iThreshold, TimeZone.getTimeZone("GMT"), iStoredQueryProperties, clientType, ctx);
            } 
            catch (Exception xcpt) {
              // The parameter exceptions thrown above are also routed through handleException.
              helper.handleException(xcpt, getTransactionalContext());
              Assert.assertion(false, "Error: handleException() must throw an exception!!!");
              return null;
            }   
            finally {
          	  if (TraceLog.isTracing) TraceLog.exit();
            }
            return null;
    	}
    };

    try {
        // Runs the creation; nothing is returned.
        InfrastructureServicesFactory.getInstance().getInfrastructureService(1).runInCScopeTxClassLoaderContextsWithException(null, runnable);
      } catch (UnexpectedFailureException e) {
          helper.handleException(e, null);        
      }
      catch (InfrastructureRunnableException e) {
        if (TraceLog.isTracing) TraceLog.exit((ProcessFaultMsg)e.getCause());
        throw (ProcessFaultMsg)e.getCause(); 
      }        
    	    
    if(TraceLog.isTracing) TraceLog.exit();         
  }

  /**
   * Deletes a stored query by name. The query is read first to learn its owner, which the engine's
   * delete needs; a name that does not exist is treated as already deleted.
   */
  public void deleteStoredQuery(final String storedQueryName) throws ProcessFaultMsg {
	if(TraceLog.isTracing) TraceLog.entry("storedQueryName: "+storedQueryName);  
	  
    InfrastructureRunnableWithException<Void> runnable = 
    	new InfrastructureRunnableWithException<Void>() {
    	  
    	  @Override
		public Void run() throws ProcessFaultMsg {
    	    if (TraceLog.isTracing) TraceLog.entry();
            try {
              BusinessProcessServiceImpl bfm = new BusinessProcessServiceImpl();
              EngineContext ctx = helper.createEngineContext(getTransactionalContext());
	          // A missing query raises ObjectDoesNotExistException here, before any delete is
	          // attempted.
	          StoredQueryData storedQuery = bfm.getStoredQuery(storedQueryName, ctx);
	          // The owner taken from the stored data addresses the query, so the caller does not
	          // have to supply it.
	          bfm.deleteStoredQuery(storedQuery.getOwner(), storedQueryName, ctx);
            }
            catch (ObjectDoesNotExistException e) {
              //no-op
              return null;
            }
            catch (Exception xcpt) {
              helper.handleException(xcpt, getTransactionalContext());
              Assert.assertion(false, "Error: handleException() must throw an exception!!!");
              return null;
            }   
            finally {
          	  if (TraceLog.isTracing) TraceLog.exit();
            }
            return null;
    	}
    };

    try {
        // Runs the delete; nothing is returned.
        InfrastructureServicesFactory.getInstance().getInfrastructureService(1).runInCScopeTxClassLoaderContextsWithException(null, runnable);
      } catch (UnexpectedFailureException e) {
          helper.handleException(e, null);        
      }
      catch (InfrastructureRunnableException e) {
        if (TraceLog.isTracing) TraceLog.exit((ProcessFaultMsg)e.getCause());
        throw (ProcessFaultMsg)e.getCause(); 
      }        
    	    
    if(TraceLog.isTracing) TraceLog.exit();        
  }

  /**
   * Reads one stored query by name and maps it to StoredQueryType with the endOfV7000 separator
   * set.
   */
  public StoredQueryType getStoredQuery(final String storedQueryName) throws ProcessFaultMsg {
	if(TraceLog.isTracing) TraceLog.entry("storedQueryName: "+storedQueryName);  
	  
    InfrastructureRunnableWithException<StoredQueryType> runnable = 
    	new InfrastructureRunnableWithException<StoredQueryType>() {
    	  
    	  @Override
		public StoredQueryType run() throws ProcessFaultMsg {
    	    if (TraceLog.isTracing) TraceLog.entry();
            try {
              BusinessProcessServiceImpl bfm = new BusinessProcessServiceImpl();
              EngineContext ctx = helper.createEngineContext(getTransactionalContext());
              // The lookup is by name alone; ownership is resolved by the engine.
              StoredQueryData r = bfm.getStoredQuery(storedQueryName, ctx);
              // The API object is copied to a DataObject before JAXB conversion, as with the other
              // mapped getters.
              DataObject dataObject = SCADataMapping7.copyToDataObject(r);
              StoredQueryType rv = (StoredQueryType)converter.getJAXBInstance(dataObject);
              rv.setEndOfV7000(new SeparatorType());
              return rv;
            } 
            catch (Exception xcpt) {
              helper.handleException(xcpt, getTransactionalContext());
              Assert.assertion(false, "Error: handleException() must throw an exception!!!");
              return null;
            } 
            finally {
        	  if (TraceLog.isTracing) TraceLog.exit();
            }
    	}
    };
    	    	
    StoredQueryType returnValue = null;    	
    try {
        // Returns the mapped stored query.
        returnValue = InfrastructureServicesFactory.getInstance().getInfrastructureService(1).runInCScopeTxClassLoaderContextsWithException(null, runnable);
      } catch (UnexpectedFailureException e) {
          helper.handleException(e, null);        
      }
      catch (InfrastructureRunnableException e) {
        if (TraceLog.isTracing) TraceLog.exit((ProcessFaultMsg)e.getCause());
        throw (ProcessFaultMsg)e.getCause(); 
      }        
    	    
    if(TraceLog.isTracing) TraceLog.exit(returnValue);          
    return returnValue;
  }

  /**
   * Returns the names of the stored queries visible to the caller as converted by the shared
   * converter.
   */
  public StoredQueryNamesType getStoredQueryNames() throws ProcessFaultMsg {
	if(TraceLog.isTracing) TraceLog.entry();  
	  
    InfrastructureRunnableWithException<StoredQueryNamesType> runnable = 
    	new InfrastructureRunnableWithException<StoredQueryNamesType>() {
    	  
    	  @Override
		public StoredQueryNamesType run() throws ProcessFaultMsg {
    	    if (TraceLog.isTracing) TraceLog.entry();
            try {
              BusinessProcessServiceImpl bfm = new BusinessProcessServiceImpl();
              EngineContext ctx = helper.createEngineContext(getTransactionalContext());
              // The engine decides which names are visible through ctx.
              String[] r = bfm.getStoredQueryNames(ctx);
              return converter.getStoredQueryNamesType(r);
            } 
            catch (Exception xcpt) {
              helper.handleException(xcpt, getTransactionalContext());
              Assert.assertion(false, "Error: handleException() must throw an exception!!!");
              return null;
            } 
            finally {
        	  if (TraceLog.isTracing) TraceLog.exit();
            }
    	}
    };
    	    	
    StoredQueryNamesType returnValue = null;    	
    try {
        // Returns the converted name list.
        returnValue = InfrastructureServicesFactory.getInstance().getInfrastructureService(1).runInCScopeTxClassLoaderContextsWithException(null, runnable);
      } catch (UnexpectedFailureException e) {
          helper.handleException(e, null);        
      }
      catch (InfrastructureRunnableException e) {
        if (TraceLog.isTracing) TraceLog.exit((ProcessFaultMsg)e.getCause());
        throw (ProcessFaultMsg)e.getCause(); 
      }        
    	    
    if(TraceLog.isTracing) TraceLog.exit(returnValue);          
    return returnValue;      
  }

  /**
   * Executes a stored query by name with optional paging limits and parameters, and maps the rows
   * using the stored query's own select clause.
   */
  public QueryResultSetType executeStoredQuery(final String storedQueryName, final BigInteger skipTuples, final BigInteger threshold, final ParametersType parameters) throws ProcessFaultMsg {
    if(TraceLog.isTracing) {
      TraceLog.entry("storedQueryName: "+storedQueryName);
      TraceLog.entry("skipTuples: "+(skipTuples==null?null:skipTuples.intValue()));
      TraceLog.entry("threshold: "+(threshold==null?null:threshold.intValue()));
      TraceLog.entry("parameters: "+(parameters==null?null:parameters.getParameter()));
    }
      
    InfrastructureRunnableWithException<QueryResultSetType> runnable = 
    	new InfrastructureRunnableWithException<QueryResultSetType>() {
    	  
    	  @Override
		public QueryResultSetType run() throws ProcessFaultMsg {
    	    if (TraceLog.isTracing) TraceLog.entry();
            try {
              BusinessProcessServiceImpl bfm = new BusinessProcessServiceImpl();
              EngineContext ctx = helper.createEngineContext(getTransactionalContext());
              // The parameter strings are forwarded as the request's list; null stays null.
              List<String> iParameters = (parameters==null?null:parameters.getParameter());
              Integer iSkipTuples = (skipTuples==null?null:Integer.valueOf(skipTuples.intValue()));
              Integer iThreshold = (threshold==null?null:Integer.valueOf(threshold.intValue()));
              // The stored query runs first with the narrowed skip and threshold values.
              QueryResultSet r = bfm.query(storedQueryName, iSkipTuples, iThreshold, iParameters, ctx);
              // The stored definition is then read a second time to obtain its select clause for
              // the mapping; if the query cannot be read here, the already fetched rows are
              // discarded and the failure is mapped instead.
              StoredQueryData storedQuery = bfm.getStoredQuery(storedQueryName, ctx);
              // The mapping uses the stored select clause, just as query uses the caller's clause.
              DataObject dataObject = SCADataMapping7.copyToDataObject(storedQuery.getSelectClause(), r);

              QueryResultSetType rv = (QueryResultSetType)converter.getJAXBInstance(dataObject);
              rv.setEndOfV7000(new SeparatorType());
              return rv;
            } 
            catch (Exception xcpt) {
              helper.handleException(xcpt, getTransactionalContext());
              Assert.assertion(false, "Error: handleException() must throw an exception!!!");
              return null;
            } 
            finally {
        	  if (TraceLog.isTracing) TraceLog.exit();
            }
    	}
    };
    	    	
    QueryResultSetType returnValue = null;    	
    try {
        // Returns the mapped result set.
        returnValue = InfrastructureServicesFactory.getInstance().getInfrastructureService(1).runInCScopeTxClassLoaderContextsWithException(null, runnable);
      } catch (UnexpectedFailureException e) {
          helper.handleException(e, null);        
      }
      catch (InfrastructureRunnableException e) {
        if (TraceLog.isTracing) TraceLog.exit((ProcessFaultMsg)e.getCause());
        throw (ProcessFaultMsg)e.getCause(); 
      }        
    	    
    if(TraceLog.isTracing) TraceLog.exit(returnValue);          
    return returnValue;      
  }

  /**
   * Forces a retry of an activity instance; continueOnError is passed through to the engine
   * unchanged.
   */
  public void forceRetry(final String aiid, final boolean continueOnError) throws ProcessFaultMsg {
	if(TraceLog.isTracing) TraceLog.entry("aiid: "+aiid + " - continueOnError: "+continueOnError);
	  
    InfrastructureRunnableWithException<Void> runnable = 
    	new InfrastructureRunnableWithException<Void>() {
    	  
    	  @Override
		public Void run() throws ProcessFaultMsg {
    		if (TraceLog.isTracing) TraceLog.entry();
	        try {
	          BusinessProcessServiceImpl bfm = new BusinessProcessServiceImpl();
	          EngineContext ctx = helper.createEngineContext(getTransactionalContext());
	          // The overload without an input message is used here; forceRetryWithInput uses the
	          // one that takes a wrapped input.
	          bfm.forceRetry(aiid, continueOnError, ctx);
	        } 
	        catch (Exception xcpt) {
	          helper.handleException(xcpt, getTransactionalContext());
	          Assert.assertion(false, "Error: handleException() must throw an exception!!!");
	          return null;
	        }
	        finally {
	          if (TraceLog.isTracing) TraceLog.exit();
	        }
	        return null;
    	}
    };

    try {
        InfrastructureServicesFactory.getInstance().getInfrastructureService(1).runInCScopeTxClassLoaderContextsWithException(null, runnable);
      } catch (UnexpectedFailureException e) {
          helper.handleException(e, null);        
      }
      catch (InfrastructureRunnableException e) {
        if (TraceLog.isTracing) TraceLog.exit((ProcessFaultMsg)e.getCause());
        throw (ProcessFaultMsg)e.getCause(); 
      }        
    	    
    if(TraceLog.isTracing) TraceLog.exit();      
  }

  /**
   * Forces a retry of an activity with a replacement input message, under the same loader save and
   * restore as the other payload-carrying operations.
   */
  public void forceRetryWithInput(final String aiid, final UserDataType input, final boolean continueOnError) throws ProcessFaultMsg {
	if(TraceLog.isTracing) TraceLog.entry("aiid: "+aiid + " - continueOnError: "+continueOnError);
	  
    InfrastructureRunnableWithException<Void> runnable = 
    	new InfrastructureRunnableWithException<Void>() {
    	  
    	  @Override
		public Void run() throws ProcessFaultMsg {    		
		    if (TraceLog.isTracing) TraceLog.entry();
	          // Saves the loader before the input conversion.
	          final ClassLoader cl = (ClassLoader) AccessController.doPrivileged(new PrivilegedAction() {
	              public Object run() {
	                  return Thread.currentThread().getContextClassLoader();
	              }
	          });
	        	
	        try {
	          BusinessProcessServiceImpl bfm = new BusinessProcessServiceImpl();
	          EngineContext ctx = helper.createEngineContext(getTransactionalContext());
	          // This operation's code is given to setContextAIID before the input is converted.
	          bfm.setContextAIID(aiid, 3018);
	          DataObject inputMessage = helper.getDataObject(input);
	          // A null input DataObject becomes a null wrapper rather than a wrapper around null.
	          ClientObjectWrapper iClientObjectWrapper = (inputMessage==null?null:new ClientObjectWrapper(inputMessage));
	          bfm.forceRetry(aiid, iClientObjectWrapper, continueOnError, ctx);
	        } 
	        catch (Exception xcpt) {
	            // Restores the loader before mapping the failure.
	            AccessController.doPrivileged(new PrivilegedAction() {
	                public Object run() {
	                    Thread.currentThread().setContextClassLoader(cl);
	                    return null;
	                }
	            });
	            
	          helper.handleException(xcpt, getTransactionalContext());
	          Assert.assertion(false, "Error: handleException() must throw an exception!!!");
	          return null;
	        }
	        finally {
	            AccessController.doPrivileged(new PrivilegedAction() {
	                public Object run() {
	                    Thread.currentThread().setContextClassLoader(cl);
	                    return null;
	                }
	            });
	          if (TraceLog.isTracing) TraceLog.exit();            
	        }
	        return null;
    	}
    };

    try {
        // Runs the retry; nothing is returned.
        InfrastructureServicesFactory.getInstance().getInfrastructureService(1).runInCScopeTxClassLoaderContextsWithException(null, runnable);
      } catch (UnexpectedFailureException e) {
          helper.handleException(e, null);        
      }
      catch (InfrastructureRunnableException e) {
        if (TraceLog.isTracing) TraceLog.exit((ProcessFaultMsg)e.getCause());
        throw (ProcessFaultMsg)e.getCause(); 
      }        
    	    
    if(TraceLog.isTracing) TraceLog.exit();      
  }

  /**
   * Forces completion of an activity with no output message; continueOnError is forwarded
   * unchanged.
   */
  public void forceComplete(final String aiid, final boolean continueOnError) throws ProcessFaultMsg {
	if(TraceLog.isTracing) TraceLog.entry("aiid: "+aiid + " - continueOnError: "+continueOnError);
	  
    InfrastructureRunnableWithException<Void> runnable = 
    	new InfrastructureRunnableWithException<Void>() {
    	  
    	  @Override
		public Void run() throws ProcessFaultMsg {
    		if (TraceLog.isTracing) TraceLog.entry(); 
	        try {
	          BusinessProcessServiceImpl bfm = new BusinessProcessServiceImpl();
	          EngineContext ctx = helper.createEngineContext(getTransactionalContext());
	          // Overload without output; the output and fault variants follow below.
	          bfm.forceComplete(aiid, continueOnError, ctx);
	        } 
	        catch (Exception xcpt) {
	          helper.handleException(xcpt, getTransactionalContext());
	          Assert.assertion(false, "Error: handleException() must throw an exception!!!");
	          return null;
	        }
	        finally {
	          if (TraceLog.isTracing) TraceLog.exit();
	        }
	        return null;
    	}
    };

    try {
        InfrastructureServicesFactory.getInstance().getInfrastructureService(1).runInCScopeTxClassLoaderContextsWithException(null, runnable);
      } catch (UnexpectedFailureException e) {
          helper.handleException(e, null);        
      }
      catch (InfrastructureRunnableException e) {
        if (TraceLog.isTracing) TraceLog.exit((ProcessFaultMsg)e.getCause());
        throw (ProcessFaultMsg)e.getCause(); 
      }        
    	    
    if(TraceLog.isTracing) TraceLog.exit();      
  }  
  
  /**
   * Forces completion of an activity with a supplied output message.
   */
  public void forceCompleteWithOutput(final String aiid, final UserDataType output, final boolean continueOnError) throws ProcessFaultMsg {
	if(TraceLog.isTracing) TraceLog.entry("aiid: "+aiid + " - continueOnError: "+continueOnError);  
	  
    InfrastructureRunnableWithException<Void> runnable = 
    	new InfrastructureRunnableWithException<Void>() {
    	  
    	  @Override
		public Void run() throws ProcessFaultMsg {
    		if (TraceLog.isTracing) TraceLog.entry();
	          // Saves the loader before the output conversion.
	          final ClassLoader cl = (ClassLoader) AccessController.doPrivileged(new PrivilegedAction() {
	              public Object run() {
	                  return Thread.currentThread().getContextClassLoader();
	              }
	          });		  
	        
	        try {
	          BusinessProcessServiceImpl bfm = new BusinessProcessServiceImpl();
	          EngineContext ctx = helper.createEngineContext(getTransactionalContext());
	          // setContextAIID receives the activity id and a code before the output is converted.
	          bfm.setContextAIID(aiid, 3017);
	          DataObject outputMessage = helper.getDataObject(output);
	          // A null output DataObject is passed as a null wrapper.
	          ClientObjectWrapper iClientObjectWrapper = (outputMessage==null?null:new ClientObjectWrapper(outputMessage));
	          bfm.forceComplete(aiid, iClientObjectWrapper, continueOnError, ctx);
	        } 
	        catch (Exception xcpt) {
	            // Restores the loader before the failure is mapped.
	            AccessController.doPrivileged(new PrivilegedAction() {
	                public Object run() {
	                    Thread.currentThread().setContextClassLoader(cl);
	                    return null;
	                }
	            });
	            
	          helper.handleException(xcpt, getTransactionalContext());
	          Assert.assertion(false, "Error: handleException() must throw an exception!!!");
	          return null;
	        }
	        finally {
	            AccessController.doPrivileged(new PrivilegedAction() {
	                public Object run() {
	                    Thread.currentThread().setContextClassLoader(cl);
	                    return null;
	                }
	            });
	          if (TraceLog.isTracing) TraceLog.exit();
	        }
	        return null;
    	}
    };

    try {
        // Runs the forced completion; nothing is returned.
        InfrastructureServicesFactory.getInstance().getInfrastructureService(1).runInCScopeTxClassLoaderContextsWithException(null, runnable);
      } catch (UnexpectedFailureException e) {
          helper.handleException(e, null);        
      }
      catch (InfrastructureRunnableException e) {
        if (TraceLog.isTracing) TraceLog.exit((ProcessFaultMsg)e.getCause());
        throw (ProcessFaultMsg)e.getCause(); 
      }        
    	    
    if(TraceLog.isTracing) TraceLog.exit();      
  }  

  /**
   * Forces completion of an activity with a fault message and fault name instead of an output
   * message.
   */
  public void forceCompleteWithFault(final String aiid, UserDataType fault, QName faultName, final boolean continueOnError) throws ProcessFaultMsg  
  {
	if(TraceLog.isTracing) TraceLog.entry("aiid: " + aiid + ", fault: " + fault + ", faultName: " + faultName + ", continueOnError: " + continueOnError);
	
	InfrastructureRunnableWithException<Void> runnable = new InfrastructureRunnableWithException<Void>() 
	{
	  @Override
	public Void run() throws ProcessFaultMsg 
	  {
	    if (TraceLog.isTracing) TraceLog.entry();	  
		// Saves the loader before the fault message is converted.
		final ClassLoader cl = (ClassLoader) AccessController.doPrivileged(new PrivilegedAction() 
		{
		  public Object run() 
		  {
		    return Thread.currentThread().getContextClassLoader();
		  }
		});
			
	    try 
	    {
	      BusinessProcessServiceImpl bfm = new BusinessProcessServiceImpl();
		  EngineContext ctx = helper.createEngineContext(getTransactionalContext());
		  // The same code as forceCompleteWithOutput is passed to setContextAIID here.
		  bfm.setContextAIID(aiid, 3017);
		  DataObject faultMessage = helper.getDataObject(fault);
		  ClientObjectWrapper iClientObjectWrapper = (faultMessage==null?null:new ClientObjectWrapper(faultMessage));
		  // QName.toString gives {namespace}local, so {urn:example}OrderFault becomes
		  // "{urn:example}OrderFault", and a QName without namespace gives just the local part;
		  // null stays null.
		  String iFaultName =  (faultName==null?null:faultName.toString());
		  // The five-argument forceComplete overload takes the fault wrapper and the fault name
		  // string.
		  bfm.forceComplete(aiid, iClientObjectWrapper, iFaultName, continueOnError, ctx);
		} 
		catch (Exception xcpt) 
		{
		  // Restores the loader before mapping the failure.
		  AccessController.doPrivileged(new PrivilegedAction() 
		  {
			public Object run() 
			{
			  Thread.currentThread().setContextClassLoader(cl);
			  return null;
			}
		  });
		  helper.handleException(xcpt, getTransactionalContext());
		  Assert.assertion(false, "Error: handleException() must throw an exception!!!");
		  return null;
		}
		
		finally 
		{
		  AccessController.doPrivileged(new PrivilegedAction() 
		  {
		    public Object run() 
		    {
			  Thread.currentThread().setContextClassLoader(cl);
			  return null;
		    }
		  });
		  
		  if (TraceLog.isTracing) TraceLog.exit();
		}
		return null;
      }
	};
	
	try 
	{
      // Runs the forced completion with fault; nothing is returned.
      InfrastructureServicesFactory.getInstance().getInfrastructureService(1).runInCScopeTxClassLoaderContextsWithException(null, runnable);
    } 
	catch (UnexpectedFailureException e) 
	{
      helper.handleException(e, null);        
    }
    catch (InfrastructureRunnableException e) 
    {
      if (TraceLog.isTracing) TraceLog.exit((ProcessFaultMsg)e.getCause());
      throw (ProcessFaultMsg)e.getCause(); 
    }        
	    
	if(TraceLog.isTracing) TraceLog.exit();		  
  }

  /**
   * Lists the start activities of a process template, each mapped with its input type into
   * InboundOperationTemplateType.
   */
  public InboundOperationTemplatesType getStartActivities(final String ptid) throws ProcessFaultMsg {
	if(TraceLog.isTracing) TraceLog.entry("ptid: "+ptid); 
	  
    InfrastructureRunnableWithException<InboundOperationTemplatesType> runnable = 
            new InfrastructureRunnableWithException<InboundOperationTemplatesType> () {

              @Override
			public InboundOperationTemplatesType run() throws ProcessFaultMsg {
    			if(TraceLog.isTracing) TraceLog.entry();
	      		
                try {
                  BusinessProcessServiceImpl bfm = new BusinessProcessServiceImpl();
                  EngineContext ctx = helper.createEngineContext(getTransactionalContext());
                  // The engine returns an array; an empty array yields an empty
                  // InboundOperationTemplatesType.
                  ActivityServiceTemplateData[] r  = bfm.getStartActivities(ptid, ctx);
                  InboundOperationTemplatesType rv = new InboundOperationTemplatesType();
                  for (ActivityServiceTemplateData a : r) {
                    // Each input type lookup builds its own EngineContext from the same
                    // transactional context.
                    QName inputType = bfm.getInputType(a, helper.createEngineContext(getTransactionalContext()));
                    DataObject dataObject = SCADataMapping7.copyToDataObject(a, inputType);
                    InboundOperationTemplateType iot = (InboundOperationTemplateType)converter.getJAXBInstance(dataObject);
                    // The separator element is set on every entry before it is appended, in engine
                    // order.
                    iot.setEndOfV7000(new SeparatorType());
                    rv.getInboundOperationTemplate().add(iot);
                  }
                  return rv;    
                }
                catch (Exception e) {
                  helper.handleException(e, getTransactionalContext());
                  Assert.assertion(false, "Error: handleException() must throw an exception!!!");
                  return null;
                }
    		    finally {
    			  if(TraceLog.isTracing) TraceLog.exit();
    		    }

              }
            };

    InboundOperationTemplatesType returnValue = null;    	
    try {
        // Returns the collected start activities.
        returnValue = InfrastructureServicesFactory.getInstance().getInfrastructureService(1).runInCScopeTxClassLoaderContextsWithException(null, runnable);
      } catch (UnexpectedFailureException e) {
          helper.handleException(e, null);        
      }
      catch (InfrastructureRunnableException e) {
        if (TraceLog.isTracing) TraceLog.exit((ProcessFaultMsg)e.getCause());
        throw (ProcessFaultMsg)e.getCause(); 
      }        
    	    
    if(TraceLog.isTracing) TraceLog.exit(returnValue);          
	return returnValue;	  
  }
  
  /**
   * Lists the activities of a process instance that are waiting for a message, mapped exactly like
   * getStartActivities.
   */
  public InboundOperationTemplatesType getWaitingActivities(final String piid) throws ProcessFaultMsg {
	if(TraceLog.isTracing) TraceLog.entry("piid: "+piid); 
	  
    InfrastructureRunnableWithException<InboundOperationTemplatesType> runnable = 
            new InfrastructureRunnableWithException<InboundOperationTemplatesType>() {

              @Override
			public InboundOperationTemplatesType run() throws ProcessFaultMsg {
    			if(TraceLog.isTracing) TraceLog.entry();

                try {
                  BusinessProcessServiceImpl bfm = new BusinessProcessServiceImpl();
                  EngineContext ctx = helper.createEngineContext(getTransactionalContext());
                  // Same element mapping as the start activities; only the engine lookup is keyed
                  // by piid instead of ptid.
                  ActivityServiceTemplateData[] r  = bfm.getWaitingActivities(piid, ctx);
                  InboundOperationTemplatesType rv = new InboundOperationTemplatesType();
                  for (ActivityServiceTemplateData a : r) {
                    // A fresh EngineContext is built for each element's input type lookup.
                    QName inputType = bfm.getInputType(a, helper.createEngineContext(getTransactionalContext()));
                    DataObject dataObject = SCADataMapping7.copyToDataObject(a, inputType);
                    InboundOperationTemplateType iot = (InboundOperationTemplateType)converter.getJAXBInstance(dataObject);
                    iot.setEndOfV7000(new SeparatorType());
                    rv.getInboundOperationTemplate().add(iot);
                  }
                  return rv;    
                }
                catch (Exception e) {
                  helper.handleException(e, getTransactionalContext());
                  Assert.assertion(false, "Error: handleException() must throw an exception!!!");
                  return null;
                }
    		    finally {
    			  if(TraceLog.isTracing) TraceLog.exit();
    		    }

              }
            };

    InboundOperationTemplatesType returnValue = null;    	
    try {
        // Returns the collected waiting activities.
        returnValue = InfrastructureServicesFactory.getInstance().getInfrastructureService(1).runInCScopeTxClassLoaderContextsWithException(null, runnable);
      } catch (UnexpectedFailureException e) {
          helper.handleException(e, null);        
      }
      catch (InfrastructureRunnableException e) {
        if (TraceLog.isTracing) TraceLog.exit((ProcessFaultMsg)e.getCause());
        throw (ProcessFaultMsg)e.getCause(); 
      }        
    	    
    if(TraceLog.isTracing) TraceLog.exit(returnValue);          
	return returnValue;	  
  }
  
  /**
   * Sends a one-way message to a process template, either to the instance with the given name or
   * through the template when no such instance exists. Returns the id of the instance addressed,
   * or null.
   */
  public String sendMessage(final String processTemplateName, final QName portType, final String operation, final UserDataType input, final String processInstanceName) throws ProcessFaultMsg {
	if(TraceLog.isTracing) TraceLog.entry("processTemplateName: "+processTemplateName+", portType: "+portType+", operation: "+operation+", processInstanceName: "+processInstanceName);
	  
    InfrastructureRunnableWithException<String> runnable = 
            new InfrastructureRunnableWithException<String>() {
              
              @Override
			public String run() throws ProcessFaultMsg {
            	if(TraceLog.isTracing) TraceLog.entry();

      	      // Saves the loader before the input conversion and engine calls.
      	      final ClassLoader cl = (ClassLoader) AccessController.doPrivileged(new PrivilegedAction() {
      	          public Object run() {
      	              return Thread.currentThread().getContextClassLoader();
      	          }
      	      });
      	      
      	      try {
	              BusinessProcessServiceImpl bfm = new BusinessProcessServiceImpl();
	              EngineContext ctx = helper.createEngineContext(getTransactionalContext());
	              bfm.setContextPTName(processTemplateName);
	              DataObject inputMessage = helper.getDataObject(input);
	              // A null input DataObject becomes a null wrapper.
	              ClientObjectWrapper iClientObjectWrapper = (inputMessage==null?null:new ClientObjectWrapper(inputMessage));
	              
	              // These flags start as if an existing instance will be used; the branches below
	              // reset them.
	              boolean usePIID = true;
	              boolean mustSetInstanceName = false;
	              ProcessInstanceData processInstance = null;
	              PIID piid = null;
	              /** if a processInstanceName has been supplied, check if a process instance with this name already exist*/
	              if (processInstanceName!=null && processInstanceName.length()>0) {
	                // Example: name "order-7" matching an instance leaves usePIID true; no
	                // instance with that name sets usePIID false and mustSetInstanceName true; a
	                // null or empty name sets both false.
	                try {
	                  processInstance = bfm.getProcessInstance(processInstanceName, ctx);
	                } catch (ObjectDoesNotExistException e) {
	                  usePIID = false;
	                  mustSetInstanceName = true;
	                } catch (ProcessException e) {
	                  // Any other ProcessException from the lookup goes to handleException, which
	                  // is expected to throw, so the flags are not used in that case.
	                  helper.handleException(e, getTransactionalContext());
	                }    
	              }
	              else {
	                usePIID = false;
	                mustSetInstanceName = false;
	              }
	              /** check the syntax if the name has the right format */
	              if (mustSetInstanceName) {
	                // The syntax check runs only for a name that will be stored; a name that
	                // matched an existing instance is not rechecked.
	                boolean check = bfm.processInstanceNameSyntaxCheck(processInstanceName);
	                if (check==false) {
	                  // A badly formed name raises InvalidParameterException before any message is
	                  // sent.
	                  throw new InvalidParameterException(new Object[]{"processInstanceName: "+processInstanceName});
	                }          
	              }
	                            
	              /** usePIID is false if no processInstanceName has been supplied or no instance with that name exists*/
	              if (usePIID==false) {
	                String iNameSpaceURI = (portType==null?null:portType.getNamespaceURI());
                    String iLocalPart = (portType==null?null:portType.getLocalPart());
	                // The template-based sendMessage returns the piid used for the name step
	                // below.
	                piid  = bfm.sendMessage(processTemplateName, iNameSpaceURI, iLocalPart, operation, iClientObjectWrapper, ctx);
	                if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "piid: "+piid);
	              }
	              /** usePIID is true if a processInstance with given name has been found */
	              else if (processInstance!=null) {
	                piid = processInstance.getID();
	                if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "sendMessage to: "+piid);
	                // For an existing instance the message is addressed by its PIID and template
	                // id, and the port type is passed as a whole QName rather than split.
	                bfm.sendMessage(piid, processInstance.getProcessTemplateID(), portType, operation, iClientObjectWrapper, ctx);                
	              }
	              /** usePIID is false if a processInstance with given name has not been found but name has been supplied; 
	               * a new processInstance has been created; name must be stored    */
	              if (mustSetInstanceName && piid!=null) {
	                // The name is persisted only after sendMessage returned a non-null piid, so a
	                // name is never recorded without an instance id.
	                bfm.makeProcessInstanceNamePersistent(piid, processInstanceName, ctx);
	              }
	              
	              // Example: a returned PIID is sent back as its string form; a null piid is sent
	              // back as null.
	              return (piid==null?null:piid.toString());
      	      } catch (Exception e) {
        	      // Restores the loader before the failure is mapped.
        	      AccessController.doPrivileged(new PrivilegedAction() {
        	          public Object run() {
        	              Thread.currentThread().setContextClassLoader(cl);
        	              return null;
        	          }
        	      });
        	      
      	    	helper.handleException(e, getTransactionalContext());
      	    	Assert.assertion(false, "Error: handleException() must throw an exception!!!");
      	    	return null;
      	      } finally {
      	    	AccessController.doPrivileged(new PrivilegedAction() {
          	          public Object run() {
          	              Thread.currentThread().setContextClassLoader(cl);
          	              return null;
          	          }
    	      	});      	  
      	    	if(TraceLog.isTracing) TraceLog.exit();
      	      }
            }
          };

    String returnValue = null;    	
    try {
        // Returns the instance id string built inside run.
        returnValue = InfrastructureServicesFactory.getInstance().getInfrastructureService(1).runInCScopeTxClassLoaderContextsWithException(null, runnable);
      } catch (UnexpectedFailureException e) {
          helper.handleException(e, null);        
      }
      catch (InfrastructureRunnableException e) {
        // Only ProcessFaultMsg is declared, so the cause is checked by type before it is rethrown.
        if (e.getCause() instanceof ProcessFaultMsg) { 
          if (TraceLog.isTracing) TraceLog.exit((ProcessFaultMsg)e.getCause());
          throw (ProcessFaultMsg)e.getCause(); 
        }
        else {
          // Any other cause is recorded through FFDCFilter and flagged by the assertion;
          // returnValue is then still null.
          FFDCFilter.processException(e, "com.ibm.bpe.jaxws.BFMInternalImpl", "88", BFMInternalImpl.class, new Object[]{e.getCause()});
          Assert.assertion(false, "Invalid path");
        }
      }            

    if(TraceLog.isTracing) TraceLog.exit(returnValue);          
	return returnValue;	
  }

  /**
   * Lists the event handlers active in a process instance; the converter builds the whole
   * InboundOperationTemplatesType in one step.
   */
  public InboundOperationTemplatesType getActiveEventHandlers(final String piid) throws ProcessFaultMsg {
	if(TraceLog.isTracing) TraceLog.entry("piid: "+piid); 
	  
    InfrastructureRunnableWithException<InboundOperationTemplatesType> runnable = 
            new InfrastructureRunnableWithException<InboundOperationTemplatesType>() {

              @Override
			public InboundOperationTemplatesType run() throws ProcessFaultMsg {
            	if(TraceLog.isTracing) TraceLog.entry();

                try {
                  BusinessProcessServiceImpl bfm = new BusinessProcessServiceImpl();
                  EngineContext ctx = helper.createEngineContext(getTransactionalContext());
                  // No per-element SCADataMapping7 step or separator here, unlike
                  // getStartActivities.
                  EventHandlerTemplateData[] r  = bfm.getActiveEventHandlers(piid, ctx);
                  return converter.getInboundOperationTemplatesType(r);    
                }
                catch (Exception e) {
                  helper.handleException(e, getTransactionalContext());
                  Assert.assertion(false, "Error: handleException() must throw an exception!!!");
                  return null;
                }
    		    finally {
    			  if(TraceLog.isTracing) TraceLog.exit();
    		    }

              }
            };

    InboundOperationTemplatesType returnValue = null;    	
    try {
        // Returns the converted handler list.
        returnValue = InfrastructureServicesFactory.getInstance().getInfrastructureService(1).runInCScopeTxClassLoaderContextsWithException(null, runnable);
      } catch (UnexpectedFailureException e) {
          helper.handleException(e, null);        
      }
      catch (InfrastructureRunnableException e) {
        if (TraceLog.isTracing) TraceLog.exit((ProcessFaultMsg)e.getCause());
        throw (ProcessFaultMsg)e.getCause(); 
      }        
    	    
    if(TraceLog.isTracing) TraceLog.exit(returnValue);          
	return returnValue;			
  }
  
  /**
   * Asynchronous variant of call: the message is sent with a reply context built from the caller's
   * replyTo endpoint, so the response is delivered later instead of being returned.
   */
  public void callAsync(final String processTemplateName, final QName portType, final String operation, final UserDataType input, final ReplyToType replyTo, final String processInstanceName) throws ProcessFaultMsg {
	if(TraceLog.isTracing) TraceLog.entry("processTemplateName: "+processTemplateName+", portType: "+portType+", operation: "+operation+", processInstanceName: "+processInstanceName);
	  
    InfrastructureRunnableWithException<Void> runnable = 
            new InfrastructureRunnableWithException<Void>() {
              
              @Override
			public Void run() throws ProcessFaultMsg {
            	if(TraceLog.isTracing) TraceLog.entry();

      	      // Saves the loader before the input conversion and engine calls.
      	      final ClassLoader cl = (ClassLoader) AccessController.doPrivileged(new PrivilegedAction() {
      	          public Object run() {
      	              return Thread.currentThread().getContextClassLoader();
      	          }
      	      });
            	
      	      try {
	              BusinessProcessServiceImpl bfm = new BusinessProcessServiceImpl();
	              EngineContext ctx = helper.createEngineContext(getTransactionalContext());
	              bfm.setContextPTName(processTemplateName);
	              DataObject inputMessage = helper.getDataObject(input);
	              ClientObjectWrapper iClientObjectWrapper = (inputMessage==null?null:new ClientObjectWrapper(inputMessage));
                  String iNameSpaceURI = (portType==null?null:portType.getNamespaceURI());
                  String iLocalPart = (portType==null?null:portType.getLocalPart());
                  // The output definition is looked up before branching and travels in the reply
                  // context so the later reply can be rendered with it.
                  DeployedSDOMessageType dSDOmt = bfm.getOutputMessageDefinition(processTemplateName, iNameSpaceURI, iLocalPart, operation, ctx);

	              // No replyTo means no reply context; both wrappers are then null and null is
	              // passed to the engine.
	              BFMJAXWSReplyContext iBFMReplyContext = (replyTo==null?null:new BFMJAXWSReplyContext(replyTo.getEndpointReference(), dSDOmt));
	              ReplyContextWrapper iReplyContext = (iBFMReplyContext==null?null:new ReplyContextWrapper(iBFMReplyContext));
	              
	              boolean usePIID = true;
	              boolean mustSetInstanceName = false;
	              ProcessInstanceData processInstance = null;
	              PIID piid = null;
	              /** if a processInstanceName has been supplied, check if a process instance with this name already exist*/
	              if (processInstanceName!=null && processInstanceName.length()>0) {
	                try {
	                  processInstance = bfm.getProcessInstance(processInstanceName, ctx);
	                } catch (ObjectDoesNotExistException e) {
	                  usePIID = false;
	                  mustSetInstanceName = true;
	                } catch (ProcessException e) {
	                  // Any other ProcessException is mapped by handleException, which is expected
	                  // to throw.
	                  helper.handleException(e, getTransactionalContext());
	                }    
	              }
	              else {
	                usePIID = false;
	                mustSetInstanceName = false;
	              }
	              /** check the syntax if the name has the right format */
	              if (mustSetInstanceName) {
	                // Only a name that will be stored is syntax-checked.
	                boolean check = bfm.processInstanceNameSyntaxCheck(processInstanceName);
	                if (check==false) {
	                  throw new InvalidParameterException(new Object[]{"processInstanceName: "+processInstanceName});
	                }          
	              }
	              
	              /** usePIID is false if no processInstanceName has been supplied or no instance with that name exists*/
	              if (usePIID==false) {
	                // Without an existing instance the call goes through callWithReplyContext,
	                // which returns the piid used for the name step.
	                piid  = bfm.callWithReplyContext(processTemplateName, iNameSpaceURI, iLocalPart, operation, iClientObjectWrapper, iReplyContext, ctx);
	                if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "piid: "+piid);
	              }
	              /** usePIID is true if a processInstance with given name has been found */
	              else if (processInstance!=null) {
	                piid = processInstance.getID();
	                if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "sendMessage to: "+piid);
	                // With an existing instance, the found piid is only traced; the message goes
	                // through the template-name overload with 0 and null as its trailing
	                // arguments.
	                bfm.sendMessage(processTemplateName, iNameSpaceURI, iLocalPart, operation, iClientObjectWrapper, iReplyContext, 0, null, ctx);
	              }
	              /** usePIID is false if a processInstance with given name has not been found but name has been supplied; 
	               * a new processInstance has been created; name must be stored    */
	              if (mustSetInstanceName && piid!=null) {
	                // The name is persisted only when a new piid came back from
	                // callWithReplyContext.
	                bfm.makeProcessInstanceNamePersistent(piid, processInstanceName, ctx);
	              }
	              
      	      } catch (Exception e) {
        	      // Restores the loader before the failure is mapped.
        	      AccessController.doPrivileged(new PrivilegedAction() {
        	          public Object run() {
        	              Thread.currentThread().setContextClassLoader(cl);
        	              return null;
        	          }
        	      });
        	      
        	    helper.handleException(e, getTransactionalContext());
        	    Assert.assertion(false, "Error: handleException() must throw an exception!!!");
        	    return null;
      	      } finally {
      	    	AccessController.doPrivileged(new PrivilegedAction() {
          	          public Object run() {
          	              Thread.currentThread().setContextClassLoader(cl);
          	              return null;
          	          }
    	      	});      	  
      	    	if(TraceLog.isTracing) TraceLog.exit();
    	      }
              return null;
            }
          };
    	    	
    try {
        // Runs the asynchronous call; nothing is returned to the caller.
        InfrastructureServicesFactory.getInstance().getInfrastructureService(1).runInCScopeTxClassLoaderContextsWithException(null, runnable);
      } catch (UnexpectedFailureException e) {
          helper.handleException(e, null);        
      }
      catch (InfrastructureRunnableException e) {
        if (TraceLog.isTracing) TraceLog.exit((ProcessFaultMsg)e.getCause());
        throw (ProcessFaultMsg)e.getCause(); 
      }        
    	    
    if(TraceLog.isTracing) TraceLog.exit();          
	return ;	
  }
  
  /**
   * Finds query table metadata matching the given options; request and result are both dumped
   * through toRString when tracing is on.
   */
  public QueryTableMetaDataSetType findQueryTableMetaData(final MetaDataOptionsType metaDataOptions) throws ProcessFaultMsg {
    if(TraceLog.isTracing) TraceLog.entry ("metaDataOptions: " + metaDataOptions);
    if(TraceLog.isTracing) {
      TraceLog.trace (TraceLogger.TYPE_DEBUG, "metaDataOptions as JAXB object: ");
      TraceLog.trace (TraceLogger.TYPE_DEBUG, BPCJAXWSConverter.toRString (" ", metaDataOptions, 20));
    }

    InfrastructureRunnableWithException<QueryTableMetaDataSetType> runnable = 
      new InfrastructureRunnableWithException<QueryTableMetaDataSetType>() {

        @Override
		public QueryTableMetaDataSetType run() throws ProcessFaultMsg {
          if(TraceLog.isTracing) TraceLog.entry();

          try {
            BusinessProcessServiceImpl bfm = new BusinessProcessServiceImpl();
            EngineContext ctx = helper.createEngineContext(getTransactionalContext());

            // The JAXB options are converted to the API MetaDataOptions for the BFM kind before
            // the engine call.
            MetaDataOptions iMetaDataOptions = (MetaDataOptions) converter.getMetaDataOptions (metaDataOptions, BPCJAXWSConverter.KIND_BFM);
            // The engine returns a list that the converter maps in one step.
            List<QueryTableMetaData> r = bfm.findQueryTableMetaData (iMetaDataOptions, ctx);
            return converter.getQueryTableMetaDataSetType (r);
          }
          catch (Exception e) {
            helper.handleException(e, getTransactionalContext());
            Assert.assertion(false, "Error: handleException() must throw an exception!!!");
            return null;
          }
          finally {
            if(TraceLog.isTracing) TraceLog.exit();
          }

        }
      };

    QueryTableMetaDataSetType returnValue = null;    	
    try {
        // Returns the converted metadata set.
        returnValue = InfrastructureServicesFactory.getInstance().getInfrastructureService(1).runInCScopeTxClassLoaderContextsWithException(null, runnable);
      } catch (UnexpectedFailureException e) {
          helper.handleException(e, null);        
      }
      catch (InfrastructureRunnableException e) {
        if (TraceLog.isTracing) TraceLog.exit((ProcessFaultMsg)e.getCause());
        throw (ProcessFaultMsg)e.getCause(); 
      }        

    // The result dump runs after the infrastructure call, so it reflects what is returned.
    if(TraceLog.isTracing) {
      TraceLog.trace (TraceLogger.TYPE_DEBUG, "result as JAXB object: ");
      TraceLog.trace (TraceLogger.TYPE_DEBUG, BPCJAXWSConverter.toRString (" ", returnValue, 20));
    }
    if(TraceLog.isTracing) TraceLog.exit(returnValue);          
	return returnValue;	  
  }
  
  /**
   * Returns the metadata of one named query table, with labels in the given locale when one is
   * provided.
   */
  public QueryTableMetaDataType getQueryTableMetaData(final String queryTableName, final String locale) throws ProcessFaultMsg {
    if(TraceLog.isTracing) TraceLog.entry("queryTableName: " + queryTableName + ", " + "locale: " + locale);

    InfrastructureRunnableWithException<QueryTableMetaDataType> runnable = 
      new InfrastructureRunnableWithException<QueryTableMetaDataType>() {

        @Override
		public QueryTableMetaDataType run() throws ProcessFaultMsg {
          if(TraceLog.isTracing) TraceLog.entry();

          try {
            BusinessProcessServiceImpl bfm = new BusinessProcessServiceImpl();
            EngineContext ctx = helper.createEngineContext(getTransactionalContext());

            // As in getMessageTextOfException, the whole locale string is taken as the language;
            // null stays null.
            Locale localeObj = (locale==null?null:new Locale (locale));
            
            // The table is addressed by name; an unknown name comes back as an exception and is
            // mapped by handleException.
            QueryTableMetaData r = bfm.getQueryTableMetaData (queryTableName, localeObj, ctx);
            return converter.getQueryTableMetaDataType (r);
          }
          catch (Exception e) {
            helper.handleException(e, getTransactionalContext());
            Assert.assertion(false, "Error: handleException() must throw an exception!!!");
            return null;
          }
          finally {
            if(TraceLog.isTracing) TraceLog.exit();
          }
        }
      };

    QueryTableMetaDataType returnValue = null;    	
    try {
        // Returns the converted metadata.
        returnValue = InfrastructureServicesFactory.getInstance().getInfrastructureService(1).runInCScopeTxClassLoaderContextsWithException(null, runnable);
      } catch (UnexpectedFailureException e) {
          helper.handleException(e, null);        
      }
      catch (InfrastructureRunnableException e) {
        if (TraceLog.isTracing) TraceLog.exit((ProcessFaultMsg)e.getCause());
        throw (ProcessFaultMsg)e.getCause(); 
      }        

    if(TraceLog.isTracing) {
      TraceLog.trace (TraceLogger.TYPE_DEBUG, "result as JAXB object: ");
      TraceLog.trace (TraceLogger.TYPE_DEBUG, BPCJAXWSConverter.toRString (" ", returnValue, 20));
    }
    if(TraceLog.isTracing) TraceLog.exit(returnValue);          
	return returnValue;  
  }
	
  /**
   * Queries entities of a named query table with optional filter, authorization options and
   * parameters, choosing the administrative or the regular authorization overload by the runtime
   * type of authorizationOptions.
   */
  public EntityResultSetType queryEntities(final String queryTableName, final FilterOptionsType filterOptions, final AuthorizationOptionsType authorizationOptions, final QueryTableParametersType parameters) throws ProcessFaultMsg {
    if(TraceLog.isTracing) TraceLog.entry("queryTableName: " + queryTableName + ", " + "filterOptions: " + filterOptions + ", " + "authorizationOptions: " + authorizationOptions + ", " + "parameters: " + parameters);
    // The three request objects are dumped in full only when tracing is on.
    if(TraceLog.isTracing) {
      TraceLog.trace (TraceLogger.TYPE_DEBUG, "filterOptions as JAXB object: ");
      TraceLog.trace (TraceLogger.TYPE_DEBUG, BPCJAXWSConverter.toRString (" ", filterOptions, 20));
      TraceLog.trace (TraceLogger.TYPE_DEBUG, "authorizationOptions as JAXB object: ");
      TraceLog.trace (TraceLogger.TYPE_DEBUG, BPCJAXWSConverter.toRString (" ", authorizationOptions, 20));
      TraceLog.trace (TraceLogger.TYPE_DEBUG, "parameters as JAXB object: ");
      TraceLog.trace (TraceLogger.TYPE_DEBUG, BPCJAXWSConverter.toRString (" ", parameters, 20));
    }
    
    InfrastructureRunnableWithException<EntityResultSetType> runnable = 
      new InfrastructureRunnableWithException<EntityResultSetType>() {
        
        @Override
		public EntityResultSetType run() throws ProcessFaultMsg {
          if(TraceLog.isTracing) TraceLog.entry();

          try {
            BusinessProcessServiceImpl bfm = new BusinessProcessServiceImpl();
            EngineContext ctx = helper.createEngineContext(getTransactionalContext());

            // A null filter is forwarded as null; otherwise it is converted for the BFM kind.
            FilterOptions iFilterOptions = (filterOptions==null?null:(FilterOptions) converter.getFilterOptions(filterOptions, BPCJAXWSConverter.KIND_BFM));
            List<QueryTableParameterType> iParameters = (parameters==null?null:parameters.getQueryTableParameter());
            // The JAXB parameter list, or null, is converted to API Parameter objects by the
            // shared helper.
            List<Parameter> apiParameters = BPCJAXWSHelper.getQueryTableParameters (iParameters);
            EntityResultSet r = null;
            // The cast through Object lets the instanceof test compile regardless of how the two
            // generated types relate; a null authorizationOptions fails the test and takes the
            // regular branch.
            if ((Object) authorizationOptions instanceof AdminAuthorizationOptionsType) {
              AdminAuthorizationOptions iAdminAuthorizationOptions = (authorizationOptions==null?null:
                (AdminAuthorizationOptions) converter.getAdminAuthorizationOptions ((AdminAuthorizationOptionsType) (Object) authorizationOptions,
                         BPCJAXWSConverter.KIND_BFM));
              // Administrative options select the queryEntities overload that takes
              // AdminAuthorizationOptions.
              r = bfm.queryEntities(queryTableName, iFilterOptions, iAdminAuthorizationOptions, apiParameters, ctx);
              
            }
            else {
              AuthorizationOptions iAuthorizationOptions = (authorizationOptions==null?null:
                (AuthorizationOptions) converter.getAuthorizationOptions (authorizationOptions,
                         BPCJAXWSConverter.KIND_BFM));
              // Regular or missing options select the AuthorizationOptions overload; a null
              // request value is passed as null.
              r = bfm.queryEntities(queryTableName, iFilterOptions, iAuthorizationOptions, apiParameters, ctx);                
            }
            // The whole entity result set is converted in one step.
            return converter.getEntityResultSetType(r);
          }
          catch (Exception e) {
            helper.handleException(e, getTransactionalContext());
            Assert.assertion(false, "Error: handleException() must throw an exception!!!");
            return null;
          }
		    finally {
			  if(TraceLog.isTracing) TraceLog.exit();
		    }

        }
      };

    EntityResultSetType returnValue = null;    	
    try {
        // Returns the converted entity result set.
        returnValue = InfrastructureServicesFactory.getInstance().getInfrastructureService(1).runInCScopeTxClassLoaderContextsWithException(null, runnable);
      } catch (UnexpectedFailureException e) {
          helper.handleException(e, null);        
      }
      catch (InfrastructureRunnableException e) {
        if (TraceLog.isTracing) TraceLog.exit((ProcessFaultMsg)e.getCause());
        throw (ProcessFaultMsg)e.getCause(); 
      }        

    if(TraceLog.isTracing) {
      TraceLog.trace (TraceLogger.TYPE_DEBUG, "result as JAXB object: ");
      TraceLog.trace (TraceLogger.TYPE_DEBUG, BPCJAXWSConverter.toRString (" ", returnValue, 20));
    }
    
    if(TraceLog.isTracing) TraceLog.exit(returnValue);          
	return returnValue;
  } 
  
  /**
   * Counts the entities a queryEntities call with the same arguments would select, using the same
   * filter, parameter and authorization conversion.
   */
  public BigInteger queryEntityCount(final String queryTableName, final FilterOptionsType filterOptions, final AuthorizationOptionsType authorizationOptions,
                               final QueryTableParametersType parameters) throws ProcessFaultMsg {
    if(TraceLog.isTracing) TraceLog.entry("queryTableName: " + queryTableName + ", " + "filterOptions: " + filterOptions + ", " + "authorizationOptions: " + authorizationOptions + ", " + "parameters: " + parameters);
    if(TraceLog.isTracing) {
      TraceLog.trace (TraceLogger.TYPE_DEBUG, "filterOptions as JAXB object: ");
      TraceLog.trace (TraceLogger.TYPE_DEBUG, BPCJAXWSConverter.toRString (" ", filterOptions, 20));
      TraceLog.trace (TraceLogger.TYPE_DEBUG, "authorizationOptions as JAXB object: ");
      TraceLog.trace (TraceLogger.TYPE_DEBUG, BPCJAXWSConverter.toRString (" ", authorizationOptions, 20));
      TraceLog.trace (TraceLogger.TYPE_DEBUG, "parameters as JAXB object: ");
      TraceLog.trace (TraceLogger.TYPE_DEBUG, BPCJAXWSConverter.toRString (" ", parameters, 20));
    }
    
    InfrastructureRunnableWithException<BigInteger> runnable = 
      new InfrastructureRunnableWithException<BigInteger>() {
        
        @Override
		public BigInteger run() throws ProcessFaultMsg {
          if(TraceLog.isTracing) TraceLog.entry();

          try {
            BusinessProcessServiceImpl bfm = new BusinessProcessServiceImpl();
            EngineContext ctx = helper.createEngineContext(getTransactionalContext());

            FilterOptions iFilterOptions = (filterOptions==null?null:(FilterOptions) converter.getFilterOptions(filterOptions, BPCJAXWSConverter.KIND_BFM));
            List<QueryTableParameterType> iParameters = (parameters==null?null:parameters.getQueryTableParameter());
            List<Parameter> apiParameters = BPCJAXWSHelper.getQueryTableParameters (iParameters);
            // The engine returns an Integer, which stays null if neither branch assigns it.
            Integer r=null;
            // Same runtime type test as queryEntities to choose the administrative overload.
            if ((Object) authorizationOptions instanceof AdminAuthorizationOptionsType) {
              AdminAuthorizationOptions iAdminAuthorizationOptions = (authorizationOptions==null?null:
                (AdminAuthorizationOptions) converter.getAdminAuthorizationOptions ((AdminAuthorizationOptionsType) (Object) authorizationOptions,
                         BPCJAXWSConverter.KIND_BFM));
              r = bfm.queryEntityCount(queryTableName, iFilterOptions, iAdminAuthorizationOptions, apiParameters, ctx);
              
            }
            else {
              AuthorizationOptions iAuthorizationOptions = (authorizationOptions==null?null:
                (AuthorizationOptions) converter.getAuthorizationOptions (authorizationOptions,
                         BPCJAXWSConverter.KIND_BFM));
              // Regular or missing options select the AuthorizationOptions overload of
              // queryEntityCount.
              r = bfm.queryEntityCount(queryTableName, iFilterOptions, iAuthorizationOptions, apiParameters, ctx);                
            }
            // The count is converted through its decimal string, so Integer 42 becomes BigInteger
            // 42; a null count is returned as null.
            return (r==null?null:new BigInteger(r.toString()));
          }
          catch (Exception e) {
            helper.handleException(e, getTransactionalContext());
            Assert.assertion(false, "Error: handleException() must throw an exception!!!");
            return null;
          }
		    finally {
			  if(TraceLog.isTracing) TraceLog.exit();
		    }

        }
      };

    BigInteger returnValue = null;    	
    try {
        // Returns the count computed inside run.
        returnValue = InfrastructureServicesFactory.getInstance().getInfrastructureService(1).runInCScopeTxClassLoaderContextsWithException(null, runnable);
      } catch (UnexpectedFailureException e) {
          helper.handleException(e, null);        
      }
      catch (InfrastructureRunnableException e) {
        if (TraceLog.isTracing) TraceLog.exit((ProcessFaultMsg)e.getCause());
        throw (ProcessFaultMsg)e.getCause(); 
      }        

    // The returned count is dumped through toRString when tracing is on.
    if(TraceLog.isTracing) {
      TraceLog.trace (TraceLogger.TYPE_DEBUG, "result as JAXB object: ");
      TraceLog.trace (TraceLogger.TYPE_DEBUG, BPCJAXWSConverter.toRString (" ", returnValue, 20));
    }
    
    if(TraceLog.isTracing) TraceLog.exit(returnValue);          
	return returnValue;
  } 

  
}
