// Stand-in for EMF's old SDO binding: org.eclipse.emf.ecore.sdo.util.ESequence (an SDO sequence over an EMF feature map).
package org.eclipse.emf.ecore.sdo.util;

import commonj.sdo.Sequence;
import org.eclipse.emf.ecore.util.FeatureMap;

public interface ESequence extends Sequence {
	FeatureMap featureMap();
}
