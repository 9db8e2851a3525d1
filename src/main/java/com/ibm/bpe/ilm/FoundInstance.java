/*
 * Holds one process instance id, its template id and a list of correlation set template ids,
 * checked as non-null when built. The getters return the stored values, and toString renders all
 * three for trace output.
 */
package com.ibm.bpe.ilm;

import com.ibm.bpe.api.COID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.util.Assert;

import java.util.Iterator;
import java.util.List;

public class FoundInstance {

  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2003, 2008.\n\n";

  private PIID _piid;
  private PTID _ptid;
  /**
   * The elements are expected to be COID objects, because toString casts each one to COID.
   */
  private List _correlationSetTemplateIds;

  public FoundInstance(
    PIID piid,
    PTID ptid,
    List correlationSetTemplateIds) {
    super();
    Assert.precondition(piid != null, "piid != null");
    Assert.precondition(ptid != null, "ptid != null");
    Assert.precondition(correlationSetTemplateIds != null, "correlationSetTemplates != null"); //$NON-NLS-1$
    _piid = piid;
    _ptid = ptid;
    // The list reference is kept as given, so later changes made by the caller through that list
    // also show up here.
    _correlationSetTemplateIds = correlationSetTemplateIds;
  }

  public PIID getPIID() {
    return _piid;
  }

  public PTID getPTID() {
    return _ptid;
  }

  public List getCOIDs() {
    return _correlationSetTemplateIds;
  }

  @Override
  public String toString() {
    StringBuffer sb = new StringBuffer();
    sb.append("FoundInstance{"); //$NON-NLS-1$
    sb.append(" PIID: "); //$NON-NLS-1$
    sb.append(_piid);
    sb.append(" PTID: "); //$NON-NLS-1$
    sb.append(_ptid);

    if (_correlationSetTemplateIds != null) {
      sb.append(" CorrelationsetTemplateIds: {"); //$NON-NLS-1$
      Iterator i = _correlationSetTemplateIds.iterator();
      while (i.hasNext()) {
        // An element that is not a COID makes this cast throw a ClassCastException, and toString
        // fails with it.
        COID corrSetTemplId = (COID) i.next();
        sb.append(corrSetTemplId.toString());
        sb.append(";"); //$NON-NLS-1$
      }
      sb.append("}"); //$NON-NLS-1$
    }
    sb.append("}"); //$NON-NLS-1$

    return sb.toString();
  }

}
