package com.ibm.bpe.customactivities.dma;

import com.ibm.bpe.customactivities.dma.model.TCleanupScopeValues;
import com.ibm.bpe.customactivities.dma.model.TCleanupValues;
import com.ibm.bpe.customactivities.dma.model.TInputSetReference;
import com.ibm.bpe.customactivities.dma.model.TPreparationValues;
import com.ibm.bpe.customactivities.dma.model.TResultSetReference;
import com.ibm.bpe.customactivities.dma.model.TSetReference;

/**
 * This class wraps an implementation model object that either implements the 
 * {@link TResultSetReference} or the {@link TInputSetReference} interface and provides
 * getters for those attributes that exist in both interfaces. This way the 
 * using code does not need to distinguish both models any longer when using this wrapper.
 * This class has no life cycle itself. The life cycle is the life cycle of the wrapped object.
 */
public class SetReferenceWithLifeCycle {
	public final static String COPYRIGHT = 
		"\n\n(C) Copyright IBM Corporation 2005.\n\n"; //$NON-NLS-1$

  /** 
   * if this instance is a wrapper for the {@link TResultSetReference} interface, 
   * this member variable is set to the wrapped object 
   */
  TResultSetReference rsr = null;
  /** 
   * if this instance is a wrapper for the {@link TInputSetReference} interface, 
   * this member variable is set to the wrapped object 
   */
  TInputSetReference isr = null;

  /**
   * Creates a new instance of this wrapper class.
   * 
   * @param o Either a {@link TResultSetReference} or {@link TInputSetReference}
   * object which will be wrapped by this class.
   */
  public SetReferenceWithLifeCycle(Object o) {
    // Whatever is not a TResultSetReference is cast to TInputSetReference, so other types throw a
    // ClassCastException. A null argument passes and leaves both fields null, and every getter
    // then throws a NullPointerException.
    if (o instanceof TResultSetReference) {
      this.rsr = (TResultSetReference)o;
    }
    else {
      this.isr = (TInputSetReference)o;
    }
  }

  /**
   * @return the object that this class wraps.
   */
  public Object getWrappedSetReference() {
    // After construction with a non-null argument, exactly one of rsr and isr is set, and every
    // getter relies on that.
    if (this.rsr != null) {
      return this.rsr;
    }
    else {
      return this.isr;
    }
  }

  /**
   * @return the set reference preparation value
   */
  public TPreparationValues getPreparation() {
    if (this.rsr != null) {
      // check whether this variable has been initialized
      if (!this.rsr.isSetPreparation()) {
        return TPreparationValues.NO_LITERAL;
      }
      else {
        return this.rsr.getPreparation();
      }
    }
    else { // isr != null
      if (!this.isr.isSetPreparation()) {
        return TPreparationValues.NO_LITERAL;
      }
      else {
        return this.isr.getPreparation();
      }
    }
  }

  /**
   * @return the set reference cleanup value
   */
  public TCleanupValues getCleanup() {
    if (this.rsr != null) {
      // An unset cleanup attribute is likewise reported as NO_LITERAL, which means no cleanup
      // statements are produced.
      if (!this.rsr.isSetCleanup()) {
        return TCleanupValues.NO_LITERAL;
      }
      else {
        return this.rsr.getCleanup();
      }
    }
    else { // isr != null
      if (!this.isr.isSetCleanup()) {
        return TCleanupValues.NO_LITERAL;
      }
      else {
        return this.isr.getCleanup();
      }
    }
  }

  /**
   * @return the set reference cleanup scope value
   */
  public TCleanupScopeValues getCleanupScope() {
    if (this.rsr != null) {
      // check if the cleanup scope attribute has been defined
      if (!this.rsr.isSetCleanupScope()) {
        // no - so return the default value "ACTIVITY"
        return TCleanupScopeValues.ACTIVITY_LITERAL;
      }
      else {
        // yes - so return the set value
        return this.rsr.getCleanupScope();
      }
    }
    else { // isr != null
      // check if the cleanup scope attribute has been defined
      if (!this.isr.isSetCleanupScope()) {
        // no - so return the default value "ACTIVITY"
        return TCleanupScopeValues.ACTIVITY_LITERAL;
      }
      else {
        // yes - so return the set value
        return this.isr.getCleanupScope();
      }
    }
  }

  /**
   * @return the set reference object
   */
  public TSetReference getSetReference() {
    if (this.rsr != null) {
      // Either variant delegates directly. No default is supplied here, so a missing set reference
      // comes back as whatever the model returns.
      return this.rsr.getSetReference();
    }
    else { // isr != null
      return this.isr.getSetReference();
    }
  }

  /**
   * @return the name of the variable that will hold the set reference object
   */
  public String getVariable() {
    if (this.rsr != null) {
      return this.rsr.getVariable();
    }
    else { // isr != null
      return this.isr.getVariable();
    }
  }
}
