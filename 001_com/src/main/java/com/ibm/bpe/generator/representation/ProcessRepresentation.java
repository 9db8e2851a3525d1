/*
 * Builds the child tree for a whole process and offers name, import and property lookups to the
 * generator. createRepresentations appends children in a fixed order: the main activity,
 * variables, partner links, correlation sets, the fault handler, event-handler events, and then
 * event-handler alarms. Custom properties and variable representations are cached in fields on
 * first access, so later changes to the model or to the child list are not seen by those two
 * getters.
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
import com.ibm.wbit.bpel.Process;
import com.ibm.wbit.bpel.Variables;
import com.ibm.wbit.bpelpp.CustomProperty;
import com.ibm.wbit.wpc.ImportType;
import com.ibm.wbit.wpc.JavaGlobals;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.EList;

/**
 * 
 * Intermediate Java Representation of a 'Process'.
 * 
 * 
 *  
 */
public class ProcessRepresentation extends BPELEntityRepresentation {

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2006.\n\n";

	static final long serialVersionUID = 1L;

	/**
	 * Holds the CustomProperty extensibility elements of the process. It stays null until
	 * getCustomProperties first builds it, and is reused after that.
	 */
	private List _customProperties = null; 

	/**
	 * Holds the VariableRepresentation entries filtered from the child list. It stays null until
	 * getVariableRepresentations first runs.
	 */
	private List _variableRepresentations = null; 

	/**
	 * Constructor setting represented 'Process'.
	 * 
	 * @param process
	 *            represented Process.
	 */
	public ProcessRepresentation(Process process) {
		super(process);
	}

	/**
	 * generate represended 'Process' and all its childs.
	 */
	protected void addChildRepresentations() {
		// The children are built first, and then the custom property cache is filled, so both are
		// ready once this method returns.
		createRepresentations();
		getCustomProperties();
	}

	/**
	 * generate represended 'Process' child activities.
	 */
	private void createRepresentations() {
		Process process = getProcess();

		// The main activity is added before anything else, so it is always the first child when
		// present.
		Activity activity = getProcess().getActivity();
		if (activity != null) {
			ActivityRepresentation actRep = ActivityRepresentation.createActivityRepresentation(activity);
			getChildRepresentations().add(actRep);
		}

		Variables variables = process.getVariables();
		if (variables != null) {
			Iterator itVariables = variables.getChildren().iterator();
			while (itVariables.hasNext()) {
				BPELVariable bpelvariable = (BPELVariable) itVariables.next();
				VariableRepresentation variableRepresentation = new VariableRepresentation(bpelvariable);				if (variableRepresentation != null) {
					getChildRepresentations().add(variableRepresentation);
				}
			}
		}

		PartnerLinks partnerLinks = getProcess().getPartnerLinks();
		if (partnerLinks != null) {
			Iterator itPartners = partnerLinks.getChildren().iterator();
			while (itPartners.hasNext()) {
				PartnerLink partnerLink = (PartnerLink) itPartners.next();
				PartnerLinkRepresentation plRepresentation = new PartnerLinkRepresentation(partnerLink);
				getChildRepresentations().add(plRepresentation);
			}
		}

		CorrelationSets correlationSets = getProcess().getCorrelationSets();
		if (correlationSets != null) {
			EList listSets = correlationSets.getChildren();
			// An empty correlation set list adds no children, which matches the result of the loop
			// alone.
			if (listSets.isEmpty() == false) {
				for (Iterator i = listSets.iterator(); i.hasNext();) {
					CorrelationSet correlationSet = (CorrelationSet) i.next();
					CorrelationSetRepresentation correlationSetRepresentation = new CorrelationSetRepresentation(correlationSet);
					getChildRepresentations().add(correlationSetRepresentation);
				}
			}
		}
		FaultHandler fh = process.getFaultHandlers();
		if ( fh != null ) {
			getChildRepresentations().add(
					new FaultHandlerRepresentation(fh));
		}
		EventHandler eventHandlers = process.getEventHandlers();
		if (eventHandlers != null) {
			// Events are added before alarms. An event handler that has neither adds nothing, and
			// the null and size checks guard each list on its own.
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
	}

	/**
	 * returns the represended 'Process'.
	 * 
	 * @return the represended 'Process'
	 */
	public Process getProcess() {
		return (Process) getRepresentedEntity();
	}
	
	/**
	 * returns the represended 'Process' name.
	 * 
	 * @return the represended 'Process' name
	 */
	public String getName() {
		return ((Process) getRepresentedEntity()).getName();
	}

	/**
	 * Collects the packages value of every ImportType inside every JavaGlobals extensibility
	 * element, in model order, without removing duplicates. For example, two JavaGlobals with one
	 * import each give a list of two entries. With no such elements the list is empty, never null.
	 */
	public ArrayList getGlobalImports()
	{
		Process p = (Process)getRepresentedEntity();
		EList extensibilityElements = p.getEExtensibilityElements();
		ArrayList result = new ArrayList();
		if (extensibilityElements != null)
		{
			Iterator it = extensibilityElements.iterator();
			while (it.hasNext())
			{
				Object obj = it.next();
				if (obj instanceof JavaGlobals)
				{
					JavaGlobals govern = (JavaGlobals)obj;
					EList importList = govern.getImport();
					if (importList != null && importList.isEmpty() == false)
					{
						Iterator it1 = importList.iterator();
						while (it1.hasNext())
						{
							ImportType type = (ImportType)it1.next();
							result.add(type.getPackages());
						}
					}
				}
			}
		}
		return result;
	}
	
	

	/**
	 * returns the represended 'Process' name.
	 * 
	 * @return the represended 'Process' name
	 */
	public String getIdentifier() {
		// The identifier is simply the process name, so two processes with the same name share an
		// identifier.
		return getName();
	}
	

	public List getCustomProperties() {
		// The list is built only on the first call; later calls return the same instance. Only
		// CustomProperty instances are kept, and other extensibility elements are ignored.
		if (_customProperties==null) {
			Process process = (Process)getRepresentedEntity();
			_customProperties = new ArrayList();
			EList extElems = process.getEExtensibilityElements();			for (Object obj : extElems ) {
				if (obj instanceof CustomProperty) {
					_customProperties.add(obj);
				}
			}
		}
		return _customProperties;
	}
	
	public String getValidFrom() {
		// Delegates to the utility, passing the underlying Process.
		return CodeGeneratorUtilsLight.getValidFrom(getProcess());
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
