// Stand-in for the map framework's glyph factory: it knows raster maps only.
package hec.map;

import hec.map.raster.RasterGlyph;
import hec.map.raster.RasterMap;

public class MapGlyphFactory
{
    public static MapGlyph newMapGlyph(MapPanel panel, MapObject map)
    {
        if (map instanceof RasterMap)
            return new RasterGlyph(panel, (RasterMap) map);
        throw new IllegalArgumentException("No glyph for map " + map.getName());
    }
}
