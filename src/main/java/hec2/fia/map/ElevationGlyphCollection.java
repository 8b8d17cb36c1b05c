/*
 * Exposes the shown grids of a layer built from several grids as a list of elevation glyphs, which
 * callers cast to MapGlyph to reach each glyph's map.
 */
package hec2.fia.map;

import hec.map.ElevationGlyph;

import java.util.List;

/**
 * A layer made of several grids that hands on the ones it shows as elevation glyphs.
 */
public interface ElevationGlyphCollection
{
    List<ElevationGlyph> getElevationGlyphs();
}
