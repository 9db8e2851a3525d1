/*
 * Renders a process monitor graph as a JSF component. It resolves an SVGMonitorModel, either set
 * directly or through the "model" value binding, and wraps it in an SVGMonitorProducer sized from
 * the component's width and height. It writes a bar of pan and zoom buttons ahead of the inherited
 * SVG rendering. encodeBegin builds one producer and parks it in temporaryProducer, so
 * getSVGProducer returns that same object until the method ends. Navigation requests are queued as
 * NavigationEvents, and broadcast later passes the target to the model last resolved by getModel,
 * turning a thrown exception into a component message.
 */
package com.ibm.bpe.jsf.svg.monitor;

import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.jsf.component.impl.WidgetComponentBase;
import com.ibm.bpe.jsf.svg.SVGComponent;
import com.ibm.bpe.jsf.svg.SVGProducer;
import com.ibm.bpe.util.TraceLogger;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.el.ValueBinding;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.FacesEvent;
import javax.faces.event.FacesListener;
import javax.faces.event.PhaseId;
import javax.servlet.http.HttpServletRequest;

/**
 * Component used to draw a process graph represented as an SVG
 */
public class SVGMonitorComponent extends SVGComponent
{

  /**
   * A navigation event is used to offload model callbacks from the synchronous
   * act of rendering to an asynchronous actions.
   */
  private static class NavigationEvent extends FacesEvent
  {

    private static final long serialVersionUID = 1L;

    private String target = null;

    /**
     * @param component
     */
    NavigationEvent(UIComponent component, String target)
    {
      // The event source is this component, so JSF hands the queued event back to this component's
      // broadcast.
      super(component);

      this.target = target;
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.faces.event.FacesEvent#isAppropriateListener(javax.faces.event.FacesListener)
     */
    public boolean isAppropriateListener(FacesListener listener)
    {
      // Returning false keeps every registered listener from receiving this event; it is handled
      // by SVGMonitorComponent.broadcast instead.
      return false;
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.faces.event.FacesEvent#processListener(javax.faces.event.FacesListener)
     */
    public void processListener(FacesListener listener)
    {
      // With no listener ever accepted this is not expected to run, so it throws rather than
      // silently doing nothing.
      throw new IllegalStateException();
    }

    /**
     * @return Returns the target.
     */
    public String getTarget()
    {
      return target;
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.faces.event.FacesEvent#getPhaseId()
     */
    public PhaseId getPhaseId()
    {
      // Delivers the event in the invoke-application phase, after model values are updated, so
      // navigation runs as an application action and not during rendering.
      return PhaseId.INVOKE_APPLICATION;
    }
  }

  /**
   * Model set directly through setModel; when it is null, getModel falls back to the "model" value
   * binding.
   */
  private SVGMonitorModel model = null;
  /**
   * Holds the model found by the last getModel call. broadcast sends navigation to it, so it stays
   * null and navigation is dropped until getModel has run on this instance.
   */
  private SVGMonitorModel callback = null;

  /**
   * Non-null only while encodeBegin runs; see getSVGProducer.
   */
  private SVGProducer temporaryProducer = null;

  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.bpe.jsf.svg.SVGComponent#getSVGProducer()
   */
  public SVGProducer getSVGProducer()
  {
    // While encodeBegin is running, the producer built for the button bar is returned.
    if (temporaryProducer != null)
      return temporaryProducer;

    HttpServletRequest request = (HttpServletRequest) FacesContext
        .getCurrentInstance().getExternalContext().getRequest();
    Integer width = getWidth();
    Integer height = getHeight();
    SVGMonitorModel model = getModel();

    // A missing width or height falls back to 800 by 700, and the locale goes in as its toString
    // form, for example en_US.
    if (model != null)
      return new SVGMonitorProducer(request.getContextPath(), model,
          request.getLocale().toString(), width != null ? width.intValue()
              : 800, height != null ? height.intValue() : 700);

    // No model means no producer, and encodeBegin then writes no button bar.
    return null;

  }

  /**
   * Can the model be resolved when setted with a value binding
   * 
   * @return
   */
  public SVGMonitorModel getModel()
  {
    // Reset first, so a lookup that finds no binding cannot leave a model from an earlier call in
    // place.
    callback = null;
    if (model != null)
      callback = model;
    else
    {
      ValueBinding valueBinding = getValueBinding("model");
      // Without a binding there is nothing to resolve, and callback stays null.
      if (valueBinding == null)
        return null;
      if (BPCClientTrace.isTracing)
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,
            "Evaluation value binding " + valueBinding.getExpressionString());
      // The bound value must be an SVGMonitorModel, otherwise the cast throws ClassCastException.
      callback = (SVGMonitorModel) valueBinding.getValue(FacesContext
          .getCurrentInstance());
    }
    return callback;
  }

  /**
   * Sets the current SVGMonitorModel
   * 
   * @param model
   */
  public void setModel(SVGMonitorModel model)
  {
    this.model = model;
  }

  /**
   * 
   * Navigates to the given destination
   * 
   */
  public void naviagateTo(String target)
  {
    if (BPCClientTrace.isTracing)
      BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,
          "Queueing NavigationEvent for target \"" + target + "\"");

    // Only queues the event; the model's navigateTo runs later, in broadcast.
    queueEvent(new NavigationEvent(this, target));
  }

  /**
   * @see javax.faces.component.UIComponent#broadcast(javax.faces.event.FacesEvent)
   */
  public void broadcast(FacesEvent event) throws AbortProcessingException
  {
    if (event instanceof NavigationEvent)
    {
      String target = ((NavigationEvent) event).getTarget();
      if (BPCClientTrace.isTracing)
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,
            "Processing NavigationEvent for target \"" + target + "\"");

      // Do callback to the user for navigation
      if (callback != null)
      {
        try
        {
          callback.navigateTo(target);
        }
        catch (Exception e)
        {
          if (BPCClientTrace.isTracing)
            BPCClientTrace.trace(TraceLogger.TYPE_EVENT, e);

          // The failure is shown as a component message instead of propagating, so the rest of the
          // request lifecycle continues.
          setMessage(new WidgetComponentBase.ExceptionMessage(e));
        }
      }
    }
    else
      super.broadcast(event);
  }

  /**
   * The caption serves as both the button's value and the argument of the client-side moveSVG
   * call, and the image is the button's content; type button keeps a click from submitting the
   * enclosing form.
   */
  private void writeButton(ResponseWriter writer, String caption,
      String imageFile) throws IOException
  {
    writer.startElement("button", null);
    writer.writeAttribute("type", "button", null);
    writer.writeAttribute("value", caption, null);
    writer.writeAttribute("onclick", "moveSVG('" + caption + "')", null);
    writer.startElement("img", null);
    writer.writeAttribute("src", imageFile, null);
    writer.endElement("img");
    writer.endElement("button");
  }

  public void encodeBegin(FacesContext context) throws IOException
  {

    try
    {
      // Kept in the field so getSVGProducer returns this same producer for the rest of this call,
      // instead of resolving the model and building a new producer.
      temporaryProducer = getSVGProducer();

      // Without a model, neither the button bar nor its div is written, and only the inherited
      // begin step runs.
      if (temporaryProducer != null)
      {
        HttpServletRequest request = (HttpServletRequest) context
            .getExternalContext().getRequest();
        ResponseWriter responseWriter = context.getResponseWriter();
        // Buttons come out in the order left, right, up, down, in, out, each image taken from the
        // images folder under the context path.
        responseWriter.startElement("div", null);
        responseWriter.writeAttribute("class", "svgbuttons", null);
        writeButton(responseWriter, "left", request.getContextPath()
            + "/images/" + "left.gif");

        // write emits the entity as-is, unlike writeText, which would escape the ampersand.
        responseWriter.write("&nbsp;");

        writeButton(responseWriter, "right", request.getContextPath()
            + "/images/" + "right.gif");

        responseWriter.write("&nbsp;");

        writeButton(responseWriter, "up", request.getContextPath() + "/images/"
            + "up.gif");

        responseWriter.write("&nbsp;");

        writeButton(responseWriter, "down", request.getContextPath()
            + "/images/" + "down.gif");

        responseWriter.write("&nbsp;");

        writeButton(responseWriter, "in", request.getContextPath() + "/images/"
            +"zoomin.gif");
        responseWriter.write("&nbsp;");
        
        writeButton(responseWriter, "out", request.getContextPath() + "/images/"
            +"zoomout.gif");
        responseWriter.endElement("div");
      }
      // The inherited begin step runs here, after the button bar, within the same try so the
      // temporary producer is always cleared; the renderer draws the graph in encodeChildren.
      super.encodeBegin(context);
    }
    finally
    {
      // Cleared even when rendering throws, so a later getSVGProducer call builds a fresh producer
      // from the current model.
      temporaryProducer = null;
    }
  }
}
