package com.ibm.wbit.activity.ui.context;

import com.ibm.etools.wsdl.Message;
import com.ibm.wbit.model.utils.TypeMappingUtils;

import org.eclipse.xsd.XSDTypeDefinition;

/**
 * Uniquely-identifiable parameter that is part of a context.
 * */
public class Parameter extends TypedElement {

    /** specific type */
    protected String specificType;
    
    /**
     * Creates an instance having the specified name and type; the specific
     * type is set to the resulting type.
	 * 
     * @param name - new parameter's name
     * @param type - new parameter's type
     */
    public Parameter(String name, String type) {
		super(name, type);
        this.assertName(name);
		// The specific type mirrors the resolved type from the superclass, which may differ from
		// the raw type argument.
		this.setSpecificType(this.getType());
    }
    
    /**
     * Creates an instance having the specified name and message as type.
     * 
     * @param name - new parameter's name
     * @param message - Parameter's message
     * */
    public Parameter(String name, Message message) {
		super(name, message);
        this.assertName(name);
		// Message typed parameters are always exposed as SDO DataObjects regardless of the
		// message.
		this.setSpecificType("commonj.sdo.DataObject"); //$NON-NLS-1$
    }
    
    /**
     * Creates an instance having the specified name.
     * 
     * @param name - new parameter's name
     */
    public Parameter(String name) {
        // Unlike the other constructors, this one skips assertName and leaves specificType null.
        super(name);
    }
    
    /**
	 * Creates an instance.
	 * 
	 * @param name - name of variable
     * @param srcType - source XSD type (may be null), corresponding to the specified Java type
	 * @param isMultiple - flag indicating if this element has multiple occurrence (i.e. is an array)
	 * @param isNillable - flag indicating if element is nillable
	 */
	public Parameter(String name, XSDTypeDefinition srcType, boolean isMultiple, boolean isNillable) {
		super(name, srcType, isMultiple, isNillable);
        this.assertName(name);
        
		String type = TypeMappingUtils.xsdToJava(srcType, isMultiple, isNillable);
		// The mapped Java type depends on multiplicity and nillability and passes through
		// fixupJavaType before it becomes the specific type.
		this.setSpecificType(this.fixupJavaType(type));
	}
	
    /**
	 * Creates an instance.
	 * 
	 * @param name - name of variable
     * @param srcType - source XSD type (may be null), corresponding to the specified Java type
     * @param srcTypeXpath - source XSD type XPath expression (may be null); this expression is used to determine the type of predefined simple types (e.g. xsd:string, xsd:int, etc.)
	 * @param isMultiple - flag indicating if this element has multiple occurrence (i.e. is an array)
	 * @param isNillable - flag indicating if element is nillable
	 */
	public Parameter(String name, XSDTypeDefinition srcType, String srcTypeXpath, boolean isMultiple, boolean isNillable) {
		super(name, srcType, srcTypeXpath, isMultiple, isNillable);
        this.assertName(name);
        
		String type = TypeMappingUtils.xsdToJava(srcType, isMultiple, isNillable);
		this.setSpecificType(this.fixupJavaType(type));
	}
    
    /**
     * Creates an instance.
     * 
     * @param name - name of variable
     * @param srcType - source XSD type (may be null), corresponding to the specified Java type
     */
    public Parameter(String name, XSDTypeDefinition srcType) {
        // Defaults make the parameter multiple and not nillable, so the Java type follows an array
        // mapping.
        this(name, srcType, true, false);
    }
    
    /**
     * Creates an instance.
     * 
     * @param name - name of variable
     * @param srcType - source XSD type (may be null), corresponding to the specified Java type
     * @param srcTypeXpath - source XSD type XPath expression (may be null); this expression is used to determine the type of predefined simple types (e.g.xsd:string, xsd:int), etc.
     */
    public Parameter(String name, XSDTypeDefinition srcType, String srcTypeXpath) {
        this(name, srcType, srcTypeXpath, true, false);
    }
    
    /**
     * Creates an instance.
     * 
     * @param name - name of variable
     * @param srcTypeAquariusUUID - aquarius id of source variable type (may be empty)
     * @param srcTypeURI - aquarius uri
     * @param srcTypeKind - aquarius type kind
     */
    public Parameter(String name, String srcTypeAquariusUUID, String srcTypeURI, String srcTypeKind) {
        super(name, srcTypeAquariusUUID, srcTypeURI, srcTypeKind);
        // Parameters built from these type ids get no specific type; getSpecificType returns null.
        this.assertName(name);
    }

	/**
	 * @return - returns the specific type.
	 */
	public String getSpecificType() {
		return specificType;
	}
    
	/**
	 * @param specificType - the type to set
	 */
	protected void setSpecificType(String specificType) {
		this.specificType = specificType;
	}
}
