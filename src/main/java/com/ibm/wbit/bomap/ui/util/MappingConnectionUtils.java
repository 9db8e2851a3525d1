/*
 * Helpers for a business object map editor: they turn a graphical selection into a
 * mapping-creation command, read each property map's input and output references by its numeric
 * map type, and test whether a source or target attribute or data object already has mappings
 * beneath it. Selection handling sorts edit-part models into a source and a target collection
 * manager before a transformation command is built. getPropertyMapInputs and getPropertyMapOutputs
 * feed both the data-object child checks and the conversion of references back into UI model
 * objects, which then decide which transformation names are offered. getTransformationDisplayName
 * and getMapTypeFromName translate between type codes and display names, so the two must stay
 * consistent.
 */
package com.ibm.wbit.bomap.ui.util;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectOptionalPropertyReference;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectPropertyReferenceJoinInput;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectPropertyReferenceSubmap;
import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbiserver.map.plugin.model.impl.PropertyMapImpl;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.IBOMapEditorConstants;
import com.ibm.wbit.bomap.ui.editparts.AttributeType;
import com.ibm.wbit.bomap.ui.editparts.BGType;
import com.ibm.wbit.bomap.ui.editparts.DataObjectType;
import com.ibm.wbit.bomap.ui.editparts.ModelObjectCollectionManager;
import com.ibm.wbit.bomap.ui.editparts.VariableType;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapModelManager;
import com.ibm.wbit.bomap.ui.internal.editparts.MappingGhostBOAttributeEditPart;
import com.ibm.wbit.bomap.ui.internal.editparts.MappingGhostBOEditPart;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;

/**
 * All members are static and the class has no fields, so no state is kept between calls.
 */
public class MappingConnectionUtils {

	// Property map types used below: 0 none, 1 move, 2 join, 3 extract (split), 4 assign (set),
	// 5 custom, 6 submap, 7 relationship, 8 change summary assign, 9 event summary assign,
	// 10 change summary move, 11 event summary move, 12 custom assign, 13 custom callout.

	protected static ModelObjectCollectionManager[] getCollectionManagersForEditPartObjects(
			List editPartObjects) {

		// The editor is needed by AttributeType.isTarget, so with no active mapping editor nothing
		// can be sorted and null is returned.
		BOMapEditor editor = MappingUtils.getActiveMappingGraphicalEditorPart();
		
		if (editor == null)
			return null;
		
		// Slot 0 receives the source manager and slot 1 the target manager; callers index them in
		// that order.
		ModelObjectCollectionManager[] managers = new ModelObjectCollectionManager[2];		
		
		// At least two entries are required, since a mapping needs something on each side.
		if (editPartObjects.size() < 2)
			return null;
		
		ModelObjectCollectionManager manager1 = new ModelObjectCollectionManager();
		ModelObjectCollectionManager manager2 = new ModelObjectCollectionManager();
		
		// Each flag is 0 or 1 and records whether an attribute of element kind 1, 2 or 3 was seen
		// on the source (_first) or target (_last) side; the XOR checks below compare the two
		// sides.
		int profile_first = 0;
		int complex_first = 0;
		int simple_first = 0;
		int profile_last = 0;
		int complex_last = 0;
		int simple_last = 0;
		int type = 0;
		
		for (int i = 0; i < editPartObjects.size(); i++) {
			// Entries that are not edit parts are skipped rather than rejected.
			if (!(editPartObjects.get(i) instanceof EditPart))
				continue;
			Object modelObject = ((EditPart)editPartObjects.get(i)).getModel();
			// A single BGType model anywhere in the selection cancels the whole grouping.
			if (modelObject instanceof BGType)
				return null;
			if (modelObject instanceof AttributeType) {
				// Target attributes set a _last flag and go to manager2; source attributes set a
				// _first flag and go to manager1. Kinds other than 1, 2 and 3 set no flag.
				if (((AttributeType)modelObject).isTarget(editor)) {
					type = MappingUtils.getAttributeElementType((AttributeType)modelObject);
					if (type == 1) {
						profile_last = 1;
					}
					else if (type == 2) {
						complex_last = 1;
					}
					else if (type == 3) {
						simple_last = 1;
					}
					manager2.addModelObject(modelObject);
				}
				else {
					type = MappingUtils.getAttributeElementType((AttributeType)modelObject);
					if (type == 1) {
						profile_first = 1;
					}
					else if (type == 2) {
						complex_first = 1;
					}
					else if (type == 3) {
						simple_first = 1;
					}
					manager1.addModelObject(modelObject);
				}
			}
			else if (modelObject instanceof DataObjectType) {
				if (((DataObjectType)modelObject).isTarget()) {
					manager2.addModelObject(modelObject);
				}
				else {
					manager1.addModelObject(modelObject);
				}
			}
		}
		
		// The array is filled before validation, but either failing check returns null, so callers
		// get both managers or nothing. Example: a simple source attribute with a complex target
		// gives simple_first 1 and simple_last 0, XOR 1, so null.
		managers[0] = manager1;
		managers[1] = manager2;
		
		// Source and target selections must contain the same kinds of attributes
		if ((profile_first ^ profile_last) != 0 || (complex_first ^ complex_last) != 0 || (simple_first ^ simple_last) != 0)
			return null;
		
		// More than one source object is not allowed once source attributes are selected
		if (manager1.getAllModelObjects().size() > 1 && (simple_first != 0 || complex_first != 0 || profile_first != 0))
			return null;
		
		return managers;
	}
	
	/**
	 * Returns null when the selection cannot be grouped or contains a ghost edit part; otherwise
	 * it asks CommonTransformationCreationUtils for one command covering every source object and
	 * every target object.
	 */
	public static Command getCreateMappingFromEditPartSelectionCommand(BOMapEditor editor, List editPartObjects) {
		ModelObjectCollectionManager[] managers = getCollectionManagersForEditPartObjects(editPartObjects);
		
		if (managers == null)
			return null;
		
		Iterator iter = editPartObjects.iterator();
		while (iter.hasNext()) {
			Object next = iter.next();
			// The ghost check runs on the edit parts themselves, after grouping, so ghost entries
			// grouped without error are still refused here.
			if (next instanceof MappingGhostBOEditPart || next instanceof MappingGhostBOAttributeEditPart) {
				return null;
			}
		}
		
		ModelObjectCollectionManager manager1 = managers[0];
		List secondList = managers[1].getAllModelObjects();
		
		// The mapping root comes from the editor passed in, while the grouping above used the
		// active editor.
		Command cmd = CommonTransformationCreationUtils.getCreateTransformationCommand(
				manager1.getAllModelObjects(), 
				secondList, 
				editor.getMappingRoot(), 
				true);		
		
		return cmd;
	}	
	
	/**
	 * Converts a selected type into a move type: 1 gives 10 (change summary move), 2 gives 11
	 * (event summary move), 3 gives 1 (plain move), and any other value gives -1.
	 */
	public static int getValidBGMoveConnectionType(int selectedtype) {
		int type = -1;
		if (selectedtype == 1)
			type = 10;
		else if (selectedtype == 2)
			type = 11;
		else if (selectedtype == 3)
			type = 1;
		return type;
	}

	/**
	 * Types 8 to 11 always count. A move (type 1) counts when its input or output property is
	 * exactly "verb", and an assign (type 4) counts when its output property is "verb"; every
	 * other case reaches the final false.
	 */
	public static boolean isBGMapping(PropertyMapImpl pm) {
		if (pm.getMapType() == 8 || 
			pm.getMapType() == 9 || 
			pm.getMapType() == 10 ||
			pm.getMapType() == 11)
			return true;
		else if (pm.getMapType() == 1) {
			// A move with no transformation, or with a missing input or output, is not a BG
			// mapping.
			if (pm.getMove() != null) {
				if (pm.getMove().getInput() != null && pm.getMove().getOutput() != null) {
					if (pm.getMove().getInput().getProperty() != null && "verb".equals(pm.getMove().getInput().getProperty()))
						return true;
					else if (pm.getMove().getOutput().getProperty() != null && "verb".equals(pm.getMove().getOutput().getProperty()))
						return true;
				}
				else
					return false;
			}
			else
				return false;
		}
		else if (pm.getMapType() == 4) {
			if (pm.getSet() != null && pm.getSet().getOutput().getProperty() != null && pm.getSet().getOutput().getProperty().equals("verb"))
				return true;
		}
		return false;
	}
	
	/**
	 * Scans every property map for an input reference lying strictly below the attribute's full
	 * path, using containsAttributeName, or bgRefContainsAttributeName for types 10 and 11.
	 */
	public static boolean isAttributeChildrneHasMap(BusinessObjectMap boMap, AttributeType atype) {

		// A real, non-complex attribute can only have mapped children if it has ghost children, so
		// one without any returns false before the scan. A missing editor also gives false.
		if (!atype.isGhostAttribute() && !CommonTransformationCreationUtils.isComplexType(atype)) {
			BOMapEditor editor = BOMapEditor.getBOMapEditor(boMap);
			if (editor == null)
				return false;
			if (MappingUtils.getGhostAttributeTypeChildren(editor, atype, null).isEmpty())
				return false;
		}
		
		String attrPath = atype.getFullAttrPath();
		
		List mapList = boMap.getPropertyMap();
		
		String propertyValue = null;
		
		// Types without an input reference in getPropertyMapInputs (4, 8, 9, 12) and type 0 have
		// no case here, so they never match.
		for (int i = 0; i < mapList.size(); i++) {
			PropertyMapImpl map = (PropertyMapImpl)mapList.get(i);
			switch (map.getMapType()) {
			case 1:
				// getReferenceProperty is called with true on every reference, so all paths are
				// compared in the same form.
				propertyValue = MappingReferenceUtils.getReferenceProperty(map.getMove().getInput(),true);
				if (containsAttributeName(propertyValue, attrPath))
					return true;
				break;
			case 2:
				List list3 = map.getJoin().getInput();
				for (int j = 0; j < list3.size(); j++) {
					propertyValue = MappingReferenceUtils.getReferenceProperty((BusinessObjectPropertyReferenceJoinInput)list3.get(j),true);
					if (containsAttributeName(propertyValue, attrPath))
						return true;
				}
				break;
			case 3:
				propertyValue = MappingReferenceUtils.getReferenceProperty(map.getSplit().getInput(),true);
				if (containsAttributeName(propertyValue, attrPath))
					return true;
				break;
			case 6:
				List list4 = map.getSubmap().getInput();
				for (int j = 0; j < list4.size(); j++) {
					propertyValue = MappingReferenceUtils.getReferenceProperty((BusinessObjectPropertyReferenceSubmap)list4.get(j),true);
					if (containsAttributeName(propertyValue, attrPath))
						return true;
				}
				break;
			case 5:
				// A custom map without its custom transformation is skipped instead of
				// dereferenced.
				if (map.getCustom() != null) {
					List list5 = map.getCustom().getInput();
					for (int j = 0; j < list5.size(); j++) {
						propertyValue = MappingReferenceUtils.getReferenceProperty((BusinessObjectOptionalPropertyReference)list5.get(j),true);
						if (containsAttributeName(propertyValue, attrPath))
							return true;
					}
				}
				break;
			case 7:
				List list6 = map.getRelationship().getInput();
				for (int j = 0; j < list6.size(); j++) {
					propertyValue = MappingReferenceUtils.getReferenceProperty((BusinessObjectOptionalPropertyReference)list6.get(j),true);
					if (containsAttributeName(propertyValue, attrPath))
						return true;
				}
				break;
			case 10:
				// BG moves compare through bgRefContainsAttributeName, which lines up the change
				// summary suffix on both paths.
				propertyValue = MappingReferenceUtils.getReferenceProperty(map.getBusinessObjectMoveChangeSummary().getInput(),true);
				if (bgRefContainsAttributeName(propertyValue, attrPath, 10))
					return true;
				break;
			case 11:
				propertyValue = MappingReferenceUtils.getReferenceProperty(map.getBusinessObjectMoveEventSummary().getInput(),true);
				if (bgRefContainsAttributeName(propertyValue, attrPath, 11))
					return true;
				break;
			case 13:
				List list7 = map.getCustomCallOut().getInput();
				for (int j = 0; j < list7.size(); j++) {
					propertyValue = MappingReferenceUtils.getReferenceProperty((BusinessObjectOptionalPropertyReference)list7.get(j),true);
					if (containsAttributeName(propertyValue, attrPath))
						return true;
				}
				break;
			}
		}
		
		return false;
	}
	
	/**
	 * Output-side version of the scan above. Non-complex attributes return false at once, because
	 * only complex ones can have children.
	 */
	public static boolean isTargetAttributeChildrenHasMap(BusinessObjectMap boMap, AttributeType atype) {
		
		if (!CommonTransformationCreationUtils.isComplexType(atype))
			return false;
		
		String attrPath = atype.getFullAttrPath();
		
		List mapList = boMap.getPropertyMap();
		
		String propertyValue = null;
		
		for (int i = 0; i < mapList.size(); i++) {
			PropertyMapImpl map = (PropertyMapImpl)mapList.get(i);
			switch (map.getMapType()) {
			case 1:
				propertyValue = MappingReferenceUtils.getReferenceProperty(map.getMove().getOutput(),true);
				if (containsAttributeName(propertyValue, attrPath))
					return true;
				break;
			case 2:
				// A join has a single output reference, unlike its list of inputs.
				propertyValue = MappingReferenceUtils.getReferenceProperty(map.getJoin().getOutput(),true);
				if (containsAttributeName(propertyValue, attrPath))
					return true;
				break;
			case 3:
				propertyValue = MappingReferenceUtils.getReferenceProperty(map.getSplit().getOutput(),true);
				if (containsAttributeName(propertyValue, attrPath))
					return true;
				break;
			// Assign and the BG assign types 8 and 9 are checked here because they have outputs,
			// though they have no inputs.
			case 4:
				propertyValue = MappingReferenceUtils.getReferenceProperty(map.getSet().getOutput(),true);
				if (containsAttributeName(propertyValue, attrPath))
					return true;
				break;
			case 6:
				List list4 = map.getSubmap().getOutput();
				for (int j = 0; j < list4.size(); j++) {
					propertyValue = MappingReferenceUtils.getReferenceProperty((BusinessObjectPropertyReferenceSubmap)list4.get(j),true);
					if (containsAttributeName(propertyValue, attrPath))
						return true;
				}
				break;
			case 5:
				if (map.getCustom() != null) {
					List list5 = map.getCustom().getOutput();
					for (int j = 0; j < list5.size(); j++) {
						propertyValue = MappingReferenceUtils.getReferenceProperty((BusinessObjectOptionalPropertyReference)list5.get(j),true);
						if (containsAttributeName(propertyValue, attrPath))
							return true;
					}
				}
				break;
			case 7:
				List list6 = map.getRelationship().getOutput();
				for (int j = 0; j < list6.size(); j++) {
					propertyValue = MappingReferenceUtils.getReferenceProperty((BusinessObjectOptionalPropertyReference)list6.get(j),true);
					if (containsAttributeName(propertyValue, attrPath))
						return true;
				}
				break;
			case 10:
				propertyValue = MappingReferenceUtils.getReferenceProperty(map.getBusinessObjectMoveChangeSummary().getOutput(),true);
				if (bgRefContainsAttributeName(propertyValue, attrPath, 10))
					return true;
				break;
			case 11:
				propertyValue = MappingReferenceUtils.getReferenceProperty(map.getBusinessObjectMoveEventSummary().getOutput(),true);
				if (bgRefContainsAttributeName(propertyValue, attrPath, 11))
					return true;
				break;
			case 8:
				propertyValue = MappingReferenceUtils.getReferenceProperty(map.getBusinessObjectSetChangeSummary().getOutput(),true);
				if (bgRefContainsAttributeName(propertyValue, attrPath, 8))
					return true;
				break;
			case 9:
				propertyValue = MappingReferenceUtils.getReferenceProperty(map.getBusinessObjectSetEventSummary().getOutput(),true);
				if (bgRefContainsAttributeName(propertyValue, attrPath, 9))
					return true;
				break;
			}
		}
		
		return false;
	}
	
	/**
	 * True when any property map outputs into a child of this data object. Ordinary references
	 * need a matching object name and a non-empty property; BG mappings only need the object name
	 * to match.
	 */
	public static boolean isTargetBOChildrenMapped(BusinessObjectMap boMap, DataObjectType dotype) {

		List mapList = boMap.getPropertyMap();
		
		for (int i = 0; i < mapList.size(); i++) {
			PropertyMapImpl map = (PropertyMapImpl)mapList.get(i);
			// The value may be a single reference or a list, depending on the map type;
			// doesRefObjectReferenceBOChild accepts both.
			Object output = getPropertyMapOutputs(map);
			// check normal transformations
			if (doesRefObjectReferenceBOChild(output, dotype.getReferenceObjectName()))
				return true;
			
			// check BG transformations
			if (isBGMapping(map)) {
				// For BG mappings, a reference to the object itself with no property still counts
				// as mapped.
				String refObjectName = MappingReferenceUtils.getReferenceObjectName(output);
				if (refObjectName != null && refObjectName.equals(dotype.getReferenceObjectName()))
					return true;
			}
		}
		return false;
	}
	
	/**
	 * Input-side counterpart of isTargetBOChildrenMapped, reading each map through
	 * getPropertyMapInputs.
	 */
	public static boolean isSourceBOChildrenMapped(BusinessObjectMap boMap, DataObjectType dotype) {

		List mapList = boMap.getPropertyMap();
		
		for (int i = 0; i < mapList.size(); i++) {
			PropertyMapImpl map = (PropertyMapImpl)mapList.get(i);
			Object input = getPropertyMapInputs(map);
			// check normal transformations
			if (doesRefObjectReferenceBOChild(input, dotype.getReferenceObjectName()))
				return true;
			// check BG transformations
			if (isBGMapping(map)) {
				String refObjectName = MappingReferenceUtils.getReferenceObjectName(input);
				if (refObjectName != null && refObjectName.equals(dotype.getReferenceObjectName()))
					return true;
			}
		}
		return false;
	}
	
	/**
	 * Accepts a list of references or a single one. A reference counts only when its object name
	 * equals referenceName and its property is non-null and non-empty, so a reference to the whole
	 * object with an empty property does not count as a child. Null input gives false.
	 */
	protected static boolean doesRefObjectReferenceBOChild(Object refObject, String referenceName) {
		if (refObject instanceof List) {
			for (int i = 0; i < ((List)refObject).size(); i++) {
				Object obData = ((List)refObject).get(i);
				String objectName = MappingReferenceUtils.getReferenceObjectName(obData);
				String propertyName = MappingReferenceUtils.getReferenceProperty(obData);
				if (objectName != null && objectName.equals(referenceName) && propertyName != null && !propertyName.equals(""))
					return true;
			}
		}
		else {
			if (refObject != null) {
				String objectName = MappingReferenceUtils.getReferenceObjectName(refObject);
				String propertyName = MappingReferenceUtils.getReferenceProperty(refObject);
				if (objectName != null && objectName.equals(referenceName) && propertyName != null && !propertyName.equals(""))
					return true;
			}
		}
		return false;
	}
	
	/**
	 * Stops at the first variable type with at least one incoming or outgoing connection; with no
	 * variable types it returns false.
	 */
	public static boolean isVariableMapped(BOMapModelManager manager) {
		Iterator iter = manager.getAllVariableTypes().iterator();
		VariableType vType;
		while (iter.hasNext()) {
			vType = (VariableType)iter.next();
			if (vType.getSourceConnections().size() > 0 || vType.getTargetConnections().size() > 0)
				return true;
		}
		return false;
	}
	
	/**
	 * True only when xPath starts with attributeName followed by '/' or '['. For example,
	 * "a/b/c" against "a/b" is true, "a/b2" or "a/b" against "a/b" is false, and a null xPath is false.
	 */
	private static boolean containsAttributeName(String xPath, String attributeName) {
		if (xPath == null) {
			return false;
		}
		if (xPath.length() < attributeName.length()) {
			return false;
		}
		else if (xPath.equals(attributeName)) {
			return false;
		}
		// charAt is only reached when startsWith holds and the strings differ, so xPath is longer
		// than attributeName and the index is in range.
		if (xPath.startsWith(attributeName)
				&& (xPath.charAt(attributeName.length()) == '/' || xPath.charAt(attributeName.length()) == '[')) {
			return true;
		}
		return false;
	}
	
	/**
	 * Types 10 and 8 use the "/changeSummary" suffix and all other types use "/eventSummary". The
	 * suffix is stripped from the attribute path and appended to xPath before comparing. Example:
	 * type 10, attribute "a/changeSummary" and xPath "a" become "a" and "a/changeSummary", and the
	 * '/' after "a" makes the result true.
	 */
	private static boolean bgRefContainsAttributeName(String xPath, String attributeName, int mapType) {
		String aName = attributeName;
		String last = "/changeSummary";
		if (mapType != 10 && mapType != 8)
			last = "/eventSummary";
		if (aName.endsWith(last)) {
			// lastIndexOf strips only the final occurrence of the suffix.
			aName = attributeName.substring(0, attributeName.lastIndexOf(last));
		}
		return containsAttributeName(xPath + last, aName);
	}

	/**
	 * BG types 8 to 11 return a fixed name array at once. Otherwise each candidate code is tested
	 * with isValidTransformationType against the map's resolved UI inputs and outputs. The list
	 * order fixes the order of the offered names, and each name must be one that
	 * getMapTypeFromName understands.
	 */
	public static String[] getPossibleMapTypeDisplayNames(PropertyMap pm) {
		if (((PropertyMapImpl)pm).getMapType() == 10 || ((PropertyMapImpl)pm).getMapType() == 8)
			return IBOMapEditorConstants.CHANGESUMMARY_TRANSFORMATION_TYPE_NAMES;
		else if (((PropertyMapImpl)pm).getMapType() == 11 || ((PropertyMapImpl)pm).getMapType() == 9)
			return IBOMapEditorConstants.EVENTSUMMARY_TRANSFORMATION_TYPE_NAMES;
		
		
		List list = new ArrayList();
		List inputs = getPropertyMapModelObjectInputs(pm);
		List outputs = getPropertyMapModelObjectOutputs(pm);
		Object input = null;
		Object output = null;
		// A single resolved object is passed on its own; zero or several are passed as the list
		// itself.
		if (inputs.size() == 1) {
			input = inputs.get(0);
		}
		else
			input = inputs;
		if (outputs.size() == 1) {
			output = outputs.get(0);
		}
		else
			output = outputs;
		
		boolean valid = false;
		
		valid = CommonTransformationCreationUtils.isValidTransformationType(input, output, 1);
		if (valid) {
			list.add("Move");
		}
		
		// A move or assign that isBGMapping accepts through its "verb" property can only be
		// offered Move and Assign; every other candidate is skipped for it.
		if (!isBGMapping((PropertyMapImpl)pm)) {
			valid = CommonTransformationCreationUtils.isValidTransformationType(input, output, 2);
			if (valid) {
				list.add("Join");
			}
		}
		
		if (!isBGMapping((PropertyMapImpl)pm)) {
			valid = CommonTransformationCreationUtils.isValidTransformationType(input, output, 3);
			if (valid) {
				list.add("Extract");
			}
		}
		
		valid = CommonTransformationCreationUtils.isValidTransformationType(input, output, 4);
		if (valid) {
			list.add("Assign");
		}
		
		if (!isBGMapping((PropertyMapImpl)pm)) {
			valid = CommonTransformationCreationUtils.isValidTransformationType(input, output, 5);
			if (valid) {
				list.add("Custom");
			}
		}
				
		if (!isBGMapping((PropertyMapImpl)pm)) {
			valid = CommonTransformationCreationUtils.isValidTransformationType(input, output, 13);
			if (valid) {
				list.add("Custom Callout");
			}
		}
		
		if (!isBGMapping((PropertyMapImpl)pm)) {
			valid = CommonTransformationCreationUtils.isValidTransformationType(input, output, 12);
			if (valid) {
				list.add("Custom Assign");
			}
		}		
		
		if (!isBGMapping((PropertyMapImpl)pm)) {
			valid = CommonTransformationCreationUtils.isValidTransformationType(input, output, 7);
			if (valid) {
				list.add("Relationship");
			}
		}
		
		if (!isBGMapping((PropertyMapImpl)pm)) {
			valid = CommonTransformationCreationUtils.isValidTransformationType(input, output, 6);
			if (valid) {
				list.add("Submap");
			}
		}
		
		// The names are copied into an array of exact size; the array is empty when no type is
		// valid.
		String[] names = new String[list.size()];
		for (int i = 0; i < list.size(); i++) {
			names[i] = (String)list.get(i);
		}
		
		return names;
	}

	/**
	 * Resolves the map's input references into UI model objects. The editor owning the map is
	 * preferred, with the active mapping editor as fallback; with neither, an empty list is
	 * returned.
	 */
	public static List getPropertyMapModelObjectInputs(PropertyMap propertyMap) {
		List inputs = new ArrayList();
		BOMapEditor editor = BOMapEditor.getBOMapEditor(propertyMap);
		if (editor == null)
			editor = MappingUtils.getActiveMappingGraphicalEditorPart();
		if (editor == null)
			return inputs;
		
		Object inputValue = getPropertyMapInputs(propertyMap);
		if (inputValue == null)
			return inputs;
		if (inputValue instanceof List) {
			List inputList = (List)inputValue;
			// List entries are looked up by object name and property. Unresolved entries are
			// dropped, so the result can be shorter than the reference list.
			for (int i = 0; i < inputList.size(); i++) {
				Object dataObject = inputList.get(i);
				Object uiObject = MappingReferenceUtils.getReferencedModelObject(editor,MappingReferenceUtils.getReferenceObjectName(dataObject),MappingReferenceUtils.getReferenceProperty(dataObject));
				if (uiObject != null) {
					inputs.add(uiObject);
				}
			}
		}
		else {
			// A single reference is resolved with getUIModelFromReference instead.
			Object uiObject = MappingReferenceUtils.getUIModelFromReference(editor,inputValue);
			if (uiObject != null)
				inputs.add(uiObject);
		}
		return inputs;
	}	

	/**
	 * Output-side twin of getPropertyMapModelObjectInputs, with the same editor fallback and the
	 * same dropping of unresolved references.
	 */
	public static List getPropertyMapModelObjectOutputs(PropertyMap propertyMap) {
		List outputs = new ArrayList();
		
		BOMapEditor editor = BOMapEditor.getBOMapEditor(propertyMap);
		if (editor == null)
			editor = MappingUtils.getActiveMappingGraphicalEditorPart();
		if (editor == null)
			return outputs;
		
		Object outputValue = getPropertyMapOutputs(propertyMap);
		if (outputValue == null)
			return outputs;
		if (outputValue instanceof List) {
			List outputList = (List)outputValue;
			for (int i = 0; i < outputList.size(); i++) {
				Object dataObject = outputList.get(i);
				Object uiObject = MappingReferenceUtils.getReferencedModelObject(editor,
						MappingReferenceUtils.getReferenceObjectName(dataObject),
						MappingReferenceUtils.getReferenceProperty(dataObject));
				if (uiObject != null) {
					outputs.add(uiObject);
				}
			}
		}
		else {
			Object uiObject = MappingReferenceUtils.getUIModelFromReference(editor,outputValue);
			if (uiObject != null)
				outputs.add(uiObject);
		}
		return outputs;
	}	

	/**
	 * Join, custom, submap, relationship and callout inputs are lists; move, extract and BG move
	 * inputs are single references. Assign types 4, 8 and 9 and custom assign 12 have no input and
	 * give null, as do types without a case. Any exception is logged and gives null.
	 */
	public static Object getPropertyMapInputs(PropertyMap propertyMap) {
		PropertyMapImpl pm = (PropertyMapImpl)propertyMap;

		try {
			switch (pm.getMapType()) {
				case 1:
					if (pm.getMove() != null)
						return pm.getMove().getInput();
					break;
				case 2:
					if (pm.getJoin() != null)
						return pm.getJoin().getInput();
					break;
				case 3:
					if (pm.getSplit() != null)
						return pm.getSplit().getInput();
					break;
				case 12:
					break;
				case 5:
					if (pm.getCustom() != null)
						return pm.getCustom().getInput();
					break;
				// When the callout transformation is absent, execution falls into the submap case
				// and returns submap input if there is one.
				case 13:
					if (pm.getCustomCallOut() != null)
						return pm.getCustomCallOut().getInput();
					// falls through
				case 6:
					if (pm.getSubmap() != null)
						return pm.getSubmap().getInput();
					break;
				case 4:
					break;
				case 7:
					if (pm.getRelationship() != null)
						return pm.getRelationship().getInput();
					break;
				case 10:
					if (pm.getBusinessObjectMoveChangeSummary() != null)
						return pm.getBusinessObjectMoveChangeSummary().getInput();
					break;
				case 11:
					if (pm.getBusinessObjectMoveEventSummary() != null)
						return pm.getBusinessObjectMoveEventSummary().getInput();
					break;
				case 8:
					break;
				case 9:
					break;
			}
		}
		catch (Exception e) {
			BOMapUIPlugin.log(e);
		}
		
		return null;
		
	}
	
	/**
	 * Missing transformations fall through to later cases. For example, type 1 with no move tries
	 * join, extract, custom and then custom assign before reaching the break. Type 6 with no
	 * submap tries types 10, 8, 4, 7, 11 and 9 in turn. Unlike getPropertyMapInputs, an exception
	 * is swallowed and gives null without logging.
	 */
	public static Object getPropertyMapOutputs(PropertyMap propertyMap) {
		PropertyMapImpl pm = (PropertyMapImpl)propertyMap;
		try {
			// A missing transformation falls through to the next case
			switch (pm.getMapType()) {
				case 1:
					if (pm.getMove() != null)
						return pm.getMove().getOutput();
				case 2:
					if (pm.getJoin() != null)
						return pm.getJoin().getOutput();
				case 3:
					if (pm.getSplit() != null)
						return pm.getSplit().getOutput();
				case 5:
					if (pm.getCustom() != null)
						return pm.getCustom().getOutput();
				case 12:
					if (pm.getCustomAssignment() != null)
						return pm.getCustomAssignment().getOutput();
					break;
				// Custom callout and type 0 give no output here.
				case 13:
					break;
				case 0:
					break;
				case 6:
					if (pm.getSubmap() != null)
						return pm.getSubmap().getOutput();
				case 10:
					if (pm.getBusinessObjectMoveChangeSummary() != null)
						return pm.getBusinessObjectMoveChangeSummary().getOutput();
				case 8:
					if (pm.getBusinessObjectSetChangeSummary() != null)
						return pm.getBusinessObjectSetChangeSummary().getOutput();
				case 4:
					if (pm.getSet() != null)
						return pm.getSet().getOutput();
				case 7:
					if (pm.getRelationship() != null)
						return pm.getRelationship().getOutput();
				case 11:
					if (pm.getBusinessObjectMoveEventSummary() != null)
						return pm.getBusinessObjectMoveEventSummary().getOutput();
				case 9:
					if (pm.getBusinessObjectSetEventSummary() != null)
						return pm.getBusinessObjectSetEventSummary().getOutput();
					break;
			}
		} catch (Exception ex) {
			return null;
		}
		
		return null;
	}

	/**
	 * Move and Assign keep the map in its BG family: on a change summary map (10 or 8), Move gives
	 * 10 and Assign gives 8; on an event summary map (11 or 9) they give 11 and 9; otherwise 1 and
	 * 4. Other names map to fixed codes, and an unknown name gives 0.
	 */
	public static int getMapTypeFromName(PropertyMap propertyMap, String name) {
		int mapType = ((PropertyMapImpl)propertyMap).getMapType();
		if (name.equals("Move")) {
			if (mapType == 10 || mapType == 8)
				mapType = 10;
			else if (mapType == 11 || mapType == 9)
				mapType = 11;
			else
				mapType = 1;
			return mapType;
		}
		else if (name.equals("Join"))
			return 2;
		else if (name.equals("Extract"))
			return 3;
		else if (name.equals("Submap"))
			return 6;
		else if (name.equals("Custom"))
			return 5;
		else if (name.equals("Custom Assign"))
			return 12;
		else if (name.equals("Custom Callout"))
			return 13;
		else if (name.equals("Assign")) {
			if (mapType == 10 || mapType == 8)
				mapType = 8;
			else if (mapType == 11 || mapType == 9)
				mapType = 9;
			else
				mapType = 4;
			return mapType;
		}
		else if (name.equals("Move")) {
			mapType = 10;
			return mapType;			
		}
		else if (name.equals("Assign")) {
			mapType = 8;
			return mapType;			
		}
		else if (name.equals("Relationship"))
			return 7;
		
		return 0;
	}
	
	/**
	 * BG types share the names Move and Assign, so turning a name back into a code needs the map's
	 * current type, as getMapTypeFromName does. Type 0 and unknown types give an empty string.
	 */
	public static String getTransformationDisplayName(PropertyMap pm) {
		switch (((PropertyMapImpl)pm).getMapType()) {
		case 1:
			return "Move";
		case 2:
			return "Join";
		case 3:
			return "Extract";
		case 0:
			return "";
		case 6:
			return "Submap";
		case 5:
			return "Custom";
		case 12:
			return "Custom Assign";
		case 13:
			return "Custom Callout";
		case 4:
			return "Assign";
		case 10:
			return "Move";
		case 11:
			return "Move";
		case 8:
			return "Assign";
		case 9:
			return "Assign";
		case 7:
			return "Relationship";
		}
		return "";
	}
	
	/**
	 * Only a StructuredSelection is examined, and the loop stops at the first ghost attribute or
	 * ghost object edit part. A null editor or any other selection type gives false.
	 */
	public static boolean isGhostedObjectSelected(BOMapEditor editor) {
		boolean selected = false;
		if (editor == null)
			return selected;
		
		ISelection selection = editor.getGraphicalViewer().getSelection();		
		if (selection instanceof StructuredSelection) {
			Iterator iter = ((StructuredSelection)selection).iterator();
			while (iter.hasNext()) {
				Object next = iter.next();
				if (next instanceof MappingGhostBOAttributeEditPart || next instanceof MappingGhostBOEditPart) {
					selected = true;
					break;
				}
			}
		}
		return selected;
	}
}
