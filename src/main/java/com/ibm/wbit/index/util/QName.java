package com.ibm.wbit.index.util;

/**
 * An object representing an XML Qualified Name (QName). A QName consists of a namespace and a local name.
 */
public class QName {

    private static final String copyright = "Licensed Material - Property of Exemplar  5724-I66 (C) "
            + "Copyright Exemplar Soft 2005, 2007 - All Rights Reserved. Note "
            + "to U.S. Government Users Restricted Rights - Use, duplication "
            + "or disclosure restricted by GSA ADP Schedule Contract with Exemplar Soft.".intern();

    private String fNamespace;
    private String fLocalName;
    
    private static final String NS_DELIM_1 = "{";
    private static final String NS_DELIM_2 = "}";
    
    /**
     * Creates an instance of QName.
     * 
     * @param namespace
     *      The QName's namespace.
     * @param localName
     *      The QName's local name.
     */
    public QName(String namespace, String localName) {
        setNamespace(namespace);
        setLocalName(localName);
    }

    /**
     * Used for subclasses
     */
    protected QName() {
		fNamespace = null;
		fLocalName = null;
    }

    /**
     * Returns the QName's namespace.
     * 
     * @return
     *      The QName's namespace.
     */
    public String getNamespace() {
        return fNamespace;
    }

    /**
     * Used for subclasses
     */
    protected void setNamespace( String namespace ) {
		// An empty namespace is stored as null, so "" and null compare and hash alike.
		this.fNamespace = namespace;
		
		if( ( namespace != null ) && ( namespace.length() == 0 ) ) {
			this.fNamespace = null;
		}
    }

    /**
     * Gets the QName's local name.
     * 
     * @return
     *      The QName's local name.
     */
    public String getLocalName() {
        return fLocalName;
    }

    /**
     * Used for subclasses 
     */
    protected void setLocalName( String localName ) {
		// An empty local name is stored as null, for the same reason as the namespace.
		this.fLocalName = localName;
		
		if( ( localName != null ) && ( localName.length() == 0 ) ) {
			this.fLocalName = null;
		}
    }

    /**
     * Returns boolean signifying whether the QName is equal to the specified object. The QName objects are
     * only considered to be equal if the local names and namespaces are equal.
     *      
     * @param object
     *      The object to compare.
     *      
     * @return
     *      <code>true</code> if both objects are QNames and have the same local name and namespace;
     *         otherwise <code>false</code>.
     */
    public boolean equals(Object object) {
        
        if ( !( object instanceof QName ) )
           return false;
        
        QName qname = (QName) object;
        String otherLocalName = qname.getLocalName();
        String localName = getLocalName();
        
        // Null-safe comparison: two null local names are equal, and a null never equals a
        // non-null.
        if ( ( localName != otherLocalName ) && ( ( localName == null ) || !localName.equals(otherLocalName) ) ) {
        	return false;
        }
            
        String otherNamespace = qname.getNamespace();
        String namespace = getNamespace();

        if ( ( namespace == otherNamespace ) || ( ( namespace != null ) && namespace.equals(otherNamespace) ) ) {
        	return true;
        }
        else {
            return false;
        }
    }

    /**
     * Returns a hash code for this qname object.
     * 
     * @return
     *      A hash code for this qname object.
     */
    public int hashCode() {
        // Summing field hashes keeps the result consistent with equals, which treats null fields
        // as equal.
        int sum = 0;
        String namespace = getNamespace();
        String localName = getLocalName();
        
        if ( namespace != null )
            sum += namespace.hashCode();
        
        if ( localName != null )
            sum += localName.hashCode();
        
        return sum;
    }

    /**
     * Returns a string representation of this QName object.
     * 
     * @return
     *      A string representation of this QName object.
     */
    public String toString() {
        String namespace = getNamespace();
        String localName = getLocalName();
        
        // Null parts are skipped by appendStrings, so a qname with no namespace still prints
        // "{}localName".
        String tmp[] = { NS_DELIM_1, namespace, NS_DELIM_2, localName  };

        return IndexUtils.appendStrings( tmp );
    }

    /**
     * Creates a a QName from a string. QNames are represented by the string "{namespace}localName". If
     * there is no namespace for the QName, then the namespace and the surrounding "{}" is removed leaving the
     * localName. If this string is empty or null, then both the namespace and localName of the QName are nulls.
     * @param qnameString
     *      A string version of a QName,
     *      
     * @return
     *      The created QName.
     */
    public static QName qnameFromString( String qnameString ) 
        throws IllegalArgumentException {

    	String namespace, localName;
        namespace = localName = null;

        if( ( qnameString != null ) && ( qnameString.length() != 0 )  ) {

            // Example: "{urn:a}b" gives namespace "urn:a" and local name "b"; "b" alone gives a
            // null namespace.
            if( qnameString.startsWith(NS_DELIM_1) ) {
                // Namespace must be surrounded in {}.
                int nsIndex = qnameString.indexOf( NS_DELIM_2 );
                
                // An opening brace without a closing one cannot be split and is rejected.
                if ( nsIndex == -1 ) {
                    throw new IllegalArgumentException( "qnameString = "+qnameString );
                }
                
                namespace = qnameString.substring( 1, nsIndex );
                // The first closing brace ends the namespace, so a namespace holding "}" cannot
                // round-trip unless escaped.
                localName = qnameString.substring( nsIndex + 1 );
            }
            else {
                localName = qnameString; 
            }
        }

        return new QName( namespace, localName );
    }
}
