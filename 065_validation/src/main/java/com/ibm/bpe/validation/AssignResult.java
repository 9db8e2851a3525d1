package com.ibm.bpe.validation;

import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDTypeDefinition;

/**
 * Helper class to collect all results relevant for assignments.
 * 
 */
public final class AssignResult {
	/** Copyright */
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2006.\n\n"; //$NON-NLS-1$
	/**
	 * True if the types are compatible, false otherwise.
	 */
	private boolean _isAssignable = true;
	/**
	 * The return code of the from type.
	 */
	private int _fromRc = 0;
	/**
	 * The return code of the to type.
	 */
	private int _toRc = 0;
	/**
	 * The base type of the from type or null if it is an anywhere type.
	 */
	private XSDTypeDefinition _fromBaseType = null;
	/**
	 * The base type of the to type or null if it is an anywhere type.
	 */
	private XSDTypeDefinition _toBaseType = null;
	/**
	 * The base element of the from type or null if it could not be found.
	 */
	private XSDElementDeclaration _fromBaseElement = null;
	/**
	 * The base element of the to type or null if it could not be found.
	 */
	private XSDElementDeclaration _toBaseElement = null;
	/**
	 * The name of the from type if the corresponding base type could not be
	 * found.
	 */
	private String _fromNotFoundTypeName = ""; //$NON-NLS-1$
	/**
	 * The name of the to type if the corresponding base type could not be found.
	 */
	private String _toNotFoundTypeName = ""; //$NON-NLS-1$
	/**
	 * The name of the parent of the from type if the from base type is an
	 * anywhere type.
	 */
	private String _fromParentName = ""; //$NON-NLS-1$
	/**
	 * The name of the parent of the to type if the to base type is an
	 * anywhere type.
	 */
	private String _toParentName = ""; //$NON-NLS-1$
	/**
	 * The name of the from type if the from type is a list or union.
	 */
	private String _fromListTypeName = ""; //$NON-NLS-1$
	/**
	 * The name of the to type if the to type is a list or union.
	 */
	private String _toListTypeName = ""; //$NON-NLS-1$
	/**
	 * True if the from type is a list type.
	 */
	private boolean _fromTypeIsListType = false;
	/**
	 * True if the to type is a list type.
	 */
	private boolean _toTypeIsListType = false;
	/**
	 * True if the from type is a union type.
	 */
	private boolean _fromTypeIsUnionType = false;
	/**
	 * True if the to type is a union type.
	 */
	private boolean _toTypeIsUnionType = false;
	/**
	 * Constant for the "valid" return code.
	 */
	public static final int RC_IS_VALID = 0;
	/**
	 * Constant for the "not valid: both types are valid but they do not match"
	 * return code.
	 */
	public static final int RC_TYPE_IS_NOT_VALID = 1;
	/**
	 * Constant for the "not valid: one or both elements are invalid or an element
	 * was expected but a type was specified" return code.
	 */
	public static final int RC_ELEMENT_IS_NOT_VALID = 2;
	/**
	 * Constant for the "not valid: referenced type not found" return code.
	 */
	public static final int RC_REFERENCED_TYPE_NOT_FOUND = 3;
	/**
	 * Constant for the "not valid: referenced element not found" return code.
	 */
	public static final int RC_REFERENCED_ELEMENT_NOT_FOUND = 4;
	/**
	 * Constant for the "not valid: element is of an anonymous type" return code.
	 */
	public static final int RC_ELEMENT_OF_ANONYMOUS_TYPE = 5;
	/**
	 * Constant for the "not valid: elements are not equal" return code. Caused by
	 * substitution groups or element occurrences.
	 */
	public static final int RC_ELEMENT_NOT_EQUAL = 6;
	/**
	 * Sets the 'compatibility' flag.
	 * @param isAssignable true if the types are compatible, false otherwise
	 */
	public void setIsAssignable( boolean isAssignable ) {
		// Nothing resets this flag; it starts true, so a result counts as assignable until a
		// caller sets it to false.
		_isAssignable = isAssignable;
	}
	/**
	 * Gets the 'compatibility' flag.
	 * @return returns true if the types are compatible, false otherwise
	 */
	public boolean getIsAssignable() {
		// A freshly created result reports true here even before any check has run.
		return _isAssignable;
	}
	/**
	 * Sets the 'from return code'.
	 * @param fromRc the fromRc to set
	 */
	public void setFromRC( int fromRc ) {
		// Expected to be one of the RC_ constants; the value is stored as given, with no range
		// check.
		_fromRc = fromRc;
	}
	/**
	 * Gets the 'from return code'.
	 * @return Returns the fromRc.
	 */
	public int getFromRC() {
		// Starts at RC_IS_VALID (0), so an unset from side reads as valid.
		return _fromRc;
	}
	/**
	 * Sets the 'to return code'.
	 * @param toRc the toRc to set
	 */
	public void setToRC( int toRc ) {
		// Expected to be one of the RC_ constants; the value is stored as given, with no range
		// check.
		_toRc = toRc;
	}
	/**
	 * Gets the 'to return code'.
	 * @return Returns the toRc.
	 */
	public int getToRC() {
		// Starts at RC_IS_VALID (0), so an unset to side reads as valid.
		return _toRc;
	}
	/**
	 * Sets the 'from base type'.
	 * @param fromBaseType the from base type to set or null if it is an anywhere type
	 */
	public void setFromBaseType( XSDTypeDefinition fromBaseType ) {
		// Null here means an anywhere type, so callers should check the parent name rather than
		// treat null as an error.
		_fromBaseType = fromBaseType;
	}
	/**
	 * Gets the 'from base type'.
	 * @return Returns the from base type or null if it is an anywhere type.
	 */
	public XSDTypeDefinition getFromBaseType() {
		return _fromBaseType;
	}
	/**
	 * Sets the 'to base type'.
	 * @param toBaseType the to base type to set or null if it is an anywhere type
	 */
	public void setToBaseType( XSDTypeDefinition toBaseType ) {
		// Null here means an anywhere type, as on the from side.
		_toBaseType = toBaseType;
	}
	/**
	 * Gets the 'to base type'.
	 * @return Returns the to base type or null if it is an anywhere type.
	 */
	public XSDTypeDefinition getToBaseType() {
		return _toBaseType;
	}
	/**
	 * Sets the 'from base element'.
	 * @param fromBaseElement the from base element to set or null if it could not be found
	 */
	public void setFromBaseElement( XSDElementDeclaration fromBaseElement ) {
		// Null means the element could not be found; this pairs with
		// RC_REFERENCED_ELEMENT_NOT_FOUND in the return code.
		_fromBaseElement = fromBaseElement;
	}
	/**
	 * Gets the 'from base element'.
	 * @return Returns the from base element or null if it could not be found.
	 */
	public XSDElementDeclaration getFromBaseElement() {
		return _fromBaseElement;
	}
	/**
	 * Sets the 'to base element'.
	 * @param toBaseElement the to base element to set or null if it could not be found
	 */
	public void setToBaseElement( XSDElementDeclaration toBaseElement ) {
		// Null means the element could not be found, as on the from side.
		_toBaseElement = toBaseElement;
	}
	/**
	 * Gets the 'to base element'.
	 * @return Returns the to base element or null if it could not be found.
	 */
	public XSDElementDeclaration getToBaseElement() {
		return _toBaseElement;
	}
	/**
	 * Sets the 'from not found type name'.
	 * @param fromNotFoundTypeName the name to set
	 */
	public void setFromNotFoundTypeName( String fromNotFoundTypeName ) {
		// Stored as given; passing null replaces the empty-string default, and getters then return
		// null.
		_fromNotFoundTypeName = fromNotFoundTypeName;
	}
	/**
	 * Gets the 'from not found type name'.
	 * @return Returns the name or an empty string.
	 */
	public String getFromNotFoundTypeName() {
		// Defaults to the empty string, so an empty value means no name was recorded.
		return _fromNotFoundTypeName;
	}
	/**
	 * Sets the 'to not found type name'.
	 * @param toNotFoundTypeName the name to set
	 */
	public void setToNotFoundTypeName( String toNotFoundTypeName ) {
		_toNotFoundTypeName = toNotFoundTypeName;
	}
	/**
	 * Gets the 'to not found type name'.
	 * @return Returns the name or an empty string.
	 */
	public String getToNotFoundTypeName() {
		return _toNotFoundTypeName;
	}
	/**
	 * Sets the name of the from parent.
	 * @param fromParentName the from parent name to set
	 */
	public void setFromParentName( String fromParentName ) {
		// Only meaningful when the from base type is an anywhere type (null base type).
		_fromParentName = fromParentName;
	}
	/**
	 * Gets the name of the from parent
	 * @return Returns the name or an empty string.
	 */
	public String getFromParentName() {
		return _fromParentName;
	}
	/**
	 * Sets the name of the to parent.
	 * @param toParentName the to parent name to set
	 */
	public void setToParentName( String toParentName ) {
		// Only meaningful when the to base type is an anywhere type (null base type).
		_toParentName = toParentName;
	}
	/**
	 * Gets the name of the to parent
	 * @return Returns the name or an empty string.
	 */
	public String getToParentName() {
		return _toParentName;
	}
	/**
	 * Sets the name of the from list/union type.
	 * @param fromListTypeName the from name to set
	 */
	public void setFromListTypeName( String fromListTypeName ) {
		// Used for both list and union types; the two type flags tell them apart.
		_fromListTypeName = fromListTypeName;
	}
	/**
	 * Gets the name of the from list/union type
	 * @return Returns the name or an empty string.
	 */
	public String getFromListTypeName() {
		return _fromListTypeName;
	}
	/**
	 * Sets the name of the to list/union type.
	 * @param toListTypeName the to name to set
	 */
	public void setToListTypeName( String toListTypeName ) {
		// Used for both list and union types; the two type flags tell them apart.
		_toListTypeName = toListTypeName;
	}
	/**
	 * Gets the name of the to list/union type
	 * @return Returns the name or an empty string.
	 */
	public String getToListTypeName() {
		return _toListTypeName;
	}
	/**
	 * Sets the 'from type is list type' flag.
	 * @param fromTypeIsListType the from flag to set
	 */
	public void setFromTypeIsListType( boolean fromTypeIsListType ) {
		// The list and union flags are set independently; nothing here stops both being true.
		_fromTypeIsListType = fromTypeIsListType;
	}
	/**
	 * Gets the 'from type is list type' flag
	 * @return Returns true if the from type is a list, false otherwise
	 */
	public boolean getFromTypeIsListType() {
		return _fromTypeIsListType;
	}
	/**
	 * Sets the 'to type is list type' flag.
	 * @param toTypeIsListType the to flag to set
	 */
	public void setToTypeIsListType( boolean toTypeIsListType ) {
		_toTypeIsListType = toTypeIsListType;
	}
	/**
	 * Gets the 'to type is list type' flag
	 * @return Returns true if the to type is a list, false otherwise
	 */
	public boolean getToTypeIsListType() {
		return _toTypeIsListType;
	}
	/**
	 * Sets the 'from type is union type' flag.
	 * @param fromTypeIsUnionType the from flag to set
	 */
	public void setFromTypeIsUnionType( boolean fromTypeIsUnionType ) {
		// The list and union flags are set independently; nothing here stops both being true.
		_fromTypeIsUnionType = fromTypeIsUnionType;
	}
	/**
	 * Gets the 'from type is union type' flag
	 * @return Returns true if the from type is a union, false otherwise
	 */
	public boolean getFromTypeIsUnionType() {
		return _fromTypeIsUnionType;
	}
	/**
	 * Sets the 'to type is union type' flag.
	 * @param toTypeIsUnionType the to flag to set
	 */
	public void setToTypeIsUnionType( boolean toTypeIsUnionType ) {
		_toTypeIsUnionType = toTypeIsUnionType;
	}
	/**
	 * Gets the 'to type is union type' flag
	 * @return Returns true if the to type is a union, false otherwise
	 */
	public boolean getToTypeIsUnionType() {
		return _toTypeIsUnionType;
	}

}
