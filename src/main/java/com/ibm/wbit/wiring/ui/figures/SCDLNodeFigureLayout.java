/*
 * Places the children of an SCDLNodeFigure on each layout pass. It first lets the node resize
 * itself, then centres the kind icon and the name label as one row around the node's content
 * centre. The display-name label takes the bounds the node supplies and is shown only when the
 * node says so. The optional reference-holder container and interface terminal are then aligned on
 * the centres the node reports.
 */
package com.ibm.wbit.wiring.ui.figures;

import org.eclipse.draw2d.AbstractLayout;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * NodeFigure的Layout类
 * <p>
 * Layout过于复杂，因此放在此处
 */
public class SCDLNodeFigureLayout extends AbstractLayout {

	private static final String copyright = "Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corporation 2005, 2007" + " - All Rights Reserved. " + "Note to U.S. Government Users Restricted Rights - Use, duplication or " + "disclosure restricted by GSA ADP Schedule Contract with Example Corp.".intern();

	protected Dimension calculatePreferredSize(IFigure container, int wHint, int hHint) {
		// No preferred size is computed here; the node's size comes from its own resize call
		// during layout.
		return null;
	}

	public void layout(IFigure figure) {

		// Only SCDLNodeFigure containers are accepted; resize runs first so every centre and
		// bounds read below reflects the updated size.
		SCDLNodeFigure nodeFigure = (SCDLNodeFigure) figure;

		// Resize the figure
		nodeFigure.resize();

		Dimension size = null;
		Point location = null;

		// Layout the label
		Label label = nodeFigure.getLabel();
		Dimension labelSize = label.getPreferredSize();

		// Layout the kind label
		SCDLNodeKindFigure kindLabel = nodeFigure.getKind();

		Dimension kindLabelSize = kindLabel.getPreferredSize();

		// Kind image, 3 pixels spacing, then the name text
		int width1 = kindLabelSize.width + 3 + labelSize.width;

		// Center of the content area
		Point middlePoint = nodeFigure.getContentCenter();

		// Layout the kind figure
		location = new Point(middlePoint.x - width1 / 2, middlePoint.y - kindLabelSize.height / 2);

		// The icon keeps its own size and is only moved. Example: icon 16 wide, label 60 wide
		// gives width1 79; with centre x 50 the icon starts at 50-39=11 and the label at
		// 11+16+3=30, so the row spans 11 to 90.
		kindLabel.setLocation(location);

		// Layout the name label
		location = new Point(middlePoint.x - width1 / 2 + kindLabelSize.width + 3, middlePoint.y - labelSize.height / 2);

		label.setBounds(new Rectangle(location, labelSize));

		// Layout the display name label
		Label displayNameLabel = nodeFigure.getDisplayNameLabel();

		displayNameLabel.setBounds(nodeFigure.getDisplayNameBounds());
		
		// Visibility is recomputed on every pass, so a change to the model manager's setting shows
		// up at the next layout.
		displayNameLabel.setVisible(nodeFigure.isDisplayNameShown());

		// Layout reference container
		if (nodeFigure.getReferenceTerminalContainer() != null) {
			SCDLReferenceHolderFigure referenceTerminalContainer = nodeFigure.getReferenceTerminalContainer();

			size = referenceTerminalContainer.getPreferredSize();
			referenceTerminalContainer.setSize(size);

			location = nodeFigure.getReferenceTerminalContainerCenter();
			// translate changes the point returned by getReferenceTerminalContainerCenter, so that
			// method must return a new Point. The right edge sits 9 pixels right of the centre and
			// the container is centred one pixel low: size 20x30 at centre (100,19) gives location
			// (89,5).
			location.translate(-referenceTerminalContainer.getSize().width + 9, -referenceTerminalContainer.getSize().height / 2 + 1);
			referenceTerminalContainer.setLocation(location);
		}

		// Set position for interfaceTerminal
		if (nodeFigure.getInterfaceTerminal() != null) {
			SCDLTerminalFigure terminalFigure = nodeFigure.getInterfaceTerminal();

			location = nodeFigure.getInterfaceTerminalCenter();
			// Uses the terminal's current size, not its preferred size, and centres it one pixel
			// low: an 18x18 terminal at centre (5,19) goes to (-4,11).
			location.translate(-terminalFigure.getSize().width / 2, -terminalFigure.getSize().height / 2 + 1);
			terminalFigure.setLocation(location);
		}
	}
}
