package com.ibm.bpe.validation.migration;

import com.ibm.bpe.util.Catalog;

import org.eclipse.emf.ecore.EObject;

/**
 * Contains all necessary info to create a problem marker
 */
public class ValidationMessage {

  
  
  
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n";

  /**
   * The model object is not part of serialized state, and equals and hashCode ignore it.
   */
  private transient EObject _eObject = null;
  private String _attributeName = "";
  private String _location = "";
  /**
   * -1 means the kind has not been determined yet. See getMessageKind.
   */
  private int _kind = -1;

  /**
   * Constructor
   * @param messageKey The message key
   * @param parameters The message parameters
   */
  public ValidationMessage(final String messageKey, final Object[] parameters) {
    _messageKey = messageKey;
    _parameters = parameters;
  }

  public EObject getEObject() {
    return _eObject;
  }

  public String getAttributeName() {
    return _attributeName;
  }

  public String getLocation() {
    return _location;
  }

  public void setEObject(final EObject eObject) {
    _eObject = eObject;
  }

  public void setAttributeName(final String attributeName) {
    _attributeName = attributeName;
  }

  public void setLocation(final String location) {
    _location = location;
  }

  public String getMessageKey() {
    return _messageKey;
  }

  public Object[] getParameters() {
    return _parameters;
  }
  
  /**
   * The catalog lookup runs only on the first call, and the formatted text is cached after that.
   * Later changes to the parameter array are not reflected in the result.
   */
  public String getMessage() {
    _message = _message==null
      ? _catalog.get(_messageKey, _parameters)
      : _message;
    
    return _message;
  }
  
  /**
   * Determine the kind of message by looking for the kind char in the message 
   * @return the kind integer indicating the kind (0 = info, 1 = warning, 2 = error)
   */
  public int getMessageKind() {

    // The kind is computed once and then cached. A message of 10 characters or fewer is never
    // classified, so this method keeps returning -1 for it. For a longer message, 'W' at index 9
    // gives 1, 'E' gives 2, and any other character gives 0.
    if (_kind == -1 && getMessage().length() > 10) {
      // Look at the 10th character
      switch (getMessage().charAt(9)) {
        case 'W':
          _kind = 1;
          break;
        case 'E':
          _kind = 2;
          break;
        default:
          _kind = 0;
          break;
      }
    }

    return _kind;
  }
  
  /**
   * Determine if another object is logically equal to this object.
   * <p>
   * @param otherObject The object to compare with.
   * @return boolean <b>true</b> if otherObject is logically equal to
   *         this object; <b>false</b> otherwise.
   */
  @Override
  public boolean equals(final Object otherObject)
  {
    boolean result = false;

    if (otherObject == this)
    {
      // the same object, return true
      //
      result = true;
    }
    else if (otherObject == null)
    {
      // this object is not null, so return false
      //
      result = false;
    }
    else if (getClass() != otherObject.getClass())
    {
      // different classes, return false
      //
      result = false;
    }
    else
    {
      // same class, compare sub-objects
      //
      ValidationMessage otherBPELValidationProblem =
          (ValidationMessage) otherObject;

      // compare message keys
      result = (getMessageKey() == otherBPELValidationProblem.getMessageKey())
          || (getMessageKey() != null
              && getMessageKey().equals(otherBPELValidationProblem.getMessageKey()));

      // compare message parameters
      result = result && (getParameters() == otherBPELValidationProblem.getParameters()
          || (getParameters() != null && otherBPELValidationProblem.getParameters() != null
              && getParameters().length == otherBPELValidationProblem.getParameters().length));
      
      // Parameters are matched by their toString text. For example, the Integer 5 and the String
      // "5" count as equal. Two parameters are equal when both are null.
      if(result && getParameters() != null) {
        for(int i = 0; i < getParameters().length; i++) {
          if ((getParameters()[i] == null && otherBPELValidationProblem.getParameters()[i] != null) ||
              (getParameters()[i] != null && (otherBPELValidationProblem.getParameters()[i] == null
                  || !getParameters()[i].toString().equals(otherBPELValidationProblem.getParameters()[i].toString())))) {
            result = false;
            break;
          }
        }
      }
    }

    return result;
  }

  /**
   * Return an integer hash code for this object.
   * <p>
   * @return an integer hash code.
   */
  @Override
  public int hashCode()
  {
    // Combines the message key with each parameter's own hashCode. Null entries contribute 0, and
    // a null parameter array contributes nothing.
    int result = 17;

    // hash message key
    result = 37 * result + ((getMessageKey() != null) ? getMessageKey().hashCode() : 0);
  
    // hash message parameters
    for(int i = 0; getParameters() != null && i < getParameters().length; i++) {
      result = 37 * result + ((getParameters()[i] != null) ? getParameters()[i].hashCode() : 0);
    }

    return result;
  }
  
  // the Catalog
  private final Catalog _catalog = new Catalog("com.ibm.bpe.validation.migration.resources.workflowvalidationmigPIIMessages");
  private final String _messageKey;
  private final Object[] _parameters;
  private String _message = null;
}
