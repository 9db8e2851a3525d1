package com.ibm.bpe.staff;

import com.ibm.bpe.plugins.DeployedStaffQuery;
import com.ibm.bpe.plugins.ProcessDeploymentException;
import com.ibm.bpe.plugins.StaffPluginEmptyAttributeValueException;
import com.ibm.bpe.plugins.StaffPluginInvalidAttributeValueException;
import com.ibm.task.util.TraceLog;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.wmm.datatype.impl.AttributeSearchConditionsData;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

/**
 * <li>Immutable, serializable implementation of {@link DeployedStaffQuery}
 * holding the WebSphere Member Manager queries of a staff query.
 * <br>
 * This class relies on the helper classes nested within it to build the staff query tree. 
 */
public final class DeployedWMMStaffQuery implements DeployedStaffQuery 
{

	private static final String NEWLINE =  System.getProperty("line.separator");
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2001, 2006.";
	
	private static final long serialVersionUID = 2002103100001000L;

	/**
	 * Attribute name for 'operator'. 
	 */
	static final String STRING_OPERATOR = "operator";
	/**
     * Element name for 'returnType'. 
     */
	static final String STRING_RETURNTYPE = "returnType";
	/**
	 * Element name for 'searchAttribute'. 
	 */
	static final String STRING_SEARCHATTRIBUTE = "searchAttribute";
	/**
     * Attribute name for 'searchBase'. 
     */
    static final String STRING_SEARCHBASE = "searchBase";

    // ------------------------------------------------------------------------

	/**
	 * Static internal class (helper) holding a single condition that is part of a 
	 * search attribute (which itself is part of an advancedSearch query, amongst others). 
	 * 
	 * This class is immutable and serializable for use on the nodes of a cluster.
	 */
	static final class Condition implements Serializable
	{
	    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2001, 2006.";
	    
		private static final long serialVersionUID = 2002110600001000L;
		
		/**
		 * Comparison operator for <code>equal</code> 
		 */
		static final String STRING_OPERATOR_EQ = "equal";
		/**
		 * Comparison operator for <code>notEqual</code> 
		 */
		static final String STRING_OPERATOR_NE = "notEqual";
		/**
		 * Comparison operator for <code>greaterThan</code> 
		 */		
		static final String STRING_OPERATOR_GT = "greaterThan";
		/**
		 * Comparison operator for <code>lessThan</code> 
		 */		
		static final String STRING_OPERATOR_LT = "lessThan";
		/**
		 * Comparison operator for <code>greaterOrEqual</code> 
		 */		
		static final String STRING_OPERATOR_GE = "greaterOrEqual";
		/**
		 * Comparison operator for <code>lessOrEqual</code> 
		 */		
		static final String STRING_OPERATOR_LE = "lessOrEqual";

		/**
		 * Comparison operator for <code>like</code> 
		 */			
		static final String STRING_OPERATOR_LIKE = "like";
		/**
		 * Comparison operator for <code>notNULL</code> 
		 */
		static final String STRING_OPERATOR_NOT_NULL = "notNULL";

		/**
		 * Reference value type: string.
		 */
		static final int TYPE_STRING = 1;		
		/**
		 * Reference value type: timestamp.
		 */
		static final int TYPE_TIMESTAMP = 2;		
		/**
		 * Reference value type: 64 bit signed integer values
		 */
		static final int TYPE_LONG = 3;		
		/**
		 * Reference value type: Integer.
		 */
		static final int TYPE_INTEGER = 4;		
		/**
		 * Reference value type: double.
		 */
		static final int TYPE_DOUBLE = 5;		
		/**
		 * Reference value type: member identifier.
		 */
		static final int TYPE_MEMBER_IDENTIFIER = 6;		

		/**
		 * Data type string representation for <code>String</code>.
		 */
		static final String STRING_TYPE_STRING = "String";		
		/**
		 * Data type string representation for <code>Timestamp</code>.
		 */
		static final String STRING_TYPE_TIMESTAMP = "Timestamp";		
		/**
		 * Data type string representation for <code>Long</code>.
		 */
		static final String STRING_TYPE_LONG = "Long";		
		/**
		 * Data type string representation for <code>Integer</code>.
		 */
		static final String STRING_TYPE_INTEGER = "Integer";		
		/**
		 * Data type string representation for <code>Double</code>.
		 */
		static final String STRING_TYPE_DOUBLE = "Double";		
		/**
		 * Data type string representation for <code>MemberIdentifier</code>.
		 */
		static final String STRING_TYPE_MEMBER_IDENTIFIER = "MemberIdentifier";		

		/**
		 * Element name for 'simpleCondition'.
		 */ 
		static final String STRING_ELEMENT_SIMPLECONDITION = "simpleCondition";
		
		/**
		 * Attribute name for 'referenceType' in simpleCondition document nodes. 
		 */		
		static final String STRING_ATTRIBUTE_REFERENCETYPE = "referenceType";	
			
		/**
		 * Attribute name for 'referenceValue' in simpleCondition document nodes. 
		 */		
		static final String STRING_ATTRIBUTE_REFERENCEVALUE = "referenceValue";	
					
		/**
		 * Element name for 'complexCondition'. 
		 */		
		static final String STRING_ELEMENT_COMPLEXCONDITION = "complexCondition";	

		/**
		 * Stores the comparison operator code: 0 equal, 1 notEqual, 2 greaterThan,
		 * 3 lessThan, 4 greaterOrEqual, 5 lessOrEqual, 6 like, 7 notNULL.
		 */
		private short _operator;
		
		/**
		 * Stores the value of the reference attribute, e.g. the value to compare the searched 
		 * attribute value with. 
		 */
		private String _referenceValue;
		
		/**
		 * Type of reference attribute: {@link #TYPE_STRING}, {@link #TYPE_TIMESTAMP}, {@link #TYPE_LONG},
		 * {@link #TYPE_INTEGER}, {@link #TYPE_DOUBLE}, {@link #TYPE_MEMBER_IDENTIFIER}
		 */
		private int _referenceType;

		/**
		 * Stores the hash code value for this query. It is lazily initialized
		 * to non-zero during the first {@link #hashCode} method invocation.
		 */
		private volatile int _hashCode = 0;

		/**
		 * Staff query condition object constructor.
		 *
		 * @param operatorString the string representation of a comparison operator.
		 * @param referenceValue the value of the reference attribute.
		 * @param referenceTypeString the type of the reference attribute.
		 * @param query the name of the element reported in exceptions.
		 */
		Condition(String operatorString, String referenceValue, String referenceTypeString, String query)
			throws ProcessDeploymentException
		{
			if (TraceLog.isTracing)
			{
				TraceLog.entry(new Object[] {operatorString, referenceValue, referenceTypeString});
			}
			
			// Validation runs in a fixed order: operator, reference value, then reference type.
			// The first failing attribute is the one reported.
			if (operatorString == null || operatorString.length() == 0)
            {
                throw new StaffPluginEmptyAttributeValueException(
                    new Object[] {DeployedWMMStaffQuery.STRING_OPERATOR, query});
            }
			
			// The operator codes assigned here must match the switch in toString. They are 0
			// equal, 1 notEqual, 2 greaterThan, 3 lessThan, 4 greaterOrEqual, 5 lessOrEqual, 6
			// like and 7 notNULL.
			if (operatorString.equals(Condition.STRING_OPERATOR_EQ))
            {
                _operator = 0;
            }
            else if (operatorString.equals(Condition.STRING_OPERATOR_GT))
            {
                _operator = 2;
            }
            else if (operatorString.equals(Condition.STRING_OPERATOR_GE))
            {
                _operator = 4;
            }
            else if (operatorString.equals(Condition.STRING_OPERATOR_LE))
            {
                _operator = 5;
            }
            else if (operatorString.equals(Condition.STRING_OPERATOR_LIKE))
            {
                _operator = 6;
            }
            else if (operatorString.equals(Condition.STRING_OPERATOR_LT))
            {
                _operator = 3;
            }
            else if (operatorString.equals(Condition.STRING_OPERATOR_NE))
            {
                _operator = 1;
            }
            else if (operatorString.equals(Condition.STRING_OPERATOR_NOT_NULL))
            {
                _operator = 7;
            }
            else
            {
                throw new StaffPluginInvalidAttributeValueException(
                    new Object[] {DeployedWMMStaffQuery.STRING_OPERATOR,
                                  "'" + Condition.STRING_OPERATOR_EQ
                                + "', '" + Condition.STRING_OPERATOR_GT
                                + "', '" + Condition.STRING_OPERATOR_GE
                                + "', '" + Condition.STRING_OPERATOR_LE
                                + "', '" + Condition.STRING_OPERATOR_LIKE
                                + "', '" + Condition.STRING_OPERATOR_LT
                                + "', '" + Condition.STRING_OPERATOR_NE
                                + "', '" + Condition.STRING_OPERATOR_NOT_NULL
                                + "'",
                                  operatorString});
            }
			
			// The reference value must be non-empty even for the notNULL operator.
			if (referenceValue == null || referenceValue.length() == 0)
            {
                throw new StaffPluginEmptyAttributeValueException(
                    new Object[] {Condition.STRING_ATTRIBUTE_REFERENCEVALUE, query});
            }
            _referenceValue = referenceValue;
            
			if (referenceTypeString == null || referenceTypeString.length() == 0)
            {
                throw new StaffPluginEmptyAttributeValueException(
                    new Object[] {Condition.STRING_ATTRIBUTE_REFERENCETYPE, query});
            }
            
            // Type names are matched case-sensitively. The stored code is one of TYPE_STRING
            // through TYPE_MEMBER_IDENTIFIER, 1 to 6.
            if (referenceTypeString.equals(Condition.STRING_TYPE_STRING))
            {
                _referenceType = TYPE_STRING;
            }
            else if (referenceTypeString.equals(Condition.STRING_TYPE_TIMESTAMP))
            {
                _referenceType = TYPE_TIMESTAMP;
            }
            else if (referenceTypeString.equals(Condition.STRING_TYPE_LONG))
            {
				_referenceType = TYPE_LONG;
            }
            else if (referenceTypeString.equals(Condition.STRING_TYPE_INTEGER))
            {
				_referenceType = TYPE_INTEGER;
            }            
            else if (referenceTypeString.equals(Condition.STRING_TYPE_DOUBLE))
            {
                _referenceType = TYPE_DOUBLE;
            }            
            else if (referenceTypeString.equals(Condition.STRING_TYPE_MEMBER_IDENTIFIER))
            {                        
                _referenceType = TYPE_MEMBER_IDENTIFIER;
            }
            else
            {
                throw new StaffPluginInvalidAttributeValueException(
                    new Object[] {Condition.STRING_ATTRIBUTE_REFERENCETYPE,
                                  "'" + Condition.STRING_TYPE_STRING
                                + "', '" + Condition.STRING_TYPE_TIMESTAMP
                                + "', '" + Condition.STRING_TYPE_DOUBLE
                                + "', '" + Condition.STRING_TYPE_INTEGER
                                + "', '" + Condition.STRING_TYPE_LONG
                                + "', '" + Condition.STRING_TYPE_MEMBER_IDENTIFIER
                                + "'", referenceTypeString});
            }
        }

		/**
		 * Inherited from Object.
		 */
		public boolean equals(Object other)
		{
			if (TraceLog.isTracing)
			{
				TraceLog.entry(other, this);
			}
			
			if (other == this)
			{
				if (TraceLog.isTracing)
				{
					TraceLog.exit(Boolean.TRUE);
				}
				
				return true;
			}

			if (!(other instanceof Condition))
			{
				return false;
			}
			
			Condition otherCondition = (Condition) other;
			if (otherCondition._operator != _operator)
			{
				return false;
			}
			
			if (otherCondition._referenceType != _referenceType)
			{
				return false;
			}

			// The reference value is never null after construction, so it can be dereferenced
			// without a check.
			if (!(_referenceValue.equals(otherCondition._referenceValue)))
			{
				return false;
			}
			
			if (TraceLog.isTracing)
			{
				TraceLog.exit(Boolean.TRUE);
			}
			return true;
		}

		/**
		 * Returns the operator code specified in this condition.		 
		 */
		short getOperator()
		{
			return _operator;
		}

		/**
		 * Returns the reference type code specified in this condition. One of {@link #TYPE_DOUBLE},
		 * {@link #TYPE_INTEGER}, {@link #TYPE_LONG}, {@link #TYPE_STRING}, {@link #TYPE_TIMESTAMP},
		 * {@link #TYPE_MEMBER_IDENTIFIER}. 
		 */
		int getReferenceType()
		{
			return _referenceType;
		}

		/**
		 * Returns the reference value specified in this condition.
		 */		
		String getReferenceValue()
		{
			return _referenceValue;
		}

		/**
		 * Inherited from Object.
		 */
		public int hashCode()
		{
			// The lazy cache relies on this object never changing after construction. Concurrent
			// first calls may each compute the hash, but they store the same value.
			if (_hashCode == 0)
			{
				// Worked example: operator 0, type 1 and value hash h give 37*(37*(37*11+0)+1)+h,
				// which is 15060+h, ignoring overflow.
				int hashCode = 11;
				hashCode = 37 * hashCode + _operator;
				hashCode = 37 * hashCode + _referenceType;
				hashCode = 37 * hashCode + _referenceValue.hashCode();
				_hashCode = hashCode;
			}
			if (TraceLog.isTracing)
			{
				TraceLog.exit(new Integer(_hashCode));
			}
			
			return _hashCode;
		}

		/**
		 * Returns a string representation of this condition object.
		 */
		public String toString()
		{
			StringBuffer result = new StringBuffer();

			result.append(NEWLINE + 
						"      Condition object content:" + NEWLINE);
			
			result.append("      Operator: ");
			// Codes that the constructor cannot produce are printed as an illegal value instead of
			// throwing.
			switch (_operator)
			{
			case 0:
				result.append(Condition.STRING_OPERATOR_EQ + NEWLINE); 
				break;
				
			case 1:
				result.append(Condition.STRING_OPERATOR_NE + NEWLINE);
				break;
				
			case 2:
				result.append(Condition.STRING_OPERATOR_GT + NEWLINE);
				break;
				
			case 3:
				result.append(Condition.STRING_OPERATOR_LT + NEWLINE);
				break;
				
			case 4:
				result.append(Condition.STRING_OPERATOR_GE + NEWLINE);
				break;
				
			case 5:
				result.append(Condition.STRING_OPERATOR_LE + NEWLINE);
				break;
				
			case 6:
				result.append(Condition.STRING_OPERATOR_LIKE + NEWLINE);
				break;
				
			case 7:
				result.append(Condition.STRING_OPERATOR_NOT_NULL + NEWLINE);
				break;
				
			default:
				result.append("Illegal value!!!" + NEWLINE);
			}

			result.append("      Reference Value: " + _referenceValue + NEWLINE);
			
			result.append("      Reference Type: ");
			switch (_referenceType)
			{
			case (TYPE_STRING): 
				result.append(Condition.STRING_TYPE_STRING + NEWLINE); 
				break;
				
			case (TYPE_TIMESTAMP):
				result.append(Condition.STRING_TYPE_TIMESTAMP + NEWLINE);
				break;
				
			case (TYPE_LONG):
				result.append(Condition.STRING_TYPE_LONG + NEWLINE);
				break;
				
			case (TYPE_INTEGER):
				result.append(Condition.STRING_TYPE_INTEGER + NEWLINE);
				break;
				
			case (TYPE_DOUBLE):
				result.append(Condition.STRING_TYPE_DOUBLE + NEWLINE);
				break;
				
			case (TYPE_MEMBER_IDENTIFIER):
				result.append(Condition.STRING_TYPE_MEMBER_IDENTIFIER + NEWLINE);
				break;
				
			default:
				result.append("Illegal value!!!" + NEWLINE);
			}
			
			result.append("      End Condition object content.");
			result.append(NEWLINE);

			return result.toString();
		}
	}

	// ------------------------------------------------------------------------	

	/**
     * <li>Static internal class (helper) holding a single return type that is part of a 
     * a collection of return types (which itself is part of an advancedSearch query, amongst others). 
     * 
     * This class is immutable and serializable for use on the nodes of a cluster.
     */
    static final class ReturnType implements Serializable
    {
        public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2001, 2006.";
        
        private static final long serialVersionUID = 2002110500001000L;

        /**
         * String constant for return type person 
         */
        static final String STRING_RETURN_TYPE_PERSON = "person";
        
        /**
         * String constant for return type group 
         */
        static final String STRING_RETURN_TYPE_GROUP = "group";
        
        static final String STRING_RETURN_TYPE_ORGANIZATION = "organization";
        
        static final String STRING_RETURN_TYPE_ORGANIZATIONAL_UNIT = "organizationalUnit";
        
        static final String STRING_RETURN_TYPE_GROUP_RECURSIVE = "groupRecursive";
                
        /**
         * attribute 
         */ 
        static final String STRING_ATTRIBUTE_ATTRIBUTE = "attribute";

        /**
         * name 
         */        
        static final String STRING_ATTRIBUTE_NAME = "name";

        /**
         * Stores the name (value) of the returnType attribute. 
         */
        private String _attribute;
        
        /**
         * Attached return type code: 0 person, 1 group, 2 organization,
         * 3 organizational unit, {@link WMMQuery#RETURN_TYPE_GROUP_RECURSIVE} recursive group.
         */
        private short _type;

        /**
         * Stores the hash code value for this query. It is lazily initialized
         * to non-zero during the first {@link #hashCode} method invocation.
         */
        private volatile int _hashCode = 0;

        /**
         * The constructor for an array of query return types.
         *
         * @param attribute the attribute to return (must be non-null).
         * @param typeName the identifier for the type of the returns. One of
         *        "person", "group", "groupRecursive", "organization" or
         *        "organizationalUnit" (case sensitive!).
         */
        ReturnType(String attribute, String typeName)
            throws ProcessDeploymentException
        {
        	if (TraceLog.isTracing)
            {
                TraceLog.entry(attribute, typeName);
            }

            // The attribute is checked before the type name, so an entry missing both reports the
            // attribute.
            if (attribute == null || attribute.length() == 0)
            {
                throw new StaffPluginEmptyAttributeValueException(
                    new Object[] {ReturnType.STRING_ATTRIBUTE_ATTRIBUTE,
                                  DeployedWMMStaffQuery.STRING_RETURNTYPE});
            }
            _attribute = attribute;

            if (typeName == null || typeName.length() == 0)
            {
                throw new StaffPluginEmptyAttributeValueException(
                    new Object[] {ReturnType.STRING_ATTRIBUTE_NAME,
                                  DeployedWMMStaffQuery.STRING_RETURNTYPE});
            }
            
            // The codes are person 0, group 1, organization 2 and organizational unit 3. Recursive
            // group uses RETURN_TYPE_GROUP_RECURSIVE (2000), so it cannot collide with the small
            // codes.
            if (typeName.equals(ReturnType.STRING_RETURN_TYPE_GROUP))
            {
                _type = 1;
            }
            else if (typeName.equals(ReturnType.STRING_RETURN_TYPE_GROUP_RECURSIVE))
            {
                _type = WMMQuery.RETURN_TYPE_GROUP_RECURSIVE;
            }
            else if (typeName.equals(ReturnType.STRING_RETURN_TYPE_PERSON))
            {
                _type = 0;
            }
            else if (typeName.equals(ReturnType.STRING_RETURN_TYPE_ORGANIZATION))
            {
                _type = 2;
            }
            else if (typeName.equals(ReturnType.STRING_RETURN_TYPE_ORGANIZATIONAL_UNIT))
            {
                _type = 3;
            }
            else
            {
                throw new StaffPluginInvalidAttributeValueException(
                    new Object[] {ReturnType.STRING_ATTRIBUTE_NAME, 
                                  "'"
                                  				+ ReturnType.STRING_RETURN_TYPE_GROUP + "', '"
                                + ReturnType.STRING_RETURN_TYPE_GROUP_RECURSIVE + "', '"
                                + ReturnType.STRING_RETURN_TYPE_ORGANIZATION + "', '"
                                + ReturnType.STRING_RETURN_TYPE_ORGANIZATIONAL_UNIT + "', '"
                                + ReturnType.STRING_RETURN_TYPE_PERSON + "'",
                                  typeName});
            }
        }

        /**
         * Inherited from Object.
         */
        public boolean equals(Object other)
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(other, this);
            }

            if (other == this)
            {
                if (TraceLog.isTracing)
                {
                    TraceLog.exit(Boolean.TRUE);
                }
                return true;
            }
            
            if (!(other instanceof ReturnType))
            {
                return false;
            }

            ReturnType otherType = (ReturnType) other;
            if (!_attribute.equals(otherType._attribute))
            {
                return false;
            }
            
            if (_type != otherType._type)
            {
                return false;
            }
            
            if (TraceLog.isTracing)
            {
                TraceLog.exit(Boolean.TRUE);
            }
            
            return true;
        }

        /**
         * Returns the attribute specified in this return type. 
         */
        String getAttribute()
        {
            return _attribute;
        }

        /**
         * Returns the return type code specified. 
         */
        short getType()
        {
            return _type;
        }

        /**
         * Inherited from Object.
         */
        public int hashCode()
        {
            if (_hashCode == 0)
            {
                int hashCode = 11;
                hashCode = 37 * hashCode + _attribute.hashCode();
                hashCode = 37 * hashCode + _type;
                _hashCode = hashCode;
            }
            if (TraceLog.isTracing)
            {
                TraceLog.exit(new Integer(_hashCode));
            }
            
            return _hashCode;
        }
        
        /**
         * Checks whether a return type object with the same return type value
         * is already contained in a list of other return type objects. A return type
         * object is only considered to be unique whenever its return type is not 
         * contained in the evaluated list.
         *
         * @param returnTypes the list of other return type objects
         * @return <code>true</code>, there is a return type object, accompanied by the same return type value, 
         *		  contained in the list of other return types already. <code>false</code>, if there is no 
         *		  such  return type object in the list. 
         */
        public boolean isRegistered(List returnTypes)
        {
			ReturnType next;
			Iterator iterator = returnTypes.iterator();
			
			while (iterator.hasNext())
			{
				next = (ReturnType) iterator.next();
				if (next._type == _type) return true;
			}
			
			return false;
        }

		/**
		 * Returns a string representation of this return type object.
		 */
		public String toString()
		{
			StringBuffer result = new StringBuffer();

			result.append(NEWLINE + "    ReturnType object content:" + NEWLINE);		
			result.append("    Attribute: " + _attribute + NEWLINE);
			
			result.append("    Type: ");
			// The cases must stay in step with the codes assigned in the constructor.
			switch (_type) {
			case 1: 
			    result.append(ReturnType.STRING_RETURN_TYPE_GROUP + NEWLINE); 
			    break;

	        case (WMMQuery.RETURN_TYPE_GROUP_RECURSIVE): 
	            result.append(ReturnType.STRING_RETURN_TYPE_GROUP_RECURSIVE + NEWLINE); 
	            break;
	            
	        case 0:
	            result.append(ReturnType.STRING_RETURN_TYPE_PERSON + NEWLINE);
	            break;
	            
	        case 2:
	            result.append(ReturnType.STRING_RETURN_TYPE_ORGANIZATION + NEWLINE);
	            break;
	            
	        case 3:
	            result.append(ReturnType.STRING_RETURN_TYPE_ORGANIZATIONAL_UNIT + NEWLINE);
	            break;

			default:
				result.append("Illegal value!!!" + NEWLINE);
			}

			result.append("    End ReturnType object content.");			
			result.append(NEWLINE);
			
			return result.toString();
        }
    }

	// ------------------------------------------------------------------------	

    /**
	 * Static internal class (helper) holding a search attribute query itself (part of an advancedSearch query, amongst others). 
	 * 
	 * This class is immutable and serializable for use on the nodes of a cluster.
	 */
	static final class SearchAttribute implements Serializable
	{
	    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2001, 2006.";

		private static final long serialVersionUID = 2002110600001000L;
		
		/**
		 * attribute name for element "searchAttribute" 
		 */
		static final String STRING_ATTRIBUTE_NAME = "name";
		/**
         * string representation for AttributeSearchConditionsData.OPERATOR_AND 
         */
        static final String STRING_OPERATOR_AND = "and";
        /**
         * string representation for AttributeSearchConditionsData.OPERATOR_OR 
         */
        static final String STRING_OPERATOR_OR = "or";
		
		/**
		 * Stores the name identifying the search attribute.
		 */
		private String _name;

		/**
		 * Stores a sequence of conditions using the operators. The structure 
		 * is represented by an object array that contains elements of types
		 * {@link Condition} or <code>Short</code>.
		 */
		private Object[] _conditionSequence;

		/**
		 * Stores the hash code value for this search attribute query. It is lazily
		 * initialized to non-zero during the first {@link #hashCode} method
		 * invocation.
		 */
		private volatile int _hashCode = 0;

		/**
		 * Creates a new search attribute query object.
		 * 
		 * @param name the name identifying the search attribute.
		 * @param conditionSequence the search conditions to be used.
		 */
		SearchAttribute(String name, List conditionSequence)
			throws ProcessDeploymentException
		{
			if (TraceLog.isTracing)
			{
				TraceLog.entry(name, conditionSequence);
			}

			if (name == null || name.length() == 0)
            {
                throw new StaffPluginEmptyAttributeValueException(
                    new Object[] {SearchAttribute.STRING_ATTRIBUTE_NAME, 
                                  DeployedWMMStaffQuery.STRING_SEARCHATTRIBUTE});
            }
            _name = name;
            
			// The condition list must be non-null and non-empty. Its elements are copied without
			// any check of their class or of how Conditions and Short operators alternate.
			if (conditionSequence == null)
			{
				throw new IllegalArgumentException("conditionSequence == null");
			}
			if (conditionSequence.size() < 1)
			{
				throw new IllegalArgumentException("conditionSequence.size() < 1");
			}
			// The copy keeps the sequence order, and equals and hashCode both depend on that
			// order.
			_conditionSequence = conditionSequence.toArray(
					new Object[conditionSequence.size()]);
		}

		/**
		 * Inherited from Object.
		 */
		public boolean equals(Object other)
		{
			if (TraceLog.isTracing)
			{
				TraceLog.entry(other, this);
			}
			
			if (other == this)
			{
				if (TraceLog.isTracing)
				{
					TraceLog.exit(Boolean.TRUE);
				}
				
				return true;
			}

			if (!(other instanceof SearchAttribute))
			{
				return false;
			}
			
			SearchAttribute otherSearchAttribute = (SearchAttribute) other;
			if (!(_name.equals(otherSearchAttribute._name)))
			{
				return false;
			}

			if (otherSearchAttribute._conditionSequence.length != 
					_conditionSequence.length)
			{
				return false;
			}
			for (int i = 0; i < _conditionSequence.length; i++)
			{
				// Elements are compared with their own equals: Condition by value, Short by
				// numeric value. A null element would fail here.
				if (!_conditionSequence[i].equals(
						otherSearchAttribute._conditionSequence[i]))
				{
					return false;
				}
			}
			
			if (TraceLog.isTracing)
			{
				TraceLog.exit(Boolean.TRUE);
			}
			return true;
		}

		/**
		 * Returns the name of the search attribute specified in the query.
		 */
		String getName()
		{
			return _name;
		}
		
		/**
		 * Returns the condition sequence specified in the query.  
		 */
		Object[] getConditionSequence()
		{
			return _conditionSequence;
		}

		/**
		 * Inherited from Object.
		 */
		public int hashCode()
		{
			if (_hashCode == 0)
			{
				int hashCode = 11;
				hashCode = 37 * hashCode + _name.hashCode();
				for (int i = 0; i < _conditionSequence.length; i++)
				{
					hashCode = 37 * hashCode + _conditionSequence[i].hashCode();
				}
				_hashCode = hashCode;
			}
			if (TraceLog.isTracing)
			{
				TraceLog.exit(new Integer(_hashCode));
			}
			
			return _hashCode;
		}
		
		/**
		 * Checks whether a search attribute object with the same name is already
		 * contained in a list of other search attribute objects. A search attribute
		 * data object is only considered to be unique whenever its name is not 
		 * contained in the evaluated list.
		 *
		 * @param attributes the list of other search attribute data objects
		 * @return <code>true</code>, if the name of the search attribute object is contained in the list of
		 *		  other search attribute objects already. <code>false</code>, if there is no such
		 *		  name in the list. 
		 */
		public boolean isRegistered(List attributes)
		{
			SearchAttribute next;
			Iterator iterator = attributes.iterator();
			
			while (iterator.hasNext())
			{
				next = (SearchAttribute) iterator.next();
				if (_name.equals(next._name)) return true;
			}
			
			return false;
		}
		
		/**
		 * Returns a string representation of this search attribute object.
		 */
		public String toString()
		{
			StringBuffer result = new StringBuffer();
			result.append(NEWLINE + 
					"    SearchAttribute object content:" + NEWLINE);			
			result.append("    Name: " + _name + NEWLINE);
			
			result.append("    Condition Sequence (" + _conditionSequence.length +
					"):" + NEWLINE);		
			for (int i = 0; i < _conditionSequence.length; i++)
			{
				result.append("    " + (i + 1) + ": ");
				if (_conditionSequence[i] instanceof DeployedWMMStaffQuery.Condition)
				{
					result.append(_conditionSequence[i]);
				}
				else if (_conditionSequence[i] instanceof Short)
				{
					// Short operators are matched against the AttributeSearchConditionsData AND
					// and OR constants. Any other value is shown as illegal.
					if (((Short)_conditionSequence[i]).equals(AttributeSearchConditionsData.OPERATOR_AND))
					{
						result.append("      " + DeployedWMMStaffQuery.SearchAttribute.STRING_OPERATOR_AND + NEWLINE);	
					}
					else if (((Short)_conditionSequence[i]).equals(AttributeSearchConditionsData.OPERATOR_OR))
					{
						result.append("      " + DeployedWMMStaffQuery.SearchAttribute.STRING_OPERATOR_OR + NEWLINE);
					}
					else
					{
						result.append("      Illegal value!!!" + NEWLINE);
					}
				}
				else
				{
					result.append(
						"      Illegal object class!!!" + NEWLINE);	
				}
			}			
			result.append("    End SearchAttribute object content.");			
			result.append(NEWLINE);
			
			return result.toString();
        }
	}

	// ------------------------------------------------------------------------	

	/**
	 * The abstract superclass of various query objects that represent results
	 * that allow the reuse of such a result at a later point in the tree.
	 *
	 * This class is immutable and serializable for use on the nodes of a cluster.
	 */
	protected abstract static class ReusableQuery implements WMMQuery
	{
	    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2001, 2006.";
	    
		private static final long serialVersionUID = 2002103100001000L;
		
		/**
		 * Query type constant for an intermediate result.
		 */
		public static final int INTERMEDIATE_RESULT = 10001;
		
		/**
         * intermediate result 
         */
        static final String STRING_ELEMENT_INTERMEDIATERESULT = "intermediateResult";
		/**
		 * Attribute name for 'name' in intermediateResult document nodes. 
		 */		
	    static final String STRING_ATTRIBUTE_NAME = "name";	
		
		/**
		 * Stores the global name of the result for reuse in other queries.
		 * null means there is no result name specified, e.g. the result
		 * is not reusable.
		 */
		private String _resultName;

		/**
		 * Stores a flag that controls whether the query result is reusable
		 * in other queries or not.
		 */
		private boolean _intermediateResult;

		/**
		 * Stores the threshold value.
		 */
		private int _intermediateResultThreshold;

		/**
		 * Stores the return types.
		 */
		private ReturnType[] _returnTypes;

		/**
		 * Creates a new reusable query object.
		 *
		 * @param intermediateResult flag to control whether the result is reusable or not.
		 * @param intermediateResultThreshold the limit to be used together with the result.
		 * @param resultName the global name of the result for reuse in other queries.
		 * @param returnTypes the return types to be used.
		 */
		protected ReusableQuery(boolean intermediateResult,
				String intermediateResultThreshold, String resultName, List returnTypes)
			throws ProcessDeploymentException
		{
			if (TraceLog.isTracing)
			{
				TraceLog.entry(new Object[] {
						intermediateResultThreshold, resultName});
			}
			
			// When intermediateResult is false, any result name and threshold passed in are
			// ignored: the name becomes null and the threshold -1. This lets equals and hashCode
			// treat all non-reusable queries alike.
			_intermediateResult = intermediateResult;
			if (_intermediateResult)
			{
				if (resultName == null || resultName.length() == 0)
                {
                    throw new StaffPluginEmptyAttributeValueException(
                        new Object[] {ReusableQuery.STRING_ATTRIBUTE_NAME,
                                      ReusableQuery.STRING_ELEMENT_INTERMEDIATERESULT});
                }
                
                _resultName = resultName;
            }
			else
			{
				_resultName = null;
			}
            
			if (_intermediateResult)
			{
				// A reusable result without a threshold uses -1, the same value as "no threshold".
				if (intermediateResultThreshold == null)
				{
					_intermediateResultThreshold = -1;
				}
				else		
				{
					_intermediateResultThreshold =
						StaffPluginUtil.computeThreshold(intermediateResultThreshold, 
						ReusableQuery.STRING_ELEMENT_INTERMEDIATERESULT);
				}
			}
			else
			{
				_intermediateResultThreshold = -1;
			}

			// returnTypes must be non-null and hold at least one ReturnType. Elements of any other
			// class make the array copy fail with an ArrayStoreException.
			if (returnTypes.size() < 1)
			{
				throw new IllegalArgumentException(
						"returnTypes.size() < 1");
			}
			_returnTypes = (ReturnType[]) returnTypes.toArray(new ReturnType[returnTypes.size()]);
		}

		/**
		 * Inherited from Object.
		 */
		public boolean equals(Object other)
		{
			if (TraceLog.isTracing)
			{
				TraceLog.entry(other, this);
			}
			
			if (other == this)
			{
				if (TraceLog.isTracing)
				{
					TraceLog.exit(Boolean.TRUE);
				}
				
				return true;
			}

			if (!(other instanceof ReusableQuery))
			{
				return false;
			}
			
			ReusableQuery otherQuery = (ReusableQuery) other;
			if (otherQuery._intermediateResult != _intermediateResult)
			{
				return false;
			}
			
			if (otherQuery._intermediateResultThreshold != 
					_intermediateResultThreshold)
			{
				return false;
			}
			
			if (_resultName != null)
			{
				if (otherQuery._resultName == null)
				{
					return false;
				}
				
				if (!(_resultName.equals(otherQuery._resultName)))
				{
					return false;
				}
			}
			else if (otherQuery._resultName != null)
			{
				return false;
			}

			if (otherQuery._returnTypes.length != _returnTypes.length)
			{
				return false;
			}
			for (int i = 0; i < _returnTypes.length; i++)
			{
				if (!_returnTypes[i].equals(otherQuery._returnTypes[i]))
				{
					return false;
				}
			}
			
			if (TraceLog.isTracing)
			{
				TraceLog.exit(Boolean.TRUE);
			}
			return true;
		}

		/**
		 * Returns the intermediate result threshold value specified in the query.  
		 */
		int getIntermediateResultThreshold()
		{
			return _intermediateResultThreshold;
		}

		/**
		 * Returns the name of the result specified in the query or null.
		 * Be sure to check the boolean "intermediateResult" first to check
		 * whether this result is reusable or not.
		 */
		String getResultName()
		{
			return _resultName;
		}

		/**
		 * Returns the return types specified in the query.  
		 */
		ReturnType[] getReturnTypes()
		{
			return _returnTypes;
		}

		/**
		 * Inherited from Object.
		 */
		public int hashCode()
		{
			// This hash is not cached, so it is recomputed on every call. Subclasses fold it into
			// their own cached hash by multiplying by 37.
			int _hashCode = 17;
			
			// True maps to 0 and false to 1, so a non-reusable query still adds a non-zero term.
			_hashCode = 37 * _hashCode + 
				(_intermediateResult ? 0 : 1);
			_hashCode = 37 * _hashCode + _intermediateResultThreshold;

			if (_resultName == null)
			{
				// A null result name still advances the hash by one step. This keeps later
				// return-type terms at the same positions as when a name is present.
				_hashCode = 37 * _hashCode;
			}
			else
			{
				_hashCode = 37 * _hashCode + _resultName.hashCode();
			}
			
			for (int i = 0; i < _returnTypes.length; i++)
			{
				_hashCode = 37 * _hashCode + _returnTypes[i].hashCode();
			}
			if (TraceLog.isTracing)
			{
				TraceLog.exit(new Integer(_hashCode));
			}
			
			return _hashCode;
		}

		/**
		 * Returns a flag to control whether this query result is reusable
		 * or not.
		 */
		boolean isIntermediateResult()
		{
			return _intermediateResult;
		}
	}

	// ------------------------------------------------------------------------	

	/**
     * <li>Static internal class (helper) holding the group ID of a group ID query.
     * This class is immutable and serializable for use on the nodes of 
     * a cluster.
     */
    static final class GroupIDQuery implements WMMQuery 
    {
    	
    	/**
    	 * Unlike the other nested classes, this constant is built at class initialization from the
    	 * platform line separator.
    	 */
    	public static final String COPYRIGHT = new StringBuffer()
    	    	.append(NEWLINE).append(NEWLINE).append("(C) Copyright IBM Corporation 2006.")
    	    	.append(NEWLINE).append(NEWLINE).toString();
        private static final long serialVersionUID = 2006106060001000L;

        /**
         * The name of the group specified in the query. This value is not allowed to be empty. 
         */
        private String _groupID;
        
        /**
         * Stores the hash code value for this query. It is lazily initialized
         * to non-zero during the first {@link #hashCode} method invocation.
         */
        private volatile int _hashCode = 0;

        /**
         * The constructor for a GroupIDQuery.
         *
         * @param groupID the group ID of the query.
         */
        GroupIDQuery(String groupID)
            throws ProcessDeploymentException
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(groupID);
            }

            // Errors are reported with the "name" attribute of intermediateResult, under the
            // element label "groupID".
            if (groupID == null || groupID.length() == 0)
            {
                throw new StaffPluginEmptyAttributeValueException(
                    new Object[] {ReusableQuery.STRING_ATTRIBUTE_NAME, 
                                  "groupID"});
            }
            _groupID = groupID;
        }

        /**
         * Inherited from Object.
         */
        public boolean equals(Object other)
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(other, this);
            }

            if (other == this)
            {
                if (TraceLog.isTracing)
                {
                    TraceLog.exit(Boolean.TRUE);
                }
                
                return true;
            }

            if (!(other instanceof GroupIDQuery))
            {
                return false;
            }
            
            GroupIDQuery otherQuery = (GroupIDQuery) other;
            if (!_groupID.equals(otherQuery._groupID))
            {
                return false;
            }
            
            if (TraceLog.isTracing)
            {
                TraceLog.exit(Boolean.TRUE);
            }
            
            return true;
        }

        /**
         * Returns the value specified in the query.  
         */
        String getGroupID()
        {
            return _groupID;
        }

        /**
         * Inherited from Object.
         */
        public int hashCode()
        {
            if (_hashCode == 0)
            {
                // A seed of 17 is used here, while UserIDQuery uses 11. The same string therefore
                // gives different hashes in the two classes, although the two never compare equal
                // anyway.
                int hashCode = 17;
                hashCode = 37 * hashCode + _groupID.hashCode();
                _hashCode = hashCode;
            }
            if (TraceLog.isTracing)
            {
                TraceLog.exit(new Integer(_hashCode));
            }
            
            return _hashCode;
        }
        
        /**
         * Returns a string representation of this group ID query object.
         */
        public String toString()
        {
            StringBuffer result = new StringBuffer();
            
            result.append(NEWLINE + 
                    "  GroupIDQuery object content:" + NEWLINE);           
            result.append("  GroupID: " + _groupID + NEWLINE);

            result.append("  End GroupIDQuery object content.");         
            result.append(NEWLINE);
            
            return result.toString();
        }
    }

	// ------------------------------------------------------------------------	

	/**
     * <li>Static internal class (helper) holding the user ID of a user ID query. 
     * 
     * This class is immutable and serializable for use on the nodes of a cluster.
     */
    static final class UserIDQuery implements WMMQuery
    {
        public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2001, 2006.";        
        
        private static final long serialVersionUID = 2002102100001000L;

        /**
         * The user ID specified in the query. This value is not allowed to be empty. 
         */
        private String _userID;
        
        /**
         * Stores the hash code value for this query. It is lazily initialized
         * to non-zero during the first {@link #hashCode} method invocation.
         */
        private volatile int _hashCode = 0;

        /**
         * The constructor for a UserIDQuery.
         *
         * @param userID the user ID of the query.
         */
        UserIDQuery(String userID)
            throws ProcessDeploymentException
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(userID);
            }

            // Errors are reported with the "name" attribute, under the element label "userID".
            if (userID == null || userID.length() == 0)
            {
                throw new StaffPluginEmptyAttributeValueException(
                    new Object[] {ReusableQuery.STRING_ATTRIBUTE_NAME, 
                                      "userID"});
            }
            _userID = userID;

        }

        /**
         * Inherited from Object.
         */
        public boolean equals(Object other)
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(other, this);
            }

            if (other == this)
            {
                if (TraceLog.isTracing)
                {
                    TraceLog.exit(Boolean.TRUE);
                }
                
                return true;
            }

            if (!(other instanceof UserIDQuery))
            {
                return false;
            }
            
            UserIDQuery otherQuery = (UserIDQuery) other;
            if (!_userID.equals(otherQuery._userID))
            {
                return false;
            }
            
            if (TraceLog.isTracing)
            {
                TraceLog.exit(Boolean.TRUE);
            }
            
            return true;
        }

        /**
         * Returns the value specified in the query.  
         */
        String getUserID()
        {
            return _userID;
        }

        /**
         * Inherited from Object.
         */
        public int hashCode()
        {
            if (_hashCode == 0)
            {
                int hashCode = 11;
                hashCode = 37 * hashCode + _userID.hashCode();
                _hashCode = hashCode;
            }
            if (TraceLog.isTracing)
            {
                TraceLog.exit(new Integer(_hashCode));
            }
            
            return _hashCode;
        }
        
        /**
         * Returns a string representation of this user ID query object.
         */
        public String toString()
        {
            StringBuffer result = new StringBuffer();
            
            result.append(NEWLINE + 
                    "  UserIDQuery object content:" + NEWLINE);           
            result.append("  UserID: " + _userID + NEWLINE);

            result.append("  End UserIDQuery object content.");         
            result.append(NEWLINE);
            
            return result.toString();
        }
    }

	// ------------------------------------------------------------------------	

	/**
     * <li>Static internal class (helper) holding the advanced search query information
     * from the deploymentSPI document. 
     * This class is immutable and serializable for use on the nodes of a cluster.
     */
    static final class SearchQuery extends ReusableQuery 
    {
        public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2001, 2006.";

        private static final long serialVersionUID = 2002110600003000L;

        /**
         * Query type constant: use an advanced query to search for people or groups.
         */
        public static final int QUERY_TYPE_ADVANCED_SEARCH = 10002;
      
        /**
         * advanced search 
         */
        static final String STRING_ELEMENT_ADVANCEDSEARCH = "advancedSearch";
        /**
         * attribute name for "returnAttribute" 
         */        
        static final String STRING_ATTRIBUTE_RETURNATTRIBUTE = "returnAttribute";
        /**
         * attribute name for "timeout" 
         */
        static final String STRING_ATTRIBUTE_TIMEOUT = "timeout";

        /**
         * Sub query : Search attribute queries combined with AND or OR
         */
        private SearchAttribute[] _searchAttributes;
        
        /**
         * The timeout value defined for this query in seconds, or -1 if none is specified.
         */
        private int _timeout;

		/**
		 * Stores the search base, or null. 
		 */
		private String _searchBase;

        /**
         * Stores the hash code value for this query. It is lazily initialized
         * to non-zero during the first {@link #hashCode} method invocation.
         */
        private volatile int _hashCode = 0;

        /**
         * Creates a new advanced search query object.
         *
         * @param searchAttributes the search attributes of the query.
         * @param timeout the timeout value in seconds specified in the query.
         * @param intermediateResult whether the result is reusable.
         * @param resultName the name of the intermediate result.
         * @param threshold the threshold of the intermediate result.
         * @param returnTypes the return types specified in the query.
         * @param searchBase the search base, or null.
         */
        SearchQuery(List searchAttributes,
                   String timeout, boolean intermediateResult, String resultName,
                   String threshold, List returnTypes, String searchBase)
            throws ProcessDeploymentException
        {
            // The superclass validates the result name, threshold and return types before anything
            // else. Its exceptions therefore take precedence over the checks below.
            super(intermediateResult, threshold, resultName, returnTypes);
            
            if (TraceLog.isTracing)
            {
                TraceLog.entry(new Object[] {searchAttributes, timeout,
                        intermediateResult ? Boolean.TRUE : Boolean.FALSE,
                        resultName, threshold, returnTypes});
            }

            // An advanced search accepts exactly one return type, although the superclass allows
            // more.
            if (returnTypes.size() != 1)
            {
            	throw new IllegalArgumentException(
            	"returnTypes.size() != 1");
            }

            if (searchAttributes == null)
			{
				throw new IllegalArgumentException(
						"searchAttributes == null");
			}
            
            if (searchAttributes.size() < 1)
			{
				throw new IllegalArgumentException(
						"searchAttributes.size() < 1");
			}
			_searchAttributes = (SearchAttribute[])searchAttributes.toArray(
					new SearchAttribute[searchAttributes.size()]);

			// A missing timeout becomes -1, meaning none. A present value must parse to an int
			// from 1 to Integer.MAX_VALUE.
			if (timeout == null)
            {
                _timeout = -1;
            }
            else
            {
                try
                {
					// An empty string is reported as "empty", not "invalid". This exception is not
					// a NumberFormatException, so the catch below does not intercept it.
					if (timeout.length() == 0)
					{
						throw new StaffPluginEmptyAttributeValueException(
								new Object[] {
								SearchQuery.STRING_ATTRIBUTE_TIMEOUT, 
								SearchQuery.STRING_ELEMENT_ADVANCEDSEARCH});
					}
					
					// Non-numeric text or a value beyond the int range, such as "2147483648",
					// throws a NumberFormatException. That is reported through FFDC and rethrown
					// as an invalid value.
					_timeout = Integer.parseInt(timeout);
					// "0" and negative numbers parse successfully but are rejected here.
					if (_timeout <= 0)
					{
						throw new StaffPluginInvalidAttributeValueException(
								new Object[] {
								SearchQuery.STRING_ATTRIBUTE_TIMEOUT, 
								"1 ... " + Integer.MAX_VALUE});
					}
                }
                catch (NumberFormatException ex)
                {
                	FFDCFilter.processException(ex, "com.ibm.bpe.staff."
                			+ "DeployedWMMStaffQuery", "SearchQuery_1");
                    throw new StaffPluginInvalidAttributeValueException(
                        new Object[] {SearchQuery.STRING_ATTRIBUTE_TIMEOUT, 
                                      "1 ... " + Integer.MAX_VALUE}, 
                        ex);
                }
            }
            
            // A null search base is allowed and is stored as is.
            _searchBase = searchBase;
        }

		/**
		 * Inherited from Object.
		 */
        public boolean equals(Object other)
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(other, this);
            }
            
            if (other == this)
            {
                if (TraceLog.isTracing)
                {
                    TraceLog.exit(Boolean.TRUE);
                }
                
                return true;
            }
            
            if (!(other instanceof SearchQuery))
            {
                return false;
            }
            
            SearchQuery otherQuery = (SearchQuery) other;
            if (otherQuery._searchAttributes.length != _searchAttributes.length)
            {
                return false;
            }
            
            for (int i = 0; i < _searchAttributes.length; i++)
            {
                if (!(_searchAttributes[i].equals(otherQuery._searchAttributes[i])))
                {
                    return false;
                }
            }
            
            if (_timeout != otherQuery._timeout)
            {
            	return false;
            }
            
            // Two null search bases count as equal, and null never equals a non-null base.
            if (_searchBase == null ? otherQuery._searchBase != null
                    : !_searchBase.equals(otherQuery._searchBase))
            {
            	return false;
            }
            
            // The inherited fields are compared last, after the cheaper fields held in this class.
            if (!super.equals(otherQuery))
            {
                return false;
            }
            
            if (TraceLog.isTracing)
            {
                TraceLog.exit(Boolean.TRUE);
            }
            
            return true;
        }

        /**
         * Returns an array containing the search attribute queries combined with AND or OR.  
         */
        SearchAttribute[] getSearchAttributes()
        {
            return _searchAttributes;
        }
        
        /**
         * Returns the timeout value specified in the query.  
         */
        int getTimeout()
        {
        	return _timeout;
        }
        
        /**
         * Returns the search base specified in the query.  
         */
        String getSearchBase()
        {
            return _searchBase;
        }

        /**
         * Inherited from Object.
         */
        public int hashCode()
        {
            if (_hashCode == 0)
            {
                // The superclass hash is mixed in first, then the fields of this class in a fixed
                // order.
                int hashCode = 37 * super.hashCode();
                for (int i = 0; i < _searchAttributes.length; i++)
                {
                    hashCode = 37 * hashCode + 
                                _searchAttributes[i].hashCode();
                }
                hashCode = 37 * hashCode + _timeout;
                // A null search base contributes no term, unlike the placeholder step used for a
                // null realm in UserQuery.
                if (_searchBase != null)
                {
                	hashCode = 37 * hashCode + _searchBase.hashCode();
                }
                _hashCode = hashCode;
            }
            if (TraceLog.isTracing)
            {
                TraceLog.exit(new Integer(_hashCode));
            }
            
            return _hashCode;
        }
        
        /**
         * Returns a string representation of this search query object.
         */
        public String toString()
        {
            StringBuffer result = new StringBuffer();
            
            result.append(NEWLINE + 
                    "  SearchQuery object content:" + NEWLINE);
           
            result.append("  Is intermediate Result: " + isIntermediateResult() + NEWLINE);
            result.append("  Intermediate Result Threshold: " + 
                    getIntermediateResultThreshold() + NEWLINE);
            result.append("  Intermediate Result Name: " + getResultName() + NEWLINE);
            
            result.append("  Return Types (" + getReturnTypes().length +
                    "):" + NEWLINE);
            for (int i = 0; i < getReturnTypes().length; i++)
            {
                result.append("  " + (i + 1) + ": ");
                result.append(getReturnTypes()[i]);
            }

            result.append("  Search Attributes (" + _searchAttributes.length +
                    "):" + NEWLINE);
            for (int i = 0; i < _searchAttributes.length; i++)
            {
                result.append("  " + (i + 1) + ": ");
                result.append(_searchAttributes[i]);
            }

            result.append("  Search Timeout: " + _timeout + NEWLINE);
            result.append("  Search base: " + _searchBase + NEWLINE);

            result.append("  End SearchQuery object content.");            
            result.append(NEWLINE);
            
            return result.toString();
        }
    }

	// ------------------------------------------------------------------------	

    /**
	 * <li>Static internal class (helper) holding a user query. 
	 * 
	 * This class is immutable and serializable for use on the nodes of a cluster.
	 */
	static final class UserQuery extends ReusableQuery
	{
	    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2001, 2006.";
	    
		private static final long serialVersionUID = 2002110300002000L;

		/**
		 * Attribute name for 'realm'. 
		 */
		static final String STRING_ATTRIBUTE_REALM = "realm";

		/**
		 * ID identifying the user on the basis of "idType". This value is not allowed to be empty. 
		 */
		private String _id;

		/**
		 * ID type specifying the attribute of _id.
		 */
		private int _idType;

		/**
		 * Stores the realm of the user registry.
		 */
		private String _realm;

		/**
		 * Stores the hash code value for this query. It is lazily initialized
		 * to non-zero during the first {@link #hashCode} method invocation.
		 */
		private volatile int _hashCode = 0;

		/**
		 * Creates a new user query object.
		 * 
		 * @param id the ID of the user.
		 * @param idType the ID type of the user ID.
		 * @param realm the realm of the user registry.
		 * @param intermediateResult whether the result is reusable.
		 * @param resultName the name of the intermediate result.
		 * @param threshold the threshold of the intermediate result.
		 * @param returnTypes the return types specified in the query.
		 */
		UserQuery(String id, String idType, String realm, 
				boolean intermediateResult, String resultName, String threshold, List returnTypes)
            throws ProcessDeploymentException
		{
			super(intermediateResult, threshold, resultName, returnTypes);
            
			if (TraceLog.isTracing) {
				TraceLog.entry(new Object[] {id, idType,
					intermediateResult ? Boolean.TRUE : Boolean.FALSE,
					resultName, threshold, returnTypes});
			}

            // A user query accepts exactly one return type.
            if (returnTypes.size() != 1)
            {
                throw new IllegalArgumentException(
                    "returnTypes.size() != 1");
            }
            
            if (id == null || id.length() == 0)
			{
				throw new StaffPluginEmptyAttributeValueException(
						new Object[] {WMMQuery.STRING_ATTRIBUTE_ID,
						"userID"});
			}
			_id = id;

			// A missing idType is treated as a caller error, not as a document error, so the
			// IllegalArgumentException carries no element name.
			if (idType == null || idType.length() == 0)
			{
				throw new IllegalArgumentException(
						"idType == null || idType.length() == 0");
			}
            
            // The idType string is matched case-sensitively against the three constants. It is
            // stored as ID_TYPE_MEMBER_DN (1), ID_TYPE_UNIQUEID (3) or ID_TYPE_WAS_USERID (4).
            if (idType.equals(WMMQuery.STRING_ID_TYPE_MEMBERDN))
            {
                _idType = ID_TYPE_MEMBER_DN;
            }
            else if (idType.equals(WMMQuery.STRING_ID_TYPE_UNIQUEID))
            {
                _idType = ID_TYPE_UNIQUEID;
            }
            else if (idType.equals(WMMQuery.STRING_ID_TYPE_WASUSERID))
            {
                _idType = ID_TYPE_WAS_USERID;
            }
            else
            {
                throw new StaffPluginInvalidAttributeValueException(
                        new Object[] {WMMQuery.STRING_ATTRIBUTE_IDTYPE, 
                                      "'" + WMMQuery.STRING_ID_TYPE_MEMBERDN
                                    + "', '" + WMMQuery.STRING_ID_TYPE_UNIQUEID
                                    + "', '" + WMMQuery.STRING_ID_TYPE_WASUSERID + "'",
                                      idType});
            }

            // The realm may be null. equals and hashCode treat null as a distinct value.
            _realm = realm;
		}

		/**
		 * Inherited from Object.
		 */
		public boolean equals(Object other)
		{
			if (TraceLog.isTracing)
			{
				TraceLog.entry(other, this);
			}
			
			if (other == this)
			{
				if (TraceLog.isTracing)
				{
					TraceLog.exit(Boolean.TRUE);
				}
				
				return true;
			}

			if (!(other instanceof UserQuery))
			{
				return false;
			}

			UserQuery otherQuery = (UserQuery) other;
			if (_idType != otherQuery._idType)
			{
				return false;
			}

			if (!(_id.equals(otherQuery._id)))
			{
				return false;
			}

			if (_realm != null)
			{
				if (otherQuery._realm == null)
				{
					return false;
				}
				
				if (!(_realm.equals(otherQuery._realm)))
				{
					return false;
				}
			}
			else if (otherQuery._realm != null)
			{
				return false;
			}
			
			if (!super.equals(otherQuery))
            {
                return false;
            }
            
			if (TraceLog.isTracing)
			{
				TraceLog.exit(Boolean.TRUE);
			}
			
			return true;
		}

		/**
		 * Returns the value specified in the query.  
		 */
		String getID()
		{
			return _id;
		}

		/**
		 * Returns the ID type specified in the query.  
		 */
		int getIDType()
		{
			return _idType;
		}

		/**
		 * Returns the realm of the user registry.  
		 */
		String getRealm()
		{
			return _realm;
		}

		/**
		 * Inherited from Object.
		 */
		public int hashCode()
		{
			if (_hashCode == 0)
			{
                int hashCode = 37 * super.hashCode();
                hashCode = 37 * hashCode + _id.hashCode();
                hashCode = 37 * hashCode + _idType;
                // A null realm still advances the hash by one multiplication step.
                if (_realm == null)
                {
                    hashCode = 37 * hashCode;
                }
                else
                {
                    hashCode = 37 * hashCode + _realm.hashCode();
                }
                _hashCode = hashCode;
            }
            if (TraceLog.isTracing)
            {
                TraceLog.exit(new Integer(_hashCode));
            }
            
            return _hashCode;
        }
        
        /**
         * Returns a string representation of this user query object.
         */
        public String toString()
        {
            StringBuffer result = new StringBuffer();
            
            result.append(NEWLINE + 
                    "  UserQuery object content:" + NEWLINE);
           
            result.append("  Is intermediate Result: " + isIntermediateResult() + NEWLINE);
            result.append("  Intermediate Result Threshold: " + 
                    getIntermediateResultThreshold() + NEWLINE);
            result.append("  Intermediate Result Name: " + getResultName() + NEWLINE);
            
            result.append("  Return Types (" + getReturnTypes().length +
                    "):" + NEWLINE);
            for (int i = 0; i < getReturnTypes().length; i++)
            {
                result.append("  " + (i + 1) + ": ");
                result.append(getReturnTypes()[i]);
            }

            result.append("  User ID: " + _id + NEWLINE);
            result.append("  User ID Type: " + _idType + NEWLINE);
            result.append("  UserRegistry realm: " + _realm + NEWLINE);

            result.append("  End UserQuery object content.");            
            result.append(NEWLINE);
            
            return result.toString();
        }
	}

	// ------------------------------------------------------------------------	

	/**
     * <li>Static internal class (helper) holding a members-of-group query. 
     * 
     * This class is immutable and serializable for use on the nodes of a cluster.
     */
    static final class UsersOfGroupQuery extends ReusableQuery
    {
        public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2001, 2006.";
        
        private static final long serialVersionUID = 2002110600002000L;

        /**
         * Query type constant: use a getUsersOfGroup query determined by the attached group to return persons.
         */
        public static final int QUERY_TYPE_MEMBERS_OF_GROUP = 10003;
        
        /**
         * members Of group 
         */
        static final String STRING_ELEMENT_MEMBERSOFGROUP = "membersOfGroup";
        
        /**
         * The name of the group specified in the query. This value is not allowed to be empty. 
         */
        private String _groupID;

        /**
         * ID type specifying the attribute of _groupID.
         */
        private int _idType;

        /**
         * Switch which indicates whether the recursion is performed or not.
         */
        private boolean _recursive;

        /**
         * Stores the hash code value for this query. It is lazily initialized
         * to non-zero during the first {@link #hashCode} method invocation.
         */
        private volatile int _hashCode = 0;

        /**
         * Creates a new users-of-group query object.
         * 
         * @param groupID the id of the queried group
         * @param idType the id type for the groupID
		 * @param recursive "yes" or "no" to control the recursion
		 * @param intermediateResult whether the result is reusable.
		 * @param resultName the name of the intermediate result.
		 * @param threshold the threshold of the intermediate result.
		 * @param returnTypes the return types specified in the query.
         */
        UsersOfGroupQuery(String groupID, String idType,
                String recursive, boolean intermediateResult, String resultName, String threshold, List returnTypes)
            throws ProcessDeploymentException
        {
            // No size limit on return types is applied here beyond the superclass minimum of one.
            super(intermediateResult, threshold, resultName, returnTypes);
            
            if (TraceLog.isTracing)
            {
                TraceLog.entry(new Object[] {groupID, idType, recursive,
                    intermediateResult ? Boolean.TRUE : Boolean.FALSE, resultName, threshold, returnTypes});
            }

            if (groupID == null || groupID.length() == 0)
            {
                throw new StaffPluginEmptyAttributeValueException(
                    new Object[] {WMMQuery.STRING_ATTRIBUTE_ID,
                    "usersOfGroup"});
            }
            _groupID = groupID;

            if (idType == null || idType.length() == 0)
            {
                throw new IllegalArgumentException(
                    "idType == null || idType.length() == 0");
            }
            
            if (idType.equals(WMMQuery.STRING_ID_TYPE_MEMBERDN))
            {
                _idType = WMMQuery.ID_TYPE_MEMBER_DN;
            }
            else if (idType.equals(WMMQuery.STRING_ID_TYPE_UNIQUEID))
            {
                _idType = WMMQuery.ID_TYPE_UNIQUEID;
            }
            else if (idType.equals(WMMQuery.STRING_ID_TYPE_WASUSERID))
            {
                _idType = WMMQuery.ID_TYPE_WAS_USERID;
            }
            else
            {
                throw new StaffPluginInvalidAttributeValueException(
                        new Object[] {WMMQuery.STRING_ATTRIBUTE_IDTYPE, 
                                "'" + WMMQuery.STRING_ID_TYPE_MEMBERDN
                                + "', '" + WMMQuery.STRING_ID_TYPE_UNIQUEID
                                + "', '" + WMMQuery.STRING_ID_TYPE_WASUSERID + "'",
                                idType});
            }
            
            // Only the exact strings "yes" and "no" are accepted. Any other value, including a
            // different case, is rejected.
            if (recursive == null || recursive.length() == 0)
			{
				throw new IllegalArgumentException(
				"recursive == null || recursive.length() == 0");
			}
            
            if (recursive.equals(WMMQuery.STRING_RECURSIVE_YES))
            {
                _recursive = true;
            }
            else if (recursive.equals(WMMQuery.STRING_RECURSIVE_NO))
            {
                _recursive = false;
            }
            else
            {
                throw new StaffPluginInvalidAttributeValueException(
                        new Object[] {WMMQuery.STRING_ATTRIBUTE_RECURSIVE, 
                                "'" + WMMQuery.STRING_RECURSIVE_YES
                                + "', '" + WMMQuery.STRING_RECURSIVE_NO + "'",
                                recursive});
            }
        }

        /**
         * Inherited from Object.
         */
        public boolean equals(Object other)
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(other, this);
            }
            
            if (other == this)
            {
                if (TraceLog.isTracing)
                {
                    TraceLog.exit(Boolean.TRUE);
                }
                
                return true;
            }
            
            if (!(other instanceof UsersOfGroupQuery))
            {
                return false;
            }
            
            UsersOfGroupQuery otherQuery = (UsersOfGroupQuery) other;
            if (_idType != otherQuery._idType)
            {
                return false;
            }
            
            if (_recursive != otherQuery._recursive)
            {
                return false;
            }
            
            if (!(_groupID.equals(otherQuery._groupID)))
            {
                return false;
            }
            
            if (!super.equals(otherQuery))
            {
                return false;
            }
            
            if (TraceLog.isTracing)
            {
                TraceLog.exit(Boolean.TRUE);
            }
            
            return true;
        }

        /**
         * Returns the groupID specified in the query.  
         */
        String getGroupID()
        {
            return _groupID;
        }

        /**
         * Returns the ID type specified in the query.  
         */
        int getIDType()
        {
            return _idType;
        }

        /**
         * Returns the recursion parameter. Whether the recursion is performed or not.
         */
        boolean isRecursive()
        {
            return _recursive;
        }

		/**
		 * Inherited from Object.
		 */
        public int hashCode()
        {
            if (_hashCode == 0)
            {
                int hashCode = 37 * super.hashCode();
                hashCode = 37 * hashCode + _groupID.hashCode();
                hashCode = 37 * hashCode + _idType;
                // The recursion flag maps true to 0 and false to 1, as in the superclass.
                hashCode = 37 * hashCode + (_recursive ? 0 : 1);
                _hashCode = hashCode;
            }
            if (TraceLog.isTracing)
            {
                TraceLog.exit(new Integer(_hashCode));
            }
            
            return _hashCode;
        }
        
        /**
         * Returns a string representation of this users-of-group query object.
         */
        public String toString()
        {
            StringBuffer result = new StringBuffer();
            
            result.append(NEWLINE + 
                    "  UsersOfGroupQuery object content:" + NEWLINE);
            
            result.append("  Is Recursive: " + _recursive + NEWLINE);
           
            result.append("  Is intermediate Result: " + isIntermediateResult() + NEWLINE);
            result.append("  Intermediate Result Threshold: " + 
                    getIntermediateResultThreshold() + NEWLINE);
            result.append("  Intermediate Result Name: " + getResultName() + NEWLINE);
            
            result.append("  Return Types (" + getReturnTypes().length +
                    "):" + NEWLINE);
            for (int i = 0; i < getReturnTypes().length; i++)
            {
                result.append("  " + (i + 1) + ": ");
                result.append(getReturnTypes()[i]);
            }

            result.append("  Group ID: " + _groupID + NEWLINE);
            result.append("  Group ID Type: " + _idType + NEWLINE);

            result.append("  End UsersOfGroupQuery object content.");            
            result.append(NEWLINE);
            
            return result.toString();
        }
    }

	// ------------------------------------------------------------------------	

	/**
	 * <li>Static internal class (helper) which describes the remove query token. 
	 * 
     * This class is immutable and serializable for use on the nodes of a cluster.
	 */
	static final class RemoveQuery extends ReusableQuery
	{
		private static final long serialVersionUID = 2002110600004000L;
		
	    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2001, 2006.";

		/**
		 * Stores the value specified in the remove query.
		 */
		private String _value;

		/**
		 * Stores the hash code value for this query. It is lazily initialized
		 * to non-zero during the first {@link #hashCode} method invocation.
		 */
		private volatile int _hashCode = 0;

		/**
		 * Creates a new remove query object.
		 * 
		 * @param value the value specified in the remove query.
		 * @param intermediateResult whether the result is reusable.
		 * @param resultName the name of the intermediate result.
		 * @param threshold the threshold of the intermediate result.
		 * @param returnTypes the return types specified in the query.
		 */
		RemoveQuery(String value, boolean intermediateResult,
				String resultName, String threshold, List returnTypes)
			throws ProcessDeploymentException
		{
			super(intermediateResult, threshold, resultName, returnTypes);

			if (TraceLog.isTracing)
			{
				TraceLog.entry(new Object[] {value,
						intermediateResult ? Boolean.TRUE : Boolean.FALSE,
						resultName, threshold, returnTypes});
			}
			
			// A remove query needs a non-empty value. Errors are reported against the "remove"
			// element.
			if (value == null || value.length() == 0)
            {
                throw new StaffPluginEmptyAttributeValueException(
                    new Object[] {WMMQuery.STRING_ATTRIBUTE_VALUE,
                                	"remove"});
            }
            _value = value;
		}

		/**
		 * Inherited from Object.
		 */
		public boolean equals(Object other)
		{
			if (TraceLog.isTracing)
			{
				TraceLog.entry(other, this);
			}
			
			if (other == this)
			{
				if (TraceLog.isTracing)
				{
					TraceLog.exit(Boolean.TRUE);
				}
				
				return true;
			}

			if (!(other instanceof RemoveQuery))
			{
				return false;
			}

			RemoveQuery otherQuery = (RemoveQuery) other;
			if (!_value.equals(otherQuery._value))
			{
				return false;
			}
			
			if (!super.equals(otherQuery))
            {
                return false;
            }
            
            if (TraceLog.isTracing)
            {
                TraceLog.exit(Boolean.TRUE);
            }
            return true;
		}

		/**
		 * Returns the value specified in the query.  
		 */
		String getValue()
		{
			return _value;
		}

		/**
		 * Inherited from Object.
		 */
		public int hashCode()
		{
			if (_hashCode == 0)
			{
                int hashCode = 37 * super.hashCode();
                hashCode = 37 * hashCode + _value.hashCode();
                _hashCode = hashCode;
            }
            if (TraceLog.isTracing)
            {
                TraceLog.exit(new Integer(_hashCode));
            }
            
            return _hashCode;
        }
        
        /**
         * Returns a string representation of this remove query object.
         */
        public String toString()
        {
            StringBuffer result = new StringBuffer();
            
            result.append(NEWLINE + 
                    "  RemoveQuery object content:" + NEWLINE);
           
            result.append("  Is intermediate Result: " + isIntermediateResult() + NEWLINE);
            result.append("  Intermediate Result Threshold: " + 
                    getIntermediateResultThreshold() + NEWLINE);
            result.append("  Intermediate Result Name: " + getResultName() + NEWLINE);
            
            result.append("  Return Types (" + getReturnTypes().length +
                    "):" + NEWLINE);
            for (int i = 0; i < getReturnTypes().length; i++)
            {
                result.append("  " + (i + 1) + ": ");
                result.append(getReturnTypes()[i]);
            }
            
            result.append("  Value: " + _value + NEWLINE);

            result.append("  End RemoveQuery object content.");            
            result.append(NEWLINE);
            
            return result.toString();
        }
    }

	// ------------------------------------------------------------------------	

	/**
	 * The common interface of the various types of WMM queries.
	 *
	 * This interface extends Serializable to allow the objects describing
	 * WMM queries to be serializable for use on the nodes of a cluster.
	 */
	interface WMMQuery extends Serializable
	{    
		/**
		 * Attribute name for 'id'. 
		 */
		static final String STRING_ATTRIBUTE_ID = "id";

		/**
		 * Attribute name for 'idType'. 
		 */
		static final String STRING_ATTRIBUTE_IDTYPE = "idType";

		/**
		 * Attribute name for 'recursive'. 
		 */
		static final String STRING_ATTRIBUTE_RECURSIVE = "recursive";

	    /**
         * Attribute name for 'value'.
         */
        static final String STRING_ATTRIBUTE_VALUE = "value";

	    /**
         * String constant for ID type memberDN
         */
        static final String STRING_ID_TYPE_MEMBERDN = "memberDN";
        
        /**
         * String constant for ID type uniqueID 
         */
        static final String STRING_ID_TYPE_UNIQUEID = "uniqueID";
        
        /**
         * String constant for ID type WASUserID 
         */
        static final String STRING_ID_TYPE_WASUSERID = "WASUserID";

        /**
         * String constant for recursion switched on 
         */
        static final String STRING_RECURSIVE_YES = "yes";

        /**
         * String constant for recursion switched off 
         */
        static final String STRING_RECURSIVE_NO = "no";
        
		/**
		 * Default ID type. 
		 */
		static final String DEFAULT_ID_TYPE = STRING_ID_TYPE_MEMBERDN;
		/**
         * Default WAS attribute. 
         */
        static final String DEFAULT_WAS_ATTRIBUTE = "accountName";

		/**
		 * ID type value for member distinguished name.
		 */
		public static final int ID_TYPE_MEMBER_DN = 1;

		/**
		 * ID type value for WMM unique identifier.
		 */
		public static final int ID_TYPE_UNIQUEID = 3;

        /**
         * ID type value for WAS user ID.
         */
        public static final int ID_TYPE_WAS_USERID = 4;

		/**
		 * Return type for groups resolved recursively.
		 */
		public static final short RETURN_TYPE_GROUP_RECURSIVE = 2000;        
	}

	// ------------------------------------------------------------------------	
	
	/**
	 * Stores the context signature of this staff query.
	 */
	private String[] _contextSignature;

	/**
	 * Stores the list of queries. Each query object is of one of the
	 * query types defined in this class.
	 */
	private WMMQuery[] _queries;

	/**
	 * Stores the threshold.
	 */
	private int _threshold;

	/**
	 * Stores the result type: 0 nobody, 1 everybody, 3 user IDs, 4 group IDs.
	 */
	private int _type;

	/**
	 * Stores the hash code value for this deployed staff query. It is
	 * lazily initialized to non-zero during the first {@link #hashCode}
	 * method invocation.
	 */
	private volatile int _hashCode = 0;

	/**
	 * Creates an instance of staff query object returning user IDs.
	 * @param contextSignature the context signature of this query.
	 * @param staffQueryElements the queries defining the query tree.
	 * @param threshold the threshold to control the results.
	 */
	DeployedWMMStaffQuery(
			List contextSignature,
			List staffQueryElements, String threshold)
		throws ProcessDeploymentException
	{
        if (TraceLog.isTracing)
        {
            TraceLog.entry(new Object[] {contextSignature, staffQueryElements, threshold});
        }
         
		// The lists are copied into arrays, so later changes to the caller's lists do not affect
		// this query. A null list fails here with a NullPointerException.
		_contextSignature = (String[]) contextSignature.toArray(
				new String[contextSignature.size()]);
		_queries = (WMMQuery[]) staffQueryElements.toArray(
				new WMMQuery[staffQueryElements.size()]);
		// The parsing and validation of the threshold string is left entirely to
		// StaffPluginUtil.computeThreshold, which reports errors against "staffQueries".
		_threshold =
			StaffPluginUtil.computeThreshold(threshold, "staffQueries");
		// result type: user IDs
		_type = 3;
	}

	/**
	 * The constructor for creating a deployed staff query for
	 * collecting group ids.
	 * @param contextSignature the context signature of this query.
	 * @param query the query object providing the group id.
	 */
	DeployedWMMStaffQuery(List contextSignature, GroupIDQuery query)
	{
        if (TraceLog.isTracing)
        {
            TraceLog.entry(new Object[] {contextSignature, query});
        }
         
		_contextSignature = (String[]) contextSignature.toArray(
				new String[contextSignature.size()]);
		_queries = new WMMQuery[] { query };
		// A group ID query always carries a threshold of 1.
		_threshold = 1;
		// result type: group IDs
		_type = 4;
	}

	/**
	 * Constructor used for the special cases of everybody and nobody.
	 *
	 * @param type the type to compute the special query for.
	 */
	DeployedWMMStaffQuery(int type)
		throws ProcessDeploymentException
	{
	    if (TraceLog.isTracing)
        {
            TraceLog.entry(new Object[] {new Integer(type)});
        }
		// Everybody and nobody queries have no context and no sub-queries. Their threshold is
		// Integer.MAX_VALUE, so no limit applies.
		_contextSignature = new String[] { };
		_queries = new WMMQuery[] { };
		_threshold = Integer.MAX_VALUE;
		// Only 1 (everybody) and 0 (nobody) are accepted. Any other value leaves the object
		// unusable and throws.
		switch (type)
		{
		case 1:
			// everybody
			_type = 1;
			return;

		case 0:
			// nobody
			_type = 0;
			return;

		default:
			throw new IllegalArgumentException("type != " +
					"QUERY_TYPE_EVERYBODY && type != " +
					"QUERY_TYPE_NOBODY");
		}
	}
	
	/**
	 * Inherited from Object.
	 */
	public boolean equals(Object other)
	{
		if (TraceLog.isTracing)
		{
			TraceLog.entry(other, this);
		}
		
		if (other == this)
		{
			if (TraceLog.isTracing)
			{
				TraceLog.exit(Boolean.TRUE);
			}
			
			return true;
		}

		if (!(other instanceof DeployedWMMStaffQuery))
		{
			return false;
		}
		
		DeployedWMMStaffQuery otherStaffQuery = (DeployedWMMStaffQuery) other;
		// Threshold and type are compared first because they are the cheapest checks. Both arrays
		// are then compared element by element, so the same queries in a different order are not
		// equal.
		if (otherStaffQuery._threshold != _threshold)
		{
			return false;
		}
		
		if (otherStaffQuery._type != _type)
		{
			return false;
		}

		if (otherStaffQuery._contextSignature.length != 
				_contextSignature.length)
        {
            return false;
        }

		for (int i = 0; i < _contextSignature.length; i++)
		{
			if (!_contextSignature[i].equals(
					otherStaffQuery._contextSignature[i]))
			{
				return false;
			}
		}
			
		if (otherStaffQuery._queries.length != _queries.length)
		{
			return false;
		}

		for (int i = 0; i < _queries.length; i++)
		{
			if (!_queries[i].equals(otherStaffQuery._queries[i]))
			{
				return false;
			}
		}
			
		if (TraceLog.isTracing)
		{
			TraceLog.exit(Boolean.TRUE);
		}
		
		return true;
	}
	
	/**
	 * Returns the context signature of this staff query.
	 */
	public String[] getContextSignature()
	{
		return _contextSignature;
	}

	/**
	 * Returns the queries of this staff query.
	 */
	public WMMQuery[] getQueries()
	{
		return _queries;
	}

	/**
	 * Returns the plugin type identifier implemented by this object.
	 * @return the plugin type string.
	 */
	public String getPluginType()
	{
		// The plugin type string identifies this query to the plugin framework, so changing it
		// changes which plugin handles the query.
		return "MemberManager";
	}

	/**
	 * Returns the threshold of this staff query.
	 */
	int getThreshold()
	{
		return _threshold;
	}

	/**
	 * Returns the type  of this staff query.
	 */
	int getType()
	{
		return _type;
	}

	/**
	 * Inherited from Object.
	 */
	public int hashCode()
	{
		// A computed hash of 0 is indistinguishable from "not yet computed", so such a query
		// recomputes on every call. The result is still always the same because every field is
		// final in practice.
		if (_hashCode == 0)
		{
			int hashCode = 17;
			// Context signature entries are hashed in order, which matches the order-sensitive
			// comparison in equals.
			for (int i = 0; i < _contextSignature.length; i++)
			{
				hashCode = 37 * hashCode + _contextSignature[i].hashCode();
			}
			// The extra multiply after each array section keeps the section boundary in the hash.
			// Moving an element from one array to the other then usually changes the value.
			hashCode = 37 * hashCode;
			for (int i = 0; i < _queries.length; i++)
			{
				hashCode = 37 * hashCode + _queries[i].hashCode();
			}
			hashCode = 37 * hashCode;
			hashCode = 37 * hashCode + _threshold;
			hashCode = 37 * hashCode + _type;
			_hashCode = hashCode;
		}
		if (TraceLog.isTracing)
		{
			TraceLog.exit(new Integer(_hashCode));
		}
		
		return _hashCode;
	}
	
	/**
	 * Returns a string representation of this deployed WMM staff query object.
	 */
	public String toString()
	{
		StringBuffer result = new StringBuffer();
		
		result.append(NEWLINE + 
		        "DeployedWMMStaffQuery object content:" + NEWLINE);
		
		// The constructors always set both arrays, so the null branches only guard against an
		// object in an unexpected state.
		if (_contextSignature == null)
		{
			result.append("Context signature: null" + NEWLINE);
		}
		else
		{
			result.append("Context signature (" + _contextSignature.length
					+ "):" + NEWLINE);
			for (int i = 0; i < _contextSignature.length; i++)
			{
				result.append((i + 1) + ": ");
				result.append(_contextSignature[i] + NEWLINE);
			}
		}

		if (_queries == null)
		{
			result.append("Queries: null" + NEWLINE);
		}
		else
		{
			result.append("Queries (" + _queries.length + "):" + NEWLINE);
			for (int i = 0; i < _queries.length; i++)
			{
				result.append((i + 1) + ": ");
				result.append(_queries[i]);
			}
		}
	    
		result.append("Threshold: " + _threshold + NEWLINE);
		
		result.append("Type: ");
		// The cases here must stay in step with the type values set by the constructors: 0, 1, 3
		// and 4. Value 2 is never assigned.
		switch (_type)
		{
		case 1:
			result.append(
					"RESULT_TYPE_EVERYBODY"
					+ NEWLINE);
			break;

		case 4:
			result.append(
					"RESULT_TYPE_GROUPIDS"
					+ NEWLINE);
			break;

		case 0:
			result.append(
					"RESULT_TYPE_NOBODY"
					+ NEWLINE);
			break;

		case 3:
			result.append(
					"RESULT_TYPE_USERIDS"
					+ NEWLINE);
			break;

		default:
			result.append("Illegal value!!!" + NEWLINE);
		}
		
		result.append("End DeployedWMMStaffQuery object content." + NEWLINE);
		
		return result.toString();
	}
}
