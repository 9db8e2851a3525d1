/*
 * Records a wire addition as an undoable editor command: execute hands the wire and its source to
 * the root's model manager to add, and undo asks the same manager to remove that wire.
 */
package com.ibm.wbit.wiring.ui.commands;

import com.ibm.wbit.wiring.ui.editparts.ISCDLRootEditPart;
import com.ibm.wsspi.sca.scdl.Wire;

import org.eclipse.gef.commands.Command;

/**
 * Add a wire
 * 
 */
public class AddWireObjectCommand extends Command {

  /** The copyright statement */
  private final static String copyright = "Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
      + "restricted by GSA ADP Schedule Contract with Example Vendor."
            .intern();
  protected ISCDLRootEditPart root;
  protected Object source;
  protected Wire wire;

  public AddWireObjectCommand( final ISCDLRootEditPart root, final Object source, final Wire wire) {
    this.root = root;
    this.source = source;
    this.wire = wire;
  }

  /*
   * (non-Javadoc)
   * 
   * @see org.eclipse.gef.commands.Command#dispose()
   */
  public void dispose() {
    super.dispose();
    // Clears the references once the command is disposed, so it no longer keeps the edit part or
    // the model objects reachable.
    root = null;
    source = null;
    wire = null;
  }

  /*
   * (non-Javadoc)
   * 
   * @see org.eclipse.gef.commands.Command#execute()
   */
  public void execute() {
    root.getSCDLModelManager().addWire(source, wire);
  }

  public void undo() {
    // Undo needs only the wire, not the source, to reverse the addition.
    root.getSCDLModelManager().removeWire(wire);
  }

}
