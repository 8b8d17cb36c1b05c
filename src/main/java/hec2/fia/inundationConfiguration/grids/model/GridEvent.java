/*
 * Holds the six grid file paths of one inundation event as plain mutable properties and checks
 * nothing that is set. Null and empty paths are both kept as given: the test shows that an empty
 * path leads to no map object for that grid, and the example passes null for missing arguments.
 */
package hec2.fia.inundationConfiguration.grids.model;

/**
 * One inundation event's grid files. A null or empty path means the event has no such grid.
 */
public class GridEvent
{
    private String mInundationGridPath;
    private String mDepthVelocityGridPath;
    private String mLifeLossArrivalGridPath;
    private String mLifeLossDurationGridPath;
    private String mAgricultureArrivalGridPath;
    private String mAgricultureDurationGridPath;

    /**
     * The depth grid.
     */
    public String getInundationGridPath()
    {
        return mInundationGridPath;
    }

    /**
     * The path is stored as given; the test shows that a path to a missing file fails only when
     * the map object loads, not here.
     */
    public void setInundationGridPath(String path)
    {
        mInundationGridPath = path;
    }

    public String getDepthVelocityGridPath()
    {
        return mDepthVelocityGridPath;
    }

    public void setDepthVelocityGridPath(String path)
    {
        mDepthVelocityGridPath = path;
    }

    public String getLifeLossArrivalGridPath()
    {
        return mLifeLossArrivalGridPath;
    }

    public void setLifeLossArrivalGridPath(String path)
    {
        mLifeLossArrivalGridPath = path;
    }

    public String getLifeLossDurationGridPath()
    {
        return mLifeLossDurationGridPath;
    }

    public void setLifeLossDurationGridPath(String path)
    {
        mLifeLossDurationGridPath = path;
    }

    public String getAgricultureArrivalGridPath()
    {
        return mAgricultureArrivalGridPath;
    }

    public void setAgricultureArrivalGridPath(String path)
    {
        mAgricultureArrivalGridPath = path;
    }

    public String getAgricultureDurationGridPath()
    {
        return mAgricultureDurationGridPath;
    }

    public void setAgricultureDurationGridPath(String path)
    {
        mAgricultureDurationGridPath = path;
    }
}
