/*
 * Checks relationship instance models against their relationship and role definitions, on top of
 * the standard EMF structural checks. Each validate call runs the base EObjectValidator checks
 * first. It then picks a type-specific check by the object's EClass name. The
 * relationship-instance check stores the resolved relationship's QName and definition in the
 * public fields QName and reln, and the instance-data and role-instance checks read them, so they
 * depend on the relationship instance having been validated earlier by this same validator
 * instance. Each failed rule adds an ERROR RelationshipValidationDiagnostic to the chain and makes
 * the result false.
 */
package com.ibm.wbiserver.relationship.validation;

import com.ibm.wbiserver.relationship.KeyAttribute;
import com.ibm.wbiserver.relationship.Property;
import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.RoleBase;

import java.text.MessageFormat;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.EObjectValidator;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;

/**
 * Relationship EValidator
 *
 */

public class RelationshipInstanceEValidator extends EObjectValidator implements ValidationConstants.InstanceData,ValidationConstants.InstanceRule{

	public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2004, 2006."; //$NON-NLS-1$
	/**
	 * QName of the last relationship instance validated, built from its targetNamespace and name;
	 * validateRoleInstance passes it along so that role lookups are scoped to that relationship.
	 */
	public Object QName = null;
	/**
	 * Definition resolved for QName. It is null when resolution failed or no relationship instance
	 * has been validated yet, and it gates the instance-data property checks.
	 */
	public Relationship reln = null;;
	
	@Override
	protected EPackage getEPackage() {
		return null;
	}
	
	/**
	 * Converts the EClass to its classifier ID and hands off to the int overload, which does the
	 * dispatch.
	 */
	@Override
	public boolean validate(EClass eClass, EObject eObject, DiagnosticChain diagnostics, Map context){

		// From EcoreValidator.validate, where "eClass.getClassifierID()"
		// is used as the first input parameter
		return validate(eClass.getClassifierID(), eObject, diagnostics, context);


	}


	/**
	 * Types whose EClass name matches none of the four names below get only the base result.
	 */
	protected boolean validate(int classifierID, Object object, DiagnosticChain diagnostics, Map context) {

		boolean result = super.validate(classifierID, object, diagnostics, context);


		EObject eobj = (EObject) object;
		// The name is compared ignoring case.
		String name = eobj.eClass().getName();

		if(name.equalsIgnoreCase("RelationshipInstance")){ //$NON-NLS-1$
			// The &= operator does not short-circuit, so the type-specific check still runs and
			// reports even when the base checks already failed; the result is true only if both
			// pass.
			result &=  validateRelationshipInstance(object, diagnostics);

		}
		else if(name.equalsIgnoreCase("InstanceData")){ //$NON-NLS-1$
			result &=  validateInstanceData(object, diagnostics);

		}
		else if(name.equalsIgnoreCase("RoleInstance")){ //$NON-NLS-1$
			result &=  validateRoleInstance(object, diagnostics);


		}
		else if(name.equalsIgnoreCase("KeyAttributeValue")){ //$NON-NLS-1$
			result &=  validateKeyAttributeValue();


		}


		return result;
	}

	private boolean validateRelationshipInstance(Object object,
			DiagnosticChain diagnostics) {


		boolean result = true;



		EObject eObject = (EObject)object;
		// Both values are read by feature name through Util.getProperty and cast to String.
		String namespaceUri = (String)Util.getProperty(eObject, "targetNamespace"); //$NON-NLS-1$
		String localpart = (String)Util.getProperty(eObject, "name"); //$NON-NLS-1$

		// Built with no prefix. The same object is later passed as the relationship QName in role
		// lookups.
		QName = XMLTypeUtil.createQName(namespaceUri,localpart,null);

		// Resolution uses the instance's own resource set when it has one.
		reln = RelationshipResolverUtil.getRelationshipDefinition(QName,object);

		// An unresolved relationship gives one error naming the QName, and reln stays null, so the
		// later instance-data property checks are skipped.
		if (reln == null) {

			result = false;
			String message = MessageFormat.format(ValidationPlugin.getResourceString("Relationship_not_defined"),QName.toString()); //$NON-NLS-1$
			RelationshipValidationDiagnostic diagnostic = new RelationshipValidationDiagnostic(message,Diagnostic.ERROR, object);


			diagnostics.add(diagnostic);
			return result;



		}

		return result;
	}

	/**
	 * Checks instance-level properties against the resolved relationship's property definitions,
	 * and requires at least one role instance.
	 */
	private boolean validateInstanceData(Object object,
			DiagnosticChain diagnostics) {

		boolean result = true;

		EObject eObject = (EObject) object;
		List propertyList = (List) Util.getProperty(eObject, "property"); //$NON-NLS-1$

		// Property checks are skipped when the list is null or empty, or when the relationship is
		// unresolved (that is reported on the relationship instance); absent properties are not an
		// error here.
		if (reln != null && propertyList != null && !propertyList.isEmpty()) {
			List nameList = new Vector();
			int size = propertyList.size();

			for (int index = 0; index < size; ++index) {
				EObject property = (EObject)propertyList.get(index);
				String name = (String) Util.getProperty(property, "name"); //$NON-NLS-1$

				// Duplicate detection uses List.contains, so it is case-sensitive, while the
				// definition lookup below ignores case: 'Id' and 'id' are not duplicates, yet both
				// match a definition named 'ID'.
				if (nameList.contains(name)) {
					result = false;
					String message = MessageFormat.format(ValidationPlugin.getResourceString("Duplicate_property_data_in_rel"),name,reln.getName()); //$NON-NLS-1$
					RelationshipValidationDiagnostic diagnostic = new RelationshipValidationDiagnostic(message,Diagnostic.ERROR, object);



					diagnostics.add(diagnostic);
				} else {
					nameList.add(name);
				}


				// The lookup also runs for duplicates, so properties [x, x] with no definition x
				// give three errors: one duplicate and two not-valid.
				Property prop = RelationshipResolverUtil.getPropertyDefinition(reln,name);

				if (prop == null) {
					result = false;
					String message = MessageFormat.format(ValidationPlugin.getResourceString("Property_not_valid"),name,reln.getName()); //$NON-NLS-1$
					RelationshipValidationDiagnostic diagnostic = new RelationshipValidationDiagnostic(message,Diagnostic.ERROR, object);


					diagnostics.add(diagnostic);
				} 	
			}
		}




		// Checked whether or not reln resolved. A null or empty roleInstance list is an error that
		// names the instanceID value.
		List roleInstanceList = (List) Util.getProperty(eObject, "roleInstance"); //$NON-NLS-1$

		if (roleInstanceList == null || roleInstanceList.isEmpty()) {
				result = false;
				Object instanceId = Util.getProperty(eObject, "instanceID"); //$NON-NLS-1$
				String message = MessageFormat.format(ValidationPlugin.getResourceString("Role_instance_data_not_defined"),instanceId); //$NON-NLS-1$
			
				RelationshipValidationDiagnostic diagnostic = new RelationshipValidationDiagnostic(message,Diagnostic.ERROR, object);


				diagnostics.add(diagnostic);
			}

		return result;
	}

	/**
	 * Resolves the role by its own QName within the current relationship, then checks the role's
	 * properties. It also requires at least one key attribute value, each with a known name and a
	 * value that is neither null nor empty.
	 */
	private boolean validateRoleInstance(Object object,
			DiagnosticChain diagnostics) {

		boolean result = true;
		EObject eObject = (EObject) object;

		String namespaceUri = (String) Util.getProperty(eObject, "targetNamespace"); //$NON-NLS-1$
		String localpart = (String) Util.getProperty(eObject, "name"); //$NON-NLS-1$
		Object qname = XMLTypeUtil.createQName(namespaceUri,localpart,null);


		RoleBase role = null;


		// Tries the lookup scoped to the stored relationship QName first and falls back to
		// RoleResolverUtil when that yields null. On success the scoped lookup is run a second
		// time to obtain the value.
		Object roleDef = RelationshipResolverUtil
				.getRoleDefinition(qname,QName, object) == null ? RoleResolverUtil
				.getRoleDefinition(qname,QName, object)
				: RelationshipResolverUtil.getRoleDefinition(qname,QName, object);


		// An unresolved role stops here, so its properties and key attributes are not checked at
		// all.
		if (roleDef == null) {
			result = false;
			String message = MessageFormat.format(ValidationPlugin.getResourceString("Role_not_defined"),qname.toString()); //$NON-NLS-1$
			RelationshipValidationDiagnostic diagnostic = new RelationshipValidationDiagnostic(message,Diagnostic.ERROR, object);



			diagnostics.add(diagnostic);

			return result;
		} 




		else {





			List propertyList = (List) Util.getProperty(eObject, "property"); //$NON-NLS-1$

			if (propertyList != null && !propertyList.isEmpty()) {
				List nameList = new Vector();
				int size = propertyList.size();

				for (int index = 0; index < size; ++index) {


					EObject property = (EObject)propertyList.get(index);
					String name = (String) Util.getProperty(property, "name"); //$NON-NLS-1$

					// Same case-sensitive duplicate test as for instance data, but the definitions
					// come from the role via RoleResolverUtil instead of from the relationship.
					if (nameList.contains(name)) {
						result = false;
						String message = MessageFormat.format(ValidationPlugin.getResourceString("Duplicate_property_data_in_rol"),name,((RoleBase)roleDef).getName()); //$NON-NLS-1$
						RelationshipValidationDiagnostic diagnostic = new RelationshipValidationDiagnostic(message,Diagnostic.ERROR, object);


						diagnostics.add(diagnostic);
					} else {
						nameList.add(name);
					}


					Property prop = RoleResolverUtil.getPropertyDefinition(((RoleBase)roleDef),name);
					if (prop == null) {
						result = false;

						String message = MessageFormat.format(ValidationPlugin.getResourceString("Property_not_valid"),name,((RoleBase)roleDef).getName()); //$NON-NLS-1$
						RelationshipValidationDiagnostic diagnostic = new RelationshipValidationDiagnostic(message,Diagnostic.ERROR, object);


						diagnostics.add(diagnostic);


					} 	
				}
			}



			List keyAttributeList = (List) Util.getProperty(eObject, "keyAttributeValue"); //$NON-NLS-1$
			// A null or empty keyAttributeValue list gives a single error naming the role.
			if (keyAttributeList == null || keyAttributeList.isEmpty()) { 
				result = false;
				String message = MessageFormat.format(ValidationPlugin.getResourceString("KeyAttribute_not_defined"),((RoleBase)roleDef).getName()); //$NON-NLS-1$
				RelationshipValidationDiagnostic diagnostic = new RelationshipValidationDiagnostic(message,Diagnostic.ERROR, object);


				diagnostics.add(diagnostic);
			}
			else {

				List nameList = new Vector();
				int size = keyAttributeList.size();

				for (int index = 0; index < size; ++index) {


					EObject keyAttribute = (EObject)keyAttributeList.get(index);
					String name = (String) Util.getProperty(keyAttribute, "name"); //$NON-NLS-1$

					// A repeated entry is still checked against the role's key attribute
					// definitions and for its value, so one bad repeated name can produce several
					// errors.
					if (nameList.contains(name)) {
						result = false;
						String message = MessageFormat.format(ValidationPlugin.getResourceString("Duplicate_key_attribute_data_in_rol"),name,((RoleBase)roleDef).getName()); //$NON-NLS-1$
						RelationshipValidationDiagnostic diagnostic = new RelationshipValidationDiagnostic(message,Diagnostic.ERROR, object);


						diagnostics.add(diagnostic);
					} else {
						nameList.add(name);
					}


					KeyAttribute keyAttr = RoleResolverUtil.getKeyAttributeDefinition(((RoleBase)roleDef),name);
					if (keyAttr == null) {
						result = false;

						String message = MessageFormat.format(ValidationPlugin.getResourceString("KeyAttriubte_not_valid"),name,((RoleBase)roleDef).getName()); //$NON-NLS-1$
						RelationshipValidationDiagnostic diagnostic = new RelationshipValidationDiagnostic(message,Diagnostic.ERROR, object);


						diagnostics.add(diagnostic);


					} 	

					// The value is an Object. Null and the empty string get separate messages, and
					// at most one of them fires per entry; a value that is not a String never
					// equals the empty string and passes.
					Object value = Util.getProperty(keyAttribute, "value"); //$NON-NLS-1$
					if (value == null) {
						result = false;
						String message = MessageFormat.format(ValidationPlugin.getResourceString("Value_of_KeyAttribute_is_null"),name); //$NON-NLS-1$
						RelationshipValidationDiagnostic diagnostic = new RelationshipValidationDiagnostic(message,Diagnostic.ERROR, object);


						diagnostics.add(diagnostic);

					}
					if (value != null && value.equals("")) {
						result = false;
						String message = MessageFormat.format(ValidationPlugin.getResourceString("Value_of_KeyAttribute_is_empty"),name); //$NON-NLS-1$
						RelationshipValidationDiagnostic diagnostic = new RelationshipValidationDiagnostic(message,Diagnostic.ERROR, object);


						diagnostics.add(diagnostic);

					}



				}

			}	


		}
		return result;
	}



	/**
	 * Always true: key attribute values are already checked while validating their enclosing role
	 * instance, so a KeyAttributeValue object adds nothing beyond the base checks.
	 */
	private boolean validateKeyAttributeValue() {
		return true;
	}
}
