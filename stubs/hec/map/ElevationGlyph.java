// Stand-in for the map framework's marker of glyphs that draw elevation-like values.
package hec.map;

public interface ElevationGlyph
{
}
