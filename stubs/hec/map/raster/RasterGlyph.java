// Stand-in for the map framework's raster glyph: it fills each cell with its contour colour.
package hec.map.raster;

import hec.map.ElevationGlyph;
import hec.map.ElevationGlyphDataRecord;
import hec.map.MapGlyph;
import hec.map.MapPanel;
import hec.map.MapScale;
import hec.map.WorldRect;

import java.awt.Color;
import java.awt.Graphics;

public class RasterGlyph extends MapGlyph implements ElevationGlyph
{
    public RasterGlyph(MapPanel panel, RasterMap map)
    {
        super(panel, map);
    }

    @Override
    public void draw(Graphics graphics, MapScale scl)
    {
        RasterMap map = (RasterMap) getMap();
        double[][] cells = map.getCells();
        if (!(map.getMapIdentifier().getGlyphDataRecord() instanceof ElevationGlyphDataRecord record) || cells == null)
            return;
        WorldRect extent = map.getExtent();
        double size = (extent.maxY - extent.minY) / cells.length;
        for (int r = 0; r < cells.length; r++)
            for (int c = 0; c < cells[r].length; c++)
            {
                Color color = Double.isNaN(cells[r][c]) ? null : record.getColorContour().getColor(cells[r][c]);
                if (color == null)
                    continue;
                int left = scl.getPixelX(extent.minX + c * size);
                int top = scl.getPixelY(extent.maxY - r * size);
                graphics.setColor(color);
                graphics.fillRect(left, top, scl.getPixelX(extent.minX + (c + 1) * size) - left,
                        scl.getPixelY(extent.maxY - (r + 1) * size) - top);
            }
    }
}
