// Stand-in for EMF's old SDO binding org.eclipse.emf.ecore.sdo.EChangeSummarySetting (not served by Maven Central).
package org.eclipse.emf.ecore.sdo;

import org.eclipse.emf.ecore.change.FeatureChange;

import commonj.sdo.ChangeSummary;

/** One old value of a change summary: an EMF feature change seen as an SDO setting. */
public interface EChangeSummarySetting extends FeatureChange, ChangeSummary.Setting, com.ibm.wsspi.core.extension.model.ChangeSummary$Setting {
}
