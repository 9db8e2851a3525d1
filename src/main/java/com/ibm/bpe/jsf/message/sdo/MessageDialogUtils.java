package com.ibm.bpe.jsf.message.sdo;

import com.ibm.bpc.clientcore.exception.DataObjectCreationFailureException;
import com.ibm.bpc.clientcore.exception.ElementCreationFailureException;
import com.ibm.websphere.bo.BOFactory;
import com.ibm.websphere.sca.ServiceManager;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Sequence;
import commonj.sdo.Type;

public class MessageDialogUtils {

	/**
	 * Get the <code>DataObject</code> factory
	 * @return BOFactory - the factory
	 */
	public static BOFactory getBOFactory() {
		ServiceManager serviceManager = new ServiceManager();
		return (BOFactory) serviceManager.locateService("com/ibm/websphere/bo/BOFactory");
	}
	
	
	/**
	 * Create a new object.
	 * @param modeName
	 * @param uriName
	 * @param typeName
	 * @param propertyType
	 * @return Object
	 * @throws DataObjectCreationFailureException
	 */
	public static Object createObject(String modeName, String uriName, String typeName, Type propertyType) throws DataObjectCreationFailureException {
		// Mode must be a decimal number; a non-numeric value throws NumberFormatException, which
		// is not wrapped.
		int mode = Integer.parseInt(modeName, 10);
		Object object = null;
		// Any mode other than 0 to 3 leaves the result null.
		switch (mode) {
			case 0:
				object = createDataObjectType(uriName, typeName);
				break;
			case 1:
				object = new String("");
				break;
			case 2:
				object = new Integer("0");
				break;
			case 3:
				object = new Double("0");
				break;
		}
		
		// For a plain value on a property typed commonj.sdo DataObject, only the factory is looked
		// up; the value returned is unchanged.
		if (!(object instanceof DataObject) && propertyType != null) {
			if ("commonj.sdo".equals(propertyType.getURI()) && "DataObject".equals(propertyType.getName())) {
				getBOFactory();
			}
		}
		
		return object;
	}
	
	/**
	 * Create a new DataObject of the specified type.
	 * <p>This method uses the BOFactory.</p>
	 * @param uriName - type namespace
	 * @param typeName - type name
	 * @return DataObject - the new type instance
	 */
	private static Object createDataObjectType(String uriName, String typeName) throws DataObjectCreationFailureException {
		try {
			// create the child data object using the factory
			BOFactory bf = getBOFactory();
			DataObject d = bf.create(uriName, typeName);
			return d;
		}
		catch(Throwable t) {
			// Any failure, including a failed service lookup, is reported with the namespace and
			// type name.
			throw new DataObjectCreationFailureException(new Object[]{uriName, typeName}, t);
		}
	}

	/**
	 * Look up the property with name propertyName at the type of the parent.
	 * @param parent
	 * @param uriName
	 * @param propertyName
	 * @return Property - or null if the type has no such property
	 */
	public static Property createProperty(DataObject parent, String uriName, String propertyName) {
		// Lookup is by name only; uriName is not used.
		Property property = parent.getType().getProperty(propertyName);
		if (property == null) {
			property = null;
		}
		return property;
	}
	
	/**
	 * Append a new property to a sequence.
	 * @param parent
	 * @param sequence
	 * @param uriName
	 * @param propertyName
	 * @param object
	 * @return Sequence
	 * @throws ElementCreationFailureException
	 */
	public static Sequence appendProperty(DataObject parent, Sequence sequence, String uriName, String propertyName, Object object) throws ElementCreationFailureException {
		try {
			Property property = createProperty(parent, uriName, propertyName);
			if (property != null) {
				sequence.add(property, object);
			}
			else {
				// Without a declared property the element is added by name, as for open content.
				sequence.add(propertyName, object);
			}
			return sequence;
		}
		catch(Throwable t) {
			throw new ElementCreationFailureException(new Object[]{propertyName}, t);
		}
	}

	/**
	 * Add a new property into a sequence at a specified index.
	 * @param parent
	 * @param sequence
	 * @param uriName
	 * @param propertyName
	 * @param object
	 * @param index
	 * @throws ElementCreationFailureException
	 */
	public static void insertProperty(DataObject parent, Sequence sequence, String uriName, String propertyName, Object object, int index) throws ElementCreationFailureException{
		appendProperty(parent, sequence, uriName, propertyName, object);
		// The element is first appended at the end, then moved from the last position to index;
		// e.g. with 3 entries the new one at 3 is moved to index 1.
		sequence.move(sequence.size() - 1, index);
	}

	/**
	 * Set an object at a property.
	 * @param dataObject
	 * @param property
	 * @param object
	 */
	public static void set(DataObject dataObject, Property property, Object object) {
		dataObject.set(property, object);
	}

	/**
	 * Unset a property.
	 * @param dataObject
	 * @param property
	 */
	public static void unset(DataObject dataObject, Property property) {
		dataObject.unset(property);
	}
}
