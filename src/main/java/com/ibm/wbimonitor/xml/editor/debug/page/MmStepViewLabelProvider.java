/*
 * Supplies icons and labels for the rows of a debug step view, whose rows are grouper nodes,
 * monitor model elements and MmStep entries. Each query picks the first matching case by the
 * element's type, or by the type of the model element an MmStep refers to. Anything unmatched
 * falls back to the EMF item providers reached through the shared composed adapter factory. Column
 * 0 holds only a breakpoint icon, whose look combines the breakpoint's own enabled state with the
 * breakpoint manager's global enabled state; column 1 carries the grouper text and image.
 */
package com.ibm.wbimonitor.xml.editor.debug.page;

import com.ibm.wbimonitor.xml.editor.EditorPlugin;
import com.ibm.wbimonitor.xml.editor.debug.breakpoints.BreakpointHelper;
import com.ibm.wbimonitor.xml.editor.debug.breakpoints.IStatementBreakpoint;
import com.ibm.wbimonitor.xml.editor.debug.resources.Messages;
import com.ibm.wbimonitor.xml.editor.debug.util.Logger;
import com.ibm.wbimonitor.xml.editor.debug.util.MmComposedAdapterFactory;
import com.ibm.wbimonitor.xml.ice.FanOut;
import com.ibm.wbimonitor.xml.ice.OnEvent;
import com.ibm.wbimonitor.xml.ice.m2i.MmStep;
import com.ibm.wbimonitor.xml.model.mm.ContextType;
import com.ibm.wbimonitor.xml.model.mm.CubeType;
import com.ibm.wbimonitor.xml.model.mm.InboundEventType;
import com.ibm.wbimonitor.xml.model.mm.KPIContextType;
import com.ibm.wbimonitor.xml.model.mm.NamedElementType;
import com.ibm.wbimonitor.xml.model.mm.TriggerType;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.ui.DebugUITools;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.swt.graphics.Image;

public class MmStepViewLabelProvider extends AdapterFactoryLabelProvider
{
   public static final String COPYRIGHT = "Copyright IBM Corporation 2008.";
   private static final Image IMG_BREAKPOINT_DISABLED = DebugUITools.getImage("IMG_OBJS_BREAKPOINT_DISABLED"); //$NON-NLS-1$
   private static final Image IMG_BREAKPOINT_ENABLED = DebugUITools.getImage("IMG_OBJS_BREAKPOINT"); //$NON-NLS-1$
   /**
    * The two skip variants draw the skip overlay on top of the matching plain breakpoint icon.
    * They are built once when the class loads and are used while the breakpoint manager is
    * globally disabled.
    */
   private static final Image IMG_SKIP_BREAKPOINT_ENABLED = EditorPlugin.getDefault().getOverlayImage(DebugUITools.getImageDescriptor("IMG_OBJS_BREAKPOINT"), DebugUITools.getImageDescriptor("IMG_OVR_SKIP_BREAKPOINT"), 1); //$NON-NLS-1$
   private static final Image IMG_SKIP_BREAKPOINT_DISABLED = EditorPlugin.getDefault().getOverlayImage(DebugUITools.getImageDescriptor("IMG_OBJS_BREAKPOINT_DISABLED"), DebugUITools.getImageDescriptor("IMG_OVR_SKIP_BREAKPOINT"), 1); //$NON-NLS-1$
   
   public MmStepViewLabelProvider()
   {
      // Every superclass fallback below resolves its label through this factory, so a model type
      // with no case here gets whatever its item provider in the factory yields.
      super(MmComposedAdapterFactory.getAdapterFactory());
   }
   
   public Image getImage(Object element)
   {
	   if (element instanceof MmStepViewContentProvider.MmStepGrouper)
	   {
		   return ((MmStepViewContentProvider.MmStepGrouper) element).getImage(); 
	   } 
	   else if (element instanceof ContextType)
	   {
		   return EditorPlugin.getDefault().getImage("monitoring_context");
	   }
	   else if (element instanceof CubeType)
	   {
		   return EditorPlugin.getDefault().getImage("cube");
	   }
	   else if (element instanceof MmStep && ((MmStep) element).getMmRef() instanceof KPIContextType)
	   {
		   return EditorPlugin.getDefault().getImage("KPI");
	   }
	   else if (element instanceof MmStep && ((MmStep) element).getMmRef() instanceof CubeType)
	   {
		   return EditorPlugin.getDefault().getImage("measure");
	   }
	      
	   return super.getImage(element);
   };
   
   public String getText(Object element)
   {
      if (element instanceof MmStepViewContentProvider.MmStepGrouper)
      {
         return ((MmStepViewContentProvider.MmStepGrouper) element).getText();
      }
      else if (element instanceof NamedElementType)
      {
         return ((NamedElementType) element).getDisplayName();
      }
      else if (element instanceof MmStep)
      {
    	  MmStep mmStep = (MmStep)element;
         if (mmStep.getMmRef() instanceof InboundEventType)
         {
            return Messages.getString("DEBUG_EVENT_POINT", ((InboundEventType)((MmStep)element).getMmRef()).getDisplayName());
         }
         else if (mmStep.getMmRef() instanceof TriggerType)
         {
            // Uses the same message key as an inbound event, but suffixes the trigger name with a
            // localized tag in parentheses. For example, trigger T1 passes the argument "T1 (" +
            // DEBUG_TRIGGER text + ")". String.valueOf turns a null display name into the text
            // null instead of throwing.
            return Messages.getString(
                  "DEBUG_EVENT_POINT", new StringBuilder(String.valueOf(((TriggerType)mmStep.getMmRef()).getDisplayName())).append(" (").append(Messages.getString("DEBUG_TRIGGER")).append(')').toString()); //$NON-NLS-1$
         }
         else if (mmStep.getMmRef() instanceof KPIContextType)
         {
        	 return Messages.getString("DEBUG_EVENT_KPI_POINT");
         }
         else if (mmStep.getMmRef() instanceof CubeType)
         {
        	 return Messages.getString("DEBUG_EVENT_MEASURE_POINT");
         }
      }
      
      // Reached by any other element, and by an MmStep whose reference matches none of the four
      // cases above.
      return super.getText(element);
   }
   
   public Image getColumnImage(Object element, int column)
   {
      // Column 0 gets an icon only for MmStep, OnEvent and FanOut rows; every other element
      // returns null here without consulting the superclass.
      if (column == 0)
      {
         IStatementBreakpoint breakpoint = null;
         
         if (element instanceof MmStep)
         {
            breakpoint = BreakpointHelper.getStatementBreakpoint((MmStep) element);
            
            return getBreakpointImage(breakpoint);
         }
         else if (element instanceof OnEvent || element instanceof FanOut)
         {
            // OnEvent and FanOut rows have no step, so the lookup goes by their model object
            // alone.
            breakpoint = BreakpointHelper.getStatementBreakpoint(null, (EObject)element);
            
            return getBreakpointImage(breakpoint);
         }
         
         return null;
      }
      else if (column == 1)
      {
         if (element instanceof MmStepViewContentProvider.MmStepGrouper)
         {
            return ((MmStepViewContentProvider.MmStepGrouper) element).getImage();
         }
      }
      
      return super.getColumnImage(element, column);
   };
   
   public String getColumnText(Object element, int column)
   {
      if (column == 0)
      {
         // Column 0 never shows text, so the breakpoint icon stands alone in it.
         return null;
      }
      else if (column == 1)
      {
         if (element instanceof MmStepViewContentProvider.MmStepGrouper)
         {
            return ((MmStepViewContentProvider.MmStepGrouper) element).getText();
         }
      }
      
      return super.getColumnText(element, column);
   };
   
   /**
    * Returns null when there is no breakpoint, so the cell shows no icon. For example, a globally
    * disabled manager with an enabled breakpoint gives the skip-overlaid enabled icon, and an
    * enabled manager with a disabled breakpoint gives the plain disabled icon.
    */
   protected Image getBreakpointImage(IStatementBreakpoint breakpoint)
   {
      if (breakpoint == null)
      {
         return null;
      }
      
      try
      {
         if (DebugPlugin.getDefault().getBreakpointManager().isEnabled())
         {
            if (breakpoint.isEnabled())
            {
               return IMG_BREAKPOINT_ENABLED;
            }
            else
            {
               return IMG_BREAKPOINT_DISABLED;
            }
         }
         else
         {
            if (breakpoint.isEnabled())
            {
               return IMG_SKIP_BREAKPOINT_ENABLED;
            }
            else
            {
               return IMG_SKIP_BREAKPOINT_DISABLED;
            }
         }
      }
      catch (CoreException e)
      {
         // If reading the enabled state fails, the error is logged and execution falls through to
         // return null, leaving the cell without an icon.
         Logger.log(4, e.getLocalizedMessage(), e);
      }
      
      return null;
   }
}
