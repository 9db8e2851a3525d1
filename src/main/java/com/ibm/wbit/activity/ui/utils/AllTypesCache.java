package com.ibm.wbit.activity.ui.utils;

import java.util.Collection;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jdt.core.Flags;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jdt.core.search.IJavaSearchConstants;
import org.eclipse.jdt.core.search.IJavaSearchScope;
import org.eclipse.jdt.core.search.SearchEngine;
import org.eclipse.jdt.core.search.TypeNameMatch;
import org.eclipse.jdt.core.search.TypeNameMatchRequestor;

/**
 * The types of a search scope for the type dialogs, from the Java tools' type name search (which
 * keeps its own index up to date; the tools' former cache of all types is gone).
 */
public final class AllTypesCache {

	private AllTypesCache() {
	}

	/** Adds a TypeInfo of each type of the kind (IJavaSearchConstants) in the scope to the collection (none when the search fails). */
	public static void getTypes(IJavaSearchScope scope, int kind, IProgressMonitor monitor, final Collection typesFound) {
		try {
			// Null patterns with match rule 0 match every type name, and kind limits the types.
			// The search waits until its index is ready, so it may block rather than give a
			// partial list.
			new SearchEngine().searchAllTypeNames(null, 0, null, 0, kind, scope, new TypeNameMatchRequestor() {
				public void acceptTypeNameMatch(TypeNameMatch match) {
					typesFound.add(new MatchTypeInfo(match));
				}
			}, IJavaSearchConstants.WAIT_UNTIL_READY_TO_SEARCH, monitor);
		} catch (JavaModelException e) {
			// A failure is logged, and typesFound keeps whatever matches were added before it.
			org.eclipse.jdt.internal.ui.JavaPlugin.log(e);
		}
	}

	/** The search's index is always current. */
	public static boolean isCacheUpToDate(IProgressMonitor monitor) {
		return true;
	}

	/** A type the search found. */
	static final class MatchTypeInfo extends TypeInfo {

		private final TypeNameMatch match;

		MatchTypeInfo(TypeNameMatch match) {
			// Interfaces get the interface icon in the dialogs (TypeInfoLabelProvider).
			super(match.getPackageName(), match.getSimpleTypeName(), enclosing(match), Flags.isInterface(match.getModifiers()));
			this.match = match;
		}

		/**
		 * Enclosing names come from the type-qualified name. "Outer.Middle.Inner" gives {"Outer",
		 * "Middle"}, and a top-level "Inner" gives an empty array.
		 */
		private static char[][] enclosing(TypeNameMatch match) {
			String qualified = match.getTypeQualifiedName();
			int last = qualified.lastIndexOf('.');
			if (last < 0) {
				return new char[0][];
			}
			// split takes a regular expression, so the dot is escaped.
			String[] parts = qualified.substring(0, last).split("\\."); //$NON-NLS-1$
			char[][] names = new char[parts.length][];
			for (int i = 0; i < parts.length; i++) {
				names[i] = parts[i].toCharArray();
			}
			return names;
		}

		public int getElementType() {
			return IJavaElement.TYPE;
		}

		public String getPath() {
			IType type = match.getType();
			// Gives an empty path, never null, when the type or its path is not available.
			return type == null || type.getPath() == null ? "" : type.getPath().toString(); //$NON-NLS-1$
		}

		public IPath getPackageFragmentRootPath() {
			return match.getPackageFragmentRoot() == null ? null : match.getPackageFragmentRoot().getPath();
		}

		protected IJavaElement getJavaElement(IJavaSearchScope scope) {
			// The scope is not needed because the match already holds the type.
			return match.getType();
		}
	}
}
