/*
 * Adapts one event-type handler to the engine's context-restored callback interface. Each instance
 * is built around exactly one handler plus a workarea flag, and the callback for that element kind
 * forwards its arguments to the handler's processBPELEvent. The plugin creates a fresh instance
 * per event and passes it to the matching restoreContextAndFire method of the context, which calls
 * back here. Only the callback matching the constructor used may be invoked, because the other
 * five handler fields remain null.
 */
package com.ibm.bpe.engine.observer;

import com.ibm.bpe.api.ActivityInstanceRWData;
import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.LinkTemplateRWData;
import com.ibm.bpe.api.ProcessInstanceRWData;
import com.ibm.bpe.api.ProcessTemplateRWData;
import com.ibm.bpe.api.ScopeInstanceRWData;
import com.ibm.bpe.api.StateObserverEvent;
import com.ibm.bpe.api.VariableInstanceRWData;
import com.ibm.bpe.plugins.StateObserverConsumerContextRestoredIF;
import com.ibm.bpe.plugins.StateObserverContext;

public class CEMSOPContextRestored implements
        StateObserverConsumerContextRestoredIF {
    
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007, 2008.\n\n";
    
    /**
     * Exactly one of these six handler fields is set, by whichever constructor was called; the
     * rest stay null for the life of the instance.
     */
    ProcessTemplateEventTypeHandler _processTemplateHandler;
    ActivityInstanceEventTypeHandler _activityInstanceHandler;
    ProcessInstanceEventTypeHandler _processInstanceHandler;
    ScopeInstanceEventTypeHandler _scopeInstanceHandler;
    VariableEventTypeHandler _variableHandler;
    LinkEventTypeHandler _linkHandler;
    /**
     * Read only by activityInstanceEvent, which passes it on to the activity handler. The plugin
     * sets it true for process events and false for scope, variable and link events. For
     * activities it is true only when a disabled event comes from template kind 21, 42 or 45.
     */
    boolean _maintainWorkarea;

    /**
     * constructor
     * 
     * @param ptHandler
     *            processTemplateHandler
     */
    public CEMSOPContextRestored(ProcessTemplateEventTypeHandler ptHandler, boolean maintainWorkarea) {
        _processTemplateHandler = ptHandler;
        _maintainWorkarea = maintainWorkarea;
    }

    /**
     * constructor
     * 
     * @param aiHandler
     *            activityInstanceHandler
     */
    public CEMSOPContextRestored(ActivityInstanceEventTypeHandler aiHandler, boolean maintainWorkarea) {
        _activityInstanceHandler = aiHandler;
        _maintainWorkarea = maintainWorkarea;
    }

    /**
     * constructor
     * 
     * @param piHandler
     *            processInstanceHandler
     */
    public CEMSOPContextRestored(ProcessInstanceEventTypeHandler piHandler, boolean maintainWorkarea) {
        // The plugin builds this with the flag true, but processInstanceEvent never reads the
        // flag.
        _processInstanceHandler = piHandler;
        _maintainWorkarea = maintainWorkarea;
    }

    /**
     * constructor
     * 
     * @param siHandler
     *            scopeInstanceHandler
     */
    public CEMSOPContextRestored(ScopeInstanceEventTypeHandler siHandler, boolean maintainWorkarea) {
        _scopeInstanceHandler = siHandler;
        _maintainWorkarea = maintainWorkarea;
    }

    /**
     * constructor
     * 
     * @param lHandler 
     *          LinkEventHandler
     */
    public CEMSOPContextRestored(LinkEventTypeHandler lHandler, boolean maintainWorkarea) {
        _linkHandler = lHandler;
        _maintainWorkarea = maintainWorkarea;
    }

    /**
     * constructor
     * 
     * @param varHandler
     *            variableEventHandler
     */
    public CEMSOPContextRestored(VariableEventTypeHandler varHandler, boolean maintainWorkarea) {
        _variableHandler = varHandler;
        _maintainWorkarea = maintainWorkarea;
    }

    /**
     * {@inheritDoc}
     */
    public void processTemplateEvent(ProcessTemplateRWData processTemplateRWData,
                                      StateObserverEvent observerEvent, StateObserverContext stateObserverContext)
    {
        // Tracing is checked on each call, so nothing is logged when it is off. If the handler
        // throws, the exit trace is skipped because there is no finally block.
        if (CemsopTrace.isTracing)
            CemsopTrace.entry();
        
        // process the event
        _processTemplateHandler.processBPELEvent(processTemplateRWData,
                                                  observerEvent,
                                                  stateObserverContext);
        
        if (CemsopTrace.isTracing)
            CemsopTrace.exit();
    }

    /**
     * {@inheritDoc}
     */
    public void activityInstanceEvent(ActivityInstanceRWData activityInstanceRWData,
                                       StateObserverEvent observerEvent, BpelException bpeE,
                                       StateObserverContext stateObserverContext)
    {
        // The workarea flag is forwarded only on this path. This handler takes the exception
        // before the context, the reverse of the process and scope handlers.
        if (CemsopTrace.isTracing)
            CemsopTrace.entry();
                
        // process the event
        _activityInstanceHandler.processBPELEvent(activityInstanceRWData,
                                                   observerEvent,
                                                   bpeE,
                                                   stateObserverContext, _maintainWorkarea);
        
        if (CemsopTrace.isTracing)
            CemsopTrace.exit();
    }

    /**
     * {@inheritDoc}
     */
    public void processInstanceEvent(ProcessInstanceRWData processInstanceRWData,
                                      StateObserverEvent observerEvent, BpelException bpeE,
                                      StateObserverContext stateObserverContext)
    {
        // The exception is passed last here, after the context, matching the process handler's
        // parameter order.
        if (CemsopTrace.isTracing)
            CemsopTrace.entry();

        // process the event
        _processInstanceHandler.processBPELEvent(processInstanceRWData,
                                                  observerEvent,
                                                  stateObserverContext,
                                                  bpeE);
        
        if (CemsopTrace.isTracing)
            CemsopTrace.exit();
    }

    /**
     * {@inheritDoc}
     */
    public void scopeInstanceEvent(ScopeInstanceRWData scopeInstanceRWData,
                                    StateObserverEvent observerEvent, BpelException bpeE,
                                    StateObserverContext stateObserverContext)
    {
        // Same argument order as the process path: data, event, context, then the exception.
        if (CemsopTrace.isTracing)
            CemsopTrace.entry();
        
        // process the event
        _scopeInstanceHandler.processBPELEvent(scopeInstanceRWData,
                                                observerEvent,
                                                stateObserverContext,
                                                bpeE);
        
        if (CemsopTrace.isTracing)
            CemsopTrace.exit();
    }

    /**
     * {@inheritDoc}
     */
    public void linkEvent(LinkTemplateRWData linkTemplateRWData,
                           ProcessInstanceRWData processInstanceRWData, StateObserverEvent observerEvent,
                           StateObserverContext stateObserverContext)
    {
        // A link event carries the link template and the owning process instance as separate
        // arguments, and both are forwarded unchanged.
        if (CemsopTrace.isTracing)
            CemsopTrace.entry();
        
        // process the event
        _linkHandler.processBPELEvent(linkTemplateRWData, 
        		                       processInstanceRWData, 
        		                       observerEvent, 
        		                       stateObserverContext );
        
        if (CemsopTrace.isTracing)
            CemsopTrace.exit();
    }
    
    /**
     * {@inheritDoc}
     */
    public void variableEvent(VariableInstanceRWData variableInstanceRWData,
                               StateObserverEvent observerEvent, StateObserverContext stateObserverContext) {
        // Variable events carry no exception argument, so the handler receives only the variable
        // data, the event and the context.
        if (CemsopTrace.isTracing)
            CemsopTrace.entry();
        
        // process the event
        _variableHandler.processBPELEvent(variableInstanceRWData,
                                           observerEvent,
                                           stateObserverContext);
        
        if (CemsopTrace.isTracing)
            CemsopTrace.exit();
    }
}
