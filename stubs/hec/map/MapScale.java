// Stand-in for the map framework's map scale: a world rectangle fitted to a size in pixels, north up.
package hec.map;

public class MapScale
{
    private final WorldRect _extent;
    private final double _pixelsPerUnit;

    public MapScale(WorldRect extent, int width, int height)
    {
        _extent = extent;
        _pixelsPerUnit = Math.min(width / (extent.maxX - extent.minX), height / (extent.maxY - extent.minY));
    }

    public int getPixelX(double x)
    {
        return (int) Math.round((x - _extent.minX) * _pixelsPerUnit);
    }

    public int getPixelY(double y)
    {
        return (int) Math.round((_extent.maxY - y) * _pixelsPerUnit);
    }
}
