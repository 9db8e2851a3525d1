package com.ibm.bpe.message;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.wsdl.Message;
import javax.xml.namespace.QName;

/**
 * This class encapsulates the deployed message type. These types describe the type of the different
 * messages, which are exchanged by the BFM engine.
 * 
 */
public class DeployedMessageType implements Serializable
{
  public final static String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2001, 2005.\n\n";
  
  // Serial versionID
  private static final long serialVersionUID = 1L;
  
  // internal members, serialized manually in writeObject/readObject
  private transient QName _type = null;
  
  private transient QName _element = null;
  
  private transient HashMap _parts = null;
  
  private transient Message _message = null;
  
  /**
   * Creates an instance of a DeployedMessageType (XSD Type or Element).
   *
   * @param   messageTypeQName   Message type QName.
   * @param   typeEnum           Type enum type.
   */
  public DeployedMessageType(QName messageTypeQName, TypeEnum typeEnum)
  {
    // invoke "real" constructor
    this(messageTypeQName, typeEnum, null, null);
  }
  
  /**
   * Creates an instance of a DeployedMessageType (WSDL message).
   *
   * @param   message     Message/wsdl message.
   * @param   messageParts Message parts/data objects.
   */
  public DeployedMessageType(Message message, HashMap messageParts)
  {
    // invoke "real" constructor
    this(null, null, message, messageParts);
  }
  
  /**
   * Creates an instance of a DeployedMessageType.
   *
   * @param   messageTypeQName    Message type QName.
   * @param   type                Type enum type.
   * @param   message             Message/wsdl message.
   * @param   messageParts        Message parts/data objects.
   */
  private DeployedMessageType(
    QName messageTypeQName, 
    TypeEnum type, 
    Message message,
    HashMap messageParts)
  {
    // A QName is stored as either the type or the element, depending on typeEnum. With a null
    // enum, or a null QName, both stay null.
    if ((messageTypeQName != null) && (type == TypeEnum.TYPE))
    {
      _type = messageTypeQName;
    }
    else
      if ((messageTypeQName != null) && (type == TypeEnum.ELEMENT))
      {
        _element = messageTypeQName;
      }
    _message = message;
    _parts = messageParts;
  }
  
  
  /**
   * Returns the WSDL Message object.
   *
   * @return Message/WSDL Message representing the deployed type.
   */
  public Message getMessage()
  {
    return _message;
  }
  
  /**
   * Returns the XSD Type of this deployed message type.
   *
   * @return XSD Type.
   */
  public QName getType()
  {
    return _type;
  }
  
  /**
   * Returns the XSD Element of this deployed message type.
   *
   * @return XSD Element.
   */
  public QName getElement()
  {
    return _element;
  }
  
  /**
   * Returns the message part with the specified name from the HashMap which has a message part name as key
   * and the DeployedMessageType wrapper as value.
   * 
   * @param partName Name of the message part.
   * @return Message part.
   */
  public DeployedMessageType getMessagePart(String partName)
  {
    // An unknown part name, or a message type that has no parts, gives null.
    return (_parts != null && _parts.containsKey(partName)) 
      ? (DeployedMessageType)_parts.get(partName)
      : null;
  }
  
  /**
   * Returns all message parts from the HashMap which has a message part name as key
   * and the DeployedMessageType wrapper as value.
   * 
   * @return Map
   */
   public Map getMessageParts()
   {
     // The copy is shallow: callers can change the map without affecting this object, but the part
     // objects are shared.
     return  (_parts != null)?(Map) _parts.clone():null;
   }
  
  /**
   * Returns a string-representation of this message type (mainly used for tracing).
   *
   * @return String-representation of this message type
   */
  public String toString()
  {
    StringBuffer trace = new StringBuffer();
    trace.append("\nDeployedMessageType:");
    trace.append("\n  type       : " + ((_type!=null)? _type.toString() : ""));
    trace.append("\n  element    : " + ((_element!=null)? _element.toString() : ""));
    trace.append("\n  messageType: " + ((_message!=null)? _message.toString() : ""));
    if (_parts != null)
    {
      for (Iterator iter = _parts.keySet().iterator(); iter.hasNext();)
      {
        String partName = (String)iter.next();
        DeployedMessageType mt = 
          (DeployedMessageType)_parts.get(partName);
        trace.append("\n  part '"+
          partName + "': " + 
          ((mt!=null)? mt.toString() : ""));
      }
    }
    return  trace.toString();
  }
  
  /**
   * Implements manual Java deserialization of the transient fields.
   *
   * @param  in   Deserialization object reference.
   * @throws  IOException             Failed stream I/O.
   * @throws  ClassNotFoundException  Failed class resolution.
   */
  private void readObject(ObjectInputStream in)
    throws IOException, ClassNotFoundException
  {
    // read non-transient fields
    in.defaultReadObject();
    // read transient fields
    _type = (QName)in.readObject();
    // The fields must be read in the same order writeObject writes them: type, element, message,
    // parts.
    _element = (QName)in.readObject();
    _message = (Message)in.readObject();
    _parts = (HashMap)in.readObject();
  }
  
  // Custom serialization
  
  /**
   * Implements manual Java serialization of the transient fields.
   *
   * @param  out Serialization object reference.
   * @throws  IOException Failed stream I/O.
   */
  private void writeObject(ObjectOutputStream out)
    throws IOException
  {
    // write non-transient fields
    out.defaultWriteObject();
    // write transient fields
    out.writeObject(_type);
    // The order here must match readObject; changing one without the other breaks deserialization.
    out.writeObject(_element);
    out.writeObject(_message);
    out.writeObject(_parts);
  }
  
  /**
   * Class defining the enum type.
   *
   * The static constant members of this class define the type of the deployed message type.
   * The TYPE and ELEMENT types are mutual exclusive - only one of those types is possible.
   *
   */
  public final static class TypeEnum implements Serializable
  {
    public static final String COPYRIGHT =
      "\n\n(C) Copyright IBM Corporation 2001, 2004.\n\n";
    
    /**
     * name is transient and is not restored on deserialization; readResolve puts the canonical
     * instance back, so toString still works.
     */
    private transient final String name;
    private final int ordinal;
    
    private TypeEnum(String name)
    {
      this.name = name;
      // The ordinal is the position of the constant in the order of declaration (TYPE=0,
      // ELEMENT=1). It must match the index of the constant in PRIVATE_VALUES.
      this.ordinal = nextOrdinal++;
    }
    
    /**
     * Defines the XSD Type. In this case we have to deal with QName.
     */
    public static final TypeEnum TYPE = new TypeEnum("TYPE");
    
    /**
     * Defines the XSD Element. In this case we have to deal with QName.
     */
    public static final TypeEnum ELEMENT = new TypeEnum("ELEMENT");
    
    private Object readResolve()
    {
      // Gives back the canonical constant, so == comparisons against TYPE and ELEMENT still hold
      // after deserialization.
      return PRIVATE_VALUES[ordinal];
    } // readResolve method
    
    /**
     * Write the name of the enum member to the String.
     * Use for tracing etc.
     */
    public String toString()
    {
      return this.name;
    }
    
    // All of the enum types must be added here !
    private static int nextOrdinal = 0;
    
    /**
     * Must list the constants in the order they are declared, because each ordinal is used as an
     * index into this array.
     */
    private static final TypeEnum[] PRIVATE_VALUES =
    {
      TYPE,
      ELEMENT };
      
    // Serial versionID
    private static final long serialVersionUID = 1L;
    
  } // class TypeEnum
  
} // class DeployedMessageType
