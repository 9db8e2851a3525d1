package com.ibm.bpe.plugins;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.util.Assert;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamException;
import java.io.OptionalDataException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The <code>TemplateContext</code> class is a simple class must be serializable and
 * represents a ProcessTemplate or ImplementationTemplate.  
 */
public final class TemplateContext implements java.lang.Cloneable, java.io.Serializable
{

/**
 * Template context passed to plugins; all state fields are transient and written by hand in
 * writeObject.
 */
public static final String COPYRIGHT =
  "\n\n(C) Copyright IBM Corporation 2001, 2010.\n\n";

/**
 * Keys for the property map; the values stored under them are set by callers.
 */
public static final String WEB_CONTEXT = "WEB_CONTEXT";

public static final String STAFF_PLUGIN_JNDI_NAME = "STAFF_PLUGIN_JNDI_NAME";
public static final String STAFF_PLUGIN_JNDI_CONTEXT = "STAFF_PLUGIN_JNDI_CONTEXT";
public static final String STAFF_PLUGIN_SUBSTITUTION_POLICY = "STAFF_PLUGIN_SUBSTITUTION_POLICY";

public static final String IMPLEMENTATION_JNDI_NAME = "IMPLEMENTATION_JNDI_NAME";
public static final String IMPLEMENTATION_HOST_NAME = "IMPLEMENTATION_HOST_NAME";
public static final String IMPLEMENTATION_PORT_NAME = "IMPLEMENTATION_PORT_NAME";
public static final String IMPLEMENTATION_CONN_FACTORY_NAME = "IMPLEMENTATION_CONN_FACTORY_NAME";
public static final String IMPLEMENTATION_DESTINATION_NAME = "IMPLEMENTATION_DESTINATION_NAME";
public static final String IMPLEMENTATION_LOCATION_NAME = "IMPLEMENTATION_LOCATION_NAME";
public static final String IMPLEMENTATION_INITIALCTX_NAME = "IMPLEMENTATION_INITIALCTX_NAME";
public static final String IMPLEMENTATION_JNDIPROVURL_NAME = "IMPLEMENTATION_JNDIPROVURL_NAME";

public static class TemplateTypeEnum implements Serializable
{
     public static final String COPYRIGHT =
         "\n\n(C) Copyright IBM Corporation 2001, 2004.\n\n";

    /**
     * Private constructor: PROCESS and IMPLEMENTATION are the only instances.
     */
    private TemplateTypeEnum(String s)
    {
        name = s;
    }

    public String toString() { return name; }

    /**
     * Returns the shared instance again after deserialization, so identity comparisons and equals
     * keep working.
     */
    private Object readResolve() throws ObjectStreamException
    {
        // Only the ordinal is serialized since the name is transient; the ordinal picks the
        // constant.
        return PRIVATE_VALUES[ordinal];
    }

    private static int nextOrdinal = 0;
    private final transient String name;
    /**
     * Ordinals follow declaration order, PROCESS 0 and IMPLEMENTATION 1, so new constants must be
     * added at the end and in PRIVATE_VALUES too.
     */
    private final int ordinal = nextOrdinal++;
    
    public static final TemplateTypeEnum PROCESS = 
      new TemplateTypeEnum("PROCESS");
    
    public static final TemplateTypeEnum IMPLEMENTATION =
      new TemplateTypeEnum("IMPLEMENTATION");
      
    /**
     * Must be declared after the constants; otherwise the array would hold nulls when it is built.
     */
    private static final TemplateTypeEnum[] PRIVATE_VALUES = {
      PROCESS, IMPLEMENTATION
    };

    private static final long serialVersionUID = 1L;
}

/**
 * Constructor
 * 
 * @param templateName the name of the process or implementation template
 * @param validFrom the date from which the process or implementation is valid
 */
public TemplateContext(String templateName, UTCDate validFrom)
{
  // Defaults to a process template.
  this( templateName, validFrom, TemplateTypeEnum.PROCESS );
}

/**
 * Constructor with additional parameter to indicate whether process or implementation
 *
 * @param templateName the name of the process or implementation template
 * @param validFrom the date from which the process or implementation is valid
 * @param type the type of the context (process or implementation)
 */
public TemplateContext(String templateName, UTCDate validFrom, TemplateTypeEnum type)
{
  // Needed because equals and writeObject read the name without a null check. A null type is not
  // checked, but equals on it would throw.
  Assert.precondition( templateName != null, "templateName != null" );

  _templateName = templateName;
  _validFrom = validFrom;
  _type = type;
}

/**
 * Returns the name of the template
*/
public String getTemplateName()
{
  return _templateName;
}

/**
 * Returns the valid from date of the template
*/
public UTCDate getValidFrom()
{
  return _validFrom;
}

/**
 * Sets the valid from date of the template
*/
public void setValidFrom(UTCDate validFrom)
{
  _validFrom = validFrom;
}

/**
 * Returns the type of the template
*/
public TemplateTypeEnum getType()
{
  return _type;
}

/**
Checks if the propertyName is available in the template context
@param propertyName name of the property
@return true if exists template context property
false if no such template context property exists
*/
public boolean containsProperty(String propertyName)
{
   return _properties.containsKey(propertyName);
}

/*
 * Returns the Object or null.
*/
public Object getProperty(String propertyName)
{

   // The containsKey check gives the same result as get alone: null for a missing key and for a
   // key mapped to null.
   if(_properties.containsKey(propertyName))
       return _properties.get(propertyName);


   return null;

}


/**
 * Returns the template context properties map (Key: String, Value: Object)
 */
Map<String, Object> getProperties()
{
  // Returns the live map, not a copy; equals uses it to compare properties.
  return _properties;
}


/*
 * Sets the Object for the given key
*/
public void setProperty(String propertyName, Object value)
{
   _properties.put(propertyName, value);
}

/*
 * Getter for _templateFound boolean.
 */

public boolean getTemplateFound()
{
	return _templateFound;
}

/*
 * Set the boolean flag to true for the case template is found by the contect provider.
 */
public void setTemplateFound()
{
	// A one-way flag; nothing here clears it. It is transient, so after deserialization it is
	// false again.
	_templateFound = true;
}

/**
 * Overrides
 */
public Object clone()
{
  // The clone gets its own property map, so setProperty on one does not change the other; the
  // property values themselves are shared.
  TemplateContext cln = null;

  try
  {
    cln = (TemplateContext) super.clone();
    cln._properties = new HashMap<String, Object>(_properties);
  }
  catch (CloneNotSupportedException cnse)
  {
    // This should not happen.
  }

  return cln;
}

/**
 * Overrides
 */
public boolean equals(Object obj)
{
  if (!(obj instanceof TemplateContext))
  {
    return false;
  }

  final TemplateContext tcn = (TemplateContext) obj;

  if ( !_templateName.equals( tcn.getTemplateName() ) )
    return false;
  if ( !_type.equals( tcn.getType() ) )
    return false;

  // Two null dates count as equal; null and non-null do not.
  if ( ( tcn.getValidFrom() == null && _validFrom != null ) || 
       ( tcn.getValidFrom() != null && _validFrom == null ) )
    return false;
  
  if ( ( tcn.getValidFrom() != null && _validFrom != null ) && 
         !_validFrom.equals( tcn.getValidFrom() ) )
    return false;
  
  // Properties are compared by value. A property dropped to null in serialization makes a copy
  // unequal to its source.
  if ( !_properties.equals( tcn.getProperties() ) ) 
    return false;

  return true;
}

/**
 * Specifc method to allow keeping properties unserialized. Java's default behavior is to propagate up the
 * the calling chain and throw a NotSerializableException when the property is not of java.io.Serializable type.
 * 
 * @param s The stream to read the object from.
 * @exception IOException Includes any I/O exceptions that may occur.
 * @exception ClassNotFoundException Includes exceptions that occur during deserialization.
 * @serial
 */
private void readObject(java.io.ObjectInputStream s) throws IOException, ClassNotFoundException
{
  // Writes no data itself, since all fields are transient, but keeps the stream format standard.
  s.defaultReadObject();

  // read the template name and valid from data
  _templateName = (String) s.readObject();
  // Null means the currently registered version of the template.
  _validFrom = (UTCDate) s.readObject();

  // read the properties
  // non-serializable property values were written as null
  // read the serialized properties - we need the size first
  int size = s.readInt();

  // A new map is required here: field initializers do not run for a deserialized object, so the
  // field would be null.
  _properties = new HashMap<String, Object>();
  for (int i = 0; i < size; i++)
  {
    String key = (String) s.readObject();
    Object value = s.readObject();
    setProperty( key, value );
  }

  try
  {
     // Older streams end after the properties. Reading past their end throws
     // OptionalDataException, which this code treats as PROCESS.
     _type = (TemplateTypeEnum) s.readObject();
  }
  catch(OptionalDataException od)
  {
     //Streams without a template type are treated as process templates
     _type = TemplateTypeEnum.PROCESS;
  }
}

//Specific method to allow keeping properties unserialized..
//  Java's default behavior is to propagate up the chain and throw a NotSerializableException
// when the object for a property is found that is not of java.io.Serializable type.
private void writeObject(java.io.ObjectOutputStream s) throws IOException 
{
  // Write out any hidden stuff
  s.defaultWriteObject();

  // write the template name and valid from data
  s.writeObject( _templateName );

  // The order of writes (name, date, count, pairs, type) must match readObject exactly.
  s.writeObject( _validFrom );

  // write the properties
  s.writeInt( _properties.size() );  //we need the size of the serialized properties first.
  String key;
  Object value;
  boolean serializable;
  Iterator<String> props = _properties.keySet().iterator();
  while (props.hasNext())
  {
    // Each value is serialized and read back in a scratch stream first, so a value that fails at
    // either step is written as null and does not abort the whole object.
    serializable = true;
    key = props.next();
    value = _properties.get( key );

    // try to serialize the property
    // this try/catch handles both serializable and not serialzalbe properties
    if (value instanceof Serializable)
    {
      try
      {
        // convert the object to byte stream from binary
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(baos);
        oos.writeObject(value);
        oos.close();
        
        byte[] valueBytes = baos.toByteArray();
        
        // reconstruct 
        ByteArrayInputStream bais = new ByteArrayInputStream(valueBytes);
        ObjectInputStream ois = new ObjectInputStream(bais);
        ois.readObject();
        ois.close();
      }
      catch (Exception e)
      {
         serializable = false;
      }
    }
    else
    {
      serializable = false;
    }
    // write the key/value pair,
    // the value is only specified when the object is serializable,
    // otherwise null is written
    s.writeObject(key);
    // The key is always written, so after a round trip containsProperty stays true even when the
    // value became null.
    s.writeObject(serializable ? value : null);
  }
  // Written last, so streams that lack it can still be read.
  s.writeObject( _type );
}

/**
 * Returns a readable description of this template context for tracing.
 */
public String toString()
{
   StringBuffer buffer = new StringBuffer();
   buffer.append( "\n"+TemplateContext.class.getSimpleName() + ":" );
   buffer.append( "\n  template name : "+ _templateName );
   if (_validFrom != null)
     buffer.append( "\n  valid from    : "+ _validFrom );
   else
     buffer.append( "\n  valid from    : not set" );
   buffer.append( "\n  template type : "+ _type );
   for (String key : _properties.keySet())
     buffer.append( "\n  " + key + ": " + (_properties.get( key ) != null ? _properties.get( key ).toString() : null) );
   return buffer.toString();
}

/**
 * Not part of equals or serialization; it only records the lookup result for this instance.
 */
private transient boolean _templateFound = false;

// the template beeing described by this context
private transient String _templateName;

// the date since when the described template is valid
private transient UTCDate _validFrom; // if null the registered version is meant

// the type of the template
private transient TemplateTypeEnum _type;

// additional properties for the template
private transient Map<String, Object> _properties = new HashMap<String, Object>();

private static final long serialVersionUID = 1L;

}
