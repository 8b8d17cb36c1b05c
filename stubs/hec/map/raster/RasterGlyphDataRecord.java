// Stand-in for the map framework's display record of this kind of map.
package hec.map.raster;

import hec.map.ElevationGlyphDataRecord;

public class RasterGlyphDataRecord extends ElevationGlyphDataRecord
{
}
