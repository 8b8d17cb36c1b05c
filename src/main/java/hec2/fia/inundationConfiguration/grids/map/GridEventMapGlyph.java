/*
 * Draws an inundation grid event on a map panel as a stack of up to six grid layers, each switched
 * on or off by a named attribute in a drawing attribute set. The constructor looks up that set for
 * the panel under the key "GridEventMap", which the static block maps to GridEventAttributeSet,
 * and registers itself with it; showing and hiding then go through that set. Both draw and
 * getElevationGlyphs first call load on the GridEventMapObject. They then wrap each grid that is
 * present and switched on in a fresh glyph from MapGlyphFactory, either painting it or collecting
 * it when it is an ElevationGlyph.
 */
package hec2.fia.inundationConfiguration.grids.map;

import hec.map.ElevationGlyph;
import hec.map.LayerSelectionFactory;
import hec.map.MapGlyph;
import hec.map.MapGlyphFactory;
import hec.map.MapObject;
import hec.map.MapPanel;
import hec.map.MapScale;
import hec.map.ModeDrawingAttributeSet;
import hec.map.ModelDrawingAttributeSet;
import hec.map.ModelDrawingAttributeSetFactory;

import hec2.fia.inundationConfiguration.grids.model.GridEvent;
import hec2.fia.map.ElevationGlyphCollection;

import java.awt.Graphics;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.openide.util.Exceptions;

public class GridEventMapGlyph extends MapGlyph implements ElevationGlyphCollection
{
    /**
     * Per-panel drawing settings; its attribute flags pick which of the six grids are used, and
     * its shown flag replaces this glyph's own when present.
     */
    GridEventAttributeSet mModelDrawingAttributeSet;
    
    public GridEventMapGlyph(MapPanel panel, GridEventMapObject map)
    {
        super(panel, map);
        
        // The mode set is keyed by the panel's string form, and the model set inside it by the
        // same key that the static block maps to GridEventAttributeSet.
        ModeDrawingAttributeSet modeDas = ModeDrawingAttributeSet.getModeAttributeSet(panel.toString());
        
        mModelDrawingAttributeSet = (GridEventAttributeSet) modeDas.getModelAttributeSet("GridEventMap");
        mModelDrawingAttributeSet.setGlyph(this);
    }
    
    public GridEvent getGridEvent()
    {
        // The constructor only accepts a GridEventMapObject, which is what the cast here relies
        // on.
        return ((GridEventMapObject)getMap()).mGridEvent;
    }
    
    public ModelDrawingAttributeSet getAttributeSet()
    {
        return mModelDrawingAttributeSet;
    }
    
    @Override
    public boolean isShown()
    {
        // When an attribute set exists, visibility lives there, so toggling it through the set or
        // through this glyph gives the same answer; the base class flag is used only when no set
        // was found.
        ModelDrawingAttributeSet aset = getAttributeSet();
        if (aset == null)
            return super.isShown();
        return aset.isShown();
    }
    
    @Override
    public void setShown(boolean shown)
    {
        ModelDrawingAttributeSet aset = getAttributeSet();
        if (aset == null)
        {
            super.setShown(shown);
            return;
        }
        aset.setShown(shown);
    }
    
    /**
     * Loads on first draw. Any later call returns at once unless unload was called.
     */
    @Override
    public void draw(Graphics graphics, MapScale scl)
    {
        // If load throws, the stack trace is logged and nothing is painted on this call; read
        // errors that load catches itself leave every grid getter null, so nothing is drawn then
        // either.
        GridEventMapObject mo = (GridEventMapObject)getMap();
        try
        {
            mo.load();
        }
        catch (IOException ex)
        {
            Exceptions.printStackTrace(ex);
            return;
        }
        
        ModelDrawingAttributeSet attributeSet = getAttributeSet();
        MapObject object = mo.getDepthGridMapObject();

        // Layers are painted onto the same graphics in a fixed order, so Depth lies at the bottom
        // and Life Loss Duration on top; each needs its attribute switched on and its grid
        // present, because a grid with no path stays null.
        boolean drawDepthGrid = attributeSet.isAttributeShown("Depth");
        if (drawDepthGrid && object != null)
        {
            // A new glyph is built for the grid on each draw and dropped afterwards.
            MapGlyph glyph = MapGlyphFactory.newMapGlyph(_mapPanel, object);
            glyph.draw(graphics, scl);
        }
        
        object = mo.getDepthVelocityMapObject();
        boolean drawDepthVelocityGrid = attributeSet.isAttributeShown("Depth Velocity");
        if (drawDepthVelocityGrid && object != null)
        {
            MapGlyph glyph = MapGlyphFactory.newMapGlyph(_mapPanel, object);
            glyph.draw(graphics, scl);
        }
        
        object = mo.getAgricultureArrivalMapObject();
        boolean drawAgricultureArrivalGrid = attributeSet.isAttributeShown("Agriculture Arrival");
        if (drawAgricultureArrivalGrid && object != null)
        {
            MapGlyph glyph = MapGlyphFactory.newMapGlyph(_mapPanel, object);
            glyph.draw(graphics, scl);
        }
        
        object = mo.getAgricultureDurationMapObject();
        // The agriculture duration grid is switched by the attribute named plain "Duration", and
        // this key must match that spelling exactly.
        boolean drawAgricultureDurationGrid = attributeSet.isAttributeShown("Duration");
        if (drawAgricultureDurationGrid && object != null)
        {
            MapGlyph glyph = MapGlyphFactory.newMapGlyph(_mapPanel, object);
            glyph.draw(graphics, scl);
        }
        
        object = mo.getLifeLossArrivalMapObject();
        boolean drawLifeLossArrivalGrid = attributeSet.isAttributeShown("Life Loss Arrival");
        if (drawLifeLossArrivalGrid && object != null)
        {
            MapGlyph glyph = MapGlyphFactory.newMapGlyph(_mapPanel, object);
            glyph.draw(graphics, scl);
        }
        
        object = mo.getLifeLossDurationMapObject();
        boolean drawLifeLossDurationGrid = attributeSet.isAttributeShown("Life Loss Duration");
        if (drawLifeLossDurationGrid && object != null)
        {
            MapGlyph glyph = MapGlyphFactory.newMapGlyph(_mapPanel, object);
            glyph.draw(graphics, scl);
        }
    }

    @Override
    public List<ElevationGlyph> getElevationGlyphs()
    {
        // A new list is returned on each call; it stays empty when load throws and holds at most
        // six glyphs, one for each grid that is switched on, present, and drawn by an
        // ElevationGlyph.
        List<ElevationGlyph> elevationMapList = new ArrayList<>();
        GridEventMapObject mo = (GridEventMapObject)getMap();
        try
        {
            mo.load();
        }
        catch (IOException ex)
        {
            Exceptions.printStackTrace(ex);
            return elevationMapList;
        }
    
        ModelDrawingAttributeSet attributeSet = getAttributeSet();
        MapObject object = mo.getDepthGridMapObject();
    
        boolean drawDepthGrid = attributeSet.isAttributeShown("Depth");
        if (drawDepthGrid && object != null)
        {
            MapGlyph glyph = MapGlyphFactory.newMapGlyph(_mapPanel, object);
            // Grids whose glyph is not an ElevationGlyph are left out rather than failing the
            // cast.
            if (glyph instanceof ElevationGlyph)
            {
                elevationMapList.add((ElevationGlyph) glyph);
            }
        }
    
        object = mo.getDepthVelocityMapObject();
        boolean drawDepthVelocityGrid = attributeSet.isAttributeShown("Depth Velocity");
        if (drawDepthVelocityGrid && object != null)
        {
            MapGlyph glyph = MapGlyphFactory.newMapGlyph(_mapPanel, object);
            if (glyph instanceof ElevationGlyph)
            {
                elevationMapList.add((ElevationGlyph) glyph);
            }
        }
    
        object = mo.getAgricultureArrivalMapObject();
        boolean drawAgricultureArrivalGrid = attributeSet.isAttributeShown("Agriculture Arrival");
        if (drawAgricultureArrivalGrid && object != null)
        {
            MapGlyph glyph = MapGlyphFactory.newMapGlyph(_mapPanel, object);
            if (glyph instanceof ElevationGlyph)
            {
                elevationMapList.add((ElevationGlyph) glyph);
            }
        }
    
        object = mo.getAgricultureDurationMapObject();
        boolean drawAgricultureDurationGrid = attributeSet.isAttributeShown("Duration");
        if (drawAgricultureDurationGrid && object != null)
        {
            MapGlyph glyph = MapGlyphFactory.newMapGlyph(_mapPanel, object);
            if (glyph instanceof ElevationGlyph)
            {
                elevationMapList.add((ElevationGlyph) glyph);
            }
        }
    
        object = mo.getLifeLossArrivalMapObject();
        boolean drawLifeLossArrivalGrid = attributeSet.isAttributeShown("Life Loss Arrival");
        if (drawLifeLossArrivalGrid && object != null)
        {
            MapGlyph glyph = MapGlyphFactory.newMapGlyph(_mapPanel, object);
            if (glyph instanceof ElevationGlyph)
            {
                elevationMapList.add((ElevationGlyph) glyph);
            }
        }
    
        object = mo.getLifeLossDurationMapObject();
        boolean drawLifeLossDurationGrid = attributeSet.isAttributeShown("Life Loss Duration");
        if (drawLifeLossDurationGrid && object != null)
        {
            MapGlyph glyph = MapGlyphFactory.newMapGlyph(_mapPanel, object);
            if (glyph instanceof ElevationGlyph)
            {
                elevationMapList.add((ElevationGlyph) glyph);
            }
        }
    
        return elevationMapList;
    }

    static
    {
        // Runs once when the class is initialised, before any instance is built, so the
        // "GridEventMap" mapping exists when the constructor asks for its attribute set; it also
        // pairs this glyph class with GridEventGlyphSelection for layer selection.
        LayerSelectionFactory.addMapping(GridEventMapGlyph.class.getName(),
                GridEventGlyphSelection.class.getName());
        
        ModelDrawingAttributeSetFactory.addMapping("GridEventMap",
            GridEventAttributeSet.class.getName());
    }
}
