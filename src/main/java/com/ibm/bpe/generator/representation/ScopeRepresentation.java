/*
 * Builds the child representations of a scope and caches its variable representations. Children
 * are appended in a fixed order: the main activity, the fault handler, the compensation handler,
 * event-handler events, event-handler alarms, declared variables, and finally a counter variable
 * when the scope sits directly inside a ForEach.
 */
package com.ibm.bpe.generator.representation;

import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.BPELVariable;
import com.ibm.wbit.bpel.CompensationHandler;
import com.ibm.wbit.bpel.EventHandler;
import com.ibm.wbit.bpel.FaultHandler;
import com.ibm.wbit.bpel.ForEach;
import com.ibm.wbit.bpel.OnAlarm;
import com.ibm.wbit.bpel.OnEvent;
import com.ibm.wbit.bpel.Scope;
import com.ibm.wbit.bpel.Variables;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ScopeRepresentation extends ActivityRepresentation {

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005, 2006.\n\n";

	
	/**
	 * Holds the VariableRepresentation entries filtered from the child list. It stays null until
	 * getVariableRepresentations first runs.
	 */
	private List _variableRepresentations = null; 
	
	public ScopeRepresentation(Scope scope ) {
    	super(scope);
    }
	
	protected void addChildRepresentations() {
		super.addChildRepresentations();
		Scope scope = (Scope)getRepresentedEntity();
		Activity activity = scope.getActivity();
		if ( activity != null ) {
			ActivityRepresentation actRep = ActivityRepresentation.createActivityRepresentation(activity);
			// A null result from the factory is skipped, so no null child is added.
			if ( actRep != null ) {
				getChildRepresentations().add(actRep);
			}
		}
		FaultHandler fh = scope.getFaultHandlers();
		if ( fh != null ) {
			getChildRepresentations().add(
					new FaultHandlerRepresentation(fh));
		}

		CompensationHandler ch = scope.getCompensationHandler();
		if ( ch != null ) {
			getChildRepresentations().add(
					new CompensationHandlerRepresentation(ch));
		}
		
		EventHandler eventHandlers = scope.getEventHandlers();
		if (eventHandlers != null) {
			if ((eventHandlers.getEvents() != null) && (eventHandlers.getEvents().size() > 0) ) {
				for (Iterator i = eventHandlers.getEvents().iterator(); i.hasNext();) {
					OnEvent registeredEvent = (OnEvent) i.next();
					getChildRepresentations().add(
							new OnEventRepresentation(registeredEvent));
				}
			}
			
			if ((eventHandlers.getAlarm() != null) && (eventHandlers.getAlarm().size() > 0) ) {
				for (Iterator i = eventHandlers.getAlarm().iterator(); i.hasNext();) {
					OnAlarm alarm = (OnAlarm) i.next();
					getChildRepresentations().add(
							new OnAlarmRepresentation(alarm));
				}
			}
			
		}

		Variables variables = scope.getVariables();
		if ( variables != null ) {
			
			// Only BPELVariable entries become children; anything else in the variables list is
			// ignored.
			for ( Object obj : variables.getChildren() ) {
				if ( obj instanceof BPELVariable ) {
					getChildRepresentations().add(new VariableRepresentation((BPELVariable)obj));
				}
			}
		}
		// When the scope is the direct body of a ForEach with a counter name, that counter is
		// added as a variable too. It therefore also appears in getVariableRepresentations.
		if ( scope.eContainer() instanceof ForEach ) {
			ForEach foreach = (ForEach)scope.eContainer();
			if ( foreach.getCounterName() != null ) {
				getChildRepresentations().add(new VariableRepresentation(foreach));
			}
		}
	}

	@SuppressWarnings("unchecked")
	public List getVariableRepresentations() {
		if (_variableRepresentations == null) {
			_variableRepresentations = new ArrayList();
			for(Object obj : getChildRepresentations()) {
				if (obj instanceof VariableRepresentation) _variableRepresentations.add(obj);
			}			
		}
		return _variableRepresentations;
	}

}
