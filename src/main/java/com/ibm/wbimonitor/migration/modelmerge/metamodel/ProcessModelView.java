package com.ibm.wbimonitor.migration.modelmerge.metamodel;

import java.awt.Point;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class ProcessModelView extends Element {

   public static final String COPYRIGHT =
      "Licensed Material - Property of Acme 5724-D40,5724-M24 (c) Copyright Acme Corp. 1998, 2007.  All rights reserved." +
      "  US Government Users Restricted Rights - Use, duplication or " +
      "disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

   /**
    * The list of all the shape views in this process model view.
    */
   private Vector fShapesViewsList = new Vector();
   /**
    * The list of all the connection views in this process model view.
    */
   private Vector fConnsViewsList = new Vector();
   /**
    * Maps each AutomatedActivity to the shape view that represents it.
    */
   private Hashtable fModelElementMap = new Hashtable();
   /**
    * The map contains all the shape views in the process model view. the views are put according
    * to the row and column they belong to. this a collection which consists of entries (Point, Shape view )
    */
   private Hashtable fCellsMap = new Hashtable();

   private StyleSheet fStyleSheet = new StyleSheet();
   /**
    * fOwnerProcess that owns this ProcessModelView.
    */
   private ProcessTemplate fOwnerProcess;

   /**
    * Creates a new ProcessModelView owned by the given process.
    */
   public ProcessModelView( ProcessTemplate owner ) {
      // setting the owner process.
      fOwnerProcess = owner;
   }

   /**
    * to set the style sheet of the glyphs in this view.
    */
   public void setStyleSheet(StyleSheet styleSheetRef ) {
      fStyleSheet = styleSheetRef;
   }

   /**
    * to get the style sheet of the glyphs in this view.
    */
   public StyleSheet getStyleSheet() {
      return fStyleSheet;
   }

   /**
    * @return the activity view that represents this activity.
    */
   public GlyphView getGlyphView(AutomatedActivity acivity) {
      // A null activity returns null, because a Hashtable lookup with a null key would throw
      // NullPointerException.
      if ( acivity != null)
         return (GlyphView)fModelElementMap.get( acivity);
      return null;
   }

   /**
    * Adds the given shape view to this process model view.
    */
   void addShapeView(ShapeView activityShapeViewP){

      fShapesViewsList.addElement( activityShapeViewP );
      // setting this process model view as the owner of the shape view.
      activityShapeViewP.setOwner(this);

      // put the activity in the model elements map.
      ModelElement mel = activityShapeViewP.getModelElement();
      // Only shape views whose model element is an AutomatedActivity can be looked up by
      // getGlyphView. Other shape views are listed but not mapped.
      if ( mel instanceof AutomatedActivity)
         fModelElementMap.put( mel, activityShapeViewP );
   }

   /**
    * Removes the given shape view from this process model view.
    */
   public void removeShapeView(ShapeView activityShapeViewP){
      fShapesViewsList.removeElement( activityShapeViewP );
      // the shape view no longer has an owner.
      activityShapeViewP.setOwner(null);

      // remove the activity from the model elements map.
      ModelElement mel = activityShapeViewP.getModelElement();
      if ( mel instanceof AutomatedActivity)
         fModelElementMap.remove( mel);

      // remove the cell of the shape view.
      fCellsMap.remove( new Point(activityShapeViewP.getCol(), activityShapeViewP.getRow()) );
   }

   /**
    * @return The number of shape views in this view.
    */
   public int getShapesViewsCount() {
      return fShapesViewsList.size();
   }

   /**
    * @return the shape view that has the given index.
    */
   public ShapeView getShapeView(int index) {
      return (ShapeView) fShapesViewsList.elementAt( index );
   }

   /**
    * @return an array of the shape views in this view.
    */
   public ShapeView[] getShapesViews() {
      // declare the array that will be returned
      ShapeView[] returnedStepsArr = new ShapeView [fShapesViewsList.size()];
      // copy the vector of shape views into the array.
      fShapesViewsList.copyInto(returnedStepsArr);
      return returnedStepsArr;
   }

   /**
    * @param aConnP the connection view to add.
    */
   void addConnectionView( ConnectionView aConnP){

      fConnsViewsList.addElement( aConnP );
   }

   /**
    * @param aConnP  the connection view that should be removed.
    */
   public void removeConnectionView(ConnectionView aConnP){
      fConnsViewsList.removeElement(aConnP);

   }

   /**
    * @return The number of connection views in this view.
    */
   public int getConnsViewsCount() {
      return fConnsViewsList.size();
   }

   /**
    * @return the connection view that has the given index.
    */
   public ConnectionView getConnectionView(int index) {
      return (ConnectionView) fConnsViewsList.elementAt( index );
   }

   /**
    * @return an array of the connection views in this view.
    */
   public ConnectionView[] getConnsViews() {
      // declare the array that will be returned
      ConnectionView[] returnedConnsArr = new ConnectionView [fConnsViewsList.size()];
      // copy the vector of connection views into the array.
      fConnsViewsList.copyInto(returnedConnsArr);
      return returnedConnsArr;
   }

   /**
    * Adds the given GlyphView to this process model view.
    * @param glyphView the GlyphView that will added.
    */
   public void addGlyphView(GlyphView glyphView) {
      // The glyph is detached from its previous owner first, so that it is never listed in two
      // views at once.
      ProcessModelView processModelView = glyphView.getOwner();
      if ( processModelView != null ) {
         // the given glyph view belongs to a process model view and must first be removed from it.
         glyphView.getOwner().removeGlyphView( glyphView );
      }
      // A glyph that is neither a ShapeView nor a ConnectionView is not added to any list, but it
      // still gets this view as its owner.
      if ( glyphView instanceof ShapeView ) {
         // call the procedure implementation to add a shape view to this process model view.
         addShapeView( (ShapeView) glyphView );
      }
      else if ( glyphView instanceof ConnectionView ) {
         // call the procedure implementation to add a connection view to this process model view.
         addConnectionView( (ConnectionView) glyphView );
      }
      // specify the new owner of the glyph , this process model view.
      glyphView.setOwner( this );
   }

   /**
    * removes the given GlyphView from this process model view.
    * @param glyphView the GlyphView that will be removed from this view.
    */
   public void removeGlyphView(GlyphView glyphView) {
      // only glyph views owned by this process model view are removed.
      if ( glyphView.getOwner() == this) {
         // set this process model view to be no longer the owner of the given glyph view.
         glyphView.setOwner( null );
         if ( glyphView instanceof ShapeView ) {
            // call the procedure implementation to remove the shape view from this
            // process model view.
            removeShapeView( (ShapeView) glyphView );
         }
         else if ( glyphView instanceof ConnectionView ) {
            // call the procedure implementation to remove the connector from this process model view.
            removeConnectionView( (ConnectionView) glyphView );
         }
         else {
            // For any other glyph type, the owner has already been cleared, and its connections
            // are left in place.
            return;
         }
         // all the connections of the removed glyph are also removed from this process model view.
         ConnectionView conns2remove[] = glyphView.getConnections();

         // Each connection removal sees an owner that is already null or already cleared on the
         // second visit. This stops the recursion, because removeGlyphView acts only on glyphs
         // this view owns.
         for ( int c = 0; c < conns2remove.length; c++ )
            removeGlyphView( conns2remove[c]); // remove successively the glyph views connected to this glyphView
      }
   }

   /**
    * Returns an array of GlyphViews representing all the connection views and shape views contained
    * in this process model view.
    */
   public GlyphView[] getGlyphsViews() {
      // Shape views fill indexes 0 to shapes - 1, and connection views follow. For example, with 3
      // shapes and 2 connections, the connections land at indexes 3 and 4.
      GlyphView[] glyphViews = new GlyphView[fShapesViewsList.size() + fConnsViewsList.size()];
      // add the shape views first in the array.
      fShapesViewsList.copyInto( glyphViews );
      // add the connectors in the array.
      for ( int i = 0 ; i < fConnsViewsList.size(); i++ )
         glyphViews[i+fShapesViewsList.size()] = (GlyphView) fConnsViewsList.elementAt( i );

      return glyphViews;
   }

   /**
    * Retrieve the process related to this ProcessModelView.
    */
   public ProcessTemplate getProcess() {
      return fOwnerProcess;
   }

   /**
    * sets the process that owns this process model view.
    */
   void setProcess(ProcessTemplate process) {
      fOwnerProcess = process;
   }

   /**
    * to handle the changes in the location of shapes views, this procedure will be called to update the
    * location of a shape in the internal list of occupied cells.
    * @param column the new column of the shape view
    * @param row the new row of the shape view
    */
   void shapeLocationChanging( ShapeView shapeView, int column, int row ) {
       // This must be called before the shape's column and row are updated, since the old cell is
       // read from the shape's current values.
       Point newCoor = new Point(column, row);
       Point oldCoor = new Point(shapeView.getCol(), shapeView.getRow());

       // Moving a shape onto its own current cell also throws, because that cell is already
       // occupied by the shape itself.
       Object obj = fCellsMap.get( newCoor );
       // the new cell must not be occupied.
       if ( obj != null )
           throw new IllegalArgumentException("Cell already occupied: " + new Point(column, row));

       // remove the old location if only this shape was previously occupying it.
      if ( fCellsMap.get( oldCoor ) == shapeView )
         fCellsMap.remove( oldCoor );
      // set the new location.
      fCellsMap.put( newCoor, shapeView );
   }

   /**
    * Retrieves the pictures used by the shape views in this model.
    * @see Picture
    * @return  A vector that contains all the pictures used by this view
    */
   public Vector getAllPictures() {
      Hashtable pictures = new Hashtable();
      // transfer all the pictures into the hashtable to remove the duplicate pictures.
      for ( int i = 0; i < fShapesViewsList.size(); i++ ) {
         // retrieve picture of the i_th shape view.
         Picture picture = ((ShapeView) fShapesViewsList.elementAt( i )).getPicture();
         if ( picture != null ) {
            // Duplicates are removed using the pictures' equals and hashCode. The order of the
            // returned vector follows the Hashtable, not the order of the shapes.
            pictures.put( picture, picture);
         }
      }
      // convert from hash table to the vector.
      Vector vectorPictures = new Vector();
      for( Enumeration p = pictures.keys(); p.hasMoreElements(); ) {
         vectorPictures.addElement( p.nextElement() );
      }
      return vectorPictures;
   }

   /**
    * Retrieves all the palletes for the pictures ( shape views)
    * @see Pallete
    * @return  A vector that contains all the palletes used by this view
    */
   public Vector getAllPalletes() {
      Hashtable palletes = new Hashtable();
      // transfer all the palletes into the hashtable to remove the duplicates.
      for ( int i = 0; i < fShapesViewsList.size(); i++ ) {
         // retrieve picture of the i_th shape view.
         Picture picture = ((ShapeView) fShapesViewsList.elementAt( i )).getPicture();
         if ( picture != null ) {
            // Keys are palletes, so shapes whose pictures share a pallete yield it only once. The
            // stored value is not used.
            palletes.put( picture.getPallete(), picture);
         }
      }
      // convert from hash table to the vector.
      Vector vectorPalletes = new Vector();
      for( Enumeration p = palletes.keys(); p.hasMoreElements(); ) {
         vectorPalletes.addElement( p.nextElement() );
      }
      return vectorPalletes;
   }

   /**
    * Retrieves all the brushes for the shapes ( shape views)
    * @see Brush
    * @return  A vector that contains all the brushes used by this view
    */
   public Vector getAllBrushes () {
      Hashtable palletes = new Hashtable();
      // transfer all the brushes into the hashtable to remove the duplicates.
      for ( int i = 0; i < fShapesViewsList.size(); i++ ) {
         // retrieve brush of the i_th shape view.
         Brush brush = ((ShapeView) fShapesViewsList.elementAt( i )).getBrush();
         if ( brush != null ) {
            // Duplicate brushes collapse to one entry, and the order of the result is not defined.
            palletes.put( brush, brush);
         }
      }
      // convert from hash table to the vector.
      Vector vectorBrushes = new Vector();
      for( Enumeration p = palletes.keys(); p.hasMoreElements(); ) {
         vectorBrushes.addElement( p.nextElement() );
      }
      return vectorBrushes;
   }
}
