package com.ibm.wbit.wiring.ui.commands;

import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.editparts.ISCDLRootEditPart;
import com.ibm.wbit.wiring.ui.ext.model.NodeExtension;
import com.ibm.wbit.wiring.ui.layout.SCDLLayoutUtils2;
import com.ibm.wbit.wiring.ui.preferences.PreferenceConstants;
import com.ibm.wbit.wiring.ui.utils.SCDLModelUtils;
import com.ibm.wbit.wiring.ui.utils.SCDLUIUtils;

import java.util.List;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;

/**
 * Expand a part's references by moving other beneath it out of the way. When collapsing, move nodes back up as well.
 * 
 * 
 */
public class CollapseReferencesCommand extends Command implements ITriggerAutoLayoutCommand {

  /** The root */
  protected ISCDLRootEditPart root;
  /** The source */
  protected Object source;
  /** Command used to adjust the graph */
  protected Command adjustmentCommand;
  /** Whether the node was previously unknown */
  protected boolean unknown;

  /**
   * Construct the command
   * 
   * @param root
   * @param source
   */
  public CollapseReferencesCommand( final ISCDLRootEditPart root, final Object source) {
    super(Messages.getString("CollapseReferencesCommand.TITLE")); //$NON-NLS-1$
    this.root = root;
    this.source = source;
  }

  /** @see org.eclipse.gef.commands.Command#canExecute() */
  public boolean canExecute() {
    // Only a source that has a reference set can be expanded or collapsed.
    if (SCDLModelUtils.getReferenceSet(source) == null) {
      return false;
    }
    return true;
  }

  /** @see org.eclipse.gef.commands.Command#execute() */
  public void execute() {
    if (SCDLModelUtils.getReferenceSet(source) == null) {
      return;
    }
    NodeExtension visualExtension = (NodeExtension) root.getSCDLModelManager().getVisualExtension(source);
    // isExpanded returns false here, so this command collapses; a subclass that returns true turns
    // it into an expand.
    visualExtension.setExpanded(isExpanded());
    // The previous unknown flag is saved so undo can put it back; execute and redo always clear
    // it.
    unknown = visualExtension.isUnknown();
    visualExtension.setUnknown(false);
    // The adjustment is built after the expanded flag is set, and it is reused by undo and redo
    // instead of being recomputed.
    adjustmentCommand = createGraphAdjustmentCommand();
    adjustmentCommand.execute();
  }

  /** @see org.eclipse.gef.commands.Command#undo() */
  public void undo() {
    if (SCDLModelUtils.getReferenceSet(source) == null) {
      return;
    }
    NodeExtension visualExtension = (NodeExtension) root.getSCDLModelManager().getVisualExtension(source);
    // Undo sets the opposite of isExpanded, which assumes the node was in that opposite state
    // before execute ran.
    visualExtension.setExpanded(!isExpanded());
    visualExtension.setUnknown(unknown);
    adjustmentCommand.undo();
  }

  /** @see org.eclipse.gef.commands.Command#redo() */
  public void redo() {
    if (SCDLModelUtils.getReferenceSet(source) == null) {
      return;
    }
    NodeExtension visualExtension = (NodeExtension) root.getSCDLModelManager().getVisualExtension(source);
    visualExtension.setExpanded(isExpanded());
    visualExtension.setUnknown(false);
    adjustmentCommand.redo();
  }

  /**
   * @return a command to adjust the graph
   */
  protected Command createGraphAdjustmentCommand() {
    // Height of the search area below the node, so that every node beneath it in the same column
    // is caught.
    int bound = 10000;
    CompoundCommand cmd = new CompoundCommand();
    SCDLUIUtils.setAnimated(PreferenceConstants.getPreferenceBooleanValue("com.ibm.wbit.wiring.ui.animation.when.layout")); //$NON-NLS-1$
    // Calculate how much bits to move
    Dimension smallBounds = SCDLLayoutUtils2.getNodeSize(root.getSCDLModelManager(), source, !isExpanded());
    Dimension largeBounds = SCDLLayoutUtils2.getNodeSize(root.getSCDLModelManager(), source, isExpanded());
    // For a collapse this is negative, for example 40 - 120 = -80, so the nodes below move up by
    // 80; for an expand they move down.
    int diff = largeBounds.height - smallBounds.height;
    NodeExtension visualExtension = (NodeExtension) root.getSCDLModelManager().getVisualExtension(source);
    // Compute area to move nodes
    Point start = new Point(visualExtension.getX(), visualExtension.getY());
    // The search area starts at the bottom edge of the node's smaller size and is as wide as that
    // size, so only nodes directly below it get moved.
    Rectangle rect = new Rectangle(start.getTranslated(0, smallBounds.height), new Dimension(smallBounds.width, bound));
    List list = SCDLLayoutUtils2.findObjectsAt(root.getSCDLModelManager(), rect);
    // Move the nodes from the bottom
    for (int i = 0; i < list.size(); i++) {
      if (list.get(i) instanceof EObject) {
        EObject node = (EObject) list.get(i);
        // The source node can fall inside the search area and must not move itself.
        if (!node.equals(source)) {
          NodeExtension ext = (NodeExtension) root.getSCDLModelManager().getVisualExtension(node);
          start = new Point(ext.getX(), ext.getY());
          Point end = start.getTranslated(0, diff);
          cmd.add(new MoveNodeCommand(root, node, end));
        }
      }
    }
    return cmd;
  }

  /**
   * @return true if want to expand
   */
  protected boolean isExpanded() {
    return false;
  }

}
