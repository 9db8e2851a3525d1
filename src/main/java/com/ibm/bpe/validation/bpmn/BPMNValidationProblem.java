package com.ibm.bpe.validation.bpmn;

import com.ibm.bpe.api.ErrorTypeEnum;
import com.ibm.bpe.api.ValidationProblem;
import com.ibm.bpe.util.BPELUtilities;

import org.eclipse.emf.ecore.EObject;
import java.util.Objects;

/**
 * Value object for one validation problem. Equality uses the message key, the message attributes
 * and, when both problems have one, the path of the model object.
 */
public class BPMNValidationProblem implements ValidationProblem {

	public static final String COPYRIGHT = "\n\n" + "(C) Copyright Sample Vendor 2010." + "\n\n";

	private String _messageKey;

	private Object[] _messageAttributes;

	private String _message;

	private String _explanation;

	private String _useraction;

	private int _errorType;

	/**
	 * Transient, so a serialized problem keeps its texts but loses its model object.
	 */
	private transient EObject _eObject;

	private String _attributeName;

	private String _location;

	/** flag for error type (value=2) */
	public static final int ERROR = 2;

	/** flag for warning type (value=1) */
	public static final int WARNING = 1;
	
	/** flag for Info type (value=0) */
	public static final int INFO = 0;

	private static final long serialVersionUID = 1L;

	/**
	 * Creates an empty BPMNValidationProblem.
	 */
	public BPMNValidationProblem() {
		this(
			BPMNValidationConstants.EMPTY_STRING,
			null,
			0,
			null,
			null,
			BPMNValidationConstants.EMPTY_STRING,
			BPMNValidationConstants.EMPTY_STRING,
			BPMNValidationConstants.EMPTY_STRING,
			BPMNValidationConstants.EMPTY_STRING);
	}

	/**
	 * Creates a BPMNValidationProblem.
	 * 
	 * @param messageKey
	 *            message key
	 * @param messageAttributes
	 *            messageAttributes
	 * @param errorType
	 *            errorType
	 * @param eObject
	 *            eObject
	 * @param attributeName
	 *            attributeName
	 * @param message
	 *            descripiton of the error
	 * @param explanation
	 *            deeper description of the root cause
	 * @param useraction
	 *            solution for the error
	 * @param location
	 *            location of the error
	 */
	public BPMNValidationProblem(String messageKey, Object[] messageAttributes, int errorType, EObject eObject,
			String attributeName, String message, String explanation, String useraction, String location) {

		this._messageKey = messageKey;
		this._messageAttributes = messageAttributes;
		this._errorType = errorType;
		this._eObject = eObject;
		this._attributeName = attributeName;
		this._message = message;
		this._explanation = explanation;
		this._useraction = useraction;
		this._location = location;
	}

	/**
	 * Returns the message key of the validation problem.
	 * 
	 * @return the message key of the validation problem
	 */
	public String getMessageKey() {
		return _messageKey;
	}

	/**
	 * Returns the message attributes of the validation problem.
	 * 
	 * @return the message attributes of the validation problem
	 */
	public Object[] getMessageAttributes() {
		return _messageAttributes;
	}

	/**
	 * Returns the error type of the validation problem.
	 * 
	 * @return the error type of the validation problem
	 */
	public int getErrorType() {
		return _errorType;
	}
	
	   /**
     * Returns the error type as an {@link ErrorTypeEnum}.
     * 
     * @return the type of error
     * @see com.ibm.bpe.api.ValidationProblem#getType()
     */
    public ErrorTypeEnum getType() {
    	return ErrorTypeEnum.newErrorTypeEnum(_errorType);
    }

	/**
	 * Returns the EObject of the validation problem.
	 * 
	 * @return the EObject of the validation problem
	 */
	public EObject getEObject() {
		return _eObject;
	}

	/**
	 * Returns the attribute name of the validation problem.
	 * 
	 * @return the attribute name of the validation problem
	 */
	public String getAttributeName() {
		return _attributeName;
	}

	/**
	 * Returns the message of the validation problem.
	 * 
	 * @return the message of the validation problem
	 */
	public String getMessage() {
		return _message;
	}

	/**
	 * Returns the explanation of the validation problem.
	 * 
	 * @return the explanation of the validation problem
	 */
	public String getExplanation() {
		return _explanation;
	}

	/**
	 * Returns the user action of the validation problem.
	 * 
	 * @return the user action of the validation problem
	 */
	public String getUseraction() {
		return _useraction;
	}

	/**
	 * Returns the location of the validation problem.
	 * 
	 * @return the location of the validation problem
	 */
	public String getLocation() {
		return _location;
	}

	/**
	 * Sets the message key.
	 * 
	 * @param messageKey
	 *            messageKey
	 */
	public void setMessageKey(String messageKey) {
		this._messageKey = messageKey;
	}

	/**
	 * Sets the message attributes.
	 * 
	 * @param messageAttributes
	 *            messageAttributes
	 */
	public void setMessageAttributes(Object[] messageAttributes) {
		this._messageAttributes = messageAttributes;
	}

	/**
	 * Sets the error type.
	 * 
	 * @param errorType
	 *            errorType
	 */
	public void setErrorType(int errorType) {
		// Values other than ERROR, WARNING or INFO are ignored and the old type is kept; the
		// constructor applies no such check.
		if (errorType == ERROR || errorType == WARNING || errorType == INFO)
			this._errorType = errorType;
	}

	/**
	 * Sets the EObject.
	 * 
	 * @param eObject
	 *            eObject
	 */
	public void setEObject(EObject eObject) {
		this._eObject = eObject;
	}

	/**
	 * Sets the name of the faulty attribute.
	 * 
	 * @param attributeName
	 *            the name of the attribute
	 */
	public void setAttributeName(String attributeName) {
		this._attributeName = attributeName;
	}

	/**
	 * Sets the message.
	 * 
	 * @param message
	 *            message
	 */
	public void setMessage(String message) {
		this._message = message;
	}

	/**
	 * Sets the explanation.
	 * 
	 * @param explanation
	 *            explanation
	 */
	public void setExplanation(String explanation) {
		this._explanation = explanation;
	}

	/**
	 * Sets the user action.
	 * 
	 * @param useraction
	 *            useraction
	 */
	public void setUseraction(String useraction) {
		this._useraction = useraction;
	}

	/**
	 * Sets the location.
	 * 
	 * @param location
	 *            location
	 */
	public void setLocation(String location) {
		this._location = location;
	}

	/**
	 * Messages, explanations and locations do not affect equality, so two problems differing only
	 * in wording are equal.
	 */
	public boolean equals(Object otherObject) {
		boolean result = false;
		if (otherObject == this) {
			result = true;
		} else if (otherObject == null) {
			result = false;
		} else if (this.getClass() != otherObject.getClass()) {
			result = false;
		} else {
			BPMNValidationProblem otherBPELValidationProblem = (BPMNValidationProblem) otherObject;
			// the message keys are the same
			result = _messageKey == otherBPELValidationProblem._messageKey
					|| (_messageKey != null && _messageKey.equals(otherBPELValidationProblem._messageKey));
			// both attribute arrays are missing, or both exist with the same length
			if (result && _messageAttributes != otherBPELValidationProblem._messageAttributes) {
				// One null attribute array and one non-null array, or arrays of different lengths,
				// are unequal.
				result = _messageAttributes != null && otherBPELValidationProblem._messageAttributes != null
						&& _messageAttributes.length == otherBPELValidationProblem._messageAttributes.length;
			}
			// the message attributes are the same
			for (int i = 0; result && _messageAttributes != null && i < _messageAttributes.length; i++) {
				result = Objects.equals(_messageAttributes[i], otherBPELValidationProblem._messageAttributes[i]);
			}
			
			// the object paths are the same
			if(result && this._eObject != null && otherBPELValidationProblem._eObject != null) {
			String currentPath = BPELUtilities.getCurrentPath(this._eObject);
			result = currentPath != null && currentPath.equals(BPELUtilities.getCurrentPath(otherBPELValidationProblem._eObject)); 
			} 
		}
		return result;
	}

	/**
	 * Mixes only the key and the attributes with multiplier 37 from seed 17, matching the fields
	 * equals always compares. For example, with a null key and no attributes the result is 37*17 =
	 * 629.
	 */
	public int hashCode() {
		int result = 17;
		result = 37 * result + ((_messageKey != null) ? _messageKey.hashCode() : 0);
		// add up the hash codes of the message attributes
		for (int i = 0; _messageAttributes != null && i < _messageAttributes.length; i++) {
			result = 37 * result + ((_messageAttributes[i] != null) ? _messageAttributes[i].hashCode() : 0);
		}
		return result;
	}

}
