// Stand-in for the SCA runtime's business-object SPI: com.ibm.ws.bo.BusinessGraph (a business graph: a business object with its change summary).
package com.ibm.ws.bo;

import commonj.sdo.DataObject;

import org.eclipse.emf.ecore.sdo.EChangeSummary;

public interface BusinessGraph extends DataObject {
	/** The graph's change summary; with create, one is made when the graph has none. */
	EChangeSummary getChangeSummary(boolean create);
}
