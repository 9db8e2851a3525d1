package com.ibm.bpe.plugins;

import java.net.URL;

import javax.xml.namespace.QName;

/**
 * <p>This is the implementation class of the <em>BPELRole</em>.</p>
 *
 * @see BPELRole
 */
public final class BPELRoleImpl extends BPELRole
{
  public static final String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2001, 2004.\n\n";

  // attributes
  private final QName  serviceName;
  private final String portName;
  private final URL    referencedWSDL;


  //
  //=====================================================================
  // constructors
  //=====================================================================
  //  
  /**
   * <p>Constructs an instance of the <code>BPELRole</code>.</p>
   *
   * @param  serviceName the name of service 
   *                     [type=javax.xml.namespace.QName]
   * 
   * @param  portName the name of port specified in the referenced WSDL 
   *                  [type=java.lang.String]
   * 
   * @param  referencedWSDL the referenced WSDL
   *                        [type=java.net.URL]
   */
  protected BPELRoleImpl(final QName  serviceName,
                         final String portName,
                         final URL    referencedWSDL) 
  {
    this.serviceName = serviceName;
    this.portName = portName;
    this.referencedWSDL = referencedWSDL;

  } // protected BPELRoleImpl(QName serviceName, String portName, URL referencedWSDL) 
  


  //
  //=====================================================================
  // implementation methods for inherited methods 
  //=====================================================================
  //
  /** 
   * {@inheritDoc}
   */
  public QName getServiceName() 
  {
    return this.serviceName;

  } // public QName getServiceName()
  
  /**
   * {@inheritDoc}
   */
  public String getPortName() 
  {
    return this.portName;

  } // public String getPortName()

  
  /**
   * {@inheritDoc}
   */
  public URL getReferencedWSDL() 
  {
    return this.referencedWSDL;

  } // public URL getReferencedWSDL()


  /**
   * <p>Obtains the hash code of this <code>BPELRole</code>,
   * which can be used for hashing functions.</p>
   *
   * @return the computed hash code [type=int]
   */
  public int hashCode()
  {
    int result = 17;

    result = 37 * result + serviceName.hashCode();
    result = 37 * result + portName.hashCode();
    result = 37 * result + referencedWSDL.hashCode();

    return result;

  } // public int hashCode()


  /**
   * Default clone via the super clone method.
   * 
   * @return new clone of this object, or null if it cannot be cloned
   * 
   * @exception CloneNotSupportedException Cannot clone object
   */
  protected Object clone() throws CloneNotSupportedException 
  {
    BPELRoleImpl role = null;

    try 
    {
      role = (BPELRoleImpl) super.clone();
    } 
    catch (final CloneNotSupportedException xcpt) 
    {
      // ignore
    } // try

    return role; 

  } // protected Object clone() throws CloneNotSupportedException 
   
  
  /**
   * <p>Determines whether this <code>BPELRole</code>
   * and specified <code>Object</code> represent an equal 
   * <code>BPELRole</code>.</p>
   *
   * @param  other the <code>Object</code> to compare 
   *               [type=java.lang.Object]
   * 
   * @return <code>true</code> if the given <code>Object</code> has the 
   *         same contents, <code>false</code> otherwise [type=boolean]
   * 
   * @see #hashCode()
   */
  public boolean equals( final Object other )
  {
    if ( !( other instanceof BPELRoleImpl ) )
      return false;
    
    final BPELRoleImpl role = ( BPELRoleImpl )other;

    if ( !this.serviceName.equals( role.getServiceName() ) )
      return false;
    if ( !this.portName.equals( role.getPortName() ) )
      return false;
    if ( !this.referencedWSDL.equals( role.getReferencedWSDL() ) )
      return false;

    return true;

  } // public boolean equals( final Object other )
  
  
  /** 
   * <p>Returns a <code>String</code> containing complete information
   * about the <code>BPELRoleImpl</code> to facilitate
   * logging and debugging.</p>
   * 
   * @return the <code>String</code> value   
   * [type=java.lang.String]
   */
  public String toString() 
  {
    final StringBuffer buffer = new StringBuffer();
    buffer.append("BPELRole:\n");
    // Null service name and WSDL print as empty text, while a null port name prints as "null".
    buffer.append("  service name    : " + ((this.serviceName!=null) ? this.serviceName.toString() : "") + "\n");
    buffer.append("  port name       : " + this.portName + "\n");
    buffer.append("  references WSDL : " + ((this.referencedWSDL!=null) ? this.referencedWSDL.toString() : "") + "\n");      
    
    return buffer.toString();
    
  } // public String toString()


} // public final class BPELRoleImpl extends BPELRole
