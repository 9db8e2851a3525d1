/*
 * Mutable holder for a query property: a variable name, a property name, a namespace, an int
 * mapped type and a type string, read and written through plain getters and setters. The
 * no-argument constructor leaves every string null and the mapped type 0, so callers can fill it
 * in field by field. The five-argument constructor checks with Assert preconditions that the four
 * strings are non-null. The setters store any value, including null, without checks.
 */
package com.ibm.bpe.framework;

import com.ibm.bpe.api.QueryProperty;
import com.ibm.bpe.util.Assert;

public class QueryPropertyImpl implements QueryProperty
{
    public static final String COPYRIGHT =
        "\n\n(C) Copyright Example Vendor 2006, 2008.\n\n";

    private String _variableName;
    private String _name;
    private String _namespace;
    private int _mappedType;
    private String _type;
    
    private static final long serialVersionUID = 1;
    
    public QueryPropertyImpl() 
    {
        _variableName   = null;
        _name           = null;
        _namespace      = null;
        _mappedType     = 0;
        _type           = null;
    }
    
    /**
     * Only the strings are checked; mappedType is stored as given, so 0 or a negative value passes
     * through unchanged.
     */
    public QueryPropertyImpl(String variableName, String name, String namespace, int mappedType, String type) 
    {
	    Assert.precondition(variableName != null, "ariableName is not set.");
	    Assert.precondition(name         != null, "name is not set.");
	    Assert.precondition(namespace    != null, "namespace is not set.");
	    Assert.precondition(type         != null, "type is not set.");
	    
        _variableName = variableName;
        _name = name;
        _namespace = namespace;
        _mappedType = mappedType;
        _type = type;
    }
    
    public String getVariableName()        { return _variableName; }
    public String getName()                { return _name; }
    public String getNamespace()           { return _namespace; }
    public int    getMappedType()          { return _mappedType; }
    public String getType()                { return _type; }
    
    public void setVariableName( String variableName ) { _variableName = variableName; }
    public void setName(         String name )         { _name = name; }
    public void setNamespace(    String namespace )    { _namespace = namespace; }
    public void setMappedType(   int mappedType )      { _mappedType = mappedType; }
    public void setType(         String type )         { _type = type; }
    
}
