// Stand-in for EMF's old SDO binding org.eclipse.emf.ecore.sdo.EChangeSummary (not served by Maven Central).
package org.eclipse.emf.ecore.sdo;

import org.eclipse.emf.ecore.change.ChangeDescription;

import commonj.sdo.ChangeSummary;

/** An SDO change summary that is an EMF change description. */
public interface EChangeSummary extends ChangeSummary, ChangeDescription {
	EDataGraph getEDataGraph();

	void beginLogging(boolean clearSummary);

	/** Brings the summary up to date with the changes so far; logging goes on. */
	void summarize();
}
