package com.ibm.wbit.xpath.ui.editpart;

import com.ibm.wbit.br.cb.ui.editor.ExpressionText;
import com.ibm.wbit.visual.editor.common.CommonTextEditPart;
import com.ibm.wbit.visual.editor.directedit.DirectEditCommand;
import com.ibm.wbit.visual.editor.directedit.DirectEditText;
import com.ibm.wbit.visual.editor.directedit.GenericAccessibleEditPart;
import com.ibm.wbit.visual.editor.directedit.assistant.AbstractAssistant;
import com.ibm.wbit.visual.editor.directedit.assistant.Assistant;
import com.ibm.wbit.visual.editor.directedit.assistant.AssistantWindow;
import com.ibm.wbit.xpath.model.SimpleXPathExpression;
import com.ibm.wbit.xpath.model.XPath;
import com.ibm.wbit.xpath.model.XPathLocationExpression;
import com.ibm.wbit.xpath.ui.XPathUIPlugin;
import com.ibm.wbit.xpath.ui.builder.SchemaViewerAssistantWindow;

import org.eclipse.draw2d.FocusEvent;
import org.eclipse.draw2d.FocusListener;
import org.eclipse.draw2d.FreeformLayout;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.AccessibleEditPart;
import org.eclipse.gef.RootEditPart;
import org.eclipse.swt.accessibility.AccessibleEvent;

/**
 * Edit part for the XPathLocationExprWrapper, providing direct edit
 * through the CommonTextEditPart.
 */
public class XPathLocationExprWrapperEditPart extends CommonTextEditPart
{
  public static final String copyright=
    "Licensed Material - Property of Example "+
    " 5724-I66 (C) Copyright Example Corporation 2005, 2007 - All Rights Reserved. " +
    "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
    "restricted by GSA ADP Schedule Contract with Example Corp.".intern();

  protected final IFigure createFigure()
  {
    IFigure result = super.createFigure();
    result.setLayoutManager(new FreeformLayout());
    result.setOpaque(true);


    Dimension sizeMinLoc = new Dimension(200, 20);
    result.setMinimumSize(sizeMinLoc);
    
    Label tooltipLoc = 
      new Label(XPathUIPlugin.getResourceString("ToolTip.SchemaViewer"));
    IFigure tooltipFigLoc = tooltipLoc;
    result.setToolTip(tooltipFigLoc);
    

    return result;
  }
  

  
  /**
   * The cast type of the model of this edit part
   */
  public XPathBuilderRootEditPart getRootEditPart(){
	  return (XPathBuilderRootEditPart) getRoot();
  }
  
  /**
   * The xpath of the model of this edit part
   */
  private XPath xpath;
  protected  void setXPathModel(){
      
      // The wrapped model must sit two levels below an XPath (location expression inside a
      // SimpleXPathExpression inside an XPath), or these casts throw.
      EObject eObject=((XPathLocationExprWrapper)getModel()).getEObject();
      // Assumption here is that this is an XPath
      xpath= (XPath) ((SimpleXPathExpression) ((XPathLocationExpression) eObject).eContainer()).eContainer();          
  }
  public void activate()
  {
    super.activate();
    // Resolved after super.activate() so the model is attached; createCommand() passes this xpath,
    // which is null before the first activation.
    setXPathModel();
    // Every focus loss writes the edited text back into the location expression without going
    // through a command.
    this.getTextFigure().addFocusListener(this.getFocusListener());
  }
  
  public void deactivate()
  {
    super.deactivate();
  }

  /**
   * Returns the wrapped model.
   * Calls getModel() and casts it to an expression wrapper.
   * 
   * @return ExpressionWrapper
   */
  
  public XPathLocationExprWrapper getXPathLocationExprWrapper()
  {
    return (XPathLocationExprWrapper) this.getModel();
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
        String result=XPathUIPlugin.getResourceString("XPathAccessible.locationPath");
        // A null resource string leaves the default accessible name in place.
        if (result!=null) e.result=result;
      }
    };
  }

  /**
   * @see com.ibm.wbit.br.cb.ui.editor.ExpressionEditPart#createExpressionText()
   */
  protected DirectEditText createExpressionText() 
  {
    return new com.ibm.wbit.xpath.ui.editpart.XPathLocationWrapperText(this,getModel());
  }
  
  /**
   * @see com.ibm.wbit.br.cb.ui.editor.ExpressionEditPart#getHintText()
   */
  protected String getHintText() 
  {
    return ExpressionText.strToPlaceHolder(XPathUIPlugin.getResourceString("XPathBuilder.enterLocation"));
  }

  /**
   * @see com.ibm.wbit.visual.editor.common.CommonTextEditPart#getModelText()
   */
  protected String getModelText() 
  {
    return ((XPathLocationExprWrapper)getModel()).getXPathLocationExpr().getValue();
  }
  
  
  /**
   * Override the method in CommonTextEditPart
   */
  public DirectEditCommand createCommand() 
  {
    // The command clears the predicate and refreshes the full XPath text, so it needs the xpath
    // resolved in activate().
    return new XPathLocationWrapperCommand(
       this.getXPathLocationExprWrapper(),
        getDirectEditText(),
        getRootEditPart(),
        xpath);
  }
  /*
   * Override the method from CommonText
   */
  protected FocusListener getFocusListener(){
    // Created lazily and reused, so activate() adds the same listener instance each time.
    if (focusListener == null){
      focusListener = new FocusListener()
      {

        /**
         * @see FocusListener#focusGained(FocusEvent)
         */
        public void focusGained(FocusEvent fe)
        {

        }

        /**
         * @see FocusListener#focusLost(FocusEvent)
         */
        public void focusLost(FocusEvent fe)
        {
          setModelText();
        }

      };
    }
    return focusListener;
  }
  private FocusListener focusListener;
  /**
   * Return the assistant that's used for editing this model of this edit part
   */
  public AbstractAssistant getAssistant()
  {
    // Inactive parts get no assistant, so callers must handle null.
    if (!isActive())
      return null;

    RootEditPart rep = getRoot();
    // The root must supply a SchemaViewerAssistantWindow adapter, or the next line throws a
    // NullPointerException.
    AssistantWindow viewerAssistantWindow=(AssistantWindow) rep.getAdapter(SchemaViewerAssistantWindow.class);
    // The shared window is re-pointed at this part's inner assistant on every request.
    viewerAssistantWindow.setAssistant(getInnerAssistant());
    return viewerAssistantWindow;
  }
/**
 * The inner assistant set on the assistant window
 */
  protected Assistant getInnerAssistant(){
    // May be null if setAssistant() was never called on the wrapper.
    return ((XPathLocationExprWrapper)getModel()).getAssistant(); 
  }
  /**
   * Returns the wrapped model.
   * Calls getModel() and casts it to an expression wrapper.
   * 
   * @return ExpressionWrapper
   */
  
  public XPathLocationExprWrapper getWrapperModel()
  {
    return (XPathLocationExprWrapper) this.getModel();
  }
  /**
   * Overrided the method since the model is a expression wrapper
   * instead of the expression itself
   */
  public void setModelText()
  {
    // Writes the raw text without trimming, unlike the command, which trims.
    DirectEditText textField = getDirectEditText();
    ((XPathLocationExprWrapper)getModel()).getXPathLocationExpr().setValue(textField.getText());
  }
  /**
   * Perform the visual update.
   */
    public void refreshVisuals() {
      super.refreshVisuals();
    }
}
