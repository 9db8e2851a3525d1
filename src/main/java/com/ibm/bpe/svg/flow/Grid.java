/*
 * Places a flow's activities on a grid of rows and columns and turns cell sizes into pixel
 * positions. Construction pulls ranks from FlowRankIterator, makes each rank a row centred on the
 * middle of the columns used so far, then shifts all columns so the leftmost is 0 and allocates
 * the lookup arrays. Callers then walk getIterator, call setSize for each cell and finally
 * calcuateCells; only after that are getCoordinateX, getCoordinateY and the grid sizes meaningful,
 * and the state field enforces this order.
 */
package com.ibm.bpe.svg.flow;

import com.ibm.bpe.svg.SVGProducerCallback;
import com.ibm.bpe.svg.util.DrawUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This is a two-dimensional representation of a BPEL flow. Each rank
 * of the flow becomes a row; the cells of a row are centered around
 * the middle column.
 */
public class Grid {

    /*
     * A type used to memorize all needed information for the grid positioning.
     */
    public static class Cell {
        private Grid grid = null;
        /**
         * x is the column and y the row; width and height come from setSize, coordinateX and
         * coordinateY from calcuateCells.
         */
        private int x = 0;
        private int y = 0;
        private int width = 0;
        private int height = 0;
        private int coordinateX = 0;
        private int coordinateY = 0;
        /**
         * The activity this cell stands for, taken from the rank list.
         */
        private Object object;
        private Object associatedObject;

        private Cell(Grid grid, int x, int y, Object object) {
            this.grid = grid;
            this.object = object;
            this.x = x;
            this.y = y;
        }
        
        public Object getObject() {
            return object;
        }

        public Object getAssociatedObject() {
            return associatedObject;
        }

        public void setAssociatedObject(Object associatedObject) {
            this.associatedObject = associatedObject;
        }

    }

    private SVGProducerCallback callback = null;
    private List links = null;
    private List crossingLinks = null;
    private boolean trivialFlow = true;
    private int spaceX = 0;
    private int spaceY = 0;
    private int minx = 0;
    private int maxx = 0;
    private int numberRows = 0;
    private List cells = new ArrayList();
    private int gridWidth = 0;
    private int gridHeight = 0;
    private int[] columnWidth = null;
    private int[] rowHeight = null;
    private Cell[] array = null;

    /**
     * Row-major lookup with maxx + 1 columns, valid once populationFinished has shifted the
     * columns to start at 0.
     */
    private Cell get(int row, int column) {
        return array[row * (maxx + 1) + column];
    }

    int state = SIZING;
    private static int SIZING = 1;
    private static int FINISHED = 2;

    public static int NOT_ALIGNED = 0;
    public static int CENTER_ALIGNED = 1;

    private synchronized void setState(int state) {
        this.state = state;
    }

    private synchronized boolean isState(int state) {
        return this.state == state;
    }

    public Grid(FlowDecorator flow, SVGProducerCallback callback) {
        this(flow, callback, DrawUtils.HSPACE, DrawUtils.VSPACE);
    }

    private Grid(FlowDecorator flow, SVGProducerCallback callback, int spaceX, int spaceY) {
        this.spaceX = spaceX;
        this.spaceY = spaceY;
        this.callback = callback;
        populateGrid(flow);
    }

    /**
     * Places the activities of each rank of the flow into a new row.
     */
    private void populateGrid(FlowDecorator flow) {
        FlowRankIterator iter = new FlowRankIterator(flow, callback);
        links = iter.getLinks();
        crossingLinks = iter.getCrossingLinks();
        trivialFlow = iter.isTrivialFlow();
        while (iter.hasNext()) {
            addNextRank((List) iter.next());
        }
        populationFinished();
    }

    public List getCrossingLinks() {
        return crossingLinks;
    }

    public List getLinks() {
        return links;
    }

    public boolean isTrivialFlow() {
        return trivialFlow;
    }

    /**
     * CENTER_ALIGNED centres the cell in its column: column width 100, cell width 60 and
     * coordinateX 200 give 220.
     */
    public int getCoordinateX(Cell cell, int style) {
        if (isState(FINISHED) == false)
            throw new IllegalStateException("Grid must be sized and calculated");
        if (style == CENTER_ALIGNED)
            return (columnWidth[cell.x] - cell.width) / 2 + cell.coordinateX;
        else
            return cell.coordinateX;
    }

    /**
     * Centres the same way within the row height.
     */
    public int getCoordinateY(Cell cell, int style) {
        if (isState(FINISHED) == false)
            throw new IllegalStateException("Grid must be sized and calculated");
        if (style == CENTER_ALIGNED)
            return (rowHeight[cell.y] - cell.height) / 2 + cell.coordinateY;
        else
            return cell.coordinateY;
    }

    public int getGridHeight() {
        return gridHeight;
    }

    public int getGridWidth() {
        return gridWidth;
    }

    /**
     * Allowed in either state, so cells can also be read after calcuateCells to fetch their
     * coordinates.
     */
    public Iterator getIterator() {
        if (isState(SIZING) == false && isState(FINISHED) == false)
            throw new IllegalStateException("Grid must be populated");
        return cells.iterator();
    }

    /**
     * Only cells passed here are entered into the array, so a cell never sized is skipped by
     * calcuateCells and keeps coordinates 0.
     */
    public void setSize(Cell cell, int width, int height) {
        if (isState(SIZING) == false)
            throw new IllegalStateException("Grid must be populated");
        cell.width = width;
        cell.height = height;
        array[cell.x + cell.y * (maxx + 1)] = cell;
    }

    /**
     * Switching to FINISHED first means a second call throws and setSize is refused from then on.
     */
    public void calcuateCells() {
        if (isState(SIZING) == false)
            throw new IllegalStateException("Grid must be populated");
        setState(FINISHED);
        int coordinateX = 0;
        int coordinateY = 0;
        Cell cell;
        for (int r = 0; r < numberRows; r++) {
            // Walk through every cell of the row and find the
            // maximum height
            int maxHeight = 0;
            for (int c = 0; c < maxx + 1; c++) {
                cell = get(r, c);
                if (cell != null) {
                    if (cell.height > maxHeight) {
                        maxHeight = cell.height;
                    }
                    // all cells of the row share the same y coordinate
                    cell.coordinateY = coordinateY;
                }
            }
            // For example rows 40 and 50 high with spaceY 20 end at 60 and 130, the latter
            // becoming gridHeight including the trailing gap.
            coordinateY += maxHeight + spaceY;
            rowHeight[r] = maxHeight;
        }
        for (int c = 0; c < maxx + 1; c++) {
            // Walk through every cell of the column and find the
            // maximum width
            int maxWidth = 0;
            for (int r = 0; r < numberRows; r++) {
                cell = get(r, c);
                if (cell != null) {
                    if (cell.width > maxWidth) {
                        maxWidth = cell.width;
                    }
                    // all cells of the column share the same x coordinate
                    cell.coordinateX = coordinateX;
                }
            }
            // Every column adds at least spaceX, even one left empty by an even row.
            coordinateX += maxWidth + spaceX;
            columnWidth[c] = maxWidth;
        }
        gridHeight = coordinateY;
        gridWidth = coordinateX;
    }

    /**
     * New cells take row index numberRows and columns around the middle of the current bounds,
     * which widen via adjust.
     */
    private void addNextRank(List list) {
        Iterator iter = list.iterator();
        int width = maxx - minx;
        // Integer division truncates toward zero, so bounds -1 and 2 give middle 0.
        int middle = (maxx + minx) / 2;
        int listSize = list.size();
        Cell cell;

        // An odd row fills consecutive columns: 3 cells at middle 0 go to -1, 0 and 1.
        if (listSize % 2 == 1) {
            int halfOfEvenSize = listSize / 2;
            int fromX = middle - halfOfEvenSize;
            int toX = middle + halfOfEvenSize;
            adjust(fromX, toX);
            for (int k = 0; k < listSize; k++) {
                cell = new Cell(this, fromX + k, numberRows, list.get(k));
                cells.add(cell);
            }
        } else {
            // An even row leaves the middle column empty: 2 cells at middle 0 go to -1 and 1.
            int halfOfEvenSize = listSize / 2;
            int fromX = middle - halfOfEvenSize;
            int toX = middle + halfOfEvenSize;
            adjust(fromX, toX);
            for (int k = 0; k < halfOfEvenSize; k++) {
                cell = new Cell(this, fromX + k, numberRows, list.get(k));
                cells.add(cell);
            }
            for (int k = 0; k < halfOfEvenSize; k++) {
                cell = new Cell(this, middle + 1 + k, numberRows, list.get(halfOfEvenSize + k));
                cells.add(cell);
            }
        }
        numberRows++;
    }

    /**
     * Shifts every column by -minx, e.g. bounds -1..1 become 0..2, then sizes the array and the
     * row and column tables; only after this may setSize be called.
     */
    private void populationFinished() {
        // Translate the whole grid to origin 0,0
        Iterator iter = cells.iterator();
        while (iter.hasNext()) {
            Cell cell = (Cell) iter.next();
            cell.x = cell.x - minx;
        }
        maxx = maxx - minx;
        minx = 0;
        state = SIZING;
        array = new Cell[(maxx + 1) * numberRows];
        rowHeight = new int[numberRows];
        columnWidth = new int[maxx + 1];
    }

    /**
     * Widens the horizontal bounds of the grid so that they include
     * the given column range.
     */
    private void adjust(int minx, int maxx) {
        // Parameters shadow the fields; the fields only ever grow outward.
        if (minx < this.minx)
            this.minx = minx;
        if (maxx > this.maxx)
            this.maxx = maxx;
    }
}
