package com.ibm.wbit.bomap.ui.util;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectOptionalPropertyReference;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectPropertyReferenceJoinInput;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectPropertyReferenceSubmap;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectRequiredPropertyReference;
import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbiserver.map.plugin.model.TempVariableReference;
import com.ibm.wbiserver.map.plugin.model.impl.PropertyMapImpl;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.commands.CreateBOMappingCommand;
import com.ibm.wbit.bomap.ui.commands.RemoveBOMappingCommand;
import com.ibm.wbit.bomap.ui.commands.ReplaceInputsCommand;
import com.ibm.wbit.bomap.ui.commands.ReplaceOutputsCommand;
import com.ibm.wbit.bomap.ui.commands.UpdateInputsCommand;
import com.ibm.wbit.bomap.ui.commands.UpdateMapTypeCommand;
import com.ibm.wbit.bomap.ui.commands.UpdateOutputCommand;
import com.ibm.wbit.bomap.ui.editparts.AttributeType;
import com.ibm.wbit.bomap.ui.editparts.BOType;
import com.ibm.wbit.bomap.ui.editparts.DataObjectType;
import com.ibm.wbit.bomap.ui.editparts.DummyAttributeType;
import com.ibm.wbit.bomap.ui.editparts.ISimpleContentType;
import com.ibm.wbit.bomap.ui.editparts.IWildcardType;
import com.ibm.wbit.bomap.ui.editparts.MappingType;
import com.ibm.wbit.bomap.ui.editparts.ModelObjectCollectionManager;
import com.ibm.wbit.bomap.ui.editparts.VariableType;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.model.resolver.XSDResolverUtil;
import com.ibm.wbit.model.utils.xsd.XSDUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.jface.dialogs.MessageDialogWithToggle;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDFeature;
import org.eclipse.xsd.XSDSimpleTypeDefinition;
import org.eclipse.xsd.XSDTypeDefinition;

/**
 * Every member is static, so callers use the methods directly without creating or preparing an
 * instance. Map types are plain int codes as listed below. Any path that cannot settle on a type
 * yields the NO_TYPE sentinel, and callers read a null Command as "this connection is not
 * allowed".
 */
public class CommonTransformationCreationUtils {
	// map types: 1 move, 2 join, 3 split, 4 set, 5 custom, 6 submap, 7 relationship,
	// 10 change summary, 11 event summary, 12 custom assignment, 13 custom callout
	protected static int NO_TYPE = -1;
	/**
	 * Both sentinels are negative, so they cannot collide with the positive map-type codes.
	 * NO_TYPE means no valid transformation. ADD_TO_EXISTING is returned only by
	 * getBestMultipleTransformsToTargetType, telling getCreateTransformationCommand to merge into
	 * the first existing mapping rather than create a new one.
	 */
	protected static int ADD_TO_EXISTING = -2;
    /**
     * isSimpleType compares a temp variable's Java class name against these fully qualified names,
     * so String and Date temp variables count as simple values just as XSD simple types do.
     */
    protected static String JAVA_STRING_TYPE = "java.lang.String"; //$NON-NLS-1$
    protected static String JAVA_DATE_TYPE = "java.util.Date"; //$NON-NLS-1$

	
	/**
	 * Adds objects to an existing property map. ioutput is the input side and ioutput2 the output
	 * side; each may be a single model object, a List or null. Business-graph maps are never
	 * extended here. The steps run in a fixed order: drop objects the map already has, wrap the
	 * rest in collection managers, compute the resulting map type, then queue a type change, if
	 * any, ahead of the add commands. That order means the type is switched before references of
	 * the new kind are added.
	 */
	public static Command getAddToExistingTransformationCommand(Object ioutput, Object ioutput2, PropertyMap propertyMap) {
		if (MappingConnectionUtils.isBGMapping((PropertyMapImpl) propertyMap)){
			return null;
		}
		// Placeholder attributes take their own path, because their resulting type is read from
		// the map's current inputs and outputs rather than from collection managers.
		if (ioutput instanceof DummyAttributeType || ioutput2 instanceof DummyAttributeType){
			return getAddDummyToExistingTransformationCommand(ioutput, ioutput2, propertyMap);
		}
		
		CompoundCommand cc = new CompoundCommand();
		// Captured before anything changes, so the comparison below can tell whether an
		// UpdateMapTypeCommand is needed at all.
		int orginialMapType = ((PropertyMapImpl) propertyMap).getMapType();
		int updatedMapType = NO_TYPE;
		
		// Filtering out members the map already has keeps a repeated drop from adding a duplicate
		// reference. An empty result makes the matching manager null below.
		List output1List = getNonExistingInputs(propertyMap, ioutput);
		List output2List = getNonExistingOutputs(propertyMap, ioutput2);
		
		ModelObjectCollectionManager inputManager = getModelObjectManager(output1List);
		ModelObjectCollectionManager outputManager = getModelObjectManager(output2List);

		// Different rules apply for inputs only, outputs only, or both. With both managers null
		// the result is NO_TYPE and the method returns null.
		updatedMapType = ExistingTransformationTypeComputer.getUpdatedMapTypeFromAdditions(inputManager, 
				outputManager, (PropertyMapImpl)propertyMap); 			
		
		if (updatedMapType == NO_TYPE)
			return null;
		
		/* if the updated type differs from the original type then update map type */ 
		if (updatedMapType != orginialMapType)
			cc.add(new UpdateMapTypeCommand(propertyMap, updatedMapType));
			
		//add the additions
		boolean output2AttributeCheck = false;
		if (output2List.size() > 1)
			output2AttributeCheck = true;
		else if (!(output2List.isEmpty()))
			output2AttributeCheck = (output2List.get(0) instanceof AttributeType);
		
		// When there are new inputs, only the inputs are added. Outputs are added only when no new
		// inputs exist. The computed type decides which reference kind each object becomes.
		if (inputManager != null) {
			Command addInputCommand = ExistingTransformationModifier.getAddInputsCommand(false, 
					inputManager.getAllModelObjects(), (PropertyMapImpl)propertyMap, updatedMapType);
			
			if (addInputCommand != null)
				cc.add(addInputCommand);
		}
		else if (outputManager != null){
				Command addOutputCommand = ExistingTransformationModifier.getAddOutputsCommand(
						outputManager.getAllModelObjects(), (PropertyMapImpl)propertyMap,  updatedMapType);
				
			if (addOutputCommand != null)
				cc.add(addOutputCommand);
		}
		
		// Returns null rather than an empty compound, so callers can see that nothing applies.
		if (cc.getCommands().size() > 0)
			return cc;
		else 
			return null;	
	}
	
	/**
	 * Follows the same flow as getAddToExistingTransformationCommand, but for placeholder
	 * attributes, and only a one-sided placeholder addition can succeed. When both sides are
	 * placeholders, getUpdatedMapTypeFromDummyTypeAdditions returns NO_TYPE. When either side is a
	 * non-null object that is not a placeholder, none of the three branches runs, so the type
	 * stays NO_TYPE and the result is null.
	 */
	protected static Command getAddDummyToExistingTransformationCommand(Object input, Object output, PropertyMap propertyMap) {
		CompoundCommand cc = new CompoundCommand();
		int originalMapType = ((PropertyMapImpl) propertyMap).getMapType();
		int updatedMapType = NO_TYPE;
		
		if (input instanceof DummyAttributeType && output instanceof DummyAttributeType)
			updatedMapType = ExistingTransformationTypeComputer.getUpdatedMapTypeFromDummyTypeAdditions(
					(DummyAttributeType) input, (DummyAttributeType) output, (PropertyMapImpl)propertyMap); 
		else if (input == null && output instanceof DummyAttributeType)
			updatedMapType = ExistingTransformationTypeComputer.getUpdatedMapTypeFromDummyTypeAdditions(
					null, (DummyAttributeType) output, (PropertyMapImpl)propertyMap);
		else if (input instanceof DummyAttributeType && output == null)
			updatedMapType = ExistingTransformationTypeComputer.getUpdatedMapTypeFromDummyTypeAdditions(
					(DummyAttributeType)input, null, (PropertyMapImpl)propertyMap);
		
		if (updatedMapType == NO_TYPE)
			return null;
		
		/* if the updated type differs from the original type then update map type */ 
		if (updatedMapType != originalMapType)
			cc.add(new UpdateMapTypeCommand(propertyMap, updatedMapType));
			
		//add the additions
			if (input != null) {
				// The placeholder is passed as a single object, and getAddInputsCommand wraps it
				// in a one-element list.
				Command addInputCommand = ExistingTransformationModifier.getAddInputsCommand(false, 
						input, (PropertyMapImpl)propertyMap, updatedMapType);

				if (addInputCommand != null)
					cc.add(addInputCommand);
			}
			else if (output != null) {
				Command addOutputCommand = ExistingTransformationModifier.getAddOutputsCommand(
						output, (PropertyMapImpl)propertyMap,  updatedMapType);

				if (addOutputCommand != null)
					cc.add(addOutputCommand);
			}
		
		if (cc.getCommands().size() > 0)
			return cc;
		else 
			return null;
	}
	
	
	/**
	 * Entry point for a new connection. input and output may each be null, a single model object
	 * or a List. Connecting an object to itself yields null. With isExistingCheck, the mappings
	 * already writing to the output decide whether to create a new mapping, merge into the first
	 * existing one, or refuse. Without it, the best type is computed from input and output alone
	 * and NewTransformationCreator builds the command.
	 */
	public static Command getCreateTransformationCommand(Object input, Object output, BusinessObjectMap bomap, boolean isExistingCheck){
		// need to check if there is already a mapping from this output. If so, we can combine them if they are compatible transforms,
		// such as subs-submaps and subs-relationships (check as such in next method). Also, check that the user is not trying 
		// to add this transform on top of itself!!! That is, trying to create relationship between buy1/buy2.TXT in a drop rather 
		// than adding this to an existing relationship.
		if (input != null && output != null && input.equals(output))
			return null;

		// only look for existing mappings from the output when asked to
		if (isExistingCheck) {
			// For a List output, the mappings of the first element that has any are used, and the
			// other elements are not consulted.
			List existingMappings = getExistingTransformationsFromOutput(output, bomap);

			if (existingMappings == null) {
				// No mapping writes to the output yet, so a fresh mapping of the best type is
				// created, exactly as in the branch without the check.
				int newTransformType = NewTransformationTypeComputer.getBestTransformationType(input, output);
				if (newTransformType == NO_TYPE)
					return null;
				
				return NewTransformationCreator.getCreateCommand(input, output, newTransformType, bomap);
			}
			else {
				// Example: the output is already fed by one relationship (7), and the new pair
				// would be a submap or relationship. The result is 6, so a separate submap mapping
				// is created. If any existing mapping is of another type, the answer is
				// ADD_TO_EXISTING.
				int newType = NewTransformationTypeComputer.getBestMultipleTransformsToTargetType(existingMappings, input, output);
				if (newType == NO_TYPE)
					return null;
				else if (newType == ADD_TO_EXISTING) {
					// The merge always targets the first mapping in the list returned for the
					// output.
					return getAddToExistingTransformationCommand(input, output, ((MappingType)existingMappings.get(0)).getPropertyMap());
				}
				else {
					return NewTransformationCreator.getCreateCommand(input, output, newType, bomap);
				}
			}
		}
		else {
			int newTransformType = NewTransformationTypeComputer.getBestTransformationType(input, output);
			if (newTransformType == NO_TYPE)
				return null;
			
			return NewTransformationCreator.getCreateCommand(input, output, newTransformType, bomap);
		}
		
	}

	/**
	 * Replaces all outputs of propertyMap with output, which is a single object or a List. The
	 * inputs are read first because both the type computation and a possible merge need them. With
	 * isExistingCheck, when a different mapping already writes to the new output, the current
	 * mapping is either left alone (set and custom assignment) or removed and its inputs merged
	 * into the other mapping. Otherwise the type is recomputed, changed only when
	 * requiresMapTypeChangeForOutput allows, and an output replacement is queued.
	 */
	public static Command getReplaceOutputsCommand(Object output, PropertyMap propertyMap, boolean isExistingCheck){
		int origMapType = ((PropertyMapImpl) propertyMap).getMapType();
		CompoundCommand cc = new CompoundCommand();
		List inputs = MappingConnectionUtils.getPropertyMapModelObjectInputs(propertyMap);
		
		// need to check if there is already a mapping from this output. If so, we can combine them if they are compatible transforms,
		// such as subs-submaps and subs-relationships (check as such in next method). Also, check that the user is not trying 
		// to add this transform on top of itself!!! That is, trying to create relationship between buy1/buy2.TXT in a drop rather 
		// than adding this to an existing relationship.
		if (isExistingCheck) {
			List existingMappings = getExistingTransformationsFromOutput(output, (BusinessObjectMap)propertyMap.eContainer());
			// Only a MappingType entry can be merged into. Any other lookup result falls through
			// to the plain replacement below.
			if (existingMappings != null && existingMappings.size() > 0 && existingMappings.get(0) instanceof MappingType){
				MappingType existingMap = (MappingType)existingMappings.get(0);
				// When the mapping found is this same map, no merge is needed and the replacement
				// goes on normally.
				if (existingMap.getPropertyMap() != propertyMap){
					// set and custom assignment mappings are left alone; otherwise delete the
					// current mapping and add its inputs to the existing one.
					if (origMapType == 4 || origMapType == 12){
						return null;
					}
					else {  // delete
						// The removal is queued before the addition, so undo restores the original
						// map first. The inputs are captured before removal, so they are still
						// available to re-attach.
						// getAddToExistingTransformationCommand may return null. In that case the
						// merge is refused and the current mapping is kept.
						Command addToExistingCommand = getAddToExistingTransformationCommand(inputs, null, existingMap.getPropertyMap());
						if (addToExistingCommand == null)
							return null;
						cc.add(new RemoveBOMappingCommand(propertyMap));
						cc.add(addToExistingCommand);
						return cc;
					}
				}
			}
		}	
		
		// When no type fits the new outputs, the current type is kept rather than refusing the
		// change.
		int newType = NewTransformationTypeComputer.getBestTransformationType(inputs, output);
		if (newType == NO_TYPE)
			newType = origMapType;
		
		/* if we have an update type and it it not the same as the current type then update map type */ 
		if (newType != origMapType) {
			// Example: a move (1) whose new output would suggest a join (2) stays a move, because
			// move, split, set and join are treated as interchangeable for output changes. A
			// custom (5) changes only when the suggestion is a custom callout (13).
			if (requiresMapTypeChangeForOutput(origMapType, newType))
				cc.add(new UpdateMapTypeCommand(propertyMap, newType));
			else 
				newType = origMapType;
		}
	
		// The final type, not the suggested one, decides which reference kind the new outputs get.
		// For types the inner builder does not handle (10, 11, 13) it returns null, and only a
		// type change, if any, is queued.
		Command replaceOutputsCommand = ExistingTransformationModifier.getReplaceOutputsCommand(output, 
				newType,propertyMap);
		if (replaceOutputsCommand != null)
			cc.add(replaceOutputsCommand);
		
		if (cc.getCommands().size() > 0)
			return cc;
		else 
			return null;
	}
	
	/**
	 * Decides whether a suggested type may replace the current one when outputs change. It returns
	 * true by default, so any current type not named here, such as 10, 11 or 13, always takes the
	 * suggestion. Traces: current 7 with suggestion 6 gives false and the relationship stays;
	 * current 12 with suggestion 4 gives false; current 2 with suggestion 5 gives true, since 5 is
	 * outside the move/split/set/join group.
	 */
	private static boolean requiresMapTypeChangeForOutput(int origMap, int newMap) {
		boolean typeChange = true;
		if (origMap == 5) {
			if (newMap != 13) {
				typeChange = false;
			}
		}
		else if (origMap == 1 || origMap == 3 
				|| origMap == 4 || origMap == 2) {
			if (newMap == 1 || newMap == 3 
					|| newMap == 4 || newMap == 2) {
				typeChange = false;
			}
		}
		else if (origMap == 7) {
			if (newMap == 6) {
				typeChange = false;
			}
		}
		else if (origMap == 6) {
			if (newMap == 7) {
				typeChange = false;
			}
		}
		else if (origMap == 12) {
			if (newMap == 4) {
				typeChange = false;
			}
		}
		
		return typeChange;
	}
	
	/**
	 * Input-side counterpart of requiresMapTypeChangeForOutput, with different groups. Set (4) is
	 * not in the interchangeable group, so a set that gets new inputs always takes the suggestion.
	 * A custom (5) changes only when the suggestion is 12 or 4. Example: current 3 with suggestion
	 * 2 gives false, so the split stays a split.
	 */
	private static boolean requiresMapTypeChangeForInput(int origMap, int newMap) {
		boolean typeChange = true;
		if (origMap == 5) {
			if (newMap != 12 && newMap != 4) {
				typeChange = false;
			}
		}
		else if (origMap == 1 || origMap == 3 
				|| origMap == 2) {
			if (newMap == 1 || newMap == 3 
					|| newMap == 2) {
				typeChange = false;
			}
		}
		else if (origMap == 7) {
			if (newMap == 6) {
				typeChange = false;
			}
		}
		else if (origMap == 6) {
			if (newMap == 7) {
				typeChange = false;
			}
		}

		return typeChange;
	}
	
	/**
	 * Swaps one output of an existing mapping for another, or removes it when newOutput is null.
	 * Identical objects give null. A non-null replacement is accepted only when both the old and
	 * new objects are attributes or data objects. The output list is rebuilt with the old object
	 * removed and the new one appended, then passed to getReplaceOutputsCommand, so type
	 * recomputation and merge checks apply as for any output replacement.
	 */
	public static Command getChangeSingleOutputCommand(Object newOutput, Object origOutput, PropertyMap propertyMap, 
			boolean isExistingCheck){
		if (newOutput == origOutput)
			return null;
		if (newOutput != null 
				&& !((newOutput instanceof AttributeType || newOutput instanceof DataObjectType) &&
					(origOutput instanceof AttributeType || origOutput instanceof DataObjectType)))
			return null;
		
		// null here means the map's outputs could not be obtained, and no command is built.
		List outputs = MappingConnectionUtils.getPropertyMapModelObjectOutputs(propertyMap);
		if (outputs == null)
			return null;
		// remove drops the first element equal to origOutput. If the original is not in the list,
		// nothing is removed and the new output is only appended.
		outputs.remove(origOutput);
		if (newOutput != null)	
			outputs.add(newOutput);
		
		return getReplaceOutputsCommand(outputs, propertyMap, isExistingCheck);
	}

	
	/**
	 * Input-side counterpart of getChangeSingleOutputCommand without the check for existing
	 * mappings. The rebuilt list always goes to getReplaceInputsCommand. The new input is appended
	 * at the end, so its position can differ from that of the input it replaces.
	 */
	public static Command getChangeSingleInputCommand(Object newInput, Object origInput, PropertyMap propertyMap){
		if (newInput != null 
				&& !((newInput instanceof AttributeType || newInput instanceof DataObjectType) &&
					(origInput instanceof AttributeType || origInput instanceof DataObjectType)))
			return null;

		List inputs = MappingConnectionUtils.getPropertyMapModelObjectInputs(propertyMap);
		if (inputs == null)
			return null;
		inputs.remove(origInput);
		if (newInput != null)	
			inputs.add(newInput);

		return getReplaceInputsCommand(inputs, propertyMap);
	}

	/**
	 * Replaces all inputs of propertyMap. The best type is recomputed from the new inputs against
	 * the map's current outputs. If none fits, the current type is kept, and a different
	 * suggestion is applied only when requiresMapTypeChangeForInput allows. The type change is
	 * queued before the replacement, so the new references are applied under the type that matches
	 * them. Returns null when nothing was queued.
	 */
	public static Command getReplaceInputsCommand(Object input, PropertyMap propertyMap){
		int origMapType = ((PropertyMapImpl) propertyMap).getMapType();
		CompoundCommand cc = new CompoundCommand();
		List outputs = MappingConnectionUtils.getPropertyMapModelObjectOutputs(propertyMap);
		
		int newType = NewTransformationTypeComputer.getBestTransformationType(input, outputs);
		if (newType == NO_TYPE)
			newType = origMapType;
	
		/* if we have an update type and it it not the same as the current type then update map type */ 
		if (newType != origMapType) {
			if (requiresMapTypeChangeForInput(origMapType, newType))
				cc.add(new UpdateMapTypeCommand(propertyMap, newType));
			else 
				newType = origMapType;			
		}
		
		// For set (4), custom assignment (12) and the summary types (10, 11) the inner builder
		// returns null, so an unchanged type of that kind produces no command at all.
		Command replaceInputsCommand = ExistingTransformationModifier.getReplaceInputsCommand(input, propertyMap, newType);
		
		if (replaceInputsCommand != null)
			cc.add(replaceInputsCommand);
		
		if (cc.getCommands().size() > 0)
			return cc;
		else 
			return null;
	}


	/**
	 * Returns the mappings whose target is output, or null. For a List, the first element that has
	 * any mappings wins. Anything other than a List, AttributeType or DataObjectType yields null,
	 * which callers read as "no existing mapping".
	 */
	private static List getExistingTransformationsFromOutput(Object output, BusinessObjectMap bomap) {
		List mapInterfaces = null;
		if (output instanceof List) {
			for (Iterator it=((List)output).iterator(); it.hasNext();) {
				mapInterfaces = MappingUtils.getBOMappingsFromTargetModelObject(it.next());
				if (mapInterfaces != null)
					return mapInterfaces;
			}
			return null;
		}
		else if (output instanceof AttributeType || output instanceof DataObjectType)
			return MappingUtils.getBOMappingsFromTargetModelObject(output);
		else
			return null;
	}

	/*
	 * Builds a collection manager for the given objects, or returns null if there are none
	 */
	protected static ModelObjectCollectionManager getModelObjectManager(List objects) {
		// A null or empty list gives null rather than an empty manager.
		// getUpdatedMapTypeFromAdditions and others rely on that null to tell which side has
		// additions.
		if (objects == null || objects.size() < 1)
			return null;
		ModelObjectCollectionManager moManager = new ModelObjectCollectionManager();

		for (Object object : objects) {
			moManager.addModelObject(object);
		}

		return moManager;
	}
	
	/*
	 * If the input is already in the current list of inputs, it won't be returned with the result
	 */
	protected static List getNonExistingInputs(PropertyMap map, Object input) {
		// A null input gives an empty list, which in turn makes getModelObjectManager return null
		// for that side.
		List nonexistingInputs = new ArrayList();		
		if (input == null)
			return nonexistingInputs;
		
		List existingInputs = MappingConnectionUtils.getPropertyMapModelObjectInputs(map);
		// Membership uses contains, so equality follows equals on the model objects. Duplicates
		// inside the given list are not collapsed: [a, a], with a not yet on the map, yields [a,
		// a].
		if (input instanceof List) {
			List inputList = (List)input;
			Object entry = null;
			for (int i = 0; i < inputList.size(); i++) {
				entry = inputList.get(i);
				if (!(existingInputs.contains(entry))) 
					nonexistingInputs.add(entry);				
			}			
		}
		else if (!(existingInputs.contains(input)))
			nonexistingInputs.add(input);
		
		return nonexistingInputs;
	}

	
	protected static List getNonExistingOutputs(PropertyMap map, Object output) {
		// Applies the same filtering as getNonExistingInputs, checked against the map's current
		// outputs.
		List nonexistingOutputs = new ArrayList();
		if (output == null)
			return nonexistingOutputs;
		
		List existingOutputs = MappingConnectionUtils.getPropertyMapModelObjectOutputs(map);
		
		if (output instanceof List) {
			List outputList = (List)output;
			Object entry = null;
			for (int i = 0; i < outputList.size(); i++) {
				entry = outputList.get(i);
				if (!(existingOutputs.contains(entry))) 
					nonexistingOutputs.add(entry);				
			}			
		}
		else if (!(existingOutputs.contains(output)))
			nonexistingOutputs.add(output);
		
		return nonexistingOutputs;
		
	}

	/**
	 * Checks whether input and output suit transType. The custom kinds (5, 12, 13) accept
	 * anything, and set looks only at the output. 10, 11 and any unknown code fall to the default
	 * and are rejected. getUpdatedMapTypeFromInputAdditions uses this to test whether a join (2)
	 * is possible before choosing it.
	 */
	public static boolean isValidTransformationType(Object input,
			Object output, int transType) {
		switch (transType){
		case 5:
		case 13:
		case 12:
			return ExistingTransformationModifier.isValidForCustomTransform(input, output);
		case 2:
			return ExistingTransformationModifier.isValidForJoinTransform(input, output);
		case 1:
			return ExistingTransformationModifier.isValidForMoveTransform(input, output);
		case 4:
			return ExistingTransformationModifier.isValidForSetTransform(output);
		case 7:
			return ExistingTransformationModifier.isValidForRelationshipTransform(input, output);
		case 6:
			return ExistingTransformationModifier.isValidForSubmapTransform(input, output);
		case 3:
			return ExistingTransformationModifier.isValidForSplitTransform(input, output);
		default: 
			return false;
		}			
	}
	
	
	/**
	 * Counts as simple: simple-content nodes, variables that report a simple type, attributes
	 * whose resolved XSD type is a simple type definition, and temp variables that hold an XSD
	 * simple type or a loadable Java class that is primitive, String or Date. Wildcards are not
	 * simple. The tests run in order, so an object matching several of these kinds gets the answer
	 * of the first match.
	 */
	public static boolean isSimpleType(Object attribute) {
		//should be AttributeType, VariableType, IWildcardType or TempVariableReference
		if (attribute instanceof ISimpleContentType)
			return true;
		else if (attribute instanceof VariableType)
			return ((VariableType)attribute).isSimpleType();
		else if (attribute instanceof IWildcardType)
			return false;
		else if (attribute instanceof AttributeType) {
			// An attribute whose resolved type is not simple falls through to the final false.
			if (XSDUtils.getResolvedType(
					((AttributeType)attribute).getAttributeModel()) instanceof XSDSimpleTypeDefinition)
				return true;
		}
		else if (attribute instanceof TempVariableReference){
			TempVariableReference tempVarRef = (TempVariableReference)attribute;
			// if there is a primitive there, then its simple.
			if (tempVarRef.getSimpleTypeTempVar() != null)
				return true;
			else if (tempVarRef.getJavaClassTempVar() != null){
				// certain java types count as simple: primitives, string and date
				try{
					String javaClassName = tempVarRef.getJavaClassTempVar().getType();
					// A name that Class.forName cannot load throws. The catch turns that into a
					// false result rather than an error.
					Class clazz = Class.forName(tempVarRef.getJavaClassTempVar().getType());
					if (clazz.isPrimitive() || javaClassName.equals(JAVA_STRING_TYPE) || javaClassName.equals(JAVA_DATE_TYPE))
						return true;
				}
				catch (Exception e){
					// just ignore since it probably can't be found.
				}
			}
		}			
		
		return false;
	}
	
	/**
	 * Returns the XSD simple type behind a node, or null. A simple-content node returns its type's
	 * content type. A variable first looks up its simple-type name as an XSD primitive, then
	 * accepts an XSD definition that is already simple. An attribute uses the resolved type of its
	 * model. Temp variables and other objects give null, so isStringType and the set and join
	 * checks reject them.
	 */
	public static XSDSimpleTypeDefinition getSimpleType(Object attribute) {
		//should be AttributeType, VariableType, or IWildcardType
		if (attribute instanceof ISimpleContentType) {
			// The cast expects the content type of a simple-content node to be a simple type
			// definition.
			return (XSDSimpleTypeDefinition) ((ISimpleContentType)attribute).getType().getContentType();
		}
		else if (attribute instanceof VariableType) {
			VariableType variable = (VariableType)attribute;
			if (variable.isSimpleType()) {
				if (variable.getSimpleType() != null)
					return XSDUtils.getPrimitive(variable.getSimpleType().getName());
				else if (variable.getXSDTypeDef() instanceof XSDSimpleTypeDefinition)
					return (XSDSimpleTypeDefinition) variable.getXSDTypeDef();
			}
			return null;
		}
		else if (attribute instanceof AttributeType) {
			// An attribute with no model has nothing to resolve and yields null before XSDUtils is
			// called.
			if (((AttributeType)attribute).getAttributeModel() == null)
				return null;
			XSDTypeDefinition type = XSDUtils.getResolvedType(
					((AttributeType)attribute).getAttributeModel());

			if (type instanceof XSDSimpleTypeDefinition)
				return (XSDSimpleTypeDefinition) type;
		}
		
		return null;

	}


	/**
	 * Returns a new list holding, in their original order, only the entries isSimpleType accepts.
	 * The given list is left unchanged.
	 */
	public static List getSimpleTypesFromList(List inputList) {
		List simpleList = new ArrayList();
		for (int i = 0; i < inputList.size(); i++) {
			Object input = inputList.get(i);
			if (isSimpleType(input))
				simpleList.add(input);
		}

		return simpleList;
	}
	
	
	/**
	 * Keeps, in order, the entries whose simple type passes isStringType. Entries with no simple
	 * type pass null to isStringType and are dropped.
	 */
	public static List getStringSimpleTypesFromList(List inputList) {
		List stringList = new ArrayList();
		for (int i = 0; i < inputList.size(); i++) {
			Object input = inputList.get(i);
			XSDSimpleTypeDefinition type = getSimpleType(input);
			if (isStringType(type))
				stringList.add(input);
		}		
		return stringList;
	}
	
	
	/**
	 * Keeps simple-typed attributes that hold at most one value, treating a maxOccurs above 1 or
	 * below 0 as repeating. Example: maxOccurs 1 is kept and 5 is dropped. Variables are never
	 * counted as repeating. Any entry that is not an AttributeType is dropped even when it has a
	 * simple type.
	 */
	public static List getSingleCardinalitySimpleTypesFromList(List inputList) {
		List singleCdrList = new ArrayList();
		for (int i = 0; i < inputList.size(); i++) {
			Object input = inputList.get(i);
			
			// get the simple content type
			XSDSimpleTypeDefinition type = getSimpleType(input);
			// determine if has cardinality
			boolean hasCardinality = false; 
			if (input instanceof VariableType)
				hasCardinality = false;
			else if (input instanceof AttributeType) {
				int maxOccurs = XSDUtils.getMaxOccurs(
						((AttributeType) input).getAttributeModel());
	            hasCardinality = (maxOccurs > 1 || maxOccurs < 0);			
			}
			
			if (type != null && input instanceof AttributeType) {
				if (!hasCardinality)
					singleCdrList.add(input);
			}			
		}		
		return singleCdrList;
	}
	
	/**
	 * Data objects are always complex. A variable is complex only when it is a BO variable with a
	 * complex XSD definition, and a variable that fails that test returns false without consulting
	 * getComplexType. Everything else defers to getComplexType.
	 */
	public static boolean isComplexType(Object attribute) {
		if (attribute instanceof DataObjectType) 
			return true;
		else if (attribute instanceof VariableType) {
			if (((VariableType)attribute).isBOType() && 
					((VariableType)attribute).getXSDTypeDef() != null) {
				if (((VariableType)attribute).getXSDTypeDef() instanceof XSDComplexTypeDefinition)
					return true;
			}			
		}
		else {
			return (getComplexType(attribute) != null);
		}
		return false;

	}


	/**
	 * Returns the complex type of a BO variable, an attribute, a data object, or a temp variable
	 * that holds a business object reference, and null otherwise. For temp variables the resolved
	 * definition is returned as a complex type, so the reference is expected to name one.
	 */
	public static XSDComplexTypeDefinition getComplexType(Object attribute) {
		if (attribute instanceof VariableType && 
				((VariableType)attribute).isBOType() && 
				((VariableType)attribute).getXSDTypeDef() != null) {
			XSDTypeDefinition type = ((VariableType)attribute).getXSDTypeDef();
			if (type instanceof XSDComplexTypeDefinition)
				return (XSDComplexTypeDefinition) type;
			else {
				return null;
			}
		}
		else if (attribute instanceof AttributeType && 
				((AttributeType)attribute).getAttributeModel() != null) {
			XSDTypeDefinition type = XSDUtils.getResolvedType(
					((AttributeType)attribute).getAttributeModel());
			
			if (type instanceof XSDComplexTypeDefinition)
				return (XSDComplexTypeDefinition) type;
		}
		else if (attribute instanceof DataObjectType) {
			return ((DataObjectType)attribute).getComplexTypeDefinition();
		}
		// tempvariable
		else if (attribute instanceof TempVariableReference){
			TempVariableReference tempVarRef = (TempVariableReference)attribute;
			if ( tempVarRef.getBoTypeTempVar() != null){
				return (XSDComplexTypeDefinition)XSDResolverUtil.getXSDTypeDefinition(
						tempVarRef.getBoTypeTempVar().getBusinessObjectRef(), attribute); 
			}
		}
		return null;
	}
	
	/**
	 * Returns true as soon as one entry is simple. An empty list gives false.
	 */
	private static boolean listContainsSimpleType(List inputList) {
		for (int i = 0; i < inputList.size(); i++) {
			if (isSimpleType(inputList.get(i)))
				return true;
		}		
		return false;
	}
	

	/**
	 * Returns true when any entry resolves to a simple type that passes isStringType. The join and
	 * split checks use it for lists.
	 */
	private static boolean listContainsStringType(List inputList) {
		for (int i = 0; i < inputList.size(); i++) {
			if (isStringType(getSimpleType(inputList.get(i))))
				return true;
		}		
		return false;
	}
	
	/**
	 * The root that XSDUtils.getRootType computes for the type must equal the XSD primitive string
	 * definition. A null type, or a failed lookup of either side, gives false.
	 */
	public static boolean isStringType(XSDSimpleTypeDefinition type) {
		if (type != null) {
			XSDTypeDefinition rootType = XSDUtils.getRootType(type);
			XSDSimpleTypeDefinition primitiveString = XSDUtils.getPrimitive("string");
			if (rootType != null && primitiveString != null) {
				if (primitiveString.equals(rootType))
					return true;
			}
		}
		return false;
	}
	

	/**
	 * List form of the single-value rule in isValidForSetTransform. It is true when some entry has
	 * a simple type, is an attribute, and has maxOccurs from 0 to 1.
	 */
	private static boolean listContainsSingleCardinalitySimpleType(List inputList) {
		for (int i = 0; i < inputList.size(); i++) {
			if (getSimpleType(inputList.get(i)) != null) {
				// Only attribute elements with a maxOccurs from 0 to 1 count.
				if (inputList.get(i) instanceof AttributeType) {
					int maxOccurs = XSDUtils.getMaxOccurs(
							((AttributeType) inputList.get(i)).getAttributeModel());
		            if (maxOccurs <= 1 && maxOccurs >= 0)
		            	return true;
				}
			}
		}		
		return false;
	}

	/**
	 * Rewrites references whose path lands on a wildcard node. It accepts one reference or a List
	 * of them, and each goes through processRefObject, which may change the reference in place.
	 * Null does nothing.
	 */
	public static void filterWildcards(Object objectRefs, BOMapEditor editor) {
		if (objectRefs == null)
			return;
		
		if (objectRefs instanceof List) {
			List objectRefList = (List)objectRefs;
			for (int i = 0; i < objectRefList.size(); i++) {
				CommonTransformationCreationUtils.processRefObject(objectRefList.get(i), editor);
			}
		}
		else 
			CommonTransformationCreationUtils.processRefObject(objectRefs, editor);
		
	}
	
	/**
	 * Builds the path of a reference as object name, "/", property. It looks up the editor's
	 * attribute for that path, falling back to variables, and acts only when the node found is a
	 * wildcard. A path the editor does not know gives null, and the reference is left as it is.
	 */
	protected static void processRefObject(Object objectRef, BOMapEditor editor) {
//Get the path used by the reference	
		String path = MappingReferenceUtils.getReferenceObjectName(objectRef)
		+ "/" + MappingReferenceUtils.getReferenceProperty(objectRef);
		
		AttributeType attr = editor.getAttributeType(path);
		if (attr == null)
			attr = editor.getVariableType(path);
		
		if (attr instanceof IWildcardType) {
			CommonTransformationCreationUtils.processWildcard(objectRef, 
					(IWildcardType)attr, editor.getSite().getShell());
		}
	}
	
	
	protected static void processWildcard(Object objectRef, IWildcardType wildcard, Shell shell){
		
		// The information dialog appears only while this boolean preference is true. When the
		// toggle is ticked the preference is set to false, so later calls skip the dialog. The
		// reference is rewritten whether or not the dialog appears.
		IPreferenceStore preferenceStore = BOMapUIPlugin.getDefault().getPreferenceStore();
		// present dialog that wildcards are not supported for property references
		
		if (preferenceStore.getBoolean("com.ibm.wbit.bomap.ui.show.xsd.any.information.dialog")) {
			//show dialog check if Don't ask me again is selected, and reflect this in the preferences
			// if preference is not Yes/No on a future showing.
			MessageDialogWithToggle dialog = MessageDialogWithToggle.openInformation(
					shell,
					BOMapUIPlugin.getResourceString("dialog.show.xsd.any.title"), 
					BOMapUIPlugin.getResourceString("dialog.show.xsd.any.message"), 
					BOMapUIPlugin.getResourceString("dialog.show.xsd.any.toggle.message"), 
					false, preferenceStore, "com.ibm.wbit.bomap.ui.show.xsd.any.information.dialog");
			if (dialog.getToggleState()){
				preferenceStore.setValue("com.ibm.wbit.bomap.ui.show.xsd.any.information.dialog", false);
			}	
		}	
		// The last path segment is dropped, so the reference points one level up. Example:
		// "Customer/address/any" becomes "Customer/address". A path with no slash, or only a
		// leading one such as "/any", gives null.
		String path = wildcard.getAttrPath();

		String wildcardPath = null;
		int loc = path.lastIndexOf("/");
		if (loc > 0)
			wildcardPath = path.substring(0,loc);
				
		MappingReferenceUtils.setReferenceProperty(objectRef, wildcardPath);
	}
	
	/*
	 * 
	 * Inner class that computes the best map type given an input and output
	 *
	 */
	protected static class NewTransformationTypeComputer {

		
		/**
		 * Chooses the map type for a new mapping only from the kinds of the input and output:
		 * null, single objects, lists, attributes or data objects. Both null gives a move (1),
		 * which getCreateCommand turns into an empty move. Output-only and input-only cases follow
		 * their own rules, and a one-element output list is unwrapped. An output that is neither
		 * an attribute, a data object nor a List gives NO_TYPE.
		 */
		protected static int getBestTransformationType(Object input, Object output) {
			if (input == null && output == null)
				return 1;
			// output only
			else if (input == null && (output != null)) {
				return getBestOutputsOnlyType(output);
			}
			//input only
			else if (output == null && input != null) {
				return getBestInputsOnlyType(input);
			}
			/* have an output to input */
			else if (output instanceof AttributeType) {
				return getBestAttributeTransformationType(input, (AttributeType)output);
			}
			else if (output instanceof DataObjectType) {
				return getBestBOTransformationType(input, (DataObjectType)output);
			}
			else if (output instanceof List) {
				// An empty output list is treated as no output, so any non-empty input becomes a
				// custom callout.
				if (((List)output).size() == 0)
					return getBestInputsOnlyType(input);
				else if (((List)output).size() > 1) {
					// inputs could be null, list or single
					List inputList = null;
					// A single input is wrapped so the multiple-output rule always works on two
					// lists.
					if (input instanceof List)
						inputList = (List)input;
					else {
						inputList = new ArrayList(1);
						inputList.add(input);
					}
					return getBestMultipleOutputsTransformationType(inputList, (List)output);						
				}
				else {
				// its one attribute or BO
					Object singleOutput = ((List)output).get(0);
					if (singleOutput instanceof AttributeType) {
						return getBestAttributeTransformationType(input, (AttributeType)singleOutput);
					}
					else if (singleOutput instanceof DataObjectType) {
						return getBestBOTransformationType(input, (DataObjectType)singleOutput);
					}
				}
			}			
			return NO_TYPE;						
		}
		
		/**
		 * Decides what to do when the output already has mappings. Any mapping that is neither a
		 * relationship nor a submap means the new objects are merged into an existing mapping.
		 * Exactly one relationship, or exactly one submap, can be paired with a new
		 * submap-or-relationship connection, and the new mapping takes the other kind: one
		 * relationship gives 6 and one submap gives 7. Every other mix, such as two relationships,
		 * gives NO_TYPE.
		 */
		protected static int getBestMultipleTransformsToTargetType(List existingMappings, Object input, Object output) {
			// only a single existing submap or relationship can be combined with a new one
			int existingSubmapCount = 0;
			int existingRelationshipCount = 0;
			for (int i = 0; i < existingMappings.size(); i++) {
				MappingType existingMapping = (MappingType) existingMappings.get(i);
				if (existingMapping.getMapType() == 7)
					existingRelationshipCount++;
				else if (existingMapping.getMapType() == 6)
					existingSubmapCount++;
				else
					return ADD_TO_EXISTING;  // for now
			}			
			
			if (existingRelationshipCount == 1 && existingSubmapCount == 0) {
				int newType = getBestTransformationType(input, output);
				if (newType == 6 || newType == 7) {
					return 6;					
				}
			}
			// only add one relationship between two objects. If attr to BO = relationship attr to attr = set though
			// might have restriction to more than inputs that are Attributes already the same type??  TBD
			else if (existingRelationshipCount == 0 && existingSubmapCount == 1) {
				int newType = getBestTransformationType(input, output);
				if (newType == 6 || newType == 7) {
					return 7;	
				}

			}
			
			return NO_TYPE;			
		}
		
		
		/**
		 * The output is a single attribute. Attribute inputs follow the attribute-to-attribute
		 * rules and data objects the BO rules. An input list is unwrapped when it has one entry,
		 * treated as no input when empty, and handled as the multi-input case otherwise.
		 */
		private static int getBestAttributeTransformationType(Object input,	AttributeType output) {
			// attr to attr
			if (input instanceof AttributeType)
				return getAttributeToAttributeType((AttributeType)input, output);
			//data object to attr
			else if (input instanceof DataObjectType) {
				return getBOToAttributeType((DataObjectType)input, output);
			}
			/* multiple inputs and a single output */
			else if (input instanceof List) {
				if (((List)input).size() == 0)
					return getBestOutputsOnlyType(output);
				else if (((List)input).size() == 1)
					return getBestAttributeTransformationType(((List)input).get(0), output);

				else 
					return getMultipleInputsToAttributeType((List)input, output);
			}		
			return NO_TYPE;			
		}
		


		/**
		 * The output is a data object. A complex input gives a submap (6), and other usable inputs
		 * give custom (5). Example: an attribute whose resolved XSD type is complex gives 6, and
		 * one with a simple type gives 5. Business-graph attributes and attributes without a model
		 * give NO_TYPE, as does a variable that is neither complex, simple nor Java-typed.
		 */
		private static int getBestBOTransformationType(Object input, DataObjectType output) {
			//one bo input only
			if (input instanceof AttributeType) {
				if (input instanceof VariableType) {
					if (isComplexType(input)) {
						return 6;
					}
					else if (((VariableType)input).isSimpleType() || ((VariableType)input).isJavaType()) {
						return 5;
					}
				}
				else if (input instanceof IWildcardType) {
					return 5;
				}
				else if (input instanceof ISimpleContentType) {
					return 5;
				}
				else {
					/* attribute type */
					//return type of attribute
					if (((AttributeType)input).isBGAttribute())
						return NO_TYPE;
					if (((AttributeType)input).getAttributeModel() == null)
						return NO_TYPE;
					
					XSDTypeDefinition type = XSDUtils.getResolvedType(
							((AttributeType)input).getAttributeModel());
					
					if (type instanceof XSDComplexTypeDefinition) 
						return 6;
					else 
						return 5;
				}             
			}
			else if (input instanceof DataObjectType) { 
				return 6;
			}
			else if (input instanceof List) {
				if (((List)input).size() == 0)
					return getBestOutputsOnlyType(output);
				else if (((List)input).size() == 1) 
					return getBestBOTransformationType(((List)input).get(0), output);
				else
					return getMultipleInputsToBOType((List)input, output);
			}

			return NO_TYPE;
						
		}
		
		// TODO - deal with more than two objects being combined. eg., 4 objects into one
		// can't be combined or can be paired
		private static int getBestMultipleOutputsTransformationType(List inputs, List outputs) {
			// With several outputs only submap or custom is possible. Submap applies when neither
			// side has simple attributes, with a null getSimpleAttributesList read as "none";
			// otherwise custom. Empty lists give null managers and NO_TYPE.
			ModelObjectCollectionManager inputManager = getModelObjectManager(inputs);
			ModelObjectCollectionManager outputManager = getModelObjectManager(outputs);
			
			if (inputManager == null || outputManager == null)
				return NO_TYPE;

			if (inputManager.getSimpleAttributesList() == null && outputManager.getSimpleAttributesList() == null)  {
				return 6;
			}
			else 
				return 5;

		}
		
		/* Determine if a submap, custom, or move is the right type of transformation for the types being dropped */ 
		private static int getAttributeToAttributeType(AttributeType input, AttributeType output) {
			// Wildcards on either side give custom (5). Complex to complex gives a submap (6), and
			// a mix of complex and simple gives custom. Two simple attributes go to the move
			// rules, which can still return NO_TYPE.
			if (input == output)
				return NO_TYPE;
			/* if either is a wildcard type return custom */
			if (input instanceof IWildcardType || output instanceof IWildcardType)
				return 5;		
			if (isComplexType(input)) {
				if (isComplexType(output))
					return 6;
				else
					return 5;					
			}             
			else {
				if (isComplexType(output))
					return 5;
				else
					return getValidMoveConnectionType(input, output);
			}	
		}
		
		/**
		 * For a BO into an attribute, business-graph targets are refused. Complex targets give a
		 * submap: variables are tested with isComplexType and plain attributes by their resolved
		 * XSD type. Simple and wildcard targets give custom.
		 */
		private static int getBOToAttributeType(DataObjectType input, AttributeType output) {
			if (output.isBGAttribute())
				return NO_TYPE;
			if (output instanceof VariableType) {
				if (isComplexType(output))
					return 6;
				else 
					return 5;
			}
			else if (output instanceof IWildcardType) {
				return 5;
			}
			else if (XSDUtils.getResolvedType(
					output.getAttributeModel()) instanceof XSDComplexTypeDefinition)
				return 6;
			else 
				return 5;
		}

		/**
		 * Several inputs into one attribute. Business-graph targets are refused, and wildcard or
		 * model-less targets give custom. Any BO among the inputs gives custom when simple
		 * attributes are also present, and a submap otherwise. Inputs with neither BOs nor
		 * attributes give NO_TYPE.
		 */
		private static int getMultipleInputsToAttributeType(List inputs, AttributeType output) {
			if (output.isBGAttribute())
				return NO_TYPE;
			//TODO for now (TBD) cannot join to a BG attribute
			
			List outputList = new ArrayList(1);
			outputList.add(output);
			
			if (output instanceof IWildcardType)
				return 5;

			if (output.getAttributeModel() == null)
				return 5;

			XSDTypeDefinition outputType = XSDUtils.getResolvedType(
					output.getAttributeModel());
			
			ModelObjectCollectionManager inputManager = getModelObjectManager(inputs);
			
			// hasBOs is tested before hasAttributes, so a mix of BOs and attributes follows the BO
			// rule.
			if (inputManager.hasBOs()) {
				if (inputManager.getSimpleAttributesList() != null)
					return 5;
				else
					return 6;
			}
			else if (inputManager.hasAttributes()){
				// Example: two complex attributes into a complex attribute give a submap, and two
				// string attributes into a string attribute give a join.
				if (inputManager.getSimpleAttributesList() == null && outputType instanceof XSDComplexTypeDefinition)
					return 6;
				else
					return 2;
			}
	
			return NO_TYPE;
		}
		
		/**
		 * Several inputs into one BO give custom when any input is a simple attribute, and a
		 * submap otherwise. Callers send empty and one-element lists elsewhere, so the list has at
		 * least two entries and the manager is not null.
		 */
		private static int getMultipleInputsToBOType(List inputs, DataObjectType output) {
			List outputList = new ArrayList(1);
			outputList.add(output);

			ModelObjectCollectionManager inputManager = getModelObjectManager(inputs);
			if (inputManager.getSimpleAttributesList() != null)
				return 5;
			else
				return 6;				
		}

		/**
		 * Inputs with no output always become a custom callout (13), except an empty list, which
		 * gives NO_TYPE.
		 */
		private static int getBestInputsOnlyType(Object input) {
			if (input instanceof List && ((List)input).size() < 1)
				return NO_TYPE;
			else 
				return 13;
		}

		
		/**
		 * Outputs with no input: an attribute whose resolved type is complex gets a custom
		 * assignment (12), and a simple one gets a set (4). Model-less attributes are accepted
		 * only when they are variables or wildcards. Lists and any other non-attribute give 12,
		 * except an empty list.
		 */
		private static int getBestOutputsOnlyType(Object output) {
			if (output instanceof AttributeType) {
				if (((AttributeType)output).getAttributeModel() != null) {
					if (XSDUtils.getResolvedType(
							((AttributeType)output).getAttributeModel()) instanceof XSDComplexTypeDefinition)
						return 12;
					else 
						return 4;					
				}
				else {  // variable or wildcard
					if (output instanceof VariableType || output instanceof IWildcardType)
						return 12;
					else 
						return NO_TYPE;					
				}
			}
			else if (output instanceof List && ((List)output).size() < 1)
				return NO_TYPE;

			return 12;

		}
		
		/* return a map type given valid input and output types. At this point only able to move
		 * simple values
		 */
		private static int getValidMoveConnectionType(
				AttributeType input, AttributeType output) {
			// two variables can always be moved
			if (input instanceof VariableType && output instanceof VariableType){
				return 1;
			}
			else {
				XSDFeature inputFeature = input.getAttributeModel();
				XSDFeature outputFeature = output.getAttributeModel();
				
				/* without attribute models, match on the display names */
				if (inputFeature == null && outputFeature == null) {
					String inputName = MappingUtils.getAttributeDisplayName(input);
					String outputName = MappingUtils.getAttributeDisplayName(output);
					// The names must match on both sides. For example, changeSummary paired with
					// eventSummary matches nothing here and falls through to the element-type
					// codes below.
					if (inputName.equals("changeSummary")
							&& outputName.equals("changeSummary"))
						return 10;
					else if (inputName.equals("eventSummary")
							&& outputName.equals("eventSummary"))
						return 11;
					else if (inputName.equals("value()")
							&& outputName.equals("value()"))
						return 1;
				}
				
				// The MappingUtils element-type codes decide the rest. Equal codes 1 give 10,
				// equal codes 2 give 11, and 3 with 3 or 0 with 0 give a move. An input with code
				// 3 and any other output code is a move only when the output's simple type is
				// shown as NMTOKEN. An input with code 0 and an output with 3 needs the same of
				// the input. Every other pairing gives NO_TYPE.
				int inputElementType = MappingUtils.getAttributeElementType(input);
				int outputElementType = MappingUtils.getAttributeElementType(output);
				
				if (inputElementType == 1
						&& outputElementType == 1)
					return 10;
				else if (inputElementType == 2
						&& outputElementType == 2)
					return 11;
				
				else if (inputElementType == 3) {
					if (outputElementType == 3) {
						return 1;	
					}
					/* simplecontent and variables are identified by the name 'value()' - (check uses NMTOKEN) */
					else {
						XSDSimpleTypeDefinition outputType = CommonTransformationCreationUtils.getSimpleType(output);						
						if (outputType != null) {
							// Display names are compared, so a type passes only when XSDUtils
							// reports its name as exactly NMTOKEN.
							if (XSDUtils.getDisplayNameFromXSDType(outputType).equals("NMTOKEN"))
							return 1;							
						}
					}
				}
				else if (inputElementType == 0 && outputElementType == 0) {
						return 1;	
				}
				else if (inputElementType == 0 && outputElementType == 3) {
					XSDSimpleTypeDefinition inputType = CommonTransformationCreationUtils.getSimpleType(input);					
					if (inputType != null) {
						if (XSDUtils.getDisplayNameFromXSDType(inputType).equals("NMTOKEN"))
						return 1;							
					}
				}				
			}

			return NO_TYPE;			
		}
	}
	
	/*
	 * 
	 *	Inner class that creates a transformation object given an input type and output type 
	 *
	 */
	protected static class NewTransformationCreator {

		/**
		 * Each builder here sets the containing map, the type code, and input and output
		 * references whose kind depends on the type. Custom, relationship and move use optional
		 * references; set and join outputs use required ones; submaps use submap references; join
		 * inputs use join-input references. This one builds a custom (5) with one optional
		 * reference per list entry, in list order.
		 */
		private static CreateBOMappingCommand getCreateCustomCommand(List inputs, List outputs, BusinessObjectMap theMap) {
			CreateBOMappingCommand createRootMap = new CreateBOMappingCommand();
			createRootMap.setMappingRoot(theMap);
			createRootMap.setTransformationType(5);
			List inputRefs = new ArrayList();
			List outputRefs = new ArrayList();
			Object ref = null;
			for (Object input : inputs) {
				ref = MappingReferenceUtils.createBusinessObjectOptionalPropertyReference(input);
				inputRefs.add(ref);
			}		
			createRootMap.setInput(inputRefs);
			
			for (Object output : outputs) {
				ref = MappingReferenceUtils.createBusinessObjectOptionalPropertyReference(output);
				outputRefs.add(ref);
			}			
			createRootMap.setOutput(outputRefs);
			return createRootMap;
		}

		/**
		 * Single-object form of the custom builder, which sets each reference as a single object
		 * rather than a list.
		 */
		private static CreateBOMappingCommand getCreateCustomCommandSingle(Object input, Object output, BusinessObjectMap theMap) {
			CreateBOMappingCommand createRootMap = new CreateBOMappingCommand();
			createRootMap.setMappingRoot(theMap);
			createRootMap.setTransformationType(5);
			createRootMap.setInput(MappingReferenceUtils.createBusinessObjectOptionalPropertyReference(input));
			createRootMap.setOutput(MappingReferenceUtils.createBusinessObjectOptionalPropertyReference(output));
			return createRootMap;
		}
		
		/**
		 * A custom callout has inputs only. A List gets one reference per entry, and a single
		 * attribute or data object gets one. Any other input, such as null, leaves the input
		 * unset.
		 */
		private static CreateBOMappingCommand getCreateCustomCalloutCommand(Object input, BusinessObjectMap theMap) {
			CreateBOMappingCommand createRootMap = new CreateBOMappingCommand();
			createRootMap.setMappingRoot(theMap);
			createRootMap.setTransformationType(13);
			if (input instanceof List) {
				List inputRefs = new ArrayList();
				for (Object inputObj : (List)input) {
					inputRefs.add(MappingReferenceUtils.createBusinessObjectOptionalPropertyReference(inputObj));
				}
				createRootMap.setInput(inputRefs);				
			}
			else if (input instanceof AttributeType || input instanceof DataObjectType)
				createRootMap.setInput(MappingReferenceUtils.createBusinessObjectOptionalPropertyReference(input));
			return createRootMap;
		}
		
		/**
		 * Mirror of the callout builder for custom assignment, which has outputs only.
		 */
		private static CreateBOMappingCommand getCreateCustomAssignmentCommand(Object output, BusinessObjectMap theMap) {
			CreateBOMappingCommand createRootMap = new CreateBOMappingCommand();
			createRootMap.setMappingRoot(theMap);
			createRootMap.setTransformationType(12);
			if (output instanceof List) {
				List outputRefs = new ArrayList();
				for (Object outputObj : (List)output) {
					outputRefs.add(MappingReferenceUtils.createBusinessObjectOptionalPropertyReference(outputObj));
				}
				createRootMap.setOutput(outputRefs);				
			}
			else if (output instanceof AttributeType || output instanceof DataObjectType)
				createRootMap.setOutput(MappingReferenceUtils.createBusinessObjectOptionalPropertyReference(output));
			return createRootMap;
		}

		/**
		 * A set has no inputs; its output gets a required reference.
		 */
		private static CreateBOMappingCommand getCreateSetCommand(AttributeType output, BusinessObjectMap theMap) {
			CreateBOMappingCommand createRootMap = new CreateBOMappingCommand();
			createRootMap.setMappingRoot(theMap);
			createRootMap.setTransformationType(4);
			// define transform in model
			createRootMap.setOutput(MappingReferenceUtils.createBusinessObjectRequiredPropertyReference(output));
			return createRootMap;
		}
		
		/**
		 * Every node gets a submap reference created with a null second argument, and both lists
		 * keep their order.
		 */
		private static CreateBOMappingCommand getCreateSubmapCommand(List inputNodes, List outputNodes, BusinessObjectMap containingMap) {
			CreateBOMappingCommand createRootMap = new CreateBOMappingCommand();
			createRootMap.setMappingRoot(containingMap);
			createRootMap.setTransformationType(6);
			
			Object ref = null;
			List outputRefs = new ArrayList();
			List inputRefs = new ArrayList();
			Object inputRef = null;
//			 the input must be returned as a list;
			for (int i = 0; i < inputNodes.size(); i++) {
				ref = MappingReferenceUtils.createBusinessObjectPropertyReferenceSubmap(inputNodes.get(i), null);
				inputRefs.add(ref);
			}				
			createRootMap.setInput(inputRefs);
			for (int i = 0; i < outputNodes.size(); i++) {
				ref = MappingReferenceUtils.createBusinessObjectPropertyReferenceSubmap(outputNodes.get(i), null);
				outputRefs.add(ref);
			}				
			createRootMap.setOutput(outputRefs);
			return createRootMap;
		}


		/**
		 * The relationship builder takes the same list pair as the submap builder but uses
		 * optional references.
		 */
		private static CreateBOMappingCommand getCreateRelationshipCommand(List inputNodes, List outputNodes, BusinessObjectMap containingMap) {
			CreateBOMappingCommand createRootMap = new CreateBOMappingCommand();
			createRootMap.setMappingRoot(containingMap);
			createRootMap.setTransformationType(7);
			
			Object ref = null;
			List outputRefs = new ArrayList();
			List inputRefs = new ArrayList();
			Object inputRef = null;
//			 the input must be returned as a list;
			for (int i = 0; i < inputNodes.size(); i++) {
				ref = MappingReferenceUtils.createBusinessObjectOptionalPropertyReference(inputNodes.get(i));
				inputRefs.add(ref);
			}			
			createRootMap.setInput(inputRefs);
			for (int i = 0; i < outputNodes.size(); i++) {
				ref = MappingReferenceUtils.createBusinessObjectOptionalPropertyReference(outputNodes.get(i));
				outputRefs.add(ref);
			}				
			createRootMap.setOutput(outputRefs);
			return createRootMap;
		}
		
		/**
		 * Single-pair submap, used by getCreateCommand when neither side is a List.
		 */
		private static CreateBOMappingCommand getCreateSubmapCommandSingle(Object input, Object output, BusinessObjectMap theMap) {
			CreateBOMappingCommand createRootMap = new CreateBOMappingCommand();
			createRootMap.setMappingRoot(theMap);
			createRootMap.setTransformationType(6);
			createRootMap.setInput(MappingReferenceUtils.createBusinessObjectPropertyReferenceSubmap(input, null));
			createRootMap.setOutput(MappingReferenceUtils.createBusinessObjectPropertyReferenceSubmap(output, null));
			return createRootMap;
		}

		/**
		 * Single-pair relationship with optional references on both sides.
		 */
		private static CreateBOMappingCommand getCreateRelationshipCommandSingle(Object input, Object output, BusinessObjectMap theMap) {
			CreateBOMappingCommand createRootMap = new CreateBOMappingCommand();
			createRootMap.setMappingRoot(theMap);
			createRootMap.setTransformationType(7);
			createRootMap.setInput(MappingReferenceUtils.createBusinessObjectOptionalPropertyReference(input));
			createRootMap.setOutput(MappingReferenceUtils.createBusinessObjectOptionalPropertyReference(output));
			return createRootMap;
		}

		/**
		 * Every input is cast to AttributeType, so callers must pass a list that holds only
		 * attributes. The single output gets a required reference.
		 */
		private static CreateBOMappingCommand getCreateJoinAttributesCommand(List inputs, AttributeType output, BusinessObjectMap theMap) {
			CreateBOMappingCommand createRootMap = new CreateBOMappingCommand();
			createRootMap.setMappingRoot(theMap);
			createRootMap.setTransformationType(2);
			// define transform in model
			List inputRefs = null;
			Object ref = null;
			inputRefs = new ArrayList();
			for (int i = 0; i < inputs.size(); i++) {
				ref = MappingReferenceUtils.createBusinessObjectPropertyReferenceJoinInput(
						(AttributeType)inputs.get(i), null);
				inputRefs.add(ref);
			}
			createRootMap.setInput(inputRefs);
			createRootMap.setOutput(MappingReferenceUtils.createBusinessObjectRequiredPropertyReference(output));
			return createRootMap;
		}

		/**
		 * An empty move has a null input and output; getCreateCommand uses it when both sides are
		 * null.
		 */
		private static CreateBOMappingCommand getCreateEmptyMoveCommand(BusinessObjectMap theMap) {
			CreateBOMappingCommand cr = null;
			cr = new CreateBOMappingCommand(theMap, null, null, 1);
			return cr;
		}
		
		/**
		 * Builds a move or a summary mapping (10 or 11) between two attributes. The summary types
		 * need the active editor to look up each side's BO, so with no active editor the result is
		 * null. Any type other than 1, 10 or 11 also returns null.
		 */
		private static CreateBOMappingCommand getCreateMoveAttributeCommand(AttributeType input, AttributeType output, int type, BusinessObjectMap theMap) {
			CreateBOMappingCommand cr = new CreateBOMappingCommand();
			cr.setMappingRoot(theMap);
			if (type == 10 || type == 11) {
				BOMapEditor editor = MappingUtils.getActiveMappingGraphicalEditorPart();
				if (editor == null)
					return null;
				BOType outputBOType = editor.getBOType(
						output.getBOName());

				// Example of the trimming: "order/changeSummary" becomes "order", and a bare
				// "changeSummary" becomes null. The reference then names the BO with that path, or
				// the BO itself when the path is null.
				String outputAttrPath = output.getCardinalityAttrPath();
				String SUMMARY_OBJECT = "/changeSummary";
				String EVENT_SUMMARY_OBJECT = "/eventSummary";				
				// strip the summary part so the reference points to its parent
				if (outputAttrPath.endsWith(SUMMARY_OBJECT))
					outputAttrPath = outputAttrPath.substring(0, outputAttrPath.lastIndexOf(SUMMARY_OBJECT));
				else if (outputAttrPath.endsWith(EVENT_SUMMARY_OBJECT))
					outputAttrPath = outputAttrPath.substring(0, outputAttrPath.lastIndexOf(EVENT_SUMMARY_OBJECT));
				else if (outputAttrPath.equals("changeSummary")
						|| outputAttrPath.equals("eventSummary")) {
					outputAttrPath = null;
				}
				
				BusinessObjectOptionalPropertyReference outputRef = MappingReferenceUtils.createBusinessObjectOptionalPropertyReference(
						outputBOType.getReferenceObjectName(), outputAttrPath);					
				cr.setOutput(outputRef);
				
				
				BOType inputBOType = editor.getBOType(
						input.getBOName());

				// The input side is trimmed the same way, independently of the output side.
				String inputAttrPath = input.getCardinalityAttrPath();
				if (inputAttrPath.endsWith(SUMMARY_OBJECT))
					inputAttrPath = inputAttrPath.substring(0, inputAttrPath.lastIndexOf(SUMMARY_OBJECT));
				else if (inputAttrPath.endsWith(EVENT_SUMMARY_OBJECT))
					inputAttrPath = inputAttrPath.substring(0, inputAttrPath.lastIndexOf(EVENT_SUMMARY_OBJECT));
				else if (inputAttrPath.equals("changeSummary")
						|| inputAttrPath.equals("eventSummary")) {
					inputAttrPath = null;
				}
				
				BusinessObjectOptionalPropertyReference inputRef = MappingReferenceUtils.createBusinessObjectOptionalPropertyReference(
						inputBOType.getReferenceObjectName(), inputAttrPath);					
				cr.setInput(inputRef);
				
				cr.setTransformationType(type);
			}
			else if (type == 1) {
				cr.setOutput(MappingReferenceUtils.createBusinessObjectOptionalPropertyReference(output));
				cr.setInput(MappingReferenceUtils.createBusinessObjectOptionalPropertyReference(input));
				cr.setTransformationType(type);
			}
			else 
				return null;
			return cr;
		}
		
		
		/**
		 * Dispatches a type code to the matching builder. It returns null for codes it does not
		 * build, including split (3), and for input and output shapes a builder cannot take.
		 * Example: type 2 with a list of attributes into one attribute, or into a one-element list
		 * holding an attribute, builds a join; type 2 with a single-object input gives null.
		 */
		protected static CreateBOMappingCommand getCreateCommand(Object input, Object output, int newType, BusinessObjectMap bomap) {		
			/* return if not a valid type */
			if (!(newType == 1 || newType == 2 || newType == 4
						|| newType == 7 || newType == 6
						|| newType == 10 || newType == 11
						|| newType == 5 || newType == 12
						|| newType == 13))
				return null;
			
			if (newType == 1 || newType == 10 || newType == 11) {
				if (input == null && output == null) {
					return getCreateEmptyMoveCommand(bomap);
				}
				// for now, since we drop on the tree and not nec. on the attribute
				// take any attribute in a list first in list
				if (input instanceof List && ((List)input).size() > 0)
					input = ((List)input).get(0);
				if (output instanceof List && ((List)output).size() > 0)
					output = ((List)output).get(0);
				// After unwrapping, anything other than two attributes, such as a data object or
				// an empty list, falls through to null.
				if (input instanceof AttributeType && output instanceof AttributeType) {
					return getCreateMoveAttributeCommand((AttributeType) input, (AttributeType) output, newType, bomap);												
				}
			}
			else if (newType == 2 ) {
				if (input instanceof List && output instanceof AttributeType) {
					return getCreateJoinAttributesCommand((List)input, (AttributeType)output, bomap);
				}
				else if (input instanceof List && output instanceof List && ((List)output).size() == 1) {
					Object oneOutput = ((List)output).get(0);
					if (oneOutput instanceof AttributeType) {
						return getCreateJoinAttributesCommand((List)input, (AttributeType)oneOutput, bomap);
					}					
				}
			}
			else if (newType == 6) {
				// Whole lists are passed through, while single objects must be attributes, data
				// objects or temp variables. A list on one side with a single object on the other
				// gives null; the relationship and custom branches below follow the same rule.
				if (input instanceof List && output instanceof List)
					return getCreateSubmapCommand((List)input, (List)output, bomap); 
				else if (((input instanceof AttributeType || input instanceof DataObjectType || input instanceof TempVariableReference)
						&& (output instanceof AttributeType || output instanceof DataObjectType || output instanceof TempVariableReference))) {
					return getCreateSubmapCommandSingle(input, output, bomap);
				}			
			}		
			else if (newType == 7) {
				if (input instanceof List && output instanceof List)
					return getCreateRelationshipCommand((List)input, (List)output, bomap); 
				else if (((input instanceof AttributeType || input instanceof DataObjectType || input instanceof TempVariableReference)
						&& (output instanceof AttributeType || output instanceof DataObjectType || output instanceof TempVariableReference))) {
					return getCreateRelationshipCommandSingle(input, output, bomap);
				}			
			}		
			else if (newType == 5) {
				if (input instanceof List && output instanceof List)
					return getCreateCustomCommand((List)input, (List)output, bomap); 
				else if (((input instanceof AttributeType || input instanceof DataObjectType || input instanceof TempVariableReference)
						&& (output instanceof AttributeType || output instanceof DataObjectType || output instanceof TempVariableReference))) {
					return getCreateCustomCommandSingle(input, output, bomap);
				}			
			}
			else if (newType == 13 ) {
				// Callout and custom assignment ignore the opposite side entirely.
				return getCreateCustomCalloutCommand(input, bomap);
			}
			else if (newType == 12 ) {
				return getCreateCustomAssignmentCommand(output, bomap);
			}
			else if (newType == 4 && output instanceof AttributeType ) {
				return getCreateSetCommand((AttributeType)output, bomap);
			}
	
			
			return null;
		}
		
				
	}
		


	/*
	 * Inner class that provides updates to an existing transformations based on a given transformation type.
	 * Also, provides heler methods for determining if an input/output combination is valid for a given transform.
	 *
	 */	
	
	protected static class ExistingTransformationModifier {
		
		/**
		 * Turns the new inputs into one UpdateInputsCommand each, passing 0 as the update mode,
		 * with the reference kind set by newMapType. Submaps get submap references, joins get
		 * join-input references, and custom, callout and relationship get optional references.
		 * Move and split take a single optional or required reference. A business-graph attribute
		 * anywhere aborts with null and discards commands already built. Types not handled, such
		 * as 4 or 12, give null.
		 */
		private static Command getAddInputsCommand(boolean isDelete, Object input, PropertyMapImpl propertyMapImpl, int newMapType) {
			if (input == null)
				return null;
			
			int addOrDelete = 0;
			
			List inputs = new ArrayList();
			// A List argument is used as it is rather than copied, and this method only reads it.
			if (input instanceof List)
				inputs = (List)input;
			else
				inputs.add(input);
			
			Command updateInputCommand = null;
			CompoundCommand cc = new CompoundCommand();
			Object inputObj = null;
			// not explicitly set map type here since this is being called from a method that will update the type
			// if it is a different one.
			if (newMapType == 6) {
				BusinessObjectPropertyReferenceSubmap submapRef = null;
				for (int i = 0; i < inputs.size();i++) {
					inputObj = inputs.get(i);					
					if (inputObj instanceof AttributeType && ((AttributeType)inputObj).isBGAttribute()) // no support for business graph yet
						return null;
					submapRef = MappingReferenceUtils.createBusinessObjectPropertyReferenceSubmap(inputObj, null);
					updateInputCommand = new UpdateInputsCommand(propertyMapImpl, addOrDelete, submapRef);
					cc.add(updateInputCommand);
				}
			}
			else if (newMapType == 2) {
				BusinessObjectPropertyReferenceJoinInput joinRef = null;
				AttributeType attr = null;
				for (int i = 0; i < inputs.size();i++) {
					inputObj = inputs.get(i);				
					// For a join only attributes and temp variables become references; other
					// entries are skipped without failing.
					if (inputObj instanceof AttributeType){
						if (((AttributeType)inputObj).isBGAttribute()) // no support for business graph yet
							return null;
						joinRef = MappingReferenceUtils.createBusinessObjectPropertyReferenceJoinInput((AttributeType)inputObj, null);
						updateInputCommand = new UpdateInputsCommand(propertyMapImpl, addOrDelete, joinRef);
						cc.add(updateInputCommand);
					}
					else if (inputObj instanceof TempVariableReference){
						joinRef = MappingReferenceUtils.createBusinessObjectPropertyReferenceJoinInput(
								MappingUtils.getTempVariableName((TempVariableReference)inputObj), null, null);
						updateInputCommand = new UpdateInputsCommand(propertyMapImpl, addOrDelete, joinRef);
						cc.add(updateInputCommand);
					}
				}				
			}
			else if (newMapType == 5 || newMapType == 13
						|| newMapType == 7) {

				BusinessObjectOptionalPropertyReference ref = null;
				for (int i = 0; i < inputs.size();i++) {
					inputObj = inputs.get(i);
					// convert tempVariableReference to a BOType
					if(inputObj instanceof TempVariableReference){
						ref = MappingReferenceUtils.createBusinessObjectOptionalPropertyReference(
								MappingUtils.getTempVariableName((TempVariableReference)inputObj), null);
						updateInputCommand = new UpdateInputsCommand(propertyMapImpl, addOrDelete, ref);
						cc.add(updateInputCommand);						
					}
					else{				
						if (inputObj instanceof AttributeType && ((AttributeType)inputObj).isBGAttribute()) // no support for business graph yet
							return null;
						ref = MappingReferenceUtils.createBusinessObjectOptionalPropertyReference(inputObj);
						updateInputCommand = new UpdateInputsCommand(propertyMapImpl, addOrDelete, ref);
						cc.add(updateInputCommand);
					}
				}								
			}	
			else if (newMapType == 1) {
				// a move takes a single input
				if (inputs.size() == 1) {
					// Reached only when there is exactly one new input. With more, nothing is
					// queued and the result is null.
					AttributeType attr = null;
					inputObj = inputs.get(0);				
					if (inputObj instanceof AttributeType){
						// no support for BG yet.
						if (((AttributeType)inputObj).isBGAttribute())
							return null;
						attr = (AttributeType) inputObj;
						BusinessObjectOptionalPropertyReference ref = MappingReferenceUtils.createBusinessObjectOptionalPropertyReference(attr);
						updateInputCommand = new UpdateInputsCommand(propertyMapImpl, addOrDelete, ref);
						cc.add(updateInputCommand);
					}
				}
			}	
			else if (newMapType == 3) {
				// Split follows the move rule but uses a required reference.
				if (inputs.size() == 1) {
					AttributeType attr = null;
					inputObj = inputs.get(0);				
					if (inputObj instanceof AttributeType){
						if (((AttributeType)inputObj).isBGAttribute()) // no support for business graph yet
							return null;
						attr = (AttributeType) inputObj;
						BusinessObjectRequiredPropertyReference ref = MappingReferenceUtils.createBusinessObjectRequiredPropertyReference(attr);
						updateInputCommand = new UpdateInputsCommand(propertyMapImpl, addOrDelete, ref);
						cc.add(updateInputCommand);
					}
				}				
			}
			
			if (cc.getCommands().size() > 0)
				return cc;
			else
				return null;
			
		}

		/**
		 * Output counterpart of getAddInputsCommand. Submap, custom, custom assignment and
		 * relationship add one update per output, converting temp variables to references by name.
		 * Move takes a single optional reference, and set, join or split a single required one.
		 * Callout (13) has no output branch and gives null, as does any business-graph attribute.
		 */
		private static Command getAddOutputsCommand(Object output,
				PropertyMapImpl propertyMap, int newMapType) {
			if (output == null)
				return null;
			int addOrDelete = 0;

			List outputs = new ArrayList();
			if (output instanceof List)
				outputs = (List)output;
			else
				outputs.add(output);

			Command updateOutputCommand = null;
			CompoundCommand cc = new CompoundCommand();
			Object outputObj = null;
			// not explicitly set map type here since this is being called from a method that will update the type
			// if it is a different one.
			if (newMapType == 6) {
				BusinessObjectPropertyReferenceSubmap submapRef = null;
				for (int i = 0; i < outputs.size();i++) {
					outputObj = outputs.get(i);
// convert tempVariableReference to a BOType
					if(outputObj instanceof TempVariableReference){
						submapRef = MappingReferenceUtils.createBusinessObjectPropertyReferenceSubmap(
								MappingUtils.getTempVariableName((TempVariableReference)outputObj),null, null);
						updateOutputCommand = new UpdateOutputCommand(propertyMap, addOrDelete, submapRef);
						cc.add(updateOutputCommand);						
					}	
					else{				
						if (outputObj instanceof AttributeType && ((AttributeType)outputObj).isBGAttribute()) // no support for business graph yet
							return null;
						submapRef = MappingReferenceUtils.createBusinessObjectPropertyReferenceSubmap(outputObj, null);
						updateOutputCommand = new UpdateOutputCommand(propertyMap, addOrDelete, submapRef);
						cc.add(updateOutputCommand);
					}
				}
			}
			else if (newMapType == 5 || newMapType == 12
					|| newMapType == 7) {

				BusinessObjectOptionalPropertyReference ref = null;
				for (int i = 0; i < outputs.size();i++) {
					outputObj = outputs.get(i);
					if(outputObj instanceof TempVariableReference){
						ref = MappingReferenceUtils.createBusinessObjectOptionalPropertyReference(
								MappingUtils.getTempVariableName((TempVariableReference)outputObj), null);
						updateOutputCommand = new UpdateOutputCommand(propertyMap, addOrDelete, ref);
						cc.add(updateOutputCommand);						
					}
					
					else{				
						if (outputObj instanceof AttributeType && ((AttributeType)outputObj).isBGAttribute()) // no support for business graph yet
							return null;
						ref = MappingReferenceUtils.createBusinessObjectOptionalPropertyReference(outputObj);
						updateOutputCommand = new UpdateOutputCommand(propertyMap, addOrDelete, ref);
						cc.add(updateOutputCommand);
					}
				}								
			}	
			else if (newMapType == 1) {
				// a move takes a single output
				if (outputs.size() == 1) {
					AttributeType attr = null;
					outputObj = outputs.get(0);				
					if (outputObj instanceof AttributeType){
						// no BG yet.
						if (((AttributeType)outputObj).isBGAttribute())
							return null;
						attr = (AttributeType) outputObj;
						BusinessObjectOptionalPropertyReference ref = MappingReferenceUtils.createBusinessObjectOptionalPropertyReference(attr);
						updateOutputCommand = new UpdateOutputCommand(propertyMap, addOrDelete, ref);
						cc.add(updateOutputCommand);
					}
				}
			}	
			else if (newMapType == 4 || newMapType == 2
					|| newMapType == 3 ) {
				if (outputs.size() == 1) {
					AttributeType attr = null;
					outputObj = outputs.get(0);				
					if (outputObj instanceof AttributeType){
						if (((AttributeType)outputObj).isBGAttribute()) // no support for business graph yet
							return null;
						attr = (AttributeType) outputObj;
						BusinessObjectRequiredPropertyReference ref = MappingReferenceUtils.createBusinessObjectRequiredPropertyReference(attr);
						updateOutputCommand = new UpdateOutputCommand(propertyMap, addOrDelete, ref);
						cc.add(updateOutputCommand);
					}
				}				
			}
			
			if (cc.getCommands().size() > 0)
				return cc;
			else
				return null;
	
		}		

		/**
		 * Builds one command that sets the whole input side for newType. Move and split accept
		 * exactly one attribute or temp variable and return an UpdateInputsCommand. Join, custom,
		 * callout, submap and relationship build a ReplaceInputsCommand from every entry. A join
		 * refuses the whole replacement when any entry is neither an attribute nor a temp
		 * variable, while the other types skip such entries. Other types return null.
		 */
		private static Command getReplaceInputsCommand(Object input, PropertyMap map, int newType) {
			List inputList = null;
			if (input instanceof List)
				inputList = (List)input;
			else {
				inputList = new ArrayList(1);
				inputList.add(input);
			}
			Object inputObj = null;
			if (newType == 1) {
				if (inputList.size() == 1) {
					AttributeType attr = null;
					inputObj = inputList.get(0);			
					if (inputObj instanceof AttributeType){
						attr = (AttributeType) inputObj;
						BusinessObjectOptionalPropertyReference ref = MappingReferenceUtils.createBusinessObjectOptionalPropertyReference(attr);
						return new UpdateInputsCommand(map, 0, ref);
					}
					else if (inputObj instanceof TempVariableReference){
						BusinessObjectOptionalPropertyReference ref = MappingReferenceUtils.createBusinessObjectOptionalPropertyReference(
								MappingUtils.getTempVariableName((TempVariableReference)inputObj), null);
						return new UpdateInputsCommand(map, 0, ref);
					}
				}
			}
			else if (newType == 3) {
				if (inputList.size() == 1) {
					AttributeType attr = null;
					inputObj = inputList.get(0);			
					if (inputObj instanceof AttributeType){
						attr = (AttributeType) inputObj;
						BusinessObjectRequiredPropertyReference ref = MappingReferenceUtils.createBusinessObjectRequiredPropertyReference(attr);
						return new UpdateInputsCommand(map, 0, ref);
					}
					else if (inputObj instanceof TempVariableReference){
						BusinessObjectRequiredPropertyReference ref = MappingReferenceUtils.createBusinessObjectRequiredPropertyReference(
								MappingUtils.getTempVariableName((TempVariableReference)inputObj), null);
						return new UpdateInputsCommand(map, 0, ref);
					}
				}				
			}
			else if (newType == 2) {
				List inputRefs = new ArrayList();
				Object input1 = null;
				for (int i = 0; i < inputList.size();i++) {
					input1 = inputList.get(i);				
					if (input1 instanceof AttributeType) {
						inputRefs.add( MappingReferenceUtils.createBusinessObjectPropertyReferenceJoinInput((AttributeType)input1, null));
					}
					else if (input1 instanceof TempVariableReference) {
						inputRefs.add( MappingReferenceUtils.createBusinessObjectPropertyReferenceJoinInput(
								MappingUtils.getTempVariableName((TempVariableReference)input1), null, null));
					}
					else
						return null;
				}
				return new ReplaceInputsCommand(map, inputRefs);
			}
			
			else if (newType == 5 || newType == 13) {
				List inputRefs = new ArrayList();
				Object input1 = null;
				for (int i = 0; i < inputList.size();i++) {
					input1 = inputList.get(i);				
					if (input1 instanceof AttributeType || input1 instanceof DataObjectType)
						inputRefs.add( MappingReferenceUtils.createBusinessObjectOptionalPropertyReference(input1));
					else if (input1 instanceof TempVariableReference) {
						inputRefs.add( MappingReferenceUtils.createBusinessObjectOptionalPropertyReference(
								MappingUtils.getTempVariableName((TempVariableReference)input1), null));
					}

				}
				return new ReplaceInputsCommand(map, inputRefs);
			}
			else if (newType == 6){
				List inputRefs = new ArrayList();
				Object input1 = null;
				for (int i = 0; i < inputList.size();i++) {
					input1 = inputList.get(i);				
					if (input1 instanceof AttributeType || input1 instanceof DataObjectType)
						inputRefs.add( MappingReferenceUtils.createBusinessObjectPropertyReferenceSubmap(input1, null));
					else if (input1 instanceof TempVariableReference) {
						inputRefs.add( MappingReferenceUtils.createBusinessObjectPropertyReferenceSubmap(
								MappingUtils.getTempVariableName((TempVariableReference)input1), null, null));
					}
				}
				return new ReplaceInputsCommand(map, inputRefs);
			}
			else if (newType == 7){
				List inputRefs = new ArrayList();
				Object input1 = null;
				for (int i = 0; i < inputList.size();i++) {
					input1 = inputList.get(i);				
					if (input1 instanceof AttributeType || input1 instanceof DataObjectType)
						inputRefs.add( MappingReferenceUtils.createBusinessObjectOptionalPropertyReference(input1));
					else if (input1 instanceof TempVariableReference) {
						inputRefs.add( MappingReferenceUtils.createBusinessObjectOptionalPropertyReference(
								MappingUtils.getTempVariableName((TempVariableReference)input1)));
					}
					
				}
				return new ReplaceInputsCommand(map, inputRefs);
			}

			return null;
		}
		
		/**
		 * Output counterpart of getReplaceInputsCommand. Move takes one optional reference, and
		 * split, join and set one required reference; any other list size for these gives null.
		 * Custom and custom assignment also accept BOType entries, referenced by object name
		 * alone. Submap and relationship keep attributes, data objects and temp variables.
		 */
		private static Command getReplaceOutputsCommand(Object outputs, int newType, PropertyMap map) {
			List outputList = null;
			if (outputs instanceof List)
				outputList = (List)outputs;
			else {
				outputList = new ArrayList(1);
				outputList.add(outputs);
			}
			Object output = null;
			if (newType == 1) {
				if (outputList.size() == 1) {
					AttributeType attr = null;
					output = outputList.get(0);				
					if (output instanceof AttributeType){
						attr = (AttributeType) output;
						BusinessObjectOptionalPropertyReference ref = MappingReferenceUtils.createBusinessObjectOptionalPropertyReference(attr);
						return new UpdateOutputCommand(map, 0, ref);
					}
					else if (output instanceof TempVariableReference){
						BusinessObjectOptionalPropertyReference ref = MappingReferenceUtils.createBusinessObjectOptionalPropertyReference(
								MappingUtils.getTempVariableName((TempVariableReference)output), null);
						return new UpdateOutputCommand(map, 0, ref);
					}
				}
			}
			else if (newType == 3 || newType == 2
					|| newType == 4 ) {
				if (outputList.size() == 1) {
					AttributeType attr = null;
					output = outputList.get(0);				
					if (output instanceof AttributeType){
						attr = (AttributeType) output;
						BusinessObjectRequiredPropertyReference ref = MappingReferenceUtils.createBusinessObjectRequiredPropertyReference(attr);
						return new UpdateOutputCommand(map, 0, ref);
					}
					else if (output instanceof TempVariableReference){
						BusinessObjectRequiredPropertyReference ref = MappingReferenceUtils.createBusinessObjectRequiredPropertyReference(
								MappingUtils.getTempVariableName((TempVariableReference)output), null);
						return new UpdateOutputCommand(map, 0, ref);
					}
				}				
			}
						
			else if (newType == 5 || newType == 12) {
				List outputRefs = new ArrayList();
				Object output1 = null;
				for (int i = 0; i < outputList.size();i++) {
					output1 = outputList.get(i);				
					if (output1 instanceof AttributeType)
						outputRefs.add( MappingReferenceUtils.createBusinessObjectOptionalPropertyReference(output1));
					else if (output1 instanceof TempVariableReference) {
						outputRefs.add( MappingReferenceUtils.createBusinessObjectOptionalPropertyReference(
								MappingUtils.getTempVariableName((TempVariableReference)output1), null));
					}
					else if (output1 instanceof BOType){
						outputRefs.add( MappingReferenceUtils.createBusinessObjectOptionalPropertyReference(
								((BOType)output1).getReferenceObjectName(), null));						
					}
					
				}
				return new ReplaceOutputsCommand(map, outputRefs);
			}
			else if (newType == 6){
				List outputRefs = new ArrayList();
				Object output1 = null;
				for (int i = 0; i < outputList.size();i++) {
					output1 = outputList.get(i);				
					if (output1 instanceof AttributeType || output1 instanceof DataObjectType)
						outputRefs.add( MappingReferenceUtils.createBusinessObjectPropertyReferenceSubmap(output1, null));
					else if (output1 instanceof TempVariableReference) {
						outputRefs.add( MappingReferenceUtils.createBusinessObjectPropertyReferenceSubmap(
								MappingUtils.getTempVariableName((TempVariableReference)output1), null));
					}
				}
				return new ReplaceOutputsCommand(map, outputRefs);
			}
			else if (newType == 7){
				List outputRefs = new ArrayList();
				Object output1 = null;
				for (int i = 0; i < outputList.size();i++) {
					output1 = outputList.get(i);				
					if (output1 instanceof AttributeType || output1 instanceof DataObjectType)
						outputRefs.add( MappingReferenceUtils.createBusinessObjectOptionalPropertyReference(output1));
					else if (output1 instanceof TempVariableReference) {
						outputRefs.add( MappingReferenceUtils.createBusinessObjectOptionalPropertyReference(
								MappingUtils.getTempVariableName((TempVariableReference)output1), null));
					}
					
				}
				return new ReplaceOutputsCommand(map, outputRefs);
			}

			return null;
		}
		
		/**
		 * When either side is a list, the move check needs at least one simple entry on each side.
		 * Otherwise both single objects must be simple, or both complex with the very same type
		 * definition object. Example: a list holding a string attribute and a BO, moved to a
		 * simple attribute, passes because one list entry is simple.
		 */
		private static boolean isValidForMoveTransform(Object input, Object output) {			
			// if input list then one or more must be a simple type
			if (input instanceof List)	{
				if (listContainsSimpleType((List)input)) {
					if (output instanceof List){	    			
						if (listContainsSimpleType((List)output)){				
							return true;					
						}					
					}
					else if (isSimpleType(output))
						return true;
				}    		
		
			}			
			// if output is list then there must be containers simple types and there must be a simple type input
			else if (output instanceof List) {
				if (listContainsSimpleType((List)output))			
				{			
					if (input instanceof List){			
						if (listContainsSimpleType((List)input))
							return true;
					}
					else if (isSimpleType(input))
						return true;
				}
			}
			else {
				if (inputAndOutputAreSimpleType(input, output))
					return true;
				else if (inputAndOutputAreComplexType(input, output, true))
					return true;
			}
			return false;
		}

		/**
		 * Both sides must carry a string type: a list needs at least one string entry, and a
		 * single object must itself resolve to a string type. The output is checked first, and the
		 * method returns at the first failure.
		 */
		private static boolean isValidForJoinTransform(Object input, Object output) {			
			XSDTypeDefinition type;
			// both input and output must contain a string type
			
			//output
			if (output instanceof List)	{
				if (!listContainsStringType((List)output))
					return false;    		
			}
			else {
				type = CommonTransformationCreationUtils.getSimpleType(output);
				if (type == null)
					return false;
				else if  (!(CommonTransformationCreationUtils.isStringType((XSDSimpleTypeDefinition)type)))
					return false; 
			}
			
			if (input instanceof List) {
				if (!listContainsStringType((List)input))
					return false;    	
			}
			else {
				type = CommonTransformationCreationUtils.getSimpleType(input);
				if (type == null)
					return false;
				else if  (!(CommonTransformationCreationUtils.isStringType((XSDSimpleTypeDefinition)type)))
					return false; 
			}

			return true;
			
		}
		
		/**
		 * The split check reverses the join on the output side: the input must carry a string
		 * type, but the output needs only a simple type.
		 */
		private static boolean isValidForSplitTransform(Object input, Object output) {			
			XSDTypeDefinition type;
			// the input must contain a string type and the output a simple type
			
			//input
			if (input instanceof List)	{
				if (!listContainsStringType((List)input))
					return false;    		
			}
			else {
				type = CommonTransformationCreationUtils.getSimpleType(input);
				if (type == null)
					return false;
				else if  (!(CommonTransformationCreationUtils.isStringType((XSDSimpleTypeDefinition)type)))
					return false; 
			}
			
			if (output instanceof List) {
				if (!listContainsSimpleType((List)output))
					return false;    	
			}
			else {
				if (!isSimpleType(output))
					return false;
			}

			return true;
		}

		/**
		 * The set check looks at the output alone. A list passes when one entry is a single-valued
		 * simple attribute. A single object needs a simple type; variables and simple-content
		 * nodes then pass at once, and plain attributes pass when maxOccurs is from 0 to 1.
		 * Example: maxOccurs 1 passes, and 3 or a negative value fails.
		 */
		private static boolean isValidForSetTransform(Object output) {
			if (output instanceof List)	{
				if (listContainsSingleCardinalitySimpleType((List)output))
					return true;    		
			}   		
			else {
				XSDSimpleTypeDefinition type = CommonTransformationCreationUtils.getSimpleType(output);
				if (type == null)
					return false;
				else if ( output instanceof AttributeType) {
					//varible types are not null when simple
					if (output instanceof VariableType)
						return true;
					else if (output instanceof ISimpleContentType)
						return true;					
					int maxOccurs = XSDUtils.getMaxOccurs(
							((AttributeType)output).getAttributeModel());
					
					boolean cardinality = maxOccurs > 1 || maxOccurs < 0 ;
					
					if (cardinality)
						return false;
					else 
						return true;
				}
				else if (output instanceof TempVariableReference)
					return true;
			}
			return false;
		}
		
		/**
		 * The custom kinds accept any combination, including nulls.
		 */
		private static boolean isValidForCustomTransform(Object input, Object output) {
			return true;
		}
		
		/**
		 * Submap and relationship accept any complex types on both sides, without requiring the
		 * two to match.
		 */
		private static boolean isValidForSubmapTransform(Object input, Object output) {
			return inputAndOutputAreComplexType(input, output, false);
		}
		
		private static boolean isValidForRelationshipTransform(Object input, Object output) {
			return inputAndOutputAreComplexType(input, output, false);
		}
		
		/**
		 * Both sides must pass isSimpleType. Lists are not unwrapped here, so a List argument
		 * fails.
		 */
		private static boolean inputAndOutputAreSimpleType(Object input, Object output) {
			if (!isSimpleType(input))	
				return false;    		
			else {
				if (!isSimpleType(output))
					return false;
			}

			return true;
		}

		/**
		 * Every entry of a list must have a complex type, and one entry without a complex type
		 * stops the scan. With sameType, the last input type checked is compared by reference with
		 * the last output type checked, so for lists only the final entries decide. An empty list
		 * counts as complex with a null type. Example: single BOs sharing one definition pass, and
		 * two different definitions fail only when sameType is set.
		 */
		private static boolean inputAndOutputAreComplexType(Object input, Object output, boolean sameType) {
			XSDComplexTypeDefinition inputType = null;
			boolean inputIsComplex = true;
			if (input instanceof List)	{
				// have one list
				List inputList = (List)input;
				for (int i = 0; i < inputList.size(); i++) {
					inputType = getComplexType(inputList.get(i));
					if (inputType == null) {
						inputIsComplex = false;
						break;
					}					
				}
				 		
			}   		
			else {
				inputType = getComplexType(input);
				if (inputType == null) {
					inputIsComplex = false;
				}
			}
			
			XSDComplexTypeDefinition outputType = null;
			boolean outputIsComplex = true;
			if (output instanceof List)	{
				// have one list
				List outputList = (List)output;
				for (int i = 0; i < outputList.size(); i++) {
					outputType =  getComplexType(outputList.get(i));
					if (outputType == null) {
						outputIsComplex = false;
						break;
					}					
				}
				 		
			}   		
			else {
				outputType = getComplexType(output);
				if (outputType == null) {
					outputIsComplex = false;
				}
			}
			
			if (!inputIsComplex || ! outputIsComplex) {
				return false;			
			}
			
			if (sameType) {
				if (inputType == outputType) {
					return true;
				}
				return false;
			}
			
			return true;
		}
		

	}

	/*
	 * Inner class that computes the new map type of an existing transformation when inputs or outputs are added to it
	 */
	protected static class ExistingTransformationTypeComputer {

		/**
		 * Computes the type an existing mapping should have after objects are added, from its
		 * current type and what is being added. A null manager means nothing is added on that
		 * side. With neither side, NO_TYPE tells the caller to refuse the addition.
		 */
		protected static int getUpdatedMapTypeFromAdditions(ModelObjectCollectionManager inputManager,
				ModelObjectCollectionManager outputManager, PropertyMapImpl propertyMap) {
			if (inputManager != null && outputManager != null)
				return getUpdatedMapTypeFromInputOutputAdditions(inputManager, outputManager, propertyMap);
			else if (inputManager != null)
				return getUpdatedMapTypeFromInputAdditions(inputManager, propertyMap);
			else if (outputManager != null)
				return getUpdatedMapTypeFromOutputAdditions(outputManager, propertyMap);
			return NO_TYPE;
		}

		/**
		 * Placeholder additions are handled one side at a time; both sides, or neither, give
		 * NO_TYPE.
		 */
		protected static int getUpdatedMapTypeFromDummyTypeAdditions(DummyAttributeType input, DummyAttributeType output,
				PropertyMapImpl propertyMap) {
			if (input != null && output == null)
				return getUpdatedMapTypeFromDummyInputAddition(input, propertyMap);
			else if (input == null && output != null)
				return getUpdatedMapTypeFromDummyOutputAddition(output, propertyMap);
			return NO_TYPE;
		}

		/**
		 * Rule table for adding a placeholder input, based on the current type and whether inputs
		 * already exist. Examples: a move that already has inputs becomes a join (2), a set
		 * becomes a move, a custom assignment becomes custom (5), and a split with inputs becomes
		 * a join. A summary type (10 or 11) that already has inputs refuses. 8 becomes 10 and 9
		 * becomes 11. Custom, callout, join and submap keep their type, and unlisted types give
		 * NO_TYPE.
		 */
		private static int getUpdatedMapTypeFromDummyInputAddition(DummyAttributeType input, PropertyMapImpl propertyMap) {
			Object existingInputs = MappingConnectionUtils.getPropertyMapInputs(propertyMap);
			int mapType = propertyMap.getMapType();
			if (mapType == 1) {
				if (existingInputs != null)
					return 2;
				return mapType;
			}
			else if (mapType == 4)
				return 1;
			else if (mapType == 10 || mapType == 11) {
				if (existingInputs != null)
					return NO_TYPE;
				return mapType;
			}
			else if (mapType == 8)
				return 10;
			else if (mapType == 9)
				return 11;
			else if (mapType == 5)
				return mapType;
			else if (mapType == 12)
				return 5;
			else if (mapType == 13)
				return mapType;
			else if (mapType == 2)
				return mapType;
			else if (mapType == 7) {
				// A relationship stays one only while its existing inputs form a list of fewer
				// than two. Otherwise, including when the inputs are not a List, it becomes a
				// submap.
				if (existingInputs instanceof List && ((List)existingInputs).size() < 2)
					return mapType;
				return 6;
			}
			else if (mapType == 3) {
				if (existingInputs == null)
					return mapType;
				return 2;
			}
			else if (mapType == 6)
				return mapType;
			return NO_TYPE;
		}

		/**
		 * Rule table for adding a placeholder output. A move, join or split that already has
		 * outputs becomes custom (5), a set with outputs becomes a custom assignment (12), and a
		 * callout becomes custom. Summary types refuse when outputs exist, and 8 and 9 always
		 * refuse. Custom, custom assignment and submap keep their type, and relationships follow
		 * the same fewer-than-two rule as for inputs.
		 */
		private static int getUpdatedMapTypeFromDummyOutputAddition(DummyAttributeType output, PropertyMapImpl propertyMap) {
			Object existingOutputs = MappingConnectionUtils.getPropertyMapOutputs(propertyMap);
			int mapType = propertyMap.getMapType();
			if (mapType == 1) {
				if (existingOutputs != null)
					return 5;
				return mapType;
			}
			else if (mapType == 4) {
				if (existingOutputs == null)
					return mapType;
				return 12;
			}
			else if (mapType == 10 || mapType == 11) {
				if (existingOutputs != null)
					return NO_TYPE;
				return mapType;
			}
			else if (mapType == 8)
				return NO_TYPE;
			else if (mapType == 9)
				return NO_TYPE;
			else if (mapType == 5)
				return mapType;
			else if (mapType == 12)
				return mapType;
			else if (mapType == 13)
				return 5;
			else if (mapType == 2) {
				if (existingOutputs == null)
					return mapType;
				return 5;
			}
			else if (mapType == 7) {
				if (existingOutputs instanceof List && ((List)existingOutputs).size() < 2)
					return mapType;
				return 6;
			}
			else if (mapType == 3) {
				if (existingOutputs == null)
					return mapType;
				return 5;
			}
			else if (mapType == 6)
				return mapType;
			return NO_TYPE;
		}

		/**
		 * When both inputs and outputs are added, move, join, split, set, relationship, custom
		 * assignment and callout all become custom (5). A submap stays a submap only when neither
		 * side brings simple attributes or wildcards. Other types, such as 10 and 11, keep their
		 * current type.
		 */
		private static int getUpdatedMapTypeFromInputOutputAdditions(ModelObjectCollectionManager inputManager,
				ModelObjectCollectionManager outputManager, PropertyMapImpl propertyMap) {
			if (inputManager == null || outputManager == null)
				return NO_TYPE;

			int mapType = propertyMap.getMapType();
			int newType = mapType;
			if (mapType == 1 || mapType == 2 || mapType == 3 || mapType == 4 || mapType == 7 || mapType == 12
					|| mapType == 13) {
				newType = 5;
			}
			else if (mapType == 6) {
				boolean inputHasSimple = inputManager.getSimpleAttributesList() != null;
				boolean outputHasSimple = outputManager.getSimpleAttributesList() != null;
				boolean inputHasWildcards = inputManager.hasWildcardAttributes();
				boolean outputHasWildcards = outputManager.hasWildcardAttributes();
				if (inputHasSimple || outputHasSimple || inputHasWildcards || outputHasWildcards)
					newType = 5;
			}
			return newType;
		}

		private static int getUpdatedMapTypeFromInputAdditions(ModelObjectCollectionManager inputManager,
				PropertyMapImpl propertyMap) {
			// A business-graph input may join only a business-graph mapping; otherwise the
			// addition is refused.
			if (inputManager == null)
				return NO_TYPE;
			// business graph attributes can only be added to business graph mappings
			if (inputManager.hasBGAttributes() && !MappingConnectionUtils.isBGMapping(propertyMap))
				return NO_TYPE;

			int mapType = propertyMap.getMapType();
			int newType = mapType;
			boolean hasBOs = inputManager.hasBOs();
			boolean hasSimpleAttributes = inputManager.getSimpleAttributesList() != null
					&& inputManager.getSimpleAttributesList().size() > 0;
			boolean hasWildcards = inputManager.hasWildcardAttributes();

			// A move or split that receives plain attribute inputs becomes a join when the new
			// inputs and current outputs pass isValidTransformationType for 2, and custom
			// otherwise. Example: a string move gets another string attribute, the join check
			// finds strings on both sides, and the result is 2. A BO or wildcard among the inputs
			// forces 5.
			if (mapType == 1 || mapType == 3) {
				if (!hasBOs && !hasWildcards) {
					List outputs = MappingConnectionUtils.getPropertyMapModelObjectOutputs(propertyMap);
					if (isValidTransformationType(inputManager.getAllModelObjects(), outputs, 2))
						newType = 2;
					else
						newType = 5;
				}
				else
					newType = 5;
			}
			else if (mapType == 2) {
				if (hasBOs || hasWildcards)
					newType = 5;
			}
			else if (mapType == 4) {
				// A set that gets one new input becomes a move; two or more inputs try a join and
				// fall back to custom.
				int size = inputManager.getAllModelObjects().size();
				if (!hasBOs && !hasWildcards) {
					if (size == 1)
						newType = 1;
					else {
						List outputs = MappingConnectionUtils.getPropertyMapModelObjectOutputs(propertyMap);
						if (isValidTransformationType(inputManager.getAllModelObjects(), outputs, 2))
							newType = 2;
						else
							newType = 5;
					}
				}
				else
					newType = 5;
			}
			else if (mapType == 12) {
				newType = 5;
			}
			else if (mapType == 6) {
				if (inputManager.getSimpleAttributesList() != null || hasWildcards)
					newType = 5;
			}
			else if (mapType == 7) {
				// The count covers existing plus new inputs. One existing input plus one new one
				// stays a relationship, while one existing plus two new, a total of 3, becomes
				// custom. Wildcards or simple attributes also force custom.
				List existingInputs = propertyMap.getRelationship().getInput();
				if (hasWildcards)
					newType = 5;
				else if (existingInputs.size() + inputManager.getAllModelObjects().size() > 2)
					newType = 5;
				else if (hasSimpleAttributes)
					newType = 5;
			}
			return newType;
		}

		/**
		 * Output-side rules: move, split, join and callout become custom, and a set becomes a
		 * custom assignment. A submap stays unless simple attributes or wildcards arrive, and
		 * other types are kept. outputManager must be non-null here, and
		 * getUpdatedMapTypeFromAdditions calls this only in that case.
		 */
		private static int getUpdatedMapTypeFromOutputAdditions(ModelObjectCollectionManager outputManager,
				PropertyMapImpl propertyMap) {
			int mapType = propertyMap.getMapType();
			boolean hasSimpleAttributes = outputManager.getSimpleAttributesList() != null
					&& outputManager.getSimpleAttributesList().size() > 0;
			boolean hasWildcards = outputManager.hasWildcardAttributes();
			int newType = mapType;

			if (mapType == 1 || mapType == 3 || mapType == 2 || mapType == 13) {
				newType = 5;
			}
			else if (mapType == 4) {
				newType = 12;
			}
			else if (mapType == 6) {
				if (hasSimpleAttributes || hasWildcards)
					newType = 5;
			}
			else if (mapType == 7) {
				// The limit of 2 is measured against the relationship's existing inputs plus the
				// new outputs.
				List existingInputs = propertyMap.getRelationship().getInput();
				if (hasWildcards)
					newType = 5;
				else if (existingInputs.size() + outputManager.getAllModelObjects().size() > 2)
					newType = 5;
				else if (hasSimpleAttributes)
					newType = 5;
			}
			return newType;
		}
	}

}
