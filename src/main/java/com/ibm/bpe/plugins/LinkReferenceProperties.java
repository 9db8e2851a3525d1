package com.ibm.bpe.plugins;

import com.ibm.bpe.util.DeliverAsyncAtEnum;
import com.ibm.bpe.util.PreferredInteractionStyleEnum;
import com.ibm.bpe.util.TransactionEnum;

import java.io.Serializable;

/**
 * Instances of the class <code>LinkReferenceProperties</code> hold the properties
 * that are relevant within a link to a target component. Every property may be
 * <code>null</code> if it is not set.
 * <br><br>
 * The properties are:
 * <ul>
 *   <li>  <b>joinTransaction</b>
 *         Determines if the next state of a message-driven target state collection
 *         has to be processed in the same transaction as the source state collection.
 *   <li>  <b>wire</b>
 *         Determines how the link should be processed at runtime.
 *   <li>  <b>suspendTransaction</b>
 *         Determines if the next state of a message-driven target state collection
 *         has to be processed in a transaction which has been marked for suspend.
 *   <li>  <b>joinActivitySession</b>
 *         Determines whether the next state of a message-driven target state collection
 *         has to be processed in the same activity session as the source state collection.
 *   <li> <b>suspendActivitySession</b>
 *         Determines whether the next state of a message-driven target state collection
 *         has to be processed in a new activity session or, it has to join a different, 
 *         already existing activity session.
 *   <li>  <b>preferredInteractionStyle</b><br>
 *         This optional information determines how to pass on a link at runtime.
 *   <li>  <b>transaction</b>
 *         Determines the kind of transaction scope that the technical plug-in will run.
 *   <li>  <b>deliverAsyncAt</b>
 *         determines the time when the message is going to be delivered for asynchronous
 *         invocations
 * </ul>
 */
public final class LinkReferenceProperties implements Serializable {

  /**
   * Scm-Tag for package level information
   */
  public final static String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2005, 2007.\n\n";

  
  /**
   * Each property is a wrapper or enum rather than a primitive so that null can mean "not set",
   * distinct from an explicit false.
   */
  private Boolean _joinTransaction;
  
  private Boolean _wire;
  
  private Boolean _suspendTransaction;
  
  private PreferredInteractionStyleEnum _preferredInteractionStyle;
  
  private Boolean _suspendActivitySession;
  
  private Boolean _joinActivitySession;
  
  private TransactionEnum _transaction;
  
  private DeliverAsyncAtEnum _deliverAsyncAt;
  
  
  /**
   * the serial version UID
   */
  private static final long serialVersionUID = 1L;

  /**
   * Constructor of <code>LinkReferenceProperties</code>.
   * <br><br>
   * @param suspendTransaction
   *        Determines if the next state of a message-driven target state collection
   *        has to be processed in a transaction which has been marked for suspend.
   * @param wire
   *        Determines how the link should be processed at runtime.
   * @param joinTransaction
   *        Determines if the next state of a message-driven target state collection
   *        has to be processed in the same transaction as the source state collection.
   * @param preferredInteractionStyle
   *        This optional information determines how to pass on a link at runtime.
   * @param suspendActivitySession
   *        Determines whether the next state of a message-driven target state collection
   *        has to be processed in a new activity session or, it has to join a different, 
   *        already existing activity session.
   * @param joinActivitySession
   *        Determines if the next state of a message-driven target state collection
   *        has to be processed in the same activity session as the source state collection.
   * @param transaction
   *        Determines the kind of transaction scope that the technical plug-in will run.
   * @param deliverAsyncAt
   *        determines the time when the message is going to be delivered for asynchronous
   *        invocations
   */
  public LinkReferenceProperties( Boolean suspendTransaction,
                                  Boolean wire,
                                  Boolean joinTransaction,
                                  PreferredInteractionStyleEnum preferredInteractionStyle,
                                  Boolean suspendActivitySession,
                                  Boolean joinActivitySession,
                                  TransactionEnum transaction, 
                                  DeliverAsyncAtEnum deliverAsyncAt) {
    // Argument order differs from field order: suspendTransaction comes first and joinTransaction
    // third, so positional callers must follow the parameter list, not the class description.
    _suspendTransaction = suspendTransaction;
    _wire = wire;
    _joinTransaction = joinTransaction;
    _preferredInteractionStyle = preferredInteractionStyle;
    _suspendActivitySession = suspendActivitySession;
    _joinActivitySession = joinActivitySession;
    _transaction = transaction;
    _deliverAsyncAt = deliverAsyncAt;
  }


  /**
   * Returns the value of the field 'suspendActivitySession'. 
   * 
   * @return the value of the field 'suspendActivitySession'.
   */
  public Boolean getSuspendActivitySession() {
    // May return null when the property was never set; callers must not unbox it without a null
    // check.
    return _suspendActivitySession;
  }


  /**
   * @param suspendActivitySession   Value to assign to field 'suspendActivitySession'.
   */
  public void setSuspendActivitySession(Boolean suspendActivitySession) {
    _suspendActivitySession = suspendActivitySession;
  }


  /**
   * Returns the value of the field 'suspendTransaction'. 
   * 
   * @return the value of the field 'suspendTransaction'.
   */
  public Boolean getSuspendTransaction() {
    // May return null when unset; unboxing directly would throw a NullPointerException.
    return _suspendTransaction;
  }


  /**
   * @param suspendTransaction   Value to assign to field 'suspendTransaction'.
   */
  public void setSuspendTransaction(Boolean suspendTransaction) {
    _suspendTransaction = suspendTransaction;
  }


  /**
   * Returns the value of the field 'wire'. 
   * 
   * @return the value of the field 'wire'.
   */
  public Boolean getWire() {
    // May return null when unset.
    return _wire;
  }


  /**
   * @param wire   Value to assign to field 'wire'.
   */
  public void setWire(Boolean wire) {
    _wire = wire;
  }


  /**
   * Returns the value of the field 'joinActivitySession'. 
   * 
   * @return the value of the field 'joinActivitySession'.
   */
  public Boolean getJoinActivitySession() {
    // May return null when unset.
    return _joinActivitySession;
  }


  /**
   * @param joinActivitySession   Value to assign to field 'joinActivitySession'.
   */
  public void setJoinActivitySession(Boolean joinActivitySession) {
    _joinActivitySession = joinActivitySession;
  }


  /**
   * Returns the value of the field 'joinTransaction'. 
   * 
   * @return the value of the field 'joinTransaction'.
   */
  public Boolean getJoinTransaction() {
    // May return null when unset.
    return _joinTransaction;
  }


  /**
   * @param joinTransaction   Value to assign to field 'joinTransaction'.
   */
  public void setJoinTransaction(Boolean joinTransaction) {
    _joinTransaction = joinTransaction;
  }


  /**
   * Returns the value of the field 'preferredInteractionStyle'. 
   * 
   * @return the value of the field 'preferredInteractionStyle'.
   */
  public PreferredInteractionStyleEnum getPreferredInteractionStyle() {
    // Null means no preferred interaction style was given.
    return _preferredInteractionStyle;
  }


  /**
   * @param preferredInteractionStyle   Value to assign to field 'preferredInteractionStyle'.
   */
  public void setPreferredInteractionStyle(PreferredInteractionStyleEnum preferredInteractionStyle) {
    _preferredInteractionStyle = preferredInteractionStyle;
  }


  /**
   * @return the value of the field 'transaction'.
   */
  public TransactionEnum getTransaction() {
    // Null means no transaction kind was given.
    return _transaction;
  }


  /**
   * @param transaction determines the kind of transaction scope that the technical plug-in will run
   */
  public void setTransaction(TransactionEnum transaction) {
    this._transaction = transaction;
  }


  /**
   * @return determines the time when the message is going to be delivered for asynchronous
   *         invocations
   */
  public DeliverAsyncAtEnum getDeliverAsyncAt() {
    // Null means no delivery time was given for asynchronous invocations.
    return _deliverAsyncAt;
  }


  /**
   * @param deliverAsyncAt determines the time when the message is going to be delivered for asynchronous
   *        invocations
   */
  public void setDeliverAsyncAtEnum(DeliverAsyncAtEnum deliverAsyncAt) {
    // The setter name ends in "Enum" and so does not pair with getDeliverAsyncAt by bean naming;
    // tools matching get and set pairs by name will not link them.
    _deliverAsyncAt = deliverAsyncAt;
  }


  /**
   * Creates a new, empty <code>LinkReferenceProperties</code>.
   */
  public LinkReferenceProperties() {
    // Every property starts as null, meaning none is set; unlike LateBindingProperties this class
    // is mutable through its setters.
    _suspendTransaction = null;
    _wire = null;
    _joinTransaction = null;
    _preferredInteractionStyle = null;
    _suspendActivitySession = null;
    _joinActivitySession = null;
    _transaction = null;
    _deliverAsyncAt = null;
  }

  
  /**
   * @see Object#toString()
   */
  @Override
  public String toString() {
    StringBuffer buffer;
    buffer = new StringBuffer();
    buffer.append("\nLinkReferenceProperties:");
    // String concatenation prints a null field as "null", so unset properties show up explicitly
    // in the output.
    buffer.append("\n  joinTransaction           : " + _joinTransaction); // may be null
    buffer.append("\n  wire                      : " + _wire); // may be null
    buffer.append("\n  suspendTransaction        : " + _suspendTransaction); // may be null
    buffer.append("\n  suspendActivitySession    : " + _suspendActivitySession); // may be null
    buffer.append("\n  joinActivitySession       : " + _joinActivitySession); // may be null
    // These three lines start with a space before the newline, so the previous line ends in a
    // trailing space in the output.
    buffer.append(" \n  preferredInteractionStyle : " + _preferredInteractionStyle);
    buffer.append(" \n  transaction               : " + _transaction);
    buffer.append(" \n  deliverAsyncAt            : " + _deliverAsyncAt);
    return buffer.toString();
  }

}
