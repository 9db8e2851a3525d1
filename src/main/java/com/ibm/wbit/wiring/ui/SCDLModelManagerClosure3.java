/*
 * Refreshes the model object whose visual extension has changed. It finds the first key in
 * manager.visualExtensions whose value equals the notifier and refreshes that key. When the node
 * extension's expanded flag changed, it also refreshes the key's reference set, unless that set is
 * the key itself.
 */
package com.ibm.wbit.wiring.ui;

import com.ibm.wbit.wiring.ui.ext.model.GraphicalExtensionPackage;
import com.ibm.wbit.wiring.ui.utils.SCDLModelUtils;
import com.ibm.wsspi.sca.scdl.ReferenceSet;

import java.util.Iterator;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;

final class SCDLModelManagerClosure3 extends AdapterImpl {

	final SCDLModelManager manager;

	SCDLModelManagerClosure3(final SCDLModelManager manager) {
		this.manager = manager;
	}

	public void notifyChanged(Notification notification) {
		if (notification.getEventType() == Notification.REMOVING_ADAPTER)
			return;
		
		Object value = notification.getNotifier();
		Iterator i = manager.visualExtensions.keySet().iterator();
		while (i.hasNext()) {
			Object element = i.next();
			if (!manager.visualExtensions.get(element).equals(value))
				continue;
			manager.updateVisuals(element);

			if (GraphicalExtensionPackage.eINSTANCE.getNodeExtension_Expanded().equals(notification.getFeature())) {
				ReferenceSet refSet = SCDLModelUtils.getReferenceSet(element);
				if (refSet != null && !refSet.equals(element))
					manager.updateVisuals(refSet);
			}
			// Only the first matching key is handled; any other key mapped to the same extension
			// is not refreshed.
			break;
		}
	}

}
