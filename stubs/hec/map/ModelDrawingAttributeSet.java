// Stand-in for the map framework's drawing attributes of one layer: its shown flag and named attributes.
package hec.map;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ModelDrawingAttributeSet
{
    private boolean _shown = true;
    private final Map<String, Boolean> _attributes = new LinkedHashMap<>();

    public boolean isShown()
    {
        return _shown;
    }

    public void setShown(boolean shown)
    {
        _shown = shown;
    }

    protected void addAttribute(String name, boolean shown)
    {
        _attributes.put(name, shown);
    }

    public List<String> getAttributeNames()
    {
        return List.copyOf(_attributes.keySet());
    }

    /** False for a name the set does not hold. */
    public boolean isAttributeShown(String name)
    {
        return _attributes.getOrDefault(name, false);
    }

    public void setAttributeShown(String name, boolean shown)
    {
        _attributes.replace(name, shown);
    }
}
