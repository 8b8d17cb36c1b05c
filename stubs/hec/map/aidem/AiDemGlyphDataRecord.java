// Stand-in for the map framework's display record of this kind of map.
package hec.map.aidem;

import hec.map.ElevationGlyphDataRecord;

public class AiDemGlyphDataRecord extends ElevationGlyphDataRecord
{
}
