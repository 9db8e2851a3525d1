package com.ibm.bpe.ilm;

import com.ibm.bpe.api.COID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.util.Assert;

import java.util.Iterator;
import java.util.List;

/**
 * Result of an instance lookup: the process instance, its template, and the correlation set
 * template ids that resolved it.
 */
public class FoundInstance {

	public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2003, 2008.\n\n"; 

	/**
	 * The list is stored as given, not copied. toString casts each element to COID.
	 */
	public FoundInstance( PIID piid, PTID ptid, List correlationsetTemplateIds ) {
			Assert.precondition(piid != null, "piid != null");
			Assert.precondition(ptid != null, "ptid != null");
			Assert.precondition(correlationsetTemplateIds != null, "correlationSetTemplates != null");
			
			_piid = piid;
			_ptid = ptid;
			_correlationSetTemplateIds = correlationsetTemplateIds;
	}
	
	/** 
	 * @return the PIID of the found instance. 
	 */
	public PIID getPIID() {
		return _piid;
	}

	/**
	 * @return the id of the processTemplate which defines the process containing the found Instance. 
	 */
	public PTID getPTID() {
		return _ptid;
	}
	
	/**
	 * @return the ids of the correlation set templates which resolved the found instance
	 */
	public List getCOIDs() {
		return _correlationSetTemplateIds;
	}
	
	
	@Override
  public String toString()
	{
    StringBuffer buf = new StringBuffer();
    buf.append("FoundInstance{");
    buf.append(" PIID: ");
    buf.append(_piid);
    buf.append(" PTID: ");
    buf.append(_ptid);
    // Always true after the constructor precondition, but it keeps toString from failing if that
    // check is disabled.
    if (_correlationSetTemplateIds != null) {
      buf.append(" CorrelationsetTemplateIds: {");
      for (Iterator iter = _correlationSetTemplateIds.iterator(); iter.hasNext();) {
        COID element = (COID) iter.next();
        buf.append(element.toString());
        buf.append(";");
      }
      buf.append("}");
    }
    buf.append("}");
    return buf.toString();
  }

  private PIID _piid;
	private PTID _ptid;
	private List _correlationSetTemplateIds;
}
