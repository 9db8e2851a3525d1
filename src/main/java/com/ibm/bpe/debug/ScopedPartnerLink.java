/*
 * Gives the debugger a view of one partner link of a running process instance. The name comes from
 * the partner-link template. Address, port, port type and service are resolved afresh on every
 * call: a reusable engine is taken from the ProcessEnginePool and BpelPartnerLinkHandler is asked
 * for the instance's endpoint reference under this link's name. A RuntimeFaultException during
 * that lookup is traced and swallowed, so those getters then return null. The constructor records
 * the creating thread, and getAddress traces a message when called from another one.
 */
package com.ibm.bpe.debug;

import com.ibm.bpe.api.RuntimeFaultException;
import com.ibm.bpe.database.PartnerLinkTemplateB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.BpelPartnerLinkHandler;
import com.ibm.bpe.framework.ProcessEnginePool;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.wbi.debug.PartnerLink;
import com.ibm.websphere.sca.addressing.EndpointReference;

import javax.xml.namespace.QName;

public class ScopedPartnerLink implements PartnerLink {
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2010.\n\n";

  /** Constructor */
  public ScopedPartnerLink( PartnerLinkTemplateB link, ProcessInstanceB procInst, Tom tom ) {
    Assert.precondition( link != null, "link != null" );
    Assert.precondition( tom != null, "tom != null" );
    // procInst is checked here because the constructor reads its PTID just below.
    Assert.postcondition( procInst != null, "procInst != null" );
    _template = link;
    _procInst = procInst;
    // The Tom is used only here, to load the instance's process template, and is not kept.
    _procTemp = tom.getProcessTemplateB( _procInst.getPTID() );
    Assert.postcondition( _procTemp != null, "_procTemp != null" );
    // Remembered so getAddress can trace calls made from a different thread.
    thread = Thread.currentThread();
  } /* End of constructor ScopedPartnerLink( PartnerLinkTemplateB, ProcessInstanceB, Tom ) */

  /** Answers this partner-link's name.
    */
  public String getName() {
    String answer = null;
    Assert.precondition( _template != null, "_template != null" );

    answer = _template.getPartnerLinkName();

    return answer;
  } /* End of method getName() */

  /** Answers this partner-link's address.
    *
    * @return String
    */
  public String getAddress() {
    String answer = null;
    Assert.precondition( _procInst != null, "_procInst != null" );
    Assert.precondition( thread != null, "thread != null" );
    // This only writes a trace entry when tracing is on; the lookup still runs on the calling
    // thread.
    if ( TraceLog.isTracing && !thread.equals( Thread.currentThread() ) ) {
      TraceLog.trace( TraceLogger.TYPE_DEBUG, "Wrong thread has been used." );
    }

    try {
      // Each getter repeats this lookup, so reading both address and port resolves the endpoint
      // reference twice.
      com.ibm.bpe.engine.ProcessEngine engine = ProcessEnginePool.getInstance().acquireReusableEngine();
      Assert.precondition( engine != null, "engine != null" );
      // getName supplies the template's link name, which selects the partner link within the
      // instance.
      EndpointReference epr = BpelPartnerLinkHandler.getPartnerLinkEndpointReference( _procInst, getName(), engine );
      Assert.precondition( epr != null, "endpoint reference != null" );
      answer = epr.getAddress();
    } catch ( RuntimeFaultException ignore ) {
      if ( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, ignore );
      }
    }

    // Null when a runtime fault occurred during resolution.
    return answer;
  } /* End of method getAddress() */

  /** Answers this partner-link's port name.
    *
    * @return String
    */
  public String getPortName() {
    String answer = null;

    // Same resolution as getAddress, without the thread check; only the port is read from the
    // endpoint reference.
    try {
      com.ibm.bpe.engine.ProcessEngine engine = ProcessEnginePool.getInstance().acquireReusableEngine();
      Assert.precondition( engine != null, "engine != null" );
      EndpointReference epr = BpelPartnerLinkHandler.getPartnerLinkEndpointReference( _procInst, getName(), engine );
      Assert.precondition( epr != null, "endpoint reference != null" );
      answer = epr.getPort();
    } catch ( RuntimeFaultException ignore ) {
      if ( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, ignore );
      }
    }

    return answer;
  } /* End of method getPortName() */

  /** Answers this partner-link's portType.
    *
    * @return QName
    */
  public QName getPortType() {
    QName answer = null;

    try {
      com.ibm.bpe.engine.ProcessEngine engine = ProcessEnginePool.getInstance().acquireReusableEngine();
      Assert.precondition( engine != null, "engine != null" );
      EndpointReference epr = BpelPartnerLinkHandler.getPartnerLinkEndpointReference( _procInst, getName(), engine );
      Assert.precondition( epr != null, "endpoint reference != null" );
      answer = epr.getPortType();
    } catch ( RuntimeFaultException ignore ) {
      if ( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, ignore );
      }
    }

    return answer;
  } /* End of method getPortType() */

  /** Answers this partner-link's service.
    *
    * @return QName
    */
  public QName getServiceName() {
    QName answer = null;

    try {
      com.ibm.bpe.engine.ProcessEngine engine = ProcessEnginePool.getInstance().acquireReusableEngine();
      Assert.precondition( engine != null, "engine != null" );
      EndpointReference epr = BpelPartnerLinkHandler.getPartnerLinkEndpointReference( _procInst, getName(), engine );
      Assert.precondition( epr != null, "endpoint reference != null" );
      answer = epr.getService();
    } catch ( RuntimeFaultException ignore ) {
      if ( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, ignore );
      }
    }

    return answer;
  } /* End of method getServiceName() */

  /** Sets this partner-link's portType.
    *
    * @param newPortType javax.xml.namespace.QName
    */
  public void setPortType( QName newPortType ) {
    ;
  } /* End of method setPortType( QName ) */

  /** Sets this partner-link's service name.
    *
    * @param newServiceName javax.xml.namespace.QName
    */
  public void setServiceName( QName newServiceName ) {
    ;
  } /* End of method setServiceName( QName ) */

  /** Sets this partner-link's service and port-name.
    *
    * @param newServiceName javax.xml.namespace.QName
    * @param newPortName
    */
  public void setServiceName( QName newServiceName, String newPortName ) {
    ;
  } /* End of method setServiceName( QName, String ) */

  /**
   * Template that supplies the link name used in every endpoint lookup.
   */
  private PartnerLinkTemplateB _template = null;
  /**
   * Running instance whose endpoint references are resolved.
   */
  private ProcessInstanceB _procInst = null;
  private ProcessTemplateB _procTemp = null;
  private Thread thread = null;

}
