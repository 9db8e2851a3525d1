/*
 * Static helpers that read, write, create and initialize the variables of running process
 * instances, whose templates and instance records are reached through the Tom object passed into
 * each call. Name-based calls first resolve a variable template with
 * getVariableTemplateForActivity. They then find the live scoped instance with
 * getScopedVariableInstanceBfromEHStack, which widens the event handler context and then the
 * for-each context. Where no scoped instance exists, most paths use the process-wide instance kept
 * for processes with a schema version below 600. Derived variables are never stored: reads build
 * them from their mapped parameter variables and writes split them back into those variables. Type
 * checks, conversion and message creation go to VariableHandler, BpelSDOMessageHandler and
 * BpelBoxedPrimitiveMessageHandler; the state changed here lives in the Tom records and in the
 * engine context.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.DataHandlingException;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.EHTID;
import com.ibm.bpe.api.EngineCannotResolveReplacementStringException;
import com.ibm.bpe.api.EngineIncompatibleTypesException;
import com.ibm.bpe.api.EngineVariableDoesNotExistException;
import com.ibm.bpe.api.EngineWrongDataTypeException;
import com.ibm.bpe.api.EngineWrongMessageTypeException;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.FTID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.STID;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.api.VTID;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityServiceTemplateB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.EventHandlerInstanceB;
import com.ibm.bpe.database.EventHandlerTemplateB;
import com.ibm.bpe.database.FaultHandlerTemplateB;
import com.ibm.bpe.database.ForEachInstanceB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.database.ScopeTemplateB;
import com.ibm.bpe.database.ScopedVariableInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.UriTemplateB;
import com.ibm.bpe.database.VariableInstanceB;
import com.ibm.bpe.database.VariableMappingTemplateB;
import com.ibm.bpe.database.VariableStackTemplateB;
import com.ibm.bpe.database.VariableTemplateB;
import com.ibm.bpe.engine.observer.BpelStateObserver;
import com.ibm.bpe.flavor.FlavorManager;
import com.ibm.bpe.flavor.SDOService;
import com.ibm.bpe.message.DeployedMessageType;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.message.DeployedSDOMessageTypeHelper;
import com.ibm.bpe.message.SDOMessageHandler;
import com.ibm.bpe.plugins.DataXPathEvaluationFailedException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.xpath.XPathIntermediateResultCache;
import com.ibm.bpe.xpatheval.BasicXPathEvaluator;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.wsdl.Message;
import javax.xml.namespace.QName;

/**
 * Every method and field is static. Callers pass the Tom and engine context in, so all state that
 * changes lives in those records rather than in this class.
 */
final public class BpelVariableHandler {

    public static final String COPYRIGHT =
        "\n\n" + "(C) Copyright Acme Software 2003, 2011." + "\n\n";

	/**
	 * Version 5.1.x lookup only (schema version below 600): it resolves the template by name at
	 * process level, with no scope or fault handler, and reads the process-wide instance.
	 */
	protected static com.ibm.bpe.database.VariableInstanceB 
	getVariableInstanceB51x(
        PIID piid,
        ActivityInstanceB fromActInstB,
        String variableName,
        boolean forUpdate,
        Tom tom)
        throws EngineVariableDoesNotExistException {
        // Each entry and exit trace is guarded by TraceLog.isTracing, so no trace strings are
        // built while tracing is off.
        if (TraceLog.isTracing)
            TraceLog.entry();

        Assert.precondition(variableName != null, "variableName!= null");
        Assert.precondition(piid != null, "piid != null");

        ProcessInstanceB instance =
            tom.getProcessInstanceB(piid, false);
               
        ProcessTemplateB procT =
            tom.getProcessTemplateB( instance.getPTID() );
        
        // Processes with schema version 600 or later keep their variables in scoped instances, so
        // they must use getScopedVariableInstanceB and never reach this method.
        Assert.assertion (procT.getSchemaVersion() < 600,
                          "5.1.x process");

        // Both nulls select the process-level template, with no enclosing scope and no fault
        // handler.
        STID stid = null;
        FTID ftid = null;
        
        VariableTemplateB vt =
            tom.getVariableTemplateB(instance.getPTID(), variableName, stid, ftid);

        // A null template means the name is not declared at process level. The exception carries
        // the name as its only insert.
        if (vt == null)
        	throw new EngineVariableDoesNotExistException (new Object [] { variableName });
        	     
        // The process-wide instance is keyed by the template's CTID and the process instance ID.
        // The caller's forUpdate flag is passed on unchanged.
        VariableInstanceB variable = tom.getVariableInstanceB51x(vt.getCTID(), piid, forUpdate);
        
        if (TraceLog.isTracing)
            TraceLog.exit(variable);
        
        return variable;
	}
    
	
	
	/**
	 * Finds the active scoped instance of a variable template (ctid) by widening the event handler
	 * context first and the for-each context second. Returns null if nothing matches.
	 */
	public static ScopedVariableInstanceB getScopedVariableInstanceBfromEHStack( 
			PIID piid, 
			CTID ctid, 
			EHIID ehiid,
			FEIID feiid,
			boolean forUpdate, 
			Tom tom) {

		if (TraceLog.isTracing)
			TraceLog.entry();
		
		// curFeiid starts at the caller's own for-each context and moves outward by one parent on
		// each pass of the outer loop.
		FEIID curFeiid = feiid;
		
		ScopedVariableInstanceB scopedVariable = null;
		
		// walk up the event handler chain, then the enclosing for-each chain
		while (scopedVariable == null) {
			
			// The event handler chain is restarted from the original ehiid for every for-each
			// level, so each (ehiid, feiid) pair is tried.
			EHIID curEhiid = ehiid;
			
			// Example: ehiid E2 has parent E1, whose parent is null, and feiid F1 has parent null.
			// If nothing matches, the queries run as (E2,F1), (E1,F1), (null,F1), then (E2,null),
			// (E1,null), (null,null), and then the loop ends with null.
			scopedVariable = tom.getScopedVariableInstanceBActive( piid, ctid, curEhiid, curFeiid, forUpdate );
			
			// The inner walk ends once a parent lookup gives a null EHIID, that is, after the top
			// level with no event handler has also been queried.
			while ( scopedVariable == null 
					&& curEhiid != null ) {
				
				// Every event handler instance on the chain must exist. Its parent EHIID is the
				// next, wider context to query.
				EventHandlerInstanceB ehI = tom.getEventHandlerInstanceB( curEhiid, false );
				Assert.assertion( ehI != null, "eh!=null" );
				curEhiid = ehI.getParentEHIID();
				
				scopedVariable = tom.getScopedVariableInstanceBActive( piid, ctid, curEhiid, curFeiid, forUpdate );
			}
			
			// A null result is possible: no variable at any level gives null, not an exception.
			if ( scopedVariable != null || curFeiid == null) {
				
				break;
				
			} else {
				
				// The parent FEIID becomes the context for the next outer pass. Once it is null,
				// one more pass queries the context with no for-each, and then the break condition
				// holds.
				ForEachInstanceB feI = tom.getForEachInstanceB( curFeiid, false );
				Assert.assertion( feI != null, "fe!=null" );
				curFeiid = feI.getParentFEIID();
			}
			
		}
		
		if (TraceLog.isTracing)
			TraceLog.exit( (scopedVariable == null) ? null : scopedVariable.traceString());

		return scopedVariable;				

	}	

	
	
	/**
	 * With no activity template, the variable is resolved as seen from the process start activity.
	 * Throws if the name has no template; can return null if the template exists but no instance
	 * is active.
	 */
	protected static ScopedVariableInstanceB getScopedVariableInstanceB(
		com.ibm.bpe.api.PIID pid,
		com.ibm.bpe.api.EHIID ehiid,
		com.ibm.bpe.api.FEIID feiid,
		ActivityTemplateB actTemplate, 
		String variableName,
		boolean forUpdate, 
		Tom tom)
		throws EngineVariableDoesNotExistException {

		if (TraceLog.isTracing)
			TraceLog.entry(variableName);

		ScopedVariableInstanceB variable = null;

		if ( actTemplate == null ) {
			
			// A null activity template means the lookup runs as if from the process's start
			// activity, read through the process instance's template.
			ProcessInstanceB procInstB = tom.getProcessInstanceB(pid, false);
			actTemplate = tom.getStartActivityTemplateB(procInstB.getProcessTemplate(tom));
			
		}
		
		// The name is resolved through the activity's scope stack. A null result means no template
		// of that name is visible from this activity.
		VariableTemplateB vt =
			getVariableTemplateForActivity(actTemplate, variableName, tom);

		if ( vt != null ) {		
			// The instance is searched from the given event handler and for-each contexts outward.
			// The forUpdate flag is passed through to each query.
			variable = 
				getScopedVariableInstanceBfromEHStack( pid, vt.getCTID(), ehiid, feiid, forUpdate, tom );
			
			if (TraceLog.isTracing)
				TraceLog.exit( (variable == null) ? null : variable.traceString());
			
			return variable;
			
		} else {
		    
			throw new EngineVariableDoesNotExistException (new Object [] { variableName });
		}
	}

	
	
	/**
	 * Convenience overload: a null activity means process-level context, with no event handler, no
	 * for-each and the start activity's scope.
	 */
	protected static java.io.Serializable getVariableData(
		com.ibm.bpe.api.PIID pid,
		ActivityInstanceB activity,
		String variableName,
		Tom tom,
		boolean forUpdate,
		boolean setDirtyFlag)
		throws EngineVariableDoesNotExistException {

		// Each context value comes from the activity when one is given. With a null activity all
		// three stay null, and the lower overload then uses the start activity's template.
		EHIID ehiid = activity == null ? null : activity.getEHIID();
		FEIID feiid = activity == null ? null : activity.getEnclosingFEIID();
		ActivityTemplateB activityTemplate =
			activity == null ? null : activity.getActivityTemplate(tom);
			
		// The activity instance is reduced to IDs and its template here, so the same lookup also
		// serves callers that hold only those IDs.
		return getVariableData( 
			pid, 
			ehiid, 
			feiid, 
			activityTemplate, 
			variableName, 
			tom,
			forUpdate,
			setDirtyFlag );
	}
	
	
	/**
	 * Name-based read. It resolves the scoped instance through getScopedVariableInstanceB and
	 * returns its stored data. An unknown name and a declared variable with no active instance
	 * both end in EngineVariableDoesNotExistException.
	 */
	protected static java.io.Serializable getVariableData(
		com.ibm.bpe.api.PIID pid,		
		com.ibm.bpe.api.EHIID ehiid,
		com.ibm.bpe.api.FEIID feiid,
		ActivityTemplateB actTemplate,
		String variableName,
		Tom tom,
		boolean forUpdate,
		boolean setDirtyFlag)
		throws EngineVariableDoesNotExistException {

		if (TraceLog.isTracing)
			TraceLog.entry();

		// Both the name and the process instance ID are required, because both feed the template
		// and instance lookups below.
		Assert.precondition(variableName != null, "variableName!= null");
		Assert.precondition(pid != null, "piid != null");

		java.io.Serializable data = null;
		
		ScopedVariableInstanceB sVariable = getScopedVariableInstanceB( pid, ehiid, feiid, actTemplate, variableName, forUpdate, tom);
		
		if ( sVariable != null ){
			data = sVariable.getData();
			// Writing back the same object makes the instance record the change; the caller is
			// expected to modify the returned data in place, so it is also marked as initialized.
			if (setDirtyFlag) {
				sVariable.setData(sVariable.getData());
				sVariable.setIsInitialized(true);
			}
			
		} else {

            // getScopedVariableInstanceB returns null when the template exists but no instance is
            // active. This method turns that case into the same exception as an unknown name.
            throw new EngineVariableDoesNotExistException (new Object [] { variableName });
		}		
		
        if (TraceLog.isTracing)
            TraceLog.exit();

		return data;
	}


	
	/**
	 * Returns a freshly initialized message for the variable's type; no stored instance is read or
	 * changed.
	 */
	protected static java.io.Serializable getInitialVariableValue(
	    com.ibm.bpe.api.PIID pid,		
		ActivityInstanceB activity,
		String variableName,
		Tom tom)
		throws EngineVariableDoesNotExistException {

		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		Assert.precondition(variableName != null, "variableName!= null");
		Assert.precondition(pid != null, "piid != null");

		VariableTemplateB variableTemplate = null;
		ActivityTemplateB activityTemplate = null;

		java.io.Serializable data = null;
		
		// A null activity uses the process start activity, so the name is resolved in the
		// outermost scope. Otherwise the activity's own template sets the scope context.
		if ( activity == null ) {
		
			ProcessInstanceB instance =
				tom.getProcessInstanceB(pid, false);
			ProcessTemplateB procT =
				tom.getProcessTemplateB( instance.getPTID() );
			activityTemplate = 
				tom.getStartActivityTemplateB( procT );
			
		} else {
			
			activityTemplate = activity.getActivityTemplate(tom);
		}

		variableTemplate = getVariableTemplateForActivity(activityTemplate, variableName, tom);
				
		if (variableTemplate != null) {
						
			// The one-argument initializeMessage passes the template's derived flag as asSCAType,
			// so a derived variable gets its initial value in SCA form.
			data = initializeMessage( variableTemplate );
			
		} else {
		    
			throw new EngineVariableDoesNotExistException (new Object [] { variableName });
		}
		
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }

		return data;
	}

	
	
	/**
	 * Read-only shortcut for the ID-based read. It always passes forUpdate as false.
	 */
	public static java.io.Serializable getVariableData( 
		com.ibm.bpe.api.PIID piid,
		com.ibm.bpe.api.EHIID ehiid,
		com.ibm.bpe.api.FEIID feiid,
		com.ibm.bpe.api.ATID atid,
		com.ibm.bpe.api.VTID vtid,
		com.ibm.bpe.api.CTID ctid,
		Tom tom ) {
		
		return getVariableData( piid, ehiid, feiid, atid, vtid, ctid, tom, false);		
	}

	
			
	/**
	 * atid and vtid are unused here; the lookup is by ctid alone. If no scoped instance is active,
	 * this falls back to the 5.1.x process-wide instance.
	 */
	public static java.io.Serializable getVariableData( 
		com.ibm.bpe.api.PIID piid,
		com.ibm.bpe.api.EHIID ehiid,
		com.ibm.bpe.api.FEIID feiid,
		com.ibm.bpe.api.ATID atid,
		com.ibm.bpe.api.VTID vtid,
		com.ibm.bpe.api.CTID ctid,
		Tom tom, boolean forUpdate ) {
		
		if (TraceLog.isTracing)
			TraceLog.entry();
		
		java.io.Serializable data = null;
		// The template is taken by CTID alone. The assertion below needs its derived flag.
		VariableTemplateB variableTemplate = 
		tom.getVariableTemplateB(ctid);
		
		// Derived variables have no stored instance and must go through
		// getVariableDataConsideringParameterExtension.
		Assert.assertion (!variableTemplate.getDerived(), "variableTemplate.getDerived() == false");

		// The scoped instance is searched from the given event handler and for-each contexts
		// outward with the caller's forUpdate flag.
		ScopedVariableInstanceB sVariable = 
			getScopedVariableInstanceBfromEHStack( piid, ctid, ehiid, feiid, forUpdate, tom);

		if ( sVariable != null ){
			data = sVariable.getData();
			
		} else {
		
			// The process-wide instance is read with the same forUpdate flag as the scoped lookup
			// above.
			VariableInstanceB variable = 
				tom.getVariableInstanceB51x(ctid, piid, forUpdate);			
			data = variable.getData();
		}
		
		if (TraceLog.isTracing)
			TraceLog.exit();
		
		return data;		
	}
			
	
	
	/**
	 * A derived variable is built from the mapped parameter variables; a non-derived variable is
	 * read directly.
	 */
	public static java.io.Serializable getVariableDataConsideringParameterExtension( 
		com.ibm.bpe.api.PIID piid,
		com.ibm.bpe.api.EHIID ehiid,
		com.ibm.bpe.api.FEIID feiid,
		com.ibm.bpe.api.ATID atid,
		com.ibm.bpe.api.VTID vtid,
		com.ibm.bpe.api.CTID ctid,
		Tom tom ) throws StandardFaultException {
		
		if (TraceLog.isTracing)
			TraceLog.entry();
		
		java.io.Serializable data = null;
		// The template's derived flag decides between a direct read and assembling the value from
		// its mapped parameter variables.
		VariableTemplateB variableTemplate =
			tom.getVariableTemplateB(ctid);
		
        if ( ! variableTemplate.getDerived() ) {

            data = getVariableData( piid, ehiid, feiid, atid, vtid, ctid, tom, false);
		} else {		
			// Mappings of a derived variable are keyed by the activity, so an activity template ID
			// is required here.
			Assert.assertion( atid != null, "atid=null" );
	
			java.io.Serializable parameterData = null;
			DataObject derivedDataObject = null;
			boolean byTargetCTID = true;
			
			
			// Mappings are looked up with this variable as the target first; if there are none,
			// the direction is reversed. This decides whether the source or the target CTID of
			// each mapping is the stored variable.
			List variableMappingTemplates =
				tom.getVariableMappingTemplatesBByTargetCTID(variableTemplate.getPTID(), atid, vtid, ctid );
			
			// If the target-side lookup finds no mapping, the same mappings are looked up by
			// source CTID. byTargetCTID records which side was used, so the loop below takes the
			// other side as the stored variable.
			if ( ((java.util.Collection)variableMappingTemplates).size() == 0 ) {			
				if ( TraceLog.isTracing ) 
					TraceLog.trace(TraceLogger.TYPE_DEBUG,"0 parameter found via targetCTID, try sourceCTID");
	                
				byTargetCTID = false;
				variableMappingTemplates = 
					tom.getVariableMappingTemplatesBBySourceCTID(variableTemplate.getPTID(), atid, vtid, ctid );
			}
			
			// The wrapper-style decision is made once for the whole mapping list and used by both
			// the wrapper creation and the per-parameter branch.
			boolean isWrapperStyle = isWrapperStyle( variableMappingTemplates, variableTemplate );
			
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG,"construct derived variable with " + Integer.toString( ((java.util.Collection) variableMappingTemplates).size() ) + " parameter(s). isWrapperStyle = " + Boolean.toString(isWrapperStyle) );
	
            // A wrapper object is built when there are several parameters, when it is wrapper
            // style, or when the type is an empty wrapper. With exactly one non-wrapper parameter,
            // that parameter's data is returned as it is.
            if (((java.util.Collection) variableMappingTemplates).size() > 1 
            		|| isWrapperStyle 
            		|| isEmptyWrapper( ctid, tom )) {
            	
            	// A new message of the derived variable's own type is created to receive the
            	// parameters. With zero mappings the result is this empty wrapper when
            	// isEmptyWrapper holds, and null otherwise.
            	derivedDataObject = 
                    (DataObject)BpelSDOMessageHandler.initializeMessage(variableTemplate.getMessageTemplate(),true);
		       	data = derivedDataObject;
            }

            // Example: two mappings for parameters "a" and "b" build one wrapper, and each
            // parameter variable's data is set into it under its mapping parameter name. With one
            // mapping that is not wrapper style, the single parameter variable's data is returned
            // as it is.
            for (int i = 0; i < ((java.util.Collection) variableMappingTemplates).size(); i++) {

		    	VariableMappingTemplateB currentVariableMappingTemplate =
		    		(VariableMappingTemplateB) variableMappingTemplates.get(i);

		    	CTID variableCTID;
                if (byTargetCTID) {                	
                    // When the mappings were found with this variable as target, the mapping
                    // source is the stored parameter variable. Otherwise it is the mapping target.
                    variableCTID = currentVariableMappingTemplate.getSourceCTID();                    
                } else {              	
                    variableCTID = currentVariableMappingTemplate.getTargetCTID();              
                }
                
                // Parameter variables are read without update, because this path only assembles a
                // value.
                ScopedVariableInstanceB sVariable = 
                    getScopedVariableInstanceBfromEHStack( piid, variableCTID, ehiid, feiid, false, tom );

                // Every mapped parameter variable is expected to have an active instance in the
                // caller's context.
                Assert.assertion( sVariable != null, "sVariable != null" );

                parameterData = sVariable.getData();

                // With a single non-wrapper mapping, derivedDataObject stays null, so only this
                // branch may run.
                if ( ((java.util.Collection) variableMappingTemplates).size() == 1 
                		&& !isWrapperStyle ) {
                    data = parameterData;
                } else {
                    
                	// The parameter variable's own template goes to setParameterOnDerivedVariable
                	// along with its data, so the value can be matched against the parameter's
                	// declared type.
                	VariableTemplateB currentVariableTemplate =
                        tom.getVariableTemplateB(sVariable.getCTID());
                    
                    // A single non-wrapper mapping on an empty-wrapper type also builds the
                    // wrapper above, but the other branch replaces data with the parameter value,
                    // so the wrapper is then dropped.
                    boolean assignmentSuccessful = VariableHandler.getInstance().setParameterOnDerivedVariable(
                    		derivedDataObject, 
                    		currentVariableMappingTemplate.getParameter(),
                    		parameterData, 
                    		currentVariableTemplate,
                    		tom);
                    // A failed parameter assignment becomes the standard fault
                    // "mismatchedAssignmentFailure", naming the parameter variable and the
                    // activity.
                    if ( !assignmentSuccessful ) {
                    	Object[] inserts = { currentVariableTemplate.getName(), tom.getActivityTemplateB(atid).getName() };
                        throw StandardFaultException.create("mismatchedAssignmentFailure", inserts, null );
                    }
                }	   
	    	}
			
			// The trace shows the assembled value after all parameters are set. It is either the
			// wrapper or the single parameter value.
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG,"Derived data " + 
					BpelVariableHandler.messageToTraceString( data ) );
		}
		
		if (TraceLog.isTracing)
			TraceLog.exit();
		
		return data;		
	}
			

	
    /**
     * For a derived variable this is true as soon as any one mapped parameter variable is
     * initialized. For a plain variable with no active instance it is false.
     */
    public static boolean isVariableInitialized( 
    	PIID piid, EHIID ehiid, FEIID feiid, ATID atid, VTID vtid, CTID ctid, Tom tom ) {
        
        if (TraceLog.isTracing)
            TraceLog.entry();
                
        boolean isInitialized = false;

        VariableTemplateB variableTemplate =
            tom.getVariableTemplateB(ctid);
                        
        // A derived variable has no stored instance of its own, so its state is read from the
        // mapped parameter variables.
        if ( variableTemplate.getDerived() ) {
                        
			Assert.assertion( atid != null, "atid=null" );
	
			boolean byTargetCTID = true;
			
			// The lookup order and the choice of stored side match the derived read path: target
			// CTID first, then source CTID.
			List variableMappingTemplates =
				tom.getVariableMappingTemplatesBByTargetCTID(variableTemplate.getPTID(), atid, vtid, ctid );
			
			if ( ((java.util.Collection)variableMappingTemplates).size() == 0 ) {			
				if ( TraceLog.isTracing ) 
					TraceLog.trace(TraceLogger.TYPE_DEBUG,"0 parameter found via targetCTID, try sourceCTID");
	                
				byTargetCTID = false;
				variableMappingTemplates = 
					tom.getVariableMappingTemplatesBBySourceCTID(variableTemplate.getPTID(), atid, vtid, ctid );
			}

            for (int i = 0; i < ((java.util.Collection) variableMappingTemplates).size(); i++) {

		    	VariableMappingTemplateB currentVariableMappingTemplate =
		    		(VariableMappingTemplateB) variableMappingTemplates.get(i);

		    	CTID variableCTID;
                if (byTargetCTID) {                	
                    variableCTID = currentVariableMappingTemplate.getSourceCTID();                    
                } else {              	
                    variableCTID = currentVariableMappingTemplate.getTargetCTID();              
                }
                
                ScopedVariableInstanceB sVariable = 
                    getScopedVariableInstanceBfromEHStack( piid, variableCTID, ehiid, feiid, false, tom );

                // Each mapped parameter variable must have an active instance. A missing one fails
                // this assertion instead of counting as uninitialized.
                Assert.assertion( sVariable != null, "sVariable != null" );

                // The first initialized parameter ends the loop. With zero mappings the result
                // stays false.
                if ( sVariable.getIsInitialized() ) { 
                    isInitialized = true;
                    break;
                }
	    	}
        } else {
        
	        ScopedVariableInstanceB sVariable = 
	            getScopedVariableInstanceBfromEHStack( piid, ctid, ehiid, feiid, false, tom );

	        // A plain variable with no active instance in any context counts as uninitialized
	        // rather than as an error.
	        if ( sVariable != null ) {
	                isInitialized = sVariable.getIsInitialized();
	        }
        }
                
        if (TraceLog.isTracing)
            TraceLog.exit(new Boolean(isInitialized));
        
        return isInitialized;
    }
    
    
    
    /**
     * Single-part messages fall back to the whole-variable flag; multi-part messages are checked
     * by whether the named part is set on the data object.
     */
    public static boolean isVariablePartInitialized( 
        PIID piid, EHIID ehiid, FEIID feiid, ATID atid, VTID vtid, CTID ctid, String partName, Tom tom ) {
        
        if (TraceLog.isTracing)
            TraceLog.entry();
                
        boolean isInitialized = false;

        VariableTemplateB variableTemplate =
            tom.getVariableTemplateB(ctid);
        
        // Derived variables have no single stored message whose parts could be inspected, so they
        // are rejected here.
        Assert.precondition( !variableTemplate.getDerived(), "variableTemplate.getDerived() == false" );

        java.io.Serializable messageTemplate =
            variableTemplate.getMessageTemplate();
        
        // isSinglePartMessage is available only on the SDO message type, so the assertion guards
        // the cast below.
        Assert.assertion( 
        		messageTemplate instanceof DeployedSDOMessageType,
        		"messageTemplate instanceof DeployedSDOMessageType");

        if ( ((DeployedSDOMessageType) messageTemplate).isSinglePartMessage() ) {
        	isInitialized = isVariableInitialized( piid, ehiid, feiid, atid, vtid, ctid, tom );
        	
        } else {
        	// The multi-part message is read without update through the ID-based read, which may
        	// also fall back to the process-wide instance.
        	Serializable message = 
        		BpelVariableHandler.getVariableData( piid, ehiid, feiid, atid, vtid, ctid, tom, false );
			
	    	if ( message instanceof DataObject ) {
	    		// DataObject.isSet reports whether the named property has been set. A value that
	    		// is not a DataObject leaves the result false.
	    		isInitialized = ((DataObject) message).isSet( partName );
	    	}	
        }
        
        if (TraceLog.isTracing)
            TraceLog.exit(new Boolean(isInitialized));
        
        return isInitialized;
    }
    
    
    
    /**
     * Name-based setter. For 5.1.x processes the name is resolved at process level; for later
     * versions it is resolved from the activity, or from the start activity if none is given.
     */
    protected static void setVariableData(
        PIID piid,
        EHIID ehiid,
        FEIID feiid,
        com.ibm.bpe.database.ActivityTemplateB activityTemplate,
        String variableName,
        java.io.Serializable data,
        boolean informObserver,
        EngineNavigationContext engine)
        throws
            EngineVariableDoesNotExistException,
            EngineWrongMessageTypeException {

        if (TraceLog.isTracing)
            TraceLog.entry();

        Assert.precondition(variableName != null, "variableName!= null");
        Assert.precondition(piid != null, "piid != null");
                
        // All template and instance records are reached through the engine's Tom.
        Tom tom = engine.getTom();
        
        ProcessInstanceB instance =
            tom.getProcessInstanceB(piid, false);
        ProcessTemplateB processTemplate =
            tom.getProcessTemplateB( instance.getPTID() ); 
        
        VariableTemplateB vt = null;

        // For schema versions below 600 the name is resolved only at process level, with no scope
        // or fault handler, as in getVariableInstanceB51x.
        if ( processTemplate.getSchemaVersion() < 600) {
            STID stid = null;
            FTID ftid = null;
            
            vt = tom.getVariableTemplateB(instance.getPTID(), variableName, stid, ftid);
            
        } else {

            // Without an activity, the name is resolved as seen from the process start activity.
            if (activityTemplate == null) {
	            activityTemplate = 
	            	tom.getStartActivityTemplateB( processTemplate );
            }            
            
            vt = getVariableTemplateForActivity(activityTemplate, variableName, tom);
        }
		
        // Both resolution paths return null for an unknown name. The exception names the variable.
        if ( vt == null ) { 	
        	throw new EngineVariableDoesNotExistException(new Object[] { variableName });
        }
        
        
        // Null data is only allowed for processes of version 600 or later; for 5.1.x processes the
        // assertion fails.
        if ( data == null ) {
        	if ( processTemplate.getSchemaVersion() < 600) {
        		Assert.assertion(false, "Invalid 5.1 branch" );
        	}
        } else if ( !isInstanceOf( vt, data, engine ) ) {            

		    // If the data is not an instance of the variable's type, it is converted with
		    // serializeMessage against the variable's SDO message type. A null result means it
		    // could not be converted.
		    DeployedSDOMessageType messageTemplate = (DeployedSDOMessageType) vt.getMessageTemplate();
        	java.io.Serializable originalData = data;
        	data = SDOMessageHandler.serializeMessage(data, messageTemplate);
        	
		    if ( data == null ){
		    	if (TraceLog.isTracing) 
		    		TraceLog.trace( TraceLogger.TYPE_DEBUG, "Wrong message type." );			        	
		    	throw createEngineWrongDataTypeException(vt, originalData);
		    } 
        }
            
        // The scoped instance is fetched with forUpdate true, because it is written below.
        ScopedVariableInstanceB variable = 
            getScopedVariableInstanceBfromEHStack( piid, vt.getCTID(), ehiid, feiid, true, tom );

        // If no scoped instance is active, the 5.1.x process-wide instance is written instead; the
        // initialized flag is set only on scoped instances.
        VariableInstanceB variable51 = null;
        if ( variable != null ){
        	
            if (TraceLog.isTracing)
                TraceLog.trace(
                    TraceLogger.TYPE_DEBUG,
                    "Getting variable "
                        + variableName
                        + " "
                        + variable.traceString());

		    DeployedSDOMessageType messageTemplate = (DeployedSDOMessageType) vt.getMessageTemplate();
        	// The value is first adapted to the message type's simple-content wrapper handling,
        	// and only then stored.
        	data = handleSimpleContentWrapperIfRequired( messageTemplate, data );
        	
            variable.setData( data );
            // A scoped instance counts as initialized once any value is written, including a null
            // value for version 600 and later.
            variable.setIsInitialized(true);
            
            if (TraceLog.isTracing)
                TraceLog.trace(
                    TraceLogger.TYPE_DEBUG,
                    "Setting variable " + variableName + " to " + messageToTraceString(data));
            
        	// Observers hear about the change only after the new value is stored, and only when
        	// the caller asks for it.
        	if ( informObserver ) { 
				BpelStateObserver.variableUpdated( variable, ehiid, tom, engine.getStateObserverContext() );	
            }
            
        } else {   
            
        	// The process-wide 5.1.x instance is fetched for update. It is the only place left to
        	// store the value.
        	variable51 = tom.getVariableInstanceB51x( vt.getCTID(), piid, true );

            // A null process-wide instance means the variable has no storage in this process, so
            // it is reported as not existing.
            if (variable51 == null) {
           
                throw new EngineVariableDoesNotExistException (new Object [] { variableName });
            }
            
            if (TraceLog.isTracing)
                TraceLog.trace(
                    TraceLogger.TYPE_DEBUG,
                    "Getting variable "
                        + variableName
                        + " "
                        + variable51.traceString());

            // In this branch the data is stored without the simple-content wrapper step used for
            // scoped instances.
            variable51.setData(data);
            
            if (TraceLog.isTracing)
                TraceLog.trace(
                    TraceLogger.TYPE_DEBUG,
                    "Setting variable " + variableName + " to " + messageToTraceString(data));
            
            if ( informObserver ) { 
				BpelStateObserver.variableUpdated( variable51, ehiid, tom, engine.getStateObserverContext() );
            }
        }

		if (TraceLog.isTracing)
			TraceLog.exit();
   }

    
    
	/**
	 * ID-based setter that always informs the state observer.
	 */
	protected static void setVariableData(
		com.ibm.bpe.api.PIID pid,
		com.ibm.bpe.api.EHIID ehiid,
		com.ibm.bpe.api.FEIID feiid,
		com.ibm.bpe.api.OID atidORehtid,
		com.ibm.bpe.api.VTID vtid,
		com.ibm.bpe.api.CTID ctid,
		java.io.Serializable message,
		EngineNavigationContext engine) throws EngineWrongMessageTypeException {
	
		setVariableData( pid, ehiid, feiid, atidORehtid, vtid, ctid, message, true, engine);    
	}


    /**
     * ID-based setter. atidORehtid says which activity or event handler owns the mappings of a
     * derived variable; it may be null only for non-derived variables.
     */
    protected static void setVariableData(
        com.ibm.bpe.api.PIID pid,
        com.ibm.bpe.api.EHIID ehiid,
        com.ibm.bpe.api.FEIID feiid,
        com.ibm.bpe.api.OID atidORehtid,
        com.ibm.bpe.api.VTID vtid,
        com.ibm.bpe.api.CTID ctid,
        java.io.Serializable message,
        boolean informObserver,
        EngineNavigationContext engine) throws EngineWrongMessageTypeException {

        if (TraceLog.isTracing)
            TraceLog.entry();

        // atidORehtid may be an activity template ID or an event handler template ID, because both
        // activities and event handlers own variable mappings.
        Assert.precondition( 
            atidORehtid == null 
            || atidORehtid instanceof com.ibm.bpe.api.ATID 
            || atidORehtid instanceof com.ibm.bpe.api.EHTID, 
            "atidORehtid==null || atidORehtid instanceof ATID || atidORehtid instanceof EHTID" );

        Tom tom = engine.getTom();

        VariableTemplateB variableTemplate = 
            tom.getVariableTemplateB(ctid);
        
        // Non-derived variables are stored directly. Derived variables are split into their mapped
        // parameter variables in the else branch.
        if ( variableTemplate.getDerived() == false  ) {
        	
           // A null message is stored as null for version 600 and later, which resetVariable
           // relies on. For 5.1.x it is replaced by a freshly initialized message.
           if ( message == null ) {
            ProcessTemplateB processTemplate = 
                tom.getProcessTemplateB( variableTemplate.getPTID() );
            
            // Only 5.1.x processes replace a null message with an initialized one. From version
            // 600 on, a null message is stored as null.
            if ( processTemplate.getSchemaVersion() < 600 ) {	       			
                message = 
                    initializeMessage( variableTemplate, engine );
				if (TraceLog.isTracing)
					TraceLog.trace( TraceLogger.TYPE_DEBUG, "Variable initalized." );
            }
          	
           } else {
			// Conversion from the SCA wrapper form is best effort: failures are logged and the
			// message is kept as it is. A copy is made unless the type is SDOE.
			try {				
	            if ( message instanceof DataObject) {		
    	            SDOService sdoSvc = FlavorManager.getInstance().getSDOService();	
	                if ( sdoSvc.isSCAType(((DataObject)message).getType()) ) {	                    
	                    if ( com.ibm.bpe.util.TraceLog.isTracing )
	                        com.ibm.bpe.util.TraceLog.trace( TraceLogger.TYPE_DEBUG, "convert special SCA wrapper to containment wrapper" );
	                    boolean copyRequired = sdoSvc.isSDOE(((DataObject)message).getType()) ? false : true;
	                    message = sdoSvc.convertToWSDLType((DataObject)message, copyRequired);
	                }
	            }
			} catch (Exception e) {
				// The exception is reported with the message, the variable template and the
				// process instance ID as diagnostic data, and is not rethrown.
				com.ibm.bpe.ffdc.FFDCFilter.processException(e, "com.ibm.bpe.engine.BpelVariableHandler.setVatiableData", "1035", new Object[] {message, variableTemplate, pid});
				if ( com.ibm.bpe.util.TraceLog.isTracing )
					com.ibm.bpe.util.TraceLog.trace( TraceLogger.TYPE_DEBUG, e );
			}
        	    // The simple-content wrapper is handled before the type check, so a value that
        	    // only lacks the wrapper is not sent through serializeMessage.
        	    DeployedSDOMessageType messageTemplate = (DeployedSDOMessageType)variableTemplate.getMessageTemplate();
        	    message = handleSimpleContentWrapperIfRequired(messageTemplate,
        	    		message);
        	    // serializeMessage returning null means the value cannot become the declared type.
        	    // The thrown exception carries the value as it was before that attempt.
        	    if ( !isInstanceOf( variableTemplate, message, engine ) ){
        		    java.io.Serializable originalMessage = message;
        		    message = SDOMessageHandler.serializeMessage(message, messageTemplate);
                    if ( message == null ) {
                	    if (TraceLog.isTracing) 
                		    TraceLog.trace( TraceLogger.TYPE_DEBUG, "Wrong message type." );			        	
                	    throw createEngineWrongDataTypeException(variableTemplate, originalMessage);
                    } 
                }
           }
         
            // Scoped instances are searched for update from the given contexts outward.
            ScopedVariableInstanceB variable = 
		        getScopedVariableInstanceBfromEHStack(pid, ctid, ehiid, feiid, true, tom );

            if ( variable != null ) {
                variable.setData(message);
                variable.setIsInitialized(true);
                
		        if (TraceLog.isTracing)
		            TraceLog.trace(
		                TraceLogger.TYPE_DEBUG,
		                "Setting variable " + variableTemplate.getName() + " to " + messageToTraceString(message));
		                     
            	if ( informObserver ) { 
    				BpelStateObserver.variableUpdated( variable, ehiid, tom, engine.getStateObserverContext() );	
                }
		                
            } else {
            	// The process-wide fallback gets the value but no initialized flag. Its null
            	// result is not checked on this path.
            	VariableInstanceB variable51 = 
            		tom.getVariableInstanceB51x(ctid, pid, true);
                variable51.setData(message);
                
		        if (TraceLog.isTracing)
		            TraceLog.trace(
		                TraceLogger.TYPE_DEBUG,
		                "Setting variable " + variableTemplate.getName() + " to " + messageToTraceString(message));
                
            	if ( informObserver ) { 
    				BpelStateObserver.variableUpdated( variable51, ehiid, tom, engine.getStateObserverContext() );
            	}
            }

        }
        else {
        
        	// For derived variables a failed conversion is not an error here; the message is kept
        	// unconverted and checked again per parameter below.
        	if ( !isInstanceOf( variableTemplate, message, engine ) ) {			        	
				// The converted form is kept only if conversion succeeds. Otherwise the original
				// message is split as it is, and each parameter is checked on its own below.
				java.io.Serializable messageAfterSerialization = SDOMessageHandler.serializeMessage(message, (DeployedSDOMessageType) variableTemplate.getMessageTemplate());
                if ( messageAfterSerialization != null ) {
                	message = messageAfterSerialization;
                }
        	}
              
            // Derived variables need the owning activity or event handler, because their mappings
            // are keyed by it.
            Assert.assertion( atidORehtid != null, "atidORehtid=null" );
       
            // The process template is needed for its IgnoreMissingData setting, which decides
            // below whether null parameter values are stored.
            ProcessTemplateB processTemplate =
                tom.getProcessTemplateB( variableTemplate.getPTID() );
            
            // Here the first lookup is by source CTID, the reverse of the read path, because data
            // flows from the derived variable into the parameters.
            boolean bySourceCTID = true;
            
	        // A write flows from the derived variable into the parameter variables. Mappings with
	        // this variable as source are tried first, and the target side only if none exist.
	        List variableMappingTemplates =
	            tom.getVariableMappingTemplatesBBySourceCTID(variableTemplate.getPTID(), atidORehtid, vtid, ctid );

			if ( ((java.util.Collection)variableMappingTemplates).size() == 0 ) {			
				if ( TraceLog.isTracing ) 
					TraceLog.trace(TraceLogger.TYPE_DEBUG,"0 parameter found via sourceCTID, try targetCTID");
                	                
				bySourceCTID = false;
				variableMappingTemplates = 
					tom.getVariableMappingTemplatesBByTargetCTID(variableTemplate.getPTID(), atidORehtid, vtid, ctid );
			}            
			
			// The wrapper-style decision here uses the same rule as the read path, so a value
			// written and read back keeps the same shape.
			boolean isWrapperStyle = isWrapperStyle( variableMappingTemplates, variableTemplate ); 			
			
		    if (TraceLog.isTracing)
		        TraceLog.trace(
		            TraceLogger.TYPE_DEBUG,
		            "update from derived variable with " + Integer.toString( ((java.util.Collection)variableMappingTemplates).size() ) + " parameter(s). isWrapperStyle = " + Boolean.toString(isWrapperStyle) );
	
			// The first loop checks and converts every parameter value before the second loop
			// stores any of them, so a type error leaves all parameter variables unchanged.
			java.io.Serializable[] values = new java.io.Serializable[variableMappingTemplates.size()];		
           
            // The first loop only computes and checks values. It stores nothing, so every
            // conversion error is thrown before any parameter variable changes.
            for (int i = 0; i < ((java.util.Collection)variableMappingTemplates).size(); i++) {
                
	    		VariableMappingTemplateB currentVariableMappingTemplate =
	    			(VariableMappingTemplateB) variableMappingTemplates.get(i);

                CTID variableCTID;
                if ( bySourceCTID ) {
                	
            		// With mappings found by source CTID, the mapping target is the parameter
            		// variable to fill. Otherwise it is the mapping source.
            		variableCTID = currentVariableMappingTemplate.getTargetCTID();         		
                } else {
                	
                	variableCTID = currentVariableMappingTemplate.getSourceCTID();
                }
                
                // The parameter variable's template supplies the declared type that each extracted
                // value is checked against.
                VariableTemplateB xsdTypedVariableTemplate =
                    tom.getVariableTemplateB(variableCTID);

			    // With one non-wrapper mapping, the whole message becomes the parameter's value.
			    // That conversion rewrites message itself, which the second loop then stores.
			    if ( ( ((java.util.Collection)variableMappingTemplates).size() == 1 ) && !isWrapperStyle  ) {
                
                	// As in the non-derived branch, an SCA-typed message is converted to its WSDL
                	// form, and a conversion failure only leaves the message unconverted.
                	if ( message instanceof DataObject ) {
						try {				
			                SDOService sdoSvc = FlavorManager.getInstance().getSDOService();
			                if ( sdoSvc.isSCAType(((DataObject)message).getType()) ) {	                    
			                    if ( com.ibm.bpe.util.TraceLog.isTracing )
			                        com.ibm.bpe.util.TraceLog.trace( TraceLogger.TYPE_DEBUG, "convert special SCA wrapper to containment wrapper" );
			                    boolean copyRequired = sdoSvc.isSDOE(((DataObject)message).getType()) ? false : true;
			                    message = sdoSvc.convertToWSDLType((DataObject)message, copyRequired);
			                }
						} catch (Exception e) {
							com.ibm.bpe.ffdc.FFDCFilter.processException(e, "com.ibm.bpe.engine.BpelVariableHandler.setVatiableData", "1147", new Object[] {message, variableTemplate, pid});
							if ( com.ibm.bpe.util.TraceLog.isTracing )
								com.ibm.bpe.util.TraceLog.trace( TraceLogger.TYPE_DEBUG, e );
						}
                	}
                	DeployedSDOMessageType messageTemplate = (DeployedSDOMessageType) 
                		xsdTypedVariableTemplate.getMessageTemplate();
                	message = handleSimpleContentWrapperIfRequired( messageTemplate, message );
                	// A null message skips the type check and reaches the second loop as null,
                	// where IgnoreMissingData decides whether it is stored.
                	if (message != null &&
                		!isInstanceOf( xsdTypedVariableTemplate, message, engine ) ) {
                        	java.io.Serializable originalMessage = message;
                        	message = SDOMessageHandler.serializeMessage(message, messageTemplate);
                        	if ( message == null ) {
                        		if (TraceLog.isTracing) 
                        			TraceLog.trace( TraceLogger.TYPE_DEBUG, "Wrong message type." );
                        		// The type error names the parameter variable's template, not the
                        		// derived variable's, because that is the type the value failed to
                        		// match.
                        		throw createEngineWrongDataTypeException(xsdTypedVariableTemplate, originalMessage);
                        	}
                	}
                }
                
            	else {
                    if (TraceLog.isTracing)
                        TraceLog.trace(
                            TraceLogger.TYPE_DEBUG,
                            "get parameter " + currentVariableMappingTemplate.getParameter());

                    // In the multi-parameter case the message must be a DataObject; each parameter
                    // is read as a property named after the mapping parameter.
                    DataObject dataObjectMessage = (DataObject) message;

                    // A null message leaves values[i] null, so the second loop treats every
                    // parameter as missing.
                    if ( message != null ) {
                        // Each parameter value is read from the message as the property whose name
                        // is the mapping's parameter name.
                        values[i] = 
                            (java.io.Serializable) 
                            dataObjectMessage.get(currentVariableMappingTemplate.getParameter());

                    	DeployedSDOMessageType messageTemplate = (DeployedSDOMessageType) 
                			xsdTypedVariableTemplate.getMessageTemplate();
                		// Each extracted value gets the same simple-content wrapper handling and
                		// type check as a whole message.
                		values[i] = handleSimpleContentWrapperIfRequired( messageTemplate, 
                				values[i] );
                		if ( values[i] != null &&
                			!isInstanceOf( xsdTypedVariableTemplate, values[i], engine ) ) {
                        		java.io.Serializable originalValue = values[i];
                        		values[i] = SDOMessageHandler.serializeMessage(values[i], messageTemplate);
                        	    if ( values[i] == null ) {
                        		    if (TraceLog.isTracing) 
                        			    TraceLog.trace( TraceLogger.TYPE_DEBUG, "Wrong message type." );
                        		    throw createEngineWrongDataTypeException(xsdTypedVariableTemplate, originalValue);
                        	    }
                        }
    					SDOService sdoSvc = FlavorManager.getInstance().getSDOService();
    					// Values taken from a WSDL-typed message are copied so the parameter
    					// variable does not share an object with the message.
    					if ( values[i] instanceof DataObject && sdoSvc.isWSDLType(((DataObject) message).getType()) ) {
    						values[i] = 
    							(DataObject) BpelSDOMessageHandler.copyMessage( values[i] );
    					}
                    }
	    		}              
            }
            
            // Example: parameters "a" and "b", with the message setting only "a", give values [A,
            // null]. With IgnoreMissingData 1, "b" keeps its old value. Otherwise "b" is set to
            // null and marked initialized.
            for (int i = 0; i < ((java.util.Collection)variableMappingTemplates).size(); i++) {
                
	    		VariableMappingTemplateB currentVariableMappingTemplate =
	    			(VariableMappingTemplateB) variableMappingTemplates.get(i);
	    
                CTID variableCTID;
                if ( bySourceCTID ) {
            		variableCTID = currentVariableMappingTemplate.getTargetCTID();         		
                } else {
                	variableCTID = currentVariableMappingTemplate.getSourceCTID();
                }
                                        
                // The parameter instances are fetched for update only now, after all values have
                // passed their checks.
                ScopedVariableInstanceB variable = 
                    getScopedVariableInstanceBfromEHStack( pid, variableCTID, ehiid, feiid, true, tom );

                // Each parameter variable must have an active instance in the caller's context
                // before it can be written.
                Assert.assertion( variable != null, "variable != null" );

			    if ( ( ((java.util.Collection)variableMappingTemplates).size() == 1 ) && !isWrapperStyle  ) {
    			    // If the process template has IgnoreMissingData set to 1, a null value keeps
    			    // the parameter variable's previous value and initialized flag. Otherwise null
    			    // is stored and the variable counts as initialized.
    			    if ( message == null && 
                         processTemplate.getIgnoreMissingData() == 1 ) {                            
                            if (TraceLog.isTracing) 
								TraceLog.trace( TraceLogger.TYPE_DEBUG, "ignore missing data" );
                    }
                    else {
                        variable.setData(message);
                        variable.setIsInitialized(true);
                    }
                } else {                	
                    if (TraceLog.isTracing)
                        TraceLog.trace(
                            TraceLogger.TYPE_DEBUG,
                            "get parameter " + currentVariableMappingTemplate.getParameter());

                    // A missing value is compared against IgnoreMissingData for each parameter, so
                    // other parameters can still be updated in the same call.
                    if ( values[i] == null &&
                         processTemplate.getIgnoreMissingData() == 1 ) {    
                        if (TraceLog.isTracing) 
							TraceLog.trace( TraceLogger.TYPE_DEBUG, "ignore missing data" );
                    }
                    else {
                        // The value stored is the one the first loop checked and converted.
                        variable.setData( values[i] );
                        variable.setIsInitialized(true);
                   }
                }	   
                                    
                if (TraceLog.isTracing)
                    TraceLog.trace(
                        TraceLogger.TYPE_DEBUG,
                        "Setting variable "
                            + tom.getVariableTemplateB(variable.getCTID()).getName()
                            + " to "
                            + messageToTraceString(variable.getData()));
            	// Each parameter variable that is written or skipped gets its own observer event
            	// when informObserver is set.
            	if ( informObserver ) { 
    				BpelStateObserver.variableUpdated( variable, ehiid, tom, engine.getStateObserverContext() );	
                }
            }
        }
        
        if (TraceLog.isTracing)
            TraceLog.exit();
    }
    
	
	
	/**
	 * Defaults to not informing the state observer.
	 */
	protected static void setVariablePart( 
		com.ibm.bpe.api.PIID pid, 
		com.ibm.bpe.api.EHIID ehiid, 
		com.ibm.bpe.api.FEIID feiid, 
		com.ibm.bpe.api.CTID ctid, 
		String propertyName, 
		java.io.Serializable value, 
		EngineNavigationContext engine )
		throws EngineIncompatibleTypesException, StandardFaultException {
		// This overload always passes informObserver as false.
		setVariablePart( pid, ehiid, feiid, ctid, propertyName, value, false, engine );	
	}
	
	
	/**
	 * Dispatches by message kind: boxed primitives and SDO messages each have their own handler;
	 * 5.1.x message templates are not supported here.
	 */
	protected static void setVariablePart( 
		com.ibm.bpe.api.PIID pid, 
		com.ibm.bpe.api.EHIID ehiid, 
		com.ibm.bpe.api.FEIID feiid, 
		com.ibm.bpe.api.CTID ctid, 
		String propertyName, 
		java.io.Serializable value, 
		boolean informObserver,
		EngineNavigationContext engine )
		throws EngineIncompatibleTypesException, StandardFaultException {
		
		if (TraceLog.isTracing)
			TraceLog.entry();

		Tom tom = engine.getTom();

		VariableTemplateB variableTemplate =
				tom.getVariableTemplateB(ctid);

		java.io.Serializable messageTemplate = 
				variableTemplate.getMessageTemplate();
			
		// Primitive SDO message types hold a boxed value rather than a data object, so part access
		// goes to a separate handler.
		if ( messageTemplate instanceof DeployedSDOMessageType ) {
			if ( ((DeployedSDOMessageType) messageTemplate).isPrimitiveType() ) {
				BpelBoxedPrimitiveMessageHandler.setVariablePart( pid, ehiid, feiid, ctid, propertyName, value, informObserver, engine );				
			} else {
				BpelSDOMessageHandler.setVariablePart( pid, ehiid, feiid, ctid, propertyName, value, informObserver, engine );
			}
		} else if ( messageTemplate instanceof Message ||
					messageTemplate instanceof DeployedMessageType ) {
			// Bare WSDL message templates and 5.1.x deployed types are not handled on this path,
			// so reaching them fails the assertion.
			Assert.assertion(false,"Invalid 5.1 branch");
		} else {
			Assert.assertion(false,"Invalid branch");
		}
		
		if (TraceLog.isTracing)
			TraceLog.exit();
		
	}
	
	
	
    /**
     * Reads one part of the variable, choosing the handler by message kind as setVariablePart
     * does. It returns whatever the chosen handler returns.
     */
    protected static Serializable getVariablePart(
        com.ibm.bpe.api.PIID pid,
        com.ibm.bpe.api.EHIID ehiid,
        com.ibm.bpe.api.FEIID feiid,
        com.ibm.bpe.api.CTID ctid,
        String property,
        EngineNavigationContext engine) {

		if (TraceLog.isTracing)
			TraceLog.entry();
			
        Tom tom = engine.getTom();
        Serializable retValue = null;

        VariableTemplateB variableTemplate =
            tom.getVariableTemplateB(ctid);

        Serializable messageTemplate =
            variableTemplate.getMessageTemplate();
        
        // Primitive types go to the boxed-primitive handler, and all other SDO message types go to
        // the SDO handler.
        if ( messageTemplate instanceof DeployedSDOMessageType ) {
            if ( ((DeployedSDOMessageType) messageTemplate).isPrimitiveType()) {                
                retValue = BpelBoxedPrimitiveMessageHandler.getVariablePart( pid, ehiid, feiid,  ctid, property, engine );
            } else {
                retValue = BpelSDOMessageHandler.getVariablePart( pid, ehiid, feiid, ctid, property, engine );
            }
        } else if ( messageTemplate instanceof Message ||
                    messageTemplate instanceof DeployedMessageType ) {
            Assert.assertion(false, "Invalid 5.1 branch");
        } else {
            Assert.assertion(false, "Invalid branch");
        }
        
        if (TraceLog.isTracing)
        	TraceLog.exit();

        return retValue;
    }
	
		
		
	/**
	 * Name resolution order: the scope stack of the activity first, then a global template with no
	 * scope, then a template in the scope the start activity implements. Returns null if none of
	 * these match.
	 */
	public static VariableTemplateB getVariableTemplateForActivity(
		ActivityTemplateB activityTemplate,
		String variableName,
		Tom tom) {

        Assert.precondition( variableName != null, "variableName != null");
        Assert.precondition( activityTemplate != null, "activityTemplate != null");
        
        if (TraceLog.isTracing)
            TraceLog.entry(activityTemplate.getName() + " " + variableName);

		// An activity with no parent scope (for example a scope's own begin activity) is looked up
		// in the scope it implements.
		STID enclosingSTID = 
		  (activityTemplate.getParentSTID() == null) ? 
				  activityTemplate.getImplementsSTID() : activityTemplate.getParentSTID();
		// The enclosing fault handler ID becomes part of the lookup key, so a fault handler's own
		// variables are visible inside it.
		FTID enclosingFTID = activityTemplate.getEnclosedFTID();
		EHTID enclosingEHTID = null;
		
		// The activity's event handler ID is kept only when the handler belongs to the same scope
		// as the one being searched.
		EHTID actEHTID = activityTemplate.getImplementsEHTID();
		com.ibm.bpe.database.EventHandlerTemplateB ehTempl = null;

		if (actEHTID != null) {

			// The event handler template is read with the process template ID, and its scope ID is
			// compared below.
			ehTempl = tom.getEventHandlerTemplateB(actEHTID, activityTemplate.getPTID());
		}
		// The event handler's variables are searched only when the handler belongs to the same
		// scope as the enclosing scope.
		if ( ehTempl != null && enclosingSTID.equals(ehTempl.getSTID()) ) {
			enclosingEHTID = actEHTID;
		}
		
		// The stack lookup takes the process, scope, fault handler, event handler and name. A hit
		// gives the CTID of the nearest visible declaration.
		VariableStackTemplateB variableStack = 
			tom.getVariableStackTemplateB( 
				activityTemplate.getPTID(), 
				enclosingSTID,
				enclosingFTID,
				enclosingEHTID, 
				variableName );

        VariableTemplateB variable = null;
		if (variableStack != null) {
			if (TraceLog.isTracing) {
				TraceLog.trace(
					TraceLogger.TYPE_DEBUG,
					variableStack.traceString());
			}
			// The stack entry gives only the CTID, so the full template is read by that key.
			variable = tom.getVariableTemplateB(variableStack.getCTID());
			
		} else {
			
			if (TraceLog.isTracing) {
				TraceLog.trace(
					TraceLogger.TYPE_DEBUG,
					"Variable not found in scope stack, must be a global, derived variable.");
			}
			
	        // The second step asks for a template of that name with neither scope nor fault
	        // handler, that is, a process-level declaration.
	        variable = tom.getVariableTemplateB(activityTemplate.getPTID(),
															variableName,
															null,
															null);       	    

	        if ( variable != null ) {
                
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, variable.traceString());
                }        										
            } else {
                // Example: a variable declared in the scope that the start activity implements,
                // and not on the activity's own stack, is found only by this third step.
                ActivityTemplateB startActTempl =
                    tom.getStartActivityTemplateB(
                        tom.getProcessTemplateB(activityTemplate.getPTID()));
                if (startActTempl != null) {
                    variable =
                        tom.getVariableTemplateB(
                            activityTemplate.getPTID(),
                            variableName,
                            startActTempl.getImplementsSTID(),
                            null);
                    if (variable != null) {
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, variable.traceString());
                        }
                    }
                }
            }
		}
        
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
		
		// A null result means none of the three lookups matched. Callers turn that into
		// EngineVariableDoesNotExistException.
		return variable;
	}

	
	
	/**
	 * Creates the stored instances for one scope instance. Derived variables and event handler
	 * inputs are skipped; event handler inputs are created per event when the handler fires.
	 */
	protected static void createVariableInstancesForScope(
            ScopeInstanceB scope,
            ProcessInstanceB process,
            EngineNavigationContext engine )
            throws StandardFaultException {
            
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
            
		Assert.precondition( process != null, "process != null" );
		Assert.precondition( scope != null, "scope != null" );

		Tom tom = engine.getTom();
		com.ibm.bpe.database.VariableTemplateB variableTemplate = null;

		// Variables are created, and their initializers run, in the order of this list.
		List variableList =
			tom.getVariableTemplatesBOrdered( process.getPTID(), scope.getSTID() );

        // Only the keys matter; the set holds every CTID that an event handler of this scope will
        // create itself, including the XSD-typed targets of derived inputs.
        HashMap eventHandlerCTIDs = new HashMap( 10 );

		// Event handlers of this scope are scanned first, so that their input variables can be
		// left out of the creation loop below.
		List eventHandlerTemplates = 
			tom.getEventHandlerTemplatesB( scope.getSTID(), process.getPTID() );
		Iterator iter = eventHandlerTemplates.iterator();
		while ( iter.hasNext() ) {
			EventHandlerTemplateB ehTempl = (EventHandlerTemplateB) iter.next();
            
            if ( ehTempl.getInputCTID() != null ) {
                VariableTemplateB inputVariableTemplate = 
                    tom.getVariableTemplateB( ehTempl.getInputCTID() );
                
                // A plain input variable is created per event by the handler, so its own CTID is
                // recorded.
                if ( inputVariableTemplate.getDerived() == false ) {
                    if ( TraceLog.isTracing )
                        TraceLog.trace(TraceLogger.TYPE_DEBUG,"Add WSDL message typed variable "+ inputVariableTemplate.getCTID() ); 
                    
                    eventHandlerCTIDs.put( inputVariableTemplate.getCTID(), null );
                    
                } else {
                    // For a derived input, the mappings from it as source are read with the
                    // handler's EHTID and VTID. Their targets are the variables the handler
                    // creates per event.
                    List variableMappingTemplates =
                        tom.getVariableMappingTemplatesBBySourceCTID(
                            process.getPTID(),
                            ehTempl.getEHTID(), 
                            ehTempl.getVTID(), 
                            inputVariableTemplate.getCTID() );
                    
                    for (int i = 0; i < ((java.util.Collection)variableMappingTemplates).size(); i++) {
                        com.ibm.bpe.database.VariableMappingTemplateB currentVariableMappingTemplate =
                            (com.ibm.bpe.database.VariableMappingTemplateB) 
                                variableMappingTemplates.get(i);
                        
                        if ( TraceLog.isTracing ) 
                            TraceLog.trace( TraceLogger.TYPE_DEBUG,  "Add XSD typed variable " + currentVariableMappingTemplate.getTargetCTID() );                        
                        
                        // The value null is stored because only key membership is checked later.
                        eventHandlerCTIDs.put( currentVariableMappingTemplate.getTargetCTID(), null );
                    }
                }
            }
		}
		
		// Tracks the variables already initialized so that a later initialization failure can
		// reset them, and so that observers are told only after every variable has succeeded.
		HashMap initializedVariables = new HashMap();
		
		// Each variable template of the scope gets at most one new instance per call.
		for (int i = 0; i < variableList.size(); i++) {

			variableTemplate = (com.ibm.bpe.database.VariableTemplateB) variableList.get(i);
			
			if ( variableTemplate.getDerived() ) {
				if (TraceLog.isTracing)
					TraceLog.trace(
						TraceLogger.TYPE_DEBUG,
						"Do not create derived variable " + variableTemplate.getName());				                                

			} else {			
                // A variable is skipped only if it belongs to an event handler and is one of the
                // inputs recorded above. Other event handler variables are still created here.
                if ( variableTemplate.getEHTID() != null  
                	 && eventHandlerCTIDs.containsKey( variableTemplate.getCTID() ) ) {	
                	if (TraceLog.isTracing)
                		TraceLog.trace(
                			TraceLogger.TYPE_DEBUG,
                			"Do not create event handler input variable " + variableTemplate.getName());				                		
                } else {
	                // The new instance gets the scope's SIID, EHIID and enclosing FEIID, so the
	                // context walk in getScopedVariableInstanceBfromEHStack can later find it from
	                // inside this scope.
	                ScopedVariableInstanceB variable =
	                    tom.newScopedVariableInstanceB(variableTemplate.getCTID(), process.getPIID());
	                variable.setSIID(scope.getSIID());
	                variable.setEHIID(scope.getEHIID());
	                variable.setFEIID(scope.getEnclosingFEIID());
	                // The queryable setting is copied from the template when the instance is
	                // created.
	                variable.setIsQueryable(variableTemplate.getIsQueryable());
	
			        if (TraceLog.isTracing)
			            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Created variable " + variableTemplate.getName() + " for " + scope.getSIID() + variableTemplate.getMessageTemplate().toString());
			        
	                ProcessTemplateB processTemplate =
	                    process.getProcessTemplate(tom);
	                    
	                // 5.1.x processes give every variable an initialized message, so those
	                // variables always start as initialized.
	                if ( processTemplate.getSchemaVersion() < 600 ) {		
	                        
	                    java.io.Serializable message =
	                        initializeMessage( variableTemplate, engine );
	                    
	                    if (TraceLog.isTracing) 
	                        TraceLog.trace( TraceLogger.TYPE_DEBUG, "Initialized variable " + variableTemplate.getName() + " to " + messageToTraceString( message ) );
	                        
	                    variable.setData( message );
	                    variable.setIsInitialized( true );
	                    
					} else {   
						// A from-spec of 0 means no initializer, so the variable stays
						// uninitialized.
						if ( variableTemplate.getFromSpec() != 0 ) {
										
							try {
			                    // informObserver is false here. Observers are told in one pass
			                    // after the loop, once no initializer can fail any more.
			                    initializeVariable( variable, variableTemplate, engine, false);
					            // Only variables whose initializer completed are recorded, so a
					            // failing variable is not reset by the rollback.
					            initializedVariables.put( variable, variableTemplate );
							} catch (StandardFaultException e) {
								
								// undo the variables initialized so far
								Iterator iterator = initializedVariables.keySet().iterator();
								// The rollback order follows HashMap iteration, which has no fixed
								// order. The created instances remain; only their values are
								// reset.
								while (iterator.hasNext()) {
									variable = (ScopedVariableInstanceB) iterator.next();
									variableTemplate = (VariableTemplateB) initializedVariables.get(variable);

									// resetVariable stores null through the ID-based setter and
									// clears the initialized flag.
									BpelVariableHandler.resetVariable( variable, variableTemplate, engine );
								}
								
								// The original fault is rethrown after the reset, so the caller
								// sees the initializer's failure.
								throw e;
							}
						}
					}
                }
			}
		}

		// This runs only when every initializer succeeded. Event order follows HashMap iteration.
		Iterator iterator = initializedVariables.keySet().iterator();
		while (iterator.hasNext()) {
			ScopedVariableInstanceB variable = (ScopedVariableInstanceB) iterator.next();
			
			// Each event uses the instance's own EHIID, which was copied from the scope when the
			// instance was created.
			BpelStateObserver.variableUpdated( variable, variable.getEHIID(), tom, engine.getStateObserverContext() );
		}
		
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }		
	}
	
	/**
	 * 5.1.x processes always count as message typed; for later versions this depends on whether a
	 * WSDL message was declared.
	 */
	protected static boolean isMessageTyped(
		String variableName, 
		ActivityInstanceB activity, 
		EngineNavigationContext engine)
		throws EngineVariableDoesNotExistException {

		Assert.precondition( activity != null, "activity != null" );
		Tom tom = engine.getTom();
		
		ActivityTemplateB activityTemplate = activity.getActivityTemplate(tom);
		
		ProcessTemplateB processTemplate = tom.getProcessTemplateB( activityTemplate.getPTID() );
		
		// For 5.1.x the variable is not even resolved, so an unknown name does not throw here.
		if ( processTemplate.getSchemaVersion() < 600) {
			return true;
		}
		
		VariableTemplateB variableTemplate =
			getVariableTemplateForActivity(activityTemplate, variableName, tom);

		if ( variableTemplate == null ) {	    
			throw new EngineVariableDoesNotExistException (new Object [] { variableName });
		}    
		
		java.io.Serializable messageTemplate =
			variableTemplate.getMessageTemplate();

		Assert.assertion(
			messageTemplate instanceof DeployedSDOMessageType,
			"messageTemplate instanceof DeployedSDOMessageType");

		// Only the SDO message type says whether a WSDL message was declared. The assertion above
		// guards the cast.
		return ((DeployedSDOMessageType) messageTemplate).isWSDLMessageSpecified();
	}

	/**
	 * A derived input variable is never stored itself; one instance is created for each mapped
	 * XSD-typed target instead.
	 */
	protected static void createInputVariableInstanceForEventHandler(
		EventHandlerInstanceB eventHandler,
		ProcessInstanceB process,
		EngineNavigationContext engine) {

        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

		Assert.precondition(process != null, "process != null");
		Assert.precondition(eventHandler != null, "eventHandler != null");

		Tom tom = engine.getTom();
		// The event handler template gives both the input variable's CTID and the VTID used for
		// its mappings.
		EventHandlerTemplateB ehTempl =
			tom.getEventHandlerTemplateB(eventHandler.getEHTID(), process.getPTID());

		VariableTemplateB variableTemplate =
			tom.getVariableTemplateB(ehTempl.getInputCTID());

		// A plain input variable gets one instance in the handler's context. These are the inputs
		// that createVariableInstancesForScope leaves out.
		if ( variableTemplate.getDerived() == false ) {
			
			// No data, initialized flag or queryable setting is set here. The instance keeps the
			// values it was created with.
			ScopedVariableInstanceB variable =
				tom.newScopedVariableInstanceB(variableTemplate.getCTID(), process.getPIID());
			variable.setSIID(eventHandler.getSIID());
			variable.setEHIID(eventHandler.getEHIID());
			variable.setFEIID(eventHandler.getFEIID());
			
            if (TraceLog.isTracing)
                TraceLog.trace(
                    TraceLogger.TYPE_DEBUG,
                    "Created Eventhandler variable "
                        + variableTemplate.getName()
                        + " for scope "
                        + eventHandler.getSIID()
                        + " and EHIID "
                        + eventHandler.getEHIID());
                
		} else {
            // Mappings are read with the derived input as source, so each mapping target is a
            // variable that receives one part of the event's message.
            List variableMappingTemplates =
                tom.getVariableMappingTemplatesBBySourceCTID( 
                    variableTemplate.getPTID(),
                    eventHandler.getEHTID(), 
                    ehTempl.getVTID(), 
                    variableTemplate.getCTID() );

            for (int i = 0; i < ((java.util.Collection)variableMappingTemplates).size(); i++) {
                
                VariableMappingTemplateB currentVariableMappingTemplate =
                    (VariableMappingTemplateB) 
                        variableMappingTemplates.get(i);
			
			
				// Each target instance gets the handler's SIID, EHIID and FEIID, so it is found
				// only from inside this handler instance.
				ScopedVariableInstanceB variable =
					tom.newScopedVariableInstanceB( currentVariableMappingTemplate.getTargetCTID(), process.getPIID());
				variable.setSIID(eventHandler.getSIID());
				variable.setEHIID(eventHandler.getEHIID());
				variable.setFEIID(eventHandler.getFEIID());
			
				if (TraceLog.isTracing)
					TraceLog.trace(
						TraceLogger.TYPE_DEBUG,
						"Created Eventhandler XSD typed variable "
							+ tom.getVariableTemplateB( currentVariableMappingTemplate.getTargetCTID() ).getName()
							+ " for scope "
							+ eventHandler.getSIID()
							+ " and EHIID "
							+ eventHandler.getEHIID());                
            }
		}
        
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }		
	}
    
    
	/**
	 * Builds an initialized message for the named variable. It is stored only when setMessage is
	 * true, in the scoped instance or else the 5.1.x instance.
	 */
	protected static java.io.Serializable createMessage(
		ActivityInstanceB activity,
		String variableName,
		boolean setMessage,
		EngineNavigationContext engine )
		throws EngineVariableDoesNotExistException {

		if (TraceLog.isTracing)
			TraceLog.entry();

		Assert.precondition(activity != null, "activity != null");
		Assert.precondition(variableName != null, "variableName != null");

        Tom tom = engine.getTom();        
		// The name is resolved from the activity's template, so the scope, fault handler and event
		// handler context match that activity.
		VariableTemplateB variableTemplate =
				getVariableTemplateForActivity( 
						activity.getActivityTemplate(tom), 
						variableName, 
						tom );

		if ( variableTemplate == null )
			throw new EngineVariableDoesNotExistException( new Object [] { variableName } );

		// The message is built before the stored instance is looked up, so it is returned even
		// when setMessage is false.
		java.io.Serializable data = 
			initializeMessage( variableTemplate, engine );

		// The instance is fetched for update even when setMessage is false and nothing is written.
		ScopedVariableInstanceB sVariable = 
			getScopedVariableInstanceBfromEHStack( 
					activity.getPIID(), 
					variableTemplate.getCTID(), 
					activity.getEHIID(), 
					activity.getEnclosingFEIID(), 
					true,
					tom );

		// When the message is stored, a scoped instance is also marked initialized, while the
		// process-wide fallback is not.
		if ( setMessage ){
			
			if ( sVariable != null ){
				
				sVariable.setData(data);
				sVariable.setIsInitialized(true);
			} else { 
				
				// The process-wide instance's null result is not checked before it is written.
				VariableInstanceB variable = 
					tom.getVariableInstanceB51x( variableTemplate.getCTID(), activity.getPIID(), true );

				variable.setData( data );		        
			}
		}   

		if (TraceLog.isTracing)
			TraceLog.exit();
						
        return data;
	}

	
    /**
     * Builds an initial message from the template's message type, passing the derived flag as
     * asSCAType.
     */
    public static java.io.Serializable initializeMessage(
        com.ibm.bpe.database.VariableTemplateB variableTemplate) {
        Serializable messageTemplate = variableTemplate.getMessageTemplate();       
        return initializeMessage( messageTemplate, variableTemplate.getDerived() );
    }

	/**
	 * Same result as the one-argument overload. The engine context does not change it.
	 */
	protected static Serializable initializeMessage( 
		VariableTemplateB variableTemplate, 
		EngineNavigationContext engine) {
		    
		Serializable messageTemplate = variableTemplate.getMessageTemplate();
		return initializeMessage( messageTemplate, variableTemplate.getDerived() );
	}

	/**
	 * Delegates to the VariableHandler instance, which decides how to build the message for the
	 * template and flag.
	 */
	public static java.io.Serializable initializeMessage(
			java.io.Serializable messageTemplate,
			boolean asSCAType ) {
	    return VariableHandler.getInstance().initializeMessage(messageTemplate, asSCAType);	
	}
	
	
	/**
	 * Returns an initialized part of the given message for the named property, choosing the
	 * handler by message kind.
	 */
	protected static java.io.Serializable initializeMessagePart(
		VariableTemplateB variableTemplate, 
		String propertyName, 
		java.io.Serializable message, 
		EngineNavigationContext engine) {

			if (TraceLog.isTracing)
				TraceLog.entry();

			java.io.Serializable messageTemplate =
				variableTemplate.getMessageTemplate();
				
			java.io.Serializable part = null;
			
			if ( messageTemplate instanceof DeployedSDOMessageType ) {
				if ( ((DeployedSDOMessageType) messageTemplate).isPrimitiveType() ) {
					// A primitive-typed variable has no parts, so the whole message stands for the
					// part.
					part = message;
				} else {
					part = BpelSDOMessageHandler.initializeMessagePart( messageTemplate, propertyName, message );
				}
			} else if ( messageTemplate instanceof Message ) {
				Assert.assertion(false,"Invalid branch");
			} else if ( messageTemplate instanceof DeployedMessageType ) {
				Assert.assertion(false,"Invalid branch");
			} else {
				Assert.assertion(false,"Invalid branch");	
			}			
			if (TraceLog.isTracing)
				TraceLog.exit();

			return part;
	}

	
	/**
	 * Asks the handler for the variable's message kind whether its type is a BPEL fault variable
	 * type. Non-SDO templates fail an assertion.
	 */
	protected static boolean isBpelFaultVariable( CTID ctid, EngineNavigationContext engine ) {
	    
		if (TraceLog.isTracing)
			TraceLog.entry();

		Tom tom = engine.getTom();
		boolean retValue = false;

		VariableTemplateB variableTemplate =
			tom.getVariableTemplateB(ctid);

		java.io.Serializable messageTemplate =
			variableTemplate.getMessageTemplate();
		
		// Only SDO message types are supported. The boxed-primitive and SDO handlers each judge
		// their own kind of template.
		if ( messageTemplate instanceof DeployedSDOMessageType ){
		    if ( ((DeployedSDOMessageType) messageTemplate).isPrimitiveType()){
		        retValue = BpelBoxedPrimitiveMessageHandler.isBpelFaultVariable( messageTemplate );
		    } else {
		    	retValue = BpelSDOMessageHandler.isBpelFaultVariable( messageTemplate );
		    }
			
		} else if ( messageTemplate instanceof Message ) {
			Assert.assertion( false, "Invalid 5.1 branch" );
		} else if ( messageTemplate instanceof DeployedMessageType ) {
			Assert.assertion( false, "Invalid 5.1 branch" );
		} else {
			Assert.assertion(false,"Invalid branch");
		}

		if (TraceLog.isTracing)
			TraceLog.exit( new Boolean(retValue) );
			
		return retValue;
	}

	/**
	 * Fills the fault variable with the fault name, namespace, message and cause chain. Any
	 * failure is logged and reported, not thrown, so fault handling goes on.
	 */
	protected static void setBpelFaultVariable(
	    com.ibm.bpe.api.PIID pid, 
		com.ibm.bpe.api.EHIID ehiid, 
		com.ibm.bpe.api.FEIID feiid, 
		com.ibm.bpe.api.CTID ctid, 
		BpelException bpelException,
		EngineNavigationContext engine) {

		if (TraceLog.isTracing)
			TraceLog.entry();

		Tom tom = engine.getTom();

		VariableTemplateB variableTemplate =
			tom.getVariableTemplateB(ctid);
			
		java.io.Serializable data = null;
		VariableInstanceB variable = null;
		// The fault variable is fetched for update, because it is written at the end.
		ScopedVariableInstanceB sVariable = 
			getScopedVariableInstanceBfromEHStack( pid, ctid, ehiid, feiid, true, tom );
		
		// Without a scoped instance, the process-wide instance must exist and is both read and
		// written.
		if ( sVariable == null ) {
			variable = 
				tom.getVariableInstanceB51x( ctid, pid, true );            
            Assert.assertion( variable != null, "variable != null" );
            
			data = variable.getData();
		} else {			
			data = sVariable.getData();
		}
		
		// An empty fault variable gets an initialized message first, so the handlers always
		// receive a message to fill.
		if (data == null) {            
			data = initializeMessage( variableTemplate , engine );
		}

		// The process instance gives access to the process template, whose URI templates supply
		// the fault namespace.
		ProcessInstanceB process = tom.getProcessInstanceB( pid, true );
        ProcessTemplateB processTemplate = process.getProcessTemplate(tom);
        
        String namespaceUri = null;
	    // Standard faults with namespace code 0 use the BPEL namespace URI; all other faults use
	    // the engine's own URI.
	    if (bpelException instanceof StandardFaultException 
	       	&& ((StandardFaultException) bpelException).getNamespace() == 0) {
            // The URI comes from the process template's BPEL URI template, so it is taken from
            // process data rather than fixed in this code.
            UriTemplateB uriTemplate = tom.getUriTemplateB( processTemplate.getBpewsUTID() );
            namespaceUri = uriTemplate.getURI();
        } else {
            UriTemplateB uriTemplate = tom.getUriTemplateB( processTemplate.getWpcUTID() );
            namespaceUri = uriTemplate.getURI();
        }
        
        // Example: a cause chain of ProcessException "a", then ProcessException "b", then an
        // IOException "c" gives "a", separator, "b", separator, "c java.io.IOException".
        Throwable nestedException = bpelException.getCause();
        StringBuffer sb = new StringBuffer();
        // All nested ProcessException messages are joined by line separators; the first cause that
        // is not a ProcessException adds its message and class name and ends the chain.
        while ( nestedException instanceof ProcessException ) {
        	sb.append( nestedException.getMessage() );
        	sb.append( LINE_SEPARATOR );
        	nestedException = ((ProcessException) nestedException).getCause();
        }
        // A chain made only of ProcessExceptions ends in null, so nothing further is added after
        // the last separator.
        if ( nestedException != null ) {
        	sb.append( nestedException.getMessage() );
        	sb.append( " " );
        	sb.append( nestedException.getClass().getName() ); 	
        }
        	
		// Everything from message creation to storing runs in one try, so a failure leaves the
		// variable as it was before this method.
		try {		      	

            Serializable messageTemplate =
               variableTemplate.getMessageTemplate();
			
		    if ( messageTemplate instanceof DeployedSDOMessageType ) {
		        if ( ((DeployedSDOMessageType) messageTemplate).isPrimitiveType() ) {
		            data = 
		                BpelBoxedPrimitiveMessageHandler.createFaultMessage(
		                        data, 
		                        bpelException.getFaultName(), 
		                        namespaceUri,
		                        bpelException.getMessage(),
		                        sb.toString());
		        } else {                    
		            data = 
		                BpelSDOMessageHandler.createFaultMessage(
		                        data, 
		                        bpelException.getFaultName(), 
		                        namespaceUri,
		                        bpelException.getMessage(),
		                        sb.toString());
		        }
		    } else if ( messageTemplate instanceof Message || 
                    messageTemplate instanceof DeployedMessageType ) {
		        Assert.assertion(false, "Invalid 5.1 branch" );
		    } else {
		        Assert.assertion(false, "Invalid branch" );
		    }
			
			// The process-wide instance is stored without the initialized flag, matching the other
			// 5.1.x write paths.
			if ( sVariable == null ) {
				variable.setData(data);
			} else {		    
				sVariable.setData(data);
				sVariable.setIsInitialized(true);
			}		    
		} catch ( Exception e ) {
			// The exception goes to the diagnostic filter with the process instance, template and
			// scoped instance as data.
			com.ibm.bpe.ffdc.FFDCFilter.processException(e, "com.ibm.bpe.engine.BpelVariableHandler.setBpelFaultVariable", "1035", new Object[] {process, variableTemplate, sVariable});
			
			if ( com.ibm.bpe.util.TraceLog.isTracing )
				com.ibm.bpe.util.TraceLog.trace( TraceLogger.TYPE_DEBUG, e );
			
			// The failure is also logged through the engine as a DataHandlingException with no
			// inserts, and the method returns normally.
			engine.logExceptionText( new DataHandlingException( new Object[] {}, e ) );		
		}					
		if (TraceLog.isTracing)
			TraceLog.exit();
			
		return;
	}
	
	
	/**
	 * Renders a message for trace output through VariableHandler.
	 */
	public static String messageToTraceString(java.io.Serializable message) {
	    return VariableHandler.getInstance().messageToTraceString(message);
	}  

	/**
	 * Copies a message through VariableHandler. DataHandlingException is declared for a copy that
	 * fails.
	 */
	public static java.io.Serializable copyMessage(java.io.Serializable message)
		throws DataHandlingException {
	    
	    return VariableHandler.getInstance().copyData(message);
	}

	
	/**
	 * Both variables are resolved from the activity's context. Two nulls count as equal, exactly
	 * one null counts as unequal, and DataObjects are compared by the SDO handler.
	 */
	protected static boolean equals(
		ActivityInstanceB activity,
		String variableName1,
		String variableName2,
		EngineNavigationContext engine)
		throws
			EngineVariableDoesNotExistException,
			DataHandlingException {

		if (TraceLog.isTracing)
			TraceLog.entry();

		Assert.precondition(activity != null, "activity!= null");
		Assert.precondition(variableName1 != null, "variableName1!= null");
		Assert.precondition(variableName2 != null, "variableName2!= null");

		boolean isEqual = false;
		
		Tom tom = engine.getTom();
		
		java.io.Serializable data1 = null;
		java.io.Serializable data2 = null;

		// Both names are resolved from the activity's template and contexts without update. An
		// unknown name or one without an active instance throws with that name.
		ScopedVariableInstanceB sVariable = 
			getScopedVariableInstanceB( 
				activity.getPIID(), activity.getEHIID(), activity.getEnclosingFEIID(), activity.getActivityTemplate(tom), variableName1, false, tom );		

		if ( sVariable != null ){

			data1 = sVariable.getData();
			
			// The second variable is looked up only after the first is found, so a missing first
			// name is reported even when both are missing.
			sVariable = 
				getScopedVariableInstanceB( activity.getPIID(), activity.getEHIID(), activity.getEnclosingFEIID(), activity.getActivityTemplate(tom), variableName2, false, tom );

			if ( sVariable != null ){
				data2 = sVariable.getData();
				
				if ( data1 == null && data2 == null ){
					isEqual = true;
				} else if (data1 != null && data2 != null) {
				    
				    // Two DataObjects are compared by the SDO handler. Any other pair uses
				    // Object.equals on the first value.
				    if ( data1 instanceof DataObject && data2 instanceof DataObject ) {
				        isEqual = BpelSDOMessageHandler.equals( (DataObject) data1, (DataObject) data2 );
				    } else {
				        isEqual = data1.equals( data2 );
				    }           
				}				
				else {			    
				    isEqual = false;
				}				
			} else {
				throw new EngineVariableDoesNotExistException (new Object [] { variableName2 });
			}
		} else {
			throw new EngineVariableDoesNotExistException (new Object [] { variableName1 });
		}
		
		if (TraceLog.isTracing)
			TraceLog.exit( new Boolean(isEqual));
		return isEqual;
	}
	
	
	/**
	 * Gets the qualified type name of the variable's message type from the handler for its kind.
	 * Non-SDO templates fail an assertion and return null.
	 */
	protected static QName getQName( com.ibm.bpe.database.VariableTemplateB variableTemplate ){

		java.io.Serializable messageTemplate =
			variableTemplate.getMessageTemplate();

		if ( messageTemplate instanceof DeployedSDOMessageType ){

			if ( ((DeployedSDOMessageType) messageTemplate).isPrimitiveType()){
				return BpelBoxedPrimitiveMessageHandler.getQName( (DeployedSDOMessageType) messageTemplate );
			} else {
				return BpelSDOMessageHandler.getQName( (DeployedSDOMessageType) messageTemplate);
			}
		} else if ( messageTemplate instanceof Message ) {
			Assert.assertion( false, "Invalid 5.1 branch" );
			return null;
		} else if ( messageTemplate instanceof DeployedMessageType ) {
			Assert.assertion( false, "Invalid 5.1 branch" );
			return null;
		} else {
			Assert.assertion(false,"Invalid branch");
			return null;
		}
	}
	
	/**
	 * Checks a value against the variable's message template. The engine context is not used for
	 * the check.
	 */
	public static boolean isInstanceOf(
		VariableTemplateB variableTemplate,
		java.io.Serializable instance,
		EngineNavigationContext engine) {
	    java.io.Serializable messageTemplate =
			variableTemplate.getMessageTemplate();
		return isInstanceOf( messageTemplate, instance );
	}	
	
	/**
	 * Defaults acceptBothWrapper to false.
	 */
	public static boolean isInstanceOf( 
			java.io.Serializable template, 
			java.io.Serializable instance){
	    return isInstanceOf( template, instance, false );
	}
	
    /**
     * Delegates the type check to VariableHandler with the acceptBothWrapper flag.
     */
    protected static boolean isInstanceOf( 
            java.io.Serializable template, 
            java.io.Serializable instance,
            boolean acceptBothWrapper){
        return VariableHandler.getInstance().isInstanceOf(template, instance, acceptBothWrapper);
    }

	/**
	 * Splits the expression into a variable name, a part name and an XPath. It then resolves the
	 * part on the chosen context value and runs the XPath on that part.
	 */
	public static java.io.Serializable resolveXPath( 
		String xPath, 
		java.io.Serializable currentVariable,
		java.io.Serializable messageType,
		PIID piid,
		ActivityInstanceB activity,
		Tom tom ) throws DataHandlingException, EngineVariableDoesNotExistException, DataXPathEvaluationFailedException {
		
		if ( TraceLog.isTracing )
			TraceLog.entry(xPath + ", is currentVariable set: " + (currentVariable != null) + ", is messageType set: " + (messageType != null));
		
		Assert.precondition( piid != null, "piid != null" );
		Assert.precondition( xPath != null && xPath.length() > 0, "xPath != null && xPath.length() > 0" );
		// A current variable can be used only with its message type, because getting a part from
		// it needs that type.
		Assert.precondition( messageType != null || currentVariable == null, "!(messageType == null && currentVariable != null)" );
		
		String variableName = null;
		String partName = null;
		java.io.Serializable contextVariable = null;
		String pureXPath = null;
		
		// Bare name path: with no '\' or '.' and no current variable, the whole expression is
		// taken as a variable name and its data is returned without any part or XPath step.
		if ( xPath.indexOf('\\') == -1 
			 && xPath.indexOf('.') == -1 
			 && currentVariable == null ) {
			
			if ( TraceLog.isTracing )
				TraceLog.trace( TraceLogger.TYPE_DEBUG, "XPath expression just refers a simple typed variable: " + xPath );
	        
			// Example: "total" with no current variable returns the data of variable "total"
			// through the activity-based read, without a part or XPath step.
			java.io.Serializable result = getVariableData( piid, activity, xPath, tom, false, false);
			
	        if ( TraceLog.isTracing )
	            TraceLog.exit( result );
			
			return result;
		}		
		
		// Backslash form is "variable\part\xpath"; a leading backslash (position 0) means the part
		// is taken from currentVariable instead of a named variable.
		int firstDelimiterPos = xPath.indexOf('\\');
		if ( firstDelimiterPos != -1 ) {

			// Example: "\item\price" uses currentVariable with the caller's messageType, part
			// "item" and XPath "price".
			if ( firstDelimiterPos == 0 ) {
				contextVariable = currentVariable;
			} else {
				// Example: "order\item\price" reads variable "order", takes part "item" and
				// evaluates XPath "price" on it.
				variableName = xPath.substring(0, firstDelimiterPos);
				contextVariable = getVariableData( piid, activity, variableName, tom, false, false );
				
				// With an activity, the message type becomes the named variable's type. Without
				// one, the caller's messageType is kept for the part lookup.
				if ( activity != null )
					messageType = getVariableTemplateForActivity( activity.getActivityTemplate(tom), variableName, tom ).getMessageTemplate();
			}

			// Only the first two backslashes split the string; everything after the second one,
			// further backslashes included, is passed on unchanged as the XPath.
			int secondDelimiterPos = xPath.indexOf('\\', firstDelimiterPos + 1);

			// Example: "order\item" has no second backslash, so it gives part "item" and no XPath.
			if ( secondDelimiterPos == -1 ) {
				partName = xPath.substring(firstDelimiterPos + 1);

			} else {

				partName = xPath.substring(firstDelimiterPos + 1, secondDelimiterPos);

                pureXPath = xPath.substring(secondDelimiterPos + 1);
			}

		} else {

			// Reached only when the expression has no backslash, so dots are the delimiters here.
			firstDelimiterPos = xPath.indexOf('.');
			if ( firstDelimiterPos != -1 ) {

				// Dot form with two dots is read as "variable.part.xpath"; for example
				// "order.item.price" gives variable "order", part "item" and XPath "price".
				int secondDelimiterPos = xPath.indexOf('.', firstDelimiterPos + 1);

				// Only the first two dots split the text. Everything after the second dot is
				// passed on unchanged as the XPath.
				if ( secondDelimiterPos != -1 ) {

					variableName = xPath.substring(0, firstDelimiterPos);
					contextVariable = getVariableData( piid, activity, variableName, tom, false, false );
					
					if ( activity != null )
						messageType = getVariableTemplateForActivity( activity.getActivityTemplate(tom), variableName, tom ).getMessageTemplate();
					
					partName = xPath.substring(firstDelimiterPos + 1, secondDelimiterPos);

					pureXPath = xPath.substring(secondDelimiterPos + 1);
				} else {

					// With a single dot the text before it is first tried as a variable name; if
					// no such variable exists, the whole expression is read as "part.xpath"
					// against currentVariable.
					variableName = xPath.substring(0, firstDelimiterPos);

					// getVariableData throws EngineVariableDoesNotExistException both for an
					// unknown name and for a declared variable with no active instance, so both
					// cases fall back to currentVariable.
					try {
						contextVariable = getVariableData( piid, activity, variableName, tom, false, false );
						
						if ( activity != null )
							messageType = getVariableTemplateForActivity( activity.getActivityTemplate(tom), variableName, tom ).getMessageTemplate();
					} catch ( EngineVariableDoesNotExistException ignored ) {							
						// A variable that exists but holds null also reaches the currentVariable
						// fallback below.
						contextVariable = null;
					}
					
					if ( contextVariable != null ) {
						partName = xPath.substring(firstDelimiterPos + 1);
					} else {
						// Example: "item.price" with no variable "item" gives context
						// currentVariable, part "item" and XPath "price".
						contextVariable = currentVariable;
						partName = xPath.substring(0, firstDelimiterPos);
						pureXPath = xPath.substring(firstDelimiterPos + 1);
					}
				}
			} else {
				// Example: "item" with a current variable takes part "item" of currentVariable,
				// with no XPath.
				contextVariable = currentVariable;
				partName = xPath;
			}
		}

		if ( TraceLog.isTracing )
			TraceLog.trace( TraceLogger.TYPE_DEBUG, "variableName: " + variableName + " messageType " + messageType + " partName: " + partName + " pureXPath: " + pureXPath );
		java.io.Serializable part = null;
		
		try {
			
			// An empty or null part name leaves the whole context variable as the part.
			if ( partName != null && (!partName.equals("")) ) {
				
				// A part can be taken only when both the context value and its message type are
				// known.
				if ( contextVariable != null && messageType != null ) {
					
					part = (java.io.Serializable) BpelSDOMessageHandler.getMessagePart( 
						contextVariable, messageType, partName);
					
				} else {
					
					// The process template's name is read only to fill the error's inserts.
					ProcessInstanceB instance = tom.getProcessInstanceB( piid, false );
					
					// A part was requested but there is nothing to resolve it against, so the
					// process template name is put into the error.
					throw new EngineCannotResolveReplacementStringException
						(new Object[] {xPath, instance.getProcessTemplate(tom).getName()});					
				}
			} else {
				
				// With no part name, the XPath, if any, runs on the whole context value.
				part = contextVariable;
			}
			
		} catch (Exception e) {
			
			// Every failure in this block is wrapped, including the
			// EngineCannotResolveReplacementStringException thrown just above, so callers see a
			// DataHandlingException.
			throw new DataHandlingException( null, e );
		}


		java.io.Serializable result = null;	    

	    // An empty or missing XPath returns the part itself, without evaluation.
	    if (pureXPath == null || pureXPath.length() == 0 ) {
	        result = part;	        
	    } else {
	        
		    java.io.Serializable resolvedPart = part;
		    String xPathExpression = pureXPath;
		    
	        if (TraceLog.isTracing)
	            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Evaluating " + xPathExpression + " on " + messageToTraceString(part));
	          
		    try {  	       	      
       	        // A new evaluator is created for each evaluation.
       	        BasicXPathEvaluator bxe = BasicXPathEvaluator.create();
                result = (java.io.Serializable) bxe.evaluate( xPathExpression, resolvedPart );
		    } catch( DataXPathEvaluationFailedException dxef ) {
		    	// XPath evaluation failures are passed through unchanged. All other exceptions are
		    	// wrapped in DataHandlingException.
		    	throw dxef;
		    } catch( Exception e ) {  	
		    	throw new DataHandlingException( null, e );
		    }
	
	    }	    
	    
	    // The simple-content wrapper is removed only when the SDO service reports open-content
	    // support; otherwise the result is returned as evaluated.
	    if (FlavorManager.getInstance().getSDOService().isOpenContentSupported()) {
	    	result = removeSimpleContentWrapperIfApplicable(result);
	    }
	    
		if ( TraceLog.isTracing )
			TraceLog.exit( result );
			
		return result;
	}
	

	/**
	 * Builds the undo input by copying, by property name, parts of the forward input and then the
	 * forward output. Output values override input values of the same name.
	 */
	protected static Serializable calculateUndoActionInput(
		Serializable forwardInputMessage,
		Serializable forwardInputMessageTemplate,
		Serializable forwardOutputMessage,
		Serializable forwardOutputMessageTemplate,
		Serializable undoMessageTemplate)
		throws DataHandlingException {

		// The forward input and both templates are required, although the forward output may be
		// null.
		Assert.precondition(forwardInputMessage != null, "forwardInputMessage != null");
		Assert.precondition(
			forwardInputMessageTemplate instanceof DeployedSDOMessageType,
			"forwardInputMessageTemplate instnaceof DeployedSDOMessageType");
		Assert.precondition(
			undoMessageTemplate instanceof DeployedSDOMessageType,
			"undoMessageTemplate != null");

		if (TraceLog.isTracing)
			TraceLog.entry();

		// The undo input starts as a freshly initialized message of the undo type, not in SCA
		// form. Copied parts are then set into it.
		Serializable undoInput = initializeMessage(undoMessageTemplate, false);

		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Undo input initialized to: " + undoInput);

		// DataObject undo inputs are filled part by part. Boxed primitives are replaced whole in
		// the else branch.
		if (undoInput instanceof DataObject) {

			// a type name ending in "BG" wraps the object to work on in a property named without that suffix
			DataObject undoInputWithOutBGLayer = (DataObject) undoInput;
			if (undoInputWithOutBGLayer.getType().getName().endsWith("BG")) {

				String boName = undoInputWithOutBGLayer.getType().getName();
				// Removes the two-character suffix; for example type "CustomerBG" looks up
				// property "Customer".
				boName = boName.substring(0, boName.length() - 2);

				undoInputWithOutBGLayer = (DataObject) undoInputWithOutBGLayer.get(boName);
			}

			// A DataObject forward input is matched by property name. Any other non-null input is
			// treated as one part named by its template's part name.
			if (forwardInputMessage instanceof DataObject) {

				// The forward messages are copied before their values are placed into the undo
				// input, so the originals are not shared.
				DataObject forwardInputMessageWithOutBGLayer =
					(DataObject) copyMessage(forwardInputMessage);
				// The forward input gets the same "BG" unwrapping as the undo input, so both sides
				// are matched at the same level.
				if (forwardInputMessageWithOutBGLayer.getType().getName().endsWith("BG")) {

					String boName = forwardInputMessageWithOutBGLayer.getType().getName();
					boName = boName.substring(0, boName.length() - 2);

					forwardInputMessageWithOutBGLayer =
						(DataObject) forwardInputMessageWithOutBGLayer.get(boName);
				}

				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "input is " + messageToTraceString(forwardInputMessageWithOutBGLayer));

				// Each forward property is compared with every undo property by name, so the work
				// grows with the product of both counts.
				List forwardInputProps = forwardInputMessageWithOutBGLayer.getType().getProperties();
				List undoInputProps = undoInputWithOutBGLayer.getType().getProperties();

				for (int i = 0; i < forwardInputProps.size(); i++) {

					Property forwardInputProp = (Property) forwardInputProps.get(i);
					for (int j = 0; j < undoInputProps.size(); j++) {

						Property inputUndoProp = (Property) undoInputProps.get(j);
						if (inputUndoProp.getName().equals(forwardInputProp.getName())) {

							if (TraceLog.isTracing)
								TraceLog.trace(TraceLogger.TYPE_DEBUG, "Copying part " + inputUndoProp.getName() + " from input message.");

							// The value is read by index i of the forward property list, so
							// forwardInputProps and getProperties of the data object must be in
							// the same order.
							undoInputWithOutBGLayer.set(
								inputUndoProp.getName(),
								forwardInputMessageWithOutBGLayer.get(i));
						}
					}
				}

			} else if (forwardInputMessage != null) {

				// Example: an input template with part name "amount" and a boxed value puts that
				// value into the undo property "amount", if the undo type has one.
				String forwardMessageInputMessagePartName =
					((DeployedSDOMessageType) forwardInputMessageTemplate).getPartName();

				List undoInputProps = undoInputWithOutBGLayer.getType().getProperties();
				for (int i = 0; i < undoInputProps.size(); i++) {

					Property inputUndoProp = (Property) undoInputProps.get(i);
					if (inputUndoProp.getName().equals(forwardMessageInputMessagePartName)) {

						if (TraceLog.isTracing)
							TraceLog.trace(TraceLogger.TYPE_DEBUG, "Copying part " + forwardMessageInputMessagePartName + " from input");

						undoInputWithOutBGLayer.set(forwardMessageInputMessagePartName, forwardInputMessage);
					}
				}
			}

			// The output is copied after the input, so a name present in both ends with the
			// output's value. For example, input id=1 and output id=2 give undo id=2.
			if (forwardOutputMessage instanceof DataObject) {

				DataObject forwardOutputMessageWithOutBGLayer =
					(DataObject) copyMessage(forwardOutputMessage);
				if (forwardOutputMessageWithOutBGLayer.getType().getName().endsWith("BG")) {

					String boName = forwardOutputMessageWithOutBGLayer.getType().getName();
					boName = boName.substring(0, boName.length() - 2);

					forwardOutputMessageWithOutBGLayer =
						(DataObject) forwardOutputMessageWithOutBGLayer.get(boName);
				}

				// The output properties are matched by name and read by index, under the same
				// ordering rule as the input loop.
				List forwardOutputProps = forwardOutputMessageWithOutBGLayer.getType().getProperties();
				List undoInputProps = undoInputWithOutBGLayer.getType().getProperties();

				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "output is " + messageToTraceString(forwardOutputMessageWithOutBGLayer));

				for (int i = 0; i < forwardOutputProps.size(); i++) {

					Property forwardOutputProp = (Property) forwardOutputProps.get(i);
					for (int j = 0; j < undoInputProps.size(); j++) {

						Property inputUndoProp = (Property) undoInputProps.get(j);
						if (inputUndoProp.getName().equals(forwardOutputProp.getName())) {

							if (TraceLog.isTracing)
								TraceLog.trace(TraceLogger.TYPE_DEBUG, "Copying part " + inputUndoProp.getName() + " from output message.");

							undoInputWithOutBGLayer.set(
								inputUndoProp.getName(),
								forwardOutputMessageWithOutBGLayer.get(i));
						}
					}
				}

			} else if ( forwardOutputMessage != null ) {  

					// A non-DataObject output is placed whole into the undo property named by the
					// output template's part name.
					String forwardOutputMessagePartName = ((DeployedSDOMessageType) forwardOutputMessageTemplate).getPartName();

					List undoInputProps = undoInputWithOutBGLayer.getType().getProperties();
					for ( int i = 0; i < undoInputProps.size(); i++ ) {

						Property inputUndoProp = (Property) undoInputProps.get(i);
						if ( inputUndoProp.getName().equals(forwardOutputMessagePartName) ) {

							if ( TraceLog.isTracing )
								TraceLog.trace( TraceLogger.TYPE_DEBUG, "Copying part " + forwardOutputMessagePartName + " from output.");

							undoInputWithOutBGLayer.set( forwardOutputMessagePartName, forwardOutputMessage);
						}
					}
				}


			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Calculated undo input to: " + messageToTraceString(undoInput));

		} else if (BpelBoxedPrimitiveMessageHandler.isBoxedPrimitiveType(undoInput)) {

			// For simple-typed undo input, a value whose class matches the output is preferred
			// over one matching the input. forwardOutputMessage must not be null in this branch.
			if ( undoInput.getClass().getName().equals(forwardOutputMessage.getClass().getName()) ) {

				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "Target is of the same simple type as ouput message: " + forwardOutputMessage);

				// The output is checked first by class name, so when input and output have the
				// same simple type, the output value wins.
				undoInput = forwardOutputMessage;

			} else if ( undoInput.getClass().getName().equals(forwardInputMessage.getClass().getName()) ) {

				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "Target is of the same simple type as input message: " + forwardInputMessage);

				// The input is used only when its class matches and the output's does not. With
				// neither matching, the initialized undo value is returned.
				undoInput = forwardInputMessage;
			}
		}

		if (TraceLog.isTracing)
			TraceLog.exit();

		return undoInput;
	}
	
    /**
     * Only primitive target types are converted; for anything else, or a null ctid, the value is
     * returned unchanged.
     */
    protected static Serializable convertXPathResultToTargetType(
            Serializable value, 
            CTID ctid,
            EngineNavigationContext engine) throws EngineIncompatibleTypesException {
        // The engine is used only for its Tom, to read the target template.
        Tom tom = engine.getTom();        
        Serializable convertedValue = value;
        
        // A null ctid means there is no typed target, so the value passes through unchanged.
        if ( ctid != null ) {
            VariableTemplateB variableTemplate =
                tom.getVariableTemplateB( ctid );

            Serializable messageTemplate =
                variableTemplate.getMessageTemplate();

            // Only primitive SDO message types are converted, by the boxed-primitive handler
            // against the target type.
            if ( messageTemplate instanceof DeployedSDOMessageType && 
            		((DeployedSDOMessageType) messageTemplate).isPrimitiveType() ) {
                convertedValue = 
                    BpelBoxedPrimitiveMessageHandler.convertXPathResultToTargetType( 
                            value, (DeployedSDOMessageType) messageTemplate  ); 
            }
        }
        
        return convertedValue;
    }

	
	/**
	 * Reports whether the variable's SDO message type marks an empty message. Non-SDO templates
	 * give false.
	 */
	protected static boolean isEmptyMessage(CTID ctid, Tom tom) {
	    
	    if ( TraceLog.isTracing )
	        TraceLog.entry();

	    Assert.precondition( ctid != null, "ctid != null" );
	    
	    boolean isEmptyMessage = false;
	    
        VariableTemplateB variableTemplate =
            tom.getVariableTemplateB( ctid );

        Serializable messageTemplate =
            variableTemplate.getMessageTemplate();

        // The check reads only the deployed message type, not any stored value.
        if ( messageTemplate instanceof DeployedSDOMessageType ) {
            
            DeployedSDOMessageType deployedSDOMessageType = (DeployedSDOMessageType)messageTemplate;
            
            // Part type 4 marks an empty message.
            if ( deployedSDOMessageType.getPartType() == 4 )
                isEmptyMessage = true;
                
        }
	    
        if ( TraceLog.isTracing )
            TraceLog.exit( new Boolean( isEmptyMessage ) );
        
        return isEmptyMessage;        
	}
	
	
	/**
	 * Tells the derived read path to build a wrapper even when no parameter fills it, for a
	 * wrapper type that has no properties.
	 */
	protected static boolean isEmptyWrapper(CTID ctid, Tom tom) {
	    
	    if ( TraceLog.isTracing )
	        TraceLog.entry();

	    Assert.precondition( ctid != null, "ctid != null" );
	    
	    boolean isEmptyWrapper= false;
	    
        VariableTemplateB variableTemplate =
            tom.getVariableTemplateB( ctid );

        Serializable messageTemplate =
            variableTemplate.getMessageTemplate();

        if ( messageTemplate instanceof DeployedSDOMessageType ) {
            
            DeployedSDOMessageType deployedSDOMessageType = (DeployedSDOMessageType)messageTemplate;
            
            // An empty wrapper has part type 2, is not primitive, and its SDO type has no
            // properties.
            if ( deployedSDOMessageType.getPartType() == 2 ) {
                if ( !deployedSDOMessageType.isPrimitiveType() ) {
					// The SDO type is taken from the deployed message type, and only its property
					// count matters.
					Type type =
						DeployedSDOMessageTypeHelper.getType( deployedSDOMessageType );
		    
		            if (type.getProperties().size() == 0)
		                isEmptyWrapper = true;
                }
            }
                
        }
	    
        if ( TraceLog.isTracing )
            TraceLog.exit( new Boolean( isEmptyWrapper ) );
        
        return isEmptyWrapper;        
	}
	
	
    /**
     * Converts a WSDL-typed object to an SCA type. An object that is already SCA, or that cannot
     * be converted, is returned as it is, or as a deep copy when deepCopy is set.
     */
    protected static DataObject convertToSCAType(DataObject source, boolean deepCopy)  {
        
        if (TraceLog.isTracing)
            TraceLog.entry(new Boolean(deepCopy));
        
        // When no conversion or copy applies, the source object itself is returned.
        DataObject scaDataObject = source;
        
		try {
			SDOService sdoSvc = FlavorManager.getInstance().getSDOService();

			if (sdoSvc.isWSDLType(source.getType())) {

				if (com.ibm.bpe.util.TraceLog.isTracing)
					com.ibm.bpe.util.TraceLog.trace(TraceLogger.TYPE_DEBUG, "try conversion to SCA type");

				// WSDL-typed objects are always converted with copying, whatever deepCopy says.
				scaDataObject = sdoSvc.convertToSCAType(source, true);

			} else {
				
				if (com.ibm.bpe.util.TraceLog.isTracing)
					com.ibm.bpe.util.TraceLog.trace(TraceLogger.TYPE_DEBUG, "already SCA type");

				// An object already in SCA form is copied only on request, so without deepCopy the
				// caller gets the same instance.
				if (deepCopy) {
					scaDataObject = (DataObject) BpelSDOMessageHandler.copyMessage(source);
				}
			}
		} catch (Exception exception) {
			
			if (com.ibm.bpe.util.TraceLog.isTracing)
				com.ibm.bpe.util.TraceLog.trace(TraceLogger.TYPE_DEBUG, "cannot convert to SCA type: " + exception.getMessage());

			// After a failed conversion the result falls back to the source, or to a copy of it
			// when deepCopy is set.
			if (deepCopy) {
				scaDataObject = (DataObject) BpelSDOMessageHandler.copyMessage(source);
			}
		}
        
        if (TraceLog.isTracing)
            TraceLog.exit();
       
        return scaDataObject;
    }
	
	/**
	 * Adapts a value to the simple-content wrapper of the deployed type through VariableHandler.
	 * The setters use it before storing.
	 */
	protected static Serializable handleSimpleContentWrapperIfRequired( 
			DeployedSDOMessageType deployedSDOMessageType,
			Serializable value) {
	    return VariableHandler.getInstance().handleSimpleContentWrapperIfRequired(deployedSDOMessageType, value);	
	}
	
    /**
     * Strips a simple-content wrapper through VariableHandler. resolveXPath uses it on its result
     * when open content is supported.
     */
    public static Serializable removeSimpleContentWrapperIfApplicable(Serializable value) {
    	
    	return VariableHandler.getInstance().removeSimpleContentWrapperIfApplicable(value);
    }
    
	/**
	 * Wrapper style means either a doc-lit wrapped message, or exactly one mapping whose parameter
	 * matches neither the part name nor the XSD element local name. The && binds tighter than the
	 * ||, so with isDocLitWrappedStyle true the mapping count is not checked.
	 */
	private static boolean isWrapperStyle(
		List variableMappingTemplates, VariableTemplateB variableTemplate) {
			
		DeployedSDOMessageType messageTemplate =
			(DeployedSDOMessageType) variableTemplate.getMessageTemplate();

		// The outer && requires exactly one mapping in every case. Inside the second group,
		// doc-lit wrapped style alone makes it true. Example: parameter "x" with part name "body"
		// and element "req" gives true, while parameter "body" gives true only for doc-lit wrapped
		// style.
		return (
			variableMappingTemplates.size() == 1 ) && (
				!((VariableMappingTemplateB) variableMappingTemplates.get(0))
				.getParameter()
				.equals(messageTemplate.getPartName()) &&
				!((VariableMappingTemplateB) variableMappingTemplates.get(0))
				.getParameter()
				.equals(messageTemplate.getXSDElementLocalName()) ||
						messageTemplate.isDocLitWrappedStyle()
					);
			}
     
	/**
	 * Runs a variable's from-spec initializer against the scope begin activity's instance. Each
	 * failure is rethrown as "scopeInitializationFailure", naming the scope and the variable.
	 */
	public static void initializeVariable(ScopedVariableInstanceB variableInstance, 
			VariableTemplateB variableTemplate, EngineNavigationContext engine,
			boolean informObserver) throws StandardFaultException {

		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

        Assert.precondition(variableInstance != null, "variableInstance != null");
        Assert.precondition(variableTemplate != null, "variableTemplate != null");


	    final Tom tom = engine.getTom();

	    // The scope template is the one that declares the variable. Its begin activity supplies
	    // the activity context for every copy below.
	    final ScopeTemplateB scopeTemplate = tom.getScopeTemplateB(variableTemplate.getSTID());
	    // The begin activity template is found through the scope template, so its name can appear
	    // in fault inserts.
	    final ActivityTemplateB scopeActivityTemplate = scopeTemplate.getScopeBeginActivityTemplateB(tom);
        // The begin activity instance is found by the variable's own PIID, EHIID and FEIID. Each
        // copy runs as if that activity had performed it.
        final ActivityInstanceB scopeActivityInstance = tom.getActivityInstanceB(variableInstance.getPIID(), 
                scopeActivityTemplate.getATID(), variableInstance.getEHIID(), variableInstance.getFEIID(), false);

        int fromSpec = 0;
        CTID fromVariableCTID = null;
        String fromParameter2 = null;
        Serializable fromParameter3 = null;
		Serializable mapTraceVersion = null;
		
        // The from-spec code chooses the branch below. The from-variable CTID and parameters 2 and
        // 3 carry the source details each branch needs.
        fromSpec = variableTemplate.getFromSpec();
        fromVariableCTID = variableTemplate.getFromVariableCTID();
        fromParameter2 = variableTemplate.getFromParameter2();
        fromParameter3 = variableTemplate.getFromParameter3();

		// The expression map is passed to the query and expression branches along with the
		// expression itself.
		mapTraceVersion = variableTemplate.getFromExpressionMap();
			
		ProcessTemplateB processTemplate = variableTemplate.getProcessTemplateB(tom);
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Initializing the variable '" + variableTemplate.getName() + "' with from-spec '" + fromSpec + "'.");
    	
		XPathIntermediateResultCache.CacheKeyHolder cachKeyHolder = null;

		// Intermediate XPath results are cached under a key made from the variable's CTID.
		cachKeyHolder = new XPathIntermediateResultCache.VariableInitializationCacheKeyHolder(variableInstance.getCTID());
				
		// From-spec 1 fills the variable from the for-each counter. It needs the variable to live
		// inside a for-each instance.
		if (fromSpec == 1) {

	        // The variable's FEIID must name an existing for-each instance, whose parent context
	        // locates the for-each activity below.
	        final ForEachInstanceB forEachInstance = tom.getForEachInstanceB(variableInstance.getFEIID(), false);
	        Assert.assertion(forEachInstance != null, "forEachInstance != null");

	        // A counter value already set on the engine takes priority and is used only once; it
	        // is cleared right after being read.
	        if (engine.getForEachCurrentCounterValue() != null) {
	            // The long value is boxed again when passed to setData. Clearing the engine field
	            // makes a second variable fall back to the activity's counter.
	            variableInstance.setData(engine.getForEachCurrentCounterValue().longValue());
	            engine.setForEachCurrentCounterValue(null);
	        }
	        else {

	    		// The for-each activity template is needed only to learn its kind, which decides
	    		// whether the counter is advanced.
	    		ActivityTemplateB forEachActTempl = 
	    			tom.getActivityTemplateB( scopeTemplate.getForEachATID() );
	            
	            boolean update = false;
	            	
	            // For activity kind 49 the for-each activity is read for update, and its counter
	            // is increased after each variable gets its value.
	            if (forEachActTempl.getKind() == ActivityTemplateB.KIND_FOR_EACH_PARALLEL) {
	                update = true;
	            }
	            
	            // The for-each activity is looked up in the parent for-each context, because the
	            // variable's own FEIID belongs to the iteration rather than to the loop.
	            ActivityInstanceB forEachAct =
	            tom.getActivityInstanceB(
		        	    variableInstance.getPIID(),
		        	    scopeTemplate.getForEachATID(),
		        	    variableInstance.getEHIID(),
	                    forEachInstance.getParentFEIID(),
	                    update);
	            
	            Assert.assertion(forEachAct != null, "forEachAct != null");

	            // Example: a counter value of 3 gives the variable 3, and for a parallel for-each
	            // the stored counter then becomes 4.
	            variableInstance.setData(forEachAct.getForEachCurrentCounterValue());
	            
	            if (update) {
	                // The counter is advanced only when the activity instance was read for update.
	                forEachAct.setForEachCurrentCounterValue(new Long(forEachAct.getForEachCurrentCounterValue().longValue() + 1));
	            }
	        }
	    }
	    else
		if (fromSpec == 2) {

	        // From-spec 2 copies a whole variable, so the source CTID must be set.
	        Assert.assertion(fromVariableCTID != null, "fromVariableCTID != null");

	        try {
		        // The copy targets this variable by CTID, in the begin activity's context.
		        BpelActivityKindAssign.copyFromSpecVariable( 
	        		scopeActivityInstance,
	        		fromVariableCTID, 1,
	        		variableInstance.getCTID(), null,
	        		null, null, processTemplate, null, engine
		        );
		        
	        } catch (final StandardFaultException e) {
	            
	        	// Each branch wraps the fault with the same two inserts and keeps the original
	        	// fault as the cause.
	        	Object[] inserts = { scopeActivityTemplate.getName(), variableTemplate.getName() };
	        	throw StandardFaultException.create("scopeInitializationFailure", inserts, e );
	        }
	    }
	    else if (fromSpec == 3) {

	        // From-spec 3 copies one part, named by parameter 2, of the source variable.
	        Assert.assertion(fromVariableCTID != null, "fromVariableCTID != null");
	        Assert.assertion(fromParameter2 != null, "fromParameter2 != null");

	        try {
		        BpelActivityKindAssign.copyFromSpecVariablePart( 
	        		scopeActivityInstance,
	        		fromVariableCTID,
	        		fromParameter2, 
	        		1, 
	        		variableInstance.getCTID(), 
	        		null, 
	        		null, null, processTemplate, null, engine
		        );
		        
	        } catch (final StandardFaultException e) {
	            
	        	Object[] inserts = { scopeActivityTemplate.getName(), variableTemplate.getName() };
	        	throw StandardFaultException.create("scopeInitializationFailure", inserts, e );
			}

		}
	    else if (    (fromSpec == 4)
	              || (fromSpec == 5)
				  || (fromSpec == 6)) {

	        // From-spec 4, 5 and 6 share one query copy. Only parameter 3 is required, and
	        // parameter 2 may be null.
	        Assert.assertion(fromVariableCTID != null, "fromVariableCTID != null");
	        Assert.assertion(fromParameter3 != null, "fromParameter3 != null");

	        try {
		        // The query copy receives the expression map and the cache key, so evaluation can
		        // use and store intermediate results for this variable.
		        BpelActivityKindAssign.copyFromSpecVariablePartQuery( 
	        		scopeActivityInstance,
	        		fromVariableCTID,
			        fromParameter2,
				    fromParameter3,
				    mapTraceVersion,
	                1, 
	                variableInstance.getCTID(),
	                null, null, null, processTemplate, cachKeyHolder, null, engine
		        );
		        
	        } catch (final StandardFaultException e) {
	            
	        	Object[] inserts = { scopeActivityTemplate.getName(), variableTemplate.getName() };
	        	throw StandardFaultException.create("scopeInitializationFailure", inserts, e);
	        }

		}
	    else if (fromSpec == 7) {

	        // From-spec 7 and 8 copy from a partner link named by parameter 2, passing different
	        // kind codes to the copy.
	        Assert.assertion(fromParameter2 != null, "fromParameter2 != null");
	        try {
		        // No process template or cache key is passed to partner link copies.
		        BpelActivityKindAssign.copyFromSpecPartnerLink( 
                    scopeActivityInstance,
		            6,
	        		fromParameter2, 
	        		1, 
	        		variableInstance.getCTID(), 
	        		null, 
	        		null, null, null, engine
		        );
		        
	        } catch (final StandardFaultException e) {
	            
	        	Object[] inserts = { scopeActivityTemplate.getName(), variableTemplate.getName() };
	        	throw StandardFaultException.create("scopeInitializationFailure", inserts, e );
	        }

		}
	    else if (fromSpec == 8) {

	        Assert.assertion(fromParameter2 != null, "fromParameter2 != null");
	        try {
		        // Same as the branch above, except for the kind code passed.
		        BpelActivityKindAssign.copyFromSpecPartnerLink( 
                    scopeActivityInstance,
		            7,
	        		fromParameter2, 
	        		1, 
	        		variableInstance.getCTID(), 
	        		null, 
	        		null, null, null, engine
		        );
		        
	        } catch (final StandardFaultException e) {
	            
	        	Object[] inserts = { scopeActivityTemplate.getName(), variableTemplate.getName() };
	        	throw StandardFaultException.create("scopeInitializationFailure", inserts, e );
	        }

		}
	    else if (fromSpec == 9) {
	        // From-spec 9 evaluates an expression held in parameter 3. Parameter 2 is passed along
	        // with it.
	        Assert.assertion(fromParameter3 != null, "fromParameter3 != null");
	        try {
		        // The expression copy gets the same expression map and cache key as the query
		        // branch.
		        BpelActivityKindAssign.copyFromSpecExpression(
		        	scopeActivityInstance, 
		        	fromParameter2, 
					fromParameter3,
					mapTraceVersion, 
					1, 
					variableInstance.getCTID(), 
					null, null, null, processTemplate, cachKeyHolder, null, engine );
		        
	        } catch (final StandardFaultException e) {
	        	Object[] inserts = { scopeActivityTemplate.getName(), variableTemplate.getName() };
	        	throw StandardFaultException.create("scopeInitializationFailure", inserts, e );
	        }

		}
	    
	    else if (fromSpec == 10) {

	        // From-spec 10 and 11 copy a literal value from parameter 3 and differ only in the
	        // kind code passed.
	        Assert.assertion(fromParameter3 != null, "fromParameter3 != null");

	        try {
                // Literal copies, like partner link copies, get no process template or cache key.
                BpelActivityKindAssign.copyFromSpecLiteralValue( 
                    scopeActivityInstance,
                    9,
                    fromParameter3, 
                    1, 
                    variableInstance.getCTID(), 
                    null, null, null, null, engine );
                
	        } catch (final StandardFaultException e) {
	            
	        	Object[] inserts = { scopeActivityTemplate.getName(), variableTemplate.getName() };
	        	throw StandardFaultException.create("scopeInitializationFailure", inserts, e );
	        }

	    }
	    else if (fromSpec == 11) {

	        Assert.assertion(fromParameter3 != null, "fromParameter3 != null");

	        try {
                // Same as the branch above, except for the kind code passed.
                BpelActivityKindAssign.copyFromSpecLiteralValue(
                    scopeActivityInstance, 10, fromParameter3, 1,
                    variableInstance.getCTID(), null, null, null, null, engine );
                
	        } catch (final StandardFaultException e) {
	            
	        	Object[] inserts = { scopeActivityTemplate.getName(), variableTemplate.getName() };
	        	throw StandardFaultException.create("scopeInitializationFailure", inserts, e );
	        }

	    } else {					
			// A from-spec code outside 1 to 11 fails this assertion.
			// createVariableInstancesForScope never calls this method for code 0.
			Assert.assertion(false, "Invalid Branch");
	    }

	    // The flag is set after any from-spec branch that did not throw; an unknown from-spec
	    // fails the assertion above first.
	    variableInstance.setIsInitialized(true);

	    if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Initializing variable " + variableTemplate.getName()
                    + " to " + messageToTraceString( variableInstance.getData() ) );
        }

	    // createVariableInstancesForScope passes false and informs observers itself after every
	    // initializer has succeeded.
	    if ( informObserver ) {    	   
	    	BpelStateObserver.variableUpdated( variableInstance, variableInstance.getEHIID(), tom, engine.getStateObserverContext() );
	    }
        
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}

        return;
    }
	
    /**
     * Stores null through the ID-based setter without informing observers and marks the variable
     * uninitialized. The null atid is allowed only because the rollback resets variables that are
     * not derived.
     */
    private static void resetVariable(ScopedVariableInstanceB variableInstance,
            VariableTemplateB variableTemplate, EngineNavigationContext engine) {

        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { variableInstance, variableTemplate });
        }

        Assert.precondition(variableInstance != null, "variableInstance != null");
        Assert.precondition(variableTemplate != null, "variableTemplate != null");

        try {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                        "Resetting the value of the variable '" + variableTemplate.getCTID() + "' to null.");
            }
            // Only the version-600-and-later branch of createVariableInstancesForScope calls this,
            // so the null message is stored as null rather than replaced by an initialized
            // message.
            setVariableData(variableInstance.getPIID(), variableInstance.getEHIID(), variableInstance.getFEIID(), null,
                    null, variableTemplate.getCTID(), null, false, engine);
            // The setter has just set the flag to true, so it is cleared afterwards to mark the
            // variable unset again.
            variableInstance.setIsInitialized(false);
        } catch (EngineWrongMessageTypeException e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            // The ID-based setter declares EngineWrongMessageTypeException, but a null message for
            // a non-derived variable is not type-checked, so this catch is treated as unreachable.
            Assert.assertion(false, "Invalid branch");
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }
    
    /**
     * Returns the names of the data variables, with each derived variable expanded to its mapped
     * parameter variables. A throw activity with no fault variable gives an empty array.
     */
    protected static String[] getVariableNames(
    	com.ibm.bpe.database.ActivityTemplateB actTempl, EngineNavigationContext engine ) {
        
        Assert.precondition( actTempl != null, "actTempl != null" );
        
        if (TraceLog.isTracing) {
            TraceLog.entry(actTempl.getATID());
        }
        
        // Only receive, reply, throw and pick activities carry data variables in the form this
        // method reads.
        Assert.precondition( 
    		actTempl.getKind() == com.ibm.bpe.database.ActivityTemplateB.KIND_RECEIVE
            || actTempl.getKind() == com.ibm.bpe.database.ActivityTemplateB.KIND_REPLY
            || actTempl.getKind() == com.ibm.bpe.database.ActivityTemplateB.KIND_THROW
            || actTempl.getKind() == com.ibm.bpe.database.ActivityTemplateB.KIND_PICK,
            "actTempl.getKind() == ActivityTemplateB.KIND_RECEIVE || actTempl.getKind() == ActivityTemplateB.KIND_REPLY || actTempl.getKind() == ActivityTemplateB.KIND_THROW || actTempl.getKind() == ActivityTemplateB.KIND_PICK" );
        
        Tom tom = engine.getTom();
        // The empty default array is returned for a throw activity without a fault variable.
        String[] result = new String[0];
        
        // A reply sends its output variable. For a derived output, the parameter variables are the
        // mapping sources, so their names are returned.
        if ( actTempl.getKind() == com.ibm.bpe.database.ActivityTemplateB.KIND_REPLY) {
		
            List actSrvTempls =
                tom.getActivityServiceTemplatesB( 
                    actTempl.getATID(), ProcessTemplateB.LANGUAGE_TYPE_BPEL, actTempl.getPTID() );
            // Reply and receive activities must have exactly one service template in BPEL.
            Assert.assertion( actSrvTempls.size() == 1, "actSrvTempls.size() == 1" );
            ActivityServiceTemplateB actSrvTempl = 
                (com.ibm.bpe.database.ActivityServiceTemplateB) actSrvTempls.get(0);
            
    		Assert.assertion( actSrvTempl != null, "actSrvTempl != null" );

    		VariableTemplateB varTempl = 
    			tom.getVariableTemplateB( actSrvTempl.getOutputCTID() );
    		Assert.assertion( varTempl != null, "varTempl != null" );

            // The derived check decides whether the caller sees the variable itself or the
            // variables mapped to it.
            if ( varTempl.getDerived() ) {
                
				List variableMaps = null;

				com.ibm.bpe.database.VariableMappingTemplateB map = null;

				// Mappings are looked up only by target CTID here, with no fallback to the source
				// side.
				variableMaps = 
				    tom.getVariableMappingTemplatesBByTargetCTID(varTempl.getPTID(), actTempl.getATID(), actSrvTempl.getVTID(), varTempl.getCTID());

				result = new String[variableMaps.size()];
			
				int size = variableMaps.size();
    			for ( int i = 0; i < size ; i++ ) {
    			    
					map = (VariableMappingTemplateB) variableMaps.get(i);							
    				result[i] = tom.getVariableTemplateB( map.getSourceCTID()).getName();
				}            
				
            } else {
            
                result = new String[] { varTempl.getName() };
            }
                
        } else if (actTempl.getKind() == com.ibm.bpe.database.ActivityTemplateB.KIND_RECEIVE) {
            
            com.ibm.bpe.database.ActivityServiceTemplateB actServTempl;
                                 
            // A receive fills its input variable. For a derived input, the parameter variables are
            // the mapping targets.
            List actSrvTempls =
                tom.getActivityServiceTemplatesB( 
                    actTempl.getATID(), ProcessTemplateB.LANGUAGE_TYPE_BPEL, actTempl.getPTID() );
            Assert.assertion( actSrvTempls.size() == 1, "actSrvTempls.size() == 1" );
            actServTempl = (com.ibm.bpe.database.ActivityServiceTemplateB) actSrvTempls.get(0);
            
            VariableTemplateB varTempl = 
                tom.getVariableTemplateB( actServTempl.getInputCTID() );                    
            Assert.assertion( varTempl != null, "varTempl != null" );
            
            // Names come back in the order of the mapping list.
            if ( varTempl.getDerived() ) {
                
				List variableMaps = null;

				variableMaps =
					tom.getVariableMappingTemplatesBBySourceCTID(
						varTempl.getPTID(),
						actTempl.getATID(),
						actServTempl.getVTID(),
						varTempl.getCTID());

				result = new String[variableMaps.size()];

                com.ibm.bpe.database.VariableMappingTemplateB mapping = null;                
                int size = variableMaps.size();
                
    			for ( int i = 0; i < size ; i++ ) {
    			    
    			    mapping = (VariableMappingTemplateB) variableMaps.get(i);
    			    
					result[i] = tom.getVariableTemplateB( mapping.getTargetCTID() ).getName();
                }                
				
            } else {
            
                result = new String[] { varTempl.getName() };
            }
            
        } else if ( actTempl.getKind() == com.ibm.bpe.database.ActivityTemplateB.KIND_THROW ) {
            
			// A throw activity names at most one variable, its fault variable.
			CTID ctid = actTempl.getFaultVariableCTID();

			if ( ctid != null ) {
				com.ibm.bpe.database.VariableTemplateB varTempl =
					tom.getVariableTemplateB( ctid );
				result = new String[] { varTempl.getName() };
			}
		} else if (actTempl.getKind() == com.ibm.bpe.database.ActivityTemplateB.KIND_PICK) {
           
            // A pick has one service template per message branch, so names are gathered across all
            // of them.
            List actSrvTempls = actTempl.getActivityServiceTemplatesB(tom);
            
            // Names are added as found and are not de-duplicated. Example: one branch with plain
            // variable "a" and one derived branch mapped to "b" and "c" give ["a", "b", "c"].
            List allVariableNames = new ArrayList( 20 );

            ActivityServiceTemplateB actSrvTempl = null;
            com.ibm.bpe.database.VariableTemplateB varTempl = null;
            
            int size = actSrvTempls.size();
            for ( int i = 0; i < size; i++ ) {                
                
                actSrvTempl =
                    (ActivityServiceTemplateB) actSrvTempls.get(i);
                
                
                varTempl = 
                    tom.getVariableTemplateB( actSrvTempl.getInputCTID() );             
                
                // Derived inputs on a branch are expanded to their mapping targets, as for
                // receive.
                if ( varTempl.getDerived() ) {
                    
					List varMapping = null;

					com.ibm.bpe.database.VariableMappingTemplateB map = null;

					varMapping =
						tom.getVariableMappingTemplatesBBySourceCTID(
							varTempl.getPTID(),
							actTempl.getATID(),
							actSrvTempl.getVTID(),
							varTempl.getCTID());

                    int size2 = varMapping.size();
					for ( int j = 0; j < size2; j++ ) {
					    
						map = (VariableMappingTemplateB) varMapping.get(j); 
						allVariableNames.add( tom.getVariableTemplateB( map.getTargetCTID() ).getName() );
                    }
					
                } else {                   
					allVariableNames.add( varTempl.getName() );
                }               
            }                

            // The list is copied into an array in the order it was built.
            result = new String[allVariableNames.size()];
            
            int size1 = allVariableNames.size();
            for ( int i = 0; i < size1; i ++ ) {
    			result[i] = (String) allVariableNames.get(i); 
            }                
		} else {		
			Assert.assertion(false, "invalid branch");
        }
        
        if ( TraceLog.isTracing ) {
            
            // The trace string keeps a trailing separator after the last name.
            StringBuffer sb = new StringBuffer();
            
            for ( int i=0; i<result.length; i++ ) {           
                sb.append(result[i]);
                sb.append(", ");
            }
            
            TraceLog.exit( sb.toString() );
        }
        
        return result;
    }

	/**
	 * Returns the names of the input variables of an invoke or staff activity. A derived input is
	 * expanded to the mapping sources that feed it.
	 */
	protected static String[] getInputVariableNames(
		com.ibm.bpe.database.ActivityTemplateB actTempl, EngineNavigationContext engine) {
        
            Assert.precondition( actTempl != null, "actTempl != null" );
        
            if (TraceLog.isTracing) {
                TraceLog.entry(actTempl.getATID());
            }
            
            Assert.precondition( 
                actTempl.getKind() == com.ibm.bpe.database.ActivityTemplateB.KIND_INVOKE
                || actTempl.getKind() == com.ibm.bpe.database.ActivityTemplateB.KIND_STAFF,
                "actTempl.getKind() == ActivityTemplateB.KIND_INVOKE || actTempl.getKind() == ActivityTemplateB.KIND_STAFF" );
            
            Tom tom = engine.getTom();
            String[] result = new String[0];
                    
            // The precondition above admits only these two kinds, so this test is always true once
            // the precondition holds.
            if (actTempl.getKind() == com.ibm.bpe.database.ActivityTemplateB.KIND_INVOKE || 
            	actTempl.getKind() == com.ibm.bpe.database.ActivityTemplateB.KIND_STAFF) {
                    
                ActivityServiceTemplateB actServTempl;
                                     
                List actSrvTempls =
                    tom.getActivityServiceTemplatesB( 
                        actTempl.getATID(), ProcessTemplateB.LANGUAGE_TYPE_BPEL, actTempl.getPTID() );
                Assert.assertion( actSrvTempls.size() == 1, "actSrvTempls.size() == 1" );
                actServTempl = (com.ibm.bpe.database.ActivityServiceTemplateB) actSrvTempls.get(0);
                
                VariableTemplateB varTempl = 
                    tom.getVariableTemplateB( actServTempl.getInputCTID() );                    
                Assert.assertion( varTempl != null, "varTempl != null" );
                
                // For a derived input, the parameter variables are mapping sources looked up by
                // target CTID, as for reply.
                if ( varTempl.getDerived() ) {
                    
					List variableMaps = null;
	
					variableMaps =
						tom.getVariableMappingTemplatesBByTargetCTID(
							varTempl.getPTID(),
							actTempl.getATID(),
							actServTempl.getVTID(),
							varTempl.getCTID());
									
					result = new String[variableMaps.size()];
	
                    com.ibm.bpe.database.VariableMappingTemplateB mapping = null;                
                    int size = variableMaps.size();

					for (int i = 0; i < size; i++) {

						mapping = (VariableMappingTemplateB) variableMaps.get(i);
														
						result[i] = tom.getVariableTemplateB( mapping.getSourceCTID() ).getName();
                    }                
					
                } else {                    
                    result = new String[] { varTempl.getName() };
                }
                
            } else {			
                Assert.assertion(false, "invalid branch");
            }
            
            if ( TraceLog.isTracing ) {
                
                StringBuffer sb = new StringBuffer();
                
                for ( int i=0; i< result.length; i++ ) {           
                    sb.append(result[i]);
                    sb.append(", ");
                }
            
                TraceLog.exit( sb.toString() );
            }
            
            return result;
	}


	/**
	 * Returns the names of the output variables of an invoke or staff activity. A derived output
	 * is expanded to the mapping targets it feeds.
	 */
	protected static String[] getOutputVariableNames(
		com.ibm.bpe.database.ActivityTemplateB actTempl, EngineNavigationContext engine) {
        
            Assert.precondition( actTempl != null, "actTempl != null" );
        
            if (TraceLog.isTracing) {
                TraceLog.entry(actTempl.getATID());
            }

            Assert.precondition( 
                actTempl.getKind() == com.ibm.bpe.database.ActivityTemplateB.KIND_INVOKE
                || actTempl.getKind() == com.ibm.bpe.database.ActivityTemplateB.KIND_STAFF,
                "actTempl.getKind() == ActivityTemplateB.KIND_INVOKE || actTempl.getKind() == ActivityTemplateB.KIND_STAFF" );
                            
            Tom tom = engine.getTom();
            String[] result = new String[0];
        
            if (actTempl.getKind() == com.ibm.bpe.database.ActivityTemplateB.KIND_INVOKE || 
            	actTempl.getKind() == com.ibm.bpe.database.ActivityTemplateB.KIND_STAFF) {
                        
                List actSrvTempls =
                    tom.getActivityServiceTemplatesB( 
                        actTempl.getATID(), ProcessTemplateB.LANGUAGE_TYPE_BPEL, actTempl.getPTID() );
                Assert.assertion( actSrvTempls.size() == 1, "actSrvTempls.size() == 1" );
                ActivityServiceTemplateB actSrvTempl =
                    (com.ibm.bpe.database.ActivityServiceTemplateB) actSrvTempls.get(0);
                Assert.assertion( actSrvTempl != null, "actSrvTempl != null" );
                    
                VariableTemplateB varTempl = 
                    tom.getVariableTemplateB( actSrvTempl.getOutputCTID() );
                Assert.assertion( varTempl != null, "varTempl != null" );

                // For a derived output, the parameter variables are mapping targets looked up by
                // source CTID, as for receive.
                if ( varTempl.getDerived() ) {
                    
					List variableMaps = null;

					com.ibm.bpe.database.VariableMappingTemplateB map = null;

					variableMaps =
						tom.getVariableMappingTemplatesBBySourceCTID(
							varTempl.getPTID(),
							actTempl.getATID(),
							actSrvTempl.getVTID(),
							varTempl.getCTID());

					result = new String[variableMaps.size()];
                
                    int size = variableMaps.size();
                    
                    for (int i = 0; i < size; i++) {
                    
						map = (VariableMappingTemplateB)variableMaps.get( i );						
						result[i] = tom.getVariableTemplateB( map.getTargetCTID() ).getName();
                        
                    } 					
                } else {                    
                    result = new String[] { varTempl.getName() };
                }
                
            } else {			
                Assert.assertion(false, "invalid branch");
            }
            
            if ( TraceLog.isTracing ) {
                
                StringBuffer sb = new StringBuffer();
                
                for ( int i=0; i< result.length; i++ ) {           
                    sb.append(result[i]);
                    sb.append(", ");
                }
            
                TraceLog.exit( sb.toString() );
            }
            
            return result;
	}
    
    /**
     * Walks from the activity's parent scope outward until the authorized scope or the outermost
     * scope. Only plain scope variables are collected; each name is kept once, and inner scopes
     * come first and hide outer ones.
     */
    protected static String[] collectDefinedVariables(
    	com.ibm.bpe.database.ActivityTemplateB actTempl,
        com.ibm.bpe.database.ScopeTemplateB scopeTemplate,
        EngineNavigationContext engine) {
        
        if (TraceLog.isTracing) {
            TraceLog.entry(actTempl.getATID() + " " + scopeTemplate.getSTID());
        }

        Tom tom = engine.getTom();
        List variableList = null;
		boolean outerAuthorizedScopeReached = false;        
        // The given scope template marks the outermost scope whose variables are collected.
        STID outermostAuthorizedSTID = scopeTemplate.getSTID();
        
        // The walk starts at the activity's parent scope, so variables declared on the activity's
        // own scope level come first.
        ScopeTemplateB currentScopeTempl =
        	actTempl.getParentScopeTemplateB(tom);
    
		ArrayList result = new ArrayList( 50 );
        // The loop body runs at least once, so the starting scope is always collected, even when
        // it is already the authorized scope.
        do {    
            variableList =
            	tom.getVariableTemplatesB( actTempl.getPTID(), currentScopeTempl.getSTID() );
            
            int size = variableList.size();
            for ( int i = 0; i < size; i++ ) {
                
                com.ibm.bpe.database.VariableTemplateB variableTemplate =
                    (com.ibm.bpe.database.VariableTemplateB) variableList.get(i);
                
                // The non-short-circuit & still evaluates every getter; the result is the same as
                // with &&.
                if ( variableTemplate.getDerived() == false
                	& variableTemplate.getFTID() == null 
					& variableTemplate.getEHTID() == null ) {
                    
                    // A name already taken by an inner scope is not added again, so an outer
                    // declaration of the same name is hidden.
                    if ( result.contains( variableTemplate.getName() ) == false ) {	                	
                        result.add( variableTemplate.getName() );
                    }                    
                }                
            }               
            
			// Example: an activity in scope S3, inside S2, inside S1, with S2 authorized, collects
			// S3 then S2 and stops. If S2 is never met, the walk ends at the outermost scope.
			outerAuthorizedScopeReached =
				(outermostAuthorizedSTID.equals(currentScopeTempl.getSTID()))
					|| currentScopeTempl.getParentScopeTemplateB(tom) == null;

            // The parent is read again after the stop test, so after the last pass it may be null
            // but is not used.
            currentScopeTempl =
            	currentScopeTempl.getParentScopeTemplateB(tom);            
            
        } while ( !outerAuthorizedScopeReached ); 
        
        
        // Event handler variables are added after the scope walk, so a name already taken by a
        // scope variable is not added again.
        if ( actTempl.getImplementsEHTID() != null ) {
            
            EventHandlerTemplateB eventHandlerTempl = tom.getEventHandlerTemplateB(
                    actTempl.getImplementsEHTID(), actTempl.getPTID());
            
            // Event handler variables are read by EHTID. Only derived ones are excluded, and fault
            // handler and event handler filters do not apply.
            variableList = tom.getVariableTemplatesB( actTempl.getPTID(), eventHandlerTempl.getEHTID() );
            
            int size = variableList.size();
            
            for ( int i = 0; i < size; i++ ) {
                
                com.ibm.bpe.database.VariableTemplateB variableTemplate =
                    (com.ibm.bpe.database.VariableTemplateB) variableList.get(i);
                
                if ( !variableTemplate.getDerived() 
                	 && !result.contains( variableTemplate.getName() ) ) {
                                            	                	
                    result.add( variableTemplate.getName() );                    
                }                
            }
        }
        
        // Inside a fault handler, its fault variable is added last unless a scope variable already
        // uses that name.
        if ( actTempl.getEnclosedFTID() != null ) {
            
            FaultHandlerTemplateB faultHandlerTemplate = 
                tom.getFaultHandlerTemplateB( actTempl.getEnclosedFTID() );
            
            com.ibm.bpe.database.VariableTemplateB variableTemplate = 
            	tom.getVariableTemplateB( faultHandlerTemplate.getCTID() ); 
            
            if ( !result.contains( variableTemplate.getName() ) )
                result.add( variableTemplate.getName() );
        }
        
        if ( TraceLog.isTracing ) {
            
            StringBuffer sb = new StringBuffer();
            
            int size = result.size();
            
            for ( int i = 0; i < size; i ++ ) {           
                sb.append(result.get(i));
                if ( i < size-1 )
                    sb.append(", ");
            }
            
            TraceLog.exit( sb.toString() );
        }
     
        // The array keeps the order in which names were first added.
        return (String[]) result.toArray( new String[result.size()] );
    }
    

    /**
     * A derived variable with exactly one mapping is shown as its source parameter variable;
     * otherwise its own name is returned.
     */
    protected static String determineCorrectVariableName( CTID ctid, ATID atid, VTID vtid, Tom tom){
        
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        // The template is read first so that its own name is the default result.
        VariableTemplateB variableTemplate = tom.getVariableTemplateB(ctid);
        
        if (TraceLog.isTracing) {
            TraceLog.entry("Original variable: " + variableTemplate.getName() );
        }
            
        if (variableTemplate.getDerived()) {
              
            // Mappings are looked up only with this variable as target. A derived variable mapped
            // only by source keeps its own name.
            List variableMappingTemplates = tom.getVariableMappingTemplatesBByTargetCTID(variableTemplate.getPTID(), atid, vtid, ctid );
            
            if (TraceLog.isTracing) {
                TraceLog.entry("Number of parameter: " + variableMappingTemplates.size() );
            }
            
            // Example: a derived variable with one mapping from "orderIn" returns "orderIn". With
            // two mappings it returns its own name.
            if ( variableMappingTemplates.size() == 1 ){
                
	    		VariableMappingTemplateB currentVariableMappingTemplate =
		    		(VariableMappingTemplateB) variableMappingTemplates.get(0);
	    		
                variableTemplate = tom.getVariableTemplateB(currentVariableMappingTemplate.getSourceCTID());
            }
        }
        
        // This exit trace is not guarded by isTracing, unlike the entry traces above.
        TraceLog.exit(variableTemplate.getName());
        
        return variableTemplate.getName();
    }

	/**
	 * Builds the wrong-data-type exception for a template and the rejected value through
	 * VariableHandler. Callers throw it.
	 */
	protected static EngineWrongDataTypeException createEngineWrongDataTypeException(
		VariableTemplateB variableTemplate,
		java.io.Serializable originalData) {
	    return VariableHandler.getInstance().createEngineWrongDataTypeException(variableTemplate, originalData);
	}

    /**
     * Used in setBpelFaultVariable to join the messages of nested process exceptions in the fault
     * text.
     */
    protected final static String LINE_SEPARATOR = System.getProperty("line.separator");
}
