/*
 * Handles refactoring notifications for Java resources on top of BaseRefactoringHandler. Namespace
 * changes, element renames and moves take no action here, and deletion uses the base class
 * behaviour. A rename is handled exactly as a move by forwarding to resourceMoved.
 */
package com.ibm.wbit.internal.java.refactor;

import com.ibm.wbit.dependencymanagement.IDependencyManagementContext;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.refactor.impl.BaseRefactoringHandler;

import java.util.List;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IPath;

public class JavaRefactoringHandler extends BaseRefactoringHandler 
{

	public void targetNamespaceChanged(IResource resource, String oldTargetNamespace, String newTargetNamespace, 
			List affectedResources, IDependencyManagementContext dependencyManagementContext) {

	}

	public void elementRenamed(IResource resource, QName oldName, QName newName, QName type, 
			List affectedResources, IDependencyManagementContext dependencyManagementContext) {
	
	}
	
	public void resourceDeleted(IResource resource, List affectedResources, IDependencyManagementContext dependencyManagementContext) {
	   	super.resourceDeleted(resource, affectedResources, dependencyManagementContext);
	}

	public void resourceMoved(IResource resource, IPath oldFullPath, List affectedResources, IDependencyManagementContext dependencyManagementContext) {
	}

	/**
	 * Because of this forwarding, any logic later added to resourceMoved also runs for renames,
	 * with the old full path passed unchanged.
	 */
	public void resourceRenamed(IResource resource, IPath oldFullPath, List affectedResources, IDependencyManagementContext dependencyManagementContext) {
		resourceMoved(resource, oldFullPath, affectedResources, dependencyManagementContext);
	}
	
}
