/*
 * Changes which kind of transform a business-object property map holds, as an undoable command on
 * the GEF command stack. The constructor records the current map type and its transform object.
 * execute() snapshots the map's current input and output references, detaches every transform,
 * drops the editor's cached references for those connections, and then builds a transform of the
 * new type from the snapshot. undo() detaches whatever is attached and re-attaches the original
 * transform with the saved references, and redo() simply runs execute() again. The command
 * therefore expects execute() to run before undo(), because only execute() fills the snapshot
 * fields.
 */
package com.ibm.wbit.bomap.ui.commands;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMoveChangeSummary;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectMoveEventSummary;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectOptionalPropertyReference;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectPropertyReferenceJoinInput;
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
import com.ibm.wbit.bomap.ui.editparts.MappingType;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.util.CommonTransformationCreationUtils;
import com.ibm.wbit.bomap.ui.util.MappingConnectionUtils;
import com.ibm.wbit.bomap.ui.util.MappingReferenceUtils;
import com.ibm.wbit.bomap.ui.util.MappingUtils;

import java.util.Iterator;
import java.util.List;

import org.eclipse.gef.commands.Command;

/**
 * This command updates the map type of an existing property map. This command
 * removes all the existing input and output references of this property map and
 * creates a new reference based on the new mapping type.
 */
public class UpdateMapTypeCommand extends Command {
	
	/**
	 * Editor-side mapping type for the property map, looked up from the active editor in
	 * execute(); it stays null when no editor is open, and then every cached-child removal in this
	 * class is skipped.
	 */
	protected MappingType fMappingTypeToChange = null;
	
	/**
	 * Property map whose transform is swapped; every model read and write in this command goes
	 * through it.
	 */
	protected PropertyMap fMappingToChange = null;

	/**
	 * Ready-made transform to attach instead of building one; while it is null, execute() builds a
	 * fresh transform of the new type from the saved references.
	 */
	protected Object fNewTransform = null;

	/**
	 * Transform attached to the property map when the command was created, kept so undo() can put
	 * the same object back.
	 */
	protected Object fOldTransform = null;
	
	
	/**
		 * Old input content before mapping type is changed
		 */
	protected Object originalInput = null;
	
	/**
		 * Old output content before mapping type is changed
		 */
	protected Object originalOutput = null;
	

	/**
	 * Model objects of the old inputs
	 */
	protected List originalModelInput = null;

	/**
	 * Model objects of the old outputs
	 */
	protected List originalModelOutput = null;	
	/**
	 * Old mapping type of the modified property map.
	 */
	protected int fOldMapType;

	/**
	 * New mapping type of the modified property map.
	 */
	protected int fNewMapType;



	/**
	 * Captures the old type and transform at creation time rather than in execute(), so undo()
	 * restores the state seen when the command was built.
	 */
	public UpdateMapTypeCommand(
		PropertyMap propertyMapToChange,
		int mapType) {
		// The label shown for this command comes from the shared command-name constants.
		super(IMappingEditorCommandConstants.CMD_NAME_UPDATE_BO_MAPPING_TYPE);
		
		fMappingToChange = propertyMapToChange;
		fNewMapType = mapType;
		// The map type is read through the implementation class, so the property map passed in
		// must be a PropertyMapImpl or this cast throws ClassCastException.
		fOldMapType = ((PropertyMapImpl)propertyMapToChange).getMapType();
		// Codes 1 to 13 each select one transform getter; any other code leaves fOldTransform
		// null, and undo() then restores nothing.
		switch (fOldMapType) {
			case 1: // move
				fOldTransform = fMappingToChange.getMove();
				break;
			case 2: // join
				fOldTransform = fMappingToChange.getJoin();
				break;
			case 3: // split
				fOldTransform = fMappingToChange.getSplit();
				break;
			case 4: // set property value
				fOldTransform = fMappingToChange.getSet();
				break;
			case 5: // custom
				fOldTransform = fMappingToChange.getCustom();
				break;
			case 6: // submap
				fOldTransform = fMappingToChange.getSubmap();
				break;
			case 7: // relationship
				fOldTransform = fMappingToChange.getRelationship();
				break;
			case 8: // set change summary
				fOldTransform = fMappingToChange.getBusinessObjectSetChangeSummary();
				break;
			case 9: // set event summary
				fOldTransform = fMappingToChange.getBusinessObjectSetEventSummary();
				break;
			case 10: // move change summary
				fOldTransform = fMappingToChange.getBusinessObjectMoveChangeSummary();
				break;
			case 11: // move event summary
				fOldTransform = fMappingToChange.getBusinessObjectMoveEventSummary();
				break;
			case 12: // custom assignment only
				fOldTransform = fMappingToChange.getCustomAssignment();
				break;
			case 13: // custom callout only
				fOldTransform = fMappingToChange.getCustomCallOut();
				break;				
		}
	}

	/**
	 * Returns the target map type exactly as passed to the constructor.
	 */
	public int getNewMapType() {
		return fNewMapType;
	}

	/**
	 * Refuses to run with no property map or when the type would not change, for example old type
	 * 1 (move) and new type 1.
	 */
	public boolean canExecute() {
		if (fMappingToChange == null || fOldMapType == fNewMapType) {
			return false;
		}
		return true;
	}

	/**
	 * Runs both the first time and on redo; each run takes a fresh snapshot of what the map holds
	 * at that moment.
	 */
	public void execute() {
 		// With no active editor, fMappingTypeToChange keeps its earlier value and
 		// removeInputReferences and removeOutputReferences return at once, so only the model is
 		// changed.
 		BOMapEditor boMapEditor = MappingUtils.getActiveMappingGraphicalEditorPart();
		if (boMapEditor != null) {
			fMappingTypeToChange = boMapEditor.getMappingType(fMappingToChange);
		}
		// Inputs are read before clearAllTransformInPropertyMap runs, because after that the
		// property map has no transform left to read references from.
		originalInput = MappingConnectionUtils.getPropertyMapInputs(fMappingToChange);
		// A list of inputs is replaced by the result of copyList, so the snapshot kept for undo is
		// not the list object the utility handed back.
		if (originalInput instanceof List) {
			originalInput = MappingUtils.copyList((List) originalInput);
		}
		// The model objects of the inputs feed the type filters used by the builders, for example
		// the simple-type filter when building a move.
		originalModelInput = MappingConnectionUtils.getPropertyMapModelObjectInputs(fMappingToChange);
		originalOutput = MappingConnectionUtils.getPropertyMapOutputs(fMappingToChange);
		if (originalOutput instanceof List) {
			originalOutput = MappingUtils.copyList((List) originalOutput);
		}
		originalModelOutput = MappingConnectionUtils.getPropertyMapModelObjectOutputs(fMappingToChange);
		// All transform slots are emptied before the new one is set, so the map never carries two
		// transforms at once.
		clearAllTransformInPropertyMap(originalInput);

		// The factory is passed to every builder, and each builder creates the new transform
		// object with it.
		MapFactory boFactory = MapFactory.eINSTANCE;
		// Editor references are removed from the saved snapshot, because the property map itself
		// no longer holds any references at this point.
		removeInputReferences(boMapEditor, fMappingToChange, originalInput);
		removeOutputReferences(boMapEditor, fMappingToChange, originalOutput);
		// Each case either builds a transform from the snapshot or attaches fNewTransform; an
		// unknown code attaches nothing and leaves the map with no transform.
		switch (fNewMapType) {
			case 1 : // move
				if (fNewTransform == null) {
					setMoveTransformContent(boFactory, originalInput, originalOutput);
				} else {
					fMappingToChange.setMove((Move) fNewTransform);
				}
				break;
			case 3 : // split
				if (fNewTransform == null) {
					setSplitTransformContent(boFactory, originalInput, originalOutput);
				} else {
					fMappingToChange.setSplit((Split) fNewTransform);
				}
				break;
			case 2 : // join
				if (fNewTransform == null) {
					setJoinTransformContent(boFactory, originalInput, originalOutput);
				} else {
					fMappingToChange.setJoin((Join) fNewTransform);
				}
				break;
			case 4 : // set property value
				if (fNewTransform == null) {
					setSetPropertyTransformContent(boFactory, originalInput, originalOutput);
				} else {
					fMappingToChange.setSet((Set) fNewTransform);
				}
				break;
			case 6 : // submap
				if (fNewTransform == null) {
					setSubmapTransformContent(boFactory, originalInput, originalOutput);
				} else {
					fMappingToChange.setSubmap((Submap) fNewTransform);
				}
				break;
			case 5 : // custom
				if (fNewTransform == null) {
					setCustomTransformContent(boFactory, originalInput, originalOutput);
				} else {
					fMappingToChange.setCustom((Custom) fNewTransform);
				}
				break;
			case 7 : // relationship
				if (fNewTransform == null) {
					setRelationshipTransformContent(boFactory, originalInput, originalOutput);
				} else {
					fMappingToChange.setRelationship((Relationship) fNewTransform);
				}
				break;
			case 8: // set change summary
				if (fNewTransform == null) {
					setSetChangeSummaryContent(boFactory, originalInput, originalOutput);
				} else {
					fMappingToChange.setBusinessObjectSetChangeSummary((BusinessObjectSetChangeSummary) fNewTransform);
				}
				break;
			case 10: // move change summary
				if (fNewTransform == null) {
					setMoveChangeSummaryContent(boFactory, originalInput, originalOutput);
				} else {
					fMappingToChange.setBusinessObjectMoveChangeSummary((BusinessObjectMoveChangeSummary) fNewTransform);
				}
				break;
			case 9: // set event summary
				if (fNewTransform == null) {
					setSetEventSummaryContent(boFactory, originalInput, originalOutput);
				} else {
					fMappingToChange.setBusinessObjectSetEventSummary((BusinessObjectSetEventSummary) fNewTransform);
				}
				break;
			case 11: // move event summary
				if (fNewTransform == null) {
					setMoveEventSummaryContent(boFactory, originalInput, originalOutput);
				} else {
					fMappingToChange.setBusinessObjectMoveEventSummary((BusinessObjectMoveEventSummary) fNewTransform);
				}
				break;
			case 12 : // custom assignment only
				if (fNewTransform == null) {
					setCustomAssignmentTransformContent(boFactory, originalInput, originalOutput);
				} else {
					fMappingToChange.setCustom((Custom) fNewTransform);
				}
				break;
			case 13 : // custom callout only
				if (fNewTransform == null) {
					setCustomCalloutTransformContent(boFactory, originalInput, originalOutput);
				} else {
					fMappingToChange.setCustom((Custom) fNewTransform);
				}
				break;
		}
	}


	/**
	 * Reverses execute() by removing the transform it attached and re-attaching fOldTransform with
	 * the references saved by the last execute().
	 */
	public void undo() {
		
		//clear all existing references
		clearAllTransformInPropertyMap(MappingConnectionUtils.getPropertyMapInputs(fMappingToChange));
		// For each type the saved references are put back on the old transform object before it is
		// reattached; the casts expect a single reference or a list to match that type.
		switch (fOldMapType) {
			case 1 : // move
				Move moveTransform = (Move) fOldTransform;
				// For move-like types the snapshot is a single reference, not a list, so it is
				// cast straight to the reference type.
				moveTransform.setInput((BusinessObjectOptionalPropertyReference) originalInput);
				moveTransform.setOutput((BusinessObjectOptionalPropertyReference) originalOutput);
				fMappingToChange.setMove(moveTransform);
				break;
			case 3 : // split
				Split splitTransform = (Split) fOldTransform;
				splitTransform.setInput((BusinessObjectRequiredPropertyReference) originalInput);
				splitTransform.setOutput((BusinessObjectRequiredPropertyReference) originalOutput);
				fMappingToChange.setSplit(splitTransform);
			
				break;
			case 2 : // join
				Join joinTransform = (Join) fOldTransform;
				// Join inputs are a list, so the saved references are appended with addAll to the
				// old transform's input list instead of being set.
				joinTransform.getInput().addAll((List) originalInput);
				joinTransform.setOutput((BusinessObjectRequiredPropertyReference) originalOutput);
				fMappingToChange.setJoin(joinTransform);
				break;
			case 4 : // set property value
				Set setTransform = (Set) fOldTransform;
				// A set-property transform has an output only, so originalInput is not used here.
				setTransform.setOutput((BusinessObjectRequiredPropertyReference) originalOutput);
				fMappingToChange.setSet(setTransform);
				break;
			case 6 : // submap
				Submap submapTransform = (Submap) fOldTransform;
				submapTransform.getInput().addAll((List) originalInput);
				submapTransform.getOutput().addAll((List) originalOutput);
				fMappingToChange.setSubmap(submapTransform);
				break;
			case 5 : // custom
				Custom customTransform = (Custom) fOldTransform;
				// Custom and relationship transforms accept inputs only when the snapshot is a
				// list; a single saved reference is not restored on these paths.
				if (originalInput != null && originalInput instanceof java.util.List) {
					customTransform.getInput().addAll((List) originalInput);
				}
				if (originalOutput != null && originalOutput instanceof java.util.List) {
					customTransform.getOutput().addAll((List) originalOutput);
				}
				fMappingToChange.setCustom(customTransform);
				break;
			case 7 : // relationship
				Relationship relationshipTransform = (Relationship) fOldTransform;
				if (originalInput != null && originalInput instanceof java.util.List) {
					relationshipTransform.getInput().addAll((List) originalInput);
				}
				if (originalOutput != null && originalOutput instanceof java.util.List) {
					relationshipTransform.getOutput().addAll((List) originalOutput);
				}
				fMappingToChange.setRelationship(relationshipTransform);
				break;
			case 8 : // set change summary
				BusinessObjectSetChangeSummary setChangeSummary = (BusinessObjectSetChangeSummary) fOldTransform;				
				setChangeSummary.setOutput((BusinessObjectOptionalPropertyReference) originalOutput);
				fMappingToChange.setBusinessObjectSetChangeSummary(setChangeSummary);
				break;
			case 9 : // set event summary
				BusinessObjectSetEventSummary setEventSummary = (BusinessObjectSetEventSummary) fOldTransform;				
				setEventSummary.setOutput((BusinessObjectOptionalPropertyReference) originalOutput);
				fMappingToChange.setBusinessObjectSetEventSummary(setEventSummary);
				break;	
			case 10 : // move change summary
				BusinessObjectMoveChangeSummary moveChangeSummary = (BusinessObjectMoveChangeSummary) fOldTransform;				
				moveChangeSummary.setInput((BusinessObjectOptionalPropertyReference) originalInput);
				moveChangeSummary.setOutput((BusinessObjectOptionalPropertyReference) originalOutput);
				fMappingToChange.setBusinessObjectMoveChangeSummary(moveChangeSummary);
				break;				
			case 11 : // move event summary
				BusinessObjectMoveEventSummary moveEventSummary = (BusinessObjectMoveEventSummary) fOldTransform;				
				moveEventSummary.setInput((BusinessObjectOptionalPropertyReference) originalInput);
				moveEventSummary.setOutput((BusinessObjectOptionalPropertyReference) originalOutput);
				fMappingToChange.setBusinessObjectMoveEventSummary(moveEventSummary);
				break;					
			case 12 : // custom assignment only
				CustomAssignment customAssignmentTransform = (CustomAssignment) fOldTransform;
				// a custom assignment has outputs only
				if (originalOutput != null && originalOutput instanceof java.util.List) {
					customAssignmentTransform.getOutput().addAll((List) originalOutput);
				}
				fMappingToChange.setCustomAssignment(customAssignmentTransform);
				break;
			case 13 : // custom callout only
				CustomCallout customCalloutTransform = (CustomCallout) fOldTransform;
				// a custom callout has inputs only
				if (originalInput != null && originalInput instanceof java.util.List) {
					customCalloutTransform.getInput().addAll((List) originalInput);
				}
				fMappingToChange.setCustomCallOut(customCalloutTransform);
				break;							
		}
	}

	/**
	 * Redo runs execute() again; since undo() restored the old transform, the new snapshot matches
	 * the one taken on the first run.
	 */
	public void redo() {
		execute();
	}

	/**
	 * Builds a move with one input and one output. For a list it prefers the first simple-typed
	 * model object; for example, model inputs [order, id] where only id is simple give a reference
	 * built from id.
	 */
	private void setMoveTransformContent(MapFactory boFactory, Object originalInput, Object originalOutput) {
		Move moveTransform = boFactory.createMove();

		// When the list form yields no simple types, the first raw reference is used; an empty
		// list then makes get(0) throw IndexOutOfBoundsException.
		if (originalInput instanceof java.util.List) {
			List modelInputList =
						CommonTransformationCreationUtils.getSimpleTypesFromList(originalModelInput);
			BusinessObjectOptionalPropertyReference moveInpuRef = null;
			if (modelInputList != null && modelInputList.size() > 0) {
 				moveInpuRef =
					MappingReferenceUtils.createBusinessObjectOptionalPropertyReference(modelInputList.get(0));
			} else {
 				moveInpuRef =
					MappingReferenceUtils.createBusinessObjectOptionalPropertyReference(((java.util.List) originalInput).get(0));
			}
			moveTransform.setInput(moveInpuRef);
		}
		else {
			// A single reference, including null, is passed straight to the reference factory.
			moveTransform.setInput(
			MappingReferenceUtils.createBusinessObjectOptionalPropertyReference(originalInput));
		}
		
		if (originalOutput instanceof java.util.List) {
 			List modelOutputList = CommonTransformationCreationUtils.getSimpleTypesFromList(originalModelOutput);
			BusinessObjectOptionalPropertyReference moveOutputRef = null;
			if (modelOutputList != null && modelOutputList.size() > 0) {
				moveOutputRef = MappingReferenceUtils.createBusinessObjectOptionalPropertyReference(modelOutputList.get(0));
			} else {
				moveOutputRef =
 					MappingReferenceUtils.createBusinessObjectOptionalPropertyReference(((List) originalOutput).get(0));
			}
			moveTransform.setOutput(moveOutputRef);
		}
		else {
			moveTransform.setOutput(
			MappingReferenceUtils.createBusinessObjectOptionalPropertyReference(originalOutput));
		}
		// Attaching the move is the last step, so the new transform is set on the map only once it
		// is fully built.
		fMappingToChange.setMove(moveTransform);
	}
	
	/**
	 * Builds a split whose input is taken from string-typed model inputs and whose output is taken
	 * from simple-typed model outputs, in each case the first match or else the first raw
	 * reference.
	 */
	private void setSplitTransformContent(MapFactory boFactory, Object originalInput, Object originalOutput) {
		Split splitTransform = boFactory.createSplit();

		if (originalInput instanceof java.util.List) {
			// The input is filtered to strings rather than to all simple types, so a non-string
			// field is never chosen as the split source while a string exists.
			List stringTypeList = CommonTransformationCreationUtils.getStringSimpleTypesFromList(originalModelInput);
			BusinessObjectRequiredPropertyReference splitInput = null;
			if (stringTypeList != null && stringTypeList.size()>0) {
				splitInput = MappingReferenceUtils.createBusinessObjectRequiredPropertyReference(stringTypeList.get(0));
			} else {
				splitInput = MappingReferenceUtils.createBusinessObjectRequiredPropertyReference(((java.util.List) originalInput).get(0));
			}
			splitTransform.setInput(splitInput);
		}
		else {
			splitTransform.setInput(
			MappingReferenceUtils.createBusinessObjectRequiredPropertyReference(originalInput));
		}

		if (originalOutput instanceof java.util.List) {
			List simpleTypesList = CommonTransformationCreationUtils.getSimpleTypesFromList(originalModelOutput);
			BusinessObjectRequiredPropertyReference splitOutputRef = null;
			if (simpleTypesList != null && simpleTypesList.size() > 0) {
				splitOutputRef = MappingReferenceUtils.createBusinessObjectRequiredPropertyReference(simpleTypesList.get(0));
			} else {
				splitOutputRef = MappingReferenceUtils.createBusinessObjectRequiredPropertyReference(((java.util.List) originalOutput).get(0));
			}
			splitTransform.setOutput(splitOutputRef);
		}
		else {
			splitTransform.setOutput(
			MappingReferenceUtils.createBusinessObjectRequiredPropertyReference(originalOutput));
		}
		// A new split starts with an empty delimiter and position 0 until the user edits them.
		splitTransform.setDelimiter("");
		splitTransform.setPosition(0);
		fMappingToChange.setSplit(splitTransform);
	}

	/**
	 * Builds a join with possibly many inputs but one output taken from string-typed model
	 * outputs.
	 */
	private void setJoinTransformContent(MapFactory boFactory, Object originalInput, Object originalOutput) {
		Join joinTransform = boFactory.createJoin();

	
		if (originalInput instanceof java.util.List) {
			java.util.List inpList = (java.util.List) originalInput;
			List joinInputList = joinTransform.getInput();
			BusinessObjectPropertyReferenceJoinInput joinInputElement = null;
			// Every simple-typed model input becomes a join input; for example, three simple model
			// inputs give up to three join inputs, and a null from the factory is skipped.
			java.util.List modelInputList = CommonTransformationCreationUtils.getSimpleTypesFromList(originalModelInput);
			if (modelInputList != null && modelInputList.size() > 0) {
				BusinessObjectPropertyReferenceJoinInput newJoinInputElement = null;
				for (int i = 0; i < modelInputList.size(); i++) {
					newJoinInputElement = MappingReferenceUtils.createBusinessObjectPropertyReferenceJoinInput(modelInputList.get(i), null);
					if (newJoinInputElement != null) {
						joinInputList.add(newJoinInputElement);
					}
				}
			} else {
				// Without simple-typed model inputs, only the first raw reference becomes a join
				// input and the others are dropped.
				joinInputElement = MappingReferenceUtils.createBusinessObjectPropertyReferenceJoinInput(inpList.get(0), null);
				if (joinInputElement != null) {
					joinInputList.add(joinInputElement);
				}
			}
		}
		else if (originalInput != null) {
			BusinessObjectPropertyReferenceJoinInput joinInputElement =
				MappingReferenceUtils.createBusinessObjectPropertyReferenceJoinInput(originalInput, null);
			if (joinInputElement != null) {
				joinTransform.getInput().add(joinInputElement);
			}

		}
		
		if (originalOutput instanceof java.util.List) {
			// The output prefers a string field, matching the split builder's input filter.
			java.util.List modelOutputList = CommonTransformationCreationUtils.getStringSimpleTypesFromList(originalModelOutput);
			
			BusinessObjectRequiredPropertyReference joinOutputRef = null;
			if (modelOutputList != null && modelOutputList.size() > 0) {
				joinOutputRef = MappingReferenceUtils.createBusinessObjectRequiredPropertyReference(modelOutputList.get(0));
			} else {
				joinOutputRef = MappingReferenceUtils.createBusinessObjectRequiredPropertyReference(((java.util.List) originalOutput).get(0));
			}
			joinTransform.setOutput(joinOutputRef);
		}
		else {
			joinTransform.setOutput(MappingReferenceUtils.createBusinessObjectRequiredPropertyReference(originalOutput));
		}
		fMappingToChange.setJoin(joinTransform);
	}
	
	/**
	 * Builds a custom transform that keeps every input and output reference, unlike move or split,
	 * which keep only one.
	 */
	private void setCustomTransformContent(MapFactory boFactory, Object originalInput, Object originalOutput) {
		Custom customTransform = boFactory.createCustom();
		BusinessObjectOptionalPropertyReference customInputEntry = null;
		if (originalInput instanceof java.util.List) {
			java.util.List inpList = (java.util.List) originalInput;
			BusinessObjectOptionalPropertyReference boInputRef = null;
			// Each list element becomes one optional reference made by the custom-specific factory
			// method, in list order.
			for (int i = 0; i < inpList.size(); i++) {
				boInputRef = MappingReferenceUtils.createBusinessObjectOptionalPropertyReferenceForCustom(inpList.get(i));
				customTransform.getInput().add(boInputRef);
			}
		}
		else if (originalInput != null) {
			customInputEntry =
				MappingReferenceUtils.createBusinessObjectOptionalPropertyReferenceForCustom(originalInput);
			customTransform.getInput().add(customInputEntry);
		}
		
		if (originalOutput instanceof java.util.List) {
			java.util.List outList = (java.util.List) originalOutput;
			BusinessObjectOptionalPropertyReference boOutputRef = null;
			for (int i = 0; i < outList.size(); i++) {
				boOutputRef = MappingReferenceUtils.createBusinessObjectOptionalPropertyReferenceForCustom(outList.get(i));
				customTransform.getOutput().add(boOutputRef);
			}
		}
		else if (originalOutput != null) {
			BusinessObjectOptionalPropertyReference  customOutputEntry =
				MappingReferenceUtils.createBusinessObjectOptionalPropertyReferenceForCustom(originalOutput);
			customTransform.getOutput().add(customOutputEntry);

		}
		fMappingToChange.setCustom(customTransform);		
	}

	/**
	 * Builds a custom assignment, which carries outputs only, so originalInput is ignored.
	 */
	private void setCustomAssignmentTransformContent(MapFactory boFactory, Object originalInput, Object originalOutput) {
		CustomAssignment customAssignmentTransform = boFactory.createCustomAssignment();
		
		//No input is created. Only output is created.
		if (originalOutput instanceof java.util.List) {
			java.util.List outList = (java.util.List) originalOutput;
			BusinessObjectOptionalPropertyReference boOutputRef = null;
			for (int i = 0; i < outList.size(); i++) {
				boOutputRef = MappingReferenceUtils.createBusinessObjectOptionalPropertyReferenceForCustom(outList.get(i));
				customAssignmentTransform.getOutput().add(boOutputRef);
			}
		}
		else {
			// Unlike the custom builder, a non-list output here, null included, is still passed to
			// the factory and the result is added.
			BusinessObjectOptionalPropertyReference  customOutputEntry =
				MappingReferenceUtils.createBusinessObjectOptionalPropertyReferenceForCustom(originalOutput);
			customAssignmentTransform.getOutput().add(customOutputEntry);

		}
		fMappingToChange.setCustomAssignment(customAssignmentTransform);		
	}	
	
	/**
	 * Builds a custom callout, which carries inputs only, so originalOutput is ignored.
	 */
	private void setCustomCalloutTransformContent(MapFactory boFactory, Object originalInput, Object originalOutput) {
		CustomCallout customCalloutTransform = boFactory.createCustomCallout();
		
		//No output is created. Only input is created.
		if (originalInput instanceof java.util.List) {
			java.util.List inputList = (java.util.List) originalInput;
			BusinessObjectOptionalPropertyReference boInputRef = null;
			for (int i = 0; i < inputList.size(); i++) {
				boInputRef = MappingReferenceUtils.createBusinessObjectOptionalPropertyReferenceForCustom(inputList.get(i));
				customCalloutTransform.getInput().add(boInputRef);
			}
		}
		else {
			// A non-list input, null included, is passed to the factory and the result is added,
			// as in the assignment builder.
			BusinessObjectOptionalPropertyReference  customInputEntry =
				MappingReferenceUtils.createBusinessObjectOptionalPropertyReferenceForCustom(originalInput);
			customCalloutTransform.getInput().add(customInputEntry);

		}
		fMappingToChange.setCustomCallOut(customCalloutTransform);		
	}	
	
	/**
	 * Builds a submap that keeps every input and every output reference, each created with null as
	 * its second argument.
	 */
	private void setSubmapTransformContent(MapFactory boFactory, Object originalInput, Object originalOutput) {
		Submap submapTransform = boFactory.createSubmap();
		BusinessObjectPropertyReferenceSubmap submapInputEntry = null;
		if (originalInput instanceof java.util.List) {
			java.util.List inpList = (java.util.List) originalInput;
			for (int i = 0; i < inpList.size(); i++) {
				submapTransform.getInput().add(
				MappingReferenceUtils.createBusinessObjectPropertyReferenceSubmap(inpList.get(i), null));
			}
		}
		else {
			// A single input, including null, is converted and added as the one submap input.
			submapInputEntry = MappingReferenceUtils.createBusinessObjectPropertyReferenceSubmap(originalInput, null);
			submapTransform.getInput().add(submapInputEntry);

		}
		if (originalOutput instanceof java.util.List) {
			java.util.List outList = (java.util.List) originalOutput;
			for (int i = 0; i < outList.size(); i++) {
				submapTransform.getOutput().add(
				MappingReferenceUtils.createBusinessObjectPropertyReferenceSubmap(outList.get(i), null));
			}
		}
		else {
			BusinessObjectPropertyReferenceSubmap submapOutputEntry = null;
			submapOutputEntry = MappingReferenceUtils.createBusinessObjectPropertyReferenceSubmap(originalOutput, null);
			submapTransform.getOutput().add(submapOutputEntry);

		}
		fMappingToChange.setSubmap(submapTransform);		
	}
	
	/**
	 * Builds a set-property transform, which has an output and a literal value but no input, so
	 * originalInput is ignored.
	 */
	private void setSetPropertyTransformContent(MapFactory boFactory, Object originalInput, Object originalOutput) {
		Set setTransform = boFactory.createSet();
		// The value starts as an empty string for the user to fill in.
		setTransform.setValue("");
		if (originalOutput instanceof java.util.List) {
			// Only single-cardinality simple types qualify as the target; otherwise the first raw
			// output reference is used.
			java.util.List singleCardSimpleTypes = CommonTransformationCreationUtils.getSingleCardinalitySimpleTypesFromList(originalModelOutput);
			BusinessObjectRequiredPropertyReference setOutputEntry = null;
			if (singleCardSimpleTypes != null && singleCardSimpleTypes.size() > 0) {
				setOutputEntry = MappingReferenceUtils.createBusinessObjectRequiredPropertyReference(singleCardSimpleTypes.get(0));
			} else {
				setOutputEntry = MappingReferenceUtils.createBusinessObjectRequiredPropertyReference(((java.util.List) originalOutput).get(0));
			}
			setTransform.setOutput(setOutputEntry);
		}
		else {
			setTransform.setOutput(
			MappingReferenceUtils.createBusinessObjectRequiredPropertyReference(originalOutput));
		}
		fMappingToChange.setSet(setTransform);
	}		

	/**
	 * Builds a set-change-summary transform from the first output reference only; any further
	 * outputs and all inputs are dropped.
	 */
	private void setSetChangeSummaryContent(MapFactory boFactory, Object originalInput, Object originalOutput) {
		BusinessObjectSetChangeSummary setChangeSummary = boFactory.createBusinessObjectSetChangeSummary();
		
		//Only output is created for a Set Change Summary mapping.
		BusinessObjectOptionalPropertyReference  customOutputEntry = null;
		if (originalOutput instanceof java.util.List) {
			customOutputEntry =	MappingReferenceUtils.createBusinessObjectOptionalPropertyReference(((List) originalOutput).get(0));			
		} else {
			customOutputEntry =	MappingReferenceUtils.createBusinessObjectOptionalPropertyReference(originalOutput);			
		}
		
		setChangeSummary.setOutput(customOutputEntry);
		fMappingToChange.setBusinessObjectSetChangeSummary(setChangeSummary);
	}
	
	/**
	 * Builds a set-event-summary transform in the same way, from the first output reference only.
	 */
	private void setSetEventSummaryContent(MapFactory boFactory, Object originalInput, Object originalOutput) {
		BusinessObjectSetEventSummary setEventSummary = boFactory.createBusinessObjectSetEventSummary();
		
		//Only output is created for a Set Event Summary mapping.
		if (originalOutput instanceof java.util.List) {
			setEventSummary.setOutput(MappingReferenceUtils.createBusinessObjectOptionalPropertyReference(((List) originalOutput).get(0)));
		} else {
			setEventSummary.setOutput(MappingReferenceUtils.createBusinessObjectOptionalPropertyReference(originalOutput));
		}
		
		fMappingToChange.setBusinessObjectSetEventSummary(setEventSummary);
	}
	
	/**
	 * Builds a move-change-summary transform from the first input and the first output reference,
	 * with no type filtering.
	 */
	private void setMoveChangeSummaryContent(MapFactory boFactory, Object originalInput, Object originalOutput) {
		BusinessObjectMoveChangeSummary moveChangeSummary = boFactory.createBusinessObjectMoveChangeSummary();
		
		if (originalInput instanceof java.util.List) {
			moveChangeSummary.setInput(MappingReferenceUtils.createBusinessObjectOptionalPropertyReference(((List) originalInput).get(0)));			
		} else {
			moveChangeSummary.setInput(MappingReferenceUtils.createBusinessObjectOptionalPropertyReference(originalInput));			
		}
		
		if (originalOutput instanceof java.util.List) {
			moveChangeSummary.setOutput(MappingReferenceUtils.createBusinessObjectOptionalPropertyReference(((List) originalOutput).get(0)));
		} else {
			moveChangeSummary.setOutput(MappingReferenceUtils.createBusinessObjectOptionalPropertyReference(originalOutput));
		}
		
		fMappingToChange.setBusinessObjectMoveChangeSummary(moveChangeSummary);
	}
	
	/**
	 * Builds a move-event-summary transform, mirroring the move-change-summary builder.
	 */
	private void setMoveEventSummaryContent(MapFactory boFactory, Object originalInput, Object originalOutput) {
		BusinessObjectMoveEventSummary moveEventSummary = boFactory.createBusinessObjectMoveEventSummary();
			
		if (originalInput instanceof java.util.List) {
			moveEventSummary.setInput(MappingReferenceUtils.createBusinessObjectOptionalPropertyReference(((List) originalInput).get(0)));			
		} else {
			moveEventSummary.setInput(MappingReferenceUtils.createBusinessObjectOptionalPropertyReference(originalInput));			
		}
			
		if (originalOutput instanceof java.util.List) {
			moveEventSummary.setOutput(MappingReferenceUtils.createBusinessObjectOptionalPropertyReference(((List) originalOutput).get(0)));
		} else {
			moveEventSummary.setOutput(MappingReferenceUtils.createBusinessObjectOptionalPropertyReference(originalOutput));
		}
			
		fMappingToChange.setBusinessObjectMoveEventSummary(moveEventSummary);
	}

	/**
	 * Builds a relationship transform keeping every input and every output as optional references,
	 * without the custom-specific factory method.
	 */
	private void setRelationshipTransformContent(MapFactory boFactory, Object originalInput, Object originalOutput) {
		Relationship relTransform = boFactory.createRelationship();
		BusinessObjectOptionalPropertyReference relInputEntry = null;
		if (originalInput instanceof java.util.List) {
			java.util.List inpList = (java.util.List) originalInput;
			for (int i = 0; i < inpList.size(); i++) {
				relInputEntry = MappingReferenceUtils.createBusinessObjectOptionalPropertyReference(inpList.get(i));
				relTransform.getInput().add(relInputEntry);
			}
		}
		else {
			relInputEntry = MappingReferenceUtils.createBusinessObjectOptionalPropertyReference(originalInput);
			relTransform.getInput().add(relInputEntry);

		}

		if (originalOutput instanceof java.util.List) {
			java.util.List outList = (java.util.List) originalOutput;
			for (int i = 0; i < outList.size(); i++) {
				relTransform.getOutput().add(MappingReferenceUtils.createBusinessObjectOptionalPropertyReference(outList.get(i)));
			}
		}
		else {
			BusinessObjectOptionalPropertyReference relOutputEntry = null;
			relOutputEntry = MappingReferenceUtils.createBusinessObjectOptionalPropertyReference(originalOutput);
			relTransform.getOutput().add(relOutputEntry);

		}
		fMappingToChange.setRelationship(relTransform);		
	}
	
	/**
	 * Removes cached output children from the editor mapping type; for a list it starts at index
	 * 1, so the first reference keeps its child.
	 */
	private void removeCachedOutputReferences(Object originalOutput) {
		if (fMappingTypeToChange == null)
			return;
		if (originalOutput instanceof java.util.List) {
			// For example, outputs [a, b, c] remove the children for b and c only.
			for (int i = 1; i < ((List) originalOutput).size(); i++) {
				Object eachOutput = ((List) originalOutput).get(i);
				fMappingTypeToChange.removeOutputChild(MappingReferenceUtils.getReferenceObjectName(eachOutput), MappingReferenceUtils.getReferenceProperty(
										eachOutput));
			}
		} else {
			fMappingTypeToChange.removeOutputChild(MappingReferenceUtils.getReferenceObjectName(originalOutput), MappingReferenceUtils.getReferenceProperty(
							originalOutput));
		}
	}

    /**
     * Input counterpart of removeCachedOutputReferences, with the same rule: index 0 is kept and a
     * single reference is removed.
     */
    private void removeCachedInputReferences(Object originalInput) {
        if (fMappingTypeToChange == null)
            return;
        if (originalInput instanceof java.util.List) {
            for (int i = 1; i < ((List) originalInput).size(); i++) {
                Object eachInput = ((List) originalInput).get(i);
                fMappingTypeToChange.removeInputChild(MappingReferenceUtils.getReferenceObjectName(eachInput), MappingReferenceUtils.getReferenceProperty(eachInput));
            }
        } else {
            fMappingTypeToChange.removeInputChild(MappingReferenceUtils.getReferenceObjectName(originalInput), MappingReferenceUtils.getReferenceProperty(originalInput));
        }
    }
	
	// all references except the first one are removed when removing all existing transforms
	private void clearAllTransformInPropertyMap(Object originalInput) {
		// Each transform slot is nulled only when it is set; for example, a map holding a join
		// ends with all slots empty.
		if (fMappingToChange.getCustom() != null) {
			fMappingToChange.setCustom(null);
		}
		
		if (fMappingToChange.getCustomAssignment() != null) {
			fMappingToChange.setCustomAssignment(null);
		}
		
		if (fMappingToChange.getCustomCallOut() != null) {
			fMappingToChange.setCustomCallOut(null);
		}
		
		// Before a join is detached, the editor's cached input children from the second reference
		// on are removed, because a join can have many inputs.
		if (fMappingToChange.getJoin() != null) {
            if (fMappingTypeToChange != null && originalInput instanceof java.util.List) {
                for (int i = 1; i < ((List) originalInput).size(); i++) {
                    Object eachInput = ((List) originalInput).get(i);
                    fMappingTypeToChange.removeInputChild(MappingReferenceUtils.getReferenceObjectName(eachInput), MappingReferenceUtils.getReferenceProperty(eachInput));
                }
            }

            fMappingToChange.setJoin(null);
		}
		
		if (fMappingToChange.getMove() != null) {
			fMappingToChange.setMove(null);
		}
		if (fMappingToChange.getRelationship() != null) {
			fMappingToChange.setRelationship(null);
		}
		
		if (fMappingToChange.getBusinessObjectSetChangeSummary() != null) {
			fMappingToChange.setBusinessObjectSetChangeSummary(null);
		}
		if (fMappingToChange.getSet() != null) {
			fMappingToChange.setSet(null);
		}
		if (fMappingToChange.getSplit() != null) {
			fMappingToChange.setSplit(null);
		}
		
		if (fMappingToChange.getSubmap() != null) {
            if (fMappingTypeToChange != null && originalInput instanceof java.util.List) {
                for (int i = 1; i < ((List) originalInput).size(); i++) {
                    Object eachInput = ((List) originalInput).get(i);
                    fMappingTypeToChange.removeInputChild(MappingReferenceUtils.getReferenceObjectName(eachInput), MappingReferenceUtils.getReferenceProperty(eachInput));
                }
            }

            // Submap outputs must be read before setSubmap(null); once the submap is gone, the map
            // no longer reports those outputs.
            Object submapOutputs = MappingConnectionUtils.getPropertyMapOutputs(fMappingToChange);
            if (fMappingTypeToChange != null && submapOutputs instanceof java.util.List) {
                for (int i = 1; i < ((List) submapOutputs).size(); i++) {
                    Object eachOutput = ((List) submapOutputs).get(i);
                    fMappingTypeToChange.removeOutputChild(MappingReferenceUtils.getReferenceObjectName(eachOutput), MappingReferenceUtils.getReferenceProperty(eachOutput));
                }
            }

			fMappingToChange.setSubmap(null);
		}
		if (fMappingToChange.getBusinessObjectMoveChangeSummary() != null) {
			fMappingToChange.setBusinessObjectMoveChangeSummary(null);
		}
		if (fMappingToChange.getBusinessObjectMoveEventSummary() != null) {
			fMappingToChange.setBusinessObjectMoveEventSummary(null);
		}
		if (fMappingToChange.getBusinessObjectSetChangeSummary() != null) {
			fMappingToChange.setBusinessObjectSetChangeSummary(null);
		}
		if (fMappingToChange.getBusinessObjectSetEventSummary() != null) {
			fMappingToChange.setBusinessObjectSetEventSummary(null);
		}

	} // end of clearAllTransformInPropertyMap()
    
    /**
     * Clears the editor's target-side references for each output and does nothing without an
     * editor or with null content.
     */
    private static void removeOutputReferences(BOMapEditor boMapEditor, PropertyMap propertyMap, Object outputContent) {
        if (boMapEditor == null || outputContent == null)
            return;
        
        if (outputContent instanceof List) {
            List outputContentList = (List)outputContent;
            Iterator outputContentIter = outputContentList.iterator();
            while(outputContentIter.hasNext()) {
                Object pathElementOrSegment = outputContentIter.next();
                // Each reference is resolved to a model object by trying the attribute at its full
                // path, then its business-object type, then a variable of that type.
                Object modelObject = boMapEditor.getAttributeType(MappingReferenceUtils.getFullAttrPath(pathElementOrSegment));
                if (modelObject == null) {
                    modelObject = boMapEditor.getBOType(MappingReferenceUtils.getBOType(pathElementOrSegment));
                }
                if (modelObject == null) {
                    modelObject = boMapEditor.getVariableType(MappingReferenceUtils.getBOType(pathElementOrSegment));
                }
                // The resolved object, which may still be null, is removed together with the
                // editor's mapping type for this property map.
                MappingReferenceUtils.removeTargetReferences(boMapEditor, modelObject, boMapEditor.getMappingType(propertyMap));
            }
        } else {
            Object pathElementOrSegment = outputContent;
            Object modelObject = boMapEditor.getAttributeType(MappingReferenceUtils.getFullAttrPath(pathElementOrSegment));
            if (modelObject == null) {
                modelObject = boMapEditor.getBOType(MappingReferenceUtils.getBOType(pathElementOrSegment));
            }
            if (modelObject == null) {
                modelObject = boMapEditor.getVariableType(MappingReferenceUtils.getBOType(pathElementOrSegment));
            }
            MappingReferenceUtils.removeTargetReferences(boMapEditor, modelObject, boMapEditor.getMappingType(propertyMap));			
		}
    } // end of removeOutputReferences()	

    /**
     * Input counterpart of removeOutputReferences: it uses the same three-step lookup and then
     * removes source-side references.
     */
    private static void removeInputReferences(BOMapEditor boMapEditor, PropertyMap propertyMap, Object inputContent) {
        if (boMapEditor == null || inputContent == null)
            return;
        
        if (inputContent instanceof List) {
            List inputContentList = (List) inputContent;
            Iterator inputContentIter = inputContentList.iterator();
            while (inputContentIter.hasNext()) {
                Object pathElementOrSegment = inputContentIter.next();
				            	Object modelObject = boMapEditor.getAttributeType(MappingReferenceUtils.
                                getFullAttrPath(pathElementOrSegment));
                if (modelObject == null) {
                    modelObject = boMapEditor.getBOType(MappingReferenceUtils.getBOType(pathElementOrSegment));
                }

            	if (modelObject == null) {
            		modelObject = boMapEditor.getVariableType(MappingReferenceUtils.getBOType(pathElementOrSegment));
            	}

                // Source references are removed per input, so a list of three inputs makes three
                // removal calls.
                MappingReferenceUtils.removeSourceReferences(boMapEditor, modelObject, boMapEditor.getMappingType(propertyMap));
            }
        } else {
            Object pathElementOrSegment = inputContent;
            Object modelObject = boMapEditor.getAttributeType(MappingReferenceUtils.getFullAttrPath(pathElementOrSegment));
            if (modelObject == null) {
                modelObject = boMapEditor.getBOType(MappingReferenceUtils.getBOType(pathElementOrSegment));
            }

        	if (modelObject == null) {
        		modelObject = boMapEditor.getVariableType(MappingReferenceUtils.getBOType(pathElementOrSegment));
        	}

            MappingReferenceUtils.removeSourceReferences(boMapEditor, modelObject, boMapEditor.getMappingType(propertyMap));
        }
    }
} // end of class UpdateMapTypeCommand
