package com.ibm.wbit.wiring.ui.properties.framework.commands;

import com.ibm.wbit.wiring.ui.contributions.IEditorHandler;
import com.ibm.wbit.wiring.ui.properties.DetailsMessages;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.Port;
import com.ibm.wsspi.sca.scdl.SCDLPackage;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Replaces one interface with another at the same list position, so any order-dependent use of the
 * port's interfaces stays the same.
 */
public class SwapInterfacesCommand extends EditorCommand {

    private static final String copyright =
            "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. Note to U.S. " + //$NON-NLS-1$
            "Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
            "restricted by GSA ADP Schedule Contract with IBM Corp.".intern(); //$NON-NLS-1$

    /**
     * The interface which will be added...
     */
    protected Interface _newInterface;
    
    /**
     * The interface which will be removed...
     */
    protected Interface _oldInterface;
    
    /**
     * The container of the interfaces
     */
    protected EObject _container = null;
    
    /**
     * The feature in the container handling this interface collection.
     */
    protected EStructuralFeature _eStructuralFeature = null;
    
    /**
     * @param entrance
     * @param newInterface
     * @param oldInterface
     * @param undoRedoString
     * @param editorHandler
     */
    public SwapInterfacesCommand(EObject entrance, Interface newInterface, Interface oldInterface, String undoRedoString, IEditorHandler editorHandler) {
        super(editorHandler, entrance);
        _newInterface = newInterface;
        _oldInterface = oldInterface;
        setLabel(DetailsMessages.format("Command.undoRedoText.updateFieldValue", new String[]{ undoRedoString }));
    }

    /* (non Javadoc)
     * @see EditorCommand#internalExecute()
     */
    protected void internalExecute() {
        // setup runs on the first execute only. Redo reuses the container found then, even if the
        // old interface has since moved.
        setup();
        swap(_oldInterface, _newInterface);
    }

    /* (non Javadoc)
     * @see EditorCommand#internalUndo()
     */
    public void internalUndo() {
        // Undo swaps back, moving qualifiers from the new interface onto the old one again.
        swap(_newInterface, _oldInterface);
    }

    /**
     * Does the basic setup.
     */
    protected void setup(){
        // The container and feature are resolved only for interfaces held by a Port. For any other
        // container the feature stays null and swap does nothing.
        if (_container == null){
            _container = ((EObject)_oldInterface).eContainer();
            if (_container instanceof Port){
                _eStructuralFeature = SCDLPackage.eINSTANCE.getPort_Interfaces();
            }
        }
    }
    
    /**
     * Replaces one interface with another at the same position in the container's
     * interface list.
     * @param remove - The remove value.
     * @param add - The add value.
     */
    public void swap(Interface remove, Interface add){
        if (_container != null && _eStructuralFeature != null){
            Object value = _container.eGet(_eStructuralFeature);
            if (value instanceof List){
                int index = ((List)value).indexOf(remove);
                // An interface not found in the list leaves it unchanged.
                if (index >= 0){
                    ((List)value).remove(remove);
                    ((List)value).add(index, add);
                    // Carry the qualifiers of the removed interface over to the added one.
                     add.getInterfaceQualifiers().addAll(remove.getInterfaceQualifiers());
                }
            }
        }
    }
}
