package com.ibm.wbit.wiring.ui.router;

import org.eclipse.draw2d.AbstractRouter;
import org.eclipse.draw2d.Connection;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.ManhattanConnectionRouter;

/**
 * Routes the wires of the diagram in horizontal and vertical segments (as draw2d's manhattan
 * router does) among the figures of the given layers.
 */
public class SCDLManhattanConnectionRouter extends AbstractRouter {

	protected IFigure layers;

	/**
	 * One draw2d router does all the routing and keeps its state for each connection, so route,
	 * remove and invalidate must reach this same instance.
	 */
	protected final ManhattanConnectionRouter router = new ManhattanConnectionRouter();

	public SCDLManhattanConnectionRouter(IFigure layers) {
		this.layers = layers;
	}

	public void route(Connection connection) {
		router.route(connection);
	}

	public void remove(Connection connection) {
		router.remove(connection);
	}

	public void invalidate(Connection connection) {
		router.invalidate(connection);
	}
}
