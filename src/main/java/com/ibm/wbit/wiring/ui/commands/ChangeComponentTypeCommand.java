/*
 * Switches a component to the type named by a type descriptor as an undoable command. Execute
 * saves the current implementation and the type reported by the root's model manager, clears the
 * implementation, and then sets the new type. Undo sets the saved type back and reattaches the
 * saved implementation.
 */
package com.ibm.wbit.wiring.ui.commands;

import com.ibm.wbit.component.ITypeDescriptor;
import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.editparts.ISCDLRootEditPart;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Implementation;

import org.eclipse.gef.commands.Command;

/**
 * Change the type of a component
 * 
 */
public class ChangeComponentTypeCommand extends Command {

  protected ISCDLRootEditPart root;
  protected Component component;
  protected ITypeDescriptor desc;
  /**
   * Filled by execute and read by undo; it is null when the component had no implementation, and
   * in that case undo leaves the implementation unset.
   */
  protected Implementation oldImplementation;
  protected String oldType;

  /**
   * Construct the command
   * 
   * @param root
   * @param component
   * @param desc
   */
  public ChangeComponentTypeCommand( final ISCDLRootEditPart root, final Component component, final ITypeDescriptor desc) {
    super(Messages.getString("ChangeComponentTypeCommand.TITLE")); //$NON-NLS-1$
    this.root = root;
    this.component = component;
    this.desc = desc;
  }

  /*
   * (non-Javadoc)
   * 
   * @see org.eclipse.gef.commands.Command#execute()
   */
  public void execute() {
    // Unset the implementation type
    oldImplementation = component.getImplementation();
    if (oldImplementation != null) {
      component.setImplementation(null);
    }
    oldType = root.getSCDLModelManager().getType(component);
    root.getSCDLModelManager().setType(component, desc.getType());
  }

  /*
   * (non-Javadoc)
   * 
   * @see org.eclipse.gef.commands.Command#undo()
   */
  public void undo() {
    // Restores the type before reattaching the implementation, the reverse of the order execute
    // used.
    root.getSCDLModelManager().setType(component, oldType);
    if (oldImplementation != null) {
      component.setImplementation(oldImplementation);
    }
  }
}
