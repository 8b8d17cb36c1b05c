// Stand-in for the map framework's map object factory: it knows ESRI ASCII grids only.
package hec.map;

import com.rma.io.FileManagerImpl;

import hec.map.raster.RasterMap;

import java.io.IOException;

public class MapObjectFactory
{
    public static MapObject newMapObject(FileManagerImpl fileManager, String path) throws IOException
    {
        if (path.toLowerCase().endsWith(".asc"))
            return new RasterMap(path);
        throw new IOException("Unknown kind of map file: " + path);
    }
}
