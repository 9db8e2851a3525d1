package com.ibm.wbit.bpel.extensions.ui.expressions;

import com.ibm.wbit.activity.ActivityFactory;
import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.Element;
import com.ibm.wbit.activity.Expression;
import com.ibm.wbit.activity.JavaActivity;
import com.ibm.wbit.activity.Parameter;
import com.ibm.wbit.activity.Result;
import com.ibm.wbit.activity.ReturnElement;
import com.ibm.wbit.activity.ui.context.JavaActivityEditorContext;
import com.ibm.wbit.activity.ui.context.JavaEditingComposite;
import com.ibm.wbit.activity.ui.utils.ActivityModelUtils;
import com.ibm.wbit.bpel.BPELFactory;
import com.ibm.wbit.bpel.extensions.ui.commands.SetJavaGlobalsCommand;
import com.ibm.wbit.bpel.extensions.ui.commands.SetJavaScriptCommand;
import com.ibm.wbit.bpel.extensions.ui.util.BPELExtensionDateTimeHelpers;
import com.ibm.wbit.bpel.extensions.ui.util.CodeGenUtils;
import com.ibm.wbit.bpel.extensions.ui.util.JavaCodeGenUtils;
import com.ibm.wbit.bpel.extensions.ui.util.VisualSnippetUtils;
import com.ibm.wbit.bpel.ui.BPELEditor;
import com.ibm.wbit.bpel.ui.Messages;
import com.ibm.wbit.bpel.ui.commands.SetExpressionCommand;
import com.ibm.wbit.bpel.ui.expressions.AbstractExpressionEditor;
import com.ibm.wbit.bpel.ui.properties.BPELPropertySection;
import com.ibm.wbit.bpel.ui.properties.DateTimeSelector;
import com.ibm.wbit.bpel.ui.properties.TextSection;
import com.ibm.wbit.bpel.ui.util.BPELDateTimeHelpers;
import com.ibm.wbit.bpel.ui.util.ModelHelper;
import com.ibm.wbit.bpelpp.JavaScriptActivity;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IPropertyListener;

public class JavaExpressionEditor extends AbstractExpressionEditor
{
   private static final String copyright =
         "Licensed Material - Property of Example Vendor <<PART NUMBER - 5724-D15>> (C) Copyright Example Vendor Corp. 2004, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp."
               .intern(); //$NON-NLS-1$
   
   public static final String VISUAL_ID = "com.ibm.wbit.activity.ui"; //$NON-NLS-1$
   public static final String DATETIME_ID = "com.ibm.wbit.bpel.extensions.ui.DatetimeID"; //$NON-NLS-1$
   public static final String DEFAULT_VISUAL_BODY = "//@generated:" + VISUAL_ID; //$NON-NLS-1$
   
   private static final int TEXT = 0;
   private static final int VISUAL = 1;
   private static final int LITERAL = 2;
   
   protected IPropertyListener propertyListener;
   
   protected boolean updating = false;

   protected String originalBody;
   protected Composite parentComposite;
   
   protected JavaEditingComposite javaEditor;
   
   private SelectionListener selectionListener;

   public void createControls(Composite parent, BPELPropertySection section)
   {
      super.createControls(parent, section);
      
      this.parentComposite = parent;
   }
   
   protected BPELEditor getBPELEditor()
   {
      return getSection().getBPELEditor();
   }
   
   protected IFile getBPELFile()
   {
      return getSection().getBPELFile();
   }
   
   public void dispose()
   {
      disposeEditor();
   }
   
   protected void disposeEditor()
   {
      if (this.javaEditor != null)
         this.javaEditor.dispose();
      this.javaEditor = null;
   }
   
   public void refresh() 
   {
      // Dispose the editor if its kind doesn't match the expression type.
      if (this.javaEditor != null && 
          "deadline".equals(getExprType()) && //$NON-NLS-1$
          !(this.javaEditor instanceof BPELJavaEditingComposite) ||
          (!"deadline".equals(getExprType()) && //$NON-NLS-1$
           this.javaEditor instanceof BPELJavaEditingComposite))
      {
         disposeEditor();
      }
      
      // Create the editor lazily.
      if (this.javaEditor == null)
      {
         if ("deadline".equals(getExprType())) //$NON-NLS-1$
         {
            this.javaEditor = new BPELJavaEditingComposite("com.ibm.wbit.bpel.extensions.ui.JavaSnippetEditor", //$NON-NLS-1$
                  "com.ibm.wbit.bpel.extensions.ui.ActivityEditorID"); //$NON-NLS-1$
         }
         else // Regular Case
         {
            this.javaEditor = new JavaEditingComposite("com.ibm.wbit.bpel.extensions.ui.JavaSnippetEditor", //$NON-NLS-1$
                  "com.ibm.wbit.bpel.extensions.ui.ActivityEditorID"); //$NON-NLS-1$
            this.javaEditor.setLabelString(BPELJavaEditingComposite.LABEL_STRING);
         }
         this.javaEditor.createControls(this.parentComposite, getWidgetFactory());
         
         this.javaEditor.setPropertyListener(getPropertyListener());
      }
      
      this.javaEditor.setDefaultSourceCode("com.ibm.wbit.bpel.extensions.ui.JavaSnippetEditor", getDefaultBody(TEXT)); //$NON-NLS-1$
      this.javaEditor.setDefaultSourceCode("com.ibm.wbit.bpel.extensions.ui.ActivityEditorID", getDefaultBody(VISUAL)); //$NON-NLS-1$
      this.javaEditor.setDefaultSourceCode(DATETIME_ID, getDefaultBody(LITERAL));
      
      // Update the context
      String type = CodeGenUtils.getClientUseType(getExprType(), getExprContext());
      JavaActivityEditorContext jaec = 
         JavaCodeGenUtils.createJavaContext
         (getSection().getProcess(), this.originalBody, (EObject)getModelObject(), getReturnType(), type);
      
      this.javaEditor.setContext(jaec);
      
      // If this composite has a datetime selector, then add the selection listener
      if (this.javaEditor instanceof BPELJavaEditingComposite) {
         
         if (selectionListener == null) {
            selectionListener = new SelectionListener() {
               public void widgetSelected(SelectionEvent se) {
                  // If not executing a store command, notify listeners       
                  if (!((TextSection) section).isExecutingStoreCommand()) {
                     notifyListeners();
                  }
               }
                  
               public void widgetDefaultSelected(SelectionEvent se) {
                  // Do nothing
               }
            };   
         }
         
         DateTimeSelector dateTimeSelector = 
            ((BPELJavaEditingComposite)this.javaEditor).getDateTimeSelector();

         if (dateTimeSelector != null) {
            dateTimeSelector.addSelectionListener(selectionListener);
         }
      }
   }

   public void aboutToBeHidden()
   {
   }

   public void aboutToBeShown()
   {
      refresh();
   }
   
   protected IPropertyListener getPropertyListener()
   {
      if (this.propertyListener == null)
      {
         this.propertyListener = new IPropertyListener ()
         {
            public void propertyChanged(Object source, int propId)
            {
               if (!updating  && (propId == IEditorPart.PROP_DIRTY))
               {
                  if (JavaExpressionEditor.this.javaEditor.isDirty()) {
                     // If not executing a store command, notify listeners    
                     if (!((TextSection) section).isExecutingStoreCommand()) {
                        notifyListeners();
                     }
                  }
               }
            }
         };
      }
      return this.propertyListener;
   }
    
   public void addExtraStoreCommands(CompoundCommand cc)
   {
      super.addExtraStoreCommands(cc);
      
      // Add the imports commands
      cc.add(new SetJavaGlobalsCommand(getBPELEditor().getProcess(),
            this.javaEditor.getContext().getImports()));
   }

   public Object getUserContext()
   {
      // No user context for java editors.
      return null;
   }

   public void restoreUserContext(Object context)
   {
      // No user context for java editors.
   }

   public Object getBody()
   {
      return this.javaEditor.getJavaCode();
   }

   public void setBody(Object body)
   {
      this.originalBody = (body instanceof String ? (String) body : ""); //$NON-NLS-1$
      this.updating = true;
      try
      {
         refresh();
      } finally
      {
         this.updating = false;
      }
   }

   public Object getDefaultBody()
   {
      // In the case of a deadline, the default is a date literal.
      if ("deadline".equals(getExprType())) //$NON-NLS-1$
         return getDefaultBody(LITERAL);
      return getDefaultBody(VISUAL);
   }
   
   protected String getDefaultBody(int type)
   {
      switch(type)
      {
         // Default text.
         case TEXT:
         {
            String eType = getExprType();
            
            if ("duration".equals(eType)) //$NON-NLS-1$
               return Messages.getString("JavaExpressionEditor.3") + "return " + "0;"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            if ("deadline".equals(eType)) //$NON-NLS-1$
               return Messages.getString("JavaExpressionEditor.4") + "return java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone(\"GMT\"));"; //$NON-NLS-1$ //$NON-NLS-2$
            if("boolean".equals(eType)) //$NON-NLS-1$
            {
               if("while".equals(getExprContext())) //$NON-NLS-1$
                  return "return false;"; //$NON-NLS-1$
               else
                  return "return true;"; //$NON-NLS-1$
            }
            return "return;"; //$NON-NLS-1$
         }
         
         // Default visual snippet.
         case VISUAL:
         {
            CompositeActivity ca = VisualSnippetUtils.createActivity();

            String returnType = getReturnType();

            Result result = ActivityFactory.eINSTANCE.createResult();
            result.setType(ActivityModelUtils.createJavaElementType(returnType));
            ca.setResult(result);

            Element resultElement = null;
            
            String eType = getExprType();
            
            if("duration".equals(eType) || //$NON-NLS-1$
               "boolean".equals(eType)) //$NON-NLS-1$
            {
               Expression expr = ActivityFactory.eINSTANCE.createExpression();
               expr.setType(ActivityModelUtils.
                     createJavaElementType(returnType));
               expr.setAssignable(false);
               ca.getExecutableElements().add(expr);
               
               resultElement = expr;
               
               if("duration".equals(eType)) //$NON-NLS-1$
               {
                  expr.setValue("0"); //$NON-NLS-1$
               } else if("while".equals(getExprContext())) //$NON-NLS-1$
               {
                  expr.setValue("false"); //$NON-NLS-1$
               } else
               {
                  expr.setValue("true"); //$NON-NLS-1$
               }
            } else if("deadline".equals(eType)) //$NON-NLS-1$
            {
               Expression expr = VisualSnippetUtils.createStringExpression("GMT"); //$NON-NLS-1$
               ca.getExecutableElements().add(expr);
               
               JavaActivity a1 = VisualSnippetUtils.createJavaActivity("java.util.TimeZone", "getTimeZone", false, true, "java.util.TimeZone"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
               
               Parameter param = ActivityFactory.eINSTANCE.createParameter();
               param.setName("ID"); //$NON-NLS-1$
               param.setType(ActivityModelUtils.createJavaElementType("java.lang.String")); //$NON-NLS-1$
               a1.getParameters().add(param);
               
               ca.getExecutableElements().add(a1);
               
               VisualSnippetUtils.link(expr, param);
               
               JavaActivity a2 = VisualSnippetUtils.createJavaActivity("java.util.Calendar", "getInstance", false, true, "java.util.Calendar"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
               
               param = ActivityFactory.eINSTANCE.createParameter();
               param.setName("zone"); //$NON-NLS-1$
               param.setType(ActivityModelUtils.createJavaElementType("java.util.TimeZone")); //$NON-NLS-1$
               a2.getParameters().add(param);
               
               ca.getExecutableElements().add(a2);
               
               VisualSnippetUtils.link(a1.getResult(), param);
               
               resultElement = a2.getResult();
            } else
            {
               // return default value
               return DEFAULT_VISUAL_BODY;
            }
            
            ReturnElement re = ActivityFactory.eINSTANCE.createReturnElement();
            ca.getExecutableElements().add(re);
            
            VisualSnippetUtils.link(resultElement, re);
            
            String clientType = CodeGenUtils.getClientUseType(getExprType(), getExprContext());
            // Pass an empty original body
            JavaActivityEditorContext jaec = 
               JavaCodeGenUtils.createJavaContext
               (ModelHelper.getProcess(getModelObject()), "", (EObject)getModelObject(), returnType, clientType); //$NON-NLS-1$

            return VisualSnippetUtils.generateJavaCode(ca, jaec);
         }
         
         case LITERAL:
         {
            int calendar[] = BPELDateTimeHelpers.getCurrentLocalDateTime();
            BPELDateTimeHelpers.convertLocalToGMT(calendar);
            
            return BPELExtensionDateTimeHelpers.createJavaDateTime(calendar);
         }
      }
      
      return DEFAULT_VISUAL_BODY;
   }

   public void gotoTextMarker(IMarker marker, String attribute, Object xpathPart)
   {
      // Go to the marker in the Java editor.
      this.javaEditor.gotoMarker(marker);
   }

   public boolean supportsExpressionType(String exprType, String exprContext)
   {
      String type = CodeGenUtils.getClientUseType(exprType, exprContext);
      return !"unknown".equals(type); //$NON-NLS-1$
   }

   protected void storeNewBodyIntoModel(String newBody) 
   {
      CompoundCommand cc = new CompoundCommand();

      // A snippet body should be stored in a JavaScriptActivity
      if ("snippet".equals(getExprContext())) //$NON-NLS-1$
      {
         // Get the JavaScriptActivity extensibility element
         JavaScriptActivity jsa = (JavaScriptActivity)ModelHelper.getExtensibilityElement(getModelObject(), 
               JavaScriptActivity.class);
         cc.add(new SetJavaScriptCommand(jsa, newBody, getBPELEditor()));
      } else {         
         int kind = ModelHelper.expressionTypeAndContext2Kind(getExprType(), getExprContext());
         int subkind = ModelHelper.expressionTypeAndContext2SubKind(getExprType(), getExprContext());
         // Create new.
         com.ibm.wbit.bpel.Expression oldExpr = ModelHelper.getExpression(getModelObject(), kind);
         com.ibm.wbit.bpel.Expression newExpr = BPELFactory.eINSTANCE.createCondition();
         if (oldExpr != null) newExpr.setExpressionLanguage(oldExpr.getExpressionLanguage());
         newExpr.setBody(newBody);
         cc.add(new SetExpressionCommand((EObject) getModelObject(), kind, 
                                             subkind, newExpr));
      }
      
      // Add extra commands
      addExtraStoreCommands(cc);
      getBPELEditor().getCommandFramework().execute(cc);
      
      // Store this off as original.
      this.originalBody = (newBody == null ? "" : newBody); //$NON-NLS-1$
   }

   public void markAsClean()
   {
      this.javaEditor.markAsClean();
   }

   protected String getReturnType()
   {
      String type = getExprType();
      if ("boolean".equals(type)) //$NON-NLS-1$
         return "boolean"; //$NON-NLS-1$
      if ("duration".equals(type)) //$NON-NLS-1$
         return "int"; //$NON-NLS-1$
      if ("deadline".equals(type)) //$NON-NLS-1$
         return "java.util.Calendar"; //$NON-NLS-1$
      return "void"; //$NON-NLS-1$
   }
}
