// Stand-in for the IDE's process migration-plan model (com.ibm.wbit.migrationplan).
package com.ibm.wbit.migrationplan;

import org.eclipse.emf.ecore.EObject;

public interface DocumentRoot extends EObject {

	TMigrationPlan getMigrationPlan();
}
