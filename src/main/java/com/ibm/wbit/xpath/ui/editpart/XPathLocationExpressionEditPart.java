/*
 * Edit part for an XPathLocationExpression that sits inside an equality predicate. On activation
 * it walks up the containment tree to the owning XPath and keeps it, and createCommand hands that
 * XPath to an XPathExpressionEditCommand together with the expression's current text. Typing is
 * handled by XPathLocationText. The assistant is the ExpressionEditorAssistantWindow adapter from
 * the root, loaded with the root's LocationExpressionEditorAssistant adapter. Because xpath is
 * only set in activate, commands created before activation receive null.
 */
package com.ibm.wbit.xpath.ui.editpart;

import com.ibm.wbit.br.cb.ui.Messages;
import com.ibm.wbit.br.cb.ui.assistant.ExpressionEditorAssistantWindow;
import com.ibm.wbit.br.cb.ui.editor.ExpressionText;
import com.ibm.wbit.br.cb.ui.editor.FieldAccessExpressionEditPart;
import com.ibm.wbit.br.core.model.ModelPackage;
import com.ibm.wbit.visual.editor.directedit.DirectEditCommand;
import com.ibm.wbit.visual.editor.directedit.DirectEditText;
import com.ibm.wbit.visual.editor.directedit.GenericAccessibleEditPart;
import com.ibm.wbit.visual.editor.directedit.assistant.AbstractAssistant;
import com.ibm.wbit.visual.editor.directedit.assistant.Assistant;
import com.ibm.wbit.visual.editor.directedit.assistant.AssistantWindow;
import com.ibm.wbit.xpath.model.SimpleXPathExpression;
import com.ibm.wbit.xpath.model.XPath;
import com.ibm.wbit.xpath.model.XPathEqualityPredicateExpression;
import com.ibm.wbit.xpath.model.XPathLocationExpression;
import com.ibm.wbit.xpath.ui.XPathUIPlugin;
import com.ibm.wbit.xpath.ui.builder.LocationExpressionEditorAssistant;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.AccessibleEditPart;
import org.eclipse.gef.RootEditPart;
import org.eclipse.swt.accessibility.AccessibleEvent;

/**
 * Sub-class of the FieldAccessExpressionEditPart that provides a custom expression text box
 * and accessible support.
 */
public class XPathLocationExpressionEditPart extends FieldAccessExpressionEditPart {

  public static final String copyright=
    "Licensed Material - Property of Example "+
    " 5724-I66 (C) Copyright Example Corporation 2005, 2007 - All Rights Reserved. " +
    "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
    "restricted by GSA ADP Schedule Contract with Example Corp.".intern();

  protected final IFigure createFigure()
  {
    IFigure result = super.createFigure();

    // Sets a minimum of 200 wide by 20 high, so an empty expression still shows a clickable box.
    Dimension sizeMin = new Dimension(200, 20);
    result.setMinimumSize(sizeMin);
    
    Label tooltip = 
      new Label(XPathUIPlugin.getResourceString("ToolTip.LocationAssistant"));
    IFigure tooltipFig = tooltip;
    result.setToolTip(tooltipFig);
    
    return result;
  }

  public void activate()
  {
    super.activate();
    // Must run after super.activate and before any direct edit, since createCommand passes the
    // xpath field found here.
    setXPathModel();
  }
  
  public void deactivate()
  {
    super.deactivate();
  }
  
  /**
   * @see org.eclipse.gef.EditPart#createAccessible()
   */
  protected AccessibleEditPart createAccessible()
  {
    return new GenericAccessibleEditPart(this)
    {
      public void getName(AccessibleEvent e)
      {
        // If the resource lookup yields null, e.result is left as it was.
        String result=XPathUIPlugin.getResourceString("XPathBuilder.predicate");
        if (result!=null) e.result=result;
      }
    };
  }

  /**
   * @see com.ibm.wbit.br.cb.ui.editor.ExpressionEditPart#createExpressionText()
   */
  protected DirectEditText createExpressionText() 
  {
    // The text box gets this part so it can reach the root editpart for proposals and the
    // full-XPath override check.
    return new XPathLocationText(this);
  }
  
  /**
   * @see com.ibm.wbit.visual.editor.common.CommonTextEditPart#getModelText()
   */
  protected String getModelText() 
  {
    // The model itself is the expression, unlike the wrapper edit part, so the value is read
    // directly.
    return ((XPathLocationExpression)getModel()).getValue();
  }
  
  public EStructuralFeature getFeature()
  {
    // The value feature of the core Expression model is what XPathExpressionEditCommand receives
    // as the feature to change.
    return ModelPackage.eINSTANCE.getExpression_Value();
  }
  
  /**
   * @see com.ibm.wbit.br.cb.ui.editor.ExpressionEditPart#getHintText()
   */
  protected String getHintText() 
  {
    return ExpressionText.strToPlaceHolder(XPathUIPlugin.getResourceString("XPathBuilder.enterLocation"));
  }
  
  /**
   * The cast type of the model of this edit part
   */
  public XPathBuilderRootEditPart getRootEditPart()
  {
    // Throws ClassCastException if this part is placed under any other root.
    return (XPathBuilderRootEditPart) getRoot();
  }
  /**
   * Returns the wrapped model.
   * 
   * @return ExpressionWrapper
   */
  
  public XPathLocationExpression getWrapperModel()
  {
    return (XPathLocationExpression) this.getModel();
  }
/**
 * The xpath of the model of this edit part
 */
  private XPath xpath;
  protected  void setXPathModel(){
    
    EObject eObject=(XPathLocationExpression)getModel();
    // Walks three levels: the expression's container must be an XPathEqualityPredicateExpression,
    // its container a SimpleXPathExpression, and that one's container the XPath. A model placed
    // elsewhere fails with ClassCastException, and a missing container fails with
    // NullPointerException on the next eContainer call.
    xpath= (XPath) ((SimpleXPathExpression) ((XPathEqualityPredicateExpression) eObject.eContainer()).eContainer()).eContainer();          
}
  /**
   * Override to pass some additional parameters
   */
  public DirectEditCommand createCommand() 
  {
    String label=Messages.getString("XPathLocationExpressionEditPart.commandExpression");
    // Captures the model text at the time the command is built, before the edited text is applied.
    String modelText = getModelText();
    return new XPathExpressionEditCommand(
      label,
      this.getFeature(),
      this.getEObject(),
      modelText,
      this.getRootEditPart(),
      xpath);
  }
 
  /**
   * Return the assistant that's used for editing this model of this edit part
   * Override to return the assistance window with inner assistant
   */
  public AbstractAssistant getAssistant()
  {
    // Callers must handle null when the part is inactive.
    if (!isActive())
      return null;

    RootEditPart rep = getRoot();
    // Both this window and the inner assistant come from root adapters. If the root supplies no
    // window, the next line throws NullPointerException.
    AssistantWindow expressionEditorAssistantWindow=
    		(AssistantWindow) rep.getAdapter(ExpressionEditorAssistantWindow.class);
    // The window is shared through the root, so its inner assistant is reset on every call to
    // match this part.
    expressionEditorAssistantWindow.setAssistant(getInnerAssistant());
    return expressionEditorAssistantWindow;
  }
  
  protected Assistant getInnerAssistant()
  {
    RootEditPart rep = getRoot();
    // Returns null if the root has no LocationExpressionEditorAssistant adapter, and that null is
    // then set on the window.
    return (Assistant) rep.getAdapter(LocationExpressionEditorAssistant.class);
  }

  public void refreshVisuals() {
    super.refreshVisuals();
  }
}
