/*
 * Holds one correlation property's metadata and value as a serializable value object. The metadata
 * covers the message type and the part it comes from, the query expression, the Java and XSD type
 * names, and a sequence number. setValue accepts a new value only when its runtime class equals
 * the class resolved from the Java type name, with primitive names such as "int" mapped to their
 * wrapper classes; any other value raises InvalidPropertyAliasTypeException. A hide flag given at
 * construction makes the getters for message type name, namespace, part name and query expression
 * return null until setShowMessageTypeInfo clears it, and toString reads through those same
 * getters.
 */
package com.ibm.bpe.framework;

import com.ibm.bpe.api.CorrelationPropertyInstanceData;
import com.ibm.bpe.api.InvalidPropertyAliasTypeException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.Serializable;

public class CorrelationPropertyInstanceDataImpl implements CorrelationPropertyInstanceData, Serializable 
{
  public static final String COPYRIGHT =
  "\n\n(C) Copyright IBM Corporation 2009.\n\n";

  private static final long serialVersionUID = 1L;
  
  /**
   * Read once when the class loads and used by toString to end each line.
   */
  private static String	NL = System.getProperty("line.separator");
  
  private String javaTypeName = null;
  private String messageTypeName = null;
  private String messageTypeNamespace = null;
  private String partName = null;
  private String propertyName = null;
  private String queryExpression = null; 
  private Serializable value = null;
  private String xSDTypeNamespace = null;
  private String xSDTypeName = null;
  private int sequenceNumber = -1;
  private boolean hideMesssageTypeInfo = false;
      
  
  /**
   * The XSD type name and namespace arrive as typeName and typeNamespace, between value and
   * sequenceNumber, so the positions must be matched carefully at call sites.
   */
  public CorrelationPropertyInstanceDataImpl(String messageTypeName, String messageTypeNamespace, String javaTypeName, String partName,
                                             String propertyName, String queryExpression,
                                             Serializable value, String typeName, String typeNamespace, int sequenceNumber, boolean hideMessageTypeInfo)
  {  
    this.javaTypeName = javaTypeName;
    this.messageTypeName = messageTypeName;
    this.messageTypeNamespace = messageTypeNamespace;
    this.partName = partName;
    this.propertyName = propertyName;
    this.queryExpression = queryExpression;
    this.value = value;
    this.xSDTypeNamespace = typeNamespace;
    this.xSDTypeName = typeName;
    this.sequenceNumber = sequenceNumber;
    this.hideMesssageTypeInfo = hideMessageTypeInfo;
  }
  
  
  public Serializable getValue()
  {
    return value;
  }
  
  public void setValue(Serializable value) throws InvalidPropertyAliasTypeException 
  {
    if (TraceLog.isTracing) 
    {
      TraceLog.entry(value);
    }

    // The classes must match exactly: a null value or a value of another class is rejected. For
    // example, a "long" property accepts a Long but rejects an Integer.
    if (value != null && value.getClass().equals(getClassForJavaType())) 
    {
      this.value = value;
      
      if (TraceLog.isTracing) 
      {
        TraceLog.exit();
      }
    } 
    else 
    {
      // Replaces a null class name with a placeholder so that the exception and trace text still
      // name something.
      String valueClassName = "<NULL>";
      if (value != null) 
      {
        valueClassName = value.getClass().getName();
      }
        
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, 
          "invalid property alias type: " + valueClassName + 
          " expected java type: "         + getJavaTypeName());
      }
      
      // The query expression and part name are read through their getters, so while message info
      // is hidden they appear as null in the exception variables.
      Object[] vars = new Object[] {getQueryExpression(), getPartName(), getJavaTypeName(), valueClassName};
      throw new InvalidPropertyAliasTypeException(vars);                  
    }
  }
  
  public String getJavaTypeName()
  {
    return this.javaTypeName;
  }
  
  public String getMessageTypeName()
  {
    if (hideMesssageTypeInfo)
    {
      return null;
    }
    return this.messageTypeName;
  }

  public String getMessageTypeNamespace()
  {
    if (hideMesssageTypeInfo)
    {
      return null;
    }
    return this.messageTypeNamespace;
  }
  
  public String getPartName()
  {
    if (hideMesssageTypeInfo)
    {
      return null;
    }
    return this.partName;
  }
  
  public String getPropertyName()
  {
    return this.propertyName;
  }
  
  public String getQueryExpression()
  {
    if (hideMesssageTypeInfo)
    {
      return null;
    }
    return this.queryExpression;
  }
  
  public String getXSDTypeNamespace()
  {
    return this.xSDTypeNamespace;    
  }
  
  public String getXSDTypeName()
  {
    return xSDTypeName;
  }
  
  public int getSequenceNumber()
  {
    return sequenceNumber;
  }
  
  /**
   * Only clears the flag; no method sets it back to hidden after construction.
   */
  public void setShowMessageTypeInfo()
  {
    this.hideMesssageTypeInfo = false;
  }
  
  public String toString()
  {
    StringBuffer b = new StringBuffer("JavaType: ").append(getJavaTypeName()).append(NL); 
    b.append("MessageType: ").append("{").append(getMessageTypeNamespace()).append("}").append(getMessageTypeName()).append(NL);
    b.append("XSDType: ").append("{").append(getXSDTypeNamespace()).append("}").append(getXSDTypeName()).append(NL);
    b.append("Property: ").append(getPropertyName()).append(NL);
    // The value, part name and query expression are printed only once a value exists; otherwise a
    // single placeholder line is written.
    if (getValue() != null)
    {
      b.append("PropertyValue: ").append(getValue()).append(NL);                  
      b.append("PartName: ").append(getPartName()).append(NL);
      b.append("QueryExpression: ").append(getQueryExpression()).append(NL);
    }
    else
    {
      b.append("no value, i.e. not initializd yet... ").append(NL);
    }
    
    return b.toString();
  }
  
  
  /**
   * Returns the primitive class whose name is the given name, or null if there is none.
   */
  private static Class primitiveClassFor(String name)
  {
    // Covers the eight primitive types other than void, so "void" and every class name fall
    // through to Class.forName.
    Class[] primitives = {Long.TYPE, Short.TYPE, Integer.TYPE, Float.TYPE, Double.TYPE, Character.TYPE, Byte.TYPE, Boolean.TYPE};
    for (int i = 0; i < primitives.length; i++)
    {
      if (primitives[i].getName().equals(name))
      {
        return primitives[i];
      }
    }
    return null;
  }

  private Class getClassForJavaType() 
  {
    Class javaType = null;

    try 
    {
      // Class.forName does not resolve primitive names such as "long", so those names are looked
      // up among the primitive types first; the mapping below then turns them into wrapper
      // classes.
      javaType = primitiveClassFor(getJavaTypeName());
      if (javaType == null)
      {
        // An unknown name throws ClassNotFoundException, which is only traced, leaving javaType
        // null for the assertion below.
        javaType = Class.forName(getJavaTypeName());
      }
        
      // Maps a primitive type to its wrapper because setValue compares against the class of an
      // object, which can never be a primitive class; "int" therefore yields Integer.class.
      if (javaType.equals(Long.TYPE)) 
      {
        javaType = Long.class;
      } else if (javaType.equals(Short.TYPE)) 
      {
        javaType = Short.class;
      } else if (javaType.equals(Integer.TYPE)) 
      {
        javaType = Integer.class;
      } else if (javaType.equals(Float.TYPE)) 
      {
        javaType = Float.class;
      } else if (javaType.equals(Double.TYPE)) 
      {
        javaType = Double.class;
      } else if (javaType.equals(Character.TYPE)) 
      {
        javaType = Character.class;
      } else if (javaType.equals(Byte.TYPE)) 
      {
        javaType = Byte.class;
      } else if (javaType.equals(Boolean.TYPE)) 
      {
        javaType = Boolean.class;
      }
    } 
    catch (ClassNotFoundException cnfe) 
    {
      if (TraceLog.isTracing) 
      {
        TraceLog.trace( TraceLogger.TYPE_DEBUG
                      , "unable to get the class object for the javaType: " + getJavaTypeName()
                      , cnfe
                      );
      }
    } // end of try-catch

    // Guards against the null left behind when the type name could not be resolved.
    Assert.assertion(javaType != null,  "javaType != null");

    return javaType;
  } // end of getClassForJavaType  
}
