/*
 * Lets tests drive a wiring editor the way a user would, by reaching its graphical viewer, palette
 * viewer and action registry through getAdapter. Nodes and wires are made by activating a palette
 * tool and then sending synthesized move, down and up mouse events to the viewer's edit domain, so
 * the editor's normal tools and commands do the work. Palette tools are looked up by id through a
 * map that is built from the palette tree on first use. Callers get model objects back and pass
 * model objects in, which are mapped to edit parts through the viewer's edit part registry.
 */
package com.ibm.wbit.wiring.ui.junit;

import com.ibm.wbit.visual.utils.details.palette.DetailsPaletteViewer;
import com.ibm.wbit.wiring.ui.editparts.SCDLNodeEditPart;
import com.ibm.wsspi.sca.scdl.Module;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartViewer.Conditional;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.palette.PaletteContainer;
import org.eclipse.gef.palette.PaletteEntry;
import org.eclipse.gef.palette.ToolEntry;
import org.eclipse.gef.requests.CreateRequest;
import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.widgets.Event;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.ide.IDE;

public class TestableEditorConnector
{
   /**
    * The editor being driven; every viewer, palette and registry lookup below goes through its
    * getAdapter.
    */
   protected ITestableEditor editor;

   /**
    * Maps palette entry id to entry; filled on the first getPaletteEntry call and not rebuilt
    * here, so entries added to the palette later are not found; a later entry with a duplicate id
    * replaces the earlier one.
    */
   protected Map paletteEntries;

   public TestableEditorConnector(ITestableEditor editor)
   {
      this.editor = editor;
   }

   /**
    * Returns the new node's model, or null when the tool id is not a tool entry, no create target
    * is at the point, the target is not the module, or no node is found there after the click;
    * location is in viewer control coordinates, because it goes straight into the mouse event.
    */
   public Object createNode(String toolId, Point location)
   {
      if (selectTool(toolId))
      {
         GraphicalViewer viewer = (GraphicalViewer) editor.getAdapter(GraphicalViewer.class);
         // Hit-tests for the first edit part under the point that names some target for a create
         // request, then switches to that target, so a click on a child still resolves to the part
         // that would accept the new node.
         EditPart editpart = viewer.findObjectAtExcluding(location, Collections.EMPTY_LIST, new Conditional()
         {
            public boolean evaluate(EditPart editpart)
            {
               if (editpart.getTargetEditPart(new CreateRequest()) != null)
               {
                  return true;
               }
               return false;
            }
         });
         if (editpart != null)
         {
            editpart = editpart.getTargetEditPart(new CreateRequest());
         }
         // Creation is attempted only where the target's model is the Module itself.
         if (editpart != null && editpart.getModel() instanceof Module)
         {
            Event event = new Event();
            event.widget = viewer.getControl();
            event.button = 1;
            event.x = location.x;
            event.y = location.y;
            MouseEvent mouseEvent = new MouseEvent(event);
            // Move comes before down and up so the active tool sees the pointer at the point
            // before the press, as it would for a real click.
            viewer.getEditDomain().mouseMove(mouseEvent, viewer);
            viewer.getEditDomain().mouseDown(mouseEvent, viewer);
            viewer.getEditDomain().mouseUp(mouseEvent, viewer);
            // Flushing makes the viewer create edit parts for the new model before the lookup
            // below.
            viewer.flush();
            // Probes one pixel right and below the click point; for a click at (100, 50) the
            // lookup is at (101, 51), and a model is returned only if an SCDLNodeEditPart is
            // there.
            editpart =   viewer.findObjectAtExcluding(location.getTranslated(1, 1), Collections.EMPTY_LIST);
            if (editpart instanceof SCDLNodeEditPart)
            {
               return editpart.getModel();
            }
         }
      }
      return null;
   }

   /**
    * True means both clicks were sent to the wire tool; it does not check that a wire was created.
    * False when the wire tool is missing or either object has no edit part.
    */
   public boolean createWire(Object source, Object target)
   {
      if (selectTool("com.ibm.wbit.wiring.ui.wire.tool"))//$NON-NLS-1$
      {
         GraphicalViewer viewer = (GraphicalViewer) editor.getAdapter(GraphicalViewer.class);
         // Flushed first so edit parts for freshly created models are in the registry.
         viewer.flush();
         GraphicalEditPart sourceEditpart = (GraphicalEditPart) viewer.getEditPartRegistry().get(source);
         GraphicalEditPart targetEditpart = (GraphicalEditPart) viewer.getEditPartRegistry().get(target);
         if (sourceEditpart != null && targetEditpart != null)
         {
            // Revealing may scroll, so the view location is read after it; figure centres are in
            // diagram coordinates, and subtracting the view location gives control coordinates,
            // e.g. centre (500, 300) with view at (200, 0) gives an event at (300, 300).
            viewer.reveal(sourceEditpart);
            viewer.flush();
            Point viewLocation = getViewLocation();
            Event event = new Event();
            event.widget = viewer.getControl();
            event.button = 1;
            event.x = sourceEditpart.getFigure().getBounds().getCenter().x - viewLocation.x;
            event.y = sourceEditpart.getFigure().getBounds().getCenter().y - viewLocation.y;
            MouseEvent mouseEvent = new MouseEvent(event);
            viewer.getEditDomain().mouseMove(mouseEvent, viewer);
            viewer.getEditDomain().mouseDown(mouseEvent, viewer);
            viewer.getEditDomain().mouseUp(mouseEvent, viewer);
            viewer.reveal(targetEditpart);
            viewer.flush();
            viewLocation = getViewLocation();
            event = new Event();
            event.widget = viewer.getControl();
            event.button = 1;
            event.x = targetEditpart.getFigure().getBounds().getCenter().x - viewLocation.x;
            event.y = targetEditpart.getFigure().getBounds().getCenter().y - viewLocation.y;
            mouseEvent = new MouseEvent(event);
            viewer.getEditDomain().mouseMove(mouseEvent, viewer);
            viewer.getEditDomain().mouseDown(mouseEvent, viewer);
            viewer.getEditDomain().mouseUp(mouseEvent, viewer);
            // Switches back to the selection tool so later mouse events are not read as further
            // wire clicks.
            selectTool("com.ibm.wbit.wiring.ui.selection.tool");
            return true;
         }
      }
      return false;
   }

   public Module getModule()
   {
      return editor.getModelManager().getModule();
   }

   /**
    * Every object must have an edit part, or IllegalArgumentException is thrown before the
    * selection is changed; an empty list leaves the selection alone and returns an empty list. The
    * last edit part is scrolled into view.
    */
   public List select(List objects)
   {
      GraphicalViewer viewer = (GraphicalViewer) editor.getAdapter(GraphicalViewer.class);
      Map registry = viewer.getEditPartRegistry();
      List selection = new ArrayList();
      for (int i = 0; i < objects.size(); i++)
      {
         EditPart editpart = (EditPart) registry.get(objects.get(i));
         if (editpart == null)
         {
            throw new IllegalArgumentException();
         }
         selection.add(editpart);
      }
      if (!selection.isEmpty())
      {
         viewer.setSelection(new StructuredSelection(selection));
         viewer.reveal((EditPart)selection.get(selection.size() - 1));
      }
      return selection;
   }
   /**
    * Scroll offset of the canvas, or (0, 0) when the control is not a FigureCanvas.
    */
   public Point getViewLocation()
   {
      GraphicalViewer viewer = (GraphicalViewer) editor.getAdapter(GraphicalViewer.class);
      viewer.flush();
      if (viewer.getControl() instanceof FigureCanvas)
      {
         return ((FigureCanvas)viewer.getControl()).getViewport().getViewLocation();
      }
      return new Point(0,0);
   }

   /**
    * False when the id is unknown or names a non-tool entry; true once the palette's active tool
    * is set.
    */
   public boolean selectTool(String id)
   {
      PaletteEntry entry = getPaletteEntry(id);
      if (entry instanceof ToolEntry)
      {
        
            DetailsPaletteViewer pv=((DetailsPaletteViewer)editor.getAdapter(DetailsPaletteViewer.class));
            pv.setActiveTool((ToolEntry) entry);
       
      
        
         return true;
      }
      return false;
   }
   /**
    * Null when the editor offers no action registry.
    */
   public IAction getAction(String id)
   {
      ActionRegistry actionRegistry = (ActionRegistry) editor.getAdapter(ActionRegistry.class);
      if (actionRegistry != null)
      {
         return actionRegistry.getAction(id);
      }
      return null;
   }

   /**
    * Saves open editors on the input's file without asking for confirmation; does nothing when the
    * input does not adapt to an IFile.
    */
   public void save()
   {
      IEditorInput editorInput = editor.getEditorInput();
      IFile file = editorInput.getAdapter(IFile.class);
      if (file != null)
      {
         IDE.saveAllEditors(new IResource[] { file }, false);
      }
   }

   protected PaletteEntry getPaletteEntry(String id)
   {
      if (paletteEntries == null)
      {
         paletteEntries = new HashMap();
         
          
             DetailsPaletteViewer pv=((DetailsPaletteViewer)editor.getAdapter(DetailsPaletteViewer.class));
             
       
           
            List entries = getPaletteEntries(pv.getPaletteRoot());
         for (int i = 0; i < entries.size(); i++)
         {
            PaletteEntry entry = (PaletteEntry) entries.get(i);
            // Entries without an id cannot be looked up, so they are left out of the map.
            if (entry.getId() != null && entry.getId().length() > 0)
            {
               paletteEntries.put(entry.getId(), entry);
            }
         }
      }
      return (PaletteEntry) paletteEntries.get(id);
   }

   /**
    * Flattens the palette tree depth-first, keeping child order; containers are descended into but
    * not added themselves.
    */
   protected List getPaletteEntries(PaletteContainer container)
   {
      List list = new ArrayList();
      List container_children = container.getChildren(); 
      for (int i = 0; i < container_children.size(); i++)
      {
         if(container_children.get(i) instanceof PaletteContainer)
         {
            list.addAll(getPaletteEntries((PaletteContainer) container_children.get(i)));
         }
         else if(container_children.get(i) instanceof PaletteEntry){
            list.add(container_children.get(i));
         }
         
      }
      return list;
   }
   

}
