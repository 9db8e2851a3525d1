/*
 * Pairs a type QName with a name QName, either of which may be null, and gives the pair value
 * equality, a matching hash and a readable form.
 */
package com.ibm.wbit.index.util;

/**
 * An object pairing a type QName with a name QName.
 */
public class QNamePair {
	private static final String copyright =
		"Licensed Material - Property of Exemplar  5724-I66 (C) "
			+ "Copyright Exemplar Soft 2005, 2007 - All Rights Reserved. Note "
			+ "to U.S. Government Users Restricted Rights - Use, duplication "
			+ "or disclosure restricted by GSA ADP Schedule Contract with Exemplar Soft.".intern();

	private static final String SEGMENT_SEPARATOR = "/";
	private static final String NULL_VALUE = "[null]";
	
	public QName type;

	public QName name;

	public QNamePair( QName type, QName name ) {
		this.type = type;
		this.name = name;
	}

	public QNamePair() {
		this(null, null);
	}

	public boolean equals( Object object ) {
        boolean ret = false;
        
        if ( this == object ) {
            ret = true;
        }
        else if ( object instanceof QNamePair ) {
			// Pairs are equal when their types are both null or equal and their names are both
			// null or equal.
			QNamePair rhsBodyElement = (QNamePair) object;
			QName rhsType = rhsBodyElement.type;
			QName rhsName = rhsBodyElement.name;
			
			//Types
			ret = (this.type == rhsType) || ((this.type != null) && this.type.equals(rhsType));

            //Names
            ret = ret 
                    && ((this.name == rhsName) 
                                || ((this.name != null) && this.name.equals(rhsName)));
		} else {
            ret = super.equals(object);
        }
		
        return ret;
	}

	public int hashCode() {
		// Summing the two QName hashes gives equal pairs equal hashes; a null part adds zero, so a
		// pair of nulls hashes to 0.
		int sum = 0;
		
		if ( type != null )
			sum += type.hashCode();
		
		if ( name != null )
			sum += name.hashCode();
		
		return sum;
	}
	
	public String toString() {
		// Writes the type, then "/", then the name, each as its QName string or "[null]"; a type
		// with namespace ns and local name T and no name gives {ns}T/[null].
		StringBuffer sb = new StringBuffer();

		if( type != null ) {
			sb.append( type.toString() );
		}
		else {
			sb.append( NULL_VALUE );
		}
		
		sb.append( SEGMENT_SEPARATOR );
		
		if( name != null ) {
			sb.append( name.toString() );
		}
		else {
			sb.append( NULL_VALUE );
		}
		
		return sb.toString();
	}
}
