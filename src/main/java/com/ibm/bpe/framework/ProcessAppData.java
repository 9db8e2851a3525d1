package com.ibm.bpe.framework;

import java.util.ArrayList;
import java.util.List;

/**
This class combines all information of one Snapshot Collector 
processApp element.
*/
public class ProcessAppData
{
	
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2011.\n\n";
	
	public ProcessAppData(String name, String shortName) {
		_name = name;
		_shortName = shortName;
	}

  //Attributes set by constructor 
  private String _name = null;
  private String _shortName = null;

  //Attribute set by addSnapshotData() 
  private List<SnapshotData> _snapshotDataList = new ArrayList<SnapshotData>();



	/* getters */
  public String getName()
  {
    return _name;
  }

  public String getShortName()
  {
    return _shortName;
  }

  public List<SnapshotData> getSnapshotDataList()
  {
    // The live list is returned, so callers that add to or clear it change this object's contents.
    return _snapshotDataList;
  }


  /**
  This method adds a SnapshotData object to the _snapshotDataList.
  */
  public void addSnapshotData(SnapshotData snapshotData)
  {
    // Entries keep insertion order and duplicates or null are added as given.
    _snapshotDataList.add(snapshotData);
  }

}
