/*
 * Model contract for a container of arbitrary extension content, exposed as an EMF FeatureMap that
 * keeps mixed entries in order, each paired with the feature it belongs to.
 */
package com.ibm.bpe.bpmn.bpmn20;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.ExtensionElements;
import java.util.Collection;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.w3c.dom.Element;

/**
 * The model interface of the BPMN 2.0 class ExtensionElements.
 */
public interface ExtensionElements extends ExtensibleElement {

	/**
	 * No setter is declared, so content is added and removed through the returned FeatureMap,
	 * where each entry pairs a structural feature with its value.
	 */
	FeatureMap getAny();
} // ExtensionElements
