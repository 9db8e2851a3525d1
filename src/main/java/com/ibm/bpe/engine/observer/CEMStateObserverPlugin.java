package com.ibm.bpe.engine.observer;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.ActivityInstanceRWData;
import com.ibm.bpe.api.ActivityTemplateRWData;
import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.EngineCannotInitializePluginException;
import com.ibm.bpe.api.LinkTemplateRWData;
import com.ibm.bpe.api.ProcessInstanceRWData;
import com.ibm.bpe.api.ProcessTemplateRWData;
import com.ibm.bpe.api.ScopeInstanceRWData;
import com.ibm.bpe.api.StateObserverEvent;
import com.ibm.bpe.api.VariableInstanceRWData;
import com.ibm.bpe.engine.observer.exceptions.CEMStateObserverPluginRuntimeException;
import com.ibm.bpe.monitor.BpelMonitoringUtilities;
import com.ibm.bpe.monitor.EventEvaluationResult;
import com.ibm.bpe.monitor.EventNatureSpec;
import com.ibm.bpe.monitor.MonitoringCacheHandler;
import com.ibm.bpe.monitor.MonitoringCacheMap;
import com.ibm.bpe.plugins.StateObserver2PluginExtended;
import com.ibm.bpe.plugins.StateObserverConsumerContextRestoredIF;
import com.ibm.bpe.plugins.StateObserverContext;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLogger;

/**
 * The CEMStateObserverPlugin is the entry point for all WPMonServer
 * related state observer plugin framework events. It must compliant to the
 * <code>StateObserver2PluginExtended</code>interface.
 * <p>
 * For each application definition for which WPMonServer monitoring features are
 * or might be required, a new instance of an application specific
 * <code>MonitoringUtilities</code> instance is created and stored in a cache. 
 * 
 * @see com.ibm.bpe.plugins.StateObserver2PluginExtended
 */

public class CEMStateObserverPlugin implements StateObserver2PluginExtended {
    
    /**
     * Entry point for the engine's state observer events. Each event is checked against the
     * monitoring configuration of its application; only enabled events (and, for some activity
     * kinds, workarea upkeep) are handed to a handler through the engine's restore-context
     * callback.
     */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2003, 2010.\n\n";
    
    // The monitoringUtilities map (for all application)
    private static MonitoringCacheMap _monUtilitiesMap = null;
    /**
     * Shared by all plugin instances and filled lazily by the first constructor call; this lazy
     * setup is not synchronized.
     */
    private static EventNatureSpec _eventNatureSpec = null;
    private static String MESFileName = "/models/BFMEventNatures.mes";
    
    /**
     * Constructor.
     * Initializes the state observer plugin instance that handles the
     * plugin framework events. If it is the first time the state observer
     * plugin is instantiated, several static variables are initialized.
     */
    public CEMStateObserverPlugin() {
        if (CemsopTrace.isTracing)
            CemsopTrace.entry();
        
        // ensure that all static variables are intialized
        if (_monUtilitiesMap == null) {
            // Default cache size when the property is missing or unparsable.
            int maxNumberOfEntries = 100;
            // get the max. number of applications for the cache
            String numAppString = Environment
                    .getProperty("MonitoringCache.Applications");
            if (numAppString != null) {
                try {
                    // Any parse failure, e.g. "abc", falls back to 100 rather than failing plugin
                    // creation.
                    maxNumberOfEntries = new Integer(numAppString);
                } catch (Exception e) {
                    maxNumberOfEntries = 100;
                }
            }

            // Cache keyed by application name; its capacity limits how many applications keep a
            // cached utilities object.
            _monUtilitiesMap = MonitoringCacheHandler.get(
                    "BFM_CEMSOP",
                    maxNumberOfEntries);
        }
        
        // Loaded once from the classpath resource and shared by every handler built below.
        if (_eventNatureSpec == null)
            _eventNatureSpec = new EventNatureSpec(MESFileName);

        
        if (CemsopTrace.isTracing)
            CemsopTrace.trace(TraceLogger.TYPE_DEBUG, "MESFileName:<" + MESFileName +">:" + _eventNatureSpec);
        
        if (CemsopTrace.isTracing)
            CemsopTrace.exit();
    }
    
    /******************************************************************************************************************
     *                                                                                                                *
     *  S E R V E R    E V E N T    H A N D L I N G    M E T     H O D S                                             *
     *                                                                                                                *
     *****************************************************************************************************************/

    /**
     * {@inheritDoc}
     */
    public void processTemplateEvent(ProcessTemplateRWData processTemplateRWData, 
                                      StateObserverEvent observerEvent,
                                      StateObserverContext stateObserverContext) {      
        if (CemsopTrace.isTracing)
            CemsopTrace.entry();

        // Test preconditions
        Assert.precondition(stateObserverContext != null, "stateObserverContext != null");
        Assert.precondition(observerEvent != null, "stateObserverEvent != null");
        Assert.precondition(processTemplateRWData != null, "processTemplateRWData != null"); 
        
        // Nothing to do for the state observer plugin          
        if (CemsopTrace.isTracing)
            CemsopTrace.exit();
    }

  
    /**
     * {@inheritDoc}
     */
    public void processInstanceEvent(ProcessInstanceRWData processInstanceRWData,
                                       StateObserverEvent observerEvent,
                                       BpelException bpeE,
                                       StateObserverContext stateObserverContext) {
        if (CemsopTrace.isTracing)
            CemsopTrace.entry();
        
        // Test preconditions
        Assert.precondition(stateObserverContext != null, "stateObserverContext != null");
        Assert.precondition(observerEvent != null, "stateObserverEvent != null");
        Assert.precondition(processInstanceRWData != null, "processInstanceRWData != null");
        
        //Get Monitoring Utilities
        
        BpelMonitoringUtilities monitoringUtilities = 
            getMonitoringUtilities(processInstanceRWData.getProcessTemplate().getApplicationName());
        
        // Default kind for process events; replaced by the associated activity's kind for
        // completion-sphere events.
        String monElementKind = "Process";
        String eventNature;
        EventEvaluationResult eei;
        
        // if completionSphere set then special treatment
        if (observerEvent.getObserverEvent() == 42060) {
            // determine activityTemplate associated with completionSphere set
            ActivityTemplateRWData activityTemplate = stateObserverContext.getActivityTemplateAssociatedWithCSSetEvent();
            
            // For the completion-sphere event the kind and the enablement check come from the
            // associated activity template, not the process.
            monElementKind = BpelMonitoringUtilities.getMonitoringElementKind(activityTemplate.getKind());
            ATID activitytemplateId = activityTemplate.getID();
            
            // Custom activities can be configured to emit no events; that is checked before any
            // enablement lookup.
            if ("Custom".equals(monElementKind)) {
                
                boolean isSuppressCBEs = false;
                try { 
                   isSuppressCBEs = stateObserverContext.isSuppressCBEForCustomActivity(activitytemplateId);
                }
                catch ( EngineCannotInitializePluginException e ) {
                	//NOTE: This is a safety net in case of severe errors.
                	//      The exception is not expected to occur.
                    
                    if (CemsopTrace.isTracing) { 
                    	CemsopTrace.trace(TraceLogger.TYPE_EVENT, "Could/Should never occur situation: Exception caught: "+e); 
                    	CemsopTrace.trace(TraceLogger.TYPE_EVENT, "Will throw exception.");
                    }

                    String msgTxt = " Could/Should never occur situation: Exception caught: " + e; 
                    			    
                    // A checked engine failure here becomes an unchecked exception, so the event
                    // call fails instead of silently emitting or dropping the event.
                    throw new CEMStateObserverPluginRuntimeException (msgTxt);
                }

                if (isSuppressCBEs) {
                	if (CemsopTrace.isTracing)
                	    CemsopTrace.exit("do not emit the event, isSuppressCBEs is: "+isSuppressCBEs);
                	// Suppressed custom activities leave without handing anything to the engine.
                	return;
                	}
                // map custom activity to its DMA subtype
                monElementKind = mapCustomToDMASubType(stateObserverContext, activitytemplateId);
                if (CemsopTrace.isTracing)
                    CemsopTrace.trace(TraceLogger.LEVEL_FINE, "monElementKind: "+monElementKind);
            }
            
            eventNature = 
                BpelMonitoringUtilities.getMonitoringEvent(observerEvent.getObserverEvent(), monElementKind);
            
            // determine if the associated activity is enabled for CS set event
            eei = monitoringUtilities.isEventEnabledForActivity(activityTemplate, processInstanceRWData, eventNature, monElementKind);
        }
        else {
            // determine monitoring event nature for cases where monitoringKind is set at process level
            eventNature = 
                BpelMonitoringUtilities.getMonitoringEvent(observerEvent.getObserverEvent(), monElementKind);
            
            // determine if process instance level is enabled for event
            eei = monitoringUtilities.isEventEnabledForProcess(processInstanceRWData, eventNature);            
        }
        // Disabled events return before any handler is built, so the engine is not asked to
        // restore context.
        boolean eventIsEnabled = eei.isEventEnabled();
      
        if (! eventIsEnabled) {
            if (CemsopTrace.isTracing)
                CemsopTrace.exit("do not emit the event, eventIsEnabled is: "+eventIsEnabled);
                return;
        }

        // instantiate the corresponding handler responsible for processing of state observer processInstance event
        ProcessInstanceEventTypeHandler piEvent = new ProcessInstanceEventTypeHandler(monitoringUtilities,
                eei, eventNature, monElementKind, _eventNatureSpec);
        // Workarea flag is true here, but the process handler never receives it.
        StateObserverConsumerContextRestoredIF consumeState = new CEMSOPContextRestored(piEvent, true);

        // hand over the context restore handler
        stateObserverContext.restoreContextAndFireProcessInstanceEvent(consumeState,
                                                                        processInstanceRWData,
                                                                        observerEvent,
                                                                        bpeE);

        
        if (CemsopTrace.isTracing)
            CemsopTrace.exit();
    }
    

    /**
     * {@inheritDoc}
     */
    public void activityInstanceEvent(ActivityInstanceRWData activityInstanceRWData,
                                       StateObserverEvent observerEvent, 
                                       BpelException bpeE,
                                       StateObserverContext stateObserverContext) {
        if (CemsopTrace.isTracing)
            CemsopTrace.entry();
        
        // Test preconditions
        Assert.precondition(stateObserverContext != null, "stateObserverContext != null");
        Assert.precondition(observerEvent != null, "stateObserverEvent != null");
        Assert.precondition(activityInstanceRWData != null, "activityInstanceRWData != null");

        //Get Monitoring Utilities
        BpelMonitoringUtilities monitoringUtilities = 
            getMonitoringUtilities(activityInstanceRWData.getApplicationName());
        
        // Template id is read up front because the custom activity checks below need it.
        String monElementKind = BpelMonitoringUtilities.getMonitoringElementKind(activityInstanceRWData.getKind());
        ATID activitytemplateId = activityInstanceRWData.getActivityTemplate().getID();
        
     
        // Selects the enablement overload that also takes the mapped subtype kind.
        boolean isCustomActivity = false;
            
        if ("Custom".equals(monElementKind)) {
        	isCustomActivity = true;
        	
			boolean isSuppressCBEs = false;
        	try { 
			   isSuppressCBEs = stateObserverContext.isSuppressCBEForCustomActivity(activitytemplateId);
        	}
        	catch ( EngineCannotInitializePluginException e ) {
				//NOTE: This is a safety net in case of severe errors.
				//      The exception is not expected to occur.
                
				if (CemsopTrace.isTracing) { 
				    CemsopTrace.trace(TraceLogger.TYPE_EVENT, "Could/Should never occur situation: Exception caught: "+e); 
				    CemsopTrace.trace(TraceLogger.TYPE_EVENT, "Will throw exception.");
				}
				
				String msgTxt = " Could/Should never occur situation: Exception caught: " + e; 
							    
				// Checked engine failure is turned into an unchecked exception so the event is not
				// processed half-way.
				throw new CEMStateObserverPluginRuntimeException (msgTxt);
			}

			if (isSuppressCBEs)
			{
				if (CemsopTrace.isTracing)
				    CemsopTrace.exit("do not emit the event, isSuppressCBEs is: "+isSuppressCBEs);
				// Suppressed custom activities produce no event and no workarea upkeep.
				return;
			}
        	monElementKind = mapCustomToDMASubType(stateObserverContext, activitytemplateId);
        	if (CemsopTrace.isTracing)
                CemsopTrace.trace(TraceLogger.LEVEL_FINE, "monElementKind: "+monElementKind);
        }
                
        
        String eventNature = 
            BpelMonitoringUtilities.getMonitoringEvent(observerEvent.getObserverEvent(), monElementKind);
        if ( CemsopTrace.isTracing )
            CemsopTrace.trace (TraceLogger.LEVEL_FINE, "monEventNature: " + eventNature );
        
        EventEvaluationResult eei;
        if (!isCustomActivity)
            eei = monitoringUtilities.isEventEnabledForActivity(activityInstanceRWData, eventNature);
        else
            eei = monitoringUtilities.isEventEnabledForActivity(activityInstanceRWData, eventNature, monElementKind) ;
        
        // Determine if activity level is enabled for event
        boolean eventIsEnabled = eei.isEventEnabled();
        // Stays false for enabled events; only set when a disabled event must still update the
        // workarea.
        boolean maintainWorkarea = false;	// default value
        
        // A disabled event still goes to the handler for these three kinds, with maintainWorkarea
        // true, so the workarea stack stays consistent; every other kind returns here.
        if (!eventIsEnabled) {
        	// activity kinds 21, 42 and 45 still need the workarea stack maintained
        	if ( ( activityInstanceRWData.getActivityTemplate().getKind() != 21) &&
        		 ( activityInstanceRWData.getActivityTemplate().getKind() != 42) &&
        		 ( activityInstanceRWData.getActivityTemplate().getKind() != 45) ){
	            if (CemsopTrace.isTracing)
	                CemsopTrace.exit("do not emit the event, eventIsEnabled is: FALSE");
	                return;
        	}
        	else {
        		maintainWorkarea=true;
	            if (CemsopTrace.isTracing)
	                CemsopTrace.trace(TraceLogger.LEVEL_FINER, "indicate to maintain WA stack although no event will be emitted");
        	}
        }

        
        // instantiate the corresponding handler responsible for processing of state observer activityInstance event
        ActivityInstanceEventTypeHandler activityInstanceEvent = new ActivityInstanceEventTypeHandler(monitoringUtilities, 
                                                                                                       eei, eventNature, monElementKind, _eventNatureSpec);
        // The handler receives eei even when the event is disabled, so it has to rely on the flag
        // and not assume it must emit.
        StateObserverConsumerContextRestoredIF consumeState = new CEMSOPContextRestored(activityInstanceEvent, maintainWorkarea);
        
        // hand over the context restore handler
        stateObserverContext.restoreContextAndFireActivityInstanceEvent(consumeState,
                                                                 activityInstanceRWData,
                                                                 observerEvent,
                                                                 bpeE);
        if (CemsopTrace.isTracing)
            CemsopTrace.exit();
    }

    /**
     * {@inheritDoc}
     */
    public void scopeInstanceEvent(ScopeInstanceRWData scopeInstanceRWData,
                                    StateObserverEvent observerEvent, 
                                    BpelException bpeE,
                                    StateObserverContext stateObserverContext) {
        if (CemsopTrace.isTracing)
            CemsopTrace.entry();
        
        // Test preconditions
        Assert.precondition(stateObserverContext != null, "stateObserverContext != null");
        Assert.precondition(observerEvent != null, "stateObserverEvent != null");
        Assert.precondition(scopeInstanceRWData != null, "scopeInstanceRWData != null");

        //Get Monitoring Utilities
        BpelMonitoringUtilities monitoringUtilities = 
            getMonitoringUtilities(scopeInstanceRWData.getProcessInstance().getProcessTemplate().getApplicationName());
        // Scope events have no workarea upkeep, hence false below.
        String monElementKind = "Scope";
        String eventNature = 
            BpelMonitoringUtilities.getMonitoringEvent(observerEvent.getObserverEvent(), monElementKind);
        // Determine if scope level is enabled for event
        EventEvaluationResult eei = monitoringUtilities.isEventEnabledForScope(scopeInstanceRWData, eventNature);
        boolean eventIsEnabled = eei.isEventEnabled();
        
        if (! eventIsEnabled) {
            if (CemsopTrace.isTracing)
                CemsopTrace.exit("do not emit the event, eventIsEnabled is: "+eventIsEnabled);
                return;
        }
        
        // instantiate the corresponding handler responsible for processing of state observer scopeInstance event
        ScopeInstanceEventTypeHandler scopeInstanceEvent = new ScopeInstanceEventTypeHandler(monitoringUtilities,
                                                                                              eei, eventNature, monElementKind, _eventNatureSpec);
        StateObserverConsumerContextRestoredIF consumeState = new CEMSOPContextRestored(scopeInstanceEvent, 
        		false);
        
        // hand over the context restore handler
        stateObserverContext.restoreContextAndFireScopeInstanceEvent(consumeState,
                                                              scopeInstanceRWData,
                                                              observerEvent,
                                                              bpeE);
        if (CemsopTrace.isTracing)
            CemsopTrace.exit();
    }

    /**
     * {@inheritDoc}
     */
    public void variableEvent(VariableInstanceRWData variableInstanceRWData, 
                               StateObserverEvent observerEvent, 
                               StateObserverContext stateObserverContext) {
        if (CemsopTrace.isTracing)
            CemsopTrace.entry();

        // Test preconditions
        Assert.precondition(stateObserverContext != null, "stateObserverContext != null");
        Assert.precondition(observerEvent != null, "stateObserverEvent != null");
        Assert.precondition(variableInstanceRWData != null, "variableInstanceRWData != null");
        
        // Application is resolved through the variable's template, not through a process instance.
        String monElementKind = "Variable"; 
        
        //Get Monitoring Utilities
        BpelMonitoringUtilities monitoringUtilities = 
            getMonitoringUtilities(variableInstanceRWData.getVariableTemplate().getProcessTemplate().getApplicationName());
        
        // determine monitoring event nature
        String eventNature = 
            BpelMonitoringUtilities.getMonitoringEvent(observerEvent.getObserverEvent(), monElementKind);
         
        // Determine if event is enabled at variable level
        EventEvaluationResult eei = monitoringUtilities.isEventEnabledForVariable(variableInstanceRWData, eventNature);
        boolean eventIsEnabled = eei.isEventEnabled();
        
        if (! eventIsEnabled) {
            if (CemsopTrace.isTracing)
                CemsopTrace.exit("do not emit the event, eventIsEnabled is: "+eventIsEnabled);
                return;
        }
        
        // instantiate the corresponding handler responsible for processing of state observer variable event
        VariableEventTypeHandler variableEvent = new VariableEventTypeHandler(monitoringUtilities,
                                                                               eei, eventNature, monElementKind, _eventNatureSpec);
        StateObserverConsumerContextRestoredIF consumeState = new CEMSOPContextRestored(variableEvent, false);
        
        // hand over the context restore handler
        stateObserverContext.restoreContextAndFireVariableEvent(consumeState,
                                                         variableInstanceRWData,
                                                         observerEvent);
        if (CemsopTrace.isTracing)
            CemsopTrace.exit();
    }
    

    /**
     * {@inheritDoc}
     */
    public void linkEvent(LinkTemplateRWData linkTemplateRWData, 
                           ProcessInstanceRWData processInstanceRWData,
                           StateObserverEvent observerEvent, 
                           StateObserverContext stateObserverContext) {
        if (CemsopTrace.isTracing)
            CemsopTrace.entry();
        
        // Test preconditions
        Assert.precondition(stateObserverContext != null, "stateObserverContext != null");
        Assert.precondition(observerEvent != null, "stateObserverEvent != null");
        Assert.precondition(processInstanceRWData != null, "processInstanceRWData != null");
        Assert.precondition(linkTemplateRWData != null, "linkTemplateRWData != null");
    
        //Get Monitoring Utilities
        BpelMonitoringUtilities monitoringUtilities = getMonitoringUtilities(processInstanceRWData.getProcessTemplate().getApplicationName());
        // Link events are evaluated under the "Flow" kind.
        String monElementKind = "Flow";
        String eventNature = BpelMonitoringUtilities.getMonitoringEvent(observerEvent.getObserverEvent(), monElementKind);
        // Determine if event is enabled at link level
        EventEvaluationResult eei = monitoringUtilities.isEventEnabledForLink(linkTemplateRWData, processInstanceRWData, eventNature);
        boolean eventIsEnabled = eei.isEventEnabled();
        
        // Unlike the other methods this does not return early, so the final exit trace runs a
        // second time for a disabled event.
        if (! eventIsEnabled) {
            if (CemsopTrace.isTracing)
                CemsopTrace.exit("do not emit the event, eventIsEnabled is: "+eventIsEnabled);
        }
        else {
            // instantiate the corresponding handler responsible for processing of state observer link event
            LinkEventTypeHandler linkEvent = new LinkEventTypeHandler(monitoringUtilities, eei, eventNature, monElementKind, _eventNatureSpec);
            StateObserverConsumerContextRestoredIF consumeState = new CEMSOPContextRestored(linkEvent, false);
            
            // hand over the context restore handler
            stateObserverContext.restoreContextAndFireLinkEvent(consumeState,
                    linkTemplateRWData,
                    processInstanceRWData,
                    observerEvent);
        }
        if (CemsopTrace.isTracing)
            CemsopTrace.exit();
    }
	
    /**
     * {@inheritDoc}
     */
    public void processInstanceCreationCompleted(ProcessInstanceRWData processInstanceRWData, 
                                                  StateObserverContext stateObserverContext) {
        if (CemsopTrace.isTracing)
            CemsopTrace.entry();
        
        // Test preconditions
        Assert.precondition(stateObserverContext != null, "stateObserverContext != null");
        Assert.precondition(processInstanceRWData != null, "processInstanceRWData != null");
        
        //Get Monitoring Utilities
        BpelMonitoringUtilities monitoringUtilities = getMonitoringUtilities(processInstanceRWData.getProcessTemplate().getApplicationName());
        // No event nature or evaluation result applies here; the handler is only used to restore
        // process context, so it is built with nulls.
        String monElementKind = "Process";
        ProcessInstanceEventTypeHandler processInstanceEvent = 
            new ProcessInstanceEventTypeHandler(monitoringUtilities, null, null, monElementKind, _eventNatureSpec);
        processInstanceEvent.restoreProcessContext(processInstanceRWData,
                                                    stateObserverContext);
        if (CemsopTrace.isTracing)
            CemsopTrace.exit();      
    }
    
    
    /******************************************************************************************************************
     *                                                                                                                *
     *  H E L P E R    M E T H O D S                                                                                  *
     *                                                                                                                *
     *****************************************************************************************************************/
    
    
    /**
     *  Supports multiple monitoring applications. Each process template application needs to have an associated
     *  MonitoringUtilities object. 
     *  A cache map is used to store these application specific BpelMonitoringUtilities objects.
     *  This method retrieves the relevant object based on the applicationName parameter.
     */ 
    private BpelMonitoringUtilities getMonitoringUtilities(String applicationName){
        if (CemsopTrace.isTracing)
            CemsopTrace.entry(applicationName);
        
        // Null would be rejected as the cache key.
        Assert.precondition(applicationName != null, "applicationName != null");
        
        // get the proper MonitoringUtilities class for the application
        BpelMonitoringUtilities util = (BpelMonitoringUtilities) _monUtilitiesMap.get(applicationName); 
        // Lookup and put are separate steps, so two threads can each create an object for the same
        // application; the last put stays in the cache.
        if (util == null) {
            // not available, create new
            util = new BpelMonitoringUtilities("CEI");
            // save within the Map
            _monUtilitiesMap.put(applicationName, util);
        }
        
        if (CemsopTrace.isTracing)
            CemsopTrace.exit(util);
        return util;
    }
    
    /**
     * For Custom activities, returns the DMA SubType: the kind name of the
     * custom activity if it is a known subtype, otherwise an empty string.
     * @param stateObserverContext
     * @param activitytemplateId
     * @return DMA SubType of the Custom activity
     */
    private String mapCustomToDMASubType(StateObserverContext stateObserverContext, ATID activitytemplateId){
    	if (CemsopTrace.isTracing)
    		CemsopTrace.entry();
    	
    	// Empty string is what callers get when the engine reports no kind name.
    	String monElementKind_DMASubType="";
    	String kindNameCustomTemplate="";
    	try { 
    		kindNameCustomTemplate = stateObserverContext.getKindNameForCustomActivity(activitytemplateId);
    	}
    	catch ( EngineCannotInitializePluginException e ) {
    		//NOTE: This is a safety net in case of severe errors.
    		//      The exception is not expected to occur.

    		if (CemsopTrace.isTracing) { 
    			CemsopTrace.trace(TraceLogger.LEVEL_FINE, " Could/Should never occur situation: Exception caught: "+e); 
    			CemsopTrace.trace(TraceLogger.LEVEL_FINE, "Will throw exception.");
    		}

    		String msgTxt = " Could/Should never occur situation: Exception caught: " + e; 

    		throw new CEMStateObserverPluginRuntimeException (msgTxt);
    	}
    	
    	if(kindNameCustomTemplate!=null){
    		// Only these four kind names are returned as a subtype; any other name triggers the
    		// assertion below.
    		if((kindNameCustomTemplate.equals("SQLSnippet"))||(kindNameCustomTemplate.equals("RetrieveSet"))||(kindNameCustomTemplate.equals("AtomicSQLSnippetSequence"))|| (kindNameCustomTemplate.equals("InvokeInformationService")) ){
    			monElementKind_DMASubType=kindNameCustomTemplate;
    		}else{
    			if (CemsopTrace.isTracing)
    				CemsopTrace.trace(TraceLogger.LEVEL_FINE, "Error: Unknown Subtype <"+kindNameCustomTemplate+"> for  <" + "Custom" + "> .");
    			// If the assertion does not throw, the empty subtype is returned for the unknown
    			// name.
    			Assert.assertion(false, "Unknown Subtype <"+kindNameCustomTemplate+"> for  <" + "Custom" + "> .");
    		}
    	}

    	if (CemsopTrace.isTracing) CemsopTrace.exit("monElementKind : "+monElementKind_DMASubType);
    	return monElementKind_DMASubType;
    }
    
}   // end class CEMStateObserverPlugin
