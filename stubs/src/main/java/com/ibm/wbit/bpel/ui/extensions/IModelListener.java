// Stand-in for the process editor's extension points (com.ibm.wbit.bpel.ui.extensions): a listener an extension registers for the changes of the process model.
package com.ibm.wbit.bpel.ui.extensions;

import org.eclipse.emf.common.notify.Notification;

public interface IModelListener {

	void handleChange(Notification notification);
}
