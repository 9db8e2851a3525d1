// Stands in for the profile tool wizard's NodeAndCellNameDmgr panel (node, host and cell names of a deployment manager).
package com.ibm.ws.pmt.wizards.fragments;

public class NodeAndCellNameDmgrPanel extends GenericNodeAndCellNamePanel
{
}
