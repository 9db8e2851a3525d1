/*
 * Lays out the top-level mapping canvas, which holds the source, transform and target container
 * figures plus an optional label and an optional image overlay. The bounds accessors scan the
 * children for the first figure of each container type and return an empty rectangle when it is
 * absent. Preferred size places the containers side by side, takes the tallest one and stretches
 * the height to fill the viewer's root figure. The image figure is placed by its own
 * ImageFigureLayout relative to this figure's top-left corner.
 */
package com.ibm.wbit.bomap.ui.internal.figures;

import java.util.List;

import org.eclipse.draw2d.AbstractLayout;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.ImageFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class CompositeFigure extends Figure {
	private static final String copyright = "Licensed Material - Property of Sample Vendor - All Rights Reserved."; //$NON-NLS-1$
	public static final int DEFAULT_IMAGE_X_OFFSET = 5;
	public static final int DEFAULT_IMAGE_Y_OFFSET = -5;
	
	/**
	 * Created lazily by addLabelFigure and reused afterwards; it is null until then and again
	 * after removeLabelFigure.
	 */
	protected CustomizableLabelFigure fLabelFigure = null;
	protected ImageFigure fImageFigure = null;
	/**
	 * Subtracted from the root figure's height to get the smallest height getPreferredSize will
	 * return.
	 */
	protected final static int VIEWER_BUFFER = 110;
	
	public CompositeFigure() {
		super();
		setBackgroundColor(ColorConstants.listBackground);
		setOpaque(true);
	}
	
	public Rectangle getLeftSideBounds(){
		SourceBOContainerFigure sourceContainerFigure = getSourceContainerFigure();
		if(sourceContainerFigure != null){
			return sourceContainerFigure.getBounds();
		}else{
			return new Rectangle();
		}
	}

	protected SourceBOContainerFigure getSourceContainerFigure(){
		List children = getChildren();
		for (int j = 0; j < children.size(); j++){
			Object figure = children.get(j);
			if (figure instanceof SourceBOContainerFigure) {
				return (SourceBOContainerFigure)figure;
			}
		}
		return null;
	}
	
	protected TargetBOContainerFigure getTargetContainerFigure(){
		List children = getChildren();
		for (int j = 0; j < children.size(); j++){
			Object figure = children.get(j);
			if (figure instanceof TargetBOContainerFigure) {
				return (TargetBOContainerFigure)figure;
			}
		}
		return null;
	}
	
	protected TransformContainerFigure getTransformContainerFigure(){
		List children = getChildren();
		for (int j = 0; j < children.size(); j++){
			Object figure = children.get(j);
			if (figure instanceof TransformContainerFigure) {
				return (TransformContainerFigure)figure;
			}
		}
		return null;
	}
	
	public Rectangle getRightSideBounds(){
		TargetBOContainerFigure targetContainerFigure = getTargetContainerFigure();
		if(targetContainerFigure != null){
			return targetContainerFigure.getBounds();
		}else{
			return new Rectangle();
		}
	}
	
	public Rectangle getTransformAreaBounds(){
		TransformContainerFigure transformContainerFigure = getTransformContainerFigure();
		if(transformContainerFigure != null){
			return transformContainerFigure.getBounds();
		}else{
			return new Rectangle();
		}
	}

	/**
	 * Reuses any existing label, changing only its text, and adds it as a child at most once, so
	 * repeated calls never stack labels. The label is made visible on every call.
	 */
	public void addLabelFigure(String labelText, Color foreground){

		if (fLabelFigure == null){
			fLabelFigure = new CustomizableLabelFigure(labelText);
		} else {
			fLabelFigure.setLabel(labelText);
		}
		fLabelFigure.setBackground(ColorConstants.listBackground);
		fLabelFigure.setForeground(foreground);
		setLabelVisible(true);
		
		if (!getChildren().contains(fLabelFigure)){
			add(fLabelFigure);
		}
	}
	
	/**
	 * The field is cleared only when the label is a current child; a label that was created but
	 * never added stays referenced.
	 */
	public void removeLabelFigure(){
		if (fLabelFigure != null && this.getChildren().contains(fLabelFigure)){
			remove(fLabelFigure);
			fLabelFigure = null;
		}
	}
	
	protected void setLabelVisible(boolean visible) {
		if(fLabelFigure != null){
			fLabelFigure.setVisible(visible);
		}
	}
	
	public void setLabelText(String labelText) {
		if(fLabelFigure != null){
			fLabelFigure.setLabel(labelText);
		}
	}
	
	public void setLabelForeground(Color color) {
		if(fLabelFigure != null){
			fLabelFigure.setForeground(color);
		}
	}
	
	/**
	 * A null image removes and discards any existing image figure. Otherwise the figure is created
	 * on first use with its layout, or its image is replaced and shown again when it differs from
	 * the current one.
	 */
	public void setImageFigureImage(Image image){
		if (image == null && fImageFigure != null){
			//remove
			remove(fImageFigure);
			fImageFigure.setVisible(false);
			fImageFigure = null;
			return;
		}
		
		if (image == null) return;
		
		if (fImageFigure == null){
			fImageFigure = new ImageFigure(image);
			fImageFigure.setLayoutManager(new ImageFigureLayout(this));
			fImageFigure.setVisible(true);
			add(fImageFigure);
		}
		
		if (!fImageFigure.getImage().equals(image)){
			fImageFigure.setImage(image);
			fImageFigure.setVisible(true);
		}
	}
	
	public void setImageVisible(boolean visible) {
		if(fImageFigure != null){
			fImageFigure.setVisible(visible);
		}
	}

	
	/*
	 * Methods for calculating max size of the mapping model
	 */
	
	public Dimension getMinimumSize(int hint, int hint2) {
		// Validating first makes the children lay out before the inherited minimum size is
		// computed.
		validate();
		return super.getMinimumSize(hint, hint2);
	}
	
	public Dimension getPreferredSize(int wHint, int hHint) {
		validate();
		Rectangle viewerBounds = calculateViewerDimensions(this);
		// Width starts at 5 and grows by each container's preferred width plus 10. A label only
		// sets a floor of its width plus 20 and its height plus 1, and image figures are ignored.
		// Example: containers of 200x300, 150x150 and 200x400 give width 5+210+160+210 = 585 and
		// height 400+20 = 420. With a root figure 700 high the floor is 700-110 = 590, so the
		// result is 585x590.
		int width = 5;
		int childMaxHeight = 0;
		int labelMaxWidth = 0;
		int labelMaxHeight = 0;
		List children = getChildren();
		for (int i = 0; i < children.size(); i++) {
			IFigure child = (IFigure) children.get(i);
			Dimension childSize = child.getPreferredSize();
			if (child instanceof CustomizableLabelFigure){
				labelMaxWidth = childSize.width + 20; //hardcoded buffers
				labelMaxHeight = childSize.height + 1;
			} else if (child instanceof ImageFigure){
				continue;
			} else {
				childMaxHeight = Math.max(childSize.height, childMaxHeight);
				width += childSize.width;
				width += 10; //spacing between containers
			}

		}
		
		childMaxHeight += 20;
		width = Math.max(width, labelMaxWidth);
		int height = Math.max(childMaxHeight, labelMaxHeight);
		int maxHeight = viewerBounds.height - VIEWER_BUFFER;
		if (height < maxHeight){
			height = maxHeight;
		}

		Dimension dim = new Dimension(width, height);
		return dim;
	}

	
	/**
	 * Walks up to the root figure and returns a copy of its bounds, so changing the result does
	 * not move the root.
	 */
	protected Rectangle calculateViewerDimensions(IFigure owner) {

		while(owner.getParent() != null) {
			owner = owner.getParent();
		}
		
		return owner.getBounds().getCopy();
	}
	
	/**
	 * Set as the layout manager of the image figure itself, so layout receives the image figure
	 * and positions it within its CompositeFigure parent.
	 */
	public static class ImageFigureLayout extends AbstractLayout {
		
		final CompositeFigure owner;
		
		public ImageFigureLayout(CompositeFigure figure){
			this.owner = figure;	
		}

		protected Dimension calculatePreferredSize(IFigure figure, int wHint,
				int hHint) {
			if (figure instanceof ImageFigure){
				ImageFigure imgFigure = (ImageFigure)figure;
				return imgFigure.getPreferredSize();
			} else {
				return null;
			}
		}

		public void layout(IFigure figure) {
			if (!(figure.getParent() instanceof CompositeFigure)) return;
			
			CompositeFigure compFigure = (CompositeFigure)figure.getParent();
			Rectangle compBounds = compFigure.getBounds();
			Dimension prefSize = calculatePreferredSize(figure, -1, -1);
			Rectangle figureBounds = figure.getBounds().getCopy();
			figureBounds.setSize(prefSize);
			// The image gets its preferred size and is offset 5 pixels right and 5 above the
			// parent's top-left corner; a parent at (100, 50) puts the image at (105, 45).
			figureBounds.x = compBounds.x + DEFAULT_IMAGE_X_OFFSET;
			figureBounds.y = compBounds.y + DEFAULT_IMAGE_Y_OFFSET;
			figure.setBounds(figureBounds);
		}
		
		
	}
}
