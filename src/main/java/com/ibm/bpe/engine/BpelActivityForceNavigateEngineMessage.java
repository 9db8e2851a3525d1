/*
 * Holds one force-navigate request for a single activity and replays it against the engine core
 * when the message is executed. Each of the four constructors fixes a kind code and fills only
 * that kind's fields, leaving the others null. Both execute and toString switch on that code, so
 * the kind decides which forceNavigateActivity overload runs and which fields are printed. The
 * user name is transient, so it comes back null if the message is serialized and restored.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.util.Assert;

//------------------------------------------------------------------------------
/**
 * This class represents an engine message that force-navigates an activity via
 * {@link com.ibm.bpe.engine.BpelEngineCore#forceNavigateActivity}
 */
public class BpelActivityForceNavigateEngineMessage extends BpelEngineMessage {

  public static final String COPYRIGHT = ""
      + "\n\n(C) Copyright IBM Corporation 2008, 2009.\n\n";

  // ----------------------------------------------------------------------------

  public BpelActivityForceNavigateEngineMessage(PIID piid, SIID siid, AIID aiid, int positionOfBranch, String userName) {
    super(piid, siid);

    _aiid = aiid;
    _kind = KIND_NAVIGATE_SWITCH;
    // The branch position is kept boxed like the other optional values, but for this kind it is
    // never null because it is built from an int, so the later intValue calls are safe to rely on.
    _positionOfBranch = new Integer(positionOfBranch);
    _userName = userName;
  }

  // ----------------------------------------------------------------------------

  public BpelActivityForceNavigateEngineMessage(PIID piid, SIID siid, AIID aiid, String[] linkNames, String userName) {
    super(piid, siid);
    _aiid = aiid;
    // The array reference is stored as given, not copied, so changes the caller makes to the array
    // afterwards are seen when the message executes.
    _kind = KIND_NAVIGATE_OUTGOING_LINKS;
    _linkNames = linkNames;
    _userName = userName;
  }

  // ----------------------------------------------------------------------------

  public BpelActivityForceNavigateEngineMessage(PIID piid, SIID siid,
      AIID aiid, Boolean conditionValue, String userName) {
    // Condition form: execute forwards conditionValue as is, including null. toString prints it as
    // is.
    super(piid, siid);
    _aiid = aiid;
    _kind = KIND_NAVIGATE_CONDITION;
    _conditionValue = conditionValue;
    _userName = userName;
  }

  // ----------------------------------------------------------------------------

	public BpelActivityForceNavigateEngineMessage(PIID piid, SIID siid, AIID aiid, Integer startCondValue,  Integer finalCondValue, Integer maxCompletedBranches, String userName) {
		super(piid, siid);
		_aiid = aiid;
		_kind = KIND_NAVIGATE_FOREACH;
		// The foreach values are stored as given and may be null here; execute forwards them
		// unchanged, while toString needs the start and final values to be non-null.
		_startCondValue = startCondValue;
		_finalCondValue = finalCondValue;
    _maxCompletedBranches = maxCompletedBranches;
		_userName = userName;
	}

	// ----------------------------------------------------------------------------

  protected void execute(EngineNavigationContext engine) throws ProcessException {
    // Rejects a message whose kind was never set; every constructor sets a kind, so this only
    // trips if the field is left at its initial value.
    Assert.assertion(_aiid != null, "_aiid != null");
    Assert.assertion(_kind != KIND_UNDEFINED, "_kind != KIND_UNDEFINED");
    // The context gets this message's retry count before any core call is made.
    engine.setMessageRetryCount(getRetryCount());

    // Picks the forceNavigateActivity overload by kind: link names, branch index, condition value,
    // or the three foreach values. Any other code, including KIND_NAVIGATE_TIMEOUT, falls into the
    // default branch's failing assertion.
    switch ( _kind ) {

    case KIND_NAVIGATE_OUTGOING_LINKS:
      BpelEngineCore.forceNavigateActivity(_aiid, _linkNames, _userName, engine);
      break;

    case KIND_NAVIGATE_SWITCH:
      BpelEngineCore.forceNavigateActivity(_aiid, _positionOfBranch.intValue(), _userName, engine);
      break;

    case KIND_NAVIGATE_CONDITION:
      BpelEngineCore.forceNavigateActivity(_aiid, _conditionValue, _userName, engine);
      break;

    case KIND_NAVIGATE_FOREACH:
        BpelEngineCore.forceNavigateActivity(_aiid, _startCondValue, _finalCondValue, _maxCompletedBranches, _userName, engine);
        break;

    default:
      Assert.assertion(false, "invalid branch");
      break;
    }

    return;
  }

  // ----------------------------------------------------------------------------

  public String toString() {
    StringBuffer sb = new StringBuffer();
    sb.append(super.toString());
    sb.append(" AIID: ");
    sb.append(_aiid);
    sb.append(" kind ");
    sb.append(getKindAsString());
    // Only the current kind's fields are appended; for the outgoing-links kind just the label is
    // written, not the array contents.
    switch ( _kind ) {

    case KIND_NAVIGATE_OUTGOING_LINKS:
      sb.append(" _linkNames ");
      break;

    case KIND_NAVIGATE_SWITCH:
      sb.append(" _positionOfBranch ");
      sb.append(_positionOfBranch.intValue());
      break;

    case KIND_NAVIGATE_CONDITION:
      sb.append(" _conditionValue ");
      sb.append(_conditionValue);
      break;

    case KIND_NAVIGATE_FOREACH:
      sb.append(" _startCondValue ");
      // Start and final values are unboxed directly, so they must be non-null for this kind; only
      // the branch limit has a null case.
      sb.append(_startCondValue.intValue());
      sb.append(" _finalCondValue ");
      sb.append(_finalCondValue.intValue());
      sb.append(" _maxCompletedBranches ");
      // A null limit prints as <null>, so start 1, final 5 and no limit give " _startCondValue 1
      // _finalCondValue 5 _maxCompletedBranches <null>".
      if ( _maxCompletedBranches == null )
    	  sb.append("<null>");
      else
    	  sb.append(_maxCompletedBranches.intValue());
      break;
    } // switch

    sb.append(" user name ");
    sb.append(_userName);

    return sb.toString();
  }

  // ----------------------------------------------------------------------------

  private String getKindAsString() {
    // Maps the kind code to its constant's name for toString; an unknown or unset code keeps the
    // KIND_UNDEFINED default.
    String result = "KIND_UNDEFINED";

    switch ( _kind ) {
    case KIND_NAVIGATE_OUTGOING_LINKS:
      result = "KIND_NAVIGATE_OUTGOING_LINKS";
      break;
    case KIND_NAVIGATE_SWITCH:
      result = "KIND_NAVIGATE_SWITCH";
      break;
    case KIND_NAVIGATE_CONDITION:
      result = "KIND_NAVIGATE_CONDITION";
      break;
    case KIND_NAVIGATE_TIMEOUT:
      result = "KIND_NAVIGATE_TIMEOUT";
      break;

    case KIND_NAVIGATE_FOREACH:
        result = "KIND_NAVIGATE_FOREACH";
        break;
   }

    return result;
  }

  // ----------------------------------------------------------------------------

  /** AIID of the activity to navigate */
  protected AIID _aiid = null;
  /**
   * Set only by the constructors and never changed afterwards, so it decides for the lifetime of
   * the message which of the fields below carry meaning.
   */
  private int _kind = KIND_UNDEFINED;
  protected Integer _positionOfBranch = null;
  protected String[] _linkNames = null;
  protected Boolean _conditionValue = null;
  protected Integer _startCondValue = null;
  protected Integer _finalCondValue = null;
  protected Integer _maxCompletedBranches = null;

  /**
   * UserName for whom the forceNavigateActivity() method was called
   */
  protected transient String _userName;

  // ----------------------------------------------------------------------------

  private static final int KIND_UNDEFINED = 0;
  /**
   * Codes 1 to 5 name the kinds and 0 is the unset value; execute and getKindAsString both switch
   * on these numbers.
   */
  private static final int KIND_NAVIGATE_OUTGOING_LINKS = 1;
  private static final int KIND_NAVIGATE_SWITCH = 2;
  private static final int KIND_NAVIGATE_CONDITION = 3;
  private static final int KIND_NAVIGATE_TIMEOUT = 4;
  private static final int KIND_NAVIGATE_FOREACH = 5;

  // ----------------------------------------------------------------------------

  private final static long serialVersionUID = 1L;

  // ----------------------------------------------------------------------------

}
