/*
 * Builds the top-level node of the representation tree for a BPEL process. The root activity,
 * variables, partner links, correlation sets, fault handler and event-handler branches become its
 * children. addChildRepresentations creates those children and then fills the custom-property
 * cache. getVariableRepresentations later picks the variable children out of that list.
 * getGlobalImports and getCustomProperties both scan the process's extensibility elements, the
 * first for Java import packages and the second for custom properties.
 */
package com.ibm.bpe.generator.representation;

import com.ibm.bpe.generator.util.CodeGeneratorUtilsLight;
import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.BPELVariable;
import com.ibm.wbit.bpel.CorrelationSet;
import com.ibm.wbit.bpel.CorrelationSets;
import com.ibm.wbit.bpel.EventHandler;
import com.ibm.wbit.bpel.FaultHandler;
import com.ibm.wbit.bpel.OnAlarm;
import com.ibm.wbit.bpel.OnEvent;
import com.ibm.wbit.bpel.PartnerLink;
import com.ibm.wbit.bpel.PartnerLinks;
import com.ibm.wbit.bpel.Variables;
import com.ibm.wbit.bpelpp.CustomProperty;
import com.ibm.wbit.wpc.ImportType;
import com.ibm.wbit.wpc.JavaGlobals;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.EList;

public class ProcessRepresentation extends BPELEntityRepresentation {

    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2006.\n\n";

    static final long serialVersionUID = 1L;

    /**
     * Cached CustomProperty elements of the process. Null until getCustomProperties first runs,
     * and never refreshed after that.
     */
    private List _customProperties = null;
    /**
     * Cache of the VariableRepresentation children, filled on the first call to
     * getVariableRepresentations.
     */
    private List _variableRepresentations = null;

    /**
     * Constructor for <code>ProcessRepresentation</code>.
     * 
     * @param process
     */
    public ProcessRepresentation(com.ibm.wbit.bpel.Process process) {
        super(process);
    }

    /**
     * Adds the represented entities of <code>Process</code> to
     * this representation and loads the process's custom properties.
     */
    protected void addChildRepresentations() {
        // Loads the custom properties as a side effect. The returned list is dropped because the
        // call also stores it in _customProperties.
        createRepresentations();
        getCustomProperties();
    }

    /**
     * Creates representations of all child entities contained by this
     * representation's <code>Process</code>.
     */
    private void createRepresentations() {

        // Children are appended in a fixed order: root activity, variables, partner links,
        // correlation sets, fault handler, onEvent branches, then onAlarm branches.
        com.ibm.wbit.bpel.Process process = getProcess();

        // add root activity representation as child

        Activity activity = getProcess().getActivity();

        if (activity != null) {
            ActivityRepresentation actRep = ActivityRepresentation.createActivityRepresentation(activity);

            getChildRepresentations().add(actRep);
        }

        // add variable representations if present
        Variables variables = process.getVariables();

        if (variables != null) {
            Iterator iterator = variables.getChildren().iterator();

            while (iterator.hasNext()) {
                // Each child of the variables element is cast, so the container must hold only
                // BPELVariable objects.
                BPELVariable variable = (BPELVariable) iterator.next();

                VariableRepresentation variableRepresentation = new VariableRepresentation(variable);

                if (variableRepresentation != null) {
                    getChildRepresentations().add(variableRepresentation);
                }
            }
        }

        PartnerLinks partnerLinks = getProcess().getPartnerLinks();

        if (partnerLinks != null) {

            Iterator iterator = partnerLinks.getChildren().iterator();

            while (iterator.hasNext()) {

                PartnerLinkRepresentation partnerRepresentation = new PartnerLinkRepresentation((PartnerLink) iterator.next());

                getChildRepresentations().add(partnerRepresentation);
            }
        }
        
		CorrelationSets correlationSets = getProcess().getCorrelationSets();

		if (correlationSets != null) {

			EList correlationSetList = correlationSets.getChildren();

			// An empty correlation set list adds nothing, exactly like a missing CorrelationSets
			// element.
			if (correlationSetList.isEmpty() == false) {

				Iterator correlationSetIterator = correlationSetList.iterator();

				while (correlationSetIterator.hasNext()) {

					CorrelationSet element = (CorrelationSet) correlationSetIterator
							.next();

					CorrelationSetRepresentation correlationSet = new CorrelationSetRepresentation(
							element);

					getChildRepresentations().add(correlationSet);
				}

			}

		}
        // add fault handler representation if present
		FaultHandler faultHandler = process.getFaultHandlers();
		if(faultHandler != null) {
	        // At most one fault handler child is added, since the process exposes a single handler
	        // object.
	        getChildRepresentations().add(new FaultHandlerRepresentation(faultHandler));			
		}
        
        // add OnEvent representation if present
		EventHandler eventHandler = process.getEventHandlers();
		// Event and alarm branches become direct children of the process rather than of a separate
		// handler node. An absent handler or an empty list adds none.
		if( eventHandler != null &&  
			eventHandler.getEvents() != null &&
			eventHandler.getEvents().size() > 0){
		Iterator eventIter = eventHandler.getEvents().iterator();
			while ( eventIter.hasNext() ) {
				OnEvent onEvent = ( OnEvent ) eventIter.next();
		        getChildRepresentations().add(new OnEventRepresentation(onEvent));			
			}
        }

        // add OnAlarm representation if present
		if( eventHandler != null &&  
			eventHandler.getAlarm() != null &&
			eventHandler.getAlarm().size() > 0){
		Iterator alarmIter = eventHandler.getAlarm().iterator();
			while ( alarmIter.hasNext() ) {
				OnAlarm onAlarm = ( OnAlarm ) alarmIter.next();
		        getChildRepresentations().add(new OnAlarmRepresentation(onAlarm));			
			}
        }

	}
    

    /**
     * Returns the represented <code>Process</code>.
     * 
     * @return <code>Process</code>
     */
    public com.ibm.wbit.bpel.Process getProcess() {
        return (com.ibm.wbit.bpel.Process) getRepresentedEntity();
    }

    /* (non-Javadoc)
     * @see com.ibm.bpe.generator.representation.BPELEntityRepresentation#getName()
     */
    public String getName() {
        return ((com.ibm.wbit.bpel.Process)getRepresentedEntity()).getName();
    }
    
    /**
     * Example: two JavaGlobals imports with packages "java.util.*" and "java.io.*" give a
     * two-element list in that order. Duplicates are kept, and a process without JavaGlobals gives
     * an empty list.
     */
    public ArrayList getGlobalImports() {
		ArrayList requiredImports = new ArrayList();
		com.ibm.wbit.bpel.Process process = (com.ibm.wbit.bpel.Process) getRepresentedEntity();

		EList extensions = process.getEExtensibilityElements();
		if (extensions != null) {
			Iterator it = extensions.iterator();
			while (it.hasNext()) {
				Object next = it.next();
				if (next instanceof JavaGlobals) {
					EList imports = ((JavaGlobals) next).getImport();
					if (imports != null && !imports.isEmpty()) {
						Iterator importIterator = imports.iterator();
						while (importIterator.hasNext()) {
							ImportType importStatement = (ImportType) importIterator.next();
							requiredImports.add(importStatement.getPackages());
						}
					}
				}
			}
		}
		return requiredImports;
	}
   
    
	/**
	 * The process name doubles as the identifier, so two processes with the same name share an
	 * identifier.
	 */
	public String getIdentifier() {
		return getName();
	}
	
	public List getCustomProperties() {

		// The scan runs once. Later changes to the extensibility elements are not reflected in the
		// cached list.
		if (_customProperties == null) {

			// load custom properties from the process scope
			com.ibm.wbit.bpel.Process process = (com.ibm.wbit.bpel.Process) getRepresentedEntity();

			_customProperties = new ArrayList();

			Iterator extensibilityElements = process
					.getEExtensibilityElements().iterator();
			while (extensibilityElements.hasNext()) {
				Object element = extensibilityElements.next();
				if (element instanceof CustomProperty) {
					_customProperties.add(element);
				}
			}

		}

		return _customProperties;
	}
	
	public String getValidFrom() {
		// Delegates to CodeGeneratorUtilsLight, passing the whole process.
		return CodeGeneratorUtilsLight.getValidFrom( getProcess() );
	}
    /**
     * @return the variable representations among the children
     */
    public List getVariableRepresentations() {
        
        // Built once from the children present at the first call, so call it only after
        // addChildRepresentations has run.
        if ( _variableRepresentations == null ) {
            _variableRepresentations = new ArrayList();
            List childs = getChildRepresentations();
            Iterator iter = childs.iterator();
            while ( iter.hasNext() ) {
                Object child = iter.next();
                if ( child instanceof VariableRepresentation )
                    _variableRepresentations.add( child );
            }
        }
        
        return _variableRepresentations;
    }    
}
