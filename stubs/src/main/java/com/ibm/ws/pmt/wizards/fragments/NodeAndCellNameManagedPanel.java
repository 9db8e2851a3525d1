// Stands in for the profile tool wizard's NodeAndCellNameManaged panel (node, host and cell names of a managed node).
package com.ibm.ws.pmt.wizards.fragments;

public class NodeAndCellNameManagedPanel extends GenericNodeAndCellNamePanel
{
}
