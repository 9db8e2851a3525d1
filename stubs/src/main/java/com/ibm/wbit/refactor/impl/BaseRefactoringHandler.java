// Stand-in for the IDE's refactoring framework (com.ibm.wbit.refactor.impl): the base of the dependency manager's refactoring handlers; the manager itself revalidates the affected resources, the base adds nothing.
package com.ibm.wbit.refactor.impl;

import com.ibm.wbit.dependencymanagement.IDependencyManagementContext;

import java.util.List;

import org.eclipse.core.resources.IResource;

public abstract class BaseRefactoringHandler {

	public void resourceDeleted(IResource resource, List affectedResources, IDependencyManagementContext dependencyManagementContext) {
	}
}
