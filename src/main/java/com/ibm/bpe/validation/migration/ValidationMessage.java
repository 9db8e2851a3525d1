package com.ibm.bpe.validation.migration;

import com.ibm.bpe.util.Catalog;

import org.eclipse.emf.ecore.EObject;

/**
 * Representation of a validation message.
 */
public class ValidationMessage {
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n";

    /**
     * Constructor
     * @param codeKey
     * @param parameters
     */
    public ValidationMessage(String codeKey, Object[] parameters) {
        super();
        _messageKey = codeKey;
        _parameters = parameters;
    }

    /**
     * Returns the BPEL or Migration plan EObject.
     * @return eObject
     */
    public EObject getEObject() {
        return _eObject;
    }

    /**
     * Returns the value of the attributeId or an empty String if no 
     * attribute was specified.
      * @return attributeId
     */
    public String getAttributeName() {
        return _attributeName;
    }

    /**
     * Returns the message location which is an optional description added to 
     * the marker.
     * @return Returns the _location.
     */
    public String getLocation() {
        return _location;
    }

    /**
     * Set the EObject or null if not on EObject context.
     * 
     * @param eObject
     */
    public void setEObject(EObject eObject) {
        _eObject = eObject;
    }

    /**
     * Set the attribute name or null if not on attribute context.
     * 
     * @param attributeName
     */
    public void setAttributeName(String attributeName) {
        _attributeName = attributeName;
    }

    /**
     * The message location.
     * 
     */
    public void setLocation(String location) {
        _location = location;
    }

    /**
     * Return the key which identifies the message.
     * @return codeKey
     */
    public String getMessageKey() {
        return _messageKey;
    }

    /**
     * Return ordered parameters for this validation message.  
     * 
     * @return parameters
     */
    public Object[] getParameters() {
        return _parameters;
    }

    /**
     * Get Message
     * 
     * @return message
     */
    public String getMessage() {
        if (_message == null) {
            // The catalog text is resolved once and cached. Changing the key or parameters
            // afterwards is impossible, since both fields are final.
            _message = _catalog.get(_messageKey, _parameters);
        }
        return _message;
    }

    /**
     * Return the message kind derived from the message code:
     * 2 for error, 1 for warning, 0 for info, -1 if unknown.
     */
    public int getMessageKind() {
        // -1 means not yet derived. It stays -1 when the message has 10 characters or fewer, so
        // the check runs again on every call.
        if (_kind == -1) {
            if (getMessage().length() > 10) {
                // The tenth character of the message is taken as the severity letter. A text like
                // "ABCDE1234E: ..." gives 'E' at index 9, which maps to kind 2; any other letter
                // maps to 0.
                switch (getMessage().charAt(9)) {
                case 'E':
                    _kind = 2;
                    break;
                case 'W':
                    _kind = 1;
                    break;
                default:
                    _kind = 0;
                }
            }
        }
        return _kind;
    }

    /**
     * If the code key and message parameters are equal consider
     * both validation message as equal.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }

        if (getClass() != obj.getClass()) {
            return false;
        }

        ValidationMessage second = (ValidationMessage) obj;

        // Keys match if both are null or equal. Parameters are then compared by toString, so
        // different objects with equal text count as equal.
        boolean equal = getMessageKey() == second.getMessageKey()
              || (getMessageKey() != null && getMessageKey().equals(second.getMessageKey()));

        if (getParameters() == null || second.getParameters() == null) {
            return equal && getParameters() == second.getParameters();
        }
        if (equal && getParameters().length == second.getParameters().length) {
            for (int lc = 0; lc < getParameters().length; lc++) {
                if (getParameters()[lc] == null && second.getParameters()[lc] != null || getParameters()[lc] != null
                      && (second.getParameters()[lc] == null
                      || !getParameters()[lc].toString().equals(second.getParameters()[lc].toString()))) {
                    return false;
                }
            }
        } else {
            return false;
        }

        return equal;
    }

    /**
     * Compute hash code. 
     */
    public int hashCode() {
        int hashCode = 17;
        // The hash combines parameter hashCode values, while equals compares parameter toString
        // values. Parameters that are equal only by text may therefore hash differently.
        hashCode = 37 * hashCode + (getMessageKey() != null ? getMessageKey().hashCode() : 0);
        for (int lc = 0; getParameters() != null && lc < getParameters().length; lc++) {
            hashCode = 37 * hashCode + (getParameters()[lc] != null ? getParameters()[lc].hashCode() : 0);
        }
        return hashCode;
    }

    // BPEL EObject
    private transient EObject _eObject = null;

    /**
     * Defaults to an empty string. The setter accepts null, and createMarkers checks for null
     * before appending the attribute name.
     */
    private String _attributeName = "";

    // marker location (e.g. resource and line)
    private String _location = "";

    private String _message = null;

    private int _kind = -1;

    private final String _messageKey;

    private final Object[] _parameters;

    // message catalogue
    private final Catalog _catalog = new Catalog(
          "com.ibm.bpe.validation.migration.resources.workflowvalidationmigPIIMessages");

}
