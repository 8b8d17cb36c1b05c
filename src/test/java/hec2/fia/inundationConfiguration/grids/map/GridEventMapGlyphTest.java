/*
 * Checks a grid event layer end to end on 2 by 2 ASCII grids written to a temporary folder: what
 * loads and with which contour, how a failed load and unload behave, what the glyph draws, how
 * hiding works per panel, and what the layer list boxes do. The drawing checks read one pixel in
 * the north-west cell, where depth holds 2 and depth velocity holds 5, so the two grids' colours
 * can be told apart.
 */
package hec2.fia.inundationConfiguration.grids.map;

import static org.junit.jupiter.api.Assertions.*;

import hec.map.ElevationGlyphDataRecord;
import hec.map.LayerSelectionFactory;
import hec.map.MapGlyph;
import hec.map.MapObject;
import hec.map.MapPanel;
import hec.map.MapScale;
import hec.map.WorldRect;
import hec.map.raster.RasterGlyphDataRecord;
import hec.map.raster.RasterMap;

import hec2.fia.inundationConfiguration.grids.model.GridEvent;
import hec2.fia.inundationConfiguration.model.DepthVelocityColorContour;

import java.awt.Component;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import javax.swing.JCheckBox;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import rma.util.WaterDepthColorContour;

class GridEventMapGlyphTest
{
    /**
     * These are the expected colours for the north-west cell values: 2 in the depth grid and 5 in
     * the depth velocity grid.
     */
    static final int DEPTH_COLOR = new WaterDepthColorContour().getColor(2).getRGB();
    static final int DEPTH_VELOCITY_COLOR = new DepthVelocityColorContour().getColor(5).getRGB();

    @TempDir
    Path mDir;

    /** Writes a 2 by 2 grid of 1 unit cells from (0, 0). */
    private String grid(String name, String cells) throws IOException
    {
        Path file = mDir.resolve(name);
        // With cellsize 1 and its corner at (0, 0), the grid spans 0 to 2 on both axes, which the
        // first test checks through maxX; the rows come first-row-north, so "2 4" is the northern
        // row.
        Files.writeString(file, "ncols 2\nnrows 2\nxllcorner 0\nyllcorner 0\ncellsize 1\nNODATA_value -9999\n" + cells);
        return file.toString();
    }

    private GridEventMapObject event() throws IOException
    {
        GridEvent event = new GridEvent();
        event.setInundationGridPath(grid("depth.asc", "2 4\n7 -9999"));
        event.setDepthVelocityGridPath(grid("dv.asc", "5 10\n20 30"));
        // The empty path means this event has no life-loss arrival grid; the three other paths
        // stay null.
        event.setLifeLossArrivalGridPath("");
        return new GridEventMapObject(event);
    }

    /** The colour that drawing the glyph leaves in the north-west cell. */
    private static int northWestPixel(GridEventMapGlyph glyph)
    {
        // A 20 by 20 image over the 2 by 2 extent gives 10 pixels per unit, so pixel (5, 5) lies
        // inside the cell spanning x 0 to 1 and y 1 to 2.
        BufferedImage image = new BufferedImage(20, 20, BufferedImage.TYPE_INT_RGB);
        glyph.draw(image.getGraphics(), new MapScale(new WorldRect(0, 0, 2, 2), 20, 20));
        return image.getRGB(5, 5);
    }

    private static Object contour(MapObject map)
    {
        return ((ElevationGlyphDataRecord) map.getMapIdentifier().getGlyphDataRecord()).getColorContour();
    }

    @Test
    void loadsEachGivenGridWithTheContourOfItsKind() throws IOException
    {
        GridEventMapObject mo = event();
        mo.load();
        assertInstanceOf(RasterGlyphDataRecord.class, mo.getDepthGridMapObject().getMapIdentifier().getGlyphDataRecord());
        assertInstanceOf(WaterDepthColorContour.class, contour(mo.getDepthGridMapObject()));
        assertInstanceOf(DepthVelocityColorContour.class, contour(mo.getDepthVelocityMapObject()));
        assertNull(mo.getLifeLossArrivalMapObject());
        assertEquals(2, mo.getExtent().maxX);
    }

    @Test
    void failedLoadShowsNothingUntilUnloadAndUnloadReleasesEveryGrid() throws IOException
    {
        GridEvent event = new GridEvent();
        event.setInundationGridPath(grid("depth.asc", "1 1\n1 1"));
        // This file does not exist yet, so the first load fails on the velocity grid.
        event.setDepthVelocityGridPath(mDir.resolve("late.asc").toString());
        GridEventMapObject mo = new GridEventMapObject(event);
        mo.load();
        // Even the depth grid, which did load, is not handed out after the failure.
        assertNull(mo.getDepthGridMapObject());
        grid("late.asc", "1 1\n1 1");
        // Creating the missing file does not help, because the failed state holds until unload.
        assertNull(mo.getExtent());

        mo.unload();
        mo.load();
        MapObject depth = mo.getDepthGridMapObject();
        RasterMap velocity = (RasterMap) mo.getDepthVelocityMapObject();
        mo.unload();
        // Unload releases the cells even through a reference the caller still holds.
        assertNull(velocity.getCells());
        mo.load();
        // A reload makes fresh map objects instead of reusing the released ones.
        assertNotSame(depth, mo.getDepthGridMapObject());
    }

    @Test
    void drawsTheDepthGridAndShownGridsOverIt() throws IOException
    {
        // There is no load call here: the glyph is expected to draw the event without the caller
        // loading it first.
        GridEventMapGlyph glyph = new GridEventMapGlyph(new MapPanel("drawing"), event());
        assertEquals(DEPTH_COLOR, northWestPixel(glyph));
        glyph.getAttributeSet().setAttributeShown("Depth Velocity", true);
        // Depth velocity is drawn after depth, so its colour covers the depth colour in the same
        // cell.
        assertEquals(DEPTH_VELOCITY_COLOR, northWestPixel(glyph));
    }

    @Test
    void hidingTheLayerHidesItOnItsOwnPanelOnly() throws IOException
    {
        GridEventMapObject mo = event();
        MapPanel panel = new MapPanel("hidden");
        GridEventMapGlyph glyph = new GridEventMapGlyph(panel, mo);
        panel.addGlyph(glyph);
        // Painting scales the map to the panel's width and height, so the panel needs a size
        // before paint is called.
        panel.setSize(20, 20);
        glyph.setShown(false);
        BufferedImage image = new BufferedImage(20, 20, BufferedImage.TYPE_INT_RGB);
        panel.paint(image.getGraphics());
        assertNotEquals(DEPTH_COLOR, image.getRGB(5, 5));
        // A second glyph on another panel over the same map object starts shown, so the hidden
        // state belongs to each glyph, not to the shared map object.
        assertTrue(new GridEventMapGlyph(new MapPanel("shown"), mo).isShown());
    }

    @Test
    void handsOnOneElevationGlyphForEachShownGrid() throws IOException
    {
        GridEventMapObject mo = event();
        GridEventMapGlyph glyph = new GridEventMapGlyph(new MapPanel("elevation"), mo);
        glyph.getAttributeSet().setAttributeShown("Depth Velocity", true);
        // This event has no life-loss arrival grid, so showing that attribute adds no glyph.
        glyph.getAttributeSet().setAttributeShown("Life Loss Arrival", true);
        List<MapObject> maps = glyph.getElevationGlyphs().stream().map(g -> ((MapGlyph) g).getMap()).toList();
        assertEquals(List.of(mo.getDepthGridMapObject(), mo.getDepthVelocityMapObject()), maps);
    }

    @Test
    void layerListBoxShowsItsGrid() throws IOException
    {
        GridEventMapGlyph glyph = new GridEventMapGlyph(new MapPanel("layer list"), event());
        // Component 0 is the layer's own box, followed by one box per grid in attribute set order,
        // so index 2 is the second grid.
        Component[] boxes = LayerSelectionFactory.newLayerSelection(glyph).getComponents();
        assertEquals("Depth Velocity", ((JCheckBox) boxes[2]).getText());
        ((JCheckBox) boxes[2]).doClick();
        // doClick toggled the box and fired its listener, which turned Depth Velocity on for
        // drawing.
        assertEquals(DEPTH_VELOCITY_COLOR, northWestPixel(glyph));
    }
}
