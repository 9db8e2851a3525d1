package com.ibm.bpe.debug;

import com.ibm.bpe.api.RuntimeFaultException;
import com.ibm.bpe.database.PartnerLinkTemplateB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.BpelEngine;
import com.ibm.bpe.engine.BpelPartnerLinkHandler;
import com.ibm.bpe.framework.BpelEnginePool;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.wbi.debug.PartnerLink;
import com.ibm.websphere.sca.addressing.EndpointReference;

import javax.xml.namespace.QName;

/**
 * Partnerlinks representation.
 */
public class ScopedPartnerLink implements PartnerLink
{
  /**
   * Constructor.
   * 
   * @param template
   *          The database object
   * @param procInst
   *          The process for this instance context
   * @param tom
   *          The TOM used to read the process template
   */
  public ScopedPartnerLink(PartnerLinkTemplateB template, 
                          ProcessInstanceB procInst,
                          Tom tom)
  {
    Assert.precondition(template != null, "link != null");
    Assert.precondition(tom != null, "tom != null");
    // Checked before the dereference below, so a null process instance fails here rather than in
    // getPTID.
    Assert.postcondition(procInst != null, "procInst != null");
    
    
    _template = template;
    _procInst = procInst;
    // The template is read at construction time with the caller's TOM; the TOM itself is not kept.
    _procTemp = tom.getProcessTemplateB(_procInst.getPTID());
    
    Assert.postcondition(_procTemp != null, "_procTemp != null");
    
    // Remembers the creating thread so getAddress can trace use from a different thread.
    thread = Thread.currentThread();
  }

  /**
   * Method getName.
   * 
   * Returns the name of the partner link.
   * 
   * @return String
   * 
   * @see com.ibm.wbi.debug.PartnerLink#getName()
   */
  public String getName()
  {
    String answer = null;
    
    
    Assert.precondition(_template != null, "_template != null");
    
    
    answer = _template.getPartnerLinkName();
    
    
    return answer;
  }
  

  /**
   * Method getAddress.
   * 
   * Returns the address of the partner link's endpoint reference.
   * 
   * @return String
   * 
   * @see com.ibm.wbi.debug.PartnerLink#getAddress()
   */
  public String getAddress()
  {
    String answer = null;
    
    
    Assert.precondition(_procInst != null, "_procInst != null");
    Assert.precondition(thread != null, "thread != null");
    
    // trace a call from another thread than the one that created this object
    if ( TraceLog.isTracing && ! thread.equals(Thread.currentThread()) )   
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Wrong thread has been used.");


    try {
      // A reusable engine is taken from the pool to resolve the endpoint reference against the
      // process instance.
      BpelEngine engine = BpelEnginePool.getInstance().aquireReusableEngine();
      Assert.precondition(engine != null, "engine != null");

      
      // for the service we talk to the process instance
      EndpointReference ref =
        BpelPartnerLinkHandler.getPartnerLinkEndpointReference(
            _procInst, getName(), engine);

      // A null reference fails the assertion; if it returns, the following dereference throws.
      Assert.precondition(ref != null, "endpoint reference != null");


      answer = ref.getAddress();
    }
    catch (RuntimeFaultException e) {
      if ( TraceLog.isTracing )
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      // eat exception
    }


    return answer;
  }

  /**
   * Method getPortName.
   * 
   * Returns the port name.
   * 
   * @return String
   * 
   * @see com.ibm.wbi.debug.PartnerLink#getPortName()
   */
  public String getPortName()
  {
    String answer = null;
    
    
    // Same endpoint lookup as getAddress, without the thread check; a runtime fault yields null.
    try {
      BpelEngine engine = BpelEnginePool.getInstance().aquireReusableEngine();
      Assert.precondition(engine != null, "engine != null");

      
      // for the service we talk to the process instance
      EndpointReference ref =
        BpelPartnerLinkHandler.getPartnerLinkEndpointReference(
            _procInst, getName(), engine);

      Assert.precondition(ref != null, "endpoint reference != null");


      answer = ref.getPort();
    }
    catch (RuntimeFaultException e) {
      if ( TraceLog.isTracing )
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      // eat exception
    }


    return answer;
  }

  /**
   * Method getPortType.
   * 
   * Return the port type.
   * 
   * @return QName
   * 
   * @see com.ibm.wbi.debug.PartnerLink#getPortType()
   */
  public QName getPortType()
  {
    QName answer = null;
    
    
    // Looked up again on each call; nothing from the endpoint reference is cached.
    try {
      BpelEngine engine = BpelEnginePool.getInstance().aquireReusableEngine();
      Assert.precondition(engine != null, "engine != null");

      
      // for the info we talk to the process instance
      EndpointReference ref =
        BpelPartnerLinkHandler.getPartnerLinkEndpointReference(
            _procInst, getName(), engine);

      Assert.precondition(ref != null, "endpoint reference != null");


      answer = ref.getPortType();
    }
    catch (RuntimeFaultException e) {
      if ( TraceLog.isTracing )
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      // eat exception
    }


    return answer;
  }

  /**
   * Method getServiceName.
   * 
   * Return the service name.
   * 
   * @return QName
   * 
   * @see com.ibm.wbi.debug.PartnerLink#getServiceName()
   */
  public QName getServiceName()
  {
    QName answer = null;


    // A runtime fault during lookup yields null instead of propagating.
    try {
      BpelEngine engine = BpelEnginePool.getInstance().aquireReusableEngine();
      Assert.precondition(engine != null, "engine != null");
      
      
      // For the info we talk to the process instance
      EndpointReference ref =
        BpelPartnerLinkHandler.getPartnerLinkEndpointReference(
            _procInst, getName(), engine);

      Assert.precondition(ref != null, "endpoint reference != null");


      answer = ref.getService();
    }
    catch (RuntimeFaultException e) {
      if ( TraceLog.isTracing )
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      // eat exception    
    }


    return answer;
  }

  /**
   * Method setPortType.
   * 
   * Not supported; does nothing.
   * 
   * @param portType
   *          QName
   * 
   * @see com.ibm.wbi.debug.PartnerLink#setPortType(QName)
   */
  public void setPortType(QName portType)
  {
  }

  /**
   * Method setServiceName.
   * 
   * Not supported; does nothing.
   * 
   * @param service
   *          QName
   * 
   * @see com.ibm.wbi.debug.PartnerLink#setServiceName(QName)
   */
  public void setServiceName(QName service)
  {
  }

  /**
   * Method setServiceName.
   * 
   * Not supported; does nothing.
   * 
   * @param service
   *          QName
   * @param port
   *          String
   * 
   * @see com.ibm.wbi.debug.PartnerLink#setServiceName(QName, String)
   */
  public void setServiceName(QName service,
                             String port)
  {
  }

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Software Ltd. 2004, 2009.\n\n";


  private PartnerLinkTemplateB _template = null;
  private ProcessInstanceB _procInst = null;
  private ProcessTemplateB _procTemp = null;
  private Thread thread = null;
}
