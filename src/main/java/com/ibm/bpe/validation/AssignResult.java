package com.ibm.bpe.validation;

import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDTypeDefinition;

/**
 * The result of validation of an assign statement.
 */

public final class AssignResult {

    // Copyright notice
    public final static String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005, 2010.\n\n";

    // Return codes for the from and to side
    public static final int RC_IS_VALID                    = 0;
    /**
     * Every code other than RC_IS_VALID marks a failure; the same set is used for both the from
     * side and the to side.
     */
    public static final int RC_TYPE_IS_NOT_VALID           = 1;
    public static final int RC_ELEMENT_IS_NOT_VALID        = 2;
    public static final int RC_REFERENCED_TYPE_NOT_FOUND   = 3;
    public static final int RC_REFERENCED_ELEMENT_NOT_FOUND = 4;
    public static final int RC_ELEMENT_OF_ANONYMOUS_TYPE   = 5;
    public static final int RC_ELEMENT_NOT_EQUAL           = 6;

    //
    // Public Methods
    //

    // _isAssignable
    public void setIsAssignable( boolean isAssignable )   {_isAssignable = isAssignable;}
    /**
     * Starts as true, so a result that nobody updates reports the assignment as allowed.
     */
    public boolean getIsAssignable()                      {return _isAssignable;}

    // _fromRc
    public void setFromRC( int fromRC )                   {_fromRc = fromRC;}
    /**
     * Holds one of the RC_ constants; it starts at RC_IS_VALID (0).
     */
    public int getFromRC()                                {return _fromRc;}

    // _toRc
    public void setToRC( int toRC )                       {_toRc = toRC;}
    public int getToRC()                                  {return _toRc;}

    // _fromBaseType
    public void setFromBaseType( XSDTypeDefinition type ) {_fromBaseType = type;}
    /**
     * Null until a setter runs; callers must check for null before using it.
     */
    public XSDTypeDefinition getFromBaseType()            {return _fromBaseType;}

    // _toBaseType
    public void setToBaseType( XSDTypeDefinition type )   {_toBaseType = type;}
    public XSDTypeDefinition getToBaseType()              {return _toBaseType;}

    // _fromBaseElement
    public void setFromBaseElement( XSDElementDeclaration element ) {_fromBaseElement = element;}
    public XSDElementDeclaration getFromBaseElement()     {return _fromBaseElement;}

    // _toBaseElement
    public void setToBaseElement( XSDElementDeclaration element ) {_toBaseElement = element;}
    public XSDElementDeclaration getToBaseElement()       {return _toBaseElement;}

    // _fromNotFoundTypeName
    public void setFromNotFoundTypeName( String fromNotFoundTypeName ) {_fromNotFoundTypeName = fromNotFoundTypeName;}
    /**
     * Starts as an empty string, not null, so it can go into a message without a null check.
     */
    public String getFromNotFoundTypeName()               {return _fromNotFoundTypeName;}

    // _toNotFoundTypeName
    public void setToNotFoundTypeName( String toNotFoundTypeName ) {_toNotFoundTypeName = toNotFoundTypeName;}
    public String getToNotFoundTypeName()                 {return _toNotFoundTypeName;}

    // _fromParentName
    public void setFromParentName( String fromParentName) {_fromParentName = fromParentName;}
    /**
     * Starts as an empty string; meaningful only when the from side was not found.
     */
    public String getFromParentName()      	              {return _fromParentName;}

    // _toParentName
    public void setToParentName( String toParentName )    {_toParentName = toParentName;}
    public String getToParentName()      	          {return _toParentName;}

    // _fromListTypeName
    public void setFromListTypeName( String fromListPrefixAndName) {_fromListTypeName = fromListPrefixAndName;}
    /**
     * Holds the list prefix and name together, as the setter's parameter name shows; starts empty.
     */
    public String getFromListTypeName()      	          {return _fromListTypeName;}

    // _toListTypeName
    public void setToListTypeName( String toListPrefixAndName ) {_toListTypeName = toListPrefixAndName;}
    public String getToListTypeName()      	          {return _toListTypeName;}

    // _fromTypeIsListType
    public void setFromTypeIsListType( boolean flag )     {_fromTypeIsListType = flag;}
    /**
     * Starts false; it is set independently of the union flag, so nothing in this class stops both
     * being true.
     */
    public boolean getFromTypeIsListType()     	          {return _fromTypeIsListType;}

    // _toTypeIsListType
    public void setToTypeIsListType( boolean flag )       {_toTypeIsListType = flag;}
    public boolean getToTypeIsListType()                  {return _toTypeIsListType;}

    // _fromTypeIsUnionType
    public void setFromTypeIsUnionType( boolean flag )    {_fromTypeIsUnionType = flag;}
    public boolean getFromTypeIsUnionType()               {return _fromTypeIsUnionType;}

    // _toTypeIsUnionType
    public void setToTypeIsUnionType( boolean flag )      {_toTypeIsUnionType = flag;}
    public boolean getToTypeIsUnionType()                 {return _toTypeIsUnionType;}

    // _isFromAnyTypeToAnySimpleType
    public void setIsFromAnyTypeToAnySimpleType( boolean flag ) {_isFromAnyTypeToAnySimpleType = flag;}
    /**
     * Marks the special case where the from type is any type and the to type is any simple type.
     */
    public boolean getIsFromAnyTypeToAnySimpleType()         {return _isFromAnyTypeToAnySimpleType;}

    // _fromTypeDerivedBlocked
    public void setFromTypeDerivedBlocked( boolean b )    {_fromTypeDerivedBlocked = b;}
    /**
     * The three derived flags exist only for the from side; the to side has no counterpart.
     */
    public boolean getFromTypeDerivedBlocked()            {return _fromTypeDerivedBlocked;}

    // _fromTypeDerivedInvalid
    public void setFromTypeDerivedInvalid( boolean b )    {_fromTypeDerivedInvalid = b;}
    public boolean getFromTypeDerivedInvalid()            {return _fromTypeDerivedInvalid;}

    // _fromTypeDerivedMixed
    public void setFromTypeDerivedMixed( boolean b )      {_fromTypeDerivedMixed = b;}
    public boolean getFromTypeDerivedMixed()              {return _fromTypeDerivedMixed;}

    //
    // Instance variables
    //

    // Special case: from type is any, to type is any simple type
    private boolean _isFromAnyTypeToAnySimpleType = false;

    // Information about assignable
    private boolean _isAssignable = true;
    /**
     * Written as 0 rather than RC_IS_VALID; both must stay equal if the constants are renumbered.
     */
    private int     _fromRc       = 0;      // from RC is valid
    private int     _toRc         = 0;      // to   RC is valid

    // From and to base type
    private XSDTypeDefinition _fromBaseType         = null;
    private XSDTypeDefinition _toBaseType           = null;

    // From and to base element
    private XSDElementDeclaration _fromBaseElement  = null;
    private XSDElementDeclaration _toBaseElement    = null;

    // From and to base type name (if from or to is not found)
    private String _fromNotFoundTypeName  = "";
    private String _toNotFoundTypeName    = "";

    // Name of parent node/parent variable (if from or to is not found)
    private String _fromParentName = "";
    private String _toParentName   = "";

    // Name of list type
    private String _fromListTypeName = "";
    private String _toListTypeName = "";

    // Flag indicates that from or to type is a list simple type
    private boolean _fromTypeIsListType = false;
    private boolean _toTypeIsListType = false;

    // Flag indicates that from or to type is a union simple type
    private boolean _fromTypeIsUnionType = false;
    private boolean _toTypeIsUnionType = false;

    // Flag indicates that from type is derived invalid
    private boolean _fromTypeDerivedInvalid = false;

    // Flag indicates that from type is derived blocked
    private boolean _fromTypeDerivedBlocked = false;

    // Flag indicates that from type is derived mixed
    private boolean _fromTypeDerivedMixed = false;
}
