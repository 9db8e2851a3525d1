/*
 * Represents one lack-of-synchronization error as a start node, an end node and two edge paths
 * between them, reported through the Error interface. The start node is reported as the cause, the
 * end node as the location, and both paths together as the contributing edges. Identity rests only
 * on the two end points.
 */
package com.ibm.bpe.wfg.soundchecker.handlesearcher;

import com.ibm.bpe.wfg.model.Edge;
import com.ibm.bpe.wfg.model.Node;
import com.ibm.bpe.wfg.soundchecker.annotation.ErrorType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Handle implements com.ibm.bpe.wfg.soundchecker.annotation.Error {

	public static final String COPYRIGHT =
			"\n\n(C) Copyright Acme Holdings 2010.\n\n"; 
	
	Node start;
	
	Node end;
	
	List<Edge> path1;
	
	List<Edge> path2;
	
	public Handle(Node start, Node end, List<Edge> path1, List<Edge> path2) {
		this.start = start;
		this.end = end;
		this.path1 = path1;
		this.path2 = path2;
	}
	
	/**
	 * Hashes end, then start, with the usual 31 multiplier; a null field counts as 0, matching
	 * equals, which also ignores the paths.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((end == null) ? 0 : end.hashCode());
		result = prime * result + ((start == null) ? 0 : start.hashCode());
		return result;
	}

	/**
	 * Two handles are equal when start and end match, even if their paths differ, so a hash set
	 * keeps one handle per start/end pair.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Handle other = (Handle) obj;
		if (end == null) {
			if (other.end != null)
				return false;
		} else if (!end.equals(other.end))
			return false;
		if (start == null) {
			if (other.start != null)
				return false;
		} else if (!start.equals(other.start))
			return false;
		return true;
	}
	
	public Node getStart() {
		return start;
	}

	public void setStart(Node start) {
		this.start = start;
	}

	public Node getEnd() {
		return end;
	}

	public void setEnd(Node end) {
		this.end = end;
	}

	public List<Edge> getPath1() {
		return path1;
	}

	public void setPath1(List<Edge> path1) {
		this.path1 = path1;
	}

	public List<Edge> getPath2() {
		return path2;
	}

	public void setPath2(List<Edge> path2) {
		this.path2 = path2;
	}

	public Collection<Node> getCauses() {
		Collection<Node> cause = new ArrayList<Node>();
		cause.add(start);
		return cause;
	}

	/**
	 * Edges of path1 come first, then path2, in list order; an edge present in both paths appears
	 * twice.
	 */
	public Collection<Edge> getContributingEdges() {
		Collection<Edge> edges = new ArrayList<Edge>();
		edges.addAll(path1);
		edges.addAll(path2);
		return edges;
	}

	public ErrorType getErrorType() {
		return ErrorType.LACK_OF_SYNCH;
	}

	public Collection<Node> getLocations() {
		Collection<Node> location = new ArrayList<Node>();
		location.add(end);
		return location;
	}

	/**
	 * Nodes and path lists are rendered through their own toString.
	 */
	public String getErrorMessage() {
		return "The handle between " + start + " and " + end + " creates a lack of synchronization (path1 " + path1 + " ; path2 " + path2 + ")";
	}
	
}
