package com.ibm.wbit.bpel.extensions.ui.palette;

import com.ibm.wbit.bpel.extensions.ui.bpelactions.BOMapAction;
import com.ibm.wbit.bpel.extensions.ui.bpelactions.BOMapUIObjectFactory;
import com.ibm.wbit.bpel.ui.Messages;
import com.ibm.wbit.bpel.ui.factories.ActionUIObjectFactory;
import com.ibm.wbit.bpel.ui.util.BPELCreationTool;
import com.ibm.wbit.bpel.ui.util.BPELCreationToolEntry;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.Tool;
import org.eclipse.gef.requests.CreateRequest;
import org.eclipse.gef.requests.CreationFactory;

/**
 * Palette entry that builds the business object map activity through a factory that is handed the
 * target parent, not a plain creation factory.
 */
public class BOMapCreationToolEntry extends BPELCreationToolEntry
{

   /**
    * Class Constructor
    */
   public BOMapCreationToolEntry()
   {
      super(Messages.getString("BOMapCreationToolEntry.Business_Object_Map_1"),  //$NON-NLS-1$
            Messages.getString("BOMapCreationToolEntry.Business_Object_Map_2"), //$NON-NLS-1$
      new BOMapUIObjectFactory(new BOMapAction()));
   }

   /**
    * Creates and returns a tool for this entry
    */
   public Tool createTool()
   {
      // The tool gets this entry's factory so the request it builds can call that factory with the
      // parent model object.
      return new BOMapCreationTool(this, this.factory);
   }

   /**
    * Override the creation tool for BPEL entries
    *
    */
   protected static class BOMapCreationTool extends BPELCreationTool
   {

      /**
       * Entry that created this tool; passed on to each request the tool builds.
       */
      final BOMapCreationToolEntry entry;

      /**
       * Class Constructor
       * @param entry
       * @param factory
       */
      public BOMapCreationTool(BOMapCreationToolEntry entry, CreationFactory factory)
      {
         super(factory);
         this.entry = entry;
      }

      /* (non-Javadoc)
       * @see org.eclipse.gef.tools.CreationTool#createTargetRequest()
       */
      protected Request createTargetRequest()
      {
         // The request keeps a reference to this tool so getNewObject can ask it for the current
         // target edit part.
         BOMapCreateRequest request = new BOMapCreateRequest(entry, this);
         request.setFactory(getFactory());
         return request;
      }

      /**
       * Returns the target edit part if a <code>CreateRequest</code> has been
       * sent already
       * @return EditPart
       */
      public EditPart getTargetEditPart()
      {
         // Made public so the request, which is a separate class, can reach the target edit part.
         return super.getTargetEditPart();
      }

   }

   /**
    * Create request
    */
   protected static class BOMapCreateRequest extends CreateRequest
   {

      /**
       * Source of the target edit part; getNewObject fails with a null pointer if no target has
       * been found yet.
       */
      protected BOMapCreationTool tool;
      final BOMapCreationToolEntry entry;


      /**
       * Class Constructor
       *
       * @param entry
       * @param tool
       */
      public BOMapCreateRequest(BOMapCreationToolEntry entry, BOMapCreationTool tool)
      {
         this.entry = entry;
         this.tool = tool;
      }

      /* (non-Javadoc)
       * @see org.eclipse.gef.requests.CreateRequest#getNewObject()
       */
      public Object getNewObject()
      {
         // Get the parent
         EObject parent = (EObject)tool.getTargetEditPart().getModel();

         // Create the business object map activity
         ActionUIObjectFactory objFactory = (ActionUIObjectFactory) getFactory();
         // The factory must be an ActionUIObjectFactory, and the new activity is built for the
         // target's model, which must be an EObject.
         return objFactory.createInstance(parent);
      }
   }
}
