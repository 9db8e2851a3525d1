// Stand-in for the IDE's process migration-plan model (com.ibm.wbit.migrationplan).
package com.ibm.wbit.migrationplan;

import org.eclipse.emf.ecore.EObject;

public interface TProcessVersion extends EObject {

	String getComponentFolder();

	String getComponentName();

	String getModuleName();

	String getProcessAppSnapshotID();

	String getToolkitSnapshotID();

	String getValidFrom();
}
