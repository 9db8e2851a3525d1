/*
 * Holds SQL fault details as an EMF model object: a message, an SQL state, an integer SQL code and
 * a contained nested cause object. Each setter stores its value and, only when
 * eNotificationRequired() is true, notifies listeners under a fixed feature id (0 message, 1
 * sqlState, 2 sqlCode, 3 cause). The reflective eGet, eSet, eUnset and eIsSet switch on those same
 * ids and hand any other id to the dynamic handlers. sqlCode keeps its own set flag, so a code
 * that was never set can be told apart from a code of 0. setCause and eInverseRemove keep the
 * containment link with the cause object consistent on both sides, and they collect notifications
 * in a chain that is sent once.
 */
package com.ibm.bpe.customactivities.dma.model.impl;

import com.ibm.bpe.customactivities.dma.model.DmaPackage;
import com.ibm.bpe.customactivities.dma.model.TSqlFault;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 *  TSqlFault represents the container of sql fault information.
 *                                                                   start_generated_doc
 * The following features are supported:
 *   TSqlFault message: This is a human readable error description.
 *   TSqlFault sqlState: This is the vendor specific sql state value.
 *   TSqlFault sqlCode: This is the vendor specific sql code.
 *   TSqlFault cause: Chained exceptions.  MEMBER This is the nested exception, if any.
 *                                                                   end_generated_doc
 * 
 * <p>
 * The following features of the model item '<em><b>TSql Fault</b></em>' can be manipulated:
 * <ul>
 *   <li>message</li>
 *   <li>sqlState</li>
 *   <li>sqlCode</li>
 *   <li>cause</li>
 * </ul>
 */
public class TSqlFaultImpl extends EObjectImpl  implements TSqlFault {

  // Copyright annotation.
  public static final String COPYRIGHT = 
  "\n\n(C) Copyright IBM Corporation 2005, 2007.\n\n";

  // Storage for the property value #message'
  protected static final String MESSAGE_EDEFAULT = null;
  /**
   * The default is null, so eIsSet reports message as set only when it is non-null.
   */
  protected String message = MESSAGE_EDEFAULT;

  // Storage for the property value #sqlState'
  protected static final String SQL_STATE_EDEFAULT = null;
  protected String sqlState = SQL_STATE_EDEFAULT;

  // Storage for the property value #sqlCode'   
  protected static final int SQL_CODE_EDEFAULT = 0;
  /**
   * Because 0 is both the default and a usable code, sqlCodeESet records whether a value was
   * assigned; only setSqlCode sets it and only unsetSqlCode clears it.
   */
  protected int sqlCode = SQL_CODE_EDEFAULT;
  protected boolean sqlCodeESet = false;

  // Storage for the property value #cause'   
  protected EObject cause = null;

  /**
   * A new fault starts with a null message and sqlState, a sqlCode of 0 that counts as unset, and
   * no cause.
   */
  protected TSqlFaultImpl(){
    super();
  }

  protected EClass eStaticClass() {
    return DmaPackage.eINSTANCE.getTSqlFault();
  }

  public String getMessage() {
    return message;
  }

  /**
   * There is no equality check, so assigning the current value again still sends a SET
   * notification whose old and new values are equal.
   */
  public void setMessage( String newMessage ) {
    String oldMessage = message;
    message = newMessage;
    if ( eNotificationRequired() )
      eNotify( new ENotificationImpl( this, Notification.SET, 
                                      0, 
                                      oldMessage, message ) );
  }

  public String getSqlState() {
    return sqlState;
  }

  public void setSqlState( String newSqlState ) {
    String oldSqlState = sqlState;
    sqlState = newSqlState;
    if ( eNotificationRequired() )
      eNotify( new ENotificationImpl( this, Notification.SET, 
                                      1, 
                                      oldSqlState, sqlState ) );
  }

  public int getSqlCode() {
    return sqlCode;
  }

  /**
   * The last notification argument tells listeners whether the set state changed: on a fresh
   * object, setSqlCode(100) sends old 0, new 100 and true, and a following setSqlCode(200) sends
   * false.
   */
  public void setSqlCode( int newSqlCode ) {
    int oldSqlCode = sqlCode;
    sqlCode = newSqlCode;
    boolean oldSqlCodeESet = sqlCodeESet;
    sqlCodeESet = true;
    if ( eNotificationRequired() )
      eNotify( new ENotificationImpl( this, Notification.SET, 
                                      2, 
                                      oldSqlCode, sqlCode, !oldSqlCodeESet ) );
  }

  /**
   * Restores 0 and clears the flag; the notification reports a set-state change only if the code
   * had been set before, so unsetting twice reports true and then false.
   */
  public void unsetSqlCode() {
    int oldSqlCode = sqlCode;
    boolean oldSqlCodeESet = sqlCodeESet;
    sqlCode = SQL_CODE_EDEFAULT;
    sqlCodeESet = false;
    if ( eNotificationRequired() )
      eNotify( new ENotificationImpl( this, Notification.UNSET, 
                                      2, 
                                      oldSqlCode, SQL_CODE_EDEFAULT, oldSqlCodeESet ) );
  }

  public boolean isSetSqlCode() {
    return sqlCodeESet;
  }

  public EObject getCause() {
    return cause;
  }

  /**
   * Assigns cause without touching the other object's container link, and adds its notification to
   * msgs, or starts the chain with it when msgs is null; the caller must dispatch the returned
   * chain.
   */
  public NotificationChain basicSetCause( EObject newCause, NotificationChain msgs ) {
    EObject oldCause = cause;
    cause = newCause;
    if ( eNotificationRequired() ) {
      ENotificationImpl notification = new ENotificationImpl( this, Notification.SET, 
                                                              3, 
                                                              oldCause, newCause );
      if ( msgs == null ) 
        msgs = notification; 
      else 
        msgs.add( notification );
    }
    return msgs;
  }

  public void setCause( EObject newCause ) {
    // Identity comparison: passing the current cause skips all relinking and only sends a SET
    // notification with equal old and new values.
    if ( newCause != cause ) {
      // The old cause gets a negative id, which sends it down the branch of eInverseRemove that
      // calls eBasicSetContainer(null, ...), as this class's own method shows; eInverseAdd then
      // attaches this object to the new cause as its container.
      NotificationChain msgs = null;
      // opposite feature id of the cause feature
      if ( cause != null )
        msgs = ((InternalEObject)cause).eInverseRemove( this, 
                                                        -4, 
                                                        null, 
                                                        msgs );
      if ( newCause != null )
        msgs = ((InternalEObject)newCause).eInverseAdd( this, 
                                                        -4, 
                                                        null, 
                                                        msgs );
      // The field is assigned after both link updates, and every notification collected so far
      // travels in the same chain.
      msgs = basicSetCause( newCause, msgs );
      // The chain is dispatched once, after all state is updated; it stays null when nobody
      // listens and nothing needs sending.
      if ( msgs != null ) 
        msgs.dispatch();
    }
    else {
      if ( eNotificationRequired() )
        eNotify( new ENotificationImpl( this, Notification.SET, 
                                        3, 
                                        newCause, newCause ) );
    }
  }

  /**
   * The other end calls this when it drops the link. Feature id 3 clears cause through
   * basicSetCause, which does not call back into the other object, so the two sides cannot recurse
   * into each other. A negative id means this object is leaving its own container.
   */
  public NotificationChain eInverseRemove( InternalEObject otherEnd, 
                                           int featureID, 
                                           Class baseClass, 
                                           NotificationChain msgs ) {
    if ( featureID >= 0 ) {
      switch ( eDerivedStructuralFeatureID( featureID, baseClass ) ) {
        case 3:
          return basicSetCause( null, msgs );
        default:
          return eDynamicInverseRemove( otherEnd, 
                                        featureID, 
                                        baseClass, 
                                        msgs );
      }
    }
    return eBasicSetContainer( null, featureID, msgs );
  }

  /**
   * sqlCode is boxed into an Integer. The resolve flag only matters for features handled
   * dynamically.
   */
  public Object eGet( EStructuralFeature eFeature, boolean resolve ) {
    switch ( eDerivedStructuralFeatureID( eFeature ) ) {
      case 0:
        return getMessage();
      case 1:
        return getSqlState();
      case 2:
        return new Integer( getSqlCode() );
      case 3:
        return getCause();
    }
    return eDynamicGet( eFeature, resolve );
  }

  /**
   * Values are cast without a check, so a wrong type throws ClassCastException, and a null for
   * sqlCode throws NullPointerException when it is unboxed.
   */
  public void eSet( EStructuralFeature eFeature, Object newValue ) {
    switch ( eDerivedStructuralFeatureID( eFeature ) ) {
      case 0:
        setMessage( (String)newValue );
        return;
      case 1:
        setSqlState( (String)newValue );
        return;
      case 2:
        setSqlCode( ((Integer)newValue).intValue() );
        return;
      case 3:
        setCause( (EObject)newValue );
        return;
    }
    eDynamicSet( eFeature, newValue );
  }

  /**
   * Unsetting sqlCode goes through unsetSqlCode, so its flag is cleared too, and unsetting cause
   * goes through setCause, so the old cause is released from containment.
   */
  public void eUnset( EStructuralFeature eFeature ) {
    switch ( eDerivedStructuralFeatureID( eFeature ) ) {
      case 0:
        setMessage( MESSAGE_EDEFAULT );
        return;
      case 1:
        setSqlState( SQL_STATE_EDEFAULT );
        return;
      case 2:
        unsetSqlCode();
        return;
      case 3:
        setCause( (EObject)null );
        return;
    }
    eDynamicUnset( eFeature );
  }

  /**
   * sqlCode counts as set by its flag alone, so a code explicitly set to 0 still reports true.
   */
  public boolean eIsSet( EStructuralFeature eFeature ) {
    switch ( eDerivedStructuralFeatureID( eFeature ) ) {
      case 0:
        return MESSAGE_EDEFAULT == null?message != null:!MESSAGE_EDEFAULT.equals( message );
      case 1:
        return SQL_STATE_EDEFAULT == null?sqlState != null:!SQL_STATE_EDEFAULT.equals( sqlState );
      case 2:
        return isSetSqlCode();
      case 3:
        return cause != null;
    }
    return eDynamicIsSet( eFeature );
  }

  /**
   * A proxy prints only the base text. The cause is not printed, and an unset code prints as
   * "<unset>", so a fresh object ends in "(message: null, sqlState: null, sqlCode: <unset>)".
   */
  public String toString() {
    if ( eIsProxy() ) return super.toString();

    StringBuffer result = new StringBuffer( super.toString() );
    result.append( " (message: " );
    result.append( message );
    result.append( ", sqlState: " );
    result.append( sqlState );
    result.append( ", sqlCode: " );
    if ( sqlCodeESet ) 
      result.append( sqlCode );
    else 
      result.append( "<unset>" );
    result.append( ')' );
    return result.toString();
  }

}
