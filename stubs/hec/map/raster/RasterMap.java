// Stand-in for the map framework's raster map: an ESRI ASCII grid (.asc), first row north.
package hec.map.raster;

import hec.map.MapObject;
import hec.map.WorldRect;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Scanner;

public class RasterMap extends MapObject
{
    private final File _file;
    private WorldRect _extent;
    private double[][] _cells;

    public RasterMap(String path)
    {
        _file = new File(path);
    }

    @Override
    public String getName()
    {
        return _file.getName();
    }

    @Override
    public void load() throws IOException
    {
        if (!_file.isFile())
            throw new FileNotFoundException("No grid file " + _file);
        try (Scanner in = new Scanner(_file.toPath()).useLocale(Locale.ROOT))
        {
            Map<String, Double> header = new HashMap<>();
            while (in.hasNext() && !in.hasNextDouble())
                header.put(in.next().toLowerCase(), in.nextDouble());
            int cols = header.get("ncols").intValue();
            int rows = header.get("nrows").intValue();
            double noData = header.getOrDefault("nodata_value", Double.NaN);
            double[][] cells = new double[rows][cols];
            for (double[] row : cells)
                for (int c = 0; c < cols; c++)
                {
                    double value = in.nextDouble();
                    row[c] = value == noData ? Double.NaN : value;
                }
            double size = header.get("cellsize");
            double minX = header.get("xllcorner");
            double minY = header.get("yllcorner");
            _extent = new WorldRect(minX, minY, minX + cols * size, minY + rows * size);
            _cells = cells;
        }
        catch (NoSuchElementException | NullPointerException ex)
        {
            throw new IOException("Malformed ESRI ASCII grid " + _file, ex);
        }
    }

    @Override
    public void unload()
    {
        _cells = null;
    }

    @Override
    public WorldRect getExtent()
    {
        return _extent;
    }

    /** The cells by row, first row north, NaN where there is no data; null while not loaded. */
    public double[][] getCells()
    {
        return _cells;
    }
}
