// Stand-in for the map framework's world rectangle.
package hec.map;

public class WorldRect
{
    public final double minX;
    public final double minY;
    public final double maxX;
    public final double maxY;

    public WorldRect(double minX, double minY, double maxX, double maxY)
    {
        this.minX = minX;
        this.minY = minY;
        this.maxX = maxX;
        this.maxY = maxY;
    }

    public WorldRect union(WorldRect other)
    {
        return new WorldRect(Math.min(minX, other.minX), Math.min(minY, other.minY),
                Math.max(maxX, other.maxX), Math.max(maxY, other.maxY));
    }

    @Override
    public String toString()
    {
        return "x " + minX + " to " + maxX + ", y " + minY + " to " + maxY;
    }
}
