/*
 * Shows one parameter, result or exception in the activity tray, keeping its tooltip and
 * accessible description in sync with the model. The constructor puts into the inherited adapter
 * field a listener that calls refreshVisuals on every model notification. refreshVisuals then
 * rebuilds the tooltip from getToolTipText. createEditPolicies adds delete and direct-edit support
 * only under an activity method root, and direct edit only under the custom activity editor. The
 * accessible part is built lazily and describes the entry by its tooltip text.
 */
package com.ibm.wbit.activity.ui.editparts;

import com.ibm.wbit.activity.ElementType;
import com.ibm.wbit.activity.TerminalElement;
import com.ibm.wbit.activity.ui.CustomActivityEditor;
import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.activity.ui.edit.TrayDeleteEditPolicy;
import com.ibm.wbit.activity.ui.edit.TrayDirectEditPolicy;
import com.ibm.wbit.activity.ui.utils.ActivityModelUtils;
import com.ibm.wbit.activity.ui.utils.ModelHelper;
import com.ibm.wbit.visual.utils.tray.TrayCategoryEntryEditPart;

import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.gef.AccessibleEditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.RootEditPart;
import org.eclipse.swt.accessibility.ACC;
import org.eclipse.swt.accessibility.AccessibleControlEvent;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.graphics.Point;

public class ActivityTrayEntryEditPart extends TrayCategoryEntryEditPart
{

  protected Label         labelTooltip = new Label(""); //$NON-NLS-1$

  protected AccessibleEditPart acc;

  public ActivityTrayEntryEditPart()
  {

    super();
    // The listener ignores the kind of notification and always refreshes. Its getTarget returns
    // null and isAdapterForType returns false, so it never reports being an adapter for any type.
    adapter = new Adapter()
    {
      public void notifyChanged(Notification notification)
      {
        ActivityTrayEntryEditPart.this.refreshVisuals();
      }

      public Notifier getTarget()
      {
        return null;
      }

      public void setTarget(Notifier newTarget)
      {}

      public boolean isAdapterForType(Object type)
      {
        return false;
      }
    };
  }

  protected void createEditPolicies()
  {

    super.createEditPolicies();
    // providing support for deleting items from the tray

    RootEditPart root = this.getRoot();
    // Under any other root, only the inherited policies apply, so tray entries cannot be deleted
    // or edited there.
    if (root instanceof ActivityMethodRootEditPart)
    {

      installEditPolicy(EditPolicy.COMPONENT_ROLE, new TrayDeleteEditPolicy(
          ((ActivityMethodRootEditPart) root).getEditor()));
      if (((ActivityMethodRootEditPart) root).getEditor() instanceof CustomActivityEditor)
      {
        installEditPolicy(EditPolicy.DIRECT_EDIT_ROLE, new TrayDirectEditPolicy());
      }
    }

  }

  public String getToolTipText()
  {

    // The model must be a TerminalElement, or the cast fails. The text is the element's value and
    // a line separator when a value exists, then the type label and the type string. When the type
    // or its string is missing, the bundle's "none" text is used in its place.
    TerminalElement model = (TerminalElement) getModel();
    StringBuffer sb = new StringBuffer();

    if (ModelHelper.getValue(model) != null)
    {
      sb.append(ModelHelper.getValue(model));
      sb.append(System.getProperty("line.separator")); //$NON-NLS-1$
    }

    sb.append(Messages.getString("ActivityTrayEntryEditPart.typeLabel")); //$NON-NLS-1$
    ElementType type = ModelHelper.getType(model);

    String typeString = null;
    if (type != null)
    {
      typeString = ActivityModelUtils.getTypeString(type);
    }

    if (typeString == null)
    {
      typeString = Messages.getString("ActivityTrayEntryEditPart.none"); //$NON-NLS-1$
    }

    sb.append(typeString);

    return sb.toString();

  }

  protected void refreshVisuals()
  {

    // The tooltip is rebuilt after the superclass refresh, so each model change picked up by the
    // adapter also updates the hover text.
    super.refreshVisuals();
    setToolTip();
  }

  protected void setToolTip()
  {

    String tooltip = getToolTipText();
    labelTooltip.setText(tooltip);
    // An empty text removes the tooltip instead of showing an empty label.
    if (tooltip.length() > 0)
    {
      entryFigure.setToolTip(labelTooltip);
    }
    else
    {
      entryFigure.setToolTip(null);
    }
  }

  public String getTypeLabel()
  {

    // With no type label, the accessible name built in getName is just the tooltip text.
    return null;
  }

  public String getInfoLabel()
  {

    return getToolTipText();
  }

  protected AccessibleEditPart getAccessibleEditPart()
  {

    // The accessible part is created on first request and reused afterwards.
    if (acc == null)
    {
      acc = createAccessible();
    }

    return acc;

  }

  protected AccessibleEditPart createAccessible()
  {

    return new AccessibleEditPart()
    {
      public void getName(AccessibleEvent e)
      {

        String typeLabel = getTypeLabel();
        String infoLabel = getInfoLabel();

        StringBuffer sb = new StringBuffer();

        if (typeLabel != null && typeLabel.length() > 0)
          sb.append(typeLabel);

        // A separating space is added only when a type label has already been appended.
        if (sb.length() > 0)
          sb.append(" "); //$NON-NLS-1$

        if (infoLabel != null && infoLabel.length() > 0)
        {
          sb.append(infoLabel);
        }
        // When both labels are empty, the name is null rather than an empty string.
        if (sb.length() > 0)
        {
          e.result = sb.toString();
        }
        else
        {
          e.result = null;
        }

      }

      public void getChildCount(AccessibleControlEvent e)
      {
        // Entries are reported as leaves with no accessible children.
        e.detail = 0;
      }

      public void getChildren(AccessibleControlEvent e)
      {
        e.children = new Integer[0];
      }

      public void getLocation(AccessibleControlEvent e)
      {

        // The bounds are copied so that translating them to absolute coordinates does not change
        // the figure's own bounds.
        Rectangle r = getFigure().getBounds().getCopy();

        getFigure().translateToAbsolute(r);

        Point p = new Point(0, 0);
        // The control's display origin turns viewer coordinates into screen coordinates. For
        // example, absolute bounds at (10,20) in a control whose origin is at (100,200) give
        // e.x=110 and e.y=220.
        p = getViewer().getControl().toDisplay(p);

        e.x = r.x + p.x;
        e.y = r.y + p.y;
        e.width = r.width;
        e.height = r.height;
      }

      public void getState(AccessibleControlEvent e)
      {

        e.detail = ACC.STATE_SELECTABLE | ACC.STATE_FOCUSABLE;

        if (getSelected() != SELECTED_NONE)
        {
          e.detail |= ACC.STATE_SELECTED;
        }

        Object fep = getViewer().getFocusEditPart();
        if (fep == ActivityTrayEntryEditPart.this)
        {
          // When this part holds focus, the state is set to STATE_FOCUSED alone, replacing the
          // selectable, focusable and selected flags set above.
          e.detail = ACC.STATE_FOCUSED;
        }

      }
    };
  }
}
