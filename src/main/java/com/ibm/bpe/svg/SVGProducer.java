/*
 * Lays out a business process model as nested draw jobs and renders them through Layers into a
 * caller-supplied DOM document. generateSVG resets the per-call scratch state, then
 * process(Process) builds the document job and dispatches the top activity. dispatch picks a
 * process overload by activity type; each overload creates its draw job, adds it to the parent's
 * Jobs, recurses into children, and registers the resulting box under a unique id in an
 * ActivityRegistry. Links and connectors are added only after both ends are registered. Extra
 * boxes gathered in additionOBB are finally unioned into the box that sets the document frame
 * size.
 */
package com.ibm.bpe.svg;

import com.ibm.bpe.svg.correlation.CorrelationInfo;
import com.ibm.bpe.svg.flow.FlowDecorator;
import com.ibm.bpe.svg.flow.Grid;
import com.ibm.bpe.svg.job.DrawActivity;
import com.ibm.bpe.svg.job.DrawContainer;
import com.ibm.bpe.svg.job.DrawDefs;
import com.ibm.bpe.svg.job.DrawDocument;
import com.ibm.bpe.svg.job.DrawFlow;
import com.ibm.bpe.svg.job.DrawForEach;
import com.ibm.bpe.svg.job.DrawHandler;
import com.ibm.bpe.svg.job.DrawInfoBox;
import com.ibm.bpe.svg.job.DrawInvoke;
import com.ibm.bpe.svg.job.DrawJavaScript;
import com.ibm.bpe.svg.job.DrawLink;
import com.ibm.bpe.svg.job.DrawPick;
import com.ibm.bpe.svg.job.DrawRepeatUntil;
import com.ibm.bpe.svg.job.DrawScope;
import com.ibm.bpe.svg.job.DrawSequence;
import com.ibm.bpe.svg.job.DrawSimpleBox;
import com.ibm.bpe.svg.job.DrawSwitch;
import com.ibm.bpe.svg.job.DrawWhile;
import com.ibm.bpe.svg.job.Jobs;
import com.ibm.bpe.svg.job.Layers;
import com.ibm.bpe.svg.job.Symbol;
import com.ibm.bpe.svg.util.Area;
import com.ibm.bpe.svg.util.BPEMapper;
import com.ibm.bpe.svg.util.DrawUtils;
import com.ibm.bpe.svg.util.EMFUtils;
import com.ibm.bpe.svg.util.Rectangle;
import com.ibm.bpe.svg.util.ViewPort;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.wbit.bpel.Case;
import com.ibm.wbit.bpel.Catch;
import com.ibm.wbit.bpel.CompensationHandler;
import com.ibm.wbit.bpel.Condition;
import com.ibm.wbit.bpel.EventHandler;
import com.ibm.wbit.bpel.FaultHandler;
import com.ibm.wbit.bpel.Flow;
import com.ibm.wbit.bpel.Link;
import com.ibm.wbit.bpel.OnAlarm;
import com.ibm.wbit.bpel.OnEvent;
import com.ibm.wbit.bpel.OnMessage;
import com.ibm.wbit.bpel.Otherwise;
import com.ibm.wbit.bpel.Scope;
import com.ibm.wbit.bpel.Sequence;
import com.ibm.wbit.bpel.Source;
import com.ibm.wbit.bpel.Target;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.namespace.QName;

import org.eclipse.wst.wsdl.Operation;
import org.w3c.dom.Document;

/**
 * A class for creating SVG for a process
 */
public class SVGProducer {
  /**
   * Public string constant; no code in this class reads it.
   */
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006, 2009.\n\n";

  // temp variables in order to avoid passing them around
  private SVGProducerCallback callback = null;
  /**
   * Maps unique ids and their derived keys ("first_" prefix, "_NameBox" and "_box" suffixes) to a
   * bounding rectangle and an Area. Link and connector drawing look up both ends here and skip the
   * link if either is missing, so an id must be registered before anything connects to it. Flows
   * pass their own temporary registry instead of this one.
   */
  private ActivityRegistry registry = null;
  /**
   * Raw list of Rectangle objects (overhanging parts of jobs, handler boxes, link boxes) that the
   * process overload unions into the final document box to size the frame.
   */
  private List additionOBB = null;
  /**
   * Filled by dispatch for every activity for which the callback returns at least one correlation
   * id.
   */
  private CorrelationInfo correlationInfo = null;

  /**
   * Replaces all three scratch fields with fresh empty instances so that nothing from a previous
   * generateSVG call leaks into the next layout; a CorrelationInfo already handed out earlier
   * stays as it was.
   */
  private void setup() {
    registry = new ActivityRegistry();
    additionOBB = new ArrayList();
    correlationInfo = new CorrelationInfo();
  }

  /**
   * Creates a new SVGProducer.
   * 
   * @param callback  the callback for accessing model and resource (may not be <code>null</code> )
   */
  public SVGProducer(SVGProducerCallback callback) {
    // Kept for the producer's lifetime; it supplies the process model, the unique ids and the
    // correlation ids used throughout the layout.
    this.callback = callback;
  }

  /**
   * Generates the svg
   * 
   * @param document  a dom document for creating the elements (may not be <code>null</code> )
   * @return svg as a dom document  (may not be <code>null</code> )
   */
  public Document generateSVG(Document document) {
    // setup temp variable
    setup();

    // Root view port; every nested view port is derived from it through translate.
    ViewPort viewPort = new ViewPort();
    DrawContainer drawContainer = new DrawContainer();
    // Layout pass: fills drawContainer with jobs and fixes their positions, starting at level 0 in
    // an area named "document". Nothing is written to the DOM yet.
    process(drawContainer, new Area("document"), viewPort, callback.getProcess(), "process", 0, registry);

    // Drawing happens only after layout is complete, because translations are added to child view
    // ports after their jobs already exist (for example the flow grid offsets).
    Layers layer = new Layers(document);
    drawContainer.draw(layer.createInitialDrawContext());

    // Returns the same document that was passed in; its elements were created through the Layers
    // built on it.
    return document;
  }

  /**
   * Returns the correlation information for the latest generateSVG call
   * @return CorrelationInfo
   */
  public CorrelationInfo getCorrelationInfo() {
    // Null until generateSVG has run once; each run replaces it with a new object.
    return correlationInfo;
  }

  /**
   * Folds every rectangle in additionOBB into box with createObjectBoundingBox, in insertion
   * order. With an empty list the box comes back unchanged.
   */
  private Rectangle processAdditionalOBB(Rectangle box) {
    Rectangle result = box;
    Iterator iter = additionOBB.iterator();
    while (iter.hasNext()) {
      Rectangle element = (Rectangle)iter.next();
      result = result.createObjectBoundingBox(element);
    }
    return result;
  }

  /**
   * Convenience form: the level is incremented and the unique name is derived from the model.
   */
  private Rectangle dispatch(Jobs jobs, Area area, ViewPort viewPort, com.ibm.wbit.bpel.Activity activity, Constraint constraint, int level, ActivityRegistry registry) {
    return dispatch(jobs, area, viewPort, activity, constraint, level, false, registry, null);
  }

  /**
   * Convenience form with the level-keeping flag; the unique name is still derived from the model.
   */
  private Rectangle dispatch(Jobs jobs, Area area, ViewPort viewPort, com.ibm.wbit.bpel.Activity activity, Constraint constraint, int level, boolean useParentLevel, ActivityRegistry registry) {
    return dispatch(jobs, area, viewPort, activity, constraint, level, useParentLevel, registry, null);
  }

  /**
   * Central type switch. It raises the level unless told to keep it, resolves the id, records
   * correlations, and sends the activity to the matching process overload inside a child view
   * port. It then aligns that view port to the constraint and returns the box in the caller's view
   * port coordinates.
   */
  private Rectangle dispatch(Jobs jobs, Area area, ViewPort viewPort, com.ibm.wbit.bpel.Activity activity, Constraint constraint, int level, boolean useParentLevel, ActivityRegistry registry, String uniqueName) {
    // Empty box on the caller's view port; every branch below replaces it.
    Rectangle box = new Rectangle(viewPort);
    // level is a local copy, so the caller's value is unchanged. A sequence reached at level 2
    // with the flag set stays at 2, and its children's own dispatch calls raise them to 3; without
    // the flag the sequence would be 3 and its children 4.
    if (useParentLevel == false) {
      level++;
    }
    // handleItemColumn passes an explicit id here so that its connector can find the activity
    // under the same name.
    if (uniqueName == null) {
      uniqueName = EMFUtils.getUniqueId(callback, activity);
    }
    // get correlation information
    String[] correlations = callback.getCorrelationId(activity);
    // The callback must return a non-null array; an empty array skips registration, and the
    // activity is related to its own id.
    if (correlations.length > 0) {
      // register current activity with correlation information
      getCorrelationInfo().addRelation(uniqueName, correlations, uniqueName);
    }
    // Both the bpel and bpelpp flow variants are wrapped in a FlowDecorator so that one grid
    // layout serves both.
    if ((activity instanceof com.ibm.wbit.bpel.Flow) || (activity instanceof com.ibm.wbit.bpelpp.Flow)) {
      // Flows are laid out on a new grid with a separate registry
      ActivityRegistry tempRegistry = new ActivityRegistry();
      FlowDecorator flowDecorator = null;
      // Child view port at zero offset; adjustViewPort later moves it according to the constraint,
      // so the caller's view port keeps its own position.
      ViewPort flowViewPort = viewPort.translate(0, 0);
      // Flow here is the imported com.ibm.wbit.bpel type; anything reaching the else branch is the
      // bpelpp variant.
      if (activity instanceof Flow){
        Flow bpelFlow = (Flow) activity; 
        flowDecorator = new FlowDecorator(bpelFlow);
      }
      else{
        com.ibm.wbit.bpelpp.Flow bpelppFlow = (com.ibm.wbit.bpelpp.Flow) activity;
        flowDecorator = new FlowDecorator(bpelppFlow);
      }
      
      // process flow with a new grid
      box = process(jobs, area, flowViewPort, flowDecorator, uniqueName, level, tempRegistry);

      // adjust width and height to grid and restore old drawing area
      DrawUtils.adjustViewPort(flowViewPort, constraint, box, uniqueName);

      // merge the flow's entries into the parent registry
      registry.addEntries(tempRegistry);

    } else if (activity instanceof com.ibm.wbit.bpel.Sequence) {
      // useParentLevel is passed on as parentSequence: when set, the sequence adds no frame of its
      // own and draws its children straight into the caller's jobs.
      ViewPort localViewPort = viewPort.translate(0, 0);
      box = process(jobs, area, localViewPort, (com.ibm.wbit.bpel.Sequence) activity, uniqueName, level, useParentLevel, registry);
      // adjust width and height to grid and restore old drawing area
      DrawUtils.adjustViewPort(localViewPort, constraint, box, uniqueName);
    } else if (activity instanceof com.ibm.wbit.bpel.While) {

      ViewPort localViewPort = viewPort.translate(0, 0);
      box = process(jobs, area, localViewPort, (com.ibm.wbit.bpel.While) activity, uniqueName, level, registry);
      // adjust width and height to grid and restore old drawing area
      DrawUtils.adjustViewPort(localViewPort, constraint, box, uniqueName);
    } else if (activity instanceof com.ibm.wbit.bpel.RepeatUntil) {

      ViewPort localViewPort = viewPort.translate(0, 0);
      box = process(jobs, area, localViewPort, (com.ibm.wbit.bpel.RepeatUntil) activity, uniqueName, level, registry);
      // adjust width and height to grid and restore old drawing area
      DrawUtils.adjustViewPort(localViewPort, constraint, box, uniqueName);
    } else if (activity instanceof com.ibm.wbit.bpel.Scope) {

      ViewPort localViewPort = viewPort.translate(0, 0);
      box = process(jobs, area, localViewPort, (com.ibm.wbit.bpel.Scope) activity, uniqueName, level, registry);
      // adjust width and height to grid and restore old drawing area
      DrawUtils.adjustViewPort(localViewPort, constraint, box, uniqueName);
    } else if (activity instanceof com.ibm.wbit.bpel.Switch) {

      ViewPort localViewPort = viewPort.translate(0, 0);
      box = process(jobs, area, localViewPort, (com.ibm.wbit.bpel.Switch) activity, uniqueName, level, registry);
      // adjust width and height to grid and restore old drawing area
      DrawUtils.adjustViewPort(localViewPort, constraint, box, uniqueName);
    } else if (activity instanceof com.ibm.wbit.bpel.Pick) {

      ViewPort localViewPort = viewPort.translate(0, 0);
      box = process(jobs, area, localViewPort, (com.ibm.wbit.bpel.Pick) activity, uniqueName, level, registry);
      // adjust width and height to grid and restore old drawing area
      DrawUtils.adjustViewPort(localViewPort, constraint, box, uniqueName);
    } else if (activity instanceof com.ibm.wbit.bpel.ForEach) {

      ViewPort localViewPort = viewPort.translate(0, 0);
      box = process(jobs, area, localViewPort, (com.ibm.wbit.bpel.ForEach) activity, uniqueName, level, registry);
      // adjust width and height to grid and restore old drawing area
      DrawUtils.adjustViewPort(localViewPort, constraint, box, uniqueName);
    } else if (activity instanceof com.ibm.wbit.bpel.Invoke) {

      ViewPort localViewPort = viewPort.translate(0, 0);
      box = process(jobs, area, localViewPort, (com.ibm.wbit.bpel.Invoke) activity, uniqueName, level, registry);
      // adjust width and height to grid and restore old drawing area
      DrawUtils.adjustViewPort(localViewPort, constraint, box, uniqueName);
    } else {
      ViewPort localViewPort = viewPort.translate(0, 0);
      // Fallback for every other activity type: a single leaf box drawn by DrawActivity.
      box = process(jobs, area, localViewPort, activity, uniqueName, level, registry);
      // adjust width and height to grid and restore old drawing area
      DrawUtils.adjustViewPort(localViewPort, constraint, box, uniqueName);
    }

    // adjust dimensions for the view port
    if ((box != null) && (box.getViewPort() != viewPort)) {
      box = box.normalize(viewPort);
    }

    return box;
  }

  /**
   * Builds the top-level document job, lays out the main activity, places event and fault handlers
   * to its right, and sets the document frame from the union of everything drawn. The returned box
   * already includes all extra boxes gathered in additionOBB.
   */
  private Rectangle process(Jobs jobs, Area area, ViewPort viewPort, com.ibm.wbit.bpel.Process component, String uniqueName, int level, ActivityRegistry registry) {

    if (TraceLog.isTracing) {
      TraceLog.entry(uniqueName + " (process: " + component.getName() + ")");
    }

    // get handlers
    FaultHandler faultHandler = component.getFaultHandlers();
    EventHandler eventHandler = component.getEventHandlers();

    // Create a new document and add it to the jobs 
    DrawDocument document = new DrawDocument(area, null);
    // The flags tell the document job which handler triggers exist; the handler areas are supplied
    // further down.
    document.setTriggers((eventHandler != null), (faultHandler != null));
    jobs.addDrawJob(document);

    // draw javascript header and includes
    document.addDrawJob(new DrawJavaScript());

    //draw definitions
    document.addDrawJob(new DrawDefs());

    // The document job becomes the parent for the main activity; handlers are added to the same
    // document below.
    Jobs outerJobs = document;

    // get activity
    com.ibm.wbit.bpel.Activity activity = component.getActivity();

    // draw
    boolean parentSequence = false;
    Rectangle documentBox;

    // Only one wrapping scope is removed. Its contained activity replaces it, and that scope's own
    // handlers are not drawn.
    if (activity instanceof Scope) {
      if (TraceLog.isTracing) {
        TraceLog.entry("Ignoring top-level scope");
      }
      activity = ((Scope) activity).getActivity();
    }

    // A top-level sequence keeps level 0 and gets no frame, so its children sit directly in the
    // document job.
    if (activity instanceof com.ibm.wbit.bpel.Sequence) {
      parentSequence = true;
    }

    // get the documents bounding box
    ViewPort localViewPort = viewPort.translate(0, 0);

    // Level 0 is passed in; without the sequence flag dispatch raises it to 1 for the main
    // activity.
    documentBox = dispatch(outerJobs, area, localViewPort, activity, null, 0, parentSequence, registry);

    // Add the bounding box to the document in order to be able to query it in getBoundingBox
    document.setDocumentBox(documentBox);
    
    // The document's own bounding box, which may be larger than the activity's box, is aligned to
    // the origin of the outer view port.
    Rectangle bbBox = document.getObjectBoundingBox();
    DrawUtils.adjustViewPort(localViewPort, new Constraint(viewPort, false, 0, 0), bbBox, "document");
    
    // The normalized main box is the anchor for the handlers: with x 10 and width 200 they start
    // at x 210 + HANDLER_HSPACE and at y + HANDLER_VSPACE.
    documentBox = documentBox.normalize(viewPort);

    // Check if there are any event or fault handlers
    if ((faultHandler != null) || (eventHandler != null)) {
      // handle event handler
      if (eventHandler != null) {
        // Each handler gets its own child view port so that its constraint offset moves only the
        // handler.
        ViewPort lViewPort = viewPort.translate(0, 0);

        // The child area is named after the process id with an "_events" suffix and is also given
        // to the document for its trigger.
        Area handlerArea = area.createChild(uniqueName + "_events");
        document.setEventHandlerArea(handlerArea);

        // Handlers sit one level below the document; the handler's jobs are added to the document
        // job.
        Rectangle handlerBox = processEventHandler(document, handlerArea, lViewPort, eventHandler, uniqueName, level + 1, registry);
        DrawUtils.adjustViewPort(lViewPort, new Constraint(viewPort, false, documentBox.getX()+documentBox.getWidth()+DrawUtils.HANDLER_HSPACE, documentBox.getY() + DrawUtils.HANDLER_VSPACE), handlerBox, "eventHandler");
        // The handler box is not part of the main box, so it is recorded here to enlarge the
        // frame.
        additionOBB.add(handlerBox);
      }

      // handle fault handler
      if (faultHandler != null) {
        // Fault handler placement uses the same anchor as the event handler, computed from the
        // main box rather than from the event handler's box.
        ViewPort lViewPort = viewPort.translate(0, 0);
        Area handlerArea = area.createChild(uniqueName + "_faults");
        document.setFaultHandlerArea(handlerArea);

        // Fault columns are built inside a child area with a "_faults" suffix, and that area is
        // also given to the document for its trigger.
        Rectangle handlerBox = processFaults(document, handlerArea, lViewPort, faultHandler, uniqueName, level + 1, registry);
        DrawUtils.adjustViewPort(lViewPort, new Constraint(viewPort, false, documentBox.getX()+documentBox.getWidth()+DrawUtils.HANDLER_HSPACE, documentBox.getY() + DrawUtils.HANDLER_VSPACE), handlerBox, "faultHandler");
        additionOBB.add(handlerBox);
      }
    }

    // normalize rectangle
    documentBox = processAdditionalOBB(bbBox.normalize(viewPort));

    // set the document frame    
    int mx = documentBox.getAbsoluteX() + documentBox.getWidth();
    int my = documentBox.getAbsoluteY() + documentBox.getHeight();
    // Width and height are the absolute right and bottom edges, not the box size: a box at
    // absolute x 20 with width 300 gives width 320, so space left of the box stays inside the
    // frame.
    document.setWidth(mx);
    document.setHeight(my);

    if (TraceLog.isTracing) {
      TraceLog.exit(uniqueName + " (process: " + component.getName() + ")");
    }

    // Returns the document box after every extra box has been folded in.
    return documentBox;
  }

  /**
   * Lays out a flow on a Grid in two passes. The first pass dispatches each cell's activity into
   * its own view port at the origin and records the cell size; after calcuateCells, the second
   * pass moves each view port to its cell. Links between cells are then drawn from the registry.
   * Manhattan routing is used only for trivial grids, and crossing links are always direct.
   */
  private Rectangle process(Jobs jobs, Area area, ViewPort viewPort, FlowDecorator component, String uniqueName, int level, ActivityRegistry registry) {

    if (TraceLog.isTracing) {
      TraceLog.entry(uniqueName + " (flow: " + component.getImplementingActivity().getName() + ")");
    }

    // The single-threaded flag from the decorator is handed to the flow job.
    DrawFlow flow = new DrawFlow(component, area, uniqueName, level, callback, component.isSingleThreadedGraph());
    jobs.addDrawJob(flow);
    DrawFlow flowBox = flow;

    Rectangle bbBox = null;

    DrawFlow newFlowBox = flowBox;
    // Container nested in the flow job that receives only the in-grid links; activities and
    // crossing links are added to the flow job itself.
    DrawContainer drawJobs = new DrawContainer();
    newFlowBox.addDrawJob(drawJobs);

    // The grid is built from the decorator and the callback; its iterator yields one cell per
    // activity.
    Grid grid = new Grid(component, callback);

    // dispatch the activities of all cells
    Iterator iter = grid.getIterator();
    while (iter.hasNext()) {
      Grid.Cell cell = (Grid.Cell) iter.next();
      com.ibm.wbit.bpel.Activity activity = (com.ibm.wbit.bpel.Activity) cell.getObject();

      ViewPort localViewPort = viewPort.translate(0, 0);
      // The cell keeps its view port so that the second pass can translate it once grid positions
      // are known.
      cell.setAssociatedObject(localViewPort);
      // The flow's level is passed unchanged, so dispatch places the contained activities one
      // level deeper.
      bbBox = dispatch(newFlowBox, area, localViewPort, activity, null, level, registry);

      // adjust width and height to grid and restore old drawing area, store activity dimensions
      DrawUtils.adjustViewPort(localViewPort, new Constraint(viewPort, false, 0, 0), bbBox, activity.getName());

      // adjust dimension of the flow according to the contained activities
      grid.setSize(cell, bbBox.getWidth(), bbBox.getHeight());
    }
    // Must run after every cell has a size and before any coordinate is read.
    grid.calcuateCells();

    // set translation for the drawing
    iter = grid.getIterator();
    while (iter.hasNext()) {
      Grid.Cell cell = (Grid.Cell) iter.next();
      ViewPort localViewPort = (ViewPort) cell.getAssociatedObject();

      // Cells are centered horizontally within their column and not aligned vertically; the
      // activity jobs created earlier pick up this offset through their view port.
      localViewPort
        .addTranslation(
          grid.getCoordinateX(cell, Grid.CENTER_ALIGNED),
          grid.getCoordinateY(cell, Grid.NOT_ALIGNED));
    }

    // set dimensions
    int gridWidth = grid.getGridWidth();
    int gridHeight = grid.getGridHeight();
    // The content box spans the whole grid from the flow view port's origin.
    flowBox.setContentBox(new Rectangle(viewPort, 0, 0, gridWidth, gridHeight));

    // add links
    int style = (grid.isTrivialFlow()) ? DrawLink.MANHATTAN_STYLE : DrawLink.DIRECT_STYLE;

    // Links are drawn only after every cell has been dispatched, because drawLink needs both ends
    // registered in this flow's registry.
    Iterator tempIter = grid.getLinks().iterator();
    while (tempIter.hasNext()) {
      Link link = (Link) tempIter.next();
      drawLink(drawJobs, viewPort, link, registry, style);
    }

    // TODO Use better style 
    style = DrawLink.DIRECT_STYLE;
    // Crossing links go into the flow job itself rather than into the nested link container.
    tempIter = grid.getCrossingLinks().iterator();
    while (tempIter.hasNext()) {
      Link link = (Link) tempIter.next();
      drawCrossingLink(newFlowBox, viewPort, link, registry, style);
    }

    // The flow is registered in the registry passed in, which is the temporary one from dispatch;
    // dispatch merges it into the parent registry afterwards.
    bbBox = flowBox.getObjectBoundingBox();
    registry.register(uniqueName, bbBox, area);

    // Add additional bounding boxes in order to calculate the size of the complete diagram 
    additionOBB.add(flowBox.getAdditionObjectBoundingBox());
    if (TraceLog.isTracing) {
      TraceLog.exit(uniqueName + " (flow: " + component.getImplementingActivity().getName() + ")");
    }

    return bbBox;

  } 

  /**
   * Stacks the activities vertically at x 0, joins each neighbour pair with a Manhattan link, and
   * registers the first child's box under "first_" plus the id for connectors. With parentSequence
   * set, no frame job is added and the children go straight into the caller's jobs. An empty list
   * registers only an empty box and no "first_" entry.
   */
  private Rectangle process(Jobs jobs, Area area, ViewPort viewPort, com.ibm.wbit.bpel.Sequence component, String uniqueName, int level, boolean parentSequence, ActivityRegistry registry) {

    if (TraceLog.isTracing) {
      TraceLog.entry(uniqueName + " (sequence: " + component.getName() + (parentSequence ? " (keeping level) " : "") + ")");
    }
    // The sequence job is always constructed, but with parentSequence set it is never added and is
    // used only for logging context.
    DrawSequence sequence = new DrawSequence(component, area, uniqueName, level, callback);
    if (parentSequence == false) {
      jobs.addDrawJob(sequence);
      jobs = sequence;
    }

    List sequenceActivities = component.getActivities();
    int size = sequenceActivities.size();

    int currentX = 0;
    int currentY = 0;
    Rectangle bbBox = null;
    Rectangle previousBox = null;
    Rectangle documentBox = new Rectangle(viewPort);
    com.ibm.wbit.bpel.Activity previous = null;
    for (int i = 0; i < size; i++) {

      com.ibm.wbit.bpel.Activity activity = (com.ibm.wbit.bpel.Activity) sequenceActivities.get(i);
      // Each child is centered horizontally and placed at the running y offset inside the
      // sequence's own view port.
      bbBox = dispatch(jobs, area, viewPort, activity, new Constraint(viewPort, true, currentX, currentY), level, registry);

      // Add a link between previous and current element
      if (previous != null) {
        // Link ids are built from the callback's ids of both neighbours, in the form
        // source_target_link.
        String source = EMFUtils.getUniqueId(callback, previous);
        String target = EMFUtils.getUniqueId(callback, activity);
        String id = source + "_" + target + "_link";
        // previousBox holds the box of the activity dispatched just before, so the link runs from
        // it to the current box.
        DrawLink link = DrawLink.createSmartLink(area, area, callback, previousBox, bbBox, null, id, DrawLink.MANHATTAN_STYLE );
        jobs.addDrawJob(link);
      }

      // Add a marker for the start of the sequence
      if (i == 0) {
        // Connectors from column headers aim at this entry so that they point at the first child
        // rather than at the whole sequence frame.
        registry.register("first_" + uniqueName, bbBox, area);
      }

      // Accumulates the union of all child boxes.
      documentBox = documentBox.createObjectBoundingBox(bbBox);

      // The next child starts below the current one: a child at y 0 with height 40 puts the next
      // at 40 + VSPACE.
      currentY = bbBox.getY() + bbBox.getHeight() + DrawUtils.VSPACE;
      previousBox = bbBox;
      previous = activity;
    }

    // Only a framed sequence wraps its content and reports the frame's box; otherwise the bare
    // union of children is used.
    if (parentSequence == false) {
      // set dimensions
      sequence.setContentBox(documentBox);
      documentBox = sequence.getObjectBoundingBox();

      // Add additional bounding boxes in order to calculate the size of the complete diagram 
      additionOBB.add(sequence.getAdditionObjectBoundingBox());
    }

    // Registered under its id either way, so links and connectors can reach the sequence.
    registry.register(uniqueName, documentBox, area);

    if (TraceLog.isTracing) {
      TraceLog.exit(uniqueName + " (sequence: " + component.getName() + ")");
    }
    
    return documentBox;
  }

  /**
   * Wraps the single contained activity in a loop frame. A contained sequence keeps the loop's
   * level and is drawn without its own frame, directly into the loop job. The loop's outer box is
   * registered and returned.
   */
  private Rectangle process(Jobs jobs, Area area, ViewPort viewPort, com.ibm.wbit.bpel.While component, String uniqueName, int level, ActivityRegistry registry) {

    if (TraceLog.isTracing) {
      TraceLog.entry(uniqueName + " (while: " + component.getName() + ")");
    }

    // Draw while
    com.ibm.wbit.bpel.Activity trigger = component.getActivity();
    callback.isBusinessRelevant(component);

    // The loop job becomes the parent for its body, so the body's jobs nest inside it.
    DrawWhile whileBox = new DrawWhile(component, area, uniqueName, level, callback);
    jobs.addDrawJob(whileBox);
    jobs = whileBox;
    
    // Handle trigger 
    ViewPort localViewPort = viewPort.translate(0, 0);
    boolean parentIsSequence = (trigger instanceof Sequence);
    // The body is laid out in a child view port, and the loop frame is then sized around the
    // body's box.
    Rectangle documentRect = dispatch(jobs, area, localViewPort, trigger, null, level, parentIsSequence, registry);
    whileBox.setContentBox(documentRect);

    // Add additional bounding boxes in order to calculate the size of the complete diagram 
    additionOBB.add(whileBox.getAdditionObjectBoundingBox());

    // The outer frame, not the body, is what gets registered and returned.
    documentRect = whileBox.getObjectBoundingBox();
    registry.register(uniqueName, documentRect, area);

    if (TraceLog.isTracing) {
      TraceLog.exit(uniqueName + " (while: " + component.getName() + ")");
    }
    
    return documentRect;
  }

   /**
    * Same layout as the while loop, with a repeat-until frame around the single body activity.
    */
   private Rectangle process(Jobs jobs, Area area, ViewPort viewPort, com.ibm.wbit.bpel.RepeatUntil component, String uniqueName, int level, ActivityRegistry registry) {

    if (TraceLog.isTracing) {
      TraceLog.entry(uniqueName + " (repeat until: " + component.getName() + ")");
    }
    
    // Draw repeat until
    com.ibm.wbit.bpel.Activity trigger = component.getActivity();
    callback.isBusinessRelevant(component);
    DrawRepeatUntil whileBox = new DrawRepeatUntil(component, area, uniqueName, level, callback);
    jobs.addDrawJob(whileBox);
    jobs = whileBox;
    
    // Handle trigger 
    ViewPort localViewPort = viewPort.translate(0, 0);
    boolean parentIsSequence = (trigger instanceof Sequence);
    // A contained sequence again keeps the level and gets no frame of its own.
    Rectangle documentRect = dispatch(jobs, area, localViewPort, trigger, null, level, parentIsSequence, registry);
    whileBox.setContentBox(documentRect);

    // Add additional bounding boxes in order to calculate the size of the complete diagram 
    additionOBB.add(whileBox.getAdditionObjectBoundingBox());

    documentRect = whileBox.getObjectBoundingBox();
    registry.register(uniqueName, documentRect, area);

    if (TraceLog.isTracing) {
      TraceLog.exit(uniqueName + " (repeat until: " + component.getName() + ")");
    }
    
    return documentRect;

  }

   /**
    * Draws a scope frame around its activity and places any event, fault and compensation handlers
    * to the right of the frame. Handler jobs are added to the parent's jobs, beside the scope
    * rather than inside it. They keep the scope's level, unlike process and invoke handlers, which
    * use level + 1. Only the frame is registered; handler boxes count toward the frame size
    * through additionOBB.
    */
   private Rectangle process(Jobs jobs, Area area, ViewPort viewPort, com.ibm.wbit.bpel.Scope component, String uniqueName, int level, ActivityRegistry registry) {

    if (TraceLog.isTracing) {
      TraceLog.entry(uniqueName + " (scope: " + component.getName() + ")");
    }
    
    EventHandler eventHandler = component.getEventHandlers();
    FaultHandler faultHandler = component.getFaultHandlers();
    CompensationHandler compensationHandler = component.getCompensationHandler();

    // get the contained activity
    com.ibm.wbit.bpel.Activity trigger = component.getActivity();
    
    boolean parentIsSequence = (trigger instanceof Sequence);
       
    // Draw scope
    DrawScope scopeBox = new DrawScope(component, area, uniqueName, level, callback);
    // The three flags tell the scope job which handler triggers to show; the areas are set below.
    scopeBox.setTriggers((eventHandler != null), (faultHandler != null), (compensationHandler != null));
    jobs.addDrawJob(scopeBox);

    // Handle trigger 
    Rectangle documentRect = dispatch(scopeBox, area, viewPort, trigger, null, level, parentIsSequence, registry);
    scopeBox.setContent(documentRect);
    // bbBox is the frame around the content and is the anchor for every handler placed below.
    Rectangle bbBox = scopeBox.getObjectBoundingBox();
    documentRect = bbBox;

    if ((eventHandler != null) || (faultHandler != null) || (compensationHandler != null)) {
      if (eventHandler != null) {
        // Each handler gets its own child view port so that its offset to the right of the frame
        // moves only that handler.
        ViewPort newViewPort = viewPort.translate(0, 0);

        Area handlerArea = area.createChild(uniqueName + "_events");
        scopeBox.setEventHandlerArea(handlerArea);

        // jobs here is the parent's job list, so the handler is a sibling of the scope job.
        Rectangle handlerBox = processEventHandler(jobs, handlerArea, newViewPort, eventHandler, uniqueName, level, registry);
        DrawUtils.adjustViewPort(newViewPort, new Constraint(viewPort, false, bbBox.getX()+bbBox.getWidth()+DrawUtils.HANDLER_HSPACE, bbBox.getY() + DrawUtils.HANDLER_VSPACE), handlerBox, "eventHandler");
        additionOBB.add(handlerBox);
      }

      // handle fault handler
      if (faultHandler != null) {
        ViewPort newViewPort = viewPort.translate(0, 0);
        Area handlerArea = area.createChild(uniqueName + "_faults");
        scopeBox.setFaultHandlerArea(handlerArea);

        Rectangle handlerBox = processFaults(jobs, handlerArea, newViewPort, faultHandler, uniqueName, level, registry);
        DrawUtils.adjustViewPort(newViewPort, new Constraint(viewPort, false, bbBox.getX()+bbBox.getWidth()+DrawUtils.HANDLER_HSPACE, bbBox.getY() + DrawUtils.HANDLER_VSPACE), handlerBox, "faultHandler");
        additionOBB.add(handlerBox);
      }

      // handle compensation handler
      if (compensationHandler != null) {
        ViewPort newViewPort = viewPort.translate(0, 0);
        Area handlerArea = area.createChild(uniqueName + "_compensation");
        scopeBox.setCompenstationHandlerArea(handlerArea);

        // The compensation body is a single activity in its own handler frame, placed at the same
        // anchor as the other handlers.
        Rectangle handlerBox = processComponensationHandler(jobs, handlerArea, newViewPort, compensationHandler, uniqueName, level, registry);
        DrawUtils.adjustViewPort(newViewPort, new Constraint(viewPort, false, bbBox.getX()+bbBox.getWidth()+DrawUtils.HANDLER_HSPACE, bbBox.getY() + DrawUtils.HANDLER_VSPACE), handlerBox, "compensationHandler");
        additionOBB.add(handlerBox);
      }
    }

    // The registered box is the scope frame only, without its handlers.
    registry.register(uniqueName, documentRect, area);

    if (TraceLog.isTracing) {
      TraceLog.exit(uniqueName + " (scope: " + component.getName() + ")");
    }
    return documentRect;
  }

  /**
   * Builds one column: a header box at the top of a fresh view port, the activity centered below
   * it, and a connector from the header to the activity's entry point. It finally shifts the whole
   * column to currentX and returns the union of header and activity. The header is registered
   * under uniqueName, which callers use as the target of their own connectors.
   */
  private Rectangle handleItemColumn(Jobs jobs, Area area, ViewPort viewPort, int level, String uniqueName, int currentX, String heading, com.ibm.wbit.bpel.Activity activity, DrawInfoBox.Section[] sections, ActivityRegistry registry) {

    if (TraceLog.isTracing) {
      TraceLog.entry("ItemColumn: " + heading );
    }
    
    ViewPort localViewPort = viewPort.translate(0, 0);
    Rectangle currentBox = null;
    // The header sits at 0,0 of the column's view port and may carry info sections, for example a
    // case condition.
    DrawSimpleBox header = new DrawSimpleBox(localViewPort, heading, uniqueName, 0, 0, sections, true );
    currentBox = header.getObjectBoundingBox();
    registry.register(uniqueName, currentBox, area);
    // The header's overhanging area counts toward the document frame.
    additionOBB.add(header.getAdditionalBoundingBox());
    jobs.addDrawJob(header);

    // The activity starts below the header: a header 30 high puts it at 30 + VSPACE.
    int currentY = currentBox.getHeight() + DrawUtils.VSPACE;

    // handle activity
    String activityName = EMFUtils.getUniqueId(callback, activity);
    boolean parentSequence = false;
    // A sequence body keeps the column's level and is drawn without a frame, directly into the
    // parent's jobs.
    if (activity instanceof com.ibm.wbit.bpel.Sequence) {
      parentSequence = true;
    }
    Rectangle bbBox = dispatch(jobs, area, localViewPort, activity, new Constraint(localViewPort, true, 0, currentY), level, parentSequence, registry, activityName);

    currentBox = currentBox.createObjectBoundingBox(bbBox);

    // Add link as an edge
    drawConnectionToFirstElement(jobs, area, uniqueName, activityName, uniqueName, registry);
    // Shifts the finished column to currentX at the top of the outer view port, so callers get
    // columns side by side.
    DrawUtils.adjustViewPort(localViewPort, new Constraint(viewPort, false, currentX, 0), currentBox, uniqueName);
    
    if (TraceLog.isTracing) {
      TraceLog.exit("ItemColumn: " + heading );
    }
    return currentBox;
  }

  /**
   * Builds a handler frame with one column per onEvent followed by one per onAlarm, left to right.
   * Column ids are the given id plus "_onEvent" or "_onAlarm" and a counter that restarts at 0 for
   * each kind. The frame's box is returned.
   */
  private Rectangle processEventHandler(Jobs jobs, Area area, ViewPort viewPort, EventHandler handler, String uniqueName, int level, ActivityRegistry registry) {

    if (TraceLog.isTracing) {
      TraceLog.entry("EventHandler"  );
    }
    
    Rectangle documentBox = new Rectangle(viewPort);
    DrawHandler component = new DrawHandler(area, uniqueName + "_events");
    component.setLevel(level);
    jobs.addDrawJob(component);
    // Columns are added inside the handler job, not to the caller's jobs.
    jobs = component;

    List onEvents = handler.getEvents();
    List onAlarms = handler.getAlarm();

    // Draw all onEvents
    String uName = null;
    int currentX = 0;
    int i = 0;
    Iterator iter = onEvents.iterator();
    while (iter.hasNext()) {

      OnEvent onEvent = (OnEvent) iter.next();
      uName = uniqueName + "_onEvent";
      String linkName = getDisplayName(onEvent);
      com.ibm.wbit.bpel.Activity activity = getContainedActivity(onEvent);
      // Columns share one running x across both kinds, so the alarms continue to the right of the
      // events.
      Rectangle columnRect = handleItemColumn(jobs, area, viewPort, level, uName + i, currentX, linkName, activity, null, registry);
      Rectangle normalizedRect = columnRect.normalize(viewPort);
      // The next column starts past this one: a column at x 0 with width 120 puts the next at 120
      // + COLUMN_HSPACE.
      currentX = normalizedRect.getX() + normalizedRect.getWidth() + DrawUtils.COLUMN_HSPACE;
      documentBox = documentBox.createObjectBoundingBox(columnRect);
      i++;
    }
    // Draw all alarms
    i = 0;
    iter = onAlarms.iterator();
    while (iter.hasNext()) {
      OnAlarm alarm = (OnAlarm) iter.next();
      uName = uniqueName + "_onAlarm";
      String linkName = getDisplayName(alarm);
      com.ibm.wbit.bpel.Activity activity = getContainedActivity(alarm);

      Rectangle columnRect = handleItemColumn(jobs, area, viewPort, level, uName + i, currentX, linkName, activity, null, registry);
      Rectangle normalizedRect = columnRect.normalize(viewPort);
      currentX = normalizedRect.getX() + normalizedRect.getWidth() + DrawUtils.COLUMN_HSPACE;
      documentBox = documentBox.createObjectBoundingBox(columnRect);
      i++;
    }
    // The frame is sized around the union of the columns; with no events or alarms it wraps the
    // empty starting box.
    component.setBox(documentBox);
    documentBox = component.getObjectBoundingBox();

    if (TraceLog.isTracing) {
      TraceLog.exit("EventHandler"  );
    }
    
    return documentBox;
  }

  /**
   * Wraps the compensation handler's single activity in a handler frame whose id is the given id
   * with a "_compensation" suffix; dispatch places the activity one level below the given level.
   */
  private Rectangle processComponensationHandler(Jobs jobs, Area area, ViewPort viewPort, CompensationHandler handler, String uniqueName, int level, ActivityRegistry registry) {

    if (TraceLog.isTracing) {
      TraceLog.entry("CompenstationHandler"  );
    }
    
    DrawHandler component = new DrawHandler(area, uniqueName + "_compensation");
    Rectangle documentBox = null;
    component.setLevel(level);
    jobs.addDrawJob(component);
    jobs = component;

    com.ibm.wbit.bpel.Activity element = handler.getActivity();
    // The activity goes into the handler job, in the view port given by the caller, which later
    // shifts it beside its owner.
    documentBox = dispatch(jobs, area, viewPort, element, null, level, registry);
    component.setBox(documentBox);
    documentBox = component.getObjectBoundingBox();

    if (TraceLog.isTracing) {
      TraceLog.exit("CompenstationHandler"  );
    }
    
    return documentBox;
  }

  /**
   * Builds a fault handler frame with one column per catch, labelled with the fault's local name
   * or empty, followed by a "Catch All" column if one is set. Column ids are the given id plus
   * "_Catch" and a counter, or "_CatchAll".
   */
  private Rectangle processFaults(Jobs jobs, Area area, ViewPort viewPort, FaultHandler handler, String uniqueName, int level, ActivityRegistry registry) {

    if (TraceLog.isTracing) {
      TraceLog.entry("FaultHandler"  );
    }
    
    DrawHandler component = new DrawHandler(area, uniqueName + "_faults");
    Rectangle documentBox = null;
    component.setLevel(level);
    jobs.addDrawJob(component);
    jobs = component;

    documentBox = new Rectangle(viewPort);
    List catches = handler.getCatch();
    Iterator iter = catches.iterator();
    Rectangle columnBox = null;
    int currentX = 0;
    int i = 0;
    while (iter.hasNext()) {
      Catch element = (Catch) iter.next();
      String activityName = getDisplayName(element);

      com.ibm.wbit.bpel.Activity activity = getContainedActivity(element);

      // Each column is placed at the running x and added to the union; the next x is the column's
      // right edge plus COLUMN_HSPACE.
      columnBox = handleItemColumn(jobs, area, viewPort, level, uniqueName + "_Catch" + i, currentX, activityName, activity, null, registry);
      Rectangle normalizedBox = columnBox.normalize(viewPort);
      currentX = normalizedBox.getX() + normalizedBox.getWidth() + DrawUtils.COLUMN_HSPACE;
      documentBox = documentBox.createObjectBoundingBox(columnBox);
      i++;
    }

    // The catch-all column always comes last, to the right of every named catch.
    boolean hasCatchAll = handler.isSetCatchAll();
    if (hasCatchAll) {

      columnBox = handleItemColumn(jobs, area, viewPort, level, uniqueName + "_CatchAll", currentX, "Catch All", handler.getCatchAll().getActivity(), null, registry);
      Rectangle normalizedBox = columnBox.normalize(viewPort);
      currentX = normalizedBox.getX() + normalizedBox.getWidth() + DrawUtils.COLUMN_HSPACE;
      documentBox = documentBox.createObjectBoundingBox(columnBox);
      i++;
    }

    // The frame wraps the union of all columns and its own box is returned.
    component.setBox(documentBox);
    documentBox = component.getObjectBoundingBox();
    
    if (TraceLog.isTracing) {
      TraceLog.exit("FaultHandler"  );
    }
    
    return documentBox;
  }

  /**
   * Draws a switch as a name box above one column per case and an optional otherwise column, then
   * connects the name box to each column header. Case ids are the switch id plus "_condition" and
   * the case index; the otherwise id reuses the next index, so two cases give _condition0,
   * _condition1 and _otherwise2. The switch is registered under its id, "_box" and "_NameBox".
   */
  private Rectangle process(Jobs jobs, Area area, ViewPort viewPort, com.ibm.wbit.bpel.Switch component, String uniqueName, int level, ActivityRegistry registry) {

    if (TraceLog.isTracing) {
      TraceLog.entry(uniqueName + " (switch: " + component.getName() + ")");
    }
    
    Rectangle documentBox = new Rectangle(viewPort);

    DrawSwitch drawSwitch = new DrawSwitch(component, uniqueName, area, callback);
    drawSwitch.setLevel(level);
    jobs.addDrawJob(drawSwitch);
    // The switch's extra box is read here, before the case columns set its size.
    additionOBB.add(drawSwitch.getAdditionObjectBoundingBox());

    List cases = component.getCases();
    int currentX = 0;
    int offset = 0;
    
    // Collects the column header ids so the connectors can be drawn once the name box is
    // registered.
    List idList = new ArrayList();
    
    Iterator iter = cases.iterator();
    while (iter.hasNext()) {
      Case element = (Case) iter.next();
    
      String uName = uniqueName + "_condition" + offset;
      idList.add(uName);
      String linkName = getDisplayName(element);

      com.ibm.wbit.bpel.Activity activity = getContainedActivity(element);
      Condition condition = BPEMapper.getCondition(element);
      
      // Each case header carries the case's condition as info sections, labelled with the
      // condition symbol.
      DrawInfoBox.Section[] sections = DrawInfoBox.toArray(DrawUtils.appendConditionSections(null, Symbol.LABEL_CONDITION, condition));
      // Case columns are added to the caller's jobs, side by side at the running x.
      Rectangle columnBox = handleItemColumn(jobs, area, viewPort, level, uName, currentX, linkName, activity, sections, registry);
      Rectangle normalizedBox = columnBox.normalize(viewPort);
      currentX = normalizedBox.getX() + normalizedBox.getWidth() + DrawUtils.COLUMN_HSPACE;
      documentBox = documentBox.createObjectBoundingBox(columnBox);
      offset++;
    }

    // create boxes for otherwise
    Otherwise otherwise = component.getOtherwise();
    if (otherwise != null) {

      com.ibm.wbit.bpel.Activity activity = otherwise.getActivity();

      String uName = uniqueName + "_otherwise" + offset;
      idList.add(uName);

      String linkName = "Otherwise";
      Rectangle columnBox = handleItemColumn(jobs, area, viewPort, level, uName, currentX, "Otherwise", activity, null, registry);
      Rectangle normalizedBox = columnBox.normalize(viewPort);
      currentX = normalizedBox.getX() + normalizedBox.getWidth() + DrawUtils.COLUMN_HSPACE;
      documentBox = documentBox.createObjectBoundingBox(columnBox);
    }

    // The switch box wraps all columns; the outer box from getObjectBoundingBox is what the switch
    // reports and registers under its plain id.
    drawSwitch.setSwitchBox(documentBox);
    documentBox = drawSwitch.getObjectBoundingBox();
    
    Rectangle switchRect = drawSwitch.getSwitchBox();
    Rectangle nameRect = drawSwitch.getSwitchNameBox();
    registry.register(uniqueName, documentBox, area);
    registry.register(uniqueName + "_box", switchRect, area);
    registry.register(uniqueName + "_NameBox", nameRect, area);

    iter = idList.iterator();
    while (iter.hasNext()) {
      String id = (String)iter.next();
      // Connectors run from the name box to each column header; they need "_NameBox" registered
      // first, which is why they are drawn last.
      drawConnection(jobs, area, uniqueName + "_NameBox", id, id, registry);
    }
    
    if (TraceLog.isTracing) {
      TraceLog.exit(uniqueName + " (switch: " + component.getName() + ")");
    }
    
    return documentBox;
  }

  /**
   * Draws an invoke as a leaf box at the view port origin and registers it under both its id and
   * "first_" plus its id. Any fault or compensation handler is placed to the right of the box one
   * level deeper, as a sibling job in the caller's job list.
   */
  private Rectangle process(Jobs jobs, Area area, ViewPort viewPort, com.ibm.wbit.bpel.Invoke component, String uniqueName, int level, ActivityRegistry registry) {

    if (TraceLog.isTracing) {
      TraceLog.entry(uniqueName + " (invoke: " + component.getName() + ")");
    }
    
    Rectangle documentRect = null;

    // Draw invoke activity
    FaultHandler faultHandler = component.getFaultHandler();
    CompensationHandler compensationHandler = component.getCompensationHandler();

    DrawInvoke invoke = new DrawInvoke(component, uniqueName, area, callback);
    invoke.setTriggers((faultHandler != null), (compensationHandler != null));
    // The invoke box is fixed at 0,0 of its view port before its bounding box is read.
    invoke.setPosition(viewPort, 0, 0, false );
    documentRect = invoke.getObjectBoundingBox();
    jobs.addDrawJob(invoke);

    // Add additional bounding boxes in order to calculate the size of the complete diagram 
    additionOBB.add(invoke.getAdditionalObjectBoundingBox());

    registry.register(uniqueName, documentRect, area);
    // The "first_" entry lets column connectors target the invoke directly.
    registry.register("first_" + uniqueName, documentRect, area);

    if ((faultHandler != null) || (compensationHandler != null)) {

      // handle fault handler
      if (faultHandler != null) {
        ViewPort newViewPort = viewPort.translate(0, 0);
        Area handlerArea = area.createChild(uniqueName + "_faults");
        invoke.setFaultHandlerArea(handlerArea);

        Rectangle handlerBox = processFaults(jobs, handlerArea, newViewPort, faultHandler, uniqueName, level + 1, registry);
        // Handlers start at the invoke box's right edge plus HANDLER_HSPACE and its top plus
        // HANDLER_VSPACE; both handlers use this same anchor.
        DrawUtils.adjustViewPort(newViewPort, new Constraint(viewPort, false, documentRect.getX()+documentRect.getWidth()+DrawUtils.HANDLER_HSPACE, documentRect.getY() + DrawUtils.HANDLER_VSPACE), handlerBox, "faultHandler");
        additionOBB.add(handlerBox);
      }

      // handle compensation handler
      if (compensationHandler != null) {
        ViewPort newViewPort = viewPort.translate(0, 0);
        Area handlerArea = area.createChild(uniqueName + "_compensation");
        invoke.setCompenstationHandlerArea(handlerArea);

        Rectangle handlerBox = processComponensationHandler(jobs, handlerArea, newViewPort, compensationHandler, uniqueName, level + 1, registry);
        DrawUtils.adjustViewPort(newViewPort, new Constraint(viewPort, false, documentRect.getX()+documentRect.getWidth()+DrawUtils.HANDLER_HSPACE, documentRect.getY() + DrawUtils.HANDLER_VSPACE), handlerBox, "compensationHandler");
        additionOBB.add(handlerBox);
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(uniqueName + " (invoke: " + component.getName() + ")");
    }
    
    return documentRect;
  }

  /**
   * Draws a pick as a name box with one column per onMessage followed by one per onAlarm, inside
   * the pick job, then connects the name box to each column header. Column ids are the pick id
   * plus "_OnMessage" or "_OnAlarm" and a counter that restarts for each kind.
   */
  private Rectangle process(Jobs jobs, Area area, ViewPort viewPort, com.ibm.wbit.bpel.Pick component, String uniqueName, int level, ActivityRegistry registry) {

    if (TraceLog.isTracing) {
      TraceLog.entry(uniqueName + " (pick: " + component.getName() + ")");
    }
    
    Rectangle documentBox =  new Rectangle(viewPort);
    
    DrawPick drawPick = new DrawPick(component, uniqueName, area, level, callback);
    jobs.addDrawJob(drawPick);
    
    // Columns and connectors go into the pick job itself, unlike the switch, whose columns go to
    // the caller's jobs.
    Jobs localJobs = drawPick;

    int currentX = 0;
    String uName = null;

    List messageIds = new ArrayList();
    
    // first all onMessages
    Iterator iter = ((List) component.getMessages()).iterator();
    int i = 0;
    while (iter.hasNext()) {
      OnMessage onMessage = (OnMessage) iter.next();

      uName = uniqueName + "_OnMessage" + i;
      messageIds.add(uName);
      String linkName = getDisplayName(onMessage);

      com.ibm.wbit.bpel.Activity activity = getContainedActivity(onMessage);

      // Columns share one running x across both kinds, so the alarms continue to the right of the
      // messages.
      Rectangle columnBox = handleItemColumn(localJobs, area, viewPort, level, uName, currentX, linkName, activity, null, registry);
      Rectangle normalizedBox = columnBox.normalize(viewPort);
      
      
      currentX = normalizedBox.getX() + normalizedBox.getWidth() + DrawUtils.COLUMN_HSPACE;
      documentBox = documentBox.createObjectBoundingBox(columnBox);

      i++;
    }

    // Now all onAlarms
    iter = ((List) component.getAlarm()).iterator();
    i = 0;
    while (iter.hasNext()) {
      OnAlarm alarm = (OnAlarm) iter.next();

      uName = uniqueName + "_OnAlarm" + i;
      messageIds.add(uName);
      String linkName = getDisplayName(alarm);

      com.ibm.wbit.bpel.Activity activity = getContainedActivity(alarm);

      Rectangle columnBox = handleItemColumn(localJobs, area, viewPort, level, uName, currentX, linkName, activity, null, registry);
      Rectangle normalizedBox = columnBox.normalize(viewPort);
      
      currentX = normalizedBox.getX() + normalizedBox.getWidth() + DrawUtils.COLUMN_HSPACE;
      documentBox = documentBox.createObjectBoundingBox(columnBox);

      i++;
    }
    
    // The pick box wraps every column; its whole box is also recorded for the frame size.
    drawPick.setBox(documentBox);
    documentBox = drawPick.getObjectBoundingBox();
    additionOBB.add(drawPick.getObjectBoundingBox());
    
    Rectangle nameRect = drawPick.getPickNameBox();
    registry.register(uniqueName, documentBox, area);
    registry.register(uniqueName + "_NameBox", nameRect, area);

    iter = messageIds.iterator();
    while (iter.hasNext()) {
      String id = (String)iter.next();
      // Drawn after "_NameBox" is registered, since each connector needs both ends in the
      // registry.
      drawConnection(localJobs, area, uniqueName + "_NameBox", id, id, registry);
    }
    
    if (TraceLog.isTracing) {
      TraceLog.exit(uniqueName + " (pick: " + component.getName() + ")");
    }
    
    return documentBox;
  }

  /**
   * Wraps the for-each body in its frame and registers the frame. The body is dispatched without
   * the level-keeping flag, so a sequence body gets its own frame one level deeper.
   */
  private Rectangle process(Jobs jobs, Area area, ViewPort viewPort, com.ibm.wbit.bpel.ForEach component, String uniqueName, int level, ActivityRegistry registry) {

    if (TraceLog.isTracing) {
      TraceLog.entry(uniqueName + " (forEach: " + component.getName() + ")");
    }
    
    Rectangle documentRect = null;

    // Handle trigger 
    DrawForEach drawForEach = new DrawForEach(component, area, uniqueName, level, callback);
    jobs.addDrawJob(drawForEach);
    jobs = drawForEach;

    
    // The body is laid out directly in the for-each's view port and nested inside the for-each
    // job.
    documentRect = dispatch(jobs, area, viewPort, component.getActivity(), null, level, registry);

    drawForEach.setContentBox(documentRect);

    // Add additional bounding boxes in order to calculate the size of the complete diagram 
    additionOBB.add(drawForEach.getAdditionObjectBoundingBox());

    documentRect = drawForEach.getObjectBoundingBox();
    registry.register(uniqueName, documentRect, area);
    
    if (TraceLog.isTracing) {
      TraceLog.exit(uniqueName + " (forEach: " + component.getName() + ")");
    }
    
    return documentRect;
  }

  /**
   * Leaf case for every activity type without its own overload: a single box at the view port
   * origin, registered under its id and under "first_" plus its id so connectors can target it.
   */
  private Rectangle process(Jobs jobs, Area area, ViewPort viewPort, com.ibm.wbit.bpel.Activity component, String uniqueName, int level, ActivityRegistry registry) {

    if (TraceLog.isTracing) {
      TraceLog.entry(uniqueName + " (activity: " + component.getName() + ")");
    }
    
    Rectangle documentRect = null;

    // Draw activity
    DrawActivity activity = null;

    activity = new DrawActivity(component, uniqueName, area, callback);
    
    // The box is placed at 0,0; dispatch then moves the surrounding view port to the requested
    // position.
    activity.setPosition(viewPort, 0, 0, false);
    documentRect = activity.getObjectBoundingBox();
    jobs.addDrawJob(activity);

    // Add additional bounding boxes in order to calculate the size of the complete diagram 
    additionOBB.add(activity.getAdditionalObjectBoundingBox());

    registry.register(uniqueName, documentRect, area);
    registry.register("first_" + uniqueName, documentRect, area);

    if (TraceLog.isTracing) {
      TraceLog.exit(uniqueName + " (activity: " + component.getName() + ")");
    }
    
    return documentRect;
  }

  /**
   * Placement request handed to DrawUtils.adjustViewPort: the x and y offsets relative to the
   * given view port, plus whether to center. Sequences pass centered with a running y, and columns
   * pass an uncentered x.
   */
  public static class Constraint {

    int x = 0;
    int y = 0;
    boolean centered = false;
    ViewPort viewPort = null;

    /**
     * Constructor for Constraint
     * 
     * @param viewPort
     * @param centered
     * @param x
     * @param y
     */
    public Constraint(ViewPort viewPort, boolean centered, int x, int y) {
      super();
      this.viewPort = viewPort;
      this.centered = centered;
      this.x = x;
      this.y = y;
    }

    /**
     * Returns the x.
     * 
     * @return int
     */
    public int getX() {
      return x;
    }

    /**
     * Returns the y.
     * 
     * @return int
     */
    public int getY() {
      return y;
    }

    /**
     * Returns the centered.
     * 
     * @return boolean
     */
    public boolean isCentered() {
      return centered;
    }

    /**
     * Returns the viewPort.
     * 
     * @return ViewPort
     */
    public ViewPort getViewPort() {
      return viewPort;
    }

    /**
     * Returns the string.
     * 
     * @return String
     */
    public String toString() {
      // The view port is left out of the text.
      return "centered: " + centered + " x: " + x + " y: " + y;
    }
  } // end class Constraint

  /**
   * Draws a link that crosses out of the current grid, using the first source and first target of
   * the model link; an empty source or target list makes get(0) throw IndexOutOfBoundsException.
   * If either end has no registered box, nothing is drawn and the miss is traced at debug level.
   */
  private void drawCrossingLink(Jobs jobs, ViewPort viewPort, Link link, ActivityRegistry registry, int style) {

    List sources = link.getSources();
    List targets = link.getTargets();

    // get source
    Source source = (Source) sources.get(0);

    // get target
    Target target = (Target) targets.get(0);

    // draw link if both ends exists
    String sName = EMFUtils.getUniqueId(callback, source.getActivity());
    String tName = EMFUtils.getUniqueId(callback, target.getActivity());

    // Lookups use the callback's ids, the same ones dispatch registers when no explicit name is
    // given.
    Rectangle sourceBox = registry.getRectangle(sName);
    Rectangle targetBox = registry.getRectangle(tName);
    
    // Each end keeps its own area, so the link can join activities in different areas.
    Area sourceArea = registry.getArea(sName);
    Area targetArea = registry.getArea(tName);

    if ((sourceBox != null) && (targetBox != null)) {
      // The id has the form source_target_link, matching the ids of links between sequence
      // neighbours.
      String id = sName + "_" + tName + "_link";

      DrawLink drawLink = DrawLink.createSmartLink( sourceArea, targetArea, callback, sourceBox, targetBox, link, id, style );
      additionOBB.add(drawLink.getAdditionalObjectBoundingBox());
      jobs.addDrawJob(drawLink);
    } else {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Could process link " + link.getName() + " having source " + sName + " and target " + tName);
        if (sourceBox == null) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "No rectangle for source registered");
        }
        if (targetBox == null) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "No rectangle for target registered");
        }
      }
    }
    
  }
  
  /**
   * Draws a link between two cells of the same grid, in the style chosen by the caller. It uses
   * only the first source and first target, and skips the link with a debug trace when either end
   * is missing from the registry.
   */
  private void drawLink(
    Jobs jobs,
    ViewPort viewPort,
    Link link,
    ActivityRegistry registry, 
    int style) {

    List sources = link.getSources();
    List targets = link.getTargets();

    // get source
    Source source = (Source) sources.get(0);

    // get target
    Target target = (Target) targets.get(0);

    // draw link if both ends exists
    String sName = EMFUtils.getUniqueId(callback, source.getActivity());
    String tName = EMFUtils.getUniqueId(callback, target.getActivity());

    Rectangle sourceBox = registry.getRectangle(sName);
    Rectangle targetBox = registry.getRectangle(tName);
    
    Area sourceArea = registry.getArea(sName);
    Area targetArea = registry.getArea(tName);

    if ((sourceBox != null) && (targetBox != null)) {
      String id = sName + "_" + tName + "_link";

      // The model link is passed along, unlike sequence links and connectors, which pass null.
      DrawLink drawLink = DrawLink.createSmartLink( sourceArea, targetArea, callback, sourceBox, targetBox, link, id, style );
      jobs.addDrawJob(drawLink);
      additionOBB.add(drawLink.getAdditionalObjectBoundingBox());
    } else {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Could process link " + link.getName() + " having source " + sName + " and target " + tName);
        if (sourceBox == null) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "No rectangle for source registered");
        }
        if (targetBox == null) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "No rectangle for target registered");
        }
      }
    }
  }

  /**
   * Draws a Manhattan connector between two registry entries within a single area, with no model
   * link. It is used from name boxes and column headers to their targets; a missing end skips it
   * with a debug trace.
   */
  private void drawConnection(Jobs jobs, Area area, String srcId, String destId, String name, ActivityRegistry registry ) {

    Rectangle sourceBox = registry.getRectangle(srcId);
    Rectangle targetBox = registry.getRectangle(destId);

    if ((sourceBox != null) && (targetBox != null)) {
      String id = null;
      id = EMFUtils.getUniqueId(callback, null);
      
      DrawLink drawLink = DrawLink.createSmartLink( area, area, callback, sourceBox, targetBox, null, id, DrawLink.MANHATTAN_STYLE );
      jobs.addDrawJob(drawLink);
    } else {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Could process connect having source " + srcId + " and target " + destId);
        if (sourceBox == null) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "No rectangle for source registered");
        }
        if (targetBox == null) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "No rectangle for target registered");
        }
      }
    }
  }

  /**
   * Prefers the "first_" entry of the destination, which sequences, invokes and leaf activities
   * register, and otherwise falls back to the destination's own box. For a sequence "seq1" with
   * "first_seq1" registered, the connector ends at its first child instead of its frame.
   */
  private void drawConnectionToFirstElement(Jobs jobs, Area area, String srcId, String destId, String name, ActivityRegistry registry) {

    String firstDest = "first_" + destId;
    if (registry.getRectangle(firstDest) == null) {
      firstDest = destId;
    }
    drawConnection(jobs, area, srcId, firstDest, name, registry);
  }

  /**
   * Header label for a column: "TimeOut" for alarms, the operation name for events and messages,
   * the fault's local name for catches, and "Case" for cases. A missing operation or fault name
   * gives an empty label, and any other type gives null.
   */
  private String getDisplayName(Object element) {

    if (element instanceof OnAlarm) {
      return "TimeOut";
    }
    if (element instanceof OnEvent) {
      Operation op = ((OnEvent) element).getOperation();
      if (op != null) {
        return op.getName();
      } else {
        return "";
      }
    }
    if (element instanceof Catch) {
      QName name = ((Catch) element).getFaultName();
      if (name != null) {
        return name.getLocalPart();
      } else {
        return "";
      }
    }
    if (element instanceof Case) {
      return "Case";
    }
    if (element instanceof OnMessage) {
      Operation op = ((OnMessage) element).getOperation();
      if (op != null) {
        return op.getName();
      } else {
        return "";
      }
    }
    return null;
  }
  
  /**
   * Returns the single activity held by any of the five column element types, or null for any
   * other object; every caller in this class passes one of those five.
   */
  private com.ibm.wbit.bpel.Activity getContainedActivity(Object element) {

    if (element instanceof OnAlarm) {
      return ((OnAlarm) element).getActivity();
    }
    if (element instanceof OnEvent) {
      return ((OnEvent) element).getActivity();
    }
    if (element instanceof Catch) {
      return ((Catch) element).getActivity();
    }
    if (element instanceof Case) {
      return ((Case) element).getActivity();
    }
    if (element instanceof OnMessage) {
      return ((OnMessage) element).getActivity();
    }
    return null;
  }


}
