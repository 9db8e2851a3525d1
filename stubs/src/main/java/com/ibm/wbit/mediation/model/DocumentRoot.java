// Stand-in for the IDE's interface-mediation model (com.ibm.wbit.mediation.model): the document root of an .ifm file.
package com.ibm.wbit.mediation.model;

import org.eclipse.emf.ecore.EObject;

public interface DocumentRoot extends EObject {

  InterfaceMediation getInterfaceMediation();

  void setInterfaceMediation(InterfaceMediation value);

  /** The namespace prefixes the file declares. */
  org.eclipse.emf.common.util.EMap getXMLNSPrefixMap();
}
