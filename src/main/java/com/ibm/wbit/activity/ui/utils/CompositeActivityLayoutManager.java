package com.ibm.wbit.activity.ui.utils;

import com.ibm.wbit.activity.Activity;
import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.Element;
import com.ibm.wbit.activity.ExecutableGroup;
import com.ibm.wbit.activity.ui.editparts.ActivityDefinitionEditPart;
import com.ibm.wbit.activity.ui.editparts.CompositeActivityEditPart;
import com.ibm.wbit.activity.ui.editparts.ElementEditPart;
import com.ibm.wbit.activity.ui.editparts.ExceptionEditPart;
import com.ibm.wbit.activity.ui.editparts.ParameterEditPart;
import com.ibm.wbit.activity.ui.figures.IGroupFigure;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.GraphicalViewer;

/**
 * A base class for layout managers which layout elements into machine
 * generated repeating patterns.  Examples are layout managers which
 * layout parameters in as stack from the top of their container, or
 * those which place the elements in their container in left to right, top
 * to bottom order.
 * 
 *
 */

public class CompositeActivityLayoutManager extends XYLayout {

  /**
   * Filled by LayoutTreeNode while the tree is built; it is cleared before each rebuild so no
   * entries from an earlier layout remain.
   */
  protected Map modelToNodes = new HashMap( );
  protected GraphicalEditPart rootActivityEditPart;
  protected LayoutTreeNode root;
  // the layout constants
  public static final int HORIZONTALGAP = 40;

  public static final int LINEGAP = 12;
  public static final int VERTICALGAP = 12;

  public static final int MARGINPADDING = 10;

  protected Rectangle resultingRectangle;

  public static boolean DEBUG = false;

  private CompositeActivityLayoutManager( ) {
  }

  public CompositeActivityLayoutManager( GraphicalEditPart rootEP ) {
    rootActivityEditPart = rootEP;
  }

  public void init( ) {
    if ( root != null ) {

      root.children = new ArrayList( );
      root.relativeBounds = new Rectangle( );
      root.relativeToRootBounds = new Rectangle( );
      root.subTreeBounds = null;
    }
  }

  public EditPart getDiagram( ) {
    return rootActivityEditPart;
  }

  /**
   * The size comes from the last layout run; validating first makes sure that layout has actually
   * run.
   */
  protected Dimension calculatePreferredSize( IFigure container, int wHint, int hHint ) {

    container.validate( );

    //Set the size From the result of the last layout.
    if ( resultingRectangle != null ) {
      return resultingRectangle.getSize( );
    } else {
      return new Dimension(0,0);
    }
  }

  protected IFigure getDiagramFigure( ) {

    if ( getDiagram( ) instanceof ActivityDefinitionEditPart )
    {
      return ( ( ActivityDefinitionEditPart ) getDiagram( ) ).getFigure( );

    } else if ( getDiagram( ) instanceof ElementEditPart ) {

      return ( ( ElementEditPart ) getDiagram( ) ).getElementFigure( );
    }

    else
      return ( ( GraphicalEditPart ) getDiagram( ) ).getFigure( );
  }

  /**
   * Three columns: parameters stacked on the left, executable children in the middle, and result
   * and exception terminals right-aligned on the right.
   */
  public void layout(IFigure figure) {

    Map registry = getDiagram( ).getViewer( ).getEditPartRegistry( );
    IFigure containerFigure = getDiagramFigure( );

    Insets insets = containerFigure.getInsets( );
    // Coordinates are absolute, starting inside the container's insets.
    int x = containerFigure.getBounds( ).x + insets.left;
    int y = containerFigure.getBounds( ).y + insets.top;

    Point topRight = new Point( x, y );

    // the resulting rectangle contains the minimum rectangle containing all
    // contained Elements.  (This is cumulative as we build it up)
    Rectangle resultRectangle = new Rectangle( containerFigure.getBounds( ).getTopLeft( ),
      new Dimension( ) );

    // parameters must be laid out first, then children
    Rectangle resultantParameterRect = new Rectangle( topRight, new Dimension( ) );

    // Calculate positions for the Activity's parameters. Layout vertically
    // resultantParameterRect keeps track of the final size
    List parameterList = ( ( Activity ) getDiagram( ).getModel( ) ).getParameters( );

    for ( int j = 0; j < parameterList.size( ); j++ ) {
      ParameterEditPart ppEPart = ( ParameterEditPart ) registry.get( parameterList.get( j ) );

      if ( ppEPart != null ) {
        Dimension parameterSize = ppEPart.getFigure( ).getPreferredSize( );
        Rectangle parameterRect = new Rectangle( topRight, parameterSize );

        //Add this parameter rectangle to the resulting parameter rectangle
        resultantParameterRect.union( parameterRect );

        ppEPart.getFigure( ).setBounds( parameterRect );

        // shift the parameter left by the left inset
        parameterRect.translate( -insets.left, 0 );
        ppEPart.getFigure( ).setBounds( parameterRect );

        // increment y position by dimension of ppPEPart
        topRight.translate( 0, parameterSize.height + 6 );
      }
    }

    resultRectangle.union( resultantParameterRect );
    // An empty parameter column still reserves a LINEGAP by VERTICALGAP box, so the children never
    // start flush at the left edge.
    if (resultantParameterRect.isEmpty())
    	resultantParameterRect.setSize(LINEGAP,VERTICALGAP);
    else
    	resultantParameterRect.expand( new Insets( 0, 0, 0, LINEGAP ));

    // remember this
    int naturalWidth = resultantParameterRect.getRight( ).x;
    
    if ( (figure instanceof IGroupFigure) && ((IGroupFigure)figure).getGroupFigures().size()>0)
    	resultantParameterRect.expand( new Insets( 0, 0, 0, 20 ));

    // the children start at the top right of the parameter box
    Rectangle resultantChildRect = new Rectangle( resultantParameterRect.getTopRight( ),
      new Dimension( ) );

    // now layout the internals
    Point toprightChild = resultantChildRect.getTopLeft( );

    // A collapsed composite gets no child layout, and its children keep their old bounds.
    if ( ( ( getDiagram( ) instanceof CompositeActivityEditPart) && !((CompositeActivityEditPart)getDiagram( )).isCollapsed() )
      || ( getDiagram( ) instanceof ActivityDefinitionEditPart ) ) {
      // create a Root Node and build it
      modelToNodes.clear( );
      root = new LayoutTreeNode( ( EObject ) rootActivityEditPart.getModel( ),
        null,
        true,
        getDiagram( ).getViewer( ).getEditPartRegistry( ),
        modelToNodes );

      root.buildTree( );

      // calculate subsize of the root node
      root.getSubtreePreferredSize( );

      // resolve locations relative to the root
      root.resolveLocationsToRoot( new Point( 0, 0 ) );

      List executableElements = ( ( CompositeActivity ) getDiagram( ).getModel( ) )
        .getExecutableElements( );

      for ( Iterator iter = executableElements.iterator( ); iter.hasNext( ); ) {
        Element element = ( Element ) iter.next( );
        LayoutTreeNode node = ( LayoutTreeNode ) modelToNodes.get( element );

        if ( node != null ) {
          GraphicalEditPart part = node.part;
          if ( part != null ) {
            // Tree positions are relative to the root, so they are shifted to the start of the
            // child column; only the size comes from the figure itself.
            Rectangle newBounds = ( node.relativeToRootBounds ).getCopy( );
            newBounds.translate( toprightChild.x, toprightChild.y );

            Dimension partSize = part.getFigure( ).getPreferredSize( );
            newBounds.setSize( partSize );

            part.getFigure( ).setBounds( newBounds );
            resultantChildRect.union( newBounds );
          }
        }
      }
    }

    // half a decent gap
    if (resultantChildRect.isEmpty())
    	resultantChildRect.setSize(LINEGAP,VERTICALGAP);
    else
    	resultantChildRect.expand( new Insets( 0, 0, 0, LINEGAP ));

    resultRectangle.union( resultantChildRect );

    // lay out the exit terminals (result and exceptions) down the right side
    List result = getListExitTerminals( getDiagram( ) );

    // find the widest terminal so that all terminals can be right-aligned
    int maxWidth = -1;
    for ( int i = 0; i < result.size( ); i++ ) {
      maxWidth = Math.max( ( ( GraphicalEditPart ) result.get( i ) ).getFigure( )
        .getPreferredSize( ).width, maxWidth );
    }

    // setup the nextInsertionPoint
    Point nextInsertionPoint = resultantChildRect.getTopRight( );
    for ( int i = 0; i < result.size( ); i++ ) {

      GraphicalEditPart slaEPart = ( GraphicalEditPart ) result.get( i );

      if ( slaEPart != null ) {
        Dimension slaSize = slaEPart.getFigure( ).getPreferredSize( );

        // Right-aligns narrower terminals within a column that is maxWidth wide.
        Point cRectStartingPoint = new Point( nextInsertionPoint.x + ( maxWidth - slaSize.width ),
          nextInsertionPoint.y );

        Rectangle slaRect = new Rectangle( cRectStartingPoint, slaSize );
        // The union is taken before the shift, so the reported size reflects the packed column
        // rather than the final right-aligned place.
        resultRectangle.union( slaRect );
        // move this rectangle horizontally so that its right edge aligns
        // with the right edge of the activity box
        slaRect.translate( containerFigure.getBounds( ).getTopRight( ).x - slaRect.getTopRight( ).x,
          0 );

        slaEPart.getFigure( ).setBounds( slaRect );

        nextInsertionPoint.translate( 0, slaSize.height + VERTICALGAP );
      }
    }

    // add MARGIN insets to the bottom and right of the final rectangle
    resultRectangle.expand( new Insets( 0, 0, MARGINPADDING, MARGINPADDING ));

    // set this so that the resulting rectangle can be returned later
    resultingRectangle = resultRectangle;

    // Must run after the children have their bounds, because group extents are read from the child
    // figures.
    placeGroupFigures(naturalWidth, figure);
  } // layout

	protected void placeGroupFigures(int startX, IFigure parent) {
		//Place group markers in a vertical line.

		if(!(parent instanceof IGroupFigure))
			return;
					
		List groupFigures = ((IGroupFigure)parent).getGroupFigures();
		if ( (!( getDiagram().getModel() instanceof CompositeActivity )))
			return;
		
		CompositeActivity compositeActivity = ((CompositeActivity)getDiagram().getModel());
		// Groups and marker figures are matched by index; extra groups with no figure are skipped.
		for(int cnt=0;cnt<compositeActivity.getExecutableGroups().size();cnt++){
			Rectangle origGroupBounds = getAbsoluteBounds((ExecutableGroup)compositeActivity.getExecutableGroups().get(cnt));
		
			if (cnt<groupFigures.size()){					
				IFigure figure = (IFigure)groupFigures.get(cnt);
				// Each marker is a 5-pixel-wide bar, 6 pixels taller than its group's elements.
				Rectangle newBounds = new Rectangle(startX,origGroupBounds.y,5,origGroupBounds.height+6);
				figure.setBounds(newBounds);
				
			}
		}
	}
    

    /**
     * This is the union of the bounds of the group's elements that have edit parts; it is an empty
     * rectangle at 0,0 if none do.
     */
    private Rectangle getAbsoluteBounds(ExecutableGroup eg){
    	Map registry = ( ( GraphicalViewer ) getDiagram( ).getViewer( ) ).getEditPartRegistry( );
       	Rectangle r = null;
    	for(int cnt=0;cnt<eg.getExecutableElements().size();cnt++){
    		GraphicalEditPart ep = (GraphicalEditPart)registry.get((EObject)eg.getExecutableElements().get(cnt));
    		if (ep!=null){
    			if (r==null)
    				r = new Rectangle(ep.getFigure().getBounds());
    			else
    				r.union(ep.getFigure().getBounds());
    		}
    	}
        
    	if (r==null)
    		return new Rectangle(0,0,0,0);
    	
    	return r;
    }
    
  protected void calculateBounds( IFigure container ) {

    resultingRectangle = new Rectangle( );
    List children = container.getChildren( );
    Rectangle r = new Rectangle( ).setLocation( container.getClientArea( ).getLocation( ) );

    for ( int i = 0; i < children.size( ); i++ )
      r.union( ( ( IFigure ) children.get( i ) ).getBounds( ) );

    resultingRectangle = r;
  }

  /**
   * A method to retrieve the results of the layout.
   * 
   * @return The bounds needed by contained figures
   */
  public Rectangle getResultingRectangle( ) {

    return resultingRectangle;
  }

  /**
   * A Support method to get the list of terminals on the ActivityFigure.
   * 
   * Returns the non-parameter and Executable terminals in the order - result, then exceptions.
   * 
   * @param activityEditPart
   * @return list of edit parts
   */
  private List getListExitTerminals( EditPart activityEditPart ) {

    List exitList = new ArrayList( );

    Map registry = getDiagram( ).getViewer( ).getEditPartRegistry( );
    // add the EditPart of Result to list if one exists
    if ( ( ( Activity ) activityEditPart.getModel( ) ).getResult( ) != null ) {
      EditPart resultEditPart = ( EditPart ) registry.get( ( (Activity) activityEditPart.getModel( ) ).getResult( ) );
      if (resultEditPart!=null)
      	exitList.add( resultEditPart );
    }

    //Add the exception edit parts for the activityEditPart
    List exceptionList = ( ( Activity ) activityEditPart.getModel( ) ).getExceptions( );
    for ( int i = 0; i < exceptionList.size( ); i++ ) {
      
	    ExceptionEditPart exEditPart = (ExceptionEditPart) registry.get( exceptionList.get( i ) );
	    if (exEditPart!=null)
	    	exitList.add( exEditPart );
    }

    return exitList;
  }
}
