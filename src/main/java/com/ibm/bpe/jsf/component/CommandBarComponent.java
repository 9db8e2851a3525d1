/*
 * Renders a JSF panel group holding one command button per command added through addCommandButton,
 * where each button carries its COMMANDID and a NUMBER that indexes a parallel CommandInfo list
 * kept in the component's saved state. All buttons share one CommandHandler as action listener,
 * and that handler can look up a command's details through getCommandInfo. The model bound to
 * bpcModel supplies the selected items and, in encodeBegin, the errors used for a problem message.
 * When the model's query is a DynamicalCommandQuery not using its default command set,
 * encodeChildren encodes only the buttons named by the query, in the query's order. The panel
 * group must exist (createComponentTree) before buttons are added.
 */
package com.ibm.bpe.jsf.component;

import com.ibm.bpc.clientcore.ConnectionFactory;
import com.ibm.bpc.clientcore.DynamicalCommandQuery;
import com.ibm.bpc.clientcore.Query;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.jsf.component.impl.AssemblyHelper;
import com.ibm.bpe.jsf.component.impl.AssemblyUtils;
import com.ibm.bpe.jsf.component.impl.MessageBoxComponent;
import com.ibm.bpe.jsf.component.impl.WidgetComponentBase;
import com.ibm.bpe.jsf.exception.CommandInstanceNotAvailableException;
import com.ibm.bpe.jsf.exception.CommandNotAvailableException;
import com.ibm.bpe.jsf.exception.ModelNotAvailableException;
import com.ibm.bpe.jsf.exception.ModelNotSpecifiedException;
import com.ibm.bpe.jsf.handler.BPCListHandler;
import com.ibm.bpe.jsf.handler.ItemProvider;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.el.ELContext;
import javax.el.ValueExpression;
import javax.faces.application.Application;
import javax.faces.component.UIComponent;
import javax.faces.component.UIViewRoot;
import javax.faces.component.html.HtmlCommandButton;
import javax.faces.component.html.HtmlPanelGroup;
import javax.faces.context.FacesContext;

/**
 * A command bar component , represents a panelgroup
 * and a sequence of command buttons.
 */
public class CommandBarComponent extends WidgetComponentBase
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2012.\n\n";

  /**
   * Shared by all instances; filled once in the static block below and handed to init in every
   * constructor.
   */
  private static Map dispatchTable = new HashMap();	// Internal dispatch table for parameter assembly

  /**
   * Index i holds the CommandInfo of the button whose NUMBER attribute is i; saved and restored
   * with the component state.
   */
  private List commandInfoList = new ArrayList(); // stores a list of command infos
  /**
   * Static, so the value found by the first constructor that runs with a FacesContext is reused by
   * every later instance.
   */
  private static ConnectionFactory connectionFactory = null;
  private CommandHandler commandHandler = null;

  static
  {
    AssemblyHelper.addDispatchRule (dispatchTable, "MODEL", "THIS.bpcModel", false, 0);
    AssemblyHelper.addDispatchRule (dispatchTable, "STYLECLASS", "PANELGROUP.styleClass", false, 0);
    AssemblyHelper.addDispatchRule (dispatchTable, "CURRENT_LABEL", "CURRENTCOMMANDBUTTON.value", false, 0);
    AssemblyHelper.addDispatchRule (dispatchTable, "CURRENT_ACTIONPATH.disabled", "CURRENTCOMMANDBUTTON.disabled", false, 0);
    AssemblyHelper.addDispatchRule (dispatchTable, "CURRENT_ACTIONID", "CURRENTCOMMANDBUTTON.actionID", false, 0);
    AssemblyHelper.addDispatchRule (dispatchTable, "BUTTONSTYLECLASS", "CURRENTCOMMANDBUTTON.styleClass", false, 0);
    AssemblyHelper.addDispatchRule (dispatchTable, "ACTION", "CURRENTCOMMANDBUTTON", false, 1);
    AssemblyHelper.addDispatchRule (dispatchTable, "CURRENT_RENDERED", "CURRENTCOMMANDBUTTON.rendered", false, 0);
    AssemblyHelper.addDispatchRule (dispatchTable, "CURRENT_IMMEDIATE", "CURRENTCOMMANDBUTTON.immediate", false, 0);
  }

  static final String COMMAND_NUMBER = "NUMBER";


   public CommandBarComponent()
   {
     init(dispatchTable);

     // The lookup runs only while the factory is still null, so constructors without a
     // FacesContext leave it null and a later constructor can still fill it.
     if (connectionFactory == null)
     {
         FacesContext ctx=FacesContext.getCurrentInstance();
         if (ctx != null)
         {
           Application app=ctx.getApplication();
           ELContext elContext=ctx.getELContext();
           ValueExpression vb = app.getExpressionFactory().createValueExpression(elContext,"#{ConnectionFactory}",ConnectionFactory.class);
           connectionFactory=(ConnectionFactory) vb.getValue(elContext);
         }
         else if (BPCClientTrace.isTracing)
         {
           BPCClientTrace.trace(TraceLogger.TYPE_EVENT,"No Faces Context available. There seems to be no JSF container");
         }
     }
     // Created eagerly; addCommandButton recreates it only if setCommandHandler set it to null.
     commandHandler = new CommandHandler(this);
   }


   public String getFamily()
   {
     return "javax.faces.Panel";
   }

  /**
   * Overriden to set a pending message if not yet set.
   */
  public void encodeBegin(FacesContext context) throws IOException
  {
    try {
      // A message already set elsewhere takes precedence; a problem message is only added when
      // none is pending.
      if (getPendingMessage() == null) {
        Object model = getAssociatedModel();
        if (model instanceof BPCListHandler)
        {
          Map errorMap = ((BPCListHandler)model).getErrors();
          if (errorMap != null && errorMap.size() > 0) {
            List items = ((BPCListHandler)model).getItems();
            // The message is added only when there are at least as many items as errors: 5 items
            // with 2 errors yields a message counting 2, while 1 item with 2 errors yields none.
            if (items != null && items.size() >= errorMap.size()) {
              setMessage(new CommandHandler.ProblemEncounteredMessage(errorMap.size()));
            }
          }
        }
      }
    }
    catch (ModelNotSpecifiedException e) {
      // Do nothing. encodeChildren processing should catch this exception later.
    }
    
    super.encodeBegin(context);
  }

 /**
   * Overriden to create the actual JSF component contents.
   * Adds only those commands to the rendering tree
   * which are part of the actual command set otherwise most
   * commands are not renderered.
   */
  public void encodeChildren(FacesContext context) throws IOException
  {
     if (BPCClientTrace.isTracing)
     {
       BPCClientTrace.entry();
     }

     Query query = null;

     try
     {
        Object bean = getAssociatedModel();
        if (bean instanceof BPCListHandler)
        {
          query = ((BPCListHandler)bean).getQuery();
        }
     }
     catch (ModelNotSpecifiedException e)
     {
       if (BPCClientTrace.isTracing)
       {
         BPCClientTrace.trace(TraceLogger.TYPE_EVENT,"No model has been specified for the commandBar");
         BPCClientTrace.trace(TraceLogger.TYPE_EVENT, e);
       }
       // Unlike encodeBegin, rendering the children without a model is treated as fatal.
       throw new RuntimeException(e);
     }

     if (BPCClientTrace.isTracing)
     {
       BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"Query=" + ((query != null) ? query.getClass().getName() : "null"));
     }

     // Only a DynamicalCommandQuery that reports its default command set as unused triggers
     // filtering; a null query or any other query renders all children via the superclass.
     if( (query != null) &&
         (query instanceof DynamicalCommandQuery) &&
         (((DynamicalCommandQuery)query).isDefaultCommandSetUsed() == false) ) // feste Liste der Commands
     {
       Iterator iter = getChildren().iterator();
       UIComponent panelGroup = null;
       while (iter.hasNext())
       {
         UIComponent component = (UIComponent) iter.next();
         // Message boxes are encoded first, in child order, so they appear before the buttons; the
         // last panel group found is the one used below.
         if (component instanceof MessageBoxComponent)
         {
           encodeRecursive (context, component);
         }
         if (component instanceof HtmlPanelGroup)
         {
           panelGroup = component;
         }
       }
       Assert.assertion(panelGroup != null, "panelGroup not set");

       boolean rendered = panelGroup.isRendered();
       if (rendered)
       {
         List children = panelGroup.getChildren();
         // Built fresh on each render; children without a COMMANDID attribute are skipped, and a
         // duplicate id keeps the later child.
         Map commandID2command = new HashMap(); // stores the commandID -> UIComponent mapping
         iter = children.iterator();
         while (iter.hasNext())
         {
           UIComponent component = (UIComponent) iter.next();
           String commandID = (String) component.getAttributes().get("COMMANDID");
           if (commandID != null)
           {
             if (BPCClientTrace.isTracing)
             {
               BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"Adding command for id " + commandID);
             }
             commandID2command.put(commandID, component);
           }
           else
           {
             if (BPCClientTrace.isTracing)
             {
               BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"Child is not a command and will be ignored! " + component.toString());
             }
           }
         }

         // This local list comes from the query, not from the component field of the same name, so
         // it decides which buttons appear and in what order.
         List commandInfoList = ((DynamicalCommandQuery)query).getCommandInfoList();

         iter = commandInfoList.iterator();
         while (iter.hasNext())
         {
           com.ibm.bpc.clientcore.CommandInfo commandInfo = (com.ibm.bpc.clientcore.CommandInfo) iter.next();
           if (BPCClientTrace.isTracing)
           {
             BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"Processing commandID " + commandInfo.getCommandID());
           }
           // Commands listed by the query but without a matching button are silently skipped.
           UIComponent component = (UIComponent) commandID2command.get(commandInfo.getCommandID());
           if (component != null)
           {
             encodeRecursive (context, component);
           }
         }
         // The EditList button, if present, is always encoded last, after the query's commands.
         UIComponent edit = (UIComponent) commandID2command.get("EditList");
         if (edit != null)
         {
           encodeRecursive (context, edit);
         }
       }
     }
     else // nicht gesetzt, alle commands werden gerendert
     {
        super.encodeChildren (context);
     }
     if (BPCClientTrace.isTracing)
     {
       BPCClientTrace.exit();
     }
  }

  /**
   * @see javax.faces.component.UIComponent#restoreState(javax.faces.context.FacesContext, java.lang.Object)
   */
  public void restoreState(FacesContext facesContext, Object stateObject)
  {
    if (BPCClientTrace.isTracing)
    {
      BPCClientTrace.entry(this);
    }
    // Expects the two-element array produced by saveState: index 0 is the superclass state and
    // index 1 the command info list.
    Object superState = ((Object[]) stateObject)[0];

   	commandInfoList = (List)((Object[])stateObject)[1];
    super.restoreState(facesContext, superState);
    if (BPCClientTrace.isTracing)
    {
      BPCClientTrace.exit(commandInfoList);
    }
  }


  /**
   * @see javax.faces.component.UIComponent#saveState(javax.faces.context.FacesContext)
   */
  public Object saveState(FacesContext facesContext)
  {
     if (BPCClientTrace.isTracing)
     {
       BPCClientTrace.entry(this);
     }

     Object superState=super.saveState(facesContext);

   	 // The order here must match the indexes read in restoreState.
   	 Object state[] = { superState, commandInfoList };

     if (BPCClientTrace.isTracing)
     {
       BPCClientTrace.exit(commandInfoList);
     }
     return state;
  }

  protected UIComponent createComponentTree()
  {
    // Requires a current FacesContext with a view root, since the panel group is created inside
    // that view.
    FacesContext context   =  FacesContext.getCurrentInstance();
    Application application = context.getApplication();
    UIViewRoot view        = context.getViewRoot();

    HtmlPanelGroup panelGroup = (HtmlPanelGroup)
            AssemblyUtils.createUIComponent(application, view, "javax.faces.HtmlPanelGroup", "HPG");
    // Registered as PANELGROUP so addCommandButton can later append buttons to it.
    register("PANELGROUP", panelGroup);
    setShowMessageBoxAndDefaultRendering(true);
    return panelGroup;
  }

  /**
   * adds a command button at application design time.
   * Called from CommandBarTag
   * @param commandClazz the command clazz; used for some of the query objects to retrieve the command e.g. if a DynamicalListQueryDefition is used
   * @param commandID the command id command package
   * @param actionMethodExpression the action method specified for th egiven command
   * @param contextExpression expression for the context
   * @param clientId the client it of the button.
   * @param errorTargetExpression expression for the error target
   * @param actionListenerExpressionString the action listener expression
   */
  public void addCommandButton(
      String commandClazz,
      String commandID,
      String actionMethodExpression,
      String contextExpression,
      String clientId,
      String errorTargetExpression,
      String actionListenerExpressionString)
    throws CommandNotAvailableException, CommandInstanceNotAvailableException
  {

    FacesContext facesContext = FacesContext.getCurrentInstance();

    Application application = facesContext.getApplication();
    UIViewRoot view = facesContext.getViewRoot();

    // The count before adding becomes this button's number, so the first button is Button0 with
    // NUMBER 0 and its CommandInfo lands at index 0, keeping getCommandInfo(number) aligned with
    // the button.
    int number = commandInfoList.size();

    HtmlCommandButton commandButton = (HtmlCommandButton)
        AssemblyUtils.createUIComponent(application, view, "javax.faces.HtmlCommandButton", "Button" + Integer.toString(number));
    commandButton.getAttributes().put("COMMANDID",commandID);
    if (clientId != null)
    {
      // An explicit client id replaces the generated Button id.
      commandButton.setId(clientId);
    }

    ((UIComponent) (getCurrentRegisteredComponent("PANELGROUP"))).getChildren().add(commandButton);
    register("COMMANDBUTTON",commandButton);
    if (commandHandler == null)
    {
      commandHandler = new CommandHandler(this);
    }
    commandButton.addActionListener(commandHandler);

    // Stored on the button so the shared handler can find this command's CommandInfo by index.
    commandButton.getAttributes().put (COMMAND_NUMBER,new Integer(number));

    //initialisierung:
    // erzeuge command info:
    CommandInfo commandInfo = new CommandInfo(
        commandID,
        commandClazz,
        actionMethodExpression,
        contextExpression,
        errorTargetExpression,
        actionListenerExpressionString);
    // Initialised with the shared static factory, which may still be null if no FacesContext was
    // available when the constructors ran.
    commandInfo.init(facesContext, connectionFactory);
    commandInfoList.add(commandInfo);

    if (BPCClientTrace.isTracing)
    {
      BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"Adding command button \n" + commandInfo.toString());
    }
  }

  /**
   * Returns the model's selected items when it is an ItemProvider, throws when the binding yields
   * null, and returns null for any other model type, so callers must handle a null result.
   */
  List getSelectedItems()
    throws ModelNotAvailableException, ModelNotSpecifiedException
  {
    Object dataModel = getAssociatedModel();
    if (dataModel instanceof ItemProvider)
    {
      ItemProvider contextObject = (ItemProvider) dataModel;
      return contextObject.getSelectedItems();
    }
    if (dataModel == null)
    {

      // Reports the raw MODEL attribute so the exception names the expression that produced no
      // model.
      String modelExpression = (String)getAttributes().get("MODEL");
      throw new ModelNotAvailableException(new Object[]{modelExpression});

    }
    else
    {
      if (BPCClientTrace.isTracing)
      {
        BPCClientTrace.trace(TraceLogger.TYPE_EVENT,"The model " + dataModel.getClass().getName() + " does not implement CommandBarContext");
      }
      return null;
    }
  }

  /**
   * Throws only when no bpcModel expression is bound; a bound expression that evaluates to null is
   * returned as null.
   */
  Object getAssociatedModel() throws ModelNotSpecifiedException
  {
    ValueExpression modelBinding = getValueExpression("bpcModel");
    if (modelBinding == null)
    {
      throw new ModelNotSpecifiedException(new Object[]{});
    }
    Object dataModel = modelBinding.getValue(FacesContext.getCurrentInstance().getELContext());
    return dataModel;
  }

  /**
   * returns the command info
   * @param number
   * @return CommandInfo
   */
  CommandInfo getCommandInfo(int number)
  {
    CommandInfo commandInfo = null;
    commandInfo = (CommandInfo) commandInfoList.get(number);
    commandInfo.reinit(getFacesContext(), connectionFactory);
    return commandInfo;
  }

  /**
   * Replaces the listener used by buttons added after this call; buttons already added keep the
   * handler they were given.
   */
  public void setCommandHandler(CommandHandler cmd){
    commandHandler = cmd;
  }
}
