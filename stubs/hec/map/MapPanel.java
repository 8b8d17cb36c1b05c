// Stand-in for the map framework's map panel: it paints its shown glyphs in the order added.
package hec.map;

import java.awt.Graphics;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class MapPanel extends JPanel
{
    private final String _name;
    private final List<MapGlyph> _glyphs = new ArrayList<>();

    public MapPanel(String name)
    {
        _name = name;
    }

    public void addGlyph(MapGlyph glyph)
    {
        _glyphs.add(glyph);
    }

    @Override
    protected void paintComponent(Graphics graphics)
    {
        super.paintComponent(graphics);
        WorldRect extent = null;
        for (MapGlyph glyph : _glyphs)
        {
            WorldRect glyphExtent = glyph.getMap().getExtent();
            if (glyphExtent != null)
                extent = extent == null ? glyphExtent : extent.union(glyphExtent);
        }
        if (extent == null)
            return;
        MapScale scale = new MapScale(extent, getWidth(), getHeight());
        for (MapGlyph glyph : _glyphs)
            if (glyph.isShown())
                glyph.draw(graphics, scale);
    }

    /** The name the panel was made with, the same for its whole life. */
    @Override
    public String toString()
    {
        return _name;
    }
}
