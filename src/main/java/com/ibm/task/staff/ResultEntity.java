package com.ibm.task.staff;

import com.ibm.bpe.plugins.ProcessDeploymentException;
import com.ibm.bpe.plugins.StaffPluginEmptyAttributeValueException;
import com.ibm.task.util.TraceLog;

import java.io.Serializable;
import java.util.List;

/**
 * A ResultEntity contains information about an entity type of the user repository.
 * <p>
 * The ResultEntity contains: 
 * <ul>
 * <li>the entity type
 * <li>string attributes, each attribute is a (attribute name -> destination) pair
 * </ul>
 *
 */
public final class ResultEntity 
{

	public static final String NL = System.getProperty("line.separator");     //$NON-NLS-1$
    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2006, 2007."; //$NON-NLS-1$

	private static final long serialVersionUID = 2006031300009000L;

	/**
	 * Element name reported when the type attribute is empty. <p>
	 */
	static final String STRING_ELEMENT_RESULTENTITY = "resultEntity"; //$NON-NLS-1$
	/**
	 * Attribute name reported when the type attribute is empty. <p>
	 */
	static final String STRING_ATTRIBUTE_TYPE = "type"; //$NON-NLS-1$


	private String _type;
	
	private EntityAttribute[] _attributes;
	
	private volatile int _hashCode = 0;

	/**
	 * ResultEntity constructor.
	 * </p>
	 * @param type
	 * @param attributes list of EntityAttribute
	 * @throws ProcessDeploymentException
	 */
	ResultEntity(String type, List attributes) throws ProcessDeploymentException
	{
		
		if (TraceLog.isTracing )
		{
			TraceLog.entry(new Object[]{type, attributes.toString()});
		}
			
		// Only this constructor rejects a null or empty type; the three-argument constructor
		// stores any type, and hashCode then throws on a null type.
		if ( type == null || type.length() == 0 )
		{
			throw new StaffPluginEmptyAttributeValueException(new Object[]{STRING_ATTRIBUTE_TYPE, STRING_ELEMENT_RESULTENTITY});
		}

		_type = type;

		// The list is copied into a fresh array, so later changes to the list do not affect this
		// entity; the elements must all be EntityAttribute or toArray throws ArrayStoreException.
		_attributes = (EntityAttribute[])attributes.toArray(new EntityAttribute[attributes.size()]);


	}
	
	/**
	 * Constructor without checking the type.
	 * <p>
	 * </p>
	 * @param type
	 * @param attributes list of EntityAttribute
	 * @param checkNeeded unused
	 */
	ResultEntity(String type, List attributes, boolean checkNeeded)
	{
	
		if (TraceLog.isTracing )
		{
			TraceLog.entry(new Object[]{type, attributes.toString()});
		}

		_type = type;

		// No type check here, but a null attribute list still fails on the trace call or on
		// toArray.
		_attributes = (EntityAttribute[])attributes.toArray(new EntityAttribute[attributes.size()]);
	}
	
	/**
	 * Returns possible equality of <code>this</code> to parameter <code>obj</code>. <p>
	 * </p>
	 * @param obj 
	 * @return boolean
	 */
	public boolean equals(Object obj)
	{
	
		
		if (TraceLog.isTracing )
		{
			TraceLog.entry(obj, this);
		}

		//compare reference only
		if ( obj == this )
		{
			
			if (TraceLog.isTracing )
			{
				TraceLog.exit(Boolean.TRUE);
			}
			
			return true;
		}
		
		if ( !(obj instanceof ResultEntity))
		{
			return false;
		}
		
		ResultEntity alien = (ResultEntity)obj;
		
		// Types are compared with null allowed on both sides, unlike hashCode, which requires a
		// non-null type.
		if ( !(alien._type == null ? _type == null : alien._type.equals(_type)) )
		{
			return false;
		}
		
		EntityAttribute[] alienAttributes = alien.getEntityAttributes();
		
		// Attributes are compared by position, so the same attributes in a different order make
		// the entities unequal.
		if ( alienAttributes == null )
		{
			return false;
		}
		
		int length = _attributes.length;
		
		if ( length != alienAttributes.length )
		{
			return false;
		}
		
		boolean result = true;		

		
		for (int i=0; i<length; i++)
		{
			if (!_attributes[i].equals(alienAttributes[i] ))
			{
				result = false;
				break;
			}
		}

		
		if ( result == false )
		{
			return false;
		}
		
		
		if (TraceLog.isTracing )
		{
			TraceLog.exit(Boolean.TRUE);
		}
		return true;
	}
	
	/**
	 * Returns type of this instance. <p>
	 * Package visibility.
	 * </p>
	 * @return String->type
	 */
	String getType()
	{
		return _type;
	}

	/**
	 * Returns entity attributes of this instance. <p>
	 * Package visibility.
	 * </p>
	 * @return EntityAttribute[]->attributes
	 */
	EntityAttribute[] getEntityAttributes()
	{
		return _attributes;
	}
	
	/**
	 * Sets entity attributes of this instance. <p>
	 * Package visibility.
	 * </p>
	 * @param attributes
	 */
	void setEntityAttributes(EntityAttribute[] attributes)
	{
		_attributes = attributes;
	}
	
	/**
	 * Returns hashcode. <p>
	 * </p>
	 * @return int
	 */
	public int hashCode()
	{	
		// lock free lazy init
		if ( _hashCode == 0 )
		{
			int hash = 23;
			
    		// With type "a" (hash 97) and no attributes the result is 59 * 23 + 97 = 1454.
    		hash = 59 * hash + _type.hashCode();
    		
    		for (int i=0, length = _attributes.length; i< length; i++)
    		{
    			hash = 59 * hash + _attributes[i].hashCode();    			
    		}
    		
    		_hashCode = hash;

		}
		
		if (TraceLog.isTracing )
		{
			TraceLog.exit(new Integer(_hashCode));
		}

		return _hashCode;
	}

	/**
	 * Returns textual description of <code>this</code>. <p>
	 * </p>
	 * @return String
	 */
	public String toString()
	{
		StringBuffer buf = new StringBuffer();
		
		buf.append("    ResultEntity object content:");
		buf.append("   type: ").append(_type).append(NL);

		// The type is printed twice, once on a header line and once before the attribute list.
		buf.append(" ResultEntity object content: "+_type+"( ");
		for (int j = 0, lengthAttr = _attributes.length; j < lengthAttr; j++) 
		{
			EntityAttribute ea = _attributes[j];
			buf.append(ea.getName()).append("->").append(ea.getDestination()).append(" ");
		}
		buf.append(")"+NL);

		return  buf.toString();
	}

	/**
	 * Returns textual description of the given result entities. <p>
	 * </p>
	 * @return String
	 */
	static String arrayToString(ResultEntity[] array)
	{
		StringBuffer buf = new StringBuffer();
		
		buf.append("Result Entities: {");
		
		for (int i = 0, lengthRE = array.length; i < lengthRE; i++) 
		{
			// The array and every element must be non-null; an empty array yields "Result
			// Entities: {}" followed by a line separator.
			ResultEntity re = array[i];
			buf.append(" "+re.getType()+"( ");
			EntityAttribute[] attributes = re.getEntityAttributes();
			
			for (int j = 0, lengthAttr = attributes.length; j < lengthAttr; j++) 
			{
				EntityAttribute ea = attributes[j];
				buf.append(ea.getName()).append(" :: ").append(ea.getDestination()).append(" ");
			}
			// A comma separates entries, so only the last entity is closed without one.
			if (i < lengthRE - 1)
			{
				buf.append("), ");
			} else
			{
				buf.append(") ");
			}
		}
		buf.append( "}"+NL);
		
		return  buf.toString();
	}
	
	/**
	 * EntityAttribute of a ResultEntity.
	 * An EntityAttribute maps an attribute name to a destination, both <code>String</code>.
	 * <p>
	 * Package visibility.
	 * <p>
	 *
	 */	
	static final class EntityAttribute implements Serializable
	{
		public static final String COPYRIGHT = "(C) Copyright Example Vendor 2006."; //$NON-NLS-1$

		private static final long serialVersionUID = 2006031300008000L;
		
		/**
		 * Element name reported when the name attribute is empty. <p>
		 */
		static final String STRING_ELEMENT_ATTRIBUTE = "attribute"; //$NON-NLS-1$
		/**
		 * Attribute name reported when the name attribute is empty. <p>
		 */
		static final String STRING_ATTRIBUTE_NAME = "name"; //$NON-NLS-1$
		/**
		 * Name of the destination attribute. <p>
		 */
		static final String STRING_ATTRIBUTE_DESTINATION = "destination"; //$NON-NLS-1$


		private String _name;
		
		private String _destination;
		
		private volatile int _hashCode = 0;

		/**
		 * EntityAttribute constructor.
		 * </p>
		 * @param name
		 * @param destination
	     * @throws ProcessDeploymentException
		 */
		EntityAttribute(String name, String destination) throws ProcessDeploymentException
		{
		
			if (TraceLog.isTracing )
			{
				TraceLog.entry(new Object[]{name, destination});
			}

			// Only this constructor rejects an empty name; the destination may be null, and a null
			// destination makes equals and hashCode throw.
			if ( name == null || name.length() == 0 )
			{
				throw new StaffPluginEmptyAttributeValueException(new Object[]{STRING_ATTRIBUTE_NAME,STRING_ELEMENT_ATTRIBUTE});
			}

			_name = name;
			
			_destination = destination;
		}

		/**
		 * Constructor without checking the name.
		 * <p>
		 * </p>
		 * @param name
		 * @param destination
		 * @param checkNeeded unused
		 */
		EntityAttribute(String name, String destination, boolean checkNeeded)
		{
		
			if (TraceLog.isTracing )
			{
				TraceLog.entry(new Object[]{name, destination});
			}

			_name = name;
			
			_destination = destination;
		}
		
		/**
		 * Returns possible equality of <code>this</code> to parameter <code>obj</code>. <p>
		 * </p>
		 * @param obj 
		 * @return boolean
		 */
		public boolean equals(Object obj)
		{
		
			
			if (TraceLog.isTracing )
			{
				TraceLog.entry(obj, this);
			}

			//compare reference only
			if ( obj == this )
			{
				
				if (TraceLog.isTracing )
				{
					TraceLog.exit(Boolean.TRUE);
				}
				return true;
			}
			
			if ( !(obj instanceof EntityAttribute))
			{
				return false;
			}
			
			EntityAttribute alien = (EntityAttribute)obj;
			
			// Names are compared null-safely, but destinations are not: a null destination on this
			// side throws NullPointerException.
			if ( alien._name == null ? _name != null : !alien._name.equals(_name) )
			{
				return false;
			}
			
			if ( !(_destination.equals(alien._destination)) )
			{
				return false;
			}
			

			if (TraceLog.isTracing )
			{
				TraceLog.exit(Boolean.TRUE);
			}
			return true;
		}
		
		/**
		 * Returns attribute <code>name</code> of this instance. <p>
		 * Package visibility.
		 * </p>
		 * @return String - name
		 */
		String getName()
		{
			return _name;
		}

		/**
		 * Returns attribute <code>destination</code> of this instance. <p>
		 * Package visibility.
		 * </p>
		 * @return String - destination
		 */
		String getDestination()
		{
			return _destination;
		}
		
		/**
		 * Returns hashcode. <p>
		 * </p>
		 * @return int
		 */
		public int hashCode()
		{	
			// lock free lazy init
			if ( _hashCode == 0 )
			{
    		
				// With name "a" (97) and destination "b" (98): 59 * (59 * 23 + 97) + 98 = 59 *
				// 1454 + 98 = 85884.
				int hash = 23;
	    		
	    		hash = 59 * hash + _name.hashCode();
	    		
	    		hash = 59 * hash + _destination.hashCode();
	    		
	    		_hashCode = hash;

			}
			
			if (TraceLog.isTracing )
			{
				TraceLog.exit(new Integer(_hashCode));
			}

			return _hashCode;
		}

		/**
		 * Returns textual description of <code>this</code>. <p>
		 * </p>
		 * @return String
		 */
		public String toString()
		{
			StringBuffer buf = new StringBuffer();
			
			buf.append("      EntityAttribute object content:");
			
			buf.append("   name: ").append(_name);
			buf.append("   destination: ").append(_destination).append(NL);

			return buf.toString();
		}
	}

	/**
	 * Returns the name of the first attribute whose destination equals the given one,
	 * or null if there is none. <p>
	 * Package visibility.
	 * </p>
	 * @return String - source attribute name
	 */
	static String getSourceToDestinationAttribute(ResultEntity resultEntity, String destinationAttribute)
	{
		EntityAttribute[] attributes = resultEntity.getEntityAttributes( );
		
		int numAttributes = attributes.length;

		for (int i = 0; i < numAttributes; i++)
		{
			// Attribute destinations must be non-null; the first match in array order wins when
			// several attributes share a destination.
			if ((attributes[i].getDestination()).equals(destinationAttribute))
			{
				return attributes[i].getName();
			}
		}
		return null;
	}
	
	/** Replace a string by another one. String to replace and new data is given in aMatchString and aReplaceString.
	 *
	 * @param aSrcString    String in which a substring is replaced by aReplaceString.
	 * @param aMatchString  String to replace
	 * @param aReplaceString String replacing aMatchString
	 *
	 * @return new String with replaced data
	 */
	public static String replaceString(String aSrcString, String aMatchString, String aReplaceString)
	{
		if (TraceLog.isTracing)
		{
			TraceLog.entry(new Object[]{"replaceString", aSrcString + ":" +aMatchString + ":" +aReplaceString }); //$NON-NLS-1$ //$NON-NLS-2$
		}
		

		int bTkn = 0;
		int eTkn = 0;

		StringBuffer result = new StringBuffer();

		// an empty match string would never advance the search position
		while ( aMatchString.length() > 0 && (eTkn  = aSrcString.indexOf(aMatchString, bTkn)) >= 0)
		{
			result.append(aSrcString.substring(bTkn, eTkn));
			result.append(aReplaceString);

			// The search resumes after the replaced text, so occurrences created by the
			// replacement itself are not replaced again; for "aaa" with match "aa" only the first
			// two characters are replaced.
			bTkn = eTkn+aMatchString.length();
		}

		result.append(aSrcString.substring(bTkn));
		
		if (TraceLog.isTracing)
		{
			TraceLog.exit("resultString: " +result ); //$NON-NLS-1$
		}
		
		return result.toString();
	}
}
