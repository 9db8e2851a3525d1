// Stand-in for the application server's configuration model: com.ibm.websphere.models.config.topology.cell.Cell.
package com.ibm.websphere.models.config.topology.cell;

public interface Cell {
}
