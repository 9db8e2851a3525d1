package com.ibm.bpe.api;

/**
 * <p>TTID (Template Token ID) is a unique identification token of a template object.
 * The OID &lt;-&gt; TTID mapping is unique withiin a template version.</p>
 * 
 */
public interface TTID extends OID  {

	/**
	 * TTID adds nothing to OID beyond this constant; it marks an OID as referring to a template
	 * object.
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2004.\n\n";
}
