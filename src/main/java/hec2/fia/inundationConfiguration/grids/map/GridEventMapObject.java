/*
 * Holds one inundation grid event as a background map layer that lazily loads up to six grids from
 * paths on the GridEvent: depth, depth velocity, life loss arrival and duration, and agriculture
 * arrival and duration. load reads each grid whose path is set and gives it a color contour
 * through a glyph data record. Two flags make repeated load calls return at once after a success
 * or a failure, and unload releases the grids and clears both flags. GridEventMapGlyph calls load
 * before drawing and reads the grids through the getters, and getExtent also loads and reports the
 * depth grid's extent.
 */
package hec2.fia.inundationConfiguration.grids.map;

import com.rma.io.FileManagerImpl;

import hec.map.ElevationGlyphDataRecord;
import hec.map.GlyphDataRecord;
import hec.map.MapIdentifier;
import hec.map.MapObject;
import hec.map.MapObjectFactory;
import hec.map.WorldRect;
import hec.map.aidem.AiDemBaseMap;
import hec.map.aidem.AiDemGlyphDataRecord;
import hec.map.raster.RasterGlyphDataRecord;
import hec.map.raster.RasterMap;
import hec.map.tms.TmsGlyphDataRecord;
import hec.map.tms.TmsMap;

import hec2.fia.inundationConfiguration.grids.model.GridEvent;
import hec2.fia.inundationConfiguration.model.DepthVelocityColorContour;

import java.io.IOException;

import org.openide.util.Exceptions;

import rma.util.ColorContour;
import rma.util.RMAIO;
import rma.util.WaterDepthColorContour;

public class GridEventMapObject extends MapObject
{
    /**
     * Supplies the six grid paths; GridEventMapGlyph reads this field directly.
     */
    GridEvent mGridEvent;
    
    public GridEventMapObject(GridEvent gridEvent)
    {
        mGridEvent = gridEvent;
        MapIdentifier mapId = new MapIdentifier();
        mapId.setIsBackground(true);
        setMapIdentifier(mapId);
    }
    
    public String getName()
    {
        return "Inundation Grids Only Event";
    }
    
    /**
     * Each grid is null before load, when its path is null or empty, and after unload or a failed
     * load, so callers must check the getters for null.
     */
    MapObject mDepthGridMapObject = null;
    MapObject mDepthVelocityMapObject = null;

    MapObject mLifeLossArrivalMapObject = null;
    MapObject mLifeLossDurationMapObject = null;
    MapObject mAgricultureArrivalMapObject = null;
    MapObject mAgricultureDurationMapObject = null;
    
    /**
     * Set only after all six grids have loaded.
     */
    private boolean mLoaded = false;
    /**
     * Set when a load fails, so that the error is posted once and no grid is read again until unload.
     */
    private boolean mLoadFailed = false;
    @Override
    public void load() throws IOException
    {
        // Once either flag is set this returns without reading files, which lets draw call it on
        // every paint; only unload clears the flags.
        if (mLoaded || mLoadFailed)
            return;
        
        try
        {
            String path = mGridEvent.getInundationGridPath();
            // A null or empty path means the event has no such grid, so the field stays null and
            // the grid is skipped.
            mDepthGridMapObject = path == null || path.isEmpty() ? null :
                MapObjectFactory.newMapObject(FileManagerImpl.getFileManager(), path);
            if (mDepthGridMapObject != null)
            {
                // The grid is loaded before its data record is built; depth and both agriculture
                // grids get WaterDepthColorContour, while depth velocity and both life loss grids
                // get DepthVelocityColorContour.
                mDepthGridMapObject.load();
                mDepthGridMapObject.getMapIdentifier().setGlyphDataRecord(createDataRecord(mDepthGridMapObject,
                        new WaterDepthColorContour()));
            }

            path = mGridEvent.getDepthVelocityGridPath();
            mDepthVelocityMapObject = path == null || path.isEmpty() ? null :
                MapObjectFactory.newMapObject(FileManagerImpl.getFileManager(), path);
            if (mDepthVelocityMapObject != null)
            {
                mDepthVelocityMapObject.load();
                mDepthVelocityMapObject.getMapIdentifier().setGlyphDataRecord(createDataRecord(mDepthVelocityMapObject,
                        new DepthVelocityColorContour()));
            }

            path = mGridEvent.getLifeLossArrivalGridPath();
            mLifeLossArrivalMapObject = path == null || path.isEmpty() ? null :
                MapObjectFactory.newMapObject(FileManagerImpl.getFileManager(), path);
            if (mLifeLossArrivalMapObject != null)
            {
                mLifeLossArrivalMapObject.load();
                mLifeLossArrivalMapObject.getMapIdentifier().setGlyphDataRecord(createDataRecord(mLifeLossArrivalMapObject,
                        new DepthVelocityColorContour()));
            }

            path = mGridEvent.getLifeLossDurationGridPath();
            mLifeLossDurationMapObject = path == null || path.isEmpty() ? null :
                MapObjectFactory.newMapObject(FileManagerImpl.getFileManager(), path);
            if (mLifeLossDurationMapObject != null)
            {
                mLifeLossDurationMapObject.load();
                mLifeLossDurationMapObject.getMapIdentifier().setGlyphDataRecord(createDataRecord(mLifeLossDurationMapObject,
                        new DepthVelocityColorContour()));
            }

            path = mGridEvent.getAgricultureArrivalGridPath();
            mAgricultureArrivalMapObject = path == null || path.isEmpty() ? null :
                MapObjectFactory.newMapObject(FileManagerImpl.getFileManager(), path);
            if (mAgricultureArrivalMapObject != null)
            {
                mAgricultureArrivalMapObject.load();
                mAgricultureArrivalMapObject.getMapIdentifier().setGlyphDataRecord(createDataRecord(mAgricultureArrivalMapObject,
                        new WaterDepthColorContour()));
            }

            path = mGridEvent.getAgricultureDurationGridPath();
            mAgricultureDurationMapObject = path == null || path.isEmpty() ? null :
                MapObjectFactory.newMapObject(FileManagerImpl.getFileManager(), path);
            if (mAgricultureDurationMapObject != null)
            {
                mAgricultureDurationMapObject.load();
                mAgricultureDurationMapObject.getMapIdentifier().setGlyphDataRecord(createDataRecord(mAgricultureDurationMapObject,
                        new WaterDepthColorContour()));
            }

            // Reached only when no step threw; an IOException skips all grids after the failing
            // one.
            mLoaded = true;
        }
        catch (IOException ioe)
        {
            RMAIO.postError(null, ioe.getMessage());
            // Releases the grids made so far, so that nothing of a failed event is drawn or handed on.
            unload();
            // Set after unload because unload clears it; in the other order the failure would be
            // forgotten and every later call would read the files and post the error again.
            mLoadFailed = true;
        }
    }
    
    /**
     * Releases every grid. Clearing mLoaded makes the next load re-create every grid from its path.
     */
    @Override
    public void unload()
    {
        // Each present grid is unloaded before its field is dropped; with nothing loaded this only
        // resets the flags.
        if (mDepthGridMapObject != null)
            mDepthGridMapObject.unload();
        mDepthGridMapObject = null;
        if (mDepthVelocityMapObject != null)
            mDepthVelocityMapObject.unload();
        mDepthVelocityMapObject = null;
        if (mLifeLossArrivalMapObject != null)
            mLifeLossArrivalMapObject.unload();
        mLifeLossArrivalMapObject = null;
        if (mLifeLossDurationMapObject != null)
            mLifeLossDurationMapObject.unload();
        mLifeLossDurationMapObject = null;
        if (mAgricultureArrivalMapObject != null)
            mAgricultureArrivalMapObject.unload();
        mAgricultureArrivalMapObject = null;
        if (mAgricultureDurationMapObject != null)
            mAgricultureDurationMapObject.unload();
        mAgricultureDurationMapObject = null;
        mLoaded = false;
        mLoadFailed = false;
    }

    public MapObject getDepthVelocityMapObject()
    {
        return mDepthVelocityMapObject;
    }

    public MapObject getLifeLossArrivalMapObject()
    {
        return mLifeLossArrivalMapObject;
    }

    public MapObject getLifeLossDurationMapObject()
    {
        return mLifeLossDurationMapObject;
    }

    public MapObject getAgricultureArrivalMapObject()
    {
        return mAgricultureArrivalMapObject;
    }

    public MapObject getAgricultureDurationMapObject()
    {
        return mAgricultureDurationMapObject;
    }
    
    public MapObject getDepthGridMapObject()
    {
        return mDepthGridMapObject;
    }

    @Override
    public WorldRect getExtent()
    {
        try
        {
            // Asking for the extent can therefore read all six grids, not only the depth grid.
            load();
        }
        catch (IOException ex)
        {
            Exceptions.printStackTrace(ex);
            return null;
        }
        
        MapObject mo = getDepthGridMapObject();
        // The extent comes from the depth grid alone, so with no depth path or after a failed load
        // this returns null even when other grids exist.
        return mo != null ? mo.getExtent() : null;
    }
    
    /**
     * Ignored, since the extent is always derived from the depth grid.
     */
    public void setExtent(WorldRect extent)
    {
        // do nothing.
    }

    /**
     * Builds a data record suited to the grid's map type and stores it on the grid's identifier,
     * but only when the identifier exists and has no record yet; in any other case, or for a map
     * type other than the three tested, it returns null.
     */
    private GlyphDataRecord createDataRecord(MapObject mapObject, ColorContour colorContour)
    {
        GlyphDataRecord dataRecord = null;

        MapIdentifier mapId = mapObject.getMapIdentifier();
        if (mapId != null && mapId.getGlyphDataRecord() == null)
        {
            // The types are tested in this order, so a map matching more than one check gets the
            // first matching record.
            if (mapObject instanceof AiDemBaseMap)
            {
                dataRecord = new AiDemGlyphDataRecord();
            }
            else if (mapObject instanceof RasterMap)
            {
                dataRecord = new RasterGlyphDataRecord();
            }
            else if (mapObject instanceof TmsMap)
            {
                dataRecord = new TmsGlyphDataRecord();
            }
            // All three record types are used as an ElevationGlyphDataRecord here to take the
            // contour.
            if(dataRecord != null)
            {
                ((ElevationGlyphDataRecord)dataRecord).setColorContour(colorContour);
            }

            mapId.setGlyphDataRecord(dataRecord);
        }
        return dataRecord;
    }
}
