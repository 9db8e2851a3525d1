// Stand-in for the application server's work area service: com.ibm.websphere.workarea.WorkAreaPartitionManager, gives the named work area partitions.
package com.ibm.websphere.workarea;

import java.util.HashMap;
import java.util.Map;

public class WorkAreaPartitionManager {

	private final Map<String, UserWorkArea> partitions = new HashMap<String, UserWorkArea>();

	public synchronized UserWorkArea getWorkAreaPartition(String partitionName) {
		UserWorkArea area = partitions.get(partitionName);
		if (area == null) {
			area = new SimpleWorkArea();
			partitions.put(partitionName, area);
		}
		return area;
	}
}
