package com.ibm.bpe.api;

import java.io.Serializable;
import java.net.URI;
import java.util.List;

/**
 * Representation of the location of a JSP.
 */
public interface JspLocation extends Serializable, Cloneable {

  /**
   * Implementations are serializable and cloneable, so a location may be copied or stored.
   */
  static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2004, 2009.\n\n";

	/**
	 * Get the URI of the JSP File.
   * Same as getUri() but returns a String.
	 * @return full JSP URI as string.
	 */
  public String getUriAsString();


 /**
  * Get the URI of the JSP File.
  * @return URI of the JSP File to be called.
  */
  public URI getUri();


	/**
	 * Returns the Context Root of Web Application containing the JSP.
	 * @return Web Application context root
	 */
	public String getContextRoot();


	/**
	 * Returns the Application roles for which the actions referenced
	 * by this location apply.
	 * @return applicable roles.
	 */
	@SuppressWarnings("unchecked") // not expecting generics in spi
	public List getApplyTo();


	/**
	* Returns the name of the fault message expected by the JSP referenced
	* by this reference.
	 * @return fault QName as string or null.
	 */
	public String getFaultName();

}
