// Stand-in for the map framework's display record of this kind of map.
package hec.map.tms;

import hec.map.ElevationGlyphDataRecord;

public class TmsGlyphDataRecord extends ElevationGlyphDataRecord
{
}
