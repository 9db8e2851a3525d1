package com.ibm.wbimonitor.migration.modelmerge.metamodel;

import java.util.Vector;

public abstract class ProcessElement extends ModelElement {

   public static final String COPYRIGHT =
      "Licensed Material - Property of Acme 5724-D40,5724-M24 (c) Copyright Acme Corp. 1998, 2007.  All rights reserved." +
      "  US Government Users Restricted Rights - Use, duplication or " +
      "disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

   /**
    * The reference no of this element.
    */
   private byte fReferenceNo = 0;
   /**
    * List of connectors coming from this element.
    */
   private Vector fSourceConnectorsList = new Vector();
   /**
    * List of connectors coming into this element.
    */
   private Vector fTargetConnectorsList = new Vector();
   /**
    * Process that owns this element.
    */
   private ProcessTemplate fOwner;

   /**
    * Creates a new process element with the given name and label text.
    */
   public ProcessElement(String name, String labelText) {
      super(name, labelText);
   }

   /**
    * @return the Process that owns this ProcessElement.
    */
   public ProcessTemplate getOwner() {
      return fOwner;
   }

   /**
    * @param owner processTemplate
    */
   void setOwner(ProcessTemplate owner) {
      // This is package-private, so only classes in this package can set the owner.
      fOwner = owner;
   }

   /**
    * @return This method returns the reference no.
    */
   public byte getReferenceNo() {
      return fReferenceNo;
   }

   /**
    * @param referenceNoP the reference no to set.
    */
   public void setReferenceNo(byte referenceNoP) {
      fReferenceNo = referenceNoP;
   }

   /**
    * @param connectorP the connector to be added to the source connectors list of this element.
    */
   protected void addSourceConnector(Connector connectorP){
      // Adding the same connector twice keeps both entries. A single removeSourceConnector call
      // then removes only the first one, and indexOf finds the first one.
      fSourceConnectorsList.addElement( connectorP);
   }

   /**
    * @param connector the connector to be removed from the source connectors list of this element.
    */
   protected void removeSourceConnector(Connector connector) {
      fSourceConnectorsList.removeElement( connector );
   }

   /**
    * @return the number of connectors from this element.
    */
   public int getSourceConnectorsCount() {
      return fSourceConnectorsList.size();
   }

   /**
    * @return The i th source connector from this element.
    * @param i The index of the connector.
    */
   public Connector getSourceConnector(int i){
      // An index outside 0 to getSourceConnectorsCount() - 1 throws
      // ArrayIndexOutOfBoundsException.
      return (Connector) fSourceConnectorsList.elementAt( i );
   }

   /**
    * @return The source connectors array from this element.
    * @see Vector#copyInto( Object [ ]  )
    */
   public Connector[] getSourceConnectors() {
      Connector[] returnedConnectors = new Connector [fSourceConnectorsList.size()] ;

      // The returned array is a new one; changing it leaves the connector list unchanged.
      fSourceConnectorsList.copyInto( returnedConnectors );

      return returnedConnectors;
   }

   /**
    * Returns the index of the given source connector or -1 if that connector is not a source
    * one for this process element.
    */
   public int getIndexOfSourceConnector( Connector connector ) {
      return fSourceConnectorsList.indexOf( connector);
   }

   /**
    * @param connectorP the connector to be added to the target connectors list of this element.
    */
   protected void addTargetConnector(Connector connectorP){
      // As with source connectors, duplicates are kept, and each remove call drops only the first
      // match.
      fTargetConnectorsList.addElement( connectorP);
   }

   /**
    * @param connector the connector to be removed from the target connectors list of this element.
    */
   protected void removeTargetConnector(Connector connector) {
      fTargetConnectorsList.removeElement( connector );
   }

   /**
    * @return the number of connectors into this element.
    */
   public int getTargetConnectorsCount() {
      return fTargetConnectorsList.size();
   }

   /**
    * @return The i th target connector of this element.
    * @param i The index of the connector.
    */
   public Connector getTargetConnector(int i){
      // An index outside 0 to getTargetConnectorsCount() - 1 throws
      // ArrayIndexOutOfBoundsException.
      return (Connector) fTargetConnectorsList.elementAt( i );
   }

   /**
    * @return The target connectors array of this element.
    * @see Vector#copyInto( Object [ ]  )
    */
   public Connector[] getTargetConnectors() {
      Connector[] returnedConnectors = new Connector [fTargetConnectorsList.size()] ;

      // The returned array is a new one; changing it leaves the connector list unchanged.
      fTargetConnectorsList.copyInto( returnedConnectors );

      return returnedConnectors;
   }

   /**
    * Returns the index of the given target connector or -1 if that connector is not a target
    * one for this process element.
    */
   public int getIndexOfTargetConnector( Connector connector ) {
      return fTargetConnectorsList.indexOf( connector);
   }

} // end of class ProcessElement.
