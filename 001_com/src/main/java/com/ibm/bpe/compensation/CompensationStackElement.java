package com.ibm.bpe.compensation;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.Serializable;

/**
 * Serializable because it is kept in a stack stored in a WorkArea.
 */
public class CompensationStackElement implements Serializable {

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2006.\n\n";

  private static final long serialVersionUID = 1L;

  // PTID of the associated Process
  private PTID _ptid = null;

  // Piid of the parent process. Null, if there is no parent process
  private PIID _parentPiid = null;

  // The Aiid of the parent process
  private AIID _parentAiid = null;

  // The Atid of the parent process
  private ATID _parentAtid = null;

  // The Ehiid of the parent process
  private EHIID _parentEhiid = null;

  // The enclosing FEIID
  private FEIID _enclosingFeiid = null;

  // The name of the Compensation scope
  private String _compensationScopeName = null;

  // The associated CompensationSphere descriptor
  private int _compensationSphere;

  // The cScopeId of the associated cScope
  private String _cscopeId = null;

  /**
   * Constructor. _compensationSphere can be:
   *    ProcessTemplateB.COMPENSATION_SPHERE_SUPPORTS
   *    ProcessTemplateB.COMPENSATION_SPHERE_REQUIRED
   */
  public CompensationStackElement(final String compensationScopeName, PTID ptid, final int compensationSphere) {
  	Assert.precondition(compensationScopeName != null, "compensationScopeName != null");
  	Assert.precondition(ptid != null, "ptid != null");
  	// Only 2 or 4 are allowed, so validateCompensationStack's descriptor check can only fail for
  	// elements built some other way.
  	Assert.precondition(compensationSphere == 2 || compensationSphere == 4,
      "((compensationSphere == ProcessTemplateB.COMPENSATION_SPHERE_REQUIRED) || (compensationSphere == ProcessTemplateB.COMPENSATION_SPHERE_SUPPORTS))");
    // assimilate values
    _compensationScopeName = compensationScopeName;
    _ptid = ptid;
    _compensationSphere = compensationSphere;
  }

  /**
   * Constructor. _compensationSphere can be:
   *    ProcessTemplateB.COMPENSATION_SPHERE_SUPPORTS
   *    ProcessTemplateB.COMPENSATION_SPHERE_REQUIRED
   */
  public CompensationStackElement(final String compensationScopeName, final PTID ptid, final int compensationSphere,
      final PIID parentPiid, final ATID parentAtid, final AIID parentAiid, final EHIID parentEhiid, final FEIID enclosingFeiid) {
  	// The CScope id is not set by either constructor; it stays null until setCScopeId is called,
  	// which validateCScopes treats as a mismatch.
  	this(compensationScopeName, ptid, compensationSphere);
  	// Parent piid, aiid and atid must be all set or all null; ehiid and feiid are optional either
  	// way.
  	Assert.precondition((parentPiid != null && parentAiid != null && parentAtid != null) || (parentPiid == null && parentAiid == null && parentAtid == null),
      "((parentPiid != null && parentAiid != null && parentAtid != null) || (parentPiid == null && parentAiid == null && parentAtid == null))");
    _parentPiid = parentPiid;
    _parentAtid = parentAtid;
    _parentAiid = parentAiid;
    _parentEhiid = parentEhiid;
    _enclosingFeiid = enclosingFeiid;
  }

  /**
   * Returns true, if the compensation stack was invoked from a long-running parent
   * false, if the compensation stack is just nested on the stack.
   */
  public boolean wasInvokedFromLongRunningProcess() {
    // Only the parent aiid and piid are checked; by the constructor rule a non-null pair implies a
    // non-null atid too.
    boolean wasInvokedFromLongRunningParent = false;

    if (_parentAiid != null &&  _parentPiid != null)
      wasInvokedFromLongRunningParent = true;

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "was invoked from long-running process: " + wasInvokedFromLongRunningParent);

    return wasInvokedFromLongRunningParent;
  }

  public int getCompensationSphereDescriptor() {
    return _compensationSphere;
  }

  public PIID getParentPiid() {
    return _parentPiid;
  }

  public ATID getParentAtid() {
    return _parentAtid;
  }

  public AIID getParentAiid() {
    return _parentAiid;
  }

  public EHIID getParentEhiid() {
    return _parentEhiid;
  }

  public FEIID getEnclosingFeiid() {
    return _enclosingFeiid;
  }

  public void setCScopeId(final String cScopeId) {
    _cscopeId = cScopeId;
  }

  public String getCScopeId() {
    return _cscopeId;
  }
  
}
