/*
 * Builds the element list for a viewer of a Java type's public members. getElements refreshes the
 * hierarchy held by the shared life cycle for the given type, then adds public fields of each
 * existing supertype (and their public methods when showInheritedMethods is set), the type's own
 * public fields and methods, and an ArrayOf entry. A String array input or a primitive type
 * instead yields a single element.
 */
package com.ibm.wbit.activity.ui.dialogs;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jdt.core.Flags;
import org.eclipse.jdt.core.IField;
import org.eclipse.jdt.core.IMethod;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.ITypeHierarchy;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jdt.internal.ui.typehierarchy.MethodsContentProvider;
import org.eclipse.jdt.internal.ui.typehierarchy.TypeHierarchyLifeCycle;
import org.eclipse.jface.viewers.Viewer;

public class JavaActivitiesContentProvider extends
		MethodsContentProvider {
	private static final String CLINIT_NAME = "<clinit>"; //$NON-NLS-1$

	private TypeHierarchyLifeCycle lifeCycle;

	/**
	 * Read on every getElements call; while false, supertypes contribute only their fields.
	 */
	public boolean showInheritedMethods = false;

	public JavaActivitiesContentProvider(TypeHierarchyLifeCycle hierarchyLifeCycle) {
		super(hierarchyLifeCycle);
		lifeCycle = hierarchyLifeCycle;
	}

	public boolean providesWorkingCopies() {
		return true;
	}
	
	private void addMethods(List list, IMethod[] methods) throws JavaModelException {
		for (int i= 0; i < methods.length; i++) {
			// Only public methods are kept, and the static initializer is left out by name.
			if (Flags.isPublic(methods[i].getFlags()) && !methods[i].getElementName().equals(CLINIT_NAME)) {
				list.add(methods[i]);
			}
		}	
	}
	
	private void addFields(List list, IField[] fields) throws JavaModelException {
		for (int i= 0; i < fields.length; i++) {
			if (Flags.isPublic(fields[i].getFlags())) {
				list.add(fields[i]);
			}
		}
	}	
	
	public Object[] getElements(Object element) {
		// A string array is returned as a single element.
		if (element instanceof String[]) {
			List result= new ArrayList();
			
			result.add(element);
			
			return result.toArray();
		}
		else {
			IType type= (IType)element;
			
			List result= new ArrayList();

			// Don't do work on primitive types.
			if (type instanceof TypeDialogWithPrimitiveTypes.PrimitiveType) {
				// Primitive types skip the hierarchy lookup and get only an ArrayOf entry built
				// with true.
				result.add(new ArrayOf(type, true));
				
				return result.toArray();
			}
			
			try {
				// The refresh must come before getHierarchy so the hierarchy describes this type;
				// getHierarchy may still return null.
				lifeCycle.doHierarchyRefresh(new org.eclipse.jdt.core.IJavaElement[] { type }, null);
				
				ITypeHierarchy hierarchy= lifeCycle.getHierarchy();
				
				if (hierarchy != null) {
					IType[] supertypes= hierarchy.getAllSupertypes(type);
					
					// Walking from the end means that for supertypes [A, B], B's members are added
					// before A's.
					for (int i= supertypes.length - 1; i >= 0; i--) {
						IType supertype= supertypes[i];
						
						if (supertype.exists()) {
							addFields(result, supertype.getFields());
							if (showInheritedMethods)
								addMethods(result, supertype.getMethods());
						} 
					}
				}
				
				if (type.exists()) {
					addFields(result, type.getFields());
					addMethods(result, type.getMethods());
					
					if (!type.isAnonymous()) {
						// Named types get an ArrayOf entry built with false after their own
						// members.
						result.add(new ArrayOf(type, false));
					}
				}
			} catch (JavaModelException e) {
			}
			
			return result.toArray();
		}
	}
	
	/*
	 * @see IContentProvider#inputChanged(Viewer, Object, Object)
	 */
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}

	/*
	 * @see IContentProvider#dispose()
	 */
	public void dispose() {
	}
}
