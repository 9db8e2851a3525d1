/*
 * Supplies a JFace viewer with the text and icon for each element. It asks the shared
 * SCDLAdapterFactory for an ISCDLAdapter, then passes getName and getOutlineImage through
 * unchanged.
 */
package com.ibm.wbit.wiring.ui.providers;

import com.ibm.wbit.wiring.ui.adapters.ISCDLAdapter;
import com.ibm.wbit.wiring.ui.factories.SCDLAdapterFactory;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * LabelProvider for SCDL objects, based on their ISCDLAdapter. This class is stateless.
 */
public class SCDLLabelProvider extends LabelProvider {

    private static final String copyright = "Licensed Material - Property of Northwind Software "
        + " 5724-I66 (C) Copyright Northwind Software 2005, 2007 - All Rights Reserved. "
        + "Note to U.S. Government Users Restricted Rights - "
        + "Use, duplication or disclosure restricted by GSA ADP Schedule"
        + " Contract with Northwind Software.".intern();

    public Image getImage(Object element) {
        // The factory singleton is looked up on every call and nothing is cached, so the provider
        // keeps no state between elements.
        ISCDLAdapter adapter = (ISCDLAdapter) SCDLAdapterFactory.getInstance().getAdapter(element, ISCDLAdapter.class);
        if (adapter != null) {
            return adapter.getOutlineImage();
        }
        // Elements the factory cannot adapt get null here, and null text in getText.
        return null;
    }

    public String getText(Object element) {
        ISCDLAdapter adapter = (ISCDLAdapter) SCDLAdapterFactory.getInstance().getAdapter(element, ISCDLAdapter.class);
        if (adapter != null) {
            return adapter.getName();
        }
        return null;
    }
}
