/*
 * Direct-edit text figure whose children are arranged by MapTypeLayout, which is set once in the
 * constructor; the DirectEditText editor is handed to TextFigure unchanged.
 */
package com.ibm.wbit.bomap.ui.internal.figures;

import com.ibm.wbit.bomap.ui.internal.figures.layouts.MapTypeLayout;
import com.ibm.wbit.visual.editor.directedit.DirectEditText;
import com.ibm.wbit.visual.editor.directedit.TextFigure;

/**
 * Editable ContainerFigure for MapTypeEditPart
 */
public class MapTypeEditableFigure extends TextFigure {
    
    public static final String copyright = "Licensed Material - Property of Acme Tools  5724-I66 (C) " + //$NON-NLS-1$ 
    "Copyright Acme Tools 2005, 2007 - All Rights Reserved. " +  //$NON-NLS-1$ 
    "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$ 
    "restricted by GSA ADP Schedule Contract with Acme Tools.".intern(); //$NON-NLS-1$    


    public MapTypeEditableFigure(DirectEditText editor) {
        super(editor);
        setLayoutManager(new MapTypeLayout());
    }
}
