package com.ibm.wbit.activity.ui.utils;

import org.eclipse.core.runtime.IPath;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jdt.core.search.IJavaSearchScope;

/**
 * A type the type dialogs list (the Java tools once had this class; their type search now gives
 * matches): its package, name, enclosing types, and how to find it in a search scope.
 */
public abstract class TypeInfo {

	private final String packageName;

	private final String name;

	private final char[][] enclosingNames;

	private final boolean isInterface;

	public TypeInfo(String packageName, String name, char[][] enclosingNames, boolean isInterface) {
		// A null package means the default package and becomes "", which the name methods test
		// for.
		this.packageName = packageName == null ? "" : packageName; //$NON-NLS-1$
		this.name = name;
		// null means a top-level type.
		this.enclosingNames = enclosingNames == null ? new char[0][] : enclosingNames;
		this.isInterface = isInterface;
	}

	/** The kind of Java element (IJavaElement.TYPE). */
	public abstract int getElementType();

	/** Where the type is (its file or archive). */
	public abstract String getPath();

	public abstract IPath getPackageFragmentRootPath();

	protected abstract IJavaElement getJavaElement(IJavaSearchScope scope) throws JavaModelException;

	public IType resolveType(IJavaSearchScope scope) throws JavaModelException {
		IJavaElement element = getJavaElement(scope);
		// null when the element is null or is not a type.
		return element instanceof IType ? (IType) element : null;
	}

	public String getTypeName() {
		return name;
	}

	public String getPackageName() {
		return packageName;
	}

	public boolean isInterface() {
		return isInterface;
	}

	/** The enclosing types' names joined by dots ("" for a top-level type). */
	public String getEnclosingName() {
		// For example, {"A", "B"} gives "A.B".
		StringBuffer b = new StringBuffer();
		for (int i = 0; i < enclosingNames.length; i++) {
			if (i > 0) {
				b.append('.');
			}
			b.append(enclosingNames[i]);
		}
		return b.toString();
	}

	/** The package and enclosing types: what the type is in. */
	public String getTypeContainerName() {
		String enclosing = getEnclosingName();
		if (enclosing.length() == 0) {
			return packageName;
		}
		// Package p with enclosing Outer gives "p.Outer". The default package gives "Outer", and a
		// top-level type gives "p".
		return packageName.length() == 0 ? enclosing : packageName + '.' + enclosing;
	}

	/** The name with its enclosing types (Outer.Inner). */
	public String getTypeQualifiedName() {
		String enclosing = getEnclosingName();
		// Outer with name Inner gives "Outer.Inner". A top-level type gives just its name.
		return enclosing.length() == 0 ? name : enclosing + '.' + name;
	}

	public String getFullyQualifiedName() {
		String container = getTypeContainerName();
		// p, Outer and Inner give "p.Outer.Inner". A top-level type in the default package is just
		// its name.
		return container.length() == 0 ? name : container + '.' + name;
	}

	public String toString() {
		return getFullyQualifiedName();
	}
}
