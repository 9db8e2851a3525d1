package com.ibm.bpe.validation;

import com.ibm.bpe.api.ErrorTypeEnum;
import com.ibm.bpe.api.ValidationProblem;
import com.ibm.bpe.util.BPELUtilities;

import org.eclipse.emf.ecore.EObject;
import java.util.Objects;

/**
 * A BPELValidationProblem represents a problem in the validation of a BPEL process.
 * A problem may be an error, a warning or an informational message. The property
 * messageKey represents the key to a message template, the property messageAttributes
 * the corresponding attributes of the message.
 */

public class BPELValidationProblem implements ValidationProblem {

    // Copyright notice
    public final static String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2004, 2008.\n\n";

    // Data members of the class
    private String    _messageKey;
    private Object[]  _messageAttributes;
    private String    _message;
    private String    _explanation;
    private String    _useraction;
    private int       _errorType;
    private transient EObject    _eObject; // target element of this error
    private String    _attributeName;     // the name of the attribute for this error
    private String    _location;          // the name of a file, where the error occured


    // Constants for the class
    public static final int ERROR   = 2;
    public static final int WARNING = 1;
    public static final int INFO    = 0;

    // Serialization UID
    private static final long serialVersionUID = 1L;

    /**
     * The default is an INFO problem with empty strings, and null for the attributes, target and
     * attribute name.
     */
    public BPELValidationProblem() {
    	this("", null, INFO, null, null, "", "", "", "");
    }

    public BPELValidationProblem(String p_messageKey,
                                 Object[] attributes,
                                 int p_errorType,
                                 EObject eObject,
                                 String p_attributeName,
                                 String p_message,
                                 String p_explanation,
                                 String p_useraction,
                                 String p_location) {

        // messageAttributes are NOT cloned!
        this._messageKey = p_messageKey;
        // The caller's array is kept, so later changes to it change this problem's equality and
        // hash code.
        this._messageAttributes = attributes;
        this._errorType = p_errorType;
        this._eObject = eObject;
        this._attributeName = p_attributeName;
        this._message = p_message;
        this._explanation = p_explanation;
        this._useraction = p_useraction;
        this._location = p_location;
    }

    // Methods to implement interface ValidationProblem
    public String     getMessageKey() {return _messageKey;}
    public Object[]   getMessageAttributes() {return _messageAttributes;}
    public int        getErrorType() {return _errorType;}
    public ErrorTypeEnum getType() {
        return ErrorTypeEnum.newErrorTypeEnum(_errorType);
    }
    public EObject     getEObject() {return _eObject;}
    public String     getAttributeName() {return _attributeName;}
    public String     getMessage() {return _message;}
    public String     getExplanation() {return _explanation;}
    public String     getUseraction() {return _useraction;}
    public String     getLocation() {return _location;}

    // Methods to fill the bean

    public void setMessageKey(String p_messageKey) {_messageKey = p_messageKey;}
    public void setMessageAttributes(Object[] attributes) {_messageAttributes = attributes;}
    /**
     * Values other than ERROR, WARNING and INFO are ignored and the old type stays; the
     * constructor does no such check.
     */
    public void setErrorType(int p_errorType) {
    	if (p_errorType == ERROR || p_errorType == WARNING ||
    		p_errorType == INFO) {
            _errorType = p_errorType;
    	}
    }
    public void setEObject(EObject eObject) {_eObject = eObject;}
    public void setAttributeName(String p_attributeName) {_attributeName = p_attributeName;}
    public void setMessage(String p_message) {_message = p_message;}
    public void setExplanation(String p_explanation) {_explanation = p_explanation;}
    public void setUseraction(String p_useraction) {_useraction = p_useraction;}
    public void setLocation(String p_location) {_location = p_location;}

    // Methods for equality check
    @Override
    public boolean equals(Object obj) {
        boolean retval;
        if (obj == this) {
            retval = true;
        }
        else if (obj == null) {
            retval = false;
        }
        else if (this.getClass() != obj.getClass()) {
            retval = false;
        }
        else {
            BPELValidationProblem vp = (BPELValidationProblem)obj;
            // Uses reference equality first, so two null keys count as equal.
            retval = (_messageKey == vp._messageKey)
                     || (_messageKey != null && _messageKey.equals(vp._messageKey));

            // If either array is null, they are equal only when both are null.
            if (retval && (_messageAttributes == null || vp._messageAttributes == null)) {
                retval = _messageAttributes == vp._messageAttributes;
            } else if (retval && _messageAttributes.length != vp._messageAttributes.length) {
                retval = false;
            }
            for(int i = 0; retval && _messageAttributes != null && i < _messageAttributes.length; i++) {
                // Two null elements count as equal, so such a problem is equal to a copy of itself.
                retval = Objects.equals(_messageAttributes[i], vp._messageAttributes[i]);
            }

            // compare the paths of the target elements if both are set
            if( retval
            	&& _eObject != null
            	&& vp._eObject != null ) {

            	String pathOfThis = BPELUtilities.getCurrentPath(_eObject);
                retval = (pathOfThis != null && pathOfThis.equals(BPELUtilities.getCurrentPath(vp._eObject)) );
            }
        }
        return retval;
    }


    /**
     * Covers only the key and attributes, which equals also compares; the target path is left out,
     * which stays consistent because equals only narrows further.
     */
    @Override
    public int hashCode() {

        // 17 and 37 are the multiplier seeds; null parts add 0.
        int result = 17;
        result = 37 * result + ((_messageKey != null) ? _messageKey.hashCode() : 0);
        for (int i=0; _messageAttributes != null && i < _messageAttributes.length; i++) {
            result = 37 * result + ((_messageAttributes[i] != null) ? _messageAttributes[i].hashCode() : 0);
        }

        return result;
    }

}
