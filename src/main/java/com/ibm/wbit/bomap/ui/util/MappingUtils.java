package com.ibm.wbit.bomap.ui.util;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.ExternalBusinessObjectReference;
import com.ibm.wbiserver.map.plugin.model.MapFactory;
import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbiserver.map.plugin.model.TempVariableReference;
import com.ibm.wbiserver.map.plugin.model.impl.PropertyMapImpl;
import com.ibm.wbit.bo.ui.utils.BGUtils;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.editparts.AttributeType;
import com.ibm.wbit.bomap.ui.editparts.BGType;
import com.ibm.wbit.bomap.ui.editparts.BOType;
import com.ibm.wbit.bomap.ui.editparts.DataObjectType;
import com.ibm.wbit.bomap.ui.editparts.IWildcardType;
import com.ibm.wbit.bomap.ui.editparts.MappingType;
import com.ibm.wbit.bomap.ui.editparts.SimpleContentType;
import com.ibm.wbit.bomap.ui.editparts.SingleConnectionType;
import com.ibm.wbit.bomap.ui.editparts.SingleInputConnectionType;
import com.ibm.wbit.bomap.ui.editparts.VariableSimpleContentType;
import com.ibm.wbit.bomap.ui.editparts.VariableType;
import com.ibm.wbit.bomap.ui.editparts.VariableWildcardType;
import com.ibm.wbit.bomap.ui.editparts.WildcardType;
import com.ibm.wbit.bomap.ui.editparts.WrappedBOType;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.internal.table.BOMapComboBoxWrapper;
import com.ibm.wbit.bomap.ui.internal.table.DummyTransformWrapper;
import com.ibm.wbit.bomap.ui.internal.table.TransformContainerWrapper;
import com.ibm.wbit.bomap.ui.internal.table.TransformRowWrapper;
import com.ibm.wbit.model.resolver.XSDResolverUtil;
import com.ibm.wbit.model.utils.xsd.XSDUtils;
import com.ibm.wbit.visual.editor.annotation.AnnotatedContainerEditPart;
import com.ibm.wbit.visual.editor.annotation.AnnotatedContainerWrapper;
import com.ibm.wbit.visual.editor.annotation.AnnotationGroup;
import com.ibm.wbit.visual.editor.annotation.AnnotationGroupEditPart;
import com.ibm.wbit.visual.editor.annotation.AnnotationRuler;
import com.ibm.wbit.visual.editor.annotation.AnnotationRulerEditPart;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.gef.EditPart;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbench;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDComponent;
import org.eclipse.xsd.XSDConcreteComponent;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDFactory;
import org.eclipse.xsd.XSDFeature;
import org.eclipse.xsd.XSDParticle;
import org.eclipse.xsd.XSDSimpleTypeDefinition;
import org.eclipse.xsd.XSDTypeDefinition;
import org.eclipse.xsd.XSDWildcard;

/**
 *         <p>
 *         Utilities to help with doing mapping
 *         </p>
 */
public class MappingUtils {
	private final static String copyright = "Licensed Material - Property of Sample Vendor  " + //$NON-NLS-1$
			"5724-I66 (C) Copyright Sample Vendor 2005, 2007 - All Rights Reserved. " + //$NON-NLS-1$
			"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
			"restricted by GSA ADP Schedule Contract with Sample Vendor.".intern();  //$NON-NLS-1$

	public static  MapFactory MAP_FACTORY = MapFactory.eINSTANCE;


	public final static int BO_ATTRIBUTE_ELEMENT_TYPE = 0;


	public final static int CHANGE_SUMMARY_ELEMENT_TYPE = 1;


	public final static int EVENT_SUMMARY_ELEMENT_TYPE = 2;


	public final static int VERB_ELEMENT_TYPE = 3;
	
	public final static String ARRAY_SUFFIX = " [ ]"; //$NON-NLS-1$

	/**
	 * Gets the relationships with the given ModelObject as the target.
	 * @param modelObject - function will retrieve relationship connected to this model object.
	 * @return The found relationships.
	 */
	public static List getBOMappingsFromTargetModelObject(Object modelObject) {
		if (modelObject instanceof DataObjectType) {
			if (((DataObjectType) modelObject).hasTargetConnections())
				return ((DataObjectType) modelObject).getTargetConnections();
			else return null;
		} else if (modelObject instanceof AttributeType) {
			if (((AttributeType) modelObject).hasTargetConnections())
				return ((AttributeType) modelObject).getTargetConnections();
			else return null;
		}
		return null;
	}

	/**
	 * Gets the relationships with the given ModelObject as the source.
	 * @param modelObject - function will retrieve relationship connected to this model object.
	 * @return The found relationships.
	 */
	public static List getBOMappingsFromSourceModelObject(Object modelObject) {
		if (modelObject instanceof DataObjectType) {
			if (((DataObjectType) modelObject).hasSourceConnections())
				return ((DataObjectType) modelObject).getSourceConnections();
			else return null;
		} else if (modelObject instanceof AttributeType) {
			if (((AttributeType) modelObject).hasSourceConnections())
				return ((AttributeType) modelObject).getSourceConnections();
			else return null;
		}
		return null;
	}

	/**
	 * Gets the current active mapping graphical editor part.
	 * @return - returns mapping table editor part if the active editor part is mapping table editor.
	 * Returns null if it is not.
	 */
	public static BOMapEditor getActiveMappingGraphicalEditorPart() {
		// Window and page are checked for null, but the lookup chain is also wrapped. A
		// NullPointerException is logged and treated like "no mapping editor active".
		IWorkbench workbench = BOMapUIPlugin.getDefault().getWorkbench();
		try {
			if (workbench.getActiveWorkbenchWindow() != null && workbench.getActiveWorkbenchWindow().getActivePage() != null) {
				IEditorPart part = workbench
						.getActiveWorkbenchWindow().getActivePage()
						.getActiveEditor();
				if (part instanceof BOMapEditor) {
					return (BOMapEditor) part;
				}
			}
		} catch (NullPointerException npe) {
			BOMapUIPlugin.log(npe);
		}
		return null;
	}

	/**
	 * This makes a shallow copy into a new ArrayList in the same order. The elements themselves
	 * are shared.
	 */
	public static List copyList(List list)
	{
		List newList = new ArrayList();
		int count = list.size();
		for(int i=0 ; i<count ; i++)
		{
			newList.add(list.get(i));
		}
		return newList;


	}

	/**
	 * Gets the business object component from the given attribute
	 * @param attribute - an attribute in a given business object
	 * @return -the business object given the attribute
	 */
	public static XSDComplexTypeDefinition getBOFromAttribute(XSDFeature attribute) {
		XSDConcreteComponent cc = attribute.getContainer();
		while (cc != null && !(cc instanceof XSDComplexTypeDefinition)) {
			cc = cc.getContainer();
		}
		return (XSDComplexTypeDefinition) cc;
	}

	/**
	 * Get attributes inherit from parent complex type and attributes within itself
	 * @param complexType - complex type to get attributes from.
	 * @return - list of attributes.
	 */
	public static List getAllChildElements(XSDComplexTypeDefinition complexType) {
		List attributes = XSDUtils.getInheritedBOAttributes(
				complexType, true);
		attributes.addAll(XSDUtils.getBOAttributes(complexType, true));
		return attributes;
	}

	/**
	 * Get child attribute type given a container attribute type and a selected
	 * attribute in the complex type which contains all the attributes in the container. 
	 * @param parentAttrType - container attribute type.
	 * @param selectedAttribute - attribute within the complex type coming from the parentAttrType.
	 * @return - null if corresponding attribute type is not found/created.
	 */
	public static AttributeType getChildAttributeType(AttributeType parentAttrType, XSDFeature selectedAttribute)
	{
		BOMapEditor editor = 
			MappingUtils.getActiveMappingGraphicalEditorPart();
		if (editor != null)
		{
			return editor.getAttributeType(parentAttrType.getBOName() + "/" + parentAttrType.getAttrPath() + "/" + XSDUtils.getDisplayName(selectedAttribute)); //$NON-NLS-1$ //$NON-NLS-2$
		}
		else
		{
			return null;
		}
	}

	/**
	 * Get unmapped attibutes from a map transformation rule with its source and target 
	 * business object attributes.
	 * @param rule - map transformation rule.
	 * @param attributes - business object attributes.
	 * @return - list of unmapped attributes.
	 */
	public static List getUnmappedAttributes(BusinessObjectMap rule, List attributes) {
		List unmappedAttributes = new ArrayList();
		for (int i = 0; i < attributes.size(); i++) {
			List relations = MappingUtils.getBOMappingsFromTargetModelObject(attributes.get(i));
			if (relations == null ) {
				unmappedAttributes.add(attributes.get(i));
			}
		}
		return unmappedAttributes;
	}

	/**
	 * Get selected attributes inherit from a business object
	 * @param selectedAttributes - all selected attributes.
	 * @param bo - the business object to be checked against.
	 * @return all the selected attributes that are inherit from the given business object.
	 */
	public static List getParentedAttributes(List selectedAttributes, XSDComplexTypeDefinition bo) {
		List parentedAttributes = new ArrayList();
		for (int i = 0; i < selectedAttributes.size(); i++) {
			Object next = selectedAttributes.get(i);
			if (next instanceof XSDFeature) {
				XSDFeature f = (XSDFeature) next;
				XSDComplexTypeDefinition p = getBOFromAttribute(f);
				if (p == bo)
					parentedAttributes.add(next);
			}
		}
		return parentedAttributes;
	}

	/**
	 * Get all transformation rules of a map transformation rule
	 * @param mapTransformationRule - all transformation rules under this map transformation rule will be returned.
	 * @return - list of transformation rules 
	 */
	public static List getAllTransformationRules(BusinessObjectMap mapTransformationRule) {
		BusinessObjectMap rule = mapTransformationRule;
		if(mapTransformationRule == null){
			BOMapEditor editor = 
				MappingUtils.getActiveMappingGraphicalEditorPart();
			if (editor != null){
				rule = editor.getMappingRoot();
			}
		}
		if (rule != null)
			return rule.getPropertyMap();
		return null;
	}

	/**
	 * Get namespace associated with business object 
	 * @param bo - namespace will be returned to this business object.
	 * @return - namespace URI if business object is unwrapped and business graph URI if business object is wrapped
	 */
	public static String getURIFromBO(XSDComplexTypeDefinition bo) {
		XSDComplexTypeDefinition bg = BGUtils.getBG(bo);
		if (bg != null)
			return bg.getTargetNamespace();
		else
			return bo.getTargetNamespace();
	}

	/**
	 * Gets the element type of an attributeType object
	 * @param attributeType - model object to determine the element type
	 * @return - the element type
	 */
	public static int getAttributeElementType(AttributeType attributeType) {

		if (!attributeType.isBGAttribute()) {
			return BO_ATTRIBUTE_ELEMENT_TYPE;
		} else {
			String attrName = getAttributeDisplayName(attributeType);
			if (attrName.equals("changeSummary")) //$NON-NLS-1$
				return CHANGE_SUMMARY_ELEMENT_TYPE;
			else if (attrName.equals("eventSummary")) //$NON-NLS-1$
				return EVENT_SUMMARY_ELEMENT_TYPE;
			else if (attrName.equals("verb")) //$NON-NLS-1$
				return VERB_ELEMENT_TYPE;
			else
				return -1;
		}
	}

	/**
	 * Get a unique business object name in this map transformation rule
	 * @param rule - needs the name to be unique in this map transformation rule.
	 * @param uri - proposed name.
	 * @return a unique name.
	 */
	public static String getUniqueBoName(BusinessObjectMap rule, String uri) {
		String javaName = JavaCodeGenUtils.createJavaString(uri);
		int i = 0;
		String uniqueURI = javaName;
		while (!isNameUnique(rule, uniqueURI)) {
			i++;
			uniqueURI = javaName + "_" + Integer.toString(i); //$NON-NLS-1$
		}
		return uniqueURI;
	}

	/**
	 * Compare two strings
	 * @param p1 - first string.
	 * @param p2 - second string.
	 * @return - true if the two strings can be treated as the same ("" is treated the same as null)
	 */
	public static boolean isTwoStringSame(String p1, String p2) {
		if (p1 != null) {
			if (p1.equals(p2)) {
				return true;
			}
			if ((p1.equals("")) && (p2 == null)) { //$NON-NLS-1$
				return true;
			}
		} else {
			if ((p2 == null) || (p2.equals(""))) { //$NON-NLS-1$
				return true;
			}
		}
		return false;
	}

	/**
	 * Get a transformatin rule given its position in its map transformation rule
	 * @param m - map transformation rule to retrieve transformation rule from
	 * @param index - a number indicating which transformation rule to retrieve
	 * @return - a transformation rule
	 */
	public static PropertyMap getPropertyMap(BusinessObjectMap m, int index) {
		List propertyMap = MappingUtils.getAllTransformationRules(m);
		PropertyMap property = null;
		for (int i = 0; i < propertyMap.size(); i++) {
			property = (PropertyMap) propertyMap.get(i);
			if (property.getExecutionOrder().intValue() == index)
				return property;
		}
		return null;
	}

	/**
	 * Get all model object selected in the currently active editor
	 * @param editor - active table editor
	 * @return - list of all selected model object
	 */
	public static List getSelectedModelObjects(BOMapEditor editor) {
		List selectedEditParts = editor.getGraphicalViewer().getSelectedEditParts();
		List selectedObj = new ArrayList();
		for (int i = 0; i < selectedEditParts.size(); i++) {
			selectedObj.add(((EditPart) selectedEditParts.get(i)).getModel());
		}
		return selectedObj;
	}

	/**
	 * Get temporary variable name referenced in a variable model
	 * @param variableRef - variable model to retrieve name
	 * @return - name of the temporary variable variable
	 */
	public static String getTempVariableName(TempVariableReference variableRef) {
		if (variableRef == null)
			return ""; //$NON-NLS-1$
		if (variableRef.getBoTypeTempVar() != null)
			return variableRef.getBoTypeTempVar().getName();
		else if (variableRef.getSimpleTypeTempVar() != null)
			return variableRef.getSimpleTypeTempVar().getName();
		else if (variableRef.getJavaClassTempVar() != null)
			return variableRef.getJavaClassTempVar().getName();
		else
			return ""; //$NON-NLS-1$
	}

	/**
	 * Get temporary variable type name referenced in a variable model
	 * @param variableRef - variable model to retrieve type name
	 * @return - type name of the temporary variable variable
	 */
	public static String getTempVariableTypeName(TempVariableReference variableRef) {
		if (variableRef == null)
			return ""; //$NON-NLS-1$
		if (variableRef.getBoTypeTempVar() != null){
			if(variableRef.getBoTypeTempVar().getBusinessObjectRef()!= null)
				return XMLTypeUtil.getQNameLocalPart(variableRef.getBoTypeTempVar().getBusinessObjectRef());
			else
				return ""; //$NON-NLS-1$
		}
		else if (variableRef.getSimpleTypeTempVar() != null)
			return variableRef.getSimpleTypeTempVar().getType().getName();
		else if (variableRef.getJavaClassTempVar() != null)
			return variableRef.getJavaClassTempVar().getType();
		else
			return ""; //$NON-NLS-1$
	}

	/**
	 * Get an automatically generated unique temporary variable name for a map transformation rule
	 * @param m - map transformation rule.
	 * @return - unique temporary variable name.
	 */
	public static String getUniqueTempVariableName(BusinessObjectMap m) {
		if (isNameUnique(m, "Variable")) //$NON-NLS-1$
			return "Variable"; //$NON-NLS-1$
		int index = 1;
		String newName = "Variable" + index; //$NON-NLS-1$
		while (!isNameUnique(m, newName)) {
			index++;
			newName = "Variable" + index; //$NON-NLS-1$
		}
		return newName;
	}

	/**
	 * Check if a given name is unique in a given map transformation rule for global temporary variables
	 * @param m - given map transformation rule.
	 * @param newVariableName - proposed name of a global temporary variable.
	 * @return whether this proposed temporary variable name is unique or not.
	 */
	public static boolean isNameUnique(BusinessObjectMap m, String newVariableName) {

		if(m == null)
		{
			return false;
		}

		List list = new ArrayList();
		list.addAll(m.getTempVariable());
		list.addAll(m.getInputBusinessObjectVariable());
		list.addAll(m.getOutputBusinessObjectVariable());

		TempVariableReference ref = null;

		for (int i = 0; i < list.size(); i++) {
			Object varObject = list.get(i);
			if (varObject instanceof TempVariableReference) {
				ref = (TempVariableReference) varObject;
				// References with none or more than one kind set are skipped and never block a
				// name.
				if (ref.getBoTypeTempVar() == null
						&& ref.getJavaClassTempVar() == null
						&& ref.getSimpleTypeTempVar() != null) {
					if (newVariableName.equals(ref.getSimpleTypeTempVar()
							.getName())) {
						return false;
					}
				} else if (ref.getJavaClassTempVar() == null
						&& ref.getSimpleTypeTempVar() == null
						&& ref.getBoTypeTempVar() != null) {
					if (newVariableName.equals(ref.getBoTypeTempVar().getName())) {
						return false;
					}
				} else if (ref.getSimpleTypeTempVar() == null
						&& ref.getBoTypeTempVar() == null
						&& ref.getJavaClassTempVar() != null) {
					if (newVariableName.equals(ref.getJavaClassTempVar()
							.getName())) {
						return false;
					}
				}
			} else if (varObject instanceof ExternalBusinessObjectReference) {
				if (newVariableName.equals(((ExternalBusinessObjectReference) varObject)
						.getName())) {
					return false;
				}
			}
		}
		return true;

	}
	
	/**
	 * Check if a temporary variable name is unique in a given list of temporary variables 
	 * @param variables - given list of temporary variables.
	 * @param newVariableName - proposed name of the temporary variable.
	 * @return whether this proposed name is unique in the list of temporary variables or not.
	 */
	public static boolean isTempVarNameUniqueInList(List variables, String newVariableName)
	{
		TempVariableReference ref = null;

		for (int i = 0; i < variables.size(); i++) {
			ref = (TempVariableReference) variables.get(i);
			if (ref.getBoTypeTempVar() == null
					&& ref.getJavaClassTempVar() == null
					&& ref.getSimpleTypeTempVar() != null) {
				if (newVariableName.equals(ref.getSimpleTypeTempVar()
						.getName())) {
					return false;
				}
			} else if (ref.getJavaClassTempVar() == null
					&& ref.getSimpleTypeTempVar() == null
					&& ref.getBoTypeTempVar() != null) {
				if (newVariableName.equals(ref.getBoTypeTempVar().getName())) {
					return false;
				}
			} else if (ref.getSimpleTypeTempVar() == null
					&& ref.getBoTypeTempVar() == null
					&& ref.getJavaClassTempVar() != null) {
				if (newVariableName.equals(ref.getJavaClassTempVar()
						.getName())) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Get the name under which an attribute is displayed: wildcards use their display name
	 * (with an array suffix when repeating), top level variables use the variable name and
	 * other attributes use the last segment of their attribute path.
	 * @param attr - attribute to get the name of.
	 * @return the displayed name.
	 */
	public static String getAttributeDisplayName(AttributeType attr) {
		if (attr instanceof IWildcardType) {
			XSDWildcard wildcard = ((IWildcardType) attr).getWildcard();
			String key = XSDUtils.getDisplayName(wildcard);
			int maxOccurs = XSDUtils.getMaxOccurs(wildcard);
			// mark the wildcard as an array if it repeats or is not inside a particle
			if (maxOccurs == -1 || maxOccurs > 1
					|| !(wildcard.eContainer() instanceof XSDParticle)) {
				key += ARRAY_SUFFIX;
			}
			return key;
		}
		if (attr instanceof VariableType) {
			VariableType variable = (VariableType) attr;
			if (attr.getAttrPath() == null)
				return getTempVariableName(variable.getVariableModel());
		}

		String p = attr.getAttrPath(); // $NON-NLS-1$

		if (p.indexOf("/") == -1) { //$NON-NLS-1$
			return p;
		}

		return p.substring(p.lastIndexOf("/") + 1); //$NON-NLS-1$

	};

	/**
	 * Check whether a given attribute type represents the properties corresponding to a
	 * business object inside a business graph
	 * @param attributeType - given attribute type.
	 * @return - whether the attribute model handles the properties from business object or not.
	 */
	public static boolean isBGAttributeInsideBO(AttributeType attributeType) {
		// check with this attribute refer to a model element 
		// if not, check if it is bg attribute which is contained in the bo attribute
		if (attributeType.getAttributeModel() == null)
		{
			String name = getAttributeDisplayName(attributeType);
			if (name.equals("changeSummary") || name.equals("eventSummary")) {
				return true;
			}
		}
		// if it is bg attribute which does not contain in the bo attribute
		// then false

		// if it is not bg attribute
		// then false
		return false;
	}

	/**
	 * Check if a model object has children or not
	 * @param editor - current table editor.
	 * @param modelObj - model to check if it has children.
	 * @return list of children.
	 */
	public static List getChildren(BOMapEditor editor, Object modelObj)
	{
		// BGType
		if (modelObj instanceof BGType)
			return getBGChildren(editor, (BGType)modelObj);
		else // BOType
		if (modelObj instanceof BOType)
			return getBOChildren(editor, (DataObjectType)modelObj, false);
		else if (modelObj instanceof WrappedBOType)
			return getBOChildren(editor, (DataObjectType)modelObj, true);
		// attribute
		else
			return Collections.EMPTY_LIST;
	}    

	/**
	 * All imaginary attribute type, by their very nature, must have parent in their tree.
	 * This function helps to create such chain of attribute type. Starting from the top level business object.
	 * All imaginary attribute types in the chain will be created.
	 * @param editor - table editor to store the useful information such as the attribute model to attribute type map.
	 * @param boName - top level business object name.
	 * @param attrPath - attribute path from this business objct
	 * @return the bottom attribute type in the chain
	 */
	public static AttributeType createGhostAttributeTypeChain(BOMapEditor editor, String boName, String attrPath)
	{
		// The chain is built from the top down. Each level is looked up by the key
		// "boName/path-so-far" and created only if missing, so existing real or ghost attribute
		// types are reused. For "a/b/c" the keys are "bo/a", "bo/a/b" and "bo/a/b/c", and the last
		// type is returned.
		String[] paths = attrPath.split("/"); //$NON-NLS-1$
		AttributeType attributeType = null;
		String key = null;

		// String.split never returns an empty array for a non-empty string. An empty attrPath
		// gives one empty segment and therefore the key "boName/". In that case the loop does not
		// run.
		if(paths.length > 0)
		{
			key = boName + "/" + paths[0];//$NON-NLS-1$
			attributeType = editor.getAttributeType(key);
			if(attributeType == null)
			{
				attributeType = createGhostAttributeType(editor, boName, paths[0]);
			}
			for(int i = 1 ; i < paths.length ; i++)
			{
				String subAttrPath = attributeType.getAttrPath() + "/" + paths[i];       //$NON-NLS-1$
				// The key is taken from the parent type's BO name rather than from boName. The
				// lookup therefore follows whatever object the reused parent belongs to.
				key = attributeType.getBOName() + "/" + subAttrPath; //$NON-NLS-1$
				attributeType = editor.getAttributeType(key);
				if(attributeType == null)
				{
					attributeType = createGhostAttributeType(editor, boName, subAttrPath);
				}
			}
		}

		return attributeType;
	}

	/**
	 * create Ghost attribute type 
	 * @param editor - table editor the new attribute type is registered with.
	 * @param boName - business object name.
	 * @param attrPath - attribute path of the new attribute type.
	 * @return the created attribute type
	 */
	protected static AttributeType createGhostAttributeType(BOMapEditor editor, String boName, String attrPath)
	{
		// create attribute etc XSD element declaration
		XSDElementDeclaration element = XSDFactory.eINSTANCE.createXSDElementDeclaration();
		// The element name is the last path segment, for example "c" for "a/b/c". A "/" at index 0
		// is treated as no separator, so the whole path becomes the name.
		int lastIndex = attrPath.lastIndexOf("/"); //$NON-NLS-1$
		if(lastIndex > 0)
			element.setName(attrPath.substring(lastIndex + 1, attrPath.length()));
		else
			element.setName(attrPath);
		XSDSimpleTypeDefinition type = XSDFactory.eINSTANCE.createXSDSimpleTypeDefinition();
		type.setName("string");  //$NON-NLS-1$
		element.setTypeDefinition(type);
		

		String key = boName + "/" + attrPath; //$NON-NLS-1$
		AttributeType attributeType = null;
		// The path "value()" stands for the simple content of a type and gets its own attribute
		// type with no complex type attached.
		if("value()".equals(attrPath)) //$NON-NLS-1$
		{
			attributeType = new SimpleContentType(null, boName, attrPath, true);
		}
		else
		{
			// The trailing true flag is passed only by this ghost construction path; the regular
			// child constructors here use the four-argument form.
			attributeType = new AttributeType(element, boName, attrPath, attrPath, true);
		}

		editor.registerNewAttrType(key, attributeType);

		return attributeType;
	}

	/**
	 * Get a child attribute type within a given attribute type
	 * @param editor - current table editor to store the useful information.
	 * @param boName - business object name.
	 * @param attrPath - absolute attribute path of the child attribute type.
	 * @param attr - the XSDElementDeclaration associates with the child attribute type.
	 * @return - the child attribute type
	 */
	public static AttributeType getChildAttributeType(BOMapEditor editor, String boName, String attrPath, XSDElementDeclaration attr)
	{
		// The attribute type is created only if nothing is registered under "boName/attrPath", so
		// the given declaration is ignored when one already exists.
		String key = boName + "/" + attrPath; //$NON-NLS-1$
		AttributeType attributeType = editor.getAttributeType(key);
		if (attributeType == null)
		{
			attributeType = new AttributeType(attr, boName, attrPath, attrPath);
			editor.registerNewAttrType(key, attributeType);
		}
		return attributeType;
	}

	/**
	 * Gets immediate children of attribute type 
	 * Only the immediate children of the given type will be returned 
	 * @param editor - the current table editor
	 * @param attributeType - the parent type of the returned children
	 * @return list of child attribute types under the given parentType
	 */
	public static List getGhostAttributeTypeChildren(BOMapEditor editor, AttributeType attributeType, List mappedElements)
	{
		List attrElements = new ArrayList();

		List ghostAttributes = editor.getModelManager().getAllGhostAttributes();


		for(int i = 0 ; i < ghostAttributes.size() ; i++)
		{
			AttributeType ghost = (AttributeType)ghostAttributes.get(i);
			if(ghost.getBOName().equals(attributeType.getBOName()))
			{
				String ghostAttrPath = ghost.getAttrPath();
				int lastIndex = ghostAttrPath.lastIndexOf("/");     //$NON-NLS-1$
				if(lastIndex > 0)
				{
					String parentAttrPath = ghostAttrPath.substring(0, lastIndex);
					if(parentAttrPath.equals(attributeType.getAttrPath()))
						attrElements.add(ghost);
				}
			}
		}

		return attrElements;
	}


	/**
	 * Gets immediate children of attribute type.
	 * Only the immediate children of the given type will be returned.
	 * Informations of children will be retrieved from the attribute model of given parentType.
	 * @param editor - the current table editor.
	 * @param attributeType - the parent type of the returned children.
	 * @return list of child attribute types under the given parentType.
	 */
	public static List getAttributeTypeChildren(BOMapEditor editor, AttributeType attributeType)
	{
		XSDFeature attribute = null;
		List attrElements = new ArrayList();
		attribute = attributeType.getAttributeModel();
		if (attribute == null)
			return attrElements;
		List attrXSDChildren = getAttrXSDChildren(attribute);
		AttributeType tmp = null;
		// The inherited attributes are appended to the list returned by getAttrXSDChildren, so its
		// own attributes come first. If no complex type resolves that list is the immutable empty
		// list, but then the resolved type is also null and this addAll is skipped.
		if (XSDUtils.getResolvedComplexType(attribute)!= null)
			attrXSDChildren.addAll(XSDUtils.getInheritedBOAttributes(XSDUtils.getResolvedComplexType(attribute), true));

		// if there are complex attributes
		// add change summary and event summary if the CSES is on
		if (attribute != null && XSDUtils.getResolvedComplexType(attribute)!= null)
		{
			BOType boType = editor.getBOType(
					attributeType.getBOName());
			
			if (boType != null && boType instanceof BGType) {
				tmp = getBGChildAttributeType(
						editor, boType, attributeType, "changeSummary"); //$NON-NLS-1$
				attrElements.add(tmp);
				tmp = getBGChildAttributeType(
						editor, boType, attributeType, "eventSummary"); //$NON-NLS-1$
				attrElements.add(tmp);
			} else if (boType != null && editor.getShowCSES()) {
				tmp = getBGChildAttributeType(
						editor, boType, attributeType, "changeSummary"); //$NON-NLS-1$
				attrElements.add(tmp);
				tmp = getBGChildAttributeType(
						editor, boType, attributeType, "eventSummary"); //$NON-NLS-1$
				attrElements.add(tmp);
			}

			// add simple content element if there is one
			if (XSDUtils.hasSimpleContent(XSDUtils.getResolvedComplexType(attribute)))
			{
				tmp = getSimpleContentAttributeType(editor, attributeType);
				attrElements.add(tmp);
			}
		}

		// Get child attribute types using BO child data objects
		for (int i = 0; i < attrXSDChildren.size(); i++) {
			tmp = getChildAttributeType(editor, attributeType,
					(XSDComponent) attrXSDChildren.get(i));
			attrElements.add(tmp);
		}

		return attrElements;
	}

	/**
	 * Get a child attribute type given the parent attribute type and the child component
	 * @param editor - current table editor
	 * @param attrT - parent attribute type
	 * @param comp - xsd component associated with the child to retrieve
	 * @return the child attribute type 
	 */
	private static AttributeType getChildAttributeType(
			BOMapEditor editor, AttributeType attrT,
			XSDComponent comp) {

		String attrPath = attrT.getAttrPath() + "/" + XSDUtils.getDisplayName(comp); //$NON-NLS-1$
		String cardinalityAttrPath = attrT.getCardinalityAttrPath() + "/" + XSDUtils.getDisplayName(comp); //$NON-NLS-1$
		String key = attrT.getBOName() + "/" + attrPath; //$NON-NLS-1$

		AttributeType attributeType = editor.getAttributeType(key);

		if (attributeType == null) {
			if (comp instanceof XSDFeature) {
				attributeType = new AttributeType((XSDFeature) comp, attrT
						.getBOName(), attrPath, cardinalityAttrPath);
			}
			else if (comp instanceof XSDWildcard) {
				attributeType = new WildcardType((XSDWildcard)comp, attrT.getBOName(), attrPath, cardinalityAttrPath);
			}
			
			editor.registerNewAttrType(key, attributeType);
		}

		return attributeType;
	}

	/**
	 * Get child components of a parent xsd components.
	 * @param attribute - the parent xsd component asscociated with an attribute type which contains the child.
	 * @return the list of child xsd components
	 */
	protected static List getAttrXSDChildren(XSDFeature attribute)
	{
		XSDComplexTypeDefinition bo = XSDUtils.getResolvedComplexType(attribute);
		List children = Collections.EMPTY_LIST;
		if ((attribute != null) && (bo != null) && !(bo.eIsProxy())) {
			children = XSDUtils.getBOAttributes(bo, true);
		
		}
		return children;
	}

	/**
	 * Get the imaginary child attribute types of a business object or a wrapped business object.
	 * The property maps of the current mapping are searched for references to the given object;
	 * the children found there are consolidated and all real children are removed.
	 * @param editor - the current table editor
	 * @param modelObj - the parent business object or wrapped business object
	 * @param realChildren - list of real children of the given object
	 * @return the list of imaginary child attribute types.
	 */
	public static List getGhostChildren(BOMapEditor editor, Object modelObj, List realChildren)
	{
		if (modelObj instanceof BOType)
			return getGhostBOChildren(editor, (DataObjectType)modelObj, realChildren);
		else if (modelObj instanceof WrappedBOType)
			return getGhostWrappedBOChildren(editor, (WrappedBOType)modelObj, realChildren);
		else
			return Collections.EMPTY_LIST;
	}

	/**
	 * Get all temporary variable child (wildcard or variable element).
	 * @param editor - the current table editor.
	 * @param variable - the parent wildcard or variable element.
	 * @return a list of all the temporary variable child.
	 */
	public static List getTempVarChildren(BOMapEditor editor, VariableType variable)
	{
		TempVariableReference variableRef = variable.getVariableModel();
		
		if (variableRef.getBoTypeTempVar() == null ||
				!(variable.getXSDTypeDef() instanceof XSDComplexTypeDefinition))
		{
			return Collections.EMPTY_LIST;
		}
		XSDComplexTypeDefinition parentBO =(XSDComplexTypeDefinition) variable.getXSDTypeDef();
		List attributes = XSDUtils.getInheritedBOAttributes(parentBO, true);
		attributes.addAll(XSDUtils.getBOAttributes(parentBO, true));
		List elements = new ArrayList();
		if (XSDUtils.hasSimpleContent(parentBO))
			elements.add(getSimpleContentVariableType(editor, variableRef, variable, parentBO));
		for(int i = 0 ; i < attributes.size() ; i++)
		{
			elements.add(getChildVariableType(editor, variableRef, variable, (XSDComponent)attributes.get(i))); 
		}
		return elements;
	}

	/**
	 * Get a child temporary variable given the parent temporary variable and the child component
	 * @param editor - the current table editor
	 * @param variableRef - the temporary variable reference
	 * @param parentType - parent temporary variable
	 * @param comp - xsd component associated with the child to retrieve
	 * @return the child temporary variable
	 */
	private static VariableType getChildVariableType(BOMapEditor editor, 
			TempVariableReference variableRef,
			VariableType parentType, XSDComponent comp)
	{
		// Child keys extend the parent variable's key with the child's display name. The path is
		// relative to the variable, so a root variable (null path) gives just the display name.
		String variableTypeKey = VariableType.getVariableTypeKey(parentType);
		String key = variableTypeKey + "/" + XSDUtils.getDisplayName(comp); //$NON-NLS-1$
		VariableType variableType = editor.getVariableType(key);
		if(variableType == null)
		{
			String parentAttrPath = parentType.getAttrPath() == null ? "" : parentType.getAttrPath() + "/";     //$NON-NLS-1$ //$NON-NLS-2$
			String attrPath = parentAttrPath + XSDUtils.getDisplayName(comp);

			if (comp instanceof XSDFeature) {
				XSDTypeDefinition type = XSDUtils.getResolvedType((XSDFeature)comp);
				variableType = new VariableType(variableRef, attrPath, type);
				variableType.setXSDFeature((XSDFeature)comp);				
			}
			else if (comp instanceof XSDWildcard) {
				variableType = new VariableWildcardType(variableRef, attrPath, (XSDWildcard)comp);
			}

			editor.registerNewVarType(key, variableType);
		}

		return variableType;
	}

	/**
	 * Returns the registered simple content child of a variable, creating and registering it under
	 * "parentKey/value()" on first use. The lookup is cast, so another kind of type registered
	 * under that key fails here.
	 */
	private static VariableSimpleContentType getSimpleContentVariableType(BOMapEditor editor, 
			TempVariableReference variableRef,
			VariableType parentType, XSDComplexTypeDefinition parentBO)
	{
		String variableTypeKey = VariableType.getVariableTypeKey(parentType);
		String key = variableTypeKey + "/" + "value()"; //$NON-NLS-1$ //$NON-NLS-2$
		VariableSimpleContentType variableType = (VariableSimpleContentType) editor.getVariableType(key);
		if(variableType == null)
		{
			String parentAttrPath = parentType.getAttrPath() == null ? "" : parentType.getAttrPath() + "/";      //$NON-NLS-1$ //$NON-NLS-2$
			String attrPath = parentAttrPath + "value()"; //$NON-NLS-1$
			variableType = new VariableSimpleContentType(variableRef, attrPath, parentBO);

			editor.registerNewVarType(key, variableType);
		}

		return variableType;
	}


	/**
	 * Get an imaginary attribute type for a property referenced in a source or a target
	 * of a property map, if the reference points to the given business object.
	 * @param editor - current table editor to store the useful information.
	 * @param bo - the given business object.
	 * @param ref - the reference from a source or a target of a property map.
	 * @return the imaginary attribute type, or null if the reference does not point to the business object.
	 */
	private static AttributeType getGhostAttributeType(BOMapEditor editor, DataObjectType bo, Object ref)
	{
		// Builds a placeholder for a mapped property that the schema does not declare. Only the
		// first path segment becomes the element name, so "a/b/c" is shown as "a". The element
		// gets a simple type named "string" so that it has a type definition. A property of
		// "value()" maps to the simple content entry instead.
		String inputBOName = bo.getReferenceObjectName(); //$NON-NLS-1$
		String refBOName = MappingReferenceUtils.getReferenceObjectName(ref);
		if (inputBOName.equals(refBOName))
		{
			String attr = MappingReferenceUtils.getReferenceProperty(ref);
			if (attr == null)
				return null;
			if (attr.equals("value()")) //$NON-NLS-1$
			{
				return getSimpleContentAttributeType(editor, bo);
			}
			else
			{
				XSDElementDeclaration at = XSDFactory.eINSTANCE.createXSDElementDeclaration();
				if (attr.indexOf("/") == -1) //$NON-NLS-1$
				{
					at.setName(attr);
				}
				else
				{
					at.setName(attr.substring(0, attr.indexOf("/"))); //$NON-NLS-1$
				}
				XSDSimpleTypeDefinition type = XSDFactory.eINSTANCE.createXSDSimpleTypeDefinition();
				type.setName("string"); //$NON-NLS-1$
				
				at.setTypeDefinition(type); 
				// Registration is keyed by business object name plus the element's display name.
				// Repeated references to the same first segment therefore return the same
				// instance, which is what lets the callers deduplicate with contains().
				return getChildAttributeType(editor, bo, at); 
			}
		}
		return null;
	}

	/**
	 * Finds the already registered attribute type that a deep reference into a wrapped business
	 * object points at. It returns null when the reference belongs to another object or has fewer
	 * than two path segments.
	 */
	private static AttributeType getGhostAttributeTypeFromWrappedBO(
			BOMapEditor editor, WrappedBOType bo, Object ref)
	{
		String refBOName = MappingReferenceUtils.getReferenceObjectName(ref);
		String attr = MappingReferenceUtils.getReferenceProperty(ref);

		String inputBOName = bo.getReferenceObjectName();
		if (inputBOName.equals(refBOName))
		{
			// The property is cut down to its first two segments, so "w/a/b/c" becomes "w/a". A
			// deep reference therefore resolves to the attribute directly under the wrapped
			// object. That attribute is only looked up in the editor's registry and never created,
			// so the result is null if it was not registered first.
			String[] strs = attr.split("/"); //$NON-NLS-1$
			if (strs != null && strs.length >= 2)
			{
				attr = strs[0] + "/" + strs[1]; //$NON-NLS-1$
				String wrappedBOName = bo.getReferenceObjectName(); 
				String key = wrappedBOName + "/" + attr; //$NON-NLS-1$
				return editor.getAttributeType(key);
			}
		}
		return null;
	}
	/**
	 * Get a list of imaginary attribute types of a business object from the properties
	 * referenced in the sources and targets of the property maps of the current mapping.
	 * Each property must be from the given business object.
	 * @param editor - current table editor to store the useful information.
	 * @param boItem - the given business object.
	 * @param realChildren - list of real children of the given business object.
	 * @return a list of imaginary attribute types.
	 */
	private static List getGhostBOChildren(BOMapEditor editor, DataObjectType boItem, List realChildren)
	{
		List results = new ArrayList();
		XSDComplexTypeDefinition bo = boItem.getComplexTypeDefinition();
		if (bo == null)
			return new ArrayList(0);

		// get all transformation rules
		// get all source and target model object
		List maps = 
			editor.getMappingRoot().getPropertyMap();
		for(int i = 0 ; i < maps.size() ; i++)
		{
			PropertyMap map = (PropertyMap) maps.get(i);

			// get property from source side of the input model object
			{
				// Inputs and outputs may come back as a single reference or a list, so both shapes
				// are handled. Duplicates are skipped by instance.
				Object inputs = MappingConnectionUtils.getPropertyMapInputs(map);
				if (inputs instanceof List)
				{
					List inputList = (List)inputs;
					for(int j = 0 ; j < inputList.size() ; j++)
					{
						Object ref = inputList.get(j);
						AttributeType ghost = getGhostAttributeType(editor, boItem, ref);
						if (ghost != null && !(results.contains(ghost)))
							results.add(ghost);
					}
				}
				else {
					AttributeType ghost = getGhostAttributeType(editor, boItem, inputs);
					if (ghost != null && !(results.contains(ghost)))
						results.add(ghost);
				}
			}

			// get property from target side of the output model object
			{
				Object inputs = MappingConnectionUtils.getPropertyMapOutputs(map);

				if (inputs instanceof List)
				{
					List inputList = (List)inputs;
					for(int j = 0 ; j < inputList.size() ; j++)
					{
						Object ref = inputList.get(j);
						AttributeType ghost = getGhostAttributeType(editor, boItem, ref);
						if (ghost != null && !(results.contains(ghost)))
							results.add(ghost);
					}
				}
				else {
					AttributeType ghost = getGhostAttributeType(editor, boItem, inputs);
					if (ghost != null && !(results.contains(ghost)))
						results.add(ghost);
				}
			}
		}

		// A business object without content gets the change and event summary entries only when
		// the editor shows them. The wrapped variant adds them unconditionally.
		if (bo.getContent() == null)
		{
			if (editor.getShowCSES()) {
				results.add(getBGChildAttributeType(editor, boItem, "changeSummary"));     //$NON-NLS-1$
				results.add(getBGChildAttributeType(editor, boItem, "eventSummary"));     //$NON-NLS-1$
			}
			// Any entry that also appears among the real children is removed, so the tree does not
			// list an attribute twice. Equality here is instance identity of registered attribute
			// types, which holds because the same registry key yields the same object.
			if(realChildren != null)
			{
				for(int i = 0 ; i < realChildren.size() ; i++)
				{
					if (results.contains(realChildren.get(i)))
					{
						results.remove(realChildren.get(i));
					}
				}
				return results;
			}
			else return results;
		}
		else
		{
			if(realChildren != null)
			{
				for(int i = 0 ; i < realChildren.size() ; i++)
				{
					if (results.contains(realChildren.get(i)))
					{
						results.remove(realChildren.get(i));
					}
				}
				return results;
			}
			else return results;
		}
	}

	private static List getGhostWrappedBOChildren(BOMapEditor editor, WrappedBOType boItem, List realChildren)
	{
		List results = new ArrayList();
		XSDComplexTypeDefinition bo = boItem.getComplexTypeDefinition();
		if (bo == null)
			return new ArrayList(0);

		// get all transformation rules
		// get all source and target model object
		List maps = 
			editor.getMappingRoot().getPropertyMap();
		for(int i = 0 ; i < maps.size() ; i++)
		{
			PropertyMap map = (PropertyMap) maps.get(i);
			// get property from source side of the input model object
			{
				Object inputs = MappingConnectionUtils.getPropertyMapInputs(map);
				if (inputs instanceof List)
				{
					List inputList = (List)inputs;
					for(int j = 0 ; j < inputList.size() ; j++)
					{
						Object ref = inputList.get(j);
						int nestedLevel = getReferenceNestingLevel(ref);
						// Only references with at least two path segments can point below a
						// wrapped business object. The first segment names the wrapped object and
						// the second names its attribute, so shallower references are skipped.
						if (nestedLevel >= 2) {
						 
							AttributeType ghost = 
								getGhostAttributeTypeFromWrappedBO(editor, boItem, ref);
							if (ghost != null && !(results.contains(ghost)))
								results.add(ghost);
						}
					}
				}
				else {
					int nestedLevel = getReferenceNestingLevel(inputs);
					if (nestedLevel >= 2) {
						AttributeType ghost = 
							getGhostAttributeTypeFromWrappedBO(editor, boItem, inputs);
						if (ghost != null && !(results.contains(ghost)))
							results.add(ghost);
					}
				}
			}

			// get property from target side of the output model object
			{
				Object inputs = MappingConnectionUtils.getPropertyMapOutputs(map);
				if (inputs instanceof List)
				{
					List inputList = (List)inputs;
					for(int j = 0 ; j < inputList.size() ; j++)
					{
						Object ref = inputList.get(j);
						int nestedLevel = getReferenceNestingLevel(ref);
						if (nestedLevel >= 2) {
							AttributeType ghost = 
								getGhostAttributeTypeFromWrappedBO(editor, boItem, ref);
							if (ghost != null && !(results.contains(ghost)))
								results.add(ghost);
						}
					}
				}
				else {
					int nestedLevel = getReferenceNestingLevel(inputs);
					if (nestedLevel >= 2) {
						AttributeType ghost = 
							getGhostAttributeTypeFromWrappedBO(editor, boItem, inputs);
						if (ghost != null && !(results.contains(ghost)))
							results.add(ghost);
					}
				}
			}
		}

		if (bo.getContent() == null)
		{
			// Unlike the unwrapped case, these two entries are added regardless of the editor's
			// show setting.
			results.add(getBGChildAttributeType(editor, boItem, "changeSummary"));     //$NON-NLS-1$
			results.add(getBGChildAttributeType(editor, boItem, "eventSummary"));     //$NON-NLS-1$
			if(realChildren != null)
			{
				for(int i = 0 ; i < realChildren.size() ; i++)
				{
					if (results.contains(realChildren.get(i)))
					{
						results.remove(realChildren.get(i));
					}
				}
				return results;
			}
			else return results;
		}
		else
		{
			if(realChildren != null)
			{
				for(int i = 0 ; i < realChildren.size() ; i++)
				{
					if (results.contains(realChildren.get(i)))
					{
						results.remove(realChildren.get(i));
					}
				}
				return results;
			}
			else return results;
		}
	}

	/**
	 * Returns the number of "/" separated segments in the reference's property path, or -1 when
	 * the reference has no property. For example "wrapped/attr/child" gives 3 and "attr" gives 1.
	 * Callers compare the result against 2, so -1 and 1 both count as "not deep enough".
	 */
	private static int getReferenceNestingLevel(Object ref)
	{
		String attrPath = MappingReferenceUtils.getReferenceProperty(ref);
		if (attrPath != null) {
			String[] strs = attrPath.split("/"); //$NON-NLS-1$
			if (strs != null)
				return strs.length;
		}
		return -1;
	}

	/**
	 * Get list of children of business object.
	 * @param editor - current table editor to store the useful informations.
	 * @param boItem - the business to get the informations from.
	 * @param isWrapped - whether the business object is wrapped in a business graph.
	 * @return a list of children
	 */
	private static List getBOChildren(BOMapEditor editor, DataObjectType boItem, boolean isWrapped)
	{
		// add BO child
		List bos = null;
		// add attribute child
		List children = null;
		AttributeType tmp = null;

		XSDComplexTypeDefinition bo = boItem.getComplexTypeDefinition();

        if ((bo == null) || (bo.getContainer () == null))
        {
            return new ArrayList (0);
        }

		bos = XSDUtils.getInheritedBOAttributes(bo, true);
		bos.addAll(XSDUtils.getBOAttributes(bo, true));
		
		children = new ArrayList(bos.size());

		// Create change summary and event summary if on
		if (isWrapped) {
			tmp = getBGChildAttributeType(editor, boItem,
					"changeSummary"); //$NON-NLS-1$
			children.add(tmp);
			tmp = getBGChildAttributeType(editor, boItem,
					"eventSummary"); //$NON-NLS-1$
			children.add(tmp);
		} else if (editor.getShowCSES()) {
			tmp = getBGChildAttributeType(editor, boItem,
					"changeSummary"); //$NON-NLS-1$
			children.add(tmp);
			tmp = getBGChildAttributeType(editor, boItem,
					"eventSummary"); //$NON-NLS-1$
			children.add(tmp);
		}

		// Add simple content if it is the case
		if (XSDUtils.hasSimpleContent(bo)) {
			tmp = getSimpleContentAttributeType(editor, boItem);
			children.add(tmp);
		}

		// Get child attribute types using BO child data objects
		for (int i = 0; i < bos.size(); i++) {
			XSDComponent comp = (XSDComponent) bos.get(i);
			if (isWrapped) {
				tmp = getWrappedChildAttributeType(editor, boItem, comp);
			} else {
				tmp = getChildAttributeType(editor, boItem, comp);
			}
			children.add(tmp);
		}

		return children;
	}

	/**
	 * Create changeSummary or eventSummary attribute model
	 * @param editor - current table editor to store the useful informations.
	 * @param boItem - the business object where the child attribute model belongs.
	 * @param name - type of the child attribute model (changeSummary or eventSummary).
	 * @return the child attribute model.
	 */
	private static AttributeType getBGChildAttributeType(BOMapEditor editor, DataObjectType boItem, String name)
	{
		String attrPath = ""; //$NON-NLS-1$
		if(boItem instanceof WrappedBOType)
		{
			String wrappedBOName = ((WrappedBOType) boItem).getWrappedBOName();
			attrPath = wrappedBOName + "/" + name; //$NON-NLS-1$
		}
		else
			attrPath = name;
		
		String cardinalityAttrPath = attrPath;
		String key = boItem.getReferenceObjectName() + "/" + attrPath; //$NON-NLS-1$

		AttributeType attributeType = editor.getAttributeType(key);

		if (attributeType == null) {			

			attributeType = new AttributeType(null, boItem.getReferenceObjectName(), attrPath,
					cardinalityAttrPath);

			editor.registerNewAttrType(key, attributeType);

		}
		return attributeType;
	}

	/**
	 * Create changeSummary or eventSummary attribute model
	 * @param editor - current table editor to store the useful informations.
	 * @param boItem - the business object where the child attribute model belongs.
	 * @param attributeType - the parent attribute type of the child attribute model.
	 * @param name - type of the child attribute model (changeSummary or eventSummary).
	 * @return the child attribute model.
	 */
	public static AttributeType getBGChildAttributeType(BOMapEditor editor, BOType boItem,
			AttributeType attributeType, String name)
	{
		String attrPath = attributeType.getAttrPath() + "/" + name; //$NON-NLS-1$
		String cardinalityAttrPath = attributeType.getCardinalityAttrPath() + "/" + name; //$NON-NLS-1$
		String key = boItem.getReferenceObjectName() + "/" + attrPath; //$NON-NLS-1$

		AttributeType attributeType2 = editor.getAttributeType(key);

		if (attributeType2 == null) {			

			attributeType2 = new AttributeType(null, boItem.getReferenceObjectName(), attrPath,
					cardinalityAttrPath);

			editor.registerNewAttrType(key, attributeType2);

		}
		return attributeType2;
	}
	/**	
	 * Get list of business graph objects mapped to the top level business objects of the 
	 * transformation rule's source and target input model objects. 
	 * @param editor - current table editor to store the useful informations.
	 * @param rule - the transformation rule to search through to retrieve the business graph objects chain.
	 * @return the list of business graph objects. 
	 */
	public static List getMappingBGChildren(BOMapEditor editor, BusinessObjectMap rule)
	{
		List bgs = new ArrayList();
		List inputList = rule.getInputBusinessObjectVariable();
		for(int i = 0 ; i < inputList.size() ; i++)
		{
			Object input = inputList.get(i);

			if (input instanceof ExternalBusinessObjectReference)
			{
				String name = 
					((ExternalBusinessObjectReference) input).getName();
				BOType boType = editor.getBOType(name);
				if (boType != null && boType instanceof BGType)
					bgs.add(boType);				 
			} 			
		}
		
		List outputList = rule.getOutputBusinessObjectVariable();
		for(int i = 0 ; i < outputList.size() ; i++)
		{
			Object input = outputList.get(i);

			if (input instanceof ExternalBusinessObjectReference)
			{
				String name = 
					((ExternalBusinessObjectReference) input).getName();
				BOType boType = editor.getBOType(name);
				if (boType != null && boType instanceof BGType)
					bgs.add(boType);				 
			} 			
		}
		return bgs;
	}

	
	/**	
	 * Get list of business objects mapped to the top level business objects of the 
	 * transformation rule's source and target input model objects. 
	 * @param editor - current table editor to store the useful informations.
	 * @param rule - the transformation rule to search through to retrieve the business objects chain.
	 * @return the list of business objects. 
	 */
	public static List getMappingBOChildren(BOMapEditor editor, BusinessObjectMap rule)
	{
		List bos = new ArrayList();
		List inputList = rule.getInputBusinessObjectVariable();
		for(int i = 0 ; i < inputList.size() ; i++)
		{
			Object input = inputList.get(i);

			if (input instanceof ExternalBusinessObjectReference)
			{
				String name = 
					((ExternalBusinessObjectReference) input).getName();
				BOType boType = editor.getBOType(name);
				if (boType != null && !(boType instanceof BGType))
					bos.add(boType);				 
			} 			
		}
		
		List outputList = rule.getOutputBusinessObjectVariable();
		for(int i = 0 ; i < outputList.size() ; i++)
		{
			Object input = outputList.get(i);

			if (input instanceof ExternalBusinessObjectReference)
			{
				String name = 
					((ExternalBusinessObjectReference) input).getName();
				BOType boType = editor.getBOType(name);
				if (boType != null && !(boType instanceof BGType))
					bos.add(boType);				 
			} 			
		}
		return bos;
	}
	
	/**
	 * Gets the immediate children of a business graph object.
	 * @param editor - current table editor object.
	 * @param bg - business graph object to get the informations from.
	 * @return a list of children.
	 */
	private static List getBGChildren(BOMapEditor editor, BGType bg)
	{
		List children = new ArrayList();

		children.addAll(getBGAttributeTypeChildren(editor, bg));
		children.add(bg.getWrappedBOType());

		return children;
	}


	/**
	 * Gets list of children of business graph object.
	 * @param editor - current table editor object.
	 * @param bgItem - business graph object to get the informations from.
	 * @return a list of children.
	 */
	private static List getBGAttributeTypeChildren(BOMapEditor editor, DataObjectType bgItem)
	{
		List children;
		// add attribute child
		AttributeType attr;

		XSDComplexTypeDefinition bg = bgItem.getComplexTypeDefinition();

        // A graph type with no content has no verb and returns an empty list.
        if ((bg == null) || (bg.getContent() == null))
        {
            return new ArrayList (0);
        }
		
		children = new ArrayList ();

		XSDElementDeclaration verb = BGUtils.getVerb(bg);
		if (verb != null) {
			attr = getChildAttributeType(editor, bgItem, verb);
			children.add(attr);
		}
		return children;

	}

	/**
	 * Create children attribute model of data object model under wrapped business object
	 * @param editor - current table editor.
	 * @param bgItem - wrapped business object where the children belongs.
	 * @param comp - xsd component to create a attribute model from. 
	 * @return the children attribute model.
	 */
	private static AttributeType getWrappedChildAttributeType(
			BOMapEditor editor, DataObjectType bgItem,
			XSDComponent comp) {

		String wrappedBOName = ((WrappedBOType) bgItem).getWrappedBOName();
		String attrPath = wrappedBOName + "/" + XSDUtils.getDisplayName(comp); //$NON-NLS-1$
		String cardinalityAttrPath = attrPath;
		String key = bgItem.getReferenceObjectName() + "/" + attrPath; //$NON-NLS-1$

		AttributeType attributeType = editor.getAttributeType(key);

		if (attributeType == null) {			
			if (comp instanceof XSDFeature) {
				attributeType = new AttributeType((XSDFeature) comp, bgItem.getReferenceObjectName(), attrPath,
						cardinalityAttrPath);
			}
			else if (comp instanceof XSDWildcard) {
				attributeType = new WildcardType((XSDWildcard)comp, bgItem.getReferenceObjectName(), attrPath, cardinalityAttrPath);
			}
			editor.registerNewAttrType(key, attributeType);

		}
		return attributeType;
	}

	/**
	 * Create children attribute model of data object model directly under a business object
	 * @param editor - current table editor.
	 * @param bgItem - data object where the children belongs.
	 * @param comp - xsd component to create a attribute model from. 
	 * @return the children attribute model.
	 */
	public static AttributeType getChildAttributeType(BOMapEditor editor, DataObjectType bgItem,
			XSDComponent comp) {

		String attrPath = XSDUtils.getDisplayName(comp);
		String cardinalityAttrPath = attrPath;
		String key = bgItem.getReferenceObjectName() + "/" + attrPath; //$NON-NLS-1$

		AttributeType attributeType = editor.getAttributeType(key);

		// if attribute type has not been created
		if (attributeType == null) {
			
			if (comp instanceof XSDFeature) {
				attributeType = new AttributeType((XSDFeature) comp, bgItem.getReferenceObjectName(), attrPath,
						cardinalityAttrPath);
			}
			else if (comp instanceof XSDWildcard) {
				attributeType = new WildcardType((XSDWildcard)comp, bgItem.getReferenceObjectName(), attrPath, cardinalityAttrPath);
			}
			editor.registerNewAttrType(key, attributeType);
		}

		return attributeType;
	}

	/**
	 * Create simple content attribute model under a business object
	 * @param editor - current table editor.
	 * @param bo - parent business object.
	 * @return created simple content attribute model.
	 */
	public static AttributeType getSimpleContentAttributeType(
			BOMapEditor editor, DataObjectType bo) {

		String attrPath = "value()"; //$NON-NLS-1$
		String key = bo.getReferenceObjectName() + "/" + attrPath; //$NON-NLS-1$
		AttributeType attributeType = editor.getAttributeType(key);
		if (attributeType == null) {
			attributeType = new SimpleContentType(bo.getComplexTypeDefinition(), 
					bo.getReferenceObjectName(), attrPath);
			editor.registerNewAttrType(key, attributeType);
		}
		return attributeType;
	}

	/**
	 * Create a simple content attribute model under an attribute model 
	 * @param editor - current table editor.
	 * @param attrType - parent attribute model.
	 * @return created simple content attribute model.
	 */
	public static AttributeType getSimpleContentAttributeType(
			BOMapEditor editor, AttributeType attrType) {
		String attrPath = attrType.getAttrPath() + "/" + "value()"; //$NON-NLS-1$ //$NON-NLS-2$
		String key = attrType.getBOName() + "/" + attrPath;                   //$NON-NLS-1$
		XSDComplexTypeDefinition bo = 
			XSDUtils.getResolvedComplexType(attrType.getAttributeModel());
		AttributeType attributeType = editor.getAttributeType(key);
		if (attributeType == null) {
			attributeType = new SimpleContentType(bo, 
					attrType.getBOName(), attrPath);
			editor.registerNewAttrType(key, attributeType);
		}
		return attributeType;
	}

	/**
	 * Returns the anonymous complex type of the element the reference resolves to. It returns null
	 * if resolution fails, throws, or the type is named or simple.
	 */
	public static XSDComplexTypeDefinition getAnonymousComplexTypeFromElement(Object BOElement, Object rootContext) {
		XSDElementDeclaration eleDclr = null;
		try {
			eleDclr = XSDResolverUtil.getXSDElementDeclaration(BOElement, rootContext);

		}
		catch (Exception e) {}

		if (eleDclr == null) 
			return null;
		
		XSDTypeDefinition anonyType =  eleDclr.getAnonymousTypeDefinition();
		if(anonyType != null && anonyType instanceof XSDComplexTypeDefinition)
			return (XSDComplexTypeDefinition)anonyType;

		return null;
	}

	/**
	 * Custom code is checked first, then custom assignment, then callout. Null means none of the
	 * three is set.
	 */
	public static String getJavaCodeFromPropertyMap(PropertyMap property) {
		if(property.getCustom() != null)
			return property.getCustom().getJavaCode();
		else if(property.getCustomAssignment() != null)
			return property.getCustomAssignment().getJavaCode();
		else if(property.getCustomCallOut() != null)
			return property.getCustomCallOut().getJavaCode();
		else
			return null;
	}

	/**
	 * The argument must be a PropertyMapImpl or the cast fails.
	 */
	public static boolean isSubMap(PropertyMap property) {
		PropertyMapImpl propertyImpl = (PropertyMapImpl) property;
		// map type 6 is a submap
		if(propertyImpl.getMapType() == 6)
			return true;
		else 
			return false;
	}

	public static Object getSubMapName(PropertyMap property) {
		PropertyMapImpl propertyImpl = (PropertyMapImpl) property;
		// For a submap the submap's name is returned; any other map type gives null.
		if(propertyImpl.getMapType() == 6)
			return propertyImpl.getSubmap().getSubmapName();
		else
			return null;
	}

	/**
	 * If the URI is already bound, the first prefix found bound to it is returned and newPrefix is
	 * ignored. Otherwise newPrefix is bound to the URI, replacing any URI that prefix had. A null
	 * URI leaves the map unchanged and returns null.
	 */
	public static String putNSToMap(EMap nsMap2, String newPrefix, String newURI) {
		if(newURI == null)
			return null;
		if (!nsMap2.containsValue(newURI)) {
			nsMap2.put(newPrefix, newURI);
			return newPrefix;
		} else {
			Iterator itr = nsMap2.entrySet().iterator();
			Map.Entry entry;
			while (itr.hasNext()) {
				entry = (Map.Entry) itr.next();
				if (entry.getValue().equals(newURI)) 
					return (String) entry.getKey();
			}
			// Reached only if containsValue and the entry iteration disagree. It returns null like
			// the null-URI case.
			return null;
		}
	}
	 
	/**
	 * The reference is resolved as a named type first. If that fails or throws, it is resolved as
	 * an element with an anonymous complex type. Null means neither worked.
	 */
	public static XSDComplexTypeDefinition getBOComplexTypeDefFromReference(BusinessObjectMap rule, 
			ExternalBusinessObjectReference inputBO) {
		XSDComplexTypeDefinition complexType = null;

		// Get complex type from input business object
		try {
			// Any failure during resolution, including a failed cast, is swallowed so that the
			// anonymous-element fallback still runs.
			complexType = (XSDComplexTypeDefinition)
			XSDResolverUtil.getXSDTypeDefinition(inputBO.getBusinessObjectRef(), rule);
		}
		catch (Exception e) {}

		if (complexType == null) {
			complexType = MappingUtils.getAnonymousComplexTypeFromElement(inputBO.getBusinessObjectRef(), rule);
		}

		return complexType;	
	}
	
	/**
	 * The search runs over inputs, then outputs, then temporary variables with a BO type, matching
	 * on the local part of the QName. The first match wins, so an input shadows an output of the
	 * same local name.
	 */
	public static Object getBOQNameFromName(BusinessObjectMap rule, String name)
	{
		ExternalBusinessObjectReference input = null;
		String boName = null;
		
		List inputBOs = rule.getInputBusinessObjectVariable();
		for(int i = 0 ; i < inputBOs.size() ; i++)
		{
			// This cast assumes every input and output variable is an
			// ExternalBusinessObjectReference.
			input = 
				(ExternalBusinessObjectReference) inputBOs.get(i);
			
			boName = XMLTypeUtil.getQNameLocalPart(input.getBusinessObjectRef());
			if(name.equals(boName))
			{
				return input.getBusinessObjectRef();
			}
		}
		
		List outputBOs = rule.getOutputBusinessObjectVariable();
		for(int i = 0 ; i < outputBOs.size() ; i++)
		{
			input = 
				(ExternalBusinessObjectReference) outputBOs.get(i);
			boName = XMLTypeUtil.getQNameLocalPart(input.getBusinessObjectRef());
			if(name.equals(boName))
			{
				return input.getBusinessObjectRef();
			}
		}
		
		List tempVars = rule.getTempVariable();
		TempVariableReference temp = null;
		Object boRef = null;
		for(int i = 0 ; i < tempVars.size() ; i++)
		{
			temp = (TempVariableReference) tempVars.get(i);
			
			if(temp.getBoTypeTempVar() != null)
			{
				boRef = temp.getBoTypeTempVar().getBusinessObjectRef();
				if(boRef != null)
				{
					boName = XMLTypeUtil.getQNameLocalPart(boRef);
					if(name.equals(boName))
					{
						return boRef;
					}
				}
			}
		}
		return null;
	}

	/**
	 * Same input-then-output order as getBOQNameFromName, but it returns the reference itself and
	 * does not look at temporary variables.
	 */
	public static ExternalBusinessObjectReference getBOReferenceFromName(BusinessObjectMap rule,
			String name)
	{
		ExternalBusinessObjectReference input = null;
		List inputBOs = rule.getInputBusinessObjectVariable();
		for(int i = 0 ; i < inputBOs.size() ; i++)
		{
			input = 
				(ExternalBusinessObjectReference) inputBOs.get(i);
			
			if(XMLTypeUtil.getQNameLocalPart(input.getBusinessObjectRef()).equals(name))
			{
				return input;
			}
		}
		
		List outputBOs = rule.getOutputBusinessObjectVariable();
		for(int i = 0 ; i < outputBOs.size() ; i++)
		{
			input = 
				(ExternalBusinessObjectReference) outputBOs.get(i);
			
			if(XMLTypeUtil.getQNameLocalPart(input.getBusinessObjectRef()).equals(name))
			{
				return input;
			}
		}
		
		return null;
	}
	
	/**
	 * Finds all source dataobject connections to this given model object.
	 * If found source dataobject, construct new SingleInputConnectionType corresponding to
	 * the new input.
	 * All such input will be added to input relation list of the given model object.
	 * @param editor - current table editor object
	 * @param model - model object to find its new relations 
	 * @return list of newly found relations.
	 */
	public static List getModelSourceConnections(BOMapEditor editor, AttributeType model)
	{
		List relationList = new ArrayList();
		List addedRelations = new ArrayList();

		// Filter mode 2 yields no source connections at all, and the model's existing source
		// connections are left untouched.
		if (editor.getFilterMode() == 2) {
			return relationList;
		}

		List maps = 
			editor.getMappingRoot().getPropertyMap();
		int count = maps.size();
		if (count == 0)
			return relationList;
		PropertyMapImpl property;
		for(int i = 0 ; i < count ; i++)
		{
			property = (PropertyMapImpl)maps.get(i);
			MappingType mappingType = editor.getMappingType(property);
			// Each property map gets one MappingType, created and registered on first use. Later
			// calls then return the same instance and the same child connections.
			if (mappingType == null)
			{
				mappingType = new MappingType(property);
				editor.registerMappingTypes(property, mappingType);
			}

			// Business graph mappings only take part when their map type is 1 and the model
			// attribute is an NMTOKEN simple type. Every other such mapping is skipped before its
			// inputs are examined.
			if (MappingConnectionUtils.isBGMapping(property)) {
				if (property.getMapType() != 1)
					continue;
				XSDSimpleTypeDefinition type = CommonTransformationCreationUtils.getSimpleType(model);
				if (type == null || !XSDUtils.getDisplayNameFromXSDType(type).equals("NMTOKEN")) { //$NON-NLS-1$
					continue;
				}
			}

			Object inputs = MappingConnectionUtils.getPropertyMapInputs(property);
			if (inputs instanceof List){
				List modelObjOutputs = (List)inputs;
				for(int j = 0 ; j < modelObjOutputs.size() ; j++)
				{
					Object ref = modelObjOutputs.get(j);

					// if input reference points to this model, create a new relationship between them
					if(isThisModelReference(model, MappingReferenceUtils.getReferenceObjectName(ref), MappingReferenceUtils.getReferenceProperty(ref)))
					{
						SingleInputConnectionType relation = mappingType.getInputChildModel(model);
						// The input child connection is reused if it exists, so repeated calls do
						// not create duplicate connections for the same attribute.
						if (relation == null)
							relation = mappingType.createInputChildModel(model);
						relationList.add(relation);
						addedRelations.add(relation.getMappingType());
					}
				}
			}else{
				if(isThisModelReference(model, MappingReferenceUtils.getReferenceObjectName(inputs), MappingReferenceUtils.getReferenceProperty(inputs)))
				{
					SingleInputConnectionType relation = mappingType.getInputChildModel(model);
					if (relation == null)
						relation = mappingType.createInputChildModel(model);
					relationList.add(relation);
					addedRelations.add(relation.getMappingType());
				}
			}
		}
		// This replaces the model's source connections with the mapping types of the matches found
		// here. Running this method therefore overwrites earlier results rather than adding to
		// them.
		model.setSourceConnections(addedRelations);
		return relationList;
	}

	/**
	 * Check if a reference points to the given model object.
	 * @param model - model object.
	 * @param boName - business object namspace reference
	 * @param attr - attribute path reference
	 * @return whether the given model object is pointed by the references.
	 */
	private static boolean isThisModelReference(AttributeType model, String boName, String attr)
	{
		// A reference matches only when both its business object name and its full attribute path
		// equal the model's. A null part never matches.
		if ((boName == null)|| (attr == null))
			return false;
		if (boName.equals(model.getBOName()) && attr.equals(model.getAttrPath()))
			return true;
		return false;
	}

	/**
	 * Finds the property map behind any table or annotation edit part. Ruler and group parts are
	 * resolved through their parent container. Unknown models give null.
	 */
	public static PropertyMap getPropertyMapFromEditPart(EditPart part) {

		PropertyMap property = null;
		Object model = part.getModel();

		if(model instanceof PropertyMap)
			property = (PropertyMap) model;
		else if(model instanceof MappingType)
		{
			MappingType mappingType = (MappingType) model;
			property = mappingType.getPropertyMap();
		}
		else if(model instanceof SingleConnectionType)
		{
			SingleConnectionType inputConnection = (SingleConnectionType) model;
			property = inputConnection.getPropertyMap();
		}
		else if(model instanceof BOMapComboBoxWrapper)
		{
			BOMapComboBoxWrapper wrapper2 = (BOMapComboBoxWrapper) model;
			property = wrapper2.getPropertyMap();
		}
		else if(model instanceof AnnotatedContainerWrapper)
		{
			AnnotatedContainerWrapper wrapper = (AnnotatedContainerWrapper) model;
			property = getPropertyMapFromContainerWrapper(wrapper);
		}
		else if(model instanceof AnnotationRuler)
		{
			AnnotatedContainerEditPart annot = (AnnotatedContainerEditPart)((AnnotationRulerEditPart)part).getParent();
			AnnotatedContainerWrapper wrapper = annot.getAnnotatedContainerWrapper();
			TransformRowWrapper rowWrapper = (TransformRowWrapper) wrapper.getContent();
			property = (PropertyMap) rowWrapper.getContent();
		}
		else if(model instanceof TransformRowWrapper)
		{
			TransformRowWrapper tableRow = (TransformRowWrapper) model;
			property = (PropertyMap) tableRow.getContent();
		}
		else if(model instanceof TransformContainerWrapper)
		{
			TransformContainerWrapper wrapper = (TransformContainerWrapper) model;
			property = wrapper.getPropertyMap();
		}
		else if(model instanceof DummyTransformWrapper)
		{
			DummyTransformWrapper wrapper = (DummyTransformWrapper) model;
			property = (PropertyMap) wrapper.getEObject();
		}
		else if(model instanceof AnnotationGroup)
		{
			// The group's container edit part is two levels up, whereas a ruler's is its direct
			// parent.
			AnnotatedContainerEditPart parent = (AnnotatedContainerEditPart)((AnnotationGroupEditPart)part).getParent().getParent();
			AnnotatedContainerWrapper wrapper = (AnnotatedContainerWrapper)parent.getModel();
			property = getPropertyMapFromContainerWrapper(wrapper);
		}

		return property;
	}

	/**
	 * The wrapper's content may be the map itself, a container wrapper or a row wrapper; anything
	 * else gives null.
	 */
	protected static PropertyMap getPropertyMapFromContainerWrapper(
			AnnotatedContainerWrapper wrapper) {
		Object content = wrapper.getContent();
		
		if(content instanceof PropertyMapImpl)
			return (PropertyMapImpl) content;
		else if(content instanceof TransformContainerWrapper)
		{
			TransformContainerWrapper container = (TransformContainerWrapper) content;
			return (PropertyMap)container.getEObject();
		}
		else if(content instanceof TransformRowWrapper)
		{
			TransformRowWrapper row = (TransformRowWrapper)content;
			return (PropertyMap)row.getContent();
		}
		return null;
	}
}
