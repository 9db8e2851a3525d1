// Stand-in for the IDE's human-task model (com.ibm.wbit.tel): the completion criterion of a task.
package com.ibm.wbit.tel;

import org.eclipse.emf.ecore.EObject;

public interface TCriterion extends EObject {

	/** The completion condition, else null. */
	String getCondition();

	/** The duration ("for") after which the criterion applies, else null. */
	String getFor();
}
