package com.ibm.wbit.activity.ui.context;

import com.ibm.etools.wsdl.Message;
import com.ibm.wbit.activity.ui.Messages;

import org.eclipse.xsd.XSDTypeDefinition;

/**
 * Uniquely-identifiable result that is part of a context.
 * 
 * @see Message
 * */
public class Result extends TypedElement {
    
    /**
     * Creates an instance having the specified name and type.
     * 
     * @param name - the name of the new result or null in which case a default name is used
     * @param type - result type
     */
	public Result(String name, String type) {
		super(name, type);
        // The default name is applied after the superclass constructor has already taken the null
        // name.
        if (name == null) {
            this.setName(Messages.getString("Result.defaultName")); //$NON-NLS-1$
        }
    }
    
    /**
	 * Creates an instance having the specified name and message.
	 * 
	 * @param name - the name of the new result
	 * @param message - message
	 */
	public Result(String name, Message message) {
		// A null name is replaced only by the String type constructor; every other constructor
		// passes the name through as given.
		super(name, message);
	}
    
    /**
     * Creates an instance.
     * 
     * @param name - the name of the new result
     * @param srcType - source XSD type (may be null), corresponding to the specified Java type
     */
    public Result(String name, XSDTypeDefinition srcType) {
        super(name, srcType);
    }
    
    /**
     * Creates an instance.
     * 
     * @param name - the name of the new result
     * @param srcType - source XSD type (may be null), corresponding to the specified Java type
     * @param srcTypeXpath - source XSD type XPath expression (may be null); this expression is used to determine the type of predefined simple types (e.g.xsd:string, xsd:int), etc.
     */
    public Result(String name, XSDTypeDefinition srcType, String srcTypeXpath) {
        super(name, srcType, srcTypeXpath);
    }
    
	/**
     * Creates an instance.
     * 
     * @param name - the name of the new result
	 * @param srcType - source XSD type (may be null), corresponding to the specified Java type
	 * @param isMultiple - flag indicating if this element has multiple occurrence (i.e. is an array)
	 * @param isNillable - flag indicating if element is nillable
	 */
	public Result(String name, XSDTypeDefinition srcType, boolean isMultiple, boolean isNillable) {
		super(name, srcType, isMultiple, isNillable);
	}
	
    /**
     * Creates an instance.
     * 
     * @param name - the name of the new result
     * @param srcType - source XSD type (may be null), corresponding to the specified Java type
     * @param srcTypeXpath - source XSD type XPath expression (may be null); this expression is used to determine the type of predefined simple types (e.g.xsd:string, xsd:int), etc.
     * @param isMultiple - flag indicating if this element has multiple occurrence (i.e. is an array)
     * @param isNillable - flag indicating if element is nillable
     */
    public Result(String name, XSDTypeDefinition srcType, String srcTypeXpath, boolean isMultiple, boolean isNillable) {
        super(name, srcType, srcTypeXpath, isMultiple, isNillable);
    }
    
    /**
	 * Creates an instance.
	 * 
	 * @param name - the name of the new result
     * @param srcTypeAquariusUUID - aquarius id of source variable type (may be empty)
     * @param srcTypeURI - aquarius uri
     * @param srcTypeKind - aquarius type kind
	 */
	public Result(String name, String srcTypeAquariusUUID, String srcTypeURI, String srcTypeKind) {
		super(name, srcTypeAquariusUUID, srcTypeURI, srcTypeKind);
	}
}
