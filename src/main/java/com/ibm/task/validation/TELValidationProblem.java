package com.ibm.task.validation;

import com.ibm.bpe.util.BPELUtilities;
import com.ibm.task.api.ErrorTypeEnum;
import com.ibm.task.api.ValidationProblem;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import java.util.Objects;

/**
 * Holds one problem found while validating a TEL document: a catalog key with its attributes, the
 * translated message, a severity, and the model object and feature it refers to.
 */
public class TELValidationProblem implements ValidationProblem
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2004, 2009.\n\n";

  private String              _messageKey;
  private Object[]            _messageAttributes;
  private String              _message;
  private int                 _errorType;
  private EObject             _eObject;
  private EStructuralFeature  _eStructuralFeature;

  /**
   * The severity constants are ordered INFO < WARNING < ERROR; setErrorType accepts only these
   * three values.
   */
  public static final int     ERROR              = 2;
  public static final int     WARNING            = 1;
  public static final int     INFO               = 0;

  /**
   * Creates an empty validation problem of type INFO.
   */
  public TELValidationProblem()
  {
    // The empty message and INFO type are placeholders; the factory sets the key, message and type
    // right after construction.
    this( "", null, INFO, null, null, "" );
  }

  /**
   * Creates a new instance of TELValidationProblem.
   *
   * @param messageKey The parameterized message key to be issued.
   * @param messageAttributes The parameterized message attributes.
   * @param errorType The integer representing the error type.
   * @param message The validation problem to be issued.
   */
  public TELValidationProblem(String messageKey, Object[] messageAttributes, int errorType, EObject eObject, EStructuralFeature eStructuralFeature, String message)
  {
    _messageKey = messageKey;
    _messageAttributes = messageAttributes;
    _errorType = errorType;
    _eObject  = eObject;
    _eStructuralFeature = eStructuralFeature;
    _message = message;
  }

  /**
   * Getter methode for the message key.
   *
   * @return the parameterized message key to be issued.
   */
  public String getMessageKey()
  {
    return _messageKey;
  }

  /**
   * Getter methode for the parameterized message attributes.
   *
   * @return the parameterized message attributes.
   */
  public Object[] getMessageAttributes()
  {
    return _messageAttributes;
  }

  /**
   * Getter method for the errorType.
   *
   * @return the errorType.
   */
  public int getErrorType()
  {
    return _errorType;
  }

  /**
   * Getter method for the errorType. Returns the ErrorTypeEnum which is
   * requested by ValidationProblem interface
   *
   * @return the errorType as ErrorTypeEnum
   */
  public ErrorTypeEnum getType()
  {
    // The int severity is converted on every call, so a later setErrorType is reflected in the
    // enum returned here.
    return ErrorTypeEnum.newErrorTypeEnum( _errorType);
  }

  /**
   * Getter method for the EObject.
   *
   * @return the EObject
   */
  public EObject getEObject()
  {
    return _eObject;
  }

  /**
   * Getter method for the EStructuralFeature.
   *
   * @return the EStructuralFeature.
   */
  public EStructuralFeature getEStructuralFeature()
  {
    return _eStructuralFeature;
  }

  /**
   * Getter method for the message.
   *
   * @return the message.
   */
  public String getMessage()
  {
    return _message;
  }

  /**
   * Setter methode for the message key.
   *
   * @param messageKey The parameterized message key to be issued.
   */
  public void setMessageKey(String messageKey)
  {
    _messageKey = messageKey;
  }

  /**
   * Setter methode for the parameterized message attributes.
   *
   * @param messageAttributes The parameterized message attributes.
   */
  public void setMessageAttributes(Object[] messageAttributes)
  {
    _messageAttributes = messageAttributes;
  }

  /**
   * Setter method for the errorType. Unknown types are ignored.
   *
   * @param errorType The errorType.
   */
  public void setErrorType(int errorType)
  {
    // Any other value leaves the previous type unchanged rather than storing an out-of-range
    // severity.
    if (errorType == ERROR || errorType == WARNING || errorType == INFO)
    {
      _errorType = errorType;
    }
  }

  /**
   * Setter methode for the EObject
   *
   * @param eObject The EObject
   */
  public void setEObject(EObject eObject)
  {
    _eObject = eObject;
  }

  /**
   * Setter methode for the EStructuralFeature
   *
   * @param eStructuralFeature The EStructuralFeature
   */
  public void setEStructuralFeature(EStructuralFeature eStructuralFeature)
  {
    _eStructuralFeature = eStructuralFeature;
  }

  /**
   * Setter method for the message.
   *
   * @param message The message.
   */
  public void setMessage(String message)
  {
    _message = message;
  }

  /**
   * Overwrites the default toString methode
   *
   * @return message
   */
  public String toString()
  {
    // This may return null if a null message was set, since the field is returned as is.
    return _message;
  }

  /**
   * Overwrites the default equals methode
   *
   * @return true, if object euqality (regardless the attributes) or if
   * _messageAttributes, _messageKey and evtl paths are equal.<br>
   * Note: paths are compared, but should be the same, if everything else is the
   * same, because object which have the same _messageKey and _messageAttributes
   * should also have the same path.
   */
  public boolean equals(Object obj)
  {
    boolean equals;

    if (obj == this)
    {
      equals = true;
    }
    else if (obj == null)
    {
      equals = false;
    }
    else if (getClass() != obj.getClass())
    {
      equals = false;
    }
    else
    {
      TELValidationProblem that = (TELValidationProblem) obj;
      // The first check covers identical references, including both keys being null; otherwise
      // equals() is used only when this key is non-null.
      equals = (this._messageKey == that._messageKey) || (_messageKey != null && _messageKey.equals(that._messageKey));

      // Attribute arrays count as equal only with the same length and element-wise equal entries.
      if ( this._messageAttributes != null && that._messageAttributes != null)
      {
        equals = equals && (this._messageAttributes.length == that._messageAttributes.length);
        int i = 0;
        while (equals && i < this._messageAttributes.length)
        {
          equals = Objects.equals( this._messageAttributes[i], that._messageAttributes[i] );
          i++;
        }
      }
      else if ( (_messageAttributes != null && that._messageAttributes == null) || (_messageAttributes == null && that._messageAttributes != null) )
      {
        equals = false;
      }

      //check paths of objects (only if everything else is equal)
      if (equals && this._eObject != null && that._eObject != null)
      {
        String thisPath = BPELUtilities.getCurrentPath( this._eObject );
        // A null path on this side makes the problems unequal.
        equals = thisPath != null && thisPath.equals( BPELUtilities.getCurrentPath(that._eObject) );
      }
    }
    return equals;
  }

  /**
   * Overwrites the default hashCode methode
   *
   * @return hashCode, because _messageAttributes and _messageKey
   * (others are not compared via equals)
   */
  public int hashCode()
  {
    // Hashes only the key and the attributes. Equal problems always share these, so the hash
    // agrees with equals even though paths are left out.
    int result = 17;
    result = 37 * result + ((_messageKey != null) ? _messageKey.hashCode() : 0);
    int i = 0;
    while (_messageAttributes != null && i < _messageAttributes.length)
    {
      // A null attribute adds 0, so arrays that differ only in where their nulls are can still
      // have different hashes.
      result = 37 * result + ((_messageAttributes[i] != null) ? _messageAttributes[i].hashCode() : 0);
      i++;
    }

    return result;
  }
}
