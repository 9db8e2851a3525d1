// Stand-in for the tools platform's edit validation (com.ibm.wtp.emf.workbench.validate.edit): whether an edit model's files may be changed.
package com.ibm.wtp.emf.workbench.validate.edit;

import org.eclipse.core.runtime.IStatus;

public interface IValidateEditContext {

	IStatus validateState(Object editModel);
}
