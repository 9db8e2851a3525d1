package com.ibm.wbiserver.relationship.validation;

import com.ibm.wbiserver.relationship.KeyAttribute;
import com.ibm.wbiserver.relationship.Property;
import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.RelationshipPackage;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationship.RoleBase;
import com.ibm.wbiserver.relationship.RoleObjectType;
import com.ibm.wbit.model.resolver.WSDLResolverUtil;
import com.ibm.wbit.model.resolver.XSDResolverUtil;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.EObjectValidator;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeValidator;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDFeature;
import org.eclipse.xsd.XSDSimpleTypeDefinition;
import org.eclipse.xsd.XSDTypeDefinition;

/** 
 * <!-- begin-user-doc -->
 * The <b>EValidator</b> for the model. It's provide the validation
 * rules for the model and for each field of the model.
 * <!-- end-user-doc -->
 * @generated
 */
public class RelationshipBaseEValidator
	extends EObjectValidator implements ValidationConstants.ValidationRule,
		ValidationConstants.XMLType, ValidationConstants.Strings
{

	/**
	 * Copyright notice
	 * @generated NOT
	 */
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

	/**
	 * The shared validator instance.
	 * 
	 * @generated
	 */
	public static RelationshipBaseEValidator INSTANCE =
		new RelationshipBaseEValidator();

	/** 
	 * The cached XML type validator.
	 * @generated NOT
	 */
	protected XMLTypeValidator xmlTypeValidator;

	/** 
	 * The names of the XML types allowed for properties.
	 * @generated NOT
	 */
	protected List xmlTypes;

	/** 
	 * Create a new EValidator.
	 * @generated NOT
	 */
	public RelationshipBaseEValidator() {
		super();
		xmlTypeValidator = XMLTypeValidator.INSTANCE;
		xmlTypes = new Vector();
		for (int i = 0; i < XMLTYPE_LIST.length; i++) {
			xmlTypes.add(XMLTYPE_LIST[i]);
		}
	}

	/**
	 * Returns the package of this eValidator. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * @return the package of this eValidator.
	 * 
	 * @generated
	 */
protected EPackage getEPackage() {
		return RelationshipPackage.eINSTANCE;
	}

	/**
	 * Calls <code>validateXXX</code> for the corresponding
	 * classifier of the model. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
protected boolean validate(int classifierID, Object value, DiagnosticChain
			diagnostics, Map context) {
		boolean result = super.validate(classifierID, value,
			diagnostics, context);
		if (!result && diagnostics == null)
			return result;
		switch (classifierID) {
			case 0 : {
				return result
					& validateDocumentRoot(
						value,
						diagnostics,
						context);
			}
			case 1 : {
				return result
					& validateKeyAttribute(
						value,
						diagnostics,
						context);
			}
			case 2 : {
				return result
					& validateProperty(
						value,
						diagnostics,
						context);
			}
			case 3 : {
				return result
					& validateRelationship(
						value,
						diagnostics,
						context);
			}
			case 4 : {
				return result
					& validateRole(
						value,
						diagnostics,
						context);
			}
			case 5 : {
				return result
					& validateRoleBase(
						value,
						diagnostics,
						context);
			}
			case 6 : {
				return result
					& validateRoleObjectType(
						value,
						diagnostics,
						context);
			}
			default :
				return result;
		}
	}

	/**
	 * Validates the default constraintsfor the '<em>
	 * Document Root</em>' value. <!-- begin-user-doc --> If
	 * implementation here
	 * returns <code>false</code>, the processing will
	 * terminate. <!-- end-user-doc -->
	 * @param value Constrained object.
	 * @param diagnostics The chain of diagnostics to which
	 *        problems are to be appended.
	 * @param context The cache of context-specific information.
	 * @return <code>true</code> if all constraints respected;
	 *         <code>false</code> otherwise.
	 * @generated
	 */
protected boolean validateDocumentRoot(Object value, DiagnosticChain
			diagnostics, Map context) {

		boolean result;
		result =
			super.validate_EveryDefaultConstraint(
				(EObject) value,
				diagnostics,
				context);
               
		return result;
	}

	/**
	 * Validates the default constraintsfor the '<em>Key
	 * Attribute</em>' value. <!-- begin-user-doc --> If
	 * implementation here returns
	 * <code>false</code>, the processing will terminate. <!-- end-user-doc -->
	 * @param value Constrained object.
	 * @param diagnostics The chain of diagnostics to which
	 *        problems are to be appended.
	 * @param context The cache of context-specific information.
	 * @return <code>true</code> if all constraints respected;
	 *         <code>false</code> otherwise.
	 * @generated
	 */
protected boolean validateKeyAttribute(Object value, DiagnosticChain
			diagnostics, Map context) {

		boolean result;
		result =
			super.validate_EveryDefaultConstraint(
				(EObject) value,
				diagnostics,
				context);
		KeyAttribute keyAttribute = (KeyAttribute) value;
		String path = keyAttribute.getPath();
		if (path.matches("/.*")){
			String message = ValidationPlugin.getResourceString("Start_with_invalid_char");
			diagnostics.add(new RelationshipValidationDiagnostic(message, Diagnostic.ERROR, value));
			result = false;
		} 
		if (path.matches(".*/")){
			String message = ValidationPlugin.getResourceString("End_with_invalid_char");
			diagnostics.add(new RelationshipValidationDiagnostic(message, Diagnostic.ERROR, value));
			result = false;
		}
		if (path.matches(".*//.*")){
			String message = ValidationPlugin.getResourceString("One_slash_allowed");
			diagnostics.add(new RelationshipValidationDiagnostic(message, Diagnostic.ERROR, value));
			result = false;
		}
		return result;
	}

	/**
	 * Validates the default constraintsfor the '<em>Property</em>'
	 * value. <!-- begin-user-doc --> If implementation here
	 * returns <code>false</code>, the processing will
	 * terminate. <!-- end-user-doc -->
	 * @param value Constrained object.
	 * @param diagnostics The chain of diagnostics to which
	 *        problems are to be appended.
	 * @param context The cache of context-specific information.
	 * @return <code>true</code> if all constraints respected;
	 *         <code>false</code> otherwise.
	 * @generated
	 */
protected boolean validateProperty(Object value, DiagnosticChain
			diagnostics, Map context) {

		boolean result;
		result =
			super.validate_EveryDefaultConstraint(
				(EObject) value,
				diagnostics,
				context);
		Property property = (Property) value;
		Object type = property.getPropertyType();
		String typeName = XMLTypeUtil.getQNameLocalPart(type);
		if (!xmlTypes.contains(typeName)){
			String message = MessageFormat.format(ValidationPlugin.getResourceString("Property_type_invalid"), typeName);
			diagnostics.add(new RelationshipValidationDiagnostic(message, Diagnostic.ERROR, value));
			result = false;
		} 
		return result;
	}

	/**
	 * Validates the default constraintsfor the '<em>Relationship</em>'
	 * value. <!-- begin-user-doc --> If implementation here
	 * returns <code>false</code>, the processing will
	 * terminate. <!-- end-user-doc -->
	 * @param value Constrained object.
	 * @param diagnostics The chain of diagnostics to which
	 *        problems are to be appended.
	 * @param context The cache of context-specific information.
	 * @return <code>true</code> if all constraints respected;
	 *         <code>false</code> otherwise.
	 * @generated
	 */
	protected boolean validateRelationship(

		Object value,

		DiagnosticChain diagnostics,
		Map context) {

		boolean result;
		result =
			super.validate_EveryDefaultConstraint(
				(EObject) value,
				diagnostics,
				context);

		return result;
	}

	/**
	 * Validates the default constraintsfor the '<em>Role Base</em>'
	 * value. <!-- begin-user-doc --> If implementation here
	 * returns <code>false</code>, the processing will
	 * terminate. <!-- end-user-doc -->
	 * @param value Constrained object.
	 * @param diagnostics The chain of diagnostics to which
	 *        problems are to be appended.
	 * @param context The cache of context-specific information.
	 * @return <code>true</code> if all constraints respected;
	 *         <code>false</code> otherwise.
	 * @generated
	 */
protected boolean validateRoleBase(Object value, DiagnosticChain
			diagnostics, Map context) {

		boolean result;
		result =
			super.validate_EveryDefaultConstraint(
				(EObject) value,
				diagnostics,
				context);
		RoleBase role = (RoleBase) value;
		boolean isManaged = role.isManaged();
		EList keyAttributeList = role.getKeyAttribute();
		if (isManaged) {
			if (keyAttributeList.size() != 1) {
				String message = MessageFormat.format(ValidationPlugin.getResourceString("One_key_attr_enough"), role.getName());
				diagnostics.add(new RelationshipValidationDiagnostic(message, Diagnostic.ERROR, value));
				result = false;
			}
		} else {
			if (keyAttributeList.size() < 1) {
				String message = MessageFormat.format(ValidationPlugin.getResourceString("Key_attr_need_be_defined"), role.getName());
				diagnostics.add(new RelationshipValidationDiagnostic(message, Diagnostic.ERROR, value));
				result = false;
			}
		}
		boolean result1 = validateRoleObjectDefinition(role.getRoleObject(), 
				role.getKeyAttribute(), diagnostics, role.isManaged(), true);
		if (result && result1)
			return true;
		else
			return false;
	}

	/**
	 * Validates the default constraintsfor the '<em>Role</em>'
	 * value. <!-- begin-user-doc --> If implementation here
	 * returns <code>false</code>, the processing will
	 * terminate. <!-- end-user-doc -->
	 * @param value Constrained object.
	 * @param diagnostics The chain of diagnostics to which
	 *        problems are to be appended.
	 * @param context The cache of context-specific information.
	 * @return <code>true</code> if all constraints respected;
	 *         <code>false</code> otherwise.
	 * @generated
	 */
	protected boolean validateRole(
		Object value,

		DiagnosticChain diagnostics,
		Map context) {

		boolean result;
		result =
			super.validate_EveryDefaultConstraint(
				(EObject) value,
				diagnostics,
				context);
		Role role = (Role)value;
		boolean isManaged = role.isManaged();
		EList keyAttributeList = role.getKeyAttribute();
		Object QName = role.getRelationship();
        boolean isStaticReln = true;
		try{
		    Relationship reln = RelationshipResolverUtil.getRelationshipDefinition(QName, role);
			if ( reln == null ){
				String message = MessageFormat.format(ValidationPlugin.getResourceString("Relationship_not_defined"), QName);
                diagnostics.add(new RelationshipValidationDiagnostic(message, Diagnostic.ERROR, value));
                result = false;
			} else {
			    isStaticReln = reln.isStatic();
			}
		}catch (Exception exp){
		    exp.printStackTrace();
		}
		//Add validation for keyAttribute upper bound is 1 in managed case
		if (isManaged) {
			if (keyAttributeList.size() != 1) {
				String message = MessageFormat.format(ValidationPlugin.getResourceString("One_key_attr_enough"), role.getName());
				diagnostics.add(new RelationshipValidationDiagnostic(message, Diagnostic.ERROR, value));
				result = false;
			}
		} else {
			//Add validation for keyAttribute lower bound
			if (keyAttributeList.size() < 1) {
				String message = MessageFormat.format(ValidationPlugin.getResourceString("Key_attr_need_be_defined"), role.getName());
				diagnostics.add(new RelationshipValidationDiagnostic(message, Diagnostic.ERROR, value));
				result = false;
			}
		}
        boolean result1 = validateRoleObjectDefinition(role.getRoleObject(), 
                role.getKeyAttribute(), diagnostics, role.isManaged(), isStaticReln);
        if (result && result1)
            return true;
        else
            return false;
	}

	/** 
	 * Validates the default constraints for the '<em>Role Object Type</em>'
	 * value. <!-- begin-user-doc --> If implementation here
	 * returns
	 * <code>false</code>, the processing will terminate. <!-- end-user-doc -->
	 * @param value Constrained object.
	 * @param diagnostics The chain of diagnostics to which
	 *        problems are to be appended.
	 * @param context The cache of context-specific information.
	 * @return <code>true</code> if all constraints respected;
	 *         <code>false</code> otherwise.
	 * @generated
	 */
protected boolean validateRoleObjectType(Object value, DiagnosticChain
			diagnostics, Map context) {

		boolean result;
		result =
			super.validate_EveryDefaultConstraint(
				(EObject) value,
				diagnostics,
				context);
		
		return result;
	}

    private boolean validateRoleObjectDefinition(RoleObjectType roleObjectType, List keyAttributeList,  DiagnosticChain diagnostics, boolean isGenericRole, boolean isStaticReln) {
        boolean result = true;
        XSDTypeDefinition xsdTypeDefn = null;
        Object QName = roleObjectType.getRoleObjectType();
    
        String fileString = roleObjectType.eResource().getURI().path(); // Path used to identifty file relative to current project
        int lengthResPlus = "resource".length() + 1;//Remove 'resource/' from the Path
        fileString = fileString.substring(lengthResPlus); 
        ResourcesPlugin.getWorkspace().getRoot().getFile(new Path(fileString));
        try{
        	XSDElementDeclaration elementDeclaration = XSDResolverUtil.getXSDElementDeclaration(QName, roleObjectType);
        	XSDTypeDefinition    typeDefinition    = XSDResolverUtil.getXSDTypeDefinition(QName, roleObjectType);
         	Object wsdlMessage = WSDLResolverUtil.getMessage(QName, roleObjectType);
	        if (elementDeclaration == null && typeDefinition == null && wsdlMessage == null) {
				String message = MessageFormat.format(ValidationPlugin.getResourceString("BO_not_exist"), QName);
				diagnostics.add(new RelationshipValidationDiagnostic(message, Diagnostic.ERROR, roleObjectType));
				result = false;
            }
            // Prefer the type of the element declaration; fall back to the type definition itself
            if (elementDeclaration != null) {
                xsdTypeDefn = elementDeclaration.getTypeDefinition();
            } else if (typeDefinition != null){
                xsdTypeDefn = typeDefinition;
            }
        } catch (Exception exp){
            exp.printStackTrace();
        }
    
        if (xsdTypeDefn == null || xsdTypeDefn instanceof XSDSimpleTypeDefinition) {
            return result;
        }
        int size = keyAttributeList.size();
        for (int i=0; i<size; ++i) {
            KeyAttribute keyAttr = (KeyAttribute)keyAttributeList.get(i);
			String path = keyAttr.getPath();
			String normalizedPath = Util.normalizePath(path, (XSDComplexTypeDefinition)xsdTypeDefn);
			XSDFeature feature = BOResolverUtil.getNextBOFeature((XSDComplexTypeDefinition)xsdTypeDefn, normalizedPath);
			if (feature == null) {
				String message = MessageFormat.format(ValidationPlugin.getResourceString("BO_attribute_not_exist"), path);
				diagnostics.add(new RelationshipValidationDiagnostic(message, Diagnostic.ERROR, keyAttr));
				result = false;
            } else {
                XSDTypeDefinition   type = feature.getType();
                if (type instanceof XSDComplexTypeDefinition) {
                    // A key attribute path must end at a simple type
                    String message = MessageFormat.format(ValidationPlugin.getResourceString("Path_to_complex_type"), roleObjectType.getDisplayName(), path);
                    diagnostics.add(new RelationshipValidationDiagnostic(message, Diagnostic.ERROR, keyAttr));
                    result = false;
                } else if (type instanceof XSDSimpleTypeDefinition) {
                    // Make sure that a path down to an array has indexes
                    String[] subpaths = path.split("/");
					String last_step = null;
					for (int j=0; j<subpaths.length; ++j) {
						last_step = subpaths[j];
					}
                    if (BOResolverUtil.isMany(feature)) {
                        String featureName = feature.getName();
                        String index_extension = last_step.substring(featureName.length(), last_step.length());
                        if (index_extension.indexOf(".") == -1 && last_step.indexOf("[") == -1) {
                            String message = MessageFormat.format(ValidationPlugin.getResourceString("No_index_for_array_attribute"), featureName, path);
                            diagnostics.add(new RelationshipValidationDiagnostic(message, Diagnostic.ERROR, keyAttr));
                            result = false;
                        }
                            
                    } else {
                        String featureName = feature.getName();
                        String index_extension = last_step.substring(featureName.length(), last_step.length());
                        if (index_extension.indexOf(".") > -1 || last_step.indexOf("[") > -1) {
                            // A single-valued attribute must not carry an index
                            String message = MessageFormat.format(ValidationPlugin.getResourceString("Index_not_allow_for_single_card_BO"), featureName, path);
                            diagnostics.add(new RelationshipValidationDiagnostic(message, Diagnostic.ERROR, keyAttr));
                            result = false;
                        }
                
                    }
                
                }
            }
            
        }

		if (size > 0) {
			// further checks only when no problem was found so far
			if (!isGenericRole && !isStaticReln ) {
				if (result) {
					result = validateKeyAttrListInRoleObject(roleObjectType, (XSDComplexTypeDefinition)xsdTypeDefn, keyAttributeList, diagnostics);
				}
				if (result) {
					result = validateKeyAttrPathInRoleObject(roleObjectType, keyAttributeList, diagnostics);
				}
			}
        }

        return result;

    }

	private boolean validateKeyAttrListInRoleObject(RoleObjectType roleObjectType, 
					XSDComplexTypeDefinition xsdTypeDefn, List keyAttributeList, DiagnosticChain diagnostics) {
        boolean result = true;
		HashMap childKeyAttrsPair = new HashMap(); // path to child (String), child attribute names (List of String)
        String parentKeyAttr = null;
		Iterator it = keyAttributeList.iterator();
		while (it.hasNext()) {
			KeyAttribute keyAttr = (KeyAttribute)it.next();
			String path = Util.normalizePath(keyAttr.getPath(), xsdTypeDefn);
			int index = path.lastIndexOf("/");
			if (index > 0) {
				String pathToChildren = path.substring(0, index);
				List tempChildAttrs = null;
				if (childKeyAttrsPair.get(pathToChildren) != null) {
					tempChildAttrs = (List)childKeyAttrsPair.get(pathToChildren);
				}
				else {
					tempChildAttrs = new ArrayList();
				}
				tempChildAttrs.add(path.substring(index+1));
				childKeyAttrsPair.put(pathToChildren, tempChildAttrs);
			}
			else {
                // remember the first key attribute that lies directly on the parent BO
                if (parentKeyAttr == null) {
                    parentKeyAttr = path;
                }
			}
		}
		
		String deepestPath = Util.getDeepestKeyAttribute(keyAttributeList);
        if (deepestPath != null) {
        boolean isSimpleRel = true; // stays true while no unindexed array level is found on the deepest path
        int index = deepestPath.indexOf("/");
        if (index > 0) {
			int beginIndex = 0;
			while(index>=0) {
				String currStep = deepestPath.substring(beginIndex, index);
				String deepestPathN = Util.normalizePath(deepestPath.substring(0, index), xsdTypeDefn);

				XSDFeature feature = BOResolverUtil.getNextBOFeature(xsdTypeDefn, deepestPathN);
				String featureName = "";
				if(feature != null)
					 featureName = feature.getName();
				String index_extension = currStep.substring(featureName.length(), currStep.length());
				int idxOfIndex = index_extension.lastIndexOf(".");
				if(idxOfIndex != -1){
					currStep = currStep.substring(0, idxOfIndex);
				}else {
					idxOfIndex = currStep.lastIndexOf("[");
					if(idxOfIndex != -1)
						currStep = currStep.substring(0, idxOfIndex);
				}
            	// check that a path through an array without an index doesn't skip the keys of that level
           		if ((-1 == idxOfIndex) && BOResolverUtil.isMany(feature)) { // the parent index doesn't apper in the key attribute list
               		if (childKeyAttrsPair.get(deepestPathN) == null) { // doesn't realize the parent
                   		String message = MessageFormat.format(ValidationPlugin.getResourceString("Skipped_levels_not_allowed"), currStep, deepestPath);
                   		diagnostics.add(new RelationshipValidationDiagnostic(message, Diagnostic.ERROR, roleObjectType));
                   		result = false;
	               }
					isSimpleRel = false;
				}
				beginIndex = index+1;
				index = deepestPath.indexOf("/", beginIndex);			
			}
        }
        
        if (!isSimpleRel && parentKeyAttr == null) {
                    String message = MessageFormat.format(ValidationPlugin.getResourceString("Parent_BO_attribute_not_exist"), roleObjectType.getDisplayName());
                    diagnostics.add(new RelationshipValidationDiagnostic(message, Diagnostic.ERROR, roleObjectType));
                    result = false;
		}
        }
        return result;
		
	}
	
	private static boolean validateKeyAttrPathInRoleObject(RoleObjectType roleObjectType, List keyAttributeList, DiagnosticChain diagnostics) 
	{
        boolean result = true;
		String deepestPath = Util.getDeepestKeyAttribute(keyAttributeList);
        if (deepestPath == null)
            return result;
        String dpPath = Util.normalizePath(deepestPath);
        int index = -1;
        List dpKeyAttrList = new ArrayList();
		String[] subDPpaths = dpPath.split("/");
		for (int i=0; i<subDPpaths.length; i++ ) {
			String step = subDPpaths[i];
			dpKeyAttrList.add(step);
		}
		Iterator iterator = keyAttributeList.iterator();
		while (iterator.hasNext()) {
			KeyAttribute keyAttr = (KeyAttribute)iterator.next();

			String path = keyAttr.getPath();
			if (path.equals(deepestPath))
				continue; // skip for checking
			String[] subpaths = path.split("/");
			int pathLevel = 0;
			for (int i=0; i<subpaths.length; i++ ) {
				String step = subpaths[i];
				if ((index = step.lastIndexOf(".")) > -1) {
					step = step.substring(0, index);
				}
				else if ((index = step.lastIndexOf("[")) > -1) {
					step = step.substring(0, index);
				}

				if (!((String)dpKeyAttrList.get(pathLevel)).equals(step) && (i+1)<subpaths.length) {
					String message = 
						MessageFormat.format(ValidationPlugin.getResourceString("Different_pathes_to_different_child"), path, roleObjectType.getDisplayName());
					diagnostics.add(new RelationshipValidationDiagnostic(message, Diagnostic.ERROR, roleObjectType));
					result = false;
				}
				pathLevel++;
			}
		}
        return result;
    }

}
