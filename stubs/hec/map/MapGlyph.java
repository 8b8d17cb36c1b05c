// Stand-in for the map framework's map glyph: draws one map object on a map panel.
package hec.map;

import java.awt.Graphics;

public abstract class MapGlyph
{
    protected MapPanel _mapPanel;
    private final MapObject _map;
    private boolean _shown = true;

    public MapGlyph(MapPanel panel, MapObject map)
    {
        _mapPanel = panel;
        _map = map;
    }

    public MapObject getMap()
    {
        return _map;
    }

    public MapPanel getMapPanel()
    {
        return _mapPanel;
    }

    public boolean isShown()
    {
        return _shown;
    }

    public void setShown(boolean shown)
    {
        _shown = shown;
    }

    public abstract void draw(Graphics graphics, MapScale scl);
}
