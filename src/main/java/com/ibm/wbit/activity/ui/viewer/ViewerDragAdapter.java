package com.ibm.wbit.activity.ui.viewer;

import java.util.Iterator;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.dnd.DragSourceEvent;
import org.eclipse.swt.dnd.DragSourceListener;

/**
 * Add drag support to a viewer
 */
public class ViewerDragAdapter implements DragSourceListener 
{
  /**
   * Viewer to support 
   */
  protected Viewer viewer;
  
  /**
   * Viewer selection
   */
  protected ISelection selection;

  /**
   * Constructor
   * 
   * @param viewer viewer to drag from
   */
  public ViewerDragAdapter(Viewer viewer) 
  {
    this.viewer = viewer;
  }

  /* (non-Javadoc)
   * @see org.eclipse.swt.dnd.DragSourceListener#dragStart(org.eclipse.swt.dnd.DragSourceEvent)
   */
  public void dragStart(DragSourceEvent event) 
  {
    // The selection is kept from drag start for dragSetData and cleared in dragFinished.
    selection = viewer.getSelection();
    if (selection instanceof IStructuredSelection) 
    {
      Iterator iterator = ((IStructuredSelection)selection).iterator();
      while (iterator.hasNext()) 
      {
        ActivityDefinitionTree entryWrapper = (ActivityDefinitionTree)iterator.next();
        // Every selected element must be an ActivityDefinitionTree. If any of them has no
        // definition, the whole drag is cancelled.
        if (entryWrapper.definition == null) 
        {
          event.doit = false;
        }
      }
    }
  }

  /**
   * After drag and drop set selection to null
   */
  public void dragFinished(DragSourceEvent event) 
  {
    selection = null;
  }

  /**
   * Initialize the dragged data
   */
  public void dragSetData(DragSourceEvent event) 
  {
    // Only the local transfer type gets data. For other types event.data is left unset.
    if (LocalTransfer.getInstance().isSupportedType(event.dataType)
        && selection instanceof IStructuredSelection) 
    {
      Iterator iterator = ((IStructuredSelection)selection).iterator();
      while (iterator.hasNext()) 
      {
        ActivityDefinitionTree entryWrapper = (ActivityDefinitionTree)iterator.next();
        // One element with a definition is enough to send the entire selection. Repeated passes
        // assign the same value.
        if (entryWrapper.definition != null) 
        {
          // Transfer the whole selection
          event.data = selection;
        }
      }
    }
  }

}
