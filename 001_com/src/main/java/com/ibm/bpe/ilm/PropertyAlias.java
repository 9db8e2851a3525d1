/*
 * Describes one property alias of a correlation set: the property name, the message part and
 * optional query it reads from, its Java type name and a sequence number. It also has a mutable
 * value slot. Instances compare by sequence number alone, so sorting a list of them orders the
 * aliases by that number. toTraceString prints every field for diagnostic output.
 */
package com.ibm.bpe.ilm;

import com.ibm.bpe.util.Assert;

import java.io.Serializable;




public class PropertyAlias
    implements Comparable, Serializable
{
    
    /**
     * Property name, part name and Java type name must be non-null; query may be null, and the
     * value starts out null.
     */
    public PropertyAlias(String propertyName, String partName, String query, String javaTypeName, int sequenceNumber)
            
    {
        Assert.precondition(propertyName != null, "propertyName!= null");
        Assert.precondition(partName != null, "partName!= null");
        Assert.precondition(javaTypeName != null, "javaTypeName!= null");
  
        _propertyName = propertyName;
        _partName = partName;
        _query = query;
        _javaTypeName = javaTypeName;
        _sequenceNumber = sequenceNumber;
    }

    

    /**
     * Returns -1, 0 or 1 from the sequence numbers only. For example, aliases numbered 2 and 5
     * give -1, and two aliases with the same number compare as 0 whatever their names. Passing an
     * object that is not a PropertyAlias throws ClassCastException.
     */
    public int compareTo(Object object)
    {
        int result = 0;
        PropertyAlias propertyAliasToCompare = (PropertyAlias)object;
        if (_sequenceNumber < propertyAliasToCompare.getSequenceNumber())
        {
          result = -1;
        }
        else if (_sequenceNumber > propertyAliasToCompare.getSequenceNumber())
        {
          result = 1;
        }
        return result;
    }

    public String getPartName()
    {
        return _partName;
    }

    public String getQuery()
    {
        return _query;
    }
    
    public String getPropertyName()
    {
        return _propertyName;
    }
    
    public String getJavaType()
    {
		// JNI class descriptor form for byte[] is [B:
		String ret = _javaTypeName;
		// The source-style name byte[] becomes [B, the name form Class.forName accepts for a byte
		// array; every other type name is returned unchanged.
		if("byte[]".equals(_javaTypeName)) 
			ret = "[B";
        return ret;
    }
    
    public int getSequenceNumber()
    {
      return _sequenceNumber;
    }

    public void setValue(Object value) {
      // Nothing else in this class sets the value, so it stays null until setValue is called.
      _value = value;
    }

    public Object getValue() {
      return _value;
    } 

    String toTraceString() {
      StringBuffer buf = new StringBuffer();
      buf.append(" {");
      buf.append( LINE_SEPARTOR );
      buf.append(" PropertyName: ");
      buf.append(_propertyName);
      buf.append(" PartName: ");
      buf.append(_partName);
      buf.append(" Query: ");
      buf.append(_query);
      buf.append(" JavaType: ");
      // Goes through getJavaType, so a byte[] alias is traced as [B.
      buf.append(getJavaType());
      buf.append(" seqNr: ");
      buf.append(_sequenceNumber);
      buf.append(" value: ");
      buf.append(_value);
      buf.append(" }");
      buf.append( LINE_SEPARTOR );
      return buf.toString();
    } 
    
    
    

    private String _propertyName;
    private String _partName; 
    private String _query;
    private String _javaTypeName;
    private int _sequenceNumber;
    private Object _value;

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2003, 2010.\n\n";

    private static final long serialVersionUID = 1L;
    
    private static String LINE_SEPARTOR = System.getProperty("line.separator");

}
