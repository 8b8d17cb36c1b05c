// Stand-in for the map framework's map object: one layer's data, with its identifier.
package hec.map;

import java.io.IOException;

public abstract class MapObject
{
    private MapIdentifier _mapIdentifier = new MapIdentifier();

    public MapIdentifier getMapIdentifier()
    {
        return _mapIdentifier;
    }

    public void setMapIdentifier(MapIdentifier mapIdentifier)
    {
        _mapIdentifier = mapIdentifier;
    }

    public abstract String getName();

    public abstract void load() throws IOException;

    public abstract void unload();

    public abstract WorldRect getExtent();
}
