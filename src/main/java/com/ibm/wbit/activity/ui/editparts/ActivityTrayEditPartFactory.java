/*
 * Builds the tray edit parts for an activity editor and gives each one an anonymous label provider
 * that supplies its icon and text. createEditPart picks the part class by testing the model's
 * runtime type in a fixed order and returns the first match. Category models (composite activity,
 * inputs, results, exceptions, variables) get an icon from the plugin's image registry and a text
 * from the message bundle. Entry models (parameters, results, exceptions, variables) get no icon
 * and take their text from the model element. The empty-tray model gets a text from the message
 * bundle, and any other model yields null.
 */
package com.ibm.wbit.activity.ui.editparts;

import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.CustomActivity;
import com.ibm.wbit.activity.Parameter;
import com.ibm.wbit.activity.Result;
import com.ibm.wbit.activity.ui.ActivityUIPlugin;
import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.activity.ui.context.Variable;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class ActivityTrayEditPartFactory implements EditPartFactory
{

  public ActivityTrayEditPartFactory()
  {

  }

  /**
   * Each branch sets the model before attaching the label provider, and each provider reads its
   * text from the element passed to it rather than from the captured model, except the composite
   * branch noted below.
   */
  public EditPart createEditPart(EditPart context, final Object model)
  {

    if (model instanceof CompositeActivity)
    {

      // The composite activity gets the same custom-activity icon whatever its subtype; only its
      // text varies.
      EditPart child = new ActivityTrayEditPart();
      child.setModel(model);
      ((ActivityTrayEditPart) child).setLabelProvider(new LabelProvider()
      {

        public Image getImage(Object element)
        {

          return ActivityUIPlugin.getPlugin()
              .getImage("tray/custom_activity_obj.gif");
        }

        public String getText(Object element)
        {

          // The test uses the captured model, not the element, so the text choice is fixed when
          // the part is created: the custom activity's own name, or the generic snippet label for
          // any other composite.
          if (model instanceof CustomActivity)
          {

            return ((CustomActivity) element).getName();
          }
          return Messages.getString("ActivityTrayEditPartFactory.snippetLabel");
        }
      });
      return child;
    }
    else if (model instanceof Inputs)
    {

      EditPart child = new InputsTrayEditPart();
      child.setModel(model);
      ((InputsTrayEditPart) child).setLabelProvider(new LabelProvider()
      {

        public Image getImage(Object element)
        {

          return ActivityUIPlugin.getPlugin().getImage("tray/input_dgm.gif");
        }

        public String getText(Object element)
        {

          return Messages.getString("ActivityTrayEditPartFactory.inputsLabel");
        }
      });

      return child;

    }
    else if (model instanceof Results)
    {

      EditPart child = new ResultsTrayEditPart();
      child.setModel(model);
      ((ResultsTrayEditPart) child).setLabelProvider(new LabelProvider()
      {

        public Image getImage(Object element)
        {

          return ActivityUIPlugin.getPlugin().getImage("tray/output_dgm.gif");
        }

        public String getText(Object element)
        {

          return Messages.getString("ActivityTrayEditPartFactory.outputLabel");
        }
      });

      return child;
    }
    else if (model instanceof Exceptions)
    {

      EditPart child = new ExceptionsTrayEditPart();
      child.setModel(model);
      ((ExceptionsTrayEditPart) child).setLabelProvider(new LabelProvider()
      {

        public Image getImage(Object element)
        {

          return ActivityUIPlugin.getPlugin().getImage("tray/exception_dgm11.gif");
        }

        public String getText(Object element)
        {

          return Messages.getString("ActivityTrayEditPartFactory.exceptionsLabel");
        }
      });

      return child;
    }
    else if (model instanceof Variables)
    {

      EditPart child = new VariablesTrayEditPart();
      child.setModel(model);
      ((VariablesTrayEditPart) child).setLabelProvider(new LabelProvider()
      {

        public Image getImage(Object element)
        {

          return ActivityUIPlugin.getPlugin().getImage("obj16/variable_obj.gif");
        }

        public String getText(Object element)
        {

          return Messages.getString("ActivityTrayEditPartFactory.variablesLabel");
        }
      });

      return child;
    }
    else if (model instanceof Parameter)
    {

      // Parameter, Result and Exception entries share ActivityTrayEntryEditPart and differ only in
      // how their label provider builds the text.
      EditPart child = new ActivityTrayEntryEditPart();
      child.setModel(model);
      ((ActivityTrayEntryEditPart) child).setLabelProvider(new LabelProvider()
      {

        public Image getImage(Object element)
        {

          // A null image means the entry is shown with text only.
          return null;
        }

        public String getText(Object element)
        {

          return ((Parameter) element).getName();
        }
      });

      return child;
    }
    else if (model instanceof Result)
    {

      EditPart child = new ActivityTrayEntryEditPart();
      child.setModel(model);
      ((ActivityTrayEntryEditPart) child).setLabelProvider(new LabelProvider()
      {

        public Image getImage(Object element)
        {

          return null;
        }

        public String getText(Object element)
        {

          // A named result shows its name. An unnamed one falls back to the simple name of its
          // type, and with neither the text is null.
          if (((Result) element).getName() != null)
          {

            return ((Result) element).getName();
          }
          else if (((Result) element).getType() != null
              && ((Result) element).getType().getName() != null)
          {

            String name = ((Result) element).getType().getName();
            // This strips the qualifying prefix, so "com.acme.Order" becomes "Order". A name
            // without a dot gives lastIndexOf -1, so substring(0) keeps the whole name.
            name = name.substring(name.lastIndexOf(".") + 1);
            return name;
          }
          return null;
        }
      });

      return child;
    }
    else if (model instanceof com.ibm.wbit.activity.Exception)
    {

      EditPart child = new ActivityTrayEntryEditPart();
      child.setModel(model);
      ((ActivityTrayEntryEditPart) child).setLabelProvider(new LabelProvider()
      {

        public Image getImage(Object element)
        {

          return null;
        }

        public String getText(Object element)
        {

          // This follows the same fallback as the Result branch: the exception's name, else the
          // unqualified type name, else null.
          if (((com.ibm.wbit.activity.Exception) element).getName() != null)
          {

            return ((com.ibm.wbit.activity.Exception) element).getName();
          }
          else if (((com.ibm.wbit.activity.Exception) element).getType() != null
              && ((com.ibm.wbit.activity.Exception) element).getType().getName() != null)
          {

            String name = ((com.ibm.wbit.activity.Exception) element).getType().getName();
            name = name.substring(name.lastIndexOf(".") + 1);
            return name;
          }
          return null;
        }
      });

      return child;
    }
    else if (model instanceof Variable)
    {

      // Variables from the context package get their own VariableTrayEditPart and show their name
      // as the text.
      EditPart child = new VariableTrayEditPart();
      child.setModel(model);
      ((VariableTrayEditPart) child).setLabelProvider(new LabelProvider()
      {

        public Image getImage(Object element)
        {

          return null;
        }

        public String getText(Object element)
        {

          return ((Variable) element).getName();
        }
      });

      return child;
    }

    else if (model instanceof EmptyTrayModel)
    {

      // The placeholder model for an empty tray shows a fixed "none" message from the bundle, so
      // an empty category still has a visible entry.
      EditPart child = new EmptyTrayEditPart();
      child.setModel(model);
      ((EmptyTrayEditPart) child).setLabelProvider(new LabelProvider()
      {

        public Image getImage(Object element)
        {

          return null;
        }

        public String getText(Object element)
        {

          return Messages.getString("ActivityTrayEditPartFactory.none");
        }
      });

      return child;
    }
    // Any model type not matched above gets no edit part from this factory.
    return null;
  }

}
