/*
 * Builds one property map, a single transformation between source and destination properties, and
 * adds it to a business object map as an undoable GEF command. execute asks getNewMapping, which
 * runs createPropertyMap once to build the mapping from fTransType and the input and output
 * objects, then sets its execution order and appends it to the root's property maps. The built
 * mapping is cached in fNewMapping, so undo removes and redo re-adds that same object rather than
 * building a new one. After each add, selectMapping queues a UI task that selects the mapping in
 * its editor.
 */
package com.ibm.wbit.bomap.ui.commands;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectEventSummaryMoveType;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectMoveChangeSummary;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectMoveEventSummary;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectOptionalPropertyReference;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectPropertyReferenceSubmap;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectRequiredPropertyReference;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectSetChangeSummary;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectSetEventSummary;
import com.ibm.wbiserver.map.plugin.model.Custom;
import com.ibm.wbiserver.map.plugin.model.CustomAssignment;
import com.ibm.wbiserver.map.plugin.model.CustomCallout;
import com.ibm.wbiserver.map.plugin.model.Join;
import com.ibm.wbiserver.map.plugin.model.MapFactory;
import com.ibm.wbiserver.map.plugin.model.Move;
import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbiserver.map.plugin.model.Relationship;
import com.ibm.wbiserver.map.plugin.model.Set;
import com.ibm.wbiserver.map.plugin.model.Split;
import com.ibm.wbiserver.map.plugin.model.Submap;
import com.ibm.wbiserver.map.plugin.model.impl.PropertyMapImpl;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.util.CommonTransformationCreationUtils;
import com.ibm.wbit.bomap.ui.util.MappingUtils;

import java.math.BigInteger;
import java.util.List;

import org.eclipse.gef.commands.Command;
import org.eclipse.swt.widgets.Display;

/**
 * Command to create a 1 or more destination mapping with a source
 *
 */
public class CreateBOMappingCommand extends Command {

    private static final String copyright = "Licensed Material - Property of Sample Vendor  5724-I66 (C) Copyright Sample Vendor Corporation " +
    "2005, 2007 - All Rights Reserved. " +  
    "Note to U.S. Government Users Restricted Rights - " +
    "Use, duplication or disclosure " + 
    "restricted by GSA ADP Schedule Contract with Sample Vendor Corp.".intern();
    
	/**
	 * Map that receives the new property map; canExecute refuses to run while it is null.
	 */
	protected BusinessObjectMap fMappingRoot = null;
	/**
	 * Either one property reference or a List of them, depending on the transformation type;
	 * createPropertyMap checks or casts it per case.
	 */
	protected Object fInputsList = null;
	protected Object fOutputsList = null;
	/**
	 * Transformation kind code read by the switch in createPropertyMap, from 0 to 13; any other
	 * value yields a mapping with no transformation set.
	 */
	protected int fTransType = 0;
	protected Integer fMapID = null;
	/**
	 * Cache of the built mapping; once non-null, getNewMapping returns it unchanged and redo
	 * re-adds it instead of rebuilding.
	 */
	protected PropertyMap fNewMapping = null;
	
	
	/**
	 * Constructor
	 * @param root
	 * @param input
	 * @param outputs
	 * @param transType
	 */
	public CreateBOMappingCommand(BusinessObjectMap root, Object input, Object outputs, int transType) {
		// Inputs and outputs go through the setters, so a subclass overriding them also sees the
		// constructor values.
		super(IMappingEditorCommandConstants.CMD_NAME_ADD_BO_MAPPING);		
		fMappingRoot = root;
		setInput(input);
		setOutput(outputs);
		fTransType = transType;
	}
	
	/**
	 * Constructor
	 *
	 */
	public CreateBOMappingCommand() {
        // No op
	}
	
	
	/**
	 * Indicate whether this command can be executed
	 * 
	 * @return
	 */
	public boolean canExecute() {
	    // Checks the base GEF command first, then requires a mapping root because execute, undo
	    // and redo all dereference fMappingRoot.
	    if (!super.canExecute()) return false;
		if (fMappingRoot == null)  {
			return false;
		}
		return true;
	}

	
	/**
	 * Execute this command
	 */
	public void execute() {
		MapFactory factory = MapFactory.eINSTANCE;
		// Builds the mapping only on the first call; later calls reuse the cached object.
		fNewMapping = getNewMapping();
		// Null here means createPropertyMap returned early for type 0, so nothing is added or
		// selected.
		if (fNewMapping == null) {
			return;
		}
		// Overwrites the order that createPropertyMap set, using this command's root: with 3
		// existing property maps the new one gets order 4.
		fNewMapping.setExecutionOrder(new BigInteger(Integer.toString(fMappingRoot.getPropertyMap().size() + 1)));
		// The mapping is appended after its order is set, so the count read above does not yet
		// include it.
		fMappingRoot.getPropertyMap().add(fNewMapping);
		//select the newly created mapping
		selectMapping();
	}
	

	/**
	 * Create a property map using the transformation type, input and output properties references
	 * TODO:Should verify whether the input/output are property references
	 * 
	 * @param transType
	 * @param fInputsList
	 * @param fOutputsList
	 */
	public void createPropertyMap(int transType, Object fInputsList, Object fOutputsList){
		MapFactory factory = MapFactory.eINSTANCE;
		// Cast to the implementation class; the factory is expected to return that type.
		PropertyMapImpl mapping = (PropertyMapImpl) factory.createPropertyMap();
		BOMapEditor editor = MappingUtils.getActiveMappingGraphicalEditorPart();
        // Filter out wildcards fInputs and fOutputs
        CommonTransformationCreationUtils.filterWildcards(fInputsList, editor);
        CommonTransformationCreationUtils.filterWildcards(fOutputsList, editor);
		// Order is based on the active editor's root, which needs an active mapping editor;
		// execute later replaces this value.
		int execOrder = editor.getMappingRoot().getPropertyMap().size();
		mapping.setExecutionOrder(new BigInteger(Integer.toString(execOrder + 1)));
		// Each case fills only the transformation slot that matches the type on the one new
		// mapping.
		switch (transType) {
		// Returns before fNewMapping is assigned, so it stays null and execute then adds nothing.
		case 0:
			// no mapping is recorded for this type
			return;
		// Single input and single output are cast directly, so passing a List here throws
		// ClassCastException.
		case 1: // move
			Move move = factory.createMove();
			move.setInput((BusinessObjectOptionalPropertyReference) fInputsList);
			move.setOutput((BusinessObjectOptionalPropertyReference) fOutputsList);
			mapping.setMove(move);
			break;
		// Inputs are copied only when given as a List; a single reference is not added, while the
		// output must be one required reference.
		case 2: // join
			Join join = factory.createJoin();
			if (fInputsList instanceof List) {
				join.getInput().addAll((List)fInputsList);
			}
			join.setOutput((BusinessObjectRequiredPropertyReference) fOutputsList);
			mapping.setJoin(join);
			break;
		// Starts with an empty delimiter and position 0 so the split has defined values before the
		// user edits them.
		case 3: // split
			Split split = factory.createSplit();
			split.setInput((BusinessObjectRequiredPropertyReference) fInputsList);
			split.setOutput((BusinessObjectRequiredPropertyReference) fOutputsList);
			split.setDelimiter("");
			split.setPosition(0);
			mapping.setSplit(split);
			break;
		// Has no input; the value starts as an empty string for the user to fill in.
		case 4: // set
			Set set = factory.createSet();
			set.setOutput((BusinessObjectRequiredPropertyReference) fOutputsList);
			set.setValue("");
			mapping.setSet(set);
			break;
        // Accepts a List or one optional reference on each side; any other type leaves that side
        // empty without error.
        case 5: // custom
            Custom custom = factory.createCustom();
            if (fInputsList instanceof List) {
                custom.getInput().addAll((List)fInputsList);
            }
            else if (fInputsList instanceof BusinessObjectOptionalPropertyReference) {
                custom.getInput().add(fInputsList);
            }
            if (fOutputsList instanceof List) {
                custom.getOutput().addAll((List)fOutputsList);
            }
            else if (fOutputsList instanceof BusinessObjectOptionalPropertyReference) {
                custom.getOutput().add(fOutputsList);
            }
            mapping.setCustom(custom);
            break;
        // Same shape as the custom case, but a single reference must be the submap reference type
        // to be added.
        case 6: // submap
            Submap subMap = factory.createSubmap();
            if (fInputsList instanceof List) {
            	subMap.getInput().addAll((List)fInputsList);
            }
            else if (fInputsList instanceof BusinessObjectPropertyReferenceSubmap) {
            	subMap.getInput().add(fInputsList);
            }
            if (fOutputsList instanceof List) {
            	subMap.getOutput().addAll((List)fOutputsList);
            }
            else if (fOutputsList instanceof BusinessObjectPropertyReferenceSubmap) {
            	subMap.getOutput().add(fOutputsList);
            }
            mapping.setSubmap(subMap);
            break;
        case 7: // relationship
    		Relationship rel = factory.createRelationship();
    		if (fInputsList instanceof List) {
    			rel.getInput().addAll((List)fInputsList);
    		}
    		else if (fInputsList instanceof BusinessObjectOptionalPropertyReference) {
    			rel.getInput().add(fInputsList);
    		}
    		if (fOutputsList instanceof List) {
    			rel.getOutput().addAll((List)fOutputsList);
    		}
    		else if (fOutputsList instanceof BusinessObjectOptionalPropertyReference) {
    			rel.getOutput().add(fOutputsList);
    		}
        	mapping.setRelationship(rel);
            break;
        // Change and event set summaries use only the output; inputs are ignored.
        case 8: // business object set change summary
            BusinessObjectSetChangeSummary obsetChange = factory.createBusinessObjectSetChangeSummary();
            obsetChange.setOutput((BusinessObjectOptionalPropertyReference) fOutputsList);
            mapping.setBusinessObjectSetChangeSummary(obsetChange);
            break;   
        case 9: // business object set event summary
            BusinessObjectSetEventSummary boEvent = factory.createBusinessObjectSetEventSummary();
            boEvent.setOutput((BusinessObjectOptionalPropertyReference) fOutputsList);
            mapping.setBusinessObjectSetEventSummary(boEvent);
             break;
        // Move summaries take exactly one optional reference on each side.
        case 10: // business object move change summary
            BusinessObjectMoveChangeSummary moveChange = factory.createBusinessObjectMoveChangeSummary();
            moveChange.setInput((BusinessObjectOptionalPropertyReference) fInputsList);
            moveChange.setOutput((BusinessObjectOptionalPropertyReference) fOutputsList);
            mapping.setBusinessObjectMoveChangeSummary(moveChange);
            break;
        case 11: // business object move event summary
            BusinessObjectMoveEventSummary moveEvent = factory.createBusinessObjectMoveEventSummary();
            moveEvent.setInput((BusinessObjectOptionalPropertyReference) fInputsList);
            moveEvent.setOutput((BusinessObjectOptionalPropertyReference) fOutputsList);
            // The move type starts as BOTH for every new event summary move.
            moveEvent.setEventSummaryMoveType(BusinessObjectEventSummaryMoveType.BOTH_LITERAL);
            mapping.setBusinessObjectMoveEventSummary(moveEvent);
            break;
            
        // Uses only outputs; inputs are ignored.
        case 12: // custom assignment
            CustomAssignment assignment = factory.createCustomAssignment();
            if (fOutputsList instanceof List) {
            	assignment.getOutput().addAll((List)fOutputsList);
            }
            else if (fOutputsList instanceof BusinessObjectOptionalPropertyReference) {
            	assignment.getOutput().add(fOutputsList);
            }
            mapping.setCustomAssignment(assignment);
            break;
        // Uses only inputs; outputs are ignored.
        case 13: // custom callout
            CustomCallout callout = factory.createCustomCallout();
            if (fInputsList instanceof List) {
            	callout.getInput().addAll((List)fInputsList);
            }
            else if (fInputsList instanceof BusinessObjectOptionalPropertyReference) {
            	callout.getInput().add(fInputsList);
            }
            mapping.setCustomCallOut(callout);
            break;
		// An unknown type still produces and caches a mapping, just one with no transformation.
		default:
			break;
		}
		// Caching here lets getNewMapping and redo reuse this exact object.
		fNewMapping = mapping;
	}
	
	public PropertyMap getNewMapping(){
		// Builds lazily, so callers may request the mapping before execute, and execute will then
		// add that same object.
		if(fNewMapping == null){
			createPropertyMap(fTransType, fInputsList, fOutputsList);
		}
		return fNewMapping;
	}
	
	/**
	 * Undo the command
	 */
	public void undo() {
		// Removes the cached instance; its execution order stays as it was, so redo restores it
		// unchanged.
		fMappingRoot.getPropertyMap().remove(fNewMapping);
	}
	
	/**
	 * Get the input
	 * 
	 * @return
	 */
	public Object getInput() {
		return fInputsList;
	}

	
	/**
	 * Get the output
	 * 
	 * @return
	 */
	public Object getOutput() {
		return fOutputsList;
	}
    
	
	/**
	 * Set the input to be used
	 * 
	 * @param inputList
	 */
	public void setInput(Object inputList) {
		fInputsList = inputList;
	}
    
	
	/**
	 * Set the output to be used
	 * 
	 * @param outputList
	 */
	public void setOutput(Object outputList) {
		fOutputsList = outputList;
}
	

	/**
	 * Set the mapping root
	 * 
	 * @param root
	 */
	public void setMappingRoot(BusinessObjectMap root) {
		fMappingRoot = root;
	}
	
	/**
	 * Set the transformation type to be used
	 * 
	 * @param trans
	 */
	public void setTransformationType(int trans){
		fTransType = trans;
	}
	
    
	/**
	 * @see org.eclipse.gef.commands.Command#redo()
	 */
    public void redo() {
    	// After an undo the cached mapping is re-added directly; only when nothing was built does
    	// the base redo fall back to execute.
    	if(fNewMapping != null){
    		fMappingRoot.getPropertyMap().add(fNewMapping);
    	}
    	else super.redo();
        //if a new mapping is added, then select it
        selectMapping();
    }
    
	/**
	 * Select the newly added property mapping
	 */
	private void selectMapping(){
        // Display.getCurrent returns a display only on the UI thread, so this must run there;
        // asyncExec defers selection until the current event finishes and the editor has
        // refreshed.
        Display.getCurrent().asyncExec(new Runnable(){

			public void run() {
		        // Looks up the editor from the mapping itself, so nothing is selected if the
		        // mapping was removed before the task runs.
		        BOMapEditor editor = BOMapEditor.getBOMapEditor(fNewMapping);
		        if (editor != null) {
		            editor.select(fNewMapping);
		        }
			}});
        
	}
}
