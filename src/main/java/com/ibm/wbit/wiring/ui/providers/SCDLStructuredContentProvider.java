/*
 * Feeds a structured viewer by casting its input straight to Object[]. Any viewer input that is
 * not an array fails with a ClassCastException.
 */
package com.ibm.wbit.wiring.ui.providers;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Content provider that treats its input as an array of elements. This class is
 * stateless.
 */
public class SCDLStructuredContentProvider implements IStructuredContentProvider {

    private static final String copyright = "Licensed Material - Property of Northwind Software "
        + " 5724-I66 (C) Copyright Northwind Software 2005, 2007 - All Rights Reserved. "
        + "Note to U.S. Government Users Restricted Rights - "
        + "Use, duplication or disclosure restricted by GSA ADP Schedule"
        + " Contract with Northwind Software.".intern();

    public Object[] getElements(Object inputElement) {
        // A null input passes the cast and is returned as null.
        return (Object[]) inputElement;
    }

    /**
     * Nothing is held between inputs, so there is nothing to release or refresh here.
     */
    public void dispose() {
    }

    public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
    }

}
