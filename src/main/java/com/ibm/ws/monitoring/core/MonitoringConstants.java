package com.ibm.ws.monitoring.core;

import org.apache.xml.utils.QName;

public interface MonitoringConstants extends com.ibm.wsspi.monitoring.MonitoringConstants{

  static final String COPYRIGHT =
    "(C) Copyright Example Vendor 2005, 2006.";

  public final static String TNS_BO = "http://www.ibm.com/xmlns/prod/websphere/bo/6.0.0";
  public final static String WBISTATS_XML = "/com/ibm/ws/monitoring/core/pmi/WBIStats.xml";
  public final static String SCASTATS_XML = "/com/ibm/ws/monitoring/scatracker/SCAStats.xml";

  /**
   * QName of the SCA component kind, used with the namespace given here.
   */
  public final static QName SCA_COMPONENTKIND_QNAME = new QName("http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0", "Component");
}
