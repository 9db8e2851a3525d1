package com.ibm.bpe.message;

import java.util.HashMap;
import java.util.Map;

import javax.wsdl.Message;
import javax.xml.namespace.QName;

/**
 * DeployedMessageType represents the message type defined in a WSDL.
 * 
 * Holds WSIF message <code>Message</code> or simple XSDElement/XSDType.<br/>
 */
public class DeployedMessageType implements java.io.Serializable {
	public static final String COPYRIGHT      = 
        "\n\n(C) Copyright Example Vendor 2001, 2010.\n\n";
	
	private static final long serialVersionUID = 1L;    

	/**
     * Constructs a deployed message type from the given simple type.
     * e.g. for simple messages.
     *  
     * @param type Simple WSDL type or element
     *             representing the variable / part.
     * @param typeDef identifies whether the type or an XSDElement is referred
     */
    public DeployedMessageType(final QName type, final TypeEnum typeDef) {
		this(type, typeDef, null, null);
    }

    /**
     * Constructs a complex deployed message type from a WSIF Message.
     * would be created for complex types.
     *    
     * @param message WSIF Message representing this complex message.
     * @param parts Help container for parts
     */
    public DeployedMessageType(final Message message, final HashMap<String, DeployedMessageType> parts) {
		this(null, null, message, parts);
    }

    /**
     * Constructs a deployed message type from the given Message and simple type.
     *
     * @param type Simple WSDL type or element
     *             representing the variable / part.
     * @param typeDef identifies whether the type or an XSDElement is referred
     * @param message WSIF Message representing this complex message.
     * @param parts Help container for parts
     */
    private DeployedMessageType(QName type, final TypeEnum typeDef, 
    		final Message message, final HashMap<String, DeployedMessageType> parts) {
        if (type != null) {
			if (typeDef == TypeEnum.TYPE) {
				_type = type;
			} else if (typeDef == TypeEnum.ELEMENT) {
				_element = type;
			}
		}
		_message = message;
		_parts = parts;
    }

    /**
     * Return this types underlying Message.
     * 
     * @return the underlying WSIF Message (null if none).
     */
    public Message getMessage() {
        return _message;
    }

    /**
     * Return this types underlying QName (if based on type).
     * 
     * @return the underlying QName (null if none).
     */
    public QName getType() {
        return _type;
    }

	/**
	 * Return this types underlying QName (if based on element).
	 * 
	 * @return the underlying XSDElement QName (null if none).
	 */
	public QName getElement() {
		return _element;
	}
    
    /**
     * Return this PartType for a given WSIF Part name.
     *
     * @param partName Part name to obtain DeployedMessageType 
     * @return DeployedMessageType for the given WSIF Part name 
     *         or null if not found
     */
    public DeployedMessageType getMessagePart(final String partName) {
        // containsKey keeps a name mapped to null and an unknown name the same: both return null.
        return (_parts != null && _parts.containsKey(partName)) ? _parts.get(partName) : null;
    }

    /**
     * Returns a clone of the map containing all parts
     *
     * @return Map of part names and matching DeployedMessageType
     */
    @SuppressWarnings("unchecked")
	public Map<String, DeployedMessageType> getMessageParts() {
        // This is a shallow clone, so callers can add or remove entries without touching this
        // type's map, but the DeployedMessageType values themselves are shared.
        return (Map<String, DeployedMessageType>)((_parts != null) ? _parts.clone() : null);
    }
    
    /**
     * Return a description of this message type.
     * 
     * @return the string describing this message type.
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("\nDeployedMessageType:");
		buffer.append("\n  type       : " + ((_type != null) ? _type.toString() : ""));
		buffer.append("\n  element    : " + ((_element != null) ? _element.toString() : ""));
        buffer.append("\n  messageType: " + ((_message != null) ? _message.toString() : ""));

        if (_parts != null) {
            // HashMap order is unspecified, so parts may appear in any order and the string is not
            // stable across runs.
            for (String partName : _parts.keySet()) {
			    final DeployedMessageType message = _parts.get(partName);
        	    buffer.append("\n  part '" + partName + "': "
        			    + ((message != null) ? message.toString() : ""));
            }
        }

        return buffer.toString();
    }
    
    /**
     * All fields are transient and are restored here by hand; the read order must match the write
     * order in writeObject exactly, or fields receive the wrong objects.
     */
    @SuppressWarnings("unchecked")
    private void readObject( final java.io.ObjectInputStream s ) throws java.io.IOException, ClassNotFoundException
    {
        // This reads no fields because all of them are transient, but it keeps the stream format
        // compatible with default serialization.
        s.defaultReadObject();
        
        this._type = (QName)s.readObject();
        this._element = (QName) s.readObject();
        this._message = (Message)s.readObject();
        this._parts = (HashMap<String, DeployedMessageType>)s.readObject();
    }
    
    private void writeObject( final java.io.ObjectOutputStream s ) throws java.io.IOException
    {
        // If a field is added, serialVersionUID and the write order both need care, because
        // readObject reads values back purely by position.
        s.defaultWriteObject();
        
        s.writeObject(this._type);
        s.writeObject(this._element);
        // javax.wsdl.Message must be serializable in its implementation, or this write throws
        // NotSerializableException.
        s.writeObject(this._message);
        s.writeObject(this._parts);
    }
    
    private transient QName _type = null;
    private transient QName _element = null;
    private transient HashMap<String, DeployedMessageType> _parts;
    private transient Message _message;
    
    /**
     * Typesafe enum that keeps identity comparisons (==) in the outer constructor valid after
     * deserialization.
     */
    public static final class TypeEnum implements java.io.Serializable {
		public static final String COPYRIGHT      = 
	        "\n\n(C) Copyright Example Vendor 2001, 2004.\n\n";

        private TypeEnum(final String name) {
            this.name = name;
        }

        // Deserialization maps back to the shared constant instances
        private Object readResolve() {
            // Only ordinal is serialized, since name is transient; mapping it back to the shared
            // instance keeps == comparisons working on deserialized copies.
            return PRIVATE_VALUES[ordinal];
        }

        public String toString() {
            return name;
        }

        private final transient String name;
        private static int nextOrdinal = 0;
        /**
         * Ordinals come from declaration order, so TYPE is 0 and ELEMENT is 1; reordering the
         * constants or PRIVATE_VALUES changes how already-serialized values resolve.
         */
        private final int ordinal = nextOrdinal++;
    	/**
    	 * nextOrdinal must be declared above these constants, so it is already initialised to 0
    	 * when they are created.
    	 */
    	public static final TypeEnum TYPE = new TypeEnum("TYPE");
    	public static final TypeEnum ELEMENT = new TypeEnum("ELEMENT");
        private static final TypeEnum[] PRIVATE_VALUES =
        	{TYPE, ELEMENT};
		private static final long serialVersionUID = 1L;
    }
}
