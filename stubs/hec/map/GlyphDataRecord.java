// Stand-in for the map framework's display record of a map.
package hec.map;

public class GlyphDataRecord
{
}
